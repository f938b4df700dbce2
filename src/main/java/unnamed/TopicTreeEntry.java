/*
 * The constructor keeps packetId in c, the result of sub.a() in d, filter.j() of the request's
 * filter in e and subs in f; when subs is present it also builds a gp1 over the filter, passes it
 * to e of subs.n and stores it in g.
 */
package unnamed;

/**
 * 单个订阅请求的封装：保存订阅选项与 topic filter，并在订阅流上登记对应的发布流。
 */
public final class TopicTreeEntry extends g2 {
    public boolean h;
    public final int c;
    public final byte d;
    /**
     * The filter's encoded bytes, taken once at construction.
     */
    public final byte[] e;
    public dx2 f;
    public gp1 g;

    public TopicTreeEntry(jx2 sub, int packetId, dx2 subs) {
        this.c = packetId;
        d = sub.a();
        px2 filter = sub.c;
        e = filter.j();
        this.f = subs;
        gp1 flow;
        // Without a subscription owner no flow is registered, and g stays null.
        if (subs == null) {
            flow = null;
        } else {
            p53 registry = subs.n;
            flow = new gp1(filter);
            registry.e(flow);
        }
        g = flow;
    }
}

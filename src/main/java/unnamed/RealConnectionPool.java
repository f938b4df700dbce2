/*
 * Holds a five-minute span in nanoseconds and prunes a call's reference list with it. References
 * still pointing to an object are kept. Cleared ones are passed with a message to jj3.a.j and
 * removed.
 */
package unnamed;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.TimeUnit;

public final class RealConnectionPool {
    public final long a;
    public final ft4 b;
    public final i01 c;
    public final ConcurrentLinkedQueue d;

    public RealConnectionPool(gt4 builder) {
        // 5 minutes is 300,000,000,000 ns.
        long ns = TimeUnit.MINUTES.toNanos(5L);
        this.a = ns;
        this.b = builder.d();
        String name = b81.t(new StringBuilder(), lg5.b, " ConnectionPool connection closer");
        this.c = new i01(1, name, this);
        this.d = new ConcurrentLinkedQueue<>();
    }

    /**
     * 遍历连接上的调用引用，移除已被 GC 回收的引用并报告泄漏；
     * 返回仍存活的引用数，0 表示该连接已无调用
     */
    public final int a(ev3 call, long nowNs) {
        ArrayList calls = call.p;

        // i advances only past live references. After a removal the next element shifts into slot
        // i, so i stays put.
        int i = 0;
        while (i < calls.size()) {
            Reference ref = (Reference) calls.get(i);

            // Alive: 该请求仍在使用，跳过
            if (ref.get() != null) {
                i++;
                continue;
            }

            // 引用已被回收：记录泄漏
            bv3 leakedNode = (bv3) ref;
            String message = "A connection to " + call.c.a.h + " was leaked. Did you forget to close a response body?";
            jj3.a.j(leakedNode.a, message);

            calls.remove(i);
            // When the last reference is gone, q becomes nowNs minus the span, and 0 is returned
            // at once. Example: nowNs 1,000,000,000,000 gives q = 700,000,000,000.
            if (calls.isEmpty()) {
                // 连接已无请求，标记为可回收
                call.q = nowNs - this.a;
                return 0;
            }
        }

        // 返回剩余存活的引用数
        return calls.size();
    }
}

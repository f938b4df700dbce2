/*
 * Holds fixed settings and collaborators for building a bj, and keeps one cached bj tied to the
 * last m42 passed to a.
 */
package unnamed;

import java.util.List;

public final class fv4 {
    public bj j;
    public m42 k;
    public final hk a;
    public final ky4 b;
    public final int c;
    public final int d;
    public final boolean e;
    public final int f;
    public final iy0 g;
    public final og1 h;
    public final List i;

    public fv4(hk client, ky4 endpoint, boolean retryOnFailure, iy0 listener, og1 handler, int interceptors) {
        this.a = client;
        this.b = endpoint;
        // c, d and f are constants here, not taken from the arguments.
        c = Integer.MAX_VALUE;
        d = 1;
        this.e = retryOnFailure;
        f = 1;
        this.g = listener;
        this.h = handler;
        this.i = c71.a;
    }

    /** 方向变化或缓存失效时重建缓存 */
    public final void a(m42 currentSource) {
        bj current = this.j;
        // A new bj is built when none is cached, when currentSource is a different reference from
        // k, or when current.a() is true; otherwise the cached one is kept.
        if (current == null || currentSource != this.k || current.a()) {
            this.k = currentSource;
            ky4 resolved = gv4.j(b, currentSource);
            current = new bj(a, resolved, i, g, h);
        }
        this.j = current;
    }
}

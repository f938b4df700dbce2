/*
 * Holds two untyped slots, primary and secondary, whose contents depend on the constructor and are
 * cast by whichever method runs, so each method works only with its matching setup. With a
 * SplashActivity it applies splash theme attributes and installs a pre-draw listener. As a g2 list
 * it keeps the head in primary and the tail in secondary. As a c52 queue it sorts pending nodes
 * and walks their flag-256 entries. Other methods forward to delegates held in the slots.
 */
package unnamed;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;

import com.selrobex.vanguard.R;
import com.selrobex.vanguard.ui.activity.SplashActivity;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.Arrays;
import java.util.List;

public class SplashScreenController implements ta3, mf3, i83, m74 {


    public Object primary;

    public Object secondary;


    public static void dispatchPositionCallbacks(c52 node) {
        if (node.V > 0) {
            w42 state = node.M.d;
            w42 idle = w42.Idle;
            int i = 0;
            if (state == idle && !node.p() && !node.q() && !node.W && node.I()) {
                bn2 head = (bn2) node.F.g;
                if ((head.d & 256) != 0) {
                    // Stops as soon as an entry's d lacks bit 256.
                    for (; head != null; head = head.f) {
                        if ((head.c & 256) != 0) {
                            bn2 current = head;
                            zz2 pending = null;
                            while (current != null) {
                                if (current instanceof tm1) {
                                    tm1 aware = (tm1) current;
                                    aware.a0(zm0.Q(aware, 256));
                                } else if ((current.c & 256) != 0
                                        && (current instanceof yx0)) {
                                    // A yx0 with exactly one matching child continues straight
                                    // with that child. With two or more, the current node and the
                                    // further children go onto pending, a zz2 created on first
                                    // need, and the next node comes from zm0.i(pending).
                                    bn2 child = ((yx0) current).p;
                                    int matches = 0;
                                    for (; child != null; child = child.f) {
                                        if ((child.c & 256) != 0) {
                                            if (++matches == 1) {
                                                current = child;
                                            } else {
                                                if (pending == null) {
                                                    pending = new zz2(new bn2[16]);
                                                }
                                                if (current != null) {
                                                    pending.a(current);
                                                    current = null;
                                                }
                                                pending.a(child);
                                            }
                                        }
                                    }
                                    if (matches == 1) {
                                        continue;
                                    }
                                }
                                current = zm0.i(pending);
                            }
                        }
                        if ((head.d & 256) == 0) {
                            break;
                        }
                    }
                }
            }
            node.U = false;
            zz2 children = node.z();
            Object[] items = children.a;
            int size = children.c;
            for (; i < size; i++) {
                dispatchPositionCallbacks((c52) items[i]);
            }
        }
    }

    /**
     * Reads splash attributes from the activity's theme. The animated icon's resource goes to
     * dj0.A, and a post-splash theme replaces the activity's theme.
     */
    public void applySplashTheme() {
        TypedValue typedValue = new TypedValue();
        SplashActivity activity = (SplashActivity) primary;
        Resources.Theme theme = activity.getTheme();
        theme.resolveAttribute(R.attr.windowSplashScreenBackground, typedValue, true);
        if (theme.resolveAttribute(R.attr.windowSplashScreenAnimatedIcon, typedValue, true)
        ) {
            dj0.A(activity, typedValue.resourceId);
        }
        theme.resolveAttribute(R.attr.splashScreenIconSize, typedValue, true);
        if (theme.resolveAttribute(R.attr.postSplashScreenTheme, typedValue, true)
        ) {
            int resourceId = typedValue.resourceId;
            // A resource id of 0 names no resource, so setTheme is skipped.
            if (resourceId != 0) {
                activity.setTheme(resourceId);
            }
        }
    }



    public SplashScreenController(SplashActivity splashActivity){
        this.primary = splashActivity;
        this.secondary = new lx3(14);
    }

    /**
     * Value 11 stores an up2 and an lh2, and 13 a zz2 of References plus a ReferenceQueue. Any
     * other value stores a zz2 of c52 with room for 16 and leaves secondary null, which is the
     * setup dispatchQueued expects.
     */
    public SplashScreenController(int i) {
        switch (i) {
            case 11:
                this.primary = new up2(19);
                this.secondary = new lh2(16);
                return;
            case 13:
                this.primary = new zz2(new Reference[16]);
                this.secondary = new ReferenceQueue<>();
                return;
            default:
                this.primary = new zz2(new c52[16]);
                return;
        }
    }

    public SplashScreenController(Object primary, Object secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    public SplashScreenController() {
    }

    @Override
    public void a() {
        ((ih3) this.secondary).L();
    }

    @Override
    public Object b(Object obj) {
        return ((kk1) this.secondary).invoke(obj);
    }

    /**
     * Copies each positive component of the nk2 into the id2's s and t, keeping the old value for
     * zero or negative ones, then passes the pair to the i83 in secondary. For example, update (0,
     * 40) with s 10 and t 20 forwards {10, 40}.
     */
    @Override
    public void c(Object obj) {
        nk2 update = (nk2) obj;
        id2 target = (id2) this.primary;
        int first = update.a;
        if (first > 0) {
            target.s = first;
        }
        int second = update.b;
        if (second > 0) {
            target.t = second;
        }
        ((i83) this.secondary).c(new int[]{
                target.s,
                target.t
        });
    }

    @Override
    public Object d(q64 scope, Object obj) {
        return ((yk1) this.primary).invoke(scope, obj);
    }

    /**
     * Links request after the tail held in secondary; on an empty list it becomes both head and
     * tail. In g2, a points to the previous entry and b to the next.
     */
    public void append(g2 request) {
        g2 tail = (g2) this.secondary;
        if (tail == null) {
            this.secondary = request;
            this.primary = request;
        } else {
            tail.b = request;
            request.a = tail;
            this.secondary = request;
        }
    }

    @Override
    public List f(Integer num) {
        // When source.v is negative the primary's list is returned as is; otherwise zb0.e0
        // combines it with the entry built by ac0.j from source, num, v and E(b, v).
        List list = ((ta3) this.primary).f((Integer) null);
        dj4 source = (dj4) this.secondary;
        int v = source.v;
        if (v < 0) {
            return list;
        }
        return zb0.e0(ac0.j(source, num, v, source.E(source.b, v)), list);
    }

    /**
     * Sorts the queued c52 nodes with dg1.d and copies them into a reusable array kept in
     * secondary, clearing the queue before any node is visited. It then runs
     * dispatchPositionCallbacks on each node with U set. secondary stays null during the pass, and
     * every used slot is nulled before the array is put back.
     */
    public void dispatchQueued() {
        zz2 queue = (zz2) this.primary;
        dg1 comparator = dg1.d;

        Object[] objArr = queue.a;
        int size = queue.c;

        Arrays.sort(objArr, 0, size, comparator);
        int count = queue.c;
        c52[] nodes = (c52[]) this.secondary;
        // The buffer is replaced when missing or too short: 20 queued nodes with a 16-slot buffer
        // allocate a new 20-slot array.
        if (nodes == null || nodes.length < count) {
            nodes = new c52[Math.max(16, count)];
        }
        this.secondary = null;
        for (int index = 0; index < count; index++) {
            ((Object[]) nodes)[index] = queue.a[index];
        }
        queue.clear();
        // Counts down to 0, so the last node in sorted order is handled first.
        for (int index = count - 1; -1 < index; index--) {
            c52 node = nodes[index];
            node.getClass();
            if (node.U) {
                dispatchPositionCallbacks(node);
            }
            nodes[index] = null;
        }
        this.secondary = nodes;
    }

    @Override
    public boolean h() {
        return ((ta3) this.primary).h();
    }

    public boolean isEmpty() {
        // Valid only in list mode, where primary holds the head g2 or null.
        return ((g2) this.primary) == null;
    }

    /**
     * Joins the request's neighbours: a missing previous makes next the new head, and a missing
     * next makes previous the new tail. The request's own a and b are left unchanged.
     */
    public void removeLink(g2 request) {
        g2 previous = (g2) request.a;
        g2 next = (g2) request.b;
        if (previous == null) {
            this.primary = next;
        } else {
            previous.b = next;
        }
        if (next == null) {
            this.secondary = previous;
        } else {
            next.a = previous;
        }
    }

    /**
     * Passes primary, cast to String[], to the ih3 held in secondary.
     */
    @Override
    public void m() {
        ((ih3) this.secondary).p((String[]) this.primary);
    }

    /**
     * Replaces secondary, set to an lx3 by the SplashActivity constructor, with the given
     * listener, then attaches a yl4 pre-draw listener to the activity's content view. primary must
     * hold a SplashActivity.
     */
    public void installPreDrawListener(lx3 listener) {
        this.secondary = listener;
        final View viewFindViewById = ((SplashActivity) this.primary)
                .findViewById(android.R.id.content);
        viewFindViewById.getViewTreeObserver().addOnPreDrawListener(new yl4(this, viewFindViewById, 0));
    }


}

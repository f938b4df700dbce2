/*
 * Shared adapter whose behaviour partly depends on the kind fixed at construction: the static
 * instances give one object per kind, methods i, k and toString switch on it, and the rest ignore
 * it. It bundles window-bounds lookup from a Context, a time reading, a magnifier factory, size
 * scaling, span-aware text deletion around a cursor, response-body buffering, equality policies
 * and a cipher-suite cache kept in the shared ea0.d map.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.inputmethodservice.InputMethodService;
import android.os.Build;
import android.text.Editable;
import android.text.Selection;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.Magnifier;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.Executor;

public class PlatformAdapter implements ap0, mq0, gk4, jk3, qz, pz4, ne5, y4, go0 {
    /**
     * Each constant fixes one kind. Kinds 2, 9, 11 and 14 change what i, k or toString return, as
     * the switches below show; the other kinds take the default branches.
     */
    public static final PlatformAdapter INSTANCE_KIND_1 = new PlatformAdapter(1);
    public static final PlatformAdapter BUFFERING_CONVERTER = new PlatformAdapter(2);
    public static final PlatformAdapter INSTANCE_KIND_3 = new PlatformAdapter(3);
    public static final ad SECONDARY_KIND_1 = new ad(1);
    public static final ad SECONDARY_KIND_2 = new ad(2);
    public static final PlatformAdapter INSTANCE_KIND_5 = new PlatformAdapter(5);
    public static final PlatformAdapter INSTANCE_KIND_6 = new PlatformAdapter(6);
    public static final PlatformAdapter INSTANCE_KIND_7 = new PlatformAdapter(7);
    public static final PlatformAdapter INSTANCE_KIND_8 = new PlatformAdapter(8);
    public static final PlatformAdapter NEVER_EQUAL_POLICY = new PlatformAdapter(9);
    public static final PlatformAdapter INSTANCE_KIND_10 = new PlatformAdapter(10);
    public static final PlatformAdapter REFERENTIAL_EQUALITY_POLICY = new PlatformAdapter(11);
    public static final PlatformAdapter INSTANCE_KIND_12 = new PlatformAdapter(12);
    public static final PlatformAdapter INSTANCE_KIND_13 = new PlatformAdapter(13);
    public static final PlatformAdapter SYSTEM_TIME_SOURCE = new PlatformAdapter(14);
    public static final PlatformAdapter INSTANCE_KIND_15 = new PlatformAdapter(15);

    /**
     * Selects the branch taken in i, k and toString.
     */
    public final int kind;
    public PlatformAdapter(int kind) {
        this.kind = kind;
    }


    /**
     * Uses kind 18, which reaches the default branch of every switch in this class.
     */
    public PlatformAdapter() {
        this.kind = 18;
        new lh2(16);
        long[] groups = b84.a;
        new qz2();
    }

    /**
     * Creates an ea0 for the name and puts it into the shared ea0.d map, replacing any entry
     * already stored under that name.
     */
    public static final ea0 cacheCipherSuite(PlatformAdapter adapter, String str) {
        ea0 connectionSpec = new ea0(str);
        ea0.d.put(str, connectionSpec);
        return connectionSpec;
    }

    /**
     * Deletes text around a collapsed cursor when the range i before and i2 after it touches any
     * o45 span, widening the deletion to cover every such span whole. With z true, i and i2 count
     * code points and an unpaired surrogate voids the range. Otherwise they count chars, clamped
     * to the text. Returns false for null text, negative counts, a cursor that is missing or a
     * real selection, an invalid code-point walk, or no span in range.
     */
    public static boolean deleteSpanRange(g61 inputConnection, Editable editable, int i, int i2, boolean z) {
        if (editable != null && i >= 0 && i2 >= 0) {
            int selectionStart = Selection.getSelectionStart(editable);
            int selectionEnd = Selection.getSelectionEnd(editable);
            if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
                int rangeEnd;
                if (z) {
                    // Step back over whole code points; an unpaired surrogate invalidates the range
                    int max = Math.max(i, 0);
                    int length = editable.length();
                    backward: {
                        // max counts code points still to skip. For example, with "a" plus a
                        // surrogate pair, cursor 3 and i 1, charAt(2) is a low surrogate so inPair
                        // is set, and charAt(1) is high so max drops to 0. selectionStart ends at
                        // 1, covering the whole pair.
                        if (selectionStart >= 0 && length >= selectionStart && max >= 0) {
                            invalidBackward: while (true) {
                                boolean inPair = false;
                                while (true) {
                                    if (max == 0) {
                                        break backward;
                                    }
                                    // Reaching the start of the text stops at 0, unless a low
                                    // surrogate is still waiting for its high half, which voids
                                    // the range.
                                    if (--selectionStart < 0) {
                                        if (inPair) {
                                            break invalidBackward;
                                        }
                                        selectionStart = 0;
                                        break backward;
                                    }
                                    char cCharAt = editable.charAt(selectionStart);
                                    if (inPair) {
                                        if (!Character.isHighSurrogate(cCharAt)) {
                                            break invalidBackward;
                                        }
                                        max--;
                                        break;
                                    }
                                    if (!Character.isSurrogate(cCharAt)) {
                                        max--;
                                        continue;
                                    }
                                    if (Character.isHighSurrogate(cCharAt)) {
                                        break invalidBackward;
                                    }
                                    inPair = true;
                                }
                            }
                        }
                        // Reached by bad bounds or an invalid walk; -1 marks the start as invalid.
                        selectionStart = -1;
                    }
                    // Step forward over whole code points; an unpaired surrogate invalidates the range
                    int max2 = Math.max(i2, 0);
                    rangeEnd = editable.length();
                    forward: {
                        if (selectionEnd >= 0 && rangeEnd >= selectionEnd && max2 >= 0) {
                            invalidForward: while (true) {
                                boolean inPair = false;
                                while (true) {
                                    if (max2 == 0) {
                                        // With all requested code points consumed, the range ends
                                        // at the cursor's advanced position.
                                        rangeEnd = selectionEnd;
                                        break forward;
                                    }
                                    // Running off the end keeps rangeEnd at the text length,
                                    // unless a high surrogate is still waiting for its low half.
                                    if (selectionEnd >= rangeEnd) {
                                        if (inPair) {
                                            break invalidForward;
                                        }
                                        break forward;
                                    }
                                    char cCharAt2 = editable.charAt(selectionEnd);
                                    if (inPair) {
                                        if (!Character.isLowSurrogate(cCharAt2)) {
                                            break invalidForward;
                                        }
                                        max2--;
                                        selectionEnd++;
                                        break;
                                    }
                                    if (!Character.isSurrogate(cCharAt2)) {
                                        max2--;
                                        selectionEnd++;
                                        continue;
                                    }
                                    if (Character.isLowSurrogate(cCharAt2)) {
                                        break invalidForward;
                                    }
                                    // A high surrogate is stepped over at once. The next char must
                                    // be its low partner, or the range is invalid.
                                    selectionEnd++;
                                    inPair = true;
                                }
                            }
                        }
                        rangeEnd = -1;
                    }
                    if (selectionStart == -1 || rangeEnd == -1) {
                        return false;
                    }
                } else {
                    // Plain mode counts UTF-16 units and clamps: cursor 5 with i 10 and i2 2 in
                    // six chars gives the range 0 to 6.
                    selectionStart = Math.max(selectionStart - i, 0);
                    rangeEnd = Math.min(selectionEnd + i2, editable.length());
                }
                // Only o45 spans intersecting the range matter. With none, nothing is deleted and
                // false is returned.
                o45[] spans = (o45[]) editable.getSpans(selectionStart, rangeEnd, o45.class);
                if (spans != null && spans.length > 0) {
                    int spanCount = spans.length;
                    int end = rangeEnd;
                    int start = selectionStart;
                    int index = 0;
                    // The range grows to the union of all found spans, so a span lying partly
                    // inside is removed whole.
                    while (index < spanCount) {
                        o45 span = spans[index];
                        start = Math.min(editable.getSpanStart(span), start);
                        end = Math.max(editable.getSpanEnd(span), end);
                        index++;
                    }
                    int textLength = editable.length();
                    int deleteStart = Math.max(start, 0);
                    int deleteEnd = Math.min(end, textLength);
                    // The delete runs between beginBatchEdit and endBatchEdit on the given
                    // connection, so it happens as a single batch.
                    inputConnection.beginBatchEdit();
                    editable.delete(deleteStart, deleteEnd);
                    inputConnection.endBatchEdit();
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns bounds and a density from densitySource for a Context. An Activity gets its Rect
     * from an SDK-specific helper. An InputMethodService or Application gets the default display's
     * real size anchored at 0,0. Any other context is reported through j81.i and yields null.
     */
    @Override
    public je5 a(Context context, jy0 densitySource) {
        context.getClass();
        densitySource.getClass();
        // Unwrap to the nearest Activity or InputMethodService
        Context unwrapped = context;
        // Walks base contexts until it finds an Activity or InputMethodService. If the chain ends
        // at a non-wrapper, the original context is tested instead, so an Application passed
        // directly, whose base is no wrapper, still matches below.
        while (true) {
            if (!(unwrapped instanceof ContextWrapper)) {
                unwrapped = context;
                break;
            }
            if (unwrapped instanceof Activity || unwrapped instanceof InputMethodService) {
                break;
            }
            ContextWrapper wrapper = (ContextWrapper) unwrapped;
            if (wrapper.getBaseContext() == null) {
                break;
            }
            unwrapped = wrapper.getBaseContext();
            unwrapped.getClass();
        }
        if (unwrapped instanceof Activity) {
            Activity activity = (Activity) unwrapped;
            activity.getClass();
            densitySource.getClass();
            vz.G.getClass();
            int sdk = Build.VERSION.SDK_INT;
            // API 30 and above use wz.a, 29 uses og3.c, and older releases use gf3.c; each
            // supplies the Rect for the activity through h.
            Rect rectH = (sdk >= 30 ? wz.a : sdk >= 29 ? og3.c : gf3.c).h(activity);
            tz bounds = new tz(rectH);
            float fL = densitySource.l(activity);
            return new je5(bounds, fL);
        }
        if (!(unwrapped instanceof InputMethodService) && !(unwrapped instanceof Application)) {
            j81.i("Must provide a UiContext or Application Context");
            return null;
        }
        // Uses the original context, not the unwrapped one, to get the WindowManager. getRealSize
        // gives the full display size, so a 1080 by 2400 display yields Rect(0, 0, 1080, 2400).
        Object systemService = context.getSystemService("window");
        systemService.getClass();
        Display defaultDisplay = ((WindowManager) systemService).getDefaultDisplay();
        defaultDisplay.getClass();
        Point point = new Point();
        defaultDisplay.getRealSize(point);
        Rect rect = new Rect(0, 0, point.x, point.y);
        float fL = densitySource.l(context);
        return new je5(rect, fL);
    }

    @Override
    public oz4 b() {
        long reading = jn2.a();
        return new oz4(reading);
    }

    @Override
    public boolean c() {
        return true;
    }

    /**
     * Creates a new Magnifier attached to the view on every call and wraps it in a kk3.
     */
    @Override
    public q33 d(View view, iy0 params) {
        return new kk3(28, new Magnifier(view));
    }

    /**
     * The body runs only when O approves; otherwise R is called instead. An s64 holding the
     * drawable is kept across calls and applied to the modifier through sc.q before zz.a. When r
     * returns a scope, its d receives an ls carrying this, the drawable and i.
     */
    public void drawDrawable(Drawable drawable, si0 composer, int i) {
        vl1 impl = (vl1) composer;
        impl.X(257732500);
        // Adds 4 when impl.h(drawable) is true, else 2, OR'd with the caller's i. For example, i 0
        // with h false gives 2, so (dirty & 3) != 2 passes false to O.
        int dirty = (impl.h(drawable) ? 4 : 2) | i;
        if (impl.O(dirty & 1, (dirty & 3) != 2)) {
            cn2 modifier = pi4.d(zm2.b, qo0.e);

            boolean changed = impl.h(drawable);
            Object remembered = impl.L();
            // Reuses the object returned by L unless h reported a change or L returned ri0.a; in
            // those cases a new s64 is built and handed to g0.
            if (changed || remembered == ri0.a) {
                remembered = new s64(8, drawable);
                impl.g0(remembered);
            }

            zz.a(sc.q(modifier, (kk1) remembered), impl, 0);
        } else {
            impl.R();
        }
        ww3 scope = impl.r();
        if (scope != null) {
            scope.d = new ls(this, drawable, i, 14);
        }
    }

    /**
     * Loads the Icon into a Drawable with the Context read through impl.j(uc.b), reusing it until
     * the icon or context changes, then draws it through drawDrawable with flags 48. If loading
     * yields null, the scope's d gets a qu4 with tag 0 and the method returns before its closing
     * scope step, which otherwise installs a qu4 with tag 1.
     */
    public void drawIcon(final Icon icon, si0 composer, int i) {
        vl1 impl = (vl1) composer;
        impl.X(2116504409);

        int dirty = (impl.h(icon) ? 4 : 2) | i;

        if (impl.O(dirty & 1, (dirty & 19) != 18)) {
            Context context = (Context) impl.j(uc.b);
            boolean changed = impl.f(icon) | impl.f(context);
            Object remembered = impl.L();
            if (changed || remembered == ri0.a) {
                // Icon.loadDrawable can return null, which is handled below.
                remembered = icon.loadDrawable(context);
                impl.g0(remembered);
            }
            Drawable drawable = (Drawable) remembered;
            if (drawable == null) {
                ww3 scope = impl.r();
                if (scope != null) {
                    scope.d = new qu4(this, icon, i, 0);
                    return;
                }
                return;
            }
            drawDrawable(drawable, impl, 48);
        } else {
            impl.R();

        }

        ww3 endScope = impl.r();
        if (endScope == null) {
            return;
        }
        endScope.d = new qu4(this, icon, i, 1);
    }

    /**
     * Returns the same scale in both packed halves: 1.0 when j fits inside j2 in width and height,
     * otherwise ho0.f(j, j2). For example, 100 by 50 inside 200 by 100 gives 1.0.
     */
    @Override
    public long g(long j, long j2) {
        // Sizes are packed as two floats: width in the high 32 bits, height in the low 32 bits
        if (Float.intBitsToFloat((int) (j >> 32)) <= Float.intBitsToFloat((int) (j2 >> 32))
                && Float.intBitsToFloat((int) (j & 4294967295L)) <= Float.intBitsToFloat((int) (j2 & 4294967295L))) {
            float f = 1.0f;
            // Float.floatToRawIntBits(1.0f) is 0x3F800000, so the packed result is
            // 0x3F8000003F800000.
            long packed = (Float.floatToRawIntBits(f) & 4294967295L) | ((long) Float.floatToRawIntBits(f) << 32);
            int ignored = w74.a;
            return packed;
        }
        float fF = ho0.f(j, j2);
        long packed = (Float.floatToRawIntBits(fF) & 4294967295L) | ((long) Float.floatToRawIntBits(fF) << 32);
        int ignored = w74.a;
        return packed;
    }

    /**
     * Kind 2 copies the whole body into an h10 through F().o and wraps that copy in an e34 with
     * the body's g() and e() values. The original body is closed in finally, even if copying
     * throws. Any other kind just closes the body and returns null.
     */
    @Override
    public Object i(Object obj) {
        f34 body = (f34) obj;
        switch (this.kind) {
            case 2:
                try {
                    h10 buffer = new h10();
                    body.F().o(buffer);
                    ok2 type = body.g();
                    long length = body.e();
                    return new e34(type, length, buffer);
                } finally {
                    body.close();
                }
            default:
                body.close();
                return null;
        }
    }

    @Override
    public long j(ql1 source, int i) {
        // Casts source.e to sx4 before delegating; any other type there throws ClassCastException.
        return ((sx4) source.e).j(i);
    }

    /**
     * Kind 9 reports every pair as unequal, even an object compared with itself. Every other kind
     * compares references, so two equal but distinct objects differ.
     */
    @Override
    public boolean k(Object obj, Object obj2) {
        switch (this.kind) {
            default:
                return obj == obj2;
            case 9:
                return false;
        }
    }

    public List createExecutorList(Executor executor) {
        // Wraps the executor in a single vt0 inside an immutable one-element list.
        return Collections.singletonList(new vt0(executor));
    }

    public List emptyList() {
        return Collections.EMPTY_LIST;
    }

    /**
     * Looks the name up in the shared ea0.d map while holding this adapter's lock. On a miss it
     * tries the same suite under the other prefix, so TLS_X finds an entry stored as SSL_X;
     * failing that it creates a new ea0(str).
     */
    public synchronized ea0 cipherSuiteForName(String str) {
        ea0 suite;
        // Throws NullPointerException on a null name before the map is touched.
        str.getClass();
        LinkedHashMap linkedHashMap = ea0.d;
        suite = (ea0) linkedHashMap.get(str);
        if (suite == null) {
            // Fall back to the same suite registered under the other TLS_/SSL_ prefix
            String alternateName = str;
            // A name with neither prefix keeps itself as alternateName, so the second get repeats
            // the first and misses again.
            if (ap4.j0(str, "TLS_", false)) {
                String strSubstring = str.substring(4);
                alternateName = "SSL_".concat(strSubstring);
            } else if (ap4.j0(str, "SSL_", false)) {
                String strSubstring2 = str.substring(4);
                alternateName = "TLS_".concat(strSubstring2);
            }
            suite = (ea0) linkedHashMap.get(alternateName);
            if (suite == null) {
                suite = new ea0(str);
            }
            // The result is stored under the requested name, so later lookups hit at once, and
            // both prefixed spellings can share one ea0.
            linkedHashMap.put(str, suite);
        }
        return suite;
    }

    @Override
    public String toString() {
        // Kinds 9, 11 and 14 get fixed names; every other kind falls back to Object.toString.
        int i = this.kind;
        if (i == 9) {
            return "NeverEqualPolicy";
        }
        if (i != 11) {
            if (i != 14) {
                return super.toString();
            }
            int ignored = jn2.b;
            return "TimeSource(System.nanoTime())";
        }
        return "ReferentialEqualityPolicy";
    }


}

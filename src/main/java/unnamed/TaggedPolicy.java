/*
 * One class implements many small policy interfaces; each method answers for whichever interface
 * the caller holds it as. The int kind chosen at construction changes only readValue and toString.
 * Static instances cover a set of kinds, and getInstance lazily makes a kind 0 singleton. The
 * other methods return fixed values or delegate: packed float division, centered arrangement,
 * window bounds by reflection, socket checks, JSON value parsing and query string building.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.Log;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.List;

import javax.net.ssl.SSLSocket;

public final class TaggedPolicy implements WindowPolicy, Mapper, SizeProvider, ElementKey, FallbackProvider, DirectionProvider, FontFamilyHolder, Sizing, ValueProvider, Arranger, Combiner, LongCombiner2 {
    public final int kind;

    /**
     * Created lazily by getInstance; null until the first call.
     */
    public static TaggedPolicy instance;
    public static final TaggedPolicy kindOne = new TaggedPolicy(1);
    public static final TaggedPolicy kindTwo = new TaggedPolicy(2);
    public static final TaggedPolicy kindThree = new TaggedPolicy(3);
    public static final TaggedPolicy kindFour = new TaggedPolicy(4);
    public static final TaggedPolicy kindFive = new TaggedPolicy(5);
    public static final LayoutDirection defaultLayoutDirection = LayoutDirection.Ltr;
    public static final PlaceholderImpl unitScale = new PlaceholderImpl(1.0f, 1.0f);
    public static final CharRect unsetRect = new CharRect(Float.NaN, Float.NaN, Float.NaN, Float.NaN);
    public static final TaggedPolicy kindSeven = new TaggedPolicy(7);
    public static final TaggedPolicy kindEight = new TaggedPolicy(8);
    public static final TaggedPolicy kindNine = new TaggedPolicy(9);
    public static final TaggedPolicy kindTen = new TaggedPolicy(10);
    public static final TaggedPolicy kindEleven = new TaggedPolicy(11);
    public static final TaggedPolicy kindTwelve = new TaggedPolicy(12);
    public static final TaggedPolicy kindThirteen = new TaggedPolicy(13);
    public static final TaggedPolicy kindFourteen = new TaggedPolicy(14);

    // Divides the packed float pair j2 by the packed float pair j, component by component.
    @Override
    public long combine(long j, long j2) {
        // The upper 32 bits hold the first float and the lower 32 bits the second. Example: j2
        // holding (6.0, 9.0) and j holding (2.0, 3.0) give (3.0, 3.0). A zero divisor component
        // follows float rules and gives infinity or NaN.
        float intBitsToFloat = Float.intBitsToFloat((int) (j2 >> 32)) / Float.intBitsToFloat((int) (j >> 32));
        float intBitsToFloat2 = Float.intBitsToFloat((int) (j2 & 4294967295L)) / Float.intBitsToFloat((int) (j & 4294967295L));
        // The second float is masked to its low 32 bits before the OR; otherwise a negative bit
        // pattern would sign-extend and overwrite the first float.
        long j5 = ((long) Float.floatToRawIntBits(intBitsToFloat) << 32) | (Float.floatToRawIntBits(intBitsToFloat2) & 4294967295L);
        int i = Flags.VERSION;
        return j5;
    }

    @Override
    public void arrangeInDirection(Placeholder placeholder, int i, int[] iArr, LayoutDirection layoutDirection, int[] iArr2) {
        // Left-to-right direction passes false as the last argument; any other direction passes
        // true.
        if (layoutDirection == LayoutDirection.Ltr) {
            SessionManager.distributeCentered(i, iArr, iArr2, false);
            return;
        }
        SessionManager.distributeCentered(i, iArr, iArr2, true);
    }

    @Override
    public boolean areEqual(Object a, Object b) {
        return CommonUtils.areEqual(a, b);
    }

    @Override
    public void arrangeNoRtl(int i, DensityScope density, int[] iArr, int[] iArr2) {
        SessionManager.distributeCentered(i, iArr, iArr2, false);
    }

    /**
     * The typeTag argument is ignored: every instance made this way has kind 28, which readValue
     * and toString handle in their default case.
     */
    public TaggedPolicy(int typeTag, int unused) {
        this.kind = 28;
    }

    public TaggedPolicy(int i) {
        this.kind = i;
    }

    public static final void appendQuery(List list, StringBuilder sb) {
        // Walks indices 0 to size-1 in steps of 2, taking each even index as a name and the next
        // as its value. Example: ["a","1","b",null] appends "a=1&b".
        IntProgression step = MathUtils.step(MathUtils.range(0, list.size()), 2);
        int i = step.first;
        int i2 = step.last;
        int i3 = step.step;
        // An empty progression, such as 0..-1 from an empty list, returns before any list access,
        // so nothing is appended.
        if ((i3 <= 0 || i > i2) && (i3 >= 0 || i2 > i)) {
            return;
        }
        while (true) {
            String str = (String) list.get(i);
            String str2 = (String) list.get(i + 1);
            // The separator goes before every pair except the first, and a null value writes the
            // name alone without '='.
            if (i > 0) {
                sb.append('&');
            }
            sb.append(str);
            if (str2 != null) {
                sb.append('=');
                sb.append(str2);
            }
            if (i == i2) {
                return;
            } else {
                i += i3;
            }
        }
    }

    public static TaggedPolicy getInstance() {
        TaggedPolicy taggedPolicy = instance;
        if (taggedPolicy == null) {
            // The field is read again under the class lock, so two racing callers end up with one
            // instance.
            synchronized (TaggedPolicy.class) {
                taggedPolicy = instance;
                if (taggedPolicy == null) {
                    taggedPolicy = new TaggedPolicy(0);
                    instance = taggedPolicy;
                }
            }
        }
        return taggedPolicy;
    }

    @Override
    public Placeholder getPlaceholder() {
        return unitScale;
    }

    @Override
    public float getAspectRatio() {
        return 0.0f;
    }

    @Override
    public float getMaxValue() {
        return Float.NaN;
    }

    @Override
    public boolean matchesSocket(SSLSocket sSLSocket) {
        // Matches sockets by the runtime class name's package prefix.
        return StringUtils.startsWith(sSLSocket.getClass().getName(), "com.google.android.gms.org.conscrypt.", false);
    }

    @Override
    public long getUnspecifiedSize() {
        return 9205357640488583168L;
    }

    @Override
    public long getLayoutBounds() {
        int i = ColorUtil.ORIGIN_INT;
        return ColorUtil.ORIGIN;
    }

    @Override
    public LayoutDirection getLayoutDirection() {
        return defaultLayoutDirection;
    }

    // Reads the bounds from the hidden window configuration, falling back when reflection fails.
    @Override
    public Rect computeBounds(Activity activity) {
        // A missing field or method, blocked access or throwing getter is logged and answered by
        // the legacy policy. Other exceptions, such as a null window configuration, propagate.
        Configuration configuration = activity.getResources().getConfiguration();
        try {
            Field declaredField = Configuration.class.getDeclaredField("windowConfiguration");
            declaredField.setAccessible(true);
            Object windowConfiguration = declaredField.get(configuration);
            Object bounds = windowConfiguration.getClass().getDeclaredMethod("getBounds").invoke(windowConfiguration);
            return new Rect((Rect) bounds);
        } catch (NoSuchFieldException | NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            Log.w(WindowPolicyCompanion.TAG, e);
            return LegacyWindowPolicy.INSTANCE.computeBounds(activity);
        }
    }

    @Override
    public SocketAdapter wrapOpenSslSocket(SSLSocket sSLSocket) throws NoSuchMethodException {
        Class<?> cls;
        // Climbs the superclass chain from the socket's class to the first class whose simple name
        // is OpenSSLSocketImpl. It throws an AssertionError naming the original class once the
        // chain runs out past Object.
        Class<?> cls2 = cls = sSLSocket.getClass();
        while (true) {
            if (cls2.getSimpleName().equals("OpenSSLSocketImpl")) {
                return new OpenSslSocketAdapter(cls2);
            }
            cls2 = cls2.getSuperclass();
            if (cls2 == null) {
                throw new AssertionError("No OpenSSLSocketImpl superclass of socket of type " + cls);
            }
        }
    }

    @Override
    public Fallback getFallback() {
        return null;
    }

    @Override
    public Object map(Object obj) {
        return (MappedValue) obj;
    }

    @Override
    public Object readValue(JsonReader jsonReader, float f) throws JsonParseException {
        switch (this.kind) {
            case 3:
                // Color given as [r, g, b(, a)]; components in 0..1 are scaled to 0..255.
                int i = 1;
                // When peek returns 1, the values are read inside an array; otherwise they are
                // read bare. Alpha is read only when peek returns 7 after the third value, and
                // defaults to 1.
                boolean z = jsonReader.peek() == 1;
                if (z) {
                    jsonReader.beginArray();
                }
                double nextDouble = jsonReader.nextDouble();
                double nextDouble2 = jsonReader.nextDouble();
                double nextDouble3 = jsonReader.nextDouble();
                double nextDouble4 = jsonReader.peek() == 7 ? jsonReader.nextDouble() : 1.0d;
                if (z) {
                    jsonReader.endArray();
                }
                // Scaling applies only when all three color components are at most 1. Example: [1,
                // 0.5, 0] becomes red 255, green 127, blue 0 with alpha 255, while [200, 100, 0]
                // is taken as already in 0 to 255.
                if (!(nextDouble <= 1.0d && nextDouble2 <= 1.0d && nextDouble3 <= 1.0d)) {
                    i = 0;
                }
                if (i != 0) {
                    nextDouble *= 255.0d;
                    nextDouble2 *= 255.0d;
                    nextDouble3 *= 255.0d;
                    // Alpha is scaled only when it is at most 1, so an alpha like 128 stays as is
                    // even when the colors were fractions.
                    if (nextDouble4 <= 1.0d) {
                        nextDouble4 *= 255.0d;
                    }
                }
                // The casts truncate toward zero; values outside 0 to 255 reach Color.argb
                // unclamped.
                return Integer.valueOf(Color.argb((int) nextDouble4, (int) nextDouble, (int) nextDouble2, (int) nextDouble3));
            case 7:
                // Kind 7 scales the parsed number by f and rounds to the nearest int; example: 2.4
                // with f 2.0 gives 5, from 4.8 rounded.
                return Integer.valueOf(Math.round(ValueParser.parseNumber(jsonReader) * f));
            default:
                return ValueParser.parseDefault(jsonReader, f);
        }
    }

    @Override
    public String toString() {
        // Only kinds 12, 17 and 20 get fixed names; any other kind falls back to Object's
        // class-and-hash text.
        switch (this.kind) {
            case 12:
                return "StructuralEqualityPolicy";
            case 17:
                return "Arrangement#Center";
            case 20:
                return "Empty";
            default:
                return super.toString();
        }
    }
}

/*
 * Holds static helpers and shared constant instances used across the app: array fill, copy, search
 * and range utilities, Android permission selection and requests, a color state list cache, image
 * helpers (EXIF rotation, sample size, JPEG output), conversions between a 3x3 Matrix and a
 * 16-float 4x4 array, composable screens driven through the vl1 composer, and a builder that turns
 * widget chains into solver constraints. The composable methods share one calling convention: a
 * group is opened, each parameter's slot in the changed bitmask is filled in, the body runs or is
 * skipped, and a restart lambda is stored on the scope. Remembered values are read with L,
 * compared with the ri0.a sentinel and stored with g0. resolveKeyedResult and disposeSlot form a
 * pair: the state returned by the first is what the second expects.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.os.Trace;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;

import androidx.fragment.app.FragmentActivity;

import com.selrobex.vanguard.R;
import com.selrobex.vanguard.bean.UserBean;
import com.selrobex.vanguard.model.CancelAccountViewModel;
import com.google.android.material.appbar.AppBarLayout;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.TreeSet;
import java.util.WeakHashMap;

/**
 * Contains only static members and the static initializer below; being abstract it cannot be
 * instantiated with new.
 */
public abstract class Preconditions2 {
    /**
     * Shared zero-length array, so callers can return an empty result without allocating.
     */
    public static final xo0[] EMPTY_ITEMS = new xo0[0];
    public static final lh0 defaultConfig;
    public static final dg1 defaultSpec;
    public static final b11 defaultPool;
    public static final vc5 whitePointA;
    public static final vc5 whitePointB;
    public static final vc5 whitePointC;
    public static final vc5 defaultObserver;
    /**
     * Three components with the middle one exactly 1.0, unlike the vc5 points above, which take
     * two coordinates each.
     */
    public static final float[] whitePointD50;
    public static final xp2 defaultSizeMode;
    public static final dq2 defaultTransformation;
    public static final xp2 defaultAlignment;
    public static final dq2 defaultWeights;
    /**
     * Each lj2 marker here is built with the same first argument and its own label; the code
     * compares such markers by identity (disposeSlot checks against noThreadElements with !=), so
     * a new instance with the same label would not match.
     */
    public static final lj2 NO_OWNER;
    /**
     * Not final, unlike the other shared arrays, so code elsewhere may reassign it.
     */
    public static String[] emptyStrings;
    public static final String[] CAMERA_PERMISSIONS;
    public static final gs1 defaultHolder;
    public static final lj2 STATE_REG;
    public static final lj2 STATE_COMPLETED;
    public static final lj2 STATE_CANCELLED;
    public static final lj2 NO_RESULT;
    public static final xp2 defaultProvider;
    public static final Object LOCK;
    public static final lj2 noThreadElements;
    public static final n74 contextKeyA;
    public static final n74 contextKeyB;
    public static final n74 contextKeyC;
    public static final int[] STATE_LIST_ANIMATOR_ATTRS;

    static {
        // Built first because the defaultConfig constructor takes it as an argument; the
        // initializer runs top to bottom once, when the class is first used.
        oh0 oh = new oh0(1);
        defaultConfig = new lh0(1681174400, false, oh);
        defaultSpec = new dg1(9);
        defaultPool = new b11();
        whitePointA = new vc5(0.31006F, 0.31616F);
        whitePointB = new vc5(0.34567F, 0.3585F);
        whitePointC = new vc5(0.32168F, 0.33767F);
        defaultObserver = new vc5(0.31271F, 0.32902F);
        whitePointD50 = new float[]{0.964212F, 1.0F, 0.825188F};
        defaultSizeMode = new xp2(0);
        defaultTransformation = new dq2(2);
        defaultAlignment = new xp2(5);
        defaultWeights = new dq2(7);
        NO_OWNER = new lj2(18, "NO_OWNER");
        emptyStrings = new String[0];
        CAMERA_PERMISSIONS = new String[]{"android.permission.CAMERA"};
        defaultHolder = new gs1(2);
        STATE_REG = new lj2(18, "STATE_REG");
        STATE_COMPLETED = new lj2(18, "STATE_COMPLETED");
        STATE_CANCELLED = new lj2(18, "STATE_CANCELLED");
        NO_RESULT = new lj2(18, "NO_RESULT");
        defaultProvider = new xp2(18);
        LOCK = new Object();
        noThreadElements = new lj2(18, "NO_THREAD_ELEMENTS");
        contextKeyA = new n74(21);
        contextKeyB = new n74(22);
        contextKeyC = new n74(23);
        // Single-attribute array holding the framework stateListAnimator attribute id.
        STATE_LIST_ANIMATOR_ATTRS = new int[]{android.R.attr.stateListAnimator};
    }

    /**
     * Fills every slot of the array with value; the array length is read before the explicit
     * getClass null check, so a null array fails on that read.
     */
    public static void fillLongs(long[] longs, long value) {
        int length = longs.length;
        longs.getClass();
        Arrays.fill(longs, 0, length, value);
    }

    /**
     * Sets every slot to null through fillNull over the full range; a zero-length array is left
     * untouched.
     */
    public static void clearArray(Object[] objArr) {
        fillNull(0, objArr.length, objArr);
    }

    /**
     * Keeps the non-null elements in their original order; an array of only nulls, or an empty
     * one, gives an empty list.
     */
    public static ArrayList nonNullList(Object[] array) {
        ArrayList ret = new ArrayList<>();
        for (Object object : array) {
            if (object != null) {
                ret.add(object);
            }
        }
        return ret;
    }

    public static final cn2 wrapAsModifier(lf1 modifierFunction) {
        return new mf1(modifierFunction);
    }

    /**
     * Two-level cache: y24.b maps an x24 key built from the Resources and Theme to a SparseArray
     * keyed by resource id. A hit counts only if the stored configuration equals the current one
     * and the stored theme hash matches (0 stands for no theme). On a miss the value is resolved,
     * parsed from XML when it is not a plain color, and cached; the framework fallback result is
     * not cached, so those ids reach the framework on every call.
     */
    public static ColorStateList getColorStateList(Context context, int resId) {
        Resources resources = context.getResources();
        Resources.Theme theme = context.getTheme();
        x24 cacheKey = new x24(resources, theme);
        ColorStateList cached = null;
        // Lookup and insert synchronize on the same y24.c lock, so the check-and-remove below and
        // the later append cannot interleave with other threads.
        synchronized (y24.c) {
            SparseArray entries = (SparseArray) y24.b.get(cacheKey);
            if (entries != null && entries.size() > 0) {
                w24 entry = (w24) entries.get(resId);
                if (entry != null) {
                    // Example: after a rotation changes the Configuration, equals fails, the entry
                    // is dropped, and the list is rebuilt below for the new configuration.
                    if (entry.b.equals(resources.getConfiguration())
                            && (theme == null && entry.c == 0 || theme != null && entry.c == theme.hashCode())) {
                        cached = entry.a;
                    } else {
                        // stale entry for another configuration or theme
                        entries.remove(resId);
                    }
                }
            }
        }
        if (cached != null) {
            return cached;
        }
        // Each thread reuses its own TypedValue from y24.a, created on first use, so repeated
        // lookups do not allocate one per call.
        ThreadLocal typedValueCache = y24.a;
        TypedValue value = (TypedValue) typedValueCache.get();
        if (value == null) {
            value = new TypedValue();
            typedValueCache.set(value);
        }
        // The true argument asks Resources to follow references, so type describes the final
        // value, not an alias.
        resources.getValue(resId, value, true);
        int type = value.type;
        ColorStateList list = null;
        // types 28..31 are plain color ints, everything else may be a color state list XML
        if (type < 28 || type > 31) {
            XmlResourceParser parser = resources.getXml(resId);
            try {
                // Parse failures are logged and swallowed; list stays null and the framework
                // fallback below handles the id.
                list = pc0.a(resources, parser, theme);
            } catch (Exception e) {
                Log.w("ResourcesCompat", "Failed to inflate ColorStateList, leaving it to the framework", e);
            }
        }
        // Only lists parsed here are cached; the entry records the configuration of the Resources
        // held in the key together with the theme, which the validity check above compares
        // against.
        if (list != null) {
            synchronized (y24.c) {
                WeakHashMap cache = y24.b;
                SparseArray entries = (SparseArray) cache.get(cacheKey);
                if (entries == null) {
                    entries = new SparseArray<>();
                    cache.put(cacheKey, entries);
                }
                entries.append(resId, new w24(list, cacheKey.a.getConfiguration(), theme));
            }
        } else {
            // Reached for plain color ints and for failed XML parses; the result is returned
            // without being added to the cache.
            list = resources.getColorStateList(resId, theme);
        }
        return list;
    }

    /**
     * Range from 0 to length - 1 with step 1; for an empty array the end bound is -1.
     */
    public static kz1 indicesOf(int[] array) {
        return new kz1(0, array.length - 1, 1);
    }

    /**
     * Returns -1 for an empty array; the getClass call is an explicit null check.
     */
    public static int lastIndex(long[] longs) {
        longs.getClass();
        return longs.length - 1;
    }

    /**
     * Returns null for any index outside 0..length-1, so a null element and an out-of-range index
     * give the same result.
     */
    public static Object getOrNull(int index, Object[] array) {
        array.getClass();
        if (index >= 0 && index < array.length) {
            return array[index];
        }
        return null;
    }

    /**
     * Chooses the read permission set from the device SDK level, the app's targetSdkVersion and
     * mediaType, where 1, 2 and 3 map to image, video and audio permissions and any other value to
     * images plus video. Example: device 34, target 33, mediaType 2 returns only READ_MEDIA_VIDEO;
     * device 34, target 34 adds READ_MEDIA_VISUAL_USER_SELECTED in front.
     */
    public static String[] getMediaReadPermissions(Context context, int mediaType) {
        int sdkInt = Build.VERSION.SDK_INT;
        // Devices at SDK 34 or above add READ_MEDIA_VISUAL_USER_SELECTED for image and video
        // requests only when the app also targets 34 or above.
        if (sdkInt >= 34) {
            int targetSdkVersion = context.getApplicationInfo().targetSdkVersion;
            if (mediaType == 1) {
                if (targetSdkVersion >= 34) {
                    return new String[]{"android.permission.READ_MEDIA_VISUAL_USER_SELECTED",
                            "android.permission.READ_MEDIA_IMAGES"};
                }
                if (targetSdkVersion == 33) {
                    return new String[]{"android.permission.READ_MEDIA_IMAGES"};
                }
                return new String[]{"android.permission.READ_EXTERNAL_STORAGE"};
            }
            if (mediaType == 2) {
                if (targetSdkVersion >= 34) {
                    return new String[]{"android.permission.READ_MEDIA_VISUAL_USER_SELECTED",
                            "android.permission.READ_MEDIA_VIDEO"};
                }
                if (targetSdkVersion == 33) {
                    return new String[]{"android.permission.READ_MEDIA_VIDEO"};
                }
                return new String[]{"android.permission.READ_EXTERNAL_STORAGE"};
            }
            // Audio never gets the user-selected permission; targets 33 and above get
            // READ_MEDIA_AUDIO on both SDK 33 and 34+ devices.
            if (mediaType == 3) {
                if (targetSdkVersion >= 33) {
                    return new String[]{"android.permission.READ_MEDIA_AUDIO"};
                }
                return new String[]{"android.permission.READ_EXTERNAL_STORAGE"};
            }
            // Fallback for every mediaType other than 1, 2 and 3: images and video together.
            if (targetSdkVersion >= 34) {
                return new String[]{"android.permission.READ_MEDIA_VISUAL_USER_SELECTED",
                        "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"};
            }
            if (targetSdkVersion == 33) {
                return new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"};
            }
            return new String[]{"android.permission.READ_EXTERNAL_STORAGE"};
        }
        // Devices at SDK 33 use the per-type media permissions whenever the target is 33 or above;
        // older targets still get READ_EXTERNAL_STORAGE.
        if (sdkInt >= 33) {
            int targetSdkVersion = context.getApplicationInfo().targetSdkVersion;
            if (mediaType == 1) {
                if (targetSdkVersion >= 33) {
                    return new String[]{"android.permission.READ_MEDIA_IMAGES"};
                }
                return new String[]{"android.permission.READ_EXTERNAL_STORAGE"};
            }
            if (mediaType == 2) {
                if (targetSdkVersion >= 33) {
                    return new String[]{"android.permission.READ_MEDIA_VIDEO"};
                }
                return new String[]{"android.permission.READ_EXTERNAL_STORAGE"};
            }
            if (mediaType == 3) {
                if (targetSdkVersion >= 33) {
                    return new String[]{"android.permission.READ_MEDIA_AUDIO"};
                }
                return new String[]{"android.permission.READ_EXTERNAL_STORAGE"};
            }
            if (targetSdkVersion >= 33) {
                return new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"};
            }
            return new String[]{"android.permission.READ_EXTERNAL_STORAGE"};
        }
        // Below SDK 33 the mediaType is ignored and both external storage permissions are
        // returned.
        return new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
    }

    /**
     * Returns the index of the first match, or -1; a null element is matched by identity with null
     * slots, any other element by its own equals against each slot.
     */
    public static int indexOfElement(Object element, Object[] elements) {
        elements.getClass();
        int i = 0;
        // Handled separately because calling equals on a null element would throw.
        if (element == null) {
            int length = elements.length;
            for (; i < length; i++) {
                if (elements[i] == null) {
                    return i;
                }
            }
        } else {
            int length = elements.length;
            for (; i < length; i++) {
                if (element.equals(elements[i])) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Both bounds are inclusive: width must lie between an0.j and an0.h of the packed constraints,
     * height between an0.i and an0.g. Example: with width bounds 0..100, width 100 passes and 101
     * fails.
     */
    public static final boolean isSatisfiedBy(int width, int height, long constraints) {
        int minWidth = an0.j(constraints);
        if (width <= an0.h(constraints) && minWidth <= width) {
            int minHeight = an0.i(constraints);
            if (height <= an0.g(constraints) && minHeight <= height) {
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 2 of defaultsMask drops the "innermostOf(" prefix and bit 4 drops the closing
     * parenthesis. Example: mask 0 with elements a and b gives "innermostOf(a, b)"; mask 6 gives
     * "a, b".
     */
    public static String formatInnermostOf(int defaultsMask, Object[] elements) {
        String postfix = "";
        String prefix = (defaultsMask & 2) != 0 ? "" : "innermostOf(";
        if ((defaultsMask & 4) == 0) {
            postfix = ")";
        }
        StringBuilder builder = new StringBuilder();
        builder.append(prefix);
        int count = 0;
        for (Object element : elements) {
            // The counter is incremented before the test, so the separator goes before every
            // element except the first.
            if (++count > 1) {
                builder.append(", ");
            }
            zm0.k(builder, element, null);
        }
        builder.append(postfix);
        return builder.toString();
    }

    /**
     * Computes an MD5 digest over the value gf3.q builds from url.i, then returns the string f
     * produces from it; the getClass call is an explicit null check.
     */
    public static String md5Hex(cu1 url) {
        url.getClass();
        t20 companion = t20.c;
        return gf3.q(url.i).c("MD5").f();
    }

    public static final cn2 wrapFactory(h72 factory, q33 layout, jb3 alignment) {
        return new d72(factory, layout, alignment);
    }

    /**
     * Parses with scale 1.0 and the og3.e parser, and tags the resulting vi with kind 0.
     */
    public static vi buildSinglePath(n22 reader, kg2 composition) throws e22 {
        return new vi(0, s32.a(reader, composition, 1.0F, og3.e, false));
    }

    /**
     * Scales parsed values by g75.c() only when scaled is true, otherwise by 1.0.
     */
    public static wi buildPath(l22 reader, kg2 composition, boolean scaled) throws e22 {
        return new wi(s32.a(reader, composition, scaled ? g75.c() : 1.0F, gf3.h, false));
    }

    /**
     * Parses pairs whose start and end position arrays may differ in length and resamples both
     * onto one shared position list, so each pair ends up with matching sizes. The colorCount is
     * handed to the parser through the fn1 policy. The result is tagged with kind 1.
     */
    public static vi buildMergedPaths(n22 reader, kg2 composition, int colorCount) throws e22 {
        fn1 colorPathPolicy = new fn1();
        colorPathPolicy.a = colorCount;
        ArrayList list = s32.a(reader, composition, 1.0F, colorPathPolicy, false);
        for (int i = 0; i < list.size(); i++) {
            p32 pair = (p32) list.get(i);
            dn1 start = (dn1) pair.b;
            dn1 end = (dn1) pair.c;
            // Pairs missing either side, or with equal-length position arrays, are kept as parsed
            // even if their positions differ.
            if (start != null && end != null) {
                float[] startPositions = start.a;
                int length = startPositions.length;
                float[] endPositions = end.a;
                if (length != endPositions.length) {
                    // merge both position lists into one sorted list without duplicates
                    int total = startPositions.length + endPositions.length;
                    float[] merged = new float[total];
                    System.arraycopy(startPositions, 0, merged, 0, startPositions.length);
                    System.arraycopy(endPositions, 0, merged, startPositions.length, endPositions.length);
                    Arrays.sort(merged);
                    // NaN never equals any float, so the first sorted value is always kept.
                    // Example: start [0, 0.5, 1] and end [0, 1] merge to [0, 0, 0.5, 1, 1] and
                    // deduplicate to [0, 0.5, 1].
                    float previous = Float.NaN;
                    int unique = 0;
                    for (int k = 0; k < total; k++) {
                        float value = merged[k];
                        if (value != previous) {
                            merged[unique] = value;
                            unique++;
                            previous = merged[k];
                        }
                    }
                    float[] positions = Arrays.copyOfRange(merged, 0, unique);
                    // Both sides are resampled onto the same positions through dn1.b, and a new
                    // pair replaces the parsed one.
                    dn1 resampledStart = start.b(positions);
                    dn1 resampledEnd = end.b(positions);
                    pair = new p32(resampledStart, resampledEnd);
                }
            }
            // Writes back even unchanged pairs; for those it stores the same object it read.
            list.set(i, pair);
        }
        return new vi(1, list);
    }

    /**
     * Scale 1.0 with the og3.k parser, tagged as kind 2.
     */
    public static vi buildColorPaths(l22 reader, kg2 composition) throws e22 {
        return new vi(2, s32.a(reader, composition, 1.0F, og3.k, false));
    }

    /**
     * The only builder here that passes true as the last argument to s32.a; it scales by g75.c()
     * and tags the result as kind 3.
     */
    public static vi readJsonPaths(n22 reader, kg2 composition) throws e22 {
        return new vi(3, s32.a(reader, composition, g75.c(), gf3.l, true));
    }

    /**
     * Reads an optional minus sign followed by decimal digits from the buffered source, then
     * requires the rest of the source to be empty and the value to be within 0..Integer.MAX_VALUE.
     * Example: "42" returns 42, while "12x" stops scanning at 'x', reads 12, finds "x" left over
     * and throws an IOException. A NumberFormatException is handed to vx0.j and 0 is returned if
     * that call returns; any other throwable is rethrown unchecked through sneakyThrow.
     */
    public static int readJsonInt(zu3 source) {
        try {
            try {
                h10 buffer = source.b_3;
                // Requires at least one byte to be available before scanning starts.
                source.G(1L);
                long position = 0L;
                while (true) {
                    long next = position + 1L;
                    // The scan advances only while d confirms that position + 1 bytes are present,
                    // so the loop ends at end of input without reading past it.
                    if (!source.d(next)) {
                        break;
                    }
                    byte digit = buffer.q(position);
                    // 48..57 are the ASCII digits and 45 is '-', which is accepted only as the
                    // very first byte.
                    if (digit >= 48 && digit <= 57 || position == 0L && digit == 45) {
                        position = next;
                        continue;
                    }
                    // An invalid first byte is an error reported with its code in hex; an invalid
                    // later byte just ends the number.
                    if (position == 0L) {
                        m02.x(16);
                        String hex = Integer.toString(digit, 16);
                        hex.getClass();
                        String message = "Expected a digit or '-' but was 0x".concat(hex);
                        throw new NumberFormatException(message);
                    }
                    break;
                }
                // Takes the number from the buffer; m(Long.MAX_VALUE) then collects whatever
                // follows so the trailing-text check can reject it.
                long value = buffer.D();
                String rest = source.m(Long.MAX_VALUE);
                if (value < 0L || value > 2147483647L || rest.length() > 0) {
                    String message = "expected an int but was \"" + value + rest + "\"";
                    throw new IOException(message);
                }
                return (int) value;
            } catch (NumberFormatException e) {
                vx0.j(e.getMessage());
                return 0;
            }
        } catch (Throwable thrown) {
            // Rethrows checked exceptions such as IOException without the method declaring them.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the clockwise rotation in degrees implied by the EXIF orientation tag, or 0 when the
     * tag has any other value or reading fails for any reason.
     */
    public static int readExifRotation(Context context, String path) {
        InputStream stream = null;
        try {
            k91 exifReader;
            // Paths accepted by qj0.J are opened as a content Uri stream; others are read by k91
            // directly from the path, in which case stream stays null.
            if (qj0.J(path)) {
                stream = uo0.Z(context, Uri.parse(path));
                exifReader = new k91(stream);
            } else {
                exifReader = new k91(path);
            }
            int orientation = exifReader.c();
            // EXIF orientation values 3, 6 and 8 map to 180, 90 and 270 degrees
            if (orientation == 3) {
                return 180;
            }
            if (orientation == 6) {
                return 90;
            }
            if (orientation == 8) {
                return 270;
            }
            // Values other than 3, 6 and 8, including the mirrored orientations, are reported as
            // no rotation.
            return 0;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        } finally {
            // Runs on every path, including early returns and failures; bp0.p also receives null
            // when the file path was used.
            bp0.p(stream);
        }
    }

    /**
     * Opens group 206, reuses the zl1 holder kept in the current slot or creates one around a new
     * tl1 built from composer fields, and stores it with h0. On every call, including reuse, it
     * pushes the current locals into the state's f value, then closes the group with p(false).
     */
    public static final tl1 rememberPresenterState(si0 composer) {
        vl1 composerImpl = (vl1) composer;
        composerImpl.U(206, ui0.e);
        if (composerImpl.S) {
            dj4.z(composerImpl.I);
        }
        Object current = composerImpl.D();
        zl1 holder;
        // Any slot value that is not a zl1 counts as absent, so a fresh holder is created and
        // stored.
        if (current instanceof zl1) {
            holder = (zl1) current;
        } else {
            holder = null;
        }
        if (holder == null) {
            holder = new v34(new sl1(new tl1(composerImpl, composerImpl.T, composerImpl.q, composerImpl.C,
                    composerImpl.h.t)), -1);
            composerImpl.h0(holder);
        }
        v04 node = holder.a;
        node.getClass();
        tl1 presenterState = ((sl1) node).a;
        pf3 locals = composerImpl.l();
        // Refreshed on each call so a reused state sees the locals of the current composition, not
        // those from its creation.
        presenterState.f.setValue(locals);
        // Closes the group opened by U above; the two must stay paired.
        composerImpl.p(false);
        return presenterState;
    }

    /**
     * Validates the permission names, removes POST_NOTIFICATIONS on devices below SDK 33, and
     * requests the rest. Example: ["android.permission.CAMERA",
     * "android.permission.POST_NOTIFICATIONS"] on SDK 32 becomes a request for CAMERA alone.
     */
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        HashSet<Integer> indicesToRemove = new HashSet<>();
        int index = 0;
        for (int i = 0; i < permissions.length; i++) {
            // A null or empty entry is reported through j81.i and the method returns without
            // requesting anything.
            if (TextUtils.isEmpty(permissions[i])) {
                j81.i(b81.t(new StringBuilder("Permission request for permissions "), Arrays.toString(permissions),
                        " must not contain null or empty values"));
                return;
            }
            // Entries are collected by index in a set, so the copy below keeps the surviving
            // permissions in their original order.
            if (Build.VERSION.SDK_INT < 33 && TextUtils.equals(permissions[i], "android.permission.POST_NOTIFICATIONS")) {
                indicesToRemove.add(i);
            }
        }
        int removeCount = indicesToRemove.size();
        String[] filtered = removeCount > 0 ? new String[permissions.length - removeCount] : permissions;
        if (removeCount > 0) {
            // When every entry was removed no request is made, since there would be nothing to ask
            // for.
            if (removeCount == permissions.length) {
                return;
            }
            int next = 0;
            for (; index < permissions.length; index++) {
                if (!indicesToRemove.contains(index)) {
                    filtered[next] = permissions[index];
                    next++;
                }
            }
        }
        // FragmentActivity gets a chance to check the request code before the framework call.
        if (activity instanceof FragmentActivity) {
            ((FragmentActivity) activity).validateRequestPermissionsRequestCode(requestCode);
        }
        activity.requestPermissions(filtered, requestCode);
    }

    /**
     * Undoes what resolveKeyedResult installed: the noThreadElements marker means nothing to undo,
     * an hz4 frame ends one trace section per element, and any other state ends a single section.
     * For that single case the element is fetched from the context with contextKeyB and
     * null-checked, so a missing element throws.
     */
    public static final void disposeSlot(nq0 context, Object oldState) {
        if (oldState != noThreadElements) {
            if (!(oldState instanceof hz4)) {
                Object element = context.n(contextKeyB, null);
                element.getClass();
                z05 threadElement = (z05) element;
                i55 state = (i55) oldState;
                Trace.endSection();
                return;
            }
            // The frame's c array holds the installed elements and its b array the matching saved
            // states, at the same indices.
            hz4 frame = (hz4) oldState;
            z05[] elements = frame.c;
            // restore in reverse order of installation
            for (int index = elements.length - 1; index >= 0; index--) {
                elements[index].getClass();
                i55 state = (i55) frame.b[index];
                Trace.endSection();
            }
        }
    }

    /**
     * Compresses the bitmap as JPEG at quality 60 directly into fileOutputStream, then flushes and
     * closes it. Exceptions are printed and swallowed, so the caller cannot tell whether the file
     * was written.
     */
    public static void compressBitmapToFile(Bitmap srcBitmap, FileOutputStream fileOutputStream) {
        ByteArrayOutputStream byteArrayOutputStream = null;
        try {
            byteArrayOutputStream = new ByteArrayOutputStream();
            Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
            // Quality 60 on the 0..100 scale that Bitmap.compress uses.
            srcBitmap.compress(format, 60, fileOutputStream);
            fileOutputStream.write(byteArrayOutputStream.toByteArray());
            fileOutputStream.flush();
            fileOutputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Both streams are closed here on every path, so the caller's stream cannot be used
            // after this method returns.
            bp0.p(fileOutputStream);
            bp0.p(byteArrayOutputStream);
        }
    }

    /**
     * Replaces the layout's StateListAnimator with three states that animate the elevation
     * property. States are matched in the order they were added, so the first, which requires the
     * liftable state plus a third state given as a literal attribute value, wins over the plain
     * enabled state; the empty state set matches anything left over.
     */
    public static void applyElevationAnimator(AppBarLayout layout, float elevation) {
        int integer = layout.getResources().getInteger(R.integer.app_bar_elevation_anim_duration);
        StateListAnimator stateListAnimator = new StateListAnimator();
        // Positive ids require a state to be present; the literal negative value appears as given.
        int[] liftableState = {android.R.attr.state_enabled, R.attr.state_liftable, -2130904705};
        ObjectAnimator liftableAnimator = ObjectAnimator.ofFloat(layout, "elevation", new float[]{0.0F});
        long duration = integer;
        stateListAnimator.addState(liftableState, liftableAnimator.setDuration(duration));
        stateListAnimator.addState(new int[]{android.R.attr.state_enabled},
                ObjectAnimator.ofFloat(layout, "elevation", new float[]{elevation}).setDuration(duration));
        // Fallback state, for example when the layout is disabled: elevation drops to 0 with no
        // animation.
        stateListAnimator.addState(new int[0],
                ObjectAnimator.ofFloat(layout, "elevation", new float[]{0.0F}).setDuration(0L));
        layout.setStateListAnimator(stateListAnimator);
    }

    /**
     * Lays out the logout confirmation screen: a full-size column holding a title bar wired to
     * onBack, a padded column with an icon, the bound account line when a mobile number exists, a
     * notice and four tip items, then a centered column with the confirm button and a clickable
     * cancel text. Each parameter takes a three-bit slot in changed and flags: userBean in bits
     * 1-3, the view model in bits 4-6, onBack in bits 7-9. A slot value of 4 means changed and 2
     * means unchanged.
     */
    public static final void LogoutConfirmContent(UserBean userBean, CancelAccountViewModel cancelAccountViewModel,
            ik1 onBack, si0 composer, int changed) {
        userBean.getClass();
        vl1 composerImpl = (vl1) composer;
        composerImpl.X(1353660433);
        int dirty;
        // When the caller left the slot empty, the composer compares the value; bit 8 (0x40 for
        // the second slot) selects h instead of f for that comparison.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.f(userBean) : composerImpl.h(userBean)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composerImpl.f(cancelAccountViewModel)
                    : composerImpl.h(cancelAccountViewModel)) ? 32 : 16;
        }
        // onBack is always compared with h, giving 256 when changed and 128 when not.
        int flags = (changed & 0x180) == 0 ? dirty | (composerImpl.h(onBack) ? 256 : 128) : dirty;
        // 0x93 picks bit 0 plus the middle bit of each slot; 146 means all three slots say
        // unchanged and bit 0 is clear. When O returns false the body is skipped with R below.
        if (composerImpl.O(flags & 1, (flags & 0x93) != 146)) {
            Context context = (Context) composerImpl.j(uc.b);
            ib1 fillMaxSize = pi4.c;
            lx columnAlignment = b20.n;
            tc0 rootPolicy = sc0.a(columnAlignment, composerImpl, 0);
            int rootKeyHash = Long.hashCode(composerImpl.T);
            pf3 rootLocals = composerImpl.l();
            cn2 rootModifier = tj2.M(composerImpl, fillMaxSize);
            gi0.I.getClass();
            rj0 nodeFactory = fi0.b;
            // Opens the root node: Z, then k with the node factory when S is set or j0 otherwise,
            // then the setters for measure policy, locals, key hash and modifier. This node is
            // closed by the final p(true) at the end of the body.
            composerImpl.Z();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.j0();
            }
            ki setMeasurePolicy = fi0.e;
            tu4.q(composerImpl, setMeasurePolicy, rootPolicy);
            ki setLocals = fi0.d;
            tu4.q(composerImpl, setLocals, rootLocals);
            Integer rootKeyHashValue = rootKeyHash;
            ki setKeyHash = fi0.f;
            tu4.q(composerImpl, setKeyHash, rootKeyHashValue);
            nb applyKeyHash = fi0.g;
            tu4.o(composerImpl, applyKeyHash);
            ki setModifier = fi0.c;
            tu4.q(composerImpl, setModifier, rootModifier);
            // Only onBack's slot bits are forwarded with the title bar call, since that is the
            // only parameter passed on.
            String title = zl0.W(composerImpl, R.string.log_out_of_account);
            int onBackFlags = flags & 0x380;
            gg5.b(title, null, onBack, false, composerImpl, onBackFlags, 58);
            zm2 modifierBase = zm2.b;
            // The content column's modifier combines padding, a t52 with true and 1.0 chained
            // through d, and whatever sc.P returns for this composer.
            cn2 contentModifier = sc.V(sc.B(modifierBase, 15.0F, 0.0F, 2).d(new t52(true, 1.0F)), sc.P(composerImpl));
            tc0 contentPolicy = sc0.a(columnAlignment, composerImpl, 0);
            int contentKeyHash = Long.hashCode(composerImpl.T);
            pf3 contentLocals = composerImpl.l();
            cn2 contentMaterialized = tj2.M(composerImpl, contentModifier);
            composerImpl.Z();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.j0();
            }
            tu4.q(composerImpl, setMeasurePolicy, contentPolicy);
            tu4.q(composerImpl, setLocals, contentLocals);
            // Same node setup as the root, with the key hash applied through the b81.w helper
            // instead of separate q and o calls.
            b81.w(contentKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            tu4.q(composerImpl, setModifier, contentMaterialized);
            zm0.e(composerImpl, pi4.a(modifierBase, 40.0F));
            cn2 iconModifier = pi4.d(modifierBase, 40.0F);
            lx centerAlignment = b20.o;
            b45.e(R.drawable.icon_notice, iconModifier.d(new vr1()), null, null, composerImpl, 0, 12);
            zm0.e(composerImpl, pi4.a(modifierBase, 20.0F));
            String mobile = userBean.getMobile();
            // Each branch opens its own group with W and closes it with p(false), so both paths
            // leave the group nesting balanced.
            if (mobile == null) {
                composerImpl.W(-1666272561);
                composerImpl.p(false);
            } else {
                composerImpl.W(-1666272560);
                String boundAccount = zl0.V(R.string.log_out_of_the_bound_account, new Object[]{bp0.n0(mobile)},
                        composerImpl);
                long boundAccountColor = hc0.b;
                b45.f(boundAccount, pi4.a, boundAccountColor, 0L, null, new st4(3), 0, 0, 0, 0L, null, composerImpl, 48);
                composerImpl.p(false);
            }
            zm0.e(composerImpl, pi4.a(modifierBase, 10.0F));
            String notice = zl0.W(composerImpl, R.string.logout_1);
            long noticeColor = hc0.g;
            ib1 fillMaxWidth = pi4.a;
            b45.i(notice, fillMaxWidth, noticeColor, 0L, null, new st4(3), 0, 0, 0, 0L, null, composerImpl, 48, 2008);
            zm0.e(composerImpl, pi4.a(modifierBase, 40.0F));
            LogoutTipItem(zl0.W(composerImpl, R.string.unable_to_log_in), zl0.W(composerImpl, R.string.logout_2),
                    composerImpl, 0);
            LogoutTipItem(zl0.W(composerImpl, R.string.account_information_deletion),
                    zl0.W(composerImpl, R.string.logout_3), composerImpl, 0);
            LogoutTipItem(zl0.W(composerImpl, R.string.delete_related_rights_and_interests),
                    zl0.W(composerImpl, R.string.logout_4), composerImpl, 0);
            LogoutTipItem(zl0.W(composerImpl, R.string.account_cannot_be_retrieved),
                    zl0.W(composerImpl, R.string.logout_5), composerImpl, 0);
            zm0.e(composerImpl, pi4.a(modifierBase, 20.0F));
            // Closes the content column before the button column is opened as a sibling under the
            // root.
            composerImpl.p(true);
            cn2 buttonsModifier = sc.C(fillMaxWidth, 15.0F, 20.0F, 15.0F, 30.0F);
            tc0 buttonsPolicy = sc0.a(centerAlignment, composerImpl, 48);
            int buttonsKeyHash = Long.hashCode(composerImpl.T);
            pf3 buttonsLocals = composerImpl.l();
            cn2 buttonsMaterialized = tj2.M(composerImpl, buttonsModifier);
            composerImpl.Z();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.j0();
            }
            tu4.q(composerImpl, setMeasurePolicy, buttonsPolicy);
            tu4.q(composerImpl, setLocals, buttonsLocals);
            b81.w(buttonsKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            tu4.q(composerImpl, setModifier, buttonsMaterialized);
            String confirmText = zl0.W(composerImpl, R.string.confirm_logout);
            // The confirm callback is rebuilt when the context changed or the view model's slot
            // says changed (32), or when bit 0x40 is set and h reports a change; the bitwise |
            // makes sure h(context) is always evaluated.
            boolean confirmInvalid = composerImpl.h(context) | ((flags & 0x70) == 32
                    || (flags & 0x40) != 0 && composerImpl.h(cancelAccountViewModel));
            Object onConfirm = composerImpl.L();
            og3 emptySlot = ri0.a;
            // The first composition finds the ri0.a sentinel in the slot and creates the callback;
            // later passes reuse the stored one unless an input changed.
            if (confirmInvalid || onConfirm == emptySlot) {
                onConfirm = new tg(7, context, cancelAccountViewModel);
                composerImpl.g0(onConfirm);
            }
            b45.c(confirmText, (ik1) onConfirm, null, false, null, 0L, 0L, null, null, composerImpl, 0, 508);
            zm0.e(composerImpl, pi4.a(modifierBase, 15.0F));
            String cancelText = zl0.W(composerImpl, R.string.do_not_log_out_yet);
            long cancelColor = hc0.i;
            // 256 in onBack's slot means changed, so the cancel callback is recreated only then or
            // on first use.
            boolean onBackChanged = onBackFlags == 256;
            Object onCancel = composerImpl.L();
            if (onBackChanged || onCancel == emptySlot) {
                onCancel = new s40(onBack, 0);
                composerImpl.g0(onCancel);
            }
            b45.j(cancelText, tj2.t(modifierBase, false, null, (ik1) onCancel, 15), cancelColor, 0L, null,
                    new st4(3), 0, 0, 0, 0L, null, composerImpl, 0, 2008);
            // The two closes end the button column and then the root column, matching the two
            // remaining Z calls.
            composerImpl.p(true);
            composerImpl.p(true);
        } else {
            // Skipped compositions still fall through to the restart scope setup below.
            composerImpl.R();
        }
        ww3 scope = composerImpl.r();
        if (scope != null) {
            // The restart lambda captures the original changed value, not the computed flags, so a
            // restart recomputes the slots from scratch.
            scope.d = new kg(userBean, cancelAccountViewModel, onBack, changed, 2);
        }
    }

    /**
     * Reads a 16-float column-major 4x4 array, where index = column * 4 + row, and loads its 2D
     * part into the Matrix. Row 0 takes indices 0, 4, 12, row 1 takes 1, 5, 13 and the perspective
     * row takes 3, 7, 15; everything touching the third axis is dropped. Example: an x translation
     * at index 12 ends up in the Matrix's translate-x slot, position 2 of the 9 values. The array
     * must hold at least 16 floats.
     */
    public static final void setMatrixFrom4x4(Matrix matrix, float[] values) {
        float v0 = values[0];
        float v1 = values[1];
        float v2 = values[2];
        float v3 = values[3];
        float v4 = values[4];
        float v5 = values[5];
        float v6 = values[6];
        float v7 = values[7];
        float v8 = values[8];
        // Indices 9, 10, 11 and 14 are never needed; 12, 13 and 15 are read before the first nine
        // slots are overwritten.
        float v12 = values[12];
        float v13 = values[13];
        float v15 = values[15];
        // pack the 4x4 values into the 3x3 layout, then restore the array
        values[0] = v0;
        values[1] = v4;
        values[2] = v12;
        values[3] = v1;
        values[4] = v5;
        values[5] = v13;
        values[6] = v3;
        values[7] = v7;
        values[8] = v15;
        // setValues reads only the first nine entries in row-major order, which is why the 3x3
        // layout is packed into slots 0-8 of the caller's array.
        matrix.setValues(values);
        // Restores the first nine entries, so the caller's array holds its original values when
        // the method returns.
        values[0] = v0;
        values[1] = v1;
        values[2] = v2;
        values[3] = v3;
        values[4] = v4;
        values[5] = v5;
        values[6] = v6;
        values[7] = v7;
        values[8] = v8;
    }

    /**
     * Draws one tip as a column holding the title in hc0.b color and the content in hc0.g color.
     * Both strings are always compared with f, so the caller's slot bits are overridden by fresh
     * results and the body is skipped only when both report unchanged and bit 0 is clear (0x13
     * masked to 18).
     */
    public static final void LogoutTipItem(String title, String content, si0 composer, int changed) {
        title.getClass();
        content.getClass();
        vl1 composerImpl = (vl1) composer;
        composerImpl.X(-1012705383);
        // Title uses slot values 4 or 2, content uses 32 or 16.
        int flags = changed | (composerImpl.f(title) ? 4 : 2) | (composerImpl.f(content) ? 32 : 16);
        if (composerImpl.O(flags & 1, (flags & 0x13) != 18)) {
            zm2 modifierBase = zm2.b;
            cn2 itemModifier = sc.D(modifierBase, 0.0F, 0.0F, 25.0F, 7);
            tc0 columnPolicy = sc0.a(b20.n, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.T);
            pf3 locals = composerImpl.l();
            cn2 materialized = tj2.M(composerImpl, itemModifier);
            gi0.I.getClass();
            rj0 nodeFactory = fi0.b;
            composerImpl.Z();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.j0();
            }
            tu4.q(composerImpl, fi0.e, columnPolicy);
            tu4.q(composerImpl, fi0.d, locals);
            Integer keyHashValue = keyHash;
            tu4.q(composerImpl, fi0.f, keyHashValue);
            tu4.o(composerImpl, fi0.g);
            tu4.q(composerImpl, fi0.c, materialized);
            long titleColor = hc0.b;
            b45.j(title, sc.D(modifierBase, 0.0F, 0.0F, 10.0F, 7), titleColor, 0L, null, null, 0, 0, 0, 0L, null,
                    composerImpl, flags & 0xe | 0x30, 2040);
            // Shifting by 3 moves content's slot from bits 4-6 down to bits 1-3, since content is
            // the first argument of the text call; the title call above passes its own slot with
            // 0x30 set for the second argument.
            b45.i(content, null, hc0.g, 0L, null, null, 0, 0, 0, 0L, null, composerImpl, flags >> 3 & 0xe, 2042);
            composerImpl.p(true);
        } else {
            composerImpl.R();
        }
        ww3 scope = composerImpl.r();
        if (scope != null) {
            // Captures the original changed value so a restart recomputes both slots.
            scope.d = new t40(title, changed, 0, content);
        }
    }

    /**
     * Inverse of setMatrixFrom4x4: reads the nine Matrix values and writes a 16-float column-major
     * array, with the 2D entries placed at indices 0, 4, 12, 1, 5, 13, 3, 7 and 15. The array must
     * hold at least 16 floats, and all 16 are overwritten.
     */
    public static final void getMatrixAs4x4(Matrix matrix, float[] values) {
        matrix.getValues(values);
        float v0 = values[0];
        float v1 = values[1];
        float v2 = values[2];
        float v3 = values[3];
        float v4 = values[4];
        float v5 = values[5];
        float v6 = values[6];
        float v7 = values[7];
        float v8 = values[8];
        values[0] = v0;
        values[1] = v3;
        // The third axis row and column are set to the identity: 0 everywhere except 1 at index
        // 10.
        values[2] = 0.0F;
        values[3] = v6;
        values[4] = v1;
        values[5] = v4;
        values[6] = 0.0F;
        values[7] = v7;
        values[8] = 0.0F;
        values[9] = 0.0F;
        // Index 10 is the diagonal entry of the third axis, so depth values pass through
        // unchanged.
        values[10] = 1.0F;
        values[11] = 0.0F;
        values[12] = v2;
        values[13] = v5;
        values[14] = 0.0F;
        values[15] = v8;
    }

    /**
     * Keeps a z01 built from the effect in the current slot; a new one replaces it when f reports
     * the key changed or the slot still holds the ri0.a sentinel. Nothing else is done with the
     * instance here.
     */
    public static final void disposableEffect(Object key, kk1 effect, si0 composer) {
        vl1 composerImpl = (vl1) composer;
        boolean keyChanged = composerImpl.f(key);
        Object remembered = composerImpl.L();
        if (keyChanged || remembered == ri0.a) {
            remembered = new z01(effect);
            composerImpl.g0(remembered);
        }
        z01 disposable = (z01) remembered;
    }

    /**
     * Decides whether a permission rationale should be shown. POST_NOTIFICATIONS below SDK 33
     * returns false; SDK 32 and up, and every level below 31, ask the Activity; SDK 31 asks
     * PackageManager through reflection.
     */
    public static boolean shouldShowRationale(Activity activity, String permission) {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt < 33 && TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission)) {
            return false;
        }
        if (sdkInt >= 32) {
            return activity.shouldShowRequestPermissionRationale(permission);
        }
        if (sdkInt == 31) {
            boolean shouldShow;
            try {
                PackageManager packageManager = activity.getApplication().getPackageManager();
                Class[] parameterTypes = {String.class};
                shouldShow = (Boolean) PackageManager.class
                        .getMethod("shouldShowRequestPermissionRationale", parameterTypes)
                        .invoke(packageManager, permission);
            } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
                // If the reflective lookup or call fails with one of these three exceptions, the
                // Activity's own method is used instead.
                shouldShow = activity.shouldShowRequestPermissionRationale(permission);
            }
            return shouldShow;
        }
        return activity.shouldShowRequestPermissionRationale(permission);
    }

    /**
     * Compares every key and keeps a new z01 for the effect when any key changed or the slot is
     * still empty; otherwise the stored instance is left in place.
     */
    public static final void disposableEffectKeys(Object[] keys, kk1 effect, si0 composer) {
        Object[] keysCopy = Arrays.copyOf(keys, keys.length);
        boolean invalid = false;
        for (Object key : keysCopy) {
            // |= evaluates f for each key even after one has reported a change, so every key is
            // always compared.
            invalid |= ((vl1) composer).f(key);
        }
        vl1 composerImpl = (vl1) composer;
        Object remembered = composerImpl.L();
        // Returning early leaves the previously stored instance in the slot.
        if (!invalid && remembered != ri0.a) {
            return;
        }
        composerImpl.g0(new z01(effect));
    }

    /**
     * Returns the only element of a one-element array; an empty array is reported through j81.e
     * and a longer one through j81.i, with '\0' returned if those calls return.
     */
    public static char singleChar(char[] chars) {
        int length = chars.length;
        if (length != 0) {
            if (length == 1) {
                return chars[0];
            }
            j81.i("Array has more than one element.");
            return '\0';
        }
        j81.e("Array is empty.");
        return '\0';
    }

    /**
     * Keeps an f42 built from the composer's R context and the block, recreated when the key
     * changes or the slot is empty.
     */
    public static final void launchedEffect(si0 composer, yk1 block, Object key) {
        nq0 context = ((vl1) composer).R;
        vl1 composerImpl = (vl1) composer;
        boolean keyChanged = composerImpl.f(key);
        Object remembered = composerImpl.L();
        // The sentinel check covers the first composition, when nothing is stored yet.
        if (keyChanged || remembered == ri0.a) {
            remembered = new f42(context, block);
            composerImpl.g0(remembered);
        }
        f42 effect = (f42) remembered;
    }

    /**
     * Asks the context's n with contextKeyA and an initial value of 0, and null-checks the result
     * before returning it.
     */
    public static final Object getIntKeyValue(nq0 context) {
        Integer initial = 0;
        Object value = context.n(contextKeyA, initial);
        value.getClass();
        return value;
    }

    /**
     * Same remember rule as launchedEffect, but keyed on two values.
     */
    public static final void launchedEffectTwoKeys(Object key1, Object key2, yk1 block, vl1 composerImpl) {
        nq0 context = composerImpl.R;
        // The non-short-circuit | makes sure both keys are compared on every call.
        boolean keysChanged = composerImpl.f(key1) | composerImpl.f(key2);
        Object remembered = composerImpl.L();
        if (keysChanged || remembered == ri0.a) {
            remembered = new f42(context, block);
            composerImpl.g0(remembered);
        }
        f42 effect = (f42) remembered;
    }

    /**
     * Empty input gives c71.a and a single element gives ac0.y of that element; longer input is
     * copied first, so later writes to the caller's array do not show through the fixed-size list
     * returned by Arrays.asList.
     */
    public static List asImmutableList(Object[] objects) {
        int length = objects.length;
        if (length != 0) {
            if (length != 1) {
                List list = Arrays.asList(Arrays.copyOf(objects, objects.length));
                list.getClass();
                return list;
            }
            return ac0.y(objects[0]);
        }
        return c71.a;
    }

    /**
     * Calls e0 with ka3.c on the ua3 taken from the composer's M.b.a, then hands that holder, 0
     * and the effect to zm0.V.
     */
    public static final void installBackHandler(ik1 effect, si0 composer) {
        ua3 scopeHolder = ((vl1) composer).M.b.a;
        scopeHolder.e0(ka3.c);
        zm0.V(scopeHolder, 0, effect);
    }

    /**
     * Pairs with disposeSlot. A null result is replaced by the count from getIntKeyValue, a count
     * of 0 gives the noThreadElements marker, any other Integer creates an hz4 frame of that size
     * and passes it to the context's n with contextKeyC, and any other value is treated as one z05
     * element, for which one trace section is begun and i55.a is returned.
     */
    public static final Object resolveKeyedResult(nq0 context, Object result) {
        // Only a null result is recomputed from the context; any other value is used as passed in.
        if (result == null) {
            result = getIntKeyValue(context);
        }
        // identity check against the cached zero, meaning no elements to install
        if (result == Integer.valueOf(0)) {
            return noThreadElements;
        }
        // Reached by non-zero Integers, and by a zero that is a distinct Integer instance, since
        // the check above compares identity against the cached boxed 0.
        if (result instanceof Integer) {
            hz4 frame = new hz4(((Number) result).intValue(), context);
            return context.n(contextKeyC, frame);
        }
        // The cast throws for any value that is neither an Integer nor a z05.
        z05 element = (z05) result;
        Trace.beginSection(null);
        return i55.a;
    }

    /**
     * Remembers one tp4 built from gf3.k and passes it, with the modifier and measurePolicy, to
     * LoadingIndicatorContent. Bit 1 of defaults means the modifier was omitted, in which case
     * zm2.b is used and its slot is marked 6 so it is not compared.
     */
    public static final void SubcomposeContent(cn2 modifier, yk1 measurePolicy, si0 composer, int changed,
            int defaults) {
        vl1 composerImpl = (vl1) composer;
        composerImpl.X(-1298353104);
        int modifierDefault = defaults & 1;
        int flags;
        if (modifierDefault != 0) {
            flags = changed | 6;
        } else if ((changed & 6) == 0) {
            flags = (composerImpl.f(modifier) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        // measurePolicy is compared with h, giving 32 when changed and 16 when not.
        if ((changed & 0x30) == 0) {
            flags |= composerImpl.h(measurePolicy) ? 32 : 16;
        }
        if (composerImpl.O(flags & 1, (flags & 0x13) != 18)) {
            if (modifierDefault != 0) {
                modifier = zm2.b;
            }
            cn2 actualModifier = modifier;
            // Created once, on the first composition, and never keyed, so it lives as long as this
            // slot.
            Object state = composerImpl.L();
            if (state == ri0.a) {
                state = new tp4(gf3.k);
                composerImpl.g0(state);
            }
            // Shifting by 3 moves this method's two slots up by one position because the tp4 takes
            // the first slot of the callee. Example: the modifier slot at bits 1-3 moves to bits
            // 4-6, and 0x3f0 keeps exactly bits 4-9.
            LoadingIndicatorContent((tp4) state, actualModifier, measurePolicy, composerImpl, flags << 3 & 0x3f0, 0);
            modifier = actualModifier;
        } else {
            composerImpl.R();
        }
        ww3 scope = composerImpl.r();
        if (scope != null) {
            // modifier now holds the default when one was used, so a restart redraws with the same
            // modifier.
            scope.d = new lp4(modifier, measurePolicy, changed, defaults);
        }
    }

    /**
     * Collects the field names listed in every Vary header, matched by name without regard to
     * case. Values are split on commas, each piece passes through to4.G0, and the pieces go into a
     * TreeSet ordered by String.CASE_INSENSITIVE_ORDER, so "Accept" and "accept" are stored once.
     * With no Vary header the shared g71.a is returned instead of a new set.
     */
    public static Set varyFields(bq1 headers) {
        int size = headers.size();
        Set<String> fields = null;
        for (int i = 0; i < size; i++) {
            if ("Vary".equalsIgnoreCase(headers.b(i))) {
                String value = headers.d(i);
                if (fields == null) {
                    // Created lazily, on the first Vary header found.
                    fields = new TreeSet<>(Objects.requireNonNull(String.CASE_INSENSITIVE_ORDER));
                }
                for (String field : (List<String>) to4.A0(value, new char[]{','})) {
                    fields.add(to4.G0(field).toString());
                }
            }
        }
        // An empty result is only returned when no Vary header exists at all.
        if (fields == null) {
            return g71.a;
        }
        return fields;
    }

    /**
     * Emits one node from the rj0.j factory and sets the taskState, the presenter state and the
     * content on it through the taskState's c, d and e setters, followed by locals, modifier and
     * key hash. When A returns false it also remembers an mp4 for the taskState and installs it
     * through installBackHandler. Slots: taskState in bits 1-3 compared with h, modifier in bits
     * 4-6 defaulted when bit 2 of defaults is set, content in bits 7-9.
     */
    public static final void LoadingIndicatorContent(tp4 taskState, cn2 modifier, yk1 content, si0 composer,
            int changed, int defaults) {
        vl1 composerImpl = (vl1) composer;
        composerImpl.X(-511989831);
        int flags;
        if ((changed & 6) == 0) {
            flags = (composerImpl.h(taskState) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        // Bit 2 of defaults marks the modifier as omitted; its slot is then set to 0x30 so it is
        // not compared.
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            flags |= 0x30;
        } else if ((changed & 0x30) == 0) {
            flags |= composerImpl.f(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            flags |= composerImpl.h(content) ? 256 : 128;
        }
        if (composerImpl.O(flags & 1, (flags & 0x93) != 146)) {
            if (modifierDefault != 0) {
                modifier = zm2.b;
            }
            int keyHash = Long.hashCode(composerImpl.T);
            // Runs before Z opens the node, so its group sits before the node in the slot table.
            tl1 presenterState = rememberPresenterState(composerImpl);
            cn2 materialized = tj2.M(composerImpl, modifier);
            pf3 locals = composerImpl.l();
            rj0 nodeFactory = rj0.j;
            composerImpl.Z();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.j0();
            }
            // The three taskState setters run before the shared locals, modifier and key hash
            // setters; all are applied while the node opened by Z is current.
            tu4.q(composerImpl, taskState.c, taskState);
            tu4.q(composerImpl, taskState.d, presenterState);
            tu4.q(composerImpl, taskState.e, content);
            gi0.I.getClass();
            tu4.q(composerImpl, fi0.d, locals);
            tu4.o(composerImpl, fi0.g);
            tu4.q(composerImpl, fi0.c, materialized);
            Integer keyHashValue = keyHash;
            tu4.q(composerImpl, fi0.f, keyHashValue);
            composerImpl.p(true);
            // Each branch opens its own W group and closes it with p(false), so the group nesting
            // stays balanced whichever path runs.
            if (!composerImpl.A()) {
                composerImpl.W(-1259245908);
                boolean changedTask = composerImpl.h(taskState);
                Object effect = composerImpl.L();
                // The mp4 is recreated when the taskState instance changes, so the back handler
                // always refers to the current task.
                if (changedTask || effect == ri0.a) {
                    effect = new mp4(taskState);
                    composerImpl.g0(effect);
                }
                installBackHandler((ik1) effect, composerImpl);
                composerImpl.p(false);
            } else {
                composerImpl.W(-1259187287);
                composerImpl.p(false);
            }
        } else {
            composerImpl.R();
        }
        cn2 finalModifier = modifier;
        ww3 scope = composerImpl.r();
        if (scope != null) {
            scope.d = new np4(taskState, finalModifier, content, changed, defaults);
        }
    }

    /**
     * Turns each chain of container widgets in one orientation into solver constraints.
     * Orientation 0 reads the A0/D0 chain heads and anchor indices 0 and 1; any other value reads
     * B0/C0 and indices 2 and 3. A chain is first walked once to record its first and last visible
     * widgets, match-constraint widgets, weights and next links, and q then marks it as walked.
     * Constraints are added only for chains whose first widget is in chainWidgets, or for all
     * chains when chainWidgets is null.
     */
    public static void buildConstraintChains(ym0 container, ub2 system, ArrayList chainWidgets, int orientation) {
        int offset;
        f60[] chainHeads;
        int chainCount;
        // offset indexes the begin anchor in each widget's R array; offset + 1 is the matching end
        // anchor.
        if (orientation == 0) {
            chainCount = container.A0;
            chainHeads = container.D0;
            offset = 0;
        } else {
            chainCount = container.B0;
            chainHeads = container.C0;
            offset = 2;
        }
        for (int index = 0; index < chainCount; index++) {
            f60 chain = chainHeads[index];
            boolean defined = chain.q;
            xm0 first = chain.a;
            pl0[] firstAnchors = first.R;
            kl4 lastTargetVariable = null;
            // Done once per chain: the walk stores counts and links on the chain, and later calls
            // skip straight to the constraint phase.
            if (!defined) {
                // walk the chain once and collect its visible and match-constraint widgets
                int chainOrientation = chain.l;
                int anchorIndex = chainOrientation * 2;
                xm0 widget = first;
                xm0 previous = widget;
                boolean done = false;
                while (!done) {
                    // i counts every widget in the chain, gone or not; j below counts only
                    // match-constraint ones, and the spread branches compare the two.
                    chain.i++;
                    xm0[] nextWidgets = widget.n0;
                    pl0[] anchors = widget.R;
                    nextWidgets[chainOrientation] = null;
                    widget.m0[chainOrientation] = null;
                    // Widgets with h0 == 8 are skipped for visibility and sizing, but still take
                    // part in the linking and counting below.
                    if (widget.h0 != 8) {
                        widget.k(chainOrientation);
                        anchors[anchorIndex].e();
                        int endIndex = anchorIndex + 1;
                        anchors[endIndex].e();
                        anchors[anchorIndex].e();
                        anchors[endIndex].e();
                        if (chain.b == null) {
                            chain.b = widget;
                        }
                        chain.d = widget;
                        // Only behaviour 3 counts as match-constraint; u decides which of those
                        // join the counts and the weighted list.
                        int behaviour = widget.q0[chainOrientation];
                        if (behaviour == 3) {
                            int matchDefault = widget.u[chainOrientation];
                            // Match defaults 0, 2 and 3 add to j and the weight sum, but only 0
                            // and 3 join the h list used for weight distribution. Negative weights
                            // set n, others set o, and a chain with both gets p below.
                            if (matchDefault == 0 || matchDefault == 3 || matchDefault == 2) {
                                chain.j++;
                                float weight = widget.l0[chainOrientation];
                                if (weight > 0.0F) {
                                    chain.k += weight;
                                }
                                if (widget.h0 != 8 && behaviour == 3 && (matchDefault == 0 || matchDefault == 3)) {
                                    if (weight < 0.0F) {
                                        chain.n = true;
                                    } else {
                                        chain.o = true;
                                    }
                                    if (chain.h == null) {
                                        chain.h = new ArrayList<>();
                                    }
                                    chain.h.add(widget);
                                }
                                if (chain.f == null) {
                                    chain.f = widget;
                                }
                                // m0 links each matched widget to the next one, giving a list from
                                // f to g that skips all other widgets.
                                xm0 lastMatched = chain.g;
                                if (lastMatched != null) {
                                    lastMatched.m0[chainOrientation] = widget;
                                }
                                chain.g = widget;
                            }
                            if (chainOrientation == 0) {
                                if (widget.s == 0 && widget.v == 0) {
                                    int matchMinWidth = widget.w;
                                }
                            } else if (widget.t == 0 && widget.y == 0) {
                                int matchMinHeight = widget.z;
                            }
                        }
                    }
                    // n0 links each widget to the one after it; the spread loops later follow
                    // these links.
                    if (previous != widget) {
                        previous.n0[chainOrientation] = widget;
                    }
                    // The next widget is part of the chain only if its begin anchor points back at
                    // this widget; otherwise the walk ends here.
                    pl0 endTarget = anchors[anchorIndex + 1].f;
                    xm0 next;
                    if (endTarget != null) {
                        next = endTarget.d;
                        pl0 backTarget = next.R[anchorIndex].f;
                        if (backTarget == null || backTarget.d != widget) {
                            next = null;
                        }
                    } else {
                        next = null;
                    }
                    if (next == null) {
                        next = widget;
                        done = true;
                    }
                    previous = widget;
                    widget = next;
                }
                // These calls use the first visible widget's begin anchor and the last visible
                // widget's end anchor.
                xm0 firstVisible = chain.b;
                if (firstVisible != null) {
                    firstVisible.R[anchorIndex].e();
                }
                xm0 lastVisible = chain.d;
                if (lastVisible != null) {
                    pl0[] lastAnchors = lastVisible.R;
                    anchorIndex++;
                    lastAnchors[anchorIndex].e();
                }
                // c is the last widget reached by the walk; e, the head used for style and bias,
                // is that last widget only for a horizontal chain with m set, and the first widget
                // otherwise.
                chain.c = widget;
                if (chainOrientation == 0 && chain.m) {
                    chain.e = widget;
                } else {
                    chain.e = first;
                }
                // p means the chain mixes negative and non-negative weights, which changes how
                // negative weights are handled below.
                chain.p = chain.o && chain.n;
            }
            // Set even when the walk was skipped, so a chain stays marked as walked from the first
            // call on.
            chain.q = true;
            // Containment is tested on the chain's first widget only.
            if (chainWidgets == null || chainWidgets.contains(first)) {
                xm0 last = chain.c;
                xm0 firstVisible = chain.b;
                xm0 lastVisible = chain.d;
                xm0 head = chain.e;
                float totalWeights = chain.k;
                int[] containerBehaviours = container.q0;
                pl0[] containerAnchors = container.R;
                // Behaviour 2 on the container in this orientation makes every widget's begin and
                // the last widget's end get an extra constraint against the container's own
                // anchors.
                boolean isWrapContent = containerBehaviours[orientation] == 2;
                xm0 widget;
                boolean isSpreadInside;
                boolean isSpread;
                boolean isPacked;
                if (orientation == 0) {
                    // The head's j0 (horizontal) or k0 (vertical) picks the style: 0 sets
                    // isSpread, 1 isSpreadInside, 2 isPacked; any other value sets none of them.
                    int style = head.j0;
                    isSpread = style == 0;
                    isSpreadInside = style == 1;
                    isPacked = style == 2;
                    widget = first;
                } else {
                    int style = head.k0;
                    isSpread = style == 0;
                    isSpreadInside = style == 1;
                    isPacked = style == 2;
                    widget = first;
                }
                boolean done = false;
                while (!done) {
                    pl0[] anchors = widget.R;
                    int[] behaviours = widget.q0;
                    pl0 begin = anchors[offset];
                    // Default strength is 4, or 1 for packed chains; later rules raise it to 8 for
                    // packed widgets after the first visible one, or 5 for a spread
                    // match-constraint widget.
                    int strength = isPacked ? 1 : 4;
                    int margin = begin.e();
                    boolean matchSpread = behaviours[orientation] == 3 && widget.u[orientation] == 0;
                    pl0 beginTarget = begin.f;
                    // Except for the first widget, the margin of the anchor it connects to is
                    // added. Example: begin margin 8 and target margin 4 give 12.
                    if (beginTarget != null && widget != first) {
                        margin = beginTarget.e() + margin;
                    }
                    if (isPacked && widget != first && widget != firstVisible) {
                        strength = 8;
                    }
                    pl0 target = begin.f;
                    if (target != null) {
                        kl4 beginVariable = begin.i;
                        kl4 targetVariable = target.i;
                        // The first visible widget gets f with strength 6 and every other widget
                        // strength 8, before the e call with the computed strength.
                        if (widget == firstVisible) {
                            system.f(beginVariable, targetVariable, margin, 6);
                        } else {
                            system.f(beginVariable, targetVariable, margin, 8);
                        }
                        if (matchSpread && !isPacked) {
                            strength = 5;
                        }
                        // A first visible widget in a packed chain whose T flag is set for this
                        // orientation is raised to strength 5.
                        int finalStrength = widget == firstVisible && isPacked && widget.T[orientation] ? 5 : strength;
                        system.e(begin.i, begin.f.i, margin, finalStrength);
                    }
                    // Only visible match-constraint widgets get the zero-size rule between their
                    // end and begin; every widget gets one against the container's begin.
                    if (isWrapContent) {
                        if (widget.h0 != 8 && behaviours[orientation] == 3) {
                            system.f(anchors[offset + 1].i, anchors[offset].i, 0, 5);
                        }
                        system.f(anchors[offset].i, containerAnchors[offset].i, 0, 8);
                    }
                    pl0 endTarget = anchors[offset + 1].f;
                    xm0 next;
                    if (endTarget != null) {
                        next = endTarget.d;
                        pl0 backTarget = next.R[offset].f;
                        if (backTarget == null || backTarget.d != widget) {
                            next = null;
                        }
                    } else {
                        next = null;
                    }
                    if (next != null) {
                        widget = next;
                    } else {
                        done = true;
                    }
                }
                // The end side is constrained only when the last widget's end anchor has a target;
                // packed chains and spread match-constraint ends also get an e toward the
                // container when that target is the container.
                if (lastVisible != null) {
                    pl0[] lastAnchors = last.R;
                    int endIndex = offset + 1;
                    if (lastAnchors[endIndex].f != null) {
                        pl0 end = lastVisible.R[endIndex];
                        pl0 endTarget;
                        if (lastVisible.q0[orientation] == 3 && lastVisible.u[orientation] == 0 && !isPacked
                                && (endTarget = end.f).d == container) {
                            system.e(end.i, endTarget.i, -end.e(), 5);
                        } else if (isPacked) {
                            pl0 packedTarget = end.f;
                            if (packedTarget.d == container) {
                                system.e(end.i, packedTarget.i, -end.e(), 4);
                            }
                        }
                        system.g(end.i, last.R[endIndex].f.i, -end.e(), 6);
                    }
                }
                // Ties the container's end to the last widget's end, including its margin, at
                // strength 8.
                if (isWrapContent) {
                    int endIndex = offset + 1;
                    kl4 containerEnd = containerAnchors[endIndex].i;
                    pl0 lastEnd = last.R[endIndex];
                    system.f(containerEnd, lastEnd.i, lastEnd.e(), 8);
                }
                ArrayList matchedWidgets = chain.h;
                if (matchedWidgets != null) {
                    int size = matchedWidgets.size();
                    // With one or no matched widgets there is nothing to distribute.
                    if (size > 1) {
                        // When every weight is negative, total becomes the match count, so each
                        // negative weight, later treated as 1, takes an equal share.
                        if (chain.n && !chain.p) {
                            totalWeights = chain.j;
                        }
                        xm0 previousMatched = null;
                        float previousWeight = 0.0F;
                        for (int m = 0; m < size; m++) {
                            xm0 current = (xm0) matchedWidgets.get(m);
                            float[] weights = current.l0;
                            pl0[] currentAnchors = current.R;
                            float weight = weights[orientation];
                            // In mixed chains a negative weight gets an e between its end and
                            // begin at strength 4 and takes no part in the proportions; otherwise
                            // it counts as weight 1.
                            if (weight < 0.0F) {
                                if (chain.p) {
                                    system.e(currentAnchors[offset + 1].i, currentAnchors[offset].i, 0, 4);
                                    continue;
                                }
                                weight = 1.0F;
                            }
                            int weightSign = weight > 0.0F ? 1 : weight == 0.0F ? 0 : -1;
                            // A zero weight gets an e between end and begin at strength 8 and does
                            // not become the previous widget for the next ratio.
                            if (weightSign == 0) {
                                system.e(currentAnchors[offset + 1].i, currentAnchors[offset].i, 0, 8);
                            } else {
                                if (previousMatched != null) {
                                    // keep the sizes of neighbouring match-constraint widgets proportional to their weights
                                    pl0[] previousAnchors = previousMatched.R;
                                    kl4 previousBegin = previousAnchors[offset].i;
                                    int endIndex = offset + 1;
                                    kl4 previousEnd = previousAnchors[endIndex].i;
                                    kl4 currentBegin = currentAnchors[offset].i;
                                    kl4 currentEnd = currentAnchors[endIndex].i;
                                    uo row = system.l();
                                    row.b = 0.0F;
                                    if (totalWeights != 0.0F && previousWeight != weight) {
                                        mo variables = row.d;
                                        if (previousWeight == 0.0F) {
                                            variables.g(previousBegin, 1.0F);
                                            row.d.g(previousEnd, -1.0F);
                                        } else if (weightSign == 0) {
                                            variables.g(currentBegin, 1.0F);
                                            row.d.g(currentEnd, -1.0F);
                                        } else {
                                            // Adds the row prevBegin - prevEnd + ratio*currEnd -
                                            // ratio*currBegin = 0, so prevSize = ratio * currSize.
                                            // Example: weights 1 and 3 with total 4 give ratio
                                            // 0.25 / 0.75 = 1/3, so the first widget gets a third
                                            // of the second's size.
                                            float ratio = previousWeight / totalWeights / (weight / totalWeights);
                                            variables.g(previousBegin, 1.0F);
                                            row.d.g(previousEnd, -1.0F);
                                            row.d.g(currentEnd, ratio);
                                            row.d.g(currentBegin, -ratio);
                                        }
                                    } else {
                                        // Equal weights, or a total of zero, give a row forcing
                                        // both widgets to the same size.
                                        row.d.g(previousBegin, 1.0F);
                                        row.d.g(previousEnd, -1.0F);
                                        row.d.g(currentEnd, 1.0F);
                                        row.d.g(currentBegin, -1.0F);
                                    }
                                    system.c(row);
                                }
                                previousWeight = weight;
                                previousMatched = current;
                            }
                        }
                    }
                }
                chainLayout:
                {
                    // A single visible widget or a packed chain is centered as one block:
                    // firstVisible's begin and the visible end are placed between the chain's
                    // outer targets using the head's bias, at strength 7.
                    if (firstVisible != null && (firstVisible == lastVisible || isPacked)) {
                        pl0 begin = firstAnchors[offset];
                        pl0[] lastAnchors = last.R;
                        int endIndex = offset + 1;
                        pl0 end = lastAnchors[endIndex];
                        pl0 beginTarget = begin.f;
                        kl4 beginTargetVariable;
                        if (beginTarget != null) {
                            beginTargetVariable = beginTarget.i;
                        } else {
                            beginTargetVariable = null;
                        }
                        pl0 endTarget = end.f;
                        kl4 endTargetVariable;
                        if (endTarget != null) {
                            endTargetVariable = endTarget.i;
                        } else {
                            endTargetVariable = null;
                        }
                        pl0 firstBegin = firstVisible.R[offset];
                        if (lastVisible != null) {
                            end = lastVisible.R[endIndex];
                        }
                        if (beginTargetVariable != null && endTargetVariable != null) {
                            // e0 is the horizontal bias and f0 the vertical one; both come from
                            // the head widget.
                            float bias = orientation == 0 ? head.e0 : head.f0;
                            int beginMargin = firstBegin.e();
                            int endMargin = end.e();
                            system.b(firstBegin.i, beginTargetVariable, beginMargin, bias, endTargetVariable, end.i,
                                    endMargin, 7);
                        }
                    } else {
                        // Spread: each visible widget is centered with bias 0.5 between the end of
                        // the previous visible widget (or the chain's begin target for the first)
                        // and the begin of the next visible widget (or the last widget's end
                        // target).
                        if (isSpread && firstVisible != null) {
                            int matchCount = chain.j;
                            // When every widget in the chain is match-constraint the constraints
                            // use strength 8; otherwise 5.
                            boolean applyFixedEquality = matchCount > 0 && chain.i == matchCount;
                            xm0 widgetInChain = firstVisible;
                            xm0 previousVisible = widgetInChain;
                            while (true) {
                                pl0[] previousAnchors = previousVisible.R;
                                if (widgetInChain == null) {
                                    break chainLayout;
                                }
                                pl0[] widgetAnchors = widgetInChain.R;
                                xm0 next;
                                // skip widgets that are gone
                                for (next = widgetInChain.n0[orientation]; next != null && next.h0 == 8;
                                        next = next.n0[orientation]) {
                                }
                                // Gone widgets in the middle produce no constraint, but the last
                                // visible one does even though nothing visible follows it.
                                if (next != null || widgetInChain == lastVisible) {
                                    pl0 begin = widgetAnchors[offset];
                                    kl4 beginVariable = begin.i;
                                    pl0 beginTarget = begin.f;
                                    kl4 beginTargetVariable;
                                    if (beginTarget != null) {
                                        beginTargetVariable = beginTarget.i;
                                    } else {
                                        beginTargetVariable = null;
                                    }
                                    if (previousVisible != widgetInChain) {
                                        beginTargetVariable = previousAnchors[offset + 1].i;
                                    } else if (widgetInChain == firstVisible) {
                                        pl0 firstTarget = firstAnchors[offset].f;
                                        if (firstTarget != null) {
                                            beginTargetVariable = firstTarget.i;
                                        } else {
                                            beginTargetVariable = null;
                                        }
                                    }
                                    int beginMargin = begin.e();
                                    int endIndex = offset + 1;
                                    int endMargin = widgetAnchors[endIndex].e();
                                    pl0 nextBegin;
                                    kl4 nextBeginVariable;
                                    if (next != null) {
                                        nextBegin = next.R[offset];
                                        nextBeginVariable = nextBegin.i;
                                    } else {
                                        nextBegin = last.R[endIndex].f;
                                        if (nextBegin != null) {
                                            nextBeginVariable = nextBegin.i;
                                        } else {
                                            nextBeginVariable = null;
                                        }
                                    }
                                    kl4 endVariable = widgetAnchors[endIndex].i;
                                    if (nextBegin != null) {
                                        endMargin += nextBegin.e();
                                    }
                                    // Margins on both sides of a gap are added. Example: previous
                                    // end margin 4 plus this begin margin 6 give 10; the first
                                    // visible widget uses only its own begin margin.
                                    int combinedMargin = previousAnchors[endIndex].e() + beginMargin;
                                    if (beginVariable != null && beginTargetVariable != null && nextBeginVariable != null
                                            && endVariable != null) {
                                        if (widgetInChain == firstVisible) {
                                            combinedMargin = firstVisible.R[offset].e();
                                        }
                                        if (widgetInChain == lastVisible) {
                                            endMargin = lastVisible.R[endIndex].e();
                                        }
                                        system.b(beginVariable, beginTargetVariable, combinedMargin, 0.5F,
                                                nextBeginVariable, endVariable, endMargin, applyFixedEquality ? 8 : 5);
                                    }
                                }
                                if (widgetInChain.h0 != 8) {
                                    previousVisible = widgetInChain;
                                }
                                widgetInChain = next;
                            }
                        }
                        // Spread inside: only the inner widgets get centering constraints, then
                        // the first and last visible widgets are pinned to the chain's outer
                        // targets.
                        if (isSpreadInside && firstVisible != null) {
                            int matchCount = chain.j;
                            boolean applyFixedEquality = matchCount > 0 && chain.i == matchCount;
                            xm0 previousVisible = firstVisible;
                            xm0 widgetInChain = previousVisible;
                            while (true) {
                                pl0[] previousAnchors = previousVisible.R;
                                if (widgetInChain == null) {
                                    break;
                                }
                                pl0[] widgetAnchors = widgetInChain.R;
                                xm0 next;
                                // skip widgets that are gone
                                for (next = widgetInChain.n0[orientation]; next != null && next.h0 == 8;
                                        next = next.n0[orientation]) {
                                }
                                // First and last visible widgets are excluded here; they are
                                // pinned after the loop.
                                if (widgetInChain != firstVisible && widgetInChain != lastVisible && next != null) {
                                    if (next == lastVisible) {
                                        next = null;
                                    }
                                    pl0 begin = widgetAnchors[offset];
                                    kl4 beginVariable = begin.i;
                                    int endIndex = offset + 1;
                                    kl4 previousEndVariable = previousAnchors[endIndex].i;
                                    int beginMargin = begin.e();
                                    int endMargin = widgetAnchors[endIndex].e();
                                    pl0 nextBegin;
                                    kl4 nextBeginVariable;
                                    kl4 nextTargetVariable;
                                    if (next != null) {
                                        nextBegin = next.R[offset];
                                        nextBeginVariable = nextBegin.i;
                                        pl0 nextTarget = nextBegin.f;
                                        if (nextTarget != null) {
                                            nextTargetVariable = nextTarget.i;
                                        } else {
                                            nextTargetVariable = null;
                                        }
                                    } else {
                                        nextBegin = lastVisible.R[offset];
                                        if (nextBegin != null) {
                                            nextBeginVariable = nextBegin.i;
                                        } else {
                                            nextBeginVariable = null;
                                        }
                                        nextTargetVariable = widgetAnchors[endIndex].i;
                                    }
                                    if (nextBegin != null) {
                                        endMargin += nextBegin.e();
                                    }
                                    int combinedMargin = previousAnchors[endIndex].e() + beginMargin;
                                    // Strength 8 when the whole chain is match-constraint,
                                    // otherwise 4.
                                    int strength = applyFixedEquality ? 8 : 4;
                                    if (beginVariable != null && previousEndVariable != null && nextBeginVariable != null
                                            && nextTargetVariable != null) {
                                        system.b(beginVariable, previousEndVariable, combinedMargin, 0.5F,
                                                nextBeginVariable, nextTargetVariable, endMargin, strength);
                                    }
                                }
                                if (widgetInChain.h0 != 8) {
                                    previousVisible = widgetInChain;
                                }
                                widgetInChain = next;
                            }
                            // These reads assume lastVisible is set, which holds when firstVisible
                            // is, because both are recorded on the same visible widgets during the
                            // walk.
                            pl0 firstBegin = firstVisible.R[offset];
                            pl0 firstTarget = firstAnchors[offset].f;
                            pl0[] lastVisibleAnchors = lastVisible.R;
                            int endIndex = offset + 1;
                            pl0 lastEnd = lastVisibleAnchors[endIndex];
                            pl0 lastTarget = last.R[endIndex].f;
                            if (firstTarget != null) {
                                if (firstVisible != lastVisible) {
                                    system.e(firstBegin.i, firstTarget.i, firstBegin.e(), 5);
                                } else if (lastTarget != null) {
                                    system.b(firstBegin.i, firstTarget.i, firstBegin.e(), 0.5F, lastEnd.i, lastTarget.i,
                                            lastEnd.e(), 5);
                                }
                            }
                            // The end side is pinned at strength 5 with the margin negated, since
                            // it is measured back from the target.
                            if (lastTarget != null && firstVisible != lastVisible) {
                                system.e(lastEnd.i, lastTarget.i, -lastEnd.e(), 5);
                            }
                        }
                    }
                }
                // Spread and spread inside with more than one visible widget also get an outer
                // centering constraint at bias 0.5 and strength 5.
                if ((isSpread || isSpreadInside) && firstVisible != null && firstVisible != lastVisible) {
                    pl0[] firstVisibleAnchors = firstVisible.R;
                    pl0 begin = firstVisibleAnchors[offset];
                    if (lastVisible == null) {
                        lastVisible = firstVisible;
                    }
                    pl0[] lastVisibleAnchors = lastVisible.R;
                    int endIndex = offset + 1;
                    pl0 end = lastVisibleAnchors[endIndex];
                    pl0 beginTarget = begin.f;
                    kl4 beginTargetVariable;
                    if (beginTarget != null) {
                        beginTargetVariable = beginTarget.i;
                    } else {
                        beginTargetVariable = null;
                    }
                    pl0 endTarget = end.f;
                    kl4 endTargetVariable;
                    if (endTarget != null) {
                        endTargetVariable = endTarget.i;
                    } else {
                        endTargetVariable = null;
                    }
                    // When gone widgets trail the last visible one, the chain's last widget's end
                    // target is used instead, and it stays null when that widget has no target.
                    if (last != lastVisible) {
                        pl0 lastTarget = last.R[endIndex].f;
                        if (lastTarget != null) {
                            lastTargetVariable = lastTarget.i;
                        }
                        endTargetVariable = lastTargetVariable;
                    }
                    if (firstVisible == lastVisible) {
                        end = firstVisibleAnchors[endIndex];
                    }
                    if (beginTargetVariable != null && endTargetVariable != null) {
                        int beginMargin = begin.e();
                        int endMargin = lastVisibleAnchors[endIndex].e();
                        system.b(begin.i, beginTargetVariable, beginMargin, 0.5F, endTargetVariable, end.i, endMargin, 5);
                    }
                }
            }
        }
    }

    /**
     * Returns the result of chaining a new cp after the given modifier through d.
     */
    public static cn2 appendModifier(cn2 modifier) {
        return modifier.d(new cp());
    }

    /**
     * Returns 0 or -1 in the values of the framework's check. POST_NOTIFICATIONS below SDK 33 is
     * answered from areNotificationsEnabled; other permissions are checked for this process's pid
     * and uid. A null permission is reported through mg5.c, and 0 is returned if that call
     * returns.
     */
    public static int checkPermission(Context context, String permission) {
        if (permission != null) {
            if (Build.VERSION.SDK_INT < 33 && TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission)) {
                if (new j63(context).a.areNotificationsEnabled()) {
                    return 0;
                }
                return -1;
            }
            return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
        }
        // The null case is reported rather than checked, so this branch is reached only for null
        // input.
        mg5.c("permission must be non-null");
        return 0;
    }

    /**
     * Closes the resource after a block that may have failed. A null closeable is ignored. Without
     * a cause, a close failure propagates unchecked through sneakyThrow; with a cause, the close
     * failure is passed to zl0.o together with the cause and not rethrown.
     */
    public static final void closeFinally(Closeable closeable, Throwable cause) {
        try {
            if (closeable != null) {
                if (cause == null) {
                    closeable.close();
                    return;
                }
                // A failure from close must not replace the original cause, so it is given to
                // zl0.o instead of being thrown.
                try {
                    closeable.close();
                    return;
                } catch (Throwable closeException) {
                    zl0.o(cause, closeException);
                    return;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Picks a decode sample size from the image's dimensions. Odd width or height is first rounded
     * up to even, then the short-to-long ratio chooses a band: above 0.5625 (9/16), between 0.5
     * and 0.5625, or at most 0.5. Example: 4000x3000 has ratio 0.75 and long side 4000, which
     * falls in the 1664..4989 range and gives 2.
     */
    public static int computeSampleSize(int width, int height) {
        if (width % 2 == 1) {
            width++;
        }
        if (height % 2 == 1) {
            height++;
        }
        int longSide = Math.max(width, height);
        float ratio = (float) Math.min(width, height) / longSide;
        // Example: 1500x1000 has long side 1500 < 1664, so 1 is returned.
        if (ratio <= 1.0F && ratio > 0.5625) {
            if (longSide < 1664) {
                return 1;
            }
            if (longSide < 4990) {
                return 2;
            }
            // 4990 exactly matches none of the three ranges and falls through to 4990 / 1280 = 3.
            if (longSide > 4990 && longSide < 10240) {
                return 4;
            }
            // Long sides of 10240 or more scale linearly. Example: 12800 / 1280 = 10.
            return longSide / 1280;
        }
        double scale = ratio;
        // Example: 1920x1080 has ratio exactly 0.5625, so this band applies: 1920 / 1280 = 1.
        if (scale <= 0.5625 && scale > 0.5) {
            int sampleSize = longSide / 1280;
            if (sampleSize == 0) {
                return 1;
            }
            return sampleSize;
        }
        // Equivalent to ceil(longSide * ratio / 1280). Example: 4000x1000 has ratio 0.25, so 4000
        // / 5120 = 0.78, which rounds up to 1.
        return (int) Math.ceil(longSide / (1280.0 / scale));
    }

    /**
     * Same equality rules as indexOfElement: identity for null, the element's equals for anything
     * else.
     */
    public static boolean containsElement(Object element, Object[] elements) {
        elements.getClass();
        return indexOfElement(element, elements) >= 0;
    }

    /**
     * Copies source[startIndex, endIndex) to destination starting at destinationOffset. The four
     * copy helpers order their arguments differently, so call sites must be checked against each
     * signature. Example: start 2, end 5 copies 3 elements; System.arraycopy throws for ranges
     * that do not fit.
     */
    public static void copyInts(int destinationOffset, int startIndex, int[] source, int[] destination, int endIndex) {
        source.getClass();
        destination.getClass();
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
    }

    public static void copyBytes(byte[] source, int destinationOffset, byte[] destination, int startIndex,
            int endIndex) {
        source.getClass();
        destination.getClass();
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
    }

    public static void copyLongs(long[] source, long[] destination, int destinationOffset, int startIndex,
            int endIndex) {
        source.getClass();
        destination.getClass();
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
    }

    public static void copyObjects(Object[] objectArr, Object[] objects2, int offset, int startIndex, int endIndex) {
        objectArr.getClass();
        objects2.getClass();
        System.arraycopy(objectArr, startIndex, objects2, offset, endIndex - startIndex);
    }

    /**
     * Bit 2 of defaultsMask resets destinationOffset to 0 and bit 8 replaces endIndex with
     * source.length; the start index is always 0 here.
     */
    public static void copyIntsDefault(int destinationOffset, int endIndex, int[] source, int[] destination,
            int defaultsMask) {
        copyInts((defaultsMask & 2) != 0 ? 0 : destinationOffset, 0, source, destination,
                (defaultsMask & 8) != 0 ? source.length : endIndex);
    }

    /**
     * Destination offset is always 0 here; bit 4 of defaultsMask resets startIndex to 0 and bit 8
     * replaces endIndex with objArr.length.
     */
    public static void copyObjectsDefault(Object[] objArr, Object[] objects2, int startIndex, int endIndex,
            int defaultsMask) {
        copyObjects(objArr, objects2, 0, (defaultsMask & 4) != 0 ? 0 : startIndex,
                (defaultsMask & 8) != 0 ? objArr.length : endIndex);
    }

    /**
     * Returns a new array holding bytes[fromIndex, toIndex).
     */
    public static byte[] copyOfRangeBytes(byte[] bytes, int fromIndex, int toIndex) {
        bytes.getClass();
        // Only an end past the array size is checked here; a start after the end or a negative
        // start is left to Arrays.copyOfRange, which throws for those.
        checkRangeBounds(toIndex, bytes.length);
        byte[] copy = Arrays.copyOfRange(bytes, fromIndex, toIndex);
        copy.getClass();
        return copy;
    }

    public static Object[] copyOfRangeObjects(int fromIndex, int toIndex, Object[] objects) {
        objects.getClass();
        checkRangeBounds(toIndex, objects.length);
        Object[] copy = Arrays.copyOfRange(objects, fromIndex, toIndex);
        copy.getClass();
        return copy;
    }

    /**
     * toIndex equal to size passes because the end is exclusive. Example: toIndex 5 with size 4
     * hands the pieces "toIndex (", 5, ") is greater than size (", 4 and ")." to lx3.g.
     */
    public static final void checkRangeBounds(int toIndex, int size) {
        if (toIndex <= size) {
            return;
        }
        lx3.g("toIndex (", toIndex, ") is greater than size (", size, ").");
    }

    /**
     * Creates a new y04 from the composer's R context on every call; nothing is stored in the
     * composer.
     */
    public static final wq0 rememberCompositionScope(si0 composer) {
        nq0 context = ((vl1) composer).R;
        return new y04(context);
    }

    /**
     * Nulls the slots from fromIndex inclusive to toIndex exclusive; Arrays.fill throws for ranges
     * outside the array.
     */
    public static void fillNull(int fromIndex, int toIndex, Object[] objects) {
        objects.getClass();
        Arrays.fill(objects, fromIndex, toIndex, null);
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged;
        // callers write throw sneakyThrow(...) so the compiler sees that the branch cannot
        // complete.
        throw (T) thrown;
    }
}

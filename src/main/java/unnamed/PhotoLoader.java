/*
 * Collects unrelated helpers in one class. Static methods check runtime permissions, queue image
 * loads through ImageRequestBuilder and ImageLoaders, and build ByteString values from Base64,
 * hex, UTF-8 text or byte arrays. A lazily created shared instance is also held here. Instances
 * differ only by kind and implement many small interfaces, mostly with fixed answers; kind matters
 * only in parseValue, which reads floats, points or scale pairs from JSON. getSafeBounds works out
 * window bounds by reflecting into hidden framework classes and adjusting for navigation bar and
 * cutout insets.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.os.Build;
import android.util.Log;
import android.view.Display;
import android.view.DisplayCutout;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class PhotoLoader implements WindowProvider, Mapper, ElementKey, PropertyResolver, DispatchCallback, ValueSplitter, AnimationValue, KeyframeSource, JsonValueParser {
    /**
     * Set lazily by getInstance, with kind 0.
     */
    public static PhotoLoader instance;
    /**
     * Shared instances, one per kind. parseValue treats only kinds 6 and 10 specially, and every
     * other kind takes its default branch.
     */
    public static final PhotoLoader TYPE_1 = new PhotoLoader(1);
    public static final PhotoLoader TYPE_2 = new PhotoLoader(2);
    public static final ErrorUtils LOGGER = new ErrorUtils(12);
    public static final PhotoLoader TYPE_4 = new PhotoLoader(4);
    public static final PhotoLoader TYPE_5 = new PhotoLoader(5);
    public static final PhotoLoader FLOAT_TYPE = new PhotoLoader(6);
    public static final PhotoLoader TYPE_7 = new PhotoLoader(7);
    public static final PhotoLoader TYPE_8 = new PhotoLoader(8);
    public static final PhotoLoader TYPE_9 = new PhotoLoader(9);
    public static final PhotoLoader POINT_TYPE = new PhotoLoader(10);
    public static final PhotoLoader TYPE_11 = new PhotoLoader(11);
    public static final IteratorUtils LX_TYPE_8 = new IteratorUtils(8);
    public static final IteratorUtils LX_TYPE_9 = new IteratorUtils(9);
    public static final IteratorUtils LX_TYPE_10 = new IteratorUtils(10);
    public static final IteratorUtils LX_TYPE_11 = new IteratorUtils(11);
    public static final PhotoLoader TYPE_13 = new PhotoLoader(13);
    public static final PhotoLoader TYPE_14 = new PhotoLoader(14);
    public static final EmptyToken EMPTY_TOKEN = new EmptyToken();
    /**
     * Only parseValue reads kind; every other member behaves the same for all instances.
     */
    public final int kind;

    public PhotoLoader(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean shouldSkip(float time) {
        return false;
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    /**
     * Returns false at the first permission not granted, checked against the application context.
     * An empty array returns true.
     */
    public static boolean hasAllPermissions(Context appContext, String[] permissions) {
        for (String perm : permissions) {
            int permCheck = Preconditions2.checkPermissionGranted(appContext.getApplicationContext(), perm);
            if (permCheck != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    public static ByteString decodeBase64(String encoded) {
        // Throws NullPointerException for null input before any work.
        encoded.getClass();
        byte[] map = Base64Alphabet.STANDARD;

        int limit = encoded.length();
        int pos = 0;

        // Ignore trailing padding and whitespace.
        while (limit > pos) {
            // Scans back from the end. pos is still 0 here, so a string made only of padding or
            // whitespace ends with limit 0 and decodes to an empty ByteString.
            char c = encoded.charAt(limit-1);
            if (c != '=' && c != '\n' && c != '\r' && c != ' ' && c != '\t') {
                break;
            }
            limit--;
        }

        // This is an upper bound on the output, at six bits per remaining character: 7 characters
        // give 42 bits, so 5 bytes. Inner whitespace makes the real count smaller, and the array
        // is trimmed at the end.
        byte[] decoded = new byte[(int) ((limit * 6L) / 8L)];
        int octet = 0;
        int outCount = 0;
        int inCount = 0;

        for (pos = 0; pos < limit; pos++) {
            char c = encoded.charAt(pos);
            int bits;
            // Accepts both alphabets: A-Z map to 0-25, a-z to 26-51, digits to 52-61, '+' or '-'
            // to 62, and '/' or '_' to 63.
            if ('A' <= c && c < '[') {
                bits = c - 65;
            } else if ('a' <= c && c < '{') {
                bits = c - 71;
            } else if ('0' <= c && c < ':') {
                bits = c + 4;
            } else if (c != '+' && c != '-') {
                if (c != '/' && c != '_') {
                    if (c != '\n' && c != '\r' && c != ' ' && c != '\t') {
                        // Any other non-whitespace character makes the whole input invalid and
                        // returns null.
                        return null;
                    }
                    // Whitespace inside the text is skipped and does not count as a character.
                    continue;
                }

                bits = 63;
            } else {
                bits = 62;
            }

            // Each character appends six bits. Only the low 24 bits are ever read, so older bits
            // shifted higher do not matter.
            octet = octet << 6 | (byte) bits;
            inCount++;
            // Every fourth character completes 24 bits, which are written as three bytes, high
            // byte first.
            if (inCount % 4 == 0) {
                decoded[outCount++] = (byte) (octet >> 16);
                decoded[outCount++] = (byte) (octet >> 8);
                decoded[outCount++] = (byte) octet;
            }
        }

        switch (inCount % 4) {
            case 0:
                break;
            case 1:
                // A single leftover character holds only 6 bits, too few for a byte.
                return null;
            case 2:
                // Two leftover characters hold 12 bits. Shifting left 12 and then right 16 keeps
                // their top 8 bits as one byte.
                decoded[outCount++] = (byte) ((octet << 12) >> 16);
                break;
            case 3:
                // Three leftover characters hold 18 bits. Shifting by 6 pads them to 24 so the top
                // two bytes can be written like a full group; 7 characters thus fill exactly the 5
                // allocated bytes.
                octet = octet << 6;
                decoded[outCount++] = (byte) (octet >> 16);
                decoded[outCount++] = (byte) (octet >> 8);
                break;
        }

        // Skipped whitespace leaves unused slots, so the array is trimmed to outCount in that
        // case.
        if (outCount == decoded.length) {
            return new ByteString(decoded);
        } else {
            decoded = Arrays.copyOf(decoded, outCount);
            return new ByteString(decoded);
        }
    }

    public static ByteString decodeHex(String hexString) {
        // An odd length cannot form whole byte pairs, so it is reported and null is returned.
        if (hexString.length() % 2 != 0) {
            String prefix = "Unexpected hex string: ";
            ErrorUtils.report(prefix + hexString);
            return null;
        } else {
            byte[] result = new byte[hexString.length() / 2];
            int i = 0;

            for (int count = result.length; i < count; i++) {
                int charIndex = i * 2;
                // Each pair becomes high nibble times 16 plus low nibble: '3' and 'f' give 48 + 15
                // = 63. Sums over 127 come out as the matching negative byte, so 'f' and 'f' give
                // -1.
                int high = RoundingUtils.hexValue(hexString.charAt(charIndex)) << 4;
                result[i] = (byte) ((byte) high + (byte) RoundingUtils.hexValue(hexString.charAt(charIndex + 1)));
            }

            return new ByteString(result);
        }
    }

    public static ByteString utf8ByteString(String text) {
        text.getClass();
        ByteString it = new ByteString(Objects.requireNonNull(text.getBytes(Charsets.UTF_8)));
        // The source string is kept in utf8 next to its encoded bytes.
        it.utf8 = text;
        return it;
    }

    public static PhotoLoader getInstance() {
        // The lock is taken only while instance is unset. The second check stops a thread that
        // waited for the lock from creating another instance.
        if (instance == null) {
            synchronized (PhotoLoader.class) {
                if (instance == null) {
                    instance = new PhotoLoader(0);
                }
            }
        }
        return instance;
    }

    public static boolean hasMediaPermission(Context appContext, int mediaType) {
        // Below API 33, the single storage permission stands in for every mediaType.
        if (Build.VERSION.SDK_INT < 33) {
            String[] storage = new String[]{"android.permission.READ_EXTERNAL_STORAGE"};
            return hasAllPermissions(appContext, storage);
        } else if (mediaType == 1) {
            String[] images = new String[]{"android.permission.READ_MEDIA_IMAGES"};
            return hasAllPermissions(appContext, images);
        } else if (mediaType == 2) {
            String[] videos = new String[]{"android.permission.READ_MEDIA_VIDEO"};
            return hasAllPermissions(appContext, videos);
        } else if (mediaType == 3) {
            String[] audio = new String[]{"android.permission.READ_MEDIA_AUDIO"};
            return hasAllPermissions(appContext, audio);
        } else {
            String[] images = new String[]{"android.permission.READ_MEDIA_IMAGES"};
            boolean hasImages = hasAllPermissions(appContext, images);
            String[] videos = new String[]{"android.permission.READ_MEDIA_VIDEO"};
            return hasImages && hasAllPermissions(appContext, videos);
        }
    }

    public static void loadImageResized(Context activityContext, ImageView intoImageView, String imageUrl, int resizeWidth, int resizeHeight) {
        // Nothing is requested when the context fails ListFactory.isValid or is null.
        if (ListFactory.isValid(activityContext) && activityContext != null) {
            ImageRequestBuilder imageRequestBuilder = new ImageRequestBuilder(activityContext);
            // A resize transformation is set only when both sizes are positive; otherwise no
            // transformation is set.
            if (resizeWidth > 0 && resizeHeight > 0) {
                Checks.checkPositive(resizeWidth);
                Dimension width = new Dimension(resizeWidth);
                Checks.checkPositive(resizeHeight);
                Dimension height = new Dimension(resizeHeight);
                ResizeOptions size = new ResizeOptions(width, height);
                imageRequestBuilder.transformation = new ResizeTransform(size);
            }

            // With a null view, no URL or target is set, yet the request is still built and
            // enqueued.
            if (intoImageView != null) {
                imageRequestBuilder.url = imageUrl;
                ImageRequestTargets.bind(imageRequestBuilder, intoImageView);
            }

            ImageRequest imageRequest = imageRequestBuilder.build();
            ImageLoader loader = ImageLoaders.get(activityContext);
            ((ImageLoaderImpl) loader).enqueue(imageRequest);
        }
    }

    public static void loadImage(Context context, String imageUrl, ImageView intoImageView) {
        // These calls throw NullPointerException for any null argument before loading starts.
        context.getClass();
        imageUrl.getClass();
        intoImageView.getClass();
        boolean valid = ListFactory.isValid(context);
        if (!valid) {
            return;
        }

        ImageRequestBuilder builder = new ImageRequestBuilder(context);
        builder.url = imageUrl;
        ImageRequestTargets.bind(builder, intoImageView);
        ImageRequest request = builder.build();
        ImageLoader loader = ImageLoaders.get(context);
        ((ImageLoaderImpl) loader).enqueue(request);
    }

    public static ByteString fromBytes(byte[] bytes) {
        ByteString instance = ByteString.EMPTY;
        int size = bytes.length;
        // Range-checks the full span from 0 to length, then wraps the result of copyOfRangeBytes
        // over that span in a new ByteString.
        CoroutineLauncher.checkRange(bytes.length, 0L, size);
        byte[] result = Preconditions2.copyOfRangeBytes(bytes, 0, size);
        instance = new ByteString(result);
        return instance;
    }

    public static void requestPermissions(PermissionRequester host, String[] permissions, BoundaryFinder callback) {
        ArrayList arrayList = new ArrayList<>();
        // The whole array goes in as one element, so the loop below visits it once.
        arrayList.add(permissions);

        // If the host activity is destroyed, no request is made and the callback is never called.
        if (!ListFactory.isActivityDestroyed(host.getHostActivity())) {

            FragmentActivity activity = host.getHostActivity();
            ArrayList deniedPermissions = new ArrayList<>();
            Iterator listIterator = arrayList.iterator();

            while (listIterator.hasNext()) {
                String[] p = (String[]) listIterator.next();

                for (String permission : p) {
                    if (Preconditions2.checkPermissionGranted(activity, permission)
                            != PackageManager.PERMISSION_GRANTED) {
                        deniedPermissions.add(permission);
                    }
                }
            }

            // The callback is stored on the host only when a request is needed; when all
            // permissions are granted, it runs at once.
            if (deniedPermissions.size() > 0) {
                host.callback = callback;
                String[] ps = new String[deniedPermissions.size()];
                deniedPermissions.toArray(ps);
                // The denied permissions are requested both through the host and through
                // requestPermissionsSafely, each with request code 0x2766.
                host.requestPermissions(ps, 0x2766);
                Preconditions2.requestPermissionsSafely(activity, ps, 0x2766);
            } else {
                callback.onGranted();
            }
        }
    }

    /**
     * Builds the activity's window bounds, then widens edges that match navigation bar or display
     * cutout insets so the rect can reach the real screen size. Any throwable leaves unchecked
     * through rethrow.
     */
    @Override
    public Rect getSafeBounds(Activity activity) {
        try {
            activity.getClass();
            Rect result = new Rect();
            Configuration config = activity.getResources().getConfiguration();

            Field field;
            try {
                // Reads the hidden Configuration.windowConfiguration field by reflection. Its
                // getBounds is used in multi-window mode, and getAppBounds otherwise.
                field = Configuration.class.getDeclaredField("windowConfiguration");
                field.setAccessible(true);
                Object windowConfiguration = field.get(config);
                if (activity.isInMultiWindowMode()) {
                    Method method = windowConfiguration.getClass().getDeclaredMethod("getBounds");
                    Object it = method.invoke(windowConfiguration);
                    it.getClass();
                    result.set((Rect) it);
                } else {
                    Method method = windowConfiguration.getClass().getDeclaredMethod("getAppBounds");
                    Object it = method.invoke(windowConfiguration);
                    it.getClass();
                    result.set((Rect) it);
                }
            } catch (Exception e) {
                // Reflection failures log a warning and fall back to the default display's rect
                // size; other exceptions propagate.
                if (e instanceof NoSuchFieldException || e instanceof NoSuchMethodException
                        || e instanceof IllegalAccessException || e instanceof InvocationTargetException) {
                    Log.w(LogTags.TAG, e);
                    activity.getWindowManager().getDefaultDisplay().getRectSize(result);
                } else {
                    throw e;
                }
            }

            Display display = activity.getWindowManager().getDefaultDisplay();
            Point realSize = new Point();
            display.getRealSize(realSize);

            // In multi-window mode, the navigation bar and cutout adjustments are all skipped.
            if (!activity.isInMultiWindowMode()) {
                Resources resources = activity.getResources();
                int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");

                // A missing system dimen gives a height of 0.
                int navBarHeight = resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : 0;

                // Only the first matching edge changes. With a real height of 2400, bottom 2274
                // and bar 126, bottom becomes 2400; a left edge equal to the bar height is reset
                // to 0.
                if (result.bottom + navBarHeight == realSize.y) {
                    result.bottom += navBarHeight;
                } else if (result.right + navBarHeight == realSize.x) {
                    result.right += navBarHeight;
                } else if (result.left == navBarHeight) {
                    result.left = 0;
                }
            }

            DisplayCutout cutout = null;

            // Cutout insets are looked up only while the rect is still smaller than the real size
            // in either direction.
            if ((result.width() < realSize.x || result.height() < realSize.y)
                    && !activity.isInMultiWindowMode()) {
                try {
                    // The cutout comes from a hidden DisplayInfo filled by Display.getDisplayInfo,
                    // all through reflection. A field value that is not a DisplayCutout leaves
                    // cutout null.
                    Class<?> cls = Class.forName("android.view.DisplayInfo");
                    Constructor<?> constructor = cls.getConstructor();
                    constructor.setAccessible(true);
                    Object displayInfoInstance = constructor.newInstance();
                    Method method = display.getClass().getDeclaredMethod("getDisplayInfo", displayInfoInstance.getClass());

                    method.setAccessible(true);
                    method.invoke(display, displayInfoInstance);
                    field = displayInfoInstance.getClass().getDeclaredField("displayCutout");
                    field.setAccessible(true);
                    Object cutoutValue = field.get(displayInfoInstance);
                    if (cutoutValue instanceof DisplayCutout) {
                        cutout = (DisplayCutout) cutoutValue;
                    }
                } catch (Exception e) {
                    // These reflection failures are only logged, which leaves cutout null so no
                    // inset adjustment happens.
                    if (e instanceof ClassNotFoundException || e instanceof NoSuchMethodException
                            || e instanceof NoSuchFieldException || e instanceof IllegalAccessException
                            || e instanceof InvocationTargetException || e instanceof InstantiationException) {
                        Log.w(LogTags.TAG, e);
                    } else {
                        throw e;
                    }
                }

                if (cutout != null) {
                    // Each edge that sits exactly at its safe inset is moved out to the screen
                    // edge; top 80 with a top inset of 80 becomes 0.
                    if (result.left == cutout.getSafeInsetLeft()) {
                        result.left = 0;
                    }

                    if (realSize.x - result.right == cutout.getSafeInsetRight()) {
                        result.right += cutout.getSafeInsetRight();
                    }

                    if (result.top == cutout.getSafeInsetTop()) {
                        result.top = 0;
                    }

                    if (realSize.y - result.bottom == cutout.getSafeInsetBottom()) {
                        result.bottom += cutout.getSafeInsetBottom();
                    }
                }
            }

            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public boolean matches(Object a, Object b) {
        return false;
    }

    @Override
    public Object map(Object entry) {
        // Throws ClassCastException for any non-null entry that is not a CarUpdateBody.
        return (CarUpdateBody) entry;
    }

    @Override
    public void dispatch(TargetCollection entry) {
        entry.clear();
    }

    @Override
    public Object parseValue(JsonReader reader, float scaleFactor) throws JsonParseException {
        // Kind 6 reads one scaled float, kind 10 reads a point, and every other kind reads a
        // two-number scale pair.
        switch (kind) {
            case 6:
                return JsonUtils.readFloat(reader) * scaleFactor;
            case 10: {
                int token = reader.peek();
                PointF result;
                // Token codes 1 and 3 both go to JsonUtils.readPoint. Code 7 reads two numbers
                // directly and skips whatever follows.
                if (token == 1) {
                    result = JsonUtils.readPoint(reader, scaleFactor);
                } else if (token == 3) {
                    result = JsonUtils.readPoint(reader, scaleFactor);
                } else if (token == 7) {
                    result = new PointF(((float) reader.nextDouble()) * scaleFactor,
                            ((float) reader.nextDouble()) * scaleFactor);

                    while (reader.hasNext()) {
                        reader.skipValue();
                    }
                } else {
                    String nextTokenName = ColorPrinter.tokenName(token);
                    String value = "Cannot convert json to point. Next token is " + nextTokenName;
                    // Any other token is warned about and yields null instead of an exception.
                    ErrorUtils.warn(value);
                    result = null;
                }

                return result;
            }
            default: {
                // The two numbers may or may not be wrapped in an array, and extra values are
                // skipped. Each is divided by 100 and then scaled, so [50, 200] at scale 2 gives
                // 1.0 and 4.0.
                boolean isArray = reader.peek() == 1;
                if (isArray) {
                    reader.beginArray();
                }

                float x = (float) reader.nextDouble();
                float y = (float) reader.nextDouble();

                while (reader.hasNext()) {
                    reader.skipValue();
                }

                if (isArray) {
                    reader.endArray();
                }

                return new ScalePair((x / 100f) * scaleFactor, (y / 100f) * scaleFactor);
            }
        }
    }

    @Override
    public ValueHolder unsupported() {
        // This method and checkThreshold both always throw IllegalStateException.
        throw new IllegalStateException("not implemented");
    }

    @Override
    public void applyChanges(ChangeSet newState, List oldState) {
        // Only null-checks newState; neither argument is changed.
        newState.getClass();
    }

    @Override
    public float getUnitScale() {
        return 1.0f;
    }

    @Override
    public float getZeroValue() {
        return 0f;
    }

    @Override
    public List emptyList(ChangeSet arg) {
        arg.getClass();
        // Null-checks arg, then returns the shared empty list.
        return EmptyList.INSTANCE;
    }

    @Override
    public boolean checkThreshold(float value) {
        throw new IllegalStateException("not implemented");
    }

    @Override
    public long combine(long last, long next) {
        // Each long packs two floats, the first in the high 32 bits and the second in the low. The
        // result repeats the larger next/last ratio in both halves: last (100, 50) and next (200,
        // 150) give ratios 2 and 3, so (3, 3). A zero in last gives Infinity or NaN by float
        // division.
        float scaleX = Float.intBitsToFloat((int) (next >> 32)) / Float.intBitsToFloat((int) (last >> 32));
        float scaleY = Float.intBitsToFloat((int) (next & 0xFFFFFFFFL)) / Float.intBitsToFloat((int) (last & 0xFFFFFFFFL));
        float scale = Math.max(scaleX, scaleY);

        int scaleFloat = Float.floatToRawIntBits(scale);
        long scaleLong = (long) scaleFloat << 32;
        long scaledValue = scaleLong | Float.floatToRawIntBits(scale) & 0xFFFFFFFFL;
        int defaultValue = FloatConstants.DEFAULT;
        return scaledValue;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable leaves as it is. The
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}

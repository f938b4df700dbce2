/*
 * Static helpers that share no state of their own, grouped by what they operate on: 7-bit varints
 * on a Netty ByteBuf, little-endian integers and zlib deflate/inflate over byte streams, resolving
 * content and document Uris to file paths, scanning a folder into media records, HTTP header and
 * date parsing, pairs of 32-bit values packed into one long for layout and selection geometry,
 * remembered state in a composer, theme-driven easing and colour, and a counting text animation.
 * Some helpers depend on others: getFirstMediaFile builds on listMediaFiles, parseHttpDate on
 * findDelimiter, readLittleEndianLong on readFully, writeShort on writeLittleEndian, coerceOffset
 * on createBehavior, and subtractSaturated on signOf. Outside state is read from the
 * CallbackHolder singleton config, MediaDirs.PATHS and the DerivedStateLocals holders. The
 * abstract methods at the end are left to subclasses and are not used by any static helper.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.view.animation.PathInterpolator;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import io.netty.buffer.ByteBuf;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.Inflater;

public abstract class ByteBufUtil {
    /**
     * Each varint byte carries seven payload bits, so the limits are 2^7-1, 2^14-1 and 2^21-1. For
     * example, 300 is above 127 and at most 16383, so it reports 2, which matches the two bytes
     * writeVarint emits for it. Anything above 2097151 is counted as 4.
     */
    public static int varintSize(int i) {
        if (i <= 127) {
            return 1;
        } else if (i <= 16383) {
            return 2;
        } else if (i <= 2097151) {
            return 3;
        } else {
            return 4;
        }
    }
    /**
     * Climbs parent links to the topmost coordinates. If that node is a NodeCoordinator, the
     * method then follows its wrappedBy chain outward and returns the last coordinator in that
     * chain. Any other kind of topmost node is returned as it is.
     */
    public static final LayoutCoordinates findRootNode(LayoutCoordinates node) {
        LayoutCoordinates current = node;
        LayoutCoordinates parent = current.getParentLayoutCoordinates();
        while (parent != null) {
            current = parent;
            parent = current.getParentLayoutCoordinates();
        }
        NodeCoordinator coordinator = current instanceof NodeCoordinator ? (NodeCoordinator) current : null;
        if (coordinator == null) {
            return current;
        }
        // The loop ends when wrappedBy is null, and rootCoordinator still holds the last non-null
        // link, so the outermost wrapper is returned and never null.
        while (true) {
            NodeCoordinator rootCoordinator = coordinator;
            coordinator = rootCoordinator.wrappedBy;
            if (coordinator == null) {
                return rootCoordinator;
            }
        }
    }
    /**
     * Queries only the "_data" column with the given selection and arguments, and returns the
     * value from the first row. It returns "" when the query gives no cursor or no rows, or when
     * getColumnIndexOrThrow throws IllegalArgumentException because the column is absent. Any
     * other throwable closes the cursor and is rethrown, so the cursor is closed on every path.
     */
    public static String getDataColumn(Context context, Uri uri, String str, String[] strArr) {
        Cursor cursor = null;
        String[] strArr2 = {"_data"};
        try {
            try {
                cursor = context.getContentResolver().query(uri, strArr2, str, strArr, null);
                if (cursor != null && cursor.moveToFirst()) {
                    String string = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                    // The cursor is closed here because returning from inside the try skips the
                    // close calls below.
                    cursor.close();
                    return string;
                }
                if (cursor != null) {
                    cursor.close();
                }
            } catch (IllegalArgumentException e) {
                Locale.getDefault();
                Log.i("PictureFileUtils", "getDataColumn: _data - [" + e.getMessage() + "]");
                if (cursor != null) {
                    cursor.close();
                }
            }
            return "";
        } catch (Throwable th) {
            if (cursor != null) {
                cursor.close();
            }
            throw th;
        }
    }
    /**
     * Float.parseFloat ignores leading and trailing whitespace, so " 0.2" taken from a comma split
     * still parses. Text that is not a number throws NumberFormatException. A parsed value outside
     * the inclusive range 0..1, such as 1.2, throws IllegalArgumentException.
     */
    public static float parseEasingPoint(String[] controlPointsValues, int index) {
        float point = Float.parseFloat(controlPointsValues[index]);
        if (point < 0.0f || point > 1.0f) {
            throw new IllegalArgumentException(
                    "Motion easing control point value must be between 0 and 1; instead got: " + point);
        } else {
            return point;
        }
    }
    /**
     * Turns a Uri into a filesystem path string in one of three ways: by rule for three document
     * provider authorities, by querying "_data" for other content Uris, or by taking the path of
     * file Uris. Any other case yields "", for example a document Uri from an unlisted authority
     * or on a non-primary volume.
     */
    public static String getFilePathFromUri(Context context, Uri uri) {
        Context applicationContext = context.getApplicationContext();
        if (DocumentsContract.isDocumentUri(applicationContext, uri)) {
            if ("com.android.externalstorage.documents".equals(uri.getAuthority())) {
                // Document ids here are expected to be "volume:relative/path". For example,
                // "primary:DCIM/a.jpg" splits into "primary" and "DCIM/a.jpg", and the second part
                // is joined onto the chosen root with "/".
                String[] split = DocumentsContract.getDocumentId(uri).split(":");
                if ("primary".equalsIgnoreCase(split[0])) {
                    // Under scoped storage the path is built under the app's own Pictures
                    // directory rather than the shared external storage root.
                    if (AdapterUtils.usesScopedStorage()) {
                        return applicationContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "/" + split[1];
                    }
                    return Environment.getExternalStorageDirectory() + "/" + split[1];
                }
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                String documentId = DocumentsContract.getDocumentId(uri);
                // The downloads document id goes through ValueChecks.toLong and is appended as a
                // row id to the public downloads content Uri, which is then queried for "_data".
                return getDataColumn(applicationContext, ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), ValueChecks.toLong(documentId)), null, null);
            } else if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                // A media document id such as "image:42" gives type "image" and row id "42", which
                // is matched with "_id=?". A type other than image, video or audio leaves
                // contentUri null, and that null is passed on to the query.
                String[] split2 = DocumentsContract.getDocumentId(uri).split(":");
                String type = split2[0];
                Uri contentUri = null;
                if ("image".equals(type)) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(type)) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(type)) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
                return getDataColumn(applicationContext, contentUri, "_id=?", new String[]{split2[1]});
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            // For this authority the last path segment is returned directly instead of running a
            // resolver query.
            if ("com.google.android.apps.photos.content".equals(uri.getAuthority())) {
                return uri.getLastPathSegment();
            }
            return getDataColumn(applicationContext, uri, null, null);
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        return "";
    }
    /**
     * Any negative value maps to NEG_INFINITE. Zero and positive values map to INFINITE.
     */
    public static final long signOf(long value) {
        if (value < 0) {
            TaggedPolicy companion = Duration.Companion;
            return Duration.NEG_INFINITE;
        }
        TaggedPolicy companion2 = Duration.Companion;
        return Duration.INFINITE;
    }
    /**
     * Requires the exact prefix "name(" and a trailing ")". "cubic-bezier(0.4,0,0.2,1)" matches
     * the name "cubic-bezier", but "cubic-bezier (0.4,0,0.2,1)" does not, because of the space.
     */
    public static boolean isFunctionCall(String str, String name) {
        return str.startsWith(name.concat("(")) && str.endsWith(")");
    }
    /**
     * The mode's ordinal selects the wrapper: 0 gives SynchronizedLazy, 1 gives
     * SafePublicationLazy, and 2 gives UnsafeLazy. Each wraps the same provider. Any other ordinal
     * goes to noWhenBranchMatched.
     */
    public static Logger2 createBehavior(LazyThreadSafetyMode mode, final PermissionCallback onPreviewKeyEvent) {
        int i = mode.ordinal();
        if (i == 0) {
            return new SynchronizedLazy(onPreviewKeyEvent);
        } else if (i == 1) {
            return new SafePublicationLazy(onPreviewKeyEvent);
        } else if (i == 2) {
            return new UnsafeLazy(onPreviewKeyEvent);
        } else {
            IllegalStateUtil.noWhenBranchMatched();
            return null;
        }
    }
    /**
     * Unlike createBehavior, this one always builds the synchronized variant, and a null provider
     * throws NullPointerException before anything is built.
     */
    public static SynchronizedLazy createDefaultModifier(PermissionCallback onPreviewKeyEvent) {
        if (onPreviewKeyEvent != null) {
            return new SynchronizedLazy(onPreviewKeyEvent);
        }
        throw new NullPointerException();
    }
    /**
     * Fraction 0 gives startValue and fraction 1 gives endValue. For example, start 0, end 8 and
     * fraction 0.25 give 0.25*8 + 0.75*0 = 2. Fractions outside 0..1 are not clamped, so they
     * extrapolate.
     */
    public static float lerp(float startValue, float endValue, float fraction) {
        return fraction * endValue + (1.0f - fraction) * startValue;
    }
    /**
     * Lists the non-directory entries of one folder and keeps those that pass the configured
     * filters. Each kept file becomes a SheetConfig record with id, path, size, dimensions,
     * duration, folder name and bucket. An empty dir string returns null. A missing folder, or a
     * listFiles failure, returns an empty list.
     */
    public static ArrayList listMediaFiles(Context context, String dir) {
        if (TextUtils.isEmpty(dir)) {
            return null;
        }
        ArrayList list = new ArrayList();
        File parentFile = new File(dir);
        if (!parentFile.exists()) {
            return list;
        }
        File[] listFiles = parentFile.listFiles(new NonDirectoryFilter());
        if (listFiles == null) {
            return list;
        }
        // The filter settings come from the shared CallbackHolder config and are read once per
        // scan.
        PhotoAdapterConfig cachedConfig = CallbackHolder.getInstance().getConfig();
        MessageDigest messageDigest = null;
        // If MD5 is unavailable, messageDigest stays null and ids fall back to the file's
        // modification time in seconds.
        try {
            messageDigest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        for (File file : listFiles) {
            String mimeType = ReflectionLogger.getMimeType(file.getAbsolutePath());
            // Media types 1, 2 and 3 restrict files to images, videos or audio. A null or empty
            // whitelist for that type accepts every mime type of the kind. Any other mediaType
            // value applies no kind filter, so only the isIgnored check below still applies.
            int mediaType = cachedConfig.mediaType;
            if (mediaType == 1) {
                if (!MediaUtils.isImage(mimeType)) {
                    continue;
                }
                ArrayList imageMimeTypes = cachedConfig.imageMimeTypes;
                if (imageMimeTypes != null && imageMimeTypes.size() > 0 && !cachedConfig.imageMimeTypes.contains(mimeType)) {
                    continue;
                }
            } else if (mediaType == 2) {
                if (!MediaUtils.isVideo(mimeType)) {
                    continue;
                }
                ArrayList videoMimeTypes = cachedConfig.videoMimeTypes;
                if (videoMimeTypes != null && videoMimeTypes.size() > 0 && !cachedConfig.videoMimeTypes.contains(mimeType)) {
                    continue;
                }
            } else if (mediaType == 3) {
                if (!MediaUtils.isAudio(mimeType)) {
                    continue;
                }
                ArrayList audioMimeTypes = cachedConfig.audioMimeTypes;
                if (audioMimeTypes != null && audioMimeTypes.size() > 0 && !cachedConfig.audioMimeTypes.contains(mimeType)) {
                    continue;
                }
            }
            if (MediaUtils.isIgnored(mimeType)) {
                continue;
            }
            String absolutePath = file.getAbsolutePath();
            long length = file.length();
            // Empty files are skipped, and so is any file whose length reports 0 or less.
            if (length <= 0) {
                continue;
            }
            long mediaId;
            if (messageDigest != null) {
                // digest() resets the MessageDigest, so reusing the one instance across iterations
                // still hashes each path on its own. BigInteger with signum 1 reads the 16 digest
                // bytes as a positive number, and longValue keeps only its low 64 bits.
                messageDigest.update(absolutePath.getBytes());
                mediaId = new BigInteger(1, messageDigest.digest()).longValue();
            } else {
                mediaId = file.lastModified() / 1000;
            }
            // The bucket id depends only on the folder's name hash passed through
            // ValueChecks.toLong, so folders with the same name in different locations get the
            // same bucketId.
            long bucketId = ValueChecks.toLong(parentFile.getName().hashCode());
            // File.lastModified is in milliseconds, and dividing by 1000 stores seconds in
            // dateAdded.
            long lastModified = file.lastModified() / 1000;
            int width;
            int height;
            long duration;
            // Size and duration come from a probe chosen by kind. Images always get duration 0,
            // which is why the check below only drops zero-duration videos and audio.
            if (MediaUtils.isVideo(mimeType)) {
                SizePair videoSize = ReflectionLogger.getVideoSize(context, absolutePath);
                width = videoSize.width;
                height = videoSize.height;
                duration = videoSize.duration;
            } else if (MediaUtils.isAudio(mimeType)) {
                SizePair audioSize = ReflectionLogger.getAudioSize(context, absolutePath);
                width = audioSize.width;
                height = audioSize.height;
                duration = audioSize.duration;
            } else {
                SizePair imageSize = ReflectionLogger.getImageSize(context, absolutePath);
                width = imageSize.width;
                height = imageSize.height;
                duration = 0;
            }
            // Videos and audio without a duration are skipped
            if (!MediaUtils.isVideo(mimeType) && !MediaUtils.isAudio(mimeType) || duration != 0) {
                SheetConfig photoResult = new SheetConfig();
                photoResult.id = mediaId;
                photoResult.path = absolutePath;
                photoResult.realPath = absolutePath;
                photoResult.fileName = file.getName();
                photoResult.parentFolderName = parentFile.getName();
                photoResult.duration = duration;
                photoResult.mediaType = cachedConfig.mediaType;
                photoResult.mimeType = mimeType;
                photoResult.width = width;
                photoResult.height = height;
                photoResult.size = length;
                photoResult.bucketId = bucketId;
                photoResult.dateAdded = lastModified;
                // sandboxPath is set to the real path only under scoped storage, and is null
                // otherwise.
                photoResult.sandboxPath = AdapterUtils.usesScopedStorage() ? absolutePath : null;
                list.add(photoResult);
            }
        }
        return list;
    }
    /**
     * Summarises one folder from listMediaFiles. The list is sorted with the CornerHolder(7)
     * comparator, the first entry supplies name, first path, mime type and bucket id, and the
     * count is the list size. The sorted list itself is kept as folder.files. It returns null when
     * the scan gives null or no files.
     */
    public static MediaFolder getFirstMediaFile(Context context, String dir) {
        ArrayList listMediaFiles = listMediaFiles(context, dir);
        if (listMediaFiles == null || listMediaFiles.size() <= 0) {
            return null;
        }
        Collections.sort(listMediaFiles, new CornerHolder(7));
        SheetConfig photoResult = (SheetConfig) listMediaFiles.get(0);
        MediaFolder folder = new MediaFolder();
        folder.name = photoResult.parentFolderName;
        folder.firstPath = photoResult.path;
        folder.firstMimeType = photoResult.mimeType;
        folder.bucketId = photoResult.bucketId;
        folder.count = listMediaFiles.size();
        folder.files = listMediaFiles;
        return folder;
    }
    /**
     * The state is created with the TaggedPolicy.structuralEquality policy, so how it judges a
     * changed value depends on that policy rather than on reference identity.
     */
    public static SnapshotState createState(Object value) {
        return new SnapshotState(value, TaggedPolicy.structuralEquality);
    }
    /**
     * The ObserverOwnerScope is created lazily and cached on the node, so repeated calls register
     * against the same scope. The node must also be an ObserverNode, or the cast fails. The
     * observer block is then run through the owner's snapshot observer with
     * ObserverCallbacks.ON_CHANGED as the change callback.
     */
    public static final void observeReads(ModifierNode node, PermissionCallback observer) {
        ObserverOwnerScope scope = node.ownerScope;
        if (scope == null) {
            scope = new ObserverOwnerScope((ObserverNode) node);
            node.ownerScope = scope;
        }
        OwnerSnapshotObserver snapshotObserver = ((ComposeOwnerView) ReflectionLogger.requireOwner(node)).getSnapshotObserver();
        snapshotObserver.observer.observeReads(scope, ObserverCallbacks.ON_CHANGED, observer);
    }
    /**
     * Builds headers from a flat array that alternates names and values. An odd count, or any null
     * entry, throws through IllegalStateUtil. Every entry is trimmed, so (" Accept ", "text/html
     * ") becomes ["Accept", "text/html"]. Then each name and value pair is checked with
     * ValueChecks before the HttpHeaders is made from the trimmed copy.
     */
    public static HttpHeaders headersOf(String... namesAndValues) {
        String[] inputNamesAndValues = (String[]) Arrays.copyOf(namesAndValues, namesAndValues.length);
        if (inputNamesAndValues.length % 2 == 0) {
            String[] namesAndValues2 = (String[]) inputNamesAndValues.clone();
            int length = namesAndValues2.length;
            for (int i = 0; i < length; i++) {
                String str = namesAndValues2[i];
                if (str == null) {
                    IllegalStateUtil.throwIllegalArgument("Headers cannot be null");
                    return null;
                }
                namesAndValues2[i] = StringUtils.trim(inputNamesAndValues[i]).toString();
            }
            // last is the final even index to visit. With 4 entries it is 2, so the loop checks
            // the pairs at 0/1 and 2/3 and stops when i2 equals last.
            int last = ReflectionLogger.getProgressionLastElement(0, namesAndValues2.length - 1, 2);
            if (last >= 0) {
                int i2 = 0;
                while (true) {
                    String name = namesAndValues2[i2];
                    String value = namesAndValues2[i2 + 1];
                    ValueChecks.checkName(name);
                    ValueChecks.checkValue(value, name);
                    if (i2 == last) {
                        break;
                    } else {
                        i2 += 2;
                    }
                }
            }
            return new HttpHeaders(namesAndValues2);
        }
        IllegalStateUtil.throwIllegalArgument("Expected alternating header names and values");
        return null;
    }
    /**
     * Parses a date from input[0, limit) by splitting it into tokens of date characters. Each
     * token fills the first still-unset field whose pattern it matches, tried in the order time,
     * day of month, month, year. Later tokens that match a field already filled are ignored. If
     * the year, month, day or time is missing or out of range, it throws IllegalArgumentException
     * "Failed requirement.".
     */
    public static long parseHttpDate(int limit, String input) {
        int pos = findDelimiter(0, limit, input, false);
        Matcher matcher = DatePatterns.TIME.matcher(input);
        int year = -1;
        int hour = -1;
        int dayOfMonth = -1;
        int month = -1;
        int minute = -1;
        int second = -1;
        while (pos < limit) {
            // end is the first non-date character after the token start. The next token start is
            // then searched from end + 1.
            int end = findDelimiter(pos + 1, limit, input, true);
            matcher.region(pos, end);
            if (hour == -1 && matcher.usePattern(DatePatterns.TIME).matches()) {
                hour = Integer.parseInt(matcher.group(1));
                minute = Integer.parseInt(matcher.group(2));
                second = Integer.parseInt(matcher.group(3));
            } else if (dayOfMonth == -1 && matcher.usePattern(DatePatterns.DAY_OF_MONTH).matches()) {
                dayOfMonth = Integer.parseInt(matcher.group(1));
            } else {
                Pattern monthPattern = DatePatterns.MONTH;
                if (month == -1 && matcher.usePattern(monthPattern).matches()) {
                    String monthString = matcher.group(1).toLowerCase(Locale.US);
                    String pattern = monthPattern.pattern();
                    // The month number comes from where the matched lowercase name sits inside the
                    // MONTH pattern's own source text, divided by 4, so changing that pattern's
                    // text changes the numbering. The month - 1 below turns it into Calendar's
                    // zero-based month.
                    month = StringUtils.indexOf(pattern, monthString, 0, false, 6) / 4;
                } else if (year == -1 && matcher.usePattern(DatePatterns.YEAR).matches()) {
                    year = Integer.parseInt(matcher.group(1));
                }
            }
            pos = findDelimiter(end + 1, limit, input, false);
        }
        // Two-digit years are widened: 70..99 become 1970..1999 and 0..69 become 2000..2069. For
        // example, "94" gives 1994 and "05" gives 2005.
        if (70 <= year && year < 100) {
            year += 1900;
        }
        if (year >= 0 && year < 70) {
            year += 2000;
        }
        // Accepted ranges are year 1601 or later, a found month, day 1..31, hour 0..23, and minute
        // and second 0..59.
        if (year >= 1601) {
            if (month != -1) {
                if (1 <= dayOfMonth && dayOfMonth < 32) {
                    if (hour >= 0 && hour < 24) {
                        if (minute >= 0 && minute < 60) {
                            if (second >= 0 && second < 60) {
                                Calendar calendar = new GregorianCalendar(DateZones.HTTP);
                                // The calendar is not lenient, so a date that passes the range
                                // checks but does not exist, such as day 31 of a 30-day month,
                                // makes getTimeInMillis throw IllegalArgumentException instead of
                                // rolling over.
                                calendar.setLenient(false);
                                // The field numbers are Calendar constants: 1 YEAR, 2 MONTH, 5
                                // DAY_OF_MONTH, 11 HOUR_OF_DAY, 12 MINUTE, 13 SECOND and 14
                                // MILLISECOND. The result is epoch milliseconds in the
                                // DateZones.HTTP zone.
                                calendar.set(1, year);
                                calendar.set(2, month - 1);
                                calendar.set(5, dayOfMonth);
                                calendar.set(11, hour);
                                calendar.set(12, minute);
                                calendar.set(13, second);
                                calendar.set(14, 0);
                                return calendar.getTimeInMillis();
                            }
                            IllegalStateUtil.throwIllegalArgument("Failed requirement.");
                            return 0L;
                        }
                        IllegalStateUtil.throwIllegalArgument("Failed requirement.");
                        return 0L;
                    }
                    IllegalStateUtil.throwIllegalArgument("Failed requirement.");
                    return 0L;
                }
                IllegalStateUtil.throwIllegalArgument("Failed requirement.");
                return 0L;
            }
            IllegalStateUtil.throwIllegalArgument("Failed requirement.");
            return 0L;
        }
        IllegalStateUtil.throwIllegalArgument("Failed requirement.");
        return 0L;
    }
    /**
     * Both anchors come from computeHandleOffset with the same crossed flag: once for the start
     * handle and once for the end. The returned selection also records whether the layout was
     * crossed.
     */
    public static final TextSelection createCrossedHandles(SelectionLayout layout, BoundaryFunction multiParagraph) {
        boolean z = layout.getCrossStatus() == CrossStatus.CROSSED;
        SelectableInfo textLayoutResult = (SelectableInfo) layout.info;
        return new TextSelection(computeHandleOffset(textLayoutResult, z, true, multiParagraph), computeHandleOffset(textLayoutResult, z, false, multiParagraph), z);
    }
    /**
     * j holds two floats as raw bits, the first in the high 32 bits and the second in the low 32.
     * j2's halves are read as ints and converted to float, not reinterpreted. For example, j =
     * (1.5f, 2.0f) with j2 = (3, 4) gives (4.5f, 6.0f). The low half is masked so its sign bits
     * cannot overwrite the high half.
     */
    public static final long addPackedFloats(long j, long j2) {
        float intBitsToFloat = Float.intBitsToFloat((int) (j >> 32));
        float currentCoordinate = (int) (j2 >> 32);
        float currentCoordinate2 = intBitsToFloat + currentCoordinate;
        float intBitsToFloat2 = Float.intBitsToFloat((int) (j & 4294967295L));
        float currentCoordinate3 = (int) (j2 & 4294967295L);
        float currentCoordinate4 = intBitsToFloat2 + currentCoordinate3;
        return (4294967295L & Float.floatToRawIntBits(currentCoordinate4)) | ((long) Float.floatToRawIntBits(currentCoordinate2) << 32);
    }
    /**
     * Returns the view from the layout node's interop holder. A missing holder, or a holder that
     * returns no view, raises IllegalStateException "Could not fetch interop view".
     */
    public static final View getInteropView(ModifierNode node) {
        View interopView;
        InteropViewHolder androidViewsHandler = ReflectionLogger.requireLayoutNode(node.node).interopViewHolder;
        if (androidViewsHandler != null) {
            interopView = androidViewsHandler.getInteropView();
        } else {
            interopView = null;
        }
        if (interopView != null) {
            return interopView;
        }
        IllegalStateUtil.throwIllegalState("Could not fetch interop view");
        return null;
    }
    /**
     * Loops because a single read may return fewer bytes than asked for. End of stream before
     * amount bytes have arrived throws IllegalStateException. An amount of 0 returns an empty
     * array without reading.
     */
    public static byte[] readFully(InputStream inputStream, int amount) throws IOException {
        byte[] dest = new byte[amount];
        int bytesRead = 0;
        while (bytesRead < amount) {
            int n = inputStream.read(dest, bytesRead, amount - bytesRead);
            if (n < 0) {
                IllegalStateUtil.throwIllegalState(StringFormatter.appendNumber(amount, "Not enough bytes to read: "));
                return null;
            }
            bytesRead += n;
        }
        return dest;
    }
    /**
     * Picks the anchor for the handle being dragged. The current line and the adjusted anchor are
     * wrapped in lazies, so each is computed only on the paths that use it. If previousAnchor's
     * selectableId is not 1, or the handle has moved to another line, the adjusted anchor is used.
     * If the handle has not moved, the previous anchor is kept. Otherwise it snaps to the raw
     * offset when the selection shrinks or when the previous anchor is not at either edge of its
     * word.
     */
    public static final AnchorInfo coerceOffset(SelectionLayout layout, SelectableInfo info, AnchorInfo previousAnchor) {
        int rawEndOffset = info.rawEndOffset;
        int rawStartOffset = info.rawStartOffset;
        boolean isStartHandle = layout.isStartHandle;
        int origin = isStartHandle ? rawStartOffset : rawEndOffset;
        TextLayout textLayout = (TextLayout) info.layout;
        int previousOffset = info.rawPreviousOffset;
        CurrentLineProvider currentLineProvider = new CurrentLineProvider(info, origin);
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        Logger2 currentLine = createBehavior(mode, currentLineProvider);
        int anchor = isStartHandle ? rawEndOffset : rawStartOffset;
        Logger2 adjustedAnchor = createBehavior(mode, new AdjustedAnchorProvider(info, origin, anchor, layout, currentLine));
        if (1L != previousAnchor.selectableId) {
            return (AnchorInfo) adjustedAnchor.getValue();
        }
        // The previous anchor is kept when the handle's raw offset equals the previous raw offset.
        if (origin == previousOffset) {
            return previousAnchor;
        }
        // If the handle is now on a different line than before, the lazily adjusted anchor is
        // used.
        int previousLine = textLayout.paragraphs.getLineForOffset(previousOffset);
        if (((Number) currentLine.getValue()).intValue() != previousLine) {
            return (AnchorInfo) adjustedAnchor.getValue();
        }
        int anchorOffset = previousAnchor.offset;
        long wordBoundary = textLayout.getWordBoundary(anchorOffset);
        if (previousOffset != -1) {
            if (origin == previousOffset) {
                return info.anchorForOffset(origin);
            }
            CrossStatus crossed = CrossStatus.CROSSED;
            // Shrinking depends on the cross status and on which handle moves. Uncrossed: the
            // start handle gives true ^ false, so moving right (origin >= previous) shrinks. The
            // end handle moving left (origin <= previous) shrinks. A crossed selection flips both
            // directions.
            CrossStatus crossStatus = rawStartOffset < rawEndOffset ? CrossStatus.NOT_CROSSED : rawStartOffset > rawEndOffset ? crossed : CrossStatus.COLLAPSED;
            boolean shrinking = ((crossStatus == crossed) ^ isStartHandle) ? origin >= previousOffset : origin <= previousOffset;
            if (shrinking) {
                return info.anchorForOffset(origin);
            }
        }
        int rangeMarker = TextRangeSupport.value;
        // The word boundary packs the start in the high half and the end in the low half. An
        // anchor that sits on neither edge was not snapped to a word, so it follows the raw
        // offset.
        if (anchorOffset != (int) (wordBoundary >> 32) && anchorOffset != (int) (wordBoundary & 4294967295L)) {
            return info.anchorForOffset(origin);
        }
        return (AnchorInfo) adjustedAnchor.getValue();
    }
    /**
     * Reads exactly compressedSize bytes of zlib data and inflates them into a new array of
     * uncompressedSize bytes. It throws IllegalStateException on early end of stream, corrupt
     * data, a byte count that does not match, or an inflater that has not finished. The finally
     * block releases the Inflater's native memory on every path.
     */
    public static byte[] inflate(FileInputStream input, int compressedSize, int uncompressedSize) throws IOException {
        Inflater inflater = new Inflater();
        try {
            byte[] ret = new byte[uncompressedSize];
            byte[] buf = new byte[2048];
            int retWritten = 0;
            int compressedSizeRead = 0;
            while (!inflater.finished() && !inflater.needsDictionary()) {
                if (compressedSizeRead >= compressedSize) {
                    break;
                }
                // Each read is capped at the bytes still owed, so the stream is never read past
                // the compressed block. For example, with compressedSize 5000, the reads are 2048,
                // 2048, then 904.
                int n = input.read(buf, 0, Math.min(buf.length, compressedSize - compressedSizeRead));
                if (n < 0) {
                    throw new IllegalStateException(
                            "Invalid zip data. Stream ended after $totalBytesRead bytes. " +
                                    "Expected " + compressedSize + " bytes");
                }
                inflater.setInput(buf, 0, n);
                try {
                    // The output window shrinks as retWritten grows, so inflate can never write
                    // past uncompressedSize.
                    retWritten += inflater.inflate(ret, retWritten, uncompressedSize - retWritten);
                    compressedSizeRead += n;
                } catch (DataFormatException e) {
                    throw new IllegalStateException(e.getMessage());
                }
            }
            if (compressedSizeRead != compressedSize) {
                throw new IllegalStateException(
                        "Didn't read enough bytes during decompression. " +
                                "expected=" + compressedSize + " actual=" + compressedSizeRead);
            }
            if (!inflater.finished()) {
                throw new IllegalStateException("Inflater did not finish");
            }
            return ret;
        } finally {
            inflater.end();
        }
    }
    /**
     * The boundary function returns a packed range, with start in the high 32 bits and end in the
     * low 32. An uncrossed start handle or a crossed end handle (isCrossed ^ isStartHandle true)
     * takes the high half. The other two cases take the low half.
     */
    public static final AnchorInfo computeHandleOffset(SelectableInfo info, boolean isCrossed, boolean isStartHandle, BoundaryFunction boundaryFunction) {
        long boundary = boundaryFunction.getBoundary(info, isStartHandle ? info.rawStartOffset : info.rawEndOffset);
        long offset;
        if (isCrossed ^ isStartHandle) {
            int rangeMarker = TextRangeSupport.value;
            offset = boundary >> 32;
        } else {
            int rangeMarker = TextRangeSupport.value;
            offset = 4294967295L & boundary;
        }
        return info.anchorForOffset((int) offset);
    }
    /**
     * Reads amount bytes with the first byte as the least significant. For example, bytes {0x34,
     * 0x12} with amount 2 give 0x1234 = 4660. The & 0xFF stops negative bytes from sign-extending
     * into higher bits.
     */
    public static long readLittleEndianLong(InputStream s, int amount) throws IOException {
        byte[] bytes = readFully(s, amount);
        long r = 0;
        for (int i = 0; i < amount; i++) {
            r += (long) (bytes[i] & 0xFF) << (i * 8);
        }
        return r;
    }
    /**
     * The state is created only when the composer has no remembered value yet (the EMPTY marker).
     * On every later call the same holder is reused and given the latest obj, so it always holds
     * the most recent argument.
     */
    public static final ResultHolder rememberMutableState(Object obj, ComposeContext composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        Object remembered = composerImpl.rememberedValue();
        if (remembered == ComposerConstants.EMPTY) {
            remembered = createState(obj);
            composerImpl.updateRememberedValue(remembered);
        }
        ResultHolder holder = (ResultHolder) remembered;
        holder.setValue(obj);
        return holder;
    }
    /**
     * Only a resolved value of type 16, TypedValue.TYPE_INT_DEC, is returned as the colour. An
     * unresolved attribute, or any other value type, gives fallbackColor.
     */
    public static int resolveColorAttr(Context context, int attribute, int fallbackColor) {
        TypedValue value = IntentExtras.resolveTypedValue(context.getTheme(), attribute);
        return (value == null || value.type != 16) ? fallbackColor : value.data;
    }
    /**
     * Expects {x0, y0, x1, y1, x2, y2} and uses the shoelace formula. For example, (0,0), (4,0),
     * (0,3) gives 12 before halving, so the area is 6. Fewer than six values give 0, extra values
     * are ignored, and the sign is dropped so vertex order does not matter.
     */
    public static float triangleArea(float[] t) {
        if (t.length < 6) {
            return 0.0f;
        }
        float ret = t[2] * t[5] + (t[1] * t[4] + t[0] * t[3]) - t[3] * t[4] - t[1] * t[2] - t[0] * t[5];
        return ret < 0.0f ? -0.5f * ret : 0.5f * ret;
    }
    /**
     * Resolves a theme easing attribute. If the attribute is unresolved, defaultInterpolator is
     * returned. A non-string value throws. A string that is neither a "cubic-bezier(...)" call nor
     * a "path(...)" call is loaded as an interpolator resource by its resource id. The two call
     * forms are parsed into a PathInterpolator.
     */
    public static TimeInterpolator resolveMotionEasing(Context context, int attrResId, TimeInterpolator defaultInterpolator) {
        TypedValue easingTypedValue = new TypedValue();
        if (!context.getTheme().resolveAttribute(attrResId, easingTypedValue, true)) {
            return defaultInterpolator;
        }
        if (easingTypedValue.type != TypedValue.TYPE_STRING) {
            IllegalStateUtil.throwIllegalArgument("Motion easing theme attribute must be an @interpolator " +
                    "resource for ?attr/motionEasing*Interpolator attributes or a string for " +
                    "?attr/motionEasing* attributes.");
            return null;
        }
        String easingString = String.valueOf(easingTypedValue.string);
        if (!isFunctionCall(easingString, "cubic-bezier") && !isFunctionCall(easingString, "path")) {
            return AnimationUtils.loadInterpolator(context, easingTypedValue.resourceId);
        }
        if (!isFunctionCall(easingString, "cubic-bezier")) {
            if (!isFunctionCall(easingString, "path")) {
                IllegalStateUtil.throwIllegalArgument("Invalid motion easing type: ".concat(easingString));
                return null;
            }
            // The path text is taken from easingString by StringFormatter.cut and parsed into path
            // nodes. Any RuntimeException while building the Path is rethrown with the path text
            // in the message.
            String pathString = StringFormatter.cut(1, 5, easingString);
            Path path = new Path();
            PathDataNode[] nodes = ReflectionLogger.parsePathNodes(pathString);
            try {
                PathDataNode.nodesToPath(nodes, path);
            } catch (RuntimeException e) {
                ParseErrors.rethrow("Error in parsing ".concat(pathString), e);
                return null;
            }
            return new PathInterpolator(path);
        }
        // 13 is the length of "cubic-bezier(". For example, "cubic-bezier(0.4, 0, 0.2, 1)" yields
        // "0.4", " 0", " 0.2", " 1", which gives PathInterpolator(0.4, 0, 0.2, 1). A count other
        // than four throws with the count it found.
        String controlPointsString = easingString.substring(13, easingString.length() - 1);
        String[] controlPointsValues = controlPointsString.split(",");
        if (controlPointsValues.length != 4) {
            ThrowHelper.throwIllegalArgument(controlPointsValues.length, "Motion easing theme attribute must have 4 control points if using bezier curve format; instead got: ");
            return null;
        }
        float x1 = parseEasingPoint(controlPointsValues, 0);
        float y1 = parseEasingPoint(controlPointsValues, 1);
        float x2 = parseEasingPoint(controlPointsValues, 2);
        return new PathInterpolator(x1, y1, x2, parseEasingPoint(controlPointsValues, 3));
    }
    /**
     * Returns the composition unchanged. A null raises the "Inconsistent composition" runtime
     * error instead.
     */
    public static final CompositionRef requireComposition(CompositionRef composition) {
        if (composition != null) {
            return composition;
        }
        ComposerErrors.runtimeError("Inconsistent composition");
        ThrowHelper.throwNothing();
        return null;
    }
    /**
     * Rounds each float half with Math.round and packs the resulting ints (not float bits). For
     * example, (1.6f, -2.5f) becomes (2, -2), because Math.round rounds halves up.
     */
    public static final long roundPackedFloats(long j) {
        int round = Math.round(Float.intBitsToFloat((int) (j >> 32)));
        int round2 = Math.round(Float.intBitsToFloat((int) (j & 4294967295L)));
        return (4294967295L & round2) | ((long) round << 32);
    }
    /**
     * With a parent, this is the box in the parent's space, clipped. A root gets a box at the
     * origin sized from its packed size, with width in the high 32 bits and height in the low 32.
     */
    public static final Rect getBounds(LayoutCoordinates coordinates) {
        LayoutCoordinates parent = coordinates.getParentLayoutCoordinates();
        if (parent != null) {
            return parent.localBoundingBoxOf(coordinates, true);
        }
        return new Rect(0.0f, 0.0f, (int) (coordinates.getSize() >> 32), (int) (coordinates.getSize() & 4294967295L));
    }
    /**
     * Subtracts two nanosecond values. The test detects signed overflow of x - y: the result's
     * sign differs from x but matches y. For example, Long.MAX_VALUE - (-1) wraps to
     * Long.MIN_VALUE and is caught here.
     */
    public static final long subtractSaturated(long x, long y) {
        long result = x - y;
        DurationUnit unit = DurationUnit.NANOSECONDS;
        if (((result ^ x) & (~(result ^ y))) < 0) {
            // For units finer than milliseconds, both operands are split into whole milliseconds
            // and a remainder, so each part can be turned into a duration separately and then
            // added with Duration.plus.
            if (unit.compareTo(DurationUnit.MILLISECONDS) < 0) {
                long broken = unit.getTimeUnit().convert(1L, DurationUnit.MILLISECONDS.getTimeUnit());
                long x2 = x / broken;
                long y2 = y / broken;
                long millis = x2 - y2;
                long nanos = (x % broken) - (y % broken);
                TaggedPolicy companion = Duration.Companion;
                return Duration.plus(DurationHelpers.toDuration(millis, DurationUnit.MILLISECONDS), DurationHelpers.toDuration(nanos, unit));
            }
            long x3 = signOf(result);
            TaggedPolicy companion2 = Duration.Companion;
            int i = DurationSupport.value;
            long nanos2 = -(x3 >> 1);
            return (nanos2 << 1) + ((int) (x3 & 1));
        }
        // No overflow, so the difference itself becomes the nanosecond duration.
        return DurationHelpers.toDuration(result, unit);
    }
    /**
     * Maps the given coordinates' bounds into the root's space. When clipBounds is set, each edge
     * is clamped to 0..root width or 0..root height. For example, left -5 becomes 0 and right 1200
     * becomes 1080 on a root 1080 wide. A box that collapses to zero width or height returns
     * Rect.Zero.
     */
    public static final Rect getBoundingBox(LayoutCoordinates coordinates, boolean clipBounds) {
        LayoutCoordinates root = findRootNode(coordinates);
        float rootWidth = (int) (root.getSize() >> 32);
        float rootHeight = (int) (root.getSize() & 4294967295L);
        Rect yourBounds = root.localBoundingBoxOf(coordinates, clipBounds);
        float left = yourBounds.left;
        if (clipBounds) {
            left = left < 0.0f ? 0.0f : left;
            if (left > rootWidth) {
                left = rootWidth;
            }
        }
        float top = yourBounds.top;
        if (clipBounds) {
            top = top < 0.0f ? 0.0f : top;
            if (top > rootHeight) {
                top = rootHeight;
            }
        }
        float right = yourBounds.right;
        if (clipBounds) {
            right = right < 0.0f ? 0.0f : right;
            if (right > rootWidth) {
                right = rootWidth;
            }
        }
        float bottom = yourBounds.bottom;
        if (clipBounds) {
            bottom = bottom < 0.0f ? 0.0f : bottom;
            if (bottom > rootHeight) {
                bottom = rootHeight;
            }
        }
        if (left == right || top == bottom) {
            return Rect.Zero;
        }
        // Each of the four corners is packed as a float pair (x high, y low) and passed through
        // root.d. The result's extent is the min and max of the returned x and y halves, so it
        // covers all four mapped corners.
        long a = root.d((Float.floatToRawIntBits(top) & 4294967295L) | ((long) Float.floatToRawIntBits(left) << 32));
        long b = root.d((Float.floatToRawIntBits(top) & 4294967295L) | ((long) Float.floatToRawIntBits(right) << 32));
        long c = root.d((Float.floatToRawIntBits(bottom) & 4294967295L) | ((long) Float.floatToRawIntBits(right) << 32));
        long d = root.d((Float.floatToRawIntBits(bottom) & 4294967295L) | ((long) Float.floatToRawIntBits(left) << 32));
        float ax = Float.intBitsToFloat((int) (a >> 32));
        float bx = Float.intBitsToFloat((int) (b >> 32));
        float cx = Float.intBitsToFloat((int) (d >> 32));
        float dx = Float.intBitsToFloat((int) (c >> 32));
        float newLeft = Math.min(ax, Math.min(bx, Math.min(cx, dx)));
        float newRight = Math.max(ax, Math.max(bx, Math.max(cx, dx)));
        float ay = Float.intBitsToFloat((int) (a & 4294967295L));
        float by = Float.intBitsToFloat((int) (b & 4294967295L));
        float cy = Float.intBitsToFloat((int) (d & 4294967295L));
        float dy = Float.intBitsToFloat((int) (c & 4294967295L));
        float newTop = Math.min(ay, Math.min(by, Math.min(cy, dy)));
        float newBottom = Math.max(ay, Math.max(by, Math.max(cy, dy)));
        return new Rect(newLeft, newTop, newRight, newBottom);
    }
    /**
     * Animates tv from its current text toward target over 800 ms. Bit 4 of mask drops extra. When
     * both texts hold the same non-zero number of digits, the digits roll with a 0..1 fraction.
     * For example, "1,234" to "5,678" compares "1234" with "5678". Otherwise both texts are parsed
     * as numbers, and the animation runs between the two values.
     */
    public static void animateNumberText(AppCompatTextView tv, String target, String extra, int mask) {
        String resolvedExtra;
        if ((mask & 4) == 0) {
            resolvedExtra = extra;
        } else {
            resolvedExtra = null;
        }
        String currentText = tv.getText().toString();
        StringBuilder currentDigitsBuilder = new StringBuilder();
        int length = currentText.length();

        for (int i = 0; i < length; i++) {
            char c = currentText.charAt(i);
            if (Character.isDigit(c)) {
                currentDigitsBuilder.append(c);
            }
        }
        String currentDigits = currentDigitsBuilder.toString();

        StringBuilder sb = new StringBuilder();
        int textLength = target.length();

        for (int i = 0; i < textLength; i++) {
            char c = target.charAt(i);
            if (Character.isDigit(c)) {
                sb.append(c);
            }
        }
        String targetDigits = sb.toString();

        if (currentDigits.length() == targetDigits.length() && currentDigits.length() != 0) {
            ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
            animator.setDuration(800L);
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
            animator.addUpdateListener(new DigitRollListener(targetDigits, currentDigits, resolvedExtra, tv, 1));
            animator.start();
        } else {
            // Digits and dots are kept so decimals survive. Text that NumberText.isNumber rejects,
            // or that fails to parse, counts as 0.0. For example, "12" to "1,500" animates from
            // 12.0 to 1500.0.
            StringBuilder currentNumber = new StringBuilder();
            int lengthx = currentText.length();

            for (int i = 0; i < lengthx; i++) {
                char c = currentText.charAt(i);
                if (Character.isDigit(c) || c == '.') {
                    currentNumber.append(c);
                }
            }

            String currentNumberText = currentNumber.toString();
            Double d = null;

            try {
                if (NumberText.isNumber(currentNumberText)) {
                    d = Double.parseDouble(currentNumberText);
                }
            } catch (NumberFormatException ignore) {
            }

            double d2 = 0.0;
            if (d != null) {
                d2 = d.doubleValue();
            }

            StringBuilder targetNumber = new StringBuilder();
            int lengths = target.length();

            for (int i = 0; i < lengths; i++) {
                char c = target.charAt(i);
                if (Character.isDigit(c) || c == '.') {
                    targetNumber.append(c);
                }
            }

            Double d3 = null;
            String targetNumberText = targetNumber.toString();

            try {
                if (NumberText.isNumber(targetNumberText)) {
                    d3 = Double.parseDouble(targetNumberText);
                }
            } catch (NumberFormatException ignored) {
            }

            double d4 = 0.0;
            if (d3 != null) {
                d4 = d3.doubleValue();
            }

            // The values are narrowed to float for the animator, so numbers with more than about
            // seven significant digits lose precision.
            ValueAnimator animator = ValueAnimator.ofFloat((float) d2, (float) d4);
            animator.setDuration(800L);
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
            animator.addUpdateListener(new NumberRollListener(target, tv, resolvedExtra));
            animator.start();
        }
    }
    /**
     * On API 29 and higher, a non-zero code is mapped to a BlendMode, and 0 clears it. On older
     * versions, the code is mapped to a PorterDuff mode. A code with no mapping, or 0, leaves the
     * paint with no xfermode.
     */
    public static void setBlendMode(int i, AppPaint paint) {
        if (Build.VERSION.SDK_INT >= 29) {
            BlendModes.apply(paint, i != 0 ? BlendModes.toBlendMode(i) : null);
            return;
        }
        if (i != 0) {
            PorterDuffXfermode xfermode = null;
            PorterDuff.Mode mode = EmptyState.toPorterDuffMode(i);
            if (mode != null) {
                xfermode = new PorterDuffXfermode(mode);
            }
            paint.setXfermode(xfermode);
            return;
        }
        paint.setXfermode(null);
    }
    /**
     * Builds a fresh anchor at offset, taking the text direction at that offset and keeping the
     * original anchor's selectableId.
     */
    public static final AnchorInfo mapOffset(AnchorInfo anchor, SelectableInfo info, int offset) {
        TextDirection direction = ((TextLayout) info.layout).getDirection(offset);
        return new AnchorInfo(direction, offset, anchor.selectableId);
    }
    /**
     * Formats the object as a class name, "@", and its identity hash in hex, padded to at least
     * seven digits. For example, a hash of 31 gives "Foo@000001f". Anonymous classes have an empty
     * simple name, so their full binary name is used instead.
     */
    public static final String describeObject(Object obj) {
        Class<?> cls = obj.getClass();
        String simpleName = cls.isAnonymousClass() ? cls.getName() : cls.getSimpleName();
        return simpleName + '@' + String.format("%07x", Arrays.copyOf(new Object[]{Integer.valueOf(System.identityHashCode(obj))}, 1));
    }
    /**
     * The message comes first. IllegalArgumentException is thrown only when the condition is
     * false.
     */
    public static void require(String message, boolean requireTrue) {
        if (!requireTrue) {
            IllegalStateUtil.throwIllegalArgument(message);
        }
    }
    /**
     * Null becomes "", and strings shorter than 11 characters are returned unchanged. Longer ones
     * have the range 3..7 replaced with " **** " through StringUtils.replaceRange, so the first
     * three characters and everything from index 7 on stay visible.
     */
    public static final String maskPhoneNumber(String phoneNumber) {
        if (phoneNumber == null || phoneNumber.length() == 0 || phoneNumber.length() < 11) {
            return phoneNumber == null ? "" : phoneNumber;
        }
        return StringUtils.replaceRange(phoneNumber, 3, 7, " **** ").toString();
    }
    /**
     * A null object raises a NullPointerException with message through MissingViewLogger. Any
     * other value passes silently.
     */
    public static void checkNotNull(Object object, String message) {
        if (object == null) {
            MissingViewLogger.throwNullPointer(message);
        }
    }
    /**
     * & binds tighter than |, and << tighter than &, so the result ORs four terms. They are: the
     * bits under the 0xC9249249 mask, position2 shifted down one place, position1 as it is, and
     * position1 shifted up one place masked by position2.
     */
    public static final int mixBits(int position) {
        int position1 = position & 0x12492492;
        int position2 = position & 0x24924924;
        return position & 0xC9249249 | (position2 >> 1 | position1) | position1 << 1 & position2;
    }
    /**
     * A null argument fails the instanceof test, so null is ignored. Any exception from close is
     * swallowed.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable instanceof Closeable) {
            try {
                closeable.close();
            } catch (Exception e) {
            }
        }
    }
    /**
     * Keeps three remembered values in a fixed order on every call. First is a producer block,
     * rebuilt when key or context is a new instance. Second is the result holder, created once
     * from initialValue. Third is a coroutine wrapper, rebuilt when the block instance changes.
     * Bit 2 of defaults replaces context with EmptyValue.INSTANCE. The holder is returned and fed
     * by the scope registered at the end.
     */
    public static final ResultHolder rememberAnimationState(ProducerKey key, Object initialValue, Continuation2 context, ComposerImpl composerImpl, int changed, int defaults) {
        if ((defaults & 2) != 0) {
            context = EmptyValue.INSTANCE;
        }
        // The non-short-circuit | makes both changedInstance calls run every time, even when the
        // first one already reports a change.
        boolean changedInstance = composerImpl.changedInstance(context) | composerImpl.changedInstance(key);
        Object remembered = composerImpl.rememberedValue();
        if (changedInstance || remembered == ComposerConstants.EMPTY) {
            remembered = new ProducerBlock(context, key, null);
            composerImpl.updateRememberedValue(remembered);
        }
        SuspendFunction2 suspendFunction2 = (SuspendFunction2) remembered;
        Object remembered2 = composerImpl.rememberedValue();
        if (remembered2 == ComposerConstants.EMPTY) {
            remembered2 = createState(initialValue);
            composerImpl.updateRememberedValue(remembered2);
        }
        ResultHolder holder = (ResultHolder) remembered2;
        boolean changedInstance2 = composerImpl.changedInstance(suspendFunction2);
        Object remembered3 = composerImpl.rememberedValue();
        if (changedInstance2 || remembered3 == ComposerConstants.EMPTY) {
            remembered3 = new ProducerCoroutine(suspendFunction2, holder, null);
            composerImpl.updateRememberedValue(remembered3);
        }
        Preconditions2.rememberTwoKeyScope(key, context, (SuspendFunction2) remembered3, composerImpl);
        return holder;
    }
    /**
     * Copies in 1 KB chunks. Reads go through a buffer, but writes go straight to output, which is
     * flushed at the end. It returns true on success. Any exception is printed and gives false.
     * Closing both wrappers in finally also closes the caller's input and output streams on every
     * path.
     */
    public static boolean copyStream(InputStream input, OutputStream output) {
        BufferedInputStream bufferedInputStream = null;
        BufferedOutputStream bufferedOutputStream = null;
        try {
            bufferedInputStream = new BufferedInputStream(input);
            bufferedOutputStream = new BufferedOutputStream(output);
            byte[] bArr = new byte[1024];
            while (true) {
                int read = bufferedInputStream.read(bArr);
                if (read != -1) {
                    output.write(bArr, 0, read);
                } else {
                    output.flush();
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            closeQuietly(bufferedInputStream);
            closeQuietly(bufferedOutputStream);
        }
    }
    /**
     * Compresses at level 1 (Deflater.BEST_SPEED) into zlib format, which inflate above can read.
     * Try-with-resources closes the stream, which writes the final block, before finally runs.
     * end() is still needed because DeflaterOutputStream does not end a Deflater that was passed
     * in.
     */
    public static byte[] deflate(byte[] input) throws IOException {
        Deflater deflater = new Deflater(1);
        ByteArrayOutputStream result = new ByteArrayOutputStream();
        try (DeflaterOutputStream dos = new DeflaterOutputStream(result, deflater))
        {
            dos.write(input);
        } finally {
            deflater.end();
        }
        byte[] resultBytes = result.toByteArray();
        return resultBytes;
    }
    /**
     * Writes amount bytes, least significant first, as the mirror of readLittleEndianLong. For
     * example, 0x1234 with amount 2 gives {0x34, 0x12}.
     */
    public static void writeLittleEndian(ByteArrayOutputStream stream, long data, int amount) throws IOException {
        byte[] bytes = new byte[amount];
        for (int i = 0; i < amount; i++) {
            bytes[i] = (byte) ((data >> (i * 8)) & 0xFFL);
        }
        stream.write(bytes);
    }
    /**
     * All four edges count as inside. For example, a point exactly on the right or bottom edge
     * returns true. A NaN coordinate fails the comparisons and returns false.
     */
    public static final boolean containsPoint(Rect rect, float f, float f2) {
        float left = rect.left;
        if (f <= rect.right && left <= f) {
            float top = rect.top;
            if (f2 <= rect.bottom && top <= f2) {
                return true;
            }
        }
        return false;
    }
    /**
     * Writes the low 16 bits in little-endian order. Any higher bits of data are dropped.
     */
    public static void writeShort(ByteArrayOutputStream stream, int data) throws IOException {
        writeLittleEndian(stream, data, 2);
    }
    /**
     * Picks the output folder and file name for a capture. With no outputDir, it uses DCIM/Camera
     * when external storage is "mounted", and otherwise the per-mode path from MediaDirs.PATHS.
     * Missing directories are created. Mode 2 gets "VID_….mp4", mode 3 gets "AUD_….amr", and other
     * modes get "IMG_" plus suffix or ".jpg". A given fileName is used as it is, and suffix is
     * then ignored.
     */
    public static File getOutputMediaFile(Context context, int chooseMode, String fileName, String suffix, String outputDir) {
        Context applicationContext = context.getApplicationContext();
        File folderDir;
        if (TextUtils.isEmpty(outputDir)) {
            File rootDir;
            if (TextUtils.equals("mounted", Environment.getExternalStorageState())) {
                rootDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
                folderDir = new File(rootDir.getAbsolutePath() + File.separator + "Camera" + File.separator);
            } else {
                HashMap paths = MediaDirs.PATHS;
                String path = (String) paths.get(chooseMode);
                // MediaDirs.PATHS is filled on demand. On a miss, init runs once and the lookup is
                // repeated.
                if (path == null) {
                    MediaDirs.init(applicationContext);
                    path = (String) paths.get(chooseMode);
                }
                rootDir = new File(path);
                folderDir = new File(rootDir.getAbsolutePath() + File.separator);
            }
            if (!rootDir.exists()) {
                rootDir.mkdirs();
            }
        } else {
            // A given outputDir is used as the folder itself. Its parent must exist as a path
            // component, so a bare relative name with no parent throws NullPointerException.
            folderDir = new File(outputDir);
            File parentFile = folderDir.getParentFile();
            Objects.requireNonNull(parentFile);
            if (!parentFile.exists()) {
                folderDir.getParentFile().mkdirs();
            }
        }
        if (!folderDir.exists()) {
            folderDir.mkdirs();
        }
        boolean isEmpty = TextUtils.isEmpty(fileName);
        String name;
        switch (chooseMode) {
            case 2:
                if (isEmpty) {
                    name = TimeFormat.createFileName("VID_").concat(".mp4");
                } else {
                    name = fileName;
                }
                return new File(folderDir, name);
            case 3:
                if (isEmpty) {
                    name = TimeFormat.createFileName("AUD_").concat(".amr");
                } else {
                    name = fileName;
                }
                return new File(folderDir, name);
            default:
                String extension = TextUtils.isEmpty(suffix) ? ".jpg" : suffix;
                name = isEmpty ? TimeFormat.createFileName("IMG_") + extension : fileName;
                return new File(folderDir, name);
        }
    }
    /**
     * Date characters here are digits, ASCII letters, ':', control characters other than tab, and
     * anything 127 or above. With allowLeniency false, it returns the first date character (a
     * token start). With true, it returns the first other character (a token end). It returns
     * limit if none is found. For example, in "08:49:37 GMT", searching from 1 with true returns
     * 8.
     */
    public static int findDelimiter(int pos, int limit, String input, boolean allowLeniency) {
        while (true) {
            if (pos < limit) {
                char c = input.charAt(pos);
                boolean dateCharacter = (c < ' ' && c != '\t') || c >= 127 || ('0' <= c && c < ':') || (('a' <= c && c < '{') || (('A' <= c && c < '[') || c == ':'));
                if (dateCharacter == !allowLeniency) {
                    return pos;
                }
                pos++;
            } else {
                return limit;
            }
        }
    }
    /**
     * Returns the decoded value, -1 when the buffer runs out, -2 when the value is too long
     * and -3 when a multi-byte value ends with a zero byte.
     */
    public static int readVarint(ByteBuf byteBuf) {
        int shift = 0;
        int result = 0;
        byte readByte;
        do {
            // The limit is checked before each byte is read, so shifts 0, 7, 14 and 21 allow at
            // most four bytes. Bytes already read stay consumed from the buffer, even when -1 or
            // -2 is returned.
            if (shift > 21) {
                return -2;
            }
            if (!byteBuf.isReadable()) {
                return -1;
            }
            readByte = byteBuf.readByte();
            // Groups are added least significant first. For example, 0xAC then 0x02 give 44 + (2
            // << 7) = 300.
            result += (readByte & 127) << shift;
            shift += 7;
            shift = (byte) shift;
        } while ((readByte & 128) != 0);
        // A final zero byte after a continuation, such as 0x80 0x00, is a padded encoding and is
        // rejected with -3.
        if (shift > 7 && readByte == 0) {
            return -3;
        }
        return result;
    }
    /**
     * Returns the ConfigOwner stored in DerivedStateLocals.observers. If none is stored yet, it
     * creates an empty one and stores it, so later calls get that same instance.
     */
    public static final ConfigOwner currentScope() {
        ImageListener localCompositionScope = DerivedStateLocals.observers;
        ConfigOwner current = (ConfigOwner) localCompositionScope.get();
        if (current != null) {
            return current;
        }
        ConfigOwner newValue = new ConfigOwner(new StateObserver[0]);
        localCompositionScope.set(newValue);
        return newValue;
    }
    /**
     * Wraps the provider in a DerivedState with a null second argument. The calculationLevel
     * holder is read but not passed on.
     */
    public static final DerivedState createScopeOf(PermissionCallback onPreviewKeyEvent) {
        ImageListener current = DerivedStateLocals.calculationLevel;
        return new DerivedState(onPreviewKeyEvent, null);
    }
    /**
     * Matches when the host equals the domain. It also matches when the host ends with the domain,
     * has a '.' just before that suffix, and is not an IP address. For example, "api.example.com"
     * matches "example.com" because index 3 is '.', but "badexample.com" fails because index 2 is
     * 'd'.
     */
    public static boolean isDomainMatch(String urlHost, String domain) {
        if (Intrinsics.areEqual(urlHost, domain)) {
            return true;
        }
        return StringMatching.endsWith(urlHost, domain, false) && urlHost.charAt((urlHost.length() - domain.length()) - 1) == '.' && !HostNames.PARSER.isIpAddress(urlHost);
    }
    /**
     * Writes seven bits per byte, least significant first, and sets 128 while more bits remain.
     * For example, 300 gives 0xAC 0x02. At least one byte is always written, so 0 becomes 0x00.
     * The unsigned shift makes a negative value end after five bytes.
     */
    public static void writeVarint(ByteBuf byteBuf, int data) {
        while (true) {
            int tmp = data & 127;
            data >>>= 7;
            if (data != 0) {
                tmp |= 128;
            }
            byteBuf.writeByte(tmp);
            if (data == 0) {
                return;
            }
        }
    }
    /**
     * The abstract methods from here to the end are left to subclasses. Nothing in this class
     * calls them.
     */
    public abstract int getMinHeight();

    public abstract int getMaxHeight();

    public abstract int getDefaultSize();

    public abstract int getSwipeDirection();

    public abstract int getScrollRange(View view);

    public abstract int getOffsetTop(CoordinatorLayout coordinatorLayout);

    public abstract int getScrimColor();

    public abstract boolean isDraggable(float f);

    public abstract boolean isDependentView(View view);

    public abstract boolean canSwipeDismiss(float f, float f2);

    public abstract boolean areContentsEqual(Object obj, Object obj2);

    public abstract boolean areItemsSame(Object obj, Object obj2);

    public abstract int getMarginStart(ViewGroup.MarginLayoutParams marginLayoutParams);

    public abstract float getScaleFactor(int i);

    public abstract boolean onDependentViewRemoved(View view, float f);

    public abstract void applyMargins(ViewGroup.MarginLayoutParams marginLayoutParams, int i, int i2);
}

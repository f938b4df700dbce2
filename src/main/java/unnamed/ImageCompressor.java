/*
 * Compresses an image read from an ImageSource into a new file in a cache directory, and passes
 * finished results from handler messages to a listener. compressImage takes the file suffix from
 * the source's MIME type and picks a sample size from the image bounds. It decodes at that size,
 * rotates JPEGs by the orientation stored in their EXIF data, and writes the bitmap at quality 60.
 * cacheDirPath is filled on the first call and reused by later calls. handleMessage reads the
 * source string and the result from each message and calls onResult on the notifier's delegate.
 */
package unnamed;

import android.content.ContentUris;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class ImageCompressor implements Handler.Callback {
    /**
     * Output directory. When it is empty, compressImage sets it once, to an external cache
     * subdirectory or otherwise the internal cache directory, and later calls reuse it.
     */
    public String cacheDirPath;
    /**
     * Receives results in handleMessage; while it is null, messages are ignored.
     */
    public AdapterNotifier notifier;
    public Handler handler;

    /**
     * Calls imageSource.open() again for each read pass instead of reusing a stream an earlier
     * decode has read, so every call must yield the image from its start. IOExceptions from
     * opening or writing propagate. A failed bounds read for the suffix is swallowed.
     */
    public final File compressImage(Context context, ImageSource imageSource) throws IOException {
        String defaultSuffix = ".jpg";
        ImageUtils imageUtils = ImageUtils.SINGLE;
        String suffix = ".jpg";
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Bounds-only decode: the header is read without allocating pixels, and outMimeType is
            // filled in.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(imageSource.open(), null, options);
            // For example, image/png gives .png. A null outMimeType throws here, and the catch
            // keeps the .jpg default.
            suffix = options.outMimeType.replace("image/", ".");
        } catch (Exception unused) {
        }
        if (TextUtils.isEmpty(this.cacheDirPath)) {
            File externalCacheDir = context.getExternalCacheDir();
            File file;
            if (externalCacheDir != null) {
                file = new File(externalCacheDir, "luban_disk_cache");
                // mkdirs returns false when the directory already exists, so the path is rejected
                // only if it is then missing or not a directory.
                if (!file.mkdirs() && (!file.exists() || !file.isDirectory())) {
                    file = null;
                }
            } else {
                // Level 6 is Log.ERROR; the message is printed only if the tag is loggable at that
                // level.
                if (Log.isLoggable("Luban", 6)) {
                    Log.e("Luban", "default disk cache dir is null");
                }
                file = null;
            }
            this.cacheDirPath = (file != null ? file : context.getCacheDir()).getAbsolutePath();
        }
        StringBuilder sb = new StringBuilder();
        sb.append(this.cacheDirPath);
        sb.append("/");
        // The name is the time in milliseconds followed by a random value from 0 to 999. For
        // example, directory /c, time 1234, random 56 and suffix .png give /c/123456.png.
        sb.append(System.currentTimeMillis());
        sb.append((int) (Math.random() * 1000.0d));
        if (TextUtils.isEmpty(suffix)) {
            suffix = defaultSuffix;
        }
        sb.append(suffix);
        File file = new File(sb.toString());
        // Resolves the local path of the source; the results are not used.
        String sourcePath = imageSource.getPath();
        if (!TextUtils.isEmpty(sourcePath) && sourcePath.startsWith("content://")) {
            Uri uri = Uri.parse(imageSource.getPath());
            Context applicationContext = context.getApplicationContext();
            if (DocumentsContract.isDocumentUri(applicationContext, uri)) {
                if ("com.android.externalstorage.documents".equals(uri.getAuthority())) {
                    String[] split = DocumentsContract.getDocumentId(uri).split(":");
                    if ("primary".equalsIgnoreCase(split[0])) {
                        if (Build.VERSION.SDK_INT >= 29) {
                            new StringBuilder().append(applicationContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES)).append("/").append(split[1]);
                        } else {
                            new StringBuilder().append(Environment.getExternalStorageDirectory()).append("/").append(split[1]);
                        }
                    }
                } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                    String documentId = DocumentsContract.getDocumentId(uri);
                    try {
                        // A download id that is not numeric makes parseLong throw, and the catch
                        // skips the query.
                        CoroutineScopes.queryDataColumn(applicationContext, ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.parseLong(documentId)), null, null);
                    } catch (NumberFormatException unused) {
                    }
                } else if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                    String[] split = DocumentsContract.getDocumentId(uri).split(":");
                    String type = split[0];
                    // Picks the MediaStore collection from the part before the colon; any other
                    // prefix gives a null URI.
                    Uri contentUri = "image".equals(type) ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI : "video".equals(type) ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : "audio".equals(type) ? MediaStore.Audio.Media.EXTERNAL_CONTENT_URI : null;
                    CoroutineScopes.queryDataColumn(applicationContext, contentUri, "_id=?", new String[]{split[1]});
                }
            } else if ("content".equalsIgnoreCase(uri.getScheme())) {
                if ("com.google.android.apps.photos.content".equals(uri.getAuthority())) {
                    uri.getLastPathSegment();
                } else {
                    CoroutineScopes.queryDataColumn(applicationContext, uri, null, null);
                }
            } else if ("file".equalsIgnoreCase(uri.getScheme())) {
                uri.getPath();
            }
        } else {
            imageSource.getPath();
        }
        ImageUtils imageUtils2 = ImageUtils.SINGLE;
        BitmapFactory.Options options2 = new BitmapFactory.Options();
        options2.inJustDecodeBounds = true;
        options2.inSampleSize = 1;
        // Second bounds-only pass; only outWidth and outHeight are taken from it.
        BitmapFactory.decodeStream(imageSource.open(), null, options2);
        int width = options2.outWidth;
        int height = options2.outHeight;
        BitmapFactory.Options options3 = new BitmapFactory.Options();
        // Odd dimensions are rounded up to even before the ratio is taken, so 1081 x 1921 becomes
        // 1082 x 1922.
        if (width % 2 == 1) {
            width++;
        }
        if (height % 2 == 1) {
            height++;
        }
        int longSide = Math.max(width, height);
        // ratio is the short side over the long side, so for a decodable image it lies in (0, 1].
        float ratio = (float) Math.min(width, height) / longSide;
        int sampleSize;
        // For ratios above 0.5625, a long side under 1664 keeps full size, under 4990 halves,
        // between 4990 and 10240 quarters, and otherwise divides by 1280. For example, 3000 x 4000
        // gives ratio 0.75 and long side 4000, so sampleSize is 2. A long side of exactly 4990
        // takes the last branch and gets 3.
        if (ratio <= 1.0f && ratio > 0.5625) {
            if (longSide >= 1664) {
                if (longSide < 4990) {
                    sampleSize = 2;
                } else if (longSide > 4990 && longSide < 10240) {
                    sampleSize = 4;
                } else {
                    sampleSize = longSide / 1280;
                }
            } else {
                sampleSize = 1;
            }
        } else {
            double ratioD = ratio;
            // Ratios at or below 0.5 compute the short side over 1280, rounded up. For example,
            // 1000 x 3000 gives ceil(1000 / 1280) = 1.
            if (!(ratioD <= 0.5625) || !(ratioD > 0.5)) {
                sampleSize = (int) Math.ceil(longSide / (1280.0 / ratioD));
            } else {
                // Ratios in (0.5, 0.5625] divide the long side by 1280, floored and raised to at
                // least 1. For example, 1080 x 2000 gives 1.
                sampleSize = longSide / 1280;
                if (sampleSize == 0) {
                    sampleSize = 1;
                }
            }
        }
        options3.inSampleSize = sampleSize;
        // Full decode at the chosen sample size; this is the bitmap that is rotated and
        // compressed.
        Bitmap bitmap = BitmapFactory.decodeStream(imageSource.open(), null, options3);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        int degree = 0;
        if (imageUtils2.isJpeg(imageSource.open())) {
            byte[] bytes = ImageUtils.toByteArray(imageSource.open());
            if (bytes != null) {
                // Reads the EXIF orientation from the JPEG APP1 segment.
                int offset = 0;
                // Walks JPEG segments from the first byte. Only the continue statements revisit
                // the loop. Every other path reaches the parse block and then leaves, so at most
                // one EXIF payload is inspected.
                while (true) {
                    int length;
                    // At least four bytes must remain for a marker and a length; otherwise length
                    // 0 ends the scan.
                    if (offset + 3 < bytes.length) {
                        int next = offset + 1;
                        if ((bytes[offset] & 255) == 255) {
                            int marker = bytes[next] & 255;
                            // Extra 255 bytes are fill and are skipped one at a time.
                            if (marker == 255) {
                                offset = next;
                                continue;
                            }
                            next = offset + 2;
                            // Markers 216 and 1 carry no length field, so the scan steps over
                            // their two bytes.
                            if (marker == 216 || marker == 1) {
                                offset = next;
                                continue;
                            }
                            // Markers 217 and 218 stop the scan with length 0, as does any byte
                            // other than 255 where a marker is expected.
                            if (marker != 217 && marker != 218) {
                                // The two-byte big-endian length counts itself but not the marker,
                                // so next becomes the start of the following segment. For example,
                                // a segment at offset 2 with length 16 gives next 20.
                                length = ImageUtils.readInt(bytes, next, 2, false);
                                if (length < 2) {
                                    Log.e("Luban", "Invalid length");
                                    break;
                                }
                                next += length;
                                if (next > bytes.length) {
                                    Log.e("Luban", "Invalid length");
                                    break;
                                }
                                // Only a marker-225 segment at least 8 long, holding the fixed
                                // four-byte identifier followed by two zero bytes, is parsed; any
                                // other segment is skipped.
                                if (marker != 225 || length < 8 || ImageUtils.readInt(bytes, offset + 4, 4, false) != 1165519206 || ImageUtils.readInt(bytes, offset + 8, 2, false) != 0) {
                                    offset = next;
                                    continue;
                                }
                                // Moves past the marker, the length and the six identifier bytes.
                                // Because the length already covered its own two bytes, length
                                // minus 8 is the size of the data that follows.
                                offset += 10;
                                length -= 8;
                            } else {
                                offset = next;
                                length = 0;
                            }
                        } else {
                            offset = next;
                            length = 0;
                        }
                    } else {
                        length = 0;
                    }
                    parse:
                    {
                        // More than 8 bytes are needed to hold the byte-order word and the offset
                        // of the first directory.
                        if (length > 8) {
                            int byteOrder = ImageUtils.readInt(bytes, offset, 4, false);
                            // Only two byte-order values are accepted; the first makes every later
                            // read little-endian.
                            if (byteOrder != 1229531648 && byteOrder != 1296891946) {
                                Log.e("Luban", "Invalid byte order");
                                break;
                            }
                            boolean littleEndian = byteOrder == 1229531648;
                            // Adding 2 skips the directory's two-byte entry count, so count points
                            // at its first entry, measured from the payload start. It must lie
                            // past the 8-byte header and inside the payload.
                            int count = ImageUtils.readInt(bytes, offset + 4, 4, littleEndian) + 2;
                            if (count >= 10 && count <= length) {
                                int entry = offset + count;
                                int remaining = length - count;
                                int tagCount = ImageUtils.readInt(bytes, entry - 2, 2, littleEndian);
                                while (true) {
                                    int nextTagCount = tagCount - 1;
                                    // Entries are 12 bytes each. The walk stops when the count
                                    // runs out or fewer than 12 bytes are left, leaving via break
                                    // parse to the 'Orientation not found' log.
                                    if (tagCount <= 0 || remaining < 12) {
                                        break parse;
                                    }
                                    // Tag 274 keeps its value at byte 8 of the entry. Values 3, 6
                                    // and 8 become 180, 90 and 270 degrees; 1 and any other value
                                    // leave 0.
                                    if (ImageUtils.readInt(bytes, entry, 2, littleEndian) == 274) {
                                        int orientation = ImageUtils.readInt(bytes, entry + 8, 2, littleEndian);
                                        switch (orientation) {
                                            case 1:
                                                break;
                                            case 3:
                                                degree = 180;
                                                break;
                                            case 6:
                                                degree = 90;
                                                break;
                                            case 8:
                                                degree = 270;
                                                break;
                                            default:
                                                Log.e("Luban", "Unsupported orientation");
                                                break;
                                        }
                                        break;
                                    }
                                    entry += 12;
                                    remaining -= 12;
                                    tagCount = nextTagCount;
                                }
                                // Reached only after an orientation entry was read, so the scan
                                // ends without the 'Orientation not found' log.
                                break;
                            }
                            // Reached when count is below 10 or beyond the payload.
                            Log.e("Luban", "Invalid offset");
                            break;
                        }
                    }
                    Log.e("Luban", "Orientation not found");
                    break;
                }
            }
            // The rotation runs for every JPEG, with 0 degrees when no orientation was found.
            Matrix matrix = new Matrix();
            matrix.postRotate(degree);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        // Bitmaps with an alpha channel are written as PNG; all others are written as JPEG at
        // quality 60.
        bitmap.compress(bitmap.hasAlpha() ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 60, byteArrayOutputStream);
        // Pixel memory is released once the compressed bytes are in the buffer, so the bitmap must
        // not be used after this.
        bitmap.recycle();
        FileOutputStream fileOutputStream = new FileOutputStream(file);
        fileOutputStream.write(byteArrayOutputStream.toByteArray());
        fileOutputStream.flush();
        fileOutputStream.close();
        byteArrayOutputStream.close();
        return file;
    }

    /**
     * Dispatches on message.what: 0 delivers the file's absolute path, 2 delivers a null path, and
     * any other value does nothing. Returning false lets the Handler's own handleMessage run as
     * well.
     */
    @Override
    public final boolean handleMessage(Message message) {
        AdapterNotifier adapterNotifier = this.notifier;
        int what = message.what;
        if (what != 0) {
            if (what != 1 && what == 2 && adapterNotifier != null) {
                String source = message.getData().getString("source");
                Throwable error = (Throwable) message.obj;
                ((DescriptionBuilder) adapterNotifier.delegate).onResult(source, null);
            }
        } else if (adapterNotifier != null) {
            // The source is read from the message's data bundle under the key source. message.obj
            // holds a File for what 0 and a Throwable for what 2.
            String source = message.getData().getString("source");
            File file = (File) message.obj;
            // getClass throws NullPointerException for a null source or file before onResult is
            // reached.
            source.getClass();
            file.getClass();
            ((DescriptionBuilder) adapterNotifier.delegate).onResult(source, file.getAbsolutePath());
        }
        return false;
    }
}

/*
 * Runs one of many unrelated actions, chosen by the integer kind and applied to arg, and returns
 * its result through ExitListener.execute. Each branch casts arg to the one type it needs, so kind
 * and arg must be paired correctly when the task is built. Most branches finish or start
 * activities, post a message, close something or create a helper object. Kind 5 is a full image
 * decode: a bounds-only pass reads the header, EXIF gives a flip and rotation, sample size and
 * density scaling are worked out against the requested size, and the second pass decodes before
 * the bitmap is redrawn upright.
 */
package unnamed

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager

import com.selrobex.vanguard.R
import com.selrobex.vanguard.bean.GameBean
import com.selrobex.vanguard.bean.UserBean
import com.selrobex.vanguard.ui.MainActivity
import com.selrobex.vanguard.ui.activity.AddCarActivity
import com.selrobex.vanguard.ui.activity.AddPlaceActivity
import com.selrobex.vanguard.ui.activity.CancelAccountActivity
import com.selrobex.vanguard.ui.activity.ComplaintActivity
import com.selrobex.vanguard.ui.activity.CustomerServiceActivity

import java.io.IOException
import java.util.HashMap

/**
 * Nothing is checked when the task is built; a kind paired with an argument of the wrong type only
 * fails, with ClassCastException, once execute runs.
 */
class DispatchTask(
    val kind: Int,
    val arg: Any?
) : ExitListener {
    /**
     * Branches that only act yield Unit, kind 5 yields the decode result or null, and the rest
     * return the cast argument or a newly created object.
     */
    override fun execute(): Any? {
        return when (kind) {
            0 -> {
                uo0.N(arg as dg)
                Unit
            }
            1 -> (arg as ku4).O()
            // Kinds 2, 6 and 21 only cast arg and hand it back.
            2 -> arg as hk
            3 -> {
                (arg as kw).a()
                Unit
            }
            4 -> {
                (arg as rx).a()
                Unit
            }
            5 -> {
                val decoder = arg as zx
                // One Options object serves both passes: the first fills outWidth, outHeight,
                // outMimeType and outConfig, and the second pass's settings are derived from them.
                val options = BitmapFactory.Options()
                val request = decoder.b
                // Any exception held in exceptionSource.c is rethrown after each read of the
                // source, so a recorded read failure surfaces instead of a null or partial bitmap.
                val exceptionSource = wx(decoder.a.F())
                val readW = zu3(exceptionSource)
                options.inJustDecodeBounds = true
                // Reading through peek() leaves readW unconsumed, so the EXIF read and the real
                // decode can read the same bytes again.
                BitmapFactory.decodeStream(f10(readW.peek(), 1), null, options)
                // 检查异常
                (exceptionSource.c as Exception?)?.let { throw it }

                // This must be reset before the second pass, which would otherwise return no
                // bitmap.
                options.inJustDecodeBounds = false
                val di = n91.a
                val outMimeType = options.outMimeType
                // 计算 exif
                val exifData: yz0 =
                    if (outMimeType != null && (outMimeType == "image/jpeg" ||
                                outMimeType == "image/webp" ||
                                outMimeType == "image/heic" ||
                                outMimeType == "image/heif")
                    ) {
                        // Only these MIME types are searched for EXIF data; any other type, or a
                        // null type, takes yz0.i.
                        val exif = k91(l91(f10(readW.peek(), 1)))
                        val orientation = exif.c()
                        // EXIF orientations 2, 4, 5 and 7 are mirrored; for rotation, 3 and 4 give
                        // 180, 5 and 8 give 270, 6 and 7 give 90, and 1 or an unknown value gives
                        // 0.
                        yz0(
                            orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5,
                            when (exif.c()) {
                                3, 4 -> 180
                                5, 8 -> 270
                                6, 7 -> 90
                                else -> 0
                            }
                        )
                    } else yz0.i
                val rotation = exifData.b
                val isFlipped = exifData.a
                (exceptionSource.c as Exception?)?.let { throw it }
                options.inMutable = false
                val context = request.a
                if (ho0.D(request, nv1.c) != null) {
                    options.inPreferredColorSpace = ho0.D(request, nv1.c)
                }
                options.inPremultiplied = ho0.D(request, nv1.d)
                var config = ho0.D(request, nv1.b)
                // A flipped or rotated bitmap is later drawn through a Canvas, so it gets a
                // software config, ARGB_8888, in place of HARDWARE or no config.
                if ((isFlipped || rotation > 0) && (config == null || config == Bitmap.Config.HARDWARE)) {
                    config = Bitmap.Config.ARGB_8888
                }
                // With the nv1.g option set, a JPEG, which has no alpha, drops from 4 to 2 bytes
                // per pixel.
                if (ho0.D(request, nv1.g) && config == Bitmap.Config.ARGB_8888 && options.outMimeType == "image/jpeg") {
                    config = Bitmap.Config.RGB_565
                }
                // A source whose header reports RGBA_F16 keeps that config unless HARDWARE was
                // asked for.
                options.inPreferredConfig =
                    if (options.outConfig == Bitmap.Config.RGBA_F16 && config != Bitmap.Config.HARDWARE) Bitmap.Config.RGBA_F16 else config

                // Calculate the image's dimensions.
                val originalWidth: Int
                val originalHeight: Int
                // A header without positive dimensions skips all sizing below and decodes at full
                // size.
                if (options.outWidth > 0 && options.outHeight > 0) {
                    // A rotation of 90 or 270 degrees swaps width and height.
                    if (rotation == 90 || rotation == 270) {
                        originalWidth = options.outHeight
                        originalHeight = options.outWidth
                    } else {
                        originalWidth = options.outWidth
                        originalHeight = options.outHeight
                    }

                    val scale = request.c
                    // The target size comes back packed into one long: width in the high, height in the low 32 bits.
                    val dstSize = fq0.s(
                        originalWidth,
                        originalHeight,
                        request.b,
                        scale,
                        ho0.D(request, lv1.b)
                    )
                    // E.g. a target of 800x600 arrives as (800 shl 32) or 600; shifting right
                    // gives 800 and masking gives 600.
                    val dstWidth = (dstSize shr 32).toInt()
                    val dstHeight = (dstSize and 0xffffffffL).toInt()

                    // highestOneBit rounds each ratio down to a power of two: 4000/1000 = 4 stays
                    // 4, 3000/1000 = 3 becomes 2.
                    val widthSample = Integer.highestOneBit(originalWidth / dstWidth)
                    val heightSample = Integer.highestOneBit(originalHeight / dstHeight)
                    // For 4000x3000 into 1000x1000 the samples are 4 and 2; ordinal 0 takes 2
                    // (2000x1500, both sides at least the target), ordinal 1 takes 4 (1000x750,
                    // fitting inside it).
                    var sampleSize = when (scale.ordinal) {
                        0 -> Math.min(widthSample, heightSample)
                        1 -> Math.max(widthSample, heightSample)
                        else -> {
                            ErrorUtils.noWhenBranch()
                            return null
                        }
                    }
                    // A source smaller than the target gives a ratio of 0, and highestOneBit(0) is
                    // 0, hence the floor of 1.
                    if (sampleSize < 1) {
                        sampleSize = 1
                    }
                    options.inSampleSize = sampleSize

                    // Scale still needed after sampling to reach the target size.
                    val sampledWidth = originalWidth / sampleSize.toDouble()
                    val maxSize = ho0.D(request, lv1.b)
                    val widthScale = dstWidth / sampledWidth
                    val sampledHeight = originalHeight / sampleSize.toDouble()
                    val heightScale = dstHeight / sampledHeight
                    // Continuing the example with sample 2: scales are 0.5 and 0.667; ordinal 0
                    // takes 0.667 (about 1333x1000) and ordinal 1 takes 0.5 (1000x750).
                    var multiplier = when (scale.ordinal) {
                        0 -> Math.max(widthScale, heightScale)
                        1 -> Math.min(widthScale, heightScale)
                        else -> {
                            ErrorUtils.noWhenBranch()
                            return null
                        }
                    }
                    // Only a bound of type sz0 caps the multiplier, so the scaled side stays
                    // within maxWidth.a; any other kind of bound leaves it alone.
                    val maxWidth = maxSize.a
                    if (maxWidth is sz0) {
                        val limit = maxWidth.a / sampledWidth
                        if (multiplier > limit) {
                            multiplier = limit
                        }
                    }
                    val maxHeight = maxSize.b
                    if (maxHeight is sz0) {
                        val limit = maxHeight.a / sampledHeight
                        if (multiplier > limit) {
                            multiplier = limit
                        }
                    }
                    // In INEXACT mode the image is never scaled up.
                    if (request.d == mq3.INEXACT && multiplier > 1.0) {
                        multiplier = 1.0
                    }

                    // Only an exact 1.0 turns density scaling off.
                    val isUnscaled = multiplier == 1.0
                    options.inScaled = !isUnscaled

                    // BitmapFactory scales by inTargetDensity / inDensity, so one side is pinned
                    // to Int.MAX_VALUE: a multiplier of 0.5 gives a target of about MAX/2, and a
                    // multiplier of 2 gives a density of about MAX/2.
                    if (!isUnscaled) {
                        if (multiplier > 1.0) {
                            options.inDensity = tj2.W(Int.MAX_VALUE / multiplier)
                            options.inTargetDensity = Int.MAX_VALUE
                        } else {
                            options.inDensity = Int.MAX_VALUE
                            options.inTargetDensity = tj2.W(Int.MAX_VALUE * multiplier)
                        }
                    }
                } else {
                    options.inSampleSize = 1
                    options.inScaled = false
                }

                // ------------------ 第二次解码 ------------------
                val decodedBitmap =
                    readW.use { BitmapFactory.decodeStream(f10(it, 1), null, options) }

                // 再次检查异常
                (exceptionSource.c as Exception?)?.let { throw it }

                val result = if (decodedBitmap != null) {
                    // With the display's dpi as its density, the drawable shows the bitmap at its
                    // pixel size on this screen.
                    decodedBitmap.density = context.resources.displayMetrics.densityDpi
                    var finalBitmap: Bitmap = decodedBitmap
                    // The flip is applied before the rotation, both about the centre; e.g. a
                    // 200x100 bitmap rotated 90 degrees maps to bounds from (50, -50) to (150,
                    // 150), so the translate by (-50, 50) lands it in the 100x200 output.
                    if (isFlipped || rotation > 0) {
                        val matrix = Matrix()
                        val pivotX = finalBitmap.width / 2f
                        val pivotY = finalBitmap.height / 2f

                        if (isFlipped) matrix.postScale(-1f, 1f, pivotX, pivotY)
                        if (rotation > 0) matrix.postRotate(rotation.toFloat(), pivotX, pivotY)
                        val rect = RectF(0f, 0f, finalBitmap.width.toFloat(), finalBitmap.height.toFloat())
                        matrix.mapRect(rect)
                        if (rect.left != 0f || rect.top != 0f) matrix.postTranslate(-rect.left, -rect.top)

                        // A decoded bitmap with no config falls back to ARGB_8888 for the copy.
                        val outConfig = finalBitmap.config ?: Bitmap.Config.ARGB_8888
                        val outBitmap = when (rotation) {
                            90, 270 -> Bitmap.createBitmap(finalBitmap.height, finalBitmap.width, outConfig)
                            else -> Bitmap.createBitmap(finalBitmap.width, finalBitmap.height, outConfig)
                        }

                        Canvas(outBitmap).drawBitmap(finalBitmap, matrix, n91.a)
                        // The source is recycled once drawn, so only the upright copy is kept.
                        finalBitmap.recycle()
                        finalBitmap = outBitmap
                    }
                    val image = qj0.d(BitmapDrawable(context.resources, finalBitmap))
                    // The flag records whether sampling or density scaling made the result differ
                    // from the source size.
                    et0(image, options.inSampleSize > 1 || options.inScaled)
                } else {
                    ErrorUtils.illegalState("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the image source (e.g. network, disk, or memory) as it's not encoded as a valid image format.")
                    null
                }

                result
            }
            6 -> arg as nx3
            7 -> CancelAccountActivity.finishActivity(arg as CancelAccountActivity)
            8 -> {
                (arg as u50).a()
                Unit
            }
            9 -> {
                // Walk up the wrapper chain to the hosting activity
                var context = arg as Context
                var activity: Activity? = null
                while (context is ContextWrapper) {
                    if (context is Activity) {
                        activity = context
                        break
                    }
                    context = context.baseContext
                }
                activity?.finish()
                Unit
            }
            10 -> {
                val fragment = arg as CarListFragment
                val arr = arrayOf<sc3>()

                val intent = Intent(fragment.requireContext(), AddCarActivity::class.java)
                intent.applySharedIntentExtras(arr)
                fragment.startActivity(intent)
                return Unit
            }
            11 -> {
                val fragment = arg as PlaceListFragment
                val arr = arrayOf<sc3>()

                val intent = Intent(fragment.requireContext(), AddPlaceActivity::class.java)
                intent.applySharedIntentExtras(arr)
                fragment.startActivity(intent)
            }
            12 -> ComplaintActivity.submitAppeal(arg as ComplaintActivity)
            13 -> (arg as sc3).y()
            14 -> (arg as z92).d()
            15 -> aw4(arg as jb3, 0.0f)
            16 -> {
                val listener = arg as ConfirmDialog
                listener.dismissDialog()
                listener.helper?.let {
                    val viewModel = (it.target as MainActivity).viewModel
                    val orderId = (it.extra as GameBean).orderId
                    // Nothing is sent when helper is null; otherwise helper.target must be a
                    // MainActivity and extra a GameBean, and the exit for that order is sent as
                    // voluntary.
                    val map = HashMap<String, Any?>()
                    map["orderId"] = orderId
                    map["voluntaryExit"] = true
                    viewModel.launch(ExitGameRequest(viewModel, map, null), ResultCallback(2, null))
                }
                Unit
            }
            17 -> CustomerServiceActivity.closeActivity(arg as CustomerServiceActivity)
            18 -> (arg as xu4).close()
            19 -> {
                val v31 = arg as v31
                ij(1, v31)
            }
            20 -> {
                MessageBus.post(R.id.msg_add_team_up, (arg as UserBean))
                Unit
            }
            21 -> arg as List<*>
            22 -> {
                val mt = arg as mt1
                // An IOException from this write goes to mt.c with PROTOCOL_ERROR as both codes
                // instead of leaving execute; other exceptions still propagate.
                try {
                    mt.w.n(2, 0, false)
                } catch (e: IOException) {
                    mt.c(a81.PROTOCOL_ERROR, a81.PROTOCOL_ERROR, e)
                }

                Unit
            }
            23 -> {
                val builder = arg as to
                val context = builder.b as Context
                // The memory share is 15% on low-RAM devices and 20% otherwise, or when the lookup
                // throws.
                val percent = try {
                    val am = context.getSystemService(ActivityManager::class.java)
                    if (am.isLowRamDevice) 0.15 else 0.2
                } catch (e: Exception) {
                    0.2
                }
                if (percent in 0.0..1.0) {
                    val cache = v9(9)
                    // The heap class is in MB: largeMemoryClass when the app asks for a large
                    // heap, else memoryClass, else 256; e.g. 0.2 × 192 MB gives 40,265,318 bytes.
                    val maxSize = try {
                        val am = context.getSystemService(ActivityManager::class.java)
                        val isLargeHeap = (context.applicationInfo.flags and android.content.pm.ApplicationInfo.FLAG_LARGE_HEAP) != 0
                        if (isLargeHeap) am.largeMemoryClass else am.memoryClass
                    } catch (e: Exception) {
                        256
                    }
                    nx0((percent * (maxSize * 1024L * 1024L)).toLong(), cache).let { tv3(it, cache) }
                } else {
                    ErrorUtils.illegalArgument("percent must be in the range [0.0, 1.0].")
                    null
                }
            }
            24 -> {
                val view = (arg as DrawableHelper).target as View
                // Only fetches the InputMethodManager; no keyboard is shown or hidden here.
                view.context.getSystemService("input_method") as InputMethodManager
            }
            25 -> {
                (arg as z72).j?.let { uo0.N(it) }
                Unit
            }
            26 -> (arg as h92).g().n
            27 -> {
                val aa2 = arg as aa2
                // With fullEditor false, the connection does not act as a full text editor.
                BaseInputConnection(aa2.a, false)
            }
            28 -> {
                (arg as wl2).a()
                Unit
            }
            else -> {
                (arg as pv3).run {
                    // Every kind without its own branch, including negative or unknown values,
                    // arrives here and needs a pv3.
                    a.e.value as iv3
                }
            }
        }
    }
}

/*
 * Top-level helpers that hang off UserCenter.Companion, so they are called without an instance.
 * They cover Material and AppCompat theme checks on styled attributes, CIE conversions between L*,
 * XYZ, sRGB and ARGB, duration-to-delay coroutine helpers, byte-range comparison, Compose modifier
 * builders, centered main-axis positions and an arrow rotation animation. The only shared state is
 * the immutable top-level constants below. obtainValidatedStyledAttributes runs checkMaterialTheme
 * and then checkTextAppearance, and only after both pass does it obtain the TypedArray it returns.
 */
package unnamed

import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.util.TypedValue
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.core.graphics.ColorUtils
import com.selrobex.vanguard.R
import kotlin.math.pow
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.suspendCancellableCoroutine

abstract class UserCenter {

    abstract fun resolveEntries(entryPoint: String, trace: List<*>): List<*>

    /**
     * The receiver for every extension function in this file, so they are called as
     * UserCenter.name(...) without an instance; it also hands out the signed-in account's store.
     */
    companion object {
        // getInstance, get and instance all return the same UserManager.instance, so callers may
        // use any of them.
        @JvmStatic
        fun getInstance(): UserManager = UserManager.instance

        @JvmStatic
        fun get(): UserManager = UserManager.instance

        @JvmStatic
        fun instance(): UserManager = UserManager.instance

        /** The dictionary entries fetched at start (MainActivity's dictionary request). */
        @JvmStatic
        fun dictionary(): MainCollector = MainCollector.instance
    }
}

val defaultHolder: Arrangement.Vertical =
    Arrangement.Top

val CAT02_MATRIX: Array<FloatArray> = arrayOf<FloatArray>(
    floatArrayOf(0.401288f, 0.650173f, -0.051461f),
    floatArrayOf(-0.250268f, 1.204414f, 0.045854f),
    floatArrayOf(-0.002079f, 0.048952f, 0.953127f)
)

val INVERSE_CAT02_MATRIX: Array<FloatArray> = arrayOf<FloatArray>(
    floatArrayOf(1.8620678f, -1.0112547f, 0.14918678f),
    floatArrayOf(0.38752654f, 0.62144744f, -0.00897398f),
    floatArrayOf(-0.0158415f, -0.03412294f, 1.0499644f)
)

/**
 * Reference white in XYZ, scaled so Y is 100; lstarToColor multiplies its normalized x, y and z by
 * these three values.
 */
val WHITE_POINT: FloatArray = floatArrayOf(95.047f, 100.0f, 108.883f)

/**
 * The middle row holds the luminance weights, so it produces Y from linearized channels on a
 * 0..100 scale.
 */
val SRGB_TO_XYZ_MATRIX: Array<FloatArray> = arrayOf<FloatArray>(
    floatArrayOf(0.41233894f, 0.35762063f, 0.18051042f),
    floatArrayOf(0.2126f, 0.7152f, 0.0722f),
    floatArrayOf(0.01932141f, 0.11916382f, 0.9503448f)
)

val easingNames: Array<String> =
    arrayOf<String>("standard", "accelerate", "decelerate", "linear")

val versionBytesT: ByteArray = byteArrayOf(48, 49, 53, 0)

val versionBytesU: ByteArray = byteArrayOf(48, 49, 48, 0)

val versionBytesV: ByteArray = byteArrayOf(48, 48, 57, 0)

val versionBytesW: ByteArray = byteArrayOf(48, 48, 53, 0)

val versionBytesX: ByteArray = byteArrayOf(48, 48, 49, 0)

val versionBytesY: ByteArray = byteArrayOf(48, 48, 49, 0)

val versionBytesZ: ByteArray = byteArrayOf(48, 48, 50, 0)

/**
 * checkThemeAttributes uses these one-entry arrays: a theme without colorPrimary fails the
 * AppCompat check, and one without colorPrimaryVariant fails the MaterialComponents check.
 */
val colorPrimaryAttrs: IntArray =
    intArrayOf(R.attr.colorPrimary)

val colorPrimaryVariantAttrs: IntArray =
    intArrayOf(R.attr.colorPrimaryVariant)


/**
 * Converts a positive duration to a delay in milliseconds; other values give 0.
 */
fun UserCenter.Companion.toDelayMillis(
    value: Duration,
): Long {
    if (value > Duration.ZERO) {
        // Adding 999999 ns before truncating rounds up to the next whole millisecond, so a
        // positive duration never becomes 0. For example, 1 ns gives 1 ms, 1.5 ms gives 2 ms and
        // exactly 3 ms stays 3 ms; an infinite duration gives Long.MAX_VALUE.
        return (value + 999999L.toDuration(DurationUnit.NANOSECONDS)).inWholeMilliseconds
    }
    return 0L
}

/**
 * Returns 1 when a usable fraction was stored at out[index] and 0 when NaN was stored. For
 * example, 1.5 clamps to 1.0, differs by 0.5 and becomes NaN; 1.000001f differs by about 9.5e-7
 * and is stored as 1.0. A NaN input passes through the clamps unchanged and also returns 0.
 */
fun UserCenter.Companion.clampAndStoreFraction(
    fraction: Float,
    out: FloatArray,
    index: Int,
): Int {
    var resultFraction: Float =
        fraction
            .coerceAtLeast(minimumValue = 0.0f)
            .coerceAtMost(maximumValue = 1.0f)
    // A fraction that had to be clamped by more than the tolerance is stored as NaN.
    if (
        kotlin.math.abs(
            x = resultFraction -
                fraction
        ) > 1.05e-06f
    ) {
        resultFraction = kotlin.Float.NaN
    }
    out[index] = resultFraction
    return if (resultFraction.isNaN()) {
        0
    } else {
        1
    }
}

/**
 * Relative luminance (0..100) of a color with L* = 50.
 */
fun UserCenter.Companion.middleGrayLuminance(): Float {
    // Cubes (50 + 16) / 116 ≈ 0.56897 to get about 0.1842, so the result is about 18.42.
    return Math.pow(0.5689655172413793, 3.0).toFloat() * 100.0f
}

suspend fun UserCenter.Companion.suspendUntilCancelled(): Nothing {
    // The block never resumes the continuation, so the only way out is cancellation, which throws
    // CancellationException.
    suspendCancellableCoroutine<Nothing> {}
}

fun UserCenter.Companion.shiftLeftByMod(
    value: Int,
    slot: Int,
): Int {
    // The shift is slot % 10 * 3 + 1, so slot 7 gives 22 and slot 13 gives 10. Non-negative slots
    // peak at 28 bits, and a negative remainder such as -3 gives -8, which the JVM masks to 24.
    return value.shl(
        bitCount = slot % 10 * 3 + 1,
    )
}

fun UserCenter.Companion.checkMaterialTheme(
    context: Context,
    attributeSet: AttributeSet?,
    defStyleAttr: Int,
    defStyleRes: Int,
) {
    val a: TypedArray =
        context.obtainStyledAttributes(
            /* set = */attributeSet,
            /* attrs = */R.styleable.ThemeEnforcement,
            /* defStyleAttr = */defStyleAttr,
            /* defStyleRes = */defStyleRes,
        )
    // Index 1 of ThemeEnforcement is read and the array is recycled at once, because the theme
    // lookups below need nothing else from it.
    val enforceMaterialTheme: Boolean =
        a.getBoolean(/* index = */1, /* defValue = */false)
    a.recycle()

    if (enforceMaterialTheme) {
        // A missing or false isMaterialTheme attribute means the theme is not a MaterialComponents one
        val typedValue: TypedValue = TypedValue()
        val resolved: Boolean =
            context.getTheme()
                .resolveAttribute(
                    /* resid = */R.attr.isMaterialTheme,
                    /* outValue = */typedValue,
                    /* resolveRefs = */true,
                )
        // The MaterialComponents check runs when the attribute cannot be resolved or resolves to
        // boolean false; it throws if colorPrimaryVariant is absent from the theme.
        if (!resolved ||
            (typedValue.type == TypedValue.TYPE_INT_BOOLEAN && typedValue.data == 0)
        ) {
            checkThemeAttributes(
                /* context = */context,
                /* attributes = */colorPrimaryVariantAttrs,
                /* expectedThemeName = */"Theme.MaterialComponents",
            )
        }
    }

    // Every component needs at least an AppCompat theme
    checkThemeAttributes(
        /* context = */context,
        /* attributes = */colorPrimaryAttrs,
        /* expectedThemeName = */"Theme.AppCompat",
    )
}

fun UserCenter.Companion.checkTextAppearance(
    context: Context,
    attributeSet: AttributeSet?,
    styleableIds: IntArray,
    defStyleAttr: Int,
    defStyleRes: Int,
    vararg styleableIdsSpecificToThisComponent: Int,
) {
    val a: TypedArray =
        context.obtainStyledAttributes(
            /* set = */attributeSet,
            /* attrs = */R.styleable.ThemeEnforcement,
            /* defStyleAttr = */defStyleAttr,
            /* defStyleRes = */defStyleRes,
        )
    // Index 2 of ThemeEnforcement gates the whole check, and with it off the array is recycled and
    // nothing is validated.
    val enforceTextAppearance: Boolean =
        a.getBoolean(/* index = */2, /* defValue = */false)

    if (!enforceTextAppearance) {
        a.recycle()
        return
    }

    // With component-specific ids every one of them must be set; otherwise a textAppearance must be.
    var isTextAppearance = false
    if (styleableIdsSpecificToThisComponent.isNotEmpty()) {
        val componentStyleableIds: TypedArray =
            context.obtainStyledAttributes(
                /* set = */attributeSet,
                /* attrs = */styleableIds,
                /* defStyleAttr = */defStyleAttr,
                /* defStyleRes = */defStyleRes,
            )
        isTextAppearance = true
        for (styleableResId: Int in
        styleableIdsSpecificToThisComponent) {
            // The vararg values are used as indexes into the array obtained for styleableIds, not
            // as attribute ids. With [3, 5], a missing resource at index 5 fails the check even if
            // index 3 is set.
            if (componentStyleableIds.getResourceId(
                    /* index = */styleableResId,
                    /* defValue = */-1,
                ) == -1
            ) {
                isTextAppearance = false
                break
            }
        }
        componentStyleableIds.recycle()
    } else if (a.getResourceId(/* index = */0, /* defValue = */-1) != -1) {
        isTextAppearance = true
    }
    // Both TypedArrays are recycled before the method returns or throws, so the exception path
    // leaves nothing to release.
    a.recycle()

    if (isTextAppearance) {
        return
    }

    throw IllegalArgumentException(
        buildString {
            append(
                "This component requires that you specify a valid TextAppearance attribute. Update your app theme to inherit from Theme.MaterialComponents (or a descendant).",
            )
        },
    )
}

fun UserCenter.Companion.checkThemeAttributes(
    context: Context,
    attributes: IntArray,
    expectedThemeName: String,
) {
    // Attributes are resolved against the context's theme alone, without an AttributeSet or style,
    // so only theme values satisfy hasValue.
    val t: TypedArray =
        context.obtainStyledAttributes(attributes)
    for (i: Int in attributes.indices) {
        if (t.hasValue(i)) {
            continue
        }

        // The first attribute without a value stops the scan, and the array is recycled before the
        // exception is thrown.
        t.recycle()
        throw IllegalArgumentException(
            buildString {
                append(
                    "The style on this component requires your app theme to be ",
                )
                append(expectedThemeName)
                append(" (or a descendant).")
            },
        )
        return
    }
    t.recycle()
}

/**
 * Suspends for [duration] milliseconds; non-positive values return at once.
 */
suspend fun UserCenter.Companion.delay(
    duration: Long,
) {
    if (duration <= 0L) {
        return
    }

    // Long.MAX_VALUE suspends until cancelled, as kotlinx's delay does.
    return kotlinx.coroutines.delay(duration)
}

suspend fun UserCenter.Companion.delayDuration(
    duration: Duration,
) {
    // For example, 1500 µs becomes 2 ms; zero or negative durations become 0 and return without
    // suspending.
    return delay(
        toDelayMillis(duration),
    )
}

fun UserCenter.Companion.regionMatches(
    first: ByteArray,
    firstStart: Int,
    firstEnd: Int,
    second: ByteArray,
    secondStart: Int,
    secondEnd: Int,
): Boolean {
    // Ranges of different length never match. Equal-length empty ranges fall through the loop and
    // return true.
    if (firstEnd - firstStart != secondEnd - secondStart) {
        return false
    }

    // The same array at the same start can only match itself, so the byte scan is skipped.
    if (first === second && firstStart == secondStart) {
        return true
    }

    var self: Int = firstStart

    var oth: Int = secondStart

    // Both indexes advance in step; each end must lie within its own array or the access throws.
    while (self < firstEnd) {
        if (first[self] != second[oth]) {
            return false
        }
        self++
        oth += 1
    }

    return true
}

fun UserCenter.Companion.lstarToColor(
    lstar: Float,
): Int {
    // L* below 1 or above 99 returns a fixed color at once, without the XYZ math.
    if (lstar < 1.0f) {
        return -16777216
    }

    if (lstar > 99.0f) {
        return -1
    }

    // For example, L* 50 gives fy ≈ 0.5690 and a cube of about 0.1842, which is above epsilon. So
    // x = y = z ≈ 0.1842, and after scaling by WHITE_POINT the result is about (17.51, 18.42,
    // 20.06), a neutral gray.
    val fy: Float = (lstar + 16.0f) / 116.0f

    val y: Float =
        if (lstar > 8.0f) {
            fy * fy * fy
        } else {
            // At L* 8 or below, the linear segment L* / 903.2963 replaces the cube.
            lstar / 903.2963f
        }

    val cube: Float = fy * fy * fy

    val aboveEpsilon: Boolean = cube > 0.008856452f

    val x: Float
    if (aboveEpsilon) {
        x = cube
    } else {
        // The expression fy * 116 - 16 equals lstar, so this linear branch gives the same value as
        // the Y branch above.
        x = (fy * 116.0f - 16.0f) / 903.2963f
    }

    val z: Float
    if (aboveEpsilon) {
        z = cube
    } else {
        z = (fy * 116.0f - 16.0f) / 903.2963f
    }

    // ColorUtils.XYZToColor expects XYZ on the 0..100 scale that WHITE_POINT provides.
    return ColorUtils.XYZToColor(
        (x * WHITE_POINT[0]).toDouble(),
        (y * WHITE_POINT[1]).toDouble(),
        (z * WHITE_POINT[2]).toDouble(),
    )
}

/**
 * Linearizes an 8-bit sRGB channel and scales it to 0..100.
 */
fun UserCenter.Companion.linearized(
    component: Int,
): Float {
    val y: Float = component / 255.0f

    // Component 128 gives y ≈ 0.502, which takes the power branch and returns about 21.6;
    // component 10 gives y ≈ 0.039, which is divided by 12.92 and returns about 0.30.
    val linear: Float =
        if (y <= 0.04045f) {
            y / 12.92f
        } else {
            ((y + 0.055f) / 1.055f).pow(2.4f)
        }

    return linear * 100.0f
}

fun UserCenter.Companion.obtainValidatedStyledAttributes(
    context: Context,
    attributeSet: AttributeSet?,
    styleableId: IntArray,
    defStyleAttr: Int,
    defStyleRes: Int,
    vararg styleableIdsRequiredInTextAppearance: Int,
): TypedArray {
    checkMaterialTheme(
        /* context = */context,
        /* attributeSet = */attributeSet,
        /* defStyleAttr = */defStyleAttr,
        /* defStyleRes = */defStyleRes,
    )

    checkTextAppearance(
        /* context = */context,
        /* attributeSet = */attributeSet,
        /* styleableIds = */styleableId,
        /* defStyleAttr = */defStyleAttr,
        /* defStyleRes = */defStyleRes,
        /* styleableIdsSpecificToThisComponent = */*styleableIdsRequiredInTextAppearance,
    )

    // The TypedArray is obtained only after both checks pass, and it is returned without being
    // recycled.
    return context.obtainStyledAttributes(
        /* set = */attributeSet,
        /* attrs = */styleableId,
        /* defStyleAttr = */defStyleAttr,
        /* defStyleRes = */defStyleRes,
    )
}

/**
 * Appends a pointer input element wrapping [pointerInputHandler] to [modifier].
 */
fun UserCenter.Companion.addPointerInput(
    modifier: Modifier,
    pointerInputHandler: PointerInputEventHandler,
): Modifier {
    // The key is the constant null, so no key change ever restarts the handler.
    return modifier.pointerInput(
        null, pointerInputHandler,
    )
}

/**
 * Appends an element that draws [painter] to [modifier].
 */
fun UserCenter.Companion.addPainter(
    modifier: Modifier,
    painter: Painter,
    contentScale: ContentScale,
    alpha: Float = 1.0f,
    colorFilter: ColorFilter? = null,
): Modifier {
    // The painter is sized to its intrinsic size and centered, and it is chained after whatever
    // the modifier already holds.
    return modifier.then(
        Modifier.paint(
            painter,
            true,
            Alignment.Center,
            contentScale,
            alpha,
            colorFilter,
        )
    )
}

/**
 * Distributes [mainAxisSize] minus the total sum of [sizes] so that the first and last items are
 * the same distance from the start and end, writing rounded positions to [outPositions].
 */
fun UserCenter.Companion.distributeCentered(
    mainAxisSize: Int,
    sizes: IntArray,
    outPositions: IntArray,
    reverseInput: Boolean,
) {
    var occupiedSpace: Int =
        0

    for (size in sizes) {
        occupiedSpace += size
    }
    // Free space can be negative, and the items then overhang both ends equally. For example, size
    // 100 with sizes [20, 30] leaves 25 on each side, giving positions [25, 45].
    val freeSpace: Float = (mainAxisSize - occupiedSpace) / 2f

    var current: Float = freeSpace
    if (!reverseInput) {
        var index: Int = 0
        for (size in sizes) {
            outPositions[index++] = Math.round(current)
            current += size
        }
    } else {
        // In reverse, the last item is placed first, so the same input gives [55, 25], with index
        // 1 at the start.
        for (index in sizes.indices.reversed()) {
            outPositions[index] = Math.round(current)
            current += sizes[index]
        }
    }
}

/**
 * Animate the arrow icon between 0 and 180 degrees.
 *
 * @param imageView The ImageView containing the icon drawable.
 * @param isExpanded Whether to rotate from 0 to 180 degrees instead of back.
 */
fun UserCenter.Companion.rotateArrowIcon(
    imageView: ImageView,
    isExpanded: Boolean,
) {
    // Each call starts from a fixed angle rather than the view's current rotation: expanding runs
    // 0 to 180, and collapsing runs 180 to 0.
    val startDeg: Float = if (!isExpanded) 180.0f else 0.0f
    val endDeg: Float = if (!isExpanded) 0.0f else 180.0f

    val rotateAnimator: ObjectAnimator = ObjectAnimator.ofFloat(
        /* target = */imageView,
        /* propertyName = */"rotation",
        /* values = */*floatArrayOf(startDeg, endDeg),
    )
    rotateAnimator.duration = 250L
    rotateAnimator.interpolator = LinearInterpolator()
    rotateAnimator.start()
}

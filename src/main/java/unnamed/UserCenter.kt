package unnamed

import android.animation.ObjectAnimator
import android.content.ClipData
import android.content.Context
import android.content.res.TypedArray
import android.content.res.XmlResourceParser
import android.os.Parcel
import android.text.Annotation
import android.text.SpannableString
import android.text.Spanned
import android.util.AttributeSet
import android.util.Base64
import android.util.TypedValue
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import com.selrobex.vanguard.R
import java.io.IOException
import java.util.ArrayList
import java.util.ConcurrentModificationException
import kotlin.coroutines.CoroutineContext
import kotlin.math.pow
import kotlinx.coroutines.suspendCancellableCoroutine
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

abstract class UserCenter {

    abstract fun resolveEntries(entryPoint: String, trace: List<*>): List<*>

    /**
     * This empty companion is the receiver for every extension function in this file, so they are
     * called as UserCenter.name(...) without an instance.
     */
    companion object
}

/**
 * Attributes with the android: prefix are read in this namespace; the package attributes on
 * <manifest> and <queries> are read with a null namespace instead.
 */
private const val namespace = "http://schemas.android.com/apk/res/android"

val negativeOne: KeyHolder2 =
    KeyHolder2(-1.0f)

val one: KeyHolder2 =
    KeyHolder2(1.0f)

val two: ModeSelector = ModeSelector(2)

val defaultHolder: Arrangement =
    Arrangement()

val seventeen: UserPoolHelper =
    UserPoolHelper(17)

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

val WHITE_POINT: FloatArray = floatArrayOf(95.047f, 100.0f, 108.883f)

val SRGB_TO_XYZ_MATRIX: Array<FloatArray> = arrayOf<FloatArray>(
    floatArrayOf(0.41233894f, 0.35762063f, 0.18051042f),
    floatArrayOf(0.2126f, 0.7152f, 0.0722f),
    floatArrayOf(0.01932141f, 0.11916382f, 0.9503448f)
)

val primaryLambda: LambdaHolder = LambdaHolder(
    -1571120048,
    false,
    PrimaryLambdaBody()
)

val secondaryLambda: LambdaHolder = LambdaHolder(
    -1455401925,
    false,
    SecondaryLambdaBody(0)
)

val easingNames: Array<String> =
    arrayOf<String>("standard", "accelerate", "decelerate", "linear")

val springSpec: TabBinder = TabBinder(27)

val cornerHolder: CornerHolder = CornerHolder(4)

val intFactory: FactoryProvider = FactoryProvider(0)

val intFactory2: IntFactory2 = IntFactory2(2)

val intFactory3: FactoryProvider = FactoryProvider(5)

val intFactory4: IntFactory2 = IntFactory2(7)

val intFactory5: FactoryProvider = FactoryProvider(10)

val versionBytesT: ByteArray = byteArrayOf(48, 49, 53, 0)

val versionBytesU: ByteArray = byteArrayOf(48, 49, 48, 0)

val versionBytesV: ByteArray = byteArrayOf(48, 48, 57, 0)

val versionBytesW: ByteArray = byteArrayOf(48, 48, 53, 0)

val versionBytesX: ByteArray = byteArrayOf(48, 48, 49, 0)

val versionBytesY: ByteArray = byteArrayOf(48, 48, 49, 0)

val versionBytesZ: ByteArray = byteArrayOf(48, 48, 50, 0)

val tokenCache: ParentLayout = ParentLayout()

val colorPrimaryAttrs: IntArray =
    intArrayOf(R.attr.colorPrimary)

val colorPrimaryVariantAttrs: IntArray =
    intArrayOf(R.attr.colorPrimaryVariant)

val defaultIntFactory: FactoryProvider =
    FactoryProvider(21)

/**
 * Adds the alignment rule for [orientation] and the scrolling layout element to [modifier].
 */
fun UserCenter.Companion.addLayoutModifier(
    modifier: Modifier,
    state: LazyListState,
    orientation: Orientation,
    overscrollEffect: OverscrollController,
    reverseScrolling: Boolean,
    density: Density,
    snapPosition: Placement,
): Modifier {
    return modifier
        .then(
            if (orientation == Orientation.Vertical) {
                AlignRules.alignInRule(Dimension.Wrap, Alignment.CenterHorizontally)
            } else {
                AlignRules.alignInRule(Dimension.Wrap, Alignment.CenterVertically)
            }
        )
        .then(
            ScrollableLayoutElement(
                state,
                orientation,
                reverseScrolling,
                density,
                snapPosition,
                false,
                overscrollEffect,
            )
        )
}

fun UserCenter.Companion.toClipData(
    text: AnnotatedText,
): ClipHolder {
    val spans: List<*>? = text.spans
    val spanStyles: List<*> = spans.orEmpty()
    var plainText: CharSequence = text.text
    // With no spans the clip holds the bare text, and no Parcel is obtained at all.
    if (spanStyles.isNotEmpty()) {
        val str: SpannableString = SpannableString(plainText)
        val q: ParcelWriter = ParcelWriter(17, false)
        q.parcel = Parcel.obtain()
        val items: List<*> = spans.orEmpty()
        for (index in 0 until items.size) {
            val span: SpanRange = items[index] as SpanRange
            val spanStyle: SpanStyleData = span.item as SpanStyleData
            val start: Int = span.start
            val end: Int = span.end

            (q.parcel as Parcel).recycle()
            // A fresh parcel for each span keeps one span's fields out of the next span's
            // encoding.
            q.parcel = Parcel.obtain()

            val foreground: TextForeground = spanStyle.foreground
            val background: Long = spanStyle.background
            val letterSpacing: Long = spanStyle.letterSpacing
            val fontSize: Long = spanStyle.fontSize
            // Each field that is present is written as a one-byte tag followed by its value.
            // Unspecified or null fields are skipped, so spans differ in which tags they carry.
            if (!ColorUtil.isSameColor(foreground.color(), ColorUtil.UNSPECIFIED)) {
                q.writeTag(1)
                (q.parcel as Parcel).writeLong(spanStyle.foreground.color())
            }
            if (!TextUnitUtil.isSameUnit(fontSize, TextUnitUtil.UNSPECIFIED)) {
                q.writeTag(2)
                q.writeTextUnit(fontSize)
            }
            val fontWeight: FontWeight? = spanStyle.fontWeight
            if (fontWeight != null) {
                q.writeTag(3)
                (q.parcel as Parcel).writeInt(fontWeight.weight)
            }
            val fontStyle: FontStyle? = spanStyle.fontStyle
            if (fontStyle != null) {
                val value: Int = fontStyle.value
                q.writeTag(4)
                // Only style value 1 maps to byte 1; every other value is written as 0.
                q.writeTag(
                    when (value) {
                        1 -> 1
                        else -> 0
                    }.toByte()
                )
            }
            val fontSynthesis: FontSynthesis? = spanStyle.fontSynthesis
            if (fontSynthesis != null) {
                val value: Int = fontSynthesis.value
                q.writeTag(5)
                // Values outside the four listed ones are written as 0, the same as value 0.
                q.writeTag(
                    when (value) {
                        0 -> 0
                        65535 -> 1
                        1 -> 2
                        2 -> 3
                        else -> 0
                    }.toByte()
                )
            }
            val fontFeatureSettings: String? = spanStyle.fontFeatureSettings
            if (fontFeatureSettings != null) {
                q.writeTag(6)
                (q.parcel as Parcel).writeString(fontFeatureSettings)
            }
            if (!TextUnitUtil.isSameUnit(letterSpacing, TextUnitUtil.UNSPECIFIED)) {
                q.writeTag(7)
                q.writeTextUnit(letterSpacing)
            }
            val baselineShift: BaselineShift? = spanStyle.baselineShift
            if (baselineShift != null) {
                val multiplier: Float = baselineShift.multiplier
                q.writeTag(8)
                q.writeFloat(multiplier)
            }
            val geometricTransform: TextGeometricTransform? = spanStyle.textGeometricTransform
            if (geometricTransform != null) {
                q.writeTag(9)
                q.writeFloat(geometricTransform.scaleX)
                q.writeFloat(geometricTransform.skewX)
            }
            if (!ColorUtil.isSameColor(background, ColorUtil.UNSPECIFIED)) {
                q.writeTag(10)
                (q.parcel as Parcel).writeLong(background)
            }
            val textDecoration: TextDecoration? = spanStyle.textDecoration
            if (textDecoration != null) {
                q.writeTag(11)
                (q.parcel as Parcel).writeInt(textDecoration.mask)
            }
            val shadow: Shadow? = spanStyle.shadow
            if (shadow != null) {
                q.writeTag(12)
                (q.parcel as Parcel).writeLong(shadow.color)
                // The offset packs two float bit patterns into one long.
                val offset: Long = shadow.offset
                // The upper 32 bits are written before the lower 32 bits.
                q.writeFloat(Float.fromBits((offset shr 32).toInt()))
                q.writeFloat(Float.fromBits((offset and 0xffffffffL).toInt()))
                q.writeFloat(shadow.blurRadius)
            }
            // The marshalled parcel bytes become Base64 text, so the style can travel as an
            // Annotation value string.
            val encoded: String = Base64.encodeToString(
                /* input = */(q.parcel as Parcel).marshall(),
                /* flags = */Base64.DEFAULT,
            )
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the annotation.
            str.setSpan(
                /* what = */Annotation(
                    /* key = */"androidx.compose.text.SpanStyle",
                    /* value = */encoded,
                ),
                /* start = */start,
                /* end = */end,
                /* flags = */Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
        }
        plainText = str
    }
    return ClipHolder(
        /* clipData = */ClipData.newPlainText(
            /* label = */"plain text",
            /* text = */plainText,
        ),
    )
}

/**
 * Converts a positive duration to a delay in milliseconds; other values give 0.
 */
fun UserCenter.Companion.toDelayMillis(
    value: Long,
): Long {
    // Zero and negative durations skip the conversion and give 0.
    if (value > 0L) {
        // 999999 ns is one nanosecond short of a millisecond. If the conversion truncates, any
        // leftover nanoseconds round up to a whole millisecond instead of being dropped.
        return Durations.toMillis(
            Durations.plus(value, DurationFactory.of(999999L, DurationUnit.NANOSECONDS)),
        )
    }
    return 0L
}

fun UserCenter.Companion.clampAndStoreFraction(
    fraction: Float,
    out: FloatArray,
    index: Int,
): Int {
    // A NaN input stays NaN through both coerce calls. The tolerance test below is then false, so
    // NaN is stored and 0 is returned.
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
        // For example, 1.0000005 is stored as 1.0 and returns 1, while 1.1 is stored as NaN and
        // returns 0.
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
    // 0.5689655 is (50 + 16) / 116, the same fy that lstarToColor computes. Its cube is about
    // 0.1842, so the result is about 18.42.
    return Math.pow(0.5689655172413793, 3.0).toFloat() * 100.0f
}

suspend fun UserCenter.Companion.suspendUntilCancelled(): Nothing {
    // The block never resumes the continuation, so this returns only by throwing when the
    // coroutine is cancelled.
    suspendCancellableCoroutine<Nothing> {}
}

fun UserCenter.Companion.shiftLeftByMod(
    value: Int,
    slot: Int,
): Int {
    // The shift is slot % 10 * 3 + 1: slot 0 gives 1, slot 12 gives 7 and slot 9 gives 28. A
    // negative slot gives a negative count, and shl uses only its low five bits, so slot -1 shifts
    // by 30.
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
            /* attrs = */StyleableAttrs.themeEnforcement,
            /* defStyleAttr = */defStyleAttr,
            /* defStyleRes = */defStyleRes,
        )
    // Index 1 of the themeEnforcement array holds the enforce-material-theme flag. The array is
    // recycled before the theme is queried.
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
        // A boolean false counts the same as an attribute that does not resolve. In either case
        // colorPrimaryVariant must exist in the theme.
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
            /* attrs = */StyleableAttrs.themeEnforcement,
            /* defStyleAttr = */defStyleAttr,
            /* defStyleRes = */defStyleRes,
        )
    // Index 2 holds the enforce-text-appearance flag, and index 0 holds the textAppearance
    // resource read below.
    val enforceTextAppearance: Boolean =
        a.getBoolean(/* index = */2, /* defValue = */false)

    // The early return recycles the array itself, because the recycle further down is not reached.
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
            // Each vararg value is an index into styleableIds, not a resource id. Any one that
            // resolves to -1 fails the check.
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
    a.recycle()

    if (isTextAppearance) {
        return
    }

    // The array has already been recycled on this path, so nothing is left open when failure is
    // reported.
    Failures.illegalArgument(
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
    val t: TypedArray =
        context.obtainStyledAttributes(attributes)
    // Every attribute must have a value in the theme; an empty attributes array passes.
    for (i: Int in attributes.indices) {
        if (t.hasValue(i)) {
            continue
        }

        // The array is recycled before the failure is reported so it is not left open on that
        // path.
        t.recycle()
        Failures.illegalArgument(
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

    return suspendCancellableCoroutine<Unit> { cont ->
        if (duration < Long.MAX_VALUE) {
            delayOf(cont.context).scheduleResume(duration, cont)
        }
    }
}

suspend fun UserCenter.Companion.delayDuration(
    duration: Long,
) {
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
    // Ends are exclusive. Ranges of unequal length never match, and two empty ranges always match.
    if (firstEnd - firstStart != secondEnd - secondStart) {
        return false
    }

    // When the same array is compared from the same start, the elements are not compared one by
    // one.
    if (first === second && firstStart == secondStart) {
        return true
    }

    var self: Int = firstStart

    var oth: Int = secondStart

    while (self < firstEnd) {
        if (first[self] != second[oth]) {
            return false
        }
        self++
        oth += 1
    }

    return true
}

fun UserCenter.Companion.delayOf(
    context: CoroutineContext,
): DelayScheduler {
    // When the context has no element under this key, or it is not a DelayScheduler, the shared
    // default is used.
    val element: CoroutineContext.Element? = context[ContextKeys.DELAY_SOURCE]
    val scheduler: DelayScheduler? = element as? DelayScheduler
    return scheduler ?: DefaultDelayScheduler.INSTANCE
}

fun UserCenter.Companion.sharedInstance(): LazySingleton {
    return LazySingleton.instance.value as LazySingleton
}

fun UserCenter.Companion.indexOfHashEntry(
    content: IndexedSet,
    key: Any?,
    hash: Int,
): Int {
    val N: Int = content.size

    // An empty set is reported as -1 without searching.
    if (N == 0) {
        return -1
    }

    val index: Int = try {
        // This requires hashes to be sorted ascending over the first N entries.
        ArraySearch.binarySearch(
            /* size = */N,
            /* value = */hash,
            /* array = */content.hashes,
        )
    } catch (mse: IndexOutOfBoundsException) {
        // An out-of-range index means the set was changed concurrently.
        throw ConcurrentModificationException()
    }

    // A negative index means no entry has this hash, and it is returned unchanged. Keys are
    // compared with equals, so a null key works.
    if (index < 0 ||
        key ==
        content.keys[index]
    ) {
        return index
    }

    // Equal hashes sit next to each other, so the search runs forward and then backward from the
    // hit.
    var end: Int = index + 1

    while (end < N &&
        content.hashes[end] ==
        hash
    ) {
        if (key ==
            content.keys[end]
        ) {
            return end
        }
        end++
    }

    var i: Int = index - 1

    while (i >= 0 &&
        content.hashes[i] ==
        hash
    ) {
        if (key ==
            content.keys[i]
        ) {
            return i
        }
        i--
    }

    // This returns the inverted position just past the run of equal hashes, so a new entry would
    // go at the end of that run. With hashes [3, 5, 5, 8], hash 5 and no matching key, end is 3
    // and the result is -4.
    return end.inv()
}

fun UserCenter.Companion.lstarToColor(
    lstar: Float,
): Int {
    // Below 1 and above 99 the XYZ conversion is skipped. -16777216 is 0xFF000000 and -1 is
    // 0xFFFFFFFF as ARGB ints.
    if (lstar < 1.0f) {
        return -16777216
    }

    if (lstar > 99.0f) {
        return -1
    }

    // For L* = 50, fy is about 0.5690 and y is about 0.1842.
    val fy: Float = (lstar + 16.0f) / 116.0f

    val y: Float =
        if (lstar > 8.0f) {
            fy * fy * fy
        } else {
            lstar / 903.2963f
        }

    val cube: Float = fy * fy * fy

    val aboveEpsilon: Boolean = cube > 0.008856452f

    // x and z come from the same fy as y, so all three are the same fraction of the white point.
    // For L* = 50 this gives about 17.51, 18.42 and 20.05.
    val x: Float
    if (aboveEpsilon) {
        x = cube
    } else {
        x = (fy * 116.0f - 16.0f) / 903.2963f
    }

    val z: Float
    if (aboveEpsilon) {
        z = cube
    } else {
        z = (fy * 116.0f - 16.0f) / 903.2963f
    }

    return ColorConverter2.fromXyz(
        x * WHITE_POINT[0],
        y * WHITE_POINT[1],
        z * WHITE_POINT[2],
    )
}

/**
 * Linearizes an 8-bit sRGB channel and scales it to 0..100.
 */
fun UserCenter.Companion.linearized(
    component: Int,
): Float {
    // Channel 255 gives 100 and 128 gives about 21.59. Channel 10 is below the 0.04045 cut and
    // takes the linear branch, giving about 0.30.
    val y: Float = component / 255.0f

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
    // Both checks run before the returned array is obtained. The caller owns that array and must
    // recycle it.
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
    pointerInputHandler: PointerInputHandler,
): Modifier {
    return modifier.then(
        PointerInputModifier(pointerInputHandler),
    )
}

/**
 * Appends an element that draws [painter] to [modifier].
 */
fun UserCenter.Companion.addPainter(
    modifier: Modifier,
    painter: PainterHolder,
    contentScale: ScaleMode,
    alpha: Float = 1.0f,
    colorFilter: ColorFilterHolder? = null,
): Modifier {
    return modifier.then(
        PainterModifier(
            painter,
            TabBinder.painterAlignment,
            contentScale,
            alpha,
            colorFilter,
        )
    )
}

/**
 * This expects the parser to be on an <activity> or <activity-alias> start tag. It returns on the
 * matching end tag, and the two names are interchangeable for the close.
 */
@Throws(IOException::class, XmlPullParserException::class)
fun UserCenter.Companion.parseActivity(
    parser: XmlResourceParser,
): ComponentInfo {
    val activity: ComponentInfo = ComponentInfo()

    parser.getAttributeValue(namespace, "name")
    parser.getAttributeBooleanValue(namespace, "supportsPictureInPicture", false)

    while (true) {
        val token: Int = parser.next()
        val sTag: String? = parser.name

        if (token == XmlPullParser.END_TAG &&
            (
                XmlTags.isTag("activity", sTag) ||
                    XmlTags.isTag("activity-alias", sTag)
                )
        ) {
            return activity
        }

        if (token == XmlPullParser.START_TAG &&
            XmlTags.isTag("intent-filter", sTag)
        ) {
            // The lists are created only when a child is found, so null means no intent-filter or
            // meta-data child.
            if (activity.intentFilters == null) {
                activity.intentFilters = ArrayList()
            }
            // parseIntentFilter consumes up to its own end tag, so the loop here never sees the
            // filter's children.
            activity.intentFilters!!.add(
                parseIntentFilter(parser)
            )
            continue
        } else if (token == XmlPullParser.START_TAG &&
            XmlTags.isTag("meta-data", sTag)
        ) {
            if (activity.metaData == null) {
                activity.metaData = ArrayList()
            }
            activity.metaData!!.add(
                parseMetaData(parser)
            )
            continue
        }
    }
}

@Throws(IOException::class, XmlPullParserException::class)
fun UserCenter.Companion.parseManifest(
    context: Context,
    assetCookie: Int,
): ManifestInfo {
    val manifest: ManifestInfo = ManifestInfo()
    // parser.use closes the parser even when parsing throws.
    val parser: XmlResourceParser =
        context.assets.openXmlResourceParser(
            assetCookie,
            "AndroidManifest.xml",
        )

    parser.use {
        // A do-while is used so the event current when the parser opens is examined before the
        // first next().
        do {
            if (it.eventType == XmlPullParser.START_TAG) {
                val sTag: String? = it.name

                if (XmlTags.isTag("manifest", sTag)) {
                    manifest.packageName =
                        it.getAttributeValue(
                            null,
                            "package",
                        ) ?: ""
                }

                if (XmlTags.isTag("uses-sdk", sTag)) {
                    it.getAttributeIntValue(
                        namespace,
                        "minSdkVersion",
                        0,
                    )
                }

                if (XmlTags.isTag("uses-permission", sTag) ||
                    XmlTags.isTag("uses-permission-sdk-23", sTag) ||
                    XmlTags.isTag("uses-permission-sdk-m", sTag)
                ) {
                    // maxSdkVersion stays Int.MAX_VALUE when the attribute is absent.
                    manifest.permissions.add(
                        PermissionInfo().also { permission: PermissionInfo ->
                            permission.maxSdkVersion = Int.MAX_VALUE
                            permission.name =
                                it.getAttributeValue(
                                    namespace,
                                    "name",
                                )
                            permission.maxSdkVersion =
                                it.getAttributeIntValue(
                                    namespace,
                                    "maxSdkVersion",
                                    Int.MAX_VALUE,
                                )
                            it.getAttributeIntValue(namespace, "usesPermissionFlags", 0)
                        }
                    )
                }

                // This records the package attribute of the <queries> element itself, and "" when
                // that attribute is absent.
                if (XmlTags.isTag("queries", sTag)) {
                    manifest.queries.add(
                        it.getAttributeValue(
                            null,
                            "package",
                        ) ?: ""
                    )
                }

                if (XmlTags.isTag("application", sTag)) {
                    manifest.application = ApplicationInfo().also { application: ApplicationInfo ->
                        it.getAttributeValue(
                            namespace,
                            "name",
                        )
                        application.requestLegacyExternalStorage = it.getAttributeBooleanValue(
                            namespace,
                            "requestLegacyExternalStorage",
                            false,
                        )
                    }
                }

                // The component parsers advance the parser to their end tag, so meta-data nested
                // in a component does not reach the top-level meta-data branch.
                if (XmlTags.isTag("activity", sTag) ||
                    XmlTags.isTag("activity-alias", sTag)
                ) {
                    manifest.activities.add(
                        parseActivity(it)
                    )
                }

                if (XmlTags.isTag("service", sTag)) {
                    manifest.services.add(
                        parseService(it)
                    )
                }

                if (XmlTags.isTag("receiver", sTag)) {
                    manifest.receivers.add(
                        parseReceiver(it)
                    )
                }

                // Top-level meta-data found before <application> is dropped.
                if (XmlTags.isTag("meta-data", sTag)) {
                    val application: ApplicationInfo? = manifest.application
                    if (application != null) {
                        if (application.metaData == null) {
                            application.metaData = ArrayList<Any?>()
                        }
                        (manifest.application!!.metaData as ArrayList<Any?>).add(
                            parseMetaData(it)
                        )
                    }
                }
            }
        } while (
            it.next() !=
            XmlPullParser.END_DOCUMENT
        )
    }

    return manifest
}

@Throws(IOException::class, XmlPullParserException::class)
fun UserCenter.Companion.parseReceiver(
    parser: XmlResourceParser,
): ComponentInfo {
    val receiver: ComponentInfo = ComponentInfo()

    parser.getAttributeValue(namespace, "name")
    parser.getAttributeValue(namespace, "permission")

    while (true) {
        val token: Int = parser.next()
        val sTag: String? = parser.name

        if (token == XmlPullParser.END_TAG &&
            XmlTags.isTag("receiver", sTag)
        ) {
            return receiver
        }

        if (token == XmlPullParser.START_TAG &&
            XmlTags.isTag("intent-filter", sTag)
        ) {
            if (receiver.intentFilters == null) {
                receiver.intentFilters = ArrayList()
            }
            receiver.intentFilters!!.add(
                parseIntentFilter(parser)
            )
            continue
        } else if (token == XmlPullParser.START_TAG &&
            XmlTags.isTag("meta-data", sTag)
        ) {
            if (receiver.metaData == null) {
                receiver.metaData = ArrayList()
            }
            receiver.metaData!!.add(
                parseMetaData(parser)
            )
            continue
        }
    }
}

@Throws(IOException::class, XmlPullParserException::class)
fun UserCenter.Companion.parseIntentFilter(
    parser: XmlResourceParser,
): IntentFilterInfo {
    // This expects the parser to be on an <intent-filter> start tag, and it stops on the matching
    // end tag.
    val filter: IntentFilterInfo = IntentFilterInfo(20)

    while (true) {
        val token: Int = parser.next()
        val sTag: String? = parser.name

        if (token == XmlPullParser.END_TAG &&
            XmlTags.isTag("intent-filter", sTag)
        ) {
            break
        }

        if (token != XmlPullParser.START_TAG) {
            continue
        }

        // A missing name attribute adds a null entry.
        if (XmlTags.isTag("action", sTag)) {
            (filter.actions as ArrayList<Any?>).add(
                parser.getAttributeValue(namespace, "name")
            )
        } else if (XmlTags.isTag("category", sTag)) {
            (filter.categories as ArrayList<Any?>).add(
                parser.getAttributeValue(namespace, "name")
            )
        }
    }

    return filter
}

/**
 * This reads attributes only and does not move the parser, so the caller's loop continues from the
 * same <meta-data> tag.
 */
fun UserCenter.Companion.parseMetaData(
    parser: XmlResourceParser,
): MetaDataInfo {
    val metaData: MetaDataInfo = MetaDataInfo()

    metaData.name = ""

    metaData.name = parser.getAttributeValue(namespace, "name")
    metaData.value = parser.getAttributeValue(namespace, "value")
    parser.getAttributeResourceValue(
        namespace,
        "resource",
        0,
    )

    return metaData
}

@Throws(IOException::class, XmlPullParserException::class)
fun UserCenter.Companion.parseService(
    parser: XmlResourceParser,
): ComponentInfo {
    val service: ComponentInfo = ComponentInfo()

    parser.getAttributeValue(namespace, "name")
    parser.getAttributeValue(namespace, "permission")

    while (true) {
        val token: Int = parser.next()
        val sTag: String? = parser.name

        if (token == XmlPullParser.END_TAG &&
            XmlTags.isTag("service", sTag)
        ) {
            return service
        }

        if (token == XmlPullParser.START_TAG &&
            XmlTags.isTag("intent-filter", sTag)
        ) {
            if (service.intentFilters == null) {
                service.intentFilters = ArrayList()
            }
            service.intentFilters!!.add(
                parseIntentFilter(parser)
            )
            continue
        } else if (token == XmlPullParser.START_TAG &&
            XmlTags.isTag("meta-data", sTag)
        ) {
            if (service.metaData == null) {
                service.metaData = ArrayList()
            }
            service.metaData!!.add(
                parseMetaData(parser)
            )
            continue
        }
    }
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
    // If the sizes overflow mainAxisSize, freeSpace is negative and the first item starts before
    // 0.
    val freeSpace: Float = (mainAxisSize - occupiedSpace) / 2f

    var current: Float = freeSpace
    // With mainAxisSize 100 and sizes [20, 30], freeSpace is 25 and the positions are 25 and 45.
    // Reversed, they are [55, 25]. outPositions must be at least as long as sizes.
    if (!reverseInput) {
        var index: Int = 0
        for (size in sizes) {
            // Positions are rounded one at a time from the running float, so a start of 12.5
            // becomes 13.
            outPositions[index++] = Math.round(current)
            current += size
        }
    } else {
        for (index in sizes.indices.reversed()) {
            outPositions[index] = Math.round(current)
            current += sizes[index]
        }
    }
}

/**
 * Returns the [LambdaHolder] remembered in [composer], creating it for [key] on first use and
 * invalidating its scopes when [block] changes.
 */
fun UserCenter.Companion.rememberLambdaHolder(
    key: Int,
    block: LambdaBlock,
    composer: SlotStore,
): LambdaHolder {
    val store: SlotStoreImpl = composer as SlotStoreImpl
    var remembered: Any? = store.rememberedValue()
    // A holder created here is tracked (true). Later compositions reuse the same holder and
    // compare its block below.
    if (remembered === SlotMarker.EMPTY) {
        remembered = LambdaHolder(key, true, block)
        store.updateRememberedValue(remembered)
    }
    val holder: LambdaHolder = remembered as LambdaHolder

    // Blocks are compared with equals. An unchanged block leaves the holder and its scopes
    // untouched.
    if (holder.block != block) {
        holder.block = block

        // Invalidating every recorded scope makes them read the new block. The records are then
        // dropped, because the scopes register again when they run.
        if (holder.tracked) {
            val scope: ScopeRecord? = holder.scope

            if (scope != null) {
                val owner: ScopeOwner? = scope.owner
                if (owner != null) {
                    owner.invalidate(scope, null)
                }
                holder.scope = null
            }

            val scopes: ArrayList<*>? = holder.scopes
            if (scopes != null) {
                for (index in 0 until scopes.size) {
                    val record: ScopeRecord = scopes[index] as ScopeRecord
                    val owner: ScopeOwner? = record.owner
                    if (owner != null) {
                        owner.invalidate(record, null)
                    }
                }
                scopes.clear()
            }
        }
    }

    return holder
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
    // The animation always starts from a fixed angle rather than the view's current rotation.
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

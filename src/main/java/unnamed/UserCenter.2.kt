/*
 * Extension functions on UserCenter.Companion plus a few module-level instances. toClipData turns
 * styled text into clip data, writing each span's style fields into a Parcel and attaching the
 * Base64 bytes as an Annotation. delayOf picks a delay scheduler from a coroutine context, and
 * indexOfHashEntry finds a key in a set kept sorted by hash. parseManifest walks
 * AndroidManifest.xml with a pull parser, handing components to parseActivity, parseService and
 * parseReceiver, which pass intent filters and meta-data to parseIntentFilter and parseMetaData.
 * rememberLambdaHolder keeps one LambdaHolder per composition slot and invalidates its scopes when
 * the block changes.
 */
package unnamed

// Pieces of UserCenter.kt kept out of the build (build-excluded): library internals merged into it
// (an XML manifest parser, Compose text/layout/composition internals, coroutine delay internals, an
// ArraySet lookup, singleton instances of merged lambda classes) whose helper classes are not in the
// tree; the served libraries hold the real ones and nothing in the app calls these.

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

/**
 * Attributes with the android: prefix are read in this namespace; the package attributes on
 * <manifest> and <queries> are read with a null namespace instead.
 */
private const val namespace = "http://schemas.android.com/apk/res/android"

/**
 * These values are created once when the file's class is first loaded, and every reader shares the
 * same instances.
 */
val negativeOne: KeyHolder2 =
    KeyHolder2(-1.0f)

val one: KeyHolder2 =
    KeyHolder2(1.0f)

val two: ModeSelector = ModeSelector(2)

val seventeen: UserPoolHelper =
    UserPoolHelper(17)

/**
 * Both LambdaHolder values are built with false where rememberLambdaHolder passes true for the
 * holders it creates.
 */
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

val springSpec: TabBinder = TabBinder(27)

val cornerHolder: CornerHolder = CornerHolder(4)

val intFactory: FactoryProvider = FactoryProvider(0)

val intFactory2: IntFactory2 = IntFactory2(2)

val intFactory3: FactoryProvider = FactoryProvider(5)

val intFactory4: IntFactory2 = IntFactory2(7)

val intFactory5: FactoryProvider = FactoryProvider(10)

val tokenCache: ParentLayout = ParentLayout()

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
    // A vertical orientation centers children horizontally and any other orientation centers them
    // vertically; the alignment rule precedes the scroll element in the chain.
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
    // A null span list is read as empty both here and in the loop, so text without spans skips all
    // encoding.
    val spans: List<*>? = text.spans
    val spanStyles: List<*> = spans.orEmpty()
    var plainText: CharSequence = text.text
    // With no spans the clip holds the bare text, and no Parcel is obtained at all.
    if (spanStyles.isNotEmpty()) {
        val str: SpannableString = SpannableString(plainText)
        // The parcel obtained here is recycled at the top of the first pass, before anything is
        // written to it.
        val q: ParcelWriter = ParcelWriter(17, false)
        q.parcel = Parcel.obtain()
        val items: List<*> = spans.orEmpty()
        for (index in 0 until items.size) {
            // Each span must be a SpanRange holding a SpanStyleData; anything else throws
            // ClassCastException.
            val span: SpanRange = items[index] as SpanRange
            val spanStyle: SpanStyleData = span.item as SpanStyleData
            val start: Int = span.start
            // start and end index into the text; a range outside it makes setSpan throw
            // IndexOutOfBoundsException.
            val end: Int = span.end

            (q.parcel as Parcel).recycle()
            // A fresh parcel for each span keeps one span's fields out of the next span's
            // encoding.
            q.parcel = Parcel.obtain()

            // A reader sees tags in the fixed order 1 to 12. Example: a span with only a
            // foreground color and weight 700 carries tag 1 and the color long, then tag 3 and the
            // int 700.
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
                // Font size and letter spacing both go through writeTextUnit, under tags 2 and 7.
                q.writeTextUnit(fontSize)
            }
            val fontWeight: FontWeight? = spanStyle.fontWeight
            if (fontWeight != null) {
                // Tag 3 carries the numeric weight, such as 400 for a normal weight.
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
                // Example: synthesis value 65535 goes out as byte 1, and value 2 as byte 3.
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
                // Only the multiplier is stored for a baseline shift, as one float.
                q.writeFloat(multiplier)
            }
            val geometricTransform: TextGeometricTransform? = spanStyle.textGeometricTransform
            if (geometricTransform != null) {
                q.writeTag(9)
                // scaleX is written before skewX, so a reader must take the two floats in that
                // order.
                q.writeFloat(geometricTransform.scaleX)
                q.writeFloat(geometricTransform.skewX)
            }
            if (!ColorUtil.isSameColor(background, ColorUtil.UNSPECIFIED)) {
                // The background uses the same unspecified-color test as the foreground.
                q.writeTag(10)
                (q.parcel as Parcel).writeLong(background)
            }
            val textDecoration: TextDecoration? = spanStyle.textDecoration
            if (textDecoration != null) {
                // Tag 11 stores the decoration as one int mask, so combined decorations travel
                // together.
                q.writeTag(11)
                (q.parcel as Parcel).writeInt(textDecoration.mask)
            }
            val shadow: Shadow? = spanStyle.shadow
            if (shadow != null) {
                // The shadow's color goes first as a long, then the offset's two halves, then the
                // blur radius.
                q.writeTag(12)
                (q.parcel as Parcel).writeLong(shadow.color)
                // The offset packs two float bit patterns into one long.
                val offset: Long = shadow.offset
                // The upper 32 bits are written before the lower 32 bits.
                q.writeFloat(Float.fromBits((offset shr 32).toInt()))
                // Example: offset bits 0x3F800000_40000000 give 1.0f from the upper half and 2.0f
                // from the lower one.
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
        // From here the clip carries the spanned copy with its annotations; with no spans
        // plainText stays the original text object.
        plainText = str
    }
    // The clip always has the label "plain text" and a single text item.
    return ClipHolder(
        /* clipData = */ClipData.newPlainText(
            /* label = */"plain text",
            /* text = */plainText,
        ),
    )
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
    // Reading value builds the lazy instance on the first call; a value of another type makes the
    // cast throw ClassCastException.
    return LazySingleton.instance.value as LazySingleton
}

fun UserCenter.Companion.indexOfHashEntry(
    content: IndexedSet,
    key: Any?,
    hash: Int,
): Int {
    // Only the first size slots of hashes and keys are searched, whatever the arrays' capacity.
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
        // A direct hit returns at once without scanning the run.
        return index
    }

    // Equal hashes sit next to each other, so the search runs forward and then backward from the
    // hit.
    var end: Int = index + 1

    // Example: hashes [3, 5, 5, 8] with keys [a, b, c, d], looking for c under hash 5: if the
    // search lands on 1, b does not match and the forward scan finds c at 2.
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

    // The backward scan covers a hit that landed past the wanted key inside the run, such as
    // landing on 2 while looking for b.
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
        // name is null for text and other non-tag events; the token test comes first in each
        // check, so isTag only sees names of tag events.
        val sTag: String? = parser.name

        if (token == XmlPullParser.END_TAG &&
            (
                XmlTags.isTag("activity", sTag) ||
                    XmlTags.isTag("activity-alias", sTag)
                )
        ) {
            return activity
        }

        // Any other child tag, and the end tags of children, falls through and the loop reads the
        // next event.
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
    // The list fields are only added to, in document order, so each keeps the manifest's order.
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
            // The tag checks are separate ifs, but the names differ, so at most one branch runs
            // per start tag.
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

                // Each of the three permission tag names adds its own PermissionInfo, so a
                // permission listed under two of them appears twice.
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
                    // Each queries element adds one entry, so two queries elements give two
                    // entries.
                    manifest.queries.add(
                        it.getAttributeValue(
                            null,
                            "package",
                        ) ?: ""
                    )
                }

                // A second application tag would replace the first ApplicationInfo, and later
                // meta-data would attach to the new one.
                if (XmlTags.isTag("application", sTag)) {
                    manifest.application = ApplicationInfo().also { application: ApplicationInfo ->
                        it.getAttributeValue(
                            namespace,
                            "name",
                        )
                        // The flag reads false when the attribute is absent.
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
                    // parseActivity returns with the parser on the closing tag, and the loop's
                    // next() then moves on to whatever follows it.
                    manifest.activities.add(
                        parseActivity(it)
                    )
                }

                if (XmlTags.isTag("service", sTag)) {
                    manifest.services.add(
                        parseService(it)
                    )
                }

                // Receivers and services go through their own parsers, each ending only on its own
                // tag name.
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

    // Reached only on END_DOCUMENT; an exception leaves instead, after use has closed the parser,
    // so no partial ManifestInfo is returned.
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

        // Only a receiver end tag ends this walk; intent filters and meta-data are gathered into
        // lazily created lists exactly as in parseActivity.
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

    // Only action and category children are read; data and any other child tags are passed over.
    while (true) {
        val token: Int = parser.next()
        val sTag: String? = parser.name

        // The end check comes before the START_TAG filter, so the closing tag stops the loop
        // instead of being skipped.
        if (token == XmlPullParser.END_TAG &&
            XmlTags.isTag("intent-filter", sTag)
        ) {
            break
        }

        // Example: action A then category B inside a filter yield actions [A] and categories [B];
        // the end tags of action and category are skipped here.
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

    // The filter comes back with the parser on its end tag, so the calling component loop reads on
    // from the next sibling.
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

    // getAttributeValue gives null for an absent attribute, so name and value may both be null.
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

        // Same walk as parseReceiver, ended only by a service end tag.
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
 * Returns the [LambdaHolder] remembered in [composer], creating it for [key] on first use and
 * invalidating its scopes when [block] changes.
 */
fun UserCenter.Companion.rememberLambdaHolder(
    key: Int,
    block: LambdaBlock,
    composer: SlotStore,
): LambdaHolder {
    // The cast assumes the composer is a SlotStoreImpl and throws ClassCastException otherwise.
    val store: SlotStoreImpl = composer as SlotStoreImpl
    // EMPTY here means no holder has been stored in this slot yet.
    var remembered: Any? = store.rememberedValue()
    // A holder created here is tracked (true). Later compositions reuse the same holder and
    // compare its block below.
    if (remembered === SlotMarker.EMPTY) {
        remembered = LambdaHolder(key, true, block)
        // Storing the holder in the slot lets the next composition at this point read it back
        // instead of creating another.
        store.updateRememberedValue(remembered)
    }
    // key matters only when the holder is first built; a later call with another key still gets
    // the remembered holder.
    val holder: LambdaHolder = remembered as LambdaHolder

    // Blocks are compared with equals. An unchanged block leaves the holder and its scopes
    // untouched.
    if (holder.block != block) {
        holder.block = block

        // Invalidating every recorded scope makes them read the new block. The records are then
        // dropped, because the scopes register again when they run.
        if (holder.tracked) {
            // Holders with tracked off only take the new block; no scope is told.
            val scope: ScopeRecord? = holder.scope

            // The single scope and the list are separate stores; both are checked, and either may
            // be empty.
            if (scope != null) {
                val owner: ScopeOwner? = scope.owner
                if (owner != null) {
                    // Records with no owner are skipped, yet they are dropped along with the rest.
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
                        // Each record is invalidated with null as the second argument, as the
                        // single scope is above.
                        owner.invalidate(record, null)
                    }
                }
                // The list object is kept and emptied, while the single scope field is set to
                // null.
                scopes.clear()
            }
        }
    }

    return holder
}

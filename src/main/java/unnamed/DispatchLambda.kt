/*
 * Runs one of many small callbacks behind a single ResolutionListener: caseId picks the body,
 * first and second supply the values it was built with, and p1 is the argument passed at call
 * time, each cast to the type that body expects. The bodies cover Compose interaction cleanup,
 * drawing, placement and lazy-grid measuring, saveable-state and recomposition bookkeeping, an
 * OkHttp cache edit, regex match tracking, and app actions that launch network requests or start
 * screens. A value of another type throws ClassCastException at its cast. Private library members
 * the bodies need are reached through the extension properties at the end, several through
 * Reflect.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import android.app.Activity
import android.net.Uri
import android.os.Handler
import androidx.compose.foundation.gestures.BringIntoViewRequestPriorityQueue
import androidx.compose.foundation.gestures.ContentInViewNode.Request
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridMeasuredItemProvider
import androidx.compose.foundation.lazy.grid.LazyGridMeasuredLineProvider
import androidx.compose.foundation.lazy.grid.LazyGridSpanLayoutProvider
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.RecomposeScope
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.ui.Modifier.Node
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Outline.Generic
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Placeable.PlacementScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.collection.MutableScatterSet
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.IntRef
import kotlin.text.MatchResult
import kotlinx.coroutines.android.HandlerContext
import okhttp3.internal.cache.DiskLruCache
import okhttp3.internal.cache.DiskLruCache.Editor
import unnamed.AgreementPopup
import unnamed.IntentExtras
import java.lang.Runnable
import android.content.Context
import android.content.Intent
import android.view.View

import com.selrobex.vanguard.R
import com.selrobex.vanguard.bean.AgreementBean
import com.selrobex.vanguard.bean.CarBean
import com.selrobex.vanguard.bean.GameBean
import com.selrobex.vanguard.bean.GridListBean
import com.selrobex.vanguard.databinding.DialogAgreementBinding
import com.selrobex.vanguard.ui.MainActivity
import com.selrobex.vanguard.ui.activity.CustomerServiceActivity
import com.selrobex.vanguard.ui.activity.MyAppointmentActivity
import com.selrobex.vanguard.ui.activity.PlayActivity

import java.io.IOException

/**
 * The three values are fixed at construction, and the same instance can be invoked repeatedly;
 * cases such as 6, 7, 16, 24 and 25 mutate the objects they were built with, so their effects
 * accumulate across calls.
 */
class DispatchLambda(
    val caseId: Int,
    val first: Any?,
    val second: Any?
) : ResolutionListener {
    // Each case is one captured lambda; first and second hold its captured values.
    override fun invoke(p1: Any?): Any? {
        // Every id from 0 to 28 has its own branch; any other id, negative ones included, falls to
        // the else branch, which expects a CarBean and a ResolutionListener.
        return when (caseId) {
            0 -> {
                val receiver = first as InteractionSource
                val interaction = second as PressInteraction
                val it = p1 as Throwable?
                (receiver as MutableInteractionSource).tryEmit(interaction)
                Unit
            }

            1 -> {
                val spaceView = first as AgreementPopup
                val binding = second as DialogAgreementBinding
                val contentCn = binding.tvContent1
                val title = binding.tvTitle
                val data = p1 as List<AgreementBean>
                if (spaceView.agreementType == 0) {
                    val title1 = binding.tvTitle1
                    val content2 = binding.tvContent2
                    val title2 = binding.tvTitle2
                    title.text =
                        spaceView.context.getString(R.string.user_agreement_and_privacy_policy)

                    title1.visibility = View.VISIBLE
                    title1.text = spaceView.context.getString(R.string.user_privacy)
                    contentCn.visibility = View.VISIBLE
                    TextViewUtils.setContentText(contentCn, data.find { it.type == 1 }?.content)

                    title2.visibility = View.VISIBLE
                    title2.text = spaceView.context.getString(R.string.privacy_policy)
                    content2.visibility = View.VISIBLE
                    TextViewUtils.setContentText(content2, data.find { it.type == 2 }?.content)
                } else if (spaceView.agreementType == 1) {
                    title.text = spaceView.context.getString(R.string.privacy_policy)
                    contentCn.visibility = View.VISIBLE
                    TextViewUtils.setContentText(contentCn, data.find { it.type == 2 }?.content)

                }
                Unit
            }

            2 -> {
                val circularRevealPreferenceFragment = first as AnimationHost
                val vm2Circular = second as AnimationRequest
                val bitmap = p1 as AnimationEvent?
                run {
                    // p1 is not read; the running job is cancelled and cleared first, so a later
                    // check of runningJob sees null instead of a finished job.
                    circularRevealPreferenceFragment.runningJob?.cancel()
                    circularRevealPreferenceFragment.runningJob = null
                    // Nulling the continuation right after resuming means each stored continuation
                    // is resumed at most once; resuming a Kotlin continuation a second time throws
                    // IllegalStateException.
                    vm2Circular.continuation?.resume(Unit)
                    vm2Circular.continuation = null
                    Unit
                }
            }

            3 -> {
                val receiver = first as Path
                val firstButton = second as Brush
                val drawScope = p1 as ContentDrawScope
                // Content is drawn before the path, so the path drawn with the brush lands on top
                // of the node's own content.
                drawScope.drawContent()
                DrawHelpers.drawPath(drawScope, receiver, firstButton, 0f, null, 60)
                Unit
            }

            4 -> {
                val aBackgroundSpinner = first as Generic
                val secondButton = second as Brush
                val drawScope = p1 as ContentDrawScope
                drawScope.drawContent()
                // Same as case 3, except that the path comes from the generic outline instead of a
                // stored Path.
                DrawHelpers.drawPath(drawScope, aBackgroundSpinner.path, secondButton, 0f, null, 60)
                Unit
            }

            5 -> {
                val adapter = first as BringIntoViewRequestPriorityQueue
                val dataObserver = second as Request
                val it = p1 as Throwable?
                adapter.observers.remove(dataObserver)
                Unit
            }

            6 -> {
                val position1 = first as LookupKey
                val value1 = second as BooleanRef
                val audio = p1 as LookupTarget
                // The flag is OR-ed in, so once any call matches it stays true; the returned !flag
                // is true only until the first match. Example: match results false, true, false
                // give returns true, false, false.
                val bool = audio.matchesKey(position1)
                value1.element = value1.element || bool
                !value1.element
            }

            7 -> {
                val position = first as LookupEntry
                val value = second as BooleanRef
                val audioMainImpl = p1 as LookupTarget
                // Same accumulation as case 6, but matching against a LookupEntry instead of a
                // LookupKey.
                val bool = audioMainImpl.matchesEntry(position)
                value.element = value.element || bool
                !value.element
            }

            8 -> {
                val fragment = first as CompanyFaultCarFragment
                val car = second as CarBean
                // The String argument is only type-checked; its value is not read, and a
                // non-String throws here before any request is made.
                p1 as String
                val viewModel = fragment.viewModel
                val inputId = car.id
                val map = LinkedHashMap<String, Any?>()
                map["id"] = inputId
                // The delete request carries a one-entry map holding the car's id, which may be
                // null; the second block emits that same id through CompanyFaultCarIdEmitter.
                viewModel.launch(
                    { viewModel.httpUtil.deleteFault(map) },
                    { CompanyFaultCarIdEmitter(inputId, viewModel).emitId() }
                )
                Unit
            }

            9 -> {
                val fragment = first as CompanyUnboundCarFragment
                val car = second as CarBean
                p1 as String
                val viewModel = fragment.viewModel
                val inputId = car.id
                val map = LinkedHashMap<String, Any?>()
                map["id"] = inputId
                // Same delete flow as case 8 for unbound cars, sent through CarDeleteCall and
                // followed by EmitCarIdCoroutine with the car's id.
                viewModel.launch(
                    CarDeleteCall(viewModel, map),
                    { EmitCarIdCoroutine(inputId, viewModel).run() }
                )
                Unit
            }

            10 -> {
                val fragment = first as CompanyUnboundCarFragment
                val deviceId = second as String?
                val placeId = p1 as String
                val viewModel = fragment.viewModel
                val map = LinkedHashMap<String, Any?>()
                // The binding request carries the device id under "id" and the chosen place under
                // "placeId"; the same device id is emitted afterwards.
                map["id"] = deviceId
                map["placeId"] = placeId
                viewModel.launch(
                    CarBindingRequest(viewModel, map as LinkedHashMap<String, Any>),
                    { EmitCarIdCoroutine(deviceId, viewModel).run() }
                )
                Unit
            }

            11 -> {
                val animator = first as HighlightNode
                val phoneNumberBlock = second as Brush
                val baseCallback = p1 as ContentDrawScope
                baseCallback.drawContent()
                // The overlay rectangle is drawn after the content and only while pressed or
                // hovered; both state values must hold Booleans or the cast throws.
                if (animator.pressedState.value as Boolean || animator.hoveredState.value as Boolean) {
                    DrawHelpers.drawRect(baseCallback, phoneNumberBlock, 0L, 0L, 0f, null, 126)
                }
                Unit
            }

            12 -> {
                val phone = first as String
                // The customer service page's call confirmation: opens the dialer with the number
                // filled in (a new task, the context may not be an activity); no dialer is ignored.
                val onStatic =
                    try { (second as Context).startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) } catch (e: Exception) { }
                // Evaluates to Unit whether the dialer opened or the exception was swallowed.
                onStatic
            }

            13 -> {
                val authentication = first as DiskLruCache
                val outputController = second as Editor
                val callCreateSession = p1 as IOException
                // The detach runs while holding the DiskLruCache's own monitor, the lock its
                // synchronized methods take, so it cannot interleave with them; the IOException
                // itself is not inspected.
                synchronized(authentication) {
                    outputController.detach()
                }
                Unit
            }

            14 -> {
                val receiver = first as InteractionSource
                val interaction = second as FocusInteraction
                val it = p1 as Throwable?
                (receiver as MutableInteractionSource).tryEmit(interaction)
                Unit
            }

            15 -> {
                val menuHostHelper = first as HandlerContext
                val menuProvider = second as Runnable
                val it = p1 as Throwable?
                menuHostHelper.handler.removeCallbacks(menuProvider)
                Unit
            }


            16 -> {
                val lastTime = first as IntRef
                val nextIndex = second as IntRef
                val match = p1 as MatchResult
                // -1 marks that no match has been seen yet, so lastTime keeps the start of the
                // first match only. Example: matches at 3..5 then 9..10 leave lastTime 3 and
                // nextIndex 11.
                if (lastTime.element == -1) {
                    lastTime.element = match.range.first
                }
                // Moved on every match, so after the last call it is the index just past the final
                // match; an empty string is returned for each match.
                nextIndex.element = match.range.last + 1
                ""
            }

            17 -> {
                val fragment = first as HomeItemFragment
                val businessType = second as String
                p1 as String
                val viewModel = fragment.viewModel
                // modeId is read from the fragment's state at call time and may be null; the
                // String argument is not used beyond its cast.
                val type = fragment.modeIdState.value as String?
                val map = HashMap<String, Any?>()
                map["placeId"] = businessType
                map["modeId"] = type
                // The place request is built over the map with no continuation; the second
                // argument is built with the same place id.
                viewModel.launch(HomePlaceRequest(viewModel, map, null), PlaceBalanceCollector(viewModel, businessType))
                Unit
            }

            18 -> {
                val omega = first as LazyGridSpanLayoutProvider
                val reverse = second as LazyGridMeasuredLineProvider
                // Each call builds the entries for one line: p1 is the line index, and the line
                // configuration supplies the line's first item index and each item's span.
                val totalItemCount = omega.lineAt(p1 as Int)
                var itemIndex = totalItemCount.firstItemIndex
                val spans = totalItemCount.spans
                val list = ArrayList<IntentExtra<Int, Constraints>>(spans.size)
                var start = 0
                for (i in 0 until spans.size) {
                    // toInt keeps only the low bits of the packed span, which give the item's slot
                    // count on this line.
                    val span = spans[i].value.toInt()
                    // Each item's constraints start at the running slot offset. Example: first
                    // item 10 with spans 1, 2, 1 yields (10, start 0, span 1), (11, start 1, span
                    // 2), (12, start 3, span 1).
                    list.add(IntentExtra(itemIndex, reverse.childConstraints(start, span)))
                    itemIndex++
                    start += span
                }
                list
            }

            19 -> {
                val singleItemSelection = first as LazyGridMeasuredLineProvider
                val itemSnapshotList = second as LazyGridMeasuredItemProvider
                val currentCacheIndex = p1 as Int
                (singleItemSelection.spanProvider as LazyGridSpanLayoutProvider).let {
                    val lastItem = it.totalSize
                    // The item's constraints cover that many slots starting from slot 0, and it is
                    // measured in lane 0 with the provider's default main-axis spacing.
                    val nextItem = it.spanOf(currentCacheIndex)
                    itemSnapshotList.createItem(
                        currentCacheIndex,
                        singleItemSelection.childConstraints(0, nextItem),
                        0,
                        nextItem,
                        itemSnapshotList.layoutContext
                    )
                }
            }

            20 -> {
                val support = first as SaveableStateRegistry
                val key = second
                val scope = p1 as DisposableEffectScope?
                support.registry.remove(key)
                KeyedDisposable(0, support, key)
            }

            21 -> {
                val store = first as SaveableStateRegistry
                val scope = second as SaveableStateHolder
                val restored = p1 as Map<*, *>
                // The holder is built through a reflective constructor call, taking the restored
                // map as its saved values.
                KeyedStateHolder(store, restored, scope)
            }

            22 -> {
                val collision = first as List<*>
                val endY = second as MeasurePolicy
                val zone = p1 as PlacementScope
                // A null result places nothing; otherwise each pair holds a child and an optional
                // offset provider.
                val positions = CoroutineLauncher.collectPlaced(collision, endY.children)
                if (positions != null) {
                    for (index in 0 until positions.size) {
                        val (expanded, sequence) = positions[index]
                        // A missing provider places the child at packed offset 0L, which is
                        // IntOffset(0, 0); a present one is invoked each time this runs.
                        ChildPlacer.placeAt(
                            zone,
                            expanded,
                            if (sequence != null) sequence.invoke().bits else 0L
                        )
                    }
                }
                Unit
            }

            23 -> {
                val context: Context = first as MainActivity
                val game = second as GameBean
                p1 as String
                val gameName = game.orderId
                // The game's orderId is passed to PlayActivity under the "id" extra.
                val extras = arrayOf(IntentExtra("id", gameName))
                val intent = Intent(context, PlayActivity::class.java)
                if (context !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                IntentExtras.putExtras(intent, *extras)
                context.startActivity(intent)
                Unit
            }

            24 -> {
                val observer = first as ChangeTracker
                val viewBinding = second as RecomposeScope
                // Records p1 paired with the stored scope; nothing is invalidated at this point.
                observer.changes.add(PendingChange(p1, viewBinding))
                Unit
            }

            25 -> {
                val keys = first as Set<Any?>
                val delivery = second as ChangeTracker
                // Values outside the changed-key set are skipped; a match removes the value's
                // whole scope entry, so its scopes are invalidated once and not found again.
                if (keys.contains(p1)) {
                    val scopeIndex = delivery.scopesByValue
                    val invalidated = delivery.invalidatedScopes
                    // The removed entry is either a single RecomposeScope or a ScopeSet of several
                    // scopes that share this value.
                    val removed = scopeIndex.remove(p1)
                    if (removed != null) {
                        if (removed is ScopeSet) {
                            // Walks the occupied slots of the removed scope set, eight per metadata word
                            val elements = removed.elements
                            val metadata = removed.metadata
                            // A metadata array shorter than two words leaves lastIndex negative,
                            // and the walk is skipped.
                            val lastIndex = metadata.size - 2
                            if (lastIndex >= 0) {
                                var i = 0
                                while (true) {
                                    var slot = metadata[i]
                                    // Per byte, the masked result keeps the high bit only when
                                    // that byte's high bit is set and its lowest bit is clear; a
                                    // word matching the full mask has no occupied slot and is
                                    // skipped with one test.
                                    if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                        // Words before lastIndex walk 8 slots and the word at
                                        // lastIndex walks 7: at i == lastIndex, 0.inv() is -1 and
                                        // -1 ushr 31 is 1; for i < lastIndex the difference is
                                        // negative, its inv is non-negative, and the shift gives
                                        // 0.
                                        val count = 8 - ((i - lastIndex).inv() ushr 31)
                                        for (j in 0 until count) {
                                            // The low byte is the current slot; a value below 128,
                                            // with its high bit clear, counts as occupied, and the
                                            // shift by 8 then moves to the next slot.
                                            if ((slot and 0xFFL) < 128L) {
                                                // Slot j of word i sits at element index i * 8 + j;
                                                // for example, word 2, slot 3 reads elements[19].
                                                invalidated.add(elements[(i shl 3) + j] as RecomposeScope)
                                            }
                                            slot = slot shr 8
                                        }
                                        // A count under 8 occurs only on the last word, so the
                                        // walk ends there.
                                        if (count != 8) {
                                            break
                                        }
                                    }
                                    if (i == lastIndex) {
                                        break
                                    }
                                    i++
                                }
                            }
                        } else {
                            invalidated.add(removed as RecomposeScope)
                        }
                    }
                }
                Unit
            }

            26 -> {
                val bunny = first as MyAppointmentActivity
                val cookie = second as String
                p1 as GridListBean
                val viewModel = bunny.viewModel
                // The place id is the request map's single entry and is passed again to
                // AppointmentStatusEmitter; the GridListBean argument only has its type checked.
                viewModel.launch(
                    PlaceConditionFetcher(viewModel, hashMapOf<String, Any>("placeId" to cookie), null),
                    AppointmentStatusEmitter(viewModel, cookie, null)
                )
                Unit
            }

            27 -> {
                val collection = first as Node
                val cacheConfig = second as Placeable
                val newFileBitmap = p1 as PlacementScope
                val defaultImage = collection.rtlAware
                val cacheZone = collection.offsetX
                // rtlAware selects placeRelative, which mirrors the x offset in a right-to-left
                // layout, over place, which keeps it as given; both offsets are rounded to whole
                // pixels first.
                if (defaultImage) {
                    ChildPlacer.placeRelative(
                        newFileBitmap,
                        cacheConfig,
                        newFileBitmap.toPixels(cacheZone),
                        newFileBitmap.toPixels(collection.offsetY)
                    )
                } else {
                    ChildPlacer.place(
                        newFileBitmap,
                        cacheConfig,
                        newFileBitmap.toPixels(cacheZone),
                        newFileBitmap.toPixels(collection.offsetY)
                    )
                }
                Unit
            }

            28 -> {
                val further = first as LayoutModifierNode
                val dependent = second as Placeable
                val item1 = p1 as PlacementScope
                // Same choice as case 27, but the offsets are the padding node's start and top.
                val hasLayout = further.rtlAware
                val offset1 = further.offsetX
                if (hasLayout) {
                    ChildPlacer.placeRelative(
                        item1,
                        dependent,
                        item1.toPixels(offset1),
                        item1.toPixels(further.offsetY)
                    )
                } else {
                    ChildPlacer.place(
                        item1,
                        dependent,
                        item1.toPixels(offset1),
                        item1.toPixels(further.offsetY)
                    )
                }
                Unit
            }

            else -> {
                val car = first as CarBean
                val callback = second as ResolutionListener
                p1 as String
                val id = car.id
                // The callback runs only for a car with a non-null id and receives that id as its
                // argument; a null id does nothing.
                if (id != null) {
                    callback.invoke(id)
                }
                Unit
            }
        }
    }
}

// The library branches' members where the real class names them otherwise or keeps them closed (read through
// Reflect, as the served classes hold them).

/** BringIntoViewRequestPriorityQueue's pending requests (private). */
private val BringIntoViewRequestPriorityQueue.observers: MutableVector<Any?>
    get() = Reflect.get(this, "requests") as MutableVector<Any?>

/** HandlerContext's handler (private). */
private val HandlerContext.handler: Handler
    get() = Reflect.get(this, "handler") as Handler

/** GridItemSpan's packed span (the span on the current line in the low bits). */
private val GridItemSpan.value: Long
    get() = packedValue

/** The span layout's line configuration of [line]. */
private fun LazyGridSpanLayoutProvider.lineAt(line: Int) = getLineConfiguration(line)

/** The span of item [index], at most a full line. */
private fun LazyGridSpanLayoutProvider.spanOf(index: Int) = spanOf(index, slotsPerLine)

/** The line provider's span layout (private). */
private val LazyGridMeasuredLineProvider.spanProvider: Any?
    get() = Reflect.get(this, "spanLayoutProvider")

/** Measures item [index] in [lane] over [span] slots with [spacing] along the main axis. */
private fun LazyGridMeasuredItemProvider.createItem(index: Int, constraints: Constraints, lane: Int, span: Int, spacing: Int) =
    getAndMeasure(index, constraints, lane, span, spacing)

/** The item provider's default main axis spacing (private). */
private val LazyGridMeasuredItemProvider.layoutContext: Int
    get() = Reflect.get(this, "defaultMainAxisSpacing") as Int

/** LazySaveableStateHolder's keys composed before (private). */
private val SaveableStateRegistry.registry: MutableScatterSet<Any?>
    get() = Reflect.get(this, "previouslyComposedKeys") as MutableScatterSet<Any?>

/** A LazySaveableStateHolder (closed in foundation) over [store], restoring [restored], wrapping [scope]. */
private fun KeyedStateHolder(store: SaveableStateRegistry, restored: Map<*, *>, scope: SaveableStateHolder): SaveableStateRegistry =
    Reflect.create(
        Reflect.type("androidx.compose.foundation.lazy.layout.LazySaveableStateHolder"),
        arrayOf(SaveableStateRegistry::class.java, Map::class.java, SaveableStateHolder::class.java), store, restored, scope,
    ) as SaveableStateRegistry

/** LinksTextMeasurePolicy's shouldMeasureLinks (private). */
private val MeasurePolicy.children: () -> Boolean
    get() = Reflect.get(this, "shouldMeasureLinks") as () -> Boolean

/** IntOffset's packed value. */
private val IntOffset.bits: Long
    get() = packedValue

/** OffsetNode's (private in foundation-layout) rtlAware, x and y. */
private val Node.rtlAware: Boolean
    get() = Reflect.get(this, "rtlAware") as Boolean
/**
 * The node stores its offsets as raw floats, which are wrapped into Dp here so toPixels can round
 * them.
 */
private val Node.offsetX: Dp
    get() = Dp(Reflect.get(this, "x") as Float)
private val Node.offsetY: Dp
    get() = Dp(Reflect.get(this, "y") as Float)

/** PaddingNode's (private in foundation-layout) rtlAware, start and top. */
private val LayoutModifierNode.rtlAware: Boolean
    get() = Reflect.get(this, "rtlAware") as Boolean
/**
 * The start padding serves as the x offset and the top padding as the y offset.
 */
private val LayoutModifierNode.offsetX: Dp
    get() = Dp(Reflect.get(this, "start") as Float)
private val LayoutModifierNode.offsetY: Dp
    get() = Dp(Reflect.get(this, "top") as Float)

/** [dp] in whole pixels of the placement's density. */
private fun PlacementScope.toPixels(dp: Dp) = dp.roundToPx()

/*
 * Packs many unrelated one-argument callbacks into one Function1. case_id chooses which body
 * invoke runs, and captured_local_variable supplies the single object that body reads or changes.
 * The bodies include toString helpers for collections, maps and edit commands, and drag-scroll
 * handling for a list and a grid. They also include a border drawer that builds and caches paths
 * and offscreen images, and view-model launches for account cancellation and image uploads.
 * Side-effect cases return Unit; the others return a string, a computed value or a further lambda.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Path
import android.graphics.RectF

import com.selrobex.vanguard.model.CancelAccountViewModel
import com.selrobex.vanguard.model.CompanyMyViewModel
import com.selrobex.vanguard.ui.activity.LoginActivity

import java.io.File
import java.util.ArrayList
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref

/**
 * case_id selects the branch of invoke that runs. captured_local_variable is the one object that
 * branch works on, and that branch casts it to the type it expects.
 */
class SwitchLambda(
    @JvmField val case_id: Int,
    @JvmField val captured_local_variable: Any?
) : Function1<Any?, Any?> {

    /**
     * Behaves like the primary constructor; the third argument is dropped and never stored.
     */
    constructor(case_id: Int, captured_local_variable: Any?, unused: Any?) : this(case_id, captured_local_variable)

    /**
     * Each call runs the body for case_id on p1. If case_id is paired with the wrong captured type
     * or argument type, the call fails at the cast with ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (case_id) {
            // Formats one collection element, printing "(this Collection)" for the captured
            // collection itself, so a collection that contains itself does not recurse into its
            // own toString.
            0 -> return if (p1 === captured_local_variable) "(this Collection)" else p1.toString()
            1 -> {
                val map = captured_local_variable
                val entry = p1 as Map.Entry<*, *>
                // Formats one entry as key=value, substituting "(this Map)" for a key or value
                // that is the captured map; an entry mapping "a" to the map yields "a=(this Map)".
                return StringBuilder().append(if (entry.key === map) "(this Map)" else entry.key.toString()).append('=').append(if (entry.value !== map) entry.value.toString() else "(this Map)").toString()
            }
            2 -> {
                val adapter = captured_local_variable as ItemAdapter
                val newList = p1 as ArrayList<Nothing>
                // Replaces the adapter's whole item list with the new one and then redraws
                // everything; an empty list leaves the adapter empty.
                adapter.items.clear()
                adapter.items.addAll(newList)
                adapter.notifyDataSetChanged()
                return Unit
            }
            3 -> {
                val node = captured_local_variable as CallbackNode
                val value = p1 as CallbackValue
                // Passes the delivered value, together with the node's current value for
                // LocalKeys.current, to the node's callback.
                node.callback.invoke(value, SharedUtils.currentValueOf(node, LocalKeys.current))
                return Unit
            }
            4 -> {
                val handle = captured_local_variable as CursorHandleState
                val receiver = p1 as SemanticsReceiver
                // Publishes cursor handle info into the semantics receiver, anchored in the middle
                // at the handle state's current position, with the final flag set to true.
                receiver.set(SemanticsKeys.handleInfo, HandleInfo(HandleType.Cursor, handle.handlePosition(), HandleAnchor.Middle, true))
                return Unit
            }
            5 -> {
                val style = captured_local_variable as StyleNode
                // Builds and returns a ModifierLambda from 2 and the style node; no work is done
                // here.
                return ModifierLambda(2, style)
            }
            6 -> {
                val border = captured_local_variable as BorderNode
                val scope = p1 as CacheScope
                // Builds the border draw for the cache scope. First the stroke width in pixels is
                // clamped to half the smaller side, then the outline's kind picks path,
                // rounded-rect or rect drawing. If the scaled width is negative or a side is not
                // positive, all of this is skipped and onDraw gets a DelayRequest(7) instead.
                val width = border.width
                val result: DrawResult?
                if (scope.density() * width >= 0.0f && SizeMath.minDimension(scope.params.size()) > 0.0f) {
                    // A width equal to 0 gives a one-pixel stroke. Otherwise density times width
                    // is rounded up; density 2 and width 1.5 give 3.
                    val strokeWidth = if (DpUtils.areEqual(border.width, 0.0f)) {
                        1.0f
                    } else {
                        Math.ceil((scope.density() * border.width).toDouble()).toFloat()
                    }
                    // The stroke may not exceed half the smaller side, rounded up. For a 100 by 40
                    // area that cap is 20, so a stroke of 3 stays 3 and halfStroke is 1.5.
                    val min = Math.min(strokeWidth, Math.ceil((SizeMath.minDimension(scope.params.size()) / 2.0f).toDouble()).toFloat())
                    val halfStroke = min / 2.0f
                    // Offsets and sizes are packed as the bits of two floats in one long
                    val topLeft = (halfStroke.toRawBits().toLong() shl 32) or (halfStroke.toRawBits().toLong() and 0xffffffffL)
                    // The packed size holds width in the high 32 bits and height in the low bits.
                    // With min 3, a 100 by 40 area gives an inner size of 97 by 37.
                    val innerWidth = Float.fromBits((scope.params.size() shr 32).toInt()) - min
                    val innerHeight = Float.fromBits((scope.params.size() and 0xffffffffL).toInt()) - min
                    val innerSize = (innerHeight.toRawBits().toLong() and 0xffffffffL) or (innerWidth.toRawBits().toLong() shl 32)
                    val doubleStroke = min * 2.0f
                    // When twice the stroke exceeds the smaller side, the later branches draw the
                    // whole shape rather than a ring. With min 3 and a side of 40, 6 is not above
                    // 40, so the border is a ring.
                    val fillsShape = doubleStroke > SizeMath.minDimension(scope.params.size())
                    val outline = border.shape.createOutline(scope.params.size(), scope.params.getLayoutDirection(), scope)
                    if (outline is PathOutline) {
                        val brush = border.brush
                        val path = outline.path
                        if (fillsShape) {
                            result = scope.onDraw(PathDrawLambda(4, outline, brush))
                        } else {
                            val config: Int
                            val tint: TintFilter?
                            if (brush != null) {
                                val color = ColorUtils.withAlpha(1.0f, brush.color)
                                tint = TintFilter(5, color)
                                config = 1
                            } else {
                                config = 0
                                tint = null
                            }
                            val bounds = path.bounds()
                            val top = bounds.top
                            val left = bounds.left
                            // The border's cache is created on first use. Its path is reused
                            // across draws and reset before each rebuild.
                            if (border.cache == null) {
                                border.cache = BorderCache()
                            }
                            val cache = border.cache!!
                            var cachePath = cache.path
                            if (cachePath == null) {
                                cachePath = PathFactory.create()
                                cache.path = cachePath
                            }
                            cachePath.reset()
                            val rectLeft = bounds.left
                            val rectBottom = bounds.bottom
                            val rectRight = bounds.right
                            val rectTop = bounds.top
                            // A NaN in the outline's bounds is reported through PathFactory.fail
                            // before the rectangle is set.
                            if (rectLeft.isNaN() || rectTop.isNaN() || rectRight.isNaN() || rectBottom.isNaN()) {
                                PathFactory.fail("Invalid rectangle, make sure no value is NaN")
                            }
                            if (cachePath.rect == null) {
                                cachePath.rect = RectF()
                            }
                            val rect = cachePath.rect!!
                            rect.set(rectLeft, rectTop, rectRight, rectBottom)
                            val androidPath = cachePath.androidPath
                            // Adds the bounds rectangle counter-clockwise, then combines it with
                            // the outline path by op mode 0. The result in the cached path is what
                            // the second, scaled draw paints.
                            androidPath.addRect(cachePath.rect!!, Path.Direction.CCW)
                            cachePath.op(cachePath, path, 0)
                            val imageRef = Ref.ObjectRef<BitmapImage?>()
                            val imageWidth = Math.ceil((bounds.right - left).toDouble()).toFloat().toInt()
                            // Sizes the offscreen image to the bounds rounded up, packing width
                            // high and height low; bounds 10.2 wide and 5.5 tall give 11 by 6.
                            val imageSize = (Math.ceil((bounds.bottom - top).toDouble()).toFloat().toInt().toLong() and 0xffffffffL) or (imageWidth.toLong() shl 32)
                            val imageCache = border.cache!!
                            var image = imageCache.image
                            var canvas = imageCache.canvas
                            val currentConfig = if (image != null) ImageConfig(image.config()) else null
                            val configMatches: Boolean
                            // configMatches is true when the cached image's config value is 0 or
                            // equals the requested config. With no cached image it is false.
                            if (currentConfig == null || currentConfig.value != 0) {
                                val cachedConfig = if (image != null) ImageConfig(image.config()) else null
                                configMatches = !(cachedConfig == null || config != cachedConfig.value)
                            } else {
                                configMatches = true
                            }
                            // The cached image is kept while it still covers the draw area with a matching config
                            var reuseImage = false
                            if (image != null && canvas != null) {
                                val bitmap: Bitmap = image.bitmap
                                if (!(Float.fromBits((scope.params.size() shr 32).toInt()) > bitmap.width.toFloat())
                                    && !(Float.fromBits((scope.params.size() and 0xffffffffL).toInt()) > bitmap.height.toFloat())
                                    && configMatches) {
                                    reuseImage = true
                                }
                            }
                            // When the cached image cannot be reused, a new image of imageSize and
                            // the requested config is made, along with a canvas on it, and both
                            // replace the cached ones.
                            if (!reuseImage) {
                                image = ImageFactory.create((imageSize shr 32).toInt(), (imageSize and 0xffffffffL).toInt(), config)
                                imageCache.image = image
                                canvas = SharedUtils.canvasOf(image)
                                imageCache.canvas = canvas
                            }
                            val drawImage = image!!
                            val drawCanvas = canvas!!
                            // The offscreen draw scope is created once and then kept in the cache.
                            var drawScope = imageCache.drawScope
                            if (drawScope == null) {
                                drawScope = OffscreenDrawScope()
                                imageCache.drawScope = drawScope
                            }
                            val context = drawScope.context
                            val params = drawScope.params
                            val drawSize = GeometryUtils.toSize(imageSize)
                            val layoutDirection = scope.params.getLayoutDirection()
                            val painter: DrawingScope = drawScope
                            // Saves the shared draw scope's density, direction, canvas and size,
                            // points them at this pass's offscreen canvas and imageSize, and puts
                            // them back after drawCanvas.restore.
                            val oldDensity = params.density
                            val oldDirection = params.layoutDirection
                            val oldCanvas = params.canvas
                            val oldSize = params.size
                            params.density = scope
                            params.layoutDirection = layoutDirection
                            params.canvas = drawCanvas
                            params.size = drawSize
                            drawCanvas.save()
                            // Paints the full drawSize with ColorUtils.fillColor before any
                            // outline drawing.
                            DrawingScope.drawRectDefault(painter, ColorUtils.fillColor, drawSize, 58)
                            // Translating by minus the bounds' left and top moves the outline's
                            // top-left corner to the image origin. The finally block translates
                            // back even if drawing throws.
                            val dx = -left
                            val dy = -top
                            (context.delegate as CanvasTransform).translate(dx, dy)
                            try {
                                // Strokes the outline at twice the clamped width.
                                DrawingScope.drawPathDefault(painter, outline.path, brush, 0.0f, StrokeStyle(doubleStroke, 0.0f, 0, 0, 30), 52)
                                // Scaling by (w + 1) / w about the centre grows the cached path by
                                // about one pixel along each axis; a 50-pixel width scales by
                                // 1.02.
                                val scaleX = (Float.fromBits((painter.size() shr 32).toInt()) + 1.0f) / Float.fromBits((painter.size() shr 32).toInt())
                                val scaleY = (Float.fromBits((painter.size() and 0xffffffffL).toInt()) + 1.0f) / Float.fromBits((painter.size() and 0xffffffffL).toInt())
                                val pivot = painter.center()
                                val savedSize = context.currentSize()
                                // The inner save, restore and restoreSize undo the scale even if
                                // the path draw throws. The outer finally then undoes the
                                // translation.
                                context.canvas().save()
                                try {
                                    (context.delegate as CanvasTransform).scale(scaleX, scaleY, pivot)
                                    DrawingScope.drawPathDefault(painter, cachePath, brush, 0.0f, null, 28)
                                } finally {
                                    context.canvas().restore()
                                    context.restoreSize(savedSize)
                                }
                            } finally {
                                (context.delegate as CanvasTransform).translate(-dx, -dy)
                            }
                            drawCanvas.restore()
                            params.density = oldDensity
                            params.layoutDirection = oldDirection
                            params.canvas = oldCanvas
                            params.size = oldSize
                            // Prepares the finished bitmap for drawing and places it in imageRef,
                            // which CachedImageDraw receives along with the bounds, imageSize and
                            // tint.
                            drawImage.bitmap.prepareToDraw()
                            imageRef.element = drawImage
                            result = scope.onDraw(CachedImageDraw(bounds, imageRef, imageSize, tint))
                        }
                    } else if (outline is RoundRectOutline) {
                        val brush = border.brush
                        val roundRect = outline.roundRect
                        // A round rect that passes isSimple is drawn directly with its top-left
                        // radius and a stroke of width min. Any other round rect is turned into a
                        // path.
                        if (GeometryUtils.isSimple(roundRect)) {
                            val radius = roundRect.topLeftRadius
                            val stroke = StrokeStyle(min, 0.0f, 0, 0, 30)
                            result = scope.onDraw(RoundRectBorderDraw(fillsShape, brush, radius, halfStroke, min, topLeft, innerSize, stroke))
                        } else {
                            // Builds the outer round rect into the cached path. Unless the border
                            // fills the shape, it then combines in, by op mode 0, an inner round
                            // rect inset by min on each side, with each corner radius passed
                            // through CornerMath.shrink with min.
                            if (border.cache == null) {
                                border.cache = BorderCache()
                            }
                            val cache = border.cache!!
                            var cachePath = cache.path
                            if (cachePath == null) {
                                cachePath = PathFactory.create()
                                cache.path = cachePath
                            }
                            cachePath.reset()
                            DrawPath.addRoundRect(cachePath, roundRect)
                            if (!fillsShape) {
                                val innerPath = PathFactory.create()
                                // Inner coordinates are relative to the outer rect's origin; a
                                // 0..100 by 0..40 rect with min 3 gives an inner rect from 3,3 to
                                // 97,37.
                                val innerRight = roundRect.right - roundRect.left - min
                                val innerBottom = roundRect.bottom - roundRect.top - min
                                val topLeftRadius = CornerMath.shrink(min, roundRect.topLeftRadius)
                                val topRightRadius = CornerMath.shrink(min, roundRect.topRightRadius)
                                val bottomLeftRadius = CornerMath.shrink(min, roundRect.bottomLeftRadius)
                                val bottomRightRadius = CornerMath.shrink(min, roundRect.bottomRightRadius)
                                DrawPath.addRoundRect(innerPath, RoundedRect(min, min, innerRight, innerBottom, topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius))
                                cachePath.op(cachePath, innerPath, 0)
                            }
                            result = scope.onDraw(PathDrawLambda(3, cachePath, brush))
                        }
                    } else if (outline is RectOutline) {
                        val brush = border.brush
                        // A filling border covers the full size from offset 0. Otherwise the rect
                        // is offset by halfStroke on both axes and shrunk by min, so a stroke of
                        // width min centred on its edge stays inside the size.
                        val offset = if (fillsShape) 0L else topLeft
                        val size = if (fillsShape) scope.params.size() else innerSize
                        val style: DrawStyle = if (fillsShape) FillStyle.instance else StrokeStyle(min, 0.0f, 0, 0, 30)
                        result = scope.onDraw(RectBorderDraw(brush, offset, size, style))
                    } else {
                        // Only path, round-rect and rect outlines are handled; any other outline
                        // type throws NoWhenBranchMatchedException.
                        throw NoWhenBranchMatchedException()
                    }
                } else {
                    result = scope.onDraw(DelayRequest(7))
                }
                return result
            }
            7 -> {
                val viewModel = captured_local_variable as CancelAccountViewModel?
                if (viewModel != null) {
                    // With a view model present, launches a CancelAccountRequest on it against its
                    // eventFlow. A null view model makes this case a no-op.
                    viewModel.launch(CancelAccountRequest(viewModel, null), viewModel.eventFlow)
                }
                return Unit
            }
            8 -> {
                val fragment = captured_local_variable as CompanyMyFragment
                val images = p1 as ArrayList<*>
                val viewModel = fragment.viewModel as CompanyMyViewModel
                // Each selected image gets its own form-type body and its own UploadImageRequest
                // launch, so n images start n uploads.
                images.forEachIndexed { index, item ->
                    val image = item as SelectedImage
                    val builder = DescriptionBuilder(21)
                    builder.setType(RequestConstants.FORM)
                    val file = File(image.path)
                    var contentType: ContentType? = null
                    try {
                        // Sends each file with an application/octet-stream type. If parsing throws
                        // IllegalArgumentException, the body gets a null type.
                        contentType = MediaTypeParser.parse("application/octet-stream")
                    } catch (e: IllegalArgumentException) {
                        // An unparsable type leaves the part without a content type
                    }
                    val body = FileRequestBody(contentType, file)
                    // The part name joins the current time in milliseconds with the image's index,
                    // so images handled in the same millisecond still get distinct names. Every
                    // name ends in .png.
                    builder.addPart("image_" + System.currentTimeMillis() + "_" + index + ".png", body)
                    val parts = builder.build()
                    viewModel.launch(UploadImageRequest(viewModel, parts, null), viewModel.eventFlow)
                }
                return Unit
            }
            9 -> {
                val writer = captured_local_variable as EntryWriter
                // Only sets the writer's error flag and ignores p1; case 10 does the same for a
                // JournalWriter.
                writer.hasErrors = true
                return Unit
            }
            10 -> {
                val writer = captured_local_variable as JournalWriter
                writer.hasErrors = true
                return Unit
            }
            11 -> {
                val observer = captured_local_variable as StateObserver
                // Notifies the observer directly and ignores p1.
                observer.onChanged()
                return Unit
            }
            12 -> {
                val current = captured_local_variable as TextCommand
                val command = p1 as TextCommand
                // Renders one line of an edit-command listing. The captured current command,
                // matched by identity, is marked with " > ", and every other command is padded
                // with three spaces.
                val prefix = if (current === command) " > " else "   "
                // Commands that carry text show only its length and cursor position, never the
                // text. Four other known kinds use their own toString and two print fixed names.
                // An unknown kind prints its class name, or a placeholder for an anonymous class.
                val description = if (command is CommitTextCommand) {
                    "CommitTextCommand(text.length=" + command.text.value.length + ", newCursorPosition=" + command.newCursorPosition + ')'
                } else if (command is SetComposingTextCommand) {
                    "SetComposingTextCommand(text.length=" + command.text.value.length + ", newCursorPosition=" + command.newCursorPosition + ')'
                } else if (command is DeleteSurroundingCommand) {
                    command.toString()
                } else if (command is CommitCompositionCommand) {
                    command.toString()
                } else if (command is SetSelectionCommand) {
                    command.toString()
                } else if (command is DeleteRangeCommand) {
                    command.toString()
                } else if (command is FinishComposingTextCommand) {
                    "FinishComposingTextCommand()"
                } else if (command is DeleteAllCommand) {
                    "DeleteAllCommand()"
                } else {
                    val name = command::class.simpleName
                    "Unknown EditCommand: " + (name ?: "{anonymous EditCommand}")
                }
                return prefix + description
            }
            13 -> {
                val notifier = captured_local_variable as ChangeNotifier
                // Signals the captured notifier through the static notifyChanged and ignores p1.
                ChangeNotifier.notifyChanged(notifier)
                return Unit
            }
            14 -> {
                val resolver = captured_local_variable as FontResolver
                val request = p1 as FontRequest
                val weight = request.weight
                val style = request.style
                val synthesis = request.synthesis
                val cacheKey = request.cacheKey
                // Resolves a copy of the request with its first field set to null, keeping weight,
                // style, synthesis and cache key, and returns the value of the result.
                return resolver.resolve(FontRequest(null, weight, style, synthesis, cacheKey)).value
            }
            15 -> {
                val counter = captured_local_variable as Ref.IntRef
                val node = p1 as ShapeNode
                // The counter is read and then incremented, so starting from 0, nodes with keys a
                // and b are labelled "0:a" and "1:b".
                return "${counter.element++}:${node.key}"
            }
            16 -> {
                // Returns the log entity's value at index p1, which must be an Int.
                return (captured_local_variable as OperationLogEntity).valueAt(p1 as Int)
            }
            17 -> {
                val state = captured_local_variable as ListScrollState
                // Drag deltas arrive with the opposite sign, so p1 is negated here and the
                // consumed amount is negated back on return.
                var delta = -(p1 as Float)
                var consumed = 0.0f
                // Scrolls only if the list can move in the delta's direction. Otherwise consumed
                // stays 0 and 0 is returned.
                if ((!(delta < 0.0f) || state.canScrollBackward()) && (!(delta > 0.0f) || state.canScrollForward())) {
                    if (!(Math.abs(state.pendingScroll) <= 0.5f)) {
                        // A pending scroll above 0.5 left from an earlier pass is reported, but
                        // the new delta is still added to it.
                        LogUtil.report("entered drag with non-zero pending scroll")
                    }
                    state.pendingScroll += delta
                    // Amounts of half a pixel or less stay pending instead of being applied; 0.3
                    // followed by 0.3 applies nothing until the sum, 0.6, exceeds 0.5.
                    if (Math.abs(state.pendingScroll) > 0.5f) {
                        val pending = state.pendingScroll
                        val rounded = MathUtils.round(pending)
                        var layout: ListScrollLayout? = null
                        // Tries to shift the current layout by the rounded amount. When an
                        // approach layout exists, it must shift too; if either shift fails, layout
                        // stays null.
                        val shifted = (state.layoutInfoState.getValue() as ListScrollLayout).shiftedBy(rounded, !state.isLookingAhead)
                        if (shifted != null) {
                            val approach = state.approachLayout
                            if (approach != null) {
                                val approachShifted = approach.shiftedBy(rounded, true)
                                if (approachShifted != null) {
                                    state.approachLayout = approachShifted
                                    layout = shifted
                                }
                            } else {
                                layout = shifted
                            }
                        } else {
                            layout = shifted
                        }
                        // A shifted layout is applied and remeasure is triggered; otherwise a full
                        // remeasure is forced. Either way, notifyScroll receives how much
                        // pendingScroll dropped in this step.
                        if (layout != null) {
                            state.applyLayout(layout, state.isLookingAhead, true)
                            state.remeasureTrigger.setValue(Unit)
                            state.notifyScroll(pending - state.pendingScroll, layout)
                        } else {
                            state.remeasurement?.forceRemeasure()
                            state.notifyScroll(pending - state.pendingScroll, state.currentLayout())
                        }
                    }
                    // Any pending amount still above 0.5 counts as not consumed: it is taken off
                    // delta and cleared. With a delta of 10 and 4 left pending, 6 is consumed and
                    // -6 is returned.
                    if (!(Math.abs(state.pendingScroll) <= 0.5f)) {
                        delta -= state.pendingScroll
                        state.pendingScroll = 0.0f
                    }
                    consumed = delta
                }
                return -consumed
            }
            18 -> {
                val bringIntoViewNode = captured_local_variable as BringIntoViewNode
                // Returns a ModifierLambda built from 5 and the bring-into-view node.
                return ModifierLambda(5, bringIntoViewNode)
            }
            19 -> {
                val bringIntoViewParent = captured_local_variable as BringIntoViewParent
                // Returns a ModifierLambda built from 7 and the bring-into-view parent.
                return ModifierLambda(7, bringIntoViewParent)
            }
            20 -> {
                val measurer = captured_local_variable as ItemMeasurer
                // Measures item index p1 with the measurer's own constraints and returns the
                // result.
                return measurer.measure(p1 as Int, measurer.constraints)
            }
            21 -> {
                // Uses the same drag handling as the list case for a grid state, except that
                // isScrolling is set before applying and rounding uses Math.round.
                val state = captured_local_variable as GridScrollState
                var delta = -(p1 as Float)
                var consumed = 0.0f
                if ((!(delta < 0.0f) || state.canScrollBackward()) && (!(delta > 0.0f) || state.canScrollForward())) {
                    if (!(Math.abs(state.pendingScroll) <= 0.5f)) {
                        LogUtil.report("entered drag with non-zero pending scroll")
                    }
                    state.isScrolling = true
                    state.pendingScroll += delta
                    if (Math.abs(state.pendingScroll) > 0.5f) {
                        val pending = state.pendingScroll
                        val rounded = Math.round(pending)
                        var layout: GridScrollLayout? = null
                        val shifted = (state.layoutInfoState.getValue() as GridScrollLayout).shiftedBy(rounded, !state.isLookingAhead)
                        if (shifted != null) {
                            val approach = state.approachLayout
                            if (approach != null) {
                                val approachShifted = approach.shiftedBy(rounded, true)
                                if (approachShifted != null) {
                                    state.approachLayout = approachShifted
                                    layout = shifted
                                }
                            } else {
                                layout = shifted
                            }
                        } else {
                            layout = shifted
                        }
                        if (layout != null) {
                            state.applyLayout(layout, state.isLookingAhead, true)
                            state.remeasureTrigger.setValue(Unit)
                            state.notifyScroll(pending - state.pendingScroll, layout)
                        } else {
                            state.remeasurement?.forceRemeasure()
                            state.notifyScroll(pending - state.pendingScroll, state.currentLayout())
                        }
                    }
                    if (!(Math.abs(state.pendingScroll) <= 0.5f)) {
                        delta -= state.pendingScroll
                        state.pendingScroll = 0.0f
                    }
                    consumed = delta
                }
                return -consumed
            }
            22 -> {
                val rule = captured_local_variable as FilterRule?
                return if (rule != null) rule.accepts(p1) else true
            }
            23 -> {
                val loginActivity = captured_local_variable as LoginActivity
                // Forwards the new checked state to LoginActivity.onCheckChanged and returns its
                // result.
                return LoginActivity.onCheckChanged(loginActivity, p1 as Boolean)
            }
            24 -> {
                // Returns the lookup's key at index p1.
                return (captured_local_variable as KeyLookup).keyAt(p1 as Int)
            }
            25 -> {
                val pendingResult = captured_local_variable as PendingResult
                // Resumes the pending result with null and ignores p1.
                pendingResult.resume(null)
                return Unit
            }
            26 -> {
                val listRef = captured_local_variable as Ref.ObjectRef<Any?>
                val node = p1 as TraversableNode
                // Adds each visited node's owner to the list held in listRef, creating the list at
                // the first node. The node's subtree is then skipped while traversal goes on.
                val owner = (node as ModifierInfoNode).owner
                var owners = listRef.element as MutableList<NodeOwner>?
                if (owners != null) {
                    owners.add(owner)
                } else {
                    owners = mutableListOf(owner)
                }
                listRef.element = owners
                return TraversalResult.SkipSubtreeAndContinueTraversal
            }
            27 -> {
                val sink = captured_local_variable as ResultSink
                // Hands p1 to the sink unchanged.
                sink.offer(p1)
                return Unit
            }
            28 -> {
                val controller = captured_local_variable as RecomposeController
                val cause = p1 as Throwable?
                val exception = CancellationException("Recomposer effect job completed")
                // p1 is the cause the effect job completed with, possibly null; it becomes the
                // cause of this cancellation exception.
                exception.initCause(cause)
                // Under stateLock, a present runner job moves the phase to ShuttingDown, is
                // cancelled with the exception, clears pendingWork and gets a completion handler
                // holding the controller and cause. Without a runner job, the exception is kept as
                // closeCause and the phase goes straight to ShutDown.
                synchronized(controller.stateLock) {
                    val job = controller.runnerJob
                    if (job != null) {
                        controller.state.updateState(null, RecomposerPhase.ShuttingDown)
                        job.cancel(exception)
                        controller.pendingWork = null
                        job.invokeOnCompletion(CompletionLambda(1, controller, cause))
                    } else {
                        controller.closeCause = exception
                        controller.state.updateState(null, RecomposerPhase.ShutDown)
                    }
                }
                return Unit
            }
            else -> {
                // Every case_id other than 0 to 28 lands here. It needs a CommandSink and a
                // TextCommand, or these casts throw.
                val commandSink = captured_local_variable as CommandSink
                commandSink.process(p1 as TextCommand)
                return Unit
            }
        }
    }
}

/*
 * Renders one cell of a media grid as a composable item lambda, taking the item scope, an index,
 * the composer and change flags. Using the flags, it either emits the cell or skips to the group's
 * end. The cell is a box layout with an item-animation modifier built from three springs. It holds
 * the item's image clipped to a 2 dp shape and a clickable delete icon. The click handler is kept
 * in remembered state, so it is rebuilt only when the onDelete list or the item changes.
 */
package unnamed;

import com.selrobex.vanguard.R;

import java.io.File;
import java.util.List;

public final class ThumbnailItemContent implements Function4 {
    public final List items;
    public final ParcelableList onDelete;

    public ThumbnailItemContent(List items, ParcelableList parcelableList) {
        this.items = items;
        this.onDelete = parcelableList;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object flagsArg) {
        int dirty;
        ItemScope itemScope = (ItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        ComposerImpl composerImpl = (ComposerImpl) ((Composer) composerArg);
        int changedFlags = ((Number) flagsArg).intValue();
        // Mask 6 covers the caller's flags for the scope; when both bits are clear, the composer
        // is asked and records 4 for changed or 2 for unchanged.
        if ((changedFlags & 6) == 0) {
            dirty = (composerImpl.changed(itemScope) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        // Mask 48 does the same for the index, recording 32 for changed or 16 for unchanged.
        if ((changedFlags & 48) == 0) {
            dirty |= composerImpl.changed(index) ? 32 : 16;
        }
        // Mask 147 keeps bits 1, 2, 16 and 128. For example, dirty 146 (both unchanged, bit 128
        // set, bit 1 clear) gives false here, while dirty 18 gives true.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            // The index must lie within items, or get throws.
            MediaItem mediaItem = (MediaItem) this.items.get(index);
            composerImpl.startReplaceableGroup(290094752);
            Modifier baseModifier = LayoutModifiers.wrap(ModifierFactory.FILL_WIDTH);
            SpringSpec fadeInSpec = AnimationSpecs.spring(400.0f, null, 5);
            int threshold = OffsetConstants.THRESHOLD;
            SpringSpec placementSpec = AnimationSpecs.spring(400.0f, new PackedIntPair(4294967297L), 1);
            SpringSpec fadeOutSpec = AnimationSpecs.spring(400.0f, null, 5);
            Modifier shape = baseModifier.then(new ItemAnimationElement(fadeInSpec, placementSpec, fadeOutSpec));
            MeasurePolicy measurePolicy = BoxLayouts.measurePolicy(TabBinder.ORIGIN, false);
            int keyHash = Long.hashCode(composerImpl.compositeKeyHashCode);
            CompositionLocalMap currentLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializeModifier = RoundingUtils.applyModifier(composerImpl, shape);
            unnamed.ComposeNodes.Constructor.getClass();
            Function0 function0 = NodeFields.CONSTRUCTOR;
            composerImpl.startNode();
            // On first composition the node is created from the constructor; on recomposition the
            // existing node is reused, and the sets below update its fields.
            if (composerImpl.inserting) {
                composerImpl.createNode(function0);
            } else {
                composerImpl.useNode();
            }
            TextRangeFactory.set(composerImpl, NodeFields.SET_MEASURE_POLICY, measurePolicy);
            TextRangeFactory.set(composerImpl, NodeFields.SET_LOCALS, currentLocals);
            TextRangeFactory.set(composerImpl, NodeFields.SET_KEY_HASH, Integer.valueOf(keyHash));
            TextRangeFactory.initialize(composerImpl, NodeFields.INITIALIZER);
            TextRangeFactory.set(composerImpl, NodeFields.SET_MODIFIER, materializeModifier);
            // Prefer the thumbnail, fall back to the item's own path; local paths are loaded as files
            String path = mediaItem.thumbnailPath;
            if (path == null) {
                path = mediaItem.filePath;
            }
            Object model = path;
            // A path beginning with http stays a String model, a local path such as /data/a.jpg is
            // wrapped in a File, and a null path stays null.
            if (path != null && !StringUtils.startsWith(path, "http", false)) {
                model = new File(path);
            }
            ImageUtils.AsyncImage(model, Shapes.clip(ModifierFactory.FILL_SIZE, DpUtils.dp(2.0f)), CoroutineScopes.painterResource(R.drawable.pic_error, composerImpl, 0), CoroutineScopes.painterResource(R.drawable.pic_error, composerImpl, 0), ContentScales.DEFAULT, composerImpl, 36912, 6);
            Painter painterResource = CoroutineScopes.painterResource(R.drawable.icon_delete, composerImpl, 0);
            Modifier modifierPadding = ModifierFactory.size(TabBinder.INSTANCE.padding(TabBinder.CORNER), 20.0f);
            ParcelableList list = this.onDelete;
            // The non-short-circuit | makes both changed checks run every time, so the composer
            // reads its slots in the same order.
            boolean zChanged = composerImpl.changed(list) | composerImpl.changedInstance(mediaItem);
            Object onClick = composerImpl.rememberedValue();
            if (zChanged || onClick == ComposerConstants.EMPTY) {
                onClick = new DeleteClickHandler(2, list, mediaItem);
                composerImpl.updateRememberedValue(onClick);
            }
            AdapterUtils.icon(painterResource, "delete", RoundingUtils.clickable(modifierPadding, false, null, (ExitListener) onClick, 15), null, null, 0.0f, null, composerImpl, 56, 120);
            // The two endGroup calls close the node and then the replaceable group, in the reverse
            // order of opening.
            composerImpl.endGroup(true);
            composerImpl.endGroup(false);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // The lambda returns Unit on both the executed and the skipped path.
        return Unit.INSTANCE;
    }
}

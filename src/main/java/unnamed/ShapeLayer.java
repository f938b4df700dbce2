/*
 * A layer that draws and measures through a single ContentGroup, built from a container model that
 * carries the layer's id. When the layer data has a transform model, a LayerTransform is created.
 * That transform routes value callbacks for opacity, anchor, position, scale and rotation, and it
 * computes the draw state. The layer filter falls back to the parent composition layer's filter,
 * and key-path lookups go to the content group.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ShapeLayer extends BaseLayer {

    public final CompositionLayer compositionLayer;
    public final ContentGroup contentGroup;
    public LayerTransform transform;

    public ShapeLayer(LottieDrawable lottieDrawable, Layer layer, CompositionLayer compositionLayer, ContentsHolder contentsHolder) {
        super(lottieDrawable, layer);
        this.compositionLayer = compositionLayer;
        LayerModel contentGroupModel = new LayerModel("__container", layer.id, false);
        this.contentGroup = new ContentGroup(lottieDrawable, this, contentGroupModel, contentsHolder);
        List list = Collections.EMPTY_LIST;
        // Both arguments receive the same shared empty list.
        this.contentGroup.setContents(list, list);
        FlexboxLayoutHelper animatableTransform = layerData.transformModel;
        // Without a transform model, transform stays null and every transform-dependent branch
        // below is skipped.
        if (animatableTransform != null) {
            this.transform = new LayerTransform(this, this, animatableTransform);
        }
    }

    @Override
    public final void getBounds(RectF rectF, Matrix matrix, boolean z) {
        super.getBounds(rectF, matrix, z);
        // After the base class fills rectF, content bounds are measured with this layer's
        // transformMatrix, not the matrix passed in.
        this.contentGroup.computeBounds(rectF, this.transformMatrix, z);
    }

    @Override
    public final void addValueCallback(ScrollAnimators callback, Object obj) {
        super.addValueCallback(callback, obj);
        PointF pointF = PropertyKeys.ORIGIN;
        // Keys are compared by reference with ==. The boxed 5 comes from the Integer cache, so a
        // key matches only when it is that same cached instance.
        Integer num = 5;
        LayerTransform transform2 = this.transform;
        // Only the first matching key is routed. Unknown keys or a null transform leave only the
        // base-class registration.
        if (obj == num && transform2 != null) {
            transform2.opacity.setValueCallback(callback);
        } else if (obj == PropertyKeys.ANCHOR && transform2 != null) {
            transform2.anchor(callback);
        } else if (obj == PropertyKeys.POSITION && transform2 != null) {
            transform2.position.setValueCallback(callback);
        } else if (obj == PropertyKeys.SCALE && transform2 != null) {
            transform2.scale.setValueCallback(callback);
        } else if (obj == PropertyKeys.ROTATION && transform2 != null) {
            transform2.rotation.setValueCallback(callback);
        }
    }

    @Override
    public final void drawLayer(Canvas canvas, Matrix matrix, int i, DrawState drawState) {
        LayerTransform transform2 = this.transform;
        if (transform2 != null) {
            // The transform's state replaces the passed drawState; without a transform, the
            // caller's state is used unchanged.
            drawState = transform2.computeMatrixState(matrix, i);
        }
        this.contentGroup.draw(canvas, matrix, i, drawState);
    }

    @Override
    public final ParcelWriter getLayerFilter() {
        // This layer's own filter comes first, then the composition layer's filter, which may also
        // be null.
        ParcelWriter filter = layerData.layerFilter;
        if (filter != null) {
            return filter;
        }
        return this.compositionLayer.layerData.layerFilter;
    }

    @Override
    public final void resolveKeyPath(KeyPath keyPath, int depth, ArrayList accumulator, KeyPath currentPartialKeyPath) {
        this.contentGroup.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath);
    }
}

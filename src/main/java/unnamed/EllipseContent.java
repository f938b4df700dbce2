/*
 * Produces an animated ellipse outline as an android Path for a composition drawable. The
 * constructor turns the shape's size and position into keyframe animations, registers them with
 * the layer and listens to both; any update reaches onValueChanged, which marks the cached path
 * stale and invalidates the drawable. getPath rebuilds the path only when it is stale, from four
 * cubic curves centred on the current position, then passes it through the trim contents gathered
 * by setContents. setContents does not mark the cache stale, so a path built before it runs stays
 * untrimmed until the next value change.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public final class EllipseContent implements ValueCallbackTarget, PathSource, KeyPathResolver {
    public final String name;

    public final CompositionDrawable lottieDrawable;

    public final PointKeyframeAnimation size;

    public final EllipseShape shapeData;

    public final KeyframeAnimation position;

    public final Path path = new Path();

    public final TrimPathGroup pathCandidates = new TrimPathGroup(12);

    /**
     * Despite its name, true means the cached path is current; false forces a rebuild on the next
     * getPath.
     */
    public boolean pathDirty;

    public EllipseContent(CompositionDrawable lottieDrawable, AnimationLayer layer, EllipseShape shapeData) {
        this.name = shapeData.name;
        this.lottieDrawable = lottieDrawable;
        KeyframeAnimation sizeAnimation = shapeData.size.createAnimation();
        this.size = (PointKeyframeAnimation) sizeAnimation;
        this.position = shapeData.position.createAnimation();
        this.shapeData = shapeData;
        layer.addAnimation(sizeAnimation);
        layer.addAnimation(this.position);
        // Both listeners point at this object, so a change in either size or position invalidates
        // the path.
        sizeAnimation.addUpdateListener(this);
        this.position.addUpdateListener(this);
    }

    @Override
    public final void onValueChanged() {
        this.pathDirty = false;
        this.lottieDrawable.invalidateSelf();
    }

    @Override
    public final void setContents(List contentsBefore, List contentsAfter) {
        // Only the contents before this ellipse are scanned, and only CompositeListener entries
        // with type 1 are kept. Each kept entry also gets this object as a listener.
        for (int i = 0; i < contentsBefore.size(); i++) {
            ShapeContent content = (ShapeContent) contentsBefore.get(i);
            if (content instanceof CompositeListener) {
                CompositeListener trimPathContent = (CompositeListener) content;
                if (trimPathContent.type == 1) {
                    ((ArrayList) this.pathCandidates.contents).add(trimPathContent);
                    trimPathContent.addListener(this);
                }
            }
        }
    }

    @Override
    public final void resolveKeyPath(PropertyPath keyPath, int depth, ArrayList accumulator, PropertyPath currentPartialKeyPath) {
        KeyPathUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    @Override
    public final void addValueCallback(ScrollAnimators callback, Object property) {
        // Properties other than ellipse size and position are ignored without error.
        if (property == AnimatableProperty.ELLIPSE_SIZE) {
            this.size.setValueCallback(callback);
        } else if (property == AnimatableProperty.POSITION) {
            this.position.setValueCallback(callback);
        }
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final Path getPath() {
        // Callers get the same Path object every time, rewritten in place on the next rebuild.
        boolean valid = this.pathDirty;
        Path path = this.path;
        if (valid) {
            return path;
        }
        path.reset();
        EllipseShape spEllipseShape = this.shapeData;
        // A hidden shape yields an empty path, still cached as current so repeated calls return at
        // once.
        if (spEllipseShape.hidden) {
            this.pathDirty = true;
            return path;
        }
        // Example: a size of 100 x 60 gives half sizes 50 and 30 and control offsets of about
        // 27.61 and 16.57. The default path runs from (0, -30) through (50, 0), (0, 30) and (-50,
        // 0) back to the top.
        PointF dimensions = (PointF) this.size.getValue();
        float halfWidth = dimensions.x / 2.0f;
        float halfHeight = dimensions.y / 2.0f;
        // control point offsets approximating each quarter of the ellipse with a cubic curve
        float controlWidth = halfWidth * 0.55228f;
        float controlHeight = 0.55228f * halfHeight;
        path.reset();
        // Reversed visits the same four points in the other order (top, left, bottom, right). The
        // default order (top, right, bottom, left) is clockwise in y-down screen coordinates.
        if (spEllipseShape.reversed) {
            float top = -halfHeight;
            path.moveTo(0.0f, top);
            float leftControl = 0.0f - controlWidth;
            float left = -halfWidth;
            float topControl = 0.0f - controlHeight;
            path.cubicTo(leftControl, top, left, topControl, left, 0.0f);
            float bottomControl = 0.0f + controlHeight;
            path.cubicTo(left, bottomControl, leftControl, halfHeight, 0.0f, halfHeight);
            float rightControl = 0.0f + controlWidth;
            path.cubicTo(rightControl, halfHeight, halfWidth, bottomControl, halfWidth, 0.0f);
            path.cubicTo(halfWidth, topControl, rightControl, top, 0.0f, top);
        } else {
            float top = -halfHeight;
            path.moveTo(0.0f, top);
            float rightControl = 0.0f + controlWidth;
            float topControl = 0.0f - controlHeight;
            path.cubicTo(rightControl, top, halfWidth, topControl, halfWidth, 0.0f);
            float bottomControl = 0.0f + controlHeight;
            path.cubicTo(halfWidth, bottomControl, rightControl, halfHeight, 0.0f, halfHeight);
            float left = -halfWidth;
            float leftControl = 0.0f - controlWidth;
            path.cubicTo(leftControl, halfHeight, left, bottomControl, left, 0.0f);
            path.cubicTo(left, topControl, leftControl, top, 0.0f, top);
        }
        // The outline is built around the origin and then shifted so the animated position becomes
        // its centre.
        PointF center = (PointF) this.position.getValue();
        path.offset(center.x, center.y);
        path.close();
        // Trimming runs on the final, offset path, and only then is the cache marked current.
        this.pathCandidates.apply(path);
        this.pathDirty = true;
        return path;
    }
}

/*
 * Tracks which keyframe of an ordered list covers the current progress, and caches the last
 * progress checked. updateProgress moves to a new keyframe through findKeyframe once progress
 * leaves the current range. isCacheValid reports true only when neither keyframe nor progress
 * changed since its previous call. The list needs at least one keyframe, since the constructor and
 * the range getters index into it.
 */
package unnamed;

import java.util.List;

public final class KeyframeList implements KeyframeSource {
    public Keyframe cachedKeyframe = null;
    public float cachedProgress = -1.0f;
    public final List keyframes;
    public Keyframe currentKeyframe;

    @Override
    public final Keyframe getCurrentKeyframe() {
        return this.currentKeyframe;
    }

    @Override
    public final boolean updateProgress(float f) {
        Keyframe keyframe = this.currentKeyframe;
        // Within the current range nothing moves, and only a non-hold keyframe reports a change.
        if (f >= keyframe.getStart() && f < keyframe.getEnd()) {
            return !this.currentKeyframe.isHold();
        }
        this.currentKeyframe = findKeyframe(f);
        return true;
    }

    @Override
    public final boolean isCacheValid(float f) {
        Keyframe keyframe = this.cachedKeyframe;
        Keyframe keyframe2 = this.currentKeyframe;
        if (keyframe == keyframe2 && this.cachedProgress == f) {
            return true;
        }
        this.cachedKeyframe = keyframe2;
        this.cachedProgress = f;
        return false;
    }

    @Override
    public final float getStartProgress() {
        return ((Keyframe) this.keyframes.get(0)).getStart();
    }

    @Override
    public final float getEndProgress() {
        List list = this.keyframes;
        return ((Keyframe) list.get(list.size() - 1)).getEnd();
    }

    public final Keyframe findKeyframe(float f) {
        List list = this.keyframes;
        Keyframe keyframe = (Keyframe) list.get(list.size() - 1);
        // The last keyframe takes any progress at or past its start, middle ones are scanned
        // backwards, and the first is the fallback. With ranges 0–0.5, 0.5–0.8 and 0.8–1, progress
        // 0.6 picks the middle one and 0.2 falls through to the first.
        if (f >= keyframe.getStart()) {
            return keyframe;
        }
        for (int size = list.size() - 2; size >= 1; size--) {
            Keyframe keyframe2 = (Keyframe) list.get(size);
            if (this.currentKeyframe != keyframe2 && f >= keyframe2.getStart() && f < keyframe2.getEnd()) {
                return keyframe2;
            }
        }
        return (Keyframe) list.get(0);
    }

    @Override
    public final boolean isEmpty() {
        return false;
    }

    public KeyframeList(List list) {
        this.keyframes = list;
        this.currentKeyframe = findKeyframe(0.0f);
    }
}

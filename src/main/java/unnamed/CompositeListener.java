/*
 * Builds three keyframe animations from a TrimModel's three values, adds them to the layer, and
 * listens to all of them. A change in any of the three is passed on to each listener added through
 * addListener. The enabled flag and count are copied from the model once, and setContents ignores
 * its arguments.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class CompositeListener
implements Content,
ChangeListener {
    /**
     * Kept in the order listeners were added. The same listener added twice is called twice.
     */
    public final ArrayList listeners = new ArrayList();
    public final boolean enabled;
    public final int count;
    public final KeyframeAnimation sensorA;
    public final KeyframeAnimation sensorB;
    public final KeyframeAnimation sensorC;

    public CompositeListener(AnimationLayer layer, TrimModel model) {
        this.enabled = model.enabled;
        this.count = model.count;
        this.sensorA = model.firstValue.createAnimation();
        this.sensorB = model.secondValue.createAnimation();
        this.sensorC = model.thirdValue.createAnimation();
        // Adding the animations to the layer comes before subscribing to them, and both happen in
        // the constructor.
        layer.addAnimation(this.sensorA);
        layer.addAnimation(this.sensorB);
        layer.addAnimation(this.sensorC);
        this.sensorA.addListener(this);
        this.sensorB.addListener(this);
        this.sensorC.addListener(this);
    }

    // Forwards a change to every registered listener
    @Override
    public final void onValueChanged() {
        // The size is read again on each pass, so a listener added while a change is being
        // dispatched is still called in that pass.
        int n = 0;
        while (true) {
            if (n >= this.listeners.size()) {
                return;
            }
            ((ChangeListener)this.listeners.get(n)).onValueChanged();
            ++n;
        }
    }

    @Override
    public final void setContents(List object, List list) {
    }

    public final void addListener(ChangeListener listener) {
        this.listeners.add(listener);
    }
}

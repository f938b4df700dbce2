/*
 * Turns touches on one image button into press and release callbacks, with a minimum gap between
 * accepted presses. The per-view state lives in ViewClickBinder.pressStates, keyed by the button.
 * That state holds the last accepted press time and whether a press is open, and it is created on
 * the first touch. A down is either swallowed as too soon or accepted. An accepted down stamps the
 * time, opens the press, shows the pressed look and runs onPress. Up or cancel runs onRelease only
 * while a press is open, so a swallowed down never yields a release.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.jvm.functions.Function0;

/**
 * Hold-to-act button (the play screen's fire buttons): a press runs onPress unless it comes within
 * the interval (ms, from intervalProvider) of the last accepted press; lifting the finger after an
 * accepted press runs onRelease. The press state is the one ViewClickBinder.resetPressedState clears.
 */
public final class PressTouchListener implements View.OnTouchListener {
    public final AppCompatImageView view;
    public final Function0<Long> intervalProvider;
    public final Function0<?> onPress;
    public final Function0<?> onRelease;

    public PressTouchListener(AppCompatImageView view, Function0<Long> intervalProvider, Function0<?> onPress, Function0<?> onRelease) {
        this.view = view;
        this.intervalProvider = intervalProvider;
        this.onPress = onPress;
        this.onRelease = onRelease;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // A disabled view returns false, so the touch is not consumed and no state is created for
        // it.
        if (!v.isEnabled()) {
            return false;
        }
        // Looked up by the view field, not by v, so the state stays tied to the button this
        // listener was built with.
        ViewClickBinder.PressState state = (ViewClickBinder.PressState) ViewClickBinder.pressStates.get(view);
        if (state == null) {
            state = new ViewClickBinder.PressState();
            ViewClickBinder.pressStates.put(view, state);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                long now = System.currentTimeMillis();
                Long interval = intervalProvider.invoke();
                // A null interval turns throttling off. Example: interval 500, last accepted press
                // at 10,000, down at 10,300. Since 300 < 500, the press is swallowed but still
                // consumed.
                if (interval != null && now - state.timestamp < interval) {
                    return true;
                }
                state.timestamp = now;
                state.pressed = true;
                v.setPressed(true);
                onPress.invoke();
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                v.setPressed(false);
                if (state.pressed) {
                    state.pressed = false;
                    onRelease.invoke();
                }
                return true;
            default:
                return true;
        }
    }
}

/*
 * One-shot attach listener: it holds a row's holder and end time until the view is attached, then
 * starts the countdown.
 */
package unnamed;

import android.view.View;

/** Starts a holder's respawn countdown once its row is attached (and so has a lifecycle owner). */
public final class CountdownAttachListener implements View.OnAttachStateChangeListener {
    public final PlayGamesUserViewHolder holder;
    public final long endTime;

    public CountdownAttachListener(PlayGamesUserViewHolder holder, long endTime) {
        this.holder = holder;
        this.endTime = endTime;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        // The listener removes itself first, so later re-attachments do not restart the countdown.
        view.removeOnAttachStateChangeListener(this);
        holder.startCountdown(endTime);
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
    }
}

/*
 * A RecyclerView row holder for one Play Games user that can show a cover view and a countdown in
 * seconds until an end time. startCountdown first cancels any running countdown. If time remains,
 * it shows both views and launches a CountdownRefresher coroutine in the row's lifecycle scope.
 * Without a lifecycle owner, it registers an attach listener that carries the end time instead.
 * countdownJob is the only running state, and cancelCountdown clears it and hides the views.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.selrobex.vanguard.R;
import com.selrobex.vanguard.databinding.AdapterPlayGamesUserBinding;

import kotlinx.coroutines.Job;

public final class PlayGamesUserViewHolder extends RecyclerView.ViewHolder {
    public Job countdownJob;
    public final AdapterPlayGamesUserBinding binding;
    public final PlayGamesAdapter adapter;
    public PlayGamesUserViewHolder(PlayGamesAdapter adapter, ViewGroup parent) {
        // Inflates the row binding with the parent's context and does not attach it to the parent,
        // leaving that to RecyclerView.
        this(adapter, AdapterPlayGamesUserBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }
    private PlayGamesUserViewHolder(PlayGamesAdapter adapter, AdapterPlayGamesUserBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
    /**
     * Hides the cover and time text even when no job was running.
     */
    public final void cancelCountdown() {
        Job job = this.countdownJob;
        if (job != null) {
            job.cancel(null);
        }
        this.countdownJob = null;
        AdapterPlayGamesUserBinding binding = this.binding;
        binding.view.setVisibility(View.GONE);
        binding.timeText.setVisibility(View.GONE);
    }
    public final void startCountdown(long endTime) {
        this.cancelCountdown();
        // "Now" is the system clock shifted by AppUtils.lastTimestamp, so endTime is measured
        // against that adjusted clock.
        long now = System.currentTimeMillis() + AppUtils.lastTimestamp;
        long remaining = endTime - now;
        if (remaining > 0L) {
            AdapterPlayGamesUserBinding binding = this.binding;
            View cover = binding.view;
            AppCompatTextView timeText = binding.timeText;
            // When the end time has already passed, the views stay hidden.
            cover.setVisibility(View.VISIBLE);
            timeText.setVisibility(View.VISIBLE);
            Context context = this.adapter.getContext();
            // Rounds up so that a partial second still shows: 1500 ms remaining gives 2, and 1 ms
            // gives 1.
            int seconds = (int) Math.ceil((double) remaining / 1000.0D);
            timeText.setText(context.getString(R.string.countdown_seconds_format, seconds >= 0 ? seconds : 0));
            LifecycleOwner owner = ViewTreeLifecycleOwner.get(this.itemView);
            // In this branch no job is stored, so countdownJob stays null from the cancel above.
            if (owner == null) {
                this.itemView.addOnAttachStateChangeListener(new CountdownAttachListener(this, endTime));
                return;
            }

            // The handle is kept so that the next cancelCountdown, which startCountdown also
            // calls, can stop this coroutine.
            this.countdownJob = CoroutineLauncher.launch(
                    CoroutineScopes.lifecycleScope(owner),
                    null,
                    new CountdownRefresher(endTime, this, this.adapter),
                    3
            );
        }
    }
}

/*
 * Reacts to playback events for its owner: c stops the pending callback and resets the player's
 * views to a stopped state at 00:00, while d notifies the owner's listener f only when one is set.
 */
package unnamed;

import com.selrobex.vanguard.R;

public final class AudioPlayerCallback implements i93, ju1 {
   public final kr3 owner;

   public AudioPlayerCallback(kr3 owner) {
      this.owner = owner;
   }

   @Override
   public void c() {
      SeekBarBinding player = this.owner.i;
      // The queued callback m is removed first so it does not run again after the time and
      // progress are reset below.
      player.l.removeCallbacks(player.m);
      player.setBackFastUI(false);
      player.e.setImageResource(R.drawable.ps_ic_audio_play);
      player.g.setText("00:00");
      player.b.setProgress(0);
      player.i = false;
   }

   @Override
   public void d() {
      mh3 listener = this.owner.f;
      if (listener != null) {
         listener.a();
      }

   }
}

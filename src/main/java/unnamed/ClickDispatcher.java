/*
 * Single click listener that picks its action from the type fixed at construction and casts target
 * to the matching holder class. Types 0 to 10 each act on one kind of target: finishing,
 * dismissing, sending a handler message, forwarding a click, refreshing, loading a gallery,
 * showing controls or collapsing a toolbar's expanded action view; any other type toggles media
 * playback. A type paired with the wrong target fails with ClassCastException at click time.
 */
package unnamed;

import android.os.Message;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import com.selrobex.vanguard.R;

public final class ClickDispatcher implements View.OnClickListener {
   public final int type;
   public final Object target;

   /**
    * Fixed to type 9, so clicks go to the progress owner branch; the event argument is not stored.
    */
   public ClickDispatcher(ProgressHandlerOwner target, MessageEvent event) {
      this.type = 9;
      this.target = target;
   }

   public ClickDispatcher(int type, Object target) {
      this.type = type;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      int kind = this.type;
      Object target = this.target;
      switch(kind) {
      case 0:
         ((ActionMode2)target).finish();
         return;
      case 1:
         ((DropDownPopup)target).dismiss();
         return;
      case 2:
         MessageHolder holder = (MessageHolder)target;
         // Message what is 1 and obj is the holder's message; sendToTarget delivers it to that
         // same handler.
         Message msg = holder.handler.obtainMessage(1, holder.message);
         msg.sendToTarget();
         return;
      case 3:
         ((ButtonHolder)target).button.performClick();
         return;
      case 4:
         BottomPopupView bottomPopup = (BottomPopupView)target;
         DialogConfig bottomConfig = bottomPopup.config;
         // Case 4 dismisses only when enabled is set and true; case 5 requires it to be
         // true.
         if(bottomConfig != null && bottomConfig.enabled != null && ((Boolean)bottomConfig.enabled).booleanValue()) {
            bottomPopup.doDismiss();
         }

         return;
      case 5:
         BasePopup basePopup = (BasePopup)target;
         DialogConfig baseConfig = basePopup.config;
         if(baseConfig != null && ((Boolean)baseConfig.enabled).booleanValue()) {
            basePopup.doDismiss();
         }

         return;
      case 6:
         Dispatcher dispatcher = ((TaskHolder)target).dispatcher;
         if(dispatcher != null && !IntentExtras.check()) {
            dispatcher.owner.flush();
         }

         return;
      case 7:
         ItemHolder itemHolder = (ItemHolder)target;
         ItemCallback callback = itemHolder.owner;
         // getClass throws NullPointerException when owner is null, stopping the click before
         // refresh runs.
         callback.getClass();
         itemHolder.refresh();
         return;
      case 8:
         GalleryModel galleryModel = ((GalleryHolder)target).model;
         if(galleryModel != null) {
            galleryModel.load();
         }

         return;
      case 9:
         ProgressHandlerOwner progressOwner = (ProgressHandlerOwner)target;
         ProgressBarController helper = progressOwner.helper;
         helper.getClass();
         View videoController = progressOwner.videoController;
         // Controls count as hidden only when the controller exists and its alpha is exactly 0;
         // then a click shows them, otherwise it loads the model if there is one.
         if(!(videoController != null && videoController.getAlpha() == 0.0F)) {
            GalleryModel model = progressOwner.model;
            if(model != null) {
               model.load();
            }
         } else {
            progressOwner.showControls();
         }

         return;
      case 10:
         Toolbar toolbar = (Toolbar)target;
         ExpandedState currentExpandedState = toolbar.mExpandedMenuPresenter;
         // No expanded state means no expanded item, so nothing is collapsed.
         MenuItemImpl menuItem = currentExpandedState == null ? null : currentExpandedState.item;
         if(menuItem != null) {
            menuItem.collapseActionView();
         }

         return;
      // Reached for type 11 and any other value not listed above.
      default:
         SeekBarHolder seekBarHolder = (SeekBarHolder)target;
         if(!seekBarHolder.player.isPlaying()) {
            ProgressListener listener = seekBarHolder.listener;
            if(listener != null) {
               listener.setPlaying(true);
            }

            seekBarHolder.player.play();
            Runnable r = seekBarHolder.updateRunnable;
            // Posting updateRunnable lets the holder's handler run the progress update once play
            // has started.
            seekBarHolder.handler.post(r);
            ImageView imageView = seekBarHolder.button;
            imageView.setImageResource(R.drawable.ps_ic_action_pause);
         } else {
            ProgressListener listener = seekBarHolder.listener;
            if(listener != null) {
               listener.setPlaying(false);
            }

            seekBarHolder.player.pause();
            seekBarHolder.updatePlayButton(false);
         }

      }
   }
}

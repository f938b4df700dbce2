/*
 * Wraps another RecyclerView adapter and passes item counts, ids, view types, holder creation,
 * binding, attach, detach, recycle and observer calls through to it. On each bind it also plays a
 * 250 ms linear entrance animation on the item view. Animation type 0 fades the item in, and any
 * other type slides it up from below. lastPosition is shared state across binds: with animateOnce
 * set, any item whose position is at or below the last animated one is snapped back to its resting
 * state instead of being animated again.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

public final class AnimatedAdapterWrapper extends RecyclerView.Adapter {
   /**
    * Only 0 selects the alpha fade; every other value falls to the default branch and its vertical
    * slide.
    */
   public final int animationType;
   public final int duration;
   public final LinearInterpolator interpolator;
   /**
    * Starts at -1 so that position 0 passes the check on its first bind and is animated.
    */
   public int lastPosition;
   public final boolean animateOnce;
   public final RecyclerView.Adapter delegate;

   public AnimatedAdapterWrapper(RecyclerView.Adapter delegate, int animationType) {
      super();
      this.animationType = animationType;
      this.duration = 250;
      this.interpolator = new LinearInterpolator();
      this.lastPosition = -1;
      this.animateOnce = true;
      this.delegate = delegate;
   }

   @Override
   public final int getItemCount() {
      return this.delegate.getItemCount();
   }

   @Override
   public final long getItemId(int position) {
      return this.delegate.getItemId(position);
   }

   @Override
   public final int getItemViewType(int position) {
      return this.delegate.getItemViewType(position);
   }

   @Override
   public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
      super.onAttachedToRecyclerView(recyclerView);
      this.delegate.onAttachedToRecyclerView(recyclerView);
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      this.delegate.onBindViewHolder(holder, position);
      // Read after the delegate has bound the holder. RecyclerView.NO_POSITION (-1) is never above
      // lastPosition, so such a holder always takes the reset branch while animateOnce is true.
      int adapterPosition = holder.getAdapterPosition();
      // Example: binding positions 0 to 5 in order animates each one and leaves lastPosition at 5.
      // A later rebind of position 3 then resets the view instead of animating it.
      if(this.animateOnce && adapterPosition <= this.lastPosition) {
         // already animated once: reset the view to its resting state
         View itemView = holder.itemView;
         itemView.setAlpha(1.0F);
         itemView.setScaleY(1.0F);
         itemView.setScaleX(1.0F);
         itemView.setTranslationY(0.0F);
         itemView.setTranslationX(0.0F);
         itemView.setRotation(0.0F);
         itemView.setRotationY(0.0F);
         itemView.setRotationX(0.0F);
         // Re-centres the pivot using integer division, so a measured height of 101 gives a pivot
         // of 50.
         itemView.setPivotY((float)(itemView.getMeasuredHeight() / 2));
         itemView.setPivotX((float)(itemView.getMeasuredWidth() / 2));
         // Clears the interpolator and start delay on the view's ViewPropertyAnimator so that
         // earlier settings do not carry into later animations.
         ViewCompat.animate(itemView).setInterpolator(null).setStartDelay(0L);
      } else {
         View itemView = holder.itemView;
         int type = this.animationType;
         Animator[] animators;
         int count;
         switch(type) {
         default:
            // Starts one measured item height below the view's final place. A view with a measured
            // height of 0 therefore shows no movement.
            animators = new Animator[]{ObjectAnimator.ofFloat(itemView, "translationY", new float[]{(float)itemView.getMeasuredHeight(), 0.0F})};
            count = animators.length;

            for(int i = 0; i < count; ++i) {
               Animator animator = animators[i];
               animator.setDuration((long)this.duration).start();
               animator.setInterpolator(this.interpolator);
            }

            // Remembers this position so that rebinding it, or any lower position, skips the
            // animation.
            this.lastPosition = adapterPosition;
            break;
         case 0:
            // Fades the view from fully transparent to opaque.
            animators = new Animator[]{ObjectAnimator.ofFloat(itemView, "alpha", new float[]{0.0F, 1.0F})};
            count = animators.length;

            for(int i = 0; i < count; ++i) {
               Animator animator = animators[i];
               animator.setDuration((long)this.duration).start();
               animator.setInterpolator(this.interpolator);
            }

            this.lastPosition = adapterPosition;
         }
      }

   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return this.delegate.onCreateViewHolder(parent, viewType);
   }

   @Override
   public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
      super.onDetachedFromRecyclerView(recyclerView);
      this.delegate.onDetachedFromRecyclerView(recyclerView);
   }

   @Override
   public final void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
      super.onViewAttachedToWindow(holder);
      this.delegate.onViewAttachedToWindow(holder);
   }

   @Override
   public final void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
      super.onViewDetachedFromWindow(holder);
      this.delegate.onViewDetachedFromWindow(holder);
   }

   @Override
   public final void onViewRecycled(RecyclerView.ViewHolder holder) {
      this.delegate.onViewRecycled(holder);
      super.onViewRecycled(holder);
   }

   @Override
   public final void registerAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
      // Registers the observer on the delegate as well, so notify calls made directly on the
      // delegate still reach the RecyclerView.
      super.registerAdapterDataObserver(observer);
      this.delegate.registerAdapterDataObserver(observer);
   }

   @Override
   public final void unregisterAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
      // Unregisters from both adapters, matching registerAdapterDataObserver, so that neither
      // keeps the observer.
      super.unregisterAdapterDataObserver(observer);
      this.delegate.unregisterAdapterDataObserver(observer);
   }
}

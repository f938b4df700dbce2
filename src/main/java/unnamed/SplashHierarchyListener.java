/*
 * Acts as the hierarchy-change listener for one of two owners, chosen by the constructor used. For
 * a CoordinatorLayout, it forwards add and remove events to the layout's own listener and, on
 * removal, tells the layout first. For a SplashActivity, it waits for a SplashScreenView child,
 * computes that view's root system window insets into a rect, and then clears the decor view's
 * hierarchy listener. The SplashActivity case ignores removals.
 */
package unnamed;

import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.window.SplashScreenView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.selrobex.vanguard.ui.activity.SplashActivity;

public final class SplashHierarchyListener implements ViewGroup.OnHierarchyChangeListener {
   // 0: forwards to a CoordinatorLayout, 1: watches for the splash screen view
   public final int type;
   public final KeyEvent.Callback owner;

   // source is core-splashscreen's SplashScreen.Impl31, a package-private class, so it is taken as an Object.
   public SplashHierarchyListener(Object source, SplashActivity activity) {
      // The source argument is not stored; only the activity is kept.
      this.type = 1;
      this.owner = activity;
   }

   public SplashHierarchyListener(CoordinatorLayout layout) {
      this.type = 0;
      this.owner = layout;
   }

   private final void onChildViewChanged(View parent, View child) {
   }

   @Override
   public final void onChildViewAdded(View parent, View child) {
      int type = this.type;
      KeyEvent.Callback owner = this.owner;
      switch(type) {
      case 0: {
         // The layout's own listener is read again on every event, so a listener set later is
         // still reached; when it is null, nothing is forwarded.
         ViewGroup.OnHierarchyChangeListener listener = (ViewGroup.OnHierarchyChangeListener) Reflect.get(CoordinatorLayout.class, owner, "mOnHierarchyChangeListener");
         if (listener != null) {
            listener.onChildViewAdded(parent, child);
         }
         return;
      }
      default:
         // Children of any other kind are ignored, and the decor view's listener is left in place.
         if (child instanceof SplashScreenView) {
            SplashScreenView splashView = (SplashScreenView)child;
            splashView.getClass();
            // Empty insets and a rect spanning the full int range are passed to
            // computeSystemWindowInsets on the splash view's root.
            WindowInsets insets = new WindowInsets.Builder().build();
            insets.getClass();
            Rect rect = new Rect(Integer.MIN_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MAX_VALUE);
            if (insets == splashView.getRootView().computeSystemWindowInsets(insets, rect)) {
               rect.isEmpty();
            }

            // The cast holds because only the SplashActivity constructor sets a type other than 0.
            View decorView = ((SplashActivity)owner).getWindow().getDecorView();
            decorView.getClass();
            ((ViewGroup)decorView).setOnHierarchyChangeListener(null);
         }
         return;
      }
   }

   @Override
   public final void onChildViewRemoved(View parent, View child) {
      // Only type 0 reacts to removals; for type 1 nothing happens.
      switch(this.type) {
      case 0: {
         CoordinatorLayout layout = (CoordinatorLayout)this.owner;
         // The layout is told of the removal before the listener is forwarded the event.
         // onChildViewsChanged and mOnHierarchyChangeListener are package-private, so both are
         // reached by reflection.
         Reflect.call(CoordinatorLayout.class, layout, "onChildViewsChanged", new Class<?>[]{int.class}, 2);
         ViewGroup.OnHierarchyChangeListener listener = (ViewGroup.OnHierarchyChangeListener) Reflect.get(CoordinatorLayout.class, layout, "mOnHierarchyChangeListener");
         if (listener != null) {
            listener.onChildViewRemoved(parent, child);
         }
         return;
      }
      default:
         return;
      }
   }
}

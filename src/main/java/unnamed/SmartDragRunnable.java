/*
 * Runnable that, for mode 0, calls SmartDragLayout.a with the distance from the current scroll to
 * field i and true, then sets g to 3; for example, scrollY 200 and i 500 give 300. Any other mode
 * first calls abortAnimation on b, then scrolls back toward 0 with false and sets g to 4.
 */
package unnamed;

import com.lxj.xpopup.widget.SmartDragLayout;

public final class SmartDragRunnable implements Runnable {
   public final int mode;
   public final SmartDragLayout layout;

   public SmartDragRunnable(SmartDragLayout smartDragLayout, int mode) {
      this.mode = mode;
      this.layout = smartDragLayout;
   }

   @Override
   public final void run() {
      int mode = this.mode;
      SmartDragLayout layout = this.layout;
      switch (mode) {
         case 0:
            SmartDragLayout.a(layout, layout.i - layout.getScrollY(), true);
            layout.g = 3;
            break;
         default:
            layout.b.abortAnimation();
            SmartDragLayout.a(layout, 0 - layout.getScrollY(), false);
            layout.g = 4;
      }
   }
}

/*
 * Layout params that carry an index and a gravity on top of LayoutParamsBase.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;

public final class IndexedLayoutParams extends LayoutParamsBase {
  public int index;
  public int gravity;

  /**
   * Only this constructor sets index to -1. The other constructors leave index at 0, and gravity
   * at 0, which equals NO_GRAVITY.
   */
  public IndexedLayoutParams(int width, int height) {
    super(width, height);
    index = -1;
    gravity = Gravity.NO_GRAVITY;
  }

  public IndexedLayoutParams(Context c, AttributeSet attrs) {
    super(c, attrs);
  }

  public IndexedLayoutParams(ViewGroup.LayoutParams source) {
    super(source);
  }

  public IndexedLayoutParams(ViewGroup.MarginLayoutParams source) {
    super(source);
  }
}

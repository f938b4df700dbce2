/*
 * Shared base for appcompat menu popups that show a list menu, act as a menu presenter and handle
 * item clicks. A static helper measures the adapter's item views to find a popup width capped at a
 * limit. Subclasses supply the menu, anchor, offsets, title and icon options and the dismiss
 * listener through the abstract setters. The presenter hooks for initialisation and action-view
 * expansion are fixed no-ops. A click unwraps a header list adapter if there is one and hands the
 * clicked item to the menu behind the MenuAdapter.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.MenuItem;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

import androidx.appcompat.view.menu.MenuAdapter;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.view.menu.ShowableListMenu;

public abstract class MenuPopupBase implements
    ShowableListMenu, MenuPresenter, AdapterView.OnItemClickListener
{
   /**
    * Measures every item with no size limit and returns the widest, but returns maxAllowed as soon
    * as any item reaches it. An empty adapter gives 0. One view is reused across consecutive items
    * of the same type, and one FrameLayout parent is created on the first item and kept.
    */
   public static int measureContentWidth(ListAdapter adapter, Context context, int maxAllowed)
   {
      int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
      int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
      int count = adapter.getCount();
      int maxWidth = 0;
      int prevType = 0;
      int type;
      FrameLayout parent = null;
      View itemView = null;

      for (int i = 0; i < count; i++) {
         type = adapter.getItemViewType(i);
         // A view of a different type cannot be passed back to getView as convertView, so the
         // reused view is dropped whenever the type changes.
         if (type != prevType) {
            itemView = null;
            prevType = type;
         }

         if (parent == null) {
            parent = new FrameLayout(context);
         }

         itemView = adapter.getView(i, itemView, parent);
         itemView.measure(widthMeasureSpec, heightMeasureSpec);
         int itemWidth = itemView.getMeasuredWidth();
         // With maxAllowed 300 and items 120 and 320 wide, the method returns 300 at the second
         // item and never measures the rest.
         if (itemWidth >= maxAllowed) {
            return maxAllowed;
         }

         if (itemWidth > maxWidth) {
            maxWidth = itemWidth;
         }
      }

      return maxWidth;
   }

   public Rect bounds;

   public abstract void setMenu(MenuBuilder menu);
   /**
    * init does nothing here, and the two action-view hooks report false, so this presenter never
    * expands or collapses action views itself.
    */
   @Override
   public final void initForMenu(Context context, MenuBuilder menu) {}
   @Override
   public final boolean expandItemActionView(MenuBuilder menu, MenuItemImpl item) { return false; }
   @Override
   public final boolean collapseItemActionView(MenuBuilder menu, MenuItemImpl item) { return false; }
   public abstract void setItemIndexOffset(int offset);
   public abstract void setShowTitle(boolean showTitle);
   public abstract void setAnchorView(View anchor);
   public abstract void setForceShowIcon(boolean forceShow);
   public abstract void setVerticalOffset(int offset);
   public abstract void setHorizontalOffset(int offset);
   public abstract void setOnDismissListener(PopupWindow.OnDismissListener listener);

   @Override
   public final void onItemClick(AdapterView<?> parent, View view, int position, long id)
   {
      // The list's adapter may be a HeaderViewListAdapter around the MenuAdapter. The unwrapped
      // adapter provides the menu, while the item is read from the outer adapter at the position
      // it reported.
      Adapter adapter = (ListAdapter)parent.getAdapter();
      MenuAdapter menuAdapter;
      if (adapter instanceof HeaderViewListAdapter) {
         HeaderViewListAdapter listAdapter = (HeaderViewListAdapter)adapter;
         menuAdapter = (MenuAdapter)listAdapter.getWrappedAdapter();
      } else {
         menuAdapter = (MenuAdapter)adapter;
      }

      MenuItem item = (MenuItem)adapter.getItem(position);
      // appcompat's package-private CascadingMenuPopup passes flag 4 to the menu builder
      int flags;
      try {
         // The class lookup runs on every click. If the class cannot be found, the click ends in a
         // RuntimeException instead of using flag 0.
         flags = Class.forName("androidx.appcompat.view.menu.CascadingMenuPopup").isInstance(this) ? 4 : 0;
      } catch (ClassNotFoundException e) {
         throw new RuntimeException(e);
      }
      menuAdapter.getAdapterMenu().performItemAction(item, this, flags);
   }
}

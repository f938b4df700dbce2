package unnamed;

import android.content.Context;
import android.view.LayoutInflater;

public abstract class AbstractMenuPresenter implements MenuBuilderCallback {
   public Context applicationContext;
   public Context context;
   public SelectableItem menu;
   public LayoutInflater inflater;
   public PresenterCallback callback;
   public int headerLayoutId;
   public int itemLayoutId;
   public MenuView menuView;

   /**
    * Action views are never expanded or collapsed here: both methods always return false and are
    * final.
    */
   @Override
   public final boolean collapseItemActionView(MenuItemImpl item) {
      return false;
   }

   @Override
   public final boolean expandItemActionView(MenuItemImpl item) {
      return false;
   }
}

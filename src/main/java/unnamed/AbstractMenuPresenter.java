/*
 * Base MenuPresenter that keeps its contexts, menu, inflater, callback, two layout ids and menu
 * view in public fields for subclasses, and leaves the other presenter methods abstract.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.view.menu.MenuView;

public abstract class AbstractMenuPresenter implements MenuPresenter {
   public Context applicationContext;
   public Context context;
   public MenuBuilder menu;
   public LayoutInflater inflater;
   public MenuPresenter.Callback callback;
   public int headerLayoutId;
   public int itemLayoutId;
   public MenuView menuView;

   /**
    * Both action-view hooks are final and return false, so no subclass can expand or collapse an
    * item's action view through this presenter.
    */
   @Override
   public final boolean collapseItemActionView(MenuBuilder menu, MenuItemImpl item) {
      return false;
   }

   @Override
   public final boolean expandItemActionView(MenuBuilder menu, MenuItemImpl item) {
      return false;
   }
}

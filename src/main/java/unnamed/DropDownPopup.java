/*
 * Popup listing albums in a RecyclerView. On show, the anchorView field fades in and the title-bar
 * arrow in arrowHolder turns one way; on dismiss, the anchor is hidden and the arrow turns back.
 * showAsDropDown shows only a non-empty list and marks albums that hold selected media. dismiss
 * posts a DispatchRunnable instead of calling super.dismiss, and isDismissed keeps a second call
 * from repeating that work.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public final class DropDownPopup extends PopupWindow {
  public RecyclerView recyclerView;
  public AlbumAdapter adapter;
  public View anchorView;
  public ArrowCallback arrowHolder;
  public PhotoAdapterConfig dataSource;
  public int maxVisibleHeight;
  public boolean isDismissed;

  public static void dismissWithoutAnimation(DropDownPopup popup) {
    popup.superDismiss();
  }

  public final void setItems(final List items) {
    final AlbumAdapter adapter = this.adapter;
    adapter.itemList = new ArrayList<>(items);
    this.adapter.notifyDataSetChanged();
    // More than 8 albums caps the list at maxVisibleHeight; otherwise -2, the LayoutParams
    // WRAP_CONTENT value, lets the list size to its items.
    this.recyclerView.getLayoutParams().height =
        items.size() > 8 ? this.maxVisibleHeight : -2;
  }

  public final AlbumItem getFirstItem() {
    if (this.adapter.getItems().size() > 0 && this.adapter.getItems().size() > 0) {
      return (AlbumItem) this.adapter.getItems().get(0);
    }
    // Null when the adapter holds no albums.
    return null;
  }

  @Override
  public final void dismiss() {
    if (this.isDismissed) return;
    this.anchorView.setAlpha(0.0f);

    ArrowCallback arrowHolder = this.arrowHolder;
    if (arrowHolder != null) {
      PickerScreen screen = arrowHolder.screen;
      ArrowAnimator.rotateArrow(screen.titleBar.getImageArrow(), false);
    }

    this.isDismissed = true;
    // isDismissed is already set, so calls made before the posted runnable runs return early.
    this.anchorView.post(new DispatchRunnable(0, this));
  }

  @Override
  public final void showAsDropDown(final View anchor) {
    this.adapter.getItems();
    // An empty album list leaves the popup hidden and isDismissed unchanged.
    if (this.adapter.getItems().size() == 0) {
      return;
    }
    super.showAsDropDown(anchor);
    this.isDismissed = false;

    ArrowCallback arrowHolder = this.arrowHolder;
    if (arrowHolder != null) {
      PickerScreen screen = arrowHolder.screen;
      ArrowAnimator.rotateArrow(screen.titleBar.getImageArrow(), true);
    }

    this.anchorView.animate().alpha(1.0f).setDuration(250L).setStartDelay(250L).start();

    // Mark every album that holds a selected item.
    final PhotoAdapterConfig dataSource = this.dataSource;
    ArrayList albums = this.adapter.getItems();
    for (int i = 0; i < albums.size(); i++) {
      final AlbumItem album = (AlbumItem) albums.get(i);
      album.isSelected = false;
      this.adapter.notifyItemChanged(i);
      for (int j = 0; j < dataSource.selectionList.size(); j++) {
        final MediaItem mediaItem = (MediaItem) dataSource.getSelection().get(j);
        // An album with id -1 is marked whenever selectionList is non-empty, since the inner loop
        // body runs only for a non-empty selection.
        if (TextUtils.equals(album.getName(), mediaItem.folderName) || album.id == -1L) {
          album.isSelected = true;
          this.adapter.notifyItemChanged(i);
          break;
        }
      }
    }
  }

  private void superDismiss() {
    super.dismiss();
  }
}

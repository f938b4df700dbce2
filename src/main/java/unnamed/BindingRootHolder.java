/*
 * Redeclares ViewBinding's getRoot, the top view of the bound layout.
 */
package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public interface BindingRootHolder extends ViewBinding {
   View getRoot();
}

package unnamed;

import android.view.View;

public interface BindingRootHolder {
   View getRoot();
}

/*
 * One callback that receives a refresh layout when an event fires.
 */
package unnamed;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public interface Listener {
    void onEvent(RefreshLayout state);
}

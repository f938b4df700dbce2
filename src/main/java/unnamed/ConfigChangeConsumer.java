/*
 * Forwards host-level events to a FragmentManager. Kind 0 takes a Configuration, kind 1 a
 * memory-trim level, kind 2 a multi-window change and any other kind a picture-in-picture change.
 * Each case calls the matching FragmentManager dispatch method by name through Reflect.call and
 * passes false as its trailing boolean argument.
 */
package unnamed;

import android.content.res.Configuration;

import androidx.core.app.MultiWindowModeChangedInfo;
import androidx.core.app.PictureInPictureModeChangedInfo;
import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentManager;

public final class ConfigChangeConsumer implements Consumer {

    /**
     * Fixed at construction, this value decides which event type accept() casts to, so the object
     * passed in must match it or the cast fails.
     */
    public final int kind;
    public final FragmentManager fragmentManager;

    public ConfigChangeConsumer(FragmentManager manager, int i) {
        this.kind = i;
        this.fragmentManager = manager;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        FragmentManager fragmentManager2 = this.fragmentManager;
        switch (i) {
            case 0:
                Configuration newConfig = (Configuration)obj;
                // Every case acts only while isParentAdded() returns true, and otherwise
                // drops the event.
                if ((Boolean) Reflect.call(FragmentManager.class, fragmentManager2, "isParentAdded", new Class[0])) {
                    // The received Configuration is passed on unchanged.
                    Reflect.call(FragmentManager.class, fragmentManager2, "dispatchConfigurationChanged", new Class[]{Configuration.class, boolean.class}, newConfig, false);
                }
                return;
            case 1:
                Integer level = (Integer)obj;
                // 80 is ComponentCallbacks2.TRIM_MEMORY_COMPLETE
                if ((Boolean) Reflect.call(FragmentManager.class, fragmentManager2, "isParentAdded", new Class[0]) && level == 80) {
                    // Any other trim level is ignored; for example, a level of 60 forwards
                    // nothing.
                    Reflect.call(FragmentManager.class, fragmentManager2, "dispatchLowMemory", new Class[]{boolean.class}, false);
                }
                return;
            case 2:
                MultiWindowModeChangedInfo multiWindowChange = (MultiWindowModeChangedInfo)obj;
                if ((Boolean) Reflect.call(FragmentManager.class, fragmentManager2, "isParentAdded", new Class[0])) {
                    // Only the new multi-window flag is passed on from the info object; the
                    // picture-in-picture case below does the same with its own flag.
                    Reflect.call(FragmentManager.class, fragmentManager2, "dispatchMultiWindowModeChanged", new Class[]{boolean.class, boolean.class}, multiWindowChange.isInMultiWindowMode(), false);
                }
                return;
            default:
                PictureInPictureModeChangedInfo pipChange = (PictureInPictureModeChangedInfo)obj;
                if ((Boolean) Reflect.call(FragmentManager.class, fragmentManager2, "isParentAdded", new Class[0])) {
                    Reflect.call(FragmentManager.class, fragmentManager2, "dispatchPictureInPictureModeChanged", new Class[]{boolean.class, boolean.class}, pipChange.isInPictureInPictureMode(), false);
                }
        }
    }
}

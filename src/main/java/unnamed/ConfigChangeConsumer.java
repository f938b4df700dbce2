package unnamed;

import android.content.res.Configuration;

import androidx.fragment.app.FragmentManager;

/**
 * Forwards host callbacks to the fragment manager. kind picks the payload: 0 is a Configuration, 1
 * is a trim-memory level, 2 is a multi-window change, and anything else is a picture-in-picture
 * change.
 */
public final class ConfigChangeConsumer implements ValueConsumer {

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
                // Every case acts only while fragmentManager2.I() returns true, and otherwise
                // drops the event.
                if (fragmentManager2.I()) {
                    fragmentManager2.h(false, newConfig);
                }
                return;
            case 1:
                Integer level = (Integer)obj;
                // 80 is ComponentCallbacks2.TRIM_MEMORY_COMPLETE
                if (fragmentManager2.I() && level == 80) {
                    fragmentManager2.l(false);
                }
                return;
            case 2:
                MultiWindowModeChange multiWindowChange = (MultiWindowModeChange)obj;
                if (fragmentManager2.I()) {
                    fragmentManager2.m(multiWindowChange.active, false);
                }
                return;
            default:
                PipModeChange pipChange = (PipModeChange)obj;
                if (fragmentManager2.I()) {
                    fragmentManager2.r(pipChange.active, false);
                }
        }
    }

}

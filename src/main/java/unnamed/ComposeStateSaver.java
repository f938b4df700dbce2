/*
 * Wraps one two-argument function and chooses its behaviour by kind. Kinds 0 and 1 both pass the
 * wrapped function, a Composer and an Integer to BaseComposeFragment.themeContent. Any other kind
 * treats the wrapped function as a list saver: it runs the function against a SaverScope, checks
 * each element, and returns a copy of the list.
 */
package unnamed;

import com.selrobex.vanguard.base.BaseComposeActivity;
import com.selrobex.vanguard.base.BaseComposeFragment;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.SaverScope;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;

public final class ComposeStateSaver implements Function2 {
    public final int kind;
    public final Function2 saver;

    public ComposeStateSaver(int kind, Function2 saver) {
        this.kind = kind;
        this.saver = saver;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        Function2 saver = this.saver;

        switch (kind) {
            case 0:
                return BaseComposeFragment.themeContent(saver, (Composer) p1, (Integer) p2);
            case 1:
                return BaseComposeFragment.themeContent(saver, (Composer) p1, (Integer) p2);
            default: {
                SaverScope scope = (SaverScope) p1;
                // The wrapped function must return a List here; any other result fails the cast.
                List list = (List) saver.invoke(scope, p2);
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    Object item = list.get(i);
                    // Null elements skip the check and are kept in the copy.
                    if (item != null) {
                        // Every non-null item must pass the scope's saveability check, otherwise
                        // the index and item are reported.
                        if (!scope.canBeSaved(item)) {
                            throw new IllegalArgumentException("item at index " + i + " can't be saved: " + item);
                        }
                    }
                }
                // An empty list saves as null. Otherwise a new ArrayList is returned, so later
                // changes to the saver's list don't reach the saved value.
                return !list.isEmpty() ? new ArrayList<>(list) : null;
            }
        }
    }
}

/*
 * Context-menu component that pairs a key, passed to the superclass, with a TextClassification and
 * an index into it.
 */
package unnamed;

import android.view.textclassifier.TextClassification;

public final class TextContextMenuItem extends androidx.compose.foundation.text.contextmenu.data.TextContextMenuComponent {
    public final TextClassification textClassification;
    public final int index;

    public TextContextMenuItem(Object obj, TextClassification textClassification, int i) {
        super(obj);
        this.textClassification = textClassification;
        this.index = i;
    }

    /**
     * The label printed is TextContextMenuRemoteActionItem, not this class's own name.
     */
    @Override
    public final String toString() {
        return new StringBuilder("TextContextMenuRemoteActionItem(key=").append(getKey()).append(", textClassification=")
                .append(this.textClassification).append(", index=").append(this.index).append(')').toString();
    }
}

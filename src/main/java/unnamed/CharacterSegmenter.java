/*
 * Finds grapheme-cluster boundaries for Compose text selection. It uses a java.text character
 * BreakIterator that is built once over a String copy of the text.
 */
package unnamed;

import java.text.BreakIterator;

public final class CharacterSegmenter extends androidx.compose.ui.text.android.selection.GraphemeClusterSegmentFinder {
    public final BreakIterator iterator;
    @Override
    public final int next(int offset) {
        BreakIterator breaker = this.iterator;
        // Returns BreakIterator.DONE when no boundary lies past the offset. An offset outside the
        // text throws IllegalArgumentException.
        return breaker.following(offset);
    }
    @Override
    public final int previous(int offset) {
        BreakIterator breaker = this.iterator;
        return breaker.preceding(offset);
    }
    public CharacterSegmenter(CharSequence text) {
        BreakIterator breaker = BreakIterator.getCharacterInstance();
        breaker.setText(text.toString());
        this.iterator = breaker;
    }
}

/*
 * Compares a slice of the input with a fixed string. On an exact match it sets bit 4 in the
 * result's flags and returns false; otherwise it returns true.
 */
package unnamed;

import android.text.TextUtils;

public final class LiteralStringMatcher implements Resolvable, Matcher2 {
  public final String text;
  public LiteralStringMatcher(final String txt) { this.text = txt; }
  @Override public Object throwUnsupported() {
    throw new UnsupportedException(text);
  }
  @Override public Object resolve() { return this; }
  @Override
  public boolean filter(CharSequence input, int start, final int end, final MatchResult matchResult) {
    if (TextUtils.equals(input.subSequence(start, end), text)) {
      // Keeps only the low two bits, then sets 4. For example, flags 0b1011 become 0b0111.
      matchResult.flags = matchResult.flags & 0x3 | 4;
      return false;
    }
    return true;
  }
}

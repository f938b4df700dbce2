/*
 * Builds a StyledText by appending plain or styled text to one StringBuilder. It collects
 * SpanMarker entries whose start and end are shifted by the text length at the moment of
 * appending. build turns every marker into a range against the final length. popTo closes the
 * markers held on styleStack by stamping their end with the current length.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SpannableBuilder implements Appendable {
   public final StringBuilder text = new StringBuilder(16);
   public final ArrayList styleStack = new ArrayList<>();
   /**
    * Markers are kept in append order, and build preserves that order in the ranges it returns.
    */
   public final ArrayList spans;

   public SpannableBuilder() {
      ArrayList list = new ArrayList();
      this.spans = list;
   }

   public final void appendSpanned(StyledText styledText) {
      StringBuilder builder = this.text;
      // The offset is taken before appending: with 10 characters already held, a span at 2..5
      // becomes a marker at 12..15.
      int offset = builder.length();
      builder.append(styledText.text);
      List ranges = styledText.spanStyles;
      if (ranges != null) {
         int size = ranges.size();

         for(int index = 0; index < size; ++index) {
            SpanRange range = (SpanRange)ranges.get(index);
            SpanMarker marker = new SpanMarker(range.item, range.start + offset, range.end + offset, range.tag);
            this.spans.add(marker);
         }
      }
   }

   @Override
   public final Appendable append(CharSequence sequence, int start, int end) {
      if (sequence instanceof StyledText) {
         StyledText styledText = (StyledText)sequence;
         StringBuilder builder = this.text;
         int offset = builder.length();
         builder.append(styledText.text, start, end);
         // Only the spans that spansInRange reports for start..end are copied, each shifted by the
         // current length; a null result adds the text with no spans.
         List ranges = SpanUtils.spansInRange(styledText, start, end, (List)null);
         if (ranges != null) {
            int size = ranges.size();

            for(int index = 0; index < size; ++index) {
               SpanRange range = (SpanRange)ranges.get(index);
               SpanMarker marker = new SpanMarker(range.item, range.start + offset, range.end + offset, range.tag);
               this.spans.add(marker);
            }
         }
      } else {
         this.text.append(sequence, start, end);
      }

      return this;
   }

   /**
    * Pops markers off the top of styleStack until its size equals index, setting each popped
    * marker's end to the current text length; for example, size 3 and index 1 pop two markers. An
    * index at or past the size is reported through Preconditions3.fail.
    */
   public final void popTo(int index) {
      ArrayList stack = this.styleStack;
      if (index >= stack.size()) {
         Preconditions3.fail(index + " should be less than " + stack.size());
      }

      while(stack.size() - 1 >= index) {
         if (stack.isEmpty()) {
            Preconditions3.fail("Nothing to pop.");
         }

         ((SpanMarker)stack.remove(stack.size() - 1)).end = this.text.length();
      }
   }

   public final StyledText build() {
      StringBuilder builder = this.text;
      String string = builder.toString();
      ArrayList markers = this.spans;
      ArrayList ranges = new ArrayList(markers.size());
      int size = markers.size();

      for(int index = 0; index < size; ++index) {
         ranges.add(((SpanMarker)markers.get(index)).toRange(builder.length()));
      }

      return new StyledText(string, ranges);
   }

   /**
    * Seeds the builder with the given text and its spans, exactly as appendSpanned would.
    */
   public SpannableBuilder(StyledText styledText) {
      this();
      this.appendSpanned(styledText);
   }

   @Override
   public final Appendable append(CharSequence sequence) {
      if (sequence instanceof StyledText) {
         this.appendSpanned((StyledText)sequence);
      } else {
         // Sequences that are not StyledText, like single chars below, add text but never add
         // markers.
         this.text.append(sequence);
      }

      return this;
   }

   @Override
   public final Appendable append(char c) {
      this.text.append(c);
      return this;
   }
}

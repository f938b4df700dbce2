/*
 * Mutable holder for layout cursor values: remaining space, current position, item and layout
 * direction, start and end lines, plus three flags. toString reports six of the nine fields under
 * m-prefixed names and leaves out isPreLayout, isInfinite and recycle.
 */
package unnamed;

public final class LayoutState {
   public boolean isPreLayout;
   public boolean isInfinite;
   public int available;
   public int currentPosition;
   public int endLine;
   public int itemDirection;
   public int layoutDirection;
   public boolean recycle;
   public int startLine;

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("LayoutState{mAvailable=");
      builder.append(available);
      builder.append(", mCurrentPosition=");
      builder.append(currentPosition);
      builder.append(", mItemDirection=");
      builder.append(itemDirection);
      builder.append(", mLayoutDirection=");
      builder.append(layoutDirection);
      builder.append(", mStartLine=");
      builder.append(startLine);
      builder.append(", mEndLine=");
      return builder.append(endLine).append('}').toString();
   }
}

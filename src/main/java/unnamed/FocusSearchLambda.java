/*
 * A one-argument suspending block run during a focus search. If the owner's active focus target is
 * no longer the node recorded before the search, it returns true at once. Otherwise it searches
 * the children in the given direction and reports matches through onFound.
 */
package unnamed;

public final class FocusSearchLambda extends SuspendLambda implements ResolutionListener {
   final FocusTarget activeNodeBeforeSearch;
   final FocusTarget generateAndSearchChildren;
   final FocusTarget focusedItem;
   final int direction;
   final ResolutionListener onFound;

   public FocusSearchLambda(FocusTarget activeNodeBeforeSearch, FocusTarget generateAndSearchChildren, FocusTarget focusedItem, int direction, ResolutionListener onFound) {
      super(1);
      this.activeNodeBeforeSearch = activeNodeBeforeSearch;
      this.generateAndSearchChildren = generateAndSearchChildren;
      this.focusedItem = focusedItem;
      this.direction = direction;
      this.onFound = onFound;
   }

   @Override
   public final Object invoke(Object arg) {
      SearchScope scope = (SearchScope)arg;
      Object activeNode = this.activeNodeBeforeSearch;
      FocusTarget currentNode = ((FocusOwner)((OwnerHost)ReflectionBase.requireOwner(this.generateAndSearchChildren)).getFocusOwner()).getActiveTarget();
      Object result;
      // Identity comparison: focus moved elsewhere while the search was running, so the search
      // ends as handled.
      if(activeNode != currentNode) {
         result = Boolean.TRUE;
      } else {
         boolean found = VarIntUtil.searchChildren(this.generateAndSearchChildren, this.focusedItem, this.direction, this.onFound);
         boolean value = found;
         if(!found) {
            if(scope.hasMore()) {
               // While the scope reports more, a failed search returns null rather than false,
               // leaving the outcome open.
               return null;
            }

            // No match and nothing left to search gives a definite false.
            value = false;
         }

         result = Boolean.valueOf(value);
      }

      return result;
   }
}

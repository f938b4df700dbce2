/*
 * Resolves a guide's single position inside a layout dependency graph. apply links the guide's
 * start node to its parent's start or end node, in the run chosen by orientation, using either a
 * fixed offset or a percent, and makes the guide's own edge nodes depend on it. update computes
 * the percent value once its target is solved, and applyToWidget copies the result to x or y.
 */
package unnamed;

public final class WidgetAnchorRule extends LayoutRun {
   public WidgetAnchorRule(LayoutWidget widget) {
      super(widget);
   }

   @Override
   public final void update(DependencySource dependency) {
      // Takes the first target's value times the guide's percent and rounds by adding 0.5 and
      // truncating: 333 with percent 0.5 gives 167.
      ResolutionNode node = this.startNode;
      if (node.readyToSolve && !node.resolved) {
         ResolutionNode target = (ResolutionNode)node.targets.get(0);
         node.resolve((int)((float)target.value * ((AnchorGuide)this.widget).percent + 0.5F));
      }
   }

   @Override
   public final void init() {
      startNode.clear();
   }

   @Override
   public final void apply() {
      LayoutWidget widget = this.widget;
      AnchorGuide guideline = (AnchorGuide)widget;
      int orientation = guideline.orientation;
      // Orientation 1 uses horizontal runs and later sets x, while any other value uses vertical
      // runs and y. begin wins over end, and -1 in both means percent placement.
      if (orientation == 1) {
         if (guideline.begin != -1) {
            this.startNode.targets.add(this.widget.parent.horizontalRun.startNode);
            this.widget.parent.horizontalRun.startNode.dependents.add(this.startNode);
            this.startNode.offset = guideline.begin;
         } else if (guideline.end != -1) {
            this.startNode.targets.add(this.widget.parent.horizontalRun.endNode);
            this.widget.parent.horizontalRun.endNode.dependents.add(this.startNode);
            // Negated so the position is counted back from the parent's end.
            this.startNode.offset = -guideline.end;
         } else {
            // No offset is set here; the value is left to update.
            this.startNode.delegated = true;
            this.startNode.targets.add(this.widget.parent.horizontalRun.endNode);
            this.widget.parent.horizontalRun.endNode.dependents.add(this.startNode);
         }

         this.connect(this.widget.horizontalRun.startNode);
         this.connect(this.widget.horizontalRun.endNode);
      } else {
         if (guideline.begin != -1) {
            this.startNode.targets.add(this.widget.parent.verticalRun.startNode);
            this.widget.parent.verticalRun.startNode.dependents.add(this.startNode);
            this.startNode.offset = guideline.begin;
         } else if (guideline.end != -1) {
            this.startNode.targets.add(this.widget.parent.verticalRun.endNode);
            this.widget.parent.verticalRun.endNode.dependents.add(this.startNode);
            this.startNode.offset = -guideline.end;
         } else {
            this.startNode.delegated = true;
            this.startNode.targets.add(this.widget.parent.verticalRun.endNode);
            this.widget.parent.verticalRun.endNode.dependents.add(this.startNode);
         }

         this.connect(this.widget.verticalRun.startNode);
         this.connect(this.widget.verticalRun.endNode);
      }
   }

   /**
    * Adds the link in both directions so that dependents and targets both record it.
    */
   public final void connect(ResolutionNode end) {
      this.startNode.dependents.add(end);
      end.targets.add(this.startNode);
   }

   @Override
   public final boolean supportsWrap() {
      return false;
   }

   @Override
   public final void applyToWidget() {
      int orientation = ((AnchorGuide)this.widget).orientation;
      if (orientation == 1) {
         this.widget.x = this.startNode.value;
      } else {
         this.widget.y = this.startNode.value;
      }
   }
}

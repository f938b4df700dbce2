package unnamed;

import java.util.ArrayList;

public final class ChainConstraintApplier extends ChainSpec {
   public ChainConstraintApplier(ScaleHolder container, int direction) {
      super(container, direction);
   }

   @Override
   public final void apply() {
      ArrayList widgets = this.references;
      int count = widgets.size();
      ScaleHolder container = this.container;

      // Every widget is reset before any link is written, so this pass does not build on settings
      // left by an earlier run.
      for (int index = 0; index < count; index++) {
         Object widget = widgets.get(index);
         container.referenceFor(widget).reset();
      }

      WidgetConstraints first = null;
      WidgetConstraints last = null;
      count = widgets.size();

      for (int index = 0; index < count; index++) {
         Object widgetObject = widgets.get(index);
         WidgetConstraints widget = container.referenceFor(widgetObject);
         // Only the first widget gets the start anchor; start-side targets are checked before
         // left-side ones, and with none set it is tied to 0 using margins looked up by its key's
         // string.
         if (first == null) {
            first = widget;
            if (this.startToStart != null) {
               widget.startToStart(this.startToStart);
               widget.margin(this.startMargin).goneMargin(this.startGoneMargin);
            } else if (this.startToEnd != null) {
               widget.lastConnection = 6;
               widget.startToEndTarget = this.startToEnd;
               widget.margin(this.startMargin).goneMargin(this.startGoneMargin);
            } else if (this.leftToLeft != null) {
               widget.startToStart(this.leftToLeft);
               widget.margin(this.leftMargin).goneMargin(this.leftGoneMargin);
            } else if (this.leftToRight != null) {
               widget.lastConnection = 6;
               widget.startToEndTarget = this.leftToRight;
               widget.margin(this.leftMargin).goneMargin(this.leftGoneMargin);
            } else {
               String str = widget.key.toString();
               widget.startToStart(0);
               widget.fixedMargin(this.startMarginFor(str)).fixedGoneMargin(this.startGoneMarginFor(str));
            }
         }

         if (last != null) {
            // Link the previous widget's end to this one and this widget's start back to it.
            String lastStr = last.key.toString();
            String widgetStr = widget.key.toString();
            last.lastConnection = 7;
            last.endToStartTarget = widget.key;
            last.fixedMargin(this.endMarginFor(lastStr)).fixedGoneMargin(this.endGoneMarginFor(lastStr));
            widget.lastConnection = 6;
            widget.startToEndTarget = last.key;
            widget.fixedMargin(this.startMarginFor(widgetStr)).fixedGoneMargin(this.startGoneMarginFor(widgetStr));
         }

         String widgetName = widgetObject.toString();
         // -1 stands for no entry, so a widget missing from weights keeps its current weight.
         float weight = this.weights.containsKey(widgetName) ? (Float)this.weights.get(widgetName) : -1.0F;
         if (weight != -1.0F) {
            widget.weight = weight;
         }

         last = widget;
      }

      // End-side targets win over right-side ones. With a single widget, last is also first, so
      // that one widget receives both the start and the end anchor.
      if (last != null) {
         if (this.endToStart != null) {
            last.lastConnection = 7;
            last.endToStartTarget = this.endToStart;
            last.margin(this.endMargin).goneMargin(this.endGoneMargin);
         } else if (this.endToEnd != null) {
            last.endToEnd(this.endToEnd);
            last.margin(this.endMargin).goneMargin(this.endGoneMargin);
         } else if (this.rightToLeft != null) {
            last.lastConnection = 7;
            last.endToStartTarget = this.rightToLeft;
            last.margin(this.rightMargin).goneMargin(this.rightGoneMargin);
         } else if (this.rightToRight != null) {
            last.endToEnd(this.rightToRight);
            last.margin(this.rightMargin).goneMargin(this.rightGoneMargin);
         } else {
            String lastStr = last.key.toString();
            last.endToEnd(0);
            last.fixedMargin(this.endMarginFor(lastStr)).fixedGoneMargin(this.endGoneMarginFor(lastStr));
         }
      }

      if (first != null) {
         float bias = this.bias;
         // 0.5 is taken as the default bias and is not written; chainStyle is assigned only for
         // style ordinals 0 to 2.
         if (bias != 0.5F) {
            first.bias = bias;
         }

         int ordinal = this.style.ordinal();
         if (ordinal == 0) {
            first.chainStyle = 0;
         } else if (ordinal == 1) {
            first.chainStyle = 1;
         } else if (ordinal == 2) {
            first.chainStyle = 2;
         }
      }
   }
}

/*
 * Derives intrinsic sizes from one measure implementation. Each default query wraps every child in
 * an IntrinsicChild tagged Min or Max and Width or Height, and builds constraints from the single
 * known dimension. It then calls measure under a LayoutDirectionScope that carries the scope's
 * layout direction, and reads back only the width or height of the result. Implementers write only
 * measure, which receives these wrappers in place of the original measurables.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public interface IntrinsicMeasurePolicy {
   /**
    * Width queries pass the given height to createConstraints with every other bound zero, and
    * return only the width that measure produces; an empty list still calls measure, just with no
    * children.
    */
   default int maxIntrinsicWidth(IntrinsicScope scope, List measurables, int height) {
      ArrayList children = new ArrayList(measurables.size());
      int size = measurables.size();

      for(int index = 0; index < size; ++index) {
         Measurable2 measurable = (Measurable2)measurables.get(index);
         IntrinsicChild child = new IntrinsicChild(measurable, IntrinsicBound.Max, IntrinsicDimension.Width, 0);
         children.add(child);
      }

      LayoutDirectionScope layoutScope = new LayoutDirectionScope(scope, scope.getLayoutDirection());
      long constraints = ConstraintUtils.createConstraints(0, 0, 0, height, 7);
      MeasuredLayout result = this.measure(layoutScope, children, constraints);
      return result.getWidth();
   }

   /**
    * Identical to maxIntrinsicWidth except that children are tagged IntrinsicBound.Min, which is
    * the only signal measure gets about which bound is asked for.
    */
   default int minIntrinsicWidth(IntrinsicScope scope, List measurables, int height) {
      ArrayList children = new ArrayList(measurables.size());
      int size = measurables.size();

      for(int index = 0; index < size; ++index) {
         Measurable2 measurable = (Measurable2)measurables.get(index);
         IntrinsicChild child = new IntrinsicChild(measurable, IntrinsicBound.Min, IntrinsicDimension.Width, 0);
         children.add(child);
      }

      LayoutDirectionScope layoutScope = new LayoutDirectionScope(scope, scope.getLayoutDirection());
      long constraints = ConstraintUtils.createConstraints(0, 0, 0, height, 7);
      MeasuredLayout result = this.measure(layoutScope, children, constraints);
      return result.getWidth();
   }

   /**
    * Height queries mirror the width ones: the given width goes in the second argument of
    * createConstraints, with 13 instead of 7 as the last argument, and the height of the result is
    * returned.
    */
   default int maxIntrinsicHeight(IntrinsicScope scope, List measurables, int width) {
      ArrayList children = new ArrayList(measurables.size());
      int size = measurables.size();

      for(int index = 0; index < size; ++index) {
         Measurable2 measurable = (Measurable2)measurables.get(index);
         IntrinsicChild child = new IntrinsicChild(measurable, IntrinsicBound.Max, IntrinsicDimension.Height, 0);
         children.add(child);
      }

      LayoutDirectionScope layoutScope = new LayoutDirectionScope(scope, scope.getLayoutDirection());
      long constraints = ConstraintUtils.createConstraints(0, width, 0, 0, 13);
      MeasuredLayout result = this.measure(layoutScope, children, constraints);
      return result.getHeight();
   }

   default int minIntrinsicHeight(IntrinsicScope scope, List measurables, int width) {
      ArrayList children = new ArrayList(measurables.size());
      int size = measurables.size();

      for(int index = 0; index < size; ++index) {
         Measurable2 measurable = (Measurable2)measurables.get(index);
         IntrinsicChild child = new IntrinsicChild(measurable, IntrinsicBound.Min, IntrinsicDimension.Height, 0);
         children.add(child);
      }

      LayoutDirectionScope layoutScope = new LayoutDirectionScope(scope, scope.getLayoutDirection());
      long constraints = ConstraintUtils.createConstraints(0, width, 0, 0, 13);
      MeasuredLayout result = this.measure(layoutScope, children, constraints);
      return result.getHeight();
   }

   /**
    * The four defaults above call this with lists of IntrinsicChild and use nothing from the
    * returned MeasuredLayout but its width or height.
    */
   MeasuredLayout measure(MeasureContext scope, List measurables, long constraints);
}

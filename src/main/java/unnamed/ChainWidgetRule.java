/*
 * Places a widget of type cs from the anchors of the child widgets it lists. d builds the graph:
 * it picks one anchor per child according to the widget's t0, links each anchor to node h in both
 * directions, and adds the widget's own two anchors on that axis as dependencies. a then folds the
 * targets' values g into a minimum or maximum, adds v0 and resolves node h with it. e copies the
 * resolved value onto the widget's Z or a0, and f clears c and calls c() on node h.
 */
package unnamed;

import java.util.ArrayList;

public final class ChainWidgetRule extends yc5 {
   public ChainWidgetRule(xm0 widget) {
      super(widget);
   }

   @Override
   public void a(oy0 dependency) {
      cs barrier = (cs)this.b;
      int type = barrier.t0;
      qy0 node = this.h;
      ArrayList targets = node.l;
      int count = targets.size();
      int max = 0;
      // min starts at -1 to mean not yet set; with no targets the loop does nothing, so min stays
      // -1 and max stays 0.
      int min = -1;
      int index = 0;
      while (index < count) {
         Object target = targets.get(index);
         index++;
         int value = ((qy0)target).g;
         if (min == -1 || value < min) {
            min = value;
         }
         if (max < value) {
            max = value;
         }
      }

      // types 0 and 2 resolve to the smallest target, the others to the largest
      if (type != 0 && type != 2) {
         // Example: target values 30, 10 and 20 with v0 = 5 resolve to 35 here, while types 0 and
         // 2 take the minimum and resolve to 15.
         node.d(max + barrier.v0);
         return;
      }
      node.d(min + barrier.v0);
   }

   @Override
   public void d() {
      xm0 widget = this.b;
      if (widget instanceof cs) {
         qy0 node = this.h;
         // b is set on node h before t0 is checked, so it is set even when t0 matches none of the
         // cases below.
         node.b = true;
         ArrayList targets = node.l;
         cs barrier = (cs)widget;
         int type = barrier.t0;
         boolean includeGone = barrier.u0;
         int index = 0;
         // t0 selects the anchor taken from each child: 0 uses d.h, 1 d.i, 2 e.h and 3 e.i, and
         // node h's e is set to 4, 5, 6 or 7 to match; any other t0 collects no targets and adds
         // no dependencies.
         if (type != 0) {
            if (type == 1) {
               node.e = 5;

               for(; index < barrier.s0; ++index) {
                  xm0 child = barrier.r0[index];
                  // A child whose h0 is 8 is left out unless u0 is set; each kept anchor gets node
                  // h in its list k, and node h gets the anchor in l, which a() later reads.
                  if (includeGone || child.h0 != 8) {
                     qy0 anchor = child.d.i;
                     anchor.k.add(node);
                     targets.add(anchor);
                  }
               }

               // The widget's own anchors are on the same axis as the children's: d for types 0
               // and 1, e for types 2 and 3.
               this.addDependency(this.b.d.h);
               this.addDependency(this.b.d.i);
               return;
            }

            if (type == 2) {
               node.e = 6;

               for(; index < barrier.s0; ++index) {
                  xm0 child = barrier.r0[index];
                  if (includeGone || child.h0 != 8) {
                     qy0 anchor = child.e.h;
                     anchor.k.add(node);
                     targets.add(anchor);
                  }
               }

               this.addDependency(this.b.e.h);
               this.addDependency(this.b.e.i);
               return;
            }

            if (type == 3) {
               node.e = 7;

               for(; index < barrier.s0; ++index) {
                  xm0 child = barrier.r0[index];
                  if (includeGone || child.h0 != 8) {
                     qy0 anchor = child.e.i;
                     anchor.k.add(node);
                     targets.add(anchor);
                  }
               }

               this.addDependency(this.b.e.h);
               this.addDependency(this.b.e.i);
            }
         } else {
            node.e = 4;

            for(; index < barrier.s0; ++index) {
               xm0 child = barrier.r0[index];
               if (includeGone || child.h0 != 8) {
                  qy0 anchor = child.d.h;
                  anchor.k.add(node);
                  targets.add(anchor);
               }
            }

            this.addDependency(this.b.d.h);
            this.addDependency(this.b.d.i);
         }
      }

   }

   @Override
   public void e() {
      xm0 widget = this.b;
      if (widget instanceof cs) {
         int type = ((cs)widget).t0;
         qy0 node = this.h;
         // Types 0 and 1 write the resolved value to Z; types 2, 3 and any other type write it to
         // a0, following the same d/e axis split that d() uses.
         if (type != 0 && type != 1) {
            widget.a0 = node.g;
         } else {
            widget.Z = node.g;
         }
      }

   }

   @Override
   public void f() {
      this.c = null;
      this.h.c();
   }

   @Override
   public boolean k() {
      return false;
   }

   /**
    * Links the nodes in the opposite direction to the child anchors: dependency goes into h's list
    * k and h goes into dependency's list l.
    */
   public final void addDependency(qy0 dependency) {
      qy0 node = this.h;
      node.k.add(dependency);
      dependency.l.add(node);
   }
}

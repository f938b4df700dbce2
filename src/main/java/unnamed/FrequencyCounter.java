/*
 * Counts how often each int key is seen and reports every key that shares the highest count.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class FrequencyCounter {
   public final HashMap counts = new HashMap();

   /**
    * Starting at -1 lets the first count win. Ties are all kept in HashMap iteration order, so
    * counts {3:2, 5:2, 7:1} give 3 and 5, and an empty map gives an empty array.
    */
   public final int[] getMostFrequentKeys() {
      ArrayList list = new ArrayList();
      Iterator iterator = this.counts.entrySet().iterator();
      int maxValue = -1;

      while (iterator.hasNext()) {
         Map.Entry entry = (Map.Entry)iterator.next();
         if ((Integer)entry.getValue() > maxValue) {
            maxValue = (Integer)entry.getValue();
            list.clear();
            list.add(entry.getKey());
         } else if ((Integer)entry.getValue() == maxValue) {
            list.add(entry.getKey());
         }
      }

      return CollectionsKt.toIntArray(list);
   }

   public final void increment(int key) {
      Integer current = (Integer)this.counts.get(key);
      // A missing key starts at 0, so its first increment stores 1.
      int value = current == null ? 0 : current;
      this.counts.put(key, value + 1);
   }
}

/*
 * Call that runs blocking through execute or asynchronously through enqueue with a Callback.
 */
package unnamed;

import okhttp3.Callback;
import okhttp3.Response;

public interface Call extends Cloneable {
   void enqueue(Callback callback);

   void cancel();

   Call clone();

   boolean isExecuted();

   Response execute();
}

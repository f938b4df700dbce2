/*
 * Single-method callback that receives a CallbackResult.
 */
package unnamed;

public interface ResultCallback {
    void onResult(CallbackResult callbackResult);
}

/*
 * An Observable that also lets RegistrationCallback instances be registered through
 * registerCallback.
 */
package unnamed;

public interface CallbackRegistry extends Observable {

    void registerCallback(RegistrationCallback callback);
}

/*
 * Gives default no-op bodies for both callbacks, so implementers override only the ones they need.
 */
package unnamed;

public interface SimpleListener extends TickSource, EventSource{

    @Override
    default void onTick(long gameTime){
        // NO-OP
    }

    default void onEvent(Event event){
        // NO-OP
    }
}

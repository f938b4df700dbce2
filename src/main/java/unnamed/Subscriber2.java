/*
 * Callback contract with a reactive-streams Subscription hookup plus item, completion and error
 * signals.
 */
package unnamed;

import org.reactivestreams.Subscription;

public interface Subscriber2 {
    void onSubscribe(Subscription s);

    void onNext(Object item);

    void onComplete();

    void onError(Throwable throwable);

}

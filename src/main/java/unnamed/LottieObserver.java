/*
 * Callbacks for completion, failure and subscription with an RxJava Disposable.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public interface LottieObserver {
    void onComplete();

    void onError(Throwable ex);

    void onSubscribe(Disposable disposable);
}

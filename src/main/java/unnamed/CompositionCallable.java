package unnamed;

import android.content.Context;

import com.airbnb.lottie.LottieAnimationView;

import java.util.concurrent.Callable;

public final class CompositionCallable implements Callable {

    public final LottieAnimationView animationView;
    public final int rawRes;

    public CompositionCallable(LottieAnimationView lottieAnimationView, int rawRes) {
        this.animationView = lottieAnimationView;
        this.rawRes = rawRes;
    }

    @Override
    public final Object call() {
        LottieAnimationView lottieAnimationView = this.animationView;
        // The flag is read when the task runs, not when it is built. With caching off, no cache
        // key is passed.
        if (lottieAnimationView.cacheComposition) {
            Context context = lottieAnimationView.getContext();
            int i = this.rawRes;
            return CompositionFactory.fromResource(context, i, CompositionFactory.cacheKeyFor(context, i));
        }
        return CompositionFactory.fromResource(lottieAnimationView.getContext(), this.rawRes, null);
    }
}

package unnamed;

import android.content.Context;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieCompositionFactory;

import java.util.concurrent.Callable;

public final class CompositionCallable implements Callable {

    public final LottieAnimationView animationView;
    public final int rawRes;

    public CompositionCallable(LottieAnimationView lottieAnimationView, int rawRes) {
        this.animationView = lottieAnimationView;
        this.rawRes = rawRes;
    }

    @Override
    public final Object call() throws Exception {
        LottieAnimationView lottieAnimationView = this.animationView;
        // The view's private cacheComposition and the factory's private rawResCacheKey, by reflection.
        // The flag is read when the task runs, not when it is built. With caching off, no cache
        // key is passed.
        if ((Boolean) Reflect.get(LottieAnimationView.class, lottieAnimationView, "cacheComposition")) {
            Context context = lottieAnimationView.getContext();
            int i = this.rawRes;
            return LottieCompositionFactory.fromRawResSync(context, i, (String) Reflect.call(LottieCompositionFactory.class, null, "rawResCacheKey", new Class<?>[]{Context.class, int.class}, context, i));
        }
        return LottieCompositionFactory.fromRawResSync(lottieAnimationView.getContext(), this.rawRes, null);
    }
}

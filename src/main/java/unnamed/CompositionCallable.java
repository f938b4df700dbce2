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
        java.lang.reflect.Field cacheComposition = LottieAnimationView.class.getDeclaredField("cacheComposition");
        cacheComposition.setAccessible(true);
        java.lang.reflect.Method cacheKeyFor = LottieCompositionFactory.class.getDeclaredMethod("rawResCacheKey", Context.class, int.class);
        cacheKeyFor.setAccessible(true);
        // The flag is read when the task runs, not when it is built. With caching off, no cache
        // key is passed.
        if (cacheComposition.getBoolean(lottieAnimationView)) {
            Context context = lottieAnimationView.getContext();
            int i = this.rawRes;
            return LottieCompositionFactory.fromRawResSync(context, i, (String) cacheKeyFor.invoke(null, context, i));
        }
        return LottieCompositionFactory.fromRawResSync(lottieAnimationView.getContext(), this.rawRes, null);
    }
}

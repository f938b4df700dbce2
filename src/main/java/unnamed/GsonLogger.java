/*
 * A SplashScreen keep-on-screen condition plus a static throw helper; kind is stored at
 * construction.
 */
package unnamed;

import androidx.core.splashscreen.SplashScreen;

import com.selrobex.vanguard.ui.activity.SplashActivity;

/**
 * Merged callbacks selected by kind; kind 13 is the splash screen's keep-on-screen condition.
 */
public final class GsonLogger implements SplashScreen.KeepOnScreenCondition {
    public final int kind;

    public GsonLogger(int kind) {
        this.kind = kind;
    }

    /** Throws [message] with [cause] as a RuntimeException, as Gson does for a constructor that failed. */
    public static void report(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }

    /**
     * kind is never checked here: the splash screen stays while SplashActivity's condition returns
     * true, whatever kind the object was built with.
     */
    @Override
    public boolean shouldKeepOnScreen() {
        // Kind 13: SplashActivity's condition.
        return SplashActivity.keepOnScreenLambda();
    }
}

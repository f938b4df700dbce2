/*
 * Shows the system splash screen and starts a coroutine in this activity's lifecycle scope that is
 * handed the activity for routing. initView sets a condition that the splash screen checks to
 * decide whether to stay shown. checkLoginStatus reports whether a non-empty "Authorization" value
 * is stored in shared preferences.
 */
package com.selrobex.vanguard.ui.activity;

import android.os.Bundle;

import androidx.core.splashscreen.SplashScreen;

import com.selrobex.vanguard.base.BaseActivity;
import com.selrobex.vanguard.databinding.ActivitySplashBinding;
import com.selrobex.vanguard.model.SplashViewModel;

import unnamed.CommonExt;
import unnamed.CoroutineLauncher;
import unnamed.CoroutineScopes;
import unnamed.GlobalConstants;
import unnamed.GsonLogger;
import unnamed.LazyValue;
import unnamed.SettingsStore;
import unnamed.SplashRouteContinuation;
import unnamed.SynchronizedLazy;
import unnamed.UserCenter;

import kotlinx.coroutines.CoroutineScope;

/**
 * The splash screen activity.
 *
 * This activity is responsible for checking if the user is logged in and then routing them
 * to the login screen or the main application screen.
 */
public final class SplashActivity extends BaseActivity<SplashViewModel, ActivitySplashBinding> {
    public static final int $stable = 8;
    /**
     * Set in onCreate and read in initView, so it is null only if initView runs before onCreate.
     */
    private SplashScreen splashScreen;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // installSplashScreen is called before super.onCreate, as the splash screen library
        // requires.
        SplashScreen splashScreen = SplashScreen.installSplashScreen(this);
        this.splashScreen = splashScreen;
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        SplashScreen splashScreen = this.splashScreen;
        if (splashScreen != null) {
            // The splash screen polls this condition and stays on screen while it returns true.
            GsonLogger condition = new GsonLogger(13);
            splashScreen.setKeepOnScreenCondition(condition);
        }
    }

    private static final boolean initView$lambda$0() {
        // Always returns true, so a condition that used it would keep the splash screen shown.
        return true;
    }

    public static boolean keepOnScreenLambda() {
        return initView$lambda$0();
    }

    /**
     * Returns whether an authorization token is stored.
     */
    public final boolean checkLoginStatus() {
        LazyValue lazyInstance = GlobalConstants.lazyInstance;
        UserCenter.getInstance().getClass();
        SynchronizedLazy prefsLazy = SettingsStore.lazy;
        
        // A missing key gives "" here, and a null result is also turned into "", so only a
        // non-empty token counts as logged in.
        String string = CommonExt.sharedPrefs().preferences.getString("Authorization", "");
        if (string == null) {
            string = "";
        }
        return string.length() > 0;
    }

    @Override
    public void initData() {

        // The coroutine runs in this activity's lifecycle scope, so it is cancelled when the
        // activity is destroyed.
        CoroutineLauncher.launch(CoroutineScopes.lifecycleScope(this), null, new SplashRouteContinuation(this, null), 3);
    }

    @Override
    public void initClick() {
    }

    @Override
    public void initObservers(CoroutineScope scope) {
    }
}

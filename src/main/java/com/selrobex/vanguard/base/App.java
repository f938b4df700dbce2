/*
 * Application subclass whose onCreate runs the base setup first and then initUmeng and initJpush,
 * in that order.
 */
package com.selrobex.vanguard.base;

import com.selrobex.mylibrary.base.BaseApplication;

public final class App extends BaseApplication {
    public static final int $stable = BaseApplication.$stable;

    @Override
    public void onCreate() {
        super.onCreate();
        initUmeng();
        initJpush();
    }

    private final void initJpush() {
    }

    private final void initUmeng() {
    }
}

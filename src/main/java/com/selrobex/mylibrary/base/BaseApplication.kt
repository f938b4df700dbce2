/*
 * Stores the application object and registers the activity tracker when the process starts.
 * Application.onCreate runs before any activity is created, so both are in place before the first
 * screen needs them.
 */
package com.selrobex.mylibrary.base

import android.app.Application
import unnamed.ActivityStackManager

/**
 * Base of the app's [Application]: keeps the running instance for app-wide use (preferences, cache,
 * toasts) and registers [ActivityStackManager] so it tracks every activity.
 */
open class BaseApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        registerActivityLifecycleCallbacks(ActivityStackManager.instance())
    }

    companion object {
        /** The running application, set in [onCreate]. */
        lateinit var instance: BaseApplication
            /**
             * Only onCreate assigns it. Reading instance before that throws
             * UninitializedPropertyAccessException.
             */
            private set
    }
}

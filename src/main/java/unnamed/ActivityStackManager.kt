/*
 * One process-wide instance receives every activity lifecycle callback. Creation appends to the
 * list, destruction removes from it, and resume replaces the weak reference. Only these three
 * callbacks change state; the others are empty.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference
import java.util.LinkedList

/**
 * Tracks the app's live activities (registered by BaseApplication): [activities] in creation order,
 * so the last one is the top of the stack, and [activityHolder], the one last resumed.
 */
class ActivityStackManager private constructor() : Application.ActivityLifecycleCallbacks {
    /** Live activities, oldest first. */
    @JvmField
    val activities = LinkedList<Activity>()

    /** The activity that was resumed last. */
    @JvmField
    var activityHolder = WeakReference<Activity>(null)

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Keeps a strong reference until onActivityDestroyed, so the list holds exactly the
        // activities created and not yet destroyed.
        activities.add(activity)
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {
        // The reference is weak, so a destroyed activity can still be collected when no other
        // activity resumes after it. get() then returns null.
        activityHolder = WeakReference(activity)
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        // Activity does not override equals, so remove matches by identity and drops only this
        // instance.
        activities.remove(activity)
    }

    companion object {
        /**
         * Created eagerly when the companion loads. The private constructor keeps it the only
         * instance.
         */
        private val INSTANCE = ActivityStackManager()

        @JvmStatic
        fun instance(): ActivityStackManager = INSTANCE
    }
}

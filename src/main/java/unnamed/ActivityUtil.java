/*
 * Static activity helpers: landscape-only open and close transitions chosen by SDK level, an
 * update check that posts whether a newer version exists under R.id.msg_my_red and may show a
 * ReminderHost popup, and optional registration of a BackPressCallback. Whether the popup appears
 * depends on a version code stored in the "config" preferences and on the top of
 * ActivityStackManager's stack.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

import androidx.activity.ComponentActivity;
import android.content.pm.PackageManager;

import com.selrobex.mylibrary.base.BaseApplication;
import com.selrobex.vanguard.R;
import com.selrobex.vanguard.bean.VersionBean;

public abstract class ActivityUtil
{
    /**
     * Orientation 2 is Configuration.ORIENTATION_LANDSCAPE, so portrait keeps the system default.
     * The 0 enter resource means only this activity animates, using center_expand_out.
     */
    public static final void onFinish(ComponentActivity activity)
    {
        if (activity.getResources().getConfiguration().orientation == 2)
        {
            // From API 34, where overridePendingTransition is deprecated, the activity's
            // overrideActivityTransition does the work instead.
            if (Build.VERSION.SDK_INT >= 34)
            {
                activity.overrideActivityTransition(Activity.OVERRIDE_TRANSITION_CLOSE, 0, R.anim.center_expand_out);
            }
            else
            {
                activity.overridePendingTransition(0, R.anim.center_expand_out);
            }
        }
    }

    /**
     * Opening counterpart of onFinish: in landscape the incoming activity plays center_expand_in
     * and the other side has no animation.
     */
    public static final void preCreate(ComponentActivity activity)
    {
        if (activity.getResources().getConfiguration().orientation == 2)
        {
            if (Build.VERSION.SDK_INT >= 34)
            {
                activity.overrideActivityTransition(Activity.OVERRIDE_TRANSITION_OPEN, R.anim.center_expand_in, 0);
            }
            else
            {
                activity.overridePendingTransition(R.anim.center_expand_in, 0);
            }
        }
    }

    /**
     * Any failure, including the checked NameNotFoundException from getPackageInfo, leaves through
     * sneakyThrow unchanged and undeclared.
     */
    public static final void showVersionDialog(ComponentActivity hostActivity, VersionBean bean, boolean showDialog)
    {
        try
        {
            Context context = BaseApplication.Companion.getInstance();
            PackageInfo packageInfo;
            if (Build.VERSION.SDK_INT >= 33)
            {
                packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.PackageInfoFlags.of(0));
            }
            else
            {
                packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            }

            // A null bean takes the else branch. Example: installed 41 and bean 42 post TRUE,
            // while 42 and 42 post FALSE.
            if (bean != null && packageInfo.getLongVersionCode() < bean.getAppVersionCode())
            {
                MessageBus.post(R.id.msg_my_red, Boolean.TRUE);
                // NO_MORE_REMINDERS, which reads as 1 when absent, acts as a threshold: with 42
                // stored, bean 42 shows nothing and bean 43 can show the popup.
                if (bean.getAppVersionCode() > context.getSharedPreferences("config", 0).getInt("NO_MORE_REMINDERS", 1))
                {
                    Activity currentActivity = (Activity) ActivityStackManager.instance().activities.peekLast();
                    // The match is by simple class name, so the popup appears only while an
                    // activity of the host's class is on top and showDialog is true. The message
                    // above is posted either way.
                    if (java.util.Objects.equals(currentActivity != null ? currentActivity.getClass().getSimpleName() : null, hostActivity.getClass().getSimpleName()) && showDialog)
                    {
                        ListOptions options = new ListOptions();
                        Boolean bool = Boolean.TRUE;
                        options.dismissOnBackPressed = bool;
                        options.dismissOnTouchOutside = bool;
                        options.autoDismiss = bool;
                        options.atView = null;
                        options.offset = 0;
                        options.popupAnimation = null;
                        options.hasShadowBackground = bool;
                        options.animationEnabled = bool;
                        options.viewMode = false;
                        options.lifecycle = hostActivity.getLifecycle();
                        // These override the TRUE values set above, so the popup ignores back
                        // presses and outside touches.
                        options.dismissOnTouchOutside = Boolean.FALSE;
                        options.dismissOnBackPressed = Boolean.FALSE;

                        ReminderHost dialog = new ReminderHost(hostActivity);
                        dialog.appInfo = bean;
                        dialog.options = options;
                        dialog.show();
                    }
                }
            }
            else
            {
                MessageBus.post(R.id.msg_my_red, Boolean.FALSE);
            }
        }
        catch (Throwable throwable)
        {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Bit 1 of mask forces registration, and a clear bit 2 makes the callback non-consuming.
     * Example: mask 3 gives a consuming callback, mask 1 a non-consuming one, and mask 0 with
     * enabled false registers nothing.
     */
    public static void configure(ComponentActivity hostActivity, boolean enabled, int mask)
    {
        boolean consume = true;
        if ((mask & 1) != 0)
            enabled = true;
        if ((mask & 2) == 0)
            consume = false;
        if (!enabled)
            return;
        // With the activity as LifecycleOwner, the dispatcher drops the callback when the activity
        // is destroyed.
        hostActivity.getOnBackPressedDispatcher().addCallback(hostActivity, new BackPressCallback(hostActivity, consume));
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // The erased cast does no runtime check, so the throwable propagates as it is. The
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}

/*
 * Runs the reminder response chosen by actionId and then dismisses the host in every case,
 * returning Unit. For action 0 the current app version code is saved under NO_MORE_REMINDERS in
 * the "config" preferences. Action 1 only dismisses.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import com.selrobex.mylibrary.base.BaseApplication;
import com.selrobex.vanguard.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UpdateReminderAction implements Function0 {
    // 0: stop reminding for the current version, 1: just dismiss, otherwise: open the store page
    public final int actionId;
    public final ReminderHost host;

    public UpdateReminderAction(ReminderHost host, int actionId) {
        this.actionId = actionId;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        Unit result = Unit.INSTANCE;
        ReminderHost host = this.host;
        switch (this.actionId) {
            case 0:
                int versionCode = host.appInfo.getAppVersionCode();
                SharedPreferences preferences = BaseApplication.Companion.getInstance().getSharedPreferences("config", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();

                editor.putInt("NO_MORE_REMINDERS", versionCode);
                // apply() writes to disk asynchronously, and the new value is already visible in
                // memory to later reads.
                editor.apply();
                break;
            case 1:
                break;
            default:
                // Opens the app's own store listing. FLAG_ACTIVITY_NEW_TASK is needed
                // because the context may not be an Activity.
                Uri uri = Uri.parse("market://details?id=" + host.getContext().getPackageName());

                Intent intent = new Intent("android.intent.action.VIEW", uri);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // startActivity is attempted only when some installed app handles the market URI;
                // otherwise the user sees a toast hint instead of the intent failing.
                if (intent.resolveActivity(host.getContext().getPackageManager()) != null) {
                    host.getContext().startActivity(intent);
                } else {
                    ToastUtil toastHelper = ToastUtil.INSTANCE;
                    ToastUtil.show(R.string.update_hint_1);
                }
        }

        // This runs after the preference write, the store launch or the toast, so the host is
        // always closed.
        host.dismiss();
        return result;
    }
}

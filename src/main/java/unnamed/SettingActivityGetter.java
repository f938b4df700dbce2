/*
 * Opens one settings screen, chosen by kind, through a static helper on SettingActivity and
 * returns that helper's result.
 */
package unnamed;

import com.selrobex.vanguard.ui.activity.SettingActivity;

public final class SettingActivityGetter implements ExitListener {
    public final int kind;
    public final SettingActivity activity;

    @Override
    public final Object call() {
        int kind = this.kind;
        SettingActivity settingActivity = this.activity;
        // Kinds 0 to 6 each pick one helper; any other value, negative ones included, falls
        // through to openForgetPassword.
        switch (kind) {
            case 0:
                return SettingActivity.openAccountInfo(settingActivity);
            case 1:
                return SettingActivity.openChangePhone(settingActivity);
            case 2:
                return SettingActivity.openChangePassword(settingActivity);
            case 3:
                return SettingActivity.openBindCard(settingActivity);
            case 4:
                return SettingActivity.openLanguage(settingActivity);
            case 5:
                return SettingActivity.openAboutUs(settingActivity);
            case 6:
                return SettingActivity.openFeedback(settingActivity);
            default:
                return SettingActivity.openForgetPassword(settingActivity);
        }
    }

    public SettingActivityGetter(SettingActivity settingActivity, int i) {
        this.kind = i;
        this.activity = settingActivity;
    }
}

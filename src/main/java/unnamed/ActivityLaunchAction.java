/*
 * Maps a fixed screen index to an explicit Intent, starts that screen from the owning fragment,
 * and returns Unit so the object can be handed around as a Kotlin no-argument callback. Every
 * branch follows the same steps: build an Intent from the fragment's context and a target activity
 * class, attach an IntentExtra array through IntentExtras.putExtras, then call
 * fragment.startActivity. Only the select-area branch passes an extra, "data" set to 1. The
 * fragment has to be attached when invoke runs, because requireContext throws
 * IllegalStateException otherwise.
 */
package unnamed;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.selrobex.vanguard.ui.activity.BattleRecordsActivity;
import com.selrobex.vanguard.ui.activity.ChangeInformationActivity;
import com.selrobex.vanguard.ui.activity.ComplaintRecordActivity;
import com.selrobex.vanguard.ui.activity.CustomerServiceActivity;
import com.selrobex.vanguard.ui.activity.MyAppointmentActivity;
import com.selrobex.vanguard.ui.activity.RechargeActivity;
import com.selrobex.vanguard.ui.activity.SelectAreaActivity;
import com.selrobex.vanguard.ui.activity.SettingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActivityLaunchAction implements Function0 {
    /**
     * Fixed at construction and read on each invoke: 0 change information, 1 recharge, 2
     * appointments, 3 battle records, 4 complaint records, 5 area selection, 6 customer service.
     */
    public final int index;
    /**
     * Stored as a MyFragment but used through the Fragment type, for requireContext and
     * startActivity.
     */
    public final MyFragment owner;

    public ActivityLaunchAction(MyFragment owner, int n) {
        this.index = n;
        this.owner = owner;
    }

    // Opens the screen selected by index from the owning fragment
    @Override
    public final Object invoke() {
        int n = this.index;
        Unit unit = Unit.INSTANCE;
        Fragment fragment = this.owner;
        // Any value outside 0 to 6, negative ones included, takes the default branch and opens
        // SettingActivity. For example, index 7 opens settings.
        switch (n) {
            default: {
                Class<?> activityClass = SettingActivity.class;
                IntentExtra[] extras = new IntentExtra[]{};
                Intent intent = new Intent(fragment.requireContext(), activityClass);
                IntentExtras.putExtras(intent, extras);
                fragment.startActivity(intent);
                return unit;
            }
            case 6: {
                IntentExtra[] extras = new IntentExtra[]{};
                Intent intent3 = new Intent(fragment.requireContext(), CustomerServiceActivity.class);
                IntentExtras.putExtras(intent3, extras);
                fragment.startActivity(intent3);
                return unit;
            }
            case 5: {
                // The area screen gets the integer 1 under the key "data". Every other branch
                // sends an empty extras array.
                IntentExtra[] extras = new IntentExtra[]{new IntentExtra("data", 1)};
                Intent intent2 = new Intent(fragment.requireContext(), SelectAreaActivity.class);
                IntentExtras.putExtras(intent2, extras);
                fragment.startActivity(intent2);
                return unit;
            }
            case 4: {
                IntentExtra[] extras = new IntentExtra[]{};
                Intent intent = new Intent(fragment.requireContext(), ComplaintRecordActivity.class);
                IntentExtras.putExtras(intent, extras);
                fragment.startActivity(intent);
                return unit;
            }
            case 3: {
                IntentExtra[] extras = new IntentExtra[]{};
                Intent intent = new Intent(fragment.requireContext(), BattleRecordsActivity.class);
                IntentExtras.putExtras(intent, extras);
                fragment.startActivity(intent);
                return unit;
            }
            case 2: {
                Class<?> activityClass = MyAppointmentActivity.class;
                IntentExtra[] extras = new IntentExtra[]{};
                Intent intent = new Intent(fragment.requireContext(), activityClass);
                IntentExtras.putExtras(intent, extras);
                fragment.startActivity(intent);
                return unit;
            }
            case 1: {
                Class<?> activityClass = RechargeActivity.class;
                IntentExtra[] extras = new IntentExtra[]{};
                Intent intent = new Intent(fragment.requireContext(), activityClass);
                IntentExtras.putExtras(intent, extras);
                fragment.startActivity(intent);
                return unit;
            }
            // Case 0 has no body, so it leaves the switch and runs the ChangeInformationActivity
            // launch that follows.
            case 0: 
        }
        Class<ChangeInformationActivity> activityClass = ChangeInformationActivity.class;
        IntentExtra[] extras = new IntentExtra[]{};
        Intent intent = new Intent(fragment.requireContext(), activityClass);
        IntentExtras.putExtras(intent, extras);
        fragment.startActivity(intent);
        return unit;
    }
}

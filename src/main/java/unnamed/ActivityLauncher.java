/*
 * Zero-argument callback held by a HomeFragment. invoke starts one of three activities from that
 * fragment, chooses which by the kind set at construction, and returns Unit.
 */
package unnamed;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.selrobex.vanguard.ui.activity.PlayActivity;
import com.selrobex.vanguard.ui.activity.SelectAreaActivity;
import com.selrobex.vanguard.ui.activity.TeamUpActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActivityLauncher implements Function0 {
    /**
     * 0 opens SelectAreaActivity with extra "data" set to 1, 1 opens PlayActivity, and any other
     * value, negatives included, opens TeamUpActivity.
     */
    public final int kind;
    public final HomeFragment fragment;

    public ActivityLauncher(HomeFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // requireContext throws IllegalStateException when the fragment is not attached,
                // so invoke must only run while the fragment is attached to a context.
                Fragment fragment = this.fragment;
                Intent intent = new Intent(fragment.requireContext(), SelectAreaActivity.class);
                IntentExtras.putExtras(intent, new IntentExtra[]{new IntentExtra("data", 1)});
                fragment.startActivity(intent);
                return Unit.INSTANCE;
            case 1:
                Fragment fragment2 = this.fragment;
                Intent intent2 = new Intent(fragment2.requireContext(), PlayActivity.class);
                IntentExtras.putExtras(intent2, new IntentExtra[0]);
                fragment2.startActivity(intent2);
                return Unit.INSTANCE;
            default:
                Fragment fragment3 = this.fragment;
                Intent intent3 = new Intent(fragment3.requireContext(), TeamUpActivity.class);
                IntentExtras.putExtras(intent3, new IntentExtra[0]);
                fragment3.startActivity(intent3);
                return Unit.INSTANCE;
        }
    }
}

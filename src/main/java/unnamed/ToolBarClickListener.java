/*
 * A single click listener shared by three toolbar controls. The action code chosen at construction
 * picks which static BaseToolBarActivity handler receives the stored activity and the clicked
 * view.
 */
package unnamed;

import android.view.View;

import com.selrobex.vanguard.base.BaseToolBarActivity;

public final class ToolBarClickListener implements View.OnClickListener {
    public final int action;
    public final BaseToolBarActivity activity;

    public ToolBarClickListener(BaseToolBarActivity baseToolBarActivity, int i) {
        this.action = i;
        this.activity = baseToolBarActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                BaseToolBarActivity.handleBackClick(this.activity, view);
                return;
            case 1:
                BaseToolBarActivity.handleRightTextClick(this.activity, view);
                return;
            // Any code other than 0 or 1, not only 2, routes to the right-icon handler.
            default:
                BaseToolBarActivity.handleRightIconClick(this.activity, view);
                return;
        }
    }
}

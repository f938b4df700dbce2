// Stand-in for PagerBottomTabStrip's icon-and-title tab item (me.majiajie.pagerbottomtabstrip, not served), under the name the app uses.
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A tab showing an icon over a title; icon and title colour follow the checked state. */
public class CustomTabItem extends NavigationItem {
    public Drawable defaultDrawable;
    public Drawable checkedDrawable;
    public final ImageView iconView;
    public final TextView titleView;
    private int textDefaultColor;
    private int textCheckedColor;

    public CustomTabItem(Context context) {
        super(context);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER);
        iconView = new ImageView(context);
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        column.addView(iconView);
        column.addView(titleView);
        addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    public void setTextDefaultColor(int color) {
        textDefaultColor = color;
    }

    public void setTextCheckedColor(int color) {
        textCheckedColor = color;
    }

    @Override
    public void setChecked(boolean checked) {
        iconView.setImageDrawable(checked ? checkedDrawable : defaultDrawable);
        titleView.setTextColor(checked ? textCheckedColor : textDefaultColor);
        setSelected(checked);
    }
}

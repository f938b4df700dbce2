/*
 * String adapter for a MaterialAutoCompleteTextView dropdown that highlights the row matching the
 * field's current text. refreshColors derives two color state lists from the field's selected-item
 * color and selected ripple color, and getView uses them as the background of the matching row.
 * Every other row gets a null background. The constructor runs refreshColors, so the colors
 * reflect the field at that moment until refreshColors is called again.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.selrobex.vanguard.R;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.focus.FocusRingDrawable;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;

public final class RippleTextAdapter extends ArrayAdapter<String> {
    /**
     * Ripple colors: the ripple color's pressed-state value when pressed and transparent
     * otherwise, or null when the field has no ripple color.
     */
    public ColorStateList rippleColors;
    public final MaterialAutoCompleteTextView spinner;
    /**
     * Tint for the highlighted row: in the selected and hovered states the ripple color is layered
     * over the selected color, and other states use the plain selected color; null unless both
     * colors are set.
     */
    public ColorStateList textColors;

    public RippleTextAdapter(MaterialAutoCompleteTextView materialAutoCompleteTextView, Context context, int i, String[] strArr) {
        super(context, i, strArr);
        this.spinner = materialAutoCompleteTextView;
        refreshColors();
    }

    public final void refreshColors() {
        ColorStateList colorStateList;
        MaterialAutoCompleteTextView materialAutoCompleteTextView = this.spinner;
        if (materialAutoCompleteTextView.getSimpleItemSelectedRippleColor() != null) {
            int[] pressedStateSet = {android.R.attr.state_pressed};
            int pressedColor = materialAutoCompleteTextView.getSimpleItemSelectedRippleColor().getColorForState(pressedStateSet, 0);
            // Only the pressed-state value of the field's ripple color is kept, and the empty
            // state set maps every other state to 0, which is fully transparent.
            colorStateList = new ColorStateList(new int[][]{pressedStateSet, new int[0]}, new int[]{pressedColor, 0});
        } else {
            colorStateList = null;
        }
        this.rippleColors = colorStateList;
        if (!(this.spinner.getSimpleItemSelectedColor() == 0 || this.spinner.getSimpleItemSelectedRippleColor() == null)) {
            int[] iArr2 = new int[3];
            // In each of the first two state sets, the negative entry requires that attribute to
            // be absent, as ColorStateList treats negated attributes.
            int[] checkedStateSet = {android.R.attr.state_selected, -16842919};
            int[] hoveredStateSet = {android.R.attr.state_hovered, -16842919};
            // Order matters: ColorStateList takes the first matching set, so selected wins over
            // hovered and the empty set is the fallback.
            int[][] iArr = {checkedStateSet, hoveredStateSet, new int[0]};
            int backgroundColor = this.spinner.getSimpleItemSelectedColor();
            int colorForState = this.spinner.getSimpleItemSelectedRippleColor().getColorForState(checkedStateSet, 0);
            int colorForState2 = this.spinner.getSimpleItemSelectedRippleColor().getColorForState(hoveredStateSet, 0);
            // MaterialColors.layer composites the state's ripple color over the selected color to
            // form that state's tint.
            iArr2[0] = MaterialColors.layer(backgroundColor, colorForState);
            iArr2[1] = MaterialColors.layer(backgroundColor, colorForState2);
            iArr2[2] = backgroundColor;
            colorStateList = new ColorStateList(iArr, iArr2);
        } else {
            colorStateList = null;
        }
        this.textColors = colorStateList;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        View view2 = super.getView(i, view, viewGroup);
        if (view2 instanceof TextView) {
            TextView textView = (TextView) view2;
            MaterialAutoCompleteTextView autoCompleteTextView = this.spinner;
            FocusRingDrawable focusRingDrawable = null;
            Drawable drawable = null;
            // A row is highlighted only when its text equals the field's current text and a
            // selected color is set.
            if (autoCompleteTextView.getText().toString().contentEquals(textView.getText()) && autoCompleteTextView.getSimpleItemSelectedColor() != 0) {
                Drawable colorDrawable = new ColorDrawable(autoCompleteTextView.getSimpleItemSelectedColor());
                if (this.rippleColors != null) {
                    // Tinting with textColors lets the selected and hovered states change the fill
                    // under the ripple.
                    colorDrawable.setTintList(this.textColors);
                    // With no mask layer, the ripple is bounded by the color drawable it wraps.
                    RippleDrawable rippleDrawable = new RippleDrawable(this.rippleColors, colorDrawable, null);
                    Context context = getContext();
                    // Focus ring layer only when the theme enables it (R.attr.focusRingsEnabled)
                    focusRingDrawable = FocusRingDrawable.layer(context, rippleDrawable);
                    if (focusRingDrawable != null) {
                        // The field keeps its selected state set private, so it is read by reflection.
                        focusRingDrawable.setFocusRingStateSet((int[]) Reflect.get(MaterialAutoCompleteTextView.class, autoCompleteTextView, "selectedStateSet"));
                    }
                    colorDrawable = rippleDrawable;
                }
                drawable = colorDrawable;
            }
            // The background is always set, so a recycled row that was highlighted before loses
            // its background when it no longer matches.
            textView.setBackground(drawable);
        }
        return view2;
    }
}

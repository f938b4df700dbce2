/*
 * Reacts to the yes/no radio choice in the fault report dialog by switching the dialog's state,
 * the hint text and the list the adapter shows. Both branches first clear the dialog's selected
 * label and the adapter's selected position, so a pick from one list never carries over to the
 * other.
 */
package unnamed;

import android.widget.RadioGroup;
import android.widget.TextView;

import com.selrobex.vanguard.R;
import com.selrobex.vanguard.databinding.DialogProcessFaultBinding;

import java.util.ArrayList;

public final class FaultChoiceListener implements RadioGroup.OnCheckedChangeListener {
    public final FaultReportPopup dialog;
    public final DialogProcessFaultBinding binding;
    public final FaultTreatAdapter processor;
    public final ArrayList yesItems;
    public final ArrayList noItems;

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        TextView textView = this.binding.hintText;
        radioGroup.getClass();
        FaultReportPopup faultDialog = this.dialog;
        FaultTreatAdapter adapter = this.processor;
        // Yes sets state 1 and shows the first hint with the yes list; no sets state 0 and shows
        // the second hint with the no list. Any other checked id changes nothing.
        if (i == R.id.rb_yes) {
            faultDialog.state = 1;
            faultDialog.selectedLabel = null;
            adapter.selectedPosition = -1;
            textView.setText(this.dialog.getContext().getString(R.string.dialog_fault_hint_1));
            adapter.setData(this.yesItems, null);
        } else if (i == R.id.rb_no) {
            faultDialog.state = 0;
            faultDialog.selectedLabel = null;
            adapter.selectedPosition = -1;
            textView.setText(this.dialog.getContext().getString(R.string.dialog_fault_hint_2));
            adapter.setData(this.noItems, null);
        }
    }

    public FaultChoiceListener(FaultReportPopup faultDialog, DialogProcessFaultBinding dialogProcessFaultBinding, FaultTreatAdapter faultProcessor, ArrayList yesList, ArrayList noList) {
        this.dialog = faultDialog;
        this.binding = dialogProcessFaultBinding;
        this.processor = faultProcessor;
        this.yesItems = yesList;
        this.noItems = noList;
    }
}

/*
 * Centered popup for handling a car's fault report. It shows the report's reason label and
 * description, and lets the user pick fault or no fault in a radio group plus a treatment from a
 * flexbox list. All labels and options come from one dictionary list, which is filtered by
 * dictType into report types, fault treatments and no-fault treatments. On submit, the current
 * state and the selected treatment go to clickAction. The popup is dismissed first, and nothing
 * happens while no treatment is selected.
 */
package unnamed;

import android.content.Context;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.selrobex.vanguard.R;
import com.selrobex.vanguard.bean.CarBean;
import com.selrobex.vanguard.bean.DictionaryBean;
import com.selrobex.vanguard.databinding.DialogProcessFaultBinding;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FaultReportPopup extends CenterPopupView {

    public final CarBean car;
    /** Gets the chosen state (1 fault, 0 no fault) and the chosen treatment. */
    public final Function2<Integer, DictionaryBean, Unit> clickAction;

    /**
     * Read from MainCollector.instance once, in the constructor. onCreate filters it three ways by
     * dictType.
     */
    public final List dictionaries;

    /**
     * Starts at 1, which matches the fault list being loaded first in onCreate. Its current value
     * is the first argument passed to clickAction on submit.
     */
    public int state;

    public String selectedLabel;

    public final CarBean getItem() {
        return car;
    }

    public final Function2<Integer, DictionaryBean, Unit> getClickAction() {
        return clickAction;
    }

    public FaultReportPopup(FragmentActivity context, CarBean item, Function2<Integer, DictionaryBean, Unit> clickAction) {
        super(context);
        this.car = item;
        this.clickAction = clickAction;

        this.dictionaries = MainCollector.instance.getList();

        this.state = 1;
    }

    @Override
    public int getMaxHeight() {
        // Caps the popup at two thirds of the screen height, so a 2400 px screen allows 1600 px.
        return DensityUtils.getScreenHeight() * 2 / 3;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        DialogProcessFaultBinding binding = DialogProcessFaultBinding.bind(getPopupImplView());

        final RecyclerView recyclerView = binding.recyclerView;

        TextView reasonText = binding.reasonText;

        DictionaryBean reason = null;
        Iterator iterator = this.dictionaries.iterator();
        CarBean car = this.car;

        // Looks for the first entry of type play_car_fault_report_type whose value equals the
        // car's report type. If none matches, reason stays null and the reason text is set to
        // null.
        while (true) {
            if (iterator.hasNext()) {
                Object element = iterator.next();
                DictionaryBean it = (DictionaryBean) element;
                if (Objects.equals(it.getDictType(), "play_car_fault_report_type") && Objects.equals(it.getValue(), car.getReportType())) {
                    reason = it;
                    break;
                }

                continue;
            }

            reason = null;
            break;
        }

        reasonText.setText(reason != null ? reason.getLabel() : null);


        binding.descText.setText(car.getReportDesc());

        // Fault treatments are shown at first, matching the initial state of 1.
        ArrayList faultList = new ArrayList();

        for (Object element : this.dictionaries) {
            if (Objects.equals(((DictionaryBean) element).getDictType(), "play_car_fault_treat")) {
                faultList.add(element);
            }
        }

        // No-fault treatments are kept ready so the radio listener can switch to them.
        final ArrayList plainList = new ArrayList();

        for (Object element : this.dictionaries) {

            if (Objects.equals(((DictionaryBean) element).getDictType(), "play_car_nofault_treat")) {
                plainList.add(element);
            }
        }

        final FaultTreatAdapter adapter = new FaultTreatAdapter();
        Context context = this.getContext();
        final FlexboxLayoutManager manager = new FlexboxLayoutManager(context);
        manager.setFlexDirection(FlexDirection.ROW);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        adapter.setData(faultList, null);
        RadioGroup reasonGroup = binding.reasonGroup;
        // The listener gets the popup, the binding, the adapter and both treatment lists, so a
        // radio change can update state and the shown options.
        reasonGroup.setOnCheckedChangeListener(new FaultChoiceListener(this, binding, adapter, faultList, plainList));

        ViewClickBinder.setClickHandler(binding.cancelButton, () -> {
            dismiss();
            return Unit.INSTANCE;
        });

        // The submit button does nothing until the adapter reports a selection. When there is one,
        // the popup closes before the callback runs.
        ViewClickBinder.setClickHandler(binding.submitButton, () -> {
            DictionaryBean treatment = adapter.selected();
            if (treatment != null) {
                dismiss();
                this.clickAction.invoke(this.state, treatment);
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_process_fault;
    }
}

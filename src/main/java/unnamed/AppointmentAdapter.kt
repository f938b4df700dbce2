/*
 * Adapts the appointment list to BaseQuickAdapter. A holder keeps each row's view binding, and
 * bind fills the place, number and time texts. addItemDecoration, setEmptyView, isUseEmpty and
 * remove pass straight through to the library's state view and to removeAt.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.selrobex.vanguard.bean.AppointmentBean
import com.selrobex.vanguard.databinding.AdapterMyAppointmentBinding

/** The user's appointments: place, appointment number and time, with start and cancel buttons. */
class AppointmentAdapter(items: List<AppointmentBean>?) :
    BaseQuickAdapter<AppointmentBean, AppointmentAdapter.Holder>(items ?: emptyList()) {

    /**
     * Holds the inflated binding, so bind reads views without looking them up.
     */
    class Holder(val binding: AdapterMyAppointmentBinding) : RecyclerView.ViewHolder(binding.getRoot())

    /** Switches the state (empty) view on. */
    fun addItemDecoration() {
        isStateViewEnable = true
    }

    /** The layout the state (empty) view shows. */
    fun setEmptyView(context: Context, layoutId: Int) = setStateViewLayout(context, layoutId)

    /** Whether an empty list shows the state (empty) view. */
    var isUseEmpty: Boolean
        get() = isStateViewEnable
        set(value) {
            // Writes the same switch that addItemDecoration turns on.
            isStateViewEnable = value
        }

    /** Removes the row at [position]. */
    fun remove(position: Int) = removeAt(position)

    /**
     * attachToParent is false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) =
        Holder(AdapterMyAppointmentBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int, item: AppointmentBean?) {
        // A null item leaves a recycled holder with its previous texts.
        if (item == null) return
        val binding = holder.binding
        binding.titleText.text = item.placeName
        binding.codeText.text = item.appointmentNo
        binding.timeText.text = item.appointmentTime
    }
}

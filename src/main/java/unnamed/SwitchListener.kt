/*
 * Serves many Android, Gson and library listener interfaces from one class, and the integer type
 * chosen at construction selects the behaviour. Each override casts the untyped target to the
 * class its branch expects, so a listener built with a mismatched type and target fails with
 * ClassCastException when the callback fires. onItemClick, construct, onPermissionsResult,
 * onRefresh and onApplyWindowInsets branch on type, while toPixels, onCommitContent and onResult
 * ignore it. The private extensions at the top reach core's insets monitor and its callbacks by
 * reflection for the window-insets branch.
 */
package unnamed

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.compose.ui.unit.Density
import androidx.constraintlayout.core.state.CorePixelDp
import androidx.core.graphics.Insets
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import com.selrobex.vanguard.R
import com.selrobex.vanguard.base.BaseActivity
import com.selrobex.vanguard.bean.PlaceBean
import com.selrobex.vanguard.databinding.FragmentCompanyBindCarBinding
import com.selrobex.vanguard.model.HomeItemViewModel
import com.selrobex.vanguard.ui.activity.OrderListItemActivity
import com.selrobex.vanguard.ui.activity.RechargeActivity
import com.selrobex.vanguard.ui.activity.SelectAreaActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.google.gson.internal.ObjectConstructor
import com.google.gson.internal.UnsafeAllocator
import com.google.gson.internal.reflect.ReflectionHelper
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import unnamed.ExitListener

/** core's package-private SystemBarStateMonitor: [items] its callbacks, [insets] and [ignoringInsets] the last seen. */
private typealias WindowInsetsHolder = Any

/** core's package-private ProtectionGroup, one callback of a [WindowInsetsHolder]; [update] lays out its protections. */
private typealias InsetsConsumer = Any

/**
 * These accessors go through Reflect using private field names, so they depend on core keeping
 * mCallbacks, mInsets and mInsetsIgnoringVisibility.
 */
private val WindowInsetsHolder.items: ArrayList<*> get() = Reflect.get(this, "mCallbacks") as ArrayList<*>

/**
 * Declared on Any so the same accessors serve both the holder and each consumer.
 */
private var Any.insets: Insets
    get() = Reflect.get(this, "mInsets") as Insets
    set(value) = Reflect.set(this, "mInsets", value)

private var Any.ignoringInsets: Insets
    get() = Reflect.get(this, "mInsetsIgnoringVisibility") as Insets
    set(value) = Reflect.set(this, "mInsetsIgnoringVisibility", value)

/**
 * Call this only after setting insets and ignoringInsets on the consumer, so the relayout sees the
 * new values.
 */
private fun InsetsConsumer.update() {
    Reflect.call(this, "updateInsets", arrayOf())
}

/**
 * type picks a branch inside each method, and target is what that branch casts and acts on. Both
 * are vals, so the pair is fixed for the listener's lifetime.
 */
class SwitchListener(
    val type: Int,
    val target: Any
) : ObjectConstructor<Any?>,
    OnApplyWindowInsetsListener,
    CorePixelDp,
    OnRefreshListener,
    ResultListener,
    PermissionsResultListener,
    InputConnectionCompat.OnCommitContentListener,
    OnItemClickListener {

    /**
     * Any type other than 4, 9 and 15 falls through to SelectAreaActivity.
     */
    override fun onItemClick(adapter: CarListAdapter, view: View, position: Int) {
        when (type) {
            4 -> {
                val fragment = target as CompanyBindCarFragment
                val adapter2 = fragment.tabAdapter
                val i = adapter2.selectedPosition
                // Tapping the already selected tab skips the redraw but still moves the pager.
                // Otherwise both rows are refreshed; moving from 1 to 3 notifies 3, then 1.
                if (i != position) {
                    adapter2.lastSelectedPosition = i
                    adapter2.selectedPosition = position
                    adapter2.notifyItemChanged(position)
                    adapter2.notifyItemChanged(adapter2.lastSelectedPosition)
                }
                (fragment.binding as FragmentCompanyBindCarBinding).viewPager.setCurrentItem(
                    position,
                    true
                )
            }

            9 -> {
                val fragment = target as HomeItemFragment
                val bean = adapter.getItem(position) as PlaceBean
                // A place without an id starts nothing. Otherwise the id goes into the request map
                // under placeId and also to the emitter.
                bean.id?.let { id ->
                    val viewModel = fragment.viewModel as HomeItemViewModel
                    val map = HashMap<String, Any>()
                    map["placeId"] = id
                    viewModel.launch(
                        PlaceConditionCoroutine(viewModel, map),
                        PlaceSelectionEmitter(viewModel, id)
                    )
                }
            }

            15 -> RechargeActivity.onItemClick(target as RechargeActivity, adapter, view, position)
            else -> SelectAreaActivity.onItemClick(
                target as SelectAreaActivity,
                adapter,
                view,
                position
            )
        }
    }

    /**
     * Type 6 calls the no-arg Constructor held in target. Every other type allocates target's
     * Class through Gson's UnsafeAllocator, which runs no constructor, so fields keep their JVM
     * defaults.
     */
    override fun construct(): Any? {
        when (type) {
            6 -> {
                val constructor = target as Constructor<*>
                var instance: Any? = null
                try {
                    instance = constructor.newInstance()
                } catch (e: InstantiationException) {
                    throw RuntimeException("Failed to invoke constructor '" + ReflectionHelper.constructorToString(
                            constructor
                        ) + "' with no args", e)
                } catch (e2: IllegalAccessException) {
                    GsonLogger.report(
                        "Unexpected IllegalAccessException occurred (Gson 2.14.0). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                        e2
                    )
                } catch (e3: InvocationTargetException) {
                    // The cause is attached instead of the wrapper, since it holds the exception
                    // the constructor threw.
                    throw RuntimeException(
                        "Failed to invoke constructor '" + ReflectionHelper.constructorToString(
                            constructor
                        ) + "' with no args", e3.cause
                    )
                }
                return instance
            }

            else -> {
                val clazz = target as Class<*>
                try {
                    // Any Exception from the allocator is wrapped in a RuntimeException that names
                    // the class.
                    return UnsafeAllocator.INSTANCE.newInstance(clazz)
                } catch (e4: Exception) {
                    throw RuntimeException("Unable to create instance of $clazz. Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.",
                        e4)
                }
            }
        }
    }

    /**
     * The listener runs only when denied is empty, so a single denial blocks it. Type 1 then shows
     * the camera guidance string, and every other type shows the microphone one.
     */
    override fun onPermissionsResult(granted: ArrayList<*>, denied: ArrayList<*>) {
        when (type) {
            1 -> {
                val listener = target as ExitListener
                if (denied.isEmpty()) {
                    listener()
                } else {
                    ToastUtil.show(R.string.perm_camera_manual_guide)
                }
            }

            else -> {
                val listener = target as ExitListener
                if (denied.isEmpty()) {
                    listener()
                } else {
                    ToastUtil.show(R.string.perm_mic_denied_msg)
                }
            }
        }
    }

    /**
     * Scales by the density factor alone; a density of 2.75 turns 8 into 22.
     */
    override fun toPixels(value: Float): Float {
        // The target is the layout's Compose Density (constraintlayout-compose's State, which holds it, is not served here).
        val holder = target as Density
        return holder.density * value
    }

    /**
     * For type 5, finishRefresh is called as soon as reloadCars returns. Other types hand the
     * layout to OrderListItemActivity.
     */
    override fun onRefresh(layout: RefreshLayout) {
        when (type) {
            5 -> {
                val fragment = target as CompanyUnboundCarFragment
                fragment.reloadCars()
                (layout as SmartRefreshLayout).finishRefresh()
            }
            else -> OrderListItemActivity.onRefresh(target as OrderListItemActivity, layout)
        }
    }

    override fun onApplyWindowInsets(
        holder: View,
        insets: WindowInsetsCompat,
    ): WindowInsetsCompat {
        // Type 3 defers to BaseActivity with target as a Rect. Any other type treats target as the
        // insets holder.
        when (type) {
            3 -> return BaseActivity.onApplyWindowInsets(target as Rect, holder, insets)
            else -> {
                val windowInsets = target
                val list = windowInsets.items
                // Insets.max works per side, so status bars (0,24,0,0) and tappable elements
                // (0,0,0,48) give (0,24,0,48).
                val fixed = Insets.max(
                    insets.getInsets(WindowInsetsCompat.Type.systemBars()),
                    insets.getInsets(WindowInsetsCompat.Type.tappableElement())
                )
                val ignoring = Insets.max(
                    insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars()),
                    insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.tappableElement())
                )
                // Callbacks are touched only when the visible or the visibility-ignoring insets
                // changed, so a repeated identical dispatch costs only this comparison.
                if (!fixed.equals(windowInsets.insets) || !ignoring.equals(windowInsets.ignoringInsets)) {
                    windowInsets.insets = fixed
                    windowInsets.ignoringInsets = ignoring
                    // Iterates by index from the end, and each consumer gets the same merged pair
                    // before it updates.
                    for (i in list.size - 1 downTo 0) {
                        val consumer = list[i] as InsetsConsumer
                        consumer.insets = fixed
                        consumer.ignoringInsets = ignoring
                        consumer.update()
                    }
                }
                // Returns the incoming insets unconsumed; the holder only records them.
                return insets
            }
        }
    }

    override fun onCommitContent(
        inputContentInfo: InputContentInfoCompat,
        flags: Int,
        opts: Bundle?
    ): Boolean {
        // Calls InputConnectionCompat's static method of that name through Reflect with a null
        // receiver, passes target as the View and casts the result to Boolean.
        return Reflect.call(InputConnectionCompat::class.java, null, "lambda\$createOnCommitContentListenerUsingPerformReceiveContent\$0", arrayOf(View::class.java, InputContentInfoCompat::class.java, Int::class.javaPrimitiveType, Bundle::class.java), target as View, inputContentInfo, flags, opts) as Boolean
    }

    /**
     * Ignores type. target must be a DispatchLambda and dataList a non-null List, or the casts
     * throw.
     */
    override fun onResult(dataList: Any?) {
        val callback = target as DispatchLambda
        callback.invoke(dataList as List<*>)
    }
}

package unnamed

import androidx.annotation.LayoutRes
import com.selrobex.vanguard.R

/** The empty look of a [StateLayout]: the layout shown in place of the content. */
class EmptyState(@LayoutRes val layoutId: Int = R.layout.adapter_empty)

package unnamed

import com.selrobex.vanguard.model.MainViewModel

/** Loads the selectable types for the given parameters. */
internal suspend fun SelectTypeLambda(viewModel: MainViewModel, params: LinkedHashMap<String, Any>): Any {
   // The params map is forwarded as given, keeping the LinkedHashMap's insertion order.
   return viewModel.httpUtil.getSelectType(params)
}

package unnamed

import com.selrobex.vanguard.model.ConsumptionRecordsViewModel

class ConsumptionListCoroutine(
    private val model: ConsumptionRecordsViewModel,
    private val map: HashMap<String, Any>
) {
    suspend fun run(): Any? {
        // The map is passed as given; its keys become the request parameters.
        return model.httpUtil.consumptionList(map);
    }
}

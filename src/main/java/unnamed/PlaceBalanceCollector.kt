/*
 * Emits each balance, even a null one, paired with placeId on the view model's eventFlowThree;
 * invokeSuspend does the same for a non-null balance.
 */
package unnamed

import com.selrobex.vanguard.bean.BalanceBean
import com.selrobex.vanguard.model.HomeItemViewModel

/**
 * 余额获取
 * @param placeId String
 * @param bean BalanceBean
 */
class PlaceBalanceCollector(private val model: HomeItemViewModel, private val placeId: String) : suspend (BalanceBean?) -> Unit {
    suspend fun invokeSuspend(bean: BalanceBean) {
        val localPair = Pair(placeId, bean)
        model.eventFlowThree.emit(localPair)
    }

    override suspend fun invoke(bean: BalanceBean?) = model.eventFlowThree.emit(Pair(placeId, bean))
}

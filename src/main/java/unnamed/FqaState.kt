package unnamed

import com.selrobex.vanguard.bean.QuestionBean

/** Customer service screen state: contact phone, WeChat id and the FAQ list. */
data class FqaState(
    val phone: String = "",
    val wechat: String = "",
    val fqaList: List<QuestionBean> = emptyList()
)

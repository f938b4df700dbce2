package unnamed

/** An entry of the home page's choice popups: a place's package (GridListBean). */
typealias SimpleKeyValue = com.selrobex.vanguard.bean.GridListBean

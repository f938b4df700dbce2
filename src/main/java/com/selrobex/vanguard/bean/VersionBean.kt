package com.selrobex.vanguard.bean

/**
 * appVersionCode is the numeric form of appVersion, as in 100 for 1.0.0.
 */
data class VersionBean(
    //app版本号 例如：1.0.0
    var appVersion: String? = null,
    //app版本编码 例如：100
    var appVersionCode: Int = 0,
    //app版本更新内容
    var content: String? = null,
    //是否强制更新
    var isForce: Boolean = false,
)

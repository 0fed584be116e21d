/*
 * Holds one shared, mutable route: start and end longitude, latitude and place names, all null
 * until assigned, plus their coordinate system, GCJ02 by default.
 */
package com.torsavio.module.basecommon.config

import androidx.annotation.Keep

/**
 * 导航数据
 */
object NavigationConfig {
    /**
     * 开始位置经纬度坐标
     */
    @Keep
    var startLon: Double? = null


    @Keep
    var startLat: Double? = null


    /**
     * 结束位置经纬度
     */
    @Keep
    var endLon: Double? = null

    @Keep
    var endLat: Double? = null

    /**
     * 开始位置
     */
    @Keep
    var startPoiName: String? = null

    /**
     * 结束位置
     */
    @Keep
    var endPoiName: String? = null



    /**
     * 坐标类型
     */
    var mode = Coordinate.GCJ02

}

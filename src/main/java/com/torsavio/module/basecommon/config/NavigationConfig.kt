package com.torsavio.module.basecommon.config

import com.dmap.api.u170a

/**
 * 导航数据
 */
object NavigationConfig {
    /**
     * 开始位置经纬度坐标
     */
    @u170a
    var startLon: Double? = null


    /**
     * All coordinates stay null until assigned, so callers must handle null before using them.
     */
    @u170a
    var startLat: Double? = null


    /**
     * 结束位置经纬度
     */
    @u170a
    var endLon: Double? = null

    @u170a
    var endLat: Double? = null

    /**
     * 开始位置
     */
    @u170a
    var startPoiName: String? = null

    /**
     * 结束位置
     */
    @u170a
    var endPoiName: String? = null



    /**
     * 坐标类型
     */
    var mode = Coordinate.GCJ02

}

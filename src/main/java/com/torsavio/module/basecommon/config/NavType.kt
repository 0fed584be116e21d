/*
 * Lists navigation choices, each carrying its Chinese display label as value.
 */
package com.torsavio.module.basecommon.config

enum class NavType(var value: String) {
    INSIDE("内置导航"),
    BAIDU("百度地图"),
    GAODE("高德地图")
}

/*
 * Holds navigation preferences: built-in navigation, and auto-start off, by default.
 */
package com.torsavio.module.basecommon.config

class NavSettingConfig {
    /**
     * 导航类型
     */
    var navType = NavType.INSIDE
    /**
     * 自动启动导航
     */
    var isAutoOpenNavigation = false

}

/*
 * Groups app-wide constants into nested interfaces whose companion objects hold the values, read
 * as Constant.SpKeys.USER_KEY and so on. They cover status, request and signal codes, a navigation
 * log tag, preference keys, broadcast actions, map app package names and an agreement page path,
 * next to an enum of order send types.
 */
package com.torsavio.module.basecommon.constant

/**
 * 应用常量
 */
object Constant {
    interface StatusCodes {
        companion object {
            const val CODE_0 = 0
            const val CODE_1 = 1
            const val CODE_2 = 2
        }
    }

    interface RequestCodes {
        companion object {
            const val CODE_1101 = 1101
            const val CODE_1102 = 1102
            const val CODE_1103 = 1103
            const val CODE_1104 = 1104
        }
    }

    interface NaviTagConstants {
        companion object {
            const val TAG = "NAVI_TAG"
        }
    }

    interface SpKeys {
        companion object {
            const val PS_PREFS = "p_s"

            const val NS_PREFS = "n_s"

            const val BB_PREFS = "b_b"

            const val BA_PREFS = "b_a"

            const val OBJECT_AD_KEY = "OBJECT_AD"

            const val USER_KEY = "user"

            const val NEW_MESSAGE_KEY = "new_message"

            const val WINDOW_X_KEY = "WINDOW_X"

            const val WINDOW_Y_KEY = "WINDOW_Y"

            const val WINDOW_TIP_DATE_KEY = "WINDOW_TIP_DATE"

            const val COMMON_CONFIG_KEY = "common_config"

            const val NAV_SETTING_CONFIG_KEY = "nav_setting_config"

            //账单配设置
            const val BILL_CONFIG_KEY = "bill_config"

            private var LOCATION = "location"

            /**
             * HOME_ADDRESS is declared below this function, yet reading it here works, since
             * companion property initializers run before any call can reach this function.
             */
            fun getHomeAddress(): String {
                return HOME_ADDRESS
            }

            /**
             * LOCATION and HOME_ADDRESS are private vars, not consts, so outside code reads them
             * only through getLocation and getHomeAddress.
             */
            private var HOME_ADDRESS = "homeAddress"

            fun getLocation(): String {
                return LOCATION
            }

            const val ENV_KEY = "env"

            const val PROMPT_HEALTH_COMMITMENT_KEY = "PROMPT_HEALTH_COMMITMENT"

            const val PROMPT_HEALTH_REPORT_KEY = "PROMPT_HEALTH_REPORT"
        }
    }

    /**
     * Each entry carries its numeric code: 0 for a normal order and 1 for a relay order. type is a
     * var, so assigning it changes that entry for every user.
     */
    enum class SendOrderType (var type: Int){
        /**
         * 普通订单
         */
        NORMAL (0),
        /**
         * 接力订单
         */
        RELAY (1)
    }


    interface BroadcastActions {
        companion object {
            /**
             * Matches the system's volume-change broadcast, while the next two actions are
             * app-defined strings.
             */
            const val VOLUME_CHANGED_ACTION = "android.media.VOLUME_CHANGED_ACTION"

            const val GPS_SIGNAL_CHANGED_ACTION = "cn.skio.ldcx.driver.action.gps_signal_changed"

            const val MEDIA_VOLUME_CHANGED_ACTION =  "cn.skio.ldcx.driver.action.media_volume_changed"
        }
    }

    interface SignalTypes {
        companion object {
            const val CODE_1 = 1

            const val CODE_2 = 2

            const val CODE_3 = 3

            const val CODE_4 = 4

            const val CODE_5 = 5

            const val CODE_6 = 6

            const val CODE_7 = 7

            /**
             * Unlike CODE_1 to CODE_7, these two signal types are strings.
             */
            const val GPS = "gps"
            const val VOLUME = "volume"
        }
    }

    /*****************地图相关常量	Begin********/
    interface MapPackages {
        companion object {
            /**
             * Android package names of the Amap and Baidu Maps apps, the external navigators named
             * by NavType.GAODE and NavType.BAIDU.
             */
            const val GAODE_PACKAGE = "com.autonavi.minimap"
            const val BAIDU_PACKAGE = "com.baidu.BaiduMap"
        }
    }

    interface AgreementPaths {
        companion object {
            // 路径常量
            const val PATH = "/app-agreement/personal_information/index.html"

        }
    }
}

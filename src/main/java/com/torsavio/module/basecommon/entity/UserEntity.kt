/*
 * Holds the driver's profile and session; uid and token start as empty strings and every other
 * field starts null. Each nested enum pairs a name with its numeric state, and nothing here
 * converts between the numbers and the enums.
 */
package com.torsavio.module.basecommon.entity

/**
 * 司机信息，本地以 "user" 缓存
 */
class UserEntity {
    var uid: String = ""
    var token: String = ""
    var phone: String? = null
    var name: String? = null
    var idcard: String? = null
    var cityName: String? = null
    var carNo: String? = null
    var driverNo: String? = null
    var rideTypeCode: String? = null
    var driverStatus: Int? = null
    var driverStatusShow: String? = null
    var auditStatus: Int? = null
    var submitTime: Long? = null
    var failMsg: String? = null

    /**
     * 审核状态
     */
    enum class AuthStatus(val state: Int) {
        NO_AUTH(0),
        AUTH_PROCESSING(1),
        AUTH_FAIL(2),
        AUTH_SUCCESS(3)
    }

    /**
     * 出车状态
     */
    enum class WorkStatus(val state: Int) {
        OFFLINE(0),
        ONLINE(1),
        ON_SERVICE(2)
    }

    /**
     * 司机账号状态
     */
    enum class DriverStatus(val state: Int) {
        /**
         * DriverStatus starts at 1, so a state of 0 matches no entry, unlike AuthStatus and
         * WorkStatus, which both start at 0.
         */
        NORMAL(1),
        FROZEN(2),
        CANCELLED(3)
    }
}

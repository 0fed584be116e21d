/*
 * Holds session data in memory through one lazily created shared instance, and writes some of it
 * through to PrefsHelper so it can be restored later. The user and new-message entities are read
 * in three steps: the memory copy first, then the stored copy, then a fresh default, and the
 * result is kept in memory. Their setters write to prefs and memory together. Config entries come
 * in through putConfig and are read through getConfig, and the brand number is derived from them
 * and then kept. resetSession swaps the user and message for empty entities in both stores.
 */
package app.common.session

import app.util.PrefsHelper
import com.torsavio.module.basecommon.entity.BillConfig
import com.torsavio.module.basecommon.entity.NewMessageEntity
import com.torsavio.module.basecommon.entity.OrderEntity
import com.torsavio.module.basecommon.entity.UserEntity
import com.bralevex.library.location.common.entity.VenusLocation

/**
 * 全局持有一个CacheModel类，缓存网络请求数据到内存
 */
class CacheModel {

    var order: OrderEntity? = null

    /**
     * 用户数据，需要从本地恢复缓存
     */
    private var currentUser: UserEntity? = null
    /**
     * Memory copy only; getBillConfig falls back to prefs without storing what it loads, so every
     * read while this is null goes to prefs.
     */
    private var billConfig: BillConfig? = null

    /**
     * 当前定位信息
     */
    var location: VenusLocation? = null
    /**
     * Null means nothing has been set in this process, so getBooleanCache falls back to the stored
     * value, or false.
     */
    private var booleanCache: Boolean? = null

    var loaded = false

    /**
     * 设备是否已root
     * false默认关闭
     */
    var isRooted = false

    var isXposedInstalled = false

    /**
     * 是否运行在模拟器上
     */
    var isEmulator = false

    var flagged = false

    /**
     * 新消息相关，本地存储
     */
    private var newMessage: NewMessageEntity? = null

    /**
     * 当前品牌
     */
    private var cachedBrandNo: String? = null

    /**
     * 配置信息
     */
    private val configMap = HashMap<String, String>()
    /**
     * Writes the empty entities to prefs as well, so a later restore from storage cannot bring
     * back the previous user or messages.
     */
    fun resetSession() {
        val userEntity = UserEntity()
        PrefsHelper.putObject("user", userEntity)
        currentUser = userEntity
        val m = NewMessageEntity()
        PrefsHelper.putObject("new_message", m)
        newMessage = m
    }

    var workStatus = UserEntity.WorkStatus.OFFLINE.state

    fun setBillConfig(billConfig: BillConfig) {
        PrefsHelper.putObject("bill_config", billConfig)
        this.billConfig = billConfig
    }

    /**
     * A null argument is ignored, and both the memory value and the stored value stay as they
     * were.
     */
    fun setBooleanCache(bCache: Boolean?) {
        if (bCache != null) {
            this.booleanCache = bCache
            PrefsHelper.putBoolean("b_b", bCache)
        }
    }

    fun setBooleanCacheValue(bCache: Boolean) {
        this.setBooleanCache(bCache)
    }

    fun putConfig(config: Map<String, String>) {
        configMap.putAll(config)
    }

    /**
     * A missing key yields an empty string, never null.
     */
    fun getConfig(key: String): String {
        return configMap[key] ?: ""
    }


    /**
     * 保存用户信息；shouldUpdateToken为false时沿用当前的token和uid
     */
    fun saveUser(user: UserEntity, shouldUpdateToken: Boolean = true) {
        // Any exception is swallowed, and currentUser then keeps its previous value.
        try {
            // The incoming object is modified in place, taking the token and uid of the current
            // user, which is loaded from prefs if needed.
            if (!shouldUpdateToken) {
                user.token = getUser().token
                user.uid = getUser().uid
            }
            PrefsHelper.putObject("user", user)
            this.currentUser = user
        } catch (e: Exception) {
        }
    }

    /**
     * 获取用户信息
     */
    fun getUser(): UserEntity {
        var entity = currentUser
        if (entity == null) {
            entity = PrefsHelper.getObject("user", UserEntity::class.java)
            if (entity == null) {
                entity = UserEntity()
            }
            // The default entity is cached but not written to prefs.
            currentUser = entity
        }
        return entity
    }

    fun getBillConfig(): BillConfig? {
        return billConfig ?: PrefsHelper.getObject("bill_config", BillConfig::class.java)
    }

    fun getBrandNo(): String {
        // Strips every double quote, so a stored value "\"A1\"" becomes A1.
        return getConfig("BRAND_NO_ONLINE").replace("\"", "")
    }

    fun getCachedBrandNo(): String {
        // The first result is kept for the life of the instance, even if putConfig later adds
        // BRAND_NO_ONLINE.
        val cached = cachedBrandNo ?: getBrandNo().also { cachedBrandNo = it }
        return cached ?: ""
    }

    fun getBooleanCache(): Boolean {
        return booleanCache ?: PrefsHelper.getBoolean("b_b", false)
    }

    fun getNewMessage(): NewMessageEntity {
        var entity = newMessage
        if (entity == null) {
            entity = PrefsHelper.getObject("new_message", NewMessageEntity::class.java)
            if (entity == null) {
                entity = NewMessageEntity()
            }
            newMessage = entity
        }
        return entity
    }

    val user: UserEntity
        /**
         * JvmName gives Java callers a user() accessor that is the same as getUser().
         */
        @JvmName("user") get() = getUser()

    fun hasToken(): Boolean {
        return getUser().token.isNotEmpty()
    }

    fun isAuthenticated(): Boolean {
        return getUser().auditStatus == UserEntity.AuthStatus.AUTH_SUCCESS.state
    }

    fun clearLocation() {
        location = null
    }

    companion object {
        /**
         * The lazy delegate uses its default synchronized mode, so the first access from any
         * thread creates the one instance.
         */
        @get:JvmName("instance")
        val instance: CacheModel by lazy { CacheModel() }

        @JvmStatic
        fun getInstance(): CacheModel = instance
    }
}

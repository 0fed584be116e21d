/*
 * Caches outgoing TCP messages that failed to send in a local database table and sends them again
 * later. saveSendFailMsg turns a NettyMsgEntity into TcpMsgJson text and stores it with a
 * location's time and coordinates. resendFailMsg reads every cached row back, rebuilds each
 * message, sends it through TcpUtil and removes the rows that were sent. Database work runs on the
 * IO dispatcher inside coroutines launched on the main dispatcher, so the listener's result is
 * delivered from Main. One lazily created instance holds the job and the DAO.
 */
package app.netty.message

import app.util.json.MoshiHolder
import com.torsavio.module.basecommon.base.BaseApplication
import com.torsavio.module.business.model.db.AppDatabase
import com.torsavio.module.business.model.entity.TcpMsgEntity
import com.torsavio.module.business.tcp.TcpMsgJson
import com.torsavio.module.business.tcp.TcpUtil
import com.bralevex.library.location.common.entity.VenusLocation
import com.bralevex.library.netty.data.NettyMsgEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

class TcpMsgCacheModel private constructor() : CoroutineScope {

    /**
     * Every launch here is a child of job and starts on the main dispatcher; blocking database
     * calls are moved off it with withContext(Dispatchers.IO).
     */
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main

    private val job = Job()

    /**
     * The DAO is obtained once from the app-wide database when the singleton is built.
     */
    private var dao = AppDatabase.getInstance(BaseApplication.get()).tcpMsgDao()

    fun saveSendFailMsg(msgEntity: NettyMsgEntity, location: VenusLocation) {
        launch(coroutineContext) {
            withContext(Dispatchers.IO) {
                // If serialization fails, nothing is stored for this message.
                serialize(msgEntity)?.let {
                    // A row holds the JSON, the location time and the coordinates as
                    // "latitude,longitude", for example "31.2,121.5". The location time is later
                    // the key used to delete the row.
                    dao.insert(TcpMsgEntity(it, location.locationTime
                            , "${location.latitude},${location.longitude}"))
                }
            }
        }
    }

    fun resendFailMsg(listener: ResultListener) {
        launch(coroutineContext) {
            val allSent = withContext(Dispatchers.IO) {
                var allSent = true
                val queryAll = dao.queryAll()
                if (queryAll.isNotEmpty()) {
                    queryAll.forEach {
                        // A row whose JSON cannot be rebuilt is skipped, stays cached and does not
                        // affect allSent.
                        deserialize(it.msg)?.let { nettyMsgEntity ->
                            TcpUtil.getInstance().sendMsg(nettyMsgEntity) {
                                onResult { state, _ ->
                                    if (state) {
                                        // A successful send deletes the cached row by its location
                                        // time. A failure keeps the row for a later resend and
                                        // sets allSent to false.
                                        dao.deleteByLocationTime(it.locationTime)
                                    } else allSent = false
                                }
                            }
                        }
                    }
                }
                // An empty cache gives true.
                allSent
            }
            listener.onResult(allSent)
        }
    }

    /**
     * False at once without a TCP connection; otherwise the cached messages are sent again first.
     */
    fun checkConnection(listener: ResultListener) {
        if (!TcpUtil.getInstance().isConnected()) {
            listener.onResult(false)
        } else {
            resendFailMsg(listener)
        }
    }

    /**
     * Copies id, confirm, type, body and time into TcpMsgJson. Any exception during conversion
     * returns null instead of propagating.
     */
    fun serialize(entity: NettyMsgEntity): String? {
        return try {
            MoshiHolder.instance.moshi.adapter(TcpMsgJson::class.java)
                .toJson(TcpMsgJson(entity.id, entity.confirm, entity.type, entity.body, entity.time))
        } catch (e: Exception) {
            null
        }
    }

    fun deserialize(s: String): NettyMsgEntity? {
        return try {
            val entity = NettyMsgEntity()
            MoshiHolder.instance.moshi.adapter(TcpMsgJson::class.java)
                .fromJson(s)?.apply {
                    // A null id leaves the new entity's default id unchanged.
                    this.id?.let {
                        entity.id = it
                    }
                    entity.confirm = this.confirm
                    entity.type = this.type
                    entity.body = this.body
                    entity.time = this.time
                }
            entity
        } catch (e: Exception) {
            null
        }
    }

    companion object {
        /**
         * Kotlin's default lazy is synchronized, so the first access from any thread creates the
         * single instance.
         */
        private val instanceLazy = lazy { TcpMsgCacheModel() }

        @JvmStatic
        val instance: TcpMsgCacheModel by instanceLazy
    }

}

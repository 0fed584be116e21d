/*
 * Builds NettyMsgEntity messages: one JSON order message and three comma-separated location
 * reports. The location builders end their body with appendClientInfo, and every builder finishes
 * in createMessage, which attaches the type number and a server timestamp. The Companion holds no
 * state and is reached through the static companion field. It reads shared state from the cached
 * session user, the activity tracker, the device id and platform utilities, and the server clock.
 */
package app.netty.message;

import android.app.Activity;
import android.content.Context;

import app.common.device.info.CommonExtKt;
import app.common.session.CacheModel;
import app.config.DeviceInfo;
import app.util.ActivityStackTracker;
import app.util.DeviceIdUtils;

import com.torsavio.module.basecommon.base.BaseApplication;
import com.torsavio.module.basecommon.entity.OrderEntity;
import com.torsavio.module.basecommon.entity.UserEntity;
import com.bralevex.library.http.util.VenusTimeManager;
import com.bralevex.library.location.common.entity.VenusLocation;
import com.bralevex.library.netty.data.NettyMsgEntity;

import kotlin.text.StringsKt;

import org.json.JSONException;
import org.json.JSONObject;

public final class NettyMessageFactory {
    /**
     * Shared instance; callers must go through it because every builder is an instance method of
     * Companion.
     */
    public static final Companion companion = new Companion();

    public static final class Companion {
        public Companion() {
        }

        /**
         * Puts the order number and the cached user's uid into JSON and sends it as type 104. A
         * JSONException from put goes to the caller, and a missing session user is dereferenced
         * without a check.
         */
        public final NettyMsgEntity createOrderMessage(String orderNo) throws JSONException {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("orderNo", orderNo);
            jsonObject.put("driverNo", CacheModel.Companion.getInstance().getUser().getUid());
            String json = jsonObject.toString();

            return createMessage(104, json);
        }

        /**
         * Positional body for type 101: the literal 100, uid, map type, latitude, longitude,
         * bearing, accuracy, altitude, speed, location type, location time, city code, device id,
         * car number and ride type code, then the client-info fields. The fields carry no names,
         * so inserting or reordering one shifts every later position. A null value is appended as
         * the text null.
         */
        public final NettyMsgEntity buildLocationReport(Context context, UserEntity userEntity, VenusLocation locationEntity) {
            StringBuilder builder = new StringBuilder();
            builder.append("100");
            builder.append(",");
            builder.append(userEntity.getUid());
            builder.append(",");
            builder.append(locationEntity.getMapType());
            builder.append(",");
            builder.append(locationEntity.getLatitude());
            builder.append(",");
            builder.append(locationEntity.getLongitude());
            builder.append(",");
            builder.append(locationEntity.getBearing());
            builder.append(",");
            builder.append(locationEntity.getAccuracy());
            builder.append(",");
            builder.append(locationEntity.getAltitude());
            builder.append(",");
            builder.append(locationEntity.getSpeed());
            builder.append(",");
            builder.append(locationEntity.getLocationType());
            builder.append(",");
            builder.append(locationEntity.getLocationTime());
            builder.append(",");
            builder.append(locationEntity.getCityCode());
            builder.append(",");
            builder.append(DeviceIdUtils.INSTANCE.getDeviceId(context));
            builder.append(",");
            builder.append(userEntity.getCarNo());
            builder.append(",");
            builder.append(userEntity.getRideTypeCode());
            this.appendClientInfo(builder);
            return this.createMessage(101, builder.toString());
        }

        /**
         * Type 102 drops bearing, accuracy, altitude, speed and location type, so index 5 here is
         * location time, where it is bearing in the type 101 body.
         */
        public final NettyMsgEntity buildDriverLocation(Context context, UserEntity userEntity, VenusLocation locationEntity) {
            StringBuilder builder = new StringBuilder();
            builder.append("100");
            builder.append(",");
            builder.append(userEntity.getUid());
            builder.append(",");
            builder.append(locationEntity.getMapType());
            builder.append(",");
            builder.append(locationEntity.getLatitude());
            builder.append(",");
            builder.append(locationEntity.getLongitude());
            builder.append(",");
            builder.append(locationEntity.getLocationTime());
            builder.append(",");
            builder.append(locationEntity.getCityCode());
            builder.append(",");
            builder.append(DeviceIdUtils.INSTANCE.getDeviceId(context));
            builder.append(",");
            builder.append(userEntity.getCarNo());
            builder.append(",");
            builder.append(userEntity.getRideTypeCode());
            this.appendClientInfo(builder);
            return this.createMessage(102, builder.toString());
        }

        /**
         * Type 103 puts the order number right after the uid, the DeviceInfo platform after the
         * device id, and the order status last. That gives 18 values before the two client-info
         * fields.
         */
        public final NettyMsgEntity buildOrderLocation(Context context, OrderEntity orderEntity, UserEntity userEntity, VenusLocation locationEntity) {
            StringBuilder builder = new StringBuilder();
            builder.append("100");
            builder.append(",");
            builder.append(userEntity.getUid());
            builder.append(",");
            builder.append(orderEntity.getOrderNo());
            builder.append(",");
            builder.append(locationEntity.getMapType());
            builder.append(",");
            builder.append(locationEntity.getLatitude());
            builder.append(",");
            builder.append(locationEntity.getLongitude());
            builder.append(",");
            builder.append(locationEntity.getBearing());
            builder.append(",");
            builder.append(locationEntity.getAccuracy());
            builder.append(",");
            builder.append(locationEntity.getAltitude());
            builder.append(",");
            builder.append(locationEntity.getSpeed());
            builder.append(",");
            builder.append(locationEntity.getLocationType());
            builder.append(",");
            builder.append(locationEntity.getLocationTime());
            builder.append(",");
            builder.append(locationEntity.getCityCode());
            builder.append(",");
            builder.append(DeviceIdUtils.INSTANCE.getDeviceId(context));
            builder.append(",");
            builder.append(DeviceInfo.INSTANCE.getPlatform());
            builder.append(",");
            builder.append(userEntity.getCarNo());
            builder.append(",");
            builder.append(userEntity.getRideTypeCode());
            builder.append(",");
            builder.append(orderEntity.getOrderStatus());
            this.appendClientInfo(builder);
            return this.createMessage(103, builder.toString());
        }

        /**
         * Stamps the message with getServerTime() from VenusTimeManager.
         */
        public final NettyMsgEntity createMessage(int type, String body) {
            NettyMsgEntity entity = new NettyMsgEntity();
            entity.setType(type);
            entity.setBody(body);
            entity.setTime(VenusTimeManager.Companion.getINSTANCE().getServerTime());
            return entity;
        }

        /**
         * Adds two fields to the caller's builder in place and returns that same builder.
         */
        public final StringBuilder appendClientInfo(StringBuilder builder) {
            builder.append(",");
            String info;
            // foreground flag, then the top activity name followed by device and driver state
            if (ActivityStackTracker.INSTANCE.hasStartedActivities()) {
                builder.append("1");
                // Peeks at the newest created activity; a null activity or class name leaves info
                // null.
                Activity topActivity = (Activity) ActivityStackTracker.INSTANCE.getCreatedActivities().peek();
                Class activityClass = topActivity != null ? topActivity.getClass() : null;
                if (activityClass != null) {
                    String className = activityClass.getName();
                    if (className != null) {
                        // Keeps the part after the last dot, e.g. com.example.ui.MainActivity
                        // becomes MainActivity; a name with no dot yields empty text.
                        info = StringsKt.substringAfterLast(className, ".", "");
                    } else {
                        info = null;
                    }
                } else {
                    info = null;
                }
            } else {
                builder.append("0");
                // The background case uses the fixed marker b where an activity name would go.
                info = "b";
            }

            // Concatenation turns a null info into the text null, e.g.
            // null_<battery>_false_false_false_<serverTime>. Server time is read separately here,
            // so it can differ from the time createMessage sets.
            info = info + "_" + CommonExtKt.getBatteryCapacity(BaseApplication.Companion.getInstance())
                    + "_" + CacheModel.Companion.getInstance().isRooted()
                    + "_" + CacheModel.Companion.getInstance().isXposedInstalled()
                    + "_" + CacheModel.Companion.getInstance().isEmulator()
                    + "_" + VenusTimeManager.Companion.getINSTANCE().getServerTime();

            builder.append(",");
            builder.append(info);
            return builder;
        }
    }
}

/*
 * Exposes native device features to JavaScript running in a VenusWebView. Each annotated method is
 * called from the page, does its work against the hosting activity, and usually answers by filling
 * a WebViewResponse and passing it, with the callback function name the page supplied, to
 * webView.sendResponse. Pictures travel as Base64 strings through ImageCodec in both directions.
 * Photo, location, save and share requests answer later from listener blocks, while app info and
 * config answer at once. Closing, dialing and the token-expired signal send nothing back to the
 * page; the token signal is posted on the default EventBus instead.
 */
package app.webview.bridge

import android.app.Activity
import android.os.Build
import android.webkit.JavascriptInterface
import androidx.core.content.ContextCompat
import com.findsdk.library.takephoto.TakePhotoHelper
import com.findsdk.library.takephoto.TakePhotoUtil
import com.torsavio.module.basecommon.entity.event.TokenExpiredEvent
import com.torsavio.module.business.R
import com.torsavio.module.business.webview.WebViewActivity
import com.torsavio.module.business.webview.dto.AppInfoDTO
import com.torsavio.module.business.webview.dto.ConfigDTO
import com.torsavio.module.location.LocationManager
import com.bralevex.library.share.api.VenusShare
import com.bralevex.library.share.api.VenusShareChannel
import com.bralevex.library.share.api.VenusShareEntity
import com.bralevex.library.webview.bridge.VenusJsBridgeHandler
import com.bralevex.library.webview.response.WebViewResponse
import com.bralevex.library.webview.view.VenusWebView
import app.config.DeviceInfo
import app.config.ServicePhoneConfig
import app.common.device.info.dial
import app.common.session.CacheModel
import app.image.codec.ImageCodec
import app.image.save.ImageSaver
import app.util.BitmapUtils
import app.util.ColorUtils
import app.util.DeviceIdUtils
import org.greenrobot.eventbus.EventBus

/**
 * Every bridge call acts on the activity held here; the web view and bridge name are handed to the
 * base handler.
 */
class AppJsBridge(val activity: Activity, webView: VenusWebView, bridgeName: String) :
    VenusJsBridgeHandler(webView, bridgeName) {

    @JavascriptInterface
    fun nativePickImage(callbackFunction: String) {
        TakePhotoHelper.getInstance().pickPictureFromGallery(activity) {
            onTakePhoto {
                val bitmap = TakePhotoUtil.uri2Bitmap(activity, it)
                // When the returned URI cannot be turned into a bitmap, no response is sent, so
                // the page's callback is not called for that pick.
                if (bitmap != null) {
                    val base64 = ImageCodec.INSTANCE.encodeToBase64(activity, bitmap)
                    val response = WebViewResponse<Any>()
                    response.success = true
                    response.msg = "success"
                    response.data = base64
                    webView.sendResponse(callbackFunction, response)
                }
            }
        }
    }

    @JavascriptInterface
    fun nativeTakePhoto(callbackFunction: String) {
        // Works like the gallery pick, except that the image comes from the camera and reaches the
        // same Base64 encoding and response.
        TakePhotoHelper.getInstance().takePhoto(activity) {
            onTakePhoto {
                val bitmap = TakePhotoUtil.uri2Bitmap(activity, it)
                if (bitmap != null) {
                    val base64 = ImageCodec.INSTANCE.encodeToBase64(activity, bitmap)
                    val response = WebViewResponse<Any>()
                    response.success = true
                    response.msg = "success"
                    response.data = base64
                    webView.sendResponse(callbackFunction, response)
                }
            }
        }
    }

    @JavascriptInterface
    fun nativeOpenWebView(url: String, callbackFunction: String) {
        // The response is sent right after the new activity is started, not when that page closes,
        // and its data is an empty string.
        WebViewActivity.start(activity, url)
        val response = WebViewResponse<Any>()
        response.success = true
        response.msg = "success"
        response.data = ""
        webView.sendResponse(callbackFunction, response)
    }

    @JavascriptInterface
    fun nativeCloseWebView(success: Boolean) {
        // The activity result is set only when the page reports success; otherwise it is left as
        // it was before the activity finishes.
        if (success) {
            activity.setResult(Activity.RESULT_OK)
        }
        activity.finish()
    }

    @JavascriptInterface
    fun nativeCloseWebView() {
        // Finishes without touching the activity result.
        activity.finish()
    }

    @JavascriptInterface
    fun nativeLocation(callbackFunction: String) {
        // Asks for a single location fix with mockEnable(false); the answer is sent from
        // onLocationChanged, with the location object as its data.
        LocationManager.getInstance()
            .mockEnable(false)
            .requestLocationOnce(activity) {
                onLocationChanged { _, location ->
                    val response = WebViewResponse<Any>()
                    response.success = true
                    response.msg = "success"
                    response.data = location
                    webView.sendResponse(callbackFunction, response)
                }
            }
    }

    @JavascriptInterface
    fun nativeAppInfo(callbackFunction: String) {
        val response = WebViewResponse<Any>()
        response.success = true
        val dto = AppInfoDTO().apply {
            this.appId = DeviceInfo.packageName
            this.brandNo = DeviceInfo.channel
            this.appName = activity.getString(R.string.app_name)
            // The build and version are fixed values, 10000 and "1.0.0", rather than being read
            // from the installed package.
            this.appBuild = 10000
            this.appVersion = "1.0.0"
            this.phoneType = DeviceInfo.platform
            this.deviceId = DeviceIdUtils.INSTANCE.getDeviceId(activity)
            this.phoneRelease = Build.VERSION.RELEASE
            this.phoneBrand = Build.BRAND
            this.phoneModel = Build.MODEL
            // The uid and token come from the cached user, so the page receives the current
            // session credentials.
            this.uid = CacheModel.instance.getUser().uid
            this.token = CacheModel.instance.getUser().token
        }
        response.data = dto
        response.msg = "success"
        webView.sendResponse(callbackFunction, response)
    }

    @JavascriptInterface
    fun nativeConfig(callbackFunction: String) {
        val response = WebViewResponse<Any>()
        response.success = true
        val dto = ConfigDTO().apply {
            // The primary colour resource is resolved against the activity and turned into a hex
            // string by ColorUtils before it is sent.
            this.primaryColor = ColorUtils.INSTANCE.toHexColor(ContextCompat.getColor(activity, R.color.colorPrimary))
        }
        response.data = dto
        response.msg = "success"
        webView.sendResponse(callbackFunction, response)
    }

    @JavascriptInterface
    fun nativeDial(phoneNumber: String) {
        // Dials the number exactly as the page sent it; nothing is returned to the page.
        activity.dial(phoneNumber)
    }

    @JavascriptInterface
    fun nativeContactCustomerService() {
        activity.dial(ServicePhoneConfig.servicePhone)
    }

    @JavascriptInterface
    fun nativeTokenExpired(code: String, msg: String) {
        // A code that is not a number is treated as 0
        val result = try {
            code.toInt()
        } catch (e: Exception) {
            0
        }
        // For example, "998" gives an event with false and the message, "999" gives true and the
        // message, and "abc" becomes 0, which gives false with a null message.
        val event = when (result) {
            998 -> TokenExpiredEvent(false, msg)
            999 -> TokenExpiredEvent(true, msg)
            else -> TokenExpiredEvent(false, null)
        }
        EventBus.getDefault().post(event)
    }

    @JavascriptInterface
    fun nativeSaveToGallery(base64: String, callbackFunction: String) {
        val bitmap = ImageCodec.INSTANCE.decodeFromBase64(activity, base64)
        // If decoding fails, the page gets an immediate failure with the error text in data rather
        // than in msg.
        if (bitmap != null) {
            ImageSaver.instance.saveBitmap(activity, bitmap, null) {
                onResult {
                    val response = WebViewResponse<Any>()
                    // A non-null result from saveBitmap counts as saved; a null result is reported
                    // as a failure.
                    if (it != null) {
                        response.success = true
                        response.msg = "图片已保存到下载目录"
                        response.data = ""
                    } else {
                        response.success = false
                        response.data = ""
                        response.msg = "保存失败"
                    }
                    webView.sendResponse(callbackFunction, response)
                }
            }
        } else {
            val response = WebViewResponse<Any>()
            response.success = false
            response.data = "图片解码错误"
            response.msg = "保存失败"
            webView.sendResponse(callbackFunction, response)
        }
    }

    @JavascriptInterface
    fun nativeShareUrlByWechat(
        scene: Int,
        title: String,
        description: String,
        thumbBase64: String,
        url: String,
        callbackFunction: String
    ) {
        // Maps the page's scene number to a WeChat share channel
        val channel = when (scene) {
            // For example, scene 1 selects WX_TIMELINE, while scene 3 falls through to null.
            0 -> VenusShareChannel.WX_SESSION
            1 -> VenusShareChannel.WX_TIMELINE
            2 -> VenusShareChannel.WX_FAVORITE
            else -> null
        }
        // An unknown scene ends the call here with a failure response, so sharing is never
        // started.
        if (channel == null) {
            val response = WebViewResponse<Any>()
            response.success = false
            response.data = ""
            response.msg = "未知渠道"
            webView.sendResponse(callbackFunction, response)
            return
        }
        val shareEntity = VenusShareEntity().apply {
            // The app id is read from the cached config under the key WX_APP_ID.
            this.appId = CacheModel.instance.getConfig("WX_APP_ID")
            this.channel = channel
            this.title = title
            this.description = description
            this.url = url
            // Falls back to the launcher icon when the page sends no usable thumbnail
            var thumb = ImageCodec.INSTANCE.decodeFromBase64(activity, thumbBase64)
            if (thumb == null) {
                thumb = BitmapUtils.INSTANCE.vectorToBitmap(activity, R.mipmap.ic_launcher_round)
            }
            // If even the launcher icon cannot be turned into a bitmap, thumbData is left unset
            // and the share goes ahead without it.
            if (thumb != null) {
                // The thumbnail is compressed by compressToSize, with 32000L passed as the size
                // argument, before it is attached.
                this.thumbData = BitmapUtils.INSTANCE.compressToSize(thumb, 32000L)
            }
        }
        // Both outcomes answer the page; on failure the message from the share library becomes
        // msg, and the first fail argument is ignored.
        VenusShare.share(activity, shareEntity) {
            success {
                val response = WebViewResponse<Any>()
                response.success = true
                response.data = ""
                response.msg = "success"
                webView.sendResponse(callbackFunction, response)
            }
            fail { _, msg ->
                val response = WebViewResponse<Any>()
                response.success = false
                response.data = ""
                response.msg = msg
                webView.sendResponse(callbackFunction, response)
            }
        }
    }
}

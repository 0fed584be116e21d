package app.wallet

import com.bralevex.library.http.entity.VenusApiException

// 忽略接口错误的回调
internal val IgnoreApiErrorCallback: (VenusApiException) -> Unit = {
    // ignore
}

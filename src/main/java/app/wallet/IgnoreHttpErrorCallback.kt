package app.wallet

import com.bralevex.library.http.entity.VenusHttpError

// 忽略 HTTP 错误的回调
internal val IgnoreHttpErrorCallback: (VenusHttpError) -> Unit = {
    // ignore
}

/*
 * Extension and top-level helpers: Rx threading and lifecycle-bound disposal, local-time date
 * formatting and month bounds, click throttling, money and distance text, address assembly and
 * digit conversion. formatSmartDate and formatRelativeDate both measure against todayStartMillis,
 * and formatSmartDate also against isSameYear; both read the device clock and default time zone,
 * so the same timestamp formats differently as the day or year rolls over. Distance text flows
 * from String to BigDecimal, then through formatDistance, then metersToKm.
 */
package app.common.device.info

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.BatteryManager
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.util.ToastUtils
import com.jakewharton.rxbinding3.view.clicks
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.bralevex.library.location.common.entity.VenusLocation
import com.uber.autodispose.ObservableSubscribeProxy
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.math.BigDecimal
import java.text.DateFormat
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Built once with the default locale and used only by formatSmartDate; formatMonthDayTime builds
 * its own formatter with this same pattern.
 */
private val monthDayTimeFormat: DateFormat = SimpleDateFormat("MM/dd HH:mm")
private val timeFormat: DateFormat = SimpleDateFormat("HH:mm")
private val fullDateTimeFormat: DateFormat = SimpleDateFormat("yyyy/MM/dd HH:mm")


/**
 * Subscription work runs on the IO pool and emissions arrive on the Android main thread, so
 * downstream code can touch views.
 */
fun <T> Observable<T>.applyIoMain(): Observable<T> {
    return this.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
}

/**
 * AutoDispose disposes the subscription when owner reaches untilEvent; this only takes effect if
 * the caller subscribes through the returned proxy.
 */
fun <T> Observable<T>.bindLifecycle(owner: LifecycleOwner, untilEvent: Lifecycle.Event): ObservableSubscribeProxy<T> {
    return this.`as`(
        AutoDispose.autoDisposable(
            AndroidLifecycleScopeProvider.from(
                owner,
                untilEvent
            )
        )
    )
}

/**
 * Midnight of the current day in the default time zone, found by zeroing the time fields of now;
 * 14:35:20.123 becomes 00:00:00.000 of the same date.
 */
fun todayStartMillis(): Long {
    val calendar = Calendar.getInstance()
    calendar[Calendar.HOUR_OF_DAY] = 0
    calendar[Calendar.SECOND] = 0
    calendar[Calendar.MINUTE] = 0
    calendar[Calendar.MILLISECOND] = 0
    return calendar.timeInMillis
}

/**
 * 如果是今天
 * @return HH:mm
 * 如果在今年
 * @return MM/dd HH:mm
 * 否则
 * @return yyyy/MM/dd HH:mm
 */
fun formatSmartDate(timeMillis: Long): String {
    val todayStart = todayStartMillis()
    return when {
        // Anything at or after midnight counts as today, including future times, so a timestamp
        // tomorrow still prints as HH:mm.
        timeMillis >= todayStart -> timeFormat.format(Date(timeMillis))
        // Earlier times are checked by calendar year against now, so a time in last December
        // prints with its year.
        isSameYear(timeMillis) -> monthDayTimeFormat.format(Date(timeMillis))
        else -> fullDateTimeFormat.format(Date(timeMillis))
    }
}

/*
today: 今天
yesterday: 昨天
before yesterday: MM/dd
 */
fun formatRelativeDate(timeMillis: Long): String {
    val format = SimpleDateFormat("MM/dd")
    val todayStart = todayStartMillis()
    // Times in the 24 hours before today's midnight count as yesterday; older times show only
    // month and day, with no year.
    val oneDayMillis = 60 * 60 * 24 * 1000L
    if (timeMillis >= todayStart) {
        return "今天"
    } else if (timeMillis >= todayStart - oneDayMillis) {
        return "昨天"
    } else {
        return format.format(Date(timeMillis))
    }
}


/**
 * Moves the date to the last millisecond of its month by setting the day to the month's actual
 * length (28 to 31) and each time field to its maximum, keeping month and year. It works on a
 * fresh Calendar, so the receiver is not changed.
 */
fun Date.maxDateOfMonth(): Date {
    val calendar = Calendar.getInstance()
    calendar.time = this
    calendar[Calendar.DAY_OF_MONTH] = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
    // AM_PM and the 12-hour HOUR field together set the hour: PM with HOUR 11 gives 23.
    calendar[Calendar.AM_PM] = calendar.getActualMaximum(Calendar.AM_PM)
    calendar[Calendar.HOUR] = calendar.getActualMaximum(Calendar.HOUR)
    calendar[Calendar.MINUTE] = calendar.getActualMaximum(Calendar.MINUTE)
    calendar[Calendar.SECOND] = calendar.getActualMaximum(Calendar.SECOND)
    calendar[Calendar.MILLISECOND] = calendar.getActualMaximum(Calendar.MILLISECOND)
    return calendar.time
}

/**
 * Mirror of maxDateOfMonth: the first day of the same month at 00:00:00.000.
 */
fun Date.minDateOfMonth(): Date {
    val calendar = Calendar.getInstance()
    calendar.time = this
    calendar[Calendar.DAY_OF_MONTH] = calendar.getActualMinimum(Calendar.DAY_OF_MONTH)
    calendar[Calendar.AM_PM] = calendar.getActualMinimum(Calendar.AM_PM)
    calendar[Calendar.HOUR] = calendar.getActualMinimum(Calendar.HOUR)
    calendar[Calendar.MINUTE] = calendar.getActualMinimum(Calendar.MINUTE)
    calendar[Calendar.SECOND] = calendar.getActualMinimum(Calendar.SECOND)
    calendar[Calendar.MILLISECOND] = calendar.getActualMinimum(Calendar.MILLISECOND)
    return calendar.time
}

/**
 * ACTION_DIAL opens the dialer with the number filled in and does not place the call; phoneNumber
 * goes into the tel: URI unchanged.
 */
fun Activity.dial(phoneNumber: String) {
    val phoneIntent = Intent()
    phoneIntent.action = Intent.ACTION_DIAL
    val data = Uri.parse("tel:$phoneNumber")
    phoneIntent.setData(data)
    startActivity(phoneIntent)
}

@SuppressLint("CheckResult")
fun View.setOnDebouncedClick(clickListener: () -> Unit) {
    // throttleFirst passes the first click and drops further clicks for the next 500 ms, so a
    // quick double tap fires once. clicks() sets the view's click listener, so each call replaces
    // any earlier one.
    clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe() { clickListener() }
}

@SuppressLint("CheckResult")
fun View.setOnDebouncedClick(listener: View.OnClickListener?) {
    // Same throttling; with a null listener, clicks are still consumed but nothing runs.
    clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe() { listener?.onClick(this) }
}

fun View.setVisible() {
    // Writes only when the state differs.
    if (visibility != View.VISIBLE) visibility = View.VISIBLE
}

/**
 * 格式化金额，默认无"元"单位，返回0.00
 */
fun BigDecimal.formatMoney(hasUnit: Boolean = false): String {
    // Always two decimals, rounded half-even by DecimalFormat's default: 12.345 gives "12.34" and
    // 3 gives "3.00".
    val moneyFormat = DecimalFormat(if (hasUnit) "0.00元" else "0.00")
    return moneyFormat.format(this)
}

fun BigDecimal?.metersToKm(): BigDecimal {
    // Divides by 1000, then rounds to one decimal half-up: 1250 gives 1.25, then 1.3. Null input
    // gives ZERO.
    return this?.divide(1000.toBigDecimal())?.setScale(1, BigDecimal.ROUND_HALF_UP) ?: BigDecimal.ZERO
}

/**
 * 小于500米显示米，否则显示公里
 */
fun BigDecimal?.formatDistance(): String {
    if (this == null) return ""
    // Below 500 the whole meters are shown, truncated (499.9 gives "499米"); from 500 up the value
    // goes through metersToKm (1234 gives "1.2公里").
    if (this < 500.toBigDecimal()) {
        return "${this.toInt()}米"
    } else {
        return "${this.metersToKm()}公里"
    }
}

fun String?.formatDistanceText(): String {
    // Non-null text must parse as a number, or toBigDecimal throws NumberFormatException.
    return if (this == null) "" else this.toBigDecimal().formatDistance()
}

fun VenusLocation.toAddressString(): String {
    val stringBuilder = StringBuilder()
    stringBuilder.append("${this.district ?: ""}")
        .append("${this.town ?: ""}")
    // A present aoiName replaces street and number; null parts add nothing, so district A, town B,
    // street C, number 5 with no aoiName give "ABC5".
    if (aoiName != null) {
        stringBuilder.append("${this.aoiName}")
    } else {
        stringBuilder.append("${this.street ?: ""}")
        stringBuilder.append("${this.streetNum ?: ""}")
    }
    return stringBuilder.toString()
}

fun String.digitToChinese(): String {
    val result = StringBuilder()
    for (i in this.indices) {
        // Each character is mapped on its own; anything other than 0 to 9 is copied unchanged, so
        // "12-3" becomes "一二-三".
        val digit = this.substring(i, i + 1)
        result.append(
            when (digit) {
                "0" -> "零"
                "1" -> "一"
                "2" -> "二"
                "3" -> "三"
                "4" -> "四"
                "5" -> "五"
                "6" -> "六"
                "7" -> "七"
                "8" -> "八"
                "9" -> "九"
                else -> digit
            }
        )
    }
    return result.toString()
}

fun Activity.toast(text: String) {
    ToastUtils.showShort(this, text)
}

fun formatMonthDayTime(timeMillis: Long): String {
    // Builds a new formatter on every call; the output has no year.
    return SimpleDateFormat("MM/dd HH:mm").format(Date(timeMillis))
}

/**
 * Compares calendar years in the default time zone, not a 365-day span, so the last day of one
 * year and the first day of the next differ.
 */
fun isSameYear(timeMillis: Long): Boolean {
    val nowTimeCalendar: Calendar = Calendar.getInstance()
    val nowYear: Int = nowTimeCalendar.get(Calendar.YEAR)
    val otherTimeCalendar = Calendar.getInstance()
    otherTimeCalendar.timeInMillis = timeMillis
    val otherYear = otherTimeCalendar.get(Calendar.YEAR)
    return (nowYear == otherYear)
}

/**
 * Converts dp to pixels with the system display density, adding 0.5 before truncating: 10f at
 * density 2.75 gives 27.5 + 0.5, so 28.
 */
val Float.dp: Int get() = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

fun Context.getBatteryCapacity(): Int {
    val mBatteryManager =
        getSystemService(Context.BATTERY_SERVICE) as BatteryManager
    // Charge level as a percentage, read from BatteryManager's capacity property.
    return mBatteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
}

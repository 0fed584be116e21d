/*
 * Shows confirmation dialogs using two maps, one for the platform AlertDialog and one for
 * MarsAlertDialog. Before showing, each builder dismisses the dialog last stored under the
 * activity class hash code, then stores the new one, so a second call from the same screen type
 * replaces the first. The public entry points only fix which buttons appear and whether the dialog
 * can be cancelled.
 */
package app.util

import android.app.Activity
import android.app.Dialog
import android.util.SparseArray
import androidx.appcompat.app.AlertDialog
import com.torsavio.module.basecommon.base.dialog.MarsAlertDialog

object DialogHelper {

    /**
     * Keyed by the hash code of the activity's class, not the instance, so two instances of one
     * activity class share a slot. Entries are overwritten but never removed.
     */
    private val marsDialogs = SparseArray<Dialog>()
    private val alertDialogs = SparseArray<Dialog>()

    /**
     * 显示确认框
     * @param activity activity
     * @param msg 消息内容
     * @param posTxt 确认按钮文本
     * @param negTxt 取消按钮文本
     * @param cancelable 是否可以取消
     * @param hideNegative 是否隐藏取消按钮
     * @param posAction 点击确认按钮的动作
     * @param negAction 点击取消按钮的动作
     */
    private fun showAlertDialog(activity: Activity, msg: String,
                                posTxt: String, negTxt: String?,
                                cancelable: Boolean, hideNegative: Boolean,
                                posAction: () -> Unit, negAction: () -> Unit) {
        try {
            // Any exception from dismissing the previous dialog is printed and swallowed, so the
            // new dialog still appears.
            if (alertDialogs.get(activity.javaClass.hashCode()) != null) {
                alertDialogs.get(activity.javaClass.hashCode())?.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val b = AlertDialog.Builder(activity)
        b.setMessage(msg)
        b.setPositiveButton(posTxt) { dialog, _ ->
            posAction()
            dialog.dismiss()
        }
        // With hideNegative true, no negative button is added, so negTxt may be null and negAction
        // is never called.
        if (!hideNegative) {
            b.setNegativeButton(negTxt) { dialog, _ ->
                negAction()
                dialog.dismiss()
            }
        }
        b.setCancelable(cancelable)
        val dialog = b.create()
        dialog.show()
        alertDialogs.put(activity.javaClass.hashCode(), dialog)
    }

    fun showAlertSingleButtonDialog(ctx: Activity, msg: String, posTxt: String,
                                    posAction: () -> Unit) {
        // Single-button alert that is cancelable with the negative button hidden; the empty lambda
        // fills the unused negative action.
        showAlertDialog(ctx, msg, posTxt, null, true, true, posAction
        ) {}
    }

    fun showAlertTwoButtonDialog(ctx: Activity, msg: String, posTxt: String, negTxt: String,
                                 posAction: () -> Unit, negAction: () -> Unit) {
        // Goes through showMarsDialog rather than showAlertDialog, with a negative button shown
        // and cancelling disabled.
        showMarsDialog(ctx, true, msg, posTxt, negTxt, false, posAction, negAction)
    }

    private fun showMarsDialog(activity: Activity, hasNegative: Boolean,
                               msg: String, posTxt: String, negTxt: String,
                               cancelable: Boolean,
                               posAction: () -> Unit, negAction: () -> Unit) {
        try {
            if (marsDialogs.get(activity.javaClass.hashCode()) != null) {
                marsDialogs.get(activity.javaClass.hashCode())?.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val b = MarsAlertDialog.Builder(activity)
        b.setMessage(msg)
        b.setPositiveText(posTxt)
        b.setCancelable(cancelable)
        b.setPositiveListener { _, dialog ->
            run {
                posAction()
                dialog.dismiss()
            }
        }
        // Without a negative button negTxt is ignored, which is why the single-button caller
        // passes an empty string.
        if (hasNegative) {
            b.setNegativeText(negTxt)
            b.setNegativeListener { _, dialog ->
                run {
                    negAction()
                    dialog.dismiss()
                }
            }
        } else {
            b.hideNegativeButton()
        }
        val dialog = b.create()
        marsDialogs.put(activity.javaClass.hashCode(), dialog)
        dialog.show()
    }

    fun showMarsSingleButtonDialog(ctx: Activity, msg: String, posTxt: String,
                                   posAction: () -> Unit) {
        showMarsDialog(ctx, false, msg, posTxt, "", false, posAction
        ) {}
    }

    fun showMarsTwoButtonDialog(ctx: Activity, msg: String, posTxt: String, negTxt: String,
                                posAction: () -> Unit, negAction: () -> Unit) {
        // Same as showAlertTwoButtonDialog except that this dialog is cancelable.
        showMarsDialog(ctx, true, msg, posTxt, negTxt,
                true, posAction, negAction
        )
    }


}

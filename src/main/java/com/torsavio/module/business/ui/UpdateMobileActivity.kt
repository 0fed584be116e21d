/*
 * Shows the signed-in user's phone number with its middle digits masked and lets them begin
 * changing it. initData creates the presenter and fills the label from CacheModel, and
 * initListener puts ClickListener on the update button. A click is packed into a join point and
 * handed to ViewClickAspect, while onClickAroundBody holds the checks. Those checks refuse the
 * change with a toast unless the cached work status is offline and the driver status is normal,
 * and only then call the presenter's changeMobile with the activity. goToInputMobile opens
 * InputNewMobileActivity.
 */
package com.torsavio.module.business.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.torsavio.module.business.R
import com.torsavio.module.business.ui.base.BaseBarActivity
import app.aspect.ViewClickAspect
import app.business.click.UpdateMobileClickWrapper
import app.wallet.UpdateMobilePresenter
import app.common.session.CacheModel
import app.util.ToastUtils
import com.torsavio.module.basecommon.entity.UserEntity
import com.torsavio.module.aspect.Throttle
import kotlinx.android.synthetic.main.activity_update_mobile.*
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

class UpdateMobileActivity : BaseBarActivity() {

    private lateinit var mPresenter: UpdateMobilePresenter

    override fun getLayoutId(): Int {
        return R.layout.activity_update_mobile
    }

    override fun initView() {

    }

    override fun initData(bundle: Bundle?) {
        // mPresenter is lateinit, so this must run before any click reaches ClickListener.
        mPresenter = UpdateMobilePresenter(api)
        val mobile = CacheModel.instance.user.phone
        mobile?.let {
            // Hide the middle digits of the phone number
            val result = "${mobile.substring(0,3)}****${mobile.substring(7,11)}"
            tv_mobile_info?.text = getString(R.string.placeholder_mobile_info,result)
        }

    }

    override fun handleIntent(intent: Intent) {

    }

    override fun initListener() {
        btn_update_mobile?.setOnClickListener(ClickListener(this))
    }

    class ClickListener(private val activity: UpdateMobileActivity): View.OnClickListener{
        @Throttle
        override fun onClick(view: View?) {
            // 点击经切面包装后再执行
            val joinPoint = Factory.makeJP(clickJoinPoint, this, this, view)
            // The listener, the clicked view and the join point go to the wrapper in one array.
            ViewClickAspect.aspectOf().aroundClick(UpdateMobileClickWrapper(arrayOf(this, view, joinPoint)).linkClosureAndJoinPoint(69648))
        }

        companion object {
            /**
             * Describes onClick's signature once per class, and every click's join point shares
             * it.
             */
            private val clickJoinPoint: JoinPoint.StaticPart = Factory("UpdateMobileActivity.kt", ClickListener::class.java).let {
                it.makeSJP("method-execution", it.makeMethodSig("1", "onClick",
                        "com.torsavio.module.business.ui.UpdateMobileActivity\$ClickListener", "android.view.View", "view", "", "void"), 0)
            }

            @JvmStatic
            fun onClickAroundBody(listener: ClickListener, view: View?, joinPoint: JoinPoint) {
                val activity = listener.activity
                // The work-status check runs first, so a user who is not offline sees only that
                // toast even if the account status is also abnormal.
                if (CacheModel.instance.workStatus != UserEntity.WorkStatus.OFFLINE.state){
                    ToastUtils.showShort(activity,"出车状态下不支持修改")
                    return
                }
                val driverStatus = CacheModel.instance.user.driverStatus
                if (driverStatus != UserEntity.DriverStatus.NORMAL.state){
                    ToastUtils.showShort(activity,"当前账号异常不支持修改")
                    return
                }
                // Reached only when both checks pass.
                activity.mPresenter.changeMobile(activity)
            }
        }
    }

    override fun getLeftIcon(): Int? {
        return R.drawable.ic_black_back
    }

    override fun getLeftClick(): (() -> Unit)? {
        // The left action reuses the system back handling.
        return {
            onBackPressed()
        }
    }

    override fun isShowTitleBar(): Boolean {
        return false
    }

    override fun isShowBack(): Boolean {
        return false
    }

    fun goToInputMobile() {
        // Uses the base class's startActivity overload that takes a class.
        startActivity(InputNewMobileActivity::class.java)
    }
}

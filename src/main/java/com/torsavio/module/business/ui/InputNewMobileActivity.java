/*
 * Takes a new mobile number and sends it on to the verify-code route. initView attaches a
 * ClickListener to the next-step button. Its onClick wraps the click in a join point and hands it,
 * inside an InputNewMobileClickBridge, to ViewClickAspect's around advice. onClickAroundBody holds
 * the action: it reads and checks the number, and on success goToVerifyCode routes to the code
 * page with the number and the update flag set.
 */
package com.torsavio.module.business.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torsavio.module.business.R;
import com.torsavio.module.business.ui.base.BackBarActivity;

import app.aspect.ViewClickAspect;
import app.business.click.InputNewMobileClickBridge;
import app.util.ToastUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * @describe 修改手机号第二步：输入新手机号，再到验证码页完成修改
 **/
public class InputNewMobileActivity extends BackBarActivity {

    @Override public int getLayoutId() {
        return R.layout.activity_input_new_mobile;
    }

    @Override public void initView(Bundle bundle) {
        findViewById(R.id.btn_next_step).setOnClickListener(new ClickListener(this));
    }

    @Override public String getTitleText() {
        return getString(R.string.str_change_mobile);
    }

    /**
     * The code page sends the code with the update type and calls updatePhone once it is typed.
     */
    public void goToVerifyCode(String mobile) {
        // navigation(this) starts the route from this activity, so the code page opens on top of
        // it.
        ARouter.getInstance().build("/login/code")
                .withString("mobile", mobile)
                .withBoolean("IS_UPDATE_MOBILE", true)
                .navigation(this);
    }

    public static class ClickListener implements View.OnClickListener {

        /**
         * Built once when the class loads, from the static block, so it is set before the first
         * onClick builds a join point from it.
         */
        public static JoinPoint.StaticPart clickJoinPoint = null;

        static {
            initJoinPoints();
        }

        public final InputNewMobileActivity activity;

        public ClickListener(InputNewMobileActivity activity) {
            this.activity = activity;
        }

        public static void initJoinPoints() {
            Factory factory = new Factory("InputNewMobileActivity.java", ClickListener.class);
            clickJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick", "com.torsavio.module.business.ui.InputNewMobileActivity$ClickListener", "android.view.View", "v", "", "void"), 0);
        }

        @Override
        public void onClick(View v) {
            // The listener is both the this and target of the join point, and the clicked view is
            // its single argument.
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
            // 点击经切面包装后再执行
            ViewClickAspect.aspectOf().aroundClick(new InputNewMobileClickBridge(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
        }

        /**
         * Only an 11-digit number goes on to the code page.
         */
        public static final void onClickAroundBody(ClickListener listener, View v, JoinPoint joinPoint) {
            // The text is trimmed first, so an 11-digit number typed with spaces around it still
            // passes.
            String mobile = ((EditText) listener.activity.findViewById(R.id.ed_phone)).getText().toString().trim();
            // Both checks must hold. A 10- or 12-digit entry fails the length test, and an
            // 11-character entry holding a dash or space fails the digits test. Either way the
            // warning toast shows and nothing is routed.
            if (mobile.length() != 11 || !TextUtils.isDigitsOnly(mobile)) {
                ToastUtils.showWarning(listener.activity, listener.activity.getString(R.string.str_please_input_phone));
                return;
            }
            listener.activity.goToVerifyCode(mobile);
        }
    }
}

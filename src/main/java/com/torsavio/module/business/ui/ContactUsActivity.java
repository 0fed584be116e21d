/*
 * Shows the customer service number from ServicePhoneConfig and dials it when the hotline row is
 * tapped. The tap goes through ViewClickAspect like the clicks on the other screens.
 * onClickAroundBody reads the number again at that moment instead of reusing the text on screen.
 */
package com.torsavio.module.business.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.torsavio.module.business.R;
import com.torsavio.module.business.ui.base.BaseBarActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import app.aspect.ViewClickAspect;
import app.business.click.ContactUsClickBridge;
import app.common.device.info.CommonExtKt;
import app.config.ServicePhoneConfig;

/**
 * @describe 联系我们：客服电话，点击拨打
 *
 **/
public class ContactUsActivity extends BaseBarActivity {

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, ContactUsActivity.class));
    }

    @Override public int getLayoutId() {
        return R.layout.activity_contact_us;
    }

    @Override public String getTitleText() {
        return "联系我们";
    }

    @Override public void initView(Bundle bundle) {
        // Read when the page opens, so a phone number applied from the server config is shown.
        ((TextView) findViewById(R.id.tv_service_phone)).setText(ServicePhoneConfig.INSTANCE.getServicePhone());
        findViewById(R.id.ll_customer_service_hotline).setOnClickListener(new ClickListener(this));
    }

    public static class ClickListener implements View.OnClickListener {
        /**
         * Static join point for onClick, built once in the static block and used for every click.
         */
        public static JoinPoint.StaticPart ajc$tjp_0;
        public final ContactUsActivity activity;

        static {
            // The factory is keyed to this source file and listener class, and the signature
            // describes onClick(View) returning void.
            Factory factory = new Factory("ContactUsActivity.java", ClickListener.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.torsavio.module.business.ui.ContactUsActivity$ClickListener", "android.view.View", "v", "", "void"), 0);
        }

        public ClickListener(ContactUsActivity activity) {
            this.activity = activity;
        }

        @Override public void onClick(View v) {
            // Each click gets its own join point, with this listener as target and the view as its
            // argument.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            ViewClickAspect.aspectOf().aroundClick(new ContactUsClickBridge(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
        }

        public static final void onClickAroundBody(ClickListener listener, View v, JoinPoint joinPoint) {
            // The number is read at tap time, so it matches the config even if the config changed
            // after the page opened.
            CommonExtKt.dial(listener.activity, ServicePhoneConfig.INSTANCE.getServicePhone());
        }
    }
}

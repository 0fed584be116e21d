/*
 * Shows a two-button screen: confirm dials the emergency number from ServicePhoneConfig and closes
 * the screen, and cancel only closes it. A listener's onClick does no work itself. It builds an
 * AspectJ join point and hands it, inside an invoker made from the listener, the view and the join
 * point, to ViewClickAspect.aroundClick, while the work sits in the static handleClick. Each
 * listener's static block creates its join point's static part before any click can happen.
 */
package com.torsavio.safetyguard.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.torsavio.safetyguard.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import app.aspect.ViewClickAspect;
import app.config.ServicePhoneConfig;
import app.guard.ui.CancelClickInvoker;
import app.guard.ui.ConfirmClickInvoker;
import app.util.AppHelper;

/**
 * Opened from the safety shield: confirm dials the emergency number, cancel closes the screen.
 */
public class SafetyActivity extends Activity {

    public static void start(Context context) {
        Intent intent = new Intent(context, SafetyActivity.class);
        // A non-Activity context, such as the application or a service, has no task to start into,
        // so NEW_TASK is needed there. Started from an Activity, the screen joins the caller's
        // task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.op_sg_safety);
        findViewById(R.id.tv_safety_confirm).setOnClickListener(new ConfirmClickListener(this));
        findViewById(R.id.tv_safety_cancel).setOnClickListener(new CancelClickListener(this));
    }

    public static class ConfirmClickListener implements View.OnClickListener {
        /**
         * Static description of the intercepted onClick. The static block below fills it in when
         * the class loads, before any instance exists.
         */
        public static JoinPoint.StaticPart ajc$tjp_0 = null;
        public final SafetyActivity activity;

        public ConfirmClickListener(SafetyActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            // Records the listener as both this and target, with the clicked view as the only
            // argument.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            // The invoker gets the listener, the view and the join point in that order, the same
            // order as handleClick's parameters. The value passed to linkClosureAndJoinPoint is
            // the same in both listeners.
            ViewClickAspect.aspectOf().aroundClick(new ConfirmClickInvoker(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
        }

        /**
         * Dials first and finishes afterwards, so the dialer is launched while the activity is
         * still alive.
         */
        public static final void handleClick(ConfirmClickListener listener, View v, JoinPoint joinPoint) {
            AppHelper.dialPhone(listener.activity, ServicePhoneConfig.INSTANCE.getEmergencyNumber());
            listener.activity.finish();
        }

        static {
            Factory factory = new Factory("SafetyActivity.java", ConfirmClickListener.class);
            // Describes a public onClick(View) returning void, declared on this nested class, as a
            // method-execution join point.
            ajc$tjp_0 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick", "com.torsavio.safetyguard.ui.SafetyActivity$ConfirmClickListener",
                            "android.view.View", "v", "", "void"), 50);
        }
    }

    public static class CancelClickListener implements View.OnClickListener {
        public static JoinPoint.StaticPart ajc$tjp_0 = null;
        public final SafetyActivity activity;

        public CancelClickListener(SafetyActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            ViewClickAspect.aspectOf().aroundClick(new CancelClickInvoker(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
        }

        public static final void handleClick(CancelClickListener listener, View v, JoinPoint joinPoint) {
            // Closes the screen without dialing.
            listener.activity.finish();
        }

        static {
            Factory factory = new Factory("SafetyActivity.java", CancelClickListener.class);
            ajc$tjp_0 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick", "com.torsavio.safetyguard.ui.SafetyActivity$CancelClickListener",
                            "android.view.View", "v", "", "void"), 78);
        }
    }
}

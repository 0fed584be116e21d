/*
 * Click listener for the update dialog's confirm button: each click builds an AspectJ join point
 * and passes it with a ConfirmClickTask closure to ViewClickAspect.aroundClick, and the forwarding
 * to the dialog's own listener happens in notifyConfirm.
 */
package com.torsavio.module.update.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import app.aspect.ViewClickAspect;
import app.update.dialog.ConfirmClickTask;

public class ConfirmClickListener implements View.OnClickListener {
    /**
     * Static join-point description shared by every click, built once in the static block below.
     */
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    public final UpdateDialog dialog;

    public ConfirmClickListener(UpdateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The click is routed through the click aspect, which runs notifyConfirm via the closure
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
        ViewClickAspect aspect = ViewClickAspect.aspectOf();
        Object[] args = {this, v, joinPoint};
        aspect.aroundClick(new ConfirmClickTask(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * Reads the dialog's clickListener at click time, so a listener set after this object was
     * created is still used; with none set the click does nothing.
     */
    public static final void notifyConfirm(ConfirmClickListener listener, View v, JoinPoint joinPoint) {
        View.OnClickListener clickListener = listener.dialog.clickListener;

        if (clickListener != null) {
            clickListener.onClick(v);
        }
    }

    static {
        Factory factory = new Factory("UpdateDialog.java", ConfirmClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.torsavio.module.update.dialog.UpdateDialog$2",
                        "android.view.View", "v", "", "void"), 68);
    }

}

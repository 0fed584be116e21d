/*
 * Click listener for the update dialog's close icon, built the same way as the confirm listener:
 * onClick wraps the click in a join point and a DismissClickTask closure for
 * ViewClickAspect.aroundClick, and dismissDialog closes the dialog.
 */
package com.torsavio.module.update.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import app.aspect.ViewClickAspect;
import app.update.dialog.DismissClickTask;

public class DismissClickListener implements View.OnClickListener {
    /**
     * Shared static join-point description, set once when the class loads.
     */
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    public final UpdateDialog dialog;

    public DismissClickListener(UpdateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The click is routed through the click aspect, which runs dismissDialog via the closure
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
        ViewClickAspect aspect = ViewClickAspect.aspectOf();
        Object[] args = {this, v, joinPoint};
        aspect.aroundClick(new DismissClickTask(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * Closes the dialog given to this listener's constructor, whatever view was clicked.
     */
    public static final void dismissDialog(DismissClickListener listener, View v, JoinPoint joinPoint) {
        listener.dialog.dismiss();
    }

    static {
        Factory factory = new Factory("UpdateDialog.java", DismissClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.torsavio.module.update.dialog.UpdateDialog$1",
                        "android.view.View", "v", "", "void"), 62);
    }

}

/*
 * Shows and hides one shared progress dialog tied to an Activity. getInstance keeps a single
 * helper and, when the activity changes, dismisses the old dialog before switching. showProgress
 * creates the dialog lazily and reuses it until dismissProgress drops it.
 */
package com.baidu.navisdk.module.lightnav.utils;

import android.app.Activity;

import com.baidu.navisdk.ui.widget.BNCommonProgressDialog;
import com.baidu.navisdk.util.common.LogUtil;

public class LightNaviDialogHelper {

    public static volatile LightNaviDialogHelper instance = null;
    public Activity activity = null;

    public BNCommonProgressDialog progressDialog;
    public boolean dismissed = false;

    public LightNaviDialogHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * Later calls return the first instance. A call with another activity dismisses the old
     * activity's dialog and moves the instance to the new activity.
     */
    public static LightNaviDialogHelper getInstance(Activity activity) {
        if (instance == null) {
            instance = new LightNaviDialogHelper(activity);
        } else if (instance.activity != activity) {
            instance.dismissProgress();
            instance.activity = activity;
        }
        return instance;
    }

    /**
     * 隐藏进度条
     */
    public void dismissProgress() {
        try {
            if (activity != null && !activity.isFinishing()) {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        } catch (Exception e) {
            LogUtil.e("LightNaviDialogHelper", e.toString());
        }
        // Cleared even when the dialog was not dismissed because the activity was finishing or an
        // exception was thrown, so the next showProgress builds a new dialog.
        progressDialog = null;
    }

    /**
     * 显示dialog
     */
    public BNCommonProgressDialog showProgress() {
        // No dialog can be built without an activity, so callers must handle a null return.
        if (activity == null) {
            return null;
        }
        try {
            if (progressDialog == null) {
                progressDialog = new BNCommonProgressDialog(activity);
            }
            if (activity != null && !activity.isFinishing()) {
                if (progressDialog != null) {
                    progressDialog.setMessage("分享请求中...");
                    progressDialog.show();
                }

            }
        } catch (Exception e) {
            LogUtil.e("LightNaviDialogHelper", e.toString());
        }
        // Returns the dialog even if show threw or the activity was finishing, so a non-null
        // result does not mean the dialog is visible.
        return progressDialog;
    }
}

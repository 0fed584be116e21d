/*
 * Update prompt dialog: the Builder stores the message, force flag and confirm listener on a new
 * dialog, then initViews binds the views, applies those values and wires the close and update
 * buttons. showDownloading and setProgress later switch it to a progress display. Back presses and
 * outside touches can't close it, so the close icon is its only dismiss path here, and a forced
 * update hides that icon.
 */
package com.torsavio.module.update.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.torsavio.module.appupdate.R;
import com.torsavio.module.basecommon.base.MarsActivity;
import com.torsavio.module.basecommon.base.dialog.BaseDialog;

public class UpdateDialog extends BaseDialog {
    public String updateMsg;
    public TextView msgView;
    public TextView updateNowView;
    public LinearLayout progressRoot;
    public TextView progressText;
    public ProgressBar progressBar;
    public ImageView closeView;
    public boolean forceUpdate;

    public UpdateDialog(Context context) {
        super(context);
    }

    public void setMsg(String updateMsg) {
        this.updateMsg = updateMsg;
    }

    /**
     * Restores the idle layout: progress hidden, update button shown, and the close icon shown
     * only when the update is not forced.
     */
    public void updateButtonState(boolean forceUpdate) {
        progressRoot.setVisibility(View.GONE);
        closeView.setVisibility(forceUpdate ? View.GONE : View.VISIBLE);
        updateNowView.setVisibility(View.VISIBLE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.update_dialog;
    }

    @Override
    public void initViews() {
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        msgView = findViewById(R.id.msg_root);
        updateNowView = findViewById(R.id.tv_update_now);
        progressRoot = findViewById(R.id.protress_root);
        progressText = findViewById(R.id.tv_progress);
        progressBar = findViewById(R.id.progress_bar);
        closeView = findViewById(R.id.iv_close);

        // An empty or null message leaves the layout's own text in place.
        if (!TextUtils.isEmpty(updateMsg)) {
            msgView.setText(updateMsg);
        }
        // updateMsg and forceUpdate are read only here, so values set after initViews has run
        // don't reach the views.
        updateButtonState(forceUpdate);
        closeView.setOnClickListener(new DismissClickListener(this));
        updateNowView.setOnClickListener(new ConfirmClickListener(this));
    }

    /**
     * Switches to the downloading layout; each change is applied only when the view isn't already
     * in that state.
     */
    public void showDownloading() {
        if (progressRoot.getVisibility() != View.VISIBLE) {
            progressRoot.setVisibility(View.VISIBLE);
        }
        if (closeView.getVisibility() != View.GONE) {
            closeView.setVisibility(View.GONE);
        }
        if (updateNowView.getVisibility() != View.GONE) {
            updateNowView.setVisibility(View.GONE);
        }
    }

    public View.OnClickListener clickListener;

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    /**
     * Shows the value both as text and on the bar, e.g. 42 gives "42%" and bar progress 42.
     */
    public void setProgress(int progress) {
        progressText.setText(progress + "%");
        progressBar.setProgress(progress);
    }

    /**
     * Builder methods only set fields on the dialog created in the constructor, so build returns
     * that same instance each time.
     */
    public static class Builder {
        public UpdateDialog dialog;

        public Builder(MarsActivity context) {
            dialog = new UpdateDialog(context);
        }

        public Builder setMsg(String msg) {
            dialog.setMsg(msg);
            return this;
        }

        public Builder setForceUpdate(boolean forceUpdate) {
            dialog.setForceUpdate(forceUpdate);
            return this;
        }

        public Builder setClickListener(View.OnClickListener clickListener) {
            dialog.setClickListener(clickListener);
            return this;
        }

        public UpdateDialog build() {
            return dialog;
        }
    }

}

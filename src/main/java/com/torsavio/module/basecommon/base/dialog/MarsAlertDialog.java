/*
 * Builds the alert from a Builder that the dialog keeps by reference. Cancelability is read in the
 * constructor and everything else in onCreate, so Builder changes made after create but before the
 * first show still appear. onCreate sizes the window, fills in the title, message and button
 * labels, and wires both buttons to onButton. onButton calls the matching listener with the
 * button's label and then dismisses the dialog.
 */
package com.torsavio.module.basecommon.base.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.torsavio.module.basecommon.R;

/**
 * The app's alert: optional title, message and one or two buttons. A button runs its listener
 * and then closes the dialog.
 */
public class MarsAlertDialog extends android.app.Dialog {

    private final Builder builder;

    private MarsAlertDialog(Builder builder) {
        super(builder.context);
        this.builder = builder;
        // Both back-press cancelling and outside-touch cancelling follow this one flag.
        setCancelable(builder.cancelable);
        setCanceledOnTouchOutside(builder.cancelable);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_mars_alert);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // 80% of the screen width, so 864 px on a display 1080 px wide. The height follows the
            // content.
            int width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.8f);
            window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        TextView titleView = findViewById(R.id.tv_alert_title);
        TextView messageView = findViewById(R.id.tv_alert_message);
        TextView negativeView = findViewById(R.id.tv_alert_negative);
        TextView positiveView = findViewById(R.id.tv_alert_positive);
        // A null or empty title leaves the title view as the layout defines it.
        if (!TextUtils.isEmpty(builder.title)) {
            titleView.setText(builder.title);
            titleView.setVisibility(View.VISIBLE);
            // A titleColor of 0 counts as unset and keeps the layout's colour, so 0 itself,
            // transparent black, can never be applied.
            if (builder.titleColor != 0) {
                titleView.setTextColor(builder.titleColor);
            }
        }
        if (!TextUtils.isEmpty(builder.message)) {
            messageView.setText(builder.message);
            messageView.setVisibility(View.VISIBLE);
        }
        // A null label keeps the layout's text, while an empty string clears it.
        if (builder.positiveText != null) {
            positiveView.setText(builder.positiveText);
        }
        if (builder.negativeText != null) {
            negativeView.setText(builder.negativeText);
        }
        // The negative button shows unless hideNegativeButton was called, even when it has no text
        // or listener set.
        negativeView.setVisibility(builder.hideNegative ? View.GONE : View.VISIBLE);
        positiveView.setOnClickListener(v -> onButton(positiveView, builder.positiveListener));
        negativeView.setOnClickListener(v -> onButton(negativeView, builder.negativeListener));
    }

    /**
     * The listener runs before dismiss, so it can still use the dialog. It receives the label
     * shown at the moment of the click. With no listener, the button only closes the dialog.
     */
    private void onButton(TextView button, OnClickListener listener) {
        if (listener != null) {
            listener.onClick(button.getText().toString(), this);
        }
        dismiss();
    }

    public interface OnClickListener {
        void onClick(String text, MarsAlertDialog dialog);
    }

    /**
     * Adds no methods. It is the parameter type of setPositiveClick, which treats it like any
     * other positive listener.
     */
    public interface OnPositiveClickListener extends OnClickListener {
    }

    public static class Builder {
        private final Context context;
        private String title;
        private int titleColor;
        private String message;
        private String positiveText;
        private String negativeText;
        private OnClickListener positiveListener;
        private OnClickListener negativeListener;
        private boolean hideNegative;
        /**
         * Unless this is turned off, back and an outside touch both dismiss the dialog.
         */
        private boolean cancelable = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setTitleColor(int color) {
            this.titleColor = color;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setPositiveText(String text) {
            this.positiveText = text;
            return this;
        }

        /**
         * The confirm and cancel setters are other names for the positive and negative setters.
         */
        public Builder setConfirmText(String text) {
            return setPositiveText(text);
        }

        public Builder setNegativeText(String text) {
            this.negativeText = text;
            return this;
        }

        public Builder setCancelText(String text) {
            return setNegativeText(text);
        }

        public Builder setPositiveListener(OnClickListener listener) {
            this.positiveListener = listener;
            return this;
        }

        /**
         * Same as setPositiveListener, typed for an OnPositiveClickListener.
         */
        public Builder setPositiveClick(OnPositiveClickListener listener) {
            return setPositiveListener(listener);
        }

        public Builder setConfirmListener(OnClickListener listener) {
            return setPositiveListener(listener);
        }

        public Builder setNegativeListener(OnClickListener listener) {
            this.negativeListener = listener;
            return this;
        }

        public Builder hideNegativeButton() {
            this.hideNegative = true;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /**
         * Each call makes a new dialog that shares this Builder, so dialogs made from one Builder
         * see its later changes.
         */
        public MarsAlertDialog create() {
            return new MarsAlertDialog(this);
        }

        /**
         * Same as create.
         */
        public MarsAlertDialog build() {
            return create();
        }
    }
}

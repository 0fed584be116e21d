/*
 * A plain AppCompatTextView with a nested enum of withdrawal states; no shown method reads the
 * enum or sets text from it.
 */
package com.torsavio.module.uicomponent.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text that shows the state of a withdrawal.
 */
public class WithdrawStatusView extends AppCompatTextView {

    /**
     * The constant names are used exactly as written; code that stores or compares them by name
     * must match them letter for letter.
     */
    public enum STATUS {
        unknow, error, successed
    }

    public WithdrawStatusView(Context context) {
        this(context, null);
    }

    public WithdrawStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

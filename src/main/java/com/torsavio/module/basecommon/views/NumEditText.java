/*
 * Builds an EditText that always opens a decimal-number keyboard, whether it is created in code or
 * inflated from XML.
 */
package com.torsavio.module.basecommon.views;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * EditText for amounts: digits and one decimal point.
 */
public class NumEditText extends AppCompatEditText {

    public NumEditText(Context context) {
        this(context, null);
    }

    public NumEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This runs after super, so it replaces any inputType given in XML; with no signed flag,
        // no minus sign is offered.
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
    }
}

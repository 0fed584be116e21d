/*
 * A single numeric EditText, limited to CODE_LENGTH characters, takes the whole code. A
 * TextWatcher passes the full text to the registered listener each time the text reaches that
 * length. The listener can be set before or after typing starts, and resetState empties the field
 * for another try.
 */
package com.torsavio.module.uicomponent.custom;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * Input for the SMS code: calls OnCompleteListener once all digits are typed.
 */
public class VerificationCodeInputView extends LinearLayout {

    public static final int CODE_LENGTH = 6;

    private final EditText editText;
    /**
     * Null until setOnCompleteListener is called; setting it to null stops the callbacks.
     */
    private OnCompleteListener onCompleteListener;

    public VerificationCodeInputView(Context context) {
        this(context, null);
    }

    public VerificationCodeInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        editText = new EditText(context);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // LengthFilter cuts typed or pasted text at six characters, so the length check below can
        // only ever match exactly six.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        editText.setGravity(Gravity.CENTER);
        editText.setTextSize(24);
        // A letter spacing of 1 em puts a full text-size gap between the digits.
        editText.setLetterSpacing(1f);
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires on every change that ends at six characters, so replacing one digit of a
                // full code calls onComplete again. Without a listener, a full code is ignored.
                if (s.length() == CODE_LENGTH && onCompleteListener != null) {
                    onCompleteListener.onComplete(s.toString());
                }
            }
        });
    }

    public void setOnCompleteListener(OnCompleteListener listener) {
        this.onCompleteListener = listener;
    }

    /**
     * Clears the typed digits and puts the cursor back in the input.
     */
    public void resetState() {
        // Emptying the text also runs afterTextChanged, but a length of zero never reaches the
        // listener.
        editText.setText("");
        editText.requestFocus();
    }

    public interface OnCompleteListener {
        void onComplete(String content);
    }
}

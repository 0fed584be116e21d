/*
 * Builds a card face in code: a vertical layout whose first row holds a 40 dp icon and the bank
 * name, and whose second row holds the masked card number, all in white over a background chosen
 * per bank. The constructor only lays the views out, and setCardInfo fills the icon, name, number
 * and background in one call.
 */
package com.torsavio.module.uicomponent.custom;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.bank.BankResources;

/**
 * Face of a bank card: bank icon and name on the card's background, and the card number with all
 * but the last four digits hidden.
 */
public class BankCardView extends LinearLayout {

    private final ImageView iconView;
    private final TextView nameView;
    private final TextView numberView;

    public BankCardView(Context context) {
        this(context, null);
    }

    public BankCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Converts 16 dp to pixels by the screen density, e.g. 16 * 2.0 = 32 px. The same value
        // pads the card, spaces the name from the icon at half size and sets the gap above the
        // number.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        LinearLayout header = new LinearLayout(context);
        header.setGravity(Gravity.CENTER_VERTICAL);
        iconView = new ImageView(context);
        int iconSize = (int) (40 * getResources().getDisplayMetrics().density);
        header.addView(iconView, new LayoutParams(iconSize, iconSize));
        nameView = new TextView(context);
        nameView.setTextColor(Color.WHITE);
        nameView.setTextSize(18);
        nameView.setPadding(padding / 2, 0, 0, 0);
        header.addView(nameView);
        addView(header);
        numberView = new TextView(context);
        numberView.setTextColor(Color.WHITE);
        numberView.setTextSize(20);
        numberView.setPadding(0, padding, 0, 0);
        addView(numberView);
    }

    public void setCardInfo(String bankName, String bankCode, String cardNo) {
        // A null code becomes empty before it reaches BankResources, while the bank name is passed
        // as it is. The icon and name lookups take the code first, but the background lookup takes
        // the name first.
        String code = bankCode == null ? "" : bankCode;
        iconView.setImageResource(BankResources.getBankIcon(code, bankName));
        setBackgroundResource(BankResources.getBankBackground(bankName, code));
        nameView.setText(BankResources.getBankName(code, bankName));
        numberView.setText(maskCardNo(cardNo));
    }

    private static String maskCardNo(String cardNo) {
        // Null, empty, or four characters or fewer come back unchanged, since there is nothing to
        // hide and the substring below needs at least four characters.
        if (TextUtils.isEmpty(cardNo) || cardNo.length() <= 4) {
            return cardNo;
        }
        // Keeps only the last four characters behind a fixed mask of twelve stars, whatever the
        // real length. For example, a 19-digit number ending in 1234 shows as **** **** **** 1234.
        return "**** **** **** " + cardNo.substring(cardNo.length() - 4);
    }
}

/*
 * Builds a settings row in code: a horizontal layout with a black title taking all spare width and
 * a grey subtitle at the right end. The title is read once from the android:text attribute in the
 * constructor. After that, only setSubTitle changes the row.
 */
package com.torsavio.module.uicomponent.custom.layout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A settings row: the title (android:text of the row) on the left and a subtitle on the right.
 */
public class SettingTabLayout extends LinearLayout {

    private final TextView titleView;
    private final TextView subTitleView;

    public SettingTabLayout(Context context) {
        this(context, null);
    }

    public SettingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        titleView = new TextView(context);
        titleView.setTextColor(Color.BLACK);
        titleView.setTextSize(15);
        if (attrs != null) {
            // A resource reference yields its id. Literal text yields 0, and then the raw
            // attribute string is used instead, which is null when android:text is absent.
            int titleRes = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "text", 0);
            titleView.setText(titleRes != 0 ? context.getString(titleRes) : attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "text"));
        }
        // A width of 0 with weight 1 lets the title fill whatever the subtitle leaves, which
        // pushes the subtitle to the right edge.
        addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        subTitleView = new TextView(context);
        subTitleView.setTextColor(Color.GRAY);
        subTitleView.setTextSize(15);
        addView(subTitleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }


    public void setSubTitle(String subTitle) {
        subTitleView.setText(subTitle);
    }
}

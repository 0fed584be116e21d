/*
 * Footer row for a list that shows a loading message with a spinner while more items load, hides
 * itself once a load completes, and shows an end-of-list message when nothing is left; setState
 * with one of the three STATE_ constants drives it.
 */
package com.torsavio.module.uicomponent.recycleview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torsavio.module.uicomponent.R;
import com.torsavio.module.uicomponent.custom.LoadingView;

import app.common.device.info.CommonExtKt;

public final class LoadingMoreFooter extends LinearLayout {
    public TextView msgText;
    public LoadingView loadingView;

    public LoadingMoreFooter(Context context) {
        super(context);
        initView(context);
    }

    public LoadingMoreFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Inflates the footer layout into this view, so the two child fields are set only after this
     * runs; the spinner is sized to 14 dp and the footer spans the full parent width.
     */
    public final void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_load_footer, this);
        msgText = findViewById(R.id.tv_msg);
        loadingView = findViewById(R.id.loadingView);
        loadingView.setSize(CommonExtKt.getDp(14.0f));
        this.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    public final void setState(int state) {
        switch (state) {
            case STATE_LOADING:
                msgText.setText(getContext().getText(R.string.listview_loading));
                loadingView.setVisibility(View.VISIBLE);
                setVisibility(View.VISIBLE);
                break;
            // Completing hides the whole footer and leaves the spinner's own visibility untouched,
            // which STATE_LOADING sets visible again.
            case STATE_COMPLETE:
                msgText.setText(getContext().getText(R.string.listview_loading));
                setVisibility(View.GONE);
                break;
            case STATE_NO_MORE:
                msgText.setText(getContext().getText(R.string.nomore_loading));
                loadingView.setVisibility(View.GONE);
                setVisibility(View.VISIBLE);
            // Any value other than the three constants leaves the footer unchanged.
            default:
                break;
        }
    }

    public static final int STATE_LOADING = 0;
    public static final int STATE_COMPLETE = 1;
    public static final int STATE_NO_MORE = 2;
}

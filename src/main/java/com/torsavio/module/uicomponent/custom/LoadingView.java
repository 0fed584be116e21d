/*
 * A ProgressBar forced into indeterminate mode by both constructors, with a helper that makes it
 * square.
 */
package com.torsavio.module.uicomponent.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ProgressBar;

/**
 * Small indeterminate spinner.
 */
public class LoadingView extends ProgressBar {

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }

    /**
     * Sets width and height to size pixels.
     */
    public void setSize(int size) {
        ViewGroup.LayoutParams params = getLayoutParams();
        // Before the view is added to a parent it has no params, so fresh ones are made. Once it
        // is added, the existing params, whose subclass may hold margins or weights, are changed
        // in place so those settings survive.
        if (params == null) {
            params = new ViewGroup.LayoutParams(size, size);
        } else {
            params.width = size;
            params.height = size;
        }
        setLayoutParams(params);
    }
}

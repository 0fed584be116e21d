/*
 * Draws a filled trapezium, in one fixed colour, across the full width and height of the view. The
 * shape is rebuilt in onDraw from the current size, so it follows any resize, and the paint and
 * path are fields reused on every draw.
 */
package com.torsavio.module.uicomponent.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Marks a pinned item: a filled trapezium, wide at the top and narrow at the bottom.
 */
public class TrapeziumView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public TrapeziumView(Context context) {
        this(context, null);
    }

    public TrapeziumView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#FF6A3D"));
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth();
        float h = getHeight();
        // Resets first; otherwise each draw would add another outline to the old path.
        path.reset();
        path.moveTo(0, 0);
        path.lineTo(w, 0);
        // The bottom edge runs from 20% to 80% of the width, e.g. 20 to 80 px on a 100 px view, so
        // each side slants in by a fifth of the width.
        path.lineTo(w * 0.8f, h);
        path.lineTo(w * 0.2f, h);
        path.close();
        canvas.drawPath(path, paint);
    }
}

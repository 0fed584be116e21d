/*
 * Draws a 1px light-gray divider above each list item except the one at adapter position 0.
 * getItemOffsets reserves the space and records its height in offset. onDraw then fills that strip
 * from the horizontal padding to the parent's right edge.
 */
package app.ui.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.torsavio.module.uicomponent.R;

import kotlin.jvm.internal.Intrinsics;

public final class DividerItemDecoration extends RecyclerView.ItemDecoration {
    public Paint paint = new Paint();

    /**
     * Null until getItemOffsets first sees a non-first item, then 1. While it is null, onDraw
     * draws zero-height rectangles.
     */
    public Float offset;

    {
        this.paint.setAntiAlias(true);
        this.paint.setColor(Color.parseColor("#D7DDE7"));
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.checkParameterIsNotNull(rect, "outRect");
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(recyclerView, "parent");
        Intrinsics.checkParameterIsNotNull(state, "state");
        // Views no longer bound report NO_POSITION (-1), which is not 0, so they also get the
        // inset.
        if (recyclerView.getChildAdapterPosition(view) != 0) {
            rect.top = 1;
            this.offset = Float.valueOf(1.0f);
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.checkParameterIsNotNull(canvas, "c");
        Intrinsics.checkParameterIsNotNull(recyclerView, "parent");
        Intrinsics.checkParameterIsNotNull(state, "state");
        super.onDraw(canvas, recyclerView, state);
        int childCount = recyclerView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = recyclerView.getChildAt(i);
            if (recyclerView.getChildAdapterPosition(childAt) != 0) {
                Intrinsics.checkExpressionValueIsNotNull(childAt, "view");
                // For example, a child whose top is 120 with offset 1 gives a rectangle from y 119
                // to 120, exactly the inset reserved above it.
                float top = ((float) childAt.getTop()) - (this.offset != null ? this.offset.floatValue() : 0.0f);
                Context context = recyclerView.getContext();
                Intrinsics.checkExpressionValueIsNotNull(context, "parent.context");
                // The dimension is read in pixels on every child of every draw pass, indenting the
                // divider's left end while the right end runs to the full parent width.
                float left = context.getResources().getDimension(R.dimen.activity_horizontal_padding);
                int top2 = childAt.getTop();
                canvas.drawRect(left, top, (float) recyclerView.getWidth(), (float) top2, this.paint);
            }
        }
    }
}

/*
 * Adds a 14.5dp gap between two side-by-side columns by giving even layout positions a right inset
 * and odd ones a left inset.
 */
package app.ui.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

import kotlin.jvm.internal.Intrinsics;

public final class AlternatingOffsetDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.checkParameterIsNotNull(rect, "outRect");
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(recyclerView, "parent");
        Intrinsics.checkParameterIsNotNull(state, "state");
        int childLayoutPosition = recyclerView.getChildLayoutPosition(view);
        // Positions 0 and 2 get the right inset and positions 1 and 3 the left. This is correct
        // only while items alternate left and right column, as in a two-span grid.
        if (childLayoutPosition % 2 == 0) {
            rect.right = SizeUtils.dp2px(14.5f);
        } else {
            rect.left = SizeUtils.dp2px(14.5f);
        }
    }
}

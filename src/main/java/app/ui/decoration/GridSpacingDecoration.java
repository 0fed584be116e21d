/*
 * Spaces a three-column grid. Each item gets a 13dp left gap and a 14dp bottom gap, except items
 * that start a row, which get no left gap.
 */
package app.ui.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

import kotlin.jvm.internal.Intrinsics;

public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.checkParameterIsNotNull(rect, "outRect");
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(recyclerView, "parent");
        Intrinsics.checkParameterIsNotNull(state, "state");
        rect.left = SizeUtils.dp2px(13f);
        rect.bottom = SizeUtils.dp2px(14f);
        // Positions 0, 3 and 6 fall in the first column only when the grid has exactly three
        // spans. With any other span count, the wrong items lose their left gap.
        if (recyclerView.getChildLayoutPosition(view) % 3 == 0) {
            rect.left = 0;
        }
    }
}

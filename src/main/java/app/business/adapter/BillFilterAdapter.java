/*
 * Shows bill filter types as checkable rows. checkedPositions maps an adapter position to the type
 * id chosen there. convert marks a row selected when the stored id at its position equals the
 * row's type id. toggleSelection and clear change that map and then rebind every row. When no
 * array has been set through setCheckedPositions, toggling only redraws and nothing becomes
 * selected.
 */
package app.business.adapter;

import android.util.SparseArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torsavio.module.basecommon.entity.BillConfig;
import com.torsavio.module.business.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import kotlin.jvm.internal.Intrinsics;

/**
 * title：账单
 */
public final class BillFilterAdapter extends LoadMoreAdapter<BillConfig.ConfigType, BaseViewHolder> {
    /**
     * It is a public field shared by reference through the getter and setter. Changes made by a
     * caller show on the next bind.
     */
    public SparseArray<Integer> checkedPositions;

    public BillFilterAdapter() {
        super(R.layout.item_bill_filter);
    }

    @Override
    public void convert(BaseViewHolder helper, BillConfig.ConfigType data) {
        Intrinsics.checkParameterIsNotNull(helper, "helper");
        Intrinsics.checkParameterIsNotNull(data, "data");
        View itemView = helper.itemView;
        TextView textView = (TextView) itemView.findViewById(R.id.tv_content);
        if (textView != null) {
            textView.setText(data.getTypeName());
        }
        Integer typeId = data.getTypeId();
        SparseArray<Integer> array = this.checkedPositions;
        // Intrinsics.areEqual treats two nulls as equal. A type whose id is null therefore shows
        // as selected at a position with no entry.
        if (Intrinsics.areEqual(typeId, array != null ? (Integer) array.get(helper.getAdapterPosition()) : null)) {
            Intrinsics.checkExpressionValueIsNotNull(itemView, "this");
            // Both the container and the text get the selected state, so selector drawables and
            // colour lists on each can react.
            LinearLayout linearLayout = (LinearLayout) itemView.findViewById(R.id.ll_check);
            Intrinsics.checkExpressionValueIsNotNull(linearLayout, "this.ll_check");
            linearLayout.setSelected(true);
            TextView tv_content = (TextView) itemView.findViewById(R.id.tv_content);
            Intrinsics.checkExpressionValueIsNotNull(tv_content, "tv_content");
            tv_content.setSelected(true);
        } else {
            Intrinsics.checkExpressionValueIsNotNull(itemView, "this");
            LinearLayout linearLayout = (LinearLayout) itemView.findViewById(R.id.ll_check);
            Intrinsics.checkExpressionValueIsNotNull(linearLayout, "this.ll_check");
            linearLayout.setSelected(false);
            TextView tv_content = (TextView) itemView.findViewById(R.id.tv_content);
            Intrinsics.checkExpressionValueIsNotNull(tv_content, "tv_content");
            tv_content.setSelected(false);
        }
    }

    public final void toggleSelection(int position, BillConfig.ConfigType data) {
        Intrinsics.checkParameterIsNotNull(data, "data");
        SparseArray<Integer> array = this.checkedPositions;

        // Membership is decided by position alone, not by type id. A toggle at a stored position
        // always removes it.
        if ((array != null ? (Integer) array.get(position) : null) != null) {
            array = this.checkedPositions;
            if (array != null) {
                array.remove(position);
            }
        } else {
            array = this.checkedPositions;
            if (array != null) {
                array.put(position, data.getTypeId());
            }
        }

        // The whole list is rebound because only the selection flags changed.
        this.notifyDataSetChanged();
    }

    public final SparseArray<Integer> getCheckedPositions() {
        return this.checkedPositions;
    }

    public final void setCheckedPositions(SparseArray<Integer> positions) {
        this.checkedPositions = positions;
    }

    /**
     * Empties the existing array in place, so a caller holding the same instance sees it cleared.
     */
    public final void clear() {
        SparseArray<Integer> array = this.checkedPositions;
        if (array != null) {
            array.clear();
        }

        this.notifyDataSetChanged();
    }
}

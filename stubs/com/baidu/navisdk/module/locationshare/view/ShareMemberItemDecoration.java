// Stand-in for the Baidu navigation SDK (not served here): only what the SDK helper copies in src/main/java call.
package com.baidu.navisdk.module.locationshare.view;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.navisdk.module.locationshare.model.MemberInfo;

import java.util.ArrayList;

public class ShareMemberItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public ShareMemberItemDecoration(Context context, ArrayList<MemberInfo> members) {
        space = (int) (8 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, space);
    }
}

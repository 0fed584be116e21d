// Stand-in for the Baidu navigation SDK (not served here): only what the SDK helper copies in src/main/java call.
package com.baidu.navisdk.module.locationshare.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.navisdk.module.locationshare.model.MemberInfo;

import java.util.ArrayList;

public class MemberListView extends LinearLayout {
    private final RecyclerView recyclerView;
    private final TextView countView;
    private RecyclerView.ItemDecoration decoration;
    private ArrayList<MemberInfo> members = new ArrayList<>();
    private int mode;

    public MemberListView(Context context) {
        this(context, null);
    }

    public MemberListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        countView = new TextView(context);
        addView(countView);
        recyclerView = new RecyclerView(context);
        addView(recyclerView);
    }

    public void updateSelectedCount(int count) {
        countView.setText(String.valueOf(count));
    }

    public void setMode(int mode) { this.mode = mode; }
    public int getMode() { return mode; }
    public void setMembers(ArrayList<MemberInfo> members) { this.members = members; }
    public ArrayList<MemberInfo> getMembers() { return members; }

    public void setItemDecoration(RecyclerView.ItemDecoration itemDecoration) {
        if (decoration != null) recyclerView.removeItemDecoration(decoration);
        decoration = itemDecoration;
        recyclerView.addItemDecoration(itemDecoration);
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
    }
}

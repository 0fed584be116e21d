/*
 * Backs a multi-type list that supports load-more and can expand or collapse tree rows in place.
 * Callers pass adapter positions, which count header rows. Each method subtracts
 * getHeaderLayoutCount() to index getData(), then adds it back before notifying the RecyclerView.
 * Expanding splices a node's child nodes into the flat data list right after the node. Collapsing
 * removes those rows again by object identity, and checkLoadMore posts a check that ends or
 * reopens load-more.
 */
package app.business.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public abstract class BaseListAdapter<T extends MultiItemEntity, K extends BaseViewHolder> extends BaseMultiItemQuickAdapter<T, K> implements LoadMoreModule {
    public BaseListAdapter(List<? extends T> data) {
        // The unchecked cast lets a list of any subtype reach the superclass. super must run
        // first, so a null list reaches the superclass before checkParameterIsNotNull can reject
        // it.
        super((List<T>) data);
        Intrinsics.checkParameterIsNotNull(data, "data");
    }

    /**
     * A static accessor the posted Runnable uses to fetch the RecyclerView at run time. It yields
     * null when getRecyclerViewOrNull() has none.
     */
    public static final RecyclerView recyclerViewOf(BaseListAdapter adapter) {
        return adapter.getRecyclerViewOrNull();
    }

    /**
     * Deferred with post so it runs after work already queued on the UI thread; with no
     * RecyclerView from getRecyclerViewOrNull(), no check is made.
     */
    public void checkLoadMore() {
        RecyclerView recyclerView = this.getRecyclerViewOrNull();
        if (recyclerView != null) {
            recyclerView.post(new Runnable() {
                @Override
                public final void run() {
                    // The RecyclerView is looked up again inside run, since by then it may differ
                    // from the one that posted the task.
                    if (LoadMoreAdapter.Companion.hasMoreBelow(BaseListAdapter.recyclerViewOf(BaseListAdapter.this), BaseListAdapter.this.getItemCount())) {
                        // loadMoreEnd gets false exactly when hasMoreBelow returns true, and true
                        // otherwise.
                        BaseListAdapter.this.getLoadMoreModule().loadMoreEnd(false);
                    } else {
                        BaseListAdapter.this.getLoadMoreModule().loadMoreEnd(true);
                    }
                }
            });
        }
    }

    /**
     * Expandable rows are BaseExpandNode items; their child nodes are inserted right below them.
     */
    private BaseExpandNode expandableAt(int position) {
        // An out-of-range index yields null, including a negative one left after the header shift.
        // expand and collapse then return 0 instead of throwing.
        if (position < 0 || position >= getData().size()) {
            return null;
        }
        T item = getData().get(position);
        return item instanceof BaseExpandNode ? (BaseExpandNode) item : null;
    }

    public int expand(int position, boolean animate, boolean shouldNotify) {
        // Converts to a data index. For example, with one header, adapter position 3 becomes data
        // index 2.
        position -= getHeaderLayoutCount();
        BaseExpandNode expandable = expandableAt(position);
        if (expandable == null) {
            return 0;
        }
        List<BaseNode> subItems = expandable.getChildNode();
        // A node with no children is still marked expanded and redrawn, and reports 0 inserted
        // rows.
        if (subItems == null || subItems.isEmpty()) {
            expandable.setExpanded(true);
            notifyItemChanged(position);
            return 0;
        }
        int subItemCount = 0;
        // An already-expanded node inserts nothing. A repeat call leaves subItemCount at 0, so
        // only the parent is reported changed.
        if (!expandable.isExpanded()) {
            // Children go in order right below the parent. With the parent at index 2 and three
            // children, they fill indices 3 to 5 and every later row moves down by 3.
            getData().addAll(position + 1, (List) subItems);
            subItemCount = subItems.size();
            expandable.setExpanded(true);
        }
        int parentPos = position + getHeaderLayoutCount();
        if (shouldNotify) {
            if (animate) {
                notifyItemChanged(parentPos);
                notifyItemRangeInserted(parentPos + 1, subItemCount);
            } else {
                // Without animation the whole list is rebound instead of the exact parent and
                // range.
                notifyDataSetChanged();
            }
        }
        return subItemCount;
    }

    /**
     * Expands with animation and immediate notification.
     */
    public int expand(int position) {
        return expand(position, true, true);
    }

    public int collapse(int position) {
        position -= getHeaderLayoutCount();
        BaseExpandNode expandable = expandableAt(position);
        if (expandable == null) {
            return 0;
        }
        int subItemCount = 0;
        List<BaseNode> subItems = expandable.getChildNode();
        if (expandable.isExpanded() && subItems != null) {
            // Removes rows only while the next row is the same object (==) as the next child in
            // order. With children [a, b, c] and rows [a, b, x] after the parent, a and b go and 2
            // is returned.
            while (subItemCount < subItems.size() && position + 1 < getData().size()
                    && getData().get(position + 1) == (Object) subItems.get(subItemCount)) {
                getData().remove(position + 1);
                subItemCount++;
            }
        }
        // The flag is cleared and the parent redrawn even when no rows were removed.
        expandable.setExpanded(false);
        int parentPos = position + getHeaderLayoutCount();
        notifyItemChanged(parentPos);
        notifyItemRangeRemoved(parentPos + 1, subItemCount);
        return subItemCount;
    }

    public void expandAll() {
        // Walks from the last row up, so rows inserted below index i never shift rows still to be
        // visited, and new children are not themselves expanded. Indices include the header offset
        // because expand subtracts it. No notification is sent, so the caller must refresh the
        // list afterwards.
        for (int i = getData().size() - 1 + getHeaderLayoutCount(); i >= getHeaderLayoutCount(); i--) {
            expand(i, false, false);
        }
    }
}

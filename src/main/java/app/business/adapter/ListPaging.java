/*
 * Every answer first runs finishLoading. After that, a refreshed page replaces the rows, and a
 * further page is added with load-more completed. End-of-data stops load-more, and an error either
 * clears the list or fails the load-more.
 */
package app.business.adapter;

import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torsavio.module.business.R;

import java.util.ArrayList;
import java.util.List;

/**
 * What a paged list under a pull-to-refresh does with its pager's answers (the order, withdrawal and message
 * lists). Each answer ends the loading state.
 */
public final class ListPaging<T> {
    private final SwipeRefreshLayout swipeRefreshLayout;
    private final LoadMoreAdapter<T, ?> adapter;

    public ListPaging(SwipeRefreshLayout swipeRefreshLayout, LoadMoreAdapter<T, ?> adapter) {
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.adapter = adapter;
    }

    /**
     * Undoes what callers switch off when a load starts: the spinner, the pull gesture and
     * load-more.
     */
    private void finishLoading() {
        swipeRefreshLayout.setRefreshing(false);
        swipeRefreshLayout.setEnabled(true);
        adapter.getLoadMoreModule().setEnableLoadMore(true);
    }

    public void refresh(List<T> list) {
        finishLoading();
        // A null page counts as empty, so the empty view shows.
        adapter.setList(list != null ? list : new ArrayList<>());
    }

    public void append(List<T> list) {
        finishLoading();
        // A null page adds nothing but still completes the load-more below, so scrolling can ask
        // for the next page again.
        if (list != null) {
            adapter.addData(list);
        }
        adapter.getLoadMoreModule().loadMoreComplete();
    }

    public void end() {
        finishLoading();
        // Marks that no further pages exist, so load-more no longer triggers.
        adapter.getLoadMoreModule().loadMoreEnd();
    }

    /**
     * A failed refresh empties the list and shows the message; a failed load-more keeps the rows.
     */
    public void error(String msg, boolean isRefresh) {
        finishLoading();
        if (isRefresh) {
            // Clearing the rows makes the empty view appear with the message.
            adapter.setList(new ArrayList<>());
            // With no empty view set, there is no text to change.
            TextView tvEmpty = adapter.getEmptyLayout() != null ? adapter.getEmptyLayout().findViewById(R.id.tv_empty) : null;
            if (tvEmpty != null) {
                tvEmpty.setText(msg);
            }
        } else {
            adapter.getLoadMoreModule().loadMoreFail();
        }
    }
}

package app.business.adapter;

import androidx.recyclerview.widget.RecyclerView;

import h.r.c.Intrinsics;

import java.util.List;

public abstract class BaseListAdapter<T extends f.e.a.a.a.g.c, K extends f.e.a.a.a.e_2> extends f.e.a.a.a.a<T, K> {
    public BaseListAdapter(List<? extends T> data) {
        super((List<T>) data);
        Intrinsics.b(data, "data");
    }

    public static final RecyclerView recyclerViewOf(BaseListAdapter adapter) {
        return adapter.q();
    }

    /**
     * Deferred with post so it runs after work already queued on the UI thread; with no
     * RecyclerView from q(), no check is made.
     */
    public void checkLoadMore() {
        RecyclerView recyclerView = this.q();
        if (recyclerView != null) {
            recyclerView.post(new Runnable() {
                @Override
                public final void run() {
                    if (LoadMoreAdapter.Companion.shouldDisableLoadMore(BaseListAdapter.recyclerViewOf(BaseListAdapter.this), BaseListAdapter.this.getItemCount())) {
                        // c gets false exactly when shouldDisableLoadMore returns true, and true
                        // otherwise.
                        BaseListAdapter.this.c(false);
                    } else {
                        BaseListAdapter.this.c(true);
                    }
                }
            });
        }
    }
}

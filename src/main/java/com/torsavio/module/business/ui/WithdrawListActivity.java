/*
 * Lists the driver's withdrawals page by page. initView wires the RecyclerView,
 * WithdrawListAdapter and a ListPaging that owns the SwipeRefreshLayout and the adapter. initData
 * creates WithdrawListPresenter and starts the first load. The presenter is called with true to
 * reload from the top and with false to fetch the next page, and the four display methods below
 * pass a page, the end or an error to ListPaging. Tapping a row opens WithdrawDetailActivity for
 * that withdrawal.
 */
package com.torsavio.module.business.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.torsavio.module.business.R;
import com.torsavio.module.business.ui.base.BackBarActivity;
import com.torsavio.module.rpc.response.wallet.WithdrawListResponse;

import app.aspect.ViewClickAspect;
import app.business.adapter.WithdrawListAdapter;
import app.business.adapter.ListPaging;
import app.business.click.WithdrawListItemClickBridge;
import app.order.loadmore.LoadMoreView;
import app.wallet.WithdrawListPresenter;

import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * @describe 提现记录
 **/
public class WithdrawListActivity extends BackBarActivity {

    /**
     * Created in initData, not initView; the refresh and load-more listeners read this field only
     * when they fire.
     */
    public WithdrawListPresenter presenter;
    public WithdrawListAdapter adapter;
    public ListPaging<WithdrawListResponse.WithdrawListItem> paging;
    public SwipeRefreshLayout swipeRefreshLayout;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, WithdrawListActivity.class));
    }

    @Override public int getLayoutId() {
        return R.layout.activity_withdraw_list;
    }

    @Override public void initView(Bundle bundle) {
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new WithdrawListAdapter();
        adapter.getLoadMoreModule().setLoadMoreView(new LoadMoreView());
        // While a next page loads, pull-to-refresh is turned off so a reload cannot start on top
        // of it.
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            swipeRefreshLayout.setEnabled(false);
            presenter.loadList(this, false);
        });
        // Inflated with a null parent, so the layout params on the empty view's XML root are not
        // applied.
        adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.layout_empty_view, null));
        adapter.setOnItemClickListener(new ItemClickListener(this));
        recyclerView.setAdapter(adapter);
        paging = new ListPaging<>(swipeRefreshLayout, adapter);
        swipeRefreshLayout.setOnRefreshListener(() -> {
            // The mirror of the load-more rule: a reload turns off load-more, so no next-page
            // request starts while the list reloads.
            adapter.getLoadMoreModule().setEnableLoadMore(false);
            presenter.loadList(this, true);
        });
    }

    @Override public String getTitleText() {
        return "提现记录";
    }

    @Override public void initData() {
        presenter = new WithdrawListPresenter(getApi());
        // setRefreshing does not fire the refresh listener, so the spinner is shown by hand and
        // the first page is requested directly.
        swipeRefreshLayout.setRefreshing(true);
        presenter.loadList(this, true);
    }

    public void showRefreshedList(WithdrawListResponse page) {
        paging.refresh(page.getList());
    }

    public void appendList(WithdrawListResponse page) {
        paging.append(page.getList());
    }

    public void onNoMoreData() {
        paging.end();
    }

    public void showError(String msg, boolean isRefresh) {
        paging.error(msg, isRefresh);
    }

    /**
     * Static, with an explicit activity field; onItemClickAroundBody is static too and reaches the
     * activity through the listener it is given.
     */
    public static class ItemClickListener implements OnItemClickListener {

        /**
         * Describes the execution of onItemClick by its name, declaring class, parameter types and
         * names, and return type; the static block sets it once, before any instance exists.
         */
        public static JoinPoint.StaticPart clickJoinPoint = null;

        static {
            initJoinPoints();
        }

        public final WithdrawListActivity activity;

        public ItemClickListener(WithdrawListActivity activity) {
            this.activity = activity;
        }

        public static void initJoinPoints() {
            Factory factory = new Factory("WithdrawListActivity.java", ItemClickListener.class);
            clickJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onItemClick", "com.torsavio.module.business.ui.WithdrawListActivity$ItemClickListener",
                            "com.chad.library.adapter.base.BaseQuickAdapter:android.view.View:int", "adapter:view:position", "", "void"), 0);
        }

        @Override
        public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
            // onItemClick does not navigate itself: it packs this listener, the adapter, the view
            // and the boxed position into a JoinPoint and a WithdrawListItemClickBridge, and hands
            // them to ViewClickAspect.aroundClick.
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, new Object[]{adapter, view, Conversions.intObject(position)});
            ViewClickAspect.aspectOf().aroundClick(new WithdrawListItemClickBridge(new Object[]{this, adapter, view, Conversions.intObject(position), joinPoint}).linkClosureAndJoinPoint(69648));
        }

        /**
         * Holds the click work; it takes the listener first, the same order as the array given to
         * the bridge.
         */
        public static final void onItemClickAroundBody(ItemClickListener listener, BaseQuickAdapter adapter, View view, int position, JoinPoint joinPoint) {
            WithdrawListResponse.WithdrawListItem item = (WithdrawListResponse.WithdrawListItem) adapter.getItem(position);
            // A null item or a row without a withdraw number does nothing; otherwise the detail
            // page opens as from a record, so its title is 提现详情.
            if (item != null && item.getWithdrawNo() != null) {
                WithdrawDetailActivity.start(listener.activity, false, item.getWithdrawNo());
            }
        }
    }
}

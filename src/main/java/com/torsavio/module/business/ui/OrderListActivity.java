/*
 * Lists the driver's orders in pages, with pull-to-refresh and load-more, and opens an order's
 * detail on tap. initView wires the RecyclerView, the OrderAdapter and a ListPaging that ties the
 * refresh layout to the adapter. initData creates the OrderListPager and starts the first refresh.
 * The pager reports back through refreshOrders, appendOrders, onNoMoreData or showOrdersError,
 * each of which is handed to ListPaging. Item taps go through ViewClickAspect before
 * onItemClickAroundBody opens OrderDetailActivity.
 */
package com.torsavio.module.business.ui;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.torsavio.module.business.R;
import com.torsavio.module.business.ui.base.BaseBarActivity;
import com.torsavio.module.rpc.response.PageResponse;
import com.torsavio.module.rpc.response.order.Order;

import app.aspect.ViewClickAspect;
import app.business.adapter.ListPaging;
import app.business.adapter.OrderAdapter;
import app.business.click.OrderListItemClickBridge;
import app.order.loadmore.LoadMoreView;
import app.wallet.OrderListPager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * 我的订单：下拉刷新，上拉加载更多，点击查看订单详情
 */
@Route(path = "/route/list_index")
public class OrderListActivity extends BaseBarActivity {
    public SwipeRefreshLayout swipeRefreshLayout;
    public OrderAdapter adapter;
    /**
     * Receives every page result, so the list, the spinner and the load-more state are all changed
     * in one place.
     */
    public ListPaging<Order> paging;
    /**
     * Created in initData, after initView. The listeners read it only when they fire, and by then
     * it is set.
     */
    public OrderListPager pager;

    @Override public int getLayoutId() {
        return R.layout.activity_order_list;
    }

    @Override public String getTitleText() {
        return getString(R.string.str_my_order_list);
    }

    @Override public void initView() {
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new OrderAdapter();
        adapter.getLoadMoreModule().setLoadMoreView(new LoadMoreView());
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // While a page is loading, pull-to-refresh is turned off, and while a refresh runs,
            // load-more is turned off, so the two requests don't run together.
            swipeRefreshLayout.setEnabled(false);
            // The boolean marks a refresh: it is true in the refresh listener and initData, and
            // false here for the next page.
            pager.loadOrders(this, false);
        });
        // Inflated without a parent; the adapter places the empty view itself.
        adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.layout_empty_view, null));
        adapter.setOnItemClickListener(new ItemClickListener(this));
        recyclerView.setAdapter(adapter);
        paging = new ListPaging<>(swipeRefreshLayout, adapter);
        swipeRefreshLayout.setOnRefreshListener(() -> {
            adapter.getLoadMoreModule().setEnableLoadMore(false);
            pager.loadOrders(this, true);
        });
    }

    @Override public void initData() {
        pager = new OrderListPager(getApi());
        // setRefreshing shows the spinner but does not fire the refresh listener, so the first
        // load is started by hand on the next line.
        swipeRefreshLayout.setRefreshing(true);
        pager.loadOrders(this, true);
    }

    public void refreshOrders(PageResponse<Order> page) {
        paging.refresh(page.getList());
    }

    public void appendOrders(PageResponse<Order> page) {
        paging.append(page.getList());
    }

    public void onNoMoreData() {
        paging.end();
    }

    /**
     * isRefresh tells ListPaging whether the failed request was a refresh or a load-more.
     */
    public void showOrdersError(String msg, boolean isRefresh) {
        paging.error(msg, isRefresh);
    }

    public static class ItemClickListener implements OnItemClickListener {

        /**
         * Built once in the static block and reused to make each tap's join point.
         */
        public static JoinPoint.StaticPart clickJoinPoint = null;

        static {
            initJoinPoints();
        }

        public final OrderListActivity activity;

        public ItemClickListener(OrderListActivity activity) {
            this.activity = activity;
        }

        public static void initJoinPoints() {
            Factory factory = new Factory("OrderListActivity.java", ItemClickListener.class);
            clickJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onItemClick", "com.torsavio.module.business.ui.OrderListActivity$ItemClickListener",
                            "com.chad.library.adapter.base.BaseQuickAdapter:android.view.View:int", "adapter:view:position", "", "void"), 0);
        }

        @Override
        public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
            // The position is boxed so it can sit in the join point's argument array next to the
            // adapter and view.
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, new Object[]{adapter, view, Conversions.intObject(position)});
            // The listener, adapter, view, boxed position and join point go to the aspect's around
            // advice inside an OrderListItemClickBridge.
            ViewClickAspect.aspectOf().aroundClick(new OrderListItemClickBridge(new Object[]{this, adapter, view, Conversions.intObject(position), joinPoint}).linkClosureAndJoinPoint(69648));
        }

        /**
         * Opens the detail page of the tapped order.
         */
        public static final void onItemClickAroundBody(ItemClickListener listener, BaseQuickAdapter adapter, View view, int position, JoinPoint joinPoint) {
            // A null item, or an order with no number, is skipped, so the tap does nothing.
            Order order = (Order) adapter.getItem(position);
            if (order != null && order.getOrderNo() != null) {
                OrderDetailActivity.Companion.start(order.getOrderNo(), listener.activity);
            }
        }
    }
}

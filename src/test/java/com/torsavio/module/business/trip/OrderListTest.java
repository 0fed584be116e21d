/*
 * Checks paging and navigation in the driver's order list against the fake order server. Twelve
 * trips are assigned to one driver, which is more than the first page holds. The list is opened
 * through the router path used by the drawer, and the load-more module is driven by hand. The
 * first row is then tapped, and the resulting intent is launched as OrderDetailActivity to compare
 * its fields with that trip.
 */
package com.torsavio.module.business.trip;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.torsavio.module.business.R;
import com.torsavio.module.business.ui.OrderDetailActivity;
import com.torsavio.module.business.ui.OrderListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

import server.GatewayState;
import server.OrderRoutes;
import support.TestApp;
import support.Trips;

import static org.junit.Assert.assertEquals;

/** J10 and J14: the order list pages through the server's orders and a tap opens the order's detail. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OrderListTest {

    @Test
    public void pagesThroughOrdersAndOpensDetail() throws Exception {
        GatewayState.Account driver = Trips.onlineDriver("13800000131");
        List<OrderRoutes.Trip> trips = new ArrayList<>();
        // Twelve orders force a second page: the first load returns 10 and the load-more call must
        // fetch the remaining 2.
        for (int i = 0; i < 12; i++) {
            trips.add(Trips.assign(driver));
        }
        // the drawer's journey entry
        ARouter.getInstance().build("/route/list_index").navigation();
        // A null source lets nextActivity pick up the activity the router started without any
        // activity of the test's own.
        OrderListActivity list = TestApp.launch(OrderListActivity.class, TestApp.nextActivity(null, 3000));
        TestApp.waitFor(1500);
        assertEquals(10, list.adapter.getData().size());
        // Triggers load-more as a scroll to the end would; the second page brings only 2 orders,
        // fewer than a full page, so the module must end at LoadMoreStatus.End.
        list.adapter.getLoadMoreModule().loadMoreToLoading();
        TestApp.waitFor(1500);
        assertEquals(12, list.adapter.getData().size());
        assertEquals(LoadMoreStatus.End, list.adapter.getLoadMoreModule().getLoadMoreStatus());
        TestApp.save(list, "target/trip-order-list.png");
        // The list is newest first, so the first trip assigned sits last, at index 11 of 12.
        assertEquals(trips.get(0).orderNo, list.adapter.getData().get(11).getOrderNo());

        RecyclerView recycler = list.findViewById(R.id.recyclerView);
        recycler.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = TestApp.nextActivity(list, 2000);
        assertEquals(OrderDetailActivity.class.getName(), next.getComponent().getClassName());

        OrderDetailActivity detail = TestApp.launch(OrderDetailActivity.class, next);
        TestApp.waitFor(1500);
        // Row 0 was tapped, and with newest first that row is the last trip assigned,
        // trips.get(11).
        String orderNo = trips.get(11).orderNo;
        assertEquals(detail.getString(R.string.placeholder_order_no, orderNo), ((TextView) detail.findViewById(R.id.tv_order_no)).getText().toString());
        // The starting address shown comes from the trip that Trips created on the fake server.
        assertEquals("人民广场", ((TextView) detail.findViewById(R.id.tv_starting_address)).getText().toString());
        TestApp.save(detail, "target/trip-order-detail.png");
    }
}

/*
 * Checks the monthly bill list against bills seeded on the gateway, placed at known days of the
 * current month and on the month's edges. Each test logs in, seeds bills and launches the list
 * screen. It then reads the bills out of the first or second pager page's adapter and the income
 * and outlay totals from the header. Filtering goes through the popup's income type list, and a
 * bill row click is followed to its detail screen. Amounts are seeded in cents and shown with two
 * decimals.
 */
package com.torsavio.module.business.wallet;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torsavio.module.basecommon.entity.UserEntity;
import com.torsavio.module.business.R;
import com.torsavio.module.business.ui.WalletDetailActivity;
import com.torsavio.module.business.ui.WalletListActivity;
import com.torsavio.module.rpc.response.wallet.Bill;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import app.wallet.BillListPresenter;
import server.GatewayState;
import server.WalletRoutes;
import support.TestApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** J18, J19: a month's bills, narrowed with the filter popup, and one bill opened. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BillListTest {

    /**
     * Epoch milliseconds for the given day of the current month at that hour in the default zone;
     * withDayOfMonth throws for a day the month lacks, so only days 1 to 4 are used.
     */
    private static long dayOfMonth(int day, int hour) {
        return LocalDate.now().withDayOfMonth(day).atTime(hour, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    /**
     * Seeds five bills over the first four days of this month plus one older bill, then waits 3
     * seconds for the list's pages to load. Income totals 5000+1000+2000+700 = 8700 cents and
     * outlay is the 300-cent fee.
     */
    private WalletListActivity openMonth(String phone) throws Exception {
        GatewayState.Account account = TestApp.loginAs(phone, UserEntity.AuthStatus.AUTH_SUCCESS.getState());
        WalletRoutes.State state = WalletRoutes.state(TestApp.gateway);
        state.addBill(account.uid, WalletRoutes.ORDER_INCOME, 5000, dayOfMonth(1, 9), "O100");
        state.addBill(account.uid, WalletRoutes.REWARD, 1000, dayOfMonth(1, 10), null);
        state.addBill(account.uid, WalletRoutes.SERVICE_FEE, 300, dayOfMonth(2, 11), "O100");
        state.addBill(account.uid, WalletRoutes.ORDER_INCOME, 2000, dayOfMonth(3, 12), "O101");
        state.addBill(account.uid, WalletRoutes.REWARD, 700, dayOfMonth(4, 13), null);
        // last month: not listed
        state.addBill(account.uid, WalletRoutes.ORDER_INCOME, 9900, dayOfMonth(1, 9) - 86400000L * 3, "O099");
        WalletListActivity list = TestApp.launch(WalletListActivity.class, new Intent());
        TestApp.waitFor(3000);
        return list;
    }

    /**
     * Keeps only the Bill entries of the first page's adapter and skips any other item kinds, so
     * counts reflect bills alone.
     */
    private static List<Bill> bills(WalletListActivity list) {
        RecyclerView rv = list.pagerAdapter.pages.get(0).getView().findViewById(R.id.recyclerView);
        List<Bill> bills = new ArrayList<>();
        for (Object item : ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData()) {
            if (item instanceof Bill) {
                bills.add((Bill) item);
            }
        }
        return bills;
    }

    private static String text(WalletListActivity list, int id) {
        return ((TextView) list.findViewById(id)).getText().toString();
    }

    @Test
    public void listsTheMonthAndNarrowsItWithTheFilter() throws Exception {
        WalletListActivity list = openMonth("13800000311");
        // four days at three a page: the second page came with load-more
        assertEquals(5, bills(list).size());
        // 8700 cents of income and 300 of outlay.
        assertEquals("87.00", text(list, R.id.tv_income_money));
        assertEquals("3.00", text(list, R.id.tv_amount));

        list.findViewById(R.id.tv_menu).performClick();
        TestApp.waitFor(1000);
        View popup = list.filterPopup.getContentView();
        RecyclerView income = popup.findViewById(R.id.rv_income_filter);
        // Two income types are offered; position 1 narrows the list to rewards.
        assertEquals(2, income.getAdapter().getItemCount());
        income.findViewHolderForAdapterPosition(1).itemView.performClick();
        TestApp.waitFor(300);
        TestApp.save(popup, "target/wallet-bill-filter.png");
        Wallets.click(popup.findViewById(R.id.btn_confirm));
        TestApp.waitFor(2000);
        // the panel slid away and the backdrop faded out with it
        assertFalse(list.filterPopup.isShowing());
        // A backdrop alpha of 0 shows the fade-out ran to its end.
        assertEquals(0f, popup.findViewById(R.id.iv_background).getAlpha(), 0.01f);

        List<Bill> rewards = bills(list);
        // Only the 1000 and 700 cent rewards remain: 1700 cents shows as 17.00, and with no fee
        // the outlay is 0.00.
        assertEquals(2, rewards.size());
        for (Bill bill : rewards) {
            assertEquals("奖励", bill.getTypeName());
        }
        assertEquals("17.00", text(list, R.id.tv_income_money));
        assertEquals("0.00", text(list, R.id.tv_amount));
    }

    @Test
    public void opensABill() throws Exception {
        WalletListActivity list = openMonth("13800000312");
        // Searches the first page's data for the fee bill; if several matched, the last would be
        // kept.
        RecyclerView rv = list.pagerAdapter.pages.get(0).getView().findViewById(R.id.recyclerView);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rv.getAdapter();
        int fee = -1;
        for (int i = 0; i < adapter.getData().size(); i++) {
            Object item = adapter.getData().get(i);
            if (item instanceof Bill && "服务费".equals(((Bill) item).getTypeName())) {
                fee = i;
            }
        }
        // Scrolls first because findViewHolderForAdapterPosition returns null for a row that is
        // not laid out.
        rv.scrollToPosition(fee);
        TestApp.waitFor(300);
        rv.findViewHolderForAdapterPosition(fee).itemView.performClick();
        Intent next = Wallets.next(list, WalletDetailActivity.class);
        WalletDetailActivity detail = TestApp.launch(WalletDetailActivity.class, next);
        TestApp.waitFor(1500);
        TestApp.save(detail, "target/wallet-bill-detail.png");
        // The 300-cent fee shows as -3.00, and the detail screen marks it as not income.
        assertEquals("-3.00", ((TextView) detail.findViewById(R.id.tv_amount)).getText().toString());
        assertEquals("服务费", ((TextView) detail.findViewById(R.id.tv_bill_type)).getText().toString());
        assertEquals("O100", ((TextView) detail.findViewById(R.id.tv_order_no)).getText().toString());
        assertEquals("服务费，订单O100", ((TextView) detail.findViewById(R.id.tv_content)).getText().toString());
        assertFalse(detail.isIncome);
        // an amount in another form than whole cents: a negative decimal or no number is no income
        assertFalse(BillListPresenter.BillListCompanion.isNonNegativeNumber("-0.50"));
        assertFalse(BillListPresenter.BillListCompanion.isNonNegativeNumber("abc"));
    }

    @Test
    public void anotherMonthListsThatWholeMonthOnly() throws Exception {
        GatewayState.Account account = TestApp.loginAs("13800000313", UserEntity.AuthStatus.AUTH_SUCCESS.getState());
        WalletRoutes.State state = WalletRoutes.state(TestApp.gateway);
        // The first day of last month; first and next bound that month, next being the start of
        // this month.
        LocalDate last = LocalDate.now().withDayOfMonth(1).minusMonths(1);
        long first = last.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        long next = LocalDate.now().withDayOfMonth(1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        // Four bills sit on the month edges: the first and last millisecond of last month (100 and
        // 200 cents), the first of this month (400) and the last of the month before (800).
        state.addBill(account.uid, WalletRoutes.ORDER_INCOME, 100, first, "O1");
        state.addBill(account.uid, WalletRoutes.REWARD, 200, next - 1, null);
        state.addBill(account.uid, WalletRoutes.ORDER_INCOME, 400, next, "O2");
        state.addBill(account.uid, WalletRoutes.ORDER_INCOME, 800, first - 1, "O0");
        WalletListActivity list = TestApp.launch(WalletListActivity.class, new Intent());
        TestApp.waitFor(2000);
        // Only the 400-cent bill of this month is listed.
        assertEquals(1, bills(list).size());

        Wallets.click(list.findViewById(R.id.tv_select_month));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, hence the minus one; day 15 just lies inside the
        // month.
        picker.updateDate(last.getYear(), last.getMonthValue() - 1, 15);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestApp.waitFor(2000);
        // Both edge bills of last month are listed and neither neighbour is: 100+200 = 300 cents
        // shows as 3.00.
        assertEquals(2, bills(list).size());
        assertEquals("3.00", text(list, R.id.tv_income_money));
    }

    @Test
    public void incomePageListsIncomeAndFiltersOnlyIncomeTypes() throws Exception {
        WalletListActivity list = openMonth("13800000314");
        // Page 1 of the pager is the income page.
        list.viewPager.setCurrentItem(1);
        Wallets.click(list.findViewById(R.id.tv_menu));
        TestApp.waitFor(1000);
        View popup = list.filterPopup.getContentView();
        // On the income page the filter popup offers income types only.
        assertEquals(View.VISIBLE, popup.findViewById(R.id.ll_income).getVisibility());
        assertEquals(View.GONE, popup.findViewById(R.id.ll_outlay).getVisibility());
        RecyclerView rv = list.pagerAdapter.pages.get(1).getView().findViewById(R.id.recyclerView);
        int bills = 0;
        for (Object item : ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData()) {
            if (item instanceof Bill) {
                bills++;
                // The assertion message is the bill's amount, shown if it is negative.
                assertTrue(((Bill) item).getFunds(), !((Bill) item).getFunds().startsWith("-"));
            }
        }
        // The four non-fee bills of this month; the fee and last month's bill are left out.
        assertEquals(4, bills);
    }
}

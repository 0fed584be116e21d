/*
 * Covers withdrawing from the wallet and browsing withdraw records against the gateway. The first
 * test walks from the wallet home to the withdraw screen, tries an empty and an oversized amount,
 * withdraws part of the balance and follows the result screen to the record's detail. The second
 * seeds eleven records, pages through the list and opens the newest one. Amounts are cents on the
 * gateway and two-decimal text on screen.
 */
package com.torsavio.module.business.wallet;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torsavio.module.basecommon.entity.UserEntity;
import com.torsavio.module.business.R;
import com.torsavio.module.business.ui.CompleteActivity;
import com.torsavio.module.business.ui.WalletHomeActivity;
import com.torsavio.module.business.ui.WithdrawActivity;
import com.torsavio.module.business.ui.WithdrawDetailActivity;
import com.torsavio.module.business.ui.WithdrawListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import server.GatewayState;
import server.WalletRoutes;
import support.TestApp;

import static org.junit.Assert.assertEquals;

/** J20, J21: a withdrawal from the wallet, its result, and the withdraw records with a record's detail. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WithdrawTest {

    /**
     * Reads the text of the TextView with the given id.
     */
    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void withdrawsWithinTheBalance() throws Exception {
        GatewayState.Account account = TestApp.loginAs("13800000321", UserEntity.AuthStatus.AUTH_SUCCESS.getState());
        WalletRoutes.State state = WalletRoutes.state(TestApp.gateway);
        // 10000 cents shows as 100.00 available.
        state.addBill(account.uid, WalletRoutes.ORDER_INCOME, 10000, System.currentTimeMillis(), "O200");
        // The Alipay account is bound directly on the gateway, so the withdrawal has a target.
        state.wallet(account.uid).alipayAccount = "13800000321";

        WalletHomeActivity home = TestApp.launch(WalletHomeActivity.class, new Intent());
        TestApp.until("wallet loaded", () -> home.account != null, 5000);
        Wallets.click(home.findViewById(R.id.btn_withdraw));
        WithdrawActivity withdraw = TestApp.launch(WithdrawActivity.class, Wallets.next(home, WithdrawActivity.class));
        TestApp.waitFor(1000);
        assertEquals("100.00", text(withdraw, R.id.tv_can_withdraw_amount));

        Wallets.click(withdraw.findViewById(R.id.btn_withdraw));
        // An empty amount stops at a toast.
        assertEquals("请输入提现金额", TestApp.toastText());
        EditText amount = withdraw.findViewById(R.id.et_withdraw_cash_amount);
        amount.setText("150");
        Wallets.click(withdraw.findViewById(R.id.btn_withdraw));
        TestApp.waitFor(1000);
        // 150.00 is more than 100.00, so the server balance stays at 10000.
        assertEquals("提现金额超过可提现余额", TestApp.toastText());
        assertEquals(10000, state.wallet(account.uid).balance);

        // 30.5 means 3050 cents: 10000 − 3050 = 6950 stays on the server, and the screen later
        // shows 69.50.
        amount.setText("30.5");
        TestApp.save(withdraw, "target/wallet-withdraw.png");
        Wallets.click(withdraw.findViewById(R.id.btn_withdraw));
        Intent done = Wallets.next(withdraw, CompleteActivity.class);
        assertEquals(6950, state.wallet(account.uid).balance);
        assertEquals(1, state.wallet(account.uid).withdrawals.size());
        TestApp.waitFor(500);
        assertEquals("69.50", text(withdraw, R.id.tv_can_withdraw_amount));

        // The result screen is launched from the intent captured when the withdrawal finished.
        CompleteActivity complete = TestApp.launch(CompleteActivity.class, done);
        TestApp.save(complete, "target/wallet-withdraw-done.png");
        Wallets.click(complete.findViewById(R.id.tv_detail));
        WithdrawDetailActivity detail = TestApp.launch(WithdrawDetailActivity.class, Wallets.next(complete, WithdrawDetailActivity.class));
        TestApp.waitFor(1000);
        assertEquals("提现结果", text(detail, R.id.tv_toolbar_title));
        assertEquals("30.50", text(detail, R.id.tv_withdraw_amount));
        // The new record is still in progress and goes to the bound account.
        assertEquals("提现中", text(detail, R.id.tv_status));
        assertEquals("13800000321", text(detail, R.id.tv_account));
    }

    @Test
    public void listsRecordsAndOpensOne() throws Exception {
        GatewayState.Account account = TestApp.loginAs("13800000322", UserEntity.AuthStatus.AUTH_SUCCESS.getState());
        WalletRoutes.State state = WalletRoutes.state(TestApp.gateway);
        state.addBill(account.uid, WalletRoutes.ORDER_INCOME, 50000, System.currentTimeMillis() - 7200000, "O300");
        state.wallet(account.uid).alipayAccount = "pay@example.com";
        // One finished 12000-cent withdrawal an hour ago, nine small ones half an hour ago a
        // millisecond apart, and the newest, 3456 cents, now: 11 records, newest first.
        state.withdraw(account.uid, 12000, System.currentTimeMillis() - 3600000).status = WalletRoutes.DONE;
        for (int i = 0; i < 9; i++) {
            state.withdraw(account.uid, 100 + i, System.currentTimeMillis() - 1800000 + i);
        }
        String newest = state.withdraw(account.uid, 3456, System.currentTimeMillis()).no;

        WithdrawListActivity list = TestApp.launch(WithdrawListActivity.class, new Intent());
        TestApp.waitFor(1500);
        TestApp.save(list, "target/wallet-withdraw-list.png");
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // The first page holds 10 records.
        assertEquals(10, list.adapter.getData().size());
        // the eleventh record comes with the next page, when the list is scrolled to its end
        rows.scrollToPosition(10);
        TestApp.waitFor(1500);
        assertEquals(11, list.adapter.getData().size());
        // The oldest record, the finished one, is at index 10 and shows its done status.
        assertEquals("已到账", list.adapter.getData().get(10).getStatusShow());
        rows.scrollToPosition(0);
        TestApp.waitFor(300);
        // Index 0 is the newest record.
        assertEquals(newest, list.adapter.getData().get(0).getWithdrawNo());

        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        WithdrawDetailActivity detail = TestApp.launch(WithdrawDetailActivity.class, Wallets.next(list, WithdrawDetailActivity.class));
        TestApp.waitFor(1000);
        TestApp.save(detail, "target/wallet-withdraw-detail.png");
        assertEquals("提现详情", text(detail, R.id.tv_toolbar_title));
        // 3456 cents shows as 34.56, with the account taken from the server wallet.
        assertEquals("34.56", text(detail, R.id.tv_withdraw_amount));
        assertEquals("pay@example.com", text(detail, R.id.tv_account));
    }
}

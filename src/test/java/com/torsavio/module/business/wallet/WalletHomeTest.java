/*
 * Follows the driver from the main screen through the personal center into the wallet, and checks
 * that the wallet home shows the balance and Alipay account seeded on the gateway. Navigation
 * follows the intent each click starts.
 */
package com.torsavio.module.business.wallet;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torsavio.module.basecommon.entity.UserEntity;
import com.torsavio.module.business.R;
import com.torsavio.module.business.ui.MainActivity;
import com.torsavio.module.business.ui.PersonalCenterActivity;
import com.torsavio.module.business.ui.WalletHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import server.GatewayState;
import server.WalletRoutes;
import support.TestApp;

import static org.junit.Assert.assertEquals;

/** J17: from the home screen the driver opens the wallet and sees what the server holds. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WalletHomeTest {

    @Test
    public void homeOpensWalletWithServerBalance() throws Exception {
        GatewayState.Account account = TestApp.loginAs("13800000301", UserEntity.AuthStatus.AUTH_SUCCESS.getState());
        WalletRoutes.State state = WalletRoutes.state(TestApp.gateway);
        // 12345 cents of income minus the 345-cent fee leaves 12000, shown as 120.00.
        state.addBill(account.uid, WalletRoutes.ORDER_INCOME, 12345, System.currentTimeMillis(), "O1");
        state.addBill(account.uid, WalletRoutes.SERVICE_FEE, 345, System.currentTimeMillis(), "O1");
        // The Alipay account is set directly on the gateway state, with no binding flow.
        state.wallet(account.uid).alipayAccount = "driver@example.com";

        MainActivity home = TestApp.launch(MainActivity.class, new Intent());
        home.findViewById(R.id.iv_toolbar_right).performClick();
        Intent next = Wallets.next(home, PersonalCenterActivity.class);
        Activity center = TestApp.launch(PersonalCenterActivity.class, next);
        RecyclerView functions = center.findViewById(R.id.rvFunctions);
        // The function at position 1 of the personal center's list opens the wallet.
        functions.findViewHolderForAdapterPosition(1).itemView.performClick();
        next = Wallets.next(center, WalletHomeActivity.class);

        WalletHomeActivity wallet = TestApp.launch(WalletHomeActivity.class, next);
        // The wallet screen loads its account asynchronously, so the checks wait up to 5 seconds.
        TestApp.until("wallet loaded", () -> wallet.account != null, 5000);
        TestApp.save(wallet, "target/wallet-home.png");
        assertEquals("120.00", ((TextView) wallet.findViewById(R.id.tv_remain_money)).getText().toString());
        assertEquals("driver@example.com", ((TextView) wallet.findViewById(R.id.tv_alipay_account)).getText().toString());
        // No bank card is bound, so the card row shows the unbound label.
        assertEquals("未绑定", ((TextView) wallet.findViewById(R.id.tv_account)).getText().toString());
    }
}

/*
 * Drives the wallet's account binding screens end to end against the in-process gateway: each test
 * logs a driver in, opens the wallet home, follows the intent each click starts and launches the
 * next screen from it. The first test binds an Alipay account with an SMS code from the withdraw
 * screen. It then hands the bind screen's result back to the withdraw screen and withdraws against
 * a seeded bill. The second binds a bank card after one rejected number, reopens the wallet to see
 * it masked, and unbinds it through a confirm dialog. Assertions read both the views and the
 * gateway's live wallet state.
 */
package com.torsavio.module.business.wallet;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.widget.EditText;
import android.widget.TextView;

import com.torsavio.module.basecommon.entity.UserEntity;
import com.torsavio.module.business.R;
import com.torsavio.module.business.ui.BindAliPayActivity;
import com.torsavio.module.business.ui.BindCardActivity;
import com.torsavio.module.business.ui.CompleteActivity;
import com.torsavio.module.business.ui.MyBankCardActivity;
import com.torsavio.module.business.ui.OptionalBankActivity;
import com.torsavio.module.business.ui.WalletHomeActivity;
import com.torsavio.module.business.ui.WithdrawActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import server.GatewayState;
import server.WalletRoutes;
import support.TestApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J22, J23: binding an Alipay account with an SMS code from the withdraw screen, binding a bank card and unbinding it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AccountBindingTest {

    /**
     * Replaces the text of the EditText with the given id; any other view type fails with a
     * ClassCastException.
     */
    private static void type(android.app.Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Logs in as an approved driver and blocks up to 5 seconds until the home screen holds its
     * account, so callers can click at once.
     */
    private static WalletHomeActivity openWallet(String phone) throws Exception {
        TestApp.loginAs(phone, UserEntity.AuthStatus.AUTH_SUCCESS.getState());
        WalletHomeActivity home = TestApp.launch(WalletHomeActivity.class, new Intent());
        TestApp.until("wallet loaded", () -> home.account != null, 5000);
        return home;
    }

    @Test
    public void bindsAlipayFromTheWithdrawScreenWithTheSmsCode() throws Exception {
        String phone = "13800000331";
        WalletHomeActivity home = openWallet(phone);
        GatewayState.Account account = TestApp.gateway.state().findByPhone(phone);
        // A 5000-cent order income gives the balance to withdraw from later: taking out 20.00
        // (2000 cents) leaves 3000.
        WalletRoutes.state(TestApp.gateway).addBill(account.uid, WalletRoutes.ORDER_INCOME, 5000, System.currentTimeMillis(), "O400");
        Wallets.click(home.findViewById(R.id.btn_withdraw));
        WithdrawActivity withdraw = TestApp.launch(WithdrawActivity.class, Wallets.next(home, WithdrawActivity.class));
        // With no account bound, the withdraw screen shows the unbound label.
        assertEquals("未绑定", ((TextView) withdraw.findViewById(R.id.tv_alipay_account)).getText().toString());
        Wallets.click(withdraw.findViewById(R.id.ll_alipay_account));
        Intent request = Wallets.next(withdraw, BindAliPayActivity.class);
        // Built through a controller rather than TestApp.launch, so the same screen can be
        // recreated during the countdown.
        ActivityController<BindAliPayActivity> screen = Robolectric.buildActivity(BindAliPayActivity.class, request).setup();
        BindAliPayActivity first = screen.get();

        // Submitting with an empty account field stops at a toast.
        Wallets.click(first.findViewById(R.id.btn_submit));
        assertEquals("请输入支付宝账号", TestApp.toastText());
        type(first, R.id.et_new_alipay_account, "driver@example.com");
        Wallets.click(first.findViewById(R.id.btn_get_verify_code));
        // The code button disables itself once the send succeeds, which is the signal to go on.
        TestApp.until("code sent", () -> !first.codeButton.isEnabled(), 5000);
        assertEquals("验证码已发送", TestApp.toastText());
        // The screen is recreated (a rotation) during the countdown: a code can be asked for again.
        BindAliPayActivity bind = screen.recreate().get();
        // The recreated screen has its button enabled again, so the countdown did not carry over;
        // the account is typed again before asking for a second code.
        TestApp.waitFor(200);
        assertTrue(bind.codeButton.isEnabled());
        type(bind, R.id.et_new_alipay_account, "driver@example.com");
        Wallets.click(bind.findViewById(R.id.btn_get_verify_code));
        TestApp.until("code sent again", () -> !bind.codeButton.isEnabled(), 5000);
        // The latest code the gateway issued for this phone, which is the one from the second
        // request.
        String code = TestApp.gateway.state().lastCode(phone);
        // Picks whichever of two fixed strings differs from the real code, so this submit is
        // always wrong.
        type(bind, R.id.ed_ver_code, code.equals("000000") ? "111111" : "000000");
        Wallets.click(bind.findViewById(R.id.btn_submit));
        TestApp.waitFor(1000);
        assertEquals("验证码错误", TestApp.toastText());
        TestApp.save(bind, "target/wallet-bind-alipay.png");

        type(bind, R.id.ed_ver_code, code);
        Wallets.click(bind.findViewById(R.id.btn_submit));
        // The screen finishes only after the server accepts the binding, and the gateway's wallet
        // then holds the account.
        TestApp.until("alipay bound", bind::isFinishing, 5000);
        assertTrue(bind.isFinishing());
        assertEquals("driver@example.com", WalletRoutes.state(TestApp.gateway).wallet(account.uid).alipayAccount);

        // Back on the withdraw screen, the new account is shown and a withdrawal goes through.
        shadowOf(withdraw).receiveResult(request, shadowOf(bind).getResultCode(), shadowOf(bind).getResultIntent());
        // receiveResult hands the bind screen's result code and intent to the withdraw screen as
        // the answer to the original request, which updates the account label.
        assertEquals("driver@example.com", ((TextView) withdraw.findViewById(R.id.tv_alipay_account)).getText().toString());
        TestApp.waitFor(500);
        ((EditText) withdraw.findViewById(R.id.et_withdraw_cash_amount)).setText("20");
        Wallets.click(withdraw.findViewById(R.id.btn_withdraw));
        Wallets.next(withdraw, CompleteActivity.class);
        // 5000 minus 2000 cents leaves 3000 on the server.
        assertEquals(3000, WalletRoutes.state(TestApp.gateway).wallet(account.uid).balance);
    }

    @Test
    public void bindsAndUnbindsABankCard() throws Exception {
        String phone = "13800000332";
        WalletHomeActivity home = openWallet(phone);
        // The gateway's live wallet object, so later reads of cardNo see server changes without
        // fetching again.
        WalletRoutes.Wallet wallet = WalletRoutes.state(TestApp.gateway).wallet(TestApp.gateway.state().findByPhone(phone).uid);
        Wallets.click(home.findViewById(R.id.ll_bank_card));
        BindCardActivity bind = TestApp.launch(BindCardActivity.class, Wallets.next(home, BindCardActivity.class));

        Wallets.click(bind.findViewById(R.id.tv_supported_bank));
        // The supported-bank list is only opened; the test carries on in the bind screen.
        TestApp.launch(OptionalBankActivity.class, Wallets.next(bind, OptionalBankActivity.class));
        // With no card number entered, submit stops at the empty-number toast.
        Wallets.click(bind.findViewById(R.id.btn_submit));
        assertEquals("银行卡号不为空", TestApp.toastText());

        Wallets.click(bind.findViewById(R.id.ll_select_province_city));
        // The province list is an alert dialog opened by the click, so the test waits until one
        // exists.
        TestApp.until("province list", () -> ShadowAlertDialog.getLatestAlertDialog() != null, 5000);
        ShadowAlertDialog provinces = org.robolectric.Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(WalletRoutes.PROVINCES.length, provinces.getItems().length);
        // Choosing item 2 writes PROVINCES[2] into the province label.
        provinces.clickOnItem(2);
        assertEquals(WalletRoutes.PROVINCES[2], ((TextView) bind.findViewById(R.id.tv_province_city)).getText().toString());

        type(bind, R.id.ed_card_id, "6225880137001235");
        type(bind, R.id.ed_open_bank_name, "招商银行");
        Wallets.click(bind.findViewById(R.id.btn_submit));
        // This number differs from the accepted one only in its last digit; the screen clears the
        // field and the server stores no card.
        TestApp.waitFor(1000);
        assertEquals("银行卡号有误，请重新输入", TestApp.toastText());
        assertEquals("", ((EditText) bind.findViewById(R.id.ed_card_id)).getText().toString());
        assertNull(wallet.cardNo);

        type(bind, R.id.ed_card_id, "6225880137001237");
        TestApp.save(bind, "target/wallet-bind-card.png");
        Wallets.click(bind.findViewById(R.id.btn_submit));
        TestApp.until("card bound", bind::isFinishing, 5000);
        assertEquals("6225880137001237", wallet.cardNo);
        // The gateway stores a bank code with the card; the test pins its value.
        assertEquals("0308", wallet.bankCode);

        // A fresh home screen fetches the account again, so it now shows the bound card.
        home = TestApp.launch(WalletHomeActivity.class, new Intent());
        // An effectively final copy, so the lambda can read it.
        WalletHomeActivity reloaded = home;
        TestApp.until("wallet loaded", () -> reloaded.account != null, 5000);
        // The masked number keeps the first and last digits and shows 14 stars for the 16 − 2
        // digits between them.
        assertEquals("6**************7", ((TextView) home.findViewById(R.id.tv_account)).getText().toString());
        Wallets.click(home.findViewById(R.id.ll_bank_card));
        MyBankCardActivity card = TestApp.launch(MyBankCardActivity.class, Wallets.next(home, MyBankCardActivity.class));
        TestApp.save(card, "target/wallet-bank-card.png");
        // the card shows China Merchants Bank's own colour
        assertEquals(0xFFD7000F, ((GradientDrawable) card.findViewById(R.id.card_view).getBackground()).getColor().getDefaultColor());
        Wallets.click(card.findViewById(R.id.tv_menu));
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The confirm dialog uses the app's own alert layout, so its positive view is clicked
        // directly.
        confirm.findViewById(R.id.tv_alert_positive).performClick();
        TestApp.until("card unbound", card::isFinishing, 5000);
        assertTrue(card.isFinishing());
        // The toast names the last four digits of the removed card, 1237.
        assertEquals("尾号1237的银行卡已解绑", TestApp.toastText());
        assertNull(wallet.cardNo);
        // The confirm dialog closes along with the finished screen.
        assertFalse(confirm.isShowing());
    }
}

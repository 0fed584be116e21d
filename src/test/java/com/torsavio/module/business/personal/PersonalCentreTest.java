/*
 * Goes from the home screen into the personal centre and follows each of its entries. It checks
 * the driver's name and car number, the menu, the banner, the settings, personal info, about and
 * contact pages, and the dial intent. Account and certificate data is set on the gateway test
 * server before launch, so the screens load it from there. Each hop captures the next intent with
 * TestApp.opened, then launches or checks it. tapRow ties a menu or banner row to the activity it
 * should open.
 */
package com.torsavio.module.business.personal;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torsavio.module.basecommon.entity.UserEntity;
import com.torsavio.module.business.R;
import com.torsavio.module.business.ui.AboutUsActivity;
import com.torsavio.module.business.ui.ContactUsActivity;
import com.torsavio.module.business.ui.MainActivity;
import com.torsavio.module.business.ui.OrderListActivity;
import com.torsavio.module.business.ui.PersonalCenterActivity;
import com.torsavio.module.business.ui.PersonalInfoActivity;
import com.torsavio.module.business.ui.SettingActivity;
import com.torsavio.module.business.ui.WalletHomeActivity;
import com.torsavio.module.business.webview.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.url.UrlConfig;
import server.GatewayState;
import server.HomeRoutes;
import support.TestApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** J29: the personal centre from the home screen, its menu, banner and pages. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp")
public class PersonalCentreTest {

    /**
     * findViewHolderForAdapterPosition returns null for rows that are not laid out, so only rows
     * on screen can be tapped. The 360x800 qualifier gives them room. It returns the intent
     * TestApp.opened finds for the expected class within 3000 ms.
     */
    private static Intent tapRow(Activity screen, int list, int row, Class<?> expected) throws Exception {
        RecyclerView view = screen.findViewById(list);
        view.findViewHolderForAdapterPosition(row).itemView.performClick();
        return TestApp.opened(screen, expected, 3000);
    }

    @Test
    public void centreMenuBannerAndPages() throws Exception {
        GatewayState.Account account = TestApp.loginAs("13800000131", UserEntity.AuthStatus.AUTH_SUCCESS.getState());
        // The name and car number are set on the server account before launch, so the centre loads
        // them.
        account.name = "张师傅";
        account.carNo = "京A12345";
        HomeRoutes.State state = HomeRoutes.state(TestApp.gateway);
        // The first certificate has two photos and the second has one. The info page check below
        // expects two photos on the first card.
        state.addCertificate(account.uid, "driver", "驾驶证", "正页", TestApp.gateway.baseUrl() + "files/l1.png", "副页", TestApp.gateway.baseUrl() + "files/l2.png");
        state.addCertificate(account.uid, "driver", "行驶证", "正页", TestApp.gateway.baseUrl() + "files/v1.png");

        MainActivity home = TestApp.launch(MainActivity.class, new Intent());
        // The answerPermissions call, the wait and the empty drain loop clear what the home screen
        // starts by itself. After that, TestApp.opened sees only the personal centre.
        TestApp.answerPermissions(false);
        TestApp.waitFor(1500);
        while (TestApp.nextActivity(home, 100) != null) {
        }
        home.findViewById(R.id.iv_toolbar_right).performClick();
        Activity centre = TestApp.show(TestApp.opened(home, PersonalCenterActivity.class, 3000), "target/personal-centre.png");
        assertEquals("张师傅", ((TextView) centre.findViewById(R.id.txt_driver_name)).getText().toString());
        assertEquals("京A12345", ((TextView) centre.findViewById(R.id.txt_driver_num)).getText().toString());
        // Four menu rows, tapped below in order: order list, wallet, support page, settings.
        assertEquals(4, ((RecyclerView) centre.findViewById(R.id.rvFunctions)).getAdapter().getItemCount());
        // The banner image loads in the background, so the test waits before expecting a drawable
        // on row 0.
        TestApp.waitFor(1000);
        RecyclerView banners = centre.findViewById(R.id.rvActivities);
        assertNotNull("the banner did not show", ((ImageView) banners.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.activityLogo)).getDrawable());

        tapRow(centre, R.id.rvFunctions, 0, OrderListActivity.class);
        tapRow(centre, R.id.rvFunctions, 1, WalletHomeActivity.class);
        // Web pages receive their address in the url extra. The support row and the banner must
        // carry the support URL and the sharing URL from UrlConfig.
        assertEquals(UrlConfig.INSTANCE.getSupportUrl(), tapRow(centre, R.id.rvFunctions, 2, WebViewActivity.class).getStringExtra("url"));
        assertEquals(UrlConfig.INSTANCE.getSharingUrl(), tapRow(centre, R.id.rvActivities, 0, WebViewActivity.class).getStringExtra("url"));
        Activity settings = TestApp.launch(SettingActivity.class, tapRow(centre, R.id.rvFunctions, 3, SettingActivity.class));

        settings.findViewById(R.id.ll_personal_information).performClick();
        Activity info = TestApp.launch(PersonalInfoActivity.class, TestApp.opened(settings, PersonalInfoActivity.class, 3000));
        // The certificates load after the page opens, hence the wait before reading them.
        TestApp.waitFor(1500);
        TestApp.save(info, "target/personal-info.png");
        LinearLayout certificates = info.findViewById(R.id.ll_content);
        // findViewById returns the first match inside ll_content, which is the first certificate
        // card.
        TextView first = certificates.findViewById(R.id.tv_certificate_title);
        assertEquals("驾驶证", first.getText().toString());
        RecyclerView photos = certificates.findViewById(R.id.rv_certificate_photos);
        assertEquals(2, photos.getAdapter().getItemCount());
        assertNotNull("the photo did not load", ((ImageView) photos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_photo)).getDrawable());

        settings.findViewById(R.id.ll_about).performClick();
        Activity about = TestApp.launch(AboutUsActivity.class, TestApp.opened(settings, AboutUsActivity.class, 3000));
        about.findViewById(R.id.ll_customer_service_hotline).performClick();
        Activity contact = TestApp.launch(ContactUsActivity.class, TestApp.opened(about, ContactUsActivity.class, 3000));
        contact.findViewById(R.id.ll_customer_service_hotline).performClick();
        // The hotline row should start a dial intent whose tel: number is the one shown on the
        // page.
        Intent dial = shadowOf(contact).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + ((TextView) contact.findViewById(R.id.tv_service_phone)).getText(), dial.getDataString());
    }
}

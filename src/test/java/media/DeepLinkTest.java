/*
 * Checks that links in the app's own schemes are routed by SchemeFilterActivity to the right
 * screen. The open helper builds a VIEW intent for the link, confirms the app's package manager
 * resolves it, launches the filter and returns the class of the activity the filter started next.
 * The signed-in tests compare that class with the expected screen. The signed-out test only starts
 * the servers, so the same wallet link lands on the phone entry instead. The page test calls the
 * web view's client directly: gateway URLs stay in the page, while scheme links leave it and open
 * an app screen.
 */
package media;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import com.torsavio.module.basecommon.entity.UserEntity;
import com.torsavio.module.business.R;
import com.torsavio.module.business.scheme.SchemeFilterActivity;
import com.torsavio.module.business.ui.OrderListActivity;
import com.torsavio.module.business.ui.PersonalCenterActivity;
import com.torsavio.module.business.ui.WalletHomeActivity;
import com.torsavio.module.business.webview.WebViewActivity;
import com.torsavio.module.login.InputMobileActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import support.TestApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J35: a link in the app's scheme opens its screen, from outside the app and from a page; a signed-out driver gets the phone entry. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest {

    private String open(String link) throws Exception {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        // Restricting the intent to this package makes the resolve check fail when the manifest
        // lacks a filter for this scheme and host, instead of matching some other app.
        view.setPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertNotNull("the app takes no such link",
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(view, 0));
        SchemeFilterActivity filter = TestApp.launch(SchemeFilterActivity.class, view);
        // The filter only forwards the link, so it must finish itself and leave no empty screen
        // behind.
        assertTrue(filter.isFinishing());
        // Allows up to 5000 ms for the filter to start its target; null means it started nothing
        // and fails the next assertion.
        Intent next = TestApp.nextActivity(filter, 5000);
        assertNotNull("the link opened nothing", next);
        return next.getComponent().getClassName();
    }

    @Test
    public void linkOpensItsScreen() throws Exception {
        TestApp.loginAs("13800003501", UserEntity.AuthStatus.AUTH_SUCCESS.getState());
        // Both schemes are accepted: the wallet path maps to the wallet home and the route path
        // maps to the order list.
        assertEquals(WalletHomeActivity.class.getName(), open("demoapp://driver.app.example/wallet/index"));
        assertEquals(OrderListActivity.class.getName(), open("driverapp://driver.app.example/route/list_index"));
    }

    @Test
    public void signedOutLinkGoesToThePhoneEntry() throws Exception {
        // There is no loginAs here, so starting the servers alone leaves no session and the link
        // must divert to the phone entry.
        TestApp.startServers();
        assertEquals(InputMobileActivity.class.getName(), open("demoapp://driver.app.example/wallet/index"));
    }

    @Test
    public void pageLinkInTheAppSchemeOpensInTheApp() throws Exception {
        TestApp.loginAs("13800003502", UserEntity.AuthStatus.AUTH_SUCCESS.getState());
        PersonalCenterActivity centre = TestApp.launch(PersonalCenterActivity.class, new Intent());
        WebViewActivity page = TestApp.launch(WebViewActivity.class,
                new Intent(centre, WebViewActivity.class).putExtra("url", TestApp.gateway.baseUrl() + "h5/help"));
        WebView web = page.findViewById(R.id.webview);
        // false means the WebView keeps loading the gateway page itself; true for the scheme link
        // means the client took the link over and started an activity instead.
        assertFalse(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, TestApp.gateway.baseUrl() + "h5/agreement"));
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "demoapp://driver.app.example/route/list_index"));
        Intent next = TestApp.nextActivity(page, 5000);
        assertNotNull(next);
        assertTrue(next.getComponent().getClassName().endsWith("OrderListActivity"));
    }
}

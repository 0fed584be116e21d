/*
 * Checks the server's web pages inside WebViewActivity and the bridge between page script and app.
 * A page is opened from the personal centre list, from a home-screen tool, or by launching the web
 * activity with a url extra. PageBridge reads the loaded HTML, clicks page buttons, calls bridge
 * methods and reads the reply each named callback received. The tests cover the app info and
 * config a page asks for, dialing, opening another page and sign-out on an ended token. They also
 * cover sharing through a proxied WeChat API, the save reply, and a join page that reads the
 * device location and closes with a result.
 */
package media;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bralevex.library.share.wechat.WechatShare;
import com.talrivan.driver.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.torsavio.module.basecommon.entity.UserEntity;
import com.torsavio.module.basecommon.utils.file.FileOperationActivity;
import com.torsavio.module.business.R;
import com.torsavio.module.business.ui.MainActivity;
import com.torsavio.module.business.ui.PersonalCenterActivity;
import com.torsavio.module.business.webview.WebViewActivity;
import com.torsavio.module.login.InputMobileActivity;

import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import app.common.session.CacheModel;
import app.url.UrlConfig;
import server.GatewayServer;
import server.GatewayState;
import server.HomeRoutes;
import support.PageBridge;
import support.TestApp;
import support.Trips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J33: the server's web pages open in the app and their bridge calls reach it; a page is shared to WeChat. */
@RunWith(RobolectricTestRunner.class)
public class WebPageTest {

    private static WebView webView(Activity activity) {
        return activity.findViewById(R.id.webview);
    }

    /**
     * Only the rows currently laid out are searched; if no label matches, it fails with an
     * AssertionError naming the text.
     */
    private static void clickItem(RecyclerView list, int textId, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View item = list.getChildAt(i);
            TextView label = item.findViewById(textId);
            // contentEquals compares against the label's CharSequence, which may be styled text,
            // without turning it into a String first.
            if (label != null && text.contentEquals(label.getText())) {
                item.performClick();
                return;
            }
        }
        throw new AssertionError("no item " + text);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void helpPageFromPersonalCentreTalksToTheApp() throws Exception {
        GatewayState.Account account = TestApp.loginAs("13800003301", UserEntity.AuthStatus.AUTH_SUCCESS.getState());
        PersonalCenterActivity centre = TestApp.launch(PersonalCenterActivity.class, new Intent());
        clickItem(centre.findViewById(R.id.rvFunctions), R.id.txt_function_name, centre.getString(R.string.str_help_center));
        // Waits up to 5000 ms for the centre to start the web activity and returns that intent.
        Intent page = TestApp.opened(centre, WebViewActivity.class, 5000);
        assertEquals(UrlConfig.INSTANCE.getSupportUrl(), page.getStringExtra("url"));

        WebViewActivity help = TestApp.launch(WebViewActivity.class, page);
        TestApp.save(help, "target/media-help.png");
        WebView web = webView(help);
        assertTrue(PageBridge.html(web).contains("<title>帮助中心</title>"));
        PageBridge.load(web);
        // The page's onAppInfo callback must receive the signed-in uid and token and the app name
        // under data.
        Map<String, Object> info = PageBridge.reply(web, "onAppInfo");
        assertEquals(Boolean.TRUE, info.get("success"));
        Map<?, ?> app = (Map<?, ?>) info.get("data");
        assertEquals(account.uid, app.get("uid"));
        assertEquals(account.token, app.get("token"));
        assertEquals(help.getString(R.string.app_name), app.get("appName"));
        // Only the format is checked: the primary colour must be a string starting with #.
        assertTrue(String.valueOf(((Map<?, ?>) PageBridge.reply(web, "onConfig").get("data")).get("primaryColor")).startsWith("#"));

        PageBridge.click(web, "btn-dial");
        Intent dial = shadowOf(help).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:110", dial.getDataString());

        PageBridge.click(web, "btn-agreement");
        assertEquals(Boolean.TRUE, PageBridge.reply(web, "onOpened").get("success"));
        // Opening another page is confirmed in two ways: by the onOpened reply and by the url of
        // the WebViewActivity that was started.
        assertTrue(TestApp.opened(help, WebViewActivity.class, 5000).getStringExtra("url").endsWith("h5/agreement"));

        // The page learns from its server that the token ended and tells the app, which signs out.
        TestApp.gateway.state().end(account.token, GatewayServer.TOKEN_EXPIRED);
        String session;
        // Reads the session endpoint from the test; the body must carry code 998 before the bridge
        // call passes that code on.
        try (InputStream in = new URL(TestApp.gateway.baseUrl() + "h5/api/session?token=" + account.token).openStream()) {
            session = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        assertTrue(session, session.contains("\"code\":998"));
        // The bridge call alone signs the driver out: the stored token is cleared and the phone
        // entry opens.
        PageBridge.call(web, "nativeTokenExpired", "998", "登录已过期，请重新登录");
        assertFalse(CacheModel.Companion.getInstance().hasToken());
        assertEquals(InputMobileActivity.class.getName(), TestApp.nextActivity(help, 5000).getComponent().getClassName());

        PageBridge.click(web, "btn-close");
        assertTrue(help.isFinishing());
    }

    @Test
    public void pageFromAHomeTool() throws Exception {
        TestApp.loginAs("13800003302", UserEntity.AuthStatus.AUTH_SUCCESS.getState());
        String url = TestApp.gateway.baseUrl() + "h5/bank-faq";
        // The tool is added on the server before the home screen opens, because the home screen
        // loads its tools when it starts.
        HomeRoutes.state(TestApp.gateway).addTool("银行卡问题", 100, url);
        MainActivity home = TestApp.launch(MainActivity.class, new Intent());
        // Allows two seconds for the tool list to load from the server.
        TestApp.waitFor(2000);
        RecyclerView tools = home.findViewById(R.id.rv_tools);
        assertTrue("no tools on the home screen", tools.getChildCount() > 0);
        Intent page = null;
        // Clicks each visible tool in turn until one starts a page with this url; other tools may
        // open other screens, or nothing within 1000 ms.
        for (int i = 0; i < tools.getChildCount() && page == null; i++) {
            tools.getChildAt(i).performClick();
            Intent next = TestApp.nextActivity(home, 1000);
            if (next != null && url.equals(next.getStringExtra("url"))) {
                page = next;
            }
        }
        assertNotNull("the tool opened no page", page);
        WebViewActivity shown = TestApp.launch(WebViewActivity.class, page);
        assertTrue(PageBridge.html(webView(shown)).contains("绑卡失败"));
    }

    @Test
    public void invitePageIsSharedToWechatAndSavesItsPoster() throws Exception {
        TestApp.loginAs("13800003303", UserEntity.AuthStatus.AUTH_SUCCESS.getState());
        Activity centre = TestApp.launch(PersonalCenterActivity.class, new Intent());
        WebViewActivity invite = TestApp.launch(WebViewActivity.class,
                new Intent(centre, WebViewActivity.class).putExtra("url", UrlConfig.INSTANCE.getSharingUrl()));
        WebView web = webView(invite);

        // No WeChat on this device: the OpenSDK says so and the page hears it.
        WechatShare.Companion.getINSTANCE().setWxApi(null);
        // With no API set, sharing fails and the page's onShared reply must say so.
        PageBridge.click(web, "btn-share-session");
        Map<String, Object> failed = PageBridge.reply(web, "onShared");
        assertEquals(Boolean.FALSE, failed.get("success"));
        assertEquals("app not installed", failed.get("msg"));

        // With WeChat present, the OpenSDK is handed the page's title and link, then WeChat answers.
        List<BaseReq> sent = new ArrayList<>();
        // A dynamic proxy implements IWXAPI. It records sent requests, answers handleIntent by
        // building a response from the intent's extras and passing it to the handler, and reports
        // WeChat as installed and registered. Any other method returns null.
        WechatShare.Companion.getINSTANCE().setWxApi((IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class[]{IWXAPI.class},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "sendReq":
                            sent.add((BaseReq) args[0]);
                            return true;
                        case "handleIntent":
                            ((IWXAPIEventHandler) args[1]).onResp(new SendMessageToWX.Resp(((Intent) args[0]).getExtras()));
                            return true;
                        case "getWXAppSupportAPI":
                            return 0;
                        case "isWXAppInstalled":
                        case "registerApp":
                            return true;
                        default:
                            return null;
                    }
                }));
        PageBridge.click(web, "btn-share-timeline");
        assertEquals(1, sent.size());
        SendMessageToWX.Req req = (SendMessageToWX.Req) sent.get(0);
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, req.scene);
        assertEquals("邀请好友", req.message.title);
        assertEquals(UrlConfig.INSTANCE.getSharingUrl(), ((WXWebpageObject) req.message.mediaObject).webpageUrl);
        // The thumbnail must be present and no larger than 32000 bytes.
        assertTrue(req.message.thumbData.length > 0 && req.message.thumbData.length <= 32000);
        // errCode 0 is the OpenSDK's success code; the response is written into a bundle the way
        // WeChat returns it.
        SendMessageToWX.Resp answer = new SendMessageToWX.Resp();
        answer.errCode = 0;
        Bundle extras = new Bundle();
        answer.toBundle(extras);
        // The entry activity receives the bundled response; through the proxy's handleIntent it
        // reaches the handler, and the page's onShared must then report success.
        TestApp.launch(WXEntryActivity.class, new Intent().putExtras(extras));
        TestApp.waitFor(300);
        assertEquals(Boolean.TRUE, PageBridge.reply(web, "onShared").get("success"));

        // A channel value the bridge does not handle gets its unknown-channel message in onShared.
        PageBridge.call(web, "nativeShareUrlByWechat", 7, "t", "d", "", "u", "onShared");
        assertEquals("未知渠道", PageBridge.reply(web, "onShared").get("msg"));

        PageBridge.click(web, "btn-save");
        Intent save = TestApp.opened(invite, FileOperationActivity.class, 5000);
        // Running the file activity makes the save report back to the page in either case.
        TestApp.launch(FileOperationActivity.class, save);
        // The save is reported either way; this host has no gallery (MediaStore provider), so it fails here.
        Map<String, Object> saved = PageBridge.reply(web, "onSaved");
        assertEquals(saved.toString(), "保存失败", saved.get("msg"));

    }

    @Test
    public void joinPageGetsTheLocationAndClosesWithAResult() throws Exception {
        TestApp.startServers();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION);
        // Fixes the device location at these coordinates so the page's latitude can be checked to
        // within 1e-6.
        Trips.fix(31.2304, 121.4737);
        Activity register = TestApp.launch(PersonalCenterActivity.class, new Intent());
        WebViewActivity join = TestApp.launch(WebViewActivity.class,
                new Intent(register, WebViewActivity.class).putExtra("url", TestApp.gateway.baseUrl() + "h5/join"));
        WebView web = webView(join);
        PageBridge.load(web);
        Map<String, Object> location = PageBridge.reply(web, "onLocation");
        assertEquals(Boolean.TRUE, location.get("success"));
        assertEquals(31.2304, (Double) ((Map<?, ?>) location.get("data")).get("latitude"), 1e-6);
        PageBridge.click(web, "btn-done");
        assertTrue(join.isFinishing());
        // The done button finishes the page with RESULT_OK for the activity that opened it.
        assertEquals(Activity.RESULT_OK, shadowOf(join).getResultCode());
    }
}

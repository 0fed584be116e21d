package server;

// Stand-in for the app's H5 pages (UrlConfig, the app config's page addresses). Each page is plain
// HTML whose script calls the app's JS bridge (window.skioBridge, see AppJsBridge); a page's
// buttons carry one bridge call each. The pages live under the gateway's h5/ path, and h5/api/session
// tells a page whether the token the app handed it is still live.

import com.sun.net.httpserver.HttpExchange;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.imageio.ImageIO;

public final class WebRoutes {

    /** The name the app registers its bridge under (WebViewFragment). */
    public static final String BRIDGE = "skioBridge";

    public static void install(GatewayServer server) {
        server.pages("h5/", exchange -> serve(server, exchange));
    }

    private static void serve(GatewayServer server, HttpExchange exchange) throws IOException {
        String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + GatewayServer.CONTEXT + "h5/";
        String page = exchange.getRequestURI().getPath().substring((GatewayServer.CONTEXT + "h5/").length());
        String query = exchange.getRequestURI().getRawQuery();
        String body;
        String type = "text/html;charset=UTF-8";
        int status = 200;
        switch (page) {
            case "help":
            case "apply/support":
                body = help(base);
                break;
            case "invite":
            case "sharing_courtesy_app/index.html":
                body = invite();
                break;
            case "join":
            case "apply/join":
                body = join();
                break;
            case "agreement":
            case "user-agreement/default/agreement.html":
                body = text("用户协议", "司机在平台接单前须阅读并同意本协议。");
                break;
            case "privacy":
            case "user-agreement/default/privacy-policy.html":
                body = text("隐私政策", "平台只在提供服务所需的范围内使用司机的信息。");
                break;
            case "withdraw-rules":
            case "apply/rule-list":
                body = text("提现规则", "每日可提现一次，到账时间以银行为准。");
                break;
            case "banks":
            case "apply/bank-list":
                body = text("支持的银行", "支持全国各大银行的借记卡。");
                break;
            case "bank-faq":
            case "apply/bank-faq":
                body = text("银行卡常见问题", "绑卡失败时请核对持卡人姓名与卡号。");
                break;
            case "api/session":
                type = "application/json;charset=UTF-8";
                body = session(server, param(query, "token"));
                break;
            default:
                status = 404;
                body = text("页面不存在", page);
        }
        GatewayServer.send(exchange, status, type, body.getBytes(StandardCharsets.UTF_8));
    }

    /** {"code":200} for a live token, else the code the gateway answers for it (998 expired, 999 revoked). */
    private static String session(GatewayServer server, String token) {
        if (token != null && server.state().findByToken(token) != null) {
            return "{\"code\":200,\"msg\":\"success\"}";
        }
        int code = server.state().endedCode(token);
        return "{\"code\":" + code + ",\"msg\":\"" + AccountRoutes.endedMessage(code) + "\"}";
    }

    private static String help(String base) {
        return page("帮助中心",
                "<p id=\"app\"></p>\n"
                        + button("btn-service", "联系客服", "nativeContactCustomerService()")
                        + button("btn-dial", "拨打安全热线", "nativeDial('110')")
                        + button("btn-agreement", "用户协议", "nativeOpenWebView('" + base + "agreement','onOpened')")
                        + button("btn-close", "关闭", "nativeCloseWebView()"),
                "function onAppInfo(res) {\n"
                        + "  document.getElementById('app').innerText = res.data.appName + ' ' + res.data.appVersion;\n"
                        + "  fetch('api/session?token=' + encodeURIComponent(res.data.token)).then(function (r) { return r.json(); })\n"
                        + "    .then(function (s) { if (s.code != 200) " + BRIDGE + ".nativeTokenExpired(String(s.code), s.msg); });\n"
                        + "}\n"
                        + "function onConfig(res) { document.body.style.borderTop = '4px solid ' + res.data.primaryColor; }\n"
                        + "function onOpened(res) {}\n"
                        + BRIDGE + ".nativeAppInfo('onAppInfo');\n"
                        + BRIDGE + ".nativeConfig('onConfig');\n");
    }

    private static String invite() {
        return page("邀请好友",
                "<p>邀请好友加入，一起接单。</p>\n"
                        + button("btn-share-session", "分享给微信好友",
                        "nativeShareUrlByWechat(0,document.title,'邀请你加入司机团队','',location.href,'onShared')")
                        + button("btn-share-timeline", "分享到朋友圈",
                        "nativeShareUrlByWechat(1,document.title,'邀请你加入司机团队','',location.href,'onShared')")
                        + button("btn-save", "保存海报", "nativeSaveToGallery('data:image/png;base64," + poster() + "','onSaved')"),
                "function onShared(res) { if (!res.success) alert(res.msg); }\n"
                        + "function onSaved(res) { alert(res.msg); }\n");
    }

    private static String join() {
        return page("加入我们",
                "<p id=\"city\"></p><img id=\"photo\"/>\n"
                        + button("btn-photo", "拍摄驾驶证", "nativeTakePhoto('onPhoto')")
                        + button("btn-pick", "从相册选择", "nativePickImage('onPhoto')")
                        + button("btn-done", "提交", "nativeCloseWebView(true)"),
                "function onLocation(res) { document.getElementById('city').innerText = res.data.city || ''; }\n"
                        + "function onPhoto(res) { document.getElementById('photo').src = 'data:image/jpeg;base64,' + res.data; }\n"
                        + BRIDGE + ".nativeLocation('onLocation');\n");
    }

    private static String text(String title, String text) {
        return page(title, "<p>" + text + "</p>\n", "");
    }

    private static String button(String id, String label, String call) {
        return "<button id=\"" + id + "\" onclick=\"" + BRIDGE + "." + call + "\">" + label + "</button>\n";
    }

    private static String page(String title, String body, String script) {
        return "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"/><title>" + title + "</title></head>\n<body>\n"
                + body + "<script>\n" + script + "</script>\n</body></html>\n";
    }

    /** A small two-colour poster as PNG, Base64. */
    private static String poster() {
        return Base64.getEncoder().encodeToString(png(40, 20, 0xFF7A00, 0x2F80ED));
    }

    /** A plain PNG of equal upright stripes in the given colours. */
    static byte[] png(int width, int height, int... colors) {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                image.setRGB(x, y, colors[x * colors.length / width]);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    private static String param(String query, String name) throws IOException {
        if (query == null) {
            return null;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals(name)) {
                return URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            }
        }
        return null;
    }
}

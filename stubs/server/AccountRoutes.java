package server;

// Stand-in gateway endpoints for login by SMS code, audit status, change of phone, session expiry,
// app config and user info (LoginApi and the account calls of DriverApi).

import app.api.DriverApi;
import app.login.api.LoginApi;

import java.time.LocalDate;
import java.util.LinkedHashMap;
import java.util.Map;

import server.GatewayServer.Reply;
import server.GatewayServer.Request;
import server.GatewayState.Account;

public final class AccountRoutes {

    private AccountRoutes() {
    }

    public static void install(GatewayServer server) {
        GatewayState state = server.state();

        server.route(LoginApi.class, "verifyCode", request -> {
            String phone = request.field("phone");
            String type = request.field("type");
            if (!isPhone(phone)) {
                return Reply.error(GatewayServer.BAD_REQUEST, "手机号格式错误");
            }
            if (GatewayState.CODE_UPDATE_PHONE.equals(type) && state.findByPhone(phone) != null) {
                return Reply.error(GatewayServer.BAD_REQUEST, "该手机号已被使用");
            }
            if (!GatewayState.CODE_LOGIN.equals(type) && !GatewayState.CODE_UPDATE_PHONE.equals(type)
                    && !WalletRoutes.CODE_BIND_ALIPAY.equals(type)) {
                return Reply.error(GatewayServer.BAD_REQUEST, "验证码类型错误");
            }
            state.issueCode(phone, type);
            return Reply.ok(null);
        });

        server.route(LoginApi.class, "loginByCode", request -> {
            String phone = request.field("phone");
            if (!state.useCode(phone, GatewayState.CODE_LOGIN, request.field("verifyCode"))) {
                return Reply.error(GatewayServer.BAD_REQUEST, "验证码错误");
            }
            Account account = state.account(phone);
            state.login(account);
            Map<String, Object> dto = new LinkedHashMap<>();
            dto.put("uid", account.uid);
            dto.put("phone", account.phone);
            dto.put("name", account.name);
            dto.put("city", account.city);
            dto.put("driverStatus", account.driverStatus);
            dto.put("auditStatus", account.auditStatus);
            dto.put("token", account.token);
            return Reply.ok(dto);
        });

        server.route(LoginApi.class, "updatePhone", request -> signedIn(state, request, account -> {
            String phone = request.field("phone");
            if (!state.useCode(phone, GatewayState.CODE_UPDATE_PHONE, request.field("verifyCode"))) {
                return Reply.error(GatewayServer.BAD_REQUEST, "验证码错误");
            }
            state.changePhone(account, phone);
            return Reply.ok(null);
        }));

        server.route(DriverApi.class, "getUserInfo", request -> signedIn(state, request, account -> Reply.ok(user(account))));

        // 0: the phone may be changed now; 1: it was changed today already.
        server.route(DriverApi.class, "checkMobileUpdate", request -> signedIn(state, request, account ->
                Reply.ok(LocalDate.now().equals(account.phoneChangedOn) ? 1 : 0)));

        server.route(DriverApi.class, "getAppConfig", request -> Reply.ok(appConfig(server.baseUrl())));
    }

    interface AccountRoute {
        Reply handle(Account account) throws Exception;
    }

    /**
     * Runs the route for the token's account; an ended token gets the code the app's
     * ResponseCodeInterceptor signs out on.
     */
    static Reply signedIn(GatewayState state, Request request, AccountRoute route) throws Exception {
        String token = request.header("token");
        Account account = state.findByToken(token);
        if (account == null) {
            int code = state.endedCode(token);
            return Reply.error(code, endedMessage(code));
        }
        return route.handle(account);
    }

    /** The message for an ended token's code (GatewayState.endedCode). */
    static String endedMessage(int code) {
        return code == GatewayServer.TOKEN_REVOKED ? "您的账号在其他设备登录，如有疑问，请联系客服。" : "登录已过期，请重新登录";
    }

    static Map<String, Object> user(Account account) {
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("uid", account.uid);
        user.put("driverNo", account.uid);
        user.put("token", account.token);
        user.put("phone", account.phone);
        user.put("name", account.name);
        user.put("cityName", account.city);
        user.put("carNo", account.carNo);
        user.put("driverStatus", account.driverStatus);
        user.put("auditStatus", account.auditStatus);
        if (account.submitTime > 0) {
            user.put("submitTime", account.submitTime);
        }
        user.put("failMsg", account.failMsg);
        return user;
    }

    /** The app's H5 pages, phone numbers and training video; the pages are served from this server's address. */
    static Map<String, Object> appConfig(String baseUrl) {
        Map<String, Object> config = new LinkedHashMap<>();
        config.put("agreement", baseUrl + "h5/agreement");
        config.put("privacy", baseUrl + "h5/privacy");
        config.put("helpCenter", baseUrl + "h5/help");
        config.put("withdrawalRules", baseUrl + "h5/withdraw-rules");
        config.put("bankList", baseUrl + "h5/banks");
        config.put("bankSupport", baseUrl + "h5/bank-faq");
        config.put("register", baseUrl + "h5/join?from=app");
        config.put("invite", baseUrl + "h5/invite");
        config.put("experiencePhone", "4000000001");
        config.put("safePhone", "110");
        config.put("trainingVideo", "video/training.mp4");
        return config;
    }

    static boolean isPhone(String phone) {
        return phone != null && phone.matches("1\\d{10}");
    }
}

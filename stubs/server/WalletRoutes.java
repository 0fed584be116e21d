package server;

// Stand-in gateway endpoints of the wallet (DriverApi): the account with its balance, the
// bills by month and type, the withdraw rule, withdrawals and their records, the bound Alipay
// account (bound with an SMS code sent through LoginApi.verifyCode, type 3) and the bank card,
// the provinces and the banks a card may belong to. Each driver's wallet is kept in State, by uid;
// amounts are in fen.

import app.api.DriverApi;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.WeakHashMap;

import server.GatewayServer.Reply;
import server.GatewayServer.Request;
import server.GatewayState.Account;

public final class WalletRoutes {

    /** SMS code type the app sends when it binds an Alipay account. */
    public static final String CODE_BIND_ALIPAY = "3";

    /** Bill types: id, name, and whether it is income. */
    public static final int ORDER_INCOME = 1;
    public static final int REWARD = 2;
    public static final int WITHDRAW = 3;
    public static final int SERVICE_FEE = 4;
    private static final Object[][] BILL_TYPES = {
            {ORDER_INCOME, "订单收入", true}, {REWARD, "奖励", true}, {WITHDRAW, "提现", false}, {SERVICE_FEE, "服务费", false}};

    /** Withdraw statuses, as the app colours them. */
    public static final int IN_PROGRESS = 1;
    public static final int DONE = 2;
    public static final int FAILED = 3;

    /** The smallest withdrawal, in fen. */
    public static final long MIN_WITHDRAW = 100;
    /** A wrong card number: the app clears the number field on this code. */
    public static final int BAD_CARD_NO = 101003;

    /** The banks a card may be bound from: bank code and name (the codes the app has icons for). */
    public static final String[][] BANKS = {{"0102", "工商银行"}, {"0103", "农业银行"}, {"0104", "中国银行"},
            {"0105", "建设银行"}, {"0100", "邮政储蓄银行"}, {"0301", "交通银行"}, {"0308", "招商银行"}};
    public static final String[] PROVINCES = {"北京市", "上海市", "广东省", "浙江省", "江苏省", "四川省"};

    private static final Map<GatewayServer, State> STATES = new WeakHashMap<>();

    private WalletRoutes() {
    }

    public static synchronized State state(GatewayServer server) {
        return STATES.computeIfAbsent(server, s -> new State());
    }

    public static final class Bill {
        public final String no;
        public final int type;
        /** Signed: outlay is negative. */
        public final long funds;
        public final long time;
        public final String orderNo;
        public final String desc;

        Bill(String no, int type, long funds, long time, String orderNo, String desc) {
            this.no = no;
            this.type = type;
            this.funds = funds;
            this.time = time;
            this.orderNo = orderNo;
            this.desc = desc;
        }

        public boolean income() {
            return (Boolean) billType(type)[2];
        }
    }

    public static final class Withdrawal {
        public final String no;
        public final long funds;
        public final long time;
        public final String account;
        public int status = IN_PROGRESS;

        Withdrawal(String no, long funds, long time, String account) {
            this.no = no;
            this.funds = funds;
            this.time = time;
            this.account = account;
        }
    }

    public static final class Wallet {
        public long balance;
        public final List<Bill> bills = new ArrayList<>();
        /** Newest last. */
        public final List<Withdrawal> withdrawals = new ArrayList<>();
        public String alipayAccount;
        public String cardNo;
        public String bankCode;
        public String bankName;
        public String branchName;

        /** Withdrawals not yet paid out. */
        public long frozen() {
            long sum = 0;
            for (Withdrawal w : withdrawals) {
                if (w.status == IN_PROGRESS) {
                    sum += w.funds;
                }
            }
            return sum;
        }
    }

    public static final class State {
        private final Map<String, Wallet> wallets = new LinkedHashMap<>();
        private int nextNo = 1;

        public synchronized Wallet wallet(String uid) {
            return wallets.computeIfAbsent(uid, u -> new Wallet());
        }

        /** Books a bill of the given type (fen, positive) at the time; the balance follows it. */
        public synchronized Bill addBill(String uid, int type, long fen, long time, String orderNo) {
            Wallet wallet = wallet(uid);
            Object[] billType = billType(type);
            long funds = (Boolean) billType[2] ? fen : -fen;
            Bill bill = new Bill(String.format("T%08d", nextNo++), type, funds, time, orderNo,
                    orderNo != null ? billType[1] + "，订单" + orderNo : (String) billType[1]);
            wallet.bills.add(bill);
            wallet.balance += funds;
            return bill;
        }

        public synchronized Withdrawal withdraw(String uid, long fen, long time) {
            Wallet wallet = wallet(uid);
            Withdrawal withdrawal = new Withdrawal(String.format("W%08d", nextNo++), fen, time, wallet.alipayAccount);
            wallet.withdrawals.add(withdrawal);
            addBill(uid, WITHDRAW, fen, time, null);
            return withdrawal;
        }
    }

    public static void install(GatewayServer server) {
        GatewayState accounts = server.state();
        State state = state(server);

        server.route(DriverApi.class, "queryAccount", request -> AccountRoutes.signedIn(accounts, request, account -> {
            Wallet wallet = state.wallet(account.uid);
            synchronized (state) {
                Map<String, Object> dto = new LinkedHashMap<>();
                dto.put("balance", String.valueOf(wallet.balance));
                dto.put("frozenCash", String.valueOf(wallet.frozen()));
                dto.put("alipayAccount", wallet.alipayAccount);
                dto.put("bankCardNo", wallet.cardNo);
                dto.put("bankCode", wallet.bankCode);
                dto.put("bankName", wallet.bankName);
                return Reply.ok(dto);
            }
        }));

        server.route(DriverApi.class, "fetchBillConfig", request -> AccountRoutes.signedIn(accounts, request, account -> {
            List<Object> income = new ArrayList<>();
            List<Object> expend = new ArrayList<>();
            for (Object[] type : BILL_TYPES) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("typeId", type[0]);
                item.put("typeName", type[1]);
                ((Boolean) type[2] ? income : expend).add(item);
            }
            Map<String, Object> types = new LinkedHashMap<>();
            types.put("income", income);
            types.put("expend", expend);
            Map<String, Object> config = new LinkedHashMap<>();
            config.put("transactionsType", types);
            return Reply.ok(config);
        }));

        server.route(DriverApi.class, "fetchBillMonthly", request -> AccountRoutes.signedIn(accounts, request, account ->
                billMonthly(state, account, request)));

        server.route(DriverApi.class, "getBill", request -> AccountRoutes.signedIn(accounts, request, account -> {
            synchronized (state) {
                for (Bill bill : state.wallet(account.uid).bills) {
                    if (bill.no.equals(request.pathParams.get("billId"))) {
                        return Reply.ok(bill(bill));
                    }
                }
            }
            return Reply.error(GatewayServer.BAD_REQUEST, "账单不存在");
        }));

        server.route(DriverApi.class, "fetchWithdrawRule", request -> AccountRoutes.signedIn(accounts, request, account -> {
            long balance = state.wallet(account.uid).balance;
            Map<String, Object> rule = new LinkedHashMap<>();
            rule.put("canWithdrawAmount", String.valueOf(balance));
            rule.put("ruleDesc", String.format("单笔提现不少于%.2f元，最多可提现%.2f元，提现到已绑定的支付宝账号", MIN_WITHDRAW / 100.0, balance / 100.0));
            return Reply.ok(rule);
        }));

        server.route(DriverApi.class, "submitWithdraw", request -> AccountRoutes.signedIn(accounts, request, account -> {
            long fen;
            try {
                fen = Long.parseLong(request.field("amount"));
            } catch (NumberFormatException | NullPointerException e) {
                return Reply.error(GatewayServer.BAD_REQUEST, "提现金额格式错误");
            }
            synchronized (state) {
                Wallet wallet = state.wallet(account.uid);
                if (wallet.alipayAccount == null) {
                    return Reply.error(GatewayServer.BAD_REQUEST, "请先绑定支付宝账号");
                }
                if (fen < MIN_WITHDRAW) {
                    return Reply.error(GatewayServer.BAD_REQUEST, String.format("单笔提现不少于%.2f元", MIN_WITHDRAW / 100.0));
                }
                if (fen > wallet.balance) {
                    return Reply.error(GatewayServer.BAD_REQUEST, "提现金额超过可提现余额");
                }
                Withdrawal withdrawal = state.withdraw(account.uid, fen, System.currentTimeMillis());
                Map<String, Object> dto = new LinkedHashMap<>();
                dto.put("withdrawNo", withdrawal.no);
                return Reply.ok(dto);
            }
        }));

        server.route(DriverApi.class, "fetchWithdrawList", request -> AccountRoutes.signedIn(accounts, request, account -> {
            if (!account.uid.equals(request.query.get("driverNo"))) {
                return Reply.error(GatewayServer.BAD_REQUEST, "司机编号错误");
            }
            int pageNum = Integer.parseInt(request.query.get("pageNum"));
            int pageSize = Integer.parseInt(request.query.get("pageSize"));
            List<Object> rows = new ArrayList<>();
            synchronized (state) {
                List<Withdrawal> all = state.wallet(account.uid).withdrawals;
                for (int i = all.size() - 1; i >= 0; i--) {
                    rows.add(withdrawal(all.get(i), false));
                }
            }
            return Reply.ok(page(rows, pageNum, pageSize, "pages"));
        }));

        server.route(DriverApi.class, "queryWithdrawInfo", request -> AccountRoutes.signedIn(accounts, request, account -> {
            synchronized (state) {
                for (Withdrawal w : state.wallet(account.uid).withdrawals) {
                    if (w.no.equals(request.pathParams.get("withdrawNo"))) {
                        return Reply.ok(withdrawal(w, true));
                    }
                }
            }
            return Reply.error(GatewayServer.BAD_REQUEST, "提现记录不存在");
        }));

        server.route(DriverApi.class, "bindAliPayAccount", request -> AccountRoutes.signedIn(accounts, request, account -> {
            String loginId = request.field("alipayLoginId");
            if (loginId == null || !(AccountRoutes.isPhone(loginId) || loginId.matches("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+"))) {
                return Reply.error(GatewayServer.BAD_REQUEST, "支付宝账号格式错误");
            }
            if (!accounts.useCode(account.phone, CODE_BIND_ALIPAY, request.field("verifyCode"))) {
                return Reply.error(GatewayServer.BAD_REQUEST, "验证码错误");
            }
            state.wallet(account.uid).alipayAccount = loginId;
            return Reply.ok(null);
        }));

        server.route(DriverApi.class, "bindBankCard", request -> AccountRoutes.signedIn(accounts, request, account -> {
            String cardNo = request.field("cardNo");
            if (cardNo == null || !cardNo.matches("\\d{16,19}") || !luhn(cardNo)) {
                return Reply.error(BAD_CARD_NO, "银行卡号有误，请重新输入");
            }
            String bankName = request.field("belongBankName");
            String[] bank = null;
            for (String[] b : BANKS) {
                if (bankName != null && bankName.contains(b[1])) {
                    bank = b;
                }
            }
            if (bank == null) {
                return Reply.error(GatewayServer.BAD_REQUEST, "暂不支持该银行，请查看支持的银行");
            }
            synchronized (state) {
                Wallet wallet = state.wallet(account.uid);
                wallet.cardNo = cardNo;
                wallet.bankCode = bank[0];
                wallet.bankName = bank[1];
                wallet.branchName = request.field("belongBankBranchName");
            }
            return Reply.ok(null);
        }));

        server.route(DriverApi.class, "unbindBankCard", request -> AccountRoutes.signedIn(accounts, request, account -> {
            synchronized (state) {
                Wallet wallet = state.wallet(account.uid);
                if (wallet.cardNo == null) {
                    return Reply.error(GatewayServer.BAD_REQUEST, "未绑定银行卡");
                }
                String tail = wallet.cardNo.substring(wallet.cardNo.length() - 4);
                wallet.cardNo = null;
                wallet.bankCode = null;
                wallet.bankName = null;
                wallet.branchName = null;
                return Reply.ok("尾号" + tail + "的银行卡已解绑");
            }
        }));

        server.route(DriverApi.class, "getProvinceList", request -> {
            List<Object> provinces = new ArrayList<>();
            for (String name : PROVINCES) {
                provinces.add(java.util.Collections.singletonMap("name", name));
            }
            return Reply.ok(provinces);
        });
    }

    static Object[] billType(int type) {
        for (Object[] t : BILL_TYPES) {
            if ((Integer) t[0] == type) {
                return t;
            }
        }
        throw new IllegalArgumentException("bill type " + type);
    }

    /**
     * The month's bills from startTime to endTime of the bill type (0 all, 1 income, 2 outlay),
     * narrowed to transactionsTypes when given; grouped by day, newest first, pageSize days a page.
     */
    @SuppressWarnings("unchecked")
    private static Reply billMonthly(State state, Account account, Request request) {
        long start = ((Number) request.json.get("startTime")).longValue();
        long end = ((Number) request.json.get("endTime")).longValue();
        int billType = ((Number) request.json.get("billType")).intValue();
        int pageNum = ((Number) request.json.get("pageNum")).intValue();
        int pageSize = ((Number) request.json.get("pageSize")).intValue();
        List<Object> types = (List<Object>) request.json.get("transactionsTypes");
        List<Integer> wanted = new ArrayList<>();
        if (types != null) {
            for (Object t : types) {
                wanted.add(((Number) t).intValue());
            }
        }
        TreeMap<LocalDate, List<Bill>> days = new TreeMap<>((a, b) -> b.compareTo(a));
        long income = 0;
        long expend = 0;
        synchronized (state) {
            for (Bill bill : state.wallet(account.uid).bills) {
                boolean typeMatches = billType == 0 || (billType == 1) == bill.income();
                if (bill.time < start || bill.time > end || !typeMatches || (!wanted.isEmpty() && !wanted.contains(bill.type))) {
                    continue;
                }
                days.computeIfAbsent(day(bill.time), d -> new ArrayList<>()).add(bill);
                if (bill.income()) {
                    income += bill.funds;
                } else {
                    expend -= bill.funds;
                }
            }
        }
        List<Object> rows = new ArrayList<>();
        for (Map.Entry<LocalDate, List<Bill>> day : days.entrySet()) {
            List<Bill> bills = day.getValue();
            bills.sort((a, b) -> Long.compare(b.time, a.time));
            long total = 0;
            List<Object> list = new ArrayList<>();
            for (Bill bill : bills) {
                total += bill.funds;
                list.add(bill(bill));
            }
            Map<String, Object> daily = new LinkedHashMap<>();
            daily.put("time", day.getKey().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli());
            daily.put("totalFunds", String.valueOf(total));
            daily.put("transactionsList", list);
            rows.add(daily);
        }
        Map<String, Object> monthly = page(rows, pageNum, pageSize, "totalPageCnt");
        monthly.put("incomeFunds", String.valueOf(income));
        monthly.put("expendFunds", String.valueOf(expend));
        return Reply.ok(monthly);
    }

    /** One page of the rows: list, pageNum, the page count under pagesName, total; pageNum counts from 1. */
    static Map<String, Object> page(List<?> rows, int pageNum, int pageSize, String pagesName) {
        int pages = (rows.size() + pageSize - 1) / pageSize;
        int from = Math.min(rows.size(), (pageNum - 1) * pageSize);
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("list", new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + pageSize))));
        page.put("pageNum", pageNum);
        page.put(pagesName, pages);
        page.put("total", rows.size());
        return page;
    }

    private static LocalDate day(long millis) {
        return Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    private static Map<String, Object> bill(Bill bill) {
        Map<String, Object> dto = new LinkedHashMap<>();
        dto.put("transactionsNo", bill.no);
        dto.put("typeName", billType(bill.type)[1]);
        dto.put("funds", String.valueOf(bill.funds));
        dto.put("createdAt", bill.time);
        dto.put("orderNo", bill.orderNo);
        dto.put("transactionsDesc", bill.desc);
        return dto;
    }

    private static Map<String, Object> withdrawal(Withdrawal w, boolean detail) {
        Map<String, Object> dto = new LinkedHashMap<>();
        dto.put("withdrawNo", w.no);
        dto.put("funds", String.valueOf(w.funds));
        dto.put("withdrawTime", w.time);
        dto.put("status", w.status);
        dto.put("statusShow", Arrays.asList("提现中", "已到账", "提现失败").get(w.status - 1));
        if (detail) {
            dto.put("account", w.account);
            dto.put("remark", w.status == IN_PROGRESS ? "预计1-3个工作日到账" : w.status == DONE ? "已转入支付宝账号" : "提现失败，金额已退回余额");
        }
        return dto;
    }

    /** The Luhn check digit test that bank card numbers pass. */
    static boolean luhn(String digits) {
        int sum = 0;
        for (int i = 0; i < digits.length(); i++) {
            int d = digits.charAt(digits.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            }
            sum += d;
        }
        return sum % 10 == 0;
    }
}

package server;

// Stand-in gateway's state: driver accounts, the SMS codes it issued and the login tokens.

import com.torsavio.module.basecommon.entity.UserEntity;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public final class GatewayState {

    // Audit states and the driver status, numbered as the app numbers them
    public static final int NO_AUTH = UserEntity.AuthStatus.NO_AUTH.getState();
    public static final int AUTH_PROCESSING = UserEntity.AuthStatus.AUTH_PROCESSING.getState();
    public static final int AUTH_FAIL = UserEntity.AuthStatus.AUTH_FAIL.getState();
    public static final int AUTH_SUCCESS = UserEntity.AuthStatus.AUTH_SUCCESS.getState();
    public static final int DRIVER_NORMAL = UserEntity.DriverStatus.NORMAL.getState();

    /** SMS code types, as the app sends them: 1 login, 2 change of phone. */
    public static final String CODE_LOGIN = "1";
    public static final String CODE_UPDATE_PHONE = "2";

    public static final class Account {
        public final String uid;
        public String phone;
        public String name;
        public String city;
        public String carNo;
        public int driverStatus = DRIVER_NORMAL;
        public int auditStatus = NO_AUTH;
        public long submitTime;
        public String failMsg;
        public String token;
        /** The day of the last phone change, null if never. */
        public LocalDate phoneChangedOn;

        Account(String uid, String phone) {
            this.uid = uid;
            this.phone = phone;
        }
    }

    private final SecureRandom random = new SecureRandom();
    private final Map<String, Account> accountsByPhone = new LinkedHashMap<>();
    /** phone -> (type, code) of the last code sent there. */
    private final Map<String, String[]> codes = new LinkedHashMap<>();
    /** token -> uid, for live tokens. */
    private final Map<String, String> tokens = new LinkedHashMap<>();
    /** token -> reply code, for tokens that were ended. */
    private final Map<String, Integer> endedTokens = new LinkedHashMap<>();
    private int nextUid = 10001;

    /** The account with this phone, made with audit state NO_AUTH if there is none. */
    public synchronized Account account(String phone) {
        Account account = accountsByPhone.get(phone);
        if (account == null) {
            account = new Account("D" + nextUid++, phone);
            accountsByPhone.put(phone, account);
        }
        return account;
    }

    public synchronized Account findByPhone(String phone) {
        return accountsByPhone.get(phone);
    }

    public synchronized Account findByToken(String token) {
        String uid = token != null ? tokens.get(token) : null;
        if (uid == null) {
            return null;
        }
        for (Account account : accountsByPhone.values()) {
            if (account.uid.equals(uid)) {
                return account;
            }
        }
        return null;
    }

    /** Sends (stores) a new 6-digit code for the phone; it replaces any earlier one. */
    public synchronized String issueCode(String phone, String type) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, new String[]{type, code});
        return code;
    }

    /** The last code sent to the phone, as the driver would read it in the SMS; null if none. */
    public synchronized String lastCode(String phone) {
        String[] sent = codes.get(phone);
        return sent != null ? sent[1] : null;
    }

    /** True if the code is the one sent to the phone for this type; a matching code is used up. */
    public synchronized boolean useCode(String phone, String type, String code) {
        String[] sent = codes.get(phone);
        if (sent == null || !sent[0].equals(type) || !sent[1].equals(code)) {
            return false;
        }
        codes.remove(phone);
        return true;
    }

    /** Gives the account a new token; its old one now answers TOKEN_REVOKED. */
    public synchronized String login(Account account) {
        if (account.token != null) {
            end(account.token, GatewayServer.TOKEN_REVOKED);
        }
        account.token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(account.token, account.uid);
        return account.token;
    }

    /** Ends a live token: later requests with it get the given reply code. */
    public synchronized void end(String token, int replyCode) {
        if (tokens.remove(token) != null) {
            endedTokens.put(token, replyCode);
        }
    }

    /** The reply code for a token that is not live: revoked or expired. */
    public synchronized int endedCode(String token) {
        Integer code = token != null ? endedTokens.get(token) : null;
        return code != null ? code : GatewayServer.TOKEN_EXPIRED;
    }

    /** Moves the account to a new phone and ends its session, so the next login uses the new phone. */
    public synchronized void changePhone(Account account, String newPhone) {
        accountsByPhone.remove(account.phone);
        account.phone = newPhone;
        account.phoneChangedOn = LocalDate.now();
        accountsByPhone.put(newPhone, account);
        end(account.token, GatewayServer.TOKEN_EXPIRED);
        account.token = null;
    }
}

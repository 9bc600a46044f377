/*
 * Stand-in for the bank's server, which can't be had: the in-memory state of the stand-in
 * (users, cards, accounts, balances in minor units, sign-in sessions, OTP codes, tokens, pending
 * operations, deposits and history), loaded from stubs/server/data/seed.json; exchanges convert at
 * the courses of rates.json. BankServer and MoneyRoutes turn HTTP calls into calls here.
 */
package stubs.bank;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

final class Bank {

    /** An answer in the app's error shape: code and error_text of the response envelope. */
    static final class BankError extends RuntimeException {
        final int code;

        BankError(int code, String text) {
            super(text);
            this.code = code;
        }
    }

    // Codes the app's error handling reads (ApiResponseCodes); 101 is no special code, so the app
    // shows error_text.
    static final int UNAUTHORIZED = 104;
    static final int WRONG_OTP = 108;
    static final int SESSION_LIMIT = 109;
    static final int REFUSED = 101;
    // A user not identified yet is asked for identification (ErrorHandlerManagerImpl): 121 by MyID or at a branch,
    // 130 the soft one (MyID's face check).
    static final int IDENTIFICATION_REQUIRED = 121;
    static final int SOFT_IDENTIFICATION_REQUIRED = 130;

    static final class User {
        String id, phone, login, email, passwordMd5, firstName, family, patronymic, branch, pinfl, birthDate;
        boolean resident, identified; // identified: a client of the bank, with a client id (the seed's users are)
        final List<Card> cards = new ArrayList<>();
        final List<Card> accounts = new ArrayList<>();
        final List<JsonObject> history = new ArrayList<>();
        String pendingOtp;
        String config;
        final List<String> receivers = new ArrayList<>(); // cards saved as receivers before (seed), by id
    }

    static final class Card {
        String id, pan, expire, title, type, vendor, pattern, currency, account, mfo, dateOpen;
        String supplierId; // a transport card's: the provider whose payments to its number fill its balance
        boolean main, hasInfo = true, wallet; // wallet: an account that wallets/ answers, not accounts/
        long balance;
        User owner;
        String state = "active";
    }

    static final class AuthSession {
        final String id = UUID.randomUUID().toString();
        String phone;
        String otp;
        boolean otpChecked;
        String scenario; // reset_password or recreate_user, once asked for on the password screen
    }

    static final class Tokens {
        String access, refresh, logout;
        long accessUntil, refreshUntil;
        User user;
        String session = UUID.randomUUID().toString(), device, version;
        String deviceId; // the X-MobileID of the app's sign-in
        long lastUse = now();
        /** The app's sign-ins in order (1, 2, ...); 0: a token handed out otherwise (web, admin). */
        long signedIn;
    }

    /** The devices a user may hold app sign-ins on at once (max_devices); a later device is answered 109 until an older one's session ends. */
    int maxDevices = Integer.MAX_VALUE;
    private long signIns;

    private final SecureRandom random = new SecureRandom();
    private final Map<String, User> usersByPhone = new LinkedHashMap<>();
    private final Map<String, Card> cardsById = new LinkedHashMap<>();
    private final Map<String, AuthSession> sessions = new HashMap<>();
    private final Map<String, Tokens> byAccess = new HashMap<>();
    private final Map<String, Tokens> byRefresh = new HashMap<>();
    private final Map<String, JsonObject> pendingPayments = new HashMap<>();
    private final Map<String, String> lastOtp = new HashMap<>();
    private final long accessTtl, refreshTtl;
    private final double p2pCommissionPercent;
    private long nextUserId = 5000, nextCardId = 9000, nextTransferId = 700000;

    Bank(JsonObject seed) {
        accessTtl = seed.get("access_expires_in").getAsLong();
        refreshTtl = seed.get("refresh_expires_in").getAsLong();
        p2pCommissionPercent = seed.get("p2p_commission_percent").getAsDouble();
        for (var u : seed.getAsJsonArray("users")) {
            JsonObject o = u.getAsJsonObject();
            User user = new User();
            user.id = str(o, "id");
            user.phone = phone(str(o, "phone"));
            user.login = str(o, "login");
            user.email = str(o, "email");
            user.passwordMd5 = str(o, "password_md5");
            user.firstName = str(o, "first_name");
            user.family = str(o, "family");
            user.patronymic = str(o, "patronymic");
            user.branch = str(o, "branch");
            user.pinfl = str(o, "pinfl");
            user.birthDate = str(o, "birth_date");
            user.resident = o.has("resident") && o.get("resident").getAsBoolean();
            user.identified = true;
            if (o.has("config")) user.config = o.get("config").toString(); // the home settings the user saved before
            if (o.has("receivers")) for (var r : o.getAsJsonArray("receivers")) user.receivers.add(r.getAsString());
            for (var c : o.getAsJsonArray("cards")) {
                JsonObject co = c.getAsJsonObject();
                Card card = new Card();
                card.id = str(co, "id");
                card.pan = str(co, "pan");
                card.expire = str(co, "expire");
                card.title = str(co, "title");
                card.type = str(co, "type");
                card.vendor = str(co, "vendor");
                card.pattern = str(co, "pattern");
                card.currency = str(co, "currency");
                card.account = str(co, "account");
                card.mfo = str(co, "mfo");
                card.supplierId = str(co, "supplier_id");
                card.main = co.get("is_main").getAsBoolean();
                if (co.has("has_info")) card.hasInfo = co.get("has_info").getAsBoolean();
                card.balance = co.get("balance").getAsLong();
                card.owner = user;
                user.cards.add(card);
                cardsById.put(card.id, card);
            }
            if (o.has("accounts")) {
                for (var a : o.getAsJsonArray("accounts")) {
                    JsonObject ao = a.getAsJsonObject();
                    Card acc = new Card();
                    acc.id = str(ao, "id");
                    acc.pan = acc.account = str(ao, "account");
                    acc.title = str(ao, "name");
                    acc.currency = str(ao, "currency");
                    acc.mfo = str(ao, "mfo");
                    acc.dateOpen = str(ao, "date_open");
                    acc.balance = ao.get("balance").getAsLong();
                    acc.wallet = ao.has("wallet") && ao.get("wallet").getAsBoolean();
                    acc.owner = user;
                    user.accounts.add(acc);
                    cardsById.put(acc.id, acc);
                }
            }
            usersByPhone.put(user.phone, user);
        }
    }

    // ---------------------------------------------------------------- sign-in

    /** Keeps the last nine digits, so "+998 90 123 45 67" and "901234567" are the same phone. */
    static String phone(String raw) {
        String digits = raw == null ? "" : raw.replaceAll("\\D", "");
        return digits.length() > 9 ? digits.substring(digits.length() - 9) : digits;
    }

    synchronized AuthSession submitPhone(String rawPhone) {
        String phone = phone(rawPhone);
        if (phone.length() != 9) throw new BankError(REFUSED, "Invalid phone number");
        AuthSession s = new AuthSession();
        s.phone = phone;
        sessions.put(s.id, s);
        return s;
    }

    synchronized String maskedPhone(String phone) {
        return "+998 " + phone.substring(0, 2) + " *** ** " + phone.substring(7);
    }

    synchronized AuthSession session(String id) {
        AuthSession s = id == null ? null : sessions.get(id);
        if (s == null) throw new BankError(UNAUTHORIZED, "Session not found");
        return s;
    }

    synchronized void sendOtp(AuthSession s) {
        s.otp = newOtp(s.phone);
        s.otpChecked = false;
    }

    synchronized void checkOtp(AuthSession s, String code) {
        if (s.otp == null || !s.otp.equals(code)) throw new BankError(WRONG_OTP, "Wrong SMS code");
        s.otp = null;
        s.otpChecked = true;
    }

    synchronized User userById(String id) {
        for (User u : usersByPhone.values()) if (u.id.equals(id)) return u;
        throw new BankError(REFUSED, "User not found");
    }

    synchronized User existingUser(AuthSession s) {
        return usersByPhone.get(s.phone);
    }

    /** The user with this phone, or null. */
    synchronized User userByPhone(String rawPhone) {
        return usersByPhone.get(phone(rawPhone));
    }

    /** The user with this login name (or id), or null. */
    synchronized User userByLogin(String login) {
        for (User u : usersByPhone.values()) if (u.login.equals(login) || u.id.equals(login)) return u;
        return null;
    }

    /** Moves the user to a new phone number (their sign-in phone). */
    synchronized void changePhone(User user, String rawPhone) {
        String phone = phone(rawPhone);
        if (phone.length() != 9) throw new BankError(REFUSED, "Invalid phone number");
        if (usersByPhone.containsKey(phone)) throw new BankError(REFUSED, "The phone number is taken");
        usersByPhone.remove(user.phone);
        user.phone = phone;
        usersByPhone.put(phone, user);
    }

    /** auth/login/: a known user with the right password, after the OTP step. */
    synchronized Tokens login(AuthSession s, String passwordMd5, String deviceId) {
        if (!s.otpChecked) throw new BankError(UNAUTHORIZED, "Confirm the SMS code first");
        User user = usersByPhone.get(s.phone);
        if (user == null) throw new BankError(REFUSED, "User not found");
        if (!user.passwordMd5.equalsIgnoreCase(String.valueOf(passwordMd5))) {
            throw new BankError(REFUSED, "Wrong password");
        }
        sessions.remove(s.id);
        return appSignIn(user, deviceId);
    }

    /**
     * auth/reset_password_request/, auth/recreate_user_request/: on a phone confirmed by its code, a password reset
     * (of the phone's user) or a new user in place of the phone's one; either needs the phone's next code.
     */
    synchronized AuthSession startOver(AuthSession s, String scenario) {
        if (!s.otpChecked) throw new BankError(UNAUTHORIZED, "Confirm the SMS code first");
        if ("reset_password".equals(scenario) && usersByPhone.get(s.phone) == null) throw new BankError(REFUSED, "User not found");
        s.scenario = scenario;
        s.otpChecked = false;
        return s;
    }

    /** auth/submit_password/: sets the password of a new, resetting or recreated user, after the OTP step. */
    synchronized Tokens submitPassword(AuthSession s, String passwordMd5, String deviceId) {
        if (!s.otpChecked) throw new BankError(UNAUTHORIZED, "Confirm the SMS code first");
        if (passwordMd5 == null || passwordMd5.isEmpty()) throw new BankError(REFUSED, "Empty password");
        User user = usersByPhone.get(s.phone);
        if (user != null && s.scenario == null) throw new BankError(REFUSED, "The user has a password: sign in with it");
        if (user == null || "recreate_user".equals(s.scenario)) {
            user = new User();
            user.id = String.valueOf(nextUserId++);
            user.phone = s.phone;
            user.login = s.phone;
            user.email = "";
            usersByPhone.put(user.phone, user);
        }
        user.passwordMd5 = passwordMd5;
        sessions.remove(s.id);
        return appSignIn(user, deviceId);
    }

    synchronized Tokens refresh(String refreshToken) {
        Tokens old = refreshToken == null ? null : byRefresh.remove(refreshToken);
        if (old == null || old.refreshUntil < now()) throw new BankError(UNAUTHORIZED, "Refresh token is not valid");
        byAccess.remove(old.access);
        Tokens t = issueTokens(old.user);
        t.session = old.session;
        t.signedIn = old.signedIn;
        t.device = old.device;
        t.deviceId = old.deviceId;
        t.version = old.version;
        return t;
    }

    /** The user of a call, from "Authorization: Bearer ACCESS" as IpakAuthInterceptor sends it. */
    synchronized User authorize(String header) {
        return tokens(header).user;
    }

    /** The signed-in session (token set) of a call, from its Authorization header; 109 past the devices limit. */
    synchronized Tokens tokens(String header) {
        Tokens t = signedIn(header);
        // The devices signed in before this session's; a device's newer sign-in counts in place of its older one.
        java.util.Set<String> older = new java.util.HashSet<>();
        for (Tokens each : sessionsOf(t.user)) if (each.signedIn > 0 && each.signedIn < t.signedIn) older.add(each.deviceId);
        older.remove(t.deviceId);
        if (t.signedIn > 0 && older.size() >= maxDevices) throw new BankError(SESSION_LIMIT, "Too many devices: end a session on one of them");
        return t;
    }

    /** The signed-in session of a call, within the devices limit or not (the sessions screen's calls). */
    synchronized Tokens signedIn(String header) {
        String prefix = "Bearer ";
        Tokens t = header != null && header.startsWith(prefix) ? byAccess.get(header.substring(prefix.length()).trim()) : null;
        if (t == null || t.accessUntil < now()) throw new BankError(UNAUTHORIZED, "Unauthorized");
        return t;
    }

    /** The user's signed-in sessions (those whose refresh token still holds). */
    synchronized List<Tokens> sessionsOf(User user) {
        List<Tokens> out = new ArrayList<>();
        for (Tokens t : byRefresh.values()) if (t.user == user && t.refreshUntil >= now()) out.add(t);
        return out;
    }

    /** Ends a session: neither its access nor its refresh token is taken any more. */
    synchronized void end(Tokens t) {
        byAccess.remove(t.access);
        byRefresh.remove(t.refresh);
    }

    /** The session a logout token was handed out with. */
    synchronized Tokens byLogout(String header) {
        String token = header == null ? "" : header.replaceFirst("^Bearer ", "").trim();
        for (Tokens t : byRefresh.values()) if (t.logout.equals(token)) return t;
        throw new BankError(UNAUTHORIZED, "Unauthorized");
    }

    synchronized String lastOtp(String phone) {
        // A code sent to an e-mail address is kept under the address.
        return lastOtp.containsKey(phone) ? lastOtp.get(phone) : lastOtp.get(phone(phone));
    }

    /** Ends the access tokens of a phone's user at once, so a test can see a refresh. */
    synchronized void expireAccess(String phone) {
        for (Tokens t : byAccess.values()) if (t.user.phone.equals(phone(phone))) t.accessUntil = 0;
    }

    long accessTtl() {
        return accessTtl;
    }

    long refreshTtl() {
        return refreshTtl;
    }

    private Tokens appSignIn(User user, String deviceId) {
        Tokens t = issueTokens(user);
        t.signedIn = ++signIns;
        t.deviceId = deviceId;
        return t;
    }

    Tokens issueTokens(User user) {
        Tokens t = new Tokens();
        t.user = user;
        t.access = token();
        t.refresh = token();
        t.logout = token();
        t.accessUntil = now() + accessTtl * 1000;
        t.refreshUntil = now() + refreshTtl * 1000;
        byAccess.put(t.access, t);
        byRefresh.put(t.refresh, t);
        return t;
    }

    String newOtp(String phone) {
        String otp = String.format("%06d", random.nextInt(1_000_000));
        lastOtp.put(phone, otp);
        return otp;
    }

    private String token() {
        byte[] b = new byte[24];
        random.nextBytes(b);
        return java.util.HexFormat.of().formatHex(b);
    }

    // ---------------------------------------------------------------- cards

    synchronized List<Card> cards(User user) {
        return new ArrayList<>(user.cards);
    }

    synchronized List<Card> accounts(User user) {
        return new ArrayList<>(user.accounts);
    }

    /** One of the user's cards or accounts, by id or full number. */
    synchronized Card ownCard(User user, String idOrPan) {
        for (Card c : user.cards) {
            if (!c.id.equals(idOrPan) && !c.pan.equals(idOrPan)) continue;
            if (!"active".equals(c.state)) throw new BankError(REFUSED, "The card is blocked");
            return c;
        }
        for (Card c : user.accounts) if (c.id.equals(idOrPan) || c.pan.equals(idOrPan)) return c;
        throw new BankError(REFUSED, "Card not found");
    }

    /** Any card of the bank, by id or full number. */
    synchronized Card anyCard(String idOrPan) {
        String key = idOrPan == null ? "" : idOrPan.replaceAll("\\s", "");
        Card c = cardsById.get(key);
        if (c != null) return c;
        for (Card card : cardsById.values()) if (card.pan.equals(key)) return card;
        throw new BankError(REFUSED, "Receiver card not found");
    }

    /** The card a masked number names: the one the user's history sent to under it (a repeated transfer asks by it). */
    synchronized Card sentCard(User user, String masked) {
        for (JsonObject h : user.history) if (masked.equals(str(h, "receiver")) && h.has("receiver_card")) return anyCard(str(h, "receiver_card"));
        throw new BankError(REFUSED, "Receiver card not found");
    }

    /** A new account of the user (account/open/), empty, in the product's currency. */
    synchronized Card openAccount(User user, String currency, String title, String mfo) {
        Card acc = new Card();
        acc.id = String.valueOf(nextCardId++);
        acc.pan = acc.account = "20206" + ("UZS".equals(currency) ? "000" : "840") + "9" + String.format("%011d", Long.parseLong(acc.id));
        acc.title = title;
        acc.currency = currency;
        acc.mfo = mfo;
        acc.dateOpen = now("yyyy-MM-dd");
        acc.owner = user;
        user.accounts.add(acc);
        cardsById.put(acc.id, acc);
        return acc;
    }

    synchronized long nextTransferId() {
        return nextTransferId++;
    }

    /** A card of the bank by its masked number (as history shows it), or null. */
    synchronized Card cardByMask(String masked) {
        for (Card card : cardsById.values()) if (maskPan(card.pan).equals(masked)) return card;
        return null;
    }

    synchronized void addUser(User user) {
        usersByPhone.put(user.phone, user);
    }

    synchronized boolean isUser(String phone) {
        return usersByPhone.containsKey(phone(phone));
    }

    static String maskPan(String pan) {
        return pan.substring(0, 6) + "******" + pan.substring(pan.length() - 4);
    }

    /** Tiyin as money text: "1 234 567.89". */
    static String money(long tiyin) {
        return String.format(Locale.ROOT, "%,.2f", tiyin / 100.0).replace(',', ' ');
    }

    /** The client id (Id_Client) of an identified user; none until the user is identified. */
    static String clientId(User u) {
        return u.identified ? u.id : null;
    }

    /** Asks a user not identified yet for identification, with the code (121 or 130) of the kind it needs. */
    static void requireIdentified(User u, int code) {
        if (!u.identified) throw new BankError(code, "Identification required");
    }

    static String holder(User u) {
        return ((u.firstName == null ? "" : u.firstName) + " " + (u.family == null ? "" : u.family)).trim();
    }

    // ---------------------------------------------------------------- transfers (P2P)

    static long tiyin(String amount) {
        try {
            long v = Math.round(Double.parseDouble(amount.trim()));
            if (v > 0) return v;
        } catch (RuntimeException ignored) {
            // falls through to the error below
        }
        throw new BankError(REFUSED, "Invalid amount");
    }

    synchronized long p2pCommission(Card from, Card to, long amount) {
        if (from.owner == to.owner) return 0;
        return Math.round(amount * p2pCommissionPercent / 100.0);
    }

    synchronized double p2pCommissionPercent() {
        return p2pCommissionPercent;
    }

    /** Prepayment with confirm: sends the user an SMS code that the transfer must carry. */
    synchronized void sendTransferOtp(User user) {
        user.pendingOtp = newOtp(user.phone);
    }

    /**
     * A transfer from one of the user's cards, accounts or wallets (the wallet is an account of its own) to a card or account of
     * the bank: p2p and the own transfers' endpoints (p2a, a2p, a2a, a2v, v2a, a2w, p2w, w2p, w2a, w2w, v2v). Where the
     * currencies differ, the amount is in the side's other than sum, as an exchange's; with the commission included,
     * the commission comes out of the amount sent.
     */
    synchronized JsonObject transfer(User user, String type, String fromId, String toId, String amountText, String code, String comment, boolean includeFee) {
        takeOtp(user, code);
        Card from = ownCard(user, fromId);
        Card to = anyCard(toId);
        if (from == to) throw new BankError(REFUSED, "Choose another card");
        long amount = tiyin(amountText);
        long[] q = quote(from, to, amount, includeFee);
        if (from.balance < q[0]) throw new BankError(REFUSED, "Insufficient funds");
        from.balance -= q[0];
        to.balance += q[1];
        long transferId = nextTransferId++;
        String date = now("yyyy-MM-dd HH:mm:ss");
        JsonObject out = historyItem(transferId, date, type, "debit", q[3], q[2], from, to, comment);
        out.addProperty("currency", "UZS".equals(from.currency) ? to.currency : from.currency);
        user.history.add(0, out);
        if (to.owner != user) {
            to.owner.history.add(0, historyItem(transferId, date, type, "credit", q[3], 0, from, to, comment));
        }
        JsonObject data = new JsonObject();
        data.addProperty("transfer_id", transferId);
        data.addProperty("id", String.valueOf(transferId));
        data.addProperty("state", "success");
        data.addProperty("date", date);
        data.addProperty("amount", String.valueOf(q[3]));
        data.addProperty("sender", maskPan(from.pan));
        data.addProperty("receiver", maskPan(to.pan));
        data.addProperty("receiver_name", holder(to.owner));
        return data;
    }

    /**
     * What a transfer of this amount takes from its source (commission included), gives the receiver, its commission
     * and the amount sent (these two in the amount's currency): the sum side pays at the selling course or gets the
     * buying one.
     */
    synchronized long[] quote(Card from, Card to, long amount, boolean includeFee) {
        long commission = p2pCommission(from, to, amount);
        long sent = includeFee ? amount - commission : amount, total = sent + commission;
        if (String.valueOf(from.currency).equals(to.currency)) return new long[] {total, sent, commission, sent};
        if ("UZS".equals(from.currency)) return new long[] {toTiyin(total, to.currency, "11"), sent, commission, sent};
        if ("UZS".equals(to.currency)) return new long[] {total, toTiyin(sent, from.currency, "10"), commission, sent};
        throw new BankError(REFUSED, "Choose a card in sum and one in another currency");
    }

    /** One unit of the currency in tiyin at a course type (10 the bank buys, 11 it sells). */
    synchronized long course(String currency, String courseType) {
        return toTiyin(100, currency, courseType);
    }

    JsonObject historyItem(long id, String date, String type, String opType, long amount, long commission,
                                   Card from, Card to, String comment) {
        JsonObject h = new JsonObject();
        h.addProperty("id", String.valueOf(id));
        h.addProperty("external_id", String.valueOf(id));
        h.addProperty("date", date);
        h.addProperty("type", type);
        h.addProperty("op_type", opType);
        h.addProperty("state", "success");
        h.addProperty("amount", String.valueOf(amount));
        h.addProperty("nominal", String.valueOf(amount));
        h.addProperty("commission", String.valueOf(commission));
        h.addProperty("currency", "UZS");
        h.addProperty("sender", maskPan(from.pan));
        h.addProperty("sender_mfo", from.mfo);
        h.addProperty("sender_name", holder(from.owner));
        if (to != null) {
            h.addProperty("receiver", maskPan(to.pan));
            h.addProperty("receiver_card", to.id); // which card the masked number is, for the record's repeat
            h.addProperty("receiver_mfo", to.mfo);
            h.addProperty("receiver_name", holder(to.owner));
        }
        if (comment != null) h.addProperty("description", comment);
        return h;
    }

    // ---------------------------------------------------------------- payments to providers

    /** Prepayment: checks the payment and keeps it under the code that the payment call sends back. */
    synchronized String preparePayment(User user, String fromId, JsonObject supplier, String amountText, JsonArray params) {
        Card from = ownCard(user, fromId);
        long amount = tiyin(amountText);
        checkLimits(supplier, amount);
        String code = UUID.randomUUID().toString();
        JsonObject p = new JsonObject();
        p.addProperty("user", user.id);
        p.addProperty("card", from.id);
        p.addProperty("amount", amount);
        p.add("supplier", supplier);
        p.add("params", params == null ? new JsonArray() : params);
        pendingPayments.put(code, p);
        return code;
    }

    /** The receipts of provider payments by their fiscal sign (the bill's file, bills/<sign>.png, is served by it with no token). */
    final Map<String, JsonObject> receipts = new HashMap<>();

    /** Whether the account paid (provider, parameters) is among the user's personal accounts (HomeRoutes keeps them). */
    java.util.function.BiPredicate<User, JsonObject> personalAccount = (user, payment) -> false;

    /** A provider payment; its fiscal receipt (gni) links to its bill at the host the app asked. */
    synchronized JsonObject pay(User user, String code, String host) {
        JsonObject p = code == null ? null : pendingPayments.get(code);
        if (p == null || !p.get("user").getAsString().equals(user.id)) throw new BankError(WRONG_OTP, "Payment not confirmed");
        Card from = ownCard(user, p.get("card").getAsString());
        long amount = p.get("amount").getAsLong();
        if (from.balance < amount) throw new BankError(REFUSED, "Insufficient funds");
        pendingPayments.remove(code);
        from.balance -= amount;
        JsonObject supplier = p.getAsJsonObject("supplier");
        for (var v : p.getAsJsonArray("params")) { // a transport card topped up through its provider
            for (Card c : cardsById.values()) {
                if (str(supplier, "id").equals(c.supplierId) && v.isJsonObject() && c.pan.equals(str(v.getAsJsonObject(), "value"))) c.balance += amount;
            }
        }
        long transferId = nextTransferId++;
        JsonObject h = historyItem(transferId, now("yyyy-MM-dd HH:mm:ss"), "p2s", "debit", amount, 0, from, null, null);
        h.addProperty("provider", str(supplier, "title"));
        h.addProperty("receiver", str(supplier, "title"));
        h.add("supplier", supplier);
        h.add("pay_params", p.get("params")); // the account paid, which a repeat or a favourite of it pays again
        JsonObject gni = new JsonObject();
        String sign = String.format("%012d", Math.floorMod(random.nextLong(), 1_000_000_000_000L));
        gni.addProperty("terminal_id", String.format("EP%12s", str(supplier, "id")).replace(' ', '0'));
        gni.addProperty("fiscal_sign", sign);
        gni.addProperty("link_qr", "http://" + host + "/bills/" + sign + ".png");
        h.add("gni", gni);
        h.addProperty("has_bill", true);
        receipts.put(sign, h);
        user.history.add(0, h);
        JsonObject data = new JsonObject();
        data.addProperty("transfer_id", transferId);
        data.addProperty("state", "success");
        data.addProperty("sender", maskPan(from.pan));
        data.addProperty("sender_mfo", from.mfo);
        data.addProperty("supplier_id", str(supplier, "id"));
        data.addProperty("receiver_name", str(supplier, "title"));
        data.add("supplier_parameters", p.get("params"));
        data.addProperty("has_bill", true);
        data.add("gni", gni);
        // An account paid that is not yet a personal one may be added (utility/accounts/add/); a payment with no account can't.
        data.addProperty("add_account", !p.getAsJsonArray("params").isEmpty() && !personalAccount.test(user, p));
        return data;
    }

    /** Each mandatory parameter of the provider's menu (the one sent, else its first) needs a value: an empty one is refused. */
    static void checkParameters(JsonObject supplier, String menuId, JsonArray sent) {
        JsonObject menu = null;
        for (var m : supplier.getAsJsonArray("menus")) {
            if (menu == null || String.valueOf(menuId).equals(str(m.getAsJsonObject(), "id"))) menu = m.getAsJsonObject();
        }
        if (menu == null) return;
        for (var p : menu.getAsJsonArray("parameters")) {
            JsonObject parameter = p.getAsJsonObject();
            if (!"1".equals(str(parameter, "mandatory"))) continue;
            String value = null;
            if (sent != null) {
                for (var v : sent) if (v.isJsonObject() && str(parameter, "id").equals(str(v.getAsJsonObject(), "id"))) value = str(v.getAsJsonObject(), "value");
            }
            if (value == null || value.isBlank()) throw new BankError(REFUSED, "Fill in the field: " + str(parameter, "title"));
        }
    }

    /** Supplier limits are in sum, amounts in tiyin. */
    private static void checkLimits(JsonObject supplier, long amount) {
        long min = Math.round(Double.parseDouble(str(supplier, "min_payment")) * 100);
        long max = Math.round(Double.parseDouble(str(supplier, "max_payment")) * 100);
        if (amount < min || amount > max) throw new BankError(REFUSED, "Amount is out of the provider's limits");
    }

    // ---------------------------------------------------------------- exchanges (transfer/pcv/, transfer/vcp/)

    private JsonObject rates = new JsonObject();

    synchronized void useRates(JsonObject rates) {
        this.rates = rates;
    }

    /** An amount in the foreign currency's minor units in tiyin, at a course type (10 the bank buys, 11 it sells). */
    private long toTiyin(long amount, String currency, String courseType) {
        for (var r : rates.getAsJsonArray("rates")) {
            if (!currency.equals(str(r.getAsJsonObject(), "code"))) continue;
            for (var c : r.getAsJsonObject().getAsJsonArray("rates")) {
                JsonObject course = c.getAsJsonObject();
                if (!courseType.equals(str(course, "Course_Type"))) continue;
                return Math.round(amount * Double.parseDouble(str(course, "Course")) / (100.0 * course.get("Scale").getAsLong()));
            }
        }
        throw new BankError(REFUSED, "No exchange rate for " + currency);
    }

    /**
     * Exchange between two of the user's cards or accounts, one of them in sum: the amount is in the
     * foreign side's minor units (ExchangePresenter sends the USD cents either way); the sum side
     * pays at the selling course or gets the buying one.
     */
    synchronized JsonObject exchange(User user, String type, String fromId, String toId, String amountText, String code) {
        takeOtp(user, code);
        Card from = ownCard(user, fromId);
        Card to = ownCard(user, toId);
        long amount = tiyin(amountText);
        long debit, credit;
        if ("UZS".equals(from.currency) && !"UZS".equals(to.currency)) {
            debit = toTiyin(amount, to.currency, "11");
            credit = amount;
        } else if (!"UZS".equals(from.currency) && "UZS".equals(to.currency)) {
            debit = amount;
            credit = toTiyin(amount, from.currency, "10");
        } else {
            throw new BankError(REFUSED, "Choose a card in sum and one in another currency");
        }
        if (from.balance < debit) throw new BankError(REFUSED, "Insufficient funds");
        from.balance -= debit;
        to.balance += credit;
        long transferId = nextTransferId++;
        String date = now("yyyy-MM-dd HH:mm:ss");
        // The history reads the exchange in its currency other than sum (amount and nominal: the amount in it, as the
        // history row, its sheet and ExchangePresenter's repeat read them); each card's statement reads its own side.
        JsonObject h = historyItem(transferId, date, type, "debit", amount, 0, from, to, null);
        h.addProperty("currency", "UZS".equals(from.currency) ? to.currency : from.currency);
        exchangeSides.put(String.valueOf(transferId), new long[] {debit, credit});
        user.history.add(0, h);
        JsonObject data = new JsonObject();
        data.addProperty("transfer_id", transferId);
        data.addProperty("id", String.valueOf(transferId));
        data.addProperty("state", "success");
        data.addProperty("date", date);
        data.addProperty("amount", String.valueOf(debit));
        data.addProperty("sender", maskPan(from.pan));
        data.addProperty("receiver", maskPan(to.pan));
        data.addProperty("receiver_name", holder(user));
        return data;
    }

    private final Map<String, long[]> exchangeSides = new HashMap<>();

    /** What an exchange (by its history id) took from the card it was paid from and gave the other card; null if none. */
    synchronized long[] exchangeSides(String id) {
        return exchangeSides.get(id);
    }

    /** The final call of an operation carries the SMS code its pre call (with is_send_otp) sent. */
    void takeOtp(User user, String code) {
        if (user.pendingOtp == null || !user.pendingOtp.equals(code)) throw new BankError(WRONG_OTP, "Wrong SMS code");
        user.pendingOtp = null;
    }

    // ---------------------------------------------------------------- deposits

    static final class Deposit {
        long id;
        JsonObject product;
        User owner;
        Card card;
        long saldo;
        String dateOpen, dateClose;
        final List<JsonObject> statement = new ArrayList<>();
    }

    private final Map<Long, Deposit> deposits = new LinkedHashMap<>();
    private long nextDepositId = 300100;

    synchronized List<Deposit> deposits(User user) {
        List<Deposit> out = new ArrayList<>();
        for (Deposit d : deposits.values()) if (d.owner == user) out.add(d);
        return out;
    }

    synchronized Deposit deposit(User user, Long id) {
        Deposit d = id == null ? null : deposits.get(id);
        if (d == null || d.owner != user) throw new BankError(REFUSED, "Deposit not found");
        return d;
    }

    /**
     * Checks an operation on a deposit (the pre call) or, with a code, does it: "open" takes the
     * product's currency and minimum from the card; "refill"/"withdrawal" need the product to allow
     * them; withdrawal and "close" pay to the card the deposit was opened from. Returns the amount
     * (check only) or the operation's id (done).
     */
    synchronized long depositOperation(User user, String op, JsonObject product, Deposit d, String cardId,
                                       String amountText, String code, boolean doIt) {
        if ("open".equals(op)) requireIdentified(user, IDENTIFICATION_REQUIRED);
        Card card = d != null && cardId == null ? d.card : ownCard(user, cardId);
        long amount = "close".equals(op) ? d.saldo : tiyin(amountText);
        JsonObject p = d != null ? d.product : product;
        if (!card.currency.equals(str(p, "currency"))) throw new BankError(REFUSED, "The card is not in the deposit's currency");
        if ("open".equals(op) && amount < p.get("min_amount").getAsLong()) {
            throw new BankError(REFUSED, "Amount is below the deposit's minimum");
        }
        if (("refill".equals(op) || "withdrawal".equals(op)) && !p.get(op).getAsBoolean()) {
            throw new BankError(REFUSED, "The deposit does not allow this operation");
        }
        boolean fromCard = "open".equals(op) || "refill".equals(op);
        if (fromCard ? card.balance < amount : d.saldo < amount) throw new BankError(REFUSED, "Insufficient funds");
        if (!doIt) return amount;
        takeOtp(user, code);
        if (d == null) {
            d = new Deposit();
            d.id = nextDepositId++;
            d.product = p;
            d.owner = user;
            d.card = card;
            d.dateOpen = now("yyyy-MM-dd");
            Calendar end = Calendar.getInstance();
            end.add("day".equals(str(p, "term_unit")) ? Calendar.DAY_OF_MONTH : Calendar.MONTH, p.get("term").getAsInt());
            d.dateClose = new SimpleDateFormat("yyyy-MM-dd").format(end.getTime());
            deposits.put(d.id, d);
        }
        card.balance += fromCard ? -amount : amount;
        d.saldo += fromCard ? amount : -amount;
        if ("close".equals(op)) deposits.remove(d.id);
        long transferId = nextTransferId++;
        String date = now("yyyy-MM-dd HH:mm:ss");
        JsonObject h = historyItem(transferId, date, "deposit", fromCard ? "debit" : "credit", amount, 0, card, null, op);
        h.addProperty("currency", card.currency);
        h.addProperty(fromCard ? "receiver" : "sender", str(p, "name") + " " + d.id);
        user.history.add(0, h);
        JsonObject line = new JsonObject();
        line.addProperty("oper_date", date);
        line.addProperty("name", op);
        line.addProperty("circulate", amount);
        line.addProperty("turn_code", fromCard ? 1 : 2);
        line.addProperty("saldo", d.saldo);
        line.addProperty("book_id", transferId);
        line.addProperty("branch", str(p, "branch"));
        d.statement.add(0, line);
        return transferId;
    }

    // ---------------------------------------------------------------- history

    /** The user's operations, newest first, between optional dates (yyyy-MM-dd or yyyyMMdd, inclusive). */
    synchronized List<JsonObject> history(User user, String startDate, String endDate, List<String> types) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject h : user.history) {
            String day = h.get("date").getAsString().substring(0, 10).replace("-", "");
            if (startDate != null && !startDate.isEmpty() && day.compareTo(startDate.replace("-", "").substring(0, 8)) < 0) continue;
            if (endDate != null && !endDate.isEmpty() && day.compareTo(endDate.replace("-", "").substring(0, 8)) > 0) continue;
            if (types != null && !types.isEmpty() && !types.contains(h.get("type").getAsString())) continue;
            out.add(h.deepCopy());
        }
        return out;
    }

    // ---------------------------------------------------------------- helpers

    static String str(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    private static long now() {
        return System.currentTimeMillis();
    }

    static String now(String pattern) {
        return new SimpleDateFormat(pattern).format(new Date());
    }
}

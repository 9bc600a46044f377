/*
 * Stand-in for the bank's server, which can't be had: the routes of BankServer for express transfers by
 * code, fundraising collections, bank (memorial) orders, friend-pay requests, provider search, a history
 * item's details, tag and bill, and the receivers of past transfers, answering in the same envelope
 * (BankServer wraps what these return; a Bank.BankError becomes the error answer). Money moves on Bank's
 * cards; express codes, collections, friend-pay requests and hidden receivers are state here;
 * stubs/server/data/payments.json holds the mobile operators' phone prefixes and the providers' map points.
 *
 * Served (POST, with "Authorization: Bearer <access token>"):
 *   express/create/, express/create/confirm/, express/info/, express/use/     Api (ExpressSend/ReceivePresenter)
 *   fundraising/create/, fundraising/list/, fundraising/search/, fundraising/info/, fundraising/complete/,
 *   fundraising/prepayment/, fundraising/payment/ (Api.transferPrepayment/transfer, type 14)   Api
 *   memorial/account/info/, memorial/prepayment/, memorial/payment/ (type 3, 17)   Api, AccountsApi, MyHomeApi
 *   friendpay/                                                     Api.sendFriendPayRequest/sendFriendTransferRequest
 *   suppliers/search/, suppliers/map/, suppliers/by_phone/         Api, MyHomeApi
 *   history/tag/set/, utility/transfer/bill/                       Api, InfoApi, MyHomeApi
 *   transfer/p2p/receivers/, transfer/v2v/receivers/ (+ delete/)   Api
 */
package stubs.bank;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class PaymentRoutes {

    private static final class Express {
        String id, code, state = "new";
        Bank.User owner;
        Bank.Card card;
        long amount;
    }

    private static final class Fundraising {
        String id, code, title, state = "active", createAt;
        Bank.User owner;
        Bank.Card card;
        long limit, fixPay, received;
        boolean secret;
        final JsonArray members = new JsonArray();
    }

    private static final Set<String> PATHS = Set.of("express/create/", "express/create/confirm/", "express/info/",
            "express/use/", "fundraising/create/", "fundraising/list/", "fundraising/search/", "fundraising/info/",
            "fundraising/complete/", "fundraising/prepayment/", "fundraising/payment/", "memorial/account/info/",
            "memorial/prepayment/", "memorial/payment/", "friendpay/", "suppliers/search/", "suppliers/map/",
            "suppliers/by_phone/", "history/tag/set/", "utility/transfer/bill/",
            "transfer/p2p/receivers/", "transfer/p2p/receivers/delete/", "transfer/v2v/receivers/",
            "transfer/v2v/receivers/delete/");

    private final Bank bank;
    private final JsonArray categories;
    private final JsonArray suppliers;
    private final JsonObject data;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Express> expresses = new HashMap<>();
    private final Map<String, Fundraising> fundraisings = new LinkedHashMap<>();
    private final Map<String, Map<String, Integer>> receiverIds = new HashMap<>();
    private final Map<String, Set<String>> hiddenReceivers = new HashMap<>();
    private final List<JsonObject> friendRequests = new ArrayList<>();
    private long nextId = 800000;

    PaymentRoutes(Bank bank, JsonObject categories, JsonObject suppliers, JsonObject payments) {
        this.bank = bank;
        this.categories = new JsonArray();
        for (JsonElement g : categories.getAsJsonArray("groups")) this.categories.addAll(g.getAsJsonObject().getAsJsonArray("items"));
        this.suppliers = suppliers.getAsJsonArray("suppliers");
        this.data = payments;
    }

    boolean serves(String path) {
        return PATHS.contains(path);
    }

    synchronized JsonElement dispatch(Bank.User user, String path, JsonObject body) {
        synchronized (bank) {
            switch (path) {
                case "express/create/": return expressCreate(user, body);
                case "express/create/confirm/": return expressConfirm(user, body);
                case "express/info/": return expressInfo(express(Bank.str(body, "code")));
                case "express/use/": return expressUse(user, body);
                case "fundraising/create/": return fundraisingCreate(user, body);
                case "fundraising/list/": {
                    JsonArray list = new JsonArray();
                    for (Fundraising f : fundraisings.values()) if (f.owner == user) list.add(item(f));
                    return list;
                }
                case "fundraising/search/": {
                    String keyword = String.valueOf(Bank.str(body, "keyword")).toLowerCase();
                    JsonArray list = new JsonArray();
                    for (Fundraising f : fundraisings.values()) {
                        boolean found = f.code.equalsIgnoreCase(keyword) || !f.secret && f.title.toLowerCase().contains(keyword);
                        if (found && f.state.equals("active")) list.add(item(f));
                    }
                    return list;
                }
                case "fundraising/info/": return fundraisingInfo(fundraising(Bank.str(body, "fundraising_code")));
                case "fundraising/complete/": {
                    Fundraising f = fundraising(Bank.str(body, "code"));
                    if (f.owner != user) throw new Bank.BankError(Bank.REFUSED, "Not your collection");
                    f.state = "closed";
                    return new JsonObject();
                }
                case "fundraising/prepayment/": return fundraisingPay(user, body, false);
                case "fundraising/payment/": return fundraisingPay(user, body, true);
                case "memorial/account/info/": return accountInfo(Bank.str(body, "account"));
                case "memorial/prepayment/": return memorial(user, body, false);
                case "memorial/payment/": return memorial(user, body, true);
                case "friendpay/": return friendPay(user, body);
                case "suppliers/search/": {
                    String text = String.valueOf(Bank.str(body, "text")).toLowerCase();
                    JsonArray list = new JsonArray();
                    for (JsonElement s : suppliers) {
                        if (Bank.str(s.getAsJsonObject(), "title").toLowerCase().contains(text)) list.add(s);
                    }
                    return list;
                }
                case "suppliers/map/": return data.get("map");
                case "suppliers/by_phone/": {
                    String phone = Bank.phone(Bank.str(body, "phone"));
                    JsonObject prefixes = data.getAsJsonObject("phone_prefixes");
                    String prefix = phone.length() == 9 ? phone.substring(0, 2) : "";
                    if (!prefixes.has(prefix)) throw new Bank.BankError(Bank.REFUSED, "No operator for this number");
                    return supplier(prefixes.get(prefix).getAsString());
                }
                case "history/tag/set/": {
                    JsonObject h = historyItem(user, Bank.str(body, "payment_id"));
                    JsonObject category = category(Bank.str(body, "category_id"));
                    h.addProperty("tag", Bank.str(category, "name"));
                    h.addProperty("tag_color", Bank.str(category, "color"));
                    h.addProperty("tag_id", Bank.str(category, "id"));
                    JsonObject answer = new JsonObject();
                    answer.addProperty("id", h.get("id").getAsLong());
                    return answer;
                }
                case "utility/transfer/bill/": {
                    JsonObject h = historyItem(user, Bank.str(body, "transfer_id"));
                    if (!h.has("gni")) throw new Bank.BankError(Bank.REFUSED, "This operation has no bill");
                    JsonObject answer = new JsonObject(); // its receipt's image, which the app makes a PDF of
                    answer.addProperty("path_to_bill", "bills/" + Bank.str(h.getAsJsonObject("gni"), "fiscal_sign") + ".png");
                    return answer;
                }
                case "transfer/p2p/receivers/": return receivers(user, false);
                case "transfer/v2v/receivers/": return receivers(user, true);
                case "transfer/p2p/receivers/delete/":
                case "transfer/v2v/receivers/delete/": {
                    String id = Bank.str(body, "id");
                    Map<String, Integer> ids = receiverIds.getOrDefault(user.id, Map.of());
                    String mask = null;
                    for (Map.Entry<String, Integer> e : ids.entrySet()) if (String.valueOf(e.getValue()).equals(id)) mask = e.getKey();
                    if (mask == null) throw new Bank.BankError(Bank.REFUSED, "Receiver not found");
                    hiddenReceivers.computeIfAbsent(user.id, k -> new HashSet<>()).add(mask);
                    return new JsonObject();
                }
                default: throw new IllegalStateException(path);
            }
        }
    }

    // ---------------------------------------------------------------- express

    /** The card and amount are checked now; the card is debited when the SMS code sent here is confirmed. */
    private JsonObject expressCreate(Bank.User user, JsonObject body) {
        Express e = new Express();
        e.id = String.valueOf(nextId++);
        e.owner = user;
        e.card = bank.ownCard(user, Bank.str(body, "card_id"));
        e.amount = Bank.tiyin(Bank.str(body, "amount"));
        if (e.card.balance < e.amount) throw new Bank.BankError(Bank.REFUSED, "Insufficient funds");
        expresses.put(e.id, e);
        bank.sendTransferOtp(user);
        JsonObject answer = new JsonObject();
        answer.addProperty("express_id", e.id);
        answer.addProperty("send_to", bank.maskedPhone(user.phone));
        return answer;
    }

    private JsonObject expressConfirm(Bank.User user, JsonObject body) {
        Express e = expresses.get(String.valueOf(Bank.str(body, "express_id")));
        if (e == null || e.owner != user || !e.state.equals("new")) throw new Bank.BankError(Bank.REFUSED, "Express transfer not found");
        takeOtp(user, Bank.str(body, "code"));
        if (e.card.balance < e.amount) throw new Bank.BankError(Bank.REFUSED, "Insufficient funds");
        e.card.balance -= e.amount;
        e.state = "active";
        e.code = String.format("%08d", random.nextInt(100_000_000)) + "EX";
        user.history.add(0, history(e.id, "express", "debit", e.amount, e.card, null, "Express " + e.code));
        JsonObject answer = new JsonObject();
        answer.addProperty("code", e.code);
        return answer;
    }

    private JsonObject expressInfo(Express e) {
        JsonObject answer = new JsonObject();
        answer.addProperty("express_id", e.id);
        answer.addProperty("amount", String.valueOf(e.amount));
        answer.addProperty("sender", Bank.holder(e.owner));
        answer.addProperty("currency", e.card.currency);
        return answer;
    }

    /** The receiver's card is credited once; a used code is not found again. */
    private JsonObject expressUse(Bank.User user, JsonObject body) {
        Express e = express(Bank.str(body, "code"));
        Bank.Card card = bank.ownCard(user, Bank.str(body, "card_id"));
        if (!card.currency.equals(e.card.currency)) throw new Bank.BankError(Bank.REFUSED, "The card is not in the transfer's currency");
        card.balance += e.amount;
        e.state = "used";
        long id = nextId++;
        user.history.add(0, history(String.valueOf(id), "express", "credit", e.amount, e.card, card, "Express " + e.code));
        JsonObject answer = new JsonObject();
        answer.addProperty("state", "success");
        answer.addProperty("transfer_id", id);
        return answer;
    }

    private Express express(String code) {
        for (Express e : expresses.values()) {
            if (e.state.equals("active") && e.code.equals(code)) return e;
        }
        throw new Bank.BankError(Bank.REFUSED, "Express code not found or already used");
    }

    // ---------------------------------------------------------------- fundraising

    /** Amounts in tiyin; a limit or fixed payment of "0" means none; "private" 1 hides it from search. */
    private JsonObject fundraisingCreate(Bank.User user, JsonObject body) {
        Fundraising f = new Fundraising();
        f.id = String.valueOf(nextId++);
        f.code = "F" + String.format("%06d", random.nextInt(1_000_000));
        f.owner = user;
        f.card = bank.ownCard(user, Bank.str(body, "to"));
        f.title = Bank.str(body, "title");
        if (f.title == null || f.title.isBlank()) throw new Bank.BankError(Bank.REFUSED, "Missing title");
        f.limit = amountOrZero(Bank.str(body, "limit_amount"));
        f.fixPay = amountOrZero(Bank.str(body, "fix_pay"));
        if (f.limit > 0 && f.fixPay > f.limit) throw new Bank.BankError(Bank.REFUSED, "The fixed payment exceeds the limit");
        f.secret = "1".equals(Bank.str(body, "private"));
        f.createAt = now();
        fundraisings.put(f.code, f);
        JsonObject answer = new JsonObject();
        answer.addProperty("code", f.code);
        return answer;
    }

    private JsonObject item(Fundraising f) {
        JsonObject o = new JsonObject();
        o.addProperty("id", f.id);
        o.addProperty("code", f.code);
        o.addProperty("title", f.title);
        o.addProperty("state", f.state);
        o.addProperty("receiver", Bank.maskPan(f.card.pan));
        o.addProperty("limit_amount", String.valueOf(f.limit));
        o.addProperty("received_amount", String.valueOf(f.received));
        o.addProperty("need_amount", String.valueOf(need(f)));
        o.addProperty("create_at", f.createAt);
        o.add("members", f.members.deepCopy());
        return o;
    }

    private JsonObject fundraisingInfo(Fundraising f) {
        if (!f.state.equals("active")) throw new Bank.BankError(Bank.REFUSED, "The collection is closed");
        JsonObject o = new JsonObject();
        o.addProperty("code", f.code);
        o.addProperty("title", f.title);
        o.addProperty("receiver_name", Bank.holder(f.owner));
        o.addProperty("limit_amount", String.valueOf(f.limit));
        o.addProperty("fix_pay", String.valueOf(f.fixPay));
        o.addProperty("need_amount", need(f));
        return o;
    }

    /** Prepayment checks (and with is_send_otp sends the SMS code); payment moves the money to the collection's card. */
    private JsonObject fundraisingPay(Bank.User user, JsonObject body, boolean pay) {
        Fundraising f = fundraising(Bank.str(body, "fundraising_code"));
        if (!f.state.equals("active")) throw new Bank.BankError(Bank.REFUSED, "The collection is closed");
        Bank.Card from = bank.ownCard(user, Bank.str(body, "from"));
        long amount = Bank.tiyin(Bank.str(body, "amount"));
        if (f.fixPay > 0 && amount != f.fixPay) throw new Bank.BankError(Bank.REFUSED, "The collection takes a fixed payment");
        if (f.limit > 0 && amount > need(f)) throw new Bank.BankError(Bank.REFUSED, "The amount exceeds what the collection needs");
        if (!from.currency.equals(f.card.currency)) throw new Bank.BankError(Bank.REFUSED, "The card is not in the collection's currency");
        if (from.balance < amount) throw new Bank.BankError(Bank.REFUSED, "Insufficient funds");
        if (!pay) return prepayment(user, body, amount);
        takeOtp(user, Bank.str(body, "code"));
        from.balance -= amount;
        f.card.balance += amount;
        f.received += amount;
        if (f.limit > 0 && f.received >= f.limit) f.state = "completed";
        JsonObject member = new JsonObject();
        boolean anonymous = body.has("anonim") && !body.get("anonim").isJsonNull() && body.get("anonim").getAsBoolean();
        member.addProperty("name", anonymous ? "Anonymous" : Bank.holder(user));
        member.addProperty("amount", String.valueOf(amount));
        member.addProperty("create_at", now());
        f.members.add(member);
        return moved(user, f.owner, "fundraising", amount, from, f.card, f.title);
    }

    private Fundraising fundraising(String code) {
        Fundraising f = code == null ? null : fundraisings.get(code.toUpperCase());
        if (f == null) throw new Bank.BankError(Bank.REFUSED, "Collection not found");
        return f;
    }

    private static long need(Fundraising f) {
        return f.limit > 0 ? Math.max(0, f.limit - f.received) : 0;
    }

    // ---------------------------------------------------------------- memorial (bank order to an account)

    private JsonObject accountInfo(String account) {
        Bank.Card a = account(account);
        if (a == null) throw new Bank.BankError(Bank.REFUSED, "Account not found");
        JsonObject o = new JsonObject();
        o.addProperty("Id", a.id);
        o.addProperty("Name", Bank.holder(a.owner)); // the app shows Name as the receiver's name
        o.addProperty("customer_name", Bank.holder(a.owner));
        o.addProperty("Branch", a.mfo);
        o.addProperty("Currency", a.currency);
        o.addProperty("date_open", a.dateOpen);
        o.addProperty("state", "active");
        o.addProperty("inn", "");
        return o;
    }

    /** A 20-digit account at a 5-digit MFO; an account of this bank is credited, one elsewhere leaves the bank. */
    private JsonObject memorial(Bank.User user, JsonObject body, boolean pay) {
        String to = Bank.str(body, "account") != null ? Bank.str(body, "account") : Bank.str(body, "to");
        String mfo = Bank.str(body, "mfo") != null ? Bank.str(body, "mfo") : Bank.str(body, "to_mfo");
        if (to == null || !to.matches("\\d{20}") || mfo == null || !mfo.matches("\\d{5}")) {
            throw new Bank.BankError(Bank.REFUSED, "Invalid account or MFO");
        }
        String purpose = Bank.str(body, "purpose");
        if (purpose == null || purpose.isBlank()) throw new Bank.BankError(Bank.REFUSED, "Missing purpose of payment");
        Bank.Card from = bank.ownCard(user, Bank.str(body, "from"));
        long amount = Bank.tiyin(Bank.str(body, "amount"));
        if (from.balance < amount) throw new Bank.BankError(Bank.REFUSED, "Insufficient funds");
        if (!pay) return prepayment(user, body, amount);
        takeOtp(user, Bank.str(body, "code"));
        Bank.Card receiver = account(to);
        from.balance -= amount;
        if (receiver != null) receiver.balance += amount;
        JsonObject answer = moved(user, receiver != null ? receiver.owner : null, "memorial", amount, from, receiver, purpose);
        if (receiver == null) {
            answer.addProperty("receiver", to);
            answer.addProperty("receiver_name", Bank.str(body, "account_name"));
            user.history.get(0).addProperty("receiver", to);
            user.history.get(0).addProperty("receiver_mfo", mfo);
        }
        return answer;
    }

    private Bank.Card account(String number) {
        try {
            Bank.Card c = bank.anyCard(number);
            return number.equals(c.account) ? c : null;
        } catch (Bank.BankError notHere) {
            return null;
        }
    }

    // ---------------------------------------------------------------- friend pay

    /** Asks another person to pay: a user of the bank is told by push, anyone else by SMS. */
    private JsonObject friendPay(Bank.User user, JsonObject body) {
        String phone = Bank.phone(Bank.str(body, "phone"));
        if (phone.length() != 9) throw new Bank.BankError(Bank.REFUSED, "Invalid phone number");
        if (phone.equals(user.phone)) throw new Bank.BankError(Bank.REFUSED, "Choose another phone number");
        JsonObject request = body.deepCopy();
        request.addProperty("requested_by", user.id);
        friendRequests.add(request);
        boolean known = bank.isUser(phone);
        JsonObject answer = new JsonObject();
        answer.addProperty("push", known);
        answer.addProperty("sms", !known);
        return answer;
    }

    // ---------------------------------------------------------------- history and receivers

    private JsonObject historyItem(Bank.User user, String id) {
        for (JsonObject h : user.history) {
            if (String.valueOf(id).equals(Bank.str(h, "id")) || String.valueOf(id).equals(Bank.str(h, "external_id"))) return h;
        }
        throw new Bank.BankError(Bank.REFUSED, "Operation not found");
    }

    /** The cards the user sent p2p transfers to, newest first; v2v: those between two Visa cards. */
    private JsonArray receivers(Bank.User user, boolean visa) {
        Map<String, Integer> ids = receiverIds.computeIfAbsent(user.id, k -> new HashMap<>());
        Set<String> hidden = hiddenReceivers.getOrDefault(user.id, Set.of());
        Set<String> seen = new HashSet<>();
        JsonArray list = new JsonArray();
        for (JsonObject h : user.history) {
            if (!"p2p".equals(Bank.str(h, "type")) || !"debit".equals(Bank.str(h, "op_type"))) continue;
            String mask = Bank.str(h, "receiver");
            Bank.Card card = bank.cardByMask(mask);
            Bank.Card from = bank.cardByMask(Bank.str(h, "sender"));
            if (card == null || hidden.contains(mask) || !seen.add(mask)) continue;
            boolean visaPair = "visa".equals(card.vendor) && from != null && "visa".equals(from.vendor);
            if (visaPair != visa) continue;
            JsonObject r = new JsonObject();
            r.addProperty("id", ids.computeIfAbsent(mask, k -> ids.size() + 1));
            r.addProperty("card_number", card.pan);
            r.addProperty("holder", Bank.holder(card.owner));
            r.addProperty("first_name", card.owner.firstName);
            r.addProperty("last_name", card.owner.family);
            r.addProperty("is_own", card.owner == user);
            list.add(r);
        }
        return list;
    }

    // ---------------------------------------------------------------- helpers

    /** TransferPrepaymentData; with "is_send_otp" (or "confirm") it sends the SMS code the payment must carry. */
    private JsonObject prepayment(Bank.User user, JsonObject body, long amount) {
        JsonObject answer = new JsonObject();
        answer.addProperty("amount", String.valueOf(amount));
        answer.addProperty("commission", 0);
        answer.addProperty("total", amount);
        if (flag(body, "is_send_otp") || flag(body, "confirm")) {
            bank.sendTransferOtp(user);
            answer.addProperty("send_to", bank.maskedPhone(user.phone));
        }
        return answer;
    }

    /** History lines for both sides and the TransferData answer of a payment that moved money. */
    private JsonObject moved(Bank.User user, Bank.User receiver, String type, long amount, Bank.Card from, Bank.Card to,
                             String comment) {
        String id = String.valueOf(nextId++);
        user.history.add(0, history(id, type, "debit", amount, from, to, comment));
        if (receiver != null && receiver != user) receiver.history.add(0, history(id, type, "credit", amount, from, to, comment));
        JsonObject answer = new JsonObject();
        answer.addProperty("transfer_id", Long.parseLong(id));
        answer.addProperty("id", id);
        answer.addProperty("state", "success");
        answer.addProperty("date", now());
        answer.addProperty("amount", String.valueOf(amount));
        answer.addProperty("sender", Bank.maskPan(from.pan));
        if (to != null) {
            answer.addProperty("receiver", Bank.maskPan(to.pan));
            answer.addProperty("receiver_name", Bank.holder(to.owner));
        }
        return answer;
    }

    private static JsonObject history(String id, String type, String opType, long amount, Bank.Card from, Bank.Card to,
                                      String comment) {
        JsonObject h = new JsonObject();
        h.addProperty("id", id);
        h.addProperty("external_id", id);
        h.addProperty("date", now());
        h.addProperty("type", type);
        h.addProperty("op_type", opType);
        h.addProperty("state", "success");
        h.addProperty("amount", String.valueOf(amount));
        h.addProperty("nominal", String.valueOf(amount));
        h.addProperty("commission", "0");
        h.addProperty("currency", from.currency);
        h.addProperty("sender", Bank.maskPan(from.pan));
        h.addProperty("sender_mfo", from.mfo);
        h.addProperty("sender_name", Bank.holder(from.owner));
        if (to != null) {
            h.addProperty("receiver", Bank.maskPan(to.pan));
            h.addProperty("receiver_mfo", to.mfo);
            h.addProperty("receiver_name", Bank.holder(to.owner));
        }
        if (comment != null) h.addProperty("description", comment);
        return h;
    }

    private JsonObject supplier(String id) {
        for (JsonElement s : suppliers) {
            if (id.equals(Bank.str(s.getAsJsonObject(), "id"))) return s.getAsJsonObject();
        }
        throw new Bank.BankError(Bank.REFUSED, "Provider not found");
    }

    private JsonObject category(String id) {
        for (JsonElement c : categories) {
            if (String.valueOf(id).equals(Bank.str(c.getAsJsonObject(), "id"))) return c.getAsJsonObject();
        }
        throw new Bank.BankError(Bank.REFUSED, "Category not found");
    }

    /** The final call carries the SMS code its prepayment (with is_send_otp) sent (Bank.sendTransferOtp). */
    private static void takeOtp(Bank.User user, String code) {
        if (user.pendingOtp == null || !user.pendingOtp.equals(code)) throw new Bank.BankError(Bank.WRONG_OTP, "Wrong SMS code");
        user.pendingOtp = null;
    }

    private static long amountOrZero(String text) {
        return text == null || text.isEmpty() || text.equals("0") ? 0 : Bank.tiyin(text);
    }

    private static boolean flag(JsonObject body, String key) {
        return body.has(key) && !body.get(key).isJsonNull() && body.get(key).getAsBoolean();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}

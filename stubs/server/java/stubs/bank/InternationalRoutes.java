/*
 * Stand-in for the bank's server, which can't be had: the routes of BankServer for international money
 * transfers (KoronaService), Visa alias, Visa Direct, UnionPay and money send (VisaTransfersService) and cash
 * by QR at an ATM (CashByQrService), in the same envelope (BankServer wraps what these return; a Bank.BankError
 * becomes the error answer). Reference data (fee rule, limits, countries, cities, incoming Western Union transfers,
 * foreign Visa and Mastercard cards, this bank's own country, ATMs) come from stubs/server/data/international.json.
 *
 * Served (POST, with "Authorization: Bearer <access token>"); <t> is korona or wu, <v> is vd, me or ms:
 *   <t>/countries/, <t>/cities/, <t>/states/, <t>/phone/data/, <t>/limits/, <t>/config/, <t>/calculate/fee/,
 *   <t>/add/, <t>/add/preconfirm/, <t>/add/confirm/, <t>/cancel/, <t>/status/, <t>/list/, <t>/refund/,
 *   <t>/refund/preconfirm/, <t>/refund/confirm/, <t>/refund/cancel/,
 *   wu/receive/countries/, wu/receive/, wu/receive/preconfirm/, wu/receive/confirm/, wu/receive/list/,
 *   wu/modify/, wu/modify/preconfirm/, wu/modify/confirm/, wu/modify/cancel/         KoronaService
 *   visa/alias/init/, visa/alias/check/, visa/alias/bind/preconfirm/, visa/alias/bind/, visa/alias/deactivate/,
 *   visa/direct/contacts/resolve/, <v>/countries/, <v>/pan/info/, <v>/calculate/, <v>/add/preconfirm/,
 *   <v>/add/confirm/, <v>/receivers/, <v>/receivers/delete/, <v>/senders/, <v>/senders/favorite/   VisaTransfersService
 *   cbqr/config/, cbqr/init/, cbqr/otp/check/, cbqr/transfer/, cbqr/transfer/pre/confirm/,
 *   cbqr/transfer/confirm/, cbqr/cancel/, cbqr/transfer/problems/                    CashByQrService
 * A transfer is created (add, or cbqr/transfer), checked and sent an SMS code (preconfirm), and done with
 * that code (confirm): the card pays amount + fee. A sent korona/wu transfer ("accept", as the app names it) can be
 * refunded (the amount back to the card at the buying course, the fee kept; then "reversed"); one not yet confirmed
 * ("create") can be cancelled ("canceled").
 */
package stubs.bank;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class InternationalRoutes {

    /** A korona/wu/vd/me transfer, a cash by QR withdrawal or a received Western Union transfer. */
    private static final class Transfer {
        String id, type, state = "new", date;
        Bank.User owner;
        Bank.Card card;
        JsonObject request, country, currency, receiver, pendingName, promo;
        long pay, get, fee, debit;
    }

    private static final Set<String> SEND_TYPES = Set.of("korona", "wu");
    private static final Set<String> VISA_TYPES = Set.of("vd", "me", "ms");

    private final Bank bank;
    private final JsonObject data;
    private final Map<String, Transfer> transfers = new LinkedHashMap<>();
    private final Map<String, String> atmCodes = new HashMap<>();
    private final Map<Bank.User, Bank.Card> aliases = new HashMap<>();
    private final Map<Bank.User, List<JsonObject>> receivers = new HashMap<>();
    private final Map<String, Boolean> favoriteSenders = new HashMap<>();
    private long nextId = 880000;

    InternationalRoutes(Bank bank, JsonObject data) {
        this.bank = bank;
        this.data = data;
    }

    boolean serves(String path) {
        String first = path.substring(0, path.indexOf('/'));
        return SEND_TYPES.contains(first) || VISA_TYPES.contains(first) || first.equals("visa") || first.equals("cbqr");
    }

    JsonElement dispatch(Bank.User user, String path, JsonObject body) {
        synchronized (bank) {
            String type = path.substring(0, path.indexOf('/'));
            String rest = path.substring(type.length() + 1);
            if (type.equals("cbqr")) return cashByQr(user, rest, body);
            if (type.equals("visa")) return alias(user, rest, body);
            if (VISA_TYPES.contains(type)) return visaDirect(user, type, rest, body);
            if (type.equals("wu") && (rest.startsWith("receive/") || rest.startsWith("modify/"))) return westernUnion(user, rest, body);
            return send(user, type, rest, body);
        }
    }

    // ---------------------------------------------------------------- korona / wu sending

    private JsonElement send(Bank.User user, String type, String op, JsonObject body) {
        switch (op) {
            case "countries/": return countries();
            case "cities/":
            case "states/": return states(country(Bank.str(body, "country")));
            case "phone/data/": return phoneData();
            case "limits/":
            case "config/": return limits(type);
            case "calculate/fee/": {
                Transfer t = quote(user, type, body);
                return fee(t);
            }
            case "add/": {
                Transfer t = quote(user, type, body);
                t.request = body;
                t.state = "create"; // as the app names a transfer made and not yet confirmed (listed from now on)
                t.date = now();
                transfers.put(t.id, t);
                JsonObject o = fee(t); // the review reads what is sent and received, the rate and the total
                o.addProperty("id", t.id);
                o.addProperty("oid", t.id);
                o.add("commission", amount(t.fee, "USD"));
                return o;
            }
            case "list/": return list(user, type, body);
            default: break;
        }
        Transfer t = transfer(user, Bank.str(body, "id"));
        switch (op) {
            case "add/preconfirm/":
                if (!t.state.equals("create")) throw new Bank.BankError(Bank.REFUSED, "The transfer is already " + t.state);
                if (Bank.str(body, "source") != null) t.card = bank.ownCard(user, Bank.str(body, "source"));
                t.debit = debit(t.card, t.pay + t.fee);
                if (t.card.balance < t.debit) throw new Bank.BankError(Bank.REFUSED, "Insufficient funds");
                return sendCode(user, t);
            case "add/confirm/":
                if (!t.state.equals("create")) throw new Bank.BankError(Bank.REFUSED, "The transfer is already " + t.state);
                takeOtp(user, Bank.str(body, "code"));
                if (t.card.balance < t.debit) throw new Bank.BankError(Bank.REFUSED, "Insufficient funds");
                t.card.balance -= t.debit;
                t.state = "accept";
                t.date = now();
                user.history.add(0, history(t, "debit", debit(t.card, t.pay)));
                return created(t);
            case "cancel/":
                if (!t.state.equals("create")) throw new Bank.BankError(Bank.REFUSED, "Only a transfer not yet sent can be cancelled");
                t.state = "canceled";
                return created(t);
            case "status/": return status(t);
            case "refund/": {
                refundable(t);
                JsonObject o = new JsonObject();
                o.add("payoutFunds", amount(t.pay, "USD"));
                o.add("comission", amount(t.fee, "USD"));
                o.add("final", refundFinal(t));
                JsonObject source = new JsonObject();
                source.addProperty("type", "card");
                source.addProperty("data", t.card.id);
                o.add("transfer_source", source);
                return o;
            }
            case "refund/preconfirm/":
                refundable(t);
                return sendCode(user, t);
            case "refund/confirm/": {
                refundable(t);
                takeOtp(user, Bank.str(body, "code"));
                long back = credit(t.card, t.pay);
                t.card.balance += back;
                t.state = "reversed";
                user.history.add(0, history(t, "credit", back));
                return created(t);
            }
            case "refund/cancel/":
                refundable(t);
                user.pendingOtp = null;
                return created(t);
            default: throw new Bank.BankError(Bank.REFUSED, "Unknown operation");
        }
    }

    /** A new transfer from what calculate/fee/ and add/ send: country, currency, pay or get amount, source card. */
    private Transfer quote(Bank.User user, String type, JsonObject body) {
        Transfer t = new Transfer();
        t.id = String.valueOf(nextId++);
        t.type = type;
        t.owner = user;
        t.card = bank.ownCard(user, Bank.str(body, "source"));
        t.country = country(Bank.str(body, "country"));
        t.currency = currency(t.country, Bank.str(body, "currency"));
        double rate = t.currency.get("rate").getAsDouble();
        String pay = Bank.str(body, "pay_amount");
        if (pay != null && !pay.isEmpty() && !pay.equals("0")) {
            t.pay = Bank.tiyin(pay);
            t.get = Math.round(t.pay * rate);
        } else {
            t.get = Bank.tiyin(Bank.str(body, "get_amount"));
            t.pay = Math.round(t.get / rate);
        }
        JsonObject limit = data.getAsJsonObject("limits").getAsJsonObject(type);
        if (t.pay < limit.get("minimal").getAsLong() || t.pay > limit.get("amount").getAsLong()) {
            throw new Bank.BankError(Bank.REFUSED, "Amount is out of the transfer's limits");
        }
        t.fee = fee(type, t.pay);
        String code = Bank.str(body, "promo_code");
        if (type.equals("wu") && code != null && !code.isEmpty()) { // a promo code of international.json lowers the cost
            JsonObject promo = data.getAsJsonObject("wu_promo_codes").getAsJsonObject(code);
            if (promo == null) throw new Bank.BankError(Bank.REFUSED, "The promo code is not valid");
            long discount = Math.min(t.fee, promo.get("discount").getAsLong());
            t.fee -= discount;
            t.promo = new JsonObject(); // WUPromotionDataItem
            t.promo.addProperty("promo_discount_amount", discount);
            t.promo.addProperty("promo_name", Bank.str(promo, "name"));
            t.promo.addProperty("promo_code_description", Bank.str(promo, "description"));
            t.promo.addProperty("sender_promo_code", code);
        }
        t.debit = debit(t.card, t.pay + t.fee);
        return t;
    }

    /** The fee rule of international.json: max(min, amount x percent / 100). */
    private long fee(String type, long amount) {
        JsonObject rule = data.getAsJsonObject("fees").getAsJsonObject(type);
        return Math.max(rule.get("min").getAsLong(), Math.round(amount * rule.get("percent").getAsDouble() / 100.0));
    }

    /** Dollar cents in what the card pays: cents on a dollar card, cents x selling course tiyin on a sum card. */
    private long debit(Bank.Card card, long cents) {
        return "USD".equals(card.currency) ? cents : cents * data.get("usd_sell").getAsLong();
    }

    /** Dollar cents in what the card gets back: cents on a dollar card, cents x buying course tiyin on a sum card. */
    private long credit(Bank.Card card, long cents) {
        return "USD".equals(card.currency) ? cents : cents * data.get("usd_buy").getAsLong();
    }

    /** KPFinalDataItem of a refund: the buying course and what the card gets back. */
    private JsonObject refundFinal(Transfer t) {
        JsonObject o = course(t.card);
        o.addProperty("course", credit(t.card, 100));
        o.addProperty("amount", String.valueOf(credit(t.card, t.pay)));
        o.addProperty("currency", t.card.currency);
        return o;
    }

    private JsonObject course(Bank.Card card) {
        JsonObject o = new JsonObject();
        o.addProperty("course", debit(card, 100)); // a dollar in the card's minor units
        o.addProperty("scale", "1");
        o.addProperty("scale_currency", "USD");
        return o;
    }

    /** KoronaPayCalculateFeeDataItem. */
    private JsonObject fee(Transfer t) {
        JsonObject o = new JsonObject();
        o.addProperty("payAmount", String.valueOf(t.pay));
        o.addProperty("getAmount", String.valueOf(t.get));
        o.addProperty("final_amount", String.valueOf(t.debit));
        o.addProperty("final_currency", t.card.currency);
        JsonObject total = course(t.card); // KPFinalDataItem: the course and what the card pays in all
        total.addProperty("amount", String.valueOf(t.debit));
        total.addProperty("currency", t.card.currency);
        o.add("final", total);
        o.add("feeTotal", amount(t.fee, "USD"));
        JsonObject rate = new JsonObject(); // "scale scale_currency = amount currency": 1 USD = rate of the currency
        rate.addProperty("scale", "1");
        rate.addProperty("scale_currency", "USD");
        rate.addProperty("amount", t.currency.get("rate").getAsString());
        rate.addProperty("currency", Bank.str(t.currency, "code"));
        o.add("exchangeRate", rate);
        o.add("payFunds", amount(t.pay, "USD"));
        o.add("sendFunds", amount(t.pay, "USD"));
        o.add("funds", amount(t.get, Bank.str(t.currency, "code")));
        if (t.promo != null) o.add("promotions", t.promo);
        return o;
    }

    private JsonObject created(Transfer t) {
        JsonObject o = new JsonObject();
        o.addProperty("id", t.id);
        o.addProperty("oid", t.id);
        o.add("commission", amount(t.fee, "USD"));
        return o;
    }

    private JsonObject sendCode(Bank.User user, Transfer t) {
        bank.sendTransferOtp(user);
        JsonObject o = created(t);
        o.addProperty("send_to", bank.maskedPhone(user.phone));
        return o;
    }

    private static void refundable(Transfer t) {
        if (!t.state.equals("accept")) throw new Bank.BankError(Bank.REFUSED, "Only a sent transfer can be refunded");
    }

    /** KoronaPayTransferStatusDataItem. */
    private JsonObject status(Transfer t) {
        JsonObject o = new JsonObject();
        o.addProperty("id", t.id);
        o.addProperty("oid", t.id);
        o.addProperty("receiver_name", Bank.str(t.request, "first_name") + " " + Bank.str(t.request, "last_name"));
        o.addProperty("status", t.state);
        o.addProperty("can_cancel", t.state.equals("create"));
        o.addProperty("can_refund", t.state.equals("accept"));
        o.addProperty("toCountryISO", Bank.str(t.country, "code"));
        o.addProperty("lastOperationDate", t.date);
        o.addProperty("comission", t.fee);
        return o;
    }

    /** KoronaPayTransferHistoryItem list: the user's transfers of the type (or one by id), by status and dates. */
    private JsonArray list(Bank.User user, String type, JsonObject body) {
        List<String> states = new ArrayList<>();
        if (body.has("status") && body.get("status").isJsonArray()) {
            for (JsonElement e : body.getAsJsonArray("status")) states.add(e.getAsString());
        }
        String id = Bank.str(body, "id");
        String start = Bank.str(body, "start_date"), end = Bank.str(body, "end_date");
        JsonArray out = new JsonArray();
        for (Transfer t : newestFirst()) {
            if (t.owner != user || !t.type.equals(type) || t.date == null) continue;
            if (id != null && !id.equals(t.id) || !states.isEmpty() && !states.contains(t.state)) continue;
            String day = t.date.substring(0, 10);
            if (start != null && day.compareTo(start.substring(0, 10)) < 0 || end != null && day.compareTo(end.substring(0, 10)) > 0) continue;
            out.add(historyItem(t));
        }
        return out;
    }

    private List<Transfer> newestFirst() {
        List<Transfer> list = new ArrayList<>(transfers.values());
        java.util.Collections.reverse(list);
        return list;
    }

    private JsonObject historyItem(Transfer t) {
        JsonObject extra = new JsonObject();
        extra.add("country", countryItem(t.country));
        for (String key : new String[] {"last_name", "first_name", "middle_name", "phone", "source", "source_type"}) {
            extra.addProperty(key, t.request == null ? null : Bank.str(t.request, key));
        }
        extra.addProperty("pay_amount", String.valueOf(t.pay));
        extra.addProperty("get_amount", String.valueOf(t.get));
        extra.add("currency", currencyItem(t.currency));
        JsonObject vendor = new JsonObject();
        vendor.addProperty("pan", Bank.maskPan(t.card.pan));
        vendor.addProperty("vendor", t.card.vendor);
        extra.add("source_vendor", vendor);
        JsonObject item = new JsonObject();
        item.addProperty("status", t.state);
        item.addProperty("lastOperationDate", t.date);
        item.addProperty("toCountryISO", Bank.str(t.country, "code"));
        item.add("funds", amount(t.get, Bank.str(t.currency, "code")));
        item.add("commission", amount(t.fee, "USD"));
        JsonObject additional = fee(t);
        additional.addProperty("id", t.id);
        additional.addProperty("oid", t.id);
        additional.add("transfer", item);
        if (t.state.equals("reversed")) additional.add("refund_final", refundFinal(t));
        if (t.type.equals("wu_receive")) { // a received one's sender and receiver, and what was paid out, as its row reads them
            additional.add("sender", name(t.request.getAsJsonObject("sender")));
            additional.add("receiver", name(t.request.getAsJsonObject("receiver")));
            additional.add("payoutFunds", amount(t.get, Bank.str(t.currency, "code")));
            additional.addProperty("mtcn", Bank.str(t.request, "mtcn")); // its transfer number
        }
        JsonObject h = new JsonObject();
        h.addProperty("id", Long.parseLong(t.id)); // the transfer the details screen asks status/ and refund/ for
        h.addProperty("state", t.state);
        h.addProperty("date", t.date);
        h.add("extra", extra);
        h.add("additional", additional);
        return h;
    }

    // ---------------------------------------------------------------- Western Union receive and modify

    private JsonElement westernUnion(Bank.User user, String op, JsonObject body) {
        switch (op) {
            case "receive/countries/": return countries();
            case "receive/": {
                JsonObject found = null;
                for (JsonElement e : data.getAsJsonArray("wu_incoming")) {
                    JsonObject w = e.getAsJsonObject();
                    if (w.get("mtcn").getAsString().equals(Bank.str(body, "mtcn"))
                            && w.get("amount").getAsString().equals(Bank.str(body, "amount"))) found = w;
                }
                if (found == null) throw new Bank.BankError(Bank.REFUSED, "Transfer not found");
                for (Transfer t : transfers.values()) {
                    if (t.type.equals("wu_receive") && t.request == found && t.state.equals("complete")) {
                        throw new Bank.BankError(Bank.REFUSED, "The transfer is already paid");
                    }
                }
                Transfer t = new Transfer();
                t.id = String.valueOf(nextId++);
                t.type = "wu_receive";
                t.owner = user;
                t.request = found;
                t.card = bank.ownCard(user, Bank.str(body, "source"));
                t.country = country(found.get("country").getAsString());
                t.currency = currency(t.country, Bank.str(found, "currency"));
                t.pay = t.get = found.get("amount").getAsLong();
                transfers.put(t.id, t);
                return received(t);
            }
            case "receive/list/": {
                JsonArray out = new JsonArray();
                for (Transfer t : newestFirst()) {
                    if (t.owner == user && t.type.equals("wu_receive") && t.state.equals("complete")) out.add(historyItem(t));
                }
                return out;
            }
            default: break;
        }
        Transfer t = transfer(user, Bank.str(body, "id"));
        switch (op) {
            case "receive/preconfirm/":
                if (!t.state.equals("new")) throw new Bank.BankError(Bank.REFUSED, "The transfer is already " + t.state);
                if (Bank.str(body, "source") != null) t.card = bank.ownCard(user, Bank.str(body, "source"));
                return sendCode(user, t);
            case "receive/confirm/": {
                if (!t.state.equals("new")) throw new Bank.BankError(Bank.REFUSED, "The transfer is already " + t.state);
                takeOtp(user, Bank.str(body, "code"));
                long credit = "USD".equals(t.card.currency) ? t.get : t.get * data.get("usd_buy").getAsLong();
                t.card.balance += credit;
                t.debit = credit; // kept: the row's total (fee(t)) reads what the card got
                t.state = "complete"; // received, as the Received tab names it
                t.date = now();
                user.history.add(0, history(t, "credit", credit));
                return created(t);
            }
            case "modify/": // a change begun: the form opens with the receiver's names as they are
                if (!t.type.equals("wu") || !t.state.equals("accept")) throw new Bank.BankError(Bank.REFUSED, "The transfer can't be changed");
                t.pendingName = body;
                return modify(t, true, null);
            case "modify/preconfirm/":
                if (t.pendingName == null) throw new Bank.BankError(Bank.REFUSED, "Nothing to change");
                bank.sendTransferOtp(user);
                return modify(t, true, bank.maskedPhone(user.phone));
            case "modify/confirm/":
                if (t.pendingName == null) throw new Bank.BankError(Bank.REFUSED, "Nothing to change");
                takeOtp(user, Bank.str(body, "code"));
                for (String key : new String[] {"last_name", "first_name", "middle_name", "name_type"}) { // sent with the code
                    if (body.has(key)) t.request.add(key, body.get(key));
                }
                t.pendingName = null;
                return modify(t, false, null);
            case "modify/cancel/":
                t.pendingName = null;
                user.pendingOtp = null;
                return modify(t, false, null);
            default: throw new Bank.BankError(Bank.REFUSED, "Unknown operation");
        }
    }

    /** SearchTransferDataItem. */
    private JsonObject received(Transfer t) {
        JsonObject o = new JsonObject();
        o.addProperty("id", Long.parseLong(t.id));
        o.add("sender", name(t.request.getAsJsonObject("sender")));
        o.add("receiver", name(t.request.getAsJsonObject("receiver")));
        o.add("payoutFunds", amount(t.get, Bank.str(t.currency, "code")));
        o.add("sendFunds", amount(t.pay, Bank.str(t.currency, "code")));
        JsonObject from = new JsonObject();
        from.add("country", countryItem(t.country));
        JsonObject details = new JsonObject();
        details.add("originating_country_currency", from);
        o.add("payment_details", details);
        o.addProperty("must_confirm", true);
        return o;
    }

    private static JsonObject name(JsonObject person) {
        JsonObject o = new JsonObject();
        o.add("name", person.deepCopy());
        return o;
    }

    /** WesternUnionModifyDataItem: the receiver's name as it is; must_confirm while a change waits for its code. */
    private static JsonObject modify(Transfer t, boolean pending, String sendTo) {
        JsonObject o = new JsonObject();
        o.addProperty("id", t.id);
        for (String key : new String[] {"last_name", "first_name", "middle_name"}) o.addProperty(key, Bank.str(t.request, key));
        o.addProperty("must_confirm", pending);
        if (sendTo != null) o.addProperty("send_to", sendTo);
        return o;
    }

    // ---------------------------------------------------------------- Visa alias

    private JsonElement alias(Bank.User user, String op, JsonObject body) {
        switch (op) {
            case "alias/init/": return aliasData(user, aliases.get(user));
            case "alias/check/": {
                bank.ownCard(user, Bank.str(body, "card_id"));
                JsonObject o = new JsonObject();
                o.addProperty("foreign_alias", Bank.str(data.getAsJsonObject("foreign_aliases"), user.phone));
                return o;
            }
            case "alias/bind/preconfirm/": {
                Bank.Card card = visaCard(user, Bank.str(body, "card_id"));
                bank.sendTransferOtp(user);
                JsonObject o = aliasData(user, card);
                o.addProperty("send_to", bank.maskedPhone(user.phone));
                o.addProperty("full_name", Bank.holder(user));
                o.addProperty("connected_card", Bank.maskPan(card.pan));
                return o;
            }
            case "alias/bind/": {
                Bank.Card card = visaCard(user, Bank.str(body, "card_id"));
                // The code is asked only when the phone's alias is active at another bank (pre-bind sent it).
                if (Bank.str(data.getAsJsonObject("foreign_aliases"), user.phone) != null) takeOtp(user, Bank.str(body, "code"));
                aliases.put(user, card);
                return aliasData(user, card);
            }
            case "alias/deactivate/":
                aliases.remove(user);
                return null;
            case "direct/contacts/resolve/": {
                JsonArray details = new JsonArray();
                for (JsonElement p : body.has("phones") ? body.getAsJsonArray("phones") : new JsonArray()) {
                    if (!p.isJsonNull() && aliasCard(p.getAsString()) != null) {
                        JsonObject d = new JsonObject();
                        d.addProperty("alias", p.getAsString());
                        details.add(d);
                    }
                }
                JsonObject o = new JsonObject();
                o.add("details", details);
                return o;
            }
            default: throw new Bank.BankError(Bank.REFUSED, "Unknown operation");
        }
    }

    private Bank.Card visaCard(Bank.User user, String id) {
        Bank.Card card = bank.ownCard(user, id);
        if (!"visa".equals(card.vendor)) throw new Bank.BankError(Bank.REFUSED, "Choose a Visa card");
        return card;
    }

    private JsonObject aliasData(Bank.User user, Bank.Card card) {
        JsonObject o = new JsonObject();
        o.addProperty("fullname", Bank.holder(user));
        if (card != null) o.addProperty("alias", card.id); // the bound card's id, which the alias screens open it by
        o.addProperty("phone", "998" + user.phone);
        return o;
    }

    /** The foreign Visa card (visa_cards) or the bound alias a phone number stands for, or null. */
    private JsonObject aliasCard(String phone) {
        String digits = phone.replaceAll("\\D", "");
        for (JsonElement e : data.getAsJsonArray("visa_cards")) {
            if (digits.equals(Bank.str(e.getAsJsonObject(), "phone"))) return e.getAsJsonObject();
        }
        for (Map.Entry<Bank.User, Bank.Card> a : aliases.entrySet()) {
            if (digits.equals("998" + a.getKey().phone) || digits.equals(a.getKey().phone)) { // the whole number: a foreign one may end in it
                JsonObject o = new JsonObject();
                o.addProperty("pan", a.getValue().pan);
                o.addProperty("first_name", a.getKey().firstName);
                o.addProperty("last_name", a.getKey().family);
                o.addProperty("issuer", "Bank");
                o.addProperty("country", Bank.str(data.getAsJsonObject("home_country"), "alpha_3"));
                o.addProperty("currency", a.getValue().currency);
                return o;
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- Visa Direct

    private JsonElement visaDirect(Bank.User user, String type, String op, JsonObject body) {
        switch (op) {
            case "countries/": {
                JsonArray out = new JsonArray();
                for (JsonElement e : data.getAsJsonArray("countries")) {
                    JsonObject c = e.getAsJsonObject();
                    JsonObject o = new JsonObject();
                    o.addProperty("id", Bank.str(c, "id"));
                    o.addProperty("name", Bank.str(c, "name"));
                    o.addProperty("alpha_3", Bank.str(c, "alpha_3"));
                    o.addProperty("flag", Bank.str(c, "flag"));
                    JsonObject phone = new JsonObject(); // PhoneDataItem: the phone field's mask and prefixes
                    phone.addProperty("phoneMask", Bank.str(c, "phone_mask"));
                    phone.add("prefixNumber", c.get("prefix"));
                    o.add("phone_data", phone);
                    out.add(o);
                }
                return out;
            }
            case "pan/info/": {
                JsonObject card = receiverCard(type, body);
                JsonObject country = new JsonObject();
                country.addProperty("alpha3", Bank.str(card, "country"));
                JsonArray known = data.getAsJsonArray("countries").deepCopy();
                known.add(data.get("home_country")); // a phone's alias bound at this bank
                for (JsonElement e : known) {
                    JsonObject c = e.getAsJsonObject();
                    if (Bank.str(card, "country").equals(Bank.str(c, "alpha_3"))) {
                        country.addProperty("name", Bank.str(c, "name"));
                        country.addProperty("flag", Bank.str(c, "flag"));
                    }
                }
                JsonObject currency = new JsonObject();
                currency.addProperty("code", Bank.str(card, "currency"));
                JsonObject o = new JsonObject();
                o.addProperty("card_number", Bank.maskPan(Bank.str(card, "pan")));
                o.addProperty("holder", Bank.str(card, "first_name") + " " + Bank.str(card, "last_name"));
                o.addProperty("fio", Bank.str(card, "first_name") + " " + Bank.str(card, "last_name"));
                o.addProperty("firstName", Bank.str(card, "first_name"));
                o.addProperty("lastName", Bank.str(card, "last_name"));
                o.addProperty("issuerName", Bank.str(card, "issuer"));
                o.add("country", country);
                o.add("currency", currency);
                o.addProperty("fast_funds", true);
                o.addProperty("is_domestic", Bank.str(card, "country").equals(Bank.str(data.getAsJsonObject("home_country"), "alpha_3")));
                return o;
            }
            case "calculate/": {
                Transfer t = visaQuote(user, type, body);
                JsonObject additional = new JsonObject();
                additional.addProperty("amount", t.pay);
                additional.addProperty("sourceAmount", t.pay);
                additional.addProperty("destinationAmount", t.pay);
                additional.addProperty("source_currency", t.card.currency);
                additional.addProperty("dest_currency", Bank.str(t.receiver, "currency"));
                additional.addProperty("amount_type", body.has("include_fee") && body.get("include_fee").getAsBoolean() ? "total" : "amount");
                JsonObject o = new JsonObject();
                o.addProperty("commission", t.fee);
                o.addProperty("total", t.pay + t.fee);
                o.add("additional", additional);
                return o;
            }
            case "add/preconfirm/": {
                Transfer t = visaQuote(user, type, body);
                if (t.card.balance < t.debit) throw new Bank.BankError(Bank.REFUSED, "Insufficient funds");
                bank.sendTransferOtp(user);
                JsonObject o = new JsonObject();
                o.addProperty("send_to", bank.maskedPhone(user.phone));
                return o;
            }
            case "add/confirm/": {
                Transfer t = visaQuote(user, type, body);
                takeOtp(user, Bank.str(body, "code"));
                if (t.card.balance < t.debit) throw new Bank.BankError(Bank.REFUSED, "Insufficient funds");
                t.card.balance -= t.debit;
                for (Bank.Card c : aliases.values()) if (c.pan.equals(Bank.str(t.receiver, "pan"))) c.balance += credit(c, t.pay); // a card bound here gets it
                t.state = "sent";
                t.date = now();
                transfers.put(t.id, t);
                user.history.add(0, history(t, "debit", debit(t.card, t.pay)));
                List<JsonObject> list = receivers.computeIfAbsent(user, u -> new ArrayList<>());
                // The receiver already saved for that card number stays (its id, which its favourite mark is kept by).
                JsonObject r = list.stream().filter(s -> Bank.str(s, "pan").equals(Bank.str(t.receiver, "pan"))).findFirst().orElseGet(JsonObject::new);
                list.remove(r);
                if (!r.has("id")) r.addProperty("id", nextId++);
                r.addProperty("pan", Bank.str(t.receiver, "pan"));
                r.addProperty("card_number", Bank.maskPan(Bank.str(t.receiver, "pan")));
                r.addProperty("holder", Bank.str(t.receiver, "first_name") + " " + Bank.str(t.receiver, "last_name"));
                r.addProperty("first_name", Bank.str(t.receiver, "first_name"));
                r.addProperty("last_name", Bank.str(t.receiver, "last_name"));
                r.addProperty("is_own", false);
                r.addProperty("type", type);
                list.add(0, r);
                JsonObject o = new JsonObject();
                o.addProperty("transfer_id", t.id);
                o.addProperty("state", "success");
                return o;
            }
            case "receivers/": {
                JsonArray out = new JsonArray();
                for (JsonObject r : receivers.getOrDefault(user, List.of())) {
                    JsonObject o = r.deepCopy();
                    o.remove("pan");
                    out.add(o);
                }
                return out;
            }
            case "receivers/delete/":
                if (!receivers.getOrDefault(user, new ArrayList<>()).removeIf(r -> Bank.str(r, "id").equals(Bank.str(body, "id")))) {
                    throw new Bank.BankError(Bank.REFUSED, "Receiver not found");
                }
                return new JsonObject();
            case "senders/favorite/":
                bank.ownCard(user, Bank.str(body, "id"));
                favoriteSenders.put(Bank.str(body, "id"), body.has("is_favorite") && body.get("is_favorite").getAsBoolean());
                return senders(user);
            case "senders/": return senders(user);
            default: throw new Bank.BankError(Bank.REFUSED, "Unknown operation");
        }
    }

    /** ReceiverDataItemNew: the cards the user sent a transfer of this type to, newest first, by their whole number. */
    JsonArray savedReceivers(Bank.User user, String type) {
        synchronized (bank) {
            JsonArray out = new JsonArray();
            for (JsonObject r : receivers.getOrDefault(user, List.of())) {
                if (!type.equals(Bank.str(r, "type"))) continue;
                JsonObject o = new JsonObject();
                o.addProperty("id", Bank.str(r, "id"));
                o.addProperty("card_number", Bank.str(r, "pan"));
                o.addProperty("first_name", Bank.str(r, "first_name"));
                o.addProperty("last_name", Bank.str(r, "last_name"));
                o.addProperty("is_favorite", false);
                out.add(o);
            }
            return out;
        }
    }

    /**
     * The receiving card of a Visa Direct call: by its number (a foreign Mastercard for money send, a Visa card
     * otherwise), or by the phone its alias is bound to.
     */
    private JsonObject receiverCard(String type, JsonObject body) {
        String pan = Bank.str(body, "pan");
        if (pan != null && !pan.isEmpty()) {
            for (JsonElement e : data.getAsJsonArray(type.equals("ms") ? "mastercard_cards" : "visa_cards")) {
                if (pan.replaceAll("\\s", "").equals(Bank.str(e.getAsJsonObject(), "pan"))) return e.getAsJsonObject();
            }
        } else if (Bank.str(body, "phone") != null) {
            JsonObject card = aliasCard(Bank.str(body, "phone"));
            if (card != null) return card;
        }
        throw new Bank.BankError(Bank.REFUSED, "Receiver card not found");
    }

    /** amount in dollar cents; with include_fee the amount is what is paid, fee included; the card pays it in its currency. */
    private Transfer visaQuote(Bank.User user, String type, JsonObject body) {
        Transfer t = new Transfer();
        t.id = String.valueOf(nextId++);
        t.type = type;
        t.owner = user;
        t.card = bank.ownCard(user, Bank.str(body, "from"));
        t.receiver = receiverCard(type, body);
        long amount = Bank.tiyin(Bank.str(body, "amount"));
        if (body.has("include_fee") && body.get("include_fee").getAsBoolean()) {
            JsonObject rule = data.getAsJsonObject("fees").getAsJsonObject(type);
            t.pay = Math.round(amount * 100.0 / (100.0 + rule.get("percent").getAsDouble()));
            t.fee = Math.max(fee(type, t.pay), amount - t.pay);
            t.pay = amount - t.fee;
        } else {
            t.pay = amount;
            t.fee = fee(type, amount);
        }
        JsonObject limit = data.getAsJsonObject("limits").getAsJsonObject(type);
        if (t.pay < limit.get("minimal").getAsLong() || t.pay > limit.get("amount").getAsLong()) {
            throw new Bank.BankError(Bank.REFUSED, "Amount is out of the transfer's limits");
        }
        t.debit = debit(t.card, t.pay + t.fee);
        return t;
    }

    /** PaygineSenderDataItem list: the user's cards, with the favourite mark the app set. */
    private JsonArray senders(Bank.User user) {
        JsonArray out = new JsonArray();
        for (Bank.Card c : bank.cards(user)) {
            JsonObject o = new JsonObject();
            o.addProperty("id", Long.parseLong(c.id));
            o.addProperty("card_number", Bank.maskPan(c.pan));
            o.addProperty("pattern", c.pattern);
            o.addProperty("is_favorite", favoriteSenders.getOrDefault(c.id, false));
            out.add(o);
        }
        return out;
    }

    // ---------------------------------------------------------------- cash by QR

    private JsonElement cashByQr(Bank.User user, String op, JsonObject body) {
        switch (op) {
            case "config/": {
                JsonObject limit = data.getAsJsonObject("limits").getAsJsonObject("cbqr");
                JsonObject max = new JsonObject();
                max.addProperty("key", "max");
                max.addProperty("value", limit.get("amount").getAsString());
                max.addProperty("available", limit.get("amount").getAsString());
                max.addProperty("currency", "UZS");
                JsonArray limits = new JsonArray();
                limits.add(max);
                JsonObject o = new JsonObject();
                o.add("limits", limits);
                o.add("available_account_types", data.get("account_types"));
                o.add("agreements", new JsonArray());
                o.addProperty("otp_size", 6);
                JsonArray currencies = new JsonArray();
                currencies.add("UZS");
                o.add("withdraw_currencies", currencies);
                return o;
            }
            case "init/": {
                JsonObject atm = atm(Bank.str(body, "qr_data"));
                Transfer t = new Transfer();
                t.id = String.valueOf(nextId++);
                t.type = "cbqr";
                t.owner = user;
                t.receiver = atm;
                transfers.put(t.id, t);
                // What the ATM's screen shows for this session; the stand-in has no screen, so it says it here.
                String code = String.format("%06d", (int) (Math.random() * 1_000_000));
                atmCodes.put(t.id, code);
                System.out.println("Bank stand-in: ATM " + Bank.str(atm, "id") + " shows code " + code);
                JsonObject o = new JsonObject();
                o.addProperty("id", t.id);
                return o;
            }
            default: break;
        }
        Transfer t = transfer(user, Bank.str(body, "transfer_id"));
        switch (op) {
            case "otp/check/": {
                if (!String.valueOf(atmCodes.get(t.id)).equals(Bank.str(body, "code"))) throw new Bank.BankError(Bank.WRONG_OTP, "Wrong code");
                JsonObject o = new JsonObject();
                o.addProperty("atm_id", Bank.str(t.receiver, "id"));
                o.addProperty("atm_address", Bank.str(t.receiver, "address"));
                o.add("variations", t.receiver.get("variations"));
                o.add("min", amount(data.getAsJsonObject("limits").getAsJsonObject("cbqr").get("minimal").getAsLong(), "UZS"));
                return o;
            }
            case "transfer/": {
                if (!t.state.equals("new")) throw new Bank.BankError(Bank.REFUSED, "The withdrawal is already " + t.state);
                if (!"UZS".equals(Bank.str(body, "currency"))) throw new Bank.BankError(Bank.REFUSED, "The ATM pays sum only");
                t.card = bank.ownCard(user, Bank.str(body, "source"));
                if (!"UZS".equals(t.card.currency)) throw new Bank.BankError(Bank.REFUSED, "Choose a card in sum");
                t.pay = Bank.tiyin(Bank.str(body, "amount"));
                JsonObject limit = data.getAsJsonObject("limits").getAsJsonObject("cbqr");
                if (t.pay < limit.get("minimal").getAsLong() || t.pay > limit.get("amount").getAsLong()) {
                    throw new Bank.BankError(Bank.REFUSED, "Amount is out of the withdrawal's limits");
                }
                t.fee = fee("cbqr", t.pay);
                t.debit = t.pay + t.fee;
                if (t.card.balance < t.debit) throw new Bank.BankError(Bank.REFUSED, "Insufficient funds");
                return withdrawal(t, null);
            }
            case "transfer/pre/confirm/":
                if (t.card == null || !t.state.equals("new")) throw new Bank.BankError(Bank.REFUSED, "Nothing to confirm");
                bank.sendTransferOtp(user);
                return withdrawal(t, bank.maskedPhone(user.phone));
            case "transfer/confirm/":
                if (t.card == null || !t.state.equals("new")) throw new Bank.BankError(Bank.REFUSED, "Nothing to confirm");
                takeOtp(user, Bank.str(body, "code"));
                if (t.card.balance < t.debit) throw new Bank.BankError(Bank.REFUSED, "Insufficient funds");
                t.card.balance -= t.debit;
                t.state = "paid";
                t.date = now();
                user.history.add(0, history(t, "debit", t.pay));
                return withdrawal(t, null);
            case "cancel/":
                if (!t.state.equals("new")) throw new Bank.BankError(Bank.REFUSED, "The withdrawal is already " + t.state);
                t.state = "cancelled";
                atmCodes.remove(t.id);
                return new JsonObject();
            case "transfer/problems/":
                if (!t.state.equals("paid")) throw new Bank.BankError(Bank.REFUSED, "The withdrawal is not paid");
                t.state = "problem";
                t.pendingName = body;
                return new JsonObject();
            default: throw new Bank.BankError(Bank.REFUSED, "Unknown operation");
        }
    }

    private JsonObject atm(String qr) {
        for (JsonElement e : data.getAsJsonArray("atms")) {
            if (String.valueOf(qr).contains(Bank.str(e.getAsJsonObject(), "id"))) return e.getAsJsonObject();
        }
        throw new Bank.BankError(Bank.REFUSED, "ATM not found");
    }

    /** CashByQrCreateTransferDataItem. */
    private static JsonObject withdrawal(Transfer t, String sendTo) {
        JsonObject o = new JsonObject();
        o.add("withdraw", amount(t.pay, "UZS"));
        o.add("commission", amount(t.fee, "UZS"));
        o.add("total", amount(t.debit, "UZS"));
        o.addProperty("must_confirm", true);
        if (sendTo != null) o.addProperty("send_to", sendTo);
        return o;
    }

    // ---------------------------------------------------------------- reference data, shared

    private Transfer transfer(Bank.User user, String id) {
        Transfer t = id == null ? null : transfers.get(id);
        if (t == null || t.owner != user) throw new Bank.BankError(Bank.REFUSED, "Transfer not found");
        return t;
    }

    private JsonArray countries() {
        JsonArray out = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("countries")) out.add(countryItem(e.getAsJsonObject()));
        return out;
    }

    /** KoronaPayCountryItem. */
    private static JsonObject countryItem(JsonObject c) {
        JsonObject o = new JsonObject();
        o.addProperty("id", Bank.str(c, "id"));
        o.addProperty("code", Bank.str(c, "alpha_3")); // the receiver step finds the phone data by it (alpha3code)
        o.addProperty("name", Bank.str(c, "name"));
        o.addProperty("flag", Bank.str(c, "flag"));
        JsonArray currencies = new JsonArray();
        for (JsonElement cur : c.getAsJsonArray("currencies")) currencies.add(currencyItem(cur.getAsJsonObject()));
        o.add("currencies", currencies);
        o.addProperty("states_count", c.getAsJsonArray("states").size());
        return o;
    }

    private static JsonObject currencyItem(JsonObject c) {
        JsonObject o = new JsonObject();
        o.addProperty("name", Bank.str(c, "name"));
        o.addProperty("code", Bank.str(c, "code"));
        return o;
    }

    /** A country by id or code. */
    private JsonObject country(String idOrCode) {
        for (JsonElement e : data.getAsJsonArray("countries")) {
            JsonObject c = e.getAsJsonObject();
            if (Bank.str(c, "id").equals(idOrCode) || Bank.str(c, "code").equalsIgnoreCase(String.valueOf(idOrCode))
                    || Bank.str(c, "alpha_3").equalsIgnoreCase(String.valueOf(idOrCode))) return c;
        }
        throw new Bank.BankError(Bank.REFUSED, "Country not served");
    }

    private static JsonObject currency(JsonObject country, String code) {
        for (JsonElement e : country.getAsJsonArray("currencies")) {
            if (Bank.str(e.getAsJsonObject(), "code").equals(code)) return e.getAsJsonObject();
        }
        throw new Bank.BankError(Bank.REFUSED, "Currency not served in " + Bank.str(country, "name"));
    }

    /** KoronaPayStateItem list of a country. */
    private static JsonArray states(JsonObject country) {
        JsonArray out = new JsonArray();
        for (JsonElement e : country.getAsJsonArray("states")) {
            JsonObject s = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("id", Bank.str(s, "id"));
            o.addProperty("country_id", Bank.str(country, "id"));
            o.addProperty("name", Bank.str(s, "name"));
            o.add("currencies", countryItem(country).get("currencies"));
            o.addProperty("active", true);
            o.add("cities", s.get("cities"));
            out.add(o);
        }
        return out;
    }

    /** KoronaPayPhoneDataItem list. */
    private JsonArray phoneData() {
        JsonArray out = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("countries")) {
            JsonObject c = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("alpha2code", Bank.str(c, "code"));
            o.addProperty("alpha3code", Bank.str(c, "alpha_3"));
            o.addProperty("countryName", Bank.str(c, "name"));
            o.addProperty("flag", Bank.str(c, "flag"));
            o.addProperty("phoneMask", Bank.str(c, "phone_mask"));
            o.add("prefixNumber", c.get("prefix"));
            out.add(o);
        }
        return out;
    }

    /** KoronaPayLimitItem (limits/ and config/). */
    private JsonObject limits(String type) {
        JsonObject limit = data.getAsJsonObject("limits").getAsJsonObject(type);
        JsonObject names = new JsonObject();
        names.addProperty("regex", "^[A-Za-z -]+$");
        names.addProperty("min", "1");
        names.addProperty("max", "40");
        JsonObject validators = new JsonObject();
        for (String key : new String[] {"lastName", "firstName", "middleName"}) validators.add(key, names);
        JsonObject o = new JsonObject();
        o.addProperty("amount", limit.get("amount").getAsString());
        o.addProperty("minimal", limit.get("minimal").getAsString());
        o.addProperty("show_sum_source", true);
        o.add("validators", validators);
        o.add("offers", data.get("offers"));
        o.add("available_account_types", data.get("account_types"));
        return o;
    }

    private static JsonObject amount(long amount, String currency) {
        JsonObject o = new JsonObject();
        o.addProperty("amount", String.valueOf(amount));
        o.addProperty("currency", currency);
        return o;
    }

    /** A line of the user's history (history/) for a transfer that moved money on the card. */
    private static JsonObject history(Transfer t, String opType, long amount) {
        JsonObject h = new JsonObject();
        h.addProperty("id", t.id);
        h.addProperty("external_id", t.id);
        h.addProperty("date", t.date);
        h.addProperty("type", t.type);
        h.addProperty("op_type", opType);
        h.addProperty("state", "success");
        h.addProperty("amount", String.valueOf(amount));
        h.addProperty("nominal", String.valueOf(amount));
        h.addProperty("commission", String.valueOf(opType.equals("debit") ? t.debit - amount : 0));
        h.addProperty("currency", t.card.currency);
        h.addProperty(opType.equals("debit") ? "sender" : "receiver", Bank.maskPan(t.card.pan));
        if (t.type.equals("cbqr")) h.addProperty("provider", "cash_by_qr"); // its sheet shows cash by QR's own buttons
        // A withdrawal's currency is read from its source card in extra (HistoryExtraDataItem).
        if (t.type.equals("cbqr")) h.addProperty("extra", "{\"source_info\":{\"source\":{\"type\":\"card\",\"db_card\":{\"currency\":\"" + t.card.currency + "\"}}}}");
        return h;
    }

    /** The final call carries the SMS code its preconfirm call sent (Bank.sendTransferOtp). */
    private static void takeOtp(Bank.User user, String code) {
        if (user.pendingOtp == null || !user.pendingOtp.equals(code)) throw new Bank.BankError(Bank.WRONG_OTP, "Wrong SMS code");
        user.pendingOtp = null;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}

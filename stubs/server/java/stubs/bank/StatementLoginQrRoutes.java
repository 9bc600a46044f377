/*
 * Stand-in for the bank's server, which can't be had: the routes of BankServer for the older sign-in by
 * login name and password with an SMS code (LoginPresenter, CheckLoginPresenter), card statements, QR
 * payments to a merchant, photo uploads and passport identification, the device check and contacts, in
 * the same envelope (BankServer wraps what these return; a Bank.BankError becomes the error answer).
 * Reference data (cards a user may add, NFC vendors, pick-up branches, QR limits) comes from
 * stubs/server/data/statement_login_qr.json.
 *
 * Served (POST):
 *   login/check/, login/, login/confirm/  (no token; login/confirm/ hands out the token)   Api
 *   user/devices/check/  (no token; the emulator signs a device reports)                  SecureApi
 *   cards/available/, cards/history/, visas/statement/, visas/autorizations/, card/branch/,
 *   v1/qr/distribute/ (DeeplinkFromQrApiService: the app's link to the scanned QR's payment),
 *   qr/prepayment/, qr/payment/, user/image/load/, user/ident/image/load/ (multipart),
 *   noclient/passport/check/, noclient/passport/save/, contacts/set/, contacts/set/confirm/  Api
 *   cards/nfc/                                                                          CardsNewApi
 * All but the first four need "Authorization: Bearer <access token>".
 */
package stubs.bank;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class StatementLoginQrRoutes {

    private static final Set<String> PATHS = Set.of("login/check/", "login/", "login/confirm/", "user/devices/check/",
            "cards/available/", "cards/history/", "visas/statement/", "visas/autorizations/", "card/branch/",
            "v1/qr/distribute/", "qr/prepayment/", "qr/payment/", "user/image/load/", "user/ident/image/load/", "noclient/passport/check/",
            "noclient/passport/save/", "contacts/set/", "contacts/set/confirm/", "cards/nfc/");

    /** What the bank keeps about a user for these routes. */
    private static final class Extra {
        String loginCode, contact, contactCode;
        final Map<String, byte[]> images = new LinkedHashMap<>();
        JsonObject identification;
    }

    private final Bank bank;
    private final JsonObject data;
    private final Map<Bank.User, Extra> extras = new HashMap<>();
    private final Map<String, JsonArray> deviceReports = new HashMap<>();
    private long nextImage = 1, nextApplication = 3000;

    StatementLoginQrRoutes(Bank bank, JsonObject data) {
        this.bank = bank;
        this.data = data;
    }

    boolean serves(String path) {
        return PATHS.contains(path) || path.startsWith("uploads/");
    }

    JsonElement dispatch(String path, JsonObject body, HttpExchange ex) {
        synchronized (bank) {
            switch (path) {
                case "login/check/": return checkLogin(Bank.str(body, "login"));
                case "login/": return login(Bank.str(body, "login"), Bank.str(body, "password"));
                case "login/confirm/": return loginConfirm(Bank.str(body, "user_id"), Bank.str(body, "code"));
                case "user/devices/check/": {
                    // SecureDataRequest: the detector's signs as [{"first": sign, "second": value}].
                    deviceReports.put(String.valueOf(ex.getRequestHeaders().getFirst("X-MobileDevice")),
                            body.has("params") ? body.getAsJsonArray("params") : new JsonArray());
                    return null;
                }
                default: if (path.startsWith("uploads/")) return uploaded(path.substring(8, path.length() - 1));
            }
            Bank.User user = bank.authorize(ex.getRequestHeaders().getFirst("Authorization"));
            Extra extra = extras.computeIfAbsent(user, u -> new Extra());
            switch (path) {
                case "cards/available/": return availableCards(user);
                case "cards/nfc/": return nfcCards(user);
                case "cards/history/": return uzcardHistory(user, card(user, body), Bank.str(body, "start_date"), Bank.str(body, "end_date"));
                case "visas/statement/":
                case "visas/autorizations/":
                    return visaHistory(user, card(user, body), Bank.str(body, "begin_date"), Bank.str(body, "end_date"),
                            path.equals("visas/autorizations/"));
                case "card/branch/": return branches(card(user, body));
                case "v1/qr/distribute/": return qrDeeplink(Bank.str(body, "data"));
                case "qr/prepayment/": return qrPrepayment(user, body);
                case "qr/payment/": return bank.pay(user, Bank.str(body, "code"), ex.getRequestHeaders().getFirst("Host"));
                case "user/image/load/": return upload(extra, ex, true);
                case "user/ident/image/load/": return upload(extra, ex, false);
                case "noclient/passport/check/": return extra.identification;
                case "noclient/passport/save/": return identification(extra, body);
                case "contacts/set/": return setContact(user, extra, Bank.str(body, "contact"));
                default: return confirmContact(user, extra, Bank.str(body, "code"));
            }
        }
    }

    // ---------------------------------------------------------------- sign-in by login name

    /** CheckLoginData: a new login name must be free. */
    private JsonElement checkLogin(String login) {
        if (login == null || login.isEmpty()) throw new Bank.BankError(Bank.REFUSED, "Enter a login");
        if (bank.userByLogin(login) != null) throw new Bank.BankError(Bank.REFUSED, "This login is taken");
        JsonObject o = new JsonObject();
        o.addProperty("exist", false);
        return o;
    }

    /** LoginData without a token: the right password sends the SMS code that login/confirm/ takes. */
    private JsonElement login(String login, String passwordMd5) {
        Bank.User user = login == null ? null : bank.userByLogin(login);
        if (user == null || !user.passwordMd5.equalsIgnoreCase(String.valueOf(passwordMd5))) {
            throw new Bank.BankError(Bank.REFUSED, "Wrong login or password");
        }
        extras.computeIfAbsent(user, u -> new Extra()).loginCode = bank.newOtp(user.phone);
        JsonObject o = loginData(user);
        o.addProperty("send_to", bank.maskedPhone(user.phone));
        o.addProperty("activation", false);
        return o;
    }

    /** LoginData with the token (access token) once the SMS code is right. */
    private JsonElement loginConfirm(String userId, String code) {
        Bank.User user = userId == null ? null : bank.userByLogin(userId);
        Extra extra = user == null ? null : extras.get(user);
        if (extra == null || extra.loginCode == null || !extra.loginCode.equals(code)) {
            throw new Bank.BankError(Bank.WRONG_OTP, "Wrong SMS code");
        }
        extra.loginCode = null;
        JsonObject o = loginData(user);
        o.addProperty("token", bank.issueTokens(user).access);
        return o;
    }

    static JsonObject loginData(Bank.User u) {
        JsonObject info = new JsonObject();
        info.addProperty("Id_Client", Bank.clientId(u));
        info.addProperty("First_Name", u.firstName);
        info.addProperty("Family", u.family);
        info.addProperty("Patronymic", u.patronymic);
        info.addProperty("Name", Bank.holder(u));
        info.addProperty("Branch", u.branch);
        info.addProperty("user_login", u.login);
        JsonObject o = new JsonObject();
        o.addProperty("id", u.id);
        o.addProperty("two_factor", false);
        o.add("info", info);
        o.addProperty("user_type", "physic");
        o.addProperty("user_login", u.login);
        o.addProperty("user_phone", "998" + u.phone);
        o.addProperty("user_email", u.email);
        return o;
    }

    // ---------------------------------------------------------------- cards

    private static Bank.Card card(Bank.User user, JsonObject body) {
        String id = Bank.str(body, "card_id");
        for (Bank.Card c : user.cards) if (c.id.equals(id)) return c;
        throw new Bank.BankError(Bank.REFUSED, "Card not found");
    }

    /** AvailableCardDataItem: the cards the bank issued to the user that are not in the app yet. */
    private JsonElement availableCards(Bank.User user) {
        JsonObject all = data.getAsJsonObject("available_cards");
        JsonArray list = new JsonArray();
        if (!all.has(user.id)) return list;
        for (JsonElement e : all.getAsJsonArray(user.id)) {
            String number = Bank.str(e.getAsJsonObject(), "card_number");
            boolean added = false;
            for (Bank.Card c : user.cards) added |= c.pan.equals(number);
            if (!added) {
                JsonObject o = e.getAsJsonObject().deepCopy();
                o.addProperty("card_number", Bank.maskPan(number));
                list.add(o);
            }
        }
        return list;
    }

    /** NfcCardDataResponse: the user's cards of the vendors the phone's wallet takes. */
    private JsonElement nfcCards(Bank.User user) {
        JsonArray vendors = data.getAsJsonArray("nfc_vendors");
        JsonArray list = new JsonArray();
        for (Bank.Card c : user.cards) {
            if (!vendors.contains(new com.google.gson.JsonPrimitive(c.vendor)) || !"active".equals(c.state)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("card_id", c.id);
            o.addProperty("ext_customer_id", user.id);
            o.addProperty("masked_pan", Bank.maskPan(c.pan));
            o.addProperty("first_name", user.firstName);
            o.addProperty("last_name", user.family);
            list.add(o);
        }
        return list;
    }

    /** The user's operations (newest first) that took money from this card or brought money to it. */
    private List<JsonObject> operations(Bank.User user, Bank.Card card, String begin, String end) {
        List<JsonObject> out = new ArrayList<>();
        String pan = Bank.maskPan(card.pan);
        for (JsonObject h : bank.history(user, begin, end, null)) {
            boolean debit = pan.equals(Bank.str(h, "sender")) && "debit".equals(Bank.str(h, "op_type"));
            if (!debit && !pan.equals(Bank.str(h, "receiver"))) continue;
            h.addProperty("credit", !debit);
            out.add(h);
        }
        return out;
    }

    /** CardHistoryItem: udate yyyyMMdd and utime HHmmss as numbers, reqamt in tiyin. */
    private JsonElement uzcardHistory(Bank.User user, Bank.Card card, String begin, String end) {
        JsonArray list = new JsonArray();
        for (JsonObject h : operations(user, card, begin, end)) {
            String date = Bank.str(h, "date");
            boolean credit = h.get("credit").getAsBoolean();
            JsonObject o = new JsonObject();
            o.addProperty("utrnno", Long.parseLong(Bank.str(h, "id")));
            o.addProperty("hpan", Bank.maskPan(card.pan));
            o.addProperty("udate", Integer.parseInt(date.substring(0, 10).replace("-", "")));
            o.addProperty("utime", Integer.parseInt(date.substring(11).replace(":", "")));
            o.addProperty("reqamt", Long.parseLong(Bank.str(h, "amount")));
            o.addProperty("merchantName", counterpart(h, credit));
            o.addProperty("credit", credit);
            o.addProperty("reversal", false);
            o.addProperty("resp", 0);
            list.add(o);
        }
        return list;
    }

    /** VisaHistoryItem, or with authorizations VisaAuthorizationItem; amounts in the card's currency. */
    private JsonElement visaHistory(Bank.User user, Bank.Card card, String begin, String end, boolean authorizations) {
        if (!"visa".equals(card.vendor)) throw new Bank.BankError(Bank.REFUSED, "This is not a Visa card");
        JsonArray list = new JsonArray();
        for (JsonObject h : operations(user, card, begin, end)) {
            boolean credit = h.get("credit").getAsBoolean();
            long amount = Long.parseLong(Bank.str(h, "amount"));
            JsonObject o = new JsonObject();
            if (authorizations) {
                o.addProperty("tran_date_time", Bank.str(h, "date"));
                o.addProperty("tran_amt", (credit ? amount : -amount) / 100.0);
                o.addProperty("amount_net", (credit ? amount : -amount) / 100.0);
                o.addProperty("tran_ccy", card.currency);
                o.addProperty("accnt_ccy", card.currency);
                o.addProperty("abvr_name", counterpart(h, credit));
                o.addProperty("tran_type", credit ? "credit" : "debit");
                o.addProperty("response_code", "00");
                o.addProperty("response_text", "Approved");
                o.addProperty("response_success", true);
            } else {
                o.addProperty("transaction_date", Bank.str(h, "date"));
                o.addProperty("amount", credit ? amount : -amount);
                o.addProperty("transaction_amount", credit ? amount : -amount);
                o.addProperty("currency", card.currency);
                o.addProperty("transaction_currency", card.currency);
                o.addProperty("merchant_name", counterpart(h, credit));
                o.addProperty("description", Bank.str(h, "description"));
                o.addProperty("transaction_type", credit ? "credit" : "debit");
            }
            list.add(o);
        }
        return list;
    }

    private static String counterpart(JsonObject h, boolean credit) {
        String name = credit ? Bank.str(h, "sender_name") : Bank.str(h, "receiver_name");
        return name != null ? name : credit ? Bank.str(h, "sender") : Bank.str(h, "receiver");
    }

    /** CardBranchData: the branches that issue this card's vendor, where its new card is picked up. */
    private JsonElement branches(Bank.Card card) {
        JsonArray list = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("card_branches")) {
            JsonObject b = e.getAsJsonObject().deepCopy();
            if (b.remove("vendors").getAsJsonArray().contains(new com.google.gson.JsonPrimitive(card.vendor))) list.add(b);
        }
        JsonObject o = new JsonObject();
        o.add("branches", list);
        return o;
    }

    // ---------------------------------------------------------------- QR payment

    /**
     * DeeplinkQrData: the scanned text read as the app's QR parser reads it (key=value pairs after an optional "?",
     * split by '&', ';' or line breaks); a payment QR (qr_id, an amount within the QR limits) gets the app's
     * link to its payment screen, which pays it through qr/prepayment/ and qr/payment/.
     */
    private JsonElement qrDeeplink(String text) {
        if (text == null) throw new Bank.BankError(Bank.REFUSED, "QR code not recognised");
        Map<String, String> pairs = new HashMap<>();
        for (String pair : text.substring(text.indexOf('?') + 1).split("[&;\\r\\n]")) {
            int eq = pair.indexOf('=');
            if (eq > 0) pairs.put(java.net.URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8).trim().toLowerCase(),
                    java.net.URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8).trim());
        }
        String qrId = pairs.get("qr_id");
        if (qrId == null || qrId.isEmpty()) throw new Bank.BankError(Bank.REFUSED, "QR code not recognised");
        String amount = pairs.get("amount");
        if (amount != null && !amount.isEmpty()) {
            JsonObject limits = data.getAsJsonObject("qr");
            double sum = Double.parseDouble(amount);
            if (sum < limits.get("min_payment").getAsDouble() || sum > limits.get("max_payment").getAsDouble()) {
                throw new Bank.BankError(Bank.REFUSED, "The QR's amount is outside the QR payment limits");
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("deeplink", "iym://payments/qr?type=munis&param="
                + java.net.URLEncoder.encode(text, StandardCharsets.UTF_8).replace("+", "%20"));
        return o;
    }

    /** PrepaymentData: the merchant of the scanned QR (qr_id) within the QR limits; qr/payment/ sends the code. */
    private JsonElement qrPrepayment(Bank.User user, JsonObject body) {
        String qrId = Bank.str(body, "qr_id");
        if (qrId == null || qrId.isEmpty()) throw new Bank.BankError(Bank.REFUSED, "QR code not recognised");
        JsonObject merchant = data.getAsJsonObject("qr").deepCopy();
        merchant.addProperty("id", Bank.str(body, "supplier_id") != null ? Bank.str(body, "supplier_id") : qrId);
        merchant.addProperty("title", "QR " + qrId);
        String code = bank.preparePayment(user, Bank.str(body, "from"), merchant, Bank.str(body, "amount"), null);
        long amount = Bank.tiyin(Bank.str(body, "amount"));
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("amount", amount);
        o.addProperty("commission", 0);
        o.addProperty("total", amount);
        return o;
    }

    // ---------------------------------------------------------------- uploads, identification

    /**
     * UploadData: keeps the multipart "image" part under a new name for this user; a card design (user/image/load/)
     * is also named as the design made of it (image_with_logo: no logo layer here, the image itself), which the app
     * shows from uploads/ and sends with the card issue.
     */
    private JsonElement upload(Extra extra, HttpExchange ex, boolean design) {
        byte[] image = imagePart(ex);
        if (image == null || image.length == 0) throw new Bank.BankError(Bank.REFUSED, "No image sent");
        String name = "image_" + nextImage++ + ".jpg";
        extra.images.put(name, image);
        JsonObject o = new JsonObject();
        o.addProperty("image_name", name);
        if (design) o.addProperty("image_with_logo", name);
        return o;
    }

    /** GET uploads/<name> (no token: the app's image loader sends none): an uploaded image. */
    private JsonElement uploaded(String name) {
        for (Extra extra : extras.values()) {
            if (extra.images.containsKey(name)) return new BankServer.Raw("image/jpeg", extra.images.get(name));
        }
        throw new Bank.BankError(Bank.REFUSED, "Image not found");
    }

    /** Whether the user uploaded an image of this name. */
    boolean uploadedBy(Bank.User user, String name) {
        synchronized (bank) {
            Extra extra = extras.get(user);
            return extra != null && extra.images.containsKey(name);
        }
    }

    /** The bytes of the form part named "image" of a multipart/form-data body, or null. */
    private static byte[] imagePart(HttpExchange ex) {
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        int at = type.indexOf("boundary=");
        if (!type.startsWith("multipart/") || at < 0) return null;
        String text;
        try (InputStream in = ex.getRequestBody()) {
            text = new String(in.readAllBytes(), StandardCharsets.ISO_8859_1);
        } catch (IOException e) {
            throw new Bank.BankError(Bank.REFUSED, "Upload broken off");
        }
        for (String part : text.split("--" + type.substring(at + 9).replace("\"", ""))) {
            int headEnd = part.indexOf("\r\n\r\n");
            if (headEnd < 0 || !part.substring(0, headEnd).contains("name=\"image\"")) continue;
            String content = part.substring(headEnd + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            return content.getBytes(StandardCharsets.ISO_8859_1);
        }
        return null;
    }

    /** IdentificationData: the three passport photos must be this user's uploads. */
    private JsonElement identification(Extra extra, JsonObject body) {
        for (String key : new String[] {"passport_main", "passport_reg_page", "client_with_passport"}) {
            if (!extra.images.containsKey(String.valueOf(Bank.str(body, key)))) {
                throw new Bank.BankError(Bank.REFUSED, "Upload the passport photos first");
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("application_id", nextApplication++);
        o.addProperty("product_id", body.has("product_id") ? body.get("product_id").getAsInt() : 0);
        extra.identification = o;
        return o;
    }

    // ---------------------------------------------------------------- contacts

    /** SetContactData: a new phone or e-mail waits for the SMS code sent to the user's phone. */
    private JsonElement setContact(Bank.User user, Extra extra, String contact) {
        if (contact == null || contact.isEmpty()) throw new Bank.BankError(Bank.REFUSED, "Enter a phone or e-mail");
        extra.contact = contact;
        extra.contactCode = bank.newOtp(user.phone);
        return contactData(user, bank.maskedPhone(user.phone));
    }

    private JsonElement confirmContact(Bank.User user, Extra extra, String code) {
        if (extra.contactCode == null || !extra.contactCode.equals(code)) throw new Bank.BankError(Bank.WRONG_OTP, "Wrong SMS code");
        if (extra.contact.contains("@")) user.email = extra.contact;
        else bank.changePhone(user, extra.contact);
        extra.contact = extra.contactCode = null;
        return contactData(user, null);
    }

    private JsonObject contactData(Bank.User user, String sendTo) {
        JsonObject o = new JsonObject();
        if (sendTo != null) o.addProperty("send_to", sendTo);
        o.addProperty("full_name", Bank.holder(user));
        o.addProperty("phone", "998" + user.phone);
        for (Bank.Card c : user.cards) if (c.main) o.addProperty("connected_card", Bank.maskPan(c.pan));
        return o;
    }
}

/*
 * Stand-in for the bank's server, which can't be had: the routes of BankServer for the user's cards
 * (state, PIN, limits, security settings, SMS info, cashback), the user's profile (sessions, settings,
 * phone and e-mail with SMS codes, pushes) and reference lists, in the same envelope (BankServer wraps
 * what these return; a Bank.BankError becomes the error answer). Card rules and the lists come from
 * stubs/server/data/cards.json.
 *
 * Served (POST; all but logout/, branches/, public/offer/ and offers/* with "Authorization: Bearer <access token>"):
 *   user/card/block/, user/card/unblock/, user/card/edit/, user/card/delete/, user/cards/revision/,
 *   v1/user/card/details/, user/card/pin/config/, user/card/pin/set/, user/card/pin/set/confirm/,
 *   card/pin/reset/, visas/pin/count/reset/, card/reissue/info/                CardsNewApi
 *   card/pin/reset/confirm/, card/cvv/, visas/cvv/, visas/check/3dsecure/,
 *   visas/connect/3dsecure/, card/limits/, card/limits/set/                     CardsService
 *   visas/mb/get/, visas/mb/bind/, visas/mb/unbind/                             SmsInfoApi
 *   user/card/credentials/, user/card/credit/, user/card/credit/get/, user/card/cashback/,
 *   user/card/cashback/withdrawal/, v1/user/card/cashback/create-loyalty/       CreditCardApi
 *   card/holder/, card/byphone/, cards/products/, icons/, user/devices/, user/devices/terminate/,
 *   user/devices/terminate/others/, user/settings/set/, push/set/,
 *   contacts/set/phone/, contacts/set/phone/confirm/, contacts/set/email/,
 *   contacts/set/email/pre/confirm/, contacts/set/email/confirm/                Api (MyHomeApi: card/holder/, card/byphone/)
 *   push/, push/new/mass/, push/new/personal/, push/new/count/, branches/        InfoApi
 *   (branches/: a filter that names a type of office, e.g. "visa_stmt", picks the offices of that type ("types"
 *   in cards.json); any other filter is text to find in their names and addresses)
 *   banners/ BannerApi (images/* at this host); user/devices/check/ SecureApi (the device report is kept);
 *   surveys/get/, surveys/save/ SurveyApi; logout/ SessionApi (logout token)
 *   user/card/info/ CreditCardApi (the card details screen's widgets and actions, with links to the card's settings,
 *   PIN, 3-D Secure and SMS info screens); user/card/credit/, user/card/credit/get/ a credit card's (seed type
 *   "credit") limit, spent and payments, the limit granted when asked for (get/); public/offer/ InfoApi, PUBGCardApi (no
 *   token; the offers of the code sent, or of the key the game cashback sends; the offer's file, offers/<code>.pdf, is
 *   a one-page PDF of its name and description); receivers/ (type vd, mcms or
 *   cupme: the cards sent to by Visa Direct, money send or UnionPay, InternationalRoutes'), receiver/update/,
 *   receiver/delete/ ReceiversServiceApi
 *   (no "pagination" block: the envelope carries data only); wallets/ WalletService; history/transfer/ InfoApi
 *   cards/add/, cards/add/confirm/, uzcard/prereissue/, uzcard/reissue/, visas/prereissue/, visas/reissue/,
 *   visas/fraud/get/, visas/fraud/set/, card/tokens/, card/tokens/remove/      Api
 *   card/history/                                                               CardOperationsHistoryApi
 *   pubg/cashback-info/ {id}: the card's game cashback (pubg_cashback in cards.json: the card types that have it),
 *   pubg/set-uid/, pubg/package-list/ (its pockets), pubg/topup/, pubg/history/   PUBGCardApi
 */
package stubs.bank;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class CardRoutes {

    private static final Set<String> PATHS = Set.of("user/card/block/", "user/card/unblock/", "user/card/edit/",
            "user/card/delete/", "user/cards/revision/", "v1/user/card/details/", "user/card/pin/config/",
            "user/card/pin/set/", "user/card/pin/set/confirm/", "card/pin/reset/", "visas/pin/count/reset/",
            "card/pin/reset/confirm/", "card/reissue/info/", "card/limits/", "card/limits/set/", "card/cvv/",
            "visas/cvv/", "visas/check/3dsecure/", "visas/connect/3dsecure/", "visas/mb/get/", "visas/mb/bind/",
            "visas/mb/unbind/", "user/card/credentials/", "user/card/credit/", "user/card/credit/get/",
            "user/card/cashback/", "user/card/cashback/withdrawal/", "v1/user/card/cashback/create-loyalty/",
            "card/holder/", "card/byphone/", "cards/products/", "icons/", "user/devices/", "user/devices/check/", "user/devices/terminate/",
            "user/devices/terminate/others/", "user/settings/set/", "push/set/", "contacts/set/phone/",
            "contacts/set/phone/confirm/", "contacts/set/email/", "contacts/set/email/pre/confirm/",
            "contacts/set/email/confirm/", "push/", "push/new/mass/", "push/new/personal/", "push/new/count/",
            "branches/", "banners/", "surveys/get/", "surveys/save/", "logout/", "user/card/info/", "public/offer/",
            "receivers/", "receiver/update/", "receiver/delete/", "wallets/", "history/transfer/", "cards/add/",
            "cards/add/confirm/", "uzcard/prereissue/", "uzcard/reissue/", "visas/prereissue/", "visas/reissue/",
            "visas/fraud/get/", "visas/fraud/set/", "card/tokens/", "card/tokens/remove/", "card/history/", "pubg/cashback-info/", "pubg/set-uid/",
            "pubg/package-list/", "pubg/topup/", "pubg/history/");

    /** What the bank keeps about a card beyond its balance: PIN, limits, security switches, cashback. */
    private static final class CardExtra {
        String pin, pendingPin, cvv;
        JsonArray limits;
        boolean secure3d, smsInfo, cashbackActive, reissuing;
        long creditLimit;
        JsonObject fraud;
        long cashbackUsed;
        String pubgUid; // the game account the card's game cashback tops up
        double pubgUsed; // game cashback spent on top-ups, in sum
        final List<JsonObject> pubgTopUps = new java.util.ArrayList<>(); // newest first
    }

    /** What the bank keeps about a user's profile beyond Bank.User. */
    private static final class Profile {
        JsonObject settings;
        JsonElement deviceReport;
        String pushToken, pendingPhone, pendingPhoneCode, pendingEmail, emailCode, addCardCode;
        Bank.Card addingCard;
        boolean emailSmsChecked;
        int revision = 1;
        final Set<String> readPushes = new HashSet<>();
        final Map<String, JsonArray> surveyAnswers = new HashMap<>();
        final Set<String> favoriteReceivers = new HashSet<>(), deletedReceivers = new HashSet<>();
    }

    private final Bank bank;
    private final JsonObject data;
    private final Map<Bank.Card, CardExtra> extras = new HashMap<>();
    private final Map<Bank.User, Profile> profiles = new HashMap<>();
    /** The receivers of the user's Visa Direct, UnionPay or money send transfers of a type (InternationalRoutes). */
    java.util.function.BiFunction<Bank.User, String, JsonArray> visaReceivers = (user, type) -> new JsonArray();
    /** A provider of suppliers.json by its id (BankServer's). */
    java.util.function.Function<String, JsonObject> supplier = id -> null;

    CardRoutes(Bank bank, JsonObject data) {
        this.bank = bank;
        this.data = data;
        bank.maxDevices = data.get("max_devices").getAsInt();
    }

    /** The user's card order left at its code, as a draft application (LoanRoutes'); null: none. */
    java.util.function.Function<Bank.User, JsonObject> unconfirmedOrder = user -> null;

    boolean serves(String path) {
        return PATHS.contains(path) || path.startsWith("offers/");
    }

    JsonElement dispatch(String path, JsonObject body, HttpExchange ex) {
        String authorization = ex.getRequestHeaders().getFirst("Authorization");
        if (path.equals("logout/")) {
            bank.end(bank.byLogout(authorization));
            return null;
        }
        if (path.equals("branches/")) return branches(Bank.str(body, "filter"));
        if (path.equals("public/offer/")) return offers(Bank.str(body, body.has("key") ? "key" : "code"), ex.getRequestHeaders().getFirst("Host"));
        if (path.startsWith("offers/")) return offerFile(path.substring("offers/".length(), path.length() - 1));
        Bank.Tokens session = path.startsWith("user/devices/") ? bank.signedIn(authorization) : bank.tokens(authorization);
        if (path.equals("banners/")) return banners(ex.getRequestHeaders().getFirst("Host"));
        synchronized (bank) {
            session.device = ex.getRequestHeaders().getFirst("X-MobileDevice");
            session.version = ex.getRequestHeaders().getFirst("X-MobileVersion");
            session.lastUse = System.currentTimeMillis();
            Bank.User user = session.user;
            Profile profile = profiles.computeIfAbsent(user, u -> new Profile());
            if (path.startsWith("user/card/") || path.startsWith("card/") || path.startsWith("visas/")
                    || path.startsWith("v1/user/card/") || path.startsWith("uzcard/")) {
                if (!path.equals("card/holder/") && !path.equals("card/byphone/")) {
                    Bank.Card card = card(user, body);
                    if (path.startsWith("visas/") && !"visa".equals(card.vendor)) {
                        throw new Bank.BankError(Bank.REFUSED, "This is not a Visa card");
                    }
                    return cardCall(user, profile, card, path, body);
                }
            }
            if (path.equals("pubg/package-list/")) return pubgPackages();
            if (path.startsWith("pubg/")) return pubgCall(user, card(user, body), path, body);
            return userCall(user, profile, session, path, body);
        }
    }

    // ---------------------------------------------------------------- cards

    /** The user's card named by "card_id" (CardsNewApi, CardsService) or "id" (CreditCardApi, SetPinRequest). */
    private static Bank.Card card(Bank.User user, JsonObject body) {
        String id = body.has("card_id") ? Bank.str(body, "card_id") : Bank.str(body, "id");
        for (Bank.Card c : user.cards) if (c.id.equals(id)) return c;
        throw new Bank.BankError(Bank.REFUSED, "Card not found");
    }

    private CardExtra extra(Bank.Card card) {
        return extras.computeIfAbsent(card, c -> {
            CardExtra e = new CardExtra();
            e.limits = data.getAsJsonObject("limits").has(c.vendor)
                    ? data.getAsJsonObject("limits").getAsJsonArray(c.vendor).deepCopy() : new JsonArray();
            for (JsonElement l : e.limits) l.getAsJsonObject().addProperty("currency", c.currency);
            e.cvv = String.format("%03d", Math.floorMod(c.pan.hashCode(), 1000));
            return e;
        });
    }

    private JsonElement cardCall(Bank.User user, Profile profile, Bank.Card card, String path, JsonObject body) {
        CardExtra extra = extra(card);
        switch (path) {
            case "user/card/block/":
                if (!"active".equals(card.state)) throw new Bank.BankError(Bank.REFUSED, "The card is not active");
                card.state = "blocked_by_user";
                return null;
            case "user/card/unblock/":
                if (!"blocked_by_user".equals(card.state)) {
                    throw new Bank.BankError(Bank.REFUSED, "Only a card blocked in the app can be unblocked here");
                }
                card.state = "active";
                return null;
            case "user/card/edit/": {
                String title = Bank.str(body, "title");
                if (title != null && !title.isBlank()) card.title = title;
                if (flag(body, "is_main")) for (Bank.Card c : user.cards) c.main = c == card;
                if (body.has("order")) {
                    user.cards.remove(card);
                    user.cards.add(Math.max(0, Math.min(body.get("order").getAsInt(), user.cards.size())), card);
                }
                profile.revision++;
                return cardJson(card);
            }
            case "user/card/delete/":
                if (card.main) throw new Bank.BankError(Bank.REFUSED, "Choose another main card first");
                user.cards.remove(card);
                profile.revision++;
                return cardJson(card);
            case "v1/user/card/details/": {
                JsonArray requisites = new JsonArray();
                requisites.add(labelValue("Holder", Bank.holder(user)));
                requisites.add(labelValue("Card number", Bank.maskPan(card.pan)));
                requisites.add(labelValue("Expires", card.expire.substring(0, 2) + "/" + card.expire.substring(2)));
                requisites.add(labelValue("Account", card.account));
                requisites.add(labelValue("Bank code (MFO)", card.mfo));
                requisites.add(labelValue("Currency", card.currency));
                JsonObject d = new JsonObject();
                d.addProperty("pan", Bank.maskPan(card.pan));
                d.add("requisites", requisites);
                if (card.supplierId != null) { // a transport card: its provider, whose payment's fields take its whole number
                    JsonObject s = supplier.apply(card.supplierId);
                    d.addProperty("pan", card.pan);
                    d.addProperty("supplier_id", card.supplierId);
                    d.addProperty("supplier_menu_id", Bank.str(s.getAsJsonArray("menus").get(0).getAsJsonObject(), "id"));
                    d.add("supplier", s);
                }
                return d;
            }
            case "user/card/info/": return cardInfo(card);
            case "user/card/pin/config/": { // the set-PIN screen's deep link, as the details' "Set PIN" link opens it
                JsonObject d = pinLengths(new JsonObject());
                d.add("action", link(card, "set_pin", "Set PIN").get("action"));
                return d;
            }
            case "user/card/pin/set/": {
                String pin = Bank.str(body, "pin");
                int length = data.get("pin_length").getAsInt();
                if (pin == null || !pin.matches("\\d{" + length + "}")) throw new Bank.BankError(Bank.REFUSED, "Invalid PIN");
                extra.pendingPin = pin;
                bank.sendTransferOtp(user);
                JsonObject d = new JsonObject();
                d.addProperty("with_confirm", true);
                d.addProperty("send_to", bank.maskedPhone(user.phone));
                return d;
            }
            case "user/card/pin/set/confirm/":
                if (extra.pendingPin == null || !extra.pendingPin.equals(Bank.str(body, "pin"))) {
                    throw new Bank.BankError(Bank.REFUSED, "Set the PIN first");
                }
                bank.takeOtp(user, Bank.str(body, "code"));
                extra.pin = extra.pendingPin;
                extra.pendingPin = null;
                if ("should_set_pin".equals(card.state)) card.state = "active";
                return null;
            case "card/pin/reset/":
            case "visas/pin/count/reset/": {
                bank.sendTransferOtp(user);
                JsonObject d = pinLengths(new JsonObject());
                d.addProperty("send_to", bank.maskedPhone(user.phone));
                d.addProperty("sms", true);
                return d;
            }
            case "card/pin/reset/confirm/":
                bank.takeOtp(user, Bank.str(body, "code"));
                if (Bank.str(body, "pin") != null) extra.pin = Bank.str(body, "pin");
                if ("blocked_by_pin".equals(card.state)) card.state = "active";
                return null;
            case "card/reissue/info/": return reissueInfo(card);
            case "card/limits/": return limitsLeft(user, card, extra.limits.deepCopy());
            case "card/limits/set/": return limitsLeft(user, card, setLimits(extra, body));
            case "card/cvv/":
            case "visas/cvv/": {
                // The bank sends the CVV in an SMS; the answer says where.
                JsonObject d = new JsonObject();
                d.addProperty("send_to", bank.maskedPhone(user.phone));
                return d;
            }
            case "visas/connect/3dsecure/":
                extra.secure3d = true;
                return phoneSwitch(user, true);
            case "visas/check/3dsecure/": return phoneSwitch(user, extra.secure3d);
            case "visas/mb/bind/":
            case "visas/mb/unbind/":
                extra.smsInfo = path.equals("visas/mb/bind/");
                return phoneSwitch(user, extra.smsInfo);
            case "visas/mb/get/": return phoneSwitch(user, extra.smsInfo);
            case "user/card/credentials/": {
                if (!"active".equals(card.state)) throw new Bank.BankError(Bank.REFUSED, "The card is not active");
                JsonObject d = new JsonObject();
                d.addProperty("pan", card.pan);
                // YYMM, as the processing keeps it: the app turns it by pairs into MMYY for the card data's "## / ##"
                d.addProperty("expiry", card.expire.substring(2) + card.expire.substring(0, 2));
                d.addProperty("cvv", "visa".equals(card.vendor) ? extra.cvv : ""); // a Uzcard or Humo card has none
                return d;
            }
            case "uzcard/prereissue/":
            case "visas/prereissue/":
            case "uzcard/reissue/":
            case "visas/reissue/": return reissue(user, card, extra, path.contains("/pre"), body);
            case "card/history/": return cardHistory(user, card, Bank.str(body, "begin_date"), Bank.str(body, "end_date"));
            case "visas/fraud/get/": return fraud(extra);
            case "visas/fraud/set/": {
                JsonObject f = fraud(extra);
                for (String key : new String[] {"pos", "atm", "ecomm", "country_list"}) if (body.has(key)) f.add(key, body.get(key));
                f.addProperty("country_filter", f.getAsJsonArray("country_list").size() > 0);
                JsonArray saved = new JsonArray(); // SetFraudResponse reads its data as a list: the settings kept
                saved.add(f.deepCopy());
                return saved;
            }
            case "card/tokens/": return new JsonArray(); // no token is ever issued: the card SDK's digitizing is refused
            case "card/tokens/remove/": throw new Bank.BankError(Bank.REFUSED, "Token not found");
            case "user/card/credit/":
            case "user/card/credit/get/": {
                if (!"credit".equals(card.type)) throw new Bank.BankError(Bank.REFUSED, "This is not a credit card");
                // Asking (get/) for the limit grants the product's limit: it is added to what the card may spend.
                if (path.endsWith("get/") && extra.creditLimit == 0) {
                    extra.creditLimit = data.getAsJsonObject("credit").get("limit").getAsLong();
                    card.balance += extra.creditLimit;
                }
                return creditState(user, card, extra);
            }
            case "v1/user/card/cashback/create-loyalty/":
                extra.cashbackActive = true;
                return null;
            case "user/card/cashback/": return cashback(user, card, extra);
            case "user/card/cashback/withdrawal/": {
                long amount = body.has("amount") ? body.get("amount").getAsLong() : 0;
                if (!extra.cashbackActive) throw new Bank.BankError(Bank.REFUSED, "Cashback is not active");
                if (amount <= 0 || amount > cashbackBalance(user, card, extra)) {
                    throw new Bank.BankError(Bank.REFUSED, "Not enough cashback");
                }
                extra.cashbackUsed += amount;
                card.balance += amount;
                JsonObject d = new JsonObject();
                d.addProperty("transfer_id", System.currentTimeMillis());
                d.addProperty("state", "success");
                return d;
            }
            default: throw new IllegalStateException(path);
        }
    }

    /**
     * CreditCardInfoResponse: the card details screen's title, its card's widgets and the actions its card's state
     * allows; the card's history, statement, settings, PIN and (Visa) security and SMS info are the app's links to
     * their screens.
     */
    private JsonObject cardInfo(Bank.Card card) {
        JsonArray components = new JsonArray();
        components.add(action("requisites", "Requisites"));
        components.add(link(card, "history", "History"));
        components.add(link(card, "statement", "Statement"));
        components.add(link(card, "settings", "Card settings"));
        components.add(link(card, "set_pin", "Set PIN"));
        if ("visa".equals(card.vendor)) {
            components.add(link(card, "security", "3-D Secure"));
            components.add(link(card, "sms_info", "SMS info"));
            components.add(action("visa_alias", "Link a phone number"));
        }
        components.add(action("reissue", "Reissue the card"));
        components.add(action("overlay", "security_menu", "security_menu", "Card security"));
        // The security menu (overlays.security_menu): the sheet lists its first section's first widget's actions.
        JsonArray security = new JsonArray();
        if ("visa".equals(card.vendor)) security.add(action("reset_pin", "Reset PIN attempts"));
        if ("active".equals(card.state)) security.add(action("block", "Block the card"));
        if ("blocked_by_user".equals(card.state)) security.add(action("unblock", "Unblock the card"));
        if (!card.main) security.add(action("card_delete", "Delete the card"));
        JsonObject header = new JsonObject();
        header.addProperty("title", "Card security");
        JsonObject menu = new JsonObject();
        menu.addProperty("key", "security_menu");
        menu.add("header", header);
        JsonArray menuWidgets = new JsonArray();
        menuWidgets.add(actions("security", security));
        menu.add("sections", sections("security", menuWidgets));
        JsonObject overlays = new JsonObject();
        overlays.add("security_menu", menu);
        JsonObject widget = actions("actions", components);
        JsonArray widgets = new JsonArray();
        widgets.add(widget("card_details")); // the card's number, expiry and CVV, shown from user/card/credentials/
        if ("humo".equals(card.vendor)) widgets.add(widget("cashback"));
        for (JsonElement t : data.getAsJsonObject("pubg_cashback").getAsJsonArray("card_types")) {
            if (t.getAsString().equals(card.type)) widgets.add(widget("pubg_cashback"));
        }
        widgets.add(widget);
        // The screen draws the card's options from the second section; the first is the card itself.
        JsonArray sections = sections("card", new JsonArray());
        sections.addAll(sections("main", widgets));
        JsonObject meta = new JsonObject();
        meta.addProperty("title", card.title);
        JsonObject d = new JsonObject();
        d.add("meta", meta);
        d.add("overlays", overlays);
        d.add("sections", sections);
        return d;
    }

    /** A list_actions widget of these actions. */
    private static JsonObject actions(String key, JsonArray components) {
        JsonObject widget = new JsonObject();
        widget.addProperty("type", "list_actions");
        widget.addProperty("key", key);
        widget.add("components", components);
        return widget;
    }

    /** A list of one section holding these widgets. */
    private static JsonArray sections(String key, JsonArray widgets) {
        JsonObject section = new JsonObject();
        section.addProperty("key", key);
        section.add("widgets", widgets);
        JsonArray sections = new JsonArray();
        sections.add(section);
        return sections;
    }

    private static JsonObject widget(String type) {
        JsonObject w = new JsonObject();
        w.addProperty("type", type);
        w.addProperty("key", type);
        return w;
    }

    private static JsonObject action(String method, String title) {
        return action("method", method, method, title);
    }

    /** An action that opens the app's screen of this card (its DeepLink iym://cards/<id>/<screen>). */
    private static JsonObject link(Bank.Card card, String screen, String title) {
        return action("deeplink", "iym://cards/" + card.id + "/" + screen, screen, title);
    }

    private static JsonObject action(String type, String value, String key, String title) {
        JsonObject a = new JsonObject();
        a.addProperty("type", type);
        a.addProperty("value", value);
        JsonObject o = new JsonObject();
        o.addProperty("key", key);
        o.addProperty("type", "button");
        o.addProperty("title", title);
        o.addProperty("is_enabled", true);
        o.add("action", a);
        return o;
    }

    /** BannerApi: the banners of cards.json, their images at the stand-in's own host. */
    private JsonArray banners(String host) {
        JsonArray banners = data.getAsJsonArray("banners").deepCopy();
        for (JsonElement b : banners) b.getAsJsonObject().addProperty("image", "http://" + host + "/" + Bank.str(b.getAsJsonObject(), "image"));
        return banners;
    }

    /** OfferResponse: the bank's offer texts of a code (cards.json), their file at the stand-in's own host. */
    private JsonArray offers(String code, String host) {
        JsonArray out = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("offers")) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            if (!String.valueOf(code).equals(Bank.str(o, "code"))) continue;
            JsonObject file = new JsonObject();
            file.addProperty("offer_id", o.get("id").getAsInt());
            file.addProperty("code", code);
            file.addProperty("lang", "ru");
            file.addProperty("type", "pdf");
            file.addProperty("url_full_path", "http://" + host + "/offers/" + code + ".pdf");
            o.add("file", file);
            out.add(o);
        }
        return out;
    }

    /** The PDF of the offer that offers() points at: "<code>.pdf". */
    private JsonElement offerFile(String file) {
        for (JsonElement e : data.getAsJsonArray("offers")) {
            JsonObject o = e.getAsJsonObject();
            if (file.equals(Bank.str(o, "code") + ".pdf")) {
                return new BankServer.Raw("application/pdf", CertificateRoutes.pdf(List.of(Bank.str(o, "name"), Bank.str(o, "description"))));
            }
        }
        throw new Bank.BankError(Bank.REFUSED, "Offer not found");
    }

    /**
     * The card's game cashback: its info; set-uid/ keeps the game account (UID: 8 to 15 digits, as the app's UID sheet
     * takes it); topup/ buys a package (pubg/package-list/) with the cashback for the UID, answered with the success
     * page's layout; history/ lists the top-ups (PUBGHistoryItemResponse), newest first, 20 a page from page 0.
     */
    private JsonElement pubgCall(Bank.User user, Bank.Card card, String path, JsonObject body) {
        CardExtra extra = extra(card);
        switch (path) {
            case "pubg/set-uid/": {
                String uid = Bank.str(body, "uid");
                if (uid == null || !uid.matches("\\d{8,15}")) throw new Bank.BankError(Bank.REFUSED, "Invalid UID");
                extra.pubgUid = uid;
                return null;
            }
            case "pubg/topup/": {
                if (extra.pubgUid == null) throw new Bank.BankError(Bank.REFUSED, "Enter the game UID first");
                JsonObject pack = null;
                for (JsonElement p : pubgPackages()) if (String.valueOf(Bank.str(body, "package_id")).equals(Bank.str(p.getAsJsonObject(), "id"))) pack = p.getAsJsonObject();
                if (pack == null) throw new Bank.BankError(Bank.REFUSED, "Package not found");
                if (pubgCashback(user, card).get("balance").getAsDouble() < pack.get("amount").getAsDouble()) {
                    throw new Bank.BankError(Bank.REFUSED, "Not enough cashback");
                }
                extra.pubgUsed += pack.get("amount").getAsDouble();
                JsonObject topUp = new JsonObject();
                topUp.add("amount", pack.get("bonus"));
                topUp.addProperty("uid", Long.parseLong(extra.pubgUid));
                topUp.addProperty("time", Bank.now("yyyy-MM-dd HH:mm:ss"));
                topUp.addProperty("status", "sent");
                extra.pubgTopUps.add(0, topUp);
                // The success page (bd_ui): a success_block with the top-up's text, a button_stack back to the card.
                JsonObject text = new JsonObject();
                text.addProperty("type", "text");
                text.addProperty("title", "UC sent");
                text.addProperty("subtitle", pack.get("bonus").getAsInt() + " UC go to the game account " + extra.pubgUid);
                JsonObject rendering = new JsonObject();
                rendering.addProperty("style", "H-2");
                text.add("rendering", rendering);
                JsonObject block = widget("success_block");
                block.add("components", new JsonArray());
                block.getAsJsonArray("components").add(text);
                JsonObject buttons = widget("button_stack");
                buttons.add("components", new JsonArray());
                buttons.getAsJsonArray("components").add(action("deeplink", "iym://cards/" + card.id, "card", "To the card"));
                JsonArray widgets = new JsonArray();
                widgets.add(block);
                widgets.add(buttons);
                JsonObject layout = new JsonObject();
                layout.addProperty("type", "pubg_top_up_success_page");
                layout.add("sections", sections("success", widgets));
                return layout;
            }
            case "pubg/history/": {
                int page = body.has("page") ? body.get("page").getAsInt() : 0;
                JsonArray list = new JsonArray();
                for (int i = page * 20; i < Math.min(extra.pubgTopUps.size(), page * 20 + 20); i++) list.add(extra.pubgTopUps.get(i).deepCopy());
                return list;
            }
            default: return pubgCashback(user, card);
        }
    }

    /** PUBGPackageResponse: a package for each pocket of cards.json, its amount the pocket's threshold (sum), its bonus the UC. */
    private JsonArray pubgPackages() {
        JsonArray list = new JsonArray();
        JsonArray pockets = data.getAsJsonObject("pubg_cashback").getAsJsonArray("pockets");
        for (int i = 0; i < pockets.size(); i++) {
            JsonObject p = new JsonObject();
            p.addProperty("id", i + 1);
            p.add("amount", pockets.get(i).getAsJsonObject().get("threshold"));
            p.add("bonus", pockets.get(i).getAsJsonObject().get("bonus"));
            list.add(p);
        }
        return list;
    }

    /**
     * PUBGCashbackInfoResponse: the card earns percent of what it spent (the user's history) as game cashback, in sum,
     * less what its top-ups took; its UID once set; next is the first pocket the balance has not passed (the last one
     * once all are passed).
     */
    private JsonObject pubgCashback(Bank.User user, Bank.Card card) {
        JsonObject rule = data.getAsJsonObject("pubg_cashback");
        long spent = 0;
        for (JsonObject h : bank.history(user, null, null, null)) {
            if ("debit".equals(Bank.str(h, "op_type")) && Bank.maskPan(card.pan).equals(Bank.str(h, "sender"))) {
                spent += debited(h);
            }
        }
        double balance = spent * rule.get("percent").getAsDouble() / 100 / 100 - extra(card).pubgUsed;
        JsonArray pockets = rule.getAsJsonArray("pockets");
        JsonObject next = pockets.get(pockets.size() - 1).getAsJsonObject();
        for (JsonElement p : pockets) {
            if (p.getAsJsonObject().get("threshold").getAsDouble() > balance) {
                next = p.getAsJsonObject();
                break;
            }
        }
        JsonObject d = new JsonObject();
        if (extra(card).pubgUid != null) d.addProperty("uid", Long.parseLong(extra(card).pubgUid));
        d.addProperty("balance", balance);
        d.addProperty("min_amount", rule.get("min_amount").getAsInt());
        d.add("next", next.deepCopy());
        return d;
    }

    /** The limit a credit card was granted (0 until asked for), which its balance holds beside the user's own money. */
    long creditLimit(Bank.Card card) {
        return extras.containsKey(card) ? extras.get(card).creditLimit : 0;
    }

    /**
     * CreditCardStateResponse: no limit yet (can_request) until it is asked for; then what the card spent of its limit
     * (limit less balance): nothing (paid, the next statement on the 1st of next month) or in the grace period, due
     * the grace days of cards.json after that statement, at least its minimal percent of the debt; what was paid into
     * the card since this period's start (the 1st) is taken off that minimal, which is 0 (paid) once it is covered.
     */
    private JsonObject creditState(Bank.User user, Bank.Card card, CardExtra extra) {
        JsonObject rule = data.getAsJsonObject("credit");
        JsonObject d = new JsonObject();
        if (extra.creditLimit == 0) {
            d.addProperty("state", "can_request");
            return d;
        }
        long spent = Math.max(0, extra.creditLimit - card.balance);
        Calendar statement = Calendar.getInstance();
        statement.set(Calendar.DAY_OF_MONTH, 1);
        statement.add(Calendar.MONTH, 1);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        d.addProperty("state", spent == 0 ? "paid" : "in_grace_period");
        d.addProperty("next_statement_date", format.format(statement.getTime()));
        statement.add(Calendar.DAY_OF_MONTH, rule.get("grace_days").getAsInt());
        d.addProperty("payment_due_date", format.format(statement.getTime()));
        d.add("limit", amount(card.currency, extra.creditLimit));
        d.add("spent", amount(card.currency, spent));
        long paid = 0;
        for (JsonObject h : bank.history(user, Bank.now("yyyy-MM-01"), null, null)) {
            if (Bank.maskPan(card.pan).equals(Bank.str(h, "receiver"))) paid += Long.parseLong(Bank.str(h, "nominal"));
        }
        long minimal = ((spent + paid) * rule.get("minimal_percent").getAsLong() + 99) / 100;
        d.add("minimal_payment", amount(card.currency, Math.max(0, minimal - paid)));
        d.add("total_payment", amount(card.currency, spent));
        return d;
    }

    /**
     * Reissue (uzcard/, visas/): the pre call checks that the card may be reissued and the paying card ("from",
     * in the card's currency) holds the fee, and sends the SMS code; the final call takes the code and the fee
     * and gives the card a new term of five years.
     */
    private JsonObject reissue(Bank.User user, Bank.Card card, CardExtra extra, boolean pre, JsonObject body) {
        JsonObject info = reissueInfo(card);
        if (!info.get("reissue").getAsBoolean()) throw new Bank.BankError(Bank.REFUSED, Bank.str(info, "reason_message"));
        boolean custom = body.has("custom_design") && !body.get("custom_design").isJsonNull() && body.get("custom_design").getAsInt() == 1;
        long fee = info.get(custom ? "fee_individual" : "fee").getAsLong();
        Bank.Card from = bank.ownCard(user, Bank.str(body, "from") != null ? Bank.str(body, "from") : card.id);
        if (!from.currency.equals(card.currency)) throw new Bank.BankError(Bank.REFUSED, "Pay the fee from a card in " + card.currency);
        if (from.balance < fee) throw new Bank.BankError(Bank.REFUSED, "Insufficient funds");
        JsonObject d = new JsonObject();
        if (pre) {
            bank.sendTransferOtp(user);
            extra.reissuing = true;
            d.addProperty("amount", fee);
            d.addProperty("send_to", bank.maskedPhone(user.phone));
            return d;
        }
        if (!extra.reissuing) throw new Bank.BankError(Bank.REFUSED, "Check the reissue first");
        bank.takeOtp(user, Bank.str(body, "code"));
        extra.reissuing = false;
        from.balance -= fee;
        card.expire = new SimpleDateFormat("MM").format(new Date())
                + String.format("%02d", (Integer.parseInt(new SimpleDateFormat("yy").format(new Date())) + 5) % 100);
        card.state = "active";
        profiles.get(user).revision++; // the app reloads its cards, and so the new expiry, when the revision changes
        d.addProperty("id", card.id);
        return d;
    }

    /**
     * CardOperationsHistoryDataResponse: the operations (user's history) that took money from this card
     * (account_net negative) or brought money to it, in minor units, between optional dates.
     */
    private JsonArray cardHistory(Bank.User user, Bank.Card card, String begin, String end) {
        JsonArray list = new JsonArray();
        String pan = Bank.maskPan(card.pan);
        for (JsonObject h : bank.history(user, begin, end, null)) {
            boolean out = pan.equals(Bank.str(h, "sender")) && "debit".equals(Bank.str(h, "op_type"));
            if (!out && !pan.equals(Bank.str(h, "receiver"))) continue;
            JsonArray details = new JsonArray();
            for (String[] row : new String[][] {{"Sender", "sender"}, {"Receiver", "receiver"}, {"Commission", "commission"}}) {
                if (Bank.str(h, row[1]) != null) details.add(detail(row[0], Bank.str(h, row[1])));
            }
            JsonObject o = new JsonObject();
            o.addProperty("transaction_id", Bank.str(h, "id"));
            o.addProperty("transaction_date", Bank.str(h, "date"));
            o.addProperty("merchant_name", out ? Bank.str(h, "receiver_name") != null ? Bank.str(h, "receiver_name") : Bank.str(h, "receiver")
                    : Bank.str(h, "sender_name"));
            // The card's own side: what left it (amount) or what it got (nominal); an exchange's sides are in two currencies.
            long[] sides = bank.exchangeSides(Bank.str(h, "id"));
            o.addProperty("account_net", out ? "-" + (sides != null ? sides[0] : Bank.str(h, "amount"))
                    : sides != null ? String.valueOf(sides[1]) : Bank.str(h, "nominal"));
            o.addProperty("account_currency", card.currency);
            o.addProperty("transaction_status", Bank.str(h, "state"));
            o.add("additional", details);
            list.add(o);
        }
        return list;
    }

    private static JsonObject detail(String name, String value) {
        JsonObject o = new JsonObject();
        o.addProperty("name", name);
        o.addProperty("value", value);
        return o;
    }

    private static JsonObject fraud(CardExtra extra) {
        if (extra.fraud == null) {
            extra.fraud = new JsonObject();
            extra.fraud.addProperty("operation_filter", true);
            extra.fraud.addProperty("pos", true);
            extra.fraud.addProperty("atm", true);
            extra.fraud.addProperty("ecomm", true);
            extra.fraud.addProperty("country_filter", false);
            extra.fraud.add("country_list", new JsonArray());
        }
        return extra.fraud;
    }

    private JsonObject pinLengths(JsonObject d) {
        d.addProperty("pin_min_count", data.get("pin_length").getAsInt());
        d.addProperty("pin_max_count", data.get("pin_length").getAsInt());
        return d;
    }

    /** Whether the card's term (expire, MMYY) has ended; a reissue gives it a new one. */
    static boolean expired(Bank.Card card) {
        return ("20" + card.expire.substring(2) + card.expire.substring(0, 2)).compareTo(new SimpleDateFormat("yyyyMM").format(new Date())) < 0;
    }

    /**
     * The limits with what is left of each (balance) after the day's operations from the card: card to card
     * transfers (p2p) for p2p_day, payments (p2s) for payment_day; no other operation is counted against a limit.
     */
    private JsonArray limitsLeft(Bank.User user, Bank.Card card, JsonArray limits) {
        String today = Bank.now("yyyy-MM-dd");
        for (JsonElement e : limits) {
            JsonObject l = e.getAsJsonObject();
            if (!l.has("value") || l.get("value").isJsonNull()) continue;
            String type = Map.of("p2p_day", "p2p", "payment_day", "p2s").get(Bank.str(l, "type"));
            long spent = 0;
            if (type != null) for (JsonObject h : bank.history(user, today, today, List.of(type))) {
                if (Bank.maskPan(card.pan).equals(Bank.str(h, "sender")) && "debit".equals(Bank.str(h, "op_type"))) spent += Long.parseLong(Bank.str(h, "amount"));
            }
            l.addProperty("balance", Math.max(0, l.get("value").getAsLong() - spent));
        }
        return limits;
    }

    /** A card can be reissued once it has expired (expire is MMYY); the fees are by card type. */
    private JsonObject reissueInfo(Bank.Card card) {
        boolean expired = expired(card);
        JsonObject d = new JsonObject();
        d.addProperty("reissue", expired);
        d.addProperty("reissue_individual", expired);
        d.add("fee", data.getAsJsonObject("reissue_fee").get(card.vendor));
        d.add("fee_individual", data.getAsJsonObject("reissue_individual_fee").get(card.vendor));
        if (!expired) d.addProperty("reason_message", "The card is valid until " + card.expire.substring(0, 2) + "/" + card.expire.substring(2));
        return d;
    }

    /** SetCardLimitRequest: each sent limit (by type) takes its value and status, within its maximum. */
    private static JsonArray setLimits(CardExtra extra, JsonObject body) {
        JsonArray sent = body.has("limits") ? body.getAsJsonArray("limits") : new JsonArray();
        for (JsonElement s : sent) {
            JsonObject l = s.getAsJsonObject();
            JsonObject kept = null;
            for (JsonElement k : extra.limits) if (k.getAsJsonObject().get("type").getAsString().equals(Bank.str(l, "type"))) kept = k.getAsJsonObject();
            if (kept == null) throw new Bank.BankError(Bank.REFUSED, "Unknown limit " + Bank.str(l, "type"));
            long value = l.has("value") ? l.get("value").getAsLong() : 0;
            if (value < 0 || value > kept.get("max_value").getAsLong()) {
                throw new Bank.BankError(Bank.REFUSED, "The limit is above its maximum");
            }
        }
        for (JsonElement s : sent) {
            JsonObject l = s.getAsJsonObject();
            for (JsonElement k : extra.limits) {
                JsonObject kept = k.getAsJsonObject();
                if (!kept.get("type").getAsString().equals(Bank.str(l, "type"))) continue;
                // A limit sent without a value (the app leaves a null out) is removed.
                if (l.has("value")) kept.add("value", l.get("value")); else kept.remove("value");
                if (l.has("status")) kept.add("status", l.get("status"));
            }
        }
        // Limits set in other apps (not_supported) are reset by a set from the app, as the app tells the user.
        extra.limits.asList().removeIf(k -> "not_supported".equals(Bank.str(k.getAsJsonObject(), "status")));
        return extra.limits.deepCopy();
    }

    private JsonObject phoneSwitch(Bank.User user, boolean enabled) {
        JsonObject d = new JsonObject();
        d.addProperty("phone", "998" + user.phone);
        d.addProperty("is_enabled", enabled);
        return d;
    }

    /** What a history item took from the card it was paid from (an exchange's sum side, not its amount in dollars). */
    private long debited(JsonObject h) {
        long[] sides = bank.exchangeSides(Bank.str(h, "id"));
        return sides != null ? sides[0] : Long.parseLong(Bank.str(h, "amount"));
    }

    /** Cashback, once activated: 1% of what the card spent (the user's history), less what was withdrawn. */
    private long cashbackBalance(Bank.User user, Bank.Card card, CardExtra extra) {
        if (!extra.cashbackActive) return 0;
        long spent = 0;
        for (JsonObject h : bank.history(user, null, null, null)) {
            if ("debit".equals(Bank.str(h, "op_type")) && Bank.maskPan(card.pan).equals(Bank.str(h, "sender"))) {
                spent += debited(h);
            }
        }
        return spent / 100 - extra.cashbackUsed;
    }

    private JsonObject cashback(Bank.User user, Bank.Card card, CardExtra extra) {
        JsonObject d = new JsonObject();
        d.addProperty("state", extra.cashbackActive ? "active" : "activate");
        d.add("balance", amount(card.currency, cashbackBalance(user, card, extra)));
        d.add("used", amount(card.currency, extra.cashbackUsed));
        JsonObject options = new JsonObject();
        options.addProperty("min_amount", 100);
        options.add("presets", new JsonArray());
        options.addProperty("is_keyboard_input_disabled", false);
        d.add("withdrawal_options", options);
        return d;
    }

    private static JsonObject amount(String currency, long amount) {
        JsonObject a = new JsonObject();
        a.addProperty("currency", currency);
        a.addProperty("amount", amount);
        return a;
    }

    /** UserCardsDataResponse. */
    private static JsonObject cardJson(Bank.Card c) {
        JsonObject o = new JsonObject();
        o.addProperty("id", c.id);
        o.addProperty("pan", Bank.maskPan(c.pan));
        o.addProperty("expire", c.expire.substring(2) + c.expire.substring(0, 2)); // the app reads year then month
        o.addProperty("is_main", c.main);
        o.addProperty("title", c.title);
        o.addProperty("pattern", c.pattern);
        o.addProperty("currency", c.currency);
        o.addProperty("type", c.type);
        o.addProperty("vendor", c.vendor);
        o.addProperty("account", c.account);
        return o;
    }

    private static JsonObject labelValue(String label, String value) {
        JsonObject o = new JsonObject();
        o.addProperty("label", label);
        o.addProperty("value", value);
        return o;
    }

    // ---------------------------------------------------------------- user, pushes, lists

    private JsonElement userCall(Bank.User user, Profile profile, Bank.Tokens session, String path, JsonObject body) {
        switch (path) {
            case "user/cards/revision/": {
                JsonObject d = new JsonObject();
                d.addProperty("revision", String.valueOf(profile.revision));
                return d;
            }
            case "card/holder/": { // by id, whole number, the masked number a history record gives (its repeat), or phone
                String pan = Bank.str(body, "pan");
                Bank.Card c = pan == null ? mainCard(Bank.str(body, "phone")) : pan.contains("*") ? bank.sentCard(user, pan) : bank.anyCard(pan);
                JsonObject d = new JsonObject();
                // The whole number: the card-to-card screen stars it itself and sends it back as the receiver.
                d.addProperty("card_number", c.pan);
                d.addProperty("holder", Bank.holder(c.owner));
                d.addProperty("fio", Bank.holder(c.owner));
                d.addProperty("firstName", c.owner.firstName);
                d.addProperty("lastName", c.owner.family);
                d.addProperty("issuerName", "Bank");
                d.addProperty("is_domestic", true);
                return d;
            }
            case "card/byphone/": {
                Bank.Card c = mainCard(Bank.str(body, "phone"));
                JsonObject d = new JsonObject();
                d.addProperty("card_id", Integer.parseInt(c.id));
                d.addProperty("pan", Bank.maskPan(c.pan));
                d.addProperty("holder", Bank.holder(c.owner));
                return d;
            }
            case "cards/products/": return products();
            case "icons/": return byField(data.getAsJsonArray("icons"), "type", Bank.str(body, "filter"));
            case "user/devices/": return devices(user, session);
            case "user/devices/check/": { // what the app found about the device; kept, not held against it
                profile.deviceReport = body.get("params");
                return null;
            }
            case "user/devices/terminate/": {
                for (Bank.Tokens t : bank.sessionsOf(user)) {
                    if (!t.session.equals(Bank.str(body, "id"))) continue;
                    if (t == session) throw new Bank.BankError(Bank.REFUSED, "This is the current session: log out instead");
                    bank.end(t);
                    return null;
                }
                throw new Bank.BankError(Bank.REFUSED, "Session not found");
            }
            case "user/devices/terminate/others/":
                for (Bank.Tokens t : bank.sessionsOf(user)) if (t != session) bank.end(t);
                return null;
            case "user/settings/set/":
                profile.settings = body;
                return null;
            case "push/set/":
                profile.pushToken = Bank.str(body, "token");
                return null;
            case "contacts/set/phone/": {
                String phone = Bank.phone(Bank.str(body, "phone"));
                if (phone.length() != 9) throw new Bank.BankError(Bank.REFUSED, "Invalid phone number");
                if (bank.userByPhone(phone) != null) throw new Bank.BankError(Bank.REFUSED, "The phone number is taken");
                profile.pendingPhone = phone;
                profile.pendingPhoneCode = bank.newOtp(phone);
                return contact(bank.maskedPhone(phone), user);
            }
            case "contacts/set/phone/confirm/":
                if (profile.pendingPhoneCode == null || !profile.pendingPhoneCode.equals(Bank.str(body, "code"))) {
                    throw new Bank.BankError(Bank.WRONG_OTP, "Wrong SMS code");
                }
                bank.changePhone(user, profile.pendingPhone);
                profile.pendingPhone = profile.pendingPhoneCode = null;
                return contact(null, user);
            case "contacts/set/email/": {
                String email = Bank.str(body, "email");
                if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Bank.BankError(Bank.REFUSED, "Invalid e-mail");
                profile.pendingEmail = email;
                profile.emailSmsChecked = false;
                bank.sendTransferOtp(user);
                return contact(bank.maskedPhone(user.phone), user);
            }
            case "contacts/set/email/pre/confirm/":
                if (profile.pendingEmail == null) throw new Bank.BankError(Bank.REFUSED, "Enter the e-mail first");
                bank.takeOtp(user, Bank.str(body, "code"));
                profile.emailSmsChecked = true;
                profile.emailCode = bank.newOtp(profile.pendingEmail);
                return contact(profile.pendingEmail, user);
            case "contacts/set/email/confirm/":
                if (!profile.emailSmsChecked || profile.emailCode == null || !profile.emailCode.equals(Bank.str(body, "code"))) {
                    throw new Bank.BankError(Bank.WRONG_OTP, "Wrong code");
                }
                user.email = profile.pendingEmail;
                profile.pendingEmail = profile.emailCode = null;
                return contact(null, user);
            case "push/": return pushes(user, profile, true, true, body);
            case "push/new/mass/": return pushes(user, profile, true, false, body);
            case "push/new/personal/": return pushes(user, profile, false, true, body);
            case "push/new/count/": return pushCount(user, profile);
            case "cards/add/": {
                Bank.Card card;
                try {
                    card = bank.anyCard(Bank.str(body, "pan"));
                } catch (Bank.BankError e) {
                    throw new Bank.BankError(Bank.REFUSED, "Wrong card number or expiry date");
                }
                // The app sends the expiry year first ("2909" for 09/29); the bank keeps it month first.
                String expire = Bank.str(body, "expire");
                if (expire == null || expire.length() != 4 || !card.expire.equals(expire.substring(2) + expire.substring(0, 2))) throw new Bank.BankError(Bank.REFUSED, "Wrong card number or expiry date");
                if (user.cards.contains(card)) throw new Bank.BankError(Bank.REFUSED, "The card is already added");
                // The code goes to the phone the card is registered to.
                profile.addingCard = card;
                profile.addCardCode = bank.newOtp(card.owner.phone);
                if (Bank.str(body, "title") != null && !Bank.str(body, "title").isEmpty()) card.title = Bank.str(body, "title");
                JsonObject d = new JsonObject();
                d.addProperty("id", Integer.parseInt(card.id));
                d.addProperty("send_to", bank.maskedPhone(card.owner.phone));
                d.addProperty("confirmation", true);
                return d;
            }
            case "cards/add/confirm/": {
                Bank.Card card = profile.addingCard;
                if (card == null || !card.id.equals(Bank.str(body, "card_id"))) throw new Bank.BankError(Bank.REFUSED, "Add the card first");
                if (!profile.addCardCode.equals(Bank.str(body, "code"))) throw new Bank.BankError(Bank.WRONG_OTP, "Wrong SMS code");
                profile.addingCard = null;
                profile.addCardCode = null;
                user.cards.add(card);
                profile.revision++;
                // Read as the app's UserCard (add card hands it back to the loan form's cards list): by the model's
                // own names, its pattern and state as the model's constants.
                JsonObject added = cardJson(card);
                added.addProperty("isOwner", true);
                added.addProperty("pattern", "visasum".equals(card.pattern) ? "VISA_SUM" : card.pattern.toUpperCase(java.util.Locale.ROOT));
                added.addProperty("cardBackgroundLink", "");
                added.addProperty("cardBankLogoLink", "");
                added.addProperty("balance", card.balance);
                added.addProperty("isBalanceValid", true);
                added.addProperty("state", "active".equals(card.state) ? "VALID" : "BLOCKED_BY_BANK");
                return added;
            }
            case "receivers/": {
                // The receivers screen asks for money send's and UnionPay's as mcms and cupme, saved by their transfers as ms and me.
                String visaType = Map.of("vd", "vd", "mcms", "ms", "cupme", "me").get(String.valueOf(Bank.str(body, "type")));
                if (visaType != null) return visaReceivers(user, profile, visaType);
                return receivers(user, profile, Bank.str(body, "query"), body.has("page") ? body.get("page").getAsInt() : 0);
            }
            case "receiver/update/":
            case "receiver/delete/": {
                String id = Bank.str(body, "id");
                JsonObject receiver = null;
                JsonArray all = receivers(user, profile, null, -1);
                for (String type : List.of("vd", "me", "ms")) all.addAll(visaReceivers(user, profile, type));
                for (JsonElement r : all) if (id != null && id.equals(Bank.str(r.getAsJsonObject(), "id"))) receiver = r.getAsJsonObject();
                if (receiver == null) throw new Bank.BankError(Bank.REFUSED, "Receiver not found");
                if (path.equals("receiver/delete/")) {
                    profile.deletedReceivers.add(id);
                    return receivers(user, profile, null, 0);
                }
                if (flag(body, "is_favorite")) profile.favoriteReceivers.add(id); else profile.favoriteReceivers.remove(id);
                receiver.addProperty("is_favorite", flag(body, "is_favorite"));
                return receiver;
            }
            case "wallets/": return wallets(user);
            case "history/transfer/": {
                JsonArray list = new JsonArray();
                for (JsonObject h : bank.history(user, null, null, null)) {
                    if (String.valueOf(Bank.str(body, "transfer_id")).equals(Bank.str(h, "id"))) list.add(h);
                }
                if (list.isEmpty()) throw new Bank.BankError(Bank.REFUSED, "Transfer not found");
                return list;
            }
            case "surveys/get/": return survey(profile, Bank.str(body, "survey_id"));
            case "surveys/save/": {
                JsonObject s = survey(profile, Bank.str(body, "survey_id"));
                if (!body.has("responses")) throw new Bank.BankError(Bank.REFUSED, "No answers");
                profile.surveyAnswers.put(s.get("id").getAsString(), body.getAsJsonArray("responses"));
                return survey(profile, s.get("id").getAsString());
            }
            default: throw new IllegalStateException(path);
        }
    }

    /**
     * ReceiverDataItemNew: the cards of other people the user sent money to (history), newest first, then those
     * saved before (seed.json), each once (id: the card's id; card_number: its whole number, which the list stars
     * itself and a transfer sends back to card/holder/), without those the user deleted, matching the query; 20 a
     * page (page -1: all).
     */
    private JsonArray receivers(Bank.User user, Profile profile, String query, int page) {
        JsonArray all = new JsonArray();
        Set<String> seen = new HashSet<>();
        List<JsonObject> sent = bank.history(user, null, null, null);
        for (String id : user.receivers) { // a saved receiver reads as a transfer to its card
            Bank.Card card = bank.anyCard(id);
            sent.add(bank.historyItem(0, "", "p2p", "debit", 0, 0, card, card, null));
        }
        for (JsonObject h : sent) {
            String pan = Bank.str(h, "receiver");
            if (!"p2p".equals(Bank.str(h, "type")) || !"debit".equals(Bank.str(h, "op_type")) || pan == null) continue;
            Bank.Card card = bank.cardByMask(pan);
            if (card == null || Bank.holder(user).equals(Bank.str(h, "receiver_name")) || profile.deletedReceivers.contains(card.id) || !seen.add(card.id)) continue;
            String name = String.valueOf(Bank.str(h, "receiver_name"));
            if (query != null && !query.isEmpty() && !(name + " " + pan).toLowerCase().contains(query.toLowerCase())) continue;
            JsonObject r = new JsonObject();
            r.addProperty("id", card.id);
            r.addProperty("card_number", card.pan);
            r.addProperty("is_favorite", profile.favoriteReceivers.contains(card.id));
            r.addProperty("first_name", name.contains(" ") ? name.substring(0, name.indexOf(' ')) : name);
            r.addProperty("last_name", name.contains(" ") ? name.substring(name.indexOf(' ') + 1) : "");
            all.add(r);
        }
        if (page < 0) return all;
        JsonArray list = new JsonArray();
        for (int i = page * 20; i < Math.min(all.size(), page * 20 + 20); i++) list.add(all.get(i));
        return list;
    }

    /** The receivers of the user's transfers of a Visa type (InternationalRoutes'), less those deleted, with favourites. */
    private JsonArray visaReceivers(Bank.User user, Profile profile, String type) {
        JsonArray list = new JsonArray();
        for (JsonElement r : visaReceivers.apply(user, type)) {
            String id = Bank.str(r.getAsJsonObject(), "id");
            if (profile.deletedReceivers.contains(id)) continue;
            r.getAsJsonObject().addProperty("is_favorite", profile.favoriteReceivers.contains(id));
            list.add(r);
        }
        return list;
    }

    /** WalletDataResponse: the user's wallets. */
    private JsonArray wallets(Bank.User user) {
        JsonArray list = new JsonArray();
        for (Bank.Card a : bank.accounts(user)) {
            if (!a.wallet) continue;
            JsonObject o = new JsonObject();
            o.addProperty("Id", a.id);
            o.addProperty("account", a.account);
            o.addProperty("Currency", a.currency);
            o.addProperty("Balance", a.balance);
            o.addProperty("S_Out", a.balance);
            o.addProperty("Name", a.title);
            o.addProperty("Branch", a.mfo);
            o.addProperty("date_open", a.dateOpen);
            o.addProperty("customer_name", Bank.holder(user));
            o.addProperty("state_name", a.state);
            list.add(o);
        }
        return list;
    }

    private Bank.Card mainCard(String phone) {
        Bank.User owner = phone == null ? null : bank.userByPhone(phone);
        if (owner != null) for (Bank.Card c : owner.cards) if (c.main) return c;
        throw new Bank.BankError(Bank.REFUSED, "No card is linked to this phone");
    }

    private static JsonObject contact(String sendTo, Bank.User user) {
        JsonObject d = new JsonObject();
        if (sendTo != null) d.addProperty("send_to", sendTo);
        d.addProperty("full_name", Bank.holder(user));
        d.addProperty("phone", "998" + user.phone);
        return d;
    }

    private JsonObject devices(Bank.User user, Bank.Tokens current) {
        JsonArray list = new JsonArray();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        for (Bank.Tokens t : bank.sessionsOf(user)) {
            JsonObject o = new JsonObject();
            o.addProperty("id", t.session);
            o.addProperty("device", t.device);
            o.addProperty("version", t.version);
            o.addProperty("last_use", format.format(new Date(t.lastUse)));
            o.addProperty("current", t == current);
            o.addProperty("os", t.signedIn > 0 ? "a" : "w");
            o.addProperty("login_ip", "127.0.0.1");
            list.add(o);
        }
        JsonObject d = new JsonObject();
        d.add("devices", list);
        d.add("max_count", data.get("max_devices"));
        return d;
    }

    /** The bank's news (mass) and the user's own operations (personal, from history; cards.json's user_news), newest first, 20 a page. */
    private List<JsonObject> allPushes(Bank.User user, boolean mass, boolean personal) {
        List<JsonObject> out = new java.util.ArrayList<>();
        if (personal) {
            for (JsonObject h : bank.history(user, null, null, null)) {
                JsonObject bill = h.deepCopy();
                JsonObject pushData = new JsonObject();
                pushData.addProperty("id", Bank.str(h, "id"));
                // A tap opens what it tells: a Korona or Western Union transfer, else the operation's receipt.
                String type = Bank.str(h, "type");
                pushData.addProperty("type", "mtko".equals(type) || "mtwuo".equals(type) ? type : "wu_receive".equals(type) ? "mtwui" : "history");
                pushData.add("bill", bill);
                JsonObject p = new JsonObject();
                p.addProperty("id", Bank.str(h, "id"));
                p.addProperty("user_id", user.id);
                p.addProperty("send_date", Bank.str(h, "date"));
                p.addProperty("type", "personal");
                p.addProperty("title", "debit".equals(Bank.str(h, "op_type")) ? "Debit" : "Credit");
                p.addProperty("text", String.format(java.util.Locale.ROOT, "%.2f %s", Long.parseLong(Bank.str(h, "amount")) / 100.0, Bank.str(h, "currency")));
                p.add("data", pushData);
                out.add(p);
            }
        }
        JsonObject order = personal ? unconfirmedOrder.apply(user) : null;
        if (order != null) { // a card order left at its code: its tap opens the order's confirm or cancel
            JsonObject pushData = new JsonObject();
            pushData.addProperty("id", Bank.str(order, "id"));
            pushData.addProperty("type", "application");
            pushData.add("app", order);
            JsonObject p = new JsonObject();
            p.addProperty("id", "app" + Bank.str(order, "id"));
            p.addProperty("user_id", user.id);
            p.addProperty("send_date", Bank.str(order, "create_at"));
            p.addProperty("type", "personal");
            p.addProperty("title", "Card order");
            p.addProperty("text", "Confirm your card order or cancel it");
            p.add("data", pushData);
            out.add(p);
        }
        JsonObject own = data.getAsJsonObject("user_news"); // the bank's notes to one user, e.g. a provider's (type "supplier": its payment)
        if (personal && own != null && own.has(user.id)) for (JsonElement n : own.getAsJsonArray(user.id)) out.add(n.getAsJsonObject().deepCopy());
        if (mass) for (JsonElement n : data.getAsJsonArray("news")) out.add(n.getAsJsonObject().deepCopy());
        out.sort((a, b) -> Bank.str(b, "send_date").compareTo(Bank.str(a, "send_date")));
        return out;
    }

    /** PushNewsRequest: one page; what a list call returns counts as read. */
    private JsonArray pushes(Bank.User user, Profile profile, boolean mass, boolean personal, JsonObject body) {
        int page = body.has("page") ? body.get("page").getAsInt() : 0;
        List<JsonObject> all = allPushes(user, mass, personal);
        JsonArray list = new JsonArray();
        for (int i = page * 20; i < Math.min(all.size(), page * 20 + 20); i++) {
            list.add(all.get(i));
            profile.readPushes.add(Bank.str(all.get(i), "type") + Bank.str(all.get(i), "id"));
        }
        return list;
    }

    private JsonObject pushCount(Bank.User user, Profile profile) {
        int newMass = 0, newPersonal = 0;
        List<JsonObject> all = allPushes(user, true, true);
        for (JsonObject p : all) {
            if (profile.readPushes.contains(Bank.str(p, "type") + Bank.str(p, "id"))) continue;
            if ("mass".equals(Bank.str(p, "type"))) newMass++; else newPersonal++;
        }
        JsonObject d = new JsonObject();
        d.addProperty("total", all.size());
        d.addProperty("diff", newMass + newPersonal);
        d.addProperty("new_mass_count", newMass);
        d.addProperty("new_personal_count", newPersonal);
        if (!all.isEmpty()) d.addProperty("last_receive", Bank.str(all.get(0), "send_date"));
        return d;
    }

    /** GetSurveyData: the survey asked (or the first), with the user's saved answers and state "done" once saved. */
    private JsonObject survey(Profile profile, String id) {
        for (JsonElement e : data.getAsJsonArray("surveys")) {
            JsonObject s = e.getAsJsonObject().deepCopy();
            if (id != null && !id.isEmpty() && !id.equals(Bank.str(s, "id"))) continue;
            JsonArray answers = profile.surveyAnswers.get(Bank.str(s, "id"));
            s.addProperty("state", answers == null ? "new" : "done");
            if (answers != null) {
                for (JsonElement q : s.getAsJsonArray("questions")) {
                    for (JsonElement a : answers) {
                        JsonObject answer = a.getAsJsonObject();
                        if (!Bank.str(q.getAsJsonObject(), "id").equals(Bank.str(answer, "question_id"))) continue;
                        JsonObject response = new JsonObject();
                        response.addProperty("id", Bank.str(answer, "question_id"));
                        response.addProperty("answer_text", Bank.str(answer, "text"));
                        response.add("option_ids", answer.get("option_ids"));
                        q.getAsJsonObject().add("response", response);
                    }
                }
            }
            return s;
        }
        throw new Bank.BankError(Bank.REFUSED, "Survey not found");
    }

    /**
     * CardsProductsDataItem: each product with the offices of the "branches" group that issue its card (a
     * product in dollars at the offices with Visa, one in sum at those with Uzcard) as its CardProductBranch
     * list, and the same list where a custom design is made (a product with custom_design).
     */
    private JsonArray products() {
        JsonArray out = data.getAsJsonArray("products").deepCopy();
        for (JsonElement e : out) {
            JsonObject product = e.getAsJsonObject();
            JsonArray list = new JsonArray();
            for (JsonElement b : data.getAsJsonObject("branches").getAsJsonArray("branches")) {
                JsonObject office = b.getAsJsonObject();
                if (!office.get("USD".equals(Bank.str(product, "currency")) ? "visa" : "uzcard").getAsBoolean()) continue;
                JsonObject branch = new JsonObject();
                branch.addProperty("display", Bank.str(office, "name") + ", " + Bank.str(office, "address"));
                branch.addProperty("value", Bank.str(office, "branch_id"));
                branch.addProperty("branch_id", Bank.str(office, "branch_id"));
                branch.addProperty("branch_child_id", Bank.str(office, "id"));
                branch.addProperty("location", Bank.str(office, "location"));
                list.add(branch);
            }
            product.add("branches", list);
            if (product.has("custom_design")) product.add("custom_design_branches", list.deepCopy());
        }
        return out;
    }

    /**
     * BranchData: each group, the offices of the type the filter names (their "types"), or, when no office has
     * that type, the offices whose name or address holds the filter text.
     */
    private JsonObject branches(String filter) {
        JsonObject out = new JsonObject();
        String f = filter == null ? "" : filter.toLowerCase();
        boolean type = false;
        for (Map.Entry<String, JsonElement> group : data.getAsJsonObject("branches").entrySet()) {
            for (JsonElement b : group.getValue().getAsJsonArray()) type |= types(b.getAsJsonObject()).contains(f);
        }
        for (Map.Entry<String, JsonElement> group : data.getAsJsonObject("branches").entrySet()) {
            JsonArray list = new JsonArray();
            for (JsonElement b : group.getValue().getAsJsonArray()) {
                JsonObject o = b.getAsJsonObject();
                if (type ? types(o).contains(f) : (Bank.str(o, "name") + " " + Bank.str(o, "address")).toLowerCase().contains(f)) {
                    list.add(o.deepCopy());
                }
            }
            out.add(group.getKey(), list);
        }
        return out;
    }

    private static Set<String> types(JsonObject office) {
        Set<String> out = new HashSet<>();
        if (office.has("types")) for (JsonElement t : office.getAsJsonArray("types")) out.add(t.getAsString());
        return out;
    }

    private static JsonArray byField(JsonArray items, String field, String value) {
        JsonArray out = new JsonArray();
        for (JsonElement e : items) {
            if (value == null || value.isEmpty() || value.equals(Bank.str(e.getAsJsonObject(), field))) out.add(e.deepCopy());
        }
        return out;
    }

    private static boolean flag(JsonObject body, String key) {
        return body.has(key) && !body.get(key).isJsonNull() && body.get(key).getAsBoolean();
    }
}

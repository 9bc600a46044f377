/*
 * Stand-in for the bank's server, which can't be had. A small HTTP server on 127.0.0.1 that does
 * the work of the bank for the calls the app makes in its main jobs, with state in memory (Bank)
 * started from stubs/server/data/seed.json; the lists it serves come from the other files there.
 *
 * The app's base URL is host + api level + "/" (BaseUrlProvider), e.g. http://127.0.0.1:8089/api-live/;
 * a first path segment "api-..." is dropped, so paths here are the ones the Retrofit interfaces name.
 * Every answer is HTTP 200 JSON {"state","code","error_text","data"}; errors have state "error" and
 * code 104 (bad or expired token), 108 (wrong SMS code) or 101 (refused, e.g. insufficient funds).
 *
 * Served (POST):
 *   auth/submit_phone/, auth/get_otp/, auth/submit_otp/, auth/login/, auth/submit_password/,
 *   auth/user_info/  (X-Auth-Session-Id header)                    AuthApiService, OtpApiService
 *   auth/reset_password_request/, auth/recreate_user_request/  (the password screen's forgot password and
 *   "it's not me": a new SMS code, then auth/submit_password/ sets the password or makes a new user on the phone)
 *   auth/token/                                                    JwtApiService.refreshToken
 *   user/cards/, user/cards/balance/                               CardsNewApi
 *   transfer/prepayment/, transfer/commission/, transfer/p2p/      Api.transferPrepayment/transfer,
 *                                                                  MyHomeApi.p2pPrepayment/transferP2P
 *   transfer/p2a|a2p|a2a|a2v|v2a|a2w|p2w|w2p|w2a|w2w|v2v/  (own transfers, card to card from the wallet or a Visa)
 *   suppliers/categories/, suppliers/, suppliers/byid/,
 *   suppliers/prepayment/, suppliers/payment/                      Api, MyHomeApi (the prepayment's additional: the
 *                                                                  account's subscriber; the payment's gni and has_bill)
 *   bills/<fiscal sign>.png (GET, no token: a provider payment's bill, its receipt's QR link)   the bill's PNG: Raw
 *   history/, history/home/                                        Api.getHistory, HistoryApi
 *   user/configuration/get/, user/configuration/set/               UserConfigService (home screen settings)
 *   rates/                                                         Api.getRates, InfoApi.getRates
 *   stories_sets/  (stories.json, by the sent code)                OnboardingApiService.getStories
 *   user/info/, cards/all/, vehicles/, insurance/config/, insurance/vehicle_info/,
 *   insurance/personal_info/, insurance/driver_license/, insurance/calc_insurance/,
 *   insurance/create/, insurance/pre_confirm/, insurance/confirm/, insurance/list/,
 *   insurance/offer.pdf (the config's offer link, fetched with no token),
 *   insurance/<list>/ (vehicle_types, regions, ...)                insurance Ktor clients (Insurance)
 *   accounts/, transfer/pcv/, transfer/vcp/ (exchanges), deposits/*  MoneyRoutes (its top comment)
 *   korona/*, wu/*, vd/*, me/*, ms/*, visa/*, cbqr/*                  InternationalRoutes (its top comment)
 *   updates/, bank/services/, appsflyer/set/id/, mh/*, utility/accounts/*, v1/favorites/, favorites/*  HomeRoutes (its top comment)
 *   loans/*, applications/*, v1/applications/, vehicles/add|confirm|edit|delete|reactivate/,
 *   account/products/, account/open/, accounts/statement/, identification/*   LoanRoutes (its top comment)
 *   user/card/*, card/*, visas/*, user/devices/*, contacts/set/*, push/*, branches/, banners/,
 *   surveys/*, icons/, cards/products/, public/offer/, offers/* (GET, the offer's PDF: Raw), pubg/cashback-info/,
 *   logout/, images/* (GET, a placeholder PNG),
 *   receivers/, receiver/*, wallets/, history/transfer/, cards/add/*, uzcard/*,
 *   card/history/                                                  CardRoutes (its top comment)
 *   express/*, fundraising/*, memorial/*, friendpay/, suppliers/search|map|by_phone/,
 *   history/tag/set/, utility/transfer/bill/, transfer/p2p|v2v/receivers/*   PaymentRoutes (its top comment)
 *   login/*, cards/available/, cards/history/, cards/nfc/, visas/statement/, visas/autorizations/,
 *   card/branch/, qr/*, v1/qr/distribute/, user/image/load/, user/ident/image/load/, noclient/passport/*,
 *   contacts/set/, contacts/set/confirm/, user/devices/check/      StatementLoginQrRoutes (its top comment)
 *   secret_questions/, registration/, activation/, activation/resend/, password/change/, phone/data/,
 *   rates/cross/, countries/list/, commissions/list/, companies/history/,
 *   applications/credit/check/ (a whole reply: Whole)              AccountAdminRoutes (its top comment)
 *   certificate/* (download_certificate/: the PDF itself: Raw)     CertificateRoutes (its top comment)
 * Not served here: the support chat's full URLs (https://chat.bank.example:81/..., and its socket.io at
 * api.bank.example:5444: ChatServer, started beside this one) and the antifraud SDK's own host
 * (AntifraudTelecomModule: accounts/v1/*, operation/v1/*).
 * All but auth/*, identification/verify/* (at sign-in: its session; signed in: the token), login/*, user/devices/check/, rates/, stories_sets/ and AccountAdminRoutes'
 * sign-up, password and question paths need "Authorization: Bearer <access token>".
 */
package stubs.bank;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BankServer {

    private static final int DEFAULT_PORT = 8089;

    private final Gson gson = new Gson();
    private final Bank bank;
    private final JsonObject categories;
    private final JsonObject suppliers;
    private final JsonObject rates;
    private final JsonObject stories;
    private final Insurance insurance;
    private final MoneyRoutes money;
    private final InternationalRoutes international;
    private final HomeRoutes home;
    private final LoanRoutes loans;
    private final CardRoutes cardRoutes;
    private final PaymentRoutes payments;
    private final StatementLoginQrRoutes statementLoginQr;
    private final AccountAdminRoutes accountAdmin;
    private final CertificateRoutes certificates;
    private final HttpServer server;
    private final ExecutorService executor = Executors.newCachedThreadPool();

    private BankServer(int port, Path dataDir) throws IOException {
        bank = new Bank(read(dataDir.resolve("seed.json")));
        categories = read(dataDir.resolve("categories.json"));
        suppliers = read(dataDir.resolve("suppliers.json"));
        rates = read(dataDir.resolve("rates.json"));
        stories = read(dataDir.resolve("stories.json"));
        insurance = new Insurance(bank, read(dataDir.resolve("insurance.json")));
        money = new MoneyRoutes(bank, rates, read(dataDir.resolve("deposits.json")));
        international = new InternationalRoutes(bank, read(dataDir.resolve("international.json")));
        home = new HomeRoutes(bank, read(dataDir.resolve("home.json")), suppliers);
        loans = new LoanRoutes(bank, read(dataDir.resolve("loans.json")), insurance);
        JsonObject cards = read(dataDir.resolve("cards.json"));
        cardRoutes = new CardRoutes(bank, cards);
        loans.cardProducts = cards.getAsJsonArray("products");
        cardRoutes.visaReceivers = international::savedReceivers;
        cardRoutes.supplier = this::supplier;
        payments = new PaymentRoutes(bank, categories, suppliers, read(dataDir.resolve("payments.json")));
        statementLoginQr = new StatementLoginQrRoutes(bank, read(dataDir.resolve("statement_login_qr.json")));
        loans.designUploaded = statementLoginQr::uploadedBy;
        cardRoutes.unconfirmedOrder = loans::unconfirmedOrder;
        bank.personalAccount = home::isPersonalAccount;
        accountAdmin = new AccountAdminRoutes(bank, read(dataDir.resolve("account_admin.json")), rates);
        certificates = new CertificateRoutes(bank);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(executor);
        server.start();
    }

    /** Starts on 127.0.0.1 (port 0: any free port) with the data in stubs/server/data, or -Dbank.data. */
    public static BankServer start(int port) {
        return start(port, Paths.get(System.getProperty("bank.data", "stubs/server/data")));
    }

    public static BankServer start(int port, Path dataDir) {
        try {
            return new BankServer(port, dataDir);
        } catch (IOException e) {
            throw new IllegalStateException("Bank stand-in could not start: " + e.getMessage(), e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    Bank bank() {
        return bank;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** The last code the server sent to this phone (sign-in or transfer) or e-mail address, or null. */
    public String lastOtp(String phone) {
        return bank.lastOtp(phone);
    }

    /** A card's balance in tiyin. */
    public long balance(String cardId) {
        synchronized (bank) {
            return bank.anyCard(cardId).balance;
        }
    }

    /** Ends the access tokens handed to this phone's user now, so the next call needs a refresh. */
    public void expireAccessTokens(String phone) {
        bank.expireAccess(phone);
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        BankServer s = start(port);
        System.out.println("Bank stand-in listening at " + s.baseUrl());
        ChatServer.start(s);
        System.out.println("Chat stand-in listening at https://127.0.0.1:81/ and https://127.0.0.1:5444/socket.io/");
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        if (route(ex.getRequestURI().getPath()).startsWith("images/")) { // the art answers point at (a path the app puts under its API level too): a plain solid placeholder
            java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(16, 9, java.awt.image.BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < 16; x++) for (int y = 0; y < 9; y++) image.setRGB(x, y, 0x1565C0);
            java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
            javax.imageio.ImageIO.write(image, "png", png);
            ex.getResponseHeaders().set("Content-Type", "image/png");
            ex.sendResponseHeaders(200, png.size());
            try (OutputStream os = ex.getResponseBody()) {
                png.writeTo(os);
            }
            return;
        }
        JsonObject answer;
        try {
            String path = route(ex.getRequestURI().getPath());
            JsonObject body = body(ex);
            JsonElement result = dispatch(path, body, ex);
            if (result instanceof Raw) {
                ex.getResponseHeaders().set("Content-Type", ((Raw) result).type);
                ex.sendResponseHeaders(200, ((Raw) result).bytes.length);
                try (OutputStream os = ex.getResponseBody()) {
                    os.write(((Raw) result).bytes);
                }
                return;
            }
            answer = result instanceof Whole ? ((Whole) result).body : ok(result);
        } catch (Bank.BankError e) {
            answer = error(e.code, e.getMessage());
        } catch (NotFound e) {
            System.out.println("Bank stand-in: not served: " + ex.getRequestURI().getPath());
            byte[] bytes = "{\"state\":\"error\",\"code\":404,\"error_text\":\"Not found\"}".getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(404, bytes.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(bytes);
            }
            return;
        } catch (RuntimeException e) {
            answer = error(Bank.REFUSED, "Bad request: " + e.getMessage());
        }
        byte[] bytes = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    /** A provider payment's bill (utility/transfer/bill/, the receipt's QR link): a receipt-shaped PNG, a line for each of its rows. */
    private JsonElement bill(String sign) {
        JsonObject h;
        synchronized (bank) {
            h = bank.receipts.get(sign);
        }
        if (h == null) throw new NotFound();
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(240, 320, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(java.awt.Color.WHITE);
        g.fillRect(0, 0, 240, 320);
        g.setColor(java.awt.Color.BLACK);
        for (int y = 0; y < h.size(); y++) g.fillRect(16, 16 + y * 12, 208, 4);
        g.dispose();
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return new Raw("image/png", png.toByteArray());
    }

    private static final class NotFound extends RuntimeException {
    }

    /** What a route answers as the whole reply (state and code included), for a DTO that reads no "data". */
    static final class Whole extends JsonElement {
        final JsonObject body;

        Whole(JsonObject body) {
            this.body = body;
        }

        @Override
        public JsonElement deepCopy() {
            return new Whole(body.deepCopy());
        }
    }

    /** What a route answers as the reply's bytes, with no envelope (a file). */
    static final class Raw extends JsonElement {
        final String type;
        final byte[] bytes;

        Raw(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }

        @Override
        public JsonElement deepCopy() {
            return this;
        }
    }

    /** "/api-live/user/cards" -> "user/cards/". */
    private static String route(String raw) {
        String p = raw.startsWith("/") ? raw.substring(1) : raw;
        if (p.startsWith("api-") && p.indexOf('/') > 0) p = p.substring(p.indexOf('/') + 1);
        return p.endsWith("/") ? p : p + "/";
    }

    private JsonElement dispatch(String path, JsonObject body, HttpExchange ex) {
        switch (path) {
            case "auth/submit_phone/": return submitPhone(body);
            case "auth/get_otp/": {
                bank.sendOtp(session(ex));
                return null;
            }
            case "auth/submit_otp/": {
                bank.checkOtp(session(ex), Bank.str(body, "otp_code"));
                return null;
            }
            case "auth/login/": return authData(bank.login(session(ex), Bank.str(body, "password"), ex.getRequestHeaders().getFirst("X-MobileID")));
            case "auth/submit_password/": return authData(bank.submitPassword(session(ex), Bank.str(body, "password"), ex.getRequestHeaders().getFirst("X-MobileID")));
            case "auth/user_info/": return userInfo(session(ex));
            case "auth/reset_password_request/":
            case "auth/recreate_user_request/": {
                Bank.AuthSession s = bank.startOver(session(ex), path.contains("reset") ? "reset_password" : "recreate_user");
                JsonObject data = new JsonObject();
                data.add("authenticators", authenticators(s));
                return data;
            }
            case "auth/token/": return tokens(bank.refresh(Bank.str(body, "refresh_token")));
            case "rates/": return rates(body);
            case "stories_sets/": {
                JsonObject answer = new JsonObject();
                answer.add("stories", stories.has(Bank.str(body, "code")) ? stories.get(Bank.str(body, "code")) : new JsonArray());
                return answer;
            }
            default: break;
        }
        if (loans.servesSignIn(path)) { // soft identification: at sign-in (its session) or of a signed-in user (token)
            String sessionId = ex.getRequestHeaders().getFirst("X-Auth-Session-Id");
            return sessionId != null ? loans.signIn(path, body, bank.existingUser(session(ex)), sessionId)
                    : loans.signIn(path, body, bank.authorize(ex.getRequestHeaders().getFirst("Authorization")), null);
        }
        if (cardRoutes.serves(path)) return cardRoutes.dispatch(path, body, ex);
        if (statementLoginQr.serves(path)) return statementLoginQr.dispatch(path, body, ex);
        if (accountAdmin.serves(path)) return accountAdmin.dispatch(path, body, ex);
        if (path.startsWith("bills/")) return bill(path.substring("bills/".length(), path.length() - ".png/".length()));
        JsonElement offer = insurance.offer(path);
        if (offer != null) return offer;
        Bank.User user = bank.authorize(ex.getRequestHeaders().getFirst("Authorization"));
        if (money.serves(path)) return money.dispatch(user, path, body);
        if (international.serves(path)) return international.dispatch(user, path, body);
        if (home.serves(path)) return home.dispatch(user, path, body, ex.getRequestHeaders().getFirst("Host"));
        if (loans.serves(path)) return loans.dispatch(user, path, body, ex);
        if (payments.serves(path)) return payments.dispatch(user, path, body);
        if (certificates.serves(path)) return certificates.dispatch(user, path, body);
        switch (path) {
            case "user/cards/": return cards(user);
            case "user/cards/balance/": return balances(user, body);
            case "transfer/prepayment/": return transferPrepayment(user, body, true);
            case "transfer/commission/": return transferPrepayment(user, body, false);
            case "transfer/p2p/": case "transfer/p2a/": case "transfer/a2p/": case "transfer/a2a/": case "transfer/a2v/":
            case "transfer/v2a/": case "transfer/a2w/": case "transfer/p2w/": case "transfer/w2p/": case "transfer/w2a/":
            case "transfer/w2w/": case "transfer/v2v/":
                return bank.transfer(user, path.substring(9, 12), Bank.str(body, "from"), receiver(body), Bank.str(body, "amount"),
                        Bank.str(body, "code"), Bank.str(body, "comment"), flag(body, "include_fee"));
            case "suppliers/categories/": return categories(body);
            case "suppliers/": return suppliers(Bank.str(body, "category_id"));
            case "suppliers/byid/": return supplier(Bank.str(body, "id"));
            case "suppliers/prepayment/": return paymentPrepayment(user, body);
            case "suppliers/payment/": return bank.pay(user, Bank.str(body, "code"), ex.getRequestHeaders().getFirst("Host"));
            case "history/":
            case "history/home/": return history(user, body);
            case "user/configuration/set/":
                user.config = mergedConfig(user.config, Bank.str(body, "config"));
                return userConfig(user);
            case "user/configuration/get/": return userConfig(user);
            default: return insurance.answer(user, path, body).orElseThrow(NotFound::new);
        }
    }

    private Bank.AuthSession session(HttpExchange ex) {
        return bank.session(ex.getRequestHeaders().getFirst("X-Auth-Session-Id"));
    }

    // ---------------------------------------------------------------- sign-in answers

    private JsonElement submitPhone(JsonObject body) {
        Bank.AuthSession s = bank.submitPhone(Bank.str(body, "phone"));
        JsonObject data = new JsonObject();
        data.addProperty("session_id", s.id);
        data.add("authenticators", authenticators(s));
        return data;
    }

    /** AuthenticatorResponse: the SMS code goes to the session's phone. */
    private JsonArray authenticators(Bank.AuthSession s) {
        JsonObject authenticator = new JsonObject();
        authenticator.addProperty("type", "phone");
        authenticator.addProperty("value", bank.maskedPhone(s.phone));
        authenticator.addProperty("is_default", true);
        JsonArray authenticators = new JsonArray();
        authenticators.add(authenticator);
        return authenticators;
    }

    private JsonElement userInfo(Bank.AuthSession s) {
        Bank.User u = bank.existingUser(s);
        JsonObject user = new JsonObject();
        user.addProperty("name", u == null ? null : Bank.holder(u));
        user.addProperty("state", u == null ? "wait" : "active");
        JsonObject data = new JsonObject();
        data.add("user", user);
        return data;
    }

    /** SuccessfulAuthResponse: token_data (JwtTokenResponse) and user_data (UserDataResponse). */
    private JsonElement authData(Bank.Tokens t) {
        Bank.User u = t.user;
        JsonObject info = new JsonObject();
        info.addProperty("Id_Client", Bank.clientId(u));
        info.addProperty("First_Name", u.firstName);
        info.addProperty("Family", u.family);
        info.addProperty("Patronymic", u.patronymic);
        info.addProperty("Name", Bank.holder(u));
        info.addProperty("Branch", u.branch);
        JsonObject user = new JsonObject();
        user.addProperty("id", u.id);
        user.addProperty("send_to", bank.maskedPhone(u.phone));
        user.addProperty("activation", true);
        user.addProperty("two_factor", false);
        user.addProperty("user_type", "physic");
        user.addProperty("user_login", u.login);
        user.addProperty("user_phone", "998" + u.phone);
        user.addProperty("user_email", u.email);
        user.add("info", info);
        JsonObject data = new JsonObject();
        data.add("token_data", tokens(t));
        data.add("user_data", user);
        return data;
    }

    private JsonObject tokens(Bank.Tokens t) {
        JsonObject o = new JsonObject();
        o.addProperty("access_token", t.access);
        o.addProperty("refresh_token", t.refresh);
        o.addProperty("logout_token", t.logout);
        o.addProperty("access_expires_in", bank.accessTtl());
        o.addProperty("refresh_expires_in", bank.refreshTtl());
        return o;
    }

    // ---------------------------------------------------------------- cards

    private JsonElement cards(Bank.User user) {
        JsonArray list = new JsonArray();
        for (Bank.Card c : bank.cards(user)) {
            JsonObject o = new JsonObject();
            o.addProperty("id", c.id);
            o.addProperty("pan", Bank.maskPan(c.pan));
            o.addProperty("expire", c.expire.substring(2) + c.expire.substring(0, 2)); // the app reads year then month
            o.addProperty("is_main", c.main);
            o.addProperty("title", c.title);
            o.addProperty("pattern", c.pattern);
            o.addProperty("currency", c.currency);
            o.addProperty("is_virtual", false);
            o.addProperty("type", c.type);
            o.addProperty("has_info", c.hasInfo);
            o.addProperty("is_owner", true);
            o.addProperty("vendor", c.vendor);
            o.addProperty("account", c.account);
            list.add(o);
        }
        return list;
    }

    private JsonElement balances(Bank.User user, JsonObject body) {
        JsonArray list = new JsonArray();
        JsonArray ids = body.has("card_id") ? body.getAsJsonArray("card_id") : new JsonArray();
        synchronized (bank) {
            for (Bank.Card c : bank.cards(user)) {
                if (ids.size() > 0 && !ids.contains(new com.google.gson.JsonPrimitive(c.id))) continue;
                JsonObject o = new JsonObject();
                o.addProperty("id", c.id);
                o.addProperty("balance", c.balance);
                o.addProperty("credit_limit", cardRoutes.creditLimit(c));
                o.addProperty("state", CardRoutes.expired(c) ? "expired" : c.state); // until reissued
                list.add(o);
            }
        }
        return list;
    }

    // ---------------------------------------------------------------- transfers

    /** TransferRequest names the receiver in "to" (card id or number) or, for card to card, in "card". */
    private static String receiver(JsonObject body) {
        String card = Bank.str(body, "card");
        return card != null && !card.isEmpty() ? card : Bank.str(body, "to");
    }

    /**
     * TransferPrepaymentData, with the phone the code goes to; with "confirm" or "is_send_otp" it sends the SMS code
     * the transfer needs.
     */
    private JsonElement transferPrepayment(Bank.User user, JsonObject body, boolean mayConfirm) {
        JsonObject data = new JsonObject();
        synchronized (bank) {
            Bank.Card from = bank.ownCard(user, Bank.str(body, "from"));
            Bank.Card to = bank.anyCard(receiver(body));
            long amount = Bank.tiyin(Bank.str(body, "amount"));
            long[] q = bank.quote(from, to, amount, flag(body, "include_fee"));
            String currency = "UZS".equals(from.currency) ? to.currency : from.currency;
            data.addProperty("amount", String.valueOf(amount));
            data.addProperty("commission", q[2]);
            data.addProperty("total", q[2] + q[3]);
            data.addProperty("send_amount", q[3]);
            data.addProperty("target_total", q[1]);
            data.addProperty("commission_percent", to.owner == user ? 0.0 : bank.p2pCommissionPercent());
            data.addProperty("commission_text", Bank.money(q[2]) + " " + currency);
            JsonObject additional = new JsonObject();
            additional.addProperty("name", Bank.holder(to.owner));
            additional.addProperty("sender_pan", Bank.maskPan(from.pan)); // the card or wallet sending, masked as history shows it
            additional.addProperty("receiver_pan", Bank.maskPan(to.pan));
            data.add("additional", additional);
            if (!String.valueOf(from.currency).equals(to.currency)) { // the rate the sum side pays or gets, as "1 USD = 12 750.00 UZS"
                JsonObject rate = new JsonObject();
                rate.addProperty("scale", "1");
                rate.addProperty("scale_currency", currency);
                rate.addProperty("amount", String.valueOf(bank.course(currency, "UZS".equals(from.currency) ? "11" : "10")));
                rate.addProperty("currency", "UZS");
                data.add("currency", rate);
            }
            if (to.owner == user) data.addProperty("to_self_card_id", to.id);
            if (mayConfirm) data.addProperty("send_to", bank.maskedPhone(user.phone));
            if (mayConfirm && (flag(body, "confirm") || flag(body, "is_send_otp"))) bank.sendTransferOtp(user);
        }
        return data;
    }

    private static boolean flag(JsonObject body, String key) {
        return body.has(key) && !body.get(key).isJsonNull() && body.get(key).getAsBoolean();
    }

    // ---------------------------------------------------------------- payments

    private JsonElement categories(JsonObject body) {
        JsonArray groups = categories.getAsJsonArray("groups");
        // MyHomeApi sends {"is_home": ...} and reads groups; Api sends nothing and reads the items.
        if (body.has("is_home")) return groups;
        JsonArray items = new JsonArray();
        for (JsonElement g : groups) items.addAll(g.getAsJsonObject().getAsJsonArray("items"));
        return items;
    }

    private JsonElement suppliers(String categoryId) {
        JsonArray list = new JsonArray();
        for (JsonElement s : suppliers.getAsJsonArray("suppliers")) {
            if (categoryId == null || categoryId.equals(Bank.str(s.getAsJsonObject(), "category_id"))) list.add(s);
        }
        return list;
    }

    private JsonObject supplier(String id) {
        for (JsonElement s : suppliers.getAsJsonArray("suppliers")) {
            if (String.valueOf(id).equals(Bank.str(s.getAsJsonObject(), "id"))) return s.getAsJsonObject();
        }
        throw new Bank.BankError(Bank.REFUSED, "Provider not found");
    }

    /**
     * PrepaymentData: the "code" it returns is what suppliers/payment/ sends back to pay; a mandatory parameter of the
     * provider's menu left empty is refused.
     */
    private JsonElement paymentPrepayment(Bank.User user, JsonObject body) {
        JsonObject supplier = supplier(Bank.str(body, "supplier_id"));
        JsonArray params = body.has("supplier_parameters") && body.get("supplier_parameters").isJsonArray()
                ? body.getAsJsonArray("supplier_parameters") : null;
        Bank.checkParameters(supplier, Bank.str(body, "supplier_menu_id"), params);
        String code = bank.preparePayment(user, Bank.str(body, "from"), supplier, Bank.str(body, "amount"), params);
        long amount = Bank.tiyin(Bank.str(body, "amount"));
        JsonObject data = new JsonObject();
        data.addProperty("code", code);
        data.addProperty("amount", amount);
        data.addProperty("commission", 0);
        data.addProperty("total", amount);
        data.add("additional", home.subscriber(user, supplier, params)); // whose account it is, before it is paid
        return data;
    }

    // ---------------------------------------------------------------- history, rates

    private JsonElement history(Bank.User user, JsonObject body) {
        List<String> types = new ArrayList<>();
        if (body.has("filter") && body.get("filter").isJsonArray()) {
            for (JsonElement e : body.getAsJsonArray("filter")) types.add(e.getAsString());
        }
        List<JsonObject> all = bank.history(user, Bank.str(body, "start_date"), Bank.str(body, "end_date"), types);
        // With "page" (HistoryPagingSource, from 0) one page of 20; without it all.
        int page = body.has("page") && !body.get("page").isJsonNull() ? body.get("page").getAsInt() : -1;
        JsonArray list = new JsonArray();
        for (int i = Math.max(page, 0) * 20; i < (page < 0 ? all.size() : Math.min(all.size(), page * 20 + 20)); i++) list.add(all.get(i));
        return list;
    }

    private JsonElement rates(JsonObject body) {
        List<String> codes = new ArrayList<>();
        if (body.has("filter") && body.get("filter").isJsonArray()) {
            for (JsonElement e : body.getAsJsonArray("filter")) codes.add(e.getAsString());
        }
        JsonArray list = new JsonArray();
        for (JsonElement r : rates.getAsJsonArray("rates")) {
            if (codes.isEmpty() || codes.contains(Bank.str(r.getAsJsonObject(), "code"))) list.add(r);
        }
        return list;
    }

    /** The home screen's settings as the app saved them (a JSON text it writes and reads); none saved yet: "{}". */
    private static JsonElement userConfig(Bank.User user) {
        JsonObject data = new JsonObject();
        data.addProperty("config", user.config != null ? user.config : "{}");
        return data;
    }

    /** The saved settings with the sent ones put over them: a screen sends only its own part (banking services). */
    private static String mergedConfig(String saved, String sent) {
        JsonElement old = saved == null ? null : JsonParser.parseString(saved);
        JsonElement add = sent == null ? null : JsonParser.parseString(sent);
        if (old == null || !old.isJsonObject() || add == null || !add.isJsonObject()) return sent;
        JsonObject merged = old.getAsJsonObject().deepCopy();
        for (var e : add.getAsJsonObject().entrySet()) merged.add(e.getKey(), e.getValue());
        return merged.toString();
    }

    // ---------------------------------------------------------------- JSON

    private static JsonObject ok(JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("state", "success");
        o.addProperty("code", 0);
        o.add("data", data);
        return o;
    }

    private static JsonObject error(int code, String text) {
        JsonObject o = new JsonObject();
        o.addProperty("state", "error");
        o.addProperty("code", code);
        o.addProperty("error_text", text);
        return o;
    }

    private static JsonObject body(HttpExchange ex) throws IOException {
        // A multipart upload is left unread for its route.
        if (String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).startsWith("multipart/")) return new JsonObject();
        try (InputStream in = ex.getRequestBody()) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
            if (text.isEmpty()) return new JsonObject();
            JsonElement e = JsonParser.parseString(text);
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        }
    }

    /** The text fields of a multipart form (MyIdService's uploads) that body() left unread; file parts are left out. */
    static JsonObject formFields(HttpExchange ex) {
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (!type.startsWith("multipart/form-data")) return new JsonObject();
        String text;
        try (InputStream in = ex.getRequestBody()) {
            text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new Bank.BankError(Bank.REFUSED, "Upload broken off");
        }
        JsonObject o = new JsonObject();
        for (String part : text.split("--" + type.substring(type.indexOf("boundary=") + 9))) {
            int head = part.indexOf("\r\n\r\n"), name = part.indexOf("name=\"");
            if (head < 0 || name < 0 || name > head || part.substring(0, head).contains("filename=")) continue;
            String value = part.substring(head + 4);
            o.addProperty(part.substring(name + 6, part.indexOf('"', name + 6)), value.endsWith("\r\n") ? value.substring(0, value.length() - 2) : value);
        }
        return o;
    }

    private static JsonObject read(Path file) throws IOException {
        return JsonParser.parseString(Files.readString(file)).getAsJsonObject();
    }
}

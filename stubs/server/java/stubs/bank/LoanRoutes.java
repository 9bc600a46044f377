/*
 * Stand-in for the bank's server, which can't be had: the routes of BankServer for loans, loan
 * applications, vehicles, accounts opened from a product and identification, answering in the same
 * envelope (BankServer wraps what these return; a Bank.BankError becomes the error answer). Loan and
 * account products and the seed users' loans come from stubs/server/data/loans.json; vehicles are the
 * owner lists of insurance.json (Insurance), checked against its vehicle registry.
 *
 * Served (POST, with "Authorization: Bearer <access token>"):
 *   loans/, loans/graphic/, loans/statement/, loans/products/, loans/get/info/   LoansApi, Api, MyHomeApi
 *   loans/prepayment/, loans/payment/  (card pays the loan after the SMS code)   MyHomeApi.p2lPrepayment/transferP2L
 *   applications/credit/, applications/credit/confirm/, applications/credit/accept/ (the loan is issued
 *       to the card), applications/credit/decline/, applications/, v1/applications/   LoansApi, Api, ApplicationsApi
 *   applications/add/, applications/cardissue/ (+confirm/, decline/, tpls/), applications/stmt/ (+confirm/),
 *       applications/mdp/ (+confirm/): made with the SMS code, a card issue or inquiry paid from the card   Api
 *   vehicles/add/, vehicles/confirm/, vehicles/edit/, vehicles/delete/, vehicles/reactivate/   Api (VehiclesPresenter,
 *       AddVehiclePresenter); vehicles/ itself is Insurance's
 *   account/products/, account/open/, accounts/statement/  (from the history)   AccountsApi, Api
 *   identification/remote/status/, identification/remote/upload/, identification/remote/confirm/   MyIdService
 *       (upload and confirm are multipart: BankServer.formFields reads their text fields)
 * With "X-Auth-Session-Id" (during sign-in, no token) or the token (a signed-in user asked for it):
 *   identification/verify/start/, identification/verify/confirm/   SoftIdentificationApi
 * MyID's confirm and soft identification's confirm identify the user (Id_Client from then on). A user not identified
 * yet is asked for identification: applications/credit/ the soft one (130), account/open/ MyID's (121).
 */
package stubs.bank;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

final class LoanRoutes {

    static final class Loan {
        long id, amount, principal;
        int months;
        double rate;
        Bank.User owner;
        String target, currency, branch, ldDate, supplierId;
        final List<JsonObject> statement = new ArrayList<>();
    }

    static final class Application {
        long id, amount;
        Bank.User owner;
        JsonObject product;
        String type = "credit_app", months, branch, date, state = "new", card, rate;
        JsonObject parameters = new JsonObject();
    }

    private final Bank bank;
    private final JsonObject data;
    /** Whether the user uploaded the card design of this name (StatementLoginQrRoutes' uploads). */
    java.util.function.BiPredicate<Bank.User, String> designUploaded = (user, name) -> false;
    /** The card products of cards.json, whose prices a card issue charges. */
    JsonArray cardProducts = new JsonArray();
    private final Insurance insurance;
    private final Map<Long, Loan> loans = new LinkedHashMap<>();
    private final Map<Long, Application> applications = new LinkedHashMap<>();
    private final Map<String, JsonObject> pendingVehicles = new HashMap<>();
    private final Map<String, Application> pendingApplications = new HashMap<>();
    private final Map<String, String> identificationKeys = new HashMap<>();
    private final Map<String, JsonObject> myIdSessions = new HashMap<>();
    private long nextApplicationId = 61000, nextVehicleId = 90;

    LoanRoutes(Bank bank, JsonObject data, Insurance insurance) {
        this.bank = bank;
        this.data = data;
        this.insurance = insurance;
        for (JsonElement e : data.getAsJsonArray("loans")) {
            JsonObject o = e.getAsJsonObject();
            Loan l = new Loan();
            l.id = o.get("id").getAsLong();
            l.owner = bank.userById(Bank.str(o, "user"));
            l.target = Bank.str(o, "target");
            l.currency = Bank.str(o, "currency");
            l.branch = Bank.str(o, "branch");
            l.amount = o.get("amount").getAsLong();
            l.principal = o.get("principal").getAsLong();
            l.rate = o.get("rate").getAsDouble();
            l.months = o.get("months").getAsInt();
            l.ldDate = Bank.str(o, "ld_date");
            l.supplierId = Bank.str(o, "supplier_id");
            loans.put(l.id, l);
        }
    }

    private static final Set<String> PATHS = Set.of("loans/", "loans/graphic/", "loans/statement/", "loans/products/",
            "loans/get/info/", "loans/prepayment/", "loans/payment/", "applications/credit/", "applications/credit/confirm/",
            "applications/credit/accept/", "applications/credit/decline/", "applications/", "v1/applications/",
            "applications/add/", "applications/cardissue/", "applications/cardissue/confirm/", "applications/cardissue/decline/",
            "applications/cardissue/tpls/", "applications/stmt/", "applications/stmt/confirm/", "applications/mdp/",
            "applications/mdp/confirm/",
            "vehicles/add/", "vehicles/confirm/", "vehicles/edit/", "vehicles/delete/", "vehicles/reactivate/",
            "account/products/", "account/open/", "accounts/statement/", "identification/remote/status/",
            "identification/remote/upload/", "identification/remote/confirm/");

    boolean serves(String path) {
        return PATHS.contains(path);
    }

    boolean servesSignIn(String path) {
        return path.equals("identification/verify/start/") || path.equals("identification/verify/confirm/");
    }

    JsonElement dispatch(Bank.User user, String path, JsonObject body, HttpExchange ex) {
        synchronized (bank) {
            switch (path) {
                case "loans/": {
                    JsonArray list = new JsonArray();
                    for (Loan l : loans.values()) if (l.owner == user) list.add(loan(l));
                    return list;
                }
                case "loans/graphic/": return graph(loan(user, Bank.str(body, "loan_id")));
                case "loans/statement/": return statement(loan(user, Bank.str(body, "loan_id")).statement, body);
                case "loans/products/": return products(user);
                case "loans/get/info/": return info(loan(user, Bank.str(body, "loan_id")));
                case "loans/prepayment/": return prepay(user, body);
                case "loans/payment/": return pay(user, body);
                case "applications/credit/": return apply(user, body);
                case "applications/credit/confirm/": return confirm(user, body);
                case "applications/credit/accept/":
                case "applications/credit/decline/":
                    return decide(user, Bank.str(body, "application_id"), path.contains("accept"));
                case "applications/":
                case "v1/applications/": {
                    JsonArray list = new JsonArray();
                    for (Application a : applications.values()) if (a.owner == user) list.add(application(a));
                    // A transfer to receive left at its code step, which the list confirms (applications/mdp/confirm/).
                    Application pending = pendingApplications.get(user.id + "/mdp");
                    if (pending != null) {
                        JsonObject o = application(pending);
                        o.addProperty("state", "need_confirm");
                        list.add(o);
                    }
                    return list;
                }
                case "applications/add/": {
                    Application a = newApplication(user, Bank.str(body, "type"), body.getAsJsonObject("parameters"));
                    JsonObject o = new JsonObject();
                    o.addProperty("id", a.id);
                    return o;
                }
                case "applications/cardissue/tpls/": return data.getAsJsonObject("card_issue").get("tpls");
                case "applications/cardissue/":
                case "applications/stmt/":
                case "applications/mdp/":
                    return prepareApplication(user, path.substring(13, path.length() - 1), body);
                case "applications/cardissue/confirm/":
                case "applications/stmt/confirm/":
                case "applications/mdp/confirm/":
                    return confirmApplication(user, path.substring(13, path.indexOf('/', 13)), body);
                case "applications/cardissue/decline/": {
                    // A card order left at its code (its notification's draft) is declined as it stands: nothing was taken.
                    Application order = pendingApplications.get(user.id + "/cardissue");
                    if (order != null && String.valueOf(order.id).equals(Bank.str(body, "app_id"))) {
                        pendingApplications.remove(user.id + "/cardissue");
                        applications.put(order.id, order);
                    }
                    Application a = application(user, Bank.str(body, "app_id"));
                    if (!"new".equals(a.state)) throw new Bank.BankError(Bank.REFUSED, "The application is " + a.state);
                    a.state = "decline";
                    if (a.card != null) bank.ownCard(user, a.card).balance += a.amount;
                    JsonObject o = new JsonObject();
                    o.addProperty("id", String.valueOf(a.id));
                    return o;
                }
                case "account/products/": return data.get("account_products");
                case "account/open/": return openAccount(user, body);
                case "accounts/statement/": return accountStatement(user, body);
                case "identification/remote/status/": return myIdStatus(user, Bank.str(body, "id"));
                case "identification/remote/upload/": return myIdUpload(user, BankServer.formFields(ex));
                case "identification/remote/confirm/": return myIdConfirm(user, BankServer.formFields(ex));
                default: return vehicles(user, path, body);
            }
        }
    }

    // ---------------------------------------------------------------- loans

    private Loan loan(Bank.User user, String id) {
        Loan l = id == null ? null : loans.get(Long.parseLong(id));
        if (l == null || l.owner != user) throw new Bank.BankError(Bank.REFUSED, "Loan not found");
        return l;
    }

    /** LoanDataItem. */
    private JsonObject loan(Loan l) {
        JsonObject rate = new JsonObject();
        rate.addProperty("rate", l.rate);
        rate.addProperty("name", "interest");
        JsonArray rates = new JsonArray();
        rates.add(rate);
        JsonObject o = new JsonObject();
        o.addProperty("id", l.id);
        o.addProperty("amount", l.amount);
        o.addProperty("paid", l.amount - l.principal);
        o.add("rates", rates);
        o.addProperty("ld_date", l.ldDate);
        o.addProperty("date_close", month(l.ldDate, l.months));
        o.addProperty("currency", l.currency);
        o.addProperty("customer_id", l.owner.id);
        o.addProperty("branch", l.branch);
        o.addProperty("target", l.target);
        o.addProperty("supplier_id", l.supplierId);
        JsonObject info = new JsonObject();
        info.addProperty("principal_balance", l.principal);
        info.addProperty("max_amount", l.principal);
        info.addProperty("recommended_amount", Math.min(l.principal, monthly(l)));
        info.addProperty("overdue_debt", 0);
        info.addProperty("branch", l.branch);
        o.add("info", info);
        return o;
    }

    /** The monthly annuity payment of the loan's amount at its rate over its term. */
    private static long monthly(Loan l) {
        double r = l.rate / 1200.0;
        return Math.round(l.amount * r / (1 - Math.pow(1 + r, -l.months)));
    }

    /** LoanGraphDataItem per month; a month is "Факт" (repaid, as the app marks it) once the principal paid covers its main part. */
    private JsonArray graph(Loan l) {
        JsonArray list = new JsonArray();
        long remain = l.amount, monthly = monthly(l), paid = l.amount - l.principal;
        for (int i = 1; i <= l.months; i++) {
            long percent = Math.round(remain * l.rate / 1200.0);
            long main = i == l.months ? remain : monthly - percent;
            remain -= main;
            JsonObject o = new JsonObject();
            o.addProperty("date", month(l.ldDate, i));
            o.addProperty("total_amount", main + percent);
            o.addProperty("main_amount", main);
            o.addProperty("percent_amount", percent);
            o.addProperty("remain_amount", remain);
            o.addProperty("status", l.amount - remain <= paid ? "Факт" : "wait");
            list.add(o);
        }
        return list;
    }

    /** LoanInfoItemResponse: the rows the early repayment screen shows. */
    private JsonObject info(Loan l) {
        JsonArray items = new JsonArray();
        for (Object[] row : new Object[][] {{"principal_balance", "Principal balance", l.principal},
                {"recommended_amount", "Monthly payment", Math.min(l.principal, monthly(l))}, {"overdue_debt", "Overdue", 0L}}) {
            JsonObject o = new JsonObject();
            o.addProperty("id", (String) row[0]);
            o.addProperty("title", (String) row[1]);
            o.addProperty("value", (Long) row[2]);
            items.add(o);
        }
        JsonObject o = new JsonObject();
        o.addProperty("mfo", l.branch);
        o.addProperty("name", l.target);
        o.add("items", items);
        return o;
    }

    /** The card and the loan are checked; with is_send_otp the SMS code that loans/payment/ carries is sent. */
    private JsonObject prepay(Bank.User user, JsonObject body) {
        Loan l = loan(user, Bank.str(body, "loan_id"));
        long amount = checkPayment(user, l, body);
        JsonObject o = new JsonObject();
        o.addProperty("amount", String.valueOf(amount));
        o.addProperty("commission", 0);
        o.addProperty("total", amount);
        if (body.has("is_send_otp") && body.get("is_send_otp").getAsBoolean()) {
            bank.sendTransferOtp(user);
            o.addProperty("send_to", bank.maskedPhone(user.phone));
        }
        return o;
    }

    private long checkPayment(Bank.User user, Loan l, JsonObject body) {
        Bank.Card from = bank.ownCard(user, Bank.str(body, "from"));
        long amount = Bank.tiyin(Bank.str(body, "amount"));
        if (!from.currency.equals(l.currency)) throw new Bank.BankError(Bank.REFUSED, "The card is not in the loan's currency");
        if (amount > l.principal) throw new Bank.BankError(Bank.REFUSED, "Amount is more than the loan's debt");
        if (from.balance < amount) throw new Bank.BankError(Bank.REFUSED, "Insufficient funds");
        return amount;
    }

    private JsonObject pay(Bank.User user, JsonObject body) {
        Loan l = loan(user, Bank.str(body, "loan_id"));
        long amount = checkPayment(user, l, body);
        bank.takeOtp(user, Bank.str(body, "code"));
        Bank.Card from = bank.ownCard(user, Bank.str(body, "from"));
        from.balance -= amount;
        l.principal -= amount;
        long id = bank.nextTransferId();
        String date = Bank.now("yyyy-MM-dd HH:mm:ss");
        JsonObject h = bank.historyItem(id, date, "p2l", "debit", amount, 0, from, null, null);
        h.addProperty("receiver", l.target + " " + l.id);
        user.history.add(0, h);
        l.statement.add(0, line(id, date, l.principal + amount, l.principal, 0, amount, "Loan repayment", from.account));
        JsonObject o = new JsonObject();
        o.addProperty("transfer_id", id);
        o.addProperty("id", String.valueOf(id));
        o.addProperty("state", "success");
        o.addProperty("date", date);
        o.addProperty("amount", String.valueOf(amount));
        o.addProperty("sender", Bank.maskPan(from.pan));
        o.addProperty("receiver", l.target + " " + l.id);
        o.addProperty("receiver_name", Bank.holder(user));
        return o;
    }

    /** A statement line (LoanHistoryItem / AccountStatementDataItem): saldo in and out, debit and credit turnover. */
    private static JsonObject line(long id, String date, long sIn, long sOut, long debit, long credit, String purpose, String account) {
        JsonObject o = new JsonObject();
        o.addProperty("doc_num", String.valueOf(id));
        o.addProperty("v_date", date.substring(0, 10));
        o.addProperty("l_date", date);
        o.addProperty("s_in", sIn);
        o.addProperty("s_dt", debit);
        o.addProperty("s_ct", credit);
        o.addProperty("s_out", sOut);
        o.addProperty("purpose", purpose);
        o.addProperty("acc_co", account);
        o.addProperty("type", debit > 0 ? "debit" : "credit");
        return o;
    }

    /** The lines between the optional dates from/to (yyyy-MM-dd, inclusive). */
    private static JsonArray statement(List<JsonObject> lines, JsonObject body) {
        String from = Bank.str(body, "from"), to = Bank.str(body, "to");
        JsonArray list = new JsonArray();
        for (JsonObject o : lines) {
            String day = Bank.str(o, "v_date");
            if (from != null && from.length() >= 10 && day.compareTo(from.substring(0, 10)) < 0) continue;
            if (to != null && to.length() >= 10 && day.compareTo(to.substring(0, 10)) > 0) continue;
            list.add(o.deepCopy());
        }
        return list;
    }

    private static String month(String start, int plus) {
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
            Calendar c = Calendar.getInstance();
            c.setTime(f.parse(start));
            c.add(Calendar.MONTH, plus);
            return f.format(c.getTime());
        } catch (java.text.ParseException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- loan applications

    private JsonObject product(String id) {
        for (JsonElement p : data.getAsJsonArray("loan_products")) {
            if (String.valueOf(id).equals(Bank.str(p.getAsJsonObject(), "id"))) return p.getAsJsonObject();
        }
        throw new Bank.BankError(Bank.REFUSED, "Loan product not found");
    }

    /** The loan products, each with the user's applications for it still open (new or issued), newest first. */
    private JsonArray products(Bank.User user) {
        JsonArray list = data.getAsJsonArray("loan_products").deepCopy();
        List<Application> newestFirst = new ArrayList<>(applications.values());
        java.util.Collections.reverse(newestFirst);
        for (JsonElement e : list) {
            JsonArray open = new JsonArray();
            for (Application a : newestFirst) {
                if (a.owner == user && a.product != null && Bank.str(a.product, "id").equals(Bank.str(e.getAsJsonObject(), "id"))
                        && ("new".equals(a.state) || "issued".equals(a.state))) open.add(application(a));
            }
            e.getAsJsonObject().add("applications", open);
        }
        return list;
    }

    /** LoanAmountData: a new application for a term within the product's. */
    private JsonObject apply(Bank.User user, JsonObject body) {
        Bank.requireIdentified(user, Bank.SOFT_IDENTIFICATION_REQUIRED);
        JsonObject p = product(Bank.str(body, "card_product_id"));
        int months = Integer.parseInt(String.valueOf(Bank.str(body, "period")));
        if (months < Integer.parseInt(Bank.str(p, "min_monthes")) || months > Integer.parseInt(Bank.str(p, "max_monthes"))) {
            throw new Bank.BankError(Bank.REFUSED, "The term is out of the product's limits");
        }
        // The rate is the product's percent and its add_percent, which the app sums as the reference rate it sends.
        double rate = Double.parseDouble(Bank.str(p, "percent")) + Double.parseDouble(Bank.str(p, "add_percent"));
        String asked = Bank.str(body, "reference_rate");
        if (asked != null && Double.parseDouble(asked) != rate) throw new Bank.BankError(Bank.REFUSED, "The rate is not the product's");
        Application a = new Application();
        a.id = nextApplicationId++;
        a.owner = user;
        a.product = p;
        a.rate = String.valueOf(rate);
        a.months = String.valueOf(months);
        a.branch = Bank.str(body, "branch") != null ? Bank.str(body, "branch") : user.branch;
        a.date = Bank.now("yyyy-MM-dd HH:mm:ss");
        // The product's own questions (its form): each required one answered; the answers are kept with the application.
        JsonObject answers = body.has("manual_input_fields") ? body.getAsJsonObject("manual_input_fields") : new JsonObject();
        for (JsonElement section : p.has("manual_input_fields") ? p.getAsJsonArray("manual_input_fields") : new JsonArray()) {
            JsonObject given = answers.getAsJsonObject(Bank.str(section.getAsJsonObject(), "key"));
            for (JsonElement e : section.getAsJsonObject().getAsJsonArray("fields")) {
                JsonObject f = e.getAsJsonObject();
                String value = Bank.str(given, Bank.str(f, "key"));
                if (f.has("is_required") && f.get("is_required").getAsBoolean() && (value == null || value.isBlank())) {
                    throw new Bank.BankError(Bank.REFUSED, "Answer the question: " + Bank.str(f, "label"));
                }
            }
        }
        a.parameters.add("manual_input_fields", answers);
        applications.put(a.id, a);
        JsonObject o = new JsonObject();
        o.addProperty("id", a.id);
        o.addProperty("phone", bank.maskedPhone(user.phone));
        return o;
    }

    private Application application(Bank.User user, String id) {
        Application a = id == null ? null : applications.get(Long.parseLong(id));
        if (a == null || a.owner != user) throw new Bank.BankError(Bank.REFUSED, "Application not found");
        return a;
    }

    /** The amount (within the product's limits) and the card it is paid to; the application awaits acceptance. */
    private JsonObject confirm(Bank.User user, JsonObject body) {
        Application a = application(user, Bank.str(body, "id"));
        if (!"new".equals(a.state)) throw new Bank.BankError(Bank.REFUSED, "The application is " + a.state);
        long amount = Bank.tiyin(Bank.str(body, "amount"));
        if (amount < Long.parseLong(Bank.str(a.product, "min_amount")) || amount > Long.parseLong(Bank.str(a.product, "max_amount"))) {
            throw new Bank.BankError(Bank.REFUSED, "Amount is out of the product's limits");
        }
        JsonArray cards = body.has("storage_ids") && body.get("storage_ids").isJsonArray() ? body.getAsJsonArray("storage_ids") : new JsonArray();
        a.card = bank.ownCard(user, cards.size() > 0 ? cards.get(0).getAsString() : bank.cards(user).get(0).id).id;
        a.amount = amount;
        a.state = "issued";
        JsonObject o = new JsonObject();
        o.addProperty("id", String.valueOf(a.id));
        return o;
    }

    /** Accepting an issued application (its amount confirmed) gives the loan: its amount goes to the card. */
    private JsonObject decide(Bank.User user, String id, boolean accept) {
        Application a = application(user, id);
        if (accept && !"issued".equals(a.state)) throw new Bank.BankError(Bank.REFUSED, "The application is " + a.state);
        if (!accept && !"new".equals(a.state) && !"issued".equals(a.state)) {
            throw new Bank.BankError(Bank.REFUSED, "The application is " + a.state);
        }
        a.state = accept ? "accept" : "decline";
        if (accept) {
            Loan l = new Loan();
            l.id = 4100 + loans.size() + 1;
            l.owner = user;
            l.target = Bank.str(a.product, "title");
            l.currency = Bank.str(a.product, "currency");
            l.branch = a.branch;
            l.amount = l.principal = a.amount;
            l.rate = Double.parseDouble(a.rate);
            l.months = Integer.parseInt(a.months);
            l.ldDate = Bank.now("yyyy-MM-dd");
            loans.put(l.id, l);
            Bank.Card card = bank.ownCard(user, a.card);
            card.balance += a.amount;
            long tid = bank.nextTransferId();
            String date = Bank.now("yyyy-MM-dd HH:mm:ss");
            JsonObject h = bank.historyItem(tid, date, "loan", "credit", a.amount, 0, card, null, null);
            h.addProperty("sender", l.target + " " + l.id);
            h.addProperty("receiver", Bank.maskPan(card.pan));
            user.history.add(0, h);
            l.statement.add(0, line(tid, date, 0, a.amount, a.amount, 0, "Loan issue", card.account));
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", String.valueOf(a.id));
        return o;
    }

    private Application newApplication(Bank.User user, String type, JsonObject parameters) {
        Application a = build(user, type, parameters);
        applications.put(a.id, a);
        return a;
    }

    private Application build(Bank.User user, String type, JsonObject parameters) {
        Application a = new Application();
        a.id = nextApplicationId++;
        a.owner = user;
        a.type = type;
        if (parameters != null) a.parameters = parameters.deepCopy();
        a.branch = Bank.str(a.parameters, "branch") != null ? Bank.str(a.parameters, "branch") : user.branch;
        a.date = Bank.now("yyyy-MM-dd HH:mm:ss");
        return a;
    }

    /**
     * cardissue, stmt (an inquiry), mdp (an international transfer to receive): what it costs from the card
     * (the product's price as the products screen quotes it, inquiry_price of loans.json; mdp is free) is checked and the SMS code its confirm
     * carries is sent; stmt answers as a PrepaymentResponse (no code: the SMS step follows), cardissue as CardIssueData,
     * mdp with the id.
     */
    private JsonObject prepareApplication(Bank.User user, String type, JsonObject body) {
        long price = price(type, body);
        if ("cardissue".equals(type) && body.has("user_load") && body.get("user_load").getAsBoolean()
                && !designUploaded.test(user, String.valueOf(Bank.str(body, "image_id")))) {
            throw new Bank.BankError(Bank.REFUSED, "Upload the card design first");
        }
        if ("mdp".equals(type) && (Bank.str(body, "number") == null || Bank.str(body, "passport") == null)) {
            throw new Bank.BankError(Bank.REFUSED, "Enter the transfer number and the passport");
        }
        String from = Bank.str(body, "from");
        if (price > 0 && bank.ownCard(user, from).balance < price) throw new Bank.BankError(Bank.REFUSED, "Insufficient funds");
        JsonObject parameters = body.deepCopy();
        parameters.remove("code");
        String branch = Bank.str(body, "stmt".equals(type) ? "inquiry_branch" : "branch");
        if (branch != null) parameters.addProperty("branch", branch);
        // An application is named as the app names it, not by its route: an inquiry by what it is of (cardstmt, accstmt),
        // a card order by its card (its product's issue_type: uzcard_issue, opencard, visa_issue, visa_virtual_issue).
        String name = "cardissue".equals(type) ? Bank.str(cardProduct(body), "issue_type")
                : "stmt".equals(type) && Bank.str(body, "product") != null ? Bank.str(body, "product") : type;
        Application a = build(user, name, parameters);
        pendingApplications.put(user.id + "/" + type, a);
        bank.sendTransferOtp(user);
        JsonObject o = new JsonObject();
        if ("mdp".equals(type)) {
            o.addProperty("id", (int) a.id);
        } else {
            o.addProperty("amount", price);
            o.addProperty("send_to", bank.maskedPhone(user.phone));
            if ("cardissue".equals(type)) o.addProperty("offer_url", Bank.str(data.getAsJsonObject("card_issue"), "offer_url"));
        }
        return o;
    }

    /** A card product's price: custome_design_price with its custom design, else its price (none: free). */
    private long price(String type, JsonObject parameters) {
        if ("cardissue".equals(type)) {
            JsonObject p = cardProduct(parameters);
            String field = parameters.has("custom_design") && parameters.get("custom_design").getAsBoolean() ? "custome_design_price" : "price";
            return p.has(field) ? p.get(field).getAsLong() : 0;
        }
        return "stmt".equals(type) ? data.get("inquiry_price").getAsLong() : 0;
    }

    /** The card product an order names (product_id), of cards.json's products. */
    private JsonObject cardProduct(JsonObject parameters) {
        for (JsonElement e : cardProducts) {
            JsonObject p = e.getAsJsonObject();
            if (String.valueOf(Bank.str(p, "id")).equals(Bank.str(parameters, "product_id"))) return p;
        }
        throw new Bank.BankError(Bank.REFUSED, "Card product not found");
    }

    /** The user's card order left at its code, as the draft its notification carries (CardDesignConfirmActivity's); null: none. */
    JsonObject unconfirmedOrder(Bank.User user) {
        Application a = pendingApplications.get(user.id + "/cardissue");
        if (a == null) return null;
        JsonObject o = application(a);
        o.addProperty("state", "draft");
        JsonObject p = o.getAsJsonObject("parameters");
        p.addProperty("custom_design", 1);
        p.addProperty("image", Bank.str(p, "image_id"));
        return o;
    }

    /** With the SMS code the prepared application is made and its price taken from the card. */
    private JsonObject confirmApplication(Bank.User user, String type, JsonObject body) {
        Application a = pendingApplications.get(user.id + "/" + type);
        if (a == null) throw new Bank.BankError(Bank.REFUSED, "Application not found");
        bank.takeOtp(user, Bank.str(body, "code"));
        pendingApplications.remove(user.id + "/" + type);
        long price = price(type, a.parameters);
        if (price > 0) {
            Bank.Card from = bank.ownCard(user, Bank.str(a.parameters, "from"));
            if (from.balance < price) throw new Bank.BankError(Bank.REFUSED, "Insufficient funds");
            from.balance -= price;
            a.card = from.id;
            a.amount = price;
            JsonObject h = bank.historyItem(bank.nextTransferId(), a.date, "application", "debit", price, 0, from, null, type);
            h.addProperty("receiver", type + " " + a.id);
            user.history.add(0, h);
        }
        applications.put(a.id, a);
        JsonObject o = new JsonObject();
        o.addProperty("id", String.valueOf(a.id));
        o.addProperty("transfer_id", a.id);
        o.addProperty("state", "success");
        return o;
    }

    /** ApplicationResponseData / UserApplicationsDataResponse. */
    private JsonObject application(Application a) {
        JsonObject p = a.parameters.deepCopy();
        p.addProperty("branch", a.branch);
        p.addProperty("product", Bank.str(a.product, "id"));
        p.addProperty("product_name", Bank.str(a.product, "title"));
        p.addProperty("months", a.months);
        p.addProperty("percent", a.rate);
        p.addProperty("min_amount", Bank.str(a.product, "min_amount"));
        p.addProperty("max_amount", Bank.str(a.product, "max_amount"));
        p.addProperty("user_amount", a.amount);
        p.addProperty("card", a.card);
        p.addProperty("fullname", Bank.holder(a.owner));
        p.add("cards", new JsonArray());
        JsonObject o = new JsonObject();
        o.addProperty("id", String.valueOf(a.id));
        o.addProperty("type", a.type);
        o.addProperty("state", a.state);
        o.addProperty("user_id", a.owner.id);
        o.addProperty("customer", Bank.holder(a.owner));
        o.addProperty("branch", a.branch);
        o.addProperty("branch_id", a.branch);
        o.addProperty("create_at", a.date);
        o.addProperty("update_at", a.date);
        o.add("parameters", p);
        return o;
    }

    // ---------------------------------------------------------------- vehicles

    private JsonObject vehicle(Bank.User user, String id) {
        for (JsonElement v : insurance.vehicles(user)) if (String.valueOf(id).equals(Bank.str(v.getAsJsonObject(), "id"))) return v.getAsJsonObject();
        throw new Bank.BankError(Bank.REFUSED, "Vehicle not found");
    }

    /** add and reactivate send the SMS code that confirm carries (LoanAmountData: id and phone). */
    private JsonObject vehicles(Bank.User user, String path, JsonObject body) {
        JsonObject done = new JsonObject();
        switch (path) {
            case "vehicles/add/": {
                JsonObject query = new JsonObject();
                query.addProperty("gov_number", Bank.str(body, "plate_num"));
                query.addProperty("tech_passport_series", Bank.str(body, "tech_pass_ser"));
                query.addProperty("tech_passport_number", Bank.str(body, "tech_pass_num"));
                insurance.registered(query);
                for (JsonElement v : insurance.vehicles(user)) {
                    if (Bank.str(body, "plate_num").equalsIgnoreCase(Bank.str(v.getAsJsonObject(), "plate_num"))) {
                        throw new Bank.BankError(Bank.REFUSED, "The vehicle is already added");
                    }
                }
                JsonObject v = new JsonObject();
                v.addProperty("id", String.valueOf(nextVehicleId++));
                for (String k : new String[] {"title", "plate_num", "tech_pass_ser", "tech_pass_num"}) v.addProperty(k, Bank.str(body, k));
                v.addProperty("state", "enable");
                v.addProperty("user_id", user.id);
                v.addProperty("create_at", Bank.now("yyyy-MM-dd HH:mm:ss"));
                return waitForCode(user, v);
            }
            case "vehicles/reactivate/": {
                JsonObject v = vehicle(user, Bank.str(body, "urn"));
                if (Bank.str(body, "title") != null) v.addProperty("title", Bank.str(body, "title"));
                return waitForCode(user, v);
            }
            case "vehicles/confirm/": {
                JsonObject v = pendingVehicles.get(user.id + "/" + Bank.str(body, "id"));
                if (v == null) throw new Bank.BankError(Bank.REFUSED, "Vehicle not found");
                bank.takeOtp(user, Bank.str(body, "code"));
                pendingVehicles.remove(user.id + "/" + Bank.str(body, "id"));
                v.addProperty("state", "enable");
                v.addProperty("service_end_date", java.time.LocalDate.now().plusYears(1) + " 00:00:00");
                if (!insurance.vehicles(user).contains(v)) insurance.vehicles(user).add(v);
                done.addProperty("id", Bank.str(v, "id"));
                return done;
            }
            case "vehicles/edit/":
                vehicle(user, Bank.str(body, "id")).addProperty("state", "1".equals(Bank.str(body, "active")) ? "enable" : "disable");
                done.addProperty("id", Bank.str(body, "id"));
                return done;
            case "vehicles/delete/":
                insurance.vehicles(user).remove(vehicle(user, Bank.str(body, "id")));
                done.addProperty("id", Bank.str(body, "id"));
                return done;
            default: throw new IllegalStateException(path);
        }
    }

    private JsonObject waitForCode(Bank.User user, JsonObject vehicle) {
        pendingVehicles.put(user.id + "/" + Bank.str(vehicle, "id"), vehicle);
        bank.sendTransferOtp(user);
        JsonObject o = new JsonObject();
        o.addProperty("id", Integer.parseInt(Bank.str(vehicle, "id")));
        o.addProperty("phone", bank.maskedPhone(user.phone));
        return o;
    }

    // ---------------------------------------------------------------- accounts

    private JsonObject openAccount(Bank.User user, JsonObject body) {
        Bank.requireIdentified(user, Bank.IDENTIFICATION_REQUIRED);
        JsonObject product = null;
        for (JsonElement p : data.getAsJsonArray("account_products")) {
            if (String.valueOf(Bank.str(body, "acc_product_id")).equals(Bank.str(p.getAsJsonObject(), "id"))) product = p.getAsJsonObject();
        }
        if (product == null) throw new Bank.BankError(Bank.REFUSED, "Account product not found");
        boolean branch = false;
        for (JsonElement b : product.getAsJsonArray("branch")) branch |= String.valueOf(Bank.str(body, "branch")).equals(Bank.str(b.getAsJsonObject(), "value"));
        if (!branch) throw new Bank.BankError(Bank.REFUSED, "The product is not opened in this branch");
        Bank.Card acc = bank.openAccount(user, Bank.str(product, "currency_code"), Bank.str(product, "title"), Bank.str(body, "branch"));
        JsonObject o = new JsonObject();
        o.addProperty("success", acc.account);
        return o;
    }

    /** The account's operations from the history, oldest saldo first computed back from the balance. */
    private JsonArray accountStatement(Bank.User user, JsonObject body) {
        Bank.Card acc = null;
        for (Bank.Card a : bank.accounts(user)) if (a.account.equals(Bank.str(body, "account"))) acc = a;
        if (acc == null) throw new Bank.BankError(Bank.REFUSED, "Account not found");
        String masked = Bank.maskPan(acc.pan);
        List<JsonObject> lines = new ArrayList<>();
        long saldo = acc.balance;
        for (JsonObject h : user.history) {
            boolean out = masked.equals(Bank.str(h, "sender")), in = masked.equals(Bank.str(h, "receiver"));
            if (!out && !in) continue;
            long amount = Long.parseLong(Bank.str(h, "amount")) + (out ? Long.parseLong(Bank.str(h, "commission")) : 0);
            long before = out ? saldo + amount : saldo - amount;
            JsonObject l = line(Long.parseLong(Bank.str(h, "id")), Bank.str(h, "date"), before, saldo, out ? amount : 0, out ? 0 : amount,
                    Bank.str(h, "type"), out ? Bank.str(h, "receiver") : Bank.str(h, "sender"));
            l.addProperty("currency", acc.currency);
            lines.add(l);
            saldo = before;
        }
        return statement(lines, body);
    }

    // ---------------------------------------------------------------- identification

    /**
     * identification/verify/*: the user of the sign-in session, or the signed-in user (session null); confirm carries
     * the key start gave and the MyID code, and identifies the user.
     */
    JsonElement signIn(String path, JsonObject body, Bank.User user, String session) {
        synchronized (bank) {
            if (user == null) throw new Bank.BankError(Bank.REFUSED, "User not found");
            String owner = session != null ? session : "user:" + user.id;
            String key;
            if (path.equals("identification/verify/start/")) {
                key = UUID.randomUUID().toString();
                identificationKeys.put(owner, key);
            } else {
                key = identificationKeys.get(owner);
                if (key == null || !key.equals(Bank.str(body, "key"))) throw new Bank.BankError(Bank.REFUSED, "Identification not started");
                String code = Bank.str(body, "code");
                if (code == null || code.isEmpty()) throw new Bank.BankError(Bank.WRONG_OTP, "No identification code");
                identificationKeys.remove(owner);
                user.identified = true;
            }
            JsonObject o = new JsonObject();
            o.addProperty("key", key);
            o.addProperty("pinfl", user.pinfl);
            o.addProperty("birthdate", user.birthDate);
            o.addProperty("resident", user.resident);
            return o;
        }
    }

    /** RemoteStatusDataItem: a new session starts at the "myid" step with the user's document data. */
    private JsonObject myIdStatus(Bank.User user, String id) {
        JsonObject s = id == null ? null : myIdSessions.get(id);
        if (s == null || !user.id.equals(Bank.str(s, "user"))) {
            s = new JsonObject();
            s.addProperty("user", user.id);
            s.addProperty("session_id", UUID.randomUUID().toString());
            s.addProperty("current_step", "myid");
            JsonObject settings = new JsonObject();
            settings.addProperty("face_threshold", 70);
            settings.addProperty("passport_threshold", 70);
            settings.addProperty("idcard_threshold", 70);
            JsonObject pid = new JsonObject();
            pid.addProperty("mrz", user.pinfl);
            pid.addProperty("type", "passport");
            pid.addProperty("birth_date", user.birthDate);
            JsonObject step = new JsonObject();
            step.add("settings", settings);
            step.add("pid_data", pid);
            s.add("step_data", step);
            myIdSessions.put(Bank.str(s, "session_id"), s);
        }
        JsonObject out = s.deepCopy();
        out.remove("user");
        return out;
    }

    /** The document must be the user's (mrz: PINFL, birth date); the SMS code that confirm carries is sent. */
    private JsonObject myIdUpload(Bank.User user, JsonObject body) {
        JsonObject s = myIdSessions.get(Bank.str(body, "id"));
        if (s == null || !user.id.equals(Bank.str(s, "user"))) throw new Bank.BankError(Bank.REFUSED, "Session not found");
        if (!String.valueOf(user.pinfl).equals(Bank.str(body, "mrz")) || !String.valueOf(user.birthDate).equals(Bank.str(body, "birth_date"))) {
            throw new Bank.BankError(Bank.REFUSED, "The document does not match the client");
        }
        s.addProperty("current_step", "processing");
        s.getAsJsonObject("step_data").addProperty("state", "processing");
        bank.sendTransferOtp(user);
        return myIdStatus(user, Bank.str(body, "id"));
    }

    private JsonObject myIdConfirm(Bank.User user, JsonObject body) {
        JsonObject s = myIdSessions.get(Bank.str(body, "id"));
        if (s == null || !user.id.equals(Bank.str(s, "user")) || !"processing".equals(Bank.str(s, "current_step"))) {
            throw new Bank.BankError(Bank.REFUSED, "Session not found");
        }
        bank.takeOtp(user, Bank.str(body, "code"));
        user.identified = true;
        s.addProperty("current_step", "identified");
        s.getAsJsonObject("step_data").addProperty("state", "done");
        return myIdStatus(user, Bank.str(body, "id"));
    }
}

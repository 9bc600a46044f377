/*
 * Stand-in for the bank's server, which can't be had: the routes of BankServer for the main screen's
 * home tab and "My home" (homes and the accounts paid from them), utility (personal) accounts and
 * favourites, answering in the same envelope (BankServer wraps what these return; a Bank.BankError
 * becomes the error answer). Homes, utility accounts and favourites are per-user state here;
 * stubs/server/data/home.json holds the updates answer, the home icons, the providers' debts and the users' personal
 * (utility) accounts they start with.
 *
 * Served (POST, with "Authorization: Bearer <access token>"):
 *   updates/                                                       AppUpdatesApi.getUpdates
 *   bank/services/                                                 UtilityApi.getBankServices (home tab's services)
 *   appsflyer/set/id/                                              SendAppsflyerIdApi
 *   mh/group/list/, mh/group/add/, mh/group/update/, mh/group/read/, mh/group/delete/,
 *   mh/accounts/add/ (from a provider, favourites, utility accounts or a transfer to a card),
 *   mh/accounts/update/, mh/accounts/delete/, mh/accounts/batch/update/, mh/accounts/generate/   MyHomeApi
 *   utility/accounts/, utility/accounts/add/, utility/accounts/info/, utility/accounts/edit/,
 *   utility/accounts/delete/                                       UtilityApi, MyHomeApi, Api
 *   v1/favorites/, favorites/add/, favorites/edit/, favorites/delete/   FavoriteApi, Api
 */
package stubs.bank;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class HomeRoutes {

    private final Bank bank;
    private final JsonObject data;
    private final JsonArray suppliers;
    private final Map<String, State> states = new HashMap<>();
    private long nextId = 300;

    /** One user's homes (each with its accounts), utility accounts and favourites. */
    private static final class State {
        final List<JsonObject> homes = new ArrayList<>();
        final List<JsonObject> utility = new ArrayList<>();
        final List<JsonObject> favorites = new ArrayList<>();
        String appsflyerId;
        Bank.User user;
    }

    HomeRoutes(Bank bank, JsonObject home, JsonObject suppliers) {
        this.bank = bank;
        this.data = home;
        this.suppliers = suppliers.getAsJsonArray("suppliers");
    }

    private static final Set<String> PATHS = Set.of("updates/", "bank/services/", "appsflyer/set/id/", "mh/group/list/", "mh/group/add/",
            "mh/group/update/", "mh/group/read/", "mh/group/delete/", "mh/accounts/add/", "mh/accounts/update/",
            "mh/accounts/delete/", "mh/accounts/batch/update/", "mh/accounts/generate/", "utility/accounts/",
            "utility/accounts/add/", "utility/accounts/info/", "utility/accounts/edit/", "utility/accounts/delete/",
            "v1/favorites/", "favorites/add/", "favorites/edit/", "favorites/delete/");

    boolean serves(String path) {
        return PATHS.contains(path);
    }

    /** host: the stand-in's own, at which a favourite's icon (its art, images/*) is fetched. */
    synchronized JsonElement dispatch(Bank.User user, String path, JsonObject body, String host) {
        State s = states.computeIfAbsent(user.id, k -> seeded(user));
        s.user = user;
        switch (path) {
            case "updates/": return data.get("updates");
            case "bank/services/": return data.get("services");
            case "appsflyer/set/id/":
                s.appsflyerId = Bank.str(body, "appsflyer_id");
                return null;
            case "mh/group/list/": return homes(s);
            case "mh/group/add/": {
                JsonObject h = new JsonObject();
                h.addProperty("id", nextId++);
                h.add("accounts", new JsonArray());
                h.addProperty("is_balance_hidden", false);
                rename(h, required(body, "name"), required(body, "icon_id"));
                s.homes.add(h);
                return home(s, h);
            }
            case "mh/group/update/": {
                JsonObject h = homeOf(s, body);
                rename(h, Bank.str(body, "name"), Bank.str(body, "icon_id"));
                if (body.has("is_balance_hidden") && !body.get("is_balance_hidden").isJsonNull()) {
                    h.addProperty("is_balance_hidden", body.get("is_balance_hidden").getAsBoolean());
                }
                return home(s, h);
            }
            case "mh/group/read/": return home(s, homeOf(s, body));
            case "mh/group/delete/":
                s.homes.remove(homeOf(s, body));
                return homes(s);
            case "mh/accounts/add/": {
                JsonArray accounts = homeOf(s, body).getAsJsonArray("accounts");
                if (body.has("favorite_ids") || body.has("utility_account_ids") || body.has("transfer_id")) {
                    for (JsonObject a : fromSaved(user, s, body)) accounts.add(a);
                } else {
                    accounts.add(account(body, nextId++));
                }
                return homes(s);
            }
            case "mh/accounts/generate/": return account(body, 0);
            case "mh/accounts/update/": {
                JsonObject old = homeAccount(s, Bank.str(body, "account_id"));
                for (JsonObject h : s.homes) h.getAsJsonArray("accounts").remove(old);
                homeOf(s, body).getAsJsonArray("accounts").add(account(body, old.get("id").getAsLong()));
                return homes(s);
            }
            case "mh/accounts/delete/": {
                JsonObject old = homeAccount(s, Bank.str(body, "account_id"));
                for (JsonObject h : s.homes) h.getAsJsonArray("accounts").remove(old);
                return homes(s);
            }
            case "mh/accounts/batch/update/": return batch(s, body.getAsJsonObject("batch"));
            case "utility/accounts/": {
                JsonArray list = new JsonArray();
                for (JsonObject a : s.utility) {
                    JsonObject copy = a.deepCopy(); // the debt less what the user paid to it, negative as a home's accounts send it
                    copy.addProperty("balance", -owed(user, a.get("balance").getAsLong(), Bank.str(a, "supplier_id"), a.getAsJsonArray("parameters")));
                    list.add(copy);
                }
                return list;
            }
            case "utility/accounts/add/": {
                JsonObject a = utilityAccount(user, String.valueOf(nextId++), required(body, "title"),
                        required(body, "supplier_id"), required(body, "supplier_menu_id"), params(body.get("supplier_params")));
                s.utility.add(a);
                return idData(a.get("id").getAsString());
            }
            case "utility/accounts/info/": return utilityInfo(user, s, body);
            case "utility/accounts/edit/": {
                JsonObject a = utility(s, Bank.str(body, "account_id"));
                if (Bank.str(body, "title") != null) a.addProperty("title", Bank.str(body, "title"));
                if (body.has("supplier_parameters")) {
                    a.add("parameters", params(body.get("supplier_parameters")));
                    a.addProperty("account", firstValue(a.getAsJsonArray("parameters")));
                }
                return idData(a.get("id").getAsString());
            }
            case "utility/accounts/delete/": {
                JsonObject a = utility(s, Bank.str(body, "account_id"));
                s.utility.remove(a);
                return idData(a.get("id").getAsString());
            }
            case "v1/favorites/": {
                String id = Bank.str(body, "favorite_id");
                JsonArray list = new JsonArray();
                for (JsonObject f : s.favorites) {
                    if (id == null || id.equals(Bank.str(f, "id"))) list.add(f.deepCopy());
                }
                for (JsonObject h : s.homes) { // a home's account, which its edit screen looks up by its id here
                    for (JsonElement e : h.getAsJsonArray("accounts")) {
                        if (id == null || !id.equals(Bank.str(e.getAsJsonObject(), "id"))) continue;
                        JsonObject a = e.getAsJsonObject().deepCopy();
                        a.add("supplier", supplier(Bank.str(a, "supplier_id")));
                        list.add(a);
                    }
                }
                return list;
            }
            case "favorites/add/": {
                JsonObject f = favorite(user, body, host);
                s.favorites.add(f);
                JsonObject answer = new JsonObject();
                answer.addProperty("id", f.get("id").getAsLong());
                return answer;
            }
            case "favorites/edit/": {
                JsonObject f = favoriteOf(s, Bank.str(body, "favorite_id"));
                keep(f, body, "title", "icon", "autopay");
                keep(f, body, AUTOPAY);
                JsonObject answer = new JsonObject();
                answer.addProperty("id", f.get("id").getAsLong());
                return answer;
            }
            case "favorites/delete/":
                s.favorites.remove(favoriteOf(s, Bank.str(body, "favorite_id")));
                return null;
            default: throw new IllegalStateException(path);
        }
    }

    /** A user's state as the bank holds it at the start: the personal accounts home.json keeps for the user's id. */
    private State seeded(Bank.User user) {
        State s = new State();
        JsonObject seed = data.getAsJsonObject("utility_accounts");
        if (seed == null || !seed.has(user.id)) return s;
        for (JsonElement e : seed.getAsJsonArray(user.id)) {
            JsonObject a = e.getAsJsonObject();
            s.utility.add(utilityAccount(user, String.valueOf(nextId++), Bank.str(a, "title"), Bank.str(a, "supplier_id"),
                    Bank.str(a, "supplier_menu_id"), params(a.get("parameters"))));
        }
        return s;
    }

    // ---------------------------------------------------------------- homes

    private void rename(JsonObject h, String name, String iconId) {
        if (name != null) h.addProperty("name", name);
        if (iconId != null) h.addProperty("icon_id", iconId);
    }

    private JsonArray homes(State s) {
        JsonArray list = new JsonArray();
        for (JsonObject h : s.homes) list.add(home(s, h));
        return list;
    }

    /** MyHomeDataResponse: meta.expenses is what the home's accounts owe, in tiyin (each account's provider's debt less what the user paid it). */
    private JsonObject home(State s, JsonObject h) {
        long owed = 0;
        JsonArray accounts = h.getAsJsonArray("accounts").deepCopy();
        for (JsonElement a : accounts) {
            JsonObject account = a.getAsJsonObject();
            account.addProperty("balance", owed(s.user, account.get("balance").getAsLong(), Bank.str(account, "supplier_id"), account.getAsJsonArray("parameters")));
            owed += account.get("balance").getAsLong();
            JsonObject partials = account.has("partials") ? account.getAsJsonObject("partials") : null;
            if (partials != null && partials.has("additional") && !partials.getAsJsonObject("additional").has("loan_id")) {
                JsonObject balance = new JsonObject(); // what is owed reads as the account's negative balance
                balance.addProperty("value", -account.get("balance").getAsLong());
                balance.addProperty("currency", "UZS");
                partials.getAsJsonObject("additional").add("balance", balance);
            }
        }
        JsonObject expenses = new JsonObject();
        expenses.addProperty("value", owed);
        expenses.addProperty("currency", "UZS");
        JsonObject meta = new JsonObject();
        meta.addProperty("name", Bank.str(h, "name"));
        meta.add("expenses", expenses);
        meta.addProperty("is_balance_hidden", h.get("is_balance_hidden").getAsBoolean());
        JsonObject o = new JsonObject();
        o.addProperty("id", h.get("id").getAsLong());
        o.addProperty("name", Bank.str(h, "name"));
        o.addProperty("icon_id", Bank.str(h, "icon_id"));
        o.add("meta", meta);
        o.addProperty("state", "active");
        o.add("accounts", accounts);
        for (JsonElement icon : data.getAsJsonArray("icons")) {
            if (Bank.str(icon.getAsJsonObject(), "id").equals(Bank.str(h, "icon_id"))) o.add("icon_resource", icon);
        }
        o.addProperty("is_utility_accounts_exists", !s.utility.isEmpty());
        return o;
    }

    private static JsonObject homeOf(State s, JsonObject body) {
        String id = Bank.str(body, "home_id");
        for (JsonObject h : s.homes) {
            if (id == null || Bank.str(h, "id").equals(id)) return h;
        }
        throw new Bank.BankError(Bank.REFUSED, "Home not found");
    }

    private static JsonObject homeAccount(State s, String id) {
        for (JsonObject h : s.homes) {
            for (JsonElement a : h.getAsJsonArray("accounts")) {
                if (Bank.str(a.getAsJsonObject(), "id").equals(id)) return a.getAsJsonObject();
            }
        }
        throw new Bank.BankError(Bank.REFUSED, "Account not found");
    }

    /** MyHomeAccountsResponse for a provider account; parameters come as a list or (loan, tuition) an object. */
    private JsonObject account(JsonObject body, long id) {
        JsonObject supplier = supplier(required(body, "supplier_id"));
        JsonArray params = params(body.get("supplier_parameters"));
        JsonObject category = new JsonObject();
        category.addProperty("id", Bank.str(supplier, "category_id"));
        JsonObject a = new JsonObject();
        a.addProperty("id", String.valueOf(id));
        a.addProperty("title", Bank.str(supplier, "title"));
        a.addProperty("balance", debt(supplier));
        a.addProperty("is_favorite", false);
        String type = Bank.str(body, "transfer_type") != null ? Bank.str(body, "transfer_type")
                : Bank.str(supplier, "transfer_type") != null ? Bank.str(supplier, "transfer_type") : "p2s";
        a.addProperty("type", type);
        a.addProperty("supplier_id", Bank.str(supplier, "id"));
        a.addProperty("supplier_menu_id", Bank.str(body, "supplier_menu_id"));
        a.add("parameters", params);
        // A transfer's account: its payment (transfer/prepayment/, transfer/p2p/) sends the card as the receiver.
        if ("p2p".equals(type)) a.addProperty("receiver", firstValue(params));
        a.add("category", category);
        JsonElement sent = body.get("supplier_parameters");
        if (sent != null && sent.isJsonObject() && sent.getAsJsonObject().has("loan_id")) {
            // A loan's account: its payment (loans/prepayment/, loans/payment/) names the loan from these.
            JsonObject partials = new JsonObject();
            partials.addProperty("title", Bank.str(supplier, "title"));
            partials.addProperty("value", Bank.str(sent.getAsJsonObject(), "loan_id"));
            partials.add("additional", sent.deepCopy());
            partials.getAsJsonObject("additional").addProperty("show_more", true); // its details: the loan's info and schedule
            a.add("partials", partials);
        } else {
            // What the home's row and pay all read: the provider, its field and value, the payment's limits (tiyin),
            // the debt (home() sets it) and, for a transfer, the card's holder.
            JsonObject additional = new JsonObject();
            additional.addProperty("min_payment", String.valueOf(Math.round(Double.parseDouble(Bank.str(supplier, "min_payment")) * 100)));
            additional.addProperty("max_payment", String.valueOf(Math.round(Double.parseDouble(Bank.str(supplier, "max_payment")) * 100)));
            if ("p2p".equals(type)) additional.addProperty("receiver_name", Bank.holder(bank.anyCard(firstValue(params)).owner));
            if (supplier.has("show_more")) additional.add("show_more", supplier.get("show_more")); // its details (utility/accounts/info/)
            JsonObject partials = new JsonObject();
            partials.addProperty("title", Bank.str(supplier, "title"));
            partials.addProperty("name", fieldTitle(supplier, Bank.str(body, "supplier_menu_id")));
            partials.addProperty("value", firstValue(params));
            partials.add("additional", additional);
            a.add("partials", partials);
        }
        if ("pmo".equals(type) && sent != null && sent.isJsonObject()) {
            // A transfer by bank details: its payment (memorial/prepayment/, memorial/payment/) sends the receiver's
            // account and MFO, its name and the purpose, as the payment screen reads them from these.
            JsonObject details = sent.getAsJsonObject();
            JsonArray list = new JsonArray();
            list.add(details.deepCopy());
            a.add("parameters", list);
            a.addProperty("receiver", Bank.str(details, "account"));
            a.addProperty("receiver_mfo", Bank.str(details, "mfo"));
            a.getAsJsonObject("partials").addProperty("title", Bank.str(details, "account_name"));
            a.getAsJsonObject("partials").addProperty("value", Bank.str(details, "purpose"));
        }
        return a;
    }

    /** The title of the first field of the provider's menu (its first menu if the id names none). */
    private static String fieldTitle(JsonObject supplier, String menuId) {
        JsonObject menu = null;
        for (JsonElement m : supplier.getAsJsonArray("menus")) {
            if (menu == null || String.valueOf(menuId).equals(Bank.str(m.getAsJsonObject(), "id"))) menu = m.getAsJsonObject();
        }
        JsonArray fields = menu == null ? new JsonArray() : menu.getAsJsonArray("parameters");
        return fields.size() > 0 ? Bank.str(fields.get(0).getAsJsonObject(), "title") : null;
    }

    /** Accounts made from the user's favourites, utility accounts or a transfer in the history. */
    private List<JsonObject> fromSaved(Bank.User user, State s, JsonObject body) {
        List<JsonObject> out = new ArrayList<>();
        List<JsonObject> sources = new ArrayList<>();
        for (JsonElement id : array(body, "favorite_ids")) sources.add(favoriteOf(s, id.getAsString()));
        for (JsonElement id : array(body, "utility_account_ids")) sources.add(utility(s, id.getAsString()));
        if (Bank.str(body, "transfer_id") != null) sources.add(saved(payment(user, Bank.str(body, "transfer_id"))));
        for (JsonObject src : sources) {
            JsonObject req = new JsonObject();
            if (Bank.str(src, "supplier_id") == null && "p2p".equals(Bank.str(src, "type"))) {
                // A transfer to a card: an account of the transfers' provider to that card.
                Bank.Card card = bank.cardByMask(Bank.str(src, "receiver"));
                if (card == null) throw new Bank.BankError(Bank.REFUSED, "Receiver card not found");
                JsonObject supplier = transferSupplier();
                JsonObject param = new JsonObject();
                param.addProperty("id", Bank.str(supplier.getAsJsonArray("menus").get(0).getAsJsonObject()
                        .getAsJsonArray("parameters").get(0).getAsJsonObject(), "id"));
                param.addProperty("value", card.pan);
                JsonArray params = new JsonArray();
                params.add(param);
                req.addProperty("supplier_id", Bank.str(supplier, "id"));
                req.addProperty("supplier_menu_id", Bank.str(supplier.getAsJsonArray("menus").get(0).getAsJsonObject(), "id"));
                req.add("supplier_parameters", params);
            } else if (Bank.str(src, "supplier_id") == null) {
                throw new Bank.BankError(Bank.REFUSED, "Only payments to providers and transfers to cards can be added to a home");
            } else {
                req.addProperty("supplier_id", Bank.str(src, "supplier_id"));
                req.addProperty("supplier_menu_id", Bank.str(src, "supplier_menu_id"));
                req.add("supplier_parameters", src.has("parameters") ? src.get("parameters") : new JsonArray());
            }
            JsonObject a = account(req, nextId++);
            a.addProperty("is_favorite", src.has("autopay"));
            if (Bank.str(src, "title") != null) a.addProperty("title", Bank.str(src, "title"));
            out.add(a);
        }
        return out;
    }

    /** A history record named as a saved payment: Bank.pay keeps a payment's provider as supplier, its account as pay_params. */
    private static JsonObject saved(JsonObject h) {
        if (!h.has("supplier")) return h;
        JsonObject supplier = h.getAsJsonObject("supplier");
        JsonObject src = h.deepCopy();
        src.addProperty("supplier_id", Bank.str(supplier, "id"));
        src.addProperty("supplier_menu_id", Bank.str(supplier.getAsJsonArray("menus").get(0).getAsJsonObject(), "id"));
        src.add("parameters", h.has("pay_params") ? h.get("pay_params") : new JsonArray());
        return src;
    }

    /** The batch maps an account id to its place; the accounts of each home are put in that order. */
    private static JsonArray batch(State s, JsonObject order) {
        JsonArray ids = new JsonArray();
        for (JsonObject h : s.homes) {
            List<JsonElement> accounts = new ArrayList<>();
            h.getAsJsonArray("accounts").forEach(accounts::add);
            accounts.sort((x, y) -> Integer.compare(place(order, x), place(order, y)));
            JsonArray sorted = new JsonArray();
            accounts.forEach(sorted::add);
            h.add("accounts", sorted);
        }
        for (String id : order.keySet()) {
            homeAccount(s, id);
            JsonObject item = new JsonObject();
            item.addProperty("id", id);
            ids.add(item);
        }
        return ids;
    }

    private static int place(JsonObject order, JsonElement account) {
        String id = Bank.str(account.getAsJsonObject(), "id");
        return order.has(id) ? order.get(id).getAsInt() : Integer.MAX_VALUE;
    }

    // ---------------------------------------------------------------- utility accounts

    /** PersonalAccountItem; the account number is the first parameter's value, balance what the provider says is owed (listed negative, less what was paid to it). */
    private JsonObject utilityAccount(Bank.User user, String id, String title, String supplierId, String menuId, JsonArray params) {
        JsonObject supplier = supplier(supplierId);
        JsonObject a = new JsonObject();
        a.addProperty("id", id);
        a.addProperty("account", firstValue(params));
        a.addProperty("user_id", user.id);
        a.addProperty("title", title);
        a.addProperty("supplier_id", supplierId);
        a.addProperty("supplier_menu_id", menuId);
        a.add("parameters", params);
        a.addProperty("balance", debt(supplier));
        a.add("supplier", supplier);
        return a;
    }

    /** The provider's details for a saved account (account_id) or for the parameters sent (account_id "0" or none): HistoryAdditional rows. */
    private JsonArray utilityInfo(Bank.User user, State s, JsonObject body) {
        JsonObject a = Bank.str(body, "account_id") != null && !"0".equals(Bank.str(body, "account_id")) ? utility(s, Bank.str(body, "account_id"))
                : utilityAccount(user, "0", Bank.str(body, "title"), Bank.str(body, "supplier_id") != null
                        ? Bank.str(body, "supplier_id") : supplierOfMenu(required(body, "supplier_menu_id")),
                        Bank.str(body, "supplier_menu_id"), params(body.get("supplier_parameters")));
        JsonArray rows = new JsonArray();
        rows.add(row("supplier", "Provider", Bank.str(a.getAsJsonObject("supplier"), "title")));
        for (JsonElement p : a.getAsJsonArray("parameters")) {
            rows.add(row(Bank.str(p.getAsJsonObject(), "id"), parameterTitle(a.getAsJsonObject("supplier"), Bank.str(p.getAsJsonObject(), "id")), Bank.str(p.getAsJsonObject(), "value")));
        }
        // What is owed reads as money, negative, as the personal accounts' balance shows it.
        long owed = owed(user, a.get("balance").getAsLong(), Bank.str(a, "supplier_id"), a.getAsJsonArray("parameters"));
        rows.add(row("debt", "Debt", Bank.money(-owed)));
        return rows;
    }

    /** The title of the provider's parameter with this id (its menus' parameters), else the id. */
    private static String parameterTitle(JsonObject supplier, String id) {
        for (JsonElement m : supplier.getAsJsonArray("menus")) {
            for (JsonElement p : m.getAsJsonObject().getAsJsonArray("parameters")) {
                if (String.valueOf(id).equals(Bank.str(p.getAsJsonObject(), "id"))) return Bank.str(p.getAsJsonObject(), "title");
            }
        }
        return id;
    }

    private static JsonObject row(String id, String key, String value) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("key", key);
        o.addProperty("value", value);
        return o;
    }

    private static JsonObject utility(State s, String id) {
        for (JsonObject a : s.utility) {
            if (Bank.str(a, "id").equals(id)) return a;
        }
        throw new Bank.BankError(Bank.REFUSED, "Account not found");
    }

    private static JsonObject idData(String id) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        return o;
    }

    // ---------------------------------------------------------------- favourites

    /** An autopay favourite's schedule, amount and card, as the add and edit screens send them. */
    private static final String[] AUTOPAY = {"period", "period_type", "amount", "amount_type", "from", "from_mfo", "retry", "retry_percent"};

    /** Keeps in f each of the keys that body sends. */
    private static void keep(JsonObject f, JsonObject body, String... keys) {
        for (String key : keys) {
            if (Bank.str(body, key) != null) f.addProperty(key, Bank.str(body, key));
        }
    }

    /** FavoriteDataItem from one of the user's operations (payment_id), with the name and settings sent. */
    private JsonObject favorite(Bank.User user, JsonObject body, String host) {
        JsonObject h = payment(user, required(body, "payment_id"));
        JsonObject f = new JsonObject();
        f.addProperty("id", String.valueOf(nextId++));
        f.addProperty("user_id", user.id);
        f.addProperty("type", Bank.str(h, "type"));
        f.addProperty("amount", Bank.str(h, "amount"));
        f.addProperty("receiver", Bank.str(h, "receiver"));
        f.addProperty("receiver_mfo", Bank.str(h, "receiver_mfo"));
        f.addProperty("from", Bank.str(h, "sender"));
        f.addProperty("from_mfo", Bank.str(h, "sender_mfo"));
        f.addProperty("title", Bank.str(body, "title") != null ? Bank.str(body, "title") : Bank.str(h, "receiver"));
        f.addProperty("icon", Bank.str(body, "icon"));
        if (Bank.str(body, "icon") != null && !Bank.str(body, "icon").isEmpty()) { // the icon picked of the "category" set
            JsonObject links = new JsonObject();
            links.addProperty("light", "http://" + host + "/images/icons/" + Bank.str(body, "icon") + ".png");
            links.addProperty("dark", Bank.str(links, "light"));
            JsonObject icon = new JsonObject();
            icon.addProperty("name", Bank.str(body, "icon"));
            icon.addProperty("type", "category");
            icon.add("links", links);
            f.add("icon_resource", icon);
        }
        f.addProperty("autopay", Bank.str(body, "autopay") != null ? Bank.str(body, "autopay") : "0");
        if ("1".equals(Bank.str(f, "autopay"))) keep(f, body, AUTOPAY);
        if (h.has("supplier")) {
            f.add("supplier", h.get("supplier"));
            f.addProperty("supplier_id", Bank.str(h.getAsJsonObject("supplier"), "id"));
            f.add("parameters", h.has("pay_params") ? h.get("pay_params") : new JsonArray());
            JsonArray menus = h.getAsJsonObject("supplier").getAsJsonArray("menus");
            if (menus != null && menus.size() > 0) f.addProperty("supplier_menu_id", Bank.str(menus.get(0).getAsJsonObject(), "id"));
            // What the payment screen's top card reads, as a home's account carries it: the provider, its field, the account.
            JsonObject partials = new JsonObject();
            partials.addProperty("title", Bank.str(h.getAsJsonObject("supplier"), "title"));
            partials.addProperty("name", fieldTitle(h.getAsJsonObject("supplier"), Bank.str(f, "supplier_menu_id")));
            partials.addProperty("value", firstValue(f.getAsJsonArray("parameters")));
            f.add("partials", partials);
        }
        return f;
    }

    private static JsonObject favoriteOf(State s, String id) {
        for (JsonObject f : s.favorites) {
            if (Bank.str(f, "id").equals(id)) return f;
        }
        throw new Bank.BankError(Bank.REFUSED, "Favourite not found");
    }

    private JsonObject payment(Bank.User user, String id) {
        for (JsonObject h : bank.history(user, null, null, null)) {
            if (id.equals(Bank.str(h, "id"))) return h;
        }
        throw new Bank.BankError(Bank.REFUSED, "Operation not found");
    }

    // ---------------------------------------------------------------- helpers

    private JsonObject supplier(String id) {
        for (JsonElement s : suppliers) {
            if (String.valueOf(id).equals(Bank.str(s.getAsJsonObject(), "id"))) return s.getAsJsonObject();
        }
        throw new Bank.BankError(Bank.REFUSED, "Provider not found");
    }

    /** The provider of transfers to cards (transfer_type p2p). */
    private JsonObject transferSupplier() {
        for (JsonElement s : suppliers) {
            if ("p2p".equals(Bank.str(s.getAsJsonObject(), "transfer_type"))) return s.getAsJsonObject();
        }
        throw new Bank.BankError(Bank.REFUSED, "Provider not found");
    }

    private String supplierOfMenu(String menuId) {
        for (JsonElement s : suppliers) {
            for (JsonElement m : s.getAsJsonObject().getAsJsonArray("menus")) {
                if (menuId.equals(Bank.str(m.getAsJsonObject(), "id"))) return Bank.str(s.getAsJsonObject(), "id");
            }
        }
        throw new Bank.BankError(Bank.REFUSED, "Provider not found");
    }

    /** Whether a payment's provider and parameters (Bank.preparePayment's record) are those of one of the user's personal accounts. */
    boolean isPersonalAccount(Bank.User user, JsonObject payment) {
        for (JsonObject a : states.computeIfAbsent(user.id, k -> seeded(user)).utility) {
            if (Bank.str(a, "supplier_id").equals(Bank.str(payment.getAsJsonObject("supplier"), "id"))
                    && payment.getAsJsonArray("params").asList().containsAll(a.getAsJsonArray("parameters").asList())) return true;
        }
        return false;
    }

    /** PrepaymentAdditional: the provider's subscriber of the account paid (home.json subscribers) and its balance (negative: owed). */
    JsonObject subscriber(Bank.User user, JsonObject supplier, JsonArray params) {
        JsonObject a = new JsonObject();
        JsonObject ofSupplier = data.getAsJsonObject("subscribers").getAsJsonObject(Bank.str(supplier, "id"));
        JsonElement holder = ofSupplier == null || params == null || params.isEmpty() ? null : ofSupplier.get(firstValue(params));
        if (holder == null) return a;
        a.addProperty("infoservice_002_NAME", Bank.str(holder.getAsJsonObject(), "name"));
        a.addProperty("infoservice_003_ADDRESS", Bank.str(holder.getAsJsonObject(), "address"));
        a.addProperty("balance", -owed(user, debt(supplier), Bank.str(supplier, "id"), params));
        return a;
    }

    /** The debt less the user's payments to the provider for this account (history, in tiyin, pay_params); below zero what was paid past it, a credit. */
    private long owed(Bank.User user, long debt, String supplierId, JsonArray params) {
        for (JsonObject h : bank.history(user, null, null, List.of("p2s"))) {
            if (h.has("supplier") && String.valueOf(supplierId).equals(Bank.str(h.getAsJsonObject("supplier"), "id"))
                    && h.has("pay_params") && h.getAsJsonArray("pay_params").asList().containsAll(params.asList())) {
                debt -= Long.parseLong(Bank.str(h, "amount"));
            }
        }
        return debt;
    }

    private long debt(JsonObject supplier) {
        JsonObject debts = data.getAsJsonObject("debts");
        return debts.has(Bank.str(supplier, "id")) ? debts.get(Bank.str(supplier, "id")).getAsLong() : 0;
    }

    /** Parameters as [{id, value}]: a list as sent, or an object's fields. */
    private static JsonArray params(JsonElement sent) {
        if (sent == null || sent.isJsonNull()) return new JsonArray();
        if (sent.isJsonArray()) return sent.getAsJsonArray().deepCopy();
        JsonArray list = new JsonArray();
        for (Map.Entry<String, JsonElement> e : sent.getAsJsonObject().entrySet()) {
            if (e.getValue().isJsonNull()) continue;
            JsonObject p = new JsonObject();
            p.addProperty("id", e.getKey());
            p.addProperty("value", e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
            list.add(p);
        }
        return list;
    }

    private static String firstValue(JsonArray params) {
        return params.size() > 0 ? Bank.str(params.get(0).getAsJsonObject(), "value") : null;
    }

    private static JsonArray array(JsonObject body, String key) {
        return body.has(key) && body.get(key).isJsonArray() ? body.getAsJsonArray(key) : new JsonArray();
    }

    private static String required(JsonObject body, String key) {
        String v = Bank.str(body, key);
        if (v == null || v.isEmpty()) throw new Bank.BankError(Bank.REFUSED, "Missing " + key);
        return v;
    }
}

/*
 * Stand-in for the bank's server, which can't be had: the routes of BankServer for exchanges,
 * accounts and deposits, answering in the same envelope (BankServer wraps what these return; a
 * Bank.BankError becomes the error answer). Deposit products come from stubs/server/data/deposits.json.
 *
 * Served (POST, with "Authorization: Bearer <access token>"):
 *   accounts/                                                      AccountsApi.getAccounts
 *   transfer/pcv/, transfer/vcp/  (sum to currency, currency to sum;
 *       prepayment is transfer/prepayment/ of BankServer)          Api.transfer (ExchangePresenter)
 *   deposits/products/, deposits/, deposits/statement/,
 *   deposits/preopen/, deposits/open/, deposits/prerefill/, deposits/refill/,
 *   deposits/prewithdrawal/, deposits/withdrawal/, deposits/preclose/, deposits/close/   DepositsApi
 * The pre* calls check the operation and, with is_send_otp, send the SMS code its final call carries; the pre-close
 * always sends it (the app's pre-close carries no is_send_otp and its code screen follows). A user not identified yet
 * opens no deposit: asked for identification (121).
 */
package stubs.bank;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Set;

final class MoneyRoutes {

    private final Bank bank;
    private final JsonObject products;

    MoneyRoutes(Bank bank, JsonObject rates, JsonObject deposits) {
        this.bank = bank;
        this.products = deposits;
        bank.useRates(rates);
    }

    private static final Set<String> PATHS = Set.of("accounts/", "transfer/pcv/", "transfer/vcp/", "deposits/products/",
            "deposits/", "deposits/statement/", "deposits/preopen/", "deposits/open/", "deposits/prerefill/",
            "deposits/refill/", "deposits/prewithdrawal/", "deposits/withdrawal/", "deposits/preclose/", "deposits/close/");

    boolean serves(String path) {
        return PATHS.contains(path);
    }

    JsonElement dispatch(Bank.User user, String path, JsonObject body) {
        switch (path) {
            case "accounts/": return accounts(user);
            case "transfer/pcv/":
            case "transfer/vcp/":
                return bank.exchange(user, path.substring(9, 12), Bank.str(body, "from"), Bank.str(body, "to"),
                        Bank.str(body, "amount"), Bank.str(body, "code"));
            case "deposits/products/": return products.getAsJsonArray("products");
            case "deposits/": {
                JsonArray list = new JsonArray();
                for (Bank.Deposit d : bank.deposits(user)) list.add(deposit(d));
                return list;
            }
            case "deposits/statement/": {
                JsonArray list = new JsonArray();
                synchronized (bank) {
                    for (JsonObject line : bank.deposit(user, depositId(body)).statement) list.add(line.deepCopy());
                }
                return list;
            }
            default: break;
        }
        String op = path.substring("deposits/".length(), path.length() - 1);
        boolean pre = op.startsWith("pre");
        if (pre) op = op.substring(3);
        synchronized (bank) {
            Bank.Deposit d = op.equals("open") ? null : bank.deposit(user, depositId(body));
            JsonObject product = d != null ? d.product : product(Bank.str(body, "deposit_type"));
            String card = op.equals("open") || op.equals("refill") ? Bank.str(body, "from") : null;
            long result = bank.depositOperation(user, op, product, d, card, Bank.str(body, "amount"), Bank.str(body, "code"), !pre);
            JsonObject data = new JsonObject();
            data.addProperty("commission", 0);
            data.addProperty("state", "success");
            if (pre) {
                data.addProperty("total", result);
                if (op.equals("close") || body.has("is_send_otp") && body.get("is_send_otp").getAsBoolean()) {
                    bank.sendTransferOtp(user);
                    data.addProperty("send_to", bank.maskedPhone(user.phone));
                }
            } else {
                data.addProperty("transfer_id", result);
            }
            data.add("additional", additional(product, body));
            return data;
        }
    }

    private static Long depositId(JsonObject body) {
        return body.has("deposit_id") && !body.get("deposit_id").isJsonNull() ? body.get("deposit_id").getAsLong() : null;
    }

    private JsonObject product(String dep) {
        for (JsonElement p : products.getAsJsonArray("products")) {
            if (String.valueOf(dep).equals(Bank.str(p.getAsJsonObject(), "dep"))) return p.getAsJsonObject();
        }
        throw new Bank.BankError(Bank.REFUSED, "Deposit product not found");
    }

    /** DepositsResponseAdditional: a header and the rows the confirmation shows. */
    private static JsonObject additional(JsonObject product, JsonObject body) {
        JsonObject header = new JsonObject();
        header.addProperty("title", Bank.str(product, "name"));
        JsonArray items = new JsonArray();
        for (String key : new String[] {"interest", "term", "currency"}) {
            JsonObject row = new JsonObject();
            row.addProperty("key", key);
            row.addProperty("value", Bank.str(product, key));
            items.add(row);
        }
        JsonObject additional = new JsonObject();
        additional.add("header", header);
        additional.add("items", items);
        return additional;
    }

    /** DepositDataItem; its one account (AccountsItem: a deposit account's number, 20606..., by which Details finds the amount) holds the balance. */
    private JsonObject deposit(Bank.Deposit d) {
        JsonObject p = d.product;
        JsonObject account = new JsonObject();
        account.addProperty("Id", "20606" + ("UZS".equals(Bank.str(p, "currency")) ? "000" : "840") + "9" + String.format("%011d", d.id));
        account.addProperty("Currency", Bank.str(p, "currency"));
        account.addProperty("Balance", d.saldo);
        account.addProperty("Name", Bank.str(p, "name"));
        account.addProperty("Branch", Bank.str(p, "branch"));
        account.addProperty("date_open", d.dateOpen);
        JsonArray accounts = new JsonArray();
        accounts.add(account);
        JsonObject o = new JsonObject();
        o.addProperty("id", d.id);
        o.addProperty("dep", Bank.str(p, "dep"));
        o.addProperty("name", Bank.str(p, "name"));
        o.addProperty("currency", Bank.str(p, "currency"));
        o.addProperty("interest", p.get("interest").getAsInt());
        o.addProperty("saldo", d.saldo);
        o.addProperty("date_open", d.dateOpen);
        o.addProperty("date_close", d.dateClose);
        o.addProperty("customer_id", d.owner.id);
        o.addProperty("branch", Bank.str(p, "branch"));
        o.addProperty("refill", p.get("refill").getAsBoolean());
        o.addProperty("withdrawal", p.get("withdrawal").getAsBoolean());
        o.addProperty("is_external", false);
        o.add("condition", p.get("condition"));
        o.add("default_amount", p.get("default_amount"));
        o.add("accounts", accounts);
        return o;
    }

    /** UserAccountDataResponse. */
    private JsonArray accounts(Bank.User user) {
        JsonArray list = new JsonArray();
        synchronized (bank) {
            for (Bank.Card a : bank.accounts(user)) {
                if (a.wallet) continue;
                JsonObject o = new JsonObject();
                o.addProperty("Id", a.id);
                o.addProperty("primary", a.id);
                o.addProperty("account", a.account);
                o.addProperty("Currency", a.currency);
                o.addProperty("Balance", a.balance);
                o.addProperty("S_Out", a.balance);
                o.addProperty("Name", a.title);
                o.addProperty("Branch", a.mfo);
                o.addProperty("date_open", a.dateOpen);
                o.addProperty("customer_name", Bank.holder(user));
                o.addProperty("state_name", "active");
                list.add(o);
            }
        }
        return list;
    }
}

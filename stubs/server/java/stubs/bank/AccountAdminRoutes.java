/*
 * Stand-in for the bank's server, which can't be had: the routes of BankServer for a user's own account
 * (registration, its activation by SMS code, a forgotten password changed the same way, the secret questions)
 * and the small lists and checks other screens read, in the same envelope (BankServer wraps what these return;
 * a Bank.BankError becomes the error answer). Reference data come from stubs/server/data/account_admin.json.
 *
 * Served (POST); without a token (the app calls them before sign-in):
 *   secret_questions/, registration/, activation/resend/, activation/, password/change/, phone/data/
 *                                                        Api (PasswordPresenter, TwoStepVerificationPresenter,
 *                                                        AuthConfirmationPresenter, CodeConfirmationPresenter,
 *                                                        ChangePasswordPresenter, ChangePhonePresenter)
 * with "Authorization: Bearer <access token>":
 *   rates/cross/ (the pairs of rates.json's currencies), countries/list/, commissions/list/,
 *   companies/history/ (the user's history, as history/), applications/credit/check/ (answered at the top
 *   level of the reply, outside "data", as CheckCreditResponse reads it; a user not identified yet is asked for
 *   soft identification, 130)     Api
 * registration/ and password/change/ send an SMS code; activation/ with that code and the id they answered
 * makes the user (who then signs in) or sets the new password.
 */
package stubs.bank;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

final class AccountAdminRoutes {

    /** A registration or password change waiting for its SMS code. */
    private static final class Pending {
        Bank.User user;
        String otp;
        boolean newUser;
        String newPasswordMd5;
    }

    private static final Set<String> PATHS = Set.of("secret_questions/", "registration/", "activation/resend/",
            "activation/", "password/change/", "phone/data/", "rates/cross/", "countries/list/", "commissions/list/",
            "companies/history/", "applications/credit/check/");

    private final Bank bank;
    private final JsonObject data;
    private final JsonObject rates;
    private final Map<Integer, Pending> pending = new HashMap<>();
    private int nextUserId = 2001;

    AccountAdminRoutes(Bank bank, JsonObject data, JsonObject rates) {
        this.bank = bank;
        this.data = data;
        this.rates = rates;
    }

    boolean serves(String path) {
        return PATHS.contains(path);
    }

    JsonElement dispatch(String path, JsonObject body, HttpExchange ex) {
        synchronized (bank) {
            switch (path) {
                case "secret_questions/": return questions(Bank.str(body, "question_id"));
                case "registration/": return register(body);
                case "activation/resend/": return sent(Bank.str(body, "user_id"), resend(Bank.str(body, "user_id")));
                case "activation/": return activate(Bank.str(body, "user_id"), Bank.str(body, "code"));
                case "password/change/": return changePassword(body);
                case "phone/data/": return data.get("phone_data");
                default: break;
            }
            Bank.User user = bank.authorize(ex.getRequestHeaders().getFirst("Authorization"));
            switch (path) {
                case "rates/cross/": return cross();
                case "countries/list/": {
                    JsonObject o = new JsonObject();
                    o.add("countries", data.get("countries"));
                    return o;
                }
                case "commissions/list/": return data.get("commissions");
                case "companies/history/": {
                    java.util.List<String> types = new java.util.ArrayList<>();
                    if (body.has("filter") && body.get("filter").isJsonArray()) {
                        for (JsonElement e : body.getAsJsonArray("filter")) types.add(e.getAsString());
                    }
                    JsonArray list = new JsonArray();
                    for (JsonObject h : bank.history(user, Bank.str(body, "start_date"), Bank.str(body, "end_date"), types)) list.add(h);
                    return list;
                }
                default: { // applications/credit/check/: CheckCreditResponse reads inn and pin beside state and code
                    Bank.requireIdentified(user, Bank.SOFT_IDENTIFICATION_REQUIRED);
                    if (user.pinfl == null) throw new Bank.BankError(Bank.REFUSED, "No personal number on file");
                    JsonObject o = new JsonObject();
                    o.addProperty("state", "success");
                    o.addProperty("code", 0);
                    o.addProperty("pin", user.pinfl);
                    return new BankServer.Whole(o);
                }
            }
        }
    }

    private JsonElement questions(String id) {
        JsonArray list = new JsonArray();
        for (JsonElement q : data.getAsJsonArray("questions")) {
            if (id == null || id.equals(Bank.str(q.getAsJsonObject(), "id"))) list.add(q);
        }
        return list;
    }

    /** RegistrationRequest: a phone and login nobody has yet; the user is made once activation/ has the code. */
    private JsonElement register(JsonObject body) {
        String phone = Bank.str(body, "phone"), login = Bank.str(body, "login"), password = Bank.str(body, "password");
        if (phone == null || login == null || password == null) throw new Bank.BankError(Bank.REFUSED, "Phone, login and password are required");
        if (bank.isUser(Bank.phone(phone)) || bank.userByLogin(login) != null) throw new Bank.BankError(Bank.REFUSED, "User already registered");
        Bank.User u = new Bank.User();
        u.id = String.valueOf(nextUserId++);
        u.phone = Bank.phone(phone);
        u.login = login;
        u.email = Bank.str(body, "email");
        u.passwordMd5 = password;
        u.firstName = u.family = u.patronymic = "";
        Pending p = new Pending();
        p.user = u;
        p.newUser = true;
        pending.put(Integer.valueOf(u.id), p);
        return sent(u.id, resend(u.id));
    }

    /** ChangePasswordRequest: the user found by login or phone gets a code; activation/ sets the new password. */
    private JsonElement changePassword(JsonObject body) {
        String login = Bank.str(body, "login"), phone = Bank.str(body, "phone");
        Bank.User u = login != null && !login.isEmpty() ? bank.userByLogin(login)
                : phone != null && bank.isUser(Bank.phone(phone)) ? bank.userByPhone(phone) : null;
        if (u == null) throw new Bank.BankError(Bank.REFUSED, "User not found");
        Pending p = new Pending();
        p.user = u;
        p.newPasswordMd5 = Bank.str(body, "new_password");
        pending.put(Integer.valueOf(u.id), p);
        return sent(u.id, resend(u.id));
    }

    private Pending resend(String userId) {
        Pending p = userId == null ? null : pending.get(Integer.valueOf(userId));
        if (p == null) throw new Bank.BankError(Bank.REFUSED, "Nothing to confirm");
        p.otp = bank.newOtp(p.user.phone);
        return p;
    }

    /** RegistrationData / ChangePasswordData: where the code went and the id activation/ carries. */
    private JsonElement sent(String userId, Pending p) {
        JsonObject o = new JsonObject();
        o.addProperty("send_to", bank.maskedPhone(p.user.phone));
        o.addProperty("id", Integer.valueOf(userId));
        o.addProperty("confirmation", true);
        return o;
    }

    /** LoginData of the user made or changed, with a token. */
    private JsonElement activate(String userId, String code) {
        Pending p = userId == null ? null : pending.get(Integer.valueOf(userId));
        if (p == null || p.otp == null || !p.otp.equals(code)) throw new Bank.BankError(Bank.WRONG_OTP, "Wrong SMS code");
        pending.remove(Integer.valueOf(userId));
        if (p.newUser) bank.addUser(p.user);
        else p.user.passwordMd5 = p.newPasswordMd5;
        JsonObject o = StatementLoginQrRoutes.loginData(p.user);
        o.addProperty("activation", true);
        o.addProperty("token", bank.issueTokens(p.user).access);
        return o;
    }

    /** TransferCross for each pair of rates.json's currencies: a unit of one in the other, at the bank's buy and sell rates. */
    private JsonElement cross() {
        JsonObject numbers = data.getAsJsonObject("currency_numbers");
        JsonArray list = new JsonArray();
        for (JsonElement f : rates.getAsJsonArray("rates")) {
            for (JsonElement t : rates.getAsJsonArray("rates")) {
                if (f == t) continue;
                JsonObject from = f.getAsJsonObject(), to = t.getAsJsonObject();
                JsonObject o = new JsonObject();
                o.addProperty("from", numbers.get(Bank.str(from, "code")).getAsInt());
                o.addProperty("to", numbers.get(Bank.str(to, "code")).getAsInt());
                o.addProperty("buy", course(from, "10") / course(to, "11"));
                o.addProperty("sell", course(from, "11") / course(to, "10"));
                o.addProperty("count", 1);
                o.addProperty("from_name", Bank.str(from, "code"));
                o.addProperty("to_name", Bank.str(to, "code"));
                list.add(o);
            }
        }
        return list;
    }

    /** A currency's rate of the given course type, in tiyin per unit. */
    private static double course(JsonObject currency, String type) {
        for (JsonElement r : currency.getAsJsonArray("rates")) {
            JsonObject o = r.getAsJsonObject();
            if (type.equals(Bank.str(o, "Course_Type"))) return Double.parseDouble(Bank.str(o, "Course")) / o.get("Scale").getAsDouble();
        }
        throw new Bank.BankError(Bank.REFUSED, "No rate");
    }
}

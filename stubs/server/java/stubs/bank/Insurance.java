/*
 * Stand-in for the insurer's server (motor insurance, OSAGO), which can't be had. The insurance part of the
 * app (iyb.alfainvest.insurance_app, Ktor clients) calls it at the bank's own base URL, so BankServer hands it
 * the calls it does not serve itself, with the user of the Authorization token. User info and cards come from
 * the bank's state (Bank); vehicles, people, lists, the premium rule and the offer (its PDF made from its
 * name and description) from stubs/server/data/insurance.json. A calculation is kept under an insurance id; create records an application
 * for it, pre_confirm sends an SMS code, confirm checks it, debits the card in Bank and issues the policy;
 * insurance/list lists the user's applications. Amounts are in sum; the card is charged in tiyin (x100).
 * Every answer has the bank's envelope, so errors arrive as {"state":"error","code","error_text"}.
 */
package stubs.bank;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Optional;

final class Insurance {

    /** An application: what was calculated and, once created, for which vehicle, card and dates. */
    private static final class Policy {
        int insuranceId, applicationNumber;
        Bank.User user;
        JsonObject calculationRequest, vehicle;
        long amount;
        int months;
        String state = "calculated", cardId, startDate, endDate, createdAt, updatedAt, seria, number;
        List<String> drivers = new ArrayList<>();
    }

    private final Bank bank;
    private final JsonObject data;
    private final List<Policy> policies = new ArrayList<>();
    private int nextInsuranceId = 31000, nextApplicationNumber = 520000, nextPolicyNumber = 1000;

    Insurance(Bank bank, JsonObject data) {
        this.bank = bank;
        this.data = data;
    }

    /** The answer's data for a path the insurance clients call, or empty when the path is not theirs. */
    Optional<JsonElement> answer(Bank.User user, String path, JsonObject body) {
        switch (path) {
            case "user/info/": return Optional.of(userInfo(user));
            case "cards/all/": return Optional.of(cards(user));
            case "vehicles/": return Optional.of(ownerVehicles(user));
            case "insurance/config/": return Optional.of(data.get("config"));
            case "insurance/vehicle_info/": return Optional.of(find("vehicles", body, "gov_number", "tech_passport_series",
                    "tech_passport_number").get("info"));
            case "insurance/personal_info/": return Optional.of(personInfo(body));
            case "insurance/driver_license/": return Optional.of(driverInfo(body));
            case "insurance/calc_insurance/": return Optional.of(calculate(user, body));
            case "insurance/create/": return Optional.of(create(user, body));
            case "insurance/pre_confirm/": return Optional.of(preConfirm(user, body));
            case "insurance/confirm/": return Optional.of(confirm(user, body));
            case "insurance/list/": return Optional.of(list(user));
            default: return Optional.ofNullable(data.getAsJsonObject("lists").get(path));
        }
    }

    /** The offer's PDF in its own words at the config's link (the app's viewer fetches it with no token), else null. */
    JsonElement offer(String path) {
        JsonObject offer = data.getAsJsonObject("config").getAsJsonObject("offer_file");
        return path.equals(Bank.str(offer, "link") + "/")
                ? new BankServer.Raw("application/pdf", CertificateRoutes.pdf(List.of(Bank.str(offer, "name"), Bank.str(offer, "description")))) : null;
    }

    // ---------------------------------------------------------------- the bank's own data

    private JsonElement userInfo(Bank.User u) {
        JsonObject o = data.getAsJsonObject("users").has(u.id)
                ? data.getAsJsonObject("users").getAsJsonObject(u.id).deepCopy() : new JsonObject();
        o.addProperty("Id_Client", Bank.clientId(u));
        o.addProperty("First_Name", u.firstName);
        o.addProperty("Family", u.family);
        o.addProperty("Patronymic", u.patronymic);
        o.addProperty("Name", Bank.holder(u));
        o.addProperty("Branch", u.branch);
        o.addProperty("user_login", u.login);
        o.addProperty("user_email", u.email);
        o.addProperty("user_phone", "998" + u.phone);
        return o;
    }

    private JsonElement cards(Bank.User user) {
        JsonArray list = new JsonArray();
        synchronized (bank) {
            for (Bank.Card c : bank.cards(user)) {
                JsonObject o = new JsonObject();
                o.addProperty("id", Integer.parseInt(c.id));
                o.addProperty("pan", Bank.maskPan(c.pan));
                o.addProperty("balance", c.balance);
                o.addProperty("currency", c.currency);
                o.addProperty("is_main", c.main ? 1 : 0);
                o.addProperty("is_virtual", false);
                o.addProperty("title", c.title);
                o.addProperty("type", c.type);
                list.add(o);
            }
        }
        return list;
    }

    // ---------------------------------------------------------------- registries (data file)

    private JsonElement ownerVehicles(Bank.User user) {
        JsonObject owners = data.getAsJsonObject("owner_vehicles");
        JsonObject o = new JsonObject();
        o.add("service", data.get("service"));
        o.add("vehicles", owners.has(user.id) ? owners.get(user.id) : new JsonArray());
        return o;
    }

    /** The user's own vehicles that vehicles/ lists (LoanRoutes adds, changes and removes them), and the registry. */
    JsonArray vehicles(Bank.User user) {
        JsonObject owners = data.getAsJsonObject("owner_vehicles");
        if (!owners.has(user.id)) owners.add(user.id, new JsonArray());
        return owners.getAsJsonArray(user.id);
    }

    JsonObject registered(JsonObject body) {
        return find("vehicles", body, "gov_number", "tech_passport_series", "tech_passport_number");
    }

    /** The entry of a data list whose keys all equal the sent values (dates compared as yyyy-MM-dd). */
    private JsonObject find(String listName, JsonObject body, String... keys) {
        for (JsonElement e : data.getAsJsonArray(listName)) {
            JsonObject o = e.getAsJsonObject();
            boolean all = true;
            for (String k : keys) all &= isoDate(Bank.str(o, k)).equalsIgnoreCase(isoDate(Bank.str(body, k)));
            if (all) return o;
        }
        throw new Bank.BankError(Bank.REFUSED, "vehicles".equals(listName) ? "Vehicle not found" : "Person not found");
    }

    private JsonElement personInfo(JsonObject body) {
        JsonObject p = find("persons", body, "passport_series", "passport_number", "birth_date");
        JsonObject o = p.getAsJsonObject("info").deepCopy();
        o.add("person_id", p.get("person_id"));
        return o;
    }

    private JsonElement driverInfo(JsonObject body) {
        JsonObject p = find("persons", body, "passport_series", "passport_number", "birth_date");
        if (!p.has("driver_license")) throw new Bank.BankError(Bank.REFUSED, "No driver's license");
        JsonObject o = new JsonObject();
        o.add("driver_license", p.get("driver_license"));
        o.add("driver_license_id", p.get("driver_license_id"));
        o.add("personal_info", p.get("info"));
        return o;
    }

    private static String isoDate(String s) {
        if (s == null) return "";
        return s.matches("\\d{2}\\.\\d{2}\\.\\d{4}") ? s.substring(6) + "-" + s.substring(3, 5) + "-" + s.substring(0, 2) : s;
    }

    // ---------------------------------------------------------------- calculation

    /** The item of a list with the sent id; a missing or unknown id is refused. */
    private JsonObject item(String listPath, JsonObject body, String key) {
        String id = Bank.str(body, key);
        for (JsonElement e : data.getAsJsonObject("lists").getAsJsonArray(listPath)) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        throw new Bank.BankError(Bank.REFUSED, "Unknown " + key + ": " + id);
    }

    private JsonElement calculate(Bank.User user, JsonObject body) {
        JsonObject rule = data.getAsJsonObject("calculation");
        double sumInsured = rule.get("sum_insured").getAsDouble();
        double premium = sumInsured * rule.get("base_rate_percent").getAsDouble() / 100;
        int months = 12;
        for (Map.Entry<String, JsonElement> f : rule.getAsJsonObject("factors").entrySet()) {
            JsonObject chosen = item(f.getValue().getAsString(), body, f.getKey());
            premium *= chosen.get("coefficient").getAsDouble();
            if ("term_id".equals(f.getKey()) && chosen.has("value")) months = chosen.get("value").getAsInt();
        }
        double discountPercent = 0;
        for (Map.Entry<String, JsonElement> d : rule.getAsJsonObject("discount").entrySet()) {
            if (Bank.str(body, d.getKey()) != null) discountPercent = item(d.getValue().getAsString(), body, d.getKey()).get("value").getAsDouble();
        }
        long full = Math.round(premium);
        long discount = Math.round(premium * discountPercent / 100);
        Policy p = new Policy();
        synchronized (this) {
            p.insuranceId = nextInsuranceId++;
            p.user = user;
            p.calculationRequest = body;
            p.amount = full - discount;
            p.months = months;
            policies.add(p);
        }
        JsonObject cost = new JsonObject();
        cost.addProperty("insurancePremium", String.valueOf(full));
        cost.addProperty("insurancePremiumPaidToInsurer", String.valueOf(p.amount));
        cost.addProperty("discountSum", String.valueOf(discount));
        cost.addProperty("discountId", Bank.str(body, "discount_id"));
        cost.addProperty("sumInsured", String.valueOf(Math.round(sumInsured)));
        JsonObject o = new JsonObject();
        o.addProperty("amount", p.amount);
        o.addProperty("insurance_id", p.insuranceId);
        o.add("cost", cost);
        return o;
    }

    // ---------------------------------------------------------------- create, pre-confirm, confirm

    private synchronized Policy policy(Bank.User user, String insuranceId) {
        for (Policy p : policies) if (p.user == user && String.valueOf(p.insuranceId).equals(insuranceId)) return p;
        throw new Bank.BankError(Bank.REFUSED, "Calculation not found");
    }

    private JsonElement create(Bank.User user, JsonObject body) {
        Policy p = policy(user, Bank.str(body, "insurance_id"));
        bank.ownCard(user, Bank.str(body, "card_id"));
        JsonObject vehicle = null;
        for (JsonElement e : data.getAsJsonArray("vehicles")) {
            JsonObject info = e.getAsJsonObject().getAsJsonObject("info");
            if (info.get("vehicle_id").getAsString().equals(Bank.str(body, "vehicle"))) vehicle = info;
        }
        if (vehicle == null) throw new Bank.BankError(Bank.REFUSED, "Vehicle not found");
        LocalDate start = LocalDate.parse(isoDate(Bank.str(body, "start_date")));
        synchronized (this) {
            if (!"calculated".equals(p.state)) throw new Bank.BankError(Bank.REFUSED, "Application already created");
            p.state = "new";
            p.applicationNumber = nextApplicationNumber++;
            p.cardId = Bank.str(body, "card_id");
            p.vehicle = vehicle;
            p.startDate = start.toString();
            p.endDate = start.plusMonths(p.months).minusDays(1).toString();
            p.createdAt = p.updatedAt = now();
            if (body.has("drivers")) for (JsonElement d : body.getAsJsonArray("drivers")) p.drivers.add(d.getAsString());
        }
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.addProperty("insurance_id", String.valueOf(p.insuranceId));
        o.addProperty("application_number", p.applicationNumber);
        o.addProperty("amount", p.amount);
        o.addProperty("unpaid", p.amount);
        o.addProperty("user", user.id);
        o.add("details", details(p));
        o.add("vehicle", vehicle(p));
        return o;
    }

    private JsonElement preConfirm(Bank.User user, JsonObject body) {
        Policy p = policy(user, Bank.str(body, "insurance_id"));
        if (!"new".equals(p.state)) throw new Bank.BankError(Bank.REFUSED, "Application is not awaiting payment");
        bank.ownCard(user, Bank.str(body, "card_id"));
        bank.sendTransferOtp(user);
        JsonObject o = new JsonObject();
        o.addProperty("insurance_id", p.insuranceId);
        o.addProperty("send_to", bank.maskedPhone(user.phone));
        return o;
    }

    /** Pays the application: the SMS code of pre_confirm, then the card in Bank is debited and the policy issued. */
    private JsonElement confirm(Bank.User user, JsonObject body) {
        Policy p = policy(user, Bank.str(body, "insurance_id"));
        synchronized (bank) {
            if (!"new".equals(p.state)) throw new Bank.BankError(Bank.REFUSED, "Application is not awaiting payment");
            String code = Bank.str(body, "code");
            if (user.pendingOtp == null || !user.pendingOtp.equals(code)) throw new Bank.BankError(Bank.WRONG_OTP, "Wrong SMS code");
            user.pendingOtp = null;
            Bank.Card card = bank.ownCard(user, Bank.str(body, "card_id"));
            if (card.balance < p.amount * 100) throw new Bank.BankError(Bank.REFUSED, "Insufficient funds");
            card.balance -= p.amount * 100;
            synchronized (this) {
                p.state = "paid";
                p.cardId = card.id;
                p.seria = "EEEO";
                p.number = String.format("%07d", nextPolicyNumber++);
                p.updatedAt = now();
            }
        }
        JsonObject o = confirmResponse(p);
        o.addProperty("link", "insurance/policy/" + p.seria + p.number + ".pdf");
        return o;
    }

    private static JsonObject confirmResponse(Policy p) {
        JsonObject o = new JsonObject();
        o.addProperty("application_number", p.applicationNumber);
        o.addProperty("seria", p.seria);
        o.addProperty("number", p.number);
        return o;
    }

    // ---------------------------------------------------------------- history

    private synchronized JsonElement list(Bank.User user) {
        JsonArray list = new JsonArray();
        for (int i = policies.size() - 1; i >= 0; i--) {
            Policy p = policies.get(i);
            if (p.user != user || "calculated".equals(p.state)) continue;
            JsonObject calc = new JsonObject();
            calc.addProperty("amount", p.amount);
            JsonObject show = new JsonObject();
            show.addProperty("application_number", p.applicationNumber);
            show.add("details", details(p));
            show.add("vehicle", vehicle(p));
            JsonObject o = new JsonObject();
            o.addProperty("id", String.valueOf(p.insuranceId));
            o.addProperty("application_number", String.valueOf(p.applicationNumber));
            o.addProperty("state", p.state);
            o.addProperty("user_id", user.id);
            o.addProperty("created_at", p.createdAt);
            o.addProperty("updated_at", p.updatedAt);
            o.addProperty("seria", p.seria);
            o.addProperty("number", p.number);
            o.add("calculation_response", calc);
            if (p.seria != null) o.add("confirm_response", confirmResponse(p));
            o.add("show_response", show);
            list.add(o);
        }
        return list;
    }

    private static JsonObject details(Policy p) {
        JsonObject o = new JsonObject();
        o.addProperty("startDate", p.startDate);
        o.addProperty("endDate", p.endDate);
        return o;
    }

    private static JsonObject vehicle(Policy p) {
        JsonObject o = new JsonObject();
        o.add("govNumber", p.vehicle.get("govNumber"));
        o.add("modelCustomName", p.vehicle.get("modelName"));
        o.add("bodyNumber", p.vehicle.get("bodyNumber"));
        o.add("engineNumber", p.vehicle.get("engineNumber"));
        o.add("issueYear", p.vehicle.get("issueYear"));
        o.add("regionId", p.vehicle.get("regionId"));
        o.add("typeId", p.vehicle.get("vehicleTypeId"));
        return o;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}

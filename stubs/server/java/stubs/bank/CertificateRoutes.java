/*
 * Stand-in for the bank's server, which can't be had: the routes of BankServer for the inquiry feature's
 * certificates (CertificatesApiService), in the same envelope (BankServer wraps what these return; a
 * Bank.BankError becomes the error answer), and the small one-page PDF its files and the public offer's file are.
 *
 * Served (POST, with "Authorization: Bearer <access token>"):
 *   certificate/remain/get/    {card_id, lang}: a certificate of the card's balance now
 *   certificate/turnover/get/  {card_id, lang, begin_date, end_date}: what the card spent and received in those
 *                              days (yyyy-MM-dd), from the user's history
 *   certificate/history/get/   the user's certificates (the archive), newest first
 *   certificate/download_certificate/ {file_id}: the certificate's PDF itself (application/pdf, no envelope)
 *   certificate/delete/        {file_id}
 * The certificate is made at once: the answer carries its file id and no ttl.
 */
package stubs.bank;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

final class CertificateRoutes {

    private static final Set<String> PATHS = Set.of("certificate/remain/get/", "certificate/turnover/get/",
            "certificate/history/get/", "certificate/download_certificate/", "certificate/delete/");

    /** The title of a certificate of each type in the languages the app sends (lang). */
    private static final Map<String, String> REMAIN_TITLES = Map.of("en", "Certificate of the card balance",
            "ru", "Spravka ob ostatke na karte", "uz", "Karta qoldig'i haqida ma'lumotnoma");
    private static final Map<String, String> TURNOVER_TITLES = Map.of("en", "Certificate of the card turnover",
            "ru", "Spravka ob oborotakh po karte", "uz", "Karta aylanmasi haqida ma'lumotnoma");

    /** A certificate made for a user: its archive entry and its file. */
    private static final class Certificate {
        int id;
        Bank.User user;
        JsonObject item;
        byte[] pdf;
    }

    private final Bank bank;
    private final List<Certificate> certificates = new ArrayList<>();
    private int nextId = 1;

    CertificateRoutes(Bank bank) {
        this.bank = bank;
    }

    boolean serves(String path) {
        return PATHS.contains(path);
    }

    JsonElement dispatch(Bank.User user, String path, JsonObject body) {
        synchronized (bank) {
            switch (path) {
                case "certificate/remain/get/": return made(remain(user, body));
                case "certificate/turnover/get/": return made(turnover(user, body));
                case "certificate/history/get/": {
                    JsonArray list = new JsonArray();
                    for (int i = certificates.size() - 1; i >= 0; i--) {
                        if (certificates.get(i).user == user) list.add(certificates.get(i).item.deepCopy());
                    }
                    return list;
                }
                case "certificate/download_certificate/": return new BankServer.Raw("application/pdf", find(user, body).pdf);
                default: // certificate/delete/
                    certificates.remove(find(user, body));
                    return null;
            }
        }
    }

    private Certificate remain(Bank.User user, JsonObject body) {
        Bank.Card card = card(user, body);
        String today = Bank.now("yyyy-MM-dd");
        return keep(user, card, "remain", today, today, List.of(
                title(REMAIN_TITLES, body),
                "Client: " + Bank.holder(user),
                "Card: " + Bank.maskPan(card.pan) + ", account " + card.account,
                "Balance on " + today + ": " + sum(card.balance) + " " + card.currency));
    }

    private Certificate turnover(Bank.User user, JsonObject body) {
        Bank.Card card = card(user, body);
        String begin = Bank.str(body, "begin_date"), end = Bank.str(body, "end_date");
        if (begin == null || end == null || begin.compareTo(end) > 0) throw new Bank.BankError(Bank.REFUSED, "Wrong period");
        String pan = Bank.maskPan(card.pan);
        long spent = 0, received = 0;
        int operations = 0;
        for (JsonObject h : bank.history(user, begin, end, null)) {
            long amount = Long.parseLong(Bank.str(h, "amount"));
            if ("debit".equals(Bank.str(h, "op_type")) && pan.equals(Bank.str(h, "sender"))) spent += amount;
            else if ("credit".equals(Bank.str(h, "op_type")) && pan.equals(Bank.str(h, "receiver"))) received += amount;
            else continue;
            operations++;
        }
        return keep(user, card, "turnover", begin, end, List.of(
                title(TURNOVER_TITLES, body),
                "Client: " + Bank.holder(user),
                "Card: " + pan + ", account " + card.account,
                "Period: " + begin + " - " + end + ", operations: " + operations,
                "Received: " + sum(received) + " " + card.currency,
                "Spent: " + sum(spent) + " " + card.currency));
    }

    private Certificate keep(Bank.User user, Bank.Card card, String type, String begin, String end, List<String> lines) {
        Certificate c = new Certificate();
        c.id = nextId++;
        c.user = user;
        c.pdf = pdf(lines);
        c.item = new JsonObject();
        c.item.addProperty("id", c.id);
        c.item.addProperty("card_pan", Bank.maskPan(card.pan));
        c.item.addProperty("cert_type", type);
        c.item.addProperty("begin_date", begin.substring(0, 10) + " 00:00:00");
        c.item.addProperty("end_date", end.substring(0, 10) + " 00:00:00");
        c.item.addProperty("create_date", Bank.now("yyyy-MM-dd HH:mm:ss"));
        c.item.addProperty("file_id", UUID.randomUUID().toString());
        certificates.add(c);
        return c;
    }

    /** CertificateDataResponse: the file is ready, so no ttl to wait. */
    private static JsonObject made(Certificate c) {
        JsonObject o = new JsonObject();
        o.addProperty("file", Bank.str(c.item, "file_id"));
        return o;
    }

    private Certificate find(Bank.User user, JsonObject body) {
        String fileId = String.valueOf(Bank.str(body, "file_id"));
        for (Certificate c : certificates) if (c.user == user && fileId.equals(Bank.str(c.item, "file_id"))) return c;
        throw new Bank.BankError(Bank.REFUSED, "Certificate not found");
    }

    private static Bank.Card card(Bank.User user, JsonObject body) {
        String id = Bank.str(body, "card_id");
        for (Bank.Card c : user.cards) if (c.id.equals(id)) return c;
        throw new Bank.BankError(Bank.REFUSED, "Card not found");
    }

    private static String title(Map<String, String> titles, JsonObject body) {
        return titles.getOrDefault(Bank.str(body, "lang"), titles.get("en"));
    }

    /** Tiyin as sum with two decimals. */
    private static String sum(long tiyin) {
        return String.format("%d.%02d", tiyin / 100, Math.abs(tiyin % 100));
    }

    /** A one-page PDF 1.4 of the lines in Helvetica; characters outside Latin-1 become '?'. */
    static byte[] pdf(List<String> lines) {
        StringBuilder text = new StringBuilder("BT /F1 12 Tf 16 TL 50 790 Td");
        for (String line : lines) {
            text.append(" (").append(line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") Tj T*");
        }
        text.append(" ET");
        String stream = text.toString();
        String[] objects = {
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>",
            "<< /Length " + stream.getBytes(StandardCharsets.ISO_8859_1).length + " >>\nstream\n" + stream + "\nendstream",
        };
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        write(out, "%PDF-1.4\n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", out.size()));
            write(out, (i + 1) + " 0 obj\n" + objects[i] + "\nendobj\n");
        }
        int start = out.size();
        write(out, xref + "trailer\n<< /Size " + (objects.length + 1) + " /Root 1 0 R >>\nstartxref\n" + start + "\n%%EOF\n");
        return out.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, String s) {
        out.writeBytes(s.getBytes(StandardCharsets.ISO_8859_1));
    }
}

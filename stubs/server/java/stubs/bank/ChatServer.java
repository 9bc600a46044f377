/*
 * Stand-in for the bank's chat server, which can't be had: the support chats and call-back requests of the app
 * (ChatsActivity, ChatTypeActivity, ChatActivity, CallActivity). Two HTTPS servers on 127.0.0.1 at the app's own
 * addresses, which the tests' hosts file (stubs/server/hosts) points at this machine, with the stand-in's own
 * certificate (stubs/server/chat.p12, naming chat.bank.example, api.bank.example and files.bank.example):
 *
 *   port 81 (Api's https://chat.bank.example:81/...), each call with the X-MobileApp header and
 *   "Authorization: Bearer <access token>" of the bank stand-in (BankServer) it is started beside; answers in the
 *   bank's envelope {"state","code","error_text","data"}, dates in epoch seconds:
 *     api/message/get-messages/       no id: the user's chats (ChatsResponse); {"id"}: that chat and its messages
 *     api/message/get-message-types/  the topics (data/chat.json)
 *     api/message/open-new-message    {"type": topic key}: a new chat, "active" until closed
 *     api/message/close-message/      closes the user's active chat
 *     api/message/set-message-file    multipart chat_id, uploadFile: the file kept, its path, name and upload id
 *     uploads/files/<name> (GET)      the file sent (also as https://files.bank.example:81/uploads/files/<name>)
 *   port 5444 (SocketModule's https://api.bank.example:5444/), socket.io at /socket.io/ as socket.io-client 1.0.2
 *   speaks it: engine.io 3 over the polling transport (no upgrade offered), the token in the query. Once connected
 *   the app is sent "online"; its "chat message" (a JSON string: id, chat_id, text, file, type) is kept in its
 *   chat: "message" and "file" (the upload named by id) are sent back as a string in the form the app lists them
 *   (MessagesDataItem), "read" marks the operator's messages read, "close" ends the chat.
 *   The bank's side is a plain call a test makes: bankSends(phone, text, bytes or null) puts an operator's message
 *   (or a file named text) into the user's newest chat, unread until read; bankCloses(phone) closes it with "close".
 *
 * TLS comes from the Conscrypt provider: under Robolectric it is the first provider and the app's clients speak
 * through it. State is in memory.
 */
package stubs.bank;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class ChatServer {

    private static final int API_PORT = 81;
    private static final int SOCKET_PORT = 5444;
    private static final char[] KEY_PASSWORD = "standin".toCharArray();

    private static final class Chat {
        int id;
        Bank.User user;
        String typeKey, typeText, status = "active";
        long created;
        final List<JsonObject> messages = new ArrayList<>();
    }

    /** An engine.io connection: the packets waiting for the app's next poll. */
    private static final class Session {
        final String id = UUID.randomUUID().toString();
        final Bank.User user;
        final BlockingQueue<String> out = new LinkedBlockingQueue<>();

        Session(Bank.User user) {
            this.user = user;
        }
    }

    private final Bank bank;
    private final JsonArray types;
    private final List<Chat> chats = new ArrayList<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<Integer, JsonObject> uploads = new HashMap<>();
    private final Map<String, Session> sessions = new ConcurrentHashMap<>();
    private int nextChat = 1, nextMessage = 1, nextUpload = 1;
    private final HttpsServer api, socket;
    private final ExecutorService executor = Executors.newCachedThreadPool();

    private ChatServer(Bank bank, Path dataDir, Path keyStore) throws Exception {
        this.bank = bank;
        types = JsonParser.parseString(Files.readString(dataDir.resolve("chat.json"))).getAsJsonObject().getAsJsonArray("types");
        HttpsConfigurator tls = new HttpsConfigurator(tls(keyStore));
        api = HttpsServer.create(new InetSocketAddress("127.0.0.1", API_PORT), 0);
        api.setHttpsConfigurator(tls);
        api.createContext("/", this::handleApi);
        api.setExecutor(executor);
        socket = HttpsServer.create(new InetSocketAddress("127.0.0.1", SOCKET_PORT), 0);
        socket.setHttpsConfigurator(tls);
        socket.createContext("/", this::handleSocket);
        socket.setExecutor(executor);
        api.start();
        socket.start();
    }

    /** Starts beside this bank stand-in (its users and tokens), with stubs/server/data (or -Dbank.data) and chat.p12. */
    public static ChatServer start(BankServer bankServer) {
        try {
            return new ChatServer(bankServer.bank(), Paths.get(System.getProperty("bank.data", "stubs/server/data")),
                    Paths.get(System.getProperty("chat.keystore", "stubs/server/chat.p12")));
        } catch (Exception e) {
            throw new IllegalStateException("Chat stand-in could not start: " + e.getMessage(), e);
        }
    }

    public void stop() {
        api.stop(0);
        socket.stop(0);
        executor.shutdownNow();
    }

    /** Each chat of this phone's user, oldest first: "topic (status): text | text". */
    public synchronized List<String> chats(String phone) {
        List<String> list = new ArrayList<>();
        for (Chat c : chats) {
            if (!c.user.phone.equals(phone)) continue;
            List<String> texts = new ArrayList<>();
            for (JsonObject m : c.messages) texts.add(Bank.str(m, "text"));
            list.add(c.typeText + " (" + c.status + "): " + String.join(" | ", texts));
        }
        return list;
    }

    private static SSLContext tls(Path keyStore) throws Exception {
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(keyStore)) {
            keys.load(in, KEY_PASSWORD);
        }
        KeyManagerFactory managers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        managers.init(keys, KEY_PASSWORD);
        Provider conscrypt = Security.getProvider("Conscrypt");
        SSLContext context = SSLContext.getInstance("TLS", conscrypt != null ? conscrypt : org.conscrypt.Conscrypt.newProvider());
        context.init(managers.getKeyManagers(), null, null);
        return context;
    }

    // ---------------------------------------------------------------- port 81: the chat API

    private void handleApi(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        if (path.startsWith("/uploads/files/")) {
            byte[] file;
            synchronized (this) {
                file = files.get(path.substring("/uploads/files/".length()));
            }
            if (file == null) send(ex, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
            else send(ex, 200, String.valueOf(URLConnection.guessContentTypeFromName(path)).replace("null", "application/octet-stream"), file);
            return;
        }
        String route = path.startsWith("/api/message/") ? path.substring("/api/message/".length()).replaceAll("/$", "") : "";
        if (!List.of("get-messages", "get-message-types", "open-new-message", "close-message", "set-message-file").contains(route)) {
            System.out.println("Chat stand-in: not served: " + path);
            send(ex, 404, "application/json; charset=utf-8", "{\"state\":\"error\",\"code\":404,\"error_text\":\"Not found\"}".getBytes(StandardCharsets.UTF_8));
            return;
        }
        if (ex.getRequestHeaders().getFirst("X-MobileApp") == null) {
            send(ex, 403, "application/json; charset=utf-8", "{\"state\":\"error\",\"code\":403,\"error_text\":\"Forbidden\"}".getBytes(StandardCharsets.UTF_8));
            return;
        }
        JsonObject answer = new JsonObject();
        try {
            Bank.User user = bank.authorize(ex.getRequestHeaders().getFirst("Authorization"));
            Map<String, Part> form = route.equals("set-message-file") ? parts(ex) : null;
            JsonObject body = form == null ? body(ex) : null;
            JsonElement data;
            synchronized (this) {
                switch (route) {
                    case "get-messages": data = body.has("id") && !body.get("id").isJsonNull() ? chat(own(user, Bank.str(body, "id"))) : chatList(user); break;
                    case "get-message-types": data = types.deepCopy(); break;
                    case "open-new-message": data = open(user, Bank.str(body, "type")); break;
                    case "close-message": data = close(user); break;
                    default: data = upload(user, form);
                }
            }
            answer.addProperty("state", "success");
            answer.addProperty("code", 0);
            answer.add("data", data);
        } catch (Bank.BankError e) {
            answer.addProperty("state", "error");
            answer.addProperty("code", e.code);
            answer.addProperty("error_text", e.getMessage());
        } catch (RuntimeException e) {
            answer.addProperty("state", "error");
            answer.addProperty("code", Bank.REFUSED);
            answer.addProperty("error_text", "Bad request: " + e.getMessage());
        }
        send(ex, 200, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    private Chat own(Bank.User user, String id) {
        for (Chat c : chats) if (c.user == user && String.valueOf(c.id).equals(id)) return c;
        throw new Bank.BankError(Bank.REFUSED, "Chat not found");
    }

    /** ChatDataItem of each of the user's chats, newest first, with its last message. */
    private JsonArray chatList(Bank.User user) {
        JsonArray list = new JsonArray();
        for (int i = chats.size() - 1; i >= 0; i--) {
            Chat c = chats.get(i);
            if (c.user != user) continue;
            JsonObject last = c.messages.isEmpty() ? null : c.messages.get(c.messages.size() - 1);
            int unread = 0;
            for (JsonObject m : c.messages) if (m.get("isAdmin").getAsBoolean() && "unread".equals(Bank.str(m, "status"))) unread++;
            JsonObject o = new JsonObject();
            o.addProperty("chat_id", String.valueOf(c.id));
            o.addProperty("type_key", c.typeKey);
            o.addProperty("type_text", c.typeText);
            o.addProperty("status", c.status);
            o.addProperty("message_text", last == null ? "" : Bank.str(last, "text"));
            o.addProperty("message_user_id", last == null ? null : Bank.str(last, "user_id"));
            o.addProperty("message_file", last == null ? null : Bank.str(last, "file"));
            o.addProperty("message_type", last == null ? null : Bank.str(last, "type"));
            o.addProperty("message_date", last == null ? String.valueOf(c.created) : Bank.str(last, "date"));
            o.addProperty("unread_count", unread);
            list.add(o);
        }
        return list;
    }

    /** MessageData: the chat and its messages. */
    private static JsonObject chat(Chat c) {
        JsonObject o = new JsonObject();
        o.addProperty("id", String.valueOf(c.id));
        o.addProperty("type_key", c.typeKey);
        o.addProperty("type_text", c.typeText);
        o.addProperty("status", c.status);
        JsonArray messages = new JsonArray();
        for (JsonObject m : c.messages) messages.add(m.deepCopy());
        o.add("messages", messages);
        return o;
    }

    /** OpenMessageData of a new chat on one of the topics. */
    private JsonObject open(Bank.User user, String typeKey) {
        JsonObject type = null;
        for (JsonElement t : types) if (t.getAsJsonObject().get("key").getAsString().equals(typeKey)) type = t.getAsJsonObject();
        if (type == null) throw new Bank.BankError(Bank.REFUSED, "Unknown topic");
        Chat c = new Chat();
        c.id = nextChat++;
        c.user = user;
        c.typeKey = typeKey;
        c.typeText = type.get("text").getAsString();
        c.created = System.currentTimeMillis() / 1000;
        chats.add(c);
        JsonObject o = new JsonObject();
        o.addProperty("id", String.valueOf(c.id));
        o.addProperty("type", c.typeKey);
        o.addProperty("create_at", c.created);
        o.addProperty("user", user.id);
        o.addProperty("status", c.status);
        return o;
    }

    private JsonObject close(Bank.User user) {
        for (Chat c : chats) if (c.user == user) c.status = "closed";
        return new JsonObject();
    }

    /** PostFileData: the file kept under a name of its own, for the "file" message that names its upload id. */
    private JsonObject upload(Bank.User user, Map<String, Part> form) {
        Chat c = own(user, new String(form.get("chat_id").bytes, StandardCharsets.UTF_8).trim());
        Part file = form.get("uploadFile");
        if (file == null || file.fileName == null) throw new Bank.BankError(Bank.REFUSED, "No file");
        if (!"active".equals(c.status)) throw new Bank.BankError(Bank.REFUSED, "The chat is closed");
        int id = nextUpload++;
        String name = id + "-" + file.fileName.replaceAll("[^A-Za-z0-9._-]", "_");
        files.put(name, file.bytes);
        JsonObject o = new JsonObject();
        o.addProperty("file", "uploads/files/" + name);
        o.addProperty("name", file.fileName);
        o.addProperty("id", id);
        o.addProperty("uploaded", true);
        JsonObject record = o.deepCopy();
        record.addProperty("chat_id", c.id);
        uploads.put(id, record);
        return o;
    }

    // ---------------------------------------------------------------- port 5444: socket.io (engine.io 3, polling)

    private void handleSocket(HttpExchange ex) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        if (!ex.getRequestURI().getPath().equals("/socket.io/") || !"3".equals(query.get("EIO")) || !"polling".equals(query.get("transport"))) {
            sendText(ex, 400, "{\"code\":0,\"message\":\"Transport unknown\"}");
            return;
        }
        String sid = query.get("sid");
        if (sid == null) {
            Session s;
            try {
                s = new Session(bank.authorize("Bearer " + query.get("token")));
            } catch (Bank.BankError e) {
                sendText(ex, 403, "{\"code\":4,\"message\":\"Forbidden\"}");
                return;
            }
            sessions.put(s.id, s);
            JsonObject handshake = new JsonObject();
            handshake.addProperty("sid", s.id);
            handshake.add("upgrades", new JsonArray());
            handshake.addProperty("pingInterval", 25000);
            handshake.addProperty("pingTimeout", 5000);
            s.out.add("0" + handshake);
            s.out.add("40");
            s.out.add("42[\"online\"]");
            sendText(ex, 200, payload(s, 0));
            return;
        }
        Session s = sessions.get(sid);
        if (s == null) {
            sendText(ex, 400, "{\"code\":1,\"message\":\"Session ID unknown\"}");
        } else if (ex.getRequestMethod().equals("GET")) {
            // A poll is held until there is something to send, or answered with a noop before the app's client times out.
            sendText(ex, 200, payload(s, 5));
        } else {
            String text;
            try (InputStream in = ex.getRequestBody()) {
                text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            for (int i = 0; i < text.length(); ) {
                int colon = text.indexOf(':', i);
                int length = Integer.parseInt(text.substring(i, colon));
                received(s, text.substring(colon + 1, colon + 1 + length));
                i = colon + 1 + length;
            }
            sendText(ex, 200, "ok");
        }
    }

    /** The waiting packets as a string payload ("<length>:<packet>" each), waiting up to the seconds for a first one. */
    private static String payload(Session s, int seconds) {
        List<String> packets = new ArrayList<>();
        try {
            String first = seconds == 0 ? s.out.poll() : s.out.poll(seconds, TimeUnit.SECONDS);
            packets.add(first == null ? "6" : first);
        } catch (InterruptedException e) {
            packets.add("6");
        }
        s.out.drainTo(packets);
        StringBuilder b = new StringBuilder();
        for (String p : packets) b.append(p.length()).append(':').append(p);
        return b.toString();
    }

    /** One engine.io packet from the app: ping, close, or a socket.io packet in a message. */
    private void received(Session s, String packet) {
        if (packet.startsWith("2")) s.out.add("3" + packet.substring(1));
        else if (packet.startsWith("1") || packet.startsWith("41")) sessions.remove(s.id);
        else if (packet.startsWith("42")) {
            JsonArray event = JsonParser.parseString(packet.substring(packet.indexOf('['))).getAsJsonArray();
            if (event.get(0).getAsString().equals("chat message") && event.size() > 1) {
                synchronized (this) {
                    chatMessage(s.user, JsonParser.parseString(event.get(1).getAsString()).getAsJsonObject());
                }
            }
        }
    }

    /** The app's "chat message" (ChatMessageRequest), kept in its chat; what the chat shows is sent back to the user. */
    private void chatMessage(Bank.User user, JsonObject m) {
        String chatId = Bank.str(m, "chat_id");
        Chat c = null;
        for (Chat each : chats) if (each.user == user && String.valueOf(each.id).equals(chatId)) c = each;
        // A read the chat screen sends before it knows its chat (chat_id -1) is for no chat.
        if (c == null) return;
        String type = String.valueOf(Bank.str(m, "type"));
        String id = Bank.str(m, "id");
        switch (type) {
            case "read":
                for (JsonObject kept : c.messages) {
                    if (kept.get("isAdmin").getAsBoolean() && (id == null || id.equals(Bank.str(kept, "id")))) kept.addProperty("status", "read");
                }
                return;
            case "close":
                c.status = "closed";
                return;
            case "message":
            case "file":
                break;
            default:
                return;
        }
        JsonObject upload = type.equals("file") && id != null ? uploads.get(Integer.valueOf(id)) : null;
        if (!"active".equals(c.status) || type.equals("file") && (upload == null || upload.get("chat_id").getAsInt() != c.id)) return;
        JsonObject kept = new JsonObject();
        kept.addProperty("id", nextMessage++);
        kept.addProperty("date", String.valueOf(System.currentTimeMillis() / 1000));
        kept.addProperty("text", upload != null ? Bank.str(upload, "name") : Bank.str(m, "text"));
        kept.addProperty("file", upload != null ? Bank.str(upload, "file") : "");
        kept.addProperty("user_id", user.id);
        kept.addProperty("user_name", Bank.holder(user));
        kept.addProperty("isAdmin", false);
        kept.addProperty("type", type);
        kept.addProperty("status", "unread");
        c.messages.add(kept);
        toUser(user, kept);
    }

    // ---------------------------------------------------------------- the bank's side, as a test calls it

    /** The bank's message into the user's newest chat, unread until the app reads it; with bytes, a file of that name. */
    public synchronized void bankSends(String phone, String text, byte[] file) {
        Chat c = newest(phone);
        JsonObject kept = new JsonObject();
        kept.addProperty("id", nextMessage++);
        kept.addProperty("date", String.valueOf(System.currentTimeMillis() / 1000));
        kept.addProperty("text", text);
        String name = file == null ? null : nextUpload++ + "-" + text;
        if (file != null) files.put(name, file);
        kept.addProperty("file", file == null ? "" : "uploads/files/" + name);
        kept.addProperty("user_id", "0");
        kept.addProperty("user_name", "Bank");
        kept.addProperty("isAdmin", true);
        kept.addProperty("type", file == null ? "message" : "file");
        kept.addProperty("status", "unread");
        c.messages.add(kept);
        toUser(c.user, kept);
    }

    /** The bank closes the user's newest chat; an open chat screen is sent the "close" event. */
    public synchronized void bankCloses(String phone) {
        Chat c = newest(phone);
        c.status = "closed";
        JsonObject close = new JsonObject();
        close.addProperty("chat_id", c.id);
        close.addProperty("type", "close");
        toUser(c.user, close);
    }

    private Chat newest(String phone) {
        for (int i = chats.size() - 1; i >= 0; i--) if (chats.get(i).user.phone.equals(phone)) return chats.get(i);
        throw new IllegalStateException("No chat of " + phone);
    }

    private void toUser(Bank.User user, JsonObject message) {
        JsonArray event = new JsonArray();
        event.add("chat message");
        event.add(message.toString());
        for (Session each : sessions.values()) if (each.user == user) each.out.add("42" + event);
    }

    // ---------------------------------------------------------------- HTTP

    private static final class Part {
        final String fileName;
        final byte[] bytes;

        Part(String fileName, byte[] bytes) {
            this.fileName = fileName;
            this.bytes = bytes;
        }
    }

    private static final Pattern NAME = Pattern.compile("(?:^|[;\\s])name=\"([^\"]*)\"");
    private static final Pattern FILE_NAME = Pattern.compile("filename=\"([^\"]*)\"");

    /** The parts of a multipart/form-data body, by name, their bytes as sent. */
    private static Map<String, Part> parts(HttpExchange ex) throws IOException {
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        byte[] body;
        try (InputStream in = ex.getRequestBody()) {
            body = in.readAllBytes();
        }
        byte[] boundary = ("--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        Map<String, Part> parts = new HashMap<>();
        for (int at = indexOf(body, boundary, 0); at >= 0; ) {
            int start = at + boundary.length + 2;
            int next = indexOf(body, boundary, start);
            int head = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (next < 0 || head < 0 || head > next) break;
            String headers = new String(body, start, head - start, StandardCharsets.UTF_8);
            Matcher name = NAME.matcher(headers), file = FILE_NAME.matcher(headers);
            if (name.find()) parts.put(name.group(1), new Part(file.find() ? file.group(1) : null, Arrays.copyOfRange(body, head + 4, next - 2)));
            at = next;
        }
        return parts;
    }

    private static int indexOf(byte[] in, byte[] what, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= in.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) if (in[i + j] != what[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static JsonObject body(HttpExchange ex) throws IOException {
        try (InputStream in = ex.getRequestBody()) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
            JsonElement e = text.isEmpty() ? null : JsonParser.parseString(text);
            return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        }
    }

    private static void sendText(HttpExchange ex, int status, String text) throws IOException {
        send(ex, status, "text/plain; charset=UTF-8", text.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }
}

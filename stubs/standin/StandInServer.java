// Stand-in for the servers the app talks to (config, news, invites, the category API, the image
// CDN and the online-deal game server), on this machine: MockWebServer on ports 80 and 443 of
// 127.0.0.1, reached through the hosts file and trust store in stubs/net (see README). It answers
// from data.json beside it and from each request; the game WebSocket deals cards by the game's
// rules. Run it before the app: StandInServer.start(), and close() when done.
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import okhttp3.HttpUrl;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

public final class StandInServer extends Dispatcher implements AutoCloseable {
    private static final String NET_DIR = System.getProperty("standin.net", "stubs/net");
    private static final String DATA = System.getProperty("standin.data", "stubs/standin/data.json");

    private final JsonObject data;
    private final MockWebServer http = new MockWebServer();
    private final MockWebServer https = new MockWebServer();
    private final Map<String, Game> games = new HashMap<>();
    private final Random random = new Random();
    /** Every request the server answered, as "host path", oldest first. */
    public final List<String> requests = Collections.synchronizedList(new ArrayList<>());

    private StandInServer() throws IOException {
        try (InputStreamReader reader = new InputStreamReader(new FileInputStream(DATA), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    public static StandInServer start() throws Exception {
        StandInServer server = new StandInServer();
        InetAddress loopback = InetAddress.getByName("127.0.0.1");
        server.http.setDispatcher(server);
        server.https.setDispatcher(server);
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(NET_DIR + "/standin.p12")) {
            keyStore.load(in, "changeit".toCharArray());
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, "changeit".toCharArray());
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keys.getKeyManagers(), null, null);
        server.https.useHttps(tls.getSocketFactory(), false);
        server.http.start(loopback, 80);
        try {
            server.https.start(loopback, 443);
        } catch (IOException e) {
            server.http.shutdown();
            throw e;
        }
        return server;
    }

    @Override
    public void close() throws IOException {
        try {
            http.shutdown();
        } finally {
            https.shutdown();
        }
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        String host = request.getHeader("Host");
        if (host == null) host = request.getHeader(":authority");
        host = host == null ? "" : host.replaceAll(":\\d+$", "");
        HttpUrl url = request.getRequestUrl();
        String path = url == null ? "" : url.encodedPath();
        requests.add(host + " " + path);
        switch (host) {
            case "backend.example":
                if (path.equals("/config")) return json(data.get("config"));
                if (path.equals("/v1/api/news")) return json(filter(data.getAsJsonArray("news"), "language", url.queryParameter("language")));
                break;
            case "invites.example":
                if (path.equals("/v1/api/invites_info")) return json(invites(url.queryParameter("id")));
                break;
            case "api.example":
                return api(path, url);
            case "cdn.example":
                return new MockResponse().setHeader("Content-Type", "image/png").setBody(new Buffer().write(png(path)));
            case "cards.example":
                return new MockResponse().withWebSocketUpgrade(new Player());
            default:
                break;
        }
        return new MockResponse().setResponseCode(404);
    }

    private MockResponse api(String path, HttpUrl url) {
        JsonArray categories = data.getAsJsonArray("categories");
        switch (path) {
            case "/v1/api/tags":
                return json(filter(data.getAsJsonArray("tags"), "language", url.queryParameter("language")));
            case "/v1/api/languages":
                return json(data.get("languages"));
            case "/v1/api/categories": {
                JsonArray result = new JsonArray();
                String tagId = url.queryParameter("tagId");
                for (JsonElement element : filter(categories, "language", url.queryParameter("language"))) {
                    boolean tagged = tagId == null;
                    for (JsonElement tag : element.getAsJsonObject().getAsJsonArray("tags")) {
                        tagged |= tag.getAsJsonObject().get("id").getAsString().equals(tagId);
                    }
                    if (tagged) result.add(element);
                }
                return json(result);
            }
            case "/v1/api/category": {
                JsonArray found = filter(categories, "id", url.queryParameter("id"));
                return found.size() == 0 ? new MockResponse().setResponseCode(404) : json(found.get(0));
            }
            case "/v1/api/category/like":
            case "/v1/api/category/dislike": {
                JsonArray found = filter(categories, "id", url.queryParameter("id"));
                if (found.size() == 0) return new MockResponse().setResponseCode(404);
                String counter = path.endsWith("/like") ? "likesCount" : "dislikesCount";
                JsonObject category = found.get(0).getAsJsonObject();
                synchronized (data) {
                    category.addProperty(counter, category.get(counter).getAsInt() + 1);
                }
                return new MockResponse().setResponseCode(200);
            }
            default:
                return new MockResponse().setResponseCode(404);
        }
    }

    /** The record of an id that data.json lists; any other id gets its own promo code, made from the id, and no invites yet. */
    private JsonElement invites(String id) {
        JsonArray found = id == null ? new JsonArray() : filter(data.getAsJsonArray("invites"), "id", id);
        if (found.size() > 0) return found.get(0);
        JsonObject made = new JsonObject();
        made.addProperty("promocode", "SPY-" + Integer.toHexString(String.valueOf(id).hashCode()).toUpperCase());
        made.addProperty("count", 0);
        return made;
    }

    private static JsonArray filter(JsonArray items, String field, String value) {
        if (value == null) return items;
        JsonArray result = new JsonArray();
        for (JsonElement item : items) {
            JsonElement own = item.getAsJsonObject().get(field);
            if (own != null && !own.isJsonNull() && own.getAsString().equals(value)) result.add(item);
        }
        return result;
    }

    private static MockResponse json(JsonElement body) {
        return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(body.toString());
    }

    /** A 32x32 placeholder image of one colour, taken from the path, so each image shows apart. */
    static byte[] png(String path) {
        int colour = path.hashCode() | 0xFF000000;
        int size = 32;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < size; y++) {
            raw.write(0);
            for (int x = 0; x < size; x++) {
                raw.write(colour >> 16 & 0xFF);
                raw.write(colour >> 8 & 0xFF);
                raw.write(colour & 0xFF);
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw.toByteArray());
        deflater.finish();
        byte[] buffer = new byte[8192];
        int length = deflater.deflate(buffer);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        chunk(out, "IHDR", new byte[]{0, 0, 0, (byte) size, 0, 0, 0, (byte) size, 8, 2, 0, 0, 0});
        byte[] idat = new byte[length];
        System.arraycopy(buffer, 0, idat, 0, length);
        chunk(out, "IDAT", idat);
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] body) {
        byte[] name = type.getBytes(StandardCharsets.US_ASCII);
        writeInt(out, body.length);
        out.writeBytes(name);
        out.writeBytes(body);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(body);
        writeInt(out, (int) crc.getValue());
    }

    private static void writeInt(ByteArrayOutputStream out, int value) {
        out.write(value >>> 24);
        out.write(value >>> 16 & 0xFF);
        out.write(value >>> 8 & 0xFF);
        out.write(value & 0xFF);
    }

    /** One online game: its parameters and the sockets of the players that joined. */
    private static final class Game {
        final JsonObject params;
        final List<WebSocket> players = new ArrayList<>();

        Game(JsonObject params) {
            this.params = params;
        }
    }

    /** The server's side of one app's WebSocket. */
    private final class Player extends WebSocketListener {
        private String joined;

        @Override
        public void onMessage(WebSocket socket, String text) {
            JsonObject request = JsonParser.parseString(text).getAsJsonObject();
            String action = request.get("action").getAsString();
            synchronized (games) {
                switch (action) {
                    case "create-game": {
                        String code;
                        do {
                            code = String.valueOf(1000 + random.nextInt(9000));
                        } while (games.containsKey(code));
                        games.put(code, new Game(request.getAsJsonObject("gameParams")));
                        JsonObject reply = reply("game-created");
                        reply.addProperty("gameCode", code);
                        socket.send(reply.toString());
                        break;
                    }
                    case "connect-to-game": {
                        Game game = games.get(request.get("code").getAsString());
                        int count = game == null ? 0 : game.params.get("playersCount").getAsInt();
                        if (game == null || game.players.size() >= count) {
                            socket.send(reply("game-not-found").toString());
                            break;
                        }
                        game.players.add(socket);
                        joined = request.get("code").getAsString();
                        JsonObject reply = reply("connected-to-game-action");
                        reply.addProperty("playersCount", count);
                        socket.send(reply.toString());
                        broadcast(game, "player-connected");
                        if (game.players.size() == count) deal(game);
                        break;
                    }
                    case "disconnect-from-game":
                        leave(socket);
                        break;
                    default:
                        JsonObject error = reply("error");
                        error.addProperty("message", "Unknown action " + action);
                        error.addProperty("stackTrace", "");
                        socket.send(error.toString());
                }
            }
        }

        @Override
        public void onClosing(WebSocket socket, int code, String reason) {
            synchronized (games) {
                leave(socket);
            }
            socket.close(code, null);
        }

        @Override
        public void onFailure(WebSocket socket, Throwable t, Response response) {
            synchronized (games) {
                leave(socket);
            }
        }

        private void leave(WebSocket socket) {
            Game game = joined == null ? null : games.get(joined);
            if (game != null && game.players.remove(socket)) {
                broadcast(game, "player-disconnected");
                if (game.players.isEmpty()) games.remove(joined);
            }
            joined = null;
        }
    }

    private static JsonObject reply(String action) {
        JsonObject reply = new JsonObject();
        reply.addProperty("action", action);
        return reply;
    }

    private static void broadcast(Game game, String action) {
        JsonObject message = reply(action);
        message.addProperty("connectedCount", game.players.size());
        for (WebSocket player : game.players) player.send(message.toString());
    }

    /**
     * Deals as the one-device game does: min(players, spies) spy cards, the rest civilian cards
     * with the location and, with roles on, one role each (roles repeat when there are more
     * players than roles); the category on the cards when asked; one random host when asked.
     */
    private void deal(Game game) {
        JsonObject params = game.params;
        int players = game.players.size();
        int spies = Math.min(players, params.get("spiesCount").getAsInt());
        boolean withBehaviors = params.has("withBehaviors") && params.get("withBehaviors").getAsBoolean();
        JsonObject location = params.getAsJsonObject("location");
        List<String> roles = new ArrayList<>();
        JsonElement locationRoles = location == null ? null : location.get("roles");
        if (locationRoles != null && locationRoles.isJsonArray()) {
            for (JsonElement role : locationRoles.getAsJsonArray()) roles.add(role.getAsString());
        }
        Collections.shuffle(roles, random);
        int host = params.has("withHost") && params.get("withHost").getAsBoolean() ? random.nextInt(players) : -1;
        String category = params.has("showCategory") && params.get("showCategory").getAsBoolean() && params.has("category")
                && !params.get("category").isJsonNull() ? params.get("category").getAsString() : null;
        List<JsonObject> cards = new ArrayList<>();
        for (int i = 0; i < players; i++) {
            JsonObject card = new JsonObject();
            if (i < spies) {
                card.addProperty("code", "Spy");
                card.addProperty("withBehaviors", withBehaviors);
            } else {
                int civilian = i - spies;
                card.addProperty("code", "Usual");
                card.addProperty("location", location == null ? "" : location.get("name").getAsString());
                card.addProperty("behavior", withBehaviors && !roles.isEmpty() ? roles.get(civilian % roles.size()) : "");
            }
            if (category != null) card.addProperty("category", category);
            cards.add(card);
        }
        Collections.shuffle(cards, random);
        for (int i = 0; i < players; i++) {
            JsonObject card = cards.get(i);
            card.addProperty("isHost", i == host);
            JsonObject message = reply("game-started");
            message.add("gameCard", card);
            game.players.get(i).send(new Gson().toJson(message));
        }
    }
}

/*
 * Stand-in for the maker's fusion backend, the server that the SDK's network layer
 * (com.valrovan.sdk.oknet) talks to: init, login, order, role, online, scan, redirect, barrage and
 * track. Every answer is computed from the request and a config file of apps keyed by fusion app id
 * (stubs/server/fusion-config.json). Binds 127.0.0.1 only.
 */
package fusionserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class FusionServer {

    private static final String SDK_SCHEME = "lnSdkUrl://";

    private final int port;
    /** apps keyed by fusion app id, read once from the config file */
    private final JsonObject apps;
    private HttpServer server;

    /** union_uid -> fusion uid, role -> online seconds */
    private final Map<String, String> uids = new HashMap<>();
    private final Map<String, Long> onlineSeconds = new HashMap<>();
    private final List<JsonObject> roles = new ArrayList<>();
    private final Map<String, Integer> trackCounts = new HashMap<>();
    private JsonObject lastOrder;
    private int orderSeq;

    public FusionServer(int port, Path configFile) throws IOException {
        this.port = port;
        this.apps = JsonParser.parseString(new String(Files.readAllBytes(configFile), StandardCharsets.UTF_8))
                .getAsJsonObject();
    }

    public void start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public String address() {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort();
    }

    /** the live config of an app: a test may change a switch */
    public synchronized JsonObject app(String fusionAppId) {
        return apps.getAsJsonObject(fusionAppId);
    }

    public synchronized List<JsonObject> roles() {
        return Collections.unmodifiableList(new ArrayList<>(roles));
    }

    public synchronized int trackCount(String event) {
        return trackCounts.getOrDefault(event, 0);
    }

    public synchronized JsonObject lastOrder() {
        return lastOrder == null ? null : lastOrder.deepCopy();
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        JsonObject answer = new JsonObject();
        int status = 200;
        try {
            String path = exchange.getRequestURI().getPath().substring(1);
            JsonObject body = JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(),
                    StandardCharsets.UTF_8)).getAsJsonObject();
            JsonObject app = apps.getAsJsonObject(str(body, "fusion_app_id"));
            if (app == null) {
                answer.addProperty("code", 1001);
                answer.addProperty("msg", "unknown fusion app id: " + str(body, "fusion_app_id"));
            } else {
                answer.addProperty("code", 0);
                answer.addProperty("msg", "ok");
                answer.add("data", answer(path, app, body, exchange.getRequestHeaders().getFirst("Host"), answer));
            }
        } catch (RuntimeException e) {
            status = 400;
            answer.addProperty("code", 400);
            answer.addProperty("msg", String.valueOf(e.getMessage()));
        }
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** the data of a successful answer; scan sets the answer's msg */
    private JsonElement answer(String path, JsonObject app, JsonObject body, String host, JsonObject answer) {
        JsonObject data = new JsonObject();
        switch (path) {
            case "init":
                for (String key : new String[]{"open_login", "open_pay", "barrage", "anti_addiction", "vertify",
                        "vertify_key", "h5_url", "login_notice", "alive", "protocal_url", "protocal_version"}) {
                    data.add(key, app.get(key));
                }
                data.addProperty("access_token", UUID.randomUUID().toString());
                return data;
            case "login": {
                String unionUid = str(body, "union_uid");
                boolean isNew = !uids.containsKey(unionUid);
                if (isNew) {
                    uids.put(unionUid, "fu" + (uids.size() + 1));
                }
                String token = UUID.randomUUID().toString();
                data.addProperty("uid", uids.get(unionUid));
                data.addProperty("account", str(body, "account"));
                data.addProperty("token", token);
                data.addProperty("is_new_user", isNew ? 1 : 0);
                return data;
            }
            case "order":
                lastOrder = body.deepCopy();
                data.addProperty("order_id", "FO" + System.currentTimeMillis() + "_" + (++orderSeq));
                data.add("gold", body.get("amount"));
                data.add("ext", body.get("extension"));
                data.add("check_pay", app.get("check_pay"));
                return data;
            case "role":
                roles.add(body);
                return null;
            case "online": {
                String role = str(body, "server_id") + "/" + str(body, "role_id");
                long total = onlineSeconds.getOrDefault(role, 0L) + body.get("seconds").getAsLong();
                onlineSeconds.put(role, total);
                long limit = app.get("online_limit").getAsLong();
                long now = System.currentTimeMillis() / 1000;
                data.addProperty("current_time", now);
                data.addProperty("online_time", total);
                data.addProperty("limit_time", limit);
                data.addProperty("expire_time", now + 24 * 3600);
                data.addProperty("is_allow_online", total < limit ? 1 : 0);
                data.add("type", app.get("online_type"));
                data.add("cert_msg", app.get("cert_msg"));
                return data;
            }
            case "scan":
                answer.addProperty("msg", "二维码 " + str(body, "qr_code") + " 已验证（" + str(body, "tag") + "）");
                return null;
            case "redirect": {
                String url = str(body, "url");
                if (url.startsWith(SDK_SCHEME)) {
                    url = "http://" + host + "/" + url.substring(SDK_SCHEME.length());
                }
                String token = str(body, "login_token");
                if (token != null) {
                    url += (url.contains("?") ? "&" : "?") + "login_token=" + URLEncoder.encode(token, StandardCharsets.UTF_8);
                }
                data.addProperty("url", url);
                return data;
            }
            case "barrage": {
                JsonObject messages = app.getAsJsonObject("barrage_messages");
                JsonElement list = messages == null ? null : messages.get(str(body, "server_id"));
                return list == null ? new JsonArray() : list;
            }
            case "track":
                trackCounts.merge(str(body, "event"), 1, Integer::sum);
                return null;
            default:
                throw new IllegalArgumentException("unknown path: " + path);
        }
    }

    private static String str(JsonObject body, String key) {
        JsonElement value = body.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    /** args: [port] [config file]; defaults 18931 and stubs/server/fusion-config.json */
    public static void main(String[] args) throws IOException {
        FusionServer server = new FusionServer(args.length > 0 ? Integer.parseInt(args[0]) : 18931,
                Paths.get(args.length > 1 ? args[1] : "stubs/server/fusion-config.json"));
        server.start();
        System.out.println("fusion server stand-in listening on " + server.address());
    }
}

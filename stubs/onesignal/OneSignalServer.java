// Stand-in of OneSignal's REST API, for this machine only (see README): the two endpoints that
// SaninOneSignal calls, over HTTPS. It answers from each request and from what it holds: one app
// id with its REST key, and a number of subscribers for each segment.
//   java -Djavax.net.ssl.keyStore=K.p12 -Djavax.net.ssl.keyStorePassword=P -cp target/classes:GSON_JAR \
//        onesignal.OneSignalServer 127.0.0.2 443 APP_ID KEY SEGMENT=SUBSCRIBERS...
package onesignal;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.SSLContext;

/**
 * Each POST under /api/v1/ whose Authorization header equals "Basic " plus the key is answered
 * from the body: a notification for the held app id is recorded, then answered 200 with a random
 * id and its included segments' subscriber sum (unknown segments count 0); a segment request adds
 * the name at 0 if absent and answers 201. Any other request, or an unparsable body, gets 400 with
 * an errors list.
 */
public class OneSignalServer {

    private final String appId;
    private final String key;

    // Subscribers of each segment.
    public final Map<String, Integer> segments = new ConcurrentHashMap<>();

    // The bodies of the notifications that were accepted, oldest first.
    public final List<JsonObject> notifications = Collections.synchronizedList(new ArrayList<JsonObject>());

    private HttpsServer server;

    public OneSignalServer(String appId, String key) {
        this.appId = appId;
        this.key = key;
    }

    public void start(InetSocketAddress address, SSLContext ssl) throws IOException {
        server = HttpsServer.create(address, 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/api/v1/", this::handle);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, Object> answer = new HashMap<>();
        int status = 400;
        String path = exchange.getRequestURI().getPath();
        try {
            JsonObject body = JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            boolean known = "POST".equals(exchange.getRequestMethod())
                    && ("Basic " + key).equals(exchange.getRequestHeaders().getFirst("Authorization"));
            if (known && path.equals("/api/v1/notifications") && appId.equals(body.get("app_id").getAsString())) {
                int recipients = 0;
                for (JsonElement segment : body.getAsJsonArray("included_segments")) {
                    recipients += segments.getOrDefault(segment.getAsString(), 0);
                }
                notifications.add(body);
                status = 200;
                answer.put("id", UUID.randomUUID().toString());
                answer.put("recipients", recipients);
            } else if (known && path.equals("/api/v1/apps/" + appId + "/segments")) {
                segments.putIfAbsent(body.get("name").getAsString(), 0);
                status = 201;
                answer.put("success", true);
                answer.put("id", UUID.randomUUID().toString());
            } else {
                answer.put("errors", List.of("Invalid app_id or REST API key"));
            }
        } catch (RuntimeException e) {
            answer.put("errors", List.of("Bad request: " + e.getMessage()));
        }
        byte[] bytes = new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws Exception {
        OneSignalServer server = new OneSignalServer(args[2], args[3]);
        for (int i = 4; i < args.length; i++) {
            String[] segment = args[i].split("=", 2);
            server.segments.put(segment[0], Integer.parseInt(segment[1]));
        }
        server.start(new InetSocketAddress(args[0], Integer.parseInt(args[1])), SSLContext.getDefault());
    }
}

package withdrawserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

import org.json.JSONObject;

/**
 * Stand-in for the app server's withdraw action that AdManager.requestWithdraw posts to (the URL of
 * AdCacheManager.getURL()), listening on 127.0.0.1 only. POST /api/router with
 * {"action":"withdraw","data":{"uuid","id","amount","email","paypal"}} answers
 * {"code":0,"message":"ok"} when the amount is positive and the e-mail looks like one, else
 * {"code":1,"message":reason}.
 *
 * Start: new WithdrawServerStandIn(0).start() in a test.
 */
public final class WithdrawServerStandIn {

    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");

    private final HttpServer server;

    public WithdrawServerStandIn(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/api/router", this::handle);
    }

    public WithdrawServerStandIn start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String answer;
        try {
            JSONObject body = new JSONObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            JSONObject request = body.optJSONObject("data");
            if (!"withdraw".equals(body.optString("action")) || request == null) {
                answer = new JSONObject().put("code", 1).put("message", "unknown action").toString();
            } else if (request.optInt("amount") <= 0) {
                answer = new JSONObject().put("code", 1).put("message", "invalid amount").toString();
            } else if (!EMAIL.matcher(request.optString("email")).matches()) {
                answer = new JSONObject().put("code", 1).put("message", "invalid email").toString();
            } else {
                answer = new JSONObject().put("code", 0).put("message", "ok").toString();
            }
        } catch (Exception e) {
            answer = "{\"code\":1,\"message\":\"bad request\"}";
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}

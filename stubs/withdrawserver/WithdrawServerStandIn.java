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
 * Stand-in for the PayPal withdraw server that AdManager.requestWithdraw posts to (through
 * AdManager.withdrawServer), listening on 127.0.0.1 only. POST /withdraw with
 * {"id","amount","email","account"} answers {"code":1,"msg":"ok"} when the amount is positive and
 * the e-mail looks like one, else {"code":0,"msg":reason}.
 *
 * Start: new WithdrawServerStandIn(0).start() in a test.
 */
public final class WithdrawServerStandIn {

    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");

    private final HttpServer server;

    public WithdrawServerStandIn(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/withdraw", this::handle);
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
            JSONObject request = new JSONObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            if (request.optInt("amount") <= 0) {
                answer = new JSONObject().put("code", 0).put("msg", "invalid amount").toString();
            } else if (!EMAIL.matcher(request.optString("email")).matches()) {
                answer = new JSONObject().put("code", 0).put("msg", "invalid email").toString();
            } else {
                answer = new JSONObject().put("code", 1).put("msg", "ok").toString();
            }
        } catch (Exception e) {
            answer = "{\"code\":0,\"msg\":\"bad request\"}";
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}

package offerserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stand-in for the offerwall server (offers.example:9226), listening on 127.0.0.1 only; the app
 * reaches it through EarnMoneyFragment.offerServer. POST /api/router with
 * {"action":"offer.pub","data":{"gaId","bundleId","appVersion"}} answers
 * {"code":0,"message":"ok","data":[offers]}: three offers built from the request (ids and packages
 * derived from the bundle id, tracking links carrying the gaId, bundle id and version). Any other
 * action answers code 1 with an empty list. Every request body is kept in received(). GET /icon/ID.png
 * (the offers' icons) answers one plain 48x48 orange PNG.
 *
 * Start: new OfferServerStandIn(0).start() in a test, or java ... offerserver.OfferServerStandIn 9226.
 */
public final class OfferServerStandIn {

    private final HttpServer server;
    private final List<String> received = Collections.synchronizedList(new ArrayList<>());

    public OfferServerStandIn(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/api/router", this::handle);
        server.createContext("/icon/", this::icon);
    }

    public OfferServerStandIn start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The request bodies received so far, oldest first. */
    public List<String> received() {
        synchronized (received) {
            return new ArrayList<>(received);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            received.add(body);
            JSONObject answer = new JSONObject();
            if (!"POST".equals(exchange.getRequestMethod())) {
                send(exchange, 405, "");
                return;
            }
            JSONObject request = new JSONObject(body);
            if ("offer.pub".equals(request.optString("action"))) {
                JSONObject data = request.optJSONObject("data");
                answer.put("code", 0).put("message", "ok").put("data", offers(data == null ? new JSONObject() : data));
            } else {
                answer.put("code", 1).put("message", "unknown action " + request.optString("action")).put("data", new JSONArray());
            }
            send(exchange, 200, answer.toString());
        } catch (Exception e) {
            send(exchange, 400, "{\"code\":1,\"message\":\"" + e.getClass().getSimpleName() + "\",\"data\":[]}");
        }
    }

    private void icon(HttpExchange exchange) throws IOException {
        byte[] png = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAADAAAAAwCAIAAADYYG7QAAAAOUlEQVR42u3OMQ0AAAgDsPlXgFvmgnA0"
                + "qYBmJ69ESEhISEhISEhISEhISEhISEhISEhISEhISOhOAWD6T9MHXITRAAAAAElFTkSuQmCC");
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, png.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(png);
        }
        exchange.close();
    }

    private JSONArray offers(JSONObject data) throws Exception {
        String bundle = data.optString("bundleId");
        String gaId = data.optString("gaId");
        String version = data.optString("appVersion");
        JSONArray offers = new JSONArray();
        for (int i = 1; i <= 3; i++) {
            String id = "pub-" + Math.abs(bundle.hashCode() % 10000) + "-" + i;
            offers.put(new JSONObject()
                    .put("offerId", id)
                    .put("offerName", "Offer " + i + " for " + bundle + " " + version)
                    .put("offerDescription", "Install the app,Open it once,Keep it " + i + " days")
                    .put("icons", baseUrl() + "/icon/" + id + ".png")
                    .put("payout", i / 100.0)
                    .put("pkgName", bundle + ".partner" + i)
                    .put("trackingLink", baseUrl() + "/track?offer=" + id
                            + "&gaid=" + URLEncoder.encode(gaId, "UTF-8")
                            + "&bundle=" + URLEncoder.encode(bundle, "UTF-8")));
        }
        return offers;
    }

    private static void send(HttpExchange exchange, int code, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
        exchange.close();
    }

    public static void main(String[] args) throws IOException {
        OfferServerStandIn standIn = new OfferServerStandIn(args.length > 0 ? Integer.parseInt(args[0]) : 9226).start();
        System.out.println("offer stand-in on " + standIn.baseUrl());
    }
}

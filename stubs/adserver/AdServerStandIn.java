package adserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stand-in for the ad SDK's servers (the ad exchange adx.example, adx.adserver.example,
 * adx.adconfig.example and the report host report.example), listening on 127.0.0.1 only. The SDK
 * reaches it through BDAdvanceConfig.serverBase. It speaks the SDK's protocol: a POST carries
 * {"cipher":2,"message":...} encrypted with the reversed "sign" header as the AES key, and the
 * answer is encrypted with the same key. Answers are built from what the request asks for:
 * - /sdk/dot/init: the app config of the app id sent, with one position config;
 * - /sdkConfig: the supplier list of the position sent (one "bxm_channel" entry);
 * - /sdk/bidding/cydarex: one ad for the slot sent, sized as asked, priced at the floor sent (GIFs for a "gif" slot; with a
 *   video asset when the slot id contains "video", a download ad with its app details for "download"), with a
 *   request_id and the ads as ciphertext;
 * - /position/child: a grid of child positions of the position sent;
 * - /sdk/dot/*: reports (answered 200); GET /track/*: tracking and click URLs (answered 200);
 * - GET /click/*: an ad's "qq" click link: {"ret":0,"data":"{dstlink, clickid}"}, the click id taken from
 *   the link's "id" parameter and the destination being the app creative;
 * - GET /creative/*: the creatives the ads point to (image.png in one colour at the w x h its URL asks, video.mp4,
 *   app.apk, page.html, *.gif).
 * Every request is kept in received(), with its decrypted body, for a test to look at.
 *
 * Start: new AdServerStandIn(0).start() in a test, or java -cp target/classes:... adserver.AdServerStandIn 9226.
 */
public final class AdServerStandIn {

    /** One request as the stand-in saw it. */
    public static final class Received {
        public final String method;
        public final String path;
        public final String query;
        public final String sign;
        public final String body;

        Received(String method, String path, String query, String sign, String body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.sign = sign;
            this.body = body;
        }

        @Override
        public String toString() {
            return method + " " + path + (query == null ? "" : "?" + query) + " " + body;
        }
    }

    private final HttpServer server;
    private final List<Received> received = Collections.synchronizedList(new ArrayList<>());

    public AdServerStandIn(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/", this::handle);
    }

    public AdServerStandIn start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public List<Received> received() {
        synchronized (received) {
            return new ArrayList<>(received);
        }
    }

    /** The requests whose path starts with the prefix. */
    public List<Received> received(String pathPrefix) {
        List<Received> list = new ArrayList<>();
        for (Received r : received()) {
            if (r.path.startsWith(pathPrefix)) {
                list.add(r);
            }
        }
        return list;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            URI uri = exchange.getRequestURI();
            String path = uri.getPath().replaceAll("/{2,}", "/");
            String method = exchange.getRequestMethod();
            String sign = exchange.getRequestHeaders().getFirst("sign");
            String raw = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
            String key = sign == null ? null : new StringBuilder(sign).reverse().toString();
            String body = raw;
            if ("POST".equals(method) && key != null && !raw.isEmpty()) {
                JSONObject envelope = new JSONObject(raw);
                body = envelope.optInt("cipher") == 2 ? decrypt(envelope.optString("message"), key) : raw;
            }
            received.add(new Received(method, path, uri.getRawQuery(), sign, body));

            if (path.startsWith("/creative/")) {
                sendCreative(exchange, path.substring("/creative/".length()), uri.getRawQuery());
                return;
            }
            if (path.startsWith("/click/")) {
                String query = uri.getRawQuery() == null ? "" : uri.getRawQuery();
                String clickId = query.replaceAll("(^|.*&)id=([^&]*).*", "$2");
                JSONObject data = new JSONObject()
                        .put("dstlink", "http://127.0.0.1:" + server.getAddress().getPort() + "/creative/app.apk")
                        .put("clickid", clickId);
                send(exchange, 200, "application/json", new JSONObject().put("ret", 0).put("data", data.toString())
                        .toString().getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (path.startsWith("/track/")) {
                send(exchange, 200, "text/plain", new byte[0]);
                return;
            }
            JSONObject request = body.isEmpty() ? new JSONObject() : new JSONObject(body);
            JSONObject answer;
            if (path.equals("/sdk/dot/init")) {
                answer = initAnswer(request);
            } else if (path.equals("/sdkConfig")) {
                answer = supplierAnswer(request);
            } else if (path.equals("/sdk/bidding/cydarex")) {
                answer = bidAnswer(request, key);
            } else if (path.equals("/position/child")) {
                answer = childAnswer(request);
            } else if (path.startsWith("/sdk/dot/")) {
                answer = new JSONObject().put("result", 0);
            } else {
                send(exchange, 404, "text/plain", new byte[0]);
                return;
            }
            String text = answer.toString();
            byte[] out = (key == null ? text : encrypt(text, key)).getBytes(StandardCharsets.UTF_8);
            send(exchange, 200, "application/json", out);
        } catch (Exception e) {
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private JSONObject initAnswer(JSONObject request) throws Exception {
        String appId = request.optString("appId");
        JSONObject position = new JSONObject()
                .put("positionId", appId + "_pos1")
                .put("closeStyle", 1)
                .put("showTime", 15);
        return new JSONObject()
                .put("appId", appId)
                .put("positonId", appId + "_pos1")
                .put("pushIntervalTime", 5)
                .put("appConfigIntervalTime", 60)
                .put("positionConfigVOS", new JSONArray().put(position));
    }

    private JSONObject supplierAnswer(JSONObject request) throws Exception {
        String positionId = request.optString("positionId");
        JSONObject entry = new JSONObject()
                .put("channel", "bxm_channel")
                .put("codeId", positionId)
                .put("posId", positionId)
                .put("positionId", positionId)
                .put("avgCpm", 1.5)
                .put("minPrice", 0.5)
                .put("maxPrice", 10.0);
        return new JSONObject()
                .put("positionId", positionId)
                .put("isEnableParallelSdkConfig", 0)
                .put("sdkConfigList", new JSONArray().put(entry));
    }

    private JSONObject bidAnswer(JSONObject request, String key) throws Exception {
        JSONArray slots = request.optJSONArray("ads");
        JSONArray ads = new JSONArray();
        for (int i = 0; slots != null && i < slots.length(); i++) {
            JSONObject slot = slots.getJSONObject(i);
            String token = slot.optString("place_token");
            int w = slot.optInt("w", 640);
            int h = slot.optInt("h", 320);
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            String image = base + "/creative/image.png?w=" + w + "&h=" + h;
            JSONArray assets = new JSONArray()
                    .put(textAsset(1, "Ad for " + token))
                    .put(textAsset(2, "A " + w + "x" + h + " ad"))
                    .put(new JSONObject().put("type", 6).put("img", new JSONObject().put("url", image).put("w", w).put("h", h)))
                    // the same image as the animated-image asset (type 7): the custom banner and the express views draw it
                    .put(new JSONObject().put("type", 7).put("img", new JSONObject().put("url", image)));
            if (token.contains("video")) {
                // a video slot's ad carries its video (asset type 11)
                assets.put(new JSONObject().put("type", 11).put("video", new JSONObject()
                        .put("url", base + "/creative/video.mp4").put("end_time", 15).put("v_monitor", new JSONObject())));
            }
            if (token.contains("gif")) {
                // an animated float icon's ad (a slot id with "gif"): its start GIF (animation style 7), then its end GIF
                assets = new JSONArray().put(new JSONObject().put("type", 7).put("img", new JSONObject()
                                .put("url", base + "/creative/start.gif").put("animation_style", 7)))
                        .put(new JSONObject().put("type", 7).put("img", new JSONObject().put("url", base + "/creative/end.gif")));
            }
            if (token.contains("h5")) {
                // an H5 slot's ad is a page (asset type 16) that draws it (source type 6)
                assets.put(textAsset(16, base + "/creative/page.html?slot=" + token));
            }
            // a download slot's ad (action 2) carries the app's details and download tracking
            JSONObject ad = !token.contains("download") ? new JSONObject().put("action", 6) : new JSONObject()
                    .put("action", 2).put("apk_name", "App " + token)
                    .put("appTracker", new JSONObject().put("ds_urls", new JSONArray().put(base + "/track/ds?slot=" + token)))
                    .put("download_info", new JSONObject().put("appName", "App " + token).put("version", "1.0")
                            .put("developerName", "Dev " + token).put("downloadUrl", base + "/creative/app.apk?slot=" + token));
            ads.put(ad
                    .put("template", w >= h ? 1 : 2)
                    .put("place_token", token)
                    .put("type", token.contains("h5") ? 6 : 1)
                    .put("price", slot.optDouble("floor_price", 0))
                    .put("target_url", base + "/creative/page.html?slot=" + token)
                    .put("imp_trackers", new JSONArray().put(base + "/track/imp?slot=" + token + "&os=__OS__"))
                    .put("click_trackers", new JSONArray().put(base + "/track/click?slot=" + token))
                    .put("config", new JSONObject().put("refresh_model", "1").put("refreshInterval_time", 30))
                    .put("native", new JSONObject().put("template", "app").put("assets", assets)));
        }
        // with the bid's id and its ads encrypted as the protocol does (what an H5 render page gets back)
        return new JSONObject().put("result", 0).put("msg", "").put("ads", ads).put("request_id", UUID.randomUUID())
                .put("ciphertext", key == null ? "" : encrypt(ads.toString(), key));
    }

    private static JSONObject textAsset(int type, String text) throws Exception {
        return new JSONObject().put("type", type).put("text", new JSONObject().put("text", text));
    }

    private JSONObject childAnswer(JSONObject request) throws Exception {
        String positionId = request.optString("positionId");
        JSONArray children = new JSONArray();
        for (int i = 0; i < 4; i++) {
            children.put(new JSONObject().put("childPositionId", positionId + "_" + i).put("sort", i));
        }
        return new JSONObject()
                .put("positionId", positionId)
                .put("positionScene", request.optInt("positionScene"))
                .put("row", 2)
                .put("total", children.length())
                .put("childPositions", children);
    }

    private void sendCreative(HttpExchange exchange, String name, String query) throws IOException {
        if (name.startsWith("image.png")) {
            // a PNG in one plain colour, of the size the URL asks (w and h, 1 px if missing, at most 2048 px a side)
            int w = Math.min(2048, Math.max(1, queryInt(query, "w")));
            int h = Math.min(2048, Math.max(1, queryInt(query, "h")));
            BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
            int[] pixels = new int[w * h];
            Arrays.fill(pixels, 0x3F7FBF);
            image.setRGB(0, 0, w, h, pixels, 0, w);
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            send(exchange, 200, "image/png", png.toByteArray());
        } else if (name.endsWith(".gif")) {
            // a 4x4 GIF of two frames (100 ms each)
            send(exchange, 200, "image/gif", Base64.getDecoder().decode("R0lGODlhBAAEAPAAAP8AAP8AACH5BAAKAAAAIf8LTkVUU0NBUEUyLjADAQAAACwAAAAABAAEAEAICQABCBxI"
                    + "sCCAgAAh+QQACgAAACH/C05FVFNDQVBFMi4wAwEAAAAsAAAAAAQABADAAAD/AAD/CAkAAQgcSLAggIAAOw=="));
        } else if (name.startsWith("video.mp4")) {
            byte[] video = new byte[2048];
            byte[] head = {0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'};
            System.arraycopy(head, 0, video, 0, head.length);
            send(exchange, 200, "video/mp4", video);
        } else if (name.startsWith("app.apk")) {
            byte[] apk = new byte[4096];
            apk[0] = 'P';
            apk[1] = 'K';
            apk[2] = 3;
            apk[3] = 4;
            send(exchange, 200, "application/vnd.android.package-archive", apk);
        } else if (name.startsWith("page.html")) {
            send(exchange, 200, "text/html", "<html><body><h1>Ad page</h1></body></html>".getBytes(StandardCharsets.UTF_8));
        } else {
            send(exchange, 404, "text/plain", new byte[0]);
        }
    }

    private static int queryInt(String query, String name) {
        for (String pair : query == null ? new String[0] : query.split("&")) {
            if (pair.startsWith(name + "=")) {
                try {
                    return Integer.parseInt(pair.substring(name.length() + 1));
                } catch (NumberFormatException e) {
                    return 0;
                }
            }
        }
        return 0;
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(body);
            }
        }
        exchange.close();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) != -1) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    // The protocol's AES: key = the first 16 UTF-8 bytes of the key text (zero-padded), AES/ECB/PKCS5,
    // cipher bytes as hex, the hex text in Base64.
    private static SecretKeySpec key(String key) {
        byte[] raw = new byte[16];
        byte[] bytes = key.getBytes(StandardCharsets.UTF_8);
        System.arraycopy(bytes, 0, raw, 0, Math.min(16, bytes.length));
        return new SecretKeySpec(raw, "AES");
    }

    static String encrypt(String text, String key) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key(key));
        StringBuilder hex = new StringBuilder();
        for (byte b : cipher.doFinal(text.getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02x", b & 255));
        }
        return Base64.getEncoder().encodeToString(hex.toString().getBytes(StandardCharsets.UTF_8));
    }

    static String decrypt(String message, String key) throws Exception {
        String hex = new String(Base64.getMimeDecoder().decode(message), StandardCharsets.UTF_8);
        byte[] data = new byte[hex.length() / 2];
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, key(key));
        return new String(cipher.doFinal(data), StandardCharsets.UTF_8);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 9226;
        AdServerStandIn standIn = new AdServerStandIn(port).start();
        System.out.println("ad server stand-in on " + standIn.baseUrl());
    }
}

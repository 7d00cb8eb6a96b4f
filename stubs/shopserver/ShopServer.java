/*
 * Replacement of the app's shop server (https://m.shop.example/v2.0/, Conn.SERVICE), which can't be
 * had. A small HTTP server on the JDK's com.sun.net.httpserver with its state in memory (Store, seeded
 * from seed.json). The app is pointed at it with the system property qdmky.server = baseUrl().
 *
 * Use: ShopServer server = ShopServer.start(0); System.setProperty("qdmky.server", server.baseUrl());
 *      ... server.store() ... server.stop();
 * Command line: java shopserver.ShopServer [port]  (8080 by default).
 * Every path outside PREFIX is a picture on the image hosts (qdmky.server replaces them in the app's
 * Glide loads): a small PNG of one plain colour.
 *
 * Endpoints live in area classes (one Api per area). To add an area: write a class implementing Api
 * whose routes(server) calls server.route("path/of/post", handler) for each post path, and add it to
 * areas() below.
 */
package shopserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.awt.image.DataBufferInt;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

public class ShopServer {

    /** Every area of endpoints, registered in this order. */
    static List<Api> areas() {
        return Arrays.<Api>asList(
                new AccountApi(),
                new HomeApi(),
                new MyApi(),
                new CartApi(),
                new SettingsApi(),
                new ShareApi(),
                new OrderApi(),
                new LogisticsApi(),
                new LuckApi(),
                new DistributionApi(),
                new GoodsApi(),
                new StoreApi(),
                new SearchApi(),
                new SellerOrderApi(),
                new AddressApi(),
                new LotteryApi(),
                new BindApi(),
                new CouponApi());
    }

    /** An area of endpoints. */
    public interface Api {
        void routes(ShopServer server);
    }

    /** One endpoint: computes the JSON answer from the request and the store. */
    public interface Handler {
        JsonObject handle(Request request);
    }

    /** Path prefix of every post (Conn.SERVICE without the host). */
    public static final String PREFIX = "/v2.0/";

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final HttpServer http;
    private final Store store;
    private final Map<String, Handler> routes = new HashMap<>();

    private ShopServer(HttpServer http, Store store) {
        this.http = http;
        this.store = store;
    }

    /** Starts a server on 127.0.0.1:port (0 = a free port) with a freshly seeded store. */
    public static ShopServer start(int port) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            final ShopServer server = new ShopServer(http, Store.seeded());
            for (Api api : areas()) {
                api.routes(server);
            }
            http.createContext("/", new com.sun.net.httpserver.HttpHandler() {
                @Override
                public void handle(HttpExchange exchange) {
                    server.serve(exchange);
                }
            });
            http.start();
            return server;
        } catch (Exception e) {
            throw new IllegalStateException("shop server cannot start", e);
        }
    }

    /** Registers the handler of a post path relative to v2.0/, e.g. "sms/send". */
    public void route(String path, Handler handler) {
        routes.put(path, handler);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** "http://127.0.0.1:PORT/": the value for the qdmky.server property. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public Store store() {
        return store;
    }

    public void stop() {
        http.stop(0);
    }

    private void serve(HttpExchange exchange) {
        if (!exchange.getRequestURI().getPath().startsWith(PREFIX)) {
            picture(exchange);
            return;
        }
        int status = 200;
        JsonObject answer;
        try {
            String path = exchange.getRequestURI().getPath();
            Handler handler = path.startsWith(PREFIX) ? routes.get(path.substring(PREFIX.length())) : null;
            if (handler == null) {
                status = 404;
                answer = Json.result(404, "没有这个接口: " + path, null);
            } else {
                byte[] body = readAll(exchange.getRequestBody());
                synchronized (store) {
                    answer = handler.handle(Request.read(exchange, body, store));
                }
            }
        } catch (Exception e) {
            status = 500;
            answer = Json.result(500, String.valueOf(e), null);
        }
        try {
            byte[] body = GSON.toJson(answer).getBytes("UTF-8");
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(status, body.length);
            OutputStream out = exchange.getResponseBody();
            out.write(body);
            out.close();
        } catch (Exception e) {
            exchange.close();
        }
    }

    private static void picture(HttpExchange exchange) {
        try {
            BufferedImage image = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
            Arrays.fill(((DataBufferInt) image.getRaster().getDataBuffer()).getData(), 0xDDDDDD);
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            exchange.getResponseHeaders().set("Content-Type", "image/png");
            exchange.sendResponseHeaders(200, png.size());
            png.writeTo(exchange.getResponseBody());
        } catch (Exception e) {
            // the client went away
        }
        exchange.close();
    }

    static byte[] readAll(InputStream in) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            bytes.write(buffer, 0, n);
        }
        in.close();
        return bytes.toByteArray();
    }

    public static void main(String[] args) {
        ShopServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(server.baseUrl());
    }
}

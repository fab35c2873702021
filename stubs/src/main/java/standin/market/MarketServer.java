// Stand-in for the market server that com.welrerio.market.net.Wutong talks to: a loopback HTTP
// server (the JDK's com.sun.net.httpserver) answering from its own small product data.
//   GET /products?type=T[&order=new|popular][&account=A]  200: a JSON array of T's products
//   400 without a type, 404 for any other path, 405 for any other method.
// Every product is unpaid for every account, unless a test's own call to setPaid says otherwise.
package standin.market;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MarketServer {
    /**
     * id, type, name, price in cents, release date, downloads. The album frame's id is the
     * resource id of the app's own model "wallframe2".
     */
    private static final String[][] PRODUCTS = {
        {"lamp", "object", "Desk lamp", "0", "2013-03-02", "5400"},
        {"globe", "object", "Globe", "99", "2013-05-20", "1200"},
        {"plant", "object", "Pot plant", "0", "2013-06-11", "800"},
        {"model.wallframe2", "object", "Album frame", "0", "2013-01-15", "300"},
        {"wood_house", "theme", "Wooden house", "199", "2013-04-01", "3100"},
        {"sea", "wallpaper", "Sea", "0", "2013-02-14", "9000"},
    };
    private final HttpServer mServer;
    private final Set<String> mPaid = new HashSet<>();

    private MarketServer() throws IOException {
        mServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        mServer.createContext("/", this::handle);
    }

    /** Starts a server on a free loopback port. */
    public static MarketServer start() throws IOException {
        MarketServer server = new MarketServer();
        server.mServer.start();
        return server;
    }

    public String getBaseUrl() {
        return "http://localhost:" + mServer.getAddress().getPort() + "/";
    }

    /** Records that the account has paid for the product. */
    public synchronized void setPaid(String account, String productId) {
        mPaid.add(account + "/" + productId);
    }

    public void stop() {
        mServer.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = parse(exchange.getRequestURI().getRawQuery());
        if (!"/products".equals(exchange.getRequestURI().getPath())) {
            answer(exchange, 404, "{\"error\":\"not found\"}");
        } else if (!"GET".equals(exchange.getRequestMethod())) {
            answer(exchange, 405, "{\"error\":\"method not allowed\"}");
        } else if (query.get("type") == null) {
            answer(exchange, 400, "{\"error\":\"type missing\"}");
        } else {
            answer(exchange, 200, products(query.get("type"), query.get("order"), query.get("account")));
        }
    }

    private synchronized String products(String type, String order, String account) {
        List<String[]> found = new ArrayList<>();
        for (String[] p : PRODUCTS) {
            if (p[1].equals(type)) {
                found.add(p);
            }
        }
        found.sort("popular".equals(order)
                ? Comparator.comparing((String[] p) -> Integer.parseInt(p[5])).reversed()
                : Comparator.comparing((String[] p) -> p[4]).reversed());
        StringBuilder json = new StringBuilder("[");
        for (String[] p : found) {
            json.append(json.length() > 1 ? "," : "").append(String.format(
                    "{\"id\":\"%s\",\"type\":\"%s\",\"name\":\"%s\",\"price\":%s,\"date\":\"%s\",\"downloads\":%s,\"paid\":%b}",
                    p[0], p[1], p[2], p[3], p[4], p[5], mPaid.contains(account + "/" + p[0])));
        }
        return json.append("]").toString();
    }

    private static Map<String, String> parse(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                        kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return query;
    }

    private static void answer(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}

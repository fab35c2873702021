// Stand-in for the weather provider (place lookup by location, then conditions by place id): a
// loopback HTTP server answering from its own few places.
//   GET /place?lat=..&lon=..  -> {"woeid":"..","city":".."} of the nearest place within 50 km, else 404
//   GET /weather?woeid=..     -> {"condition":"..","sunrise":"HH:mm","sunset":"HH:mm"}, else 404
package standin.weather;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class WeatherServer {
    /** woeid, city, latitude, longitude, condition, sunrise, sunset. */
    private static final String[][] PLACES = {
        {"44418", "London", "51.507", "-0.128", "fog", "07:12", "16:45"},
        {"615702", "Paris", "48.857", "2.352", "snow", "07:50", "17:10"},
        {"2459115", "New York", "40.713", "-74.006", "rain", "06:55", "17:40"},
        {"2487956", "San Francisco", "37.775", "-122.419", "cloudy", "07:05", "17:20"},
        {"1118370", "Tokyo", "35.690", "139.692", "sunny", "06:10", "16:50"},
        {"1105779", "Sydney", "-33.869", "151.209", "thunder", "05:45", "19:55"},
    };

    private final HttpServer mServer;

    /** Starts the server on a free loopback port. */
    public WeatherServer() throws IOException {
        mServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        mServer.createContext("/place", this::place);
        mServer.createContext("/weather", this::weather);
        mServer.start();
    }

    public String getBaseUrl() {
        InetSocketAddress a = mServer.getAddress();
        return "http://" + a.getHostString() + ":" + a.getPort();
    }

    public void stop() {
        mServer.stop(0);
    }

    private void place(HttpExchange ex) throws IOException {
        Map<String, String> q = query(ex);
        double lat = Double.parseDouble(q.get("lat")), lon = Double.parseDouble(q.get("lon"));
        String[] best = null;
        double bestKm = 50;
        for (String[] p : PLACES) {
            double dLat = Math.toRadians(Double.parseDouble(p[2]) - lat);
            double dLon = Math.toRadians(Double.parseDouble(p[3]) - lon) * Math.cos(Math.toRadians(lat));
            double km = 6371 * Math.sqrt(dLat * dLat + dLon * dLon);
            if (km < bestKm) {
                bestKm = km;
                best = p;
            }
        }
        answer(ex, best == null ? null : "{\"woeid\":\"" + best[0] + "\",\"city\":\"" + best[1] + "\"}");
    }

    private void weather(HttpExchange ex) throws IOException {
        String woeid = query(ex).get("woeid");
        String body = null;
        for (String[] p : PLACES) {
            if (p[0].equals(woeid)) {
                body = "{\"condition\":\"" + p[4] + "\",\"sunrise\":\"" + p[5] + "\",\"sunset\":\"" + p[6] + "\"}";
            }
        }
        answer(ex, body);
    }

    private static Map<String, String> query(HttpExchange ex) {
        Map<String, String> q = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String kv : raw.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) {
                    q.put(kv.substring(0, i), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return q;
    }

    private static void answer(HttpExchange ex, String json) throws IOException {
        byte[] body = (json == null ? "{\"error\":\"not found\"}" : json).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(json == null ? 404 : 200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}

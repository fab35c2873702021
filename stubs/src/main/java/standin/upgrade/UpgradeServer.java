// Stand-in for the upgrade-check server that com.welrerio.se.upgrade.UpgradeTest asks: a loopback
// HTTP server answering GET /upgrade?package=P with the newest release of P from its own table.
package standin.upgrade;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

public class UpgradeServer {
    /** The releases it knows: package, version code, version name, size in bytes, release note. */
    private static final String[][] RELEASES = {
        {"com.welrerio.se", "4606", "2.0.2", "5872025", "Weather sky and the model loader."},
        {"com.welrerio.se", "4710", "2.1.0", "6316032", "Faster start. New wall frames."},
    };

    private HttpServer mServer;

    /** Starts on the loopback port (0: a free one) and gives the base URL. */
    public String start(int port) throws IOException {
        mServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        mServer.createContext("/upgrade", this::upgrade);
        mServer.start();
        return baseUrl();
    }

    public String baseUrl() {
        return "http://" + mServer.getAddress().getHostString() + ":" + mServer.getAddress().getPort();
    }

    public void stop() {
        mServer.stop(0);
    }

    private void upgrade(HttpExchange ex) throws IOException {
        String pkg = null;
        String query = ex.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            if (pair.startsWith("package=")) {
                pkg = URLDecoder.decode(pair.substring(8), "UTF-8");
            }
        }
        String[] newest = null;
        for (String[] r : RELEASES) {
            if (r[0].equals(pkg) && (newest == null || Integer.parseInt(r[1]) > Integer.parseInt(newest[1]))) {
                newest = r;
            }
        }
        if (newest == null) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        String json = "{\"version_code\":" + newest[1] + ",\"version_name\":\"" + newest[2] + "\",\"size\":" + newest[3]
                + ",\"url\":\"" + baseUrl() + "/download/" + pkg + "-" + newest[2] + ".apk\",\"release_note\":\"" + newest[4] + "\"}";
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}

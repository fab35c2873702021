/*
 * Sends one blocking HTTP request to the market server and returns the body as text. request
 * encodes the parameters and puts them in the URL for GET or in a form body for POST. It applies
 * 15-second connect and read timeouts and turns a status outside 200–299 into a WutongException
 * carrying the error body and status. The connection is disconnected in every case, on success or
 * on a throw.
 */
package com.welrerio.market.net;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/** The market server's client: one blocking HTTP request. */
public class Wutong {
    private static final int TIMEOUT_MS = 15000;

    /**
     * Sends params to url with the HTTP method ("GET": in the query, "POST": as a form) and
     * returns the answer's body. An answer other than 2xx throws WutongException with its status.
     */
    public static String request(String url, WutongParameters params, String method)
            throws WutongException, IOException {
        String encoded = encode(params);
        boolean post = "POST".equals(method);
        if (!post && !encoded.isEmpty()) {
            url += (url.contains("?") ? "&" : "?") + encoded;
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setRequestMethod(method);
            if (post) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(encoded.getBytes(StandardCharsets.UTF_8));
                }
            }
            // getResponseCode sends the request and waits for the status line, within the read
            // timeout.
            int status = connection.getResponseCode();
            if (status < 200 || status >= 300) {
                // The error stream may be null when there is no body, which read turns into an
                // empty string.
                throw new WutongException(read(connection.getErrorStream()), status);
            }
            return read(connection.getInputStream());
        } finally {
            connection.disconnect();
        }
    }

    private static String encode(WutongParameters params) throws IOException {
        StringBuilder sb = new StringBuilder();
        // A null params gives an empty string, so nothing is appended or written. Keys and values
        // are URL-encoded as UTF-8 and joined with "&".
        for (int i = 0; params != null && i < params.size(); i++) {
            sb.append(i == 0 ? "" : "&").append(URLEncoder.encode(params.getKey(i), "UTF-8"))
                    .append('=').append(URLEncoder.encode(params.getValue(i), "UTF-8"));
        }
        return sb.toString();
    }

    private static String read(InputStream in) throws IOException {
        if (in == null) {
            return "";
        }
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // Copies until read returns a count of zero or less, and try-with-resources closes the
            // stream either way.
            for (int n; (n = stream.read(buffer)) > 0;) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}

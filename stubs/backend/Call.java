// Backend stand-in: one request, its parameters merged from the query and the body (JSON or form).
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

public class Call {
    public final HttpExchange exchange;
    /**
     * The part of the path after the route's prefix, e.g. "10001/13800138000/".
     */
    public final String tail;
    public final JsonObject params = new JsonObject();
    /**
     * The body as it came, for the calls that send a file.
     */
    public final byte[] rawBody;
    /**
     * The request body as sent, e.g. a JSON array that has no named parameters.
     */
    public final String body;

    public Call(HttpExchange exchange, String tail) {
        this.exchange = exchange;
        this.tail = tail;
        addForm(exchange.getRequestURI().getRawQuery());
        rawBody = readBody(exchange);
        String text = new String(rawBody, StandardCharsets.UTF_8).trim();
        body = text;
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        if (text.startsWith("{")) {
            JsonObject body = JsonParser.parseString(text).getAsJsonObject();
            for (String key : body.keySet()) {
                params.add(key, body.get(key));
            }
        } else if (!text.startsWith("[") && !type.startsWith("multipart/")) {
            addForm(text);
        }
    }

    /**
     * A parameter as text, or null when it was not sent.
     */
    public String param(String name) {
        JsonElement value = params.get(name);
        if (value == null || value.isJsonNull()) {
            return null;
        }
        return value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    public int intParam(String name, int fallback) {
        return toInt(param(name), fallback);
    }

    public static int toInt(String value, int fallback) {
        try {
            return value == null ? fallback : (int) Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    public String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    /**
     * The tail split at "/", e.g. ["10001", "13800138000"].
     */
    public String[] tailParts() {
        return tail.split("/");
    }

    /**
     * Makes a file name from the seed into a URL on this server, so the app loads nothing from
     * elsewhere.
     */
    public String url(String name) {
        return "http://" + header("Host") + "/" + name;
    }

    private void addForm(String form) {
        if (form == null || form.isEmpty()) {
            return;
        }
        try {
            for (String pair : form.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                params.add(key, new JsonPrimitive(value));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static byte[] readBody(HttpExchange exchange) {
        try (InputStream in = exchange.getRequestBody()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}

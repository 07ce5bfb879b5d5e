// Stand-in for the shop's server: a small HTTP server that answers the app's endpoints from the state in memory.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Listens on 127.0.0.1. Each handler class answers the endpoints of one API interface of the app
 * and registers them here by path; a path ending in "/" matches every path that starts with it.
 * Requests are answered one at a time, so the handlers share the state without locks.
 */
public class BackendServer {

    /**
     * Answers one call with an object that is sent as JSON.
     */
    public interface Route {
        Object answer(Call call);
    }

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    public final State state = new State();
    private final Map<String, Route> routes = new LinkedHashMap<>();
    private HttpServer server;

    public static void main(String[] args) throws IOException {
        BackendServer backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        System.out.println("Backend stand-in listening on http://127.0.0.1:" + backend.getPort());
    }

    /**
     * Port 0 takes a free port; getPort tells which.
     */
    public static BackendServer start(int port) {
        BackendServer backend = new BackendServer();
        new MainHandler(backend.state).register(backend);
        new IconHandler(backend.state).register(backend);
        new ShopHandler(backend.state).register(backend);
        new RefundPayHandler(backend.state).register(backend);
        new OrderHandler(backend.state).register(backend);
        new ShareHandler(backend.state).register(backend);
        new OwnerHandler(backend.state).register(backend);
        new SearchHandler(backend.state).register(backend);
        new AddressHandler(backend.state).register(backend);
        new GuideHandler(backend.state).register(backend);
        new TalentHandler(backend.state).register(backend);
        new CouponHandler(backend.state).register(backend);
        new CarParkHandler(backend.state).register(backend);
        new MessageHandler(backend.state).register(backend);
        new FileHandler(backend.state).register(backend);
        new OrderListHandler(backend.state).register(backend);
        new RefundHandler(backend.state).register(backend);
        new SettingHandler(backend.state).register(backend);
        new IntegralHandler(backend.state).register(backend);
        try {
            backend.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("cannot listen on port " + port, e);
        }
        backend.server.createContext("/", backend::handle);
        backend.server.start();
        return backend;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * Puts the state back to the seed, as a fresh start would.
     */
    public void reset() {
        state.load();
    }

    public void route(String path, Route route) {
        routes.put(path, route);
    }

    private void handle(HttpExchange exchange) throws IOException {
        // Some absolute URLs in the app hold doubled slashes (".../community//activity/..."):
        // they are matched as if the slashes were one.
        String path = exchange.getRequestURI().getPath().replaceAll("/{2,}", "/");
        String matched = routes.containsKey(path) ? path : null;
        for (String prefix : routes.keySet()) {
            if (matched == null && prefix.endsWith("/") && path.startsWith(prefix)) {
                matched = prefix;
            }
        }
        int status = 200;
        Object reply;
        if (matched == null) {
            status = 404;
            reply = Replies.entityError("404", "no such path: " + path);
        } else {
            try {
                reply = routes.get(matched).answer(new Call(exchange, path.substring(matched.length())));
            } catch (RuntimeException e) {
                e.printStackTrace();
                status = 500;
                reply = Replies.entityError("500", String.valueOf(e));
            }
        }
        System.out.println(exchange.getRequestMethod() + " " + path + " -> " + status);
        // A route that answers bytes (a file) sends them as they are.
        byte[] bytes = reply instanceof byte[] ? (byte[]) reply : GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", reply instanceof byte[] ? "application/octet-stream" : "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}

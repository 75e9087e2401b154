// Stand-in for the club's web service, used by the example and the tests.
// The real service can't be had, so this answers from a JSON data file instead.

import clubs.zerotwo.com.miclubapp.managers.SCManager;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.fasterxml.jackson.databind.node.TextNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import static java.nio.charset.StandardCharsets.UTF_8;

public class ClubServerStandIn {
    /** One map per request: every parameter, plus "X-Api-Token" and "Cookie" when those headers came. */
    public final List<Map<String, String>> requests = Collections.synchronizedList(new ArrayList<>());

    private final ObjectMapper mapper = new ObjectMapper();
    private final JsonNode data;
    private final AtomicInteger sessions = new AtomicInteger();
    private HttpServer server;

    public ClubServerStandIn(File data) {
        try {
            this.data = mapper.readTree(data);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Starts on 127.0.0.1; port 0 picks a free port. Returns the port actually bound. */
    public int start(int port) {
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        server.createContext("/", this::handle);
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private void handle(HttpExchange ex) {
        try {
            String token = ex.getRequestHeaders().getFirst("X-Api-Token");
            String cookie = ex.getRequestHeaders().getFirst("Cookie");
            Map<String, String> params = new LinkedHashMap<>();
            parse(ex.getRequestURI().getRawQuery(), params);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.toLowerCase().startsWith("application/x-www-form-urlencoded")) {
                parse(new String(ex.getRequestBody().readAllBytes(), UTF_8), params);
            }
            String action = params.get("action");
            System.out.println("ClubServerStandIn: " + ex.getRequestMethod() + " " + action + " " + params
                    + " token=" + (token != null ? "yes" : "no") + " cookie=" + (cookie != null ? "yes" : "no"));

            Map<String, String> record = new LinkedHashMap<>(params);
            if (token != null) record.put("X-Api-Token", token);
            if (cookie != null) record.put("Cookie", cookie);
            requests.add(record);

            if (token == null) {
                ex.sendResponseHeaders(401, -1);
                return;
            }
            if (cookie == null) {
                ex.getResponseHeaders().add("Set-Cookie", "PHPSESSID=standin" + sessions.incrementAndGet() + "; Path=/");
            }
            byte[] body = answer(action, params.get("data")).getBytes(UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
        } catch (Exception e) {
            e.printStackTrace();
            try {
                ex.sendResponseHeaders(500, -1);
            } catch (IOException alreadySent) {
                // headers went out before the failure; closing is all that is left
            }
        } finally {
            ex.close();
        }
    }

    private String answer(String action, String posted) throws Exception {
        JsonNode errors = data.get("errors");
        if (action != null && errors != null && errors.has(action)) {
            return reply(false, errors.get(action), null);
        }
        if (action == null || "errors".equals(action) || !data.has(action)) {
            return reply(false, new TextNode("Unknown action: " + action), null);
        }
        if (!"getinfosocio".equals(action)) {
            return reply(true, new TextNode("OK"), data.get(action));
        }
        String sessionKey = posted == null ? null : SCManager.getInstance().decnc(posted);
        JsonNode member = sessionKey == null ? null : data.get(action).get(sessionKey);
        if (member == null) {
            return reply(false, new TextNode("Invalid session key"), null);
        }
        String encrypted = SCManager.getInstance().ednc(mapper.writeValueAsString(member));
        return reply(true, new TextNode("OK"), new TextNode(encrypted));
    }

    /** {"status":..,"message":..} plus "data" when status is true (JSON null stays null). */
    private String reply(boolean status, JsonNode message, JsonNode value) throws IOException {
        ObjectNode r = mapper.createObjectNode();
        r.put("status", status);
        r.set("message", message);
        if (status) r.set("data", value);
        return mapper.writeValueAsString(r);
    }

    /** Adds name=value pairs from a query string or form body; a later value wins on a repeated name. */
    private static void parse(String encoded, Map<String, String> into) {
        if (encoded == null || encoded.isEmpty()) return;
        for (String pair : encoded.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(name, UTF_8), URLDecoder.decode(value, UTF_8));
        }
    }
}

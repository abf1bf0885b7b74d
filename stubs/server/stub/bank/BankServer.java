/*
 * Stand-in for the bank's servers (not the bank's code): a small HTTP server on 127.0.0.1 that
 * speaks the BII envelope the app sends ({"header":…,"request":[{"id","conversationId","method",
 * "params"}]}) and answers {"header":…,"response":[{"id","method","status","result"|"error"}]}.
 * Each business area registers its methods from one handler class; all work on BankState, seeded
 * from bank.json. Other paths (the MBCG gateway, PDF statements, logos) are routed by the areas too.
 */
package stub.bank;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public final class BankServer {
    /** The path of the BII gateway; the app's URL_BASIC points here. */
    public static final String BII_PATH = "/bii";
    public static final String STATUS_SUCCESS = "01";
    public static final String STATUS_FAULT = "0";
    private static final String COOKIE = "JSESSIONID";

    /** One business area: registers its server methods and any other paths it serves. */
    public interface Area {
        void register(BankServer server);
    }

    /** One server method: computes the result from the call, or throws a Fault. */
    public interface Op {
        Object handle(Call call) throws Exception;
    }

    private final HttpServer http;
    private final BankState state;
    private final Map<String, Op> ops = new HashMap<>();
    private final Map<String, Session> sessions = new ConcurrentHashMap<>();
    /** Every call the server took, in order: method name and params (tests read it). */
    private final List<JSONObject> log = new java.util.concurrent.CopyOnWriteArrayList<>();

    private BankServer(BankState state) throws IOException {
        this.state = state;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.setExecutor(Executors.newFixedThreadPool(4));
        route(BII_PATH, this::bii);
        for (Area area : areas()) {
            area.register(this);
        }
    }

    /** The areas the server serves; each adds its methods. */
    private static Area[] areas() {
        return new Area[] {
            new CommonHandler(),
            new MbcgHandler(),
            new AccountHandler(),
            new RemitHandler(),
            new RapidHandler(),
            new CrossBorderHandler(),
            new TimeDepositHandler(),
            new NoticeDepositHandler(),
            new LoginHandler(),
            new WealthHandler(),
            new MainHandler(),
            new SelfHelpHandler(),
        };
    }

    /** Starts a server on a free port of 127.0.0.1, seeded from bank.json on the class path. */
    public static BankServer start() throws IOException {
        BankServer server = new BankServer(BankState.load());
        server.http.start();
        return server;
    }

    public void stop() {
        http.stop(0);
    }

    /** http://127.0.0.1:port/ */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public BankState state() {
        return state;
    }

    public List<JSONObject> log() {
        return log;
    }

    /** The params of the last call of this method, or null. */
    public JSONObject lastCall(String method) {
        for (int i = log.size() - 1; i >= 0; i--) {
            if (log.get(i).optString("method").equals(method)) {
                return log.get(i).optJSONObject("params");
            }
        }
        return null;
    }

    public void on(String method, Op op) {
        ops.put(method, op);
    }

    public void route(String path, HttpHandler handler) {
        http.createContext(path, exchange -> {
            try {
                handler.handle(exchange);
            } catch (RuntimeException e) {
                e.printStackTrace();
                send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            } finally {
                exchange.close();
            }
        });
    }

    private void bii(HttpExchange exchange) throws IOException {
        try {
            biiJson(exchange);
        } catch (org.json.JSONException e) {
            throw new IOException(e);
        }
    }

    private void biiJson(HttpExchange exchange) throws IOException, org.json.JSONException {
        Session session = session(exchange);
        JSONObject req = new JSONObject(new String(body(exchange), StandardCharsets.UTF_8));
        JSONArray items = req.optJSONArray("request");
        JSONArray out = new JSONArray();
        for (int i = 0; items != null && i < items.length(); i++) {
            out.put(answer(session, items.getJSONObject(i)));
        }
        JSONObject res = new JSONObject();
        res.put("header", req.optJSONObject("header") == null ? new JSONObject() : req.optJSONObject("header"));
        res.put("response", out);
        send(exchange, 200, "application/json;charset=utf-8", res.toString().getBytes(StandardCharsets.UTF_8));
    }

    private JSONObject answer(Session session, JSONObject item) throws org.json.JSONException {
        String method = item.optString("method");
        JSONObject params = item.optJSONObject("params") == null ? new JSONObject() : item.optJSONObject("params");
        log.add(new JSONObject().put("method", method).put("params", params));
        JSONObject res = new JSONObject();
        res.put("id", item.optString("id"));
        res.put("method", method);
        try {
            Op op = ops.get(method);
            if (op == null) {
                throw new Fault("validation.no.method", "服务器不支持该交易：" + method);
            }
            Object result;
            synchronized (state) {
                result = op.handle(new Call(method, params, item.optString("conversationId", null), session, state));
            }
            res.put("status", STATUS_SUCCESS);
            res.put("result", result == null ? JSONObject.NULL : result);
        } catch (Fault f) {
            res.put("status", STATUS_FAULT);
            res.put("error", new JSONObject().put("code", f.code).put("message", f.getMessage()).put("type", "business"));
        } catch (Exception e) {
            e.printStackTrace();
            res.put("status", STATUS_FAULT);
            res.put("error", new JSONObject().put("code", "system.error").put("message", "系统错误：" + e).put("type", "system"));
        }
        return res;
    }

    /** The session of the request's cookie; a new one (and its Set-Cookie) when there is none. */
    public Session session(HttpExchange exchange) {
        String cookies = exchange.getRequestHeaders().getFirst("Cookie");
        if (cookies != null) {
            for (String c : cookies.split(";")) {
                String[] kv = c.trim().split("=", 2);
                if (kv.length == 2 && kv[0].equals(COOKIE) && sessions.containsKey(kv[1])) {
                    return sessions.get(kv[1]);
                }
            }
        }
        Session s = new Session(UUID.randomUUID().toString().replace("-", ""));
        sessions.put(s.id, s);
        exchange.getResponseHeaders().add("Set-Cookie", COOKIE + "=" + s.id + "; Path=/");
        return s;
    }

    public static byte[] body(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toByteArray();
        }
    }

    /** Query string or form body as a map (UTF-8). */
    public static Map<String, String> form(String encoded) {
        Map<String, String> map = new LinkedHashMap<>();
        if (encoded == null || encoded.isEmpty()) {
            return map;
        }
        for (String pair : encoded.split("&")) {
            String[] kv = pair.split("=", 2);
            map.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                    kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return map;
    }

    public static void send(HttpExchange exchange, int code, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(bytes);
            }
        }
    }

    /** A client's session: who is logged in and what the server gave it (randoms, SMS codes…). */
    public static final class Session {
        public final String id;
        public final Map<String, Object> values = new ConcurrentHashMap<>();

        Session(String id) {
            this.id = id;
        }

        @SuppressWarnings("unchecked")
        public <T> T get(String key) {
            return (T) values.get(key);
        }

        public void put(String key, Object value) {
            if (value == null) {
                values.remove(key);
            } else {
                values.put(key, value);
            }
        }

        /** The customer it works for: the one switched to after login, else the operator's own; null when nobody is logged in. */
        public String customerId() {
            Object chosen = get("customerId");
            JSONObject op = get("operator");
            return chosen != null ? String.valueOf(chosen) : op == null ? null : op.optString("customerId");
        }
    }
}

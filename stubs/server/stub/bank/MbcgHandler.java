/*
 * Part of the bank server stand-in: the MBCG gateway (paths BocMBCGate/*.action), which the app
 * reaches through MAMBCGRemoteConst.URL_BASE_MBCM. It answers the version check from the latest
 * version seeded per product and platform ("mbcgVersions"), keeps the function-use and update-code
 * reports with their device headers ("mbcgFunctionUsed", "mbcgUpdateCodeReports"), and serves the
 * code tables seeded under "mbcgCodes".
 *
 * update.action takes form or query params productName, platform (default Android) and version
 * (the client's, e.g. 1.0.1) and answers {version, mustupdate, url, message, sflagvalue}; version
 * is "" when the client is up to date. The report actions take the JSON the app's MBCG params
 * write ({"header":{custNo,model,…},"params":{…},"method":…}) and answer
 * {"_isException_":"false"|"true","result":{…},"header":{}}.
 */
package stub.bank;

import com.sun.net.httpserver.HttpExchange;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public final class MbcgHandler implements BankServer.Area {
    private static final String BASE = "/BocMBCGate/";

    private BankState state;

    @Override
    public void register(BankServer server) {
        state = server.state();
        server.route(BASE + "update.action", ex -> reply(ex, () -> update(formOf(ex))));
        server.route(BASE + "functionUsed.action", ex -> reply(ex, () -> report(json(ex), "functionUsed")));
        server.route(BASE + "updateCode.action", ex -> reply(ex, () -> report(json(ex), "updateCode")));
        server.route(BASE + "updateCodeDetail.action", ex -> reply(ex, () -> report(json(ex), "updateCodeDetail")));
    }

    /** The latest version of the product on the platform, when it is newer than the client's. */
    private JSONObject update(Map<String, String> form) throws Exception {
        String product = form.getOrDefault("productName", "");
        String platform = form.getOrDefault("platform", "Android");
        String version = form.getOrDefault("version", "");
        if (product.isEmpty()) {
            throw new Fault("validation.required", "缺少必输项：productName");
        }
        JSONObject out = new JSONObject().put("version", "").put("mustupdate", "false").put("url", "")
                .put("message", "").put("sflagvalue", "1");
        synchronized (state) {
            for (JSONObject v : state.list("mbcgVersions")) {
                if (product.equals(v.optString("productName")) && platform.equalsIgnoreCase(v.optString("platform"))) {
                    out.put("sflagvalue", v.optString("sflagvalue", "1"));
                    if (version.isEmpty() || compare(v.optString("version"), version) > 0) {
                        out.put("version", v.optString("version")).put("mustupdate", v.optString("mustupdate", "false"))
                                .put("url", v.optString("url")).put("message", v.optString("message"));
                    }
                }
            }
        }
        return out;
    }

    /** Keeps a report and answers it; a report without a customer number is refused. */
    private JSONObject report(JSONObject body, String action) throws Exception {
        JSONObject header = body.optJSONObject("header") == null ? new JSONObject() : body.optJSONObject("header");
        JSONObject params = body.optJSONObject("params") == null ? new JSONObject() : body.optJSONObject("params");
        JSONObject answer = new JSONObject().put("_isException_", "false").put("header", new JSONObject());
        synchronized (state) {
            if (action.equals("updateCodeDetail")) {
                JSONObject code = state.find("mbcgCodes", "codeNo", params.optString("codeNo"));
                if (code == null) {
                    return refused("代码表不存在：" + params.optString("codeNo"));
                }
                return answer.put("result", new JSONObject().put("codeNo", code.optString("codeNo"))
                        .put("codeVersion", code.optString("codeVersion")).put("codeList", code.optJSONArray("codeList")));
            }
            if (header.optString("custNo").isEmpty()) {
                return refused("缺少客户号");
            }
            if (action.equals("functionUsed")) {
                JSONArray list = params.optJSONArray("list") == null ? new JSONArray() : params.optJSONArray("list");
                for (int i = 0; i < list.length(); i++) {
                    JSONObject use = list.getJSONObject(i);
                    state.list("mbcgFunctionUsed").add(new JSONObject().put("header", header)
                            .put("moduleNo", use.optString("moduleNo")).put("functionNo", use.optString("functionNo"))
                            .put("oprTime", use.optString("oprTime")));
                }
                return answer.put("result", new JSONObject().put("result", true));
            }
            // updateCode: keep the client's code versions; answer the codes it lacks or has older
            JSONArray sent = params.optJSONArray("codeList") == null ? new JSONArray() : params.optJSONArray("codeList");
            state.list("mbcgUpdateCodeReports").add(new JSONObject().put("header", header).put("codeList", sent));
            JSONArray stale = new JSONArray();
            for (JSONObject code : state.list("mbcgCodes")) {
                String have = "";
                for (int i = 0; i < sent.length(); i++) {
                    if (code.optString("codeNo").equals(sent.getJSONObject(i).optString("codeNo"))) {
                        have = sent.getJSONObject(i).optString("codeVersion");
                    }
                }
                if (have.isEmpty() || compare(code.optString("codeVersion"), have) > 0) {
                    stale.put(new JSONObject().put("codeNo", code.optString("codeNo")).put("codeVersion", code.optString("codeVersion")));
                }
            }
            return answer.put("result", new JSONObject().put("codeList", stale));
        }
    }

    private static JSONObject refused(String message) throws Exception {
        return new JSONObject().put("_isException_", "true").put("message", message)
                .put("result", new JSONObject().put("result", false)).put("header", new JSONObject());
    }

    /** Compares dotted versions number by number (1.0.10 > 1.0.9); a missing part counts as 0. */
    static int compare(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(part(x, i), part(y, i));
            if (d != 0) {
                return d;
            }
        }
        return 0;
    }

    private static int part(String[] parts, int i) {
        try {
            return i < parts.length ? Integer.parseInt(parts[i].trim()) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static Map<String, String> formOf(HttpExchange ex) throws IOException {
        Map<String, String> form = BankServer.form(ex.getRequestURI().getRawQuery());
        form.putAll(BankServer.form(new String(BankServer.body(ex), StandardCharsets.UTF_8)));
        return form;
    }

    private static JSONObject json(HttpExchange ex) throws IOException {
        String text = new String(BankServer.body(ex), StandardCharsets.UTF_8);
        try {
            return text.isBlank() ? new JSONObject() : new JSONObject(text);
        } catch (org.json.JSONException e) {
            throw new IOException("not JSON: " + text, e);
        }
    }

    private interface Answer {
        JSONObject get() throws Exception;
    }

    /** Sends the answer as JSON; a Fault is answered 400 with its message. */
    private static void reply(HttpExchange ex, Answer answer) throws IOException {
        byte[] bytes;
        int code = 200;
        try {
            bytes = answer.get().toString().getBytes(StandardCharsets.UTF_8);
        } catch (Fault f) {
            code = 400;
            bytes = f.getMessage().getBytes(StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException(e);
        }
        BankServer.send(ex, code, code == 200 ? "application/json;charset=utf-8" : "text/plain;charset=utf-8", bytes);
    }
}

/* Part of the bank server stand-in: one BII request item as a handler sees it. */
package stub.bank;

import org.json.JSONArray;
import org.json.JSONObject;

import java.math.BigDecimal;

public final class Call {
    public final String method;
    public final JSONObject params;
    public final String conversationId;
    public final BankServer.Session session;
    public final BankState state;

    Call(String method, JSONObject params, String conversationId, BankServer.Session session, BankState state) {
        this.method = method;
        this.params = params;
        this.conversationId = conversationId;
        this.session = session;
        this.state = state;
    }

    /** A param as text, "" when absent. */
    public String str(String key) {
        Object v = params.opt(key);
        return v == null || v == JSONObject.NULL ? "" : String.valueOf(v);
    }

    /** A param that must be present and not empty. */
    public String req(String key) throws Fault {
        String v = str(key);
        if (v.isEmpty()) {
            throw new Fault("validation.required", "缺少必输项：" + key);
        }
        return v;
    }

    /** A param as an amount; refused when it is not a positive number. */
    public BigDecimal amount(String key) throws Fault {
        try {
            BigDecimal v = new BigDecimal(req(key).replace(",", ""));
            if (v.signum() <= 0) {
                throw new Fault("validation.amount", "金额必须大于零");
            }
            return v;
        } catch (NumberFormatException e) {
            throw new Fault("validation.amount", "金额格式不正确：" + str(key));
        }
    }

    public int integer(String key, int dflt) {
        try {
            return Integer.parseInt(str(key).trim());
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    public JSONArray array(String key) {
        JSONArray a = params.optJSONArray(key);
        return a == null ? new JSONArray() : a;
    }

    /** The operator logged in on this session; refused when nobody is. */
    public JSONObject operator() throws Fault {
        JSONObject op = session.get("operator");
        if (op == null) {
            throw new Fault("role.invalid_user", "用户未登录或会话已超时，请重新登录");
        }
        return op;
    }
}

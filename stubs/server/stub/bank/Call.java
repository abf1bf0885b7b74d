/* Part of the bank server stand-in: one BII request item as a handler sees it. */
package stub.bank;

import org.json.JSONArray;
import org.json.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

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

    /** The entries of a list param as objects (an empty one for an entry that is none); refused with the message when empty. */
    public List<JSONObject> items(String key, String message) throws Fault {
        JSONArray a = array(key);
        if (a.length() == 0) {
            throw new Fault("validation.required", message);
        }
        List<JSONObject> out = new ArrayList<>();
        for (int i = 0; i < a.length(); i++) {
            out.add(a.optJSONObject(i) == null ? new JSONObject() : a.optJSONObject(i));
        }
        return out;
    }

    /** Whether the param was not sent or the record's field holds it. */
    public boolean same(JSONObject record, String key) {
        return str(key).isEmpty() || str(key).equals(record.optString(key));
    }

    /** The operator logged in on this session; refused when nobody is. */
    public JSONObject operator() throws Fault {
        JSONObject op = session.get("operator");
        if (op == null) {
            throw new Fault("role.invalid_user", "用户未登录或会话已超时，请重新登录");
        }
        return op;
    }

    /** The customer the session works for: the one switched to after login, else the operator's own. */
    public String customerId() throws Fault {
        String id = session.customerId();
        return id != null ? id : operator().optString("customerId");
    }

    /** The record of the list whose field holds the value when it is the customer's, or null. */
    public JSONObject own(String list, String field, String value) throws Fault {
        JSONObject o = state.find(list, field, value);
        return o != null && customerId().equals(o.optString("customerId")) ? o : null;
    }

    /** As own, but refused with the message when there is none. */
    public JSONObject own(String list, String field, String value, String message) throws Fault {
        JSONObject o = own(list, field, value);
        if (o == null) {
            throw new Fault("validation.not_found", message);
        }
        return o;
    }

    /** One of the customer's accounts by its id; refused when there is none. */
    public JSONObject account(String accountId) throws Fault {
        return own("accounts", "accountId", accountId, "账户不存在：" + accountId);
    }

    /** A request that names a conversation must name one this session opened. */
    public void requireConversation() throws Fault {
        Set<String> open = session.get("conversations");
        if (conversationId == null || open == null || !open.contains(conversationId)) {
            throw new Fault("validation.conversation", "会话已失效，请重新操作");
        }
    }

    /** A submission must bring the token this session fetched last (PSNGetTokenId); each token serves once. */
    public void takeToken() throws Fault {
        takeToken("交易令牌无效，请勿重复提交");
    }

    /** As takeToken, refused with the message. */
    public void takeToken(String message) throws Fault {
        Object token = session.get("token");
        if (token == null || !String.valueOf(token).equals(str("token"))) {
            throw new Fault("validation.token", message);
        }
        session.put("token", null);
    }

    /** A submission must carry the token the session was last given (PSNGetTokenId), when one was; it stays. */
    public void checkToken() throws Fault {
        Object token = session.get("token");
        if (token != null && !String.valueOf(token).equals(str("token"))) {
            throw new Fault("validation.token", "交易令牌无效，请重新提交");
        }
    }

    /** A request that changes the record must carry the version it read (BankState.stamp). */
    public void checkStamp(JSONObject record) throws Fault {
        if (!BankState.sameStamp(params, record)) {
            throw new Fault("validation.timestamp", "交易已被他人处理，请刷新后重试");
        }
    }
}

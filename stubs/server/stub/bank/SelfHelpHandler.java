/*
 * Part of the bank server stand-in (not the bank's code): the self-service area (E04) and the
 * e-commerce B2B payment orders (E51).
 * Self-service: the operator's login password (checked and changed on the operator's record), the
 * SMS notice subscription ("emsgSettings": receiver, items and the times and limits of the
 * notices, one a customer; codes go to "smsOutbox"), the customer's payees ("payees", shared with
 * the remittance area), its transfer templates ("remitTemplates", listed by the remittance area) and
 * common purposes ("furInfos", listed by the remittance area's EntNormalFurQueryList).
 */
package stub.bank;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Set;

public final class SelfHelpHandler implements BankServer.Area {
    private static final String PASSWORD_RULE = "(?=.*[0-9])(?=.*[A-Za-z])[\\x21-\\x7e]{8,20}";

    @Override
    public void register(BankServer server) {
        server.on("EntPasswordSet", this::passwordSet);
    }

    // ---------------------------------------------------------------- login password

    /** A new login password for the operator: the old one must be right, the new one typed twice, new and of the rule. */
    private Object passwordSet(Call c) throws Exception {
        JSONObject op = c.operator();
        checkToken(c);
        String old = LoginHandler.decrypt(c, c.req("oldPass"), c.req("oldPass_RC"));
        String pass = LoginHandler.decrypt(c, c.req("newPass"), c.req("newPass_RC"));
        if (!old.equals(op.optString("password"))) {
            throw new Fault("validation.password", "原密码错误");
        }
        if (!pass.equals(LoginHandler.decrypt(c, c.req("newPass2"), c.req("newPass2_RC")))) {
            throw new Fault("validation.password", "两次输入的新密码不一致");
        }
        if (pass.equals(old)) {
            throw new Fault("validation.password", "新密码不能与原密码相同");
        }
        if (!pass.matches(PASSWORD_RULE)) {
            throw new Fault("validation.password", "新密码须为8-20位，且同时包含字母和数字");
        }
        op.put("password", pass).put("passwordExpired", false);
        return null;
    }

    // ---------------------------------------------------------------- helpers

    /**
     * A submission names a conversation this session opened and carries the token the session was
     * last given (PSNGetTokenId); the token is spent by it.
     */
    private static void checkToken(Call c) throws Fault {
        Set<String> conversations = c.session.get("conversations");
        if (c.conversationId == null || conversations == null || !conversations.contains(c.conversationId)) {
            throw new Fault("validation.conversation", "会话已失效，请重新操作");
        }
        Object token = c.session.get("token");
        if (token == null || !String.valueOf(token).equals(c.str("token"))) {
            throw new Fault("validation.token", "交易令牌无效，请重新提交");
        }
        c.session.put("token", null);
    }
}

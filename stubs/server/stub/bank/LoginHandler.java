/*
 * Part of the bank server stand-in: login and the session (conversations, randoms, transaction
 * tokens, SMS and token codes, the operator and the customer the session works for, logout).
 *
 * Session values other areas read: "operator" (the operator's record; Call.operator()),
 * "customerId" (the customer switched to, else the operator's own), "token" (the last
 * PSNGetTokenId), "random" (the last PSNGetRandom…). decrypt() undoes what the app's secure
 * password box (SipBox) sent against that random; checkDynamicCode() checks an e-token code;
 * checkSignature() checks what the operator's CA key (the key stand-in, stubs/device) signed;
 * checkKeyOrCode() takes an authorizer's confirmation by either.
 * SMS codes go to the "smsOutbox" list (mobile, code), as a phone would receive them. Seed:
 * "tokens" (the operators' e-tokens: loginName, serial, seed, expireDate), "roleCodes" (the
 * app's role ids for the operators' roles), "loginRights" (loginName → serviceList,
 * privilegList), "defaultCustomers" (loginName → customerId).
 */
package stub.bank;

import org.json.JSONArray;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.SignatureException;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashSet;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import stub.device.TokenSignatures;

public final class LoginHandler implements BankServer.Area {
    /** Wrong passwords that lock an operator. */
    public static final int MAX_TRIES = 5;
    private static final long SMS_VALID_MS = 5 * 60 * 1000L;
    private static final long TOKEN_STEP_MS = 60 * 1000L;
    private static final SecureRandom RANDOM = new SecureRandom();

    @Override
    public void register(BankServer server) {
        server.on("PSNCreatConversationLoginPre", this::createConversation);
        server.on("PSNCreatConversation", this::createConversation);
        server.on("PSNCloseConversation", this::closeConversation);
        server.on("PSNGetRandomLoginPre", this::random);
        server.on("PSNGetRandom", this::random);
        server.on("PSNGetTokenId", this::token);
        server.on("EntShortMessageFetch", this::shortMessage);
        server.on("EntLogin", this::login);
        server.on("EntCurrentOperatorInfoQuery", this::currentOperator);
        server.on("EntLoginInfoQuery", this::loginInfo);
        server.on("EntCustSwitch", this::custSwitch);
        server.on("EntDefaultCustSet", this::defaultCustSet);
        // true when the name is taken already (the app reads it so)
        server.on("LoginNameUniqueCheck", c -> c.state.find("operators", "loginName", c.req("loginName")) != null);
        server.on("NamePassModifyFirstLogin", this::firstLoginModify);
        server.on("EntSecurityFactorsExpireDateQuery", this::expireDates);
        server.on("Logout", this::logout);
    }

    // ---------------------------------------------------------------- conversations and randoms

    private Object createConversation(Call c) {
        String id = c.state.nextSeq("CV") + Long.toHexString(RANDOM.nextLong());
        conversations(c).add(id);
        return id;
    }

    private Object closeConversation(Call c) {
        conversations(c).remove(c.conversationId);
        return null;
    }

    private static Set<String> conversations(Call c) {
        Set<String> set = c.session.get("conversations");
        if (set == null) {
            set = new HashSet<>();
            c.session.put("conversations", set);
        }
        return set;
    }

    private Object random(Call c) throws Fault {
        c.requireConversation();
        byte[] bytes = new byte[16];
        RANDOM.nextBytes(bytes);
        StringBuilder random = new StringBuilder();
        for (byte b : bytes) {
            random.append(String.format("%02x", b));
        }
        c.session.put("random", random.toString());
        return random.toString();
    }

    private Object token(Call c) throws Fault {
        c.requireConversation();
        String token = c.state.nextSeq("TK") + Long.toHexString(RANDOM.nextLong());
        c.session.put("token", token);
        return token;
    }

    /**
     * The text the secure box encrypted: the client random (value rc) is undone with the session's
     * random, the text with both. Refused when the session has no random or the values do not
     * belong to it.
     */
    public static String decrypt(Call c, String value, String rc) throws Fault {
        String random = c.session.get("random");
        if (random == null) {
            throw new Fault("validation.random", "会话已失效，请重新操作");
        }
        try {
            byte[] server = random.getBytes(StandardCharsets.UTF_8);
            Cipher block = Cipher.getInstance("AES/ECB/NoPadding");
            block.init(Cipher.DECRYPT_MODE, key(server));
            byte[] client = block.doFinal(Base64.getDecoder().decode(rc));
            byte[] both = Arrays.copyOf(server, server.length + client.length);
            System.arraycopy(client, 0, both, server.length, client.length);
            Cipher gcm = Cipher.getInstance("AES/GCM/NoPadding");
            gcm.init(Cipher.DECRYPT_MODE, key(both), new GCMParameterSpec(128, new byte[12]));
            return new String(gcm.doFinal(Base64.getDecoder().decode(value)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new Fault("validation.encrypt", "加密数据校验失败，请重新输入");
        }
    }

    private static SecretKeySpec key(byte[] material) throws Exception {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(material);
        return new SecretKeySpec(Arrays.copyOf(digest, 16), "AES");
    }

    // ---------------------------------------------------------------- codes

    /**
     * The code the operator's e-token shows at the time (six digits, a new one each minute: HMAC-SHA1
     * of the minute under the token's seed, truncated as RFC 4226 does), or null without a token.
     */
    public static String tokenCode(BankState state, String loginName, long millis) {
        JSONObject token = state.find("tokens", "loginName", loginName);
        if (token == null) {
            return null;
        }
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(token.optString("seed").getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            byte[] h = mac.doFinal(java.nio.ByteBuffer.allocate(8).putLong(millis / TOKEN_STEP_MS).array());
            int o = h[h.length - 1] & 0xf;
            int bin = ((h[o] & 0x7f) << 24) | ((h[o + 1] & 0xff) << 16) | ((h[o + 2] & 0xff) << 8) | (h[o + 3] & 0xff);
            return String.format("%06d", bin % 1000000);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** An e-token code sent through the secure box: the current or the last minute's code. */
    public static void checkDynamicCode(Call c, JSONObject op, String otp, String otpRc) throws Fault {
        if (otp.isEmpty()) {
            throw new Fault("validation.required", "请输入动态口令");
        }
        String code = decrypt(c, otp, otpRc);
        long now = c.state.now().getTime();
        String loginName = op.optString("loginName");
        if (tokenCode(c.state, loginName, now) == null) {
            throw new Fault("validation.token", "操作员未绑定动态口令牌");
        }
        if (!code.equals(tokenCode(c.state, loginName, now))
                && !code.equals(tokenCode(c.state, loginName, now - TOKEN_STEP_MS))) {
            throw new Fault("validation.otp", "动态口令错误，请重新输入");
        }
    }

    /**
     * A Base64 PKCS#7 signature over the data made by the operator's own CA key: it must verify,
     * and its certificate must name the key serial the bank holds for the operator. Gives the
     * certificate.
     */
    public static X509Certificate checkSignature(JSONObject op, byte[] data, String signed) throws Fault {
        if (signed.isEmpty()) {
            throw new Fault("validation.sign", "缺少签名数据");
        }
        X509Certificate cert = verify(signed, data, "签名验证失败");
        String serial = op.optString("caSerial");
        try {
            for (javax.naming.ldap.Rdn rdn : new javax.naming.ldap.LdapName(cert.getSubjectX500Principal().getName()).getRdns()) {
                if (rdn.getType().equalsIgnoreCase("CN") && !serial.isEmpty() && serial.equals(rdn.getValue())) {
                    return cert;
                }
            }
        } catch (javax.naming.InvalidNameException e) {
            // an unreadable subject names no serial
        }
        throw new Fault("validation.sign", "该证书未绑定当前操作员");
    }

    /** A Base64 PKCS#7 signature over the data that must verify (refused with the message); gives its certificate. */
    public static X509Certificate verify(String signed, byte[] data, String message) throws Fault {
        try {
            return TokenSignatures.verify(signed, data);
        } catch (SignatureException e) {
            throw new Fault("validation.sign", message);
        }
    }

    /**
     * An authorizer's confirmation of the text: the CA key's PKCS#7 over it when the request brings
     * one (_signedData), refused with the message when it does not verify or (bySerial) when its
     * certificate's subject does not hold the operator's key serial; else the e-token code (Otp).
     */
    public static void checkKeyOrCode(Call c, String plain, String badSignature, boolean bySerial) throws Fault {
        JSONObject op = c.operator();
        if (c.str("_signedData").isEmpty()) {
            checkDynamicCode(c, op, c.str("Otp"), c.str("Otp_RC"));
            return;
        }
        X509Certificate cert = verify(c.str("_signedData"), plain.getBytes(StandardCharsets.UTF_8), badSignature);
        String serial = op.optString("caSerial");
        if (bySerial && (serial.isEmpty() || !cert.getSubjectX500Principal().getName().contains(serial))) {
            throw new Fault("validation.sign", "签名证书与当前操作员不符");
        }
    }

    // ---------------------------------------------------------------- login

    /** The operator of the name whose password (from the secure box) is right; counts wrong tries. */
    private static JSONObject checkPassword(Call c) throws Exception {
        JSONObject op = c.state.find("operators", "loginName", c.req("loginName"));
        if (op == null) {
            throw new Fault("validation.login", "用户名或密码错误");
        }
        int errors = op.optInt("loginErrors");
        if (errors >= MAX_TRIES) {
            throw new Fault("validation.locked", "登录密码连续输错" + MAX_TRIES + "次，用户已锁定，请联系管理员");
        }
        if (!op.optString("password").equals(decrypt(c, c.req("password"), c.req("password_RC")))) {
            op.put("loginErrors", ++errors);
            if (errors >= MAX_TRIES) {
                throw new Fault("validation.locked", "登录密码连续输错" + MAX_TRIES + "次，用户已锁定，请联系管理员");
            }
            throw new Fault("validation.login", "用户名或密码错误，您还可以尝试" + (MAX_TRIES - errors) + "次");
        }
        return op;
    }

    /** Sends a login SMS code to the operator's mobile once the name and password are right. */
    private Object shortMessage(Call c) throws Exception {
        c.requireConversation();
        JSONObject op = checkPassword(c);
        if (!op.optBoolean("smsLogin", true)) {
            throw new Fault("validation.sms", "尚未开通短信登录，请以动态口令或证书登录后开通");
        }
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        c.session.put("sms", new JSONObject().put("loginName", op.optString("loginName")).put("code", code)
                .put("time", c.state.now().getTime()));
        c.state.list("smsOutbox").add(new JSONObject().put("mobile", op.optString("mobile")).put("code", code)
                .put("text", "您正在登录企业网银，验证码为" + code + "，5分钟内有效。").put("time", c.state.format("yyyy-MM-dd HH:mm:ss")));
        return null;
    }

    private Object login(Call c) throws Exception {
        c.requireConversation();
        JSONObject op = checkPassword(c);
        String entryType = c.str("entryType");
        if ("33".equals(entryType)) {
            JSONObject sms = c.session.get("sms");
            if (c.str("Smc").isEmpty()) {
                throw new Fault("validation.required", "请输入短信验证码");
            }
            String code = decrypt(c, c.str("Smc"), c.str("Smc_RC"));
            if (sms == null || !sms.optString("loginName").equals(op.optString("loginName"))
                    || c.state.now().getTime() - sms.optLong("time") > SMS_VALID_MS) {
                throw new Fault("validation.sms", "短信验证码已失效，请重新获取");
            }
            if (!code.equals(sms.optString("code"))) {
                throw new Fault("validation.sms", "短信验证码错误，请重新输入");
            }
            c.session.put("sms", null);
        } else if ("9".equals(entryType)) {
            checkDynamicCode(c, op, c.str("Otp"), c.str("Otp_RC"));
        } else if ("5".equals(entryType)) {
            X509Certificate cert = checkSignature(op, c.session.<String>get("random").getBytes(StandardCharsets.UTF_8),
                    c.str("_signedData"));
            c.session.put("certExpireDate", new java.text.SimpleDateFormat("yyyyMMdd").format(cert.getNotAfter()));
        } else {
            throw new Fault("validation.entryType", "不支持的登录方式：" + entryType);
        }
        op.put("loginErrors", 0);
        String last = op.optString("loginDate");
        op.put("lastLoginDate", last);
        op.put("loginDate", c.state.format(BankState.TIME));
        c.session.put("operator", op);
        JSONObject dflt = c.state.find("defaultCustomers", "loginName", op.optString("loginName"));
        c.session.put("customerId", dflt == null ? op.optString("customerId") : dflt.optString("customerId"));
        c.session.put("entryType", entryType);
        return new JSONObject().put("operatorId", op.optString("operatorId")).put("operatorName", op.optString("operatorName"))
                .put("defaultCustFlag", dflt == null ? "0" : "1")
                .put("defaultCustomerId", dflt == null ? "" : dflt.optString("customerId"))
                .put("loginStatus", loginStatus(op))
                .put("loginHint", op.optString("loginHint")).put("lastLoginDate", last)
                .put("oprRole", roles(c, op)).put("privilegList", rights(c, op, "privilegList"))
                .put("serviceList", rights(c, op, "serviceList")).put("customerList", customers(c, op));
    }

    /** 1 a first login (a new name and password are due), 2 an expired password, 0 neither. */
    private static String loginStatus(JSONObject op) {
        return op.optBoolean("firstLogin") ? "1" : op.optBoolean("passwordExpired") ? "2" : "0";
    }

    private static JSONArray roles(Call c, JSONObject op) throws Exception {
        JSONArray out = new JSONArray();
        JSONArray roles = op.optJSONArray("roles") == null ? new JSONArray() : op.optJSONArray("roles");
        for (int i = 0; i < roles.length(); i++) {
            JSONObject r = c.state.find("roleCodes", "role", roles.optString(i));
            if (r != null) {
                out.put(new JSONObject().put("roleId", r.optString("roleId")).put("roleName", r.optString("roleName")));
            }
        }
        return out;
    }

    private static JSONArray rights(Call c, JSONObject op, String list) {
        JSONObject r = c.state.find("loginRights", "loginName", op.optString("loginName"));
        return r == null || r.optJSONArray(list) == null ? new JSONArray() : r.optJSONArray(list);
    }

    private static JSONArray customers(Call c, JSONObject op) throws Exception {
        JSONArray out = new JSONArray();
        JSONArray ids = op.optJSONArray("customerIds") == null ? new JSONArray().put(op.optString("customerId"))
                : op.optJSONArray("customerIds");
        for (int i = 0; i < ids.length(); i++) {
            JSONObject cu = c.state.find("customer", "customerId", ids.optString(i));
            if (cu != null) {
                out.put(customer(cu));
            }
        }
        return out;
    }

    private static JSONObject customer(JSONObject cu) throws Exception {
        return new JSONObject().put("customerId", cu.optString("customerId")).put("customerName", cu.optString("customerName"))
                .put("customerType", cu.optString("customerType", "1"))
                .put("customerSpecialType", cu.optString("customerSpecialType"))
                .put("segmentId", cu.optString("segmentId"));
    }

    /** The customer the session works for, one of the operator's. */
    private static JSONObject currentCustomer(Call c) throws Fault {
        return c.state.require("customer", "customerId", c.customerId(), "客户不存在");
    }

    private Object currentOperator(Call c) throws Exception {
        JSONObject op = c.operator();
        JSONObject cu = currentCustomer(c);
        JSONObject token = c.state.find("tokens", "loginName", op.optString("loginName"));
        return new JSONObject().put("loginStatus", loginStatus(op)).put("operatorId", op.optString("operatorId"))
                .put("operatorName", op.optString("operatorName")).put("loginName", op.optString("loginName"))
                .put("channel", "2").put("customerId", cu.optString("customerId"))
                .put("customerName", cu.optString("customerName")).put("customerType", cu.optString("customerType", "1"))
                .put("cifNumber", cu.optString("cifNumber")).put("segmentId", cu.optString("segmentId"))
                .put("mobile", op.optString("mobile")).put("loginDate", op.optString("loginDate"))
                .put("lastLoginDate", op.optString("lastLoginDate")).put("loginHint", op.optString("loginHint"))
                .put("preferredLang", "zh_CN")
                .put("etokenId", token == null ? "" : token.optString("serial"))
                .put("tokenExpireDate", token == null ? "" : token.optString("expireDate"));
    }

    private Object loginInfo(Call c) throws Exception {
        JSONObject op = c.operator();
        return new JSONObject().put("oprRole", roles(c, op)).put("privilegList", rights(c, op, "privilegList"))
                .put("serviceList", rights(c, op, "serviceList")).put("customerList", customers(c, op));
    }

    /** Switches the session to another of the operator's customers. */
    private Object custSwitch(Call c) throws Exception {
        JSONObject op = c.operator();
        JSONObject cu = ownCustomer(c, op, c.req("customerId"));
        c.session.put("customerId", cu.optString("customerId"));
        JSONArray roles = roles(c, op);
        StringBuilder role = new StringBuilder();
        for (int i = 0; i < roles.length(); i++) {
            role.append(i == 0 ? "" : ",").append(roles.getJSONObject(i).optString("roleId"));
        }
        return new JSONObject().put("operatorId", op.optString("operatorId")).put("operatorName", op.optString("operatorName"))
                .put("customerId", cu.optString("customerId")).put("customerName", cu.optString("customerName"))
                .put("loginStatus", loginStatus(op)).put("oprRole", role.toString())
                .put("privilegList", rights(c, op, "privilegList")).put("serviceList", rights(c, op, "serviceList"));
    }

    private Object defaultCustSet(Call c) throws Exception {
        JSONObject op = c.operator();
        String id = ownCustomer(c, op, c.req("customerId")).optString("customerId");
        JSONObject dflt = c.state.find("defaultCustomers", "loginName", op.optString("loginName"));
        if (dflt == null) {
            c.state.list("defaultCustomers").add(new JSONObject().put("loginName", op.optString("loginName")).put("customerId", id));
        } else {
            dflt.put("customerId", id);
        }
        return null;
    }

    private static JSONObject ownCustomer(Call c, JSONObject op, String customerId) throws Exception {
        JSONArray customers = customers(c, op);
        for (int i = 0; i < customers.length(); i++) {
            if (customerId.equals(customers.getJSONObject(i).optString("customerId"))) {
                return c.state.find("customer", "customerId", customerId);
            }
        }
        throw new Fault("validation.customer", "您无权操作该客户：" + customerId);
    }

    /** First login: a new login name and password replace the given ones; the operator's records follow the name. */
    private Object firstLoginModify(Call c) throws Exception {
        c.requireConversation();
        JSONObject op = c.operator();
        Object token = c.session.get("token");
        if (token == null || !token.equals(c.str("token"))) {
            throw new Fault("validation.token", "交易令牌无效，请重新提交");
        }
        if (!op.optString("password").equals(decrypt(c, c.req("oldPass"), c.req("oldPass_RC")))) {
            throw new Fault("validation.password", "原密码错误");
        }
        String pass = decrypt(c, c.req("newPass"), c.req("newPass_RC"));
        if (!pass.equals(decrypt(c, c.req("newPass2"), c.req("newPass2_RC")))) {
            throw new Fault("validation.password", "两次输入的新密码不一致");
        }
        if (pass.equals(op.optString("password"))) {
            throw new Fault("validation.password", "新密码不能与原密码相同");
        }
        String name = c.req("loginName");
        JSONObject other = c.state.find("operators", "loginName", name);
        if (other != null && other != op) {
            throw new Fault("validation.loginName", "该用户名已被使用");
        }
        c.state.rename("loginName", op.optString("loginName"), name);
        op.put("password", pass).put("firstLogin", false);
        return null;
    }

    /** The e-token's expiry, and the CA certificate's when the session logged in with the key. */
    private Object expireDates(Call c) throws Exception {
        JSONObject op = c.operator();
        JSONObject token = c.state.find("tokens", "loginName", op.optString("loginName"));
        JSONObject out = new JSONObject().put("warnEtokenExpire", "0").put("daysBeforeEtokenExpire", "")
                .put("warnCertExpire", "0").put("certExpireDate", "").put("daysBeforeCertExpire", "");
        if (token != null) {
            long days = daysTo(c, token.optString("expireDate"));
            out.put("daysBeforeEtokenExpire", String.valueOf(days)).put("warnEtokenExpire", days <= 30 ? "1" : "0");
        }
        String cert = c.session.get("certExpireDate");
        if (cert != null) {
            long days = daysTo(c, cert);
            out.put("certExpireDate", cert).put("daysBeforeCertExpire", String.valueOf(days))
                    .put("warnCertExpire", days <= 30 ? "1" : "0");
        }
        return out;
    }

    private static long daysTo(Call c, String yyyyMMdd) throws Exception {
        long end = new java.text.SimpleDateFormat("yyyyMMdd").parse(yyyyMMdd).getTime();
        return Math.max(0, (end - c.state.now().getTime()) / 86400000L);
    }

    /** Ends the session: nobody is logged in on it any more. */
    private Object logout(Call c) throws Fault {
        c.operator();
        c.session.values.clear();
        return null;
    }
}

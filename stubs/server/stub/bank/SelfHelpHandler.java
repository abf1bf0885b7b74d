/*
 * Part of the bank server stand-in (not the bank's code): the self-service area (E04) and the
 * e-commerce B2B payment orders (E51: "b2bOrders", reviewed with a payer account and fee,
 * authorized with the e-token code or the CA key's signature, paid from the payer account, or
 * refused or returned; states in b2bOwn).
 * Self-service: the operator's login password (checked and changed on the operator's record), the
 * SMS notice subscription ("emsgSettings": receiver, items and the amounts and hours of the
 * notices, one an operator and customer; codes go to "smsOutbox"), the customer's payees ("payees",
 * shared with the remittance area), its transfer templates ("remitTemplates", listed by the
 * remittance area's EntTransTemplateList by transType: 1 public, 2 private, 3 interbank) and its
 * common purposes ("furInfos", listed by the remittance area's EntNormalFurQueryList).
 */
package stub.bank;

import org.json.JSONArray;
import org.json.JSONObject;

import java.math.BigDecimal;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.List;

import static stub.bank.BankState.MILLIS;
import static stub.bank.BankState.TIME;
import static stub.bank.BankState.money;
import static stub.bank.BankState.sameStamp;

public final class SelfHelpHandler implements BankServer.Area {
    private static final String EMSG = "emsgSettings", TEMPLATES = "remitTemplates", PURPOSES = "furInfos",
            PAYEES = "payees";
    private static final int MAX_PURPOSES = 10;
    private static final String B2B = "b2bOrders";
    private static final String TO_REVIEW = "2", TO_AUTH = "3", PAID = "4", REFUSED = "5", FAILED = "7";
    /** The notice items: 1 to 3 plain, C (credits) and P (debits) with an amount and hours. */
    private static final List<String> ITEMS = Arrays.asList("1", "2", "3", "C", "P");
    private static final long CODE_VALID_MS = 5 * 60 * 1000L;
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final String PASSWORD_RULE = "(?=.*[0-9])(?=.*[A-Za-z])[\\x21-\\x7e]{8,20}";

    @Override
    public void register(BankServer server) {
        server.on("EntPasswordSet", this::passwordSet);
        server.on("EntEMsgOpenPre", this::emsgOpenPre);
        server.on("EntSendMSGToSMTP", this::emsgSendCode);
        server.on("EntEMsgOpen", this::emsgOpen);
        server.on("EntEMsgGetReceiverInfo", c -> receiver(subscription(c)));
        server.on("EntEMsgChangeReceiverInfo", this::emsgChangeReceiver);
        server.on("EntEMsgSpecInfoQuery", this::emsgItems);
        server.on("EntEMsgSpecInfoSet", this::emsgItemsSet);
        server.on("EntEMsgCancel", this::emsgCancel);
        server.on("EntMsgLogOpen", this::msgLogOpen);
        server.on("EntMsgLogOpenSign", this::msgLogOpenSign);
        server.on("EntTransTemplateDelete", this::templateDelete);
        server.on("EntFurInfSet", this::purposesSet);
        server.on("EntPayeeQueryList", this::payees);
        server.on("EntCheckPayeeAlias", c -> new JSONObject()
                .put("result", String.valueOf(aliasTaken(c, c.str("payeeAlias"), c.str("payeeAccId")))));
        server.on("EntPayment2BankByCnaps", this::clearingBank);
        server.on("EntPayeeAdd", c -> payeeSave(c, null));
        server.on("EntPayeeQueryModify", c -> payeeSave(c, ownPayee(c, c.req("payeeAccId"))));
        server.on("EntPayeeQueryDelete", this::payeeDelete);
        server.on("EntIPPSB2BPSOrderListQuery", this::b2bOrders);
        server.on("EntIPPSB2BPSOrderDetailQuery", c -> b2bDetail(c, b2bOrder(c, c.req("transactionSeqNo"))));
        server.on("EntIPPSB2BPSOrderRepaySubmit", this::b2bRepay);
        server.on("EntIPPSB2BPSVerifyOrderListQuery", this::b2bToVerify);
        server.on("EntIPPSB2BPSVerifyOrderDetailQuery", c -> b2bDetail(c, b2bOrder(c, c.req("transactionSeqNo")))
                .put("list", payers(c)));
        server.on("EntIPPSB2BPSPaymentAccountBalanceQuery", this::b2bBalance);
        server.on("EntIPPSB2BPSFeeCalculate", this::b2bFee);
        server.on("EntIPPSB2BPSVerifyOrderSubmit", this::b2bVerify);
        server.on("EntIPPSB2BPSAuthOrderListQuery", this::b2bToAuthorize);
        server.on("EntIPPSB2BPSAuthOrderDetailQuery", this::b2bAuthDetail);
        server.on("EntIPPSB2BPSAuthOrderSubmit", this::b2bAuthorize);
        server.on("EntIPPSB2BPSAuthOrderSignSubmit", this::b2bSign);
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

    // ---------------------------------------------------------------- SMS notices

    /** The operator's subscription for the customer worked for, or null when it is not open. */
    private static JSONObject findSubscription(Call c) throws Fault {
        String login = c.operator().optString("loginName"), customer = c.customerId();
        for (JSONObject s : c.state.list(EMSG)) {
            if (login.equals(s.optString("loginName")) && customer.equals(s.optString("customerId"))) {
                return s;
            }
        }
        return null;
    }

    private static JSONObject subscription(Call c) throws Fault {
        JSONObject s = findSubscription(c);
        if (s == null) {
            throw new Fault("validation.emsg", "尚未开通短信通知服务");
        }
        return s;
    }

    private static JSONObject receiver(JSONObject s) throws Exception {
        return new JSONObject().put("name", s.optString("name")).put("mobile", s.optString("mobile"));
    }

    /** Whether the service is open; when not, the operator's own name and mobile to start from. */
    private Object emsgOpenPre(Call c) throws Exception {
        JSONObject op = c.operator();
        JSONObject s = findSubscription(c);
        return (s == null ? receiver(new JSONObject().put("name", op.optString("operatorName")).put("mobile", op.optString("mobile")))
                : receiver(s)).put("OpenOrNot", String.valueOf(s != null));
    }

    /** A receiver of the rule: a name of 1 to 20 letters, digits or Chinese characters and a mobile number. */
    private static void checkReceiver(Call c) throws Fault {
        if (!c.req("name").matches("[\\u4e00-\\u9fa5A-Za-z0-9]{1,20}")) {
            throw new Fault("validation.name", "接收人姓名应为1至20位汉字、字母或数字");
        }
        if (!c.req("mobile").matches("1[0-9]{10}")) {
            throw new Fault("validation.mobile", "接收人手机号码格式不正确");
        }
    }

    /** Sends a confirmation code to the receiver's mobile, valid for this session and number. */
    private Object emsgSendCode(Call c) throws Exception {
        c.operator();
        checkToken(c);
        checkReceiver(c);
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        c.session.put("emsgCode", new JSONObject().put("mobile", c.str("mobile")).put("code", code)
                .put("time", c.state.now().getTime()));
        c.state.list("smsOutbox").add(new JSONObject().put("mobile", c.str("mobile")).put("code", code)
                .put("text", "您正在设置企业网银短信通知接收人，手机交易码为" + code + "，5分钟内有效。")
                .put("time", c.state.format("yyyy-MM-dd HH:mm:ss")));
        return null;
    }

    /** The code sent to this mobile in this session, unexpired; spent once right. */
    private static void checkCode(Call c) throws Exception {
        JSONObject sent = c.session.get("emsgCode");
        if (sent == null || !sent.optString("mobile").equals(c.str("mobile"))
                || c.state.now().getTime() - sent.optLong("time") > CODE_VALID_MS) {
            throw new Fault("validation.sms", "手机交易码已失效，请重新获取");
        }
        if (!sent.optString("code").equals(c.req("mobileConfirmCode"))) {
            throw new Fault("validation.sms", "手机交易码错误");
        }
        c.session.put("emsgCode", null);
    }

    private Object emsgOpen(Call c) throws Exception {
        JSONObject op = c.operator();
        checkToken(c);
        checkReceiver(c);
        if (findSubscription(c) != null) {
            throw new Fault("validation.emsg", "短信通知服务已开通");
        }
        checkCode(c);
        c.state.list(EMSG).add(new JSONObject().put("loginName", op.optString("loginName"))
                .put("customerId", c.customerId()).put("name", c.str("name")).put("mobile", c.str("mobile"))
                .put("items", new JSONArray()).put("newItems", new JSONArray()).put("openDate", c.state.today()));
        return null;
    }

    private Object emsgChangeReceiver(Call c) throws Exception {
        JSONObject s = subscription(c);
        checkToken(c);
        checkReceiver(c);
        checkCode(c);
        s.put("name", c.str("name")).put("mobile", c.str("mobile"));
        return null;
    }

    private Object emsgItems(Call c) throws Exception {
        JSONObject s = subscription(c);
        return new JSONObject().put("itemList", new JSONArray(ITEMS)).put("userItemList", s.optJSONArray("items"))
                .put("userNewItemList", s.optJSONArray("newItems"));
    }

    /**
     * The items chosen replace the former ones. Items C and P (credits and debits) carry an amount
     * from which a notice is sent and one to three sending hours; hours are kept as "HH:00".
     */
    private Object emsgItemsSet(Call c) throws Exception {
        JSONObject s = subscription(c);
        checkToken(c);
        JSONArray items = new JSONArray(), newItems = new JSONArray();
        JSONArray sent = c.array("userItemList");
        for (int i = 0; i < sent.length(); i++) {
            String item = sent.optJSONObject(i) == null ? sent.optString(i) : sent.optJSONObject(i).optString("item");
            if (!ITEMS.subList(0, 3).contains(item)) {
                throw new Fault("validation.item", "不支持的通知项目：" + item);
            }
            items.put(item);
        }
        sent = c.array("userNewItemList");
        for (int i = 0; i < sent.length(); i++) {
            JSONObject n = sent.optJSONObject(i) == null ? new JSONObject() : sent.optJSONObject(i);
            if (!ITEMS.subList(3, 5).contains(n.optString("item"))) {
                throw new Fault("validation.item", "不支持的通知项目：" + n.optString("item"));
            }
            if (!n.optString("limit").matches("(0|[1-9][0-9]{0,12})(\\.[0-9]{1,2})?")) {
                throw new Fault("validation.limit", "单笔金额起点格式不正确");
            }
            JSONObject kept = new JSONObject().put("item", n.optString("item")).put("limit", n.optString("limit"));
            int hours = 0;
            for (int t = 1; t <= 3; t++) {
                String h = n.optString("time" + t).replaceAll(":.*", "");
                if (!h.isEmpty() && (!h.matches("[0-9]{1,2}") || Integer.parseInt(h) < 1 || Integer.parseInt(h) > 24)) {
                    throw new Fault("validation.time", "发送时点不正确：" + n.optString("time" + t));
                }
                kept.put("time" + t, h.isEmpty() ? "" : String.format("%02d:00", Integer.parseInt(h)));
                hours += h.isEmpty() ? 0 : 1;
            }
            if (hours == 0) {
                throw new Fault("validation.time", "请至少选择一个发送时点");
            }
            newItems.put(kept);
        }
        s.put("items", items).put("newItems", newItems);
        return null;
    }

    private Object emsgCancel(Call c) throws Exception {
        JSONObject s = subscription(c);
        checkToken(c);
        c.state.list(EMSG).remove(s);
        return null;
    }

    // ---------------------------------------------------------------- SMS login

    /**
     * Opens the operator's SMS login to the mobile given. A key login is given the text to sign
     * (EntMsgLogOpenSign brings the signature); any other confirms with the code EntSendMSGToSMTP
     * sent to that mobile in this session.
     */
    private Object msgLogOpen(Call c) throws Exception {
        JSONObject op = c.operator();
        checkToken(c);
        checkMsgLogMobile(c, op);
        if ("5".equals(c.session.get("entryType"))) {
            String plain = "<?xml version=\"1.0\" encoding=\"utf-8\"?><msgLogOpen><loginName>" + op.optString("loginName")
                    + "</loginName><mobile>" + c.str("mobile") + "</mobile><time>" + c.state.format(TIME) + "</time></msgLogOpen>";
            c.session.put("msgLogToSign", new JSONObject().put("mobile", c.str("mobile")).put("plain", plain));
            return new JSONObject().put("_plainData", plain).put("_certDN", "CN=" + op.optString("caSerial"));
        }
        if (c.str("mobileConfirmCode").isEmpty()) {
            throw new Fault("validation.required", "请输入手机交易码");
        }
        checkCode(c);
        op.put("smsLogin", true).put("mobile", c.str("mobile"));
        return new JSONObject();
    }

    /** The operator's key signature over the text EntMsgLogOpen gave for this mobile opens SMS login. */
    private Object msgLogOpenSign(Call c) throws Exception {
        JSONObject op = c.operator();
        checkToken(c);
        checkMsgLogMobile(c, op);
        JSONObject pending = c.session.get("msgLogToSign");
        if (pending == null || !pending.optString("mobile").equals(c.str("mobile"))) {
            throw new Fault("validation.sign", "没有待签名的开通申请，请重新提交");
        }
        LoginHandler.checkSignature(op, pending.optString("plain").getBytes(java.nio.charset.StandardCharsets.UTF_8),
                c.str("_signedData"));
        c.session.put("msgLogToSign", null);
        op.put("smsLogin", true).put("mobile", c.str("mobile"));
        return null;
    }

    /** SMS login not open yet (an operator without "smsLogin": false has it open) and a mobile number. */
    private static void checkMsgLogMobile(Call c, JSONObject op) throws Fault {
        if (op.optBoolean("smsLogin", true)) {
            throw new Fault("validation.msglog", "短信登录已开通");
        }
        if (!c.str("mobile").matches("1[0-9]{10}")) {
            throw new Fault("validation.mobile", "手机号码格式不正确");
        }
    }

    // ---------------------------------------------------------------- templates

    /** Deletes the customer's templates named; those it does not hold are answered as failed, none deleted is refused. */
    private Object templateDelete(Call c) throws Exception {
        c.operator();
        checkToken(c);
        JSONArray sent = c.array("templateList"), ok = new JSONArray(), failed = new JSONArray();
        for (int i = 0; i < sent.length(); i++) {
            JSONObject item = sent.optJSONObject(i) == null ? new JSONObject() : sent.optJSONObject(i);
            JSONObject t = c.state.find(TEMPLATES, "templateId", item.optString("modelId"));
            boolean mine = t != null && c.customerId().equals(t.optString("customerId"))
                    && t.optString("transType").equals(item.optString("transType"));
            if (mine) {
                c.state.list(TEMPLATES).remove(t);
            }
            (mine ? ok : failed).put(new JSONObject().put("transType", item.optString("transType"))
                    .put("modelId", item.optString("modelId")).put("modelName", item.optString("modelName")));
        }
        if (sent.length() == 0 || ok.length() == 0) {
            throw new Fault("validation.template", "交易模板不存在或已删除");
        }
        return new JSONObject().put("listSum", String.valueOf(sent.length())).put("successCount", String.valueOf(ok.length()))
                .put("failCount", String.valueOf(failed.length())).put("successList", ok).put("failList", failed);
    }

    // ---------------------------------------------------------------- common purposes

    /**
     * The customer's common purposes of a kind of transfer, replaced by the list sent: at most ten,
     * none twice, each of the purpose characters and no longer than the kind allows (6: 50,
     * 7: 140, others 200).
     */
    private Object purposesSet(Call c) throws Exception {
        c.operator();
        checkToken(c);
        String type = c.req("transType"), customer = c.customerId();
        if (!type.matches("[1-7]")) {
            throw new Fault("validation.transType", "不支持的交易类型：" + type);
        }
        int max = "6".equals(type) ? 50 : "7".equals(type) ? 140 : 200;
        JSONArray sent = c.array("furInfList");
        if (sent.length() > MAX_PURPOSES) {
            throw new Fault("validation.furInfo", "常用用途最多设置" + MAX_PURPOSES + "条");
        }
        List<String> kept = new java.util.ArrayList<>();
        for (int i = 0; i < sent.length(); i++) {
            String text = sent.optJSONObject(i) == null ? sent.optString(i) : sent.optJSONObject(i).optString("furInf");
            if (!text.matches("[\\u4e00-\\u9fa5A-Za-z0-9,;!?\\-./ ]{1," + max + "}")) {
                throw new Fault("validation.furInfo", "用途格式不正确或超过" + max + "个字符：" + text);
            }
            if (kept.contains(text)) {
                throw new Fault("validation.furInfo", "常用用途已存在：" + text);
            }
            kept.add(text);
        }
        c.state.list(PURPOSES).removeIf(u -> customer.equals(u.optString("customerId")) && type.equals(u.optString("transType")));
        for (String text : kept) {
            c.state.list(PURPOSES).add(new JSONObject().put("customerId", customer).put("transType", type).put("furInfo", text));
        }
        return null;
    }

    // ---------------------------------------------------------------- payees

    private static List<JSONObject> ownPayees(Call c) throws Fault {
        List<JSONObject> out = new java.util.ArrayList<>();
        for (JSONObject p : c.state.list(PAYEES)) {
            if (c.customerId().equals(p.optString("customerId"))) {
                out.add(p);
            }
        }
        return out;
    }

    private static JSONObject ownPayee(Call c, String payeeAccId) throws Fault {
        for (JSONObject p : ownPayees(c)) {
            if (p.optString("payeeId").equals(payeeAccId)) {
                return p;
            }
        }
        throw new Fault("validation.payee", "收款人不存在或已删除");
    }

    /** Whether another of the customer's payees has the alias. */
    private static boolean aliasTaken(Call c, String alias, String payeeAccId) throws Fault {
        for (JSONObject p : ownPayees(c)) {
            if (!alias.isEmpty() && alias.equals(p.optString("payeeAlias")) && !p.optString("payeeId").equals(payeeAccId)) {
                return true;
            }
        }
        return false;
    }

    /** A payee as the maintenance screens read it. */
    private static JSONObject payeeRow(JSONObject p) throws Exception {
        return new JSONObject().put("payeeAccId", p.optString("payeeId")).put("payeeAccNum", p.optString("payeeActno"))
                .put("payeeAccName", p.optString("payeeName")).put("payeeCustName", p.optString("payeeName"))
                .put("payeeAlias", p.optString("payeeAlias")).put("bocFlag", p.optString("bocFlag"))
                .put("bankName", p.optString("branchName")).put("cnapsCode", p.optString("cnapsCode"))
                .put("payBankCode", p.optString("payBankCode")).put("payBankName", p.optString("payBankName"))
                .put("payeeType", p.optString("accType", "1".equals(p.optString("bocFlag")) ? "101" : "04"))
                .put("currencyCode", p.optString("currencyCode", "001")).put("payeeMobile", p.optString("smsMobile"))
                .put("payeeFax", p.optString("fax")).put("payeeEmail", p.optString("email")).put("payeeAddress", p.optString("address"))
                .put("payeeIdentityType", p.optString("identityType")).put("payeeIdentityNumber", p.optString("identityNumber"))
                .put("maintainFlag", "0");
    }

    /**
     * The customer's payees: of the bank (payeeAccType 00) or of other banks (04) or all (-2), whose
     * name holds each word sent, account and alias holding those sent; sorted by the column named
     * (0 alias, 1 name, 2 account, 3 bank; orderType 1 descending), one page.
     */
    private Object payees(Call c) throws Exception {
        String type = c.str("payeeAccType");
        List<JSONObject> hits = new java.util.ArrayList<>();
        for (JSONObject p : ownPayees(c)) {
            boolean ok = !"00".equals(type) || "1".equals(p.optString("bocFlag"));
            ok &= !"04".equals(type) || "0".equals(p.optString("bocFlag"));
            ok &= p.optString("payeeActno").contains(c.str("payeeAccNum")) && p.optString("payeeAlias").contains(c.str("payeeAlias"));
            JSONArray names = c.array("payeeAccNameList");
            for (int i = 0; i < names.length(); i++) {
                JSONObject n = names.optJSONObject(i);
                ok &= p.optString("payeeName").contains(n == null ? names.optString(i) : n.optString("payeeAccName"));
            }
            if (ok) {
                hits.add(p);
            }
        }
        String[] columns = {"payeeAlias", "payeeName", "payeeActno", "branchName"};
        int column = c.integer("order", -1);
        if (column >= 0 && column < columns.length) {
            java.util.Comparator<JSONObject> by = java.util.Comparator.comparing(p -> p.optString(columns[column]));
            hits.sort("1".equals(c.str("orderType")) ? by.reversed() : by);
        }
        int start = Math.max(0, c.integer("currentIndex", 0)), size = c.integer("pageSize", 50);
        JSONArray rows = new JSONArray();
        for (int i = start; i < hits.size() && i < start + size; i++) {
            rows.put(payeeRow(hits.get(i)));
        }
        return new JSONObject().put("totalNum", String.valueOf(hits.size())).put("payeeList", rows);
    }

    /** The clearing bank of a branch: its bank's entry in "clearingBanks". */
    private Object clearingBank(Call c) throws Exception {
        JSONObject branch = c.state.require("bankBranches", "cnapsCode", c.req("cnapsCode"),
                "开户行行号不存在：" + c.str("cnapsCode"));
        JSONObject bank = c.state.require("clearingBanks", "bankCode", branch.optString("bankCode"), "未找到该行的清算行");
        return new JSONObject().put("payBankCode", bank.optString("payBankCode")).put("payBankName", bank.optString("payBankName"));
    }

    /**
     * Adds a payee (payee null) or changes one. A payee at the bank must name an account the bank
     * holds, under its own name; one at another bank a branch the bank knows (its clearing bank
     * is taken from it). An account is a payee of the customer once; an alias names one payee.
     */
    private Object payeeSave(Call c, JSONObject payee) throws Exception {
        c.operator();
        checkToken(c);
        String number = c.req("payeeAccNum"), name = c.req("payeeAccName"), boc = c.req("bocFlag");
        JSONObject p = payee == null ? new JSONObject().put("payeeId", c.state.nextSeq("8")).put("customerId", c.customerId())
                .put("payeeType", "1") : payee;
        if (payee != null && !number.equals(payee.optString("payeeActno"))) {
            throw new Fault("validation.payee", "收款账号不能修改");
        }
        for (JSONObject other : ownPayees(c)) {
            if (other != payee && number.equals(other.optString("payeeActno"))) {
                throw new Fault("validation.payee", "该账号已是您的收款人：" + number);
            }
        }
        if (aliasTaken(c, c.str("payeeAlias"), p.optString("payeeId"))) {
            throw new Fault("validation.alias", "收款人编号已存在");
        }
        if ("1".equals(boc)) {
            JSONObject acc = RemitHandler.bocAccount(c.state, number);
            if (acc == null) {
                throw new Fault("validation.payee_account", "本行无此账号：" + number);
            }
            if (!name.equals(acc.optString("accountName"))) {
                throw new Fault("validation.payee_name", "收款人名称与账号户名不符");
            }
            p.put("branchName", acc.optString("branchName")).put("cnapsCode", "").put("payBankCode", "").put("payBankName", "")
                    .put("accType", acc.optString("accountType", "00")).put("currencyCode", acc.optString("currencyCode", "001"))
                    .put("identityType", c.str("payeeIdentityType")).put("identityNumber", c.str("payeeIdentityNumber"));
        } else {
            JSONObject branch = c.state.require("bankBranches", "cnapsCode", c.req("cnapsCode"), "收款人开户行行号无效");
            JSONObject bank = c.state.find("clearingBanks", "bankCode", branch.optString("bankCode"));
            p.put("branchName", branch.optString("branchName")).put("cnapsCode", branch.optString("cnapsCode"))
                    .put("payBankCode", bank == null ? c.str("payBankCode") : bank.optString("payBankCode"))
                    .put("payBankName", bank == null ? c.str("payBankName") : bank.optString("payBankName"))
                    .put("accType", c.str("payeeType")).put("currencyCode", c.str("currencyCode"));
        }
        p.put("payeeActno", number).put("payeeName", name).put("bocFlag", boc).put("payeeAlias", c.str("payeeAlias"))
                .put("smsMobile", c.str("payeeMobile")).put("fax", c.str("payeeFax")).put("email", c.str("payeeEmail"))
                .put("address", c.str("payeeAddress"));
        if (payee == null) {
            c.state.list(PAYEES).add(p);
        }
        // result: the add answers 0 when done, the modify 1 when changed (the screens read them so)
        return payeeRow(p).put("result", payee == null ? "0" : "1");
    }

    /** Deletes the customer's payees named (and their directed-remittance links); unknown ones are answered as failed. */
    private Object payeeDelete(Call c) throws Exception {
        c.operator();
        checkToken(c);
        JSONArray sent = c.array("list"), ok = new JSONArray(), failed = new JSONArray();
        for (int i = 0; i < sent.length(); i++) {
            JSONObject item = sent.optJSONObject(i) == null ? new JSONObject() : sent.optJSONObject(i);
            JSONObject p = null;
            for (JSONObject mine : ownPayees(c)) {
                p = mine.optString("payeeId").equals(item.optString("payeeAccId")) ? mine : p;
            }
            if (p == null) {
                failed.put(new JSONObject().put("payeeAccNum", "").put("payeeAccName", "").put("deleteResult", "收款人不存在"));
                continue;
            }
            c.state.list(PAYEES).remove(p);
            String id = p.optString("payeeId");
            c.state.list("dirPayees").removeIf(d -> id.equals(d.optString("payeeId")));
            ok.put(new JSONObject().put("payeeAccNum", p.optString("payeeActno")).put("payeeAccName", p.optString("payeeName"))
                    .put("deleteResult", "删除成功"));
        }
        if (ok.length() == 0) {
            throw new Fault("validation.payee", "收款人不存在或已删除");
        }
        return new JSONObject().put("listSum", String.valueOf(sent.length())).put("successCount", String.valueOf(ok.length()))
                .put("failCount", String.valueOf(failed.length())).put("successList", ok).put("failList", failed);
    }

    // ---------------------------------------------------------------- B2B payment orders

    /**
     * The customer's orders, their order times (seeded as "daysAgo") fixed on first reading.
     * States (table ecmb2bpmt_orderinquiry_orderstatus): 1 cancelled by the merchant, 2 to review,
     * 3 to authorize, 4 paid, 5 refused, 6 refunded, 7 payment failed.
     */
    private static List<JSONObject> b2bOwn(Call c) throws Exception {
        List<JSONObject> out = new java.util.ArrayList<>();
        for (JSONObject o : c.state.list(B2B)) {
            if (o.has("daysAgo")) {
                o.put("orderTime", new java.text.SimpleDateFormat(TIME).format(
                        new java.util.Date(c.state.now().getTime() - o.optLong("daysAgo") * 86400000L - 3600000L)));
                o.remove("daysAgo");
                if (Arrays.asList(PAID, "6").contains(o.optString("orderStatus")) && o.optString("paymentTime").isEmpty()) {
                    o.put("paymentTime", o.optString("orderTime").substring(0, 11) + "23:50:00");
                }
                if ("6".equals(o.optString("orderStatus")) && o.optString("interestDate").isEmpty()) {
                    o.put("interestDate", o.optString("orderTime").substring(0, 10));
                }
                c.state.stamp(o, MILLIS);
            }
            if (c.customerId().equals(o.optString("customerId"))) {
                out.add(o);
            }
        }
        return out;
    }

    private static JSONObject b2bOrder(Call c, String seqNo) throws Exception {
        for (JSONObject o : b2bOwn(c)) {
            if (o.optString("transactionSeqNo").equals(seqNo)) {
                return o;
            }
        }
        throw new Fault("validation.order", "订单不存在：" + seqNo);
    }

    /** Moves an order to a state, with a new timestamp and a handler entry (EntHandlerInfoQueryList reads them). */
    private static void b2bMove(Call c, JSONObject o, String status, String action) throws Exception {
        JSONObject op = c.operator();
        o.put("orderStatus", status);
        c.state.stamp(o, MILLIS);
        c.state.list("handlers").add(new JSONObject().put("transId", o.optString("transactionSeqNo"))
                .put("handlerId", op.optString("operatorId")).put("handlerName", op.optString("operatorName"))
                .put("action", action).put("handleTime", c.state.format(TIME)).put("channel", "2"));
    }

    /** The order an item of a submission names, when it is in one of the states and unchanged since listed; else why not. */
    private static String b2bCheck(Call c, JSONObject item, String... states) throws Exception {
        JSONObject o = null;
        for (JSONObject mine : b2bOwn(c)) {
            o = mine.optString("transactionSeqNo").equals(item.optString("transactionSeqNo")) ? mine : o;
        }
        if (o == null) {
            return "订单不存在";
        }
        if (!Arrays.asList(states).contains(o.optString("orderStatus"))) {
            return "订单状态已变更，不能执行该操作";
        }
        if (!sameStamp(item, o)) {
            return "订单已被他人处理，请刷新后重试";
        }
        return null;
    }

    private static JSONObject b2bRow(JSONObject o, String... fields) throws Exception {
        JSONObject r = new JSONObject().put("transactionSeqNo", o.optString("transactionSeqNo"))
                .put("orderNo", o.optString("orderNo")).put("merchantName", o.optString("merchantName"))
                .put("currency", o.optString("currency")).put("orderAmountBii", o.optString("orderAmount"))
                .put("receiptAccount", o.optString("receiptAccount")).put("payeeAccountName", o.optString("payeeAccountName"))
                .put("orderTime", o.optString("orderTime")).put("orderStatus", o.optString("orderStatus"))
                .put("payAccountNo", o.optString("payerAccountNumber")).put("paymentTime", o.optString("paymentTime"))
                .put("timestampTime", o.optString("timestampTime")).put("timestampNanos", o.optString("timestampNanos"))
                .put("isNeedSign", "1");
        for (String f : fields) {
            r.put(f, o.opt(f) == null ? "" : o.opt(f));
        }
        return r;
    }

    /**
     * Orders sorted by the field sent (1 number, 2 amount, 3 order time, 4 payer account, 5 payment
     * time; sortord 2 ascending, else descending), one page.
     */
    private static JSONArray b2bPage(Call c, List<JSONObject> orders, String... fields) throws Exception {
        java.util.Map<String, java.util.Comparator<JSONObject>> by = new java.util.HashMap<>();
        by.put("1", java.util.Comparator.comparing(o -> o.optString("orderNo")));
        by.put("2", java.util.Comparator.comparing(o -> new BigDecimal(o.optString("orderAmount", "0"))));
        by.put("3", java.util.Comparator.comparing(o -> o.optString("orderTime")));
        by.put("4", java.util.Comparator.comparing(o -> o.optString("payerAccountNumber")));
        by.put("5", java.util.Comparator.comparing(o -> o.optString("paymentTime")));
        java.util.Comparator<JSONObject> order = by.getOrDefault(c.str("sortByField"), by.get("3"));
        orders.sort("2".equals(c.str("sortord")) ? order : order.reversed());
        int start = Math.max(0, c.integer("currentIndex", 0)), size = c.integer("pageSize", 50);
        JSONArray rows = new JSONArray();
        for (int i = start; i < orders.size() && i < start + size; i++) {
            rows.put(b2bRow(orders.get(i), fields));
        }
        return rows;
    }

    private static BigDecimal sum(List<JSONObject> orders) {
        BigDecimal total = BigDecimal.ZERO;
        for (JSONObject o : orders) {
            total = total.add(new BigDecimal(o.optString("orderAmount", "0")));
        }
        return total;
    }

    /**
     * Order inquiry: by order number (wayOfSearch 1), else by payer account (0 all), state (0 all),
     * order dates (yyyy/MM/dd, both days in) and amounts.
     */
    private Object b2bOrders(Call c) throws Exception {
        List<JSONObject> hits = new java.util.ArrayList<>();
        for (JSONObject o : b2bOwn(c)) {
            boolean ok;
            if ("1".equals(c.str("wayOfSearch"))) {
                ok = o.optString("orderNo").equals(c.req("orderNo"));
            } else {
                String day = o.optString("orderTime").substring(0, 10), account = c.str("paymentAccountID");
                String status = c.str("orderStatus");
                BigDecimal amount = new BigDecimal(o.optString("orderAmount"));
                ok = (account.isEmpty() || "0".equals(account) || account.equals(o.optString("payerAccountId")))
                        && (status.isEmpty() || "0".equals(status) || status.equals(o.optString("orderStatus")))
                        && (c.str("orderStartDate").isEmpty() || day.compareTo(c.str("orderStartDate")) >= 0)
                        && (c.str("orderEndDate").isEmpty() || day.compareTo(c.str("orderEndDate")) <= 0)
                        && (c.str("minOrderAmount").isEmpty() || amount.compareTo(c.amount("minOrderAmount")) >= 0)
                        && (c.str("maxOrderAmount").isEmpty() || amount.compareTo(c.amount("maxOrderAmount")) <= 0);
            }
            if (ok) {
                hits.add(o);
            }
        }
        return new JSONObject().put("totalCount", String.valueOf(hits.size())).put("list", b2bPage(c, hits));
    }

    private static JSONObject b2bDetail(Call c, JSONObject o) throws Exception {
        return b2bRow(o, "orderNote", "payCategory", "monitorAcctDisplay", "custAcctDisplay", "payeeBankName", "openBankName",
                "payerName", "payerAccountNumber", "interestMark", "interestDate", "backAmount")
                .put("payTransFee", o.optString("fee")).put("totalOrderRefundAmount", o.optString("backAmount"));
    }

    /** The accounts an order may be paid from: the customer's current accounts in yuan. */
    private static JSONArray payers(Call c) throws Exception {
        JSONArray out = new JSONArray();
        for (JSONObject a : c.state.list("accounts")) {
            if (c.customerId().equals(a.optString("customerId")) && "001".equals(a.optString("currencyCode"))
                    && "101".equals(a.optString("accountType"))) {
                out.put(new JSONObject().put("paymentAccountID", a.optString("accountId"))
                        .put("paymentNumber", a.optString("accountNumber")).put("paymentName", a.optString("accountName")));
            }
        }
        return out;
    }

    private static JSONObject payer(Call c, String accountId) throws Exception {
        JSONArray mine = payers(c);
        for (int i = 0; i < mine.length(); i++) {
            if (mine.getJSONObject(i).optString("paymentAccountID").equals(accountId)) {
                return c.state.find("accounts", "accountId", accountId);
            }
        }
        throw new Fault("validation.account", "该账户不能用于B2B支付：" + accountId);
    }

    private Object b2bToVerify(Call c) throws Exception {
        List<JSONObject> hits = new java.util.ArrayList<>();
        for (JSONObject o : b2bOwn(c)) {
            if (TO_REVIEW.equals(o.optString("orderStatus"))) {
                hits.add(o);
            }
        }
        return new JSONObject().put("verifyTotalCount", String.valueOf(hits.size())).put("verifyTotalAmount", money(sum(hits)))
                .put("list", b2bPage(c, hits)).put("payerList", payers(c));
    }

    private Object b2bBalance(Call c) throws Exception {
        JSONObject a = payer(c, c.req("paymentAccountID"));
        return new JSONObject().put("currentBalance", a.optString("balance")).put("usableBalance", a.optString("availableBalance"))
                .put("currency", a.optString("currencyCode"));
    }

    /** The bank's tariff for paying an order: 0.05% of the amount, no less than 10 and no more than 200 yuan. */
    private static BigDecimal b2bFee(String amount) {
        BigDecimal fee = new BigDecimal(amount).multiply(new BigDecimal("0.0005"));
        return fee.max(BigDecimal.TEN).min(new BigDecimal("200")).setScale(2, java.math.RoundingMode.HALF_UP);
    }

    private Object b2bFee(Call c) throws Exception {
        JSONObject o = b2bOrder(c, c.req("transactionSeqNo"));
        JSONObject a = payer(c, c.req("paymentAccountID"));
        String fee = b2bFee(o.optString("orderAmount")).toPlainString();
        BigDecimal due = new BigDecimal(o.optString("orderAmount")).add(new BigDecimal(fee));
        boolean enough = new BigDecimal(a.optString("availableBalance")).compareTo(due) >= 0;
        return new JSONObject().put("accountReceivable", fee).put("accountProtocol", fee).put("returnCode", enough ? "" : "E001")
                .put("returnMessage", enough ? "" : "付款账户可用余额不足以支付订单金额及手续费");
    }

    /** Review: passed orders (verifyMark 0) get the payer account and fee and wait for authorization; refused ones (1) end. */
    private Object b2bVerify(Call c) throws Exception {
        c.operator();
        checkToken(c);
        boolean pass = "0".equals(c.req("verifyMark"));
        JSONObject account = pass ? payer(c, c.req("paymentAccountID")) : null;
        JSONArray ok = new JSONArray(), failed = new JSONArray();
        BigDecimal okSum = BigDecimal.ZERO, failSum = BigDecimal.ZERO;
        for (JSONObject item : items(c, "orderVerifyList")) {
            String why = b2bCheck(c, item, TO_REVIEW);
            JSONObject o = why == null ? b2bOrder(c, item.optString("transactionSeqNo")) : null;
            if (o != null && pass) {
                o.put("fee", b2bFee(o.optString("orderAmount")).toPlainString()).put("payerAccountId", account.optString("accountId"))
                        .put("payerAccountNumber", account.optString("accountNumber")).put("payerName", account.optString("accountName"));
                b2bMove(c, o, TO_AUTH, "复核通过");
            } else if (o != null) {
                b2bMove(c, o, REFUSED, "复核驳回");
            }
            JSONObject row = o == null ? new JSONObject().put("orderNo", item.optString("transactionSeqNo")) : b2bRow(o);
            if (why == null) {
                ok.put(row.put("transactionStatus", o.optString("orderStatus")));
                okSum = okSum.add(new BigDecimal(o.optString("orderAmount")));
            } else {
                failed.put(row.put("errorMessage", why));
                failSum = failSum.add(new BigDecimal(row.optString("orderAmountBii", "0")));
            }
        }
        return new JSONObject().put("orderVerifySuccTotalCount", String.valueOf(ok.length()))
                .put("orderVerifySuccTotalAmount", money(okSum))
                .put("orderVerifyFailTotalCount", String.valueOf(failed.length()))
                .put("orderVerifyFailTotalAmount", money(failSum))
                .put("successList", ok).put("failList", failed);
    }

    private Object b2bToAuthorize(Call c) throws Exception {
        List<JSONObject> hits = new java.util.ArrayList<>();
        for (JSONObject o : b2bOwn(c)) {
            if (TO_AUTH.equals(o.optString("orderStatus"))) {
                hits.add(o);
            }
        }
        return new JSONObject().put("authTotalCount", String.valueOf(hits.size())).put("authTotalAmount", money(sum(hits)))
                .put("list", b2bPage(c, hits));
    }

    private Object b2bAuthDetail(Call c) throws Exception {
        JSONObject o = b2bOrder(c, c.req("transactionSeqNo"));
        JSONObject d = b2bDetail(c, o);
        JSONObject a = c.state.find("accounts", "accountId", o.optString("payerAccountId"));
        boolean enough = a != null && new BigDecimal(a.optString("availableBalance"))
                .compareTo(new BigDecimal(o.optString("orderAmount")).add(new BigDecimal(o.optString("fee", "0")))) >= 0;
        JSONArray h = new JSONArray();
        for (JSONObject e : c.state.list("handlers")) {
            if (o.optString("transactionSeqNo").equals(e.optString("transId"))) {
                h.put(e.optString("handlerName") + " " + e.optString("action"));
            }
        }
        return d.put("tryCalculateFee", o.optString("fee")).put("accountReceivable", o.optString("fee"))
                .put("accountProtocol", o.optString("fee")).put("returnCode", enough ? "" : "E001")
                .put("returnMessage", enough ? "" : "付款账户可用余额不足").put("handledBy", h.toString());
    }

    /** The text an authorizer's key signs for the orders (number, payer account, amount, merchant of each), as the bank checks it. */
    private static String b2bPlain(List<JSONObject> orders) {
        StringBuilder out = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?><orders>");
        for (JSONObject o : orders) {
            out.append("<order><orderNo>").append(o.optString("orderNo")).append("</orderNo><payAcc>")
                    .append(o.optString("payerAccountNumber")).append("</payAcc><amount>").append(o.optString("orderAmount"))
                    .append("</amount><merchant>").append(o.optString("merchantName")).append("</merchant></order>");
        }
        return out.append("</orders>").toString();
    }

    /**
     * Authorization: refused (authMark 1) or returned to review (2) at once; passed ones (0) wait for
     * the authorizer's signature (EntIPPSB2BPSAuthOrderSignSubmit), the text to sign kept in the
     * session.
     */
    private Object b2bAuthorize(Call c) throws Exception {
        c.operator();
        checkToken(c);
        String mark = c.req("authMark");
        if (!Arrays.asList("0", "1", "2").contains(mark)) {
            throw new Fault("validation.authMark", "不支持的授权操作：" + mark);
        }
        JSONArray ok = new JSONArray(), failed = new JSONArray(), toSign = new JSONArray();
        List<JSONObject> signing = new java.util.ArrayList<>();
        BigDecimal okSum = BigDecimal.ZERO, signSum = BigDecimal.ZERO, failSum = BigDecimal.ZERO;
        for (JSONObject item : items(c, "authOrderList")) {
            String why = b2bCheck(c, item, TO_AUTH);
            if (why != null) {
                failed.put(new JSONObject().put("orderNo", item.optString("transactionSeqNo")).put("errorMessage", why));
                JSONObject known = c.own(B2B, "transactionSeqNo", item.optString("transactionSeqNo"));
                failSum = failSum.add(new BigDecimal(known == null ? "0" : known.optString("orderAmount")));
                continue;
            }
            JSONObject o = b2bOrder(c, item.optString("transactionSeqNo"));
            if ("0".equals(mark)) {
                signing.add(o);
                toSign.put(b2bRow(o).put("transactionStatus", o.optString("orderStatus")));
                signSum = signSum.add(new BigDecimal(o.optString("orderAmount")));
                continue;
            }
            if ("1".equals(mark)) {
                b2bMove(c, o, REFUSED, "授权拒绝");
            } else {
                o.put("payerAccountId", "").put("payerAccountNumber", "").put("payerName", "").put("fee", "");
                b2bMove(c, o, TO_REVIEW, "授权退回");
            }
            ok.put(b2bRow(o).put("transactionStatus", o.optString("orderStatus")));
            okSum = okSum.add(new BigDecimal(o.optString("orderAmount")));
        }
        String plain = signing.isEmpty() ? "" : b2bPlain(signing);
        c.session.put("b2bToSign", signing.isEmpty() ? null : new JSONObject().put("plain", plain).put("orders", toSign));
        return new JSONObject().put("orderAuthSuccTotalCount", String.valueOf(ok.length()))
                .put("orderAuthSuccTotalAmount", money(okSum))
                .put("orderAuthFailTotalCount", String.valueOf(failed.length())).put("orderAuthFailTotalAmount", money(failSum))
                .put("orderAuthNeedTotalCount", String.valueOf(signing.size())).put("orderAuthNeedTotalAmount", money(signSum))
                .put("successList", ok).put("failList", failed).put("authPassList", toSign).put("_plainData", plain)
                .put("_certDN", "");
    }

    /** Pays an order from its payer account (amount and fee), crediting a payee account the bank holds; the reason when it cannot. */
    private static String b2bPay(Call c, JSONObject o) throws Exception {
        JSONObject payer = c.state.find("accounts", "accountId", o.optString("payerAccountId"));
        BigDecimal amount = new BigDecimal(o.optString("orderAmount")), fee = new BigDecimal(o.optString("fee", "0"));
        if (payer == null) {
            return "付款账户不存在";
        }
        if (new BigDecimal(payer.optString("availableBalance")).compareTo(amount.add(fee)) < 0) {
            return "付款账户可用余额不足";
        }
        JSONObject payee = RemitHandler.bocAccount(c.state, o.optString("receiptAccount"));
        String use = o.optString("orderNote"), business = o.optString("orderNo");
        c.state.book(payer, amount.negate(), BankState.TRANSFER, BankState.party(o.optString("receiptAccount"),
                o.optString("payeeAccountName"), o.optString("openBankName")), use, business, "付款账户余额不足");
        c.state.book(payer, fee.negate(), BankState.FEE, BankState.party("", "手续费", ""), "支付手续费", business, "付款账户余额不足");
        if (payee != null) {
            c.state.book(payee, amount, BankState.TRANSFER, payer, use, business, "");
        }
        o.put("paymentTime", c.state.format(TIME));
        return null;
    }

    /**
     * The authorizer's signature over what EntIPPSB2BPSAuthOrderSubmit gave to sign (a key login),
     * or the e-token code, then each order still unchanged is paid (4) or fails (7).
     */
    private Object b2bSign(Call c) throws Exception {
        JSONObject op = c.operator();
        checkToken(c);
        JSONObject pending = c.session.get("b2bToSign");
        if (pending == null) {
            throw new Fault("validation.sign", "没有待签名的订单，请重新授权");
        }
        if ("5".equals(c.session.get("entryType"))) {
            byte[] plain = pending.optString("plain").getBytes(java.nio.charset.StandardCharsets.UTF_8);
            LoginHandler.checkSignature(op, plain, c.str("_signedData"));
        } else {
            LoginHandler.checkDynamicCode(c, op, c.str("Otp"), c.str("Otp_RC"));
        }
        c.session.put("b2bToSign", null);
        JSONArray ok = new JSONArray(), failed = new JSONArray();
        BigDecimal okSum = BigDecimal.ZERO, failSum = BigDecimal.ZERO;
        for (JSONObject item : items(c, "orderAuthSignList")) {
            String why = b2bCheck(c, item, TO_AUTH);
            JSONObject o = why == null ? b2bOrder(c, item.optString("transactionSeqNo")) : null;
            why = why != null ? why : b2bPay(c, o);
            if (o != null) {
                b2bMove(c, o, why == null ? PAID : FAILED, why == null ? "授权通过" : "支付失败");
                o.put("returnMessage", why == null ? "" : why);
            }
            JSONObject row = o == null ? new JSONObject().put("orderNo", item.optString("transactionSeqNo")) : b2bRow(o);
            if (why == null) {
                ok.put(row.put("transactionStatus", o.optString("orderStatus")));
                okSum = okSum.add(new BigDecimal(o.optString("orderAmount")));
            } else {
                failed.put(row.put("transactionStatus", o == null ? "" : o.optString("orderStatus")).put("errorMessage", why));
                failSum = failSum.add(new BigDecimal(row.optString("orderAmountBii", "0")));
            }
        }
        return new JSONObject().put("orderAuthSuccTotalCount", String.valueOf(ok.length()))
                .put("orderAuthSuccTotalAmount", money(okSum))
                .put("orderAuthFailTotalCount", String.valueOf(failed.length()))
                .put("orderAuthFailTotalAmount", money(failSum))
                .put("successList", ok).put("failList", failed);
    }

    /** Pays a failed order again; refused when it is not failed, changed since shown, or still cannot be paid. */
    private Object b2bRepay(Call c) throws Exception {
        c.operator();
        checkToken(c);
        String why = b2bCheck(c, c.params, FAILED);
        if (why != null) {
            throw new Fault("validation.state", why);
        }
        JSONObject o = b2bOrder(c, c.str("transactionSeqNo"));
        why = b2bPay(c, o);
        if (why != null) {
            c.state.stamp(o, MILLIS);
            throw new Fault("validation.balance", why);
        }
        b2bMove(c, o, PAID, "重新支付");
        return b2bRow(o, "payCategory").put("transactionStatus", PAID).put("errorMessage", "");
    }

    private static List<JSONObject> items(Call c, String key) throws Fault {
        return c.items(key, "请选择要处理的订单");
    }

    // ---------------------------------------------------------------- helpers

    /**
     * A submission names a conversation this session opened and carries the token the session was
     * last given (PSNGetTokenId); the token is spent by it.
     */
    private static void checkToken(Call c) throws Fault {
        c.requireConversation();
        c.takeToken("交易令牌无效，请重新提交");
    }
}

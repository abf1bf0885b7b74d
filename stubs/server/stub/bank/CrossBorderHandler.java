/*
 * Part of the bank server stand-in (not the bank's code): cross-border remittance, the E25 methods
 * (EntSettle…, EntCbr…, EntIORCAreaCodeQuery). An entrustment lives in the list "cbrOrders" and
 * moves through the states of trans_status: 1 to authorize → (passed, then signed by the
 * authorizer: the CA key's PKCS#7 checked with stub.device.TokenSignatures, or the e-token code
 * through the secure box, LoginHandler.checkDynamicCode) 3 held by the bank until its remit date → 4 done (status update on or after that date);
 * 8 returned (modify, delete), C rejected, 6 cancelled or deleted. The amount is paid from up to
 * three accounts: spot (in the remit currency), purchase (CNY bought at "cbrRates") and other;
 * their parts must add up to the amount. Balances fall when the authorizer signs (parts and the fee
 * of "cbrFeeRule") and come back when a held entrustment is cancelled, booking a trade on each
 * account (BankState.book). Payees, payee banks, country
 * codes, trade codes and templates are the seed lists "cbrPayees", "cbrBanks", "cbrCountries",
 * "cbrTradeCodes", "cbrTemplates"; the customer's organisation code is in "cbrOrgCodes". Every
 * submission takes the session's transaction token (PSNGetTokenId), once.
 */
package stub.bank;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import static stub.bank.BankState.TIME;
import static stub.bank.BankState.checkAvailable;
import static stub.bank.BankState.inStates;
import static stub.bank.BankState.money;
import static stub.bank.BankState.pick;

public final class CrossBorderHandler implements BankServer.Area {
    static final String ORDERS = "cbrOrders";
    /** Session key of the entrustments a pass waits to have signed, and the text to sign. */
    static final String PENDING_SIGN = "cbrPendingSign";
    private static final String CNY = "001";

    /** The fields an entrustment takes from a submit or a modify, as the app names them. */
    private static final String[] FORM = {"remitPaymentDate", "remitType", "sendPriority", "remitCurrencyCode",
            "payerName", "payerAddress", "cusSeq", "orgCode", "payeeActno", "payeeName", "payeeAddress",
            "payeeBankName", "payeeBankSwiftCode", "payeeBankAddress", "correspondentBankName",
            "correspondentBankAddress", "correspondentAccountNumber", "countryName", "countryCode", "furInfo",
            "payMode", "feeMode", "transactionCode1", "amount1", "furInfo1", "transactionCode2", "amount2",
            "furInfo2", "isInlet", "contractNo", "invoiceNo", "foreignExchangeRecordNo", "applicantName",
            "applicantPhone"};

    @Override
    public void register(BankServer server) {
        seedDates(server.state());
        server.on("EntSettleQueryOperatorInfo", this::operatorInfo);
        server.on("EntSettleTemplateList", this::templates);
        server.on("EntIORCAreaCodeQuery", this::countries);
        server.on("EntSettlePayeeQueryList", this::payees);
        server.on("EntSettlePayeeBankQueryList", this::banks);
        server.on("EntSettleTransCodeQueryList", this::tradeCodes);
        server.on("EntCbrSingleConsign", this::consign);
        server.on("EntCbrQueryModifyList", c -> page(c, "transList", inStates("8")));
        server.on("EntCbrSingleModify", this::modify);
        server.on("EntCbrModifyDelete", this::delete);
        server.on("EntCbrQueryAuthList", c -> page(c, "list", inStates("1")));
        server.on("EntCbrAuthPass", this::authorize);
        server.on("EntCbrAuthSign", this::sign);
        server.on("EntCbrQueryConsignedRepealList", c -> page(c, "list", inStates("1", "3")));
        server.on("EntCbrConsignedRepealSubmit", this::cancel);
        server.on("EntCbrQueryList", c -> page(c, "list", o -> true));
        server.on("EntCbrQueryDetail", c -> detail(order(c, c.req("transId"))));
        server.on("EntCbrQueryStatusUpdate", this::statusUpdate);
    }

    /** Seeded entrustments are made today; a remitPaymentDate "+N" is N days ahead. */
    private static void seedDates(BankState state) {
        for (JSONObject o : state.list(ORDERS)) {
            try {
                String when = o.optString("remitPaymentDate");
                o.put("remitPaymentDate", state.format(state.day(when.startsWith("+") ? Integer.parseInt(when.substring(1)) : 0)))
                        .put("firstSubmitDate", state.format(TIME)).put("dealDate", state.today());
                state.stamp(o, TIME);
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    // ---- what the form is filled from ------------------------------------------------------

    private Object operatorInfo(Call c) throws Exception {
        JSONObject op = c.operator();
        JSONObject org = c.state.require("cbrOrgCodes", "customerId", c.customerId(), "客户未登记组织机构代码");
        return new JSONObject().put("opratorId", op.optString("operatorId")).put("orgCode", org.optString("orgCode"))
                .put("applicantName", op.optString("operatorName")).put("applicantPhone", op.optString("mobile"))
                .put("unitName", org.optString("unitName"));
    }

    private Object templates(Call c) throws Exception {
        JSONArray list = new JSONArray();
        for (JSONObject t : c.state.list("cbrTemplates")) {
            if (c.customerId().equals(t.optString("customerId"))) {
                // A template keeps no date of its own: it remits today unless the form says otherwise.
                list.put(new JSONObject(t.toString()).put("remitPaymentDate", c.state.today()));
            }
        }
        return new JSONObject().put("templateList", list);
    }

    /** The country codes, grouped under the letter each name is filed by. */
    private Object countries(Call c) throws Exception {
        Map<String, JSONArray> byLetter = new LinkedHashMap<>();
        List<JSONObject> all = new ArrayList<>(c.state.list("cbrCountries"));
        all.sort(Comparator.comparing((JSONObject o) -> o.optString("letter")));
        for (JSONObject o : all) {
            byLetter.computeIfAbsent(o.optString("letter"), k -> new JSONArray())
                    .put(pick(o, "countryCode", "countryName"));
        }
        JSONArray groups = new JSONArray();
        for (Map.Entry<String, JSONArray> e : byLetter.entrySet()) {
            groups.put(new JSONObject().put("countryLetter", e.getKey()).put("countryList", e.getValue()));
        }
        return new JSONObject().put("isChinese", "1").put("countryInfoList", groups);
    }

    private Object payees(Call c) throws Exception {
        String name = "";
        if (c.array("payeeNameList").length() > 0) {
            name = c.array("payeeNameList").getJSONObject(0).optString("payeeName");
        }
        List<JSONObject> hits = new ArrayList<>();
        for (JSONObject p : c.state.list("cbrPayees")) {
            if (c.customerId().equals(p.optString("customerId")) && p.optString("payeeActno").contains(c.str("payeeActno"))
                    && p.optString("payeeName").toUpperCase().contains(name.toUpperCase())
                    && p.optString("payeeAlias").contains(c.str("payeeAlias"))) {
                hits.add(p);
            }
        }
        return slice(c, hits, "startIndex", "payeeList");
    }

    private Object banks(Call c) throws Exception {
        String name = c.str("bankName").toUpperCase();
        String swift = c.str("SwiftCode").toUpperCase();
        List<JSONObject> hits = new ArrayList<>();
        for (JSONObject b : c.state.list("cbrBanks")) {
            if (b.optString("correspondentBankNameCh").toUpperCase().contains(name)
                    && b.optString("swiftCode").startsWith(swift)) {
                hits.add(b);
            }
        }
        return slice(c, hits, "currentIndex", "bankList");
    }

    /** The trade codes, by top class and then by sub class, as the side view lists them. */
    private Object tradeCodes(Call c) throws Exception {
        Map<String, Map<String, JSONArray>> tree = new LinkedHashMap<>();
        for (JSONObject t : c.state.list("cbrTradeCodes")) {
            tree.computeIfAbsent(t.optString("topClassName"), k -> new LinkedHashMap<>())
                    .computeIfAbsent(t.optString("subClass"), k -> new JSONArray())
                    .put(pick(t, "transCode", "name", "subClass", "topClass").put("lang", "zh_CN"));
        }
        JSONArray tops = new JSONArray();
        for (Map.Entry<String, Map<String, JSONArray>> top : tree.entrySet()) {
            JSONArray subs = new JSONArray();
            for (Map.Entry<String, JSONArray> sub : top.getValue().entrySet()) {
                subs.put(new JSONObject().put("subClass", sub.getKey())
                        .put("topClass", sub.getValue().getJSONObject(0).optString("topClass"))
                        .put("tradeCodes", sub.getValue()));
            }
            tops.put(new JSONObject().put("topClassName", top.getKey()).put("i18NTradeCodeByClassify", subs));
        }
        return new JSONObject().put("tradeCodesList", tops);
    }

    // ---- submit, modify, delete --------------------------------------------------------------

    private Object consign(Call c) throws Exception {
        c.takeToken();
        JSONObject o = new JSONObject();
        fill(c, o);
        if ("1".equals(c.str("isSaveTemplate"))) {
            saveTemplate(c, o);
        }
        if ("1".equals(c.str("isSavePayee"))) {
            savePayee(c, o);
        }
        String now = c.state.format(TIME);
        o.put("transId", c.state.nextSeq("2025")).put("batSeq", c.state.nextSeq("7"))
                .put("customerId", c.customerId()).put("firstOpr", c.operator().optString("operatorName"))
                .put("firstOprId", c.operator().optString("operatorId"))
                .put("firstSubmitDate", now).put("dealDate", c.state.today()).put("transStatus", "1");
        c.state.stamp(o, TIME);
        c.state.list(ORDERS).add(o);
        return pick(o, "transId", "transStatus", "firstSubmitDate");
    }

    /** A returned entrustment, unchanged since read, takes the form again and waits for authorization. */
    private Object modify(Call c) throws Exception {
        c.takeToken();
        JSONObject o = order(c, c.req("transId"));
        if (!"8".equals(o.optString("transStatus"))) {
            throw new Fault("validation.status", "该交易当前状态不允许修改");
        }
        checkStamp(c.params, o);
        JSONObject changed = new JSONObject(o.toString());
        fill(c, changed);
        for (java.util.Iterator<String> k = changed.keys(); k.hasNext(); ) {
            String key = k.next();
            o.put(key, changed.get(key));
        }
        o.put("transStatus", "1").put("returnCode", "").put("dealDate", c.state.today());
        c.state.stamp(o, TIME);
        return pick(o, "transId", "transStatus");
    }

    private Object delete(Call c) throws Exception {
        c.takeToken();
        Batch b = new Batch(c, c.array("list"), "8");
        for (JSONObject o : b.ok) {
            move(c.state, o, "6");
        }
        JSONObject r = new JSONObject();
        put(r, "successList", null, b.ok);
        put(r, "failedList", null, b.failed);
        return r.put("successNum", String.valueOf(b.ok.size())).put("successAmount", sum(b.ok))
                .put("failedNum", String.valueOf(b.failed.size())).put("failedAmount", sum(b.failed));
    }

    /**
     * Checks the form against the rules the bank holds and copies it into the entrustment: the
     * accounts are the customer's, each in the currency its part is paid in, the parts add up to
     * the amount and each account can pay its part and the fee now.
     */
    private void fill(Call c, JSONObject o) throws Exception {
        String currency = c.req("remitCurrencyCode");
        BigDecimal rate = rate(c, currency);
        BigDecimal amount = c.amount("remitAmount");
        require(c, "payeeActno", "请输入收款人账号");
        require(c, "payeeName", "请输入收款人名称");
        require(c, "payeeBankName", "请选择收款行");
        require(c, "countryCode", "请选择收款人常驻国家（地区）");
        if (c.state.find("cbrCountries", "countryCode", c.str("countryCode")) == null) {
            throw new Fault("validation.country", "国家（地区）代码不存在：" + c.str("countryCode"));
        }
        if (c.req("remitPaymentDate").compareTo(c.state.today()) < 0) {
            throw new Fault("validation.date", "汇款日期不能早于当前日期");
        }
        for (String k : FORM) {
            o.put(k, c.str(k));
        }
        o.put("correspondentBankSwiftCode", c.str("correspondentSwiftCode"));
        BigDecimal parts = BigDecimal.ZERO;
        Map<JSONObject, BigDecimal> debits = new LinkedHashMap<>();
        String[][] legs = {{"spot", "spotAccId", "现汇"}, {"purchase", "purchaseAccId", "购汇"}, {"other", "otherAccId", "其他"}};
        for (String[] leg : legs) {
            BigDecimal part = optAmount(c, leg[0] + "Amount");
            o.put(leg[0] + "Amount", part.signum() == 0 ? "" : money(part)).put(leg[0] + "ActId", "").put(leg[0] + "Actno", "");
            if (part.signum() == 0) {
                continue;
            }
            if (c.str(leg[1]).isEmpty()) {
                throw new Fault("validation.account", "请选择" + leg[2] + "账户");
            }
            JSONObject account = c.account(c.str(leg[1]));
            String own = account.optString("currencyCode");
            boolean ok = "spot".equals(leg[0]) ? own.equals(currency)
                    : "purchase".equals(leg[0]) ? own.equals(CNY) : own.equals(currency) || own.equals(CNY);
            if (!ok) {
                throw new Fault("validation.currency", leg[2] + "账户币种与汇款币种不符");
            }
            debits.merge(account, own.equals(currency) ? part : part.multiply(rate), BigDecimal::add);
            o.put(leg[0] + "ActId", account.optString("accountId")).put(leg[0] + "Actno", account.optString("accountNumber"));
            parts = parts.add(part);
        }
        if (parts.compareTo(amount) != 0) {
            throw new Fault("validation.amount", "现汇、购汇、其他金额之和（" + money(parts) + "）须等于汇款金额（" + money(amount) + "）");
        }
        JSONObject feeAccount = c.account(c.req("feeActId"));
        BigDecimal fee = fee(c, amount.multiply(rate));
        if (!feeAccount.optString("currencyCode").equals(CNY) && !feeAccount.optString("currencyCode").equals(currency)) {
            throw new Fault("validation.currency", "手续费账户须为人民币或汇款币种账户");
        }
        debits.merge(feeAccount, feeAccount.optString("currencyCode").equals(CNY) ? fee
                : fee.divide(rate, 2, RoundingMode.UP), BigDecimal::add);
        for (Map.Entry<JSONObject, BigDecimal> d : debits.entrySet()) {
            checkAvailable(d.getKey(), d.getValue(), "账户" + d.getKey().optString("accountNumber") + "可用余额不足");
        }
        o.put("remitAmount", money(amount)).put("feeActId", feeAccount.optString("accountId"))
                .put("feeActno", feeAccount.optString("accountNumber")).put("feeAmount", money(fee));
    }

    private void saveTemplate(Call c, JSONObject o) throws Exception {
        String name = c.req("templateName");
        for (JSONObject t : c.state.list("cbrTemplates")) {
            if (c.customerId().equals(t.optString("customerId")) && name.equals(t.optString("templateName"))) {
                throw new Fault("validation.template", "模板名称已存在：" + name);
            }
        }
        JSONObject t = new JSONObject(o.toString()).put("templateId", c.state.nextSeq("T"))
                .put("templateName", name).put("customerId", c.customerId())
                .put("correspondentSwiftCode", c.str("correspondentSwiftCode"));
        for (String leg : new String[] {"spot", "purchase", "other"}) {
            t.put(leg + "AccId", o.optString(leg + "ActId"));
        }
        c.state.list("cbrTemplates").add(t);
    }

    private void savePayee(Call c, JSONObject o) throws Exception {
        for (JSONObject p : c.state.list("cbrPayees")) {
            if (c.customerId().equals(p.optString("customerId")) && o.optString("payeeActno").equals(p.optString("payeeActno"))) {
                return;
            }
        }
        c.state.list("cbrPayees").add(pick(o, "payeeActno", "payeeName", "payeeAddress", "payeeBankName",
                "payeeBankSwiftCode", "payeeBankAddress", "correspondentBankName", "correspondentBankSwiftCode",
                "correspondentBankAddress", "correspondentAccountNumber", "countryCode", "countryName")
                .put("customerId", c.customerId()).put("payeeId", c.state.nextSeq("P"))
                .put("payeeAlias", c.state.nextSeq("").substring(2)).put("bocFlag", "0"));
    }

    // ---- authorize and sign ------------------------------------------------------------------

    /** Return (3) and reject (4) take effect at once; pass (5) leaves the entrustments to be signed. */
    private Object authorize(Call c) throws Exception {
        c.takeToken();
        String action = c.req("action");
        Batch b = new Batch(c, c.array("waitAuthList"), "1");
        JSONObject r = new JSONObject();
        if ("3".equals(action) || "4".equals(action)) {
            for (JSONObject o : b.ok) {
                move(c.state, o, "3".equals(action) ? "8" : "C");
                o.put("authDate", c.state.today());
            }
            put(r, "successList", "successSumList", b.ok);
        } else if ("5".equals(action)) {
            StringBuilder plain = new StringBuilder();
            JSONArray ids = new JSONArray();
            for (JSONObject o : b.ok) {
                plain.append(o.optString("transId")).append('|').append(o.optString("payeeActno")).append('|')
                        .append(o.optString("remitCurrencyCode")).append('|').append(o.optString("remitAmount")).append(';');
                ids.put(o.optString("transId"));
            }
            c.session.put(PENDING_SIGN, new JSONObject().put("plain", plain.toString()).put("transIds", ids));
            put(r, "authSignList", "authSumList", b.ok);
            put(r, "successList", "successSumList", new ArrayList<>());
            r.put("_plainData", plain.toString()).put("_certDN", "CN=" + c.operator().optString("operatorName"));
        } else {
            throw new Fault("validation.param", "授权操作类型不正确：" + action);
        }
        put(r, "failList", "failSumList", b.failed);
        return r.put("abnormalSuccessSumList", new JSONArray()).put("abnormalAuthSumList", new JSONArray());
    }

    /** The authorizer's signature over what the pass gave: then the parts and the fee are paid. */
    private Object sign(Call c) throws Exception {
        JSONObject pending = c.session.get(PENDING_SIGN);
        if (pending == null) {
            throw new Fault("validation.sign", "没有待签名的交易，请重新授权");
        }
        c.takeToken();
        LoginHandler.checkKeyOrCode(c, pending.optString("plain"), "签名校验失败", false);
        c.session.put(PENDING_SIGN, null);
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < pending.getJSONArray("transIds").length(); i++) {
            ids.add(pending.getJSONArray("transIds").getString(i));
        }
        for (int i = 0; i < c.array("transSignList").length(); i++) {
            if (!ids.contains(c.array("transSignList").getJSONObject(i).optString("transId"))) {
                throw new Fault("validation.sign", "签名内容与待授权交易不一致");
            }
        }
        Batch b = new Batch(c, c.array("transSignList"), "1");
        for (JSONObject o : new ArrayList<>(b.ok)) {
            try {
                pay(c, o, BigDecimal.ONE.negate());
            } catch (Fault f) {
                b.fail(o, f.getMessage());
                continue;
            }
            move(c.state, o, "3");
            o.put("authDate", c.state.today());
        }
        JSONObject r = new JSONObject();
        put(r, "successList", "successSumList", b.ok);
        put(r, "failList", "failSumList", b.failed);
        return r;
    }

    // ---- cancel and status update ------------------------------------------------------------

    private Object cancel(Call c) throws Exception {
        c.takeToken();
        Batch b = new Batch(c, c.array("list"), "1", "3");
        for (JSONObject o : b.ok) {
            if ("3".equals(o.optString("transStatus"))) {
                pay(c, o, BigDecimal.ONE);
            }
            move(c.state, o, "6");
        }
        JSONObject r = new JSONObject();
        put(r, "successList", null, b.ok);
        put(r, "failList", null, b.failed);
        return r.put("successNum", String.valueOf(b.ok.size())).put("successAmount", sum(b.ok))
                .put("failNum", String.valueOf(b.failed.size())).put("failAmount", sum(b.failed));
    }

    /** Asks the bank about a held entrustment: remitted once its date has come. */
    private Object statusUpdate(Call c) throws Exception {
        JSONObject o = order(c, c.req("transId"));
        if (!"3".equals(o.optString("transStatus"))) {
            throw new Fault("validation.status", "该交易状态无需更新");
        }
        checkStamp(c.params, o);
        String message = "银行尚未汇出，指定汇款日期为" + o.optString("remitPaymentDate");
        if (o.optString("remitPaymentDate").compareTo(c.state.today()) <= 0) {
            move(c.state, o, "4");
            o.put("returnDate", c.state.today()).put("returnCode", "0000");
            message = "交易已汇出";
        }
        return pick(o, "transStatus", "returnDate", "returnCode").put("messageKey", message);
    }

    // ---- the pieces ----------------------------------------------------------------------------

    /** Takes (sign = -1) or gives back (sign = 1) the parts and the fee of an entrustment. */
    private void pay(Call c, JSONObject o, BigDecimal sign) throws Exception {
        BigDecimal rate = rate(c, o.optString("remitCurrencyCode"));
        Map<JSONObject, BigDecimal> moves = new LinkedHashMap<>();
        for (String leg : new String[] {"spot", "purchase", "other"}) {
            if (!o.optString(leg + "ActId").isEmpty()) {
                JSONObject a = c.account(o.optString(leg + "ActId"));
                BigDecimal part = new BigDecimal(o.optString(leg + "Amount"));
                moves.merge(a, a.optString("currencyCode").equals(o.optString("remitCurrencyCode")) ? part
                        : part.multiply(rate), BigDecimal::add);
            }
        }
        JSONObject feeAccount = c.account(o.optString("feeActId"));
        BigDecimal fee = new BigDecimal(o.optString("feeAmount", "0"));
        moves.merge(feeAccount, feeAccount.optString("currencyCode").equals(CNY) ? fee
                : fee.divide(rate, 2, RoundingMode.UP), BigDecimal::add);
        for (Map.Entry<JSONObject, BigDecimal> m : moves.entrySet()) {
            if (sign.signum() < 0) {
                checkAvailable(m.getKey(), m.getValue(), "账户" + m.getKey().optString("accountNumber") + "可用余额不足");
            }
        }
        for (Map.Entry<JSONObject, BigDecimal> m : moves.entrySet()) {
            BigDecimal delta = m.getValue().multiply(sign).setScale(2, RoundingMode.HALF_UP);
            c.state.book(m.getKey(), delta, BankState.TRANSFER, BankState.party(o.optString("payeeActno"), o.optString("payeeName"),
                    o.optString("payeeBankName")), o.optString("furInfo"), o.optString("cusSeq"), "可用余额不足");
        }
    }

    /** The fee in CNY on an amount in CNY: a rate of it within a floor and a cap, and the cable fee. */
    private static BigDecimal fee(Call c, BigDecimal cny) {
        JSONObject rule = (JSONObject) c.state.value("cbrFeeRule");
        BigDecimal fee = cny.multiply(new BigDecimal(rule.optString("rate")))
                .max(new BigDecimal(rule.optString("min"))).min(new BigDecimal(rule.optString("max")));
        return fee.add(new BigDecimal(rule.optString("cable"))).setScale(2, RoundingMode.HALF_UP);
    }

    /** CNY for one unit of the currency; refused for a currency the bank does not remit. */
    private static BigDecimal rate(Call c, String currency) throws Fault {
        JSONObject r = c.state.find("cbrRates", "currencyCode", currency);
        if (r == null) {
            throw new Fault("validation.currency", "不支持的汇款币种：" + currency);
        }
        return new BigDecimal(r.optString("rate"));
    }

    /** An amount that may be left out (empty or zero). */
    private static BigDecimal optAmount(Call c, String key) throws Fault {
        String v = c.str(key).replace(",", "");
        return v.isEmpty() || v.matches("0*(\\.0*)?") ? BigDecimal.ZERO : c.amount(key);
    }

    /** The customer's entrustments that pass the state rule and the filters sent, newest first, one page. */
    private Object page(Call c, String listKey, Predicate<JSONObject> rule) throws Exception {
        List<JSONObject> hits = new ArrayList<>();
        for (JSONObject o : c.state.list(ORDERS)) {
            if (c.customerId().equals(o.optString("customerId")) && rule.test(o) && matches(c, o)) {
                hits.add(o);
            }
        }
        hits.sort(Comparator.comparing((JSONObject o) -> o.optString("firstSubmitDate")).reversed());
        String by = "0".equals(c.str("composite")) ? "remitCurrencyCode" : "1".equals(c.str("composite")) ? "remitAmount" : null;
        if (by != null) {
            Comparator<JSONObject> order = "remitAmount".equals(by)
                    ? Comparator.comparing((JSONObject o) -> new BigDecimal(o.optString(by)))
                    : Comparator.comparing((JSONObject o) -> o.optString(by));
            hits.sort("1".equals(c.str("compositeFlag")) ? order.reversed() : order);
        }
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject o : hits) {
            rows.add(summary(o));
        }
        return slice(c, rows, "startIndex", listKey);
    }

    private static boolean matches(Call c, JSONObject o) {
        if (!c.str("transStatus").isEmpty() && !c.str("transStatus").equals(o.optString("transStatus"))) {
            return false;
        }
        for (String leg : new String[] {"spot", "purchase", "other"}) {
            String sent = c.str(leg + "AccId");
            if (!sent.isEmpty() && !"0".equals(sent) && !sent.equals(o.optString(leg + "ActId"))
                    && !sent.equals(o.optString(leg + "Actno"))) {
                return false;
            }
        }
        for (String exact : new String[] {"payeeActno", "remitCurrencyCode"}) {
            if (!c.str(exact).isEmpty() && !c.str(exact).equals(o.optString(exact))) {
                return false;
            }
        }
        for (String part : new String[] {"payerName", "payeeName"}) {
            if (!o.optString(part).toUpperCase().contains(c.str(part).toUpperCase())) {
                return false;
            }
        }
        if (!c.str("firstOpr").isEmpty() && !"0".equals(c.str("firstOpr")) && !c.str("firstOpr").equals(o.optString("firstOprId"))) {
            return false;
        }
        for (String listed : new String[] {"transId", "cusSeq", "batSeq"}) {
            if (!c.str(listed).isEmpty() && !inList(c.str(listed), o.optString(listed))) {
                return false;
            }
        }
        BigDecimal amount = new BigDecimal(o.optString("remitAmount", "0"));
        if (!c.str("lowLimit").isEmpty() && amount.compareTo(new BigDecimal(c.str("lowLimit").replace(",", ""))) < 0) {
            return false;
        }
        if (!c.str("highLimit").isEmpty() && amount.compareTo(new BigDecimal(c.str("highLimit").replace(",", ""))) > 0) {
            return false;
        }
        String date = "2".equals(c.str("dateType")) ? o.optString("remitPaymentDate") : o.optString("firstSubmitDate");
        date = date.length() >= 10 ? date.substring(0, 10) : date;
        return (c.str("startDate").isEmpty() || date.compareTo(c.str("startDate")) >= 0)
                && (c.str("endDate").isEmpty() || date.compareTo(c.str("endDate")) <= 0);
    }

    /** "a,b-c" names a, and b through c (numbers, or the same text at both ends). */
    private static boolean inList(String sent, String value) {
        for (String item : sent.split(",")) {
            String[] range = item.split("-", 2);
            if (range.length == 1 ? item.equals(value) : range[0].matches("\\d+") && range[1].matches("\\d+")
                    && value.matches("\\d+") && new BigDecimal(value).compareTo(new BigDecimal(range[0])) >= 0
                    && new BigDecimal(value).compareTo(new BigDecimal(range[1])) <= 0) {
                return true;
            }
        }
        return false;
    }

    private static JSONObject slice(Call c, List<JSONObject> hits, String startKey, String listKey) throws JSONException {
        int start = Math.max(0, c.integer(startKey, 0));
        int size = c.integer("pageSize", 50) <= 0 ? 50 : c.integer("pageSize", 50);
        JSONArray list = new JSONArray();
        for (int i = start; i < hits.size() && i < start + size; i++) {
            list.put(hits.get(i));
        }
        return new JSONObject().put("totalNum", String.valueOf(hits.size())).put(listKey, list);
    }

    private static JSONObject summary(JSONObject o) throws JSONException {
        return pick(o, "transId", "cusSeq", "payerName", "spotActno", "purchaseActno", "otherActno",
                "remitCurrencyCode", "remitAmount", "payeeName", "payeeActno", "firstOpr", "furInfo", "firstSubmitDate",
                "dealDate", "transStatus", "returnCode", "batSeq", "timestampTime", "timestampNanos", "remitPaymentDate")
                .put("isNeedSign", "1").put("abnormalFlag", "0");
    }

    /** Every field of an entrustment, as EntCbrQueryDetail gives it. */
    private static JSONObject detail(JSONObject o) throws JSONException {
        return new JSONObject(o.toString()).put("isNeedSign", "1");
    }

    /**
     * The entrustments a batch names, split into those that may take the step (one of the
     * customer's, in one of the states, unchanged since the client read them) and those that fail,
     * each with the reason as its returnCode.
     */
    private final class Batch {
        final List<JSONObject> ok = new ArrayList<>();
        final List<JSONObject> failed = new ArrayList<>();

        Batch(Call c, JSONArray items, String... states) throws Exception {
            if (items.length() == 0) {
                throw new Fault("validation.required", "请至少选择一笔交易");
            }
            for (int i = 0; i < items.length(); i++) {
                JSONObject ref = items.getJSONObject(i);
                JSONObject o = c.own(ORDERS, "transId", ref.optString("transId"));
                if (o == null) {
                    failed.add(new JSONObject().put("transId", ref.optString("transId")).put("remitAmount", "0")
                            .put("returnCode", "交易不存在"));
                } else if (!Arrays.asList(states).contains(o.optString("transStatus"))) {
                    fail(o, "交易状态已变化，不能执行此操作");
                } else if (!ref.optString("timestampNanos").equals(o.optString("timestampNanos"))) {
                    fail(o, "交易信息已被修改，请刷新后重试");
                } else {
                    ok.add(o);
                }
            }
        }

        void fail(JSONObject o, String why) throws JSONException {
            ok.remove(o);
            failed.add(new JSONObject(o.toString()).put("returnCode", why));
        }
    }

    /** Puts the entrustments and, when sumKey is given, their count and total per currency. */
    private static void put(JSONObject r, String listKey, String sumKey, List<JSONObject> orders) throws JSONException {
        JSONArray list = new JSONArray();
        Map<String, List<JSONObject>> byCurrency = new LinkedHashMap<>();
        for (JSONObject o : orders) {
            list.put(summary(o).put("returnCode", o.optString("returnCode")));
            byCurrency.computeIfAbsent(o.optString("remitCurrencyCode"), k -> new ArrayList<>()).add(o);
        }
        r.put(listKey, list);
        if (sumKey != null) {
            JSONArray sums = new JSONArray();
            for (Map.Entry<String, List<JSONObject>> e : byCurrency.entrySet()) {
                String count = String.valueOf(e.getValue().size());
                sums.put(new JSONObject().put("currency", new JSONObject().put("code", e.getKey()).put("fraction", "2"))
                        .put("amount", sum(e.getValue())).put("totalNum", count).put("pageCount", count));
            }
            r.put(sumKey, sums);
        }
    }

    private static String sum(List<JSONObject> orders) {
        BigDecimal total = BigDecimal.ZERO;
        for (JSONObject o : orders) {
            total = total.add(new BigDecimal(o.optString("remitAmount", "0")));
        }
        return money(total);
    }

    /** A new state, and a new stamp: the optimistic lock the app sends back with each step. */
    private static void move(BankState state, JSONObject o, String status) throws JSONException {
        o.put("transStatus", status).put("dealDate", state.today());
        state.stamp(o, TIME);
    }

    private static void checkStamp(JSONObject params, JSONObject o) throws Fault {
        if (!params.optString("timestampNanos").equals(o.optString("timestampNanos"))) {
            throw new Fault("validation.stamp", "交易信息已被修改，请刷新后重试");
        }
    }

    private static JSONObject order(Call c, String transId) throws Exception {
        return c.own(ORDERS, "transId", transId, "交易不存在：" + transId);
    }

    private static void require(Call c, String key, String message) throws Fault {
        if (c.str(key).trim().isEmpty()) {
            throw new Fault("validation.required", message);
        }
    }
}

/*
 * Part of the bank server stand-in (not the bank's code): interbank (rapid) remittance, E03's
 * EntRapid…/EntTb…/EntCbrt… methods. Single payments to other banks (transType "1") and single
 * collections under a payer's agreement (transType "2") live in the list "rapidOrders" and move
 * through the states of trans_status: 0 to review → 1 to authorize → (signed) L sent, awaiting the
 * other bank / 3 scheduled → 4 done; 7/8 returned (modify, delete), 9/C rejected, D retrieved,
 * 6 cancelled. Collection agreements are the list "tbAgreements". Balances change when an order is
 * signed (payment debits the payer, collection credits the payee) and when a scheduled order is
 * cancelled (back again), each booking a trade (BankState.book).
 */
package stub.bank;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

import static stub.bank.BankState.TIME;
import static stub.bank.BankState.checkAvailable;
import static stub.bank.BankState.inStates;
import static stub.bank.BankState.money;
import static stub.bank.BankState.pick;

public final class RapidHandler implements BankServer.Area {
    static final String ORDERS = "rapidOrders";
    static final String AGREEMENTS = "tbAgreements";
    static final String PAY = "1";
    static final String COLLECT = "2";
    /** Session key of the orders a pass is waiting to have signed, and the text to sign. */
    static final String PENDING_SIGN = "rapidPendingSign";

    @Override
    public void register(BankServer server) {
        seedDates(server.state());
        server.on("EntCbrtConsignSubmit", c -> consign(c, PAY, null));
        server.on("EntTbConsignSubmit", c -> consign(c, COLLECT, null));
        server.on("EntCbrtModSubmit", c -> consign(c, PAY, modifiable(c)));
        server.on("EntTbModSubmit", c -> consign(c, COLLECT, modifiable(c)));
        server.on("EntTbPayerQueryList", this::tbPayers);
        server.on("EntTbAgreeQueryList", this::tbAgreements);
        server.on("EntTbAgreementsDetail", this::tbAgreementDetail);
        server.on("EntRapidRemitWaitVerifyList", c -> page(c, "waitVerifyList", inStates("0")));
        server.on("EntRapidVerifySubmit", this::verify);
        server.on("EntRapidRemitAuthList", c -> page(c, "waitAuthList", inStates("1")));
        server.on("EntRapidRemitAuthSubmit", this::authorize);
        server.on("EntRapidRemitAuthPassSign", this::sign);
        server.on("EntRapidWaitCancelList", c -> page(c, "waitCancelList", inStates("3")));
        server.on("EntRapidCancelSubmit", this::cancel);
        server.on("EntRapidRemitCancelList", c -> page(c, "transList", inStates("0", "1")));
        server.on("EntRapidRetrieveSubmit", this::retrieve);
        server.on("EntRapidRemitModifyList", c -> page(c, "transList", inStates("7", "8")));
        server.on("EntRapidRemitModDelete", this::delete);
        server.on("EntRapidRemitQueryList", c -> page(c, "queryList", o -> true));
        server.on("EntRapidRemitQueryDetail", c -> order(c, c.req("transId")));
        server.on("EntRemitQueryStateUpdate", this::stateUpdate);
        server.on("EntBankInfoQueryList", this::banks);
    }

    /** Seeded orders are dated today; a transTime "+N" is N days ahead (a scheduled one). */
    private static void seedDates(BankState state) {
        String now = state.format(TIME);
        for (JSONObject o : state.list(ORDERS)) {
            try {
                String when = o.optString("transTime");
                if (when.startsWith("+")) {
                    o.put("transTime", state.format(state.day(Integer.parseInt(when.substring(1)))));
                }
                o.put("submitDate", now).put("firstSubmitDate", now);
                state.stamp(o, TIME);
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    // ---- submit and modify ------------------------------------------------------------------

    /** The order a modify names: one of the customer's, returned (7 or 8), not changed since read. */
    private JSONObject modifiable(Call c) throws Exception {
        JSONObject o = order(c, c.req("transId"));
        if (!o.optString("transStatus").matches("[78]")) {
            throw new Fault("validation.status", "该交易当前状态不允许修改");
        }
        checkStamp(c.params, o);
        return o;
    }

    /** A new payment or collection (existing == null), or the resubmission of a returned one. */
    private Object consign(Call c, String transType, JSONObject existing) throws Exception {
        JSONObject op = c.operator();
        BigDecimal amount = c.amount("amount");
        JSONObject o = existing != null ? existing : new JSONObject();
        if (PAY.equals(transType)) {
            JSONObject payer = c.account(c.req("payerId"));
            checkAvailable(payer, amount, "付款账户可用余额不足");
            copy(c.params, o, "payeeId", "payeeActno", "payeeName", "payeeType", "cnapsCode", "branchName",
                    "feeAccountId", "savePayee");
            require(o, "payeeActno", "收款人账号不能为空");
            require(o, "payeeName", "收款人名称不能为空");
            require(o, "cnapsCode", "请选择收款人开户行");
            o.put("payerId", payer.optString("accountId")).put("payerActno", payer.optString("accountNumber"))
                    .put("payerName", payer.optString("accountName")).put("payerBranchName", payer.optString("branchName"))
                    .put("payeeBranchName", o.optString("branchName"));
        } else {
            JSONObject payee = c.account(c.req("payeeId"));
            JSONObject agreement = null;
            for (JSONObject a : c.state.list(AGREEMENTS)) {
                if (a.optString("payeeId").equals(payee.optString("accountId"))
                        && a.optString("agreementNo").equals(c.str("agreementNo"))
                        && a.optString("payerActno").equals(c.str("payerActno"))) {
                    agreement = a;
                }
            }
            if (agreement == null || !"1".equals(agreement.optString("status"))) {
                throw new Fault("validation.agreement", "付款人协议不存在或已失效");
            }
            if (amount.compareTo(new BigDecimal(agreement.optString("amountUplimit"))) > 0) {
                throw new Fault("validation.amount", "金额超过协议单笔业务金额上限");
            }
            o.put("payeeId", payee.optString("accountId")).put("payeeActno", payee.optString("accountNumber"))
                    .put("payeeName", payee.optString("accountName")).put("payeeBranchName", payee.optString("branchName"))
                    .put("branchName", payee.optString("branchName"))
                    .put("agreementNo", agreement.optString("agreementNo"))
                    .put("authBusinessType", c.str("authBusinessType").isEmpty()
                            ? agreement.optString("bussinessType") : c.str("authBusinessType"))
                    .put("amountUplimit", agreement.optString("amountUplimit"))
                    .put("payerActno", agreement.optString("payerActno")).put("payerName", agreement.optString("payerName"))
                    .put("payerBranchName", agreement.optString("payerBranchName"))
                    .put("payerCnaps", agreement.optString("payerCnaps")).put("payerMobile", c.str("payerMobile"));
        }
        String payType = c.str("payType").isEmpty() ? "0" : c.str("payType");
        if ("1".equals(payType) && c.str("transTime").compareTo(c.state.today()) <= 0) {
            throw new Fault("validation.date", "预约日期必须晚于当前日期");
        }
        copy(c.params, o, "furInfo", "businessId", "smsAlert", "smsMobile", "transTime");
        o.put("amount", money(amount))
                .put("currency", c.str("currency").isEmpty() ? "001" : c.str("currency"))
                .put("payType", payType).put("submitType", "1").put("transType", transType)
                .put("transStatus", "0").put("firstOpr", op.optString("operatorName"))
                .put("customerId", c.customerId()).put("channel", "2");
        if (existing == null) {
            String now = c.state.format(TIME);
            o.put("transId", c.state.nextSeq("RR")).put("batSeq", c.state.nextSeq("B"))
                    .put("submitDate", now).put("firstSubmitDate", now);
            c.state.list(ORDERS).add(o);
        }
        c.state.stamp(o, TIME);
        return new JSONObject().put("transId", o.optString("transId")).put("transStatus", "0")
                .put("firstSubmitDate", o.optString("firstSubmitDate"));
    }

    // ---- collection agreements -------------------------------------------------------------

    private List<JSONObject> agreementsOf(Call c) throws Exception {
        String payeeId = c.account(c.req("payeeId")).optString("accountId");
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject a : c.state.list(AGREEMENTS)) {
            if (a.optString("payeeId").equals(payeeId)) {
                out.add(a);
            }
        }
        return out;
    }

    private Object tbPayers(Call c) throws Exception {
        JSONArray list = new JSONArray();
        List<String> seen = new ArrayList<>();
        for (JSONObject a : agreementsOf(c)) {
            if (!seen.contains(a.optString("payerActno"))) {
                seen.add(a.optString("payerActno"));
                list.put(pick(a, "payerActno", "payerBranchName", "payerName", "payerCnaps", "payerMobile"));
            }
        }
        return new JSONObject().put("payerList", list);
    }

    private Object tbAgreements(Call c) throws Exception {
        JSONArray list = new JSONArray();
        for (JSONObject a : agreementsOf(c)) {
            if (a.optString("payerActno").equals(c.req("payerActno")) && "1".equals(a.optString("status"))) {
                list.put(pick(a, "agreementId", "amountUplimit", "businessOrg")
                        .put("authBusinessType", a.optString("bussinessType")));
            }
        }
        return new JSONObject().put("agreementList", list);
    }

    private Object tbAgreementDetail(Call c) throws Exception {
        for (JSONObject a : agreementsOf(c)) {
            if (a.optString("agreementId").equals(c.req("agreementId"))) {
                JSONObject payee = c.account(a.optString("payeeId"));
                return pick(a, "agreementNo", "businessOrg", "payerName", "bussinessType", "amountUplimit",
                        "dayAmountLimit", "monAmountLimit", "dayCntLmt", "monCntLmt", "custCode", "status")
                        .put("payerAccno", a.optString("payerActno"))
                        .put("payeeName", payee.optString("accountName")).put("payeeActno", payee.optString("accountNumber"))
                        .put("branchName", payee.optString("branchName"));
            }
        }
        throw new Fault("validation.not_found", "协议不存在");
    }

    /**
     * Other banks' branches (E00, "bankBranches") whose name or CNAPS code holds every term sent,
     * one page from currentIndex.
     */
    private Object banks(Call c) throws Exception {
        c.operator();
        JSONArray terms = c.array("bankInfoList");
        List<JSONObject> hits = new ArrayList<>();
        for (JSONObject b : c.state.list("bankBranches")) {
            boolean all = true;
            for (int i = 0; i < terms.length(); i++) {
                JSONObject t = terms.optJSONObject(i);
                String term = t == null ? terms.optString(i) : t.optString("bankInfo");
                all &= b.optString("branchName").contains(term) || b.optString("cnapsCode").contains(term);
            }
            if (all) {
                hits.add(b);
            }
        }
        int start = Math.max(0, c.integer("currentIndex", 0));
        JSONArray list = new JSONArray();
        for (int i = start; i < hits.size() && i < start + c.integer("pageSize", 10); i++) {
            list.put(pick(hits.get(i), "branchName", "cnapsCode", "effDate", "invDate"));
        }
        return new JSONObject().put("recordNum", String.valueOf(hits.size())).put("list", list);
    }

    // ---- lists -----------------------------------------------------------------------------

    /** The customer's orders that pass the state rule and the filters sent, newest first, one page. */
    private Object page(Call c, String listKey, Predicate<JSONObject> rule) throws Exception {
        String customer = c.customerId();
        List<JSONObject> hits = new ArrayList<>();
        for (JSONObject o : c.state.list(ORDERS)) {
            if (customer.equals(o.optString("customerId")) && rule.test(o) && matches(c, o)) {
                hits.add(o);
            }
        }
        hits.sort(Comparator.comparing((JSONObject o) -> o.optString("submitDate")).reversed());
        int start = Math.max(0, c.integer("startIndex", 0));
        int size = c.integer("pageSize", 10) <= 0 ? 10 : c.integer("pageSize", 10);
        JSONArray list = new JSONArray();
        for (int i = start; i < hits.size() && i < start + size; i++) {
            list.put(summary(hits.get(i)));
        }
        return new JSONObject().put("totalNum", String.valueOf(hits.size())).put(listKey, list);
    }

    private static boolean matches(Call c, JSONObject o) {
        String status = c.str("transStatus");
        if (!status.isEmpty() && !o.optString("transStatus").equals("bank".equals(status) ? "G" : status)) {
            return false;
        }
        for (String exact : new String[] {"transType", "transId", "batSeq", "payeeActno", "payerActno"}) {
            if (!c.str(exact).isEmpty() && !c.str(exact).equals(o.optString(exact))) {
                return false;
            }
        }
        for (String id : new String[] {"payerId", "payeeId"}) {
            if (!c.str(id).isEmpty() && !"0".equals(c.str(id)) && !c.str(id).equals(o.optString(id))) {
                return false;
            }
        }
        for (String part : new String[] {"payerName", "payeeName", "firstOpr"}) {
            if (!c.str(part).isEmpty() && !o.optString(part).contains(c.str(part))) {
                return false;
            }
        }
        if (!c.str("businessId").isEmpty()
                && !java.util.Arrays.asList(c.str("businessId").split(",")).contains(o.optString("businessId"))) {
            return false;
        }
        if (!c.str("channel").isEmpty() && !"0".equals(c.str("channel")) && !c.str("channel").equals(o.optString("channel"))) {
            return false;
        }
        BigDecimal amount = new BigDecimal(o.optString("amount", "0"));
        if (!c.str("lowLimit").isEmpty() && amount.compareTo(new BigDecimal(c.str("lowLimit").replace(",", ""))) < 0) {
            return false;
        }
        if (!c.str("highLimit").isEmpty() && amount.compareTo(new BigDecimal(c.str("highLimit").replace(",", ""))) > 0) {
            return false;
        }
        String date = ("1".equals(c.str("dateType")) && !o.optString("transTime").isEmpty()
                ? o.optString("transTime") : o.optString("submitDate"));
        date = date.length() >= 10 ? date.substring(0, 10) : date;
        String end = c.str("endDate").isEmpty() ? c.str("entDate") : c.str("endDate");
        return (c.str("startDate").isEmpty() || date.compareTo(c.str("startDate")) >= 0)
                && (end.isEmpty() || date.compareTo(end) <= 0);
    }

    private static JSONObject summary(JSONObject o) throws JSONException {
        return pick(o, "transId", "businessId", "payerName", "payerActno", "payeeName", "payeeActno", "amount",
                "currency", "transType", "batSeq", "firstOpr", "transStatus", "submitDate", "transTime", "furInfo",
                "timestampTime", "timestampNanos", "returnCode")
                .put("dealDate", o.optString("transTime").isEmpty() ? o.optString("submitDate") : o.optString("transTime"))
                .put("isNeedSign", "1").put("abnormalFlag", "0");
    }

    // ---- review, authorize, sign -------------------------------------------------------------

    private Object verify(Call c) throws Exception {
        String type = c.req("verifyType");
        String next = "7".equals(type) ? "1" : "0".equals(type) ? "9" : "8".equals(type) ? "7" : null;
        if (next == null) {
            throw new Fault("validation.param", "复核类型不正确");
        }
        Batch b = new Batch(c, c.array("waitVerifyList"), "0");
        for (JSONObject o : b.ok) {
            move(c, o, next);
        }
        return b.result("verifySuccessList", "tcaSuccessList", "verifyFailList", "tcaFailList");
    }

    private Object authorize(Call c) throws Exception {
        String action = c.req("action");
        Batch b = new Batch(c, c.array("waitAuthList"), "1");
        if ("3".equals(action) || "4".equals(action)) {
            for (JSONObject o : b.ok) {
                move(c, o, "3".equals(action) ? "8" : "C");
            }
            JSONObject r = new JSONObject();
            putAuth(r, "authSuccessList", "successSumList", b.ok);
            putAuth(r, "authFailList", "failSumList", b.failed);
            return r;
        }
        if (!"5".equals(action)) {
            throw new Fault("validation.param", "授权操作类型不正确");
        }
        // Passing needs the operator's signature over the orders: they wait, named in the session
        // with the text to sign, until EntRapidRemitAuthPassSign brings it.
        // The text the key shows and signs: the orders as XML.
        StringBuilder plain = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?><transList>");
        JSONArray ids = new JSONArray();
        for (JSONObject o : b.ok) {
            plain.append("<trans><transId>").append(o.optString("transId")).append("</transId><payAcc>")
                    .append(o.optString("payerActno")).append("</payAcc><amount>").append(o.optString("amount"))
                    .append("</amount><payee>").append(o.optString("payeeName")).append("</payee><payeeAcc>")
                    .append(o.optString("payeeActno")).append("</payeeAcc></trans>");
            ids.put(o.optString("transId"));
        }
        plain.append("</transList>");
        c.session.put(PENDING_SIGN, new JSONObject().put("plain", plain.toString()).put("transIds", ids));
        JSONObject r = new JSONObject();
        putAuth(r, "authSignList", "signSumList", b.ok);
        putAuth(r, "authFailList", "failSumList", b.failed);
        return r.put("authSuccessList", new JSONArray()).put("successSumList", new JSONArray())
                .put("abnormalSumList", new JSONArray()).put("abnormalForSignSumList", new JSONArray())
                .put("_plainData", plain.toString()).put("_CertDN", "CN=" + c.operator().optString("operatorName"));
    }

    private Object sign(Call c) throws Exception {
        JSONObject pending = c.session.get(PENDING_SIGN);
        if (pending == null) {
            throw new Fault("validation.sign", "没有待签名的交易，请重新授权");
        }
        LoginHandler.checkKeyOrCode(c, pending.optString("plain"), "签名校验失败，请重新签名", true);
        c.session.put(PENDING_SIGN, null);
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < pending.optJSONArray("transIds").length(); i++) {
            ids.add(pending.optJSONArray("transIds").optString(i));
        }
        JSONArray wanted = new JSONArray();
        for (int i = 0; i < c.array("transSignList").length(); i++) {
            JSONObject item = c.array("transSignList").getJSONObject(i);
            if (!ids.contains(item.optString("transId"))) {
                throw new Fault("validation.sign", "签名内容与待授权交易不一致");
            }
            wanted.put(item);
        }
        Batch b = new Batch(c, wanted, "1");
        List<JSONObject> done = new ArrayList<>();
        List<JSONObject> scheduled = new ArrayList<>();
        for (JSONObject o : new ArrayList<>(b.ok)) {
            try {
                book(c, o, false, "付款账户可用余额不足");
            } catch (Fault f) {
                b.fail(o, f.getMessage());
                continue;
            }
            boolean later = "1".equals(o.optString("payType"));
            move(c, o, later ? "3" : PAY.equals(o.optString("transType")) ? "L" : "4");
            o.put("officialSubmitDate", c.state.format(TIME));
            (later ? scheduled : done).add(o);
        }
        JSONObject r = new JSONObject();
        putAuth(r, "authSuccessList", "successSumList", done);
        putAuth(r, "authProcessList", "processSumList", scheduled);
        putAuth(r, "authFailList", "failSumList", b.failed);
        return r;
    }

    /**
     * Moves an order's amount on the customer's own account and books the trade with the other
     * bank's side: out of the payer's for a payment, into the payee's for a collection, or back
     * (undo, a cancelled scheduled order).
     */
    private static void book(Call c, JSONObject o, boolean undo, String message) throws Exception {
        boolean pay = PAY.equals(o.optString("transType"));
        String own = pay ? "payer" : "payee", other = pay ? "payee" : "payer";
        BigDecimal amount = new BigDecimal(o.optString("amount"));
        c.state.book(c.account(o.optString(own + "Id")), pay != undo ? amount.negate() : amount, BankState.TRANSFER,
                BankState.party(o.optString(other + "Actno"), o.optString(other + "Name"), o.optString(other + "BranchName")),
                o.optString("furInfo"), o.optString("businessId"), message);
    }

    // ---- cancel, retrieve, delete, update ------------------------------------------------------

    private Object cancel(Call c) throws Exception {
        Batch b = new Batch(c, c.array("waitCancelList"), "3");
        for (JSONObject o : new ArrayList<>(b.ok)) {
            try {
                book(c, o, true, "收款账户余额不足，无法撤销");
            } catch (Fault f) {
                b.fail(o, f.getMessage());
                continue;
            }
            move(c, o, "6");
        }
        return b.result("cancelSuccessList", "successSumList", "cancelFailList", "failSumList");
    }

    private Object retrieve(Call c) throws Exception {
        Batch b = new Batch(c, c.array("waitRetrieveList"), "0", "1");
        for (JSONObject o : b.ok) {
            move(c, o, "D");
        }
        return b.result("retrieveSuccessList", "successSumList", "retrieveFailedList", "failSumList");
    }

    private Object delete(Call c) throws Exception {
        Batch b = new Batch(c, c.array("transIdList"), "7", "8");
        c.state.list(ORDERS).removeAll(b.ok);
        JSONObject r = new JSONObject();
        put(r, "successList", null, b.ok);
        put(r, "failedList", null, b.failed);
        return r.put("successNum", String.valueOf(b.ok.size())).put("successAmount", sum(b.ok))
                .put("failedNum", String.valueOf(b.failed.size())).put("failedAmount", sum(b.failed));
    }

    /** Asks the other bank about orders sent and not yet answered (L): each is then done. */
    private Object stateUpdate(Call c) throws Exception {
        int ok = 0;
        JSONArray failed = new JSONArray();
        JSONArray items = c.array("transIdList");
        for (int i = 0; i < items.length(); i++) {
            String id = items.getJSONObject(i).optString("transId");
            JSONObject o = c.own(ORDERS, "transId", id);
            if (o == null || !"L".equals(o.optString("transStatus"))) {
                failed.put(new JSONObject().put("transId", id).put("messageKey", "交易状态无需更新"));
                continue;
            }
            move(c, o, "4");
            o.put("returnDate", c.state.today());
            ok++;
        }
        return new JSONObject().put("queryStatusFlag", c.str("queryStatusFlag")).put("successSum", String.valueOf(ok))
                .put("failedSum", String.valueOf(failed.length())).put("failedTransList", failed);
    }

    // ---- the pieces ------------------------------------------------------------------------

    /**
     * The orders a batch names, split into those that may take the step (one of the customer's,
     * in one of the states, unchanged since the client read them) and those that fail, each with
     * the reason as its returnCode.
     */
    private final class Batch {
        final List<JSONObject> ok = new ArrayList<>();
        final List<JSONObject> failed = new ArrayList<>();

        Batch(Call c, JSONArray items, String... states) throws Exception {
            if (items.length() == 0) {
                throw new Fault("validation.required", "请至少选择一笔交易");
            }
            for (int i = 0; i < items.length(); i++) {
                Object item = items.get(i);
                JSONObject ref = item instanceof JSONObject ? (JSONObject) item : new JSONObject().put("transId", item);
                JSONObject o = c.own(ORDERS, "transId", ref.optString("transId"));
                if (o == null) {
                    failed.add(new JSONObject().put("transId", ref.optString("transId")).put("amount", "0")
                            .put("returnCode", "交易不存在"));
                } else if (!java.util.Arrays.asList(states).contains(o.optString("transStatus"))) {
                    fail(o, "交易状态已变化，不能执行此操作");
                } else if (!ref.optString("timestampNanos").isEmpty()
                        && !ref.optString("timestampNanos").equals(o.optString("timestampNanos"))) {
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

        JSONObject result(String okList, String okSum, String failList, String failSum) throws JSONException {
            JSONObject r = new JSONObject();
            put(r, okList, okSum, ok);
            put(r, failList, failSum, failed);
            return r;
        }
    }

    /** Puts the orders and, when sumKey is given, their count and total, as the app's lists read them. */
    private static void put(JSONObject r, String listKey, String sumKey, List<JSONObject> orders) throws JSONException {
        put(r, listKey, sumKey, orders, "001");
    }

    /** As put, the total's currency given as the authorization results read it (code, fraction). */
    private static void putAuth(JSONObject r, String listKey, String sumKey, List<JSONObject> orders) throws JSONException {
        put(r, listKey, sumKey, orders, new JSONObject().put("code", "001").put("fraction", "2").put("i18nId", "CNY"));
    }

    private static void put(JSONObject r, String listKey, String sumKey, List<JSONObject> orders, Object currency)
            throws JSONException {
        JSONArray list = new JSONArray();
        for (JSONObject o : orders) {
            list.put(summary(o).put("returnCode", o.optString("returnCode")));
        }
        r.put(listKey, list);
        if (sumKey != null) {
            JSONArray sums = new JSONArray();
            if (!orders.isEmpty()) {
                sums.put(new JSONObject().put("currency", currency).put("amount", sum(orders))
                        .put("pageCount", String.valueOf(orders.size())));
            }
            r.put(sumKey, sums);
        }
    }

    private static String sum(List<JSONObject> orders) {
        BigDecimal total = BigDecimal.ZERO;
        for (JSONObject o : orders) {
            total = total.add(new BigDecimal(o.optString("amount", "0")));
        }
        return money(total);
    }

    /** A new state, and a new stamp: the optimistic lock the app sends back with each step. */
    private static void move(Call c, JSONObject o, String status) throws JSONException {
        o.put("transStatus", status);
        c.state.stamp(o, TIME);
    }

    private static void checkStamp(JSONObject params, JSONObject o) throws Fault {
        String sent = params.optString("timestampNanos");
        if (!sent.isEmpty() && !sent.equals(o.optString("timestampNanos"))) {
            throw new Fault("validation.stamp", "交易信息已被修改，请刷新后重试");
        }
    }

    /** One of the customer's orders, all its fields (EntRapidRemitQueryDetail). */
    private static JSONObject order(Call c, String transId) throws Exception {
        JSONObject o = c.own(ORDERS, "transId", transId, "交易不存在：" + transId);
        if (!o.has("feeAmount")) {
            o.put("feeAmount", "0.00");
        }
        return o;
    }

    /** Copies the fields the request has (as sent). */
    private static void copy(JSONObject from, JSONObject to, String... keys) throws JSONException {
        for (String k : keys) {
            if (from.has(k)) {
                to.put(k, from.opt(k));
            }
        }
    }

    private static void require(JSONObject o, String key, String message) throws Fault {
        if (o.optString(key).trim().isEmpty()) {
            throw new Fault("validation.required", message);
        }
    }
}

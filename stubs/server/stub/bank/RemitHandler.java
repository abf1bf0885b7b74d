/*
 * Part of the bank server stand-in (not the bank's code): the remittance area (E03, non-rapid).
 * Orders (list "remitOrders") are created by the consign methods and move through the states of
 * trans_status: submitted to review (0) -> to authorize (1) -> done (4 in-bank, A other bank, to
 * be queried for arrival) / scheduled (3, settled when its time has come, 5 if it then fails), or
 * returned (7 by the reviewer, 8 by the authorizer, D retrieved by the submitter) -> modified
 * (back to 0) or deleted (6); cancelled (6); refused (9 by the reviewer, C by the authorizer).
 * Completion moves money between the seeded accounts, booking a trade on each (BankState.book).
 * Also serves the area's payees ("payees", "dirPayees"), branches ("bankBranches"), templates
 * ("remitTemplates"), common purposes ("furInfos") and the message board / handler lists the detail
 * views read. Payees at the bank are the seeded "accounts" and "personalAccounts".
 */
package stub.bank;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stub.bank.BankState.FEE;
import static stub.bank.BankState.MILLIS;
import static stub.bank.BankState.TIME;
import static stub.bank.BankState.TRANSFER;
import static stub.bank.BankState.checkAvailable;
import static stub.bank.BankState.money;
import static stub.bank.BankState.party;

public final class RemitHandler implements BankServer.Area {
    static final String ORDERS = "remitOrders";
    static final String TO_REVIEW = "0", TO_AUTHORIZE = "1", SCHEDULED = "3", DONE = "4", FAILED = "5",
            CANCELLED = "6", REVIEW_RETURNED = "7", AUTH_RETURNED = "8", REVIEW_REFUSED = "9", AUTH_REFUSED = "C",
            RETRIEVED = "D", TO_QUERY = "A";
    static final List<String> MODIFIABLE = Arrays.asList(REVIEW_RETURNED, AUTH_RETURNED, RETRIEVED);

    @Override
    public void register(BankServer server) {
        server.on("EntCgtConsignSubmit", c -> consign(c, "1"));
        server.on("EntTptConsignSubmit", c -> consign(c, "2"));
        server.on("EntDcgConsignSubmit", c -> consign(c, "3"));
        server.on("EntCgtModSubmit", c -> modify(c, "1"));
        server.on("EntTptModSubmit", c -> modify(c, "2"));
        server.on("EntDcgModSubmit", c -> modify(c, "3"));
        server.on("EntTransFeeDetail", this::fee);
        server.on("EntTransFeeDetailNew", this::fee);
        server.on("EntRemitModifyList", c -> page(c, filter(c, MODIFIABLE), "transList"));
        server.on("EntRemitModDelete", this::modDelete);
        // The review list's transType is the order's origin ("1" new orders), not its kind.
        server.on("EntRemitWaitVerifyList", c -> page(c, filter(c, Arrays.asList(TO_REVIEW), false), "waitVerifyList"));
        server.on("EntRemitVerifySubmit", this::verify);
        server.on("EntRemitWaitAuthList", c -> page(c, filter(c, Arrays.asList(TO_AUTHORIZE)), "waitAuthList"));
        server.on("EntRemitAuth", this::auth);
        server.on("EntRemitAuthPassSign", this::authPassSign);
        server.on("EntRemitWaitCancelList", c -> page(c, mine(c, filter(c, Arrays.asList(TO_REVIEW, TO_AUTHORIZE))), "waitCancelList"));
        server.on("EntRemitCancelSubmit", c -> withdraw(c, "waitCancelList", CANCELLED, "cancel"));
        server.on("EntRemitCancelList", c -> page(c, mine(c, filter(c, Arrays.asList(TO_REVIEW, TO_AUTHORIZE))), "transList"));
        server.on("EntRemitRetrieveSubmit", c -> withdraw(c, "waitRetrieveList", RETRIEVED, "retrieve"));
        server.on("EntRemitQueryList", c -> page(c, filter(c, null), "queryList"));
        server.on("EntRemitQueryDetail", this::detail);
        server.on("EntRemitQueryArrive", this::arrive);
        server.on("EntRemitCountReturnRemitTrans", this::countReturned);
        server.on("EntRemitPayeeQueryList", this::payees);
        server.on("EntRemitBankPayeeList", this::bankPayees);
        server.on("EntRemitQueryBankInfoList", this::branches);
        server.on("EntRemitDirPayeeList", this::dirPayees);
        server.on("EntRemitUnDirPayeeList", this::unDirPayees);
        server.on("EntRemitDirPayeeAdd", this::dirPayeeAdd);
        server.on("EntRemitDirPayeeDelete", this::dirPayeeDelete);
        server.on("EntTransTemplateList", this::templates);
        server.on("EntNormalFurQueryList", this::uses);
        server.on("EntRemitQueryOtherOprList", this::otherOperators);
        server.on("EntOprQueryList", this::operators);
        server.on("EntMsgBoardQueryList", this::messages);
        server.on("EntMsgBoardSubmit", this::messageSubmit);
        server.on("EntMsgBoardBatchSubmit", this::messageBatchSubmit);
        server.on("EntHandlerInfoQueryList", this::handlers);
    }

    // ---------------------------------------------------------------- consign and modify

    private Object consign(Call c, String transType) throws Exception {
        JSONObject op = c.operator();
        JSONObject order = new JSONObject();
        fill(c, order, transType);
        String now = c.state.format(TIME);
        order.put("transId", c.state.nextSeq("9"));
        order.put("customerId", c.customerId());
        order.put("transType", transType);
        order.put("batSeq", "0");
        order.put("submitType", "1");
        order.put("channel", "1");
        order.put("firstOprId", op.optString("operatorId"));
        order.put("firstOpr", op.optString("operatorName"));
        order.put("firstSubmitDate", now);
        order.put("handlers", new JSONArray());
        savePayeeAndTemplate(c, order);
        move(c, order, TO_REVIEW, "经办");
        c.state.list(ORDERS).add(order);
        return submitted(order);
    }

    private Object modify(Call c, String transType) throws Exception {
        JSONObject order = current(c, c.params, MODIFIABLE, "交易当前状态不允许修改");
        if (!transType.equals(order.optString("transType"))) {
            throw new Fault("validation.trans_type", "交易类型与修改的交易不符");
        }
        fill(c, order, transType);
        savePayeeAndTemplate(c, order);
        move(c, order, TO_REVIEW, "修改");
        return submitted(order);
    }

    private static JSONObject submitted(JSONObject order) throws JSONException {
        return new JSONObject().put("transId", order.optString("transId"))
                .put("transStatus", order.optString("transStatus"))
                .put("firstSubmitDate", order.optString("firstSubmitDate"));
    }

    /** Checks the request against the accounts, payees and rules, and copies it into the order. */
    private void fill(Call c, JSONObject order, String transType) throws Exception {
        c.checkToken();
        JSONObject payer = payerAccount(c, c.req("payerId"));
        BigDecimal amount = c.amount("amount");
        String currency = c.str("currency").isEmpty() ? payer.optString("currencyCode") : c.str("currency");
        if (!currency.equals(payer.optString("currencyCode"))) {
            throw new Fault("validation.currency", "汇款币种与付款账户币种不符");
        }
        JSONObject payee;
        if ("3".equals(transType)) {
            JSONObject dir = c.state.find("dirPayees", "key", c.str("payerId") + "/" + c.req("payeeId"));
            if (dir == null) {
                throw new Fault("validation.dir_payee", "收款人不是该付款账户的定向收款人");
            }
            payee = c.state.require("payees", "payeeId", c.str("payeeId"), "收款人不存在");
        } else {
            payee = new JSONObject().put("payeeId", c.str("payeeId")).put("payeeActno", c.req("payeeActno"))
                    .put("payeeName", c.req("payeeName")).put("bocFlag", c.str("bocFlag"))
                    .put("cnapsCode", c.str("cnapsCode")).put("branchName", c.str("branchName"));
        }
        String bocFlag = payee.optString("bocFlag", "1");
        String branch = payee.optString("branchName");
        if ("1".equals(bocFlag)) {
            JSONObject acc = bocAccount(c.state, payee.optString("payeeActno"));
            if (acc == null) {
                throw new Fault("validation.payee_account", "收款账户不存在：" + payee.optString("payeeActno"));
            }
            if (!acc.optString("accountName").equals(payee.optString("payeeName"))) {
                throw new Fault("validation.payee_name", "收款人户名与账号不符");
            }
            if (acc.optString("accountNumber").equals(payer.optString("accountNumber"))) {
                throw new Fault("validation.same_account", "收款账户不能与付款账户相同");
            }
            branch = acc.optString("branchName");
        } else {
            JSONObject b = c.state.find("bankBranches", "cnapsCode", payee.optString("cnapsCode"));
            if (b == null) {
                throw new Fault("validation.cnaps", "收款人开户行行号无效");
            }
            branch = b.optString("branchName");
        }
        JSONObject feeAccount = c.str("feeAccountId").isEmpty() ? payer : payerAccount(c, c.str("feeAccountId"));
        String payType = c.str("payType").isEmpty() ? "0" : c.str("payType");
        String transTime = c.str("transTime");
        if ("1".equals(payType)) {
            if (parse(transTime) == null || !parse(transTime).after(c.state.now())) {
                throw new Fault("validation.trans_time", "预约执行时间必须晚于当前时间");
            }
        } else {
            transTime = "";
        }
        BigDecimal fee = fee(amount, c.str("bankPriority"), bocFlag);
        checkFunds(payer, feeAccount, amount, fee);
        order.put("payerId", payer.optString("accountId")).put("payerActno", payer.optString("accountNumber"))
                .put("payerName", payer.optString("accountName")).put("payerBranchName", payer.optString("branchName"))
                .put("isContractAcc", c.str("isContractAcc")).put("payeeId", payee.optString("payeeId"))
                .put("payeeActno", payee.optString("payeeActno")).put("payeeName", payee.optString("payeeName"))
                .put("bocFlag", bocFlag).put("cnapsCode", payee.optString("cnapsCode")).put("payeeBranchName", branch)
                .put("payeeFlag", "1".equals(bocFlag) ? "0" : "1")
                .put("amount", money(amount)).put("currency", currency).put("bankPriority", c.str("bankPriority"))
                .put("furInfo", c.str("furInfo")).put("businessId", c.str("businessId"))
                .put("feeAccountId", feeAccount.optString("accountId")).put("feeActno", feeAccount.optString("accountNumber"))
                .put("feeAmount", money(fee)).put("payType", payType).put("transTime", transTime)
                .put("smsAlert", c.str("smsAlert")).put("smsMobile", c.str("smsMobile"))
                .put("smsOprAlert", c.str("smsOprAlert")).put("smsOprName", c.str("smsOprName"))
                .put("smsOprMobile", c.str("smsOprMobile")).put("returnCode", "");
    }

    private void savePayeeAndTemplate(Call c, JSONObject order) throws Exception {
        if ("0".equals(c.str("savePayee")) && "0".equals(c.str("payeeId"))
                && findPayee(c, order.optString("payeeActno")) == null) {
            JSONObject p = new JSONObject().put("payeeId", c.state.nextSeq("8")).put("customerId", c.customerId())
                    .put("payeeName", order.optString("payeeName")).put("payeeActno", order.optString("payeeActno"))
                    .put("payeeAlias", order.optString("payeeName")).put("bocFlag", order.optString("bocFlag"))
                    .put("branchName", order.optString("payeeBranchName")).put("cnapsCode", order.optString("cnapsCode"))
                    .put("payeeType", "1").put("smsMobile", order.optString("smsMobile"));
            c.state.list("payees").add(p);
            order.put("payeeId", p.optString("payeeId"));
        }
        if ("0".equals(c.str("isUsedFur")) && !c.str("furInfo").isEmpty() && usesOf(c, order.optString("transType")).stream()
                .noneMatch(u -> c.str("furInfo").equals(u.optString("furInfo")))) {
            c.state.list("furInfos").add(new JSONObject().put("customerId", c.customerId())
                    .put("transType", order.optString("transType")).put("furInfo", c.str("furInfo")));
        }
        if ("0".equals(c.str("isSaveTemplate"))) {
            String name = c.req("templateName");
            List<JSONObject> mine = templatesOf(c, order.optString("transType"));
            if (mine.size() >= 5) {
                throw new Fault("validation.template_full", "交易模板已达上限，无法保存");
            }
            for (JSONObject t : mine) {
                if (name.equals(t.optString("templateName"))) {
                    throw new Fault("validation.template_name", "模板名称已存在");
                }
            }
            JSONObject t = new JSONObject(order.toString());
            t.remove("handlers");
            t.put("templateId", c.state.nextSeq("7")).put("templateName", name).put("bussinessId", order.optString("businessId"))
                    .put("branchName", order.optString("payeeBranchName")).put("smsTelephone", order.optString("smsMobile"))
                    .put("feeName", order.optString("payerName")).put("feeBranchName", order.optString("payerBranchName"));
            c.state.list("remitTemplates").add(t);
        }
    }

    private Object fee(Call c) throws Exception {
        JSONObject payer = payerAccount(c, c.req("payerId"));
        BigDecimal amount = c.amount("amount");
        String bocFlag = c.str("bocFlag").isEmpty() ? "1" : c.str("bocFlag");
        BigDecimal total = fee(amount, c.str("bankPriority"), bocFlag);
        JSONObject res = new JSONObject().put("totalFee", money(total)).put("activeFee", money(total))
                .put("currency", payer.optString("currencyCode")).put("returnCode", "");
        if (amount.compareTo(new BigDecimal(payer.optString("availableBalance", "0"))) > 0) {
            res.put("returnCode", "付款账户可用余额不足").put("returnMessage", "付款账户可用余额不足");
        }
        return res;
    }

    /** The bank's tariff: by amount band, doubled for urgent, nothing within the bank below 50,000. */
    static BigDecimal fee(BigDecimal amount, String priority, String bocFlag) {
        BigDecimal f;
        if (amount.compareTo(new BigDecimal("10000")) <= 0) {
            f = new BigDecimal("5");
        } else if (amount.compareTo(new BigDecimal("100000")) <= 0) {
            f = new BigDecimal("10");
        } else if (amount.compareTo(new BigDecimal("500000")) <= 0) {
            f = new BigDecimal("15");
        } else if (amount.compareTo(new BigDecimal("1000000")) <= 0) {
            f = new BigDecimal("20");
        } else {
            f = amount.multiply(new BigDecimal("0.00002")).min(new BigDecimal("200")).max(new BigDecimal("20"));
        }
        if ("1".equals(bocFlag) && amount.compareTo(new BigDecimal("50000")) <= 0) {
            f = BigDecimal.ZERO;
        }
        return "1".equals(priority) ? f.multiply(new BigDecimal("2")) : f;
    }

    private static void checkFunds(JSONObject payer, JSONObject feeAccount, BigDecimal amount, BigDecimal fee) throws Fault {
        checkAvailable(payer, payer == feeAccount ? amount.add(fee) : amount, "付款账户可用余额不足");
        if (payer != feeAccount) {
            checkAvailable(feeAccount, fee, "扣费账户可用余额不足");
        }
    }

    // ---------------------------------------------------------------- review, authorize, complete

    private Object verify(Call c) throws Exception {
        c.checkToken();
        c.operator();
        String type = c.req("verifyType");
        String next = "7".equals(type) ? TO_AUTHORIZE : "8".equals(type) ? REVIEW_RETURNED : "0".equals(type) ? REVIEW_REFUSED : null;
        if (next == null) {
            throw new Fault("validation.verify_type", "复核类型无效：" + type);
        }
        JSONArray ok = new JSONArray(), failed = new JSONArray();
        for (JSONObject item : items(c, "waitVerifyList")) {
            JSONObject o = find(c, item.optString("transId"));
            String why = stale(o, item, Arrays.asList(TO_REVIEW));
            if (why == null) {
                move(c, o, next, "7".equals(type) ? "复核通过" : "8".equals(type) ? "复核退回" : "复核拒绝");
                ok.put(row(o, false));
            } else {
                failed.put(row(o == null ? item : o, false).put("returnCode", why));
            }
        }
        return new JSONObject().put("verifySuccessList", ok).put("verifyFailList", failed)
                .put("tcaSuccessList", sums(ok)).put("tcaFailList", sums(failed));
    }

    private Object auth(Call c) throws Exception {
        c.checkToken();
        JSONObject op = c.operator();
        String action = c.req("action");
        JSONArray ok = new JSONArray(), failed = new JSONArray(), toSign = new JSONArray();
        StringBuilder plain = new StringBuilder();
        for (JSONObject item : items(c, "waitAuthList")) {
            JSONObject o = find(c, item.optString("transId"));
            String why = stale(o, item, Arrays.asList(TO_AUTHORIZE));
            if (why != null) {
                failed.put(row(o == null ? item : o, false).put("returnCode", why));
            } else if ("5".equals(action)) {
                toSign.put(row(o, true));
                plain.append(plainLine(o));
            } else if ("3".equals(action) || "4".equals(action)) {
                move(c, o, "3".equals(action) ? AUTH_RETURNED : AUTH_REFUSED, "3".equals(action) ? "授权退回" : "授权拒绝");
                ok.put(row(o, false));
            } else {
                throw new Fault("validation.action", "授权操作类型无效：" + action);
            }
        }
        // What the authorizer confirms (the key shows it and signs it, or the e-token code vouches
        // for it) is kept with the session and checked by EntRemitAuthPassSign.
        String plainData = signText(plain);
        c.session.put("remitAuthPlain", plainData);
        return new JSONObject().put("authSuccessList", ok).put("successSumList", sums(ok))
                .put("authFailList", failed).put("failSumList", sums(failed))
                .put("authSignList", toSign).put("signSumList", sums(toSign))
                .put("abnormalSumList", new JSONArray()).put("abnormalForSignSumList", new JSONArray())
                .put("_plainData", plainData).put("_certDN", op.optString("certDN", ""));
    }

    private Object authPassSign(Call c) throws Exception {
        c.checkToken();
        JSONObject op = c.operator();
        String plain = c.session.get("remitAuthPlain");
        List<JSONObject> items = items(c, "transSignList");
        StringBuilder now = new StringBuilder();
        for (JSONObject item : items) {
            JSONObject o = find(c, item.optString("transId"));
            if (o != null) {
                now.append(plainLine(o));
            }
        }
        if (plain == null || now.length() == 0 || !plain.equals(signText(now))) {
            throw new Fault("validation.sign_data", "授权交易与确认内容不符，请重新授权");
        }
        if (!c.str("_signedData").isEmpty()) {
            verifySignature(op, plain, c.str("_signedData"));
        } else {
            LoginHandler.checkDynamicCode(c, op, c.str("Otp"), c.str("Otp_RC"));
        }
        c.session.put("remitAuthPlain", null);
        JSONArray ok = new JSONArray(), failed = new JSONArray(), process = new JSONArray();
        for (JSONObject item : items) {
            JSONObject o = find(c, item.optString("transId"));
            String why = stale(o, item, Arrays.asList(TO_AUTHORIZE));
            if (why == null) {
                why = complete(c, o);
            }
            if (why != null) {
                failed.put(row(o == null ? item : o, false).put("returnCode", why));
            } else if (SCHEDULED.equals(o.optString("transStatus"))) {
                process.put(row(o, false));
            } else {
                ok.put(row(o, false));
            }
        }
        return new JSONObject().put("authSuccessList", ok).put("successSumList", sums(ok))
                .put("authFailList", failed).put("failSumList", sums(failed))
                .put("authProcessList", process).put("processSumList", sums(process));
    }

    /** The authorizer holds a key, and it signed exactly what EntRemitAuth gave out. */
    private static void verifySignature(JSONObject op, String plain, String signed) throws Fault {
        if (op.optString("caSerial").isEmpty()) {
            throw new Fault("validation.sign", "操作员未绑定证书，不能使用证书授权");
        }
        LoginHandler.verify(signed, plain.getBytes(java.nio.charset.StandardCharsets.UTF_8), "签名验证失败，请重新授权");
    }


    /** One order as the key shows it for confirmation: its fields as name/value pairs. */
    private static String plainLine(JSONObject o) {
        StringBuilder d = new StringBuilder("<D>");
        String[][] fields = {{"交易编号", "transId"}, {"付款账号", "payerActno"}, {"收款账号", "payeeActno"},
                {"收款人名称", "payeeName"}, {"金额", "amount"}, {"币种", "currency"}};
        for (String[] f : fields) {
            d.append("<M><k>").append(f[0]).append("</k><v>").append(o.optString(f[1])).append("</v></M>");
        }
        return d.append("</D>").toString();
    }

    /** The text a key signs: an XML document the key can show, one D element per order. */
    private static String signText(CharSequence orders) {
        return orders.length() == 0 ? "" : "<?xml version=\"1.0\" encoding=\"UTF-8\"?><T>" + orders + "</T>";
    }

    /** Authorized: scheduled orders wait for their time, the others move the money now. */
    private String complete(Call c, JSONObject o) throws Exception {
        Date due = parse(o.optString("transTime"));
        if ("1".equals(o.optString("payType")) && due != null && due.after(c.state.now())) {
            move(c, o, SCHEDULED, "授权通过");
            return null;
        }
        String why = settle(c.state, o);
        if (why == null) {
            move(c, o, "1".equals(o.optString("bocFlag")) ? DONE : TO_QUERY, "授权通过");
        }
        return why;
    }

    /** Debits the payer (and the fee), credits an in-bank payee; a refusal leaves the balances alone. */
    static String settle(BankState state, JSONObject o) throws Exception {
        JSONObject payer = state.find("accounts", "accountId", o.optString("payerId"));
        JSONObject feeAcc = state.find("accounts", "accountId", o.optString("feeAccountId"));
        if (payer == null || feeAcc == null) {
            return "付款账户不存在";
        }
        BigDecimal amount = new BigDecimal(o.optString("amount"));
        BigDecimal fee = new BigDecimal(o.optString("feeAmount", "0"));
        try {
            checkFunds(payer, feeAcc, amount, fee);
        } catch (Fault f) {
            return f.getMessage();
        }
        String use = o.optString("furInfo"), business = o.optString("businessId");
        state.book(payer, amount.negate(), TRANSFER, party(o.optString("payeeActno"), o.optString("payeeName"),
                o.optString("payeeBranchName")), use, business, "付款账户余额不足");
        state.book(feeAcc, fee.negate(), FEE, party("", "手续费", ""), "汇款手续费", business, "扣费账户余额不足");
        JSONObject payee = "1".equals(o.optString("bocFlag")) ? bocAccount(state, o.optString("payeeActno")) : null;
        if (payee != null) {
            state.book(payee, amount, TRANSFER, payer, use, business, "");
        }
        o.put("officialSubmitDate", state.format(TIME));
        return null;
    }

    /** An account with the bank: a corporate one, or a person's ("personalAccounts"). */
    static JSONObject bocAccount(BankState state, String number) {
        JSONObject acc = state.find("accounts", "accountNumber", number);
        return acc != null ? acc : state.find("personalAccounts", "accountNumber", number);
    }

    /** Scheduled orders whose time has come are settled before any list is read. */
    private void settleDue(Call c) throws Exception {
        for (JSONObject o : c.state.list(ORDERS)) {
            Date due = parse(o.optString("transTime"));
            if (SCHEDULED.equals(o.optString("transStatus")) && due != null && !due.after(c.state.now())) {
                String why = settle(c.state, o);
                o.put("returnCode", why == null ? "" : why);
                move(c, o, why != null ? FAILED : "1".equals(o.optString("bocFlag")) ? DONE : TO_QUERY, "预约执行");
            }
        }
    }

    // ---------------------------------------------------------------- cancel, retrieve, delete

    private Object withdraw(Call c, String listKey, String next, String kind) throws Exception {
        c.checkToken();
        JSONObject op = c.operator();
        boolean cancel = "cancel".equals(kind);
        JSONArray ok = new JSONArray(), failed = new JSONArray();
        for (JSONObject item : items(c, listKey)) {
            JSONObject o = find(c, item.optString("transId"));
            String why = stale(o, item, Arrays.asList(TO_REVIEW, TO_AUTHORIZE));
            if (why == null && !op.optString("operatorId").equals(o.optString("firstOprId"))) {
                why = "只能撤销本人经办的交易";
            }
            if (why == null) {
                move(c, o, next, cancel ? "撤销" : "撤回");
                ok.put(row(o, false));
            } else {
                failed.put(row(o == null ? item : o, false).put("returnCode", why));
            }
        }
        return cancel
                ? new JSONObject().put("cancelSuccessList", ok).put("cancelFailList", failed)
                        .put("successSumList", sums(ok)).put("failSumList", sums(failed))
                : new JSONObject().put("retrieveSuccessList", ok).put("retrieveFailedList", failed)
                        .put("successSumList", sums(ok)).put("failSumList", sums(failed));
    }

    private Object modDelete(Call c) throws Exception {
        c.operator();
        JSONArray ok = new JSONArray(), failed = new JSONArray();
        BigDecimal okSum = BigDecimal.ZERO, failSum = BigDecimal.ZERO;
        for (JSONObject item : items(c, "transIdList")) {
            JSONObject o = find(c, item.optString("transId"));
            String why = stale(o, item, MODIFIABLE);
            if (why == null) {
                move(c, o, CANCELLED, "删除");
                ok.put(row(o, false));
                okSum = okSum.add(new BigDecimal(o.optString("amount")));
            } else {
                failed.put(row(o == null ? item : o, false).put("returnCode", why));
                failSum = failSum.add(new BigDecimal(o == null ? "0" : o.optString("amount")));
            }
        }
        return new JSONObject().put("successList", ok).put("successNum", String.valueOf(ok.length()))
                .put("successAmount", money(okSum)).put("failedList", failed)
                .put("failedNum", String.valueOf(failed.length())).put("failedAmount", money(failSum));
    }

    // ---------------------------------------------------------------- queries

    private Object detail(Call c) throws Exception {
        settleDue(c);
        JSONObject o = find(c, c.req("transId"));
        if (o == null) {
            throw new Fault("validation.not_found", "交易不存在：" + c.str("transId"));
        }
        JSONObject d = new JSONObject(o.toString());
        d.remove("handlers");
        d.put("submitType", o.optString("submitType", "1")).put("businessType", o.optString("transType"))
                .put("returnDate", o.optString("returnDate")).put("bankCode", "1".equals(o.optString("bocFlag")) ? "104" : "");
        return d;
    }

    private Object arrive(Call c) throws Exception {
        JSONObject o = find(c, c.req("transId"));
        if (o == null) {
            throw new Fault("validation.not_found", "交易不存在：" + c.str("transId"));
        }
        // An other-bank transfer is credited by the payee's bank a day after it left.
        Date sent = parse(o.optString("officialSubmitDate"));
        boolean in = TO_QUERY.equals(o.optString("transStatus")) && sent != null
                && c.state.now().getTime() - sent.getTime() >= 24L * 3600 * 1000;
        return new JSONObject().put("arrive", in ? "1" : "0")
                .put("arriveDate", in ? new SimpleDateFormat(TIME).format(new Date(sent.getTime() + 24L * 3600 * 1000)) : "");
    }

    private Object countReturned(Call c) throws Exception {
        int n = 0;
        for (JSONObject o : c.state.list(ORDERS)) {
            if (c.customerId().equals(o.optString("customerId")) && "1".equals(o.optString("returnRemitStatus"))
                    && inDates(o.optString("returnRemitDate"), c.str("startDate"), c.str("endDate"))) {
                n++;
            }
        }
        return new JSONObject().put("serviceType", c.str("serviceType")).put("returnRemitStatus", "1")
                .put("taskCount", String.valueOf(n));
    }

    /** The customer's orders in the given states (all when null) matching the request's filters. */
    private List<JSONObject> filter(Call c, List<String> states) throws Exception {
        return filter(c, states, true);
    }

    private List<JSONObject> filter(Call c, List<String> states, boolean byKind) throws Exception {
        c.operator();
        settleDue(c);
        List<JSONObject> out = new ArrayList<>();
        String status = c.str("transStatus");
        for (JSONObject o : c.state.list(ORDERS)) {
            String s = o.optString("transStatus");
            if (!c.customerId().equals(o.optString("customerId")) || (states != null && !states.contains(s))
                    || (states == null && (CANCELLED.equals(s) && "删除".equals(lastAction(o))))) {
                continue;
            }
            if (!status.isEmpty() && !status.equals(s) && !("R".equals(status) && "1".equals(o.optString("returnRemitStatus")))) {
                continue;
            }
            if (byKind && !any(c, "transType", "0", o) || !any(c, "payerId", "0", o) || !any(c, "transId", "", o)
                    || !any(c, "batSeq", "", o) || !any(c, "businessId", "", o) || !any(c, "payeeActno", "", o)
                    || !c.str("payeeName").isEmpty() && !o.optString("payeeName").contains(c.str("payeeName"))
                    || !c.str("payerName").isEmpty() && !o.optString("payerName").contains(c.str("payerName"))
                    || !c.str("firstOpr").isEmpty() && !c.str("firstOpr").equals(o.optString("firstOpr"))
                            && !c.str("firstOpr").equals(o.optString("firstOprId"))) {
                continue;
            }
            BigDecimal amount = new BigDecimal(o.optString("amount"));
            if (!c.str("lowLimit").isEmpty() && amount.compareTo(new BigDecimal(c.str("lowLimit"))) < 0
                    || !c.str("highLimit").isEmpty() && amount.compareTo(new BigDecimal(c.str("highLimit"))) > 0) {
                continue;
            }
            String date = "3".equals(c.str("dateType")) ? o.optString("returnRemitDate") : o.optString("submitDate");
            if (!inDates(date, c.str("startDate"), c.str("endDate"))) {
                continue;
            }
            out.add(o);
        }
        String order = c.str("order");
        Comparator<JSONObject> by = "0".equals(order) ? Comparator.comparing(o -> o.optString("payerName"))
                : "1".equals(order) ? Comparator.comparing(o -> new BigDecimal(o.optString("amount")))
                : Comparator.comparing(o -> o.optString("submitDate"));
        out.sort("1".equals(c.str("orderType")) || order.isEmpty() ? by.reversed() : by);
        return out;
    }

    /** Orders first submitted by the operator on this session. */
    private static List<JSONObject> mine(Call c, List<JSONObject> list) throws Fault {
        String id = c.operator().optString("operatorId");
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject o : list) {
            if (id.equals(o.optString("firstOprId"))) {
                out.add(o);
            }
        }
        return out;
    }

    private static boolean any(Call c, String key, String all, JSONObject o) {
        String v = c.str(key);
        return v.isEmpty() || v.equals(all) || v.equals(o.optString(key));
    }

    private static boolean inDates(String date, String start, String end) {
        String d = date.length() >= 10 ? date.substring(0, 10).replace('-', '/') : date;
        return (start.isEmpty() || d.compareTo(start.replace('-', '/')) >= 0)
                && (end.isEmpty() || d.compareTo(end.replace('-', '/')) <= 0);
    }

    private static Object page(Call c, List<JSONObject> list, String key) throws Exception {
        int start = Math.max(0, c.integer("startIndex", c.integer("currentIndex", 0)));
        int size = c.integer("pageSize", 50);
        JSONArray rows = new JSONArray();
        for (int i = start; i < list.size() && i < start + size; i++) {
            rows.put(row(list.get(i), true));
        }
        return new JSONObject().put("totalNum", String.valueOf(list.size())).put(key, rows);
    }

    /** An order as the list models read it. */
    private static JSONObject row(JSONObject o, boolean withStamp) throws JSONException {
        JSONObject r = new JSONObject();
        for (String k : new String[] {"transId", "businessId", "payerName", "payerActno", "payeeName", "payeeActno",
                "amount", "currency", "transType", "batSeq", "transStatus", "submitDate", "transTime", "furInfo",
                "firstOpr", "returnCode", "dealDate"}) {
            r.put(k, o.optString(k));
        }
        r.put("isNeedSign", "1").put("abnormalFlag", "0");
        if (withStamp) {
            r.put("timestampTime", o.optString("timestampTime")).put("timestampNanos", o.optString("timestampNanos"));
        }
        return r;
    }

    /** Count and total per currency. */
    private static JSONArray sums(JSONArray rows) throws JSONException {
        Map<String, BigDecimal> amount = new LinkedHashMap<>();
        Map<String, Integer> count = new LinkedHashMap<>();
        for (int i = 0; i < rows.length(); i++) {
            JSONObject r = rows.getJSONObject(i);
            String cur = r.optString("currency", "001");
            amount.merge(cur, new BigDecimal(r.optString("amount", "0").isEmpty() ? "0" : r.optString("amount")), BigDecimal::add);
            count.merge(cur, 1, Integer::sum);
        }
        JSONArray out = new JSONArray();
        for (String cur : amount.keySet()) {
            out.put(new JSONObject().put("currency", cur).put("amount", money(amount.get(cur)))
                    .put("pageCount", String.valueOf(count.get(cur))));
        }
        return out;
    }

    // ---------------------------------------------------------------- payees, branches, templates

    private Object payees(Call c) throws Exception {
        c.operator();
        List<JSONObject> list = new ArrayList<>();
        JSONArray names = c.array("payeeNameList");
        for (JSONObject p : c.state.list("payees")) {
            if (!c.customerId().equals(p.optString("customerId"))
                    || !c.str("payeeActno").isEmpty() && !p.optString("payeeActno").contains(c.str("payeeActno"))
                    || !c.str("payeeAlias").isEmpty() && !p.optString("payeeAlias").contains(c.str("payeeAlias"))
                    || !c.str("payeeName").isEmpty() && !p.optString("payeeName").contains(c.str("payeeName"))) {
                continue;
            }
            boolean all = true;
            for (int i = 0; i < names.length(); i++) {
                JSONObject name = names.optJSONObject(i);
                all &= p.optString("payeeName").contains(name == null ? names.optString(i) : name.optString("payeeName"));
            }
            if (all) {
                list.add(p);
            }
        }
        int start = c.integer("startIndex", 0), size = c.integer("pageSize", 50);
        JSONArray rows = new JSONArray();
        for (int i = start; i < list.size() && i < start + size; i++) {
            rows.put(list.get(i));
        }
        return new JSONObject().put("totalNum", String.valueOf(list.size())).put("payeeList", rows);
    }

    /** Payees whose account is with the bank: the directional payees of the payer, for directional remittance. */
    private Object bankPayees(Call c) throws Exception {
        c.operator();
        JSONArray rows = new JSONArray();
        for (JSONObject p : dirOf(c, c.str("payerId"))) {
            if ("1".equals(p.optString("bocFlag", "1"))) {
                rows.put(new JSONObject().put("payeeId", p.optString("payeeId")).put("businessType", "1")
                        .put("payeeAlias", p.optString("payeeAlias")).put("payeeActno", p.optString("payeeActno"))
                        .put("payeeBranchName", p.optString("branchName")));
            }
        }
        return new JSONObject().put("payeeList", rows);
    }

    private Object branches(Call c) throws Exception {
        List<JSONObject> list = new ArrayList<>();
        JSONArray terms = c.array("bankInfoList");
        for (JSONObject b : c.state.list("bankBranches")) {
            if (!c.str("bankCode").isEmpty() && !c.str("bankCode").equals(b.optString("bankCode"))) {
                continue;
            }
            boolean all = true;
            for (int i = 0; i < terms.length(); i++) {
                String t = terms.optString(i);
                all &= b.optString("branchName").contains(t) || b.optString("cnapsCode").contains(t);
            }
            if (all) {
                list.add(b);
            }
        }
        int start = c.integer("currentIndex", 0), size = c.integer("pageSize", 50);
        JSONArray rows = new JSONArray();
        for (int i = start; i < list.size() && i < start + size; i++) {
            rows.put(list.get(i));
        }
        return new JSONObject().put("recordNum", String.valueOf(list.size())).put("list", rows);
    }

    private List<JSONObject> dirOf(Call c, String payerId) throws Exception {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject d : c.state.list("dirPayees")) {
            if (payerId.equals(d.optString("payerId"))) {
                JSONObject p = c.state.find("payees", "payeeId", d.optString("payeeId"));
                if (p != null) {
                    out.add(p);
                }
            }
        }
        return out;
    }

    private Object dirPayees(Call c) throws Exception {
        c.operator();
        payerAccount(c, c.req("payerId"));
        JSONArray rows = new JSONArray();
        // maintainFlag "0": the enterprise keeps the payee itself, so its operators may delete it
        // ("1" would be one its group keeps, which the screen lets no one here delete).
        for (JSONObject p : dirOf(c, c.str("payerId"))) {
            rows.put(new JSONObject(p.toString()).put("payeeCustName", p.optString("payeeName"))
                    .put("maintainCustId", c.customerId()).put("maintainFlag", "0"));
        }
        return new JSONObject().put("dirPayeeList", rows);
    }

    private Object unDirPayees(Call c) throws Exception {
        c.operator();
        payerAccount(c, c.req("payerId"));
        List<JSONObject> dir = dirOf(c, c.str("payerId"));
        JSONArray rows = new JSONArray();
        JSONArray names = c.array("payeeNameList");
        for (JSONObject p : c.state.list("payees")) {
            if (!c.customerId().equals(p.optString("customerId")) || dir.contains(p) || !"1".equals(p.optString("bocFlag"))
                    || !c.str("payeeActno").isEmpty() && !p.optString("payeeActno").contains(c.str("payeeActno"))
                    || !c.str("payeeAlias").isEmpty() && !p.optString("payeeAlias").contains(c.str("payeeAlias"))) {
                continue;
            }
            boolean all = c.str("payeeName").isEmpty() || p.optString("payeeName").contains(c.str("payeeName"));
            for (int i = 0; i < names.length(); i++) {
                JSONObject name = names.optJSONObject(i);
                all &= p.optString("payeeName").contains(name == null ? names.optString(i) : name.optString("payeeName"));
            }
            if (all) {
                rows.put(new JSONObject(p.toString()).put("payeeAccNum", p.optString("payeeActno"))
                        .put("payeeAccName", p.optString("payeeName")).put("bankName", p.optString("branchName")));
            }
        }
        return new JSONObject().put("payeeList", rows);
    }

    private Object dirPayeeAdd(Call c) throws Exception {
        c.checkToken();
        c.operator();
        String payerId = payerAccount(c, c.req("payerId")).optString("accountId");
        JSONArray ok = new JSONArray(), failed = new JSONArray();
        for (JSONObject item : items(c, "payeeList")) {
            JSONObject p = c.state.find("payees", "payeeId", item.optString("payeeId"));
            String key = payerId + "/" + item.optString("payeeId");
            String why = p == null || !c.customerId().equals(p.optString("customerId")) ? "收款人不存在"
                    : c.state.find("dirPayees", "key", key) != null ? "已是定向收款人" : null;
            if (why == null) {
                c.state.list("dirPayees").add(new JSONObject().put("key", key).put("payerId", payerId)
                        .put("payeeId", item.optString("payeeId")));
                ok.put(payeeRow(p));
            } else {
                failed.put(payeeRow(p == null ? item : p).put("returnCode", why));
            }
        }
        return new JSONObject().put("successNum", String.valueOf(ok.length())).put("failNum", String.valueOf(failed.length()))
                .put("payeeSuccessList", ok).put("payeeFailList", failed);
    }

    private Object dirPayeeDelete(Call c) throws Exception {
        c.checkToken();
        c.operator();
        String payerId = payerAccount(c, c.req("payerId")).optString("accountId");
        JSONArray ok = new JSONArray(), failed = new JSONArray();
        for (JSONObject item : items(c, "dirPayeeList")) {
            JSONObject d = c.state.find("dirPayees", "key", payerId + "/" + item.optString("payeeId"));
            JSONObject p = c.state.find("payees", "payeeId", item.optString("payeeId"));
            if (d != null) {
                c.state.list("dirPayees").remove(d);
                ok.put(payeeRow(p == null ? item : p));
            } else {
                failed.put(payeeRow(p == null ? item : p).put("returnCode", "不是该账户的定向收款人"));
            }
        }
        return new JSONObject().put("successNum", String.valueOf(ok.length())).put("failNum", String.valueOf(failed.length()))
                .put("payeeSuccessList", ok).put("payeeFailList", failed);
    }

    private static JSONObject payeeRow(JSONObject p) throws JSONException {
        return new JSONObject().put("payeeAlias", p.optString("payeeAlias")).put("payeeActno", p.optString("payeeActno"))
                .put("payeeName", p.optString("payeeName")).put("branchName", p.optString("branchName"));
    }

    private List<JSONObject> templatesOf(Call c, String transType) throws Fault {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject t : c.state.list("remitTemplates")) {
            if (c.customerId().equals(t.optString("customerId")) && (transType.isEmpty() || transType.equals(t.optString("transType")))) {
                out.add(t);
            }
        }
        return out;
    }

    private Object templates(Call c) throws Exception {
        c.operator();
        return new JSONObject().put("templateList", new JSONArray(templatesOf(c, c.str("transType"))));
    }

    /** The customer's common purposes (list "furInfos") for a kind of remittance. */
    private List<JSONObject> usesOf(Call c, String transType) throws Fault {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject u : c.state.list("furInfos")) {
            if (c.customerId().equals(u.optString("customerId")) && transType.equals(u.optString("transType"))) {
                out.add(u);
            }
        }
        return out;
    }

    private Object uses(Call c) throws Exception {
        c.operator();
        return new JSONObject().put("furInfoList", new JSONArray(usesOf(c, c.str("transType"))));
    }

    // ---------------------------------------------------------------- operators, messages, handlers

    private Object otherOperators(Call c) throws Exception {
        JSONObject me = c.operator();
        JSONArray rows = new JSONArray();
        for (JSONObject op : c.state.list("operators")) {
            if (!op.optString("operatorId").equals(me.optString("operatorId")) && servesCustomer(op, c.customerId())) {
                rows.put(new JSONObject().put("userName", op.optString("operatorName")).put("mobile", op.optString("mobile")));
            }
        }
        return new JSONObject().put("otherOprList", rows);
    }

    private Object operators(Call c) throws Exception {
        c.operator();
        JSONArray rows = new JSONArray();
        for (JSONObject op : c.state.list("operators")) {
            if (servesCustomer(op, c.customerId())) {
                rows.put(new JSONObject().put("userId", op.optString("operatorId")).put("name", op.optString("operatorName"))
                        .put("status", "1").put("Channel", "1"));
            }
        }
        return new JSONObject().put("opratorList", rows);
    }

    private static boolean servesCustomer(JSONObject op, String customerId) {
        JSONArray ids = op.optJSONArray("customerIds");
        for (int i = 0; ids != null && i < ids.length(); i++) {
            if (customerId.equals(ids.optString(i))) {
                return true;
            }
        }
        return customerId.equals(op.optString("customerId"));
    }

    private Object messages(Call c) throws Exception {
        c.operator();
        JSONArray rows = new JSONArray();
        for (JSONObject m : c.state.list("messages")) {
            if (c.req("transId").equals(m.optString("transId"))) {
                rows.put(m);
            }
        }
        return new JSONObject().put("messageList", rows);
    }

    private Object messageSubmit(Call c) throws Exception {
        addMessage(c, c.req("transId"), c.req("message"));
        return messages(c);
    }

    private Object messageBatchSubmit(Call c) throws Exception {
        String text = c.req("message");
        JSONArray list = c.array("list");
        for (int i = 0; i < list.length(); i++) {
            JSONObject item = list.optJSONObject(i);
            addMessage(c, item == null ? list.optString(i) : item.optString("transId"), text);
        }
        return new JSONObject().put("isSuccess", "1");
    }

    private void addMessage(Call c, String transId, String text) throws Exception {
        JSONObject op = c.operator();
        if (text.length() > 100) {
            throw new Fault("validation.message", "留言不能超过100个字");
        }
        c.state.list("messages").add(new JSONObject().put("transId", transId).put("message", text)
                .put("createDate", c.state.format(TIME)).put("userId", op.optString("operatorId"))
                .put("userName", op.optString("operatorName")));
    }

    private Object handlers(Call c) throws Exception {
        c.operator();
        JSONObject o = find(c, c.req("transId"));
        JSONArray rows = new JSONArray();
        for (JSONObject h : c.state.list("handlers")) {
            if (c.str("transId").equals(h.optString("transId"))) {
                rows.put(h);
            }
        }
        JSONArray mine = o == null ? null : o.optJSONArray("handlers");
        for (int i = 0; mine != null && i < mine.length(); i++) {
            rows.put(mine.get(i));
        }
        return new JSONObject().put("handlerList", rows);
    }

    // ---------------------------------------------------------------- helpers

    /** Sets the order's state, a new timestamp (what clients send back to prove they saw it) and a handler entry. */
    private void move(Call c, JSONObject o, String status, String action) throws Exception {
        JSONObject op = c.session.get("operator");
        String now = c.state.format(TIME);
        o.put("transStatus", status);
        c.state.stamp(o, MILLIS);
        o.put("dealDate", now);
        if (TO_REVIEW.equals(status)) {
            o.put("submitDate", now);
        }
        if (MODIFIABLE.contains(status)) {
            o.put("returnDate", now);
        }
        JSONArray h = o.optJSONArray("handlers");
        if (h == null) {
            h = new JSONArray();
            o.put("handlers", h);
        }
        h.put(new JSONObject().put("handlerId", op == null ? "" : op.optString("operatorId"))
                .put("handlerName", op == null ? "系统" : op.optString("operatorName")).put("action", action)
                .put("handleTime", now).put("channel", "1"));
    }

    private static String lastAction(JSONObject o) {
        JSONArray h = o.optJSONArray("handlers");
        return h == null || h.length() == 0 ? "" : h.optJSONObject(h.length() - 1).optString("action");
    }

    /** Why the item may not be acted on (unknown, another state, changed since listed), or null. */
    private static String stale(JSONObject o, JSONObject item, List<String> states) {
        if (o == null) {
            return "交易不存在";
        }
        if (!states.contains(o.optString("transStatus"))) {
            return "交易状态已变更，不能执行该操作";
        }
        if (!item.optString("timestampTime").isEmpty() && !item.optString("timestampTime").equals(o.optString("timestampTime"))
                || !item.optString("timestampNanos").isEmpty() && !item.optString("timestampNanos").equals(o.optString("timestampNanos"))) {
            return "交易已被他人处理，请刷新后重试";
        }
        return null;
    }

    private JSONObject current(Call c, JSONObject item, List<String> states, String message) throws Exception {
        c.operator();
        JSONObject o = find(c, c.req("transId"));
        String why = stale(o, item, states);
        if (why != null) {
            throw new Fault("validation.state", o == null ? "交易不存在：" + c.str("transId") : message + "（" + why + "）");
        }
        return o;
    }

    /** The customer's order with this id, or null. */
    private JSONObject find(Call c, String transId) throws Fault {
        return c.own(ORDERS, "transId", transId);
    }

    private static List<JSONObject> items(Call c, String key) throws Fault {
        return c.items(key, "请选择要处理的交易");
    }

    private JSONObject findPayee(Call c, String actno) throws Fault {
        for (JSONObject p : c.state.list("payees")) {
            if (c.customerId().equals(p.optString("customerId")) && actno.equals(p.optString("payeeActno"))) {
                return p;
            }
        }
        return null;
    }

    /** An account of the operator's customer, refused when unknown. */
    private JSONObject payerAccount(Call c, String accountId) throws Fault {
        JSONObject acc = c.own("accounts", "accountId", accountId);
        if (acc == null) {
            throw new Fault("validation.account", "付款账户不存在：" + accountId);
        }
        return acc;
    }

    private static Date parse(String time) {
        try {
            return time.isEmpty() ? null : new SimpleDateFormat(TIME).parse(time);
        } catch (ParseException e) {
            return null;
        }
    }
}

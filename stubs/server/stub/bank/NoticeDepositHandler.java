/*
 * Part of the bank server stand-in (not the bank's code): notice deposits, the E72 EntCnd…
 * methods. A notice deposit ("ndDeposits") sits under a notice account (account type 03) and is
 * drawn back to a current account (00) after a notice ("ndNotices": A active, O overdue, D
 * cancelled, W drawn) has been given. Orders ("ndOrders") are of four kinds (transType): 1 a
 * deposit from a current account into the notice account (standard rate, depType 11 one-day /
 * 12 seven-day, or at a floating-rate offer of "ndFloatRates"), 2 a withdrawal, 3 a new notice,
 * 4 a notice cancelled. They move through trans_status: submitted → 1 to authorize → (signed)
 * 4 done, or G accepted for a later date → 6 cancelled; 8 returned (modify, delete → 6), C
 * rejected, D withdrawn by the submitter, 5 failed. Executing an order moves the money between
 * the accounts, booking a trade on each (BankState.book), and opens, reduces or closes the
 * deposit. Seeded records are dated relative to today ("valDaysAgo", "daysAgo", "daysAhead",
 * "rateDaysAhead").
 */
package stub.bank;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.function.Predicate;

import static stub.bank.BankState.DAY;
import static stub.bank.BankState.DIGITS;
import static stub.bank.BankState.checkAvailable;
import static stub.bank.BankState.copies;
import static stub.bank.BankState.copy;
import static stub.bank.BankState.inStates;
import static stub.bank.BankState.money;
import static stub.bank.BankState.sameStamp;

public final class NoticeDepositHandler implements BankServer.Area {
    static final String ORDERS = "ndOrders";
    static final String DEPOSITS = "ndDeposits";
    static final String NOTICES = "ndNotices";
    static final String FLOATS = "ndFloatRates";
    static final String SAVE = "1";
    static final String DRAW = "2";
    static final String CREATE = "3";
    static final String CANCEL = "4";
    static final String PENDING_SIGN = "ndPendingSign";
    /** Smallest notice deposit in RMB; what a part withdrawal leaves may not fall below it. */
    static final BigDecimal RMB_MINIMUM = new BigDecimal("50000");

    @Override
    public void register(BankServer server) {
        seedDates(server.state());
        server.on("EntCndWaitFloatWorkQuerylist", this::floatList);
        server.on("EntCndDepPreInfoQuery", c -> floatRate(c, c.req("floatRateID")));
        server.on("EntCndRetrunBank", this::floatBack);
        server.on("EntCndDepConsignSubmit", c -> save(c, null));
        server.on("EntCndDepConsignFloatSubmit", c -> saveFloat(c, null));
        server.on("EntCndDepList", this::deposits);
        server.on("EntCndNoticeforDepList", c -> notices(c, "list", n -> !"W".equals(n.optString("noticeStatus"))));
        server.on("EntCndNoticeList", c -> notices(c, "cndNoticeList", n -> true));
        server.on("EntCndAllNoticeList", c -> notices(c, "cndNoticeList", n -> true));
        server.on("EntCndNoticeListForCancel", c -> notices(c, "cndNoticeList", n -> "A".equals(n.optString("noticeStatus"))));
        server.on("EntCndWithdrawConsignSubmit", c -> draw(c, null));
        server.on("EntCndCreateNoticeConsignSubmit", this::createNotice);
        server.on("EntCndCancelNoticeConsignSubmit", this::cancelNotice);
        server.on("EntCndWaitModifyList", c -> page(c, "waitModifyList", inStates("8")));
        server.on("EntCndDepModSubmit", c -> save(c, modifiable(c, SAVE)));
        server.on("EntCndFloatDepModSubmit", c -> saveFloat(c, modifiable(c, SAVE)));
        server.on("EntCndWithdrawModSubmit", c -> draw(c, modifiable(c, DRAW)));
        server.on("EntCndModDelete", this::delete);
        server.on("EntCndWaitAuthList", c -> page(c, "waitAuthList", inStates("1")));
        server.on("EntCndAuth", this::authorize);
        server.on("EntCndAuthPassSign", this::sign);
        server.on("EntCndWaitCancelList", c -> page(c, "waitCancelList", inStates("1".equals(c.str("cancelType")) ? "1" : "G")));
        server.on("EntCndCancelSubmit", this::cancel);
        server.on("EntCndQueryList", c -> page(c, "list", o -> true));
        server.on("EntCndQueryTransDetail", c -> {
            JSONObject o = order(c, c.req("transId"));
            return view(o).put("isRealtime", o.optString("isRealTime"));
        });
    }

    private static void seedDates(BankState state) {
        try {
            for (JSONObject d : state.list(DEPOSITS)) {
                d.put("valueDate", state.format(state.day(-d.optInt("valDaysAgo")))).remove("valDaysAgo");
            }
            for (JSONObject n : state.list(NOTICES)) {
                n.put("noticeCreatedDate", state.format(state.day(-n.optInt("daysAgo"))))
                        .put("noticeWithdrawDate", state.format(state.day(n.optInt("daysAhead")))).remove("daysAgo");
                n.remove("daysAhead");
            }
            for (JSONObject f : state.list(FLOATS)) {
                f.put("rateDate", state.format(state.day(f.optInt("rateDaysAhead")))).remove("rateDaysAhead");
                state.stamp(f, DIGITS);
            }
            for (JSONObject o : state.list(ORDERS)) {
                String submitted = state.format(state.day(-o.optInt("daysAgo")));
                String due = state.format(state.day(o.optInt("daysAhead")));
                o.put("firstConsignDate", submitted).put("trfDate", due).remove("daysAgo");
                o.remove("daysAhead");
                o.put(SAVE.equals(o.optString("transType")) ? "depDate" : "withdrawDate", due);
                if (o.has("valDaysAgo")) {
                    o.put("valueDate", state.format(state.day(-o.optInt("valDaysAgo")))).remove("valDaysAgo");
                }
                if (!"1".equals(o.optString("transStatus"))) {
                    o.put("lastAuthDate", submitted);
                }
                parties(o, state.find("accounts", "accountId", o.optString("accountId")),
                        state.find("accounts", "accountId", o.optString("noticeActId")));
                state.stamp(o, DIGITS);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- floating-rate offers ------------------------------------------------------------------

    private Object floatList(Call c) throws Exception {
        String status = c.str("floatStatus");
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject f : c.state.list(FLOATS)) {
            if ("1".equals(f.optString("transStatus")) && f.optString("rateDate").compareTo(c.state.today()) < 0) {
                f.put("transStatus", "4");
            }
            if (c.customerId().equals(f.optString("customerId"))
                    && ("A".equals(status) || status.isEmpty() || status.equals(f.optString("transStatus")))) {
                found.add(withNoticeAccount(c, f));
            }
        }
        return paged(found, "list", c.integer("currentIndex", 0), c.integer("pageSize", 50));
    }

    private static JSONObject withNoticeAccount(Call c, JSONObject f) throws JSONException {
        JSONObject r = new JSONObject(f.toString());
        JSONObject a = c.state.find("accounts", "accountId", f.optString("noticeActId"));
        if (a != null) {
            r.put("noticeActNum", a.optString("accountNumber")).put("noticeActName", a.optString("accountName"))
                    .put("noticeActBranchName", a.optString("branchName")).put("termAccountId", a.optString("accountId"))
                    .put("termAccount", a.optString("accountNumber")).put("termAccountName", a.optString("accountName"))
                    .put("termAccBranchName", a.optString("branchName"));
        }
        return r.put("depositType", f.optString("payType")).put("businessType", SAVE).put("depMode", "0");
    }

    private JSONObject floatRate(Call c, String id) throws Exception {
        JSONObject f = floatRecord(c, id);
        return withNoticeAccount(c, f);
    }

    private static JSONObject floatRecord(Call c, String id) throws Fault {
        return c.own(FLOATS, "floatRateID", id, "浮动利率不存在：" + id);
    }

    /** The customer sends an open offer back to the bank, with an opinion. */
    private Object floatBack(Call c) throws Exception {
        c.takeToken();
        JSONObject f = floatRecord(c, c.req("floatRateID"));
        if (!"1".equals(f.optString("transStatus"))) {
            throw new Fault("validation.status", "该浮动利率当前状态不能退回");
        }
        c.checkStamp(f);
        f.put("transStatus", "5").put("backOpinion", c.str("retrunMessage"));
        c.state.stamp(f, DIGITS);
        return new JSONObject().put("transStatus", "5").put("backOpinion", f.optString("backOpinion"));
    }

    // ---- deposits --------------------------------------------------------------------------------

    /** A standard-rate deposit from a current account into a notice account (or its resubmission). */
    private Object save(Call c, JSONObject existing) throws Exception {
        c.takeToken();
        BigDecimal amount = c.amount("trfAmt");
        JSONObject current = account(c, c.req("accountId"), "00", "08");
        JSONObject notice = account(c, c.req("noticeActId"), "03", "08");
        String currency = current.optString("currencyCode");
        if (!currency.equals(notice.optString("currencyCode"))) {
            throw new Fault("validation.currency", "活期账户与通知存款账户币种不一致");
        }
        String depType = c.req("depType");
        if (!"11".equals(depType) && !"12".equals(depType)) {
            throw new Fault("validation.type", "通知存款品种无效：" + depType);
        }
        if ("001".equals(currency) && amount.compareTo(RMB_MINIMUM) < 0) {
            throw new Fault("validation.amount", "人民币通知存款起存金额为50,000.00元");
        }
        checkAvailable(current, amount, "活期账户可用余额不足");
        String realTime = "0".equals(c.str("isRealTime")) ? "0" : "1";
        String date = "1".equals(realTime) ? c.state.today() : c.req("depDate");
        if ("0".equals(realTime) && date.compareTo(c.state.today()) <= 0) {
            throw new Fault("validation.date", "预约存入日期必须晚于当前日期");
        }
        JSONObject o = existing != null ? existing : newOrder(c, SAVE);
        parties(o, current, notice);
        copy(c.params, o, "businessId", "furInfo");
        o.put("currencyCode", currency).put("depType", depType).put("trfAmt", money(amount))
                .put("depAmount", money(amount)).put("isRealTime", realTime).put("depDate", date).put("trfDate", date)
                .put("isFloatRate", "0").put("rate", rateOf(c, depType, currency));
        return submitted(c, o, existing);
    }

    /** A deposit at a floating-rate offer of the bank on the customer's notice account. */
    private Object saveFloat(Call c, JSONObject existing) throws Exception {
        c.takeToken();
        BigDecimal amount = c.amount("trfAmt");
        JSONObject f = floatRecord(c, existing != null ? existing.optString("floatRateID") : c.req("floatRateID"));
        if (existing == null) {
            if (!"1".equals(f.optString("transStatus")) || f.optString("rateDate").compareTo(c.state.today()) < 0) {
                throw new Fault("validation.status", "该浮动利率已失效，不能存入");
            }
            c.checkStamp(f);
        }
        if (amount.compareTo(new BigDecimal(f.optString("lowLimit"))) < 0
                || amount.compareTo(new BigDecimal(f.optString("highLimit"))) > 0) {
            throw new Fault("validation.amount", "存入金额不在浮动利率适用的金额范围内");
        }
        JSONObject current = account(c, c.req("accountId"), "00", "08");
        if (!current.optString("currencyCode").equals(f.optString("currencyCode"))) {
            throw new Fault("validation.currency", "活期账户币种与浮动利率币种不一致");
        }
        checkAvailable(current, amount, "活期账户可用余额不足");
        JSONObject o = existing != null ? existing : newOrder(c, SAVE);
        parties(o, current, account(c, f.optString("noticeActId"), "03", "08"));
        copy(c.params, o, "businessId", "furInfo");
        copy(f, o, "floatRateID", "rate", "rateMode", "rateDate", "floatValue");
        o.put("currencyCode", f.optString("currencyCode")).put("depType", f.optString("payType"))
                .put("trfAmt", money(amount)).put("depAmount", money(amount)).put("isRealTime", "1")
                .put("depDate", c.state.today()).put("trfDate", c.state.today()).put("isFloatRate", "1")
                .put("amtLowerLimit", f.optString("lowLimit")).put("amtUpperLimit", f.optString("highLimit"));
        if (existing == null) {
            f.put("transStatus", "2");
            c.state.stamp(f, DIGITS);
        }
        return submitted(c, o, existing);
    }

    /** The open deposits under a notice account. */
    private Object deposits(Call c) throws Exception {
        JSONObject notice = account(c, c.req("noticeActId"), "03", "08");
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject d : c.state.list(DEPOSITS)) {
            if (d.optString("noticeActId").equals(notice.optString("accountId")) && "1".equals(d.optString("status"))
                    && (c.str("isFloatRate").isEmpty() || c.str("isFloatRate").equals(d.optString("ronFloat")))) {
                JSONObject r = new JSONObject(d.toString());
                JSONObject current = c.state.find("accounts", "accountId", d.optString("accountId"));
                r.put("noticeActNum", notice.optString("accountNumber")).put("noticeActName", notice.optString("accountName"))
                        .put("noticeActBranchName", notice.optString("branchName"));
                if (current != null) {
                    r.put("accountNum", current.optString("accountNumber")).put("accountName", current.optString("accountName"))
                            .put("accountBranchName", current.optString("branchName"));
                }
                found.add(r);
            }
        }
        return paged(found, "list", c.integer("currentIndex", 0), c.integer("pageSize", 50)).put("count", String.valueOf(found.size()));
    }

    // ---- notices ---------------------------------------------------------------------------------

    /** The notices under an account (and a deposit, when named), overdue ones marked so. */
    private Object notices(Call c, String listName, Predicate<JSONObject> which) throws Exception {
        String actId = c.str("noticeActId");
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject n : c.state.list(NOTICES)) {
            if ("A".equals(n.optString("noticeStatus")) && n.optString("noticeWithdrawDate").compareTo(c.state.today()) < 0) {
                n.put("noticeStatus", "O");
            }
            if (c.customerId().equals(n.optString("customerId")) && (actId.isEmpty() || actId.equals(n.optString("noticeActId")))
                    && (c.str("depNo").isEmpty() || c.str("depNo").equals(n.optString("depNo")))
                    && (c.str("dueTakeMode").isEmpty() || c.str("dueTakeMode").equals(n.optString("dueTakeMode")))
                    && which.test(n)) {
                found.add(n);
            }
        }
        return paged(found, listName, c.integer("currentIndex", 0), c.integer("pageSize", 50)).put("count", String.valueOf(found.size()));
    }

    /** A notice to draw (part of) a deposit on a date at least its notice days ahead. */
    private Object createNotice(Call c) throws Exception {
        c.takeToken();
        JSONObject notice = account(c, c.req("noticeActId"), "03", "08");
        JSONObject d = deposit(c, notice, c.req("depNo"));
        BigDecimal amount = c.amount("noticeWithdrawAmount");
        if (amount.compareTo(new BigDecimal(d.optString("depAmount"))) > 0) {
            throw new Fault("validation.amount", "通知支取金额不能大于存款金额");
        }
        String noticeDate = c.req("noticeCreatedDate");
        if (noticeDate.compareTo(c.state.today()) < 0) {
            throw new Fault("validation.date", "通知日期不能早于当前日期");
        }
        Calendar earliest = c.state.day(0);
        try {
            earliest.setTime(new SimpleDateFormat(DAY).parse(noticeDate));
        } catch (java.text.ParseException e) {
            throw new Fault("validation.date", "通知日期格式不正确：" + noticeDate);
        }
        earliest.add(Calendar.DAY_OF_MONTH, "11".equals(d.optString("depType")) ? 1 : 7);
        String date = c.req("dueDate");
        if (date.compareTo(c.state.format(earliest)) < 0) {
            throw new Fault("validation.date", "通知支取日期不能早于" + c.state.format(earliest));
        }
        String mode = c.req("dueTakeMode");
        JSONObject o = newOrder(c, CREATE);
        JSONObject current = c.state.find("accounts", "accountId", d.optString("accountId"));
        parties(o, current != null ? current : notice, notice);
        copy(d, o, "depNo", "depType", "currencyCode", "depAmount", "valueDate", "rate");
        o.put("noticeCreatedMode", c.str("noticeCreatedMode")).put("noticeWithdrawDate", date)
                .put("noticeCreatedDate", noticeDate).put("noticeWithdrawAmount", money(amount)).put("trfAmt", money(amount))
                .put("dueTakeMode", mode).put("trfDate", noticeDate).put("isFloatRate", d.optString("ronFloat", "0"));
        return submitted(c, o, null);
    }

    private Object cancelNotice(Call c) throws Exception {
        c.takeToken();
        JSONObject notice = account(c, c.req("noticeActId"), "03", "08");
        JSONObject n = activeNotice(c, notice, c.req("noticeNo"));
        JSONObject d = deposit(c, notice, n.optString("depNo"));
        JSONObject o = newOrder(c, CANCEL);
        JSONObject current = c.state.find("accounts", "accountId", d.optString("accountId"));
        parties(o, current != null ? current : notice, notice);
        copy(d, o, "depNo", "depType", "currencyCode", "depAmount", "valueDate", "rate");
        copy(n, o, "noticeNo", "noticeWithdrawDate", "noticeCreatedDate", "dueTakeMode", "noticeCreatedMode");
        o.put("noticeWithdrawAmount", n.optString("noticeWithdrawAmount")).put("trfAmt", n.optString("noticeWithdrawAmount"))
                .put("trfDate", c.state.today()).put("isFloatRate", d.optString("ronFloat", "0"));
        return submitted(c, o, null);
    }

    // ---- withdrawals ----------------------------------------------------------------------------

    /** Drawing (part of) a deposit back to a current account, by a notice (withdrawWay 0) or without one (1). */
    private Object draw(Call c, JSONObject existing) throws Exception {
        c.takeToken();
        JSONObject notice = account(c, c.req("noticeActId"), "03", "08");
        JSONObject d = deposit(c, notice, c.req("depNo"));
        JSONObject current = account(c, c.req("accountId"), "00", "08");
        if (!current.optString("currencyCode").equals(d.optString("currencyCode"))) {
            throw new Fault("validation.currency", "活期账户与存款币种不一致");
        }
        BigDecimal held = new BigDecimal(d.optString("depAmount"));
        String way = "1".equals(c.str("withdrawWay")) ? "1" : "0";
        BigDecimal amount = c.amount("withdrawAmount");
        String date = c.req("withdrawDate");
        JSONObject n = null;
        if ("0".equals(way)) {
            n = activeNotice(c, notice, c.req("noticeNo"));
            if (!n.optString("depNo").equals(d.optString("depNo"))) {
                throw new Fault("validation.notice", "支取通知不属于该笔存款");
            }
            amount = new BigDecimal(n.optString("noticeWithdrawAmount"));
        } else if (date.compareTo(c.state.today()) < 0) {
            throw new Fault("validation.date", "支取日期不能早于当前日期");
        }
        if (amount.compareTo(held) > 0) {
            throw new Fault("validation.amount", "支取金额不能大于存款金额");
        }
        BigDecimal left = held.subtract(amount);
        if ("001".equals(d.optString("currencyCode")) && left.signum() > 0 && left.compareTo(RMB_MINIMUM) < 0) {
            throw new Fault("validation.amount", "部分支取后留存金额不得低于50,000.00元，请全额支取");
        }
        JSONObject o = existing != null ? existing : newOrder(c, DRAW);
        parties(o, current, notice);
        copy(c.params, o, "businessId", "furInfo", "dueHandleMode");
        copy(d, o, "depNo", "depType", "currencyCode", "valueDate", "rate");
        o.put("depAmount", money(held)).put("withdrawWay", way).put("withdrawAmount", money(amount))
                .put("trfAmt", money(amount)).put("withdrawDate", "0".equals(way) ? n.optString("noticeWithdrawDate") : date)
                .put("isFloatRate", d.optString("ronFloat", "0"));
        o.put("trfDate", o.optString("withdrawDate"));
        if (n != null) {
            copy(n, o, "noticeNo", "noticeWithdrawDate", "noticeCreatedDate", "dueTakeMode");
            o.put("noticeWithdrawAmount", n.optString("noticeWithdrawAmount"));
        }
        return submitted(c, o, existing);
    }

    private JSONObject newOrder(Call c, String transType) throws Exception {
        JSONObject op = c.operator();
        return new JSONObject().put("transId", c.state.nextSeq("ND")).put("transType", transType)
                .put("customerId", c.customerId()).put("firstOpr", op.optString("operatorId"))
                .put("firstOprName", op.optString("operatorName")).put("firstConsignDate", c.state.today())
                .put("channelFlag", "2").put("isNeedSign", "1").put("abnormalFlag", "0");
    }

    /** Stores a new order, or puts a modified one back to be authorized. */
    private Object submitted(Call c, JSONObject o, JSONObject existing) throws Exception {
        o.put("transStatus", "1").put("returnCode", "").put("returnReason", "");
        c.state.stamp(o, DIGITS);
        if (existing == null) {
            c.state.list(ORDERS).add(o);
        }
        return new JSONObject().put("transId", o.optString("transId"));
    }

    // ---- modify and delete ----------------------------------------------------------------------

    /** The order a modify names: of this kind, returned by the authorizer, unchanged since read. */
    private JSONObject modifiable(Call c, String transType) throws Exception {
        JSONObject o = order(c, c.req("transId"));
        if (!"8".equals(o.optString("transStatus")) || !transType.equals(o.optString("transType"))) {
            throw new Fault("validation.status", "该交易当前状态不允许修改");
        }
        c.checkStamp(o);
        return o;
    }

    private Object delete(Call c) throws Exception {
        List<JSONObject> ok = new ArrayList<>();
        List<JSONObject> failed = new ArrayList<>();
        JSONArray ids = c.array("transIdList");
        for (int i = 0; i < ids.length(); i++) {
            JSONObject item = ids.getJSONObject(i);
            JSONObject o = find(c, item.optString("transId"));
            String reason = o == null ? "交易不存在"
                    : !"8".equals(o.optString("transStatus")) ? "该交易当前状态不允许删除"
                    : !sameStamp(item, o) ? "交易已被他人处理，请刷新后重试" : null;
            if (reason == null) {
                move(c, o, "6");
                ok.add(view(o));
            } else {
                JSONObject f = o == null ? new JSONObject().put("transId", item.optString("transId")) : view(o);
                failed.add(f.put("returnCode", reason));
            }
        }
        JSONArray okSum = new JSONArray();
        for (JSONObject s : sums(ok)) {
            okSum.put(new JSONObject().put("currencyCode", s.optString("code")).put("successCount", s.optString("pageCount"))
                    .put("successAmount", s.optString("amount")));
        }
        JSONArray failSum = new JSONArray();
        for (JSONObject s : sums(failed)) {
            failSum.put(new JSONObject().put("currencyCode", s.optString("code")).put("failCount", s.optString("pageCount"))
                    .put("failAmount", s.optString("amount")));
        }
        return new JSONObject().put("successList", copies(ok)).put("successNum", String.valueOf(ok.size()))
                .put("successSumList", okSum).put("failList", copies(failed))
                .put("failedNum", String.valueOf(failed.size())).put("failSumList", failSum);
    }

    // ---- authorize and sign ---------------------------------------------------------------------

    /** Return (3), reject (4) or pass (5) of the listed orders; a pass waits for the operator's signature. */
    private Object authorize(Call c) throws Exception {
        c.takeToken();
        String action = c.req("action");
        if (!Arrays.asList("3", "4", "5").contains(action)) {
            throw new Fault("validation.action", "授权操作无效：" + action);
        }
        List<JSONObject> done = new ArrayList<>();
        List<JSONObject> toSign = new ArrayList<>();
        List<JSONObject> failed = new ArrayList<>();
        StringBuilder plain = new StringBuilder();
        JSONArray items = c.array("waitAuthList");
        for (int i = 0; i < items.length(); i++) {
            JSONObject item = items.getJSONObject(i);
            JSONObject o = find(c, item.optString("transId"));
            String reason = o == null ? "交易不存在"
                    : !"1".equals(o.optString("transStatus")) ? "该交易已不在待授权状态"
                    : !sameStamp(item, o) ? "交易已被他人处理，请刷新后重试" : null;
            if (reason != null) {
                failed.add((o == null ? new JSONObject().put("transId", item.optString("transId")) : view(o)).put("returnCode", reason));
            } else if ("5".equals(action)) {
                plain.append(plainText(o));
                toSign.add(view(o));
            } else {
                move(c, o, "3".equals(action) ? "8" : "C");
                o.put("lastAuthDate", c.state.today()).put("returnDate", c.state.today());
                done.add(view(o));
            }
        }
        JSONObject r = new JSONObject().put("authSuccessList", copies(done)).put("successSumList", sumList(done, true))
                .put("authFailList", copies(failed)).put("failSumList", sumList(failed, true))
                .put("authSignList", copies(toSign)).put("signSumList", sumList(toSign, true))
                .put("abnormalSumList", new JSONArray());
        if (!toSign.isEmpty()) {
            String text = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><T>" + plain + "</T>";
            c.session.put(PENDING_SIGN, text);
            r.put("_plainData", text).put("_certDN", "CN=" + c.operator().optString("operatorName"));
        }
        return r;
    }

    /** The signed pass: executes the orders due today, accepts those for a later date. */
    private Object sign(Call c) throws Exception {
        c.takeToken();
        String pending = c.session.get(PENDING_SIGN);
        if (pending == null) {
            throw new Fault("validation.sign", "没有待签名的交易，请重新授权");
        }
        checkSignature(c, pending);
        c.session.put(PENDING_SIGN, null);
        List<JSONObject> done = new ArrayList<>();
        List<JSONObject> later = new ArrayList<>();
        List<JSONObject> failed = new ArrayList<>();
        JSONArray items = c.array("transSignList");
        for (int i = 0; i < items.length(); i++) {
            JSONObject item = items.getJSONObject(i);
            JSONObject o = find(c, item.optString("transId"));
            if (o == null || !"1".equals(o.optString("transStatus")) || !pending.contains(plainText(o))) {
                failed.add((o == null ? new JSONObject().put("transId", item.optString("transId")) : view(o))
                        .put("returnCode", "该交易已不在待授权状态"));
                continue;
            }
            o.put("lastAuthDate", c.state.today());
            if (o.optString("trfDate").compareTo(c.state.today()) > 0) {
                move(c, o, "G");
                later.add(view(o));
                continue;
            }
            try {
                execute(c, o);
                move(c, o, "4");
                done.add(view(o));
            } catch (Fault f) {
                o.put("returnCode", f.getMessage());
                move(c, o, "5");
                failed.add(view(o));
            }
        }
        return new JSONObject().put("authSuccessList", copies(done)).put("successSumList", sumList(done, true))
                .put("authProcessList", copies(later)).put("processSumList", sumList(later, true))
                .put("authFailList", copies(failed)).put("failSumList", sumList(failed, true));
    }

    /** The dynamic password read through the secure box, or the CA key's signature over the text. */
    private static void checkSignature(Call c, String plain) throws Fault {
        if (c.str("_signedData").isEmpty()) {
            LoginHandler.checkDynamicCode(c, c.operator(), c.str("Otp"), c.str("Otp_RC"));
        } else {
            LoginHandler.checkSignature(c.operator(), plain.getBytes(StandardCharsets.UTF_8), c.str("_signedData"));
        }
    }

    /** Moves the money (or the notice) of an order due today. */
    private void execute(Call c, JSONObject o) throws Exception {
        JSONObject notice = account(c, o.optString("noticeActId"), "03", "08");
        String type = o.optString("transType"), use = o.optString("furInfo"), business = o.optString("businessId");
        if (SAVE.equals(type)) {
            JSONObject current = account(c, o.optString("accountId"), "00", "08");
            BigDecimal amount = new BigDecimal(o.optString("trfAmt"));
            c.state.book(current, amount.negate(), BankState.TRANSFER, notice, use, business, "活期账户可用余额不足");
            c.state.book(notice, amount, BankState.TRANSFER, current, use, business, "");
            JSONObject d = new JSONObject().put("depNo", notice.optString("accountNumber") + "-" + c.state.nextSeq(""))
                    .put("customerId", o.optString("customerId")).put("noticeActId", notice.optString("accountId"))
                    .put("accountId", current.optString("accountId")).put("depType", o.optString("depType"))
                    .put("currencyCode", o.optString("currencyCode")).put("depAmount", money(amount))
                    .put("rate", o.optString("rate")).put("valueDate", c.state.today()).put("dueDate", "")
                    .put("ronFloat", o.optString("isFloatRate")).put("bookNo", "").put("status", "1");
            c.state.list(DEPOSITS).add(d);
            o.put("depNo", d.optString("depNo")).put("valueDate", c.state.today());
        } else if (DRAW.equals(type)) {
            JSONObject current = account(c, o.optString("accountId"), "00", "08");
            JSONObject d = deposit(c, notice, o.optString("depNo"));
            BigDecimal amount = new BigDecimal(o.optString("withdrawAmount"));
            c.state.add(d, "depAmount", amount.negate(), "存款余额不足");
            if (new BigDecimal(d.optString("depAmount")).signum() == 0) {
                d.put("status", "0");
            }
            c.state.book(notice, amount.negate(), BankState.TRANSFER, current, use, business, "通知存款账户余额不足");
            c.state.book(current, amount, BankState.TRANSFER, notice, use, business, "");
            if ("0".equals(o.optString("withdrawWay"))) {
                activeNotice(c, notice, o.optString("noticeNo")).put("noticeStatus", "W");
            }
        } else if (CREATE.equals(type)) {
            deposit(c, notice, o.optString("depNo"));
            JSONObject n = new JSONObject().put("noticeNo", c.state.nextSeq("NT")).put("customerId", o.optString("customerId"))
                    .put("noticeActId", notice.optString("accountId")).put("depNo", o.optString("depNo"))
                    .put("noticeWithdrawAmount", o.optString("noticeWithdrawAmount"))
                    .put("noticeWithdrawDate", o.optString("noticeWithdrawDate")).put("noticeCreatedDate", o.optString("noticeCreatedDate"))
                    .put("dueTakeMode", o.optString("dueTakeMode")).put("noticeCreatedMode", o.optString("noticeCreatedMode"))
                    .put("noticeStatus", "A");
            c.state.list(NOTICES).add(n);
            o.put("noticeNo", n.optString("noticeNo"));
        } else {
            activeNotice(c, notice, o.optString("noticeNo")).put("noticeStatus", "D");
        }
    }

    /** One order as the key shows it for confirmation (a D element of the signed XML): kind, parties, amount and date. */
    private static String plainText(JSONObject o) {
        StringBuilder d = new StringBuilder("<D>");
        String[][] fields = {{"交易序号", "transId"}, {"业务类型", "transType"}, {"活期账号", "accountNum"},
                {"通知存款账号", "noticeActNum"}, {"币种", "currencyCode"}, {"金额", "trfAmt"}, {"交易日期", "trfDate"}};
        for (String[] f : fields) {
            d.append("<M><k>").append(f[0]).append("</k><v>").append(o.optString(f[1])).append("</v></M>");
        }
        return d.append("</D>").toString();
    }

    // ---- cancel ---------------------------------------------------------------------------------

    /** Cancels accepted orders due later (cancelType 0: G → 6), or withdraws ones still to be authorized (1: 1 → D). */
    private Object cancel(Call c) throws Exception {
        c.takeToken();
        boolean recall = "1".equals(c.str("cancelType"));
        List<JSONObject> ok = new ArrayList<>();
        List<JSONObject> failed = new ArrayList<>();
        JSONArray items = c.array("waitCancelList");
        for (int i = 0; i < items.length(); i++) {
            JSONObject item = items.getJSONObject(i);
            JSONObject o = find(c, item.optString("transId"));
            String reason = o == null ? "交易不存在"
                    : !(recall ? "1" : "G").equals(o.optString("transStatus")) ? "该交易当前状态不允许撤销"
                    : !sameStamp(item, o) ? "交易已被他人处理，请刷新后重试" : null;
            if (reason == null) {
                move(c, o, recall ? "D" : "6");
                ok.add(view(o));
            } else {
                failed.add((o == null ? new JSONObject().put("transId", item.optString("transId")) : view(o)).put("returnCode", reason));
            }
        }
        return new JSONObject().put("cancelSuccessList", copies(ok)).put("successSumList", sumList(ok, false))
                .put("cancelFailList", copies(failed)).put("failSumList", sumList(failed, false));
    }

    // ---- lists ----------------------------------------------------------------------------------

    /** The customer's orders in the states given, filtered by the query's conditions, newest first. */
    private Object page(Call c, String listName, Predicate<JSONObject> states) throws Exception {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject o : c.state.list(ORDERS)) {
            if (c.customerId().equals(o.optString("customerId")) && states.test(o) && matches(c, o)) {
                found.add(0, view(o));
            }
        }
        return paged(found, listName, c.integer("currentIndex", 0), c.integer("pageSize", 50)).put("count", String.valueOf(found.size()));
    }

    private static boolean matches(Call c, JSONObject o) {
        String date = "1".equals(c.str("dateType")) ? o.optString("lastAuthDate")
                : "2".equals(c.str("dateType")) ? o.optString("trfDate") : o.optString("firstConsignDate");
        BigDecimal amount = new BigDecimal(o.optString("trfAmt", "0"));
        return c.same(o, "transType") && c.same(o, "transId") && c.same(o, "firstOpr")
                && c.same(o, "currencyCode") && c.same(o, "depType") && c.same(o, "channelFlag")
                && c.same(o, "transStatus") && c.same(o, "isFloatRate") && c.same(o, "dueTakeMode")
                && (c.str("downLimit").isEmpty() || amount.compareTo(new BigDecimal(c.str("downLimit"))) >= 0)
                && (c.str("upLimit").isEmpty() || amount.compareTo(new BigDecimal(c.str("upLimit"))) <= 0)
                && (c.str("startDate").isEmpty() || date.compareTo(c.str("startDate")) >= 0)
                && (c.str("endDate").isEmpty() || date.compareTo(c.str("endDate")) <= 0);
    }

    private static JSONObject paged(List<JSONObject> found, String listName, int from, int size) throws JSONException {
        from = Math.max(0, from);
        List<JSONObject> page = found.subList(Math.min(from, found.size()), Math.min(from + Math.max(size, 0), found.size()));
        return new JSONObject().put(listName, copies(page));
    }

    /** An order as the lists show it: its amount under the names the lists read. */
    private static JSONObject view(JSONObject o) throws JSONException {
        return new JSONObject(o.toString()).put("amount", o.optString("trfAmt"));
    }

    /** Per-currency count and sum of orders. */
    private static List<JSONObject> sums(List<JSONObject> orders) throws JSONException {
        List<JSONObject> out = new ArrayList<>();
        List<String> seen = new ArrayList<>();
        for (JSONObject o : orders) {
            String currency = o.optString("currencyCode");
            if (currency.isEmpty() || seen.contains(currency)) {
                continue;
            }
            seen.add(currency);
            BigDecimal sum = BigDecimal.ZERO;
            int count = 0;
            for (JSONObject p : orders) {
                if (currency.equals(p.optString("currencyCode"))) {
                    sum = sum.add(new BigDecimal(p.optString("trfAmt", "0")));
                    count++;
                }
            }
            out.add(new JSONObject().put("code", currency).put("amount", money(sum)).put("pageCount", String.valueOf(count)));
        }
        return out;
    }

    /** The sums as the authorize results ({currency:{code}}) or the cancel results (currency code) read them. */
    private static JSONArray sumList(List<JSONObject> orders, boolean currencyObject) throws JSONException {
        JSONArray a = new JSONArray();
        for (JSONObject s : sums(orders)) {
            a.put(new JSONObject().put("currency", currencyObject ? new JSONObject().put("code", s.optString("code")) : s.optString("code"))
                    .put("amount", s.optString("amount")).put("pageCount", s.optString("pageCount")));
        }
        return a;
    }

    // ---- records --------------------------------------------------------------------------------

    private static JSONObject find(Call c, String transId) throws Fault {
        return c.own(ORDERS, "transId", transId);
    }

    private static JSONObject order(Call c, String transId) throws Fault {
        return c.own(ORDERS, "transId", transId, "交易不存在：" + transId);
    }

    /** One of the customer's accounts, of one of the kinds given. */
    private static JSONObject account(Call c, String accountId, String... types) throws Fault {
        JSONObject a = c.own("accounts", "accountId", accountId);
        if (a == null || !Arrays.asList(types).contains(a.optString("accountType"))) {
            throw new Fault("validation.account", "账户不存在或不能办理通知存款：" + accountId);
        }
        return a;
    }

    private static JSONObject deposit(Call c, JSONObject notice, String depNo) throws Fault {
        for (JSONObject d : c.state.list(DEPOSITS)) {
            if (d.optString("depNo").equals(depNo) && d.optString("noticeActId").equals(notice.optString("accountId"))
                    && "1".equals(d.optString("status"))) {
                return d;
            }
        }
        throw new Fault("validation.not_found", "存款不存在或已支取：" + depNo);
    }

    /** A notice of the account that is still in force (active or overdue). */
    private static JSONObject activeNotice(Call c, JSONObject notice, String noticeNo) throws Fault {
        JSONObject n = c.state.find(NOTICES, "noticeNo", noticeNo);
        if (n == null || !n.optString("noticeActId").equals(notice.optString("accountId"))) {
            throw new Fault("validation.not_found", "通知不存在：" + noticeNo);
        }
        if (!"A".equals(n.optString("noticeStatus")) && !"O".equals(n.optString("noticeStatus"))) {
            throw new Fault("validation.status", "该通知已取消或已支取");
        }
        return n;
    }

    private static String rateOf(Call c, String depType, String currency) {
        for (JSONObject r : c.state.list("depositRates")) {
            if (r.optString("depositType").equals(depType) && r.optString("currencyCode").equals(currency)) {
                return r.optString("rate");
            }
        }
        return "";
    }

    /** The order's own account and notice account, and its payer and payee (the current account pays a deposit). */
    private static void parties(JSONObject o, JSONObject current, JSONObject notice) throws JSONException {
        o.put("accountId", current.optString("accountId")).put("accountNum", current.optString("accountNumber"))
                .put("noticeActId", notice.optString("accountId")).put("noticeActNum", notice.optString("accountNumber"));
        boolean save = SAVE.equals(o.optString("transType"));
        JSONObject payer = save ? current : notice;
        JSONObject payee = save ? notice : current;
        o.put("payerActId", payer.optString("accountId")).put("payerActNum", payer.optString("accountNumber"))
                .put("payerActName", payer.optString("accountName")).put("payerActBranchName", payer.optString("branchName"))
                .put("payeeActId", payee.optString("accountId")).put("payeeActNum", payee.optString("accountNumber"))
                .put("payeeActName", payee.optString("accountName")).put("payeeActBranchName", payee.optString("branchName"));
    }

    /** A new state, and a new stamp (the record's version: requests that change it carry the one they read). */
    private static void move(Call c, JSONObject o, String status) throws JSONException {
        o.put("transStatus", status).put("transModelDate", c.state.today());
        c.state.stamp(o, DIGITS);
    }
}

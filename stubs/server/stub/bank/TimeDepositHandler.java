/*
 * Part of the bank server stand-in (not the bank's code): time deposits, the E72 EntTCCR… methods
 * and the deposit-rate query. An order either moves money from a current (demand) account into a
 * new term deposit (businessType "3", standard or floating rate) or draws a term deposit back to
 * its current account (businessType "4"). Orders live in the list "tdOrders" and move through the
 * states of trans_status: submitted → 1 to authorize → (signed) 4 done, or G accepted for a later
 * date → 6 cancelled; 8 returned (modify, delete → 6), C rejected, D withdrawn by the submitter,
 * 5 failed. Seed lists: "depositRates" (rate by deposit kind, currency and period), "floatRates"
 * (floating-rate offers on a term account: 1 open, 2 taken, 4 out of date, 5 sent back),
 * "termDeposits" (the deposit slips under the term accounts, dated "valDaysAgo") and "tdOrders"
 * (dated "daysAgo"/"daysAhead"). Balances change when an order is executed: the current account's
 * balance and the term account's balance move by the amount, each booking a trade (BankState.book),
 * and the slip is opened, reduced or closed.
 */
package stub.bank;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.function.Predicate;

import static stub.bank.BankState.DIGITS;
import static stub.bank.BankState.checkAvailable;
import static stub.bank.BankState.copies;
import static stub.bank.BankState.copy;
import static stub.bank.BankState.inStates;
import static stub.bank.BankState.money;
import static stub.bank.BankState.sameStamp;

public final class TimeDepositHandler implements BankServer.Area {
    static final String ORDERS = "tdOrders";
    static final String SLIPS = "termDeposits";
    static final String FLOATS = "floatRates";
    static final String SAVE = "3";
    static final String DRAW = "4";
    /** Session key of the order a pass waits to have signed, and the text to sign. */
    static final String PENDING_SIGN = "tdPendingSign";
    /** Smallest standard-rate deposit in RMB. */
    static final BigDecimal RMB_MINIMUM = new BigDecimal("10000");

    @Override
    public void register(BankServer server) {
        seedDates(server.state());
        server.on("EntDepositRateQuery", this::rate);
        server.on("EntTCCRFloatRateListQuery", this::floatList);
        server.on("EntTCCRFloatDetail", c -> floatRate(c, c.req("floatRateID")));
        server.on("EntTCCRFloatRateBack", this::floatBack);
        server.on("EntTCCRCurrent2Term", c -> save(c, null));
        server.on("EntTCCRFloatCurrent2Term", c -> saveFloat(c, null));
        server.on("EntTCCRTermNumbersList", this::slips);
        server.on("EntTCCRTerm2Current", c -> draw(c, null));
        server.on("EntTCCRModifyList", c -> page(c, "list", inStates("8")));
        server.on("EntTCCRConsignDetailMod", c -> order(c, c.req("transId")));
        server.on("EntTCCRC2TModSubmit", c -> save(c, modifiable(c)));
        server.on("EntTCCRFloatC2TModSubmit", c -> saveFloat(c, modifiable(c)));
        server.on("EntTCCRT2CModSubmit", c -> draw(c, modifiable(c)));
        server.on("EntTCCRRemitModDelete", this::delete);
        server.on("EntTCCRAuthList", c -> page(c, "waitAuthList", inStates("1")));
        server.on("EntTCCRAuthListDetail", c -> order(c, c.req("transId")));
        server.on("EntTCCRAuth", this::authorize);
        server.on("EntTCCRAuthPassSign", this::sign);
        server.on("EntTCCROrderCancelList", c -> page(c, "waitCancelList", inStates("G")));
        server.on("EntTCCRAuthCancelList", c -> page(c, "waitCancelList", inStates("1")));
        server.on("EntTCCRCancelListDetail", c -> order(c, c.req("transId")));
        server.on("EntTCCROrderCancelSubmit", c -> cancel(c, "G", "6"));
        server.on("EntTCCRAuthCancelSubmit", c -> cancel(c, "1", "D"));
        server.on("EntTCCRQuery", c -> page(c, "queryList", o -> true));
        server.on("EntTCCRQueryDetail", c -> order(c, c.req("transId")));
    }

    /** Seeded slips, offers and orders are dated relative to today. */
    private static void seedDates(BankState state) {
        try {
            for (JSONObject d : state.list(SLIPS)) {
                Calendar val = state.day(-d.optInt("valDaysAgo"));
                d.put("valDate", state.format(val));
                val.add(Calendar.MONTH, Integer.parseInt(d.optString("savingDates")));
                d.put("tillDate", state.format(val)).remove("valDaysAgo");
            }
            for (JSONObject f : state.list(FLOATS)) {
                f.put("rateDate", state.format(state.day(f.optInt("rateDaysAhead")))).remove("rateDaysAhead");
                state.stamp(f, DIGITS);
            }
            for (JSONObject o : state.list(ORDERS)) {
                String submitted = state.format(state.day(-o.optInt("daysAgo")));
                String appointed = state.format(state.day(o.optInt("daysAhead") - o.optInt("daysAgo")));
                o.put("firstConsignDate", submitted).put("appointTransDate", appointed)
                        .put("depositDate", appointed).put("withDrawDate", appointed).remove("daysAgo");
                o.remove("daysAhead");
                if (!"1".equals(o.optString("transStatus"))) {
                    o.put("finalAuthDate", submitted).put("lastDate", submitted);
                }
                accounts(o, state.find("accounts", "accountId", o.optString("currentAccountId")),
                        state.find("accounts", "accountId", o.optString("termAccountId")));
                JSONObject slip = state.find(SLIPS, "cdNo", o.optString("cdNO"));
                if (slip != null) {
                    o.put("valueDate", slip.optString("valDate")).put("dueDate", slip.optString("tillDate"));
                }
                JSONObject offer = state.find(FLOATS, "floatRateID", o.optString("floatRateID"));
                if (offer != null) {
                    o.put("rateDate", offer.optString("rateDate"));
                }
                state.stamp(o, DIGITS);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- rates and floating-rate offers --------------------------------------------------------

    private Object rate(Call c) throws Exception {
        for (JSONObject r : c.state.list("depositRates")) {
            if (r.optString("depositType").equals(c.str("depositType"))
                    && r.optString("currencyCode").equals(c.str("depositCurCode"))
                    && r.optString("cdPeriod").equals(c.str("cdPeriod"))) {
                return new JSONObject().put("rate", r.optString("rate"));
            }
        }
        throw new Fault("validation.rate", "暂无该存期的存款利率");
    }

    private Object floatList(Call c) throws Exception {
        String status = c.str("floatStatus");
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject f : c.state.list(FLOATS)) {
            if (c.customerId().equals(f.optString("customerId"))
                    && ("A".equals(status) || status.isEmpty() || status.equals(f.optString("transStatus")))) {
                found.add(f);
            }
        }
        return paged(c, "list", found);
    }

    private JSONObject floatRate(Call c, String id) throws Fault {
        return c.own(FLOATS, "floatRateID", id, "浮动利率不存在：" + id);
    }

    /** The customer sends an open offer back to the bank, with an opinion. */
    private Object floatBack(Call c) throws Exception {
        c.takeToken();
        JSONObject f = floatRate(c, c.req("floatRateID"));
        if (!"1".equals(f.optString("transStatus"))) {
            throw new Fault("validation.status", "该浮动利率当前状态不能退回");
        }
        c.checkStamp(f);
        f.put("transStatus", "5").put("backOpinion", c.str("backOpinion"));
        c.state.stamp(f, DIGITS);
        return new JSONObject().put("transStatus", "5").put("backOpinion", f.optString("backOpinion"));
    }

    // ---- deposits and withdrawals ---------------------------------------------------------------

    /** A standard-rate deposit from a current account into a term account (or its resubmission). */
    private Object save(Call c, JSONObject existing) throws Exception {
        c.takeToken();
        BigDecimal amount = c.amount("depositAmount");
        JSONObject current = account(c, c.req("currentAccountId"), "00", "08");
        JSONObject term = account(c, c.req("termAccountId"), "02", "08");
        String currency = current.optString("currencyCode");
        if (!currency.equals(term.optString("currencyCode")) || !currency.equals(c.str("depositCurCode"))) {
            throw new Fault("validation.currency", "活期账户与定期账户币种不一致");
        }
        if ("001".equals(currency) && amount.compareTo(RMB_MINIMUM) < 0) {
            throw new Fault("validation.amount", "人民币定期存款起存金额为10,000.00元");
        }
        String period = "001".equals(currency) ? c.str("cdPeriodRMB") : c.str("cdPeriodWB");
        if (period.isEmpty()) {
            throw new Fault("validation.required", "请选择存期");
        }
        checkAvailable(current, amount, "活期账户可用余额不足");
        String mode = "1".equals(c.str("depositMode")) ? "1" : "0";
        String date = "1".equals(mode) ? c.req("depositDate") : c.state.today();
        if ("1".equals(mode) && date.compareTo(c.state.today()) <= 0) {
            throw new Fault("validation.date", "预约存入日期必须晚于当前日期");
        }
        JSONObject o = existing != null ? existing : newOrder(c, SAVE);
        accounts(o, current, term);
        copy(c.params, o, "depositType", "dueHandleMode", "autoDepositFlag", "businessId", "furInfo");
        o.put("depositCurCode", currency).put("depositAmount", money(amount)).put("withDrawAmount", money(amount))
                .put("cdPeriod", period).put("depositMode", mode).put("depositDate", date)
                .put("appointTransDate", date).put("isFloatRate", "0").put("rate", rateOf(c, o));
        return submitted(c, o, existing);
    }

    /** A deposit at a floating-rate offer of the bank on the customer's term account. */
    private Object saveFloat(Call c, JSONObject existing) throws Exception {
        c.takeToken();
        BigDecimal amount = c.amount("depositAmount");
        JSONObject f = floatRate(c, existing != null ? existing.optString("floatRateID") : c.req("floatRateID"));
        if (existing == null) {
            if (!"1".equals(f.optString("transStatus"))) {
                throw new Fault("validation.status", "该浮动利率已失效，不能存入");
            }
            c.checkStamp(f);
        }
        if (amount.compareTo(new BigDecimal(f.optString("lowLimit"))) < 0
                || amount.compareTo(new BigDecimal(f.optString("highLimit"))) > 0) {
            throw new Fault("validation.amount", "存入金额不在浮动利率适用的金额范围内");
        }
        JSONObject current = account(c, c.req("currentAccountId"), "00", "08");
        if (!current.optString("currencyCode").equals(f.optString("currencyCode"))) {
            throw new Fault("validation.currency", "活期账户币种与浮动利率币种不一致");
        }
        checkAvailable(current, amount, "活期账户可用余额不足");
        JSONObject o = existing != null ? existing : newOrder(c, SAVE);
        accounts(o, current, account(c, f.optString("termAccountId"), "02", "08"));
        copy(c.params, o, "businessId", "furInfo");
        copy(f, o, "floatRateID", "depositType", "dueHandleMode", "rate", "rateMode", "rateDate", "floatValue",
                "lowLimit", "highLimit");
        o.put("depositCurCode", f.optString("currencyCode")).put("cdPeriod", f.optString("savingDates"))
                .put("depositAmount", money(amount)).put("withDrawAmount", money(amount)).put("depositMode", "0")
                .put("depositDate", c.state.today()).put("appointTransDate", c.state.today()).put("isFloatRate", "1");
        if (existing == null) {
            f.put("transStatus", "2");
            c.state.stamp(f, DIGITS);
        }
        return ((JSONObject) submitted(c, o, existing)).put("depositDate", o.optString("depositDate"));
    }

    private Object slips(Call c) throws Exception {
        JSONObject term = account(c, c.req("termAccountId"), "02", "08");
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject d : c.state.list(SLIPS)) {
            if (d.optString("termAccountId").equals(term.optString("accountId")) && "1".equals(d.optString("status"))) {
                JSONObject slip = new JSONObject(d.toString());
                JSONObject current = c.state.find("accounts", "accountId", d.optString("currentAccountId"));
                if (current != null) {
                    slip.put("currentAccount", current.optString("accountNumber"))
                            .put("currentAccountName", current.optString("accountName"))
                            .put("curAccBranchName", current.optString("branchName"));
                }
                found.add(slip);
            }
        }
        int from = Math.max(0, c.integer("currentIndex", 0));
        return paged(found, "list", from, c.integer("pageSize", 50));
    }

    /** Drawing (all or part of) a term deposit back to its current account (or the resubmission). */
    private Object draw(Call c, JSONObject existing) throws Exception {
        c.takeToken();
        JSONObject term = account(c, c.req("termAccountId"), "02", "08");
        JSONObject slip = slip(c, term, c.req("cdNO"));
        JSONObject current = account(c, c.req("currentAccountId"), "00", "08");
        BigDecimal held = new BigDecimal(slip.optString("depositAmount"));
        String settle = "1".equals(c.str("withDrawMode")) ? "1" : "0";
        BigDecimal amount = "1".equals(settle) ? held : c.amount("withDrawAmount");
        if ("0".equals(settle) && amount.compareTo(held) >= 0) {
            throw new Fault("validation.amount", "部分支取金额必须小于存单余额");
        }
        if ("0".equals(settle) && slip.optString("tillDate").compareTo(c.state.today()) < 0) {
            throw new Fault("validation.overdue", "存单已到期，只能全额销户");
        }
        String mode = "1".equals(c.str("drawMode")) ? "1" : "0";
        String date = "1".equals(mode) ? c.req("withDrawDate") : c.state.today();
        if ("1".equals(mode) && date.compareTo(c.state.today()) <= 0) {
            throw new Fault("validation.date", "预约支取日期必须晚于当前日期");
        }
        JSONObject o = existing != null ? existing : newOrder(c, DRAW);
        accounts(o, current, term);
        copy(c.params, o, "businessId", "furInfo");
        copy(slip, o, "rate", "depositType", "dueHandleMode", "autoDepositFlag");
        o.put("cdNO", slip.optString("cdNo")).put("cdPeriod", slip.optString("savingDates"))
                .put("valueDate", slip.optString("valDate")).put("dueDate", slip.optString("tillDate"))
                .put("depositCurCode", slip.optString("currencyCode")).put("depositAmount", money(held))
                .put("withDrawMode", settle).put("withDrawAmount", money(amount)).put("drawMode", mode)
                .put("depositMode", mode).put("withDrawDate", date).put("depositDate", date)
                .put("appointTransDate", date).put("isFloatRate", slip.optString("isFloatRate", "0"));
        return submitted(c, o, existing);
    }

    private JSONObject newOrder(Call c, String businessType) throws Exception {
        JSONObject op = c.operator();
        return new JSONObject().put("transId", c.state.nextSeq("TD")).put("businessType", businessType)
                .put("customerId", c.customerId()).put("firstOpr", op.optString("operatorId"))
                .put("firstOprName", op.optString("operatorName")).put("firstConsignDate", c.state.today())
                .put("channelFlag", "2").put("isNeedSign", "1").put("abnormalFlag", "0");
    }

    /** Stores a new order, or puts a modified one back to be authorized. */
    private Object submitted(Call c, JSONObject o, JSONObject existing) throws Exception {
        o.put("transStatus", "1").put("returnCode", "");
        c.state.stamp(o, DIGITS);
        if (existing == null) {
            c.state.list(ORDERS).add(o);
        }
        return new JSONObject().put("transId", o.optString("transId")).put("businessType", o.optString("businessType"))
                .put("transStatus", "1");
    }

    // ---- modify and delete --------------------------------------------------------------------

    /** The order a modify names: one of the customer's, returned by the authorizer, unchanged since read. */
    private JSONObject modifiable(Call c) throws Exception {
        JSONObject o = order(c, c.req("transId"));
        if (!"8".equals(o.optString("transStatus"))) {
            throw new Fault("validation.status", "该交易当前状态不允许修改");
        }
        c.checkStamp(o);
        return o;
    }

    private Object delete(Call c) throws Exception {
        c.takeToken();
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
                ok.add(o);
            } else {
                JSONObject f = o == null ? new JSONObject().put("transId", item.optString("transId")) : new JSONObject(o.toString());
                failed.add(f.put("returnCode", reason));
            }
        }
        return new JSONObject().put("successList", copies(ok)).put("successNum", String.valueOf(ok.size()))
                .put("sucTotalList", totals(ok)).put("failedList", copies(failed))
                .put("failedNum", String.valueOf(failed.size())).put("failedTotalList", totals(failed));
    }

    // ---- authorize and sign -------------------------------------------------------------------

    /** Return (3), reject (4) or pass (5); a pass waits for the operator's signature. */
    private Object authorize(Call c) throws Exception {
        c.takeToken();
        JSONObject o = order(c, c.req("transId"));
        String action = c.req("action");
        JSONObject r = new JSONObject(o.toString());
        String reason = !"1".equals(o.optString("transStatus")) ? "该交易已不在待授权状态"
                : !sameStamp(c.params, o) ? "交易已被他人处理，请刷新后重试" : null;
        if (reason != null) {
            return r.put("successFlag", "1").put("returnCode", reason);
        }
        if ("5".equals(action)) {
            String plain = plainText(o);
            c.session.put(PENDING_SIGN, new JSONObject().put("transId", o.optString("transId")).put("plain", plain));
            return r.put("successFlag", "0").put("_plainData", plain)
                    .put("_certDN", "CN=" + c.operator().optString("operatorName"));
        }
        if (!"3".equals(action) && !"4".equals(action)) {
            throw new Fault("validation.action", "授权操作无效：" + action);
        }
        move(c, o, "3".equals(action) ? "8" : "C");
        o.put("finalAuthDate", c.state.today());
        return new JSONObject(o.toString()).put("successFlag", "0").put("returnCode", "");
    }

    /** The signed pass: executes a deposit or withdrawal due today, or accepts one for a later date. */
    private Object sign(Call c) throws Exception {
        c.takeToken();
        JSONObject pending = c.session.get(PENDING_SIGN);
        if (pending == null || !pending.optString("transId").equals(c.req("transId"))) {
            throw new Fault("validation.sign", "没有待签名的交易，请重新授权");
        }
        LoginHandler.checkKeyOrCode(c, pending.optString("plain"), "签名校验失败", true);
        c.session.put(PENDING_SIGN, null);
        JSONObject o = order(c, c.req("transId"));
        if (!"1".equals(o.optString("transStatus"))) {
            return new JSONObject(o.toString()).put("successFlag", "1").put("returnCode", "该交易已不在待授权状态");
        }
        o.put("finalAuthDate", c.state.today());
        String returnCode = "";
        if (o.optString("appointTransDate").compareTo(c.state.today()) > 0) {
            move(c, o, "G");
        } else {
            try {
                execute(c, o);
                move(c, o, "4");
            } catch (Fault f) {
                returnCode = f.getMessage();
                o.put("returnCode", returnCode);
                move(c, o, "5");
            }
        }
        return new JSONObject(o.toString()).put("successFlag", returnCode.isEmpty() ? "0" : "1")
                .put("returnCode", returnCode);
    }

    /** Moves the money of an order due today. */
    private void execute(Call c, JSONObject o) throws Exception {
        JSONObject current = account(c, o.optString("currentAccountId"), "00", "08");
        JSONObject term = account(c, o.optString("termAccountId"), "02", "08");
        BigDecimal amount = new BigDecimal(o.optString("withDrawAmount"));
        String use = o.optString("furInfo"), business = o.optString("businessId");
        if (SAVE.equals(o.optString("businessType"))) {
            c.state.book(current, amount.negate(), BankState.TRANSFER, term, use, business, "活期账户可用余额不足");
            c.state.book(term, amount, BankState.TRANSFER, current, use, business, "");
            Calendar till = c.state.day(0);
            till.add(Calendar.MONTH, Integer.parseInt(o.optString("cdPeriod")));
            JSONObject slip = new JSONObject().put("cdNo", term.optString("accountNumber") + "-" + c.state.nextSeq(""))
                    .put("customerId", o.optString("customerId")).put("termAccountId", term.optString("accountId"))
                    .put("savingDates", o.optString("cdPeriod")).put("valDate", c.state.today()).put("tillDate", c.state.format(till))
                    .put("rate", o.optString("rate")).put("currencyCode", o.optString("depositCurCode"))
                    .put("depositAmount", money(amount)).put("autoDepositFlag", "0".equals(o.optString("dueHandleMode")) ? "0" : "1")
                    .put("currentAccountId", current.optString("accountId")).put("depositType", o.optString("depositType"))
                    .put("isFloatRate", o.optString("isFloatRate")).put("dueHandleMode", o.optString("dueHandleMode"))
                    .put("certificateNo", c.state.nextSeq("C")).put("status", "1");
            c.state.list(SLIPS).add(slip);
            o.put("cdNO", slip.optString("cdNo")).put("valueDate", slip.optString("valDate"))
                    .put("dueDate", slip.optString("tillDate"));
        } else {
            JSONObject slip = slip(c, term, o.optString("cdNO"));
            c.state.add(slip, "depositAmount", amount.negate(), "存单余额不足");
            if ("1".equals(o.optString("withDrawMode")) || new BigDecimal(slip.optString("depositAmount")).signum() == 0) {
                slip.put("status", "0");
            }
            c.state.book(term, amount.negate(), BankState.TRANSFER, current, use, business, "定期账户余额不足");
            c.state.book(current, amount, BankState.TRANSFER, term, use, business, "");
        }
    }

    /** The text the authorizer confirms and signs, as the keys show it (XML): parties, amount and date. */
    private static String plainText(JSONObject o) {
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?><T><D>");
        String[][] fields = {{"交易序号", "transId"}, {"业务类型", "businessType"}, {"活期账号", "currentAccount"},
                {"定期账号", "termAccount"}, {"币种", "depositCurCode"}, {"金额", "withDrawAmount"}, {"交易日期", "appointTransDate"}};
        for (String[] f : fields) {
            xml.append("<M><k>").append(f[0]).append("</k><v>").append(o.optString(f[1])).append("</v></M>");
        }
        return xml.append("</D></T>").toString();
    }

    // ---- cancel -------------------------------------------------------------------------------

    /** Cancels an accepted order due later (G → 6), or withdraws one still to be authorized (1 → D). */
    private Object cancel(Call c, String from, String to) throws Exception {
        c.takeToken();
        JSONObject o = order(c, c.req("transId"));
        String reason = !from.equals(o.optString("transStatus")) ? "该交易当前状态不允许撤销"
                : !sameStamp(c.params, o) ? "交易已被他人处理，请刷新后重试" : null;
        if (reason != null) {
            return new JSONObject(o.toString()).put("successFlag", "1").put("returnCode", reason);
        }
        move(c, o, to);
        return new JSONObject(o.toString()).put("successFlag", "0").put("returnCode", "");
    }

    // ---- lists --------------------------------------------------------------------------------

    /** The customer's orders in the states given, filtered by the query's conditions, newest first. */
    private Object page(Call c, String listName, Predicate<JSONObject> states) throws Exception {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject o : c.state.list(ORDERS)) {
            if (c.customerId().equals(o.optString("customerId")) && states.test(o) && matches(c, o)) {
                found.add(0, o);
            }
        }
        return paged(c, listName, found);
    }

    private static boolean matches(Call c, JSONObject o) {
        String date = "0".equals(c.str("dateMode")) ? o.optString("firstConsignDate")
                : "1".equals(c.str("dateMode")) ? o.optString("finalAuthDate") : o.optString("appointTransDate");
        BigDecimal amount = new BigDecimal(o.optString("withDrawAmount", "0"));
        return c.same(o, "businessType") && c.same(o, "transId") && c.same(o, "firstOpr")
                && c.same(o, "depositCurCode") && c.same(o, "cdPeriod") && c.same(o, "channelFlag")
                && c.same(o, "transStatus") && c.same(o, "isFloatRate") && c.same(o, "dueHandleMode")
                && (c.str("lowLimit").isEmpty() || amount.compareTo(new BigDecimal(c.str("lowLimit"))) >= 0)
                && (c.str("highLimit").isEmpty() || amount.compareTo(new BigDecimal(c.str("highLimit"))) <= 0)
                && (c.str("startDate").isEmpty() || date.compareTo(c.str("startDate")) >= 0)
                && (c.str("endDate").isEmpty() || date.compareTo(c.str("endDate")) <= 0);
    }

    private static JSONObject paged(Call c, String listName, List<JSONObject> found) throws JSONException {
        return paged(found, listName, Math.max(0, c.integer("startIndex", 0)), c.integer("pageSize", 50));
    }

    private static JSONObject paged(List<JSONObject> found, String listName, int from, int size) throws JSONException {
        List<JSONObject> page = found.subList(Math.min(from, found.size()), Math.min(from + Math.max(size, 0), found.size()));
        return new JSONObject().put("recordNumber", String.valueOf(found.size())).put(listName, copies(page));
    }

    /** Per-currency count and sum of the orders of a delete result. */
    private static JSONArray totals(List<JSONObject> orders) throws JSONException {
        JSONArray a = new JSONArray();
        List<String> seen = new ArrayList<>();
        for (JSONObject o : orders) {
            String currency = o.optString("depositCurCode");
            if (currency.isEmpty() || seen.contains(currency)) {
                continue;
            }
            seen.add(currency);
            BigDecimal sum = BigDecimal.ZERO;
            int count = 0;
            for (JSONObject p : orders) {
                if (currency.equals(p.optString("depositCurCode"))) {
                    sum = sum.add(new BigDecimal(p.optString("withDrawAmount", "0")));
                    count++;
                }
            }
            a.put(new JSONObject().put("code", new JSONObject().put("code", currency))
                    .put("amount", money(sum)).put("pageCount", String.valueOf(count)));
        }
        return a;
    }

    // ---- records ------------------------------------------------------------------------------

    private static JSONObject find(Call c, String transId) throws Fault {
        return c.own(ORDERS, "transId", transId);
    }

    private static JSONObject order(Call c, String transId) throws Fault {
        return c.own(ORDERS, "transId", transId, "交易不存在：" + transId);
    }

    /** One of the customer's accounts, of one of the kinds given. */
    private static JSONObject account(Call c, String accountId, String... types) throws Fault {
        JSONObject a = c.own("accounts", "accountId", accountId);
        if (a == null || !java.util.Arrays.asList(types).contains(a.optString("accountType"))) {
            throw new Fault("validation.account", "账户不存在或不能办理定期存款：" + accountId);
        }
        return a;
    }

    private static JSONObject slip(Call c, JSONObject term, String cdNo) throws Fault {
        for (JSONObject d : c.state.list(SLIPS)) {
            if (d.optString("cdNo").equals(cdNo) && d.optString("termAccountId").equals(term.optString("accountId"))
                    && "1".equals(d.optString("status"))) {
                return d;
            }
        }
        throw new Fault("validation.not_found", "存单不存在或已销户：" + cdNo);
    }

    private static String rateOf(Call c, JSONObject o) {
        for (JSONObject r : c.state.list("depositRates")) {
            if (r.optString("depositType").equals(o.optString("depositType"))
                    && r.optString("currencyCode").equals(o.optString("depositCurCode"))
                    && r.optString("cdPeriod").equals(o.optString("cdPeriod"))) {
                return r.optString("rate");
            }
        }
        return "";
    }

    private static void accounts(JSONObject o, JSONObject current, JSONObject term) throws JSONException {
        o.put("currentAccountId", current.optString("accountId")).put("currentAccount", current.optString("accountNumber"))
                .put("currentAccountName", current.optString("accountName"))
                .put("curAccBranchName", current.optString("branchName"))
                .put("termAccountId", term.optString("accountId")).put("termAccount", term.optString("accountNumber"))
                .put("termAccountName", term.optString("accountName"))
                .put("termAccBranchName", term.optString("branchName"));
    }

    /** A new state, and a new stamp (the record's version: requests that change it carry the one they read). */
    private static void move(Call c, JSONObject o, String status) throws JSONException {
        o.put("transStatus", status).put("lastDate", c.state.today());
        c.state.stamp(o, DIGITS);
    }
}

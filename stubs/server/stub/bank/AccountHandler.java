/*
 * Part of the bank server stand-in (not the bank's code): the account-management area. The E00
 * account list (EntOprAccountQueryList) shared by every area; today's balance and trades, history
 * balances and trades, trade receipts and their verification, the new/old account list and the
 * regular/notice deposits under an account (E20, E05); bank-enterprise reconciliation bills and
 * detailed statements (E21); and the statement PDFs at /pdf/balance and /pdf/detailed.
 * Its lists in bank.json: "accountFunctions" (accounts open only to some function ids),
 * "accountOldNumbers", "transactions" (seeded dated "daysAgo", and booked by every movement of
 * money, BankState.book; the balance after each one is worked out back from the account's
 * balance), "bulkOrigins" (the rows of a bulk payment), "bills" (monthly, "monthsAgo") and
 * "regularDeposits" ("valDaysAgo"; the time-deposit area's "termDeposits" are
 * listed under their term accounts too).
 */
package stub.bank;

import com.sun.net.httpserver.HttpExchange;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stub.bank.BankState.DAY;
import static stub.bank.BankState.TIME;
import static stub.bank.BankState.money;

public final class AccountHandler implements BankServer.Area {
    private static final Map<String, String[]> CURRENCIES = new LinkedHashMap<>();

    static {
        CURRENCIES.put("001", new String[] {"人民币", "CNY"});
        CURRENCIES.put("014", new String[] {"美元", "USD"});
        CURRENCIES.put("038", new String[] {"欧元", "EUR"});
        CURRENCIES.put("013", new String[] {"港币", "HKD"});
    }

    private BankState state;

    @Override
    public void register(BankServer server) {
        state = server.state();
        dateSeed();
        server.on("EntOprAccountQueryList", c -> new JSONObject().put("accountList", oprAccounts(c)));
        server.on("EntAcqFilter", this::filter);
        server.on("EntAcqTodayBalanceQuery", this::todayBalance);
        server.on("EntAcqTodayBalanceSumQuery", this::todayBalanceSum);
        server.on("EntAcqTodayTransQuery", c -> trans(c, "todayTransList", true, true, false));
        server.on("EntAcqTodayTransQuerySum", this::todayTransSum);
        server.on("EntAcqHisBalanceQuery", this::hisBalance);
        server.on("EntAcqHisTransQuery", c -> trans(c, "hisTransList", false, false, false));
        server.on("EntAcqTransQuery", c -> trans(c, "hisTransList", false, true, true));
        server.on("EntAcqTransDetailHuiDanQuery", this::receiptDetail);
        server.on("EntHuiDanCheck", this::receiptCheck);
        server.on("EntBulkOriginQueryList", this::bulkOrigins);
        server.on("EntSvrNewAccToOld", this::newToOld);
        server.on("EntRegularlyAcqSigDetailQuery", this::deposits);
        server.on("EntBillCheckQueryList", this::bills);
        server.on("EntBillCheckTempSave", c -> checkBills(c, "accountList", false));
        server.on("EntBillCheckSubmit", c -> checkBills(c, "billList", true));
        server.on("EntBillCheckQueryFeedbackDetail", this::feedback);
        server.on("EntBillCheckQueryDetailList", this::statements);
        server.route("/pdf/balance", ex -> pdf(server, ex, true));
        server.route("/pdf/detailed", ex -> pdf(server, ex, false));
    }

    /**
     * Turns the seed's relative dates into dates of this run. Today's trades take their times of day
     * scaled into the part of today gone by: before this start, in their order, so a trade booked now is the latest.
     */
    private void dateSeed() {
        Calendar now = Calendar.getInstance();
        now.setTime(state.now());
        long gone = LocalTime.parse(format(now.getTime(), "HH:mm:ss")).toSecondOfDay();
        for (JSONObject t : state.list("transactions")) {
            if (t.has("daysAgo")) {
                String time = t.optString("time", "00:00:00");
                if (t.optInt("daysAgo") == 0) {
                    time = LocalTime.ofSecondOfDay(LocalTime.parse(time).toSecondOfDay() * gone / 86400)
                            .format(DateTimeFormatter.ISO_LOCAL_TIME);
                }
                put(t, "txnDate", format(addDays(now, -t.optInt("daysAgo")), DAY) + " " + time);
                t.remove("daysAgo");
            }
        }
        for (JSONObject b : state.list("bills")) {
            if (b.has("monthsAgo")) {
                Calendar m = (Calendar) now.clone();
                m.add(Calendar.MONTH, -b.optInt("monthsAgo"));
                String month = format(m.getTime(), "yyyyMM");
                put(b, "checkMonth", month);
                put(b, "billNo", month + "0000" + b.optString("accountId"));
                b.remove("monthsAgo");
            }
        }
        for (JSONObject d : state.list("regularDeposits")) {
            if (d.has("valDaysAgo")) {
                Date val = addDays(now, -d.optInt("valDaysAgo"));
                put(d, "valDate", format(val, DAY));
                Calendar due = Calendar.getInstance();
                due.setTime(val);
                if ("82".equals(d.optString("depType"))) {
                    due.add(Calendar.DAY_OF_MONTH, d.optInt("savingDates"));
                } else {
                    due.add(Calendar.MONTH, d.optInt("savingDates"));
                }
                put(d, "dueDate", "82".equals(d.optString("depType")) ? "" : format(due.getTime(), DAY));
                put(d, "endDate", "0".equals(d.optString("savingStatus")) ? format(due.getTime(), DAY) : "");
                d.remove("valDaysAgo");
            }
        }
    }

    // ---------------------------------------------------------------- accounts

    /** The customer's accounts open to the function (an account listed in "accountFunctions" only to those named). */
    private List<JSONObject> accounts(Call c, String functionId) throws Fault {
        String customer = c.customerId();
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject a : state.list("accounts")) {
            if (!customer.equals(a.optString("customerId"))) {
                continue;
            }
            JSONObject limited = state.find("accountFunctions", "accountId", a.optString("accountId"));
            if (limited != null && !functionId.isEmpty()
                    && !contains(limited.optJSONArray("functionIds"), functionId)) {
                continue;
            }
            out.add(a);
        }
        return out;
    }

    /** One of the customer's accounts; refused when the id is not the customer's. */
    private JSONObject account(Call c, String accountId) throws Fault {
        JSONObject a = c.own("accounts", "accountId", accountId);
        if (a == null) {
            throw new Fault("validation.account", "账户不存在或不属于本企业：" + accountId);
        }
        return a;
    }

    /** The accounts named in the request's {accountId} list, in its order; refused when empty. */
    private List<JSONObject> requested(Call c, String key) throws Fault {
        JSONArray ids = c.array(key);
        if (ids.length() == 0) {
            throw new Fault("validation.required", "请选择账户");
        }
        List<JSONObject> out = new ArrayList<>();
        for (int i = 0; i < ids.length(); i++) {
            Object o = ids.opt(i);
            out.add(account(c, o instanceof JSONObject ? ((JSONObject) o).optString("accountId") : String.valueOf(o)));
        }
        return out;
    }

    /** Sorts accounts by the list's column code (1 number, 2 name, 3 bank, 4 currency); composFlag 1 descending. */
    private static void sortAccounts(List<JSONObject> list, String composite, String composFlag) {
        String field = "1".equals(composite) ? "accountNumber" : "2".equals(composite) ? "accountName"
                : "3".equals(composite) ? "branchName" : "4".equals(composite) ? "currencyCode" : null;
        if (field != null) {
            Comparator<JSONObject> by = Comparator.comparing(a -> a.optString(field));
            list.sort("1".equals(composFlag) ? by.reversed() : by);
        }
    }

    private JSONArray oprAccounts(Call c) throws Exception {
        List<JSONObject> list = accounts(c, c.str("functionId"));
        sortAccounts(list, c.str("composite"), c.str("composFlag"));
        JSONArray out = new JSONArray();
        for (JSONObject a : list) {
            out.put(new JSONObject().put("accountId", a.optString("accountId"))
                    .put("accountNumber", a.optString("accountNumber")).put("accountName", a.optString("accountName"))
                    .put("currencyCode", a.optString("currencyCode")).put("branchName", a.optString("branchName"))
                    .put("accountType", a.optString("accountType")).put("accountAlias", a.optString("accountAlias"))
                    .put("actSpecialFlag", a.optString("actSpecialFlag")));
        }
        return out;
    }

    /** The account list narrowed by name and number (parts of them) and currency. */
    private Object filter(Call c) throws Exception {
        List<JSONObject> list = accounts(c, c.str("functionId"));
        String name = c.str("accountName").trim(), no = c.str("accountNo").trim(), currency = c.str("currency").trim();
        list.removeIf(a -> !a.optString("accountName").contains(name) || !a.optString("accountNumber").contains(no)
                || (!currency.isEmpty() && !currency.equals(a.optString("currencyCode"))));
        sortAccounts(list, c.str("composite"), c.str("composFlag"));
        JSONArray out = new JSONArray();
        for (JSONObject a : list) {
            out.put(new JSONObject().put("accountId", a.optString("accountId")).put("accountNo", a.optString("accountNumber"))
                    .put("accountName", a.optString("accountName")).put("currency", a.optString("currencyCode"))
                    .put("branchName", a.optString("branchName")).put("actSpecialFlag", a.optString("actSpecialFlag")));
        }
        return new JSONObject().put("accountList", out);
    }

    // ---------------------------------------------------------------- today's balance

    private Object todayBalance(Call c) throws Exception {
        List<JSONObject> list = requested(c, "accountIdList");
        String composite = c.str("composite");
        String field = "0".equals(composite) ? "accountNumber" : "1".equals(composite) ? "currencyCode"
                : "4".equals(composite) ? "accountName" : "5".equals(composite) ? "branchName" : null;
        Comparator<JSONObject> by = field != null ? Comparator.comparing(a -> a.optString(field))
                : "2".equals(composite) ? Comparator.comparing(a -> decimal(a.optString("balance")))
                : "3".equals(composite) ? Comparator.comparing(a -> decimal(a.optString("availableBalance"))) : null;
        if (by != null) {
            list.sort("1".equals(c.str("composFlag")) ? by.reversed() : by);
        }
        String regSeq = state.nextSeq("RS");
        JSONArray ids = new JSONArray();
        JSONArray out = new JSONArray();
        String now = state.format(TIME);
        for (JSONObject a : page(list, c.integer("currentPage", 0), c.integer("pageSize", 50))) {
            ids.put(a.optString("accountId"));
            JSONObject atb = new JSONObject().put("currency", a.optString("currencyCode")).put("accountId", a.optString("accountId"))
                    .put("avlBal", a.optString("availableBalance")).put("allBal", a.optString("balance"))
                    .put("creditQuota", a.optString("overdraft", "0.00")).put("avlCreditQuota", a.optString("overdraft", "0.00"))
                    .put("queryDate", now).put("returnCode", "0");
            out.put(new JSONObject().put("accountName", a.optString("accountName")).put("bankName", a.optString("branchName"))
                    .put("accountNo", a.optString("accountNumber")).put("actSpecialFlag", a.optString("actSpecialFlag"))
                    .put("accountType", a.optString("accountType")).put("ATB", atb));
        }
        c.session.put("acq." + regSeq, ids);
        return new JSONObject().put("recordNumber", String.valueOf(list.size())).put("status", "0")
                .put("regSeq", regSeq).put("list", out);
    }

    /** Total and available balances of the accounts of an earlier balance query (its regSeq), by currency. */
    private Object todayBalanceSum(Call c) throws Exception {
        JSONArray ids = c.session.get("acq." + c.str("regSeq"));
        if (ids == null) {
            throw new Fault("validation.regSeq", "请先查询账户当日余额");
        }
        Map<String, BigDecimal[]> sums = new LinkedHashMap<>();
        for (int i = 0; i < ids.length(); i++) {
            JSONObject a = account(c, ids.getString(i));
            BigDecimal[] s = sums.computeIfAbsent(a.optString("currencyCode"), k -> new BigDecimal[] {BigDecimal.ZERO, BigDecimal.ZERO});
            s[0] = s[0].add(decimal(a.optString("balance")));
            s[1] = s[1].add(decimal(a.optString("availableBalance")));
        }
        JSONArray all = new JSONArray(), available = new JSONArray();
        for (Map.Entry<String, BigDecimal[]> e : sums.entrySet()) {
            all.put(new JSONObject().put("currency", e.getKey()).put("amount", money(e.getValue()[0])).put("noteCashFlag", ""));
            available.put(new JSONObject().put("currency", e.getKey()).put("amount", money(e.getValue()[1])).put("noteCashFlag", ""));
        }
        return new JSONObject().put("sumChecked", "1").put("QueryDate", state.format(TIME))
                .put("amountAllBalList", all).put("amountAvaBalList", available);
    }

    // ---------------------------------------------------------------- transactions

    /** The account's transactions, oldest first, each with the balance after it ("acctBalance"). */
    private List<JSONObject> ledger(JSONObject account) {
        List<JSONObject> txs = new ArrayList<>();
        for (JSONObject t : state.list("transactions")) {
            if (account.optString("accountId").equals(t.optString("accountId"))) {
                txs.add(t);
            }
        }
        txs.sort(Comparator.comparing(t -> t.optString("txnDate")));
        BigDecimal balance = decimal(account.optString("balance"));
        List<JSONObject> out = new ArrayList<>();
        for (int i = txs.size() - 1; i >= 0; i--) {
            JSONObject t = view(account, txs.get(i), balance);
            out.add(0, t);
            balance = balance.subtract(signed(txs.get(i)));
        }
        return out;
    }

    /** A transaction as the app reads it: both sides filled, the account's own side from the account. */
    private JSONObject view(JSONObject account, JSONObject t, BigDecimal balanceAfter) {
        JSONObject v = new JSONObject();
        for (String k : new String[] {"recordId", "creditDebitFlag", "tranAmount", "txnDate", "tranType", "usage", "summary",
                "voucherType", "voucherNum", "remark", "exchangeRate", "custBusinessId", "tranPostscript", "payerActNum",
                "payerActName", "payerIbkName", "payerIbkNum", "payeeActNum", "payeeActName", "payeeIbkName", "payeeIbkNum",
                "nameActNum", "nameActName", "nameIbkName", "nameIbkNum", "reserve1", "reserve2", "reserve3",
                "actSpecialFlagPayer", "actSpecialFlagPayee", "actSpecialFlagName"}) {
            put(v, k, t.optString(k));
        }
        String own = "D".equals(t.optString("creditDebitFlag")) ? "payer" : "payee";
        put(v, own + "ActNum", account.optString("accountNumber"));
        put(v, own + "ActName", account.optString("accountName"));
        put(v, own + "IbkName", account.optString("branchName"));
        put(v, "tranCurr", account.optString("currencyCode"));
        put(v, "acctBalance", money(balanceAfter));
        put(v, "intFromDate", t.optString("txnDate").substring(0, 10));
        put(v, "jurnalNo", t.optString("recordId"));
        put(v, "transactionId", "TX" + t.optString("recordId"));
        put(v, "receiptFlag", t.has("receiptCode") ? "1" : "0");
        return v;
    }

    /** The other side of a transaction as seen from the account. */
    private static String other(JSONObject v, String what) {
        return v.optString(("C".equals(v.optString("creditDebitFlag")) ? "payer" : "payee") + what);
    }

    /** Whether a transaction matches the query's type, amount range and other side. */
    private static boolean matches(Call c, JSONObject v) throws Fault {
        String type = c.str("incomingType");
        if (!type.isEmpty() && !"A".equals(type) && !type.equals(v.optString("creditDebitFlag"))) {
            return false;
        }
        BigDecimal amount = decimal(v.optString("tranAmount"));
        BigDecimal low = limit(c, "downLimit"), up = limit(c, "upLimit");
        if ((low != null && amount.compareTo(low) < 0) || (up != null && amount.compareTo(up) > 0)) {
            return false;
        }
        return other(v, "ActNum").contains(c.str("otherAccountNumber").trim())
                && other(v, "ActName").contains(c.str("otherAccountName").trim());
    }

    private static BigDecimal limit(Call c, String key) throws Fault {
        String s = c.str(key).replace(",", "").trim();
        if (s.isEmpty()) {
            return null;
        }
        try {
            return new BigDecimal(s);
        } catch (NumberFormatException e) {
            throw new Fault("validation.amount", "金额格式不正确：" + s);
        }
    }

    /**
     * Today's, past or receipt-bearing transactions of each requested account that match the
     * query, sorted (01 serial, 02 amount, 03 other side's name) and paged per account from the
     * record offset "currentPage"; recordNumber counts the matches of all accounts.
     */
    private Object trans(Call c, String listKey, boolean today, boolean withToday, boolean receipts) throws Exception {
        String todayText = state.today();
        String start = today ? todayText : day(c, "startDate"), end = today ? todayText : day(c, "endDate");
        if (start.compareTo(end) > 0) {
            throw new Fault("validation.date", "起始日期不能晚于结束日期");
        }
        if (!withToday && end.compareTo(todayText) >= 0) {
            throw new Fault("validation.date", "历史交易查询的结束日期须早于今天");
        }
        int offset = c.integer("currentPage", 0), size = c.integer("pageSize", 50), total = 0;
        JSONArray out = new JSONArray();
        for (JSONObject a : requested(c, "accountIdList")) {
            List<JSONObject> rows = new ArrayList<>();
            int debits = 0, credits = 0;
            BigDecimal debitSum = BigDecimal.ZERO, creditSum = BigDecimal.ZERO;
            for (JSONObject v : ledger(a)) {
                String d = v.optString("txnDate").substring(0, 10);
                if (d.compareTo(start) < 0 || d.compareTo(end) > 0 || !matches(c, v)
                        || (receipts && !"1".equals(v.optString("receiptFlag")))) {
                    continue;
                }
                rows.add(v);
                if ("D".equals(v.optString("creditDebitFlag"))) {
                    debits++;
                    debitSum = debitSum.add(decimal(v.optString("tranAmount")));
                } else {
                    credits++;
                    creditSum = creditSum.add(decimal(v.optString("tranAmount")));
                }
            }
            sortTrans(rows, c.str("composite"), c.str("composFlag"));
            total += rows.size();
            JSONArray list = new JSONArray();
            for (JSONObject v : page(rows, offset, size)) {
                list.put(v);
            }
            out.put(new JSONObject().put("accountId", a.optString("accountId")).put("accountNo", a.optString("accountNumber"))
                    .put("accountName", a.optString("accountName")).put("bankName", a.optString("branchName"))
                    .put("currency", a.optString("currencyCode")).put("actSpecialFlag", a.optString("actSpecialFlag"))
                    .put("debitNumber", String.valueOf(debits)).put("debitAmount", money(debitSum))
                    .put("creditNumber", String.valueOf(credits)).put("creditAmount", money(creditSum))
                    .put(listKey, list));
        }
        return new JSONObject().put("recordNumber", String.valueOf(total)).put("list", out);
    }

    private static void sortTrans(List<JSONObject> rows, String composite, String composFlag) {
        Comparator<JSONObject> by = "01".equals(composite) ? Comparator.comparing(v -> v.optString("jurnalNo"))
                : "02".equals(composite) ? Comparator.comparing(v -> decimal(v.optString("tranAmount")))
                : "03".equals(composite) ? Comparator.comparing(v -> other(v, "ActName")) : null;
        if (by != null) {
            rows.sort("1".equals(composFlag) ? by.reversed() : by);
        }
    }

    /** Debit and credit counts and sums of today's matching transactions of queryAccountId. */
    private Object todayTransSum(Call c) throws Exception {
        JSONObject a = account(c, c.req("queryAccountId"));
        String today = state.today();
        int debits = 0, credits = 0;
        BigDecimal debitSum = BigDecimal.ZERO, creditSum = BigDecimal.ZERO;
        for (JSONObject v : ledger(a)) {
            if (!v.optString("txnDate").startsWith(today) || !matches(c, v)) {
                continue;
            }
            if ("D".equals(v.optString("creditDebitFlag"))) {
                debits++;
                debitSum = debitSum.add(decimal(v.optString("tranAmount")));
            } else {
                credits++;
                creditSum = creditSum.add(decimal(v.optString("tranAmount")));
            }
        }
        return new JSONObject().put("debtorCount", String.valueOf(debits)).put("debtorSum", money(debitSum))
                .put("loanerCount", String.valueOf(credits)).put("loanerSum", money(creditSum));
    }

    // ---------------------------------------------------------------- history balance

    /** One row a day of the range: the balance before and after it, and its debits and credits. */
    private Object hisBalance(Call c) throws Exception {
        Date start = parse(day(c, "startDate"), DAY), end = parse(day(c, "endDate"), DAY);
        if (start.after(end)) {
            throw new Fault("validation.date", "起始日期不能晚于结束日期");
        }
        if (!end.before(parse(state.today(), DAY))) {
            throw new Fault("validation.date", "历史余额只能查询今天以前的日期");
        }
        int offset = c.integer("currentPage", 0), size = c.integer("pageSize", 50), total = 0;
        String customerName = customerName(c);
        JSONArray out = new JSONArray();
        for (JSONObject a : requested(c, "accountIdList")) {
            List<JSONObject> txs = ledger(a);
            List<JSONObject> days = new ArrayList<>();
            Calendar d = Calendar.getInstance();
            d.setTime(start);
            while (!d.getTime().after(end)) {
                String date = format(d.getTime(), DAY);
                BigDecimal debit = BigDecimal.ZERO, credit = BigDecimal.ZERO, after = null, before = null;
                for (JSONObject v : txs) {
                    String vd = v.optString("txnDate").substring(0, 10);
                    if (vd.compareTo(date) <= 0) {
                        after = decimal(v.optString("acctBalance"));
                    }
                    if (vd.equals(date)) {
                        if ("D".equals(v.optString("creditDebitFlag"))) {
                            debit = debit.add(decimal(v.optString("tranAmount")));
                        } else {
                            credit = credit.add(decimal(v.optString("tranAmount")));
                        }
                    } else if (vd.compareTo(date) < 0) {
                        before = decimal(v.optString("acctBalance"));
                    }
                }
                BigDecimal opening = openingBalance(a, txs);
                days.add(new JSONObject().put("currencyCode", a.optString("currencyCode")).put("updateDate", date)
                        .put("lstBal", money(before != null ? before : opening)).put("todBal", money(after != null ? after : opening))
                        .put("ddrAmt", money(debit)).put("dcrAmt", money(credit)));
                d.add(Calendar.DAY_OF_MONTH, 1);
            }
            total += days.size();
            JSONArray rows = new JSONArray();
            for (JSONObject row : page(days, offset, size)) {
                rows.put(row);
            }
            out.put(new JSONObject().put("customerName", customerName).put("accountId", a.optString("accountId"))
                    .put("accountName", a.optString("accountName")).put("bankName", a.optString("branchName"))
                    .put("accountNo", a.optString("accountNumber")).put("actSpecialFlag", a.optString("actSpecialFlag"))
                    .put("itemDetailList", rows));
        }
        return new JSONObject().put("recordNumber", String.valueOf(total)).put("list", out);
    }

    /** The balance before the account's first recorded transaction. */
    private static BigDecimal openingBalance(JSONObject account, List<JSONObject> ledger) {
        if (ledger.isEmpty()) {
            return decimal(account.optString("balance"));
        }
        JSONObject first = ledger.get(0);
        return decimal(first.optString("acctBalance")).subtract(signed(first));
    }

    /** The account's balance at the end of a day (yyyy/MM/dd). */
    private BigDecimal balanceAt(JSONObject account, String day) {
        BigDecimal b = null;
        List<JSONObject> txs = ledger(account);
        for (JSONObject v : txs) {
            if (v.optString("txnDate").substring(0, 10).compareTo(day) <= 0) {
                b = decimal(v.optString("acctBalance"));
            }
        }
        return b != null ? b : openingBalance(account, txs);
    }

    // ---------------------------------------------------------------- receipts

    private JSONObject receiptOf(JSONObject account, JSONObject v, JSONObject customer) throws Exception {
        String[] cur = CURRENCIES.getOrDefault(v.optString("tranCurr"), new String[] {"", ""});
        boolean debit = "D".equals(v.optString("creditDebitFlag"));
        String mode = "0004".equals(v.optString("tranType")) ? "004" : debit ? "001" : "002";
        String name = "0004".equals(v.optString("tranType")) ? "利息收入回单" : debit ? "转账回单（付款方）" : "转账回单（收款方）";
        JSONObject r = new JSONObject().put("recepitMode", mode).put("recepitName", name)
                .put("customerNo", customer == null ? "" : customer.optString("cifNumber"))
                .put("transDate", v.optString("txnDate").substring(0, 10))
                .put("payerActNo", v.optString("payerActNum")).put("payerName", v.optString("payerActName"))
                .put("payerIbkname", v.optString("payerIbkName")).put("payeeActNo", v.optString("payeeActNum"))
                .put("payeeName", v.optString("payeeActName")).put("payeeIbkname", v.optString("payeeIbkName"))
                .put("currencyCHN", cur[0]).put("currencyEN", cur[1]).put("amount", v.optString("tranAmount"))
                .put("amountCHN", chinese(decimal(v.optString("tranAmount")))).put("transMsg", v.optString("summary"))
                .put("businessNo", v.optString("custBusinessId")).put("voucherNo", v.optString("voucherNum"))
                .put("useInfo", v.optString("usage")).put("remark", v.optString("remark")).put("postscript", v.optString("tranPostscript"))
                .put("recepitMsg", "本回单可通过回单编号和验证码验证真伪").put("transBranchNo", account.optString("branchName"))
                .put("channel", "网上银行").put("transID", v.optString("jurnalNo"))
                .put("recepitNo", "R" + v.optString("recordId"))
                .put("receiptCode", state.find("transactions", "recordId", v.optString("recordId")).optString("receiptCode"))
                .put("printDate", state.format(TIME)).put("printCount", "1").put("handler", "")
                .put("tranType", v.optString("tranType")).put("nraFlagPay", "").put("nraFlagPayee", "")
                .put("list", new JSONArray());
        return r;
    }

    private JSONObject customerRecord(String customerId) {
        return state.find("customer", "customerId", customerId);
    }

    private String customerName(Call c) throws Fault {
        JSONObject cu = customerRecord(c.customerId());
        return cu == null ? "" : cu.optString("customerName");
    }

    /** The receipt of one of the account's transactions (recordId on transDate). */
    private Object receiptDetail(Call c) throws Exception {
        JSONObject a = account(c, c.req("accountId"));
        String recordId = c.req("recordId"), date = c.str("transDate");
        for (JSONObject v : ledger(a)) {
            if (recordId.equals(v.optString("recordId")) && v.optString("txnDate").startsWith(date)) {
                if (!"1".equals(v.optString("receiptFlag"))) {
                    throw new Fault("validation.receipt", "该笔交易没有电子回单");
                }
                return receiptOf(a, v, customerRecord(c.customerId()));
            }
        }
        throw new Fault("validation.receipt", "未找到该笔交易：" + recordId);
    }

    /**
     * Verifies a receipt without login: its number and verification code must match, and so must
     * the serial number, the amount and whichever of payer and payee account was given.
     */
    private Object receiptCheck(Call c) throws Exception {
        String no = c.req("huiDanId").trim();
        for (JSONObject t : state.list("transactions")) {
            if (!no.equals("R" + t.optString("recordId")) || !t.has("receiptCode")) {
                continue;
            }
            JSONObject a = state.find("accounts", "accountId", t.optString("accountId"));
            JSONObject v = null;
            for (JSONObject row : ledger(a)) {
                if (row.optString("recordId").equals(t.optString("recordId"))) {
                    v = row;
                }
            }
            BigDecimal amount = limit(c, "transAmount");
            boolean ok = v != null && c.str("checkCode").trim().equalsIgnoreCase(t.optString("receiptCode"))
                    && c.str("exchangeSeq").trim().equals(v.optString("jurnalNo"))
                    && amount != null && amount.compareTo(decimal(v.optString("tranAmount"))) == 0
                    && (c.str("payerAccNo").isEmpty() || c.str("payerAccNo").equals(v.optString("payerActNum")))
                    && (c.str("payeeAccNo").isEmpty() || c.str("payeeAccNo").equals(v.optString("payeeActNum")));
            if (ok) {
                return receiptOf(a, v, customerRecord(a.optString("customerId")));
            }
            break;
        }
        throw new Fault("validation.receipt", "回单验证未通过：回单信息与银行记录不符");
    }

    /** The rows of a bulk payment made from the account on the date, paged from startIndex. */
    private Object bulkOrigins(Call c) throws Exception {
        JSONObject a = account(c, c.req("accountId"));
        String date = c.req("transDate");
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject v : ledger(a)) {
            if (!v.optString("txnDate").startsWith(date)) {
                continue;
            }
            for (JSONObject o : state.list("bulkOrigins")) {
                if (!v.optString("recordId").equals(o.optString("parentRecordId"))) {
                    continue;
                }
                JSONObject r = new JSONObject();
                for (String k : new String[] {"payeeActNum", "payeeActName", "payeeIbkName", "payeeIbkNum", "tranAmount", "usage"}) {
                    put(r, k, o.optString(k));
                }
                r.put("jrnlNo", v.optString("jurnalNo")).put("cusSeq", v.optString("custBusinessId"))
                        .put("transId", v.optString("transactionId")).put("acctBalance", v.optString("acctBalance"))
                        .put("tranCurr", v.optString("tranCurr")).put("txnDate", v.optString("txnDate"))
                        .put("tranType", v.optString("tranType")).put("creditDebitFlag", "D")
                        .put("payerActNum", v.optString("payerActNum")).put("payerActName", v.optString("payerActName"))
                        .put("payerIbkName", v.optString("payerIbkName")).put("payerIbkNum", v.optString("payerIbkNum"))
                        .put("intFromDate", v.optString("intFromDate")).put("exchangeRate", "").put("voucherType", v.optString("voucherType"))
                        .put("voucherNum", v.optString("voucherNum")).put("recordId", v.optString("recordId"))
                        .put("summary", v.optString("summary")).put("remark", "").put("tranPostscript", "");
                rows.add(r);
            }
        }
        JSONArray out = new JSONArray();
        for (JSONObject r : page(rows, Math.max(0, c.integer("startIndex", 0)), c.integer("pageSize", 50))) {
            out.put(r);
        }
        return new JSONObject().put("totalNum", String.valueOf(rows.size())).put("bulkTransOrgList", out);
    }

    private Object newToOld(Call c) throws Exception {
        JSONArray out = new JSONArray();
        for (JSONObject a : accounts(c, "")) {
            JSONObject old = state.find("accountOldNumbers", "accountId", a.optString("accountId"));
            if (old != null) {
                out.put(new JSONObject().put("newAccount", a.optString("accountNumber")).put("oldAccount", old.optString("oldAccount"))
                        .put("accountName", a.optString("accountName")).put("branchName", a.optString("branchName")));
            }
        }
        return new JSONObject().put("list", out);
    }

    /** The fixed and notice deposits under an account; savingStatus 1 open, 2 closed, else all. */
    private Object deposits(Call c) throws Exception {
        JSONObject a = account(c, c.req("accountId"));
        String status = c.str("savingStatus");
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject d : state.list("regularDeposits")) {
            if (a.optString("accountId").equals(d.optString("accountId"))
                    && (!"1".equals(status) || "1".equals(d.optString("savingStatus")))
                    && (!"2".equals(status) || "0".equals(d.optString("savingStatus")))) {
                JSONObject r = new JSONObject();
                for (String k : new String[] {"savingNum", "depType", "savingDates", "curCode", "amout", "rate", "valDate",
                        "dueDate", "endDate", "savingStatus"}) {
                    put(r, k, d.optString(k));
                }
                rows.add(r.put("tatuses", d.optString("savingStatus")));
            }
        }
        // the term deposit slips the time-deposit area keeps under its term accounts
        for (JSONObject d : state.list("termDeposits")) {
            String open = d.optString("status");
            if (a.optString("accountId").equals(d.optString("termAccountId"))
                    && (!"1".equals(status) || "1".equals(open)) && (!"2".equals(status) || "0".equals(open))) {
                rows.add(new JSONObject().put("savingNum", d.optString("cdNo")).put("depType", "81")
                        .put("savingDates", d.optString("savingDates")).put("curCode", d.optString("currencyCode"))
                        .put("amout", d.optString("depositAmount")).put("rate", d.optString("rate"))
                        .put("valDate", d.optString("valDate")).put("dueDate", d.optString("tillDate"))
                        .put("endDate", "0".equals(open) ? d.optString("tillDate") : "").put("savingStatus", open)
                        .put("tatuses", open));
            }
        }
        JSONArray out = new JSONArray();
        for (JSONObject r : page(rows, c.integer("currentIndex", 0), c.integer("pageSize", 50))) {
            out.put(r);
        }
        return new JSONObject().put("recordNumber", String.valueOf(rows.size())).put("accountName", a.optString("accountName"))
                .put("accountNo", a.optString("accountNumber")).put("bankName", a.optString("branchName"))
                .put("customerName", customerName(c)).put("list", out);
    }

    // ---------------------------------------------------------------- reconciliation (E21)

    /** The bills of the requested accounts in the month range, by status (0 to check, 1 checked) and overdue choice. */
    private Object bills(Call c) throws Exception {
        String from = c.str("startMonth"), to = c.str("endMonth");
        String status = c.str("billStatus"), overdue = c.str("overdueFlag");
        JSONArray out = new JSONArray();
        for (JSONObject a : requested(c, "accountIdList")) {
            for (JSONObject b : state.list("bills")) {
                String month = b.optString("checkMonth");
                boolean checked = !"0".equals(b.optString("billStatus"));
                if (!a.optString("accountId").equals(b.optString("accountId"))
                        || (!from.isEmpty() && month.compareTo(from) < 0) || (!to.isEmpty() && month.compareTo(to) > 0)
                        || ("0".equals(status) && checked) || ("1".equals(status) && !checked)
                        // overdueFlag as the app shows it: "0" overdue, "1" not
                        || (!overdue.isEmpty() && !overdue.equals(b.optString("overdueFlag", "1")))) {
                    continue;
                }
                out.put(bill(a, b));
            }
        }
        return new JSONObject().put("totalNum", String.valueOf(out.length())).put("billList", out);
    }

    private JSONObject bill(JSONObject a, JSONObject b) throws Exception {
        String month = b.optString("checkMonth");
        String bankBalance = money(balanceAt(a, monthEnd(month)));
        JSONArray unconform = b.optJSONArray("unconformList");
        return new JSONObject().put("billNo", b.optString("billNo")).put("accountId", a.optString("accountId"))
                .put("masterActNo", a.optString("accountNumber")).put("actName", a.optString("accountName"))
                .put("actNo", a.optString("accountNumber")).put("actSpecialFlag", a.optString("actSpecialFlag"))
                .put("currency", a.optString("currencyCode")).put("overdueFlag", b.optString("overdueFlag", "1"))
                .put("checkMonth", month).put("currentBalance", b.optString("currentBalance", bankBalance))
                .put("balance", bankBalance).put("isConform", b.optString("isConform"))
                .put("billStatus", b.optString("billStatus")).put("unconformList", unconform == null ? new JSONArray() : unconform);
    }

    /**
     * Saves (temp save) or submits the check results of unchecked bills: whether the balance
     * conforms and the items that do not. A submitted bill is checked and takes no more results.
     */
    private Object checkBills(Call c, String key, boolean submit) throws Exception {
        c.checkToken();
        JSONArray list = c.array(key);
        if (list.length() == 0) {
            throw new Fault("validation.required", "请选择要提交的账单");
        }
        List<JSONObject[]> changes = new ArrayList<>();
        for (int i = 0; i < list.length(); i++) {
            JSONObject p = list.getJSONObject(i);
            JSONObject b = state.find("bills", "billNo", p.optString("billNo"));
            if (b == null) {
                throw new Fault("validation.bill", "账单不存在：" + p.optString("billNo"));
            }
            account(c, b.optString("accountId"));
            if (!"0".equals(b.optString("billStatus"))) {
                throw new Fault("validation.bill", "账单已核对，不能重复提交：" + b.optString("billNo"));
            }
            String conform = p.optString("isConform");
            JSONArray details = p.optJSONArray("detailList") == null ? new JSONArray() : p.optJSONArray("detailList");
            if (submit && !"0".equals(conform) && !"1".equals(conform)) {
                throw new Fault("validation.bill", "请选择账单余额是否相符：" + b.optString("billNo"));
            }
            if (submit && "0".equals(conform) && details.length() == 0) {
                throw new Fault("validation.bill", "余额不符的账单须填写未达明细：" + b.optString("billNo"));
            }
            changes.add(new JSONObject[] {b, p});
        }
        int conformNum = 0, unconformNum = 0;
        for (JSONObject[] ch : changes) {
            JSONObject b = ch[0], p = ch[1];
            JSONArray details = p.optJSONArray("detailList") == null ? new JSONArray() : p.optJSONArray("detailList");
            b.put("isConform", p.optString("isConform")).put("unconformList", details);
            if ("0".equals(p.optString("isConform"))) {
                unconformNum++;
            } else {
                conformNum++;
            }
            if (submit) {
                b.put("billStatus", "1").put("feedbackDate", state.format("yyyyMMdd"))
                        .put("userId", c.operator().optString("operatorId"));
            }
        }
        return new JSONObject().put("conformNum", String.valueOf(conformNum)).put("unConformNum", String.valueOf(unconformNum));
    }

    /** The unconforming items a checked bill was submitted with. */
    private Object feedback(Call c) throws Exception {
        JSONObject b = state.require("bills", "billNo", c.req("billNo"), "账单不存在：" + c.str("billNo"));
        JSONObject a = account(c, b.optString("accountId"));
        JSONArray out = new JSONArray();
        JSONArray items = b.optJSONArray("unconformList");
        for (int i = 0; items != null && i < items.length(); i++) {
            JSONObject u = items.getJSONObject(i);
            out.put(new JSONObject().put("masterActNo", a.optString("accountNumber")).put("actSpecialFlag", a.optString("actSpecialFlag"))
                    .put("modifyDate", u.optString("modifyDate")).put("unConformDetail", u.optString("unConformDetail"))
                    .put("amount", u.optString("amount")).put("summary", u.optString("summary"))
                    .put("feedbackDate", b.optString("feedbackDate")).put("userId", b.optString("userId")));
        }
        return new JSONObject().put("totalNum", String.valueOf(out.length())).put("feedbackDetailList", out);
    }

    /** The monthly detailed statements of the requested accounts in the month range, paged from startIndex (1 is the first). */
    private Object statements(Call c) throws Exception {
        String from = c.req("startMonth"), to = c.req("endMonth");
        if (from.compareTo(to) > 0) {
            throw new Fault("validation.date", "起始月份不能晚于结束月份");
        }
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject a : requested(c, "accountIdList")) {
            for (JSONObject b : state.list("bills")) {
                String month = b.optString("checkMonth");
                if (a.optString("accountId").equals(b.optString("accountId")) && month.compareTo(from) >= 0 && month.compareTo(to) <= 0) {
                    rows.add(new JSONObject().put("masterActNo", a.optString("accountNumber")).put("actNo", a.optString("accountNumber"))
                            .put("endDate", monthEnd(month)).put("currency", a.optString("currencyCode"))
                            .put("balance", money(balanceAt(a, monthEnd(month)))).put("billYear", month.substring(0, 4))
                            .put("asPeriodNo", month.substring(4)).put("fileType", "1").put("actSpecialFlag", a.optString("actSpecialFlag")));
                }
            }
        }
        JSONArray out = new JSONArray();
        for (JSONObject r : page(rows, Math.max(0, c.integer("startIndex", 1) - 1), c.integer("pageSize", 30))) {
            out.put(r);
        }
        return new JSONObject().put("totalNum", String.valueOf(rows.size())).put("detailList", out);
    }

    // ---------------------------------------------------------------- statement PDFs

    /** /pdf/balance?billNo= (a bill) and /pdf/detailed?billYear=&actNo=&asPeriodNo=&fileType= (a month's trades). */
    private void pdf(BankServer server, HttpExchange ex, boolean balance) throws IOException {
        BankServer.Session session = server.session(ex);
        Map<String, String> q = BankServer.form(ex.getRequestURI().getRawQuery());
        List<String> lines = new ArrayList<>();
        String error = null;
        synchronized (state) {
            JSONObject op = session.get("operator");
            if (op == null) {
                error = "not logged in";
            } else if (balance) {
                JSONObject b = state.find("bills", "billNo", q.get("billNo"));
                JSONObject a = b == null ? null : state.find("accounts", "accountId", b.optString("accountId"));
                if (a == null || !owned(session, a)) {
                    error = "no such bill";
                } else {
                    String month = b.optString("checkMonth");
                    String end = money(balanceAt(a, monthEnd(month)));
                    lines.add("Balance statement " + b.optString("billNo"));
                    lines.add("Account " + a.optString("accountNumber") + "  Currency " + code(a));
                    lines.add("Period " + month.substring(0, 4) + "/" + month.substring(4) + "  ending " + monthEnd(month));
                    lines.add("Bank balance " + end);
                    lines.add("Statement balance " + b.optString("currentBalance", end));
                    lines.add("Checked " + ("0".equals(b.optString("billStatus")) ? "no" : "yes")
                            + "  Conforming " + ("0".equals(b.optString("isConform")) ? "no" : "yes"));
                    JSONArray items = b.optJSONArray("unconformList");
                    for (int i = 0; items != null && i < items.length(); i++) {
                        JSONObject u = items.optJSONObject(i);
                        lines.add("Item " + u.optString("modifyDate") + "  type " + u.optString("unConformDetail") + "  " + u.optString("amount"));
                    }
                }
            } else {
                JSONObject a = state.find("accounts", "accountNumber", q.get("actNo"));
                String month = q.getOrDefault("billYear", "") + q.getOrDefault("asPeriodNo", "");
                if (a == null || !owned(session, a) || !month.matches("\\d{6}")) {
                    error = "no such statement";
                } else {
                    String prefix = month.substring(0, 4) + "/" + month.substring(4);
                    lines.add("Detailed statement " + prefix + "  Account " + a.optString("accountNumber") + "  Currency " + code(a));
                    for (JSONObject v : ledger(a)) {
                        if (v.optString("txnDate").startsWith(prefix)) {
                            lines.add(v.optString("txnDate") + "  " + v.optString("creditDebitFlag") + "  " + v.optString("tranAmount")
                                    + "  balance " + v.optString("acctBalance"));
                        }
                    }
                    lines.add("Ending balance " + money(balanceAt(a, monthEnd(month))));
                }
            }
        }
        if (error != null) {
            BankServer.send(ex, 404, "text/plain", error.getBytes(StandardCharsets.UTF_8));
        } else {
            BankServer.send(ex, 200, "application/pdf", pdf(lines));
        }
    }

    private static boolean owned(BankServer.Session session, JSONObject account) {
        return session.customerId().equals(account.optString("customerId"));
    }

    private static String code(JSONObject account) {
        return CURRENCIES.getOrDefault(account.optString("currencyCode"), new String[] {"", account.optString("currencyCode")})[1];
    }

    /** A one-page PDF (A4, Helvetica) with the lines of text; ASCII only. */
    static byte[] pdf(List<String> lines) {
        StringBuilder text = new StringBuilder("BT /F1 12 Tf 50 790 Td 16 TL\n");
        for (String l : lines) {
            text.append('(').append(l.replaceAll("[^\\x20-\\x7e]", "?").replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)"))
                    .append(") Tj T*\n");
        }
        text.append("ET\n");
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "endstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        write(out, "%PDF-1.4\n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", out.size()));
            write(out, (i + 1) + " 0 obj\n" + objects[i] + "\nendobj\n");
        }
        int start = out.size();
        write(out, xref + "trailer\n<< /Size " + (objects.length + 1) + " /Root 1 0 R >>\nstartxref\n" + start + "\n%%EOF\n");
        return out.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, String s) {
        byte[] b = s.getBytes(StandardCharsets.ISO_8859_1);
        out.write(b, 0, b.length);
    }

    // ---------------------------------------------------------------- helpers

    private static <T> List<T> page(List<T> list, int offset, int size) {
        int from = Math.min(Math.max(offset, 0), list.size());
        return list.subList(from, Math.min(list.size(), from + (size <= 0 ? 50 : size)));
    }

    private static BigDecimal decimal(String s) {
        try {
            return new BigDecimal(s.replace(",", "").trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    private static BigDecimal signed(JSONObject t) {
        BigDecimal a = decimal(t.optString("tranAmount"));
        return "D".equals(t.optString("creditDebitFlag")) ? a.negate() : a;
    }

    /** A yyyy/MM/dd param, refused when missing or not a date. */
    private static String day(Call c, String key) throws Fault {
        String s = c.req(key).trim();
        parse(s, DAY);
        return s;
    }

    private static Date parse(String s, String pattern) throws Fault {
        try {
            SimpleDateFormat f = new SimpleDateFormat(pattern);
            f.setLenient(false);
            return f.parse(s);
        } catch (ParseException e) {
            throw new Fault("validation.date", "日期格式不正确：" + s);
        }
    }

    /** The last day (yyyy/MM/dd) of a yyyyMM month. */
    private static String monthEnd(String month) {
        Calendar m = Calendar.getInstance();
        m.clear();
        m.set(Integer.parseInt(month.substring(0, 4)), Integer.parseInt(month.substring(4)) - 1, 1);
        m.set(Calendar.DAY_OF_MONTH, m.getActualMaximum(Calendar.DAY_OF_MONTH));
        return format(m.getTime(), DAY);
    }

    private static Date addDays(Calendar from, int days) {
        Calendar c = (Calendar) from.clone();
        c.add(Calendar.DAY_OF_MONTH, days);
        return c.getTime();
    }

    private static String format(Date d, String pattern) {
        return new SimpleDateFormat(pattern).format(d);
    }

    private static boolean contains(JSONArray a, String v) {
        for (int i = 0; a != null && i < a.length(); i++) {
            if (v.equals(a.optString(i))) {
                return true;
            }
        }
        return false;
    }

    private static void put(JSONObject o, String k, Object v) {
        try {
            o.put(k, v);
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** An amount in Chinese capitals, as receipts print it (e.g. 壹万贰仟捌佰元伍角整). */
    static String chinese(BigDecimal amount) {
        String digits = "零壹贰叁肆伍陆柒捌玖";
        String[] units = {"", "拾", "佰", "仟"};
        String[] groups = {"", "万", "亿", "万亿"};
        long cents = amount.abs().setScale(2, RoundingMode.HALF_UP).movePointRight(2).longValueExact();
        long yuan = cents / 100;
        StringBuilder s = new StringBuilder();
        if (yuan == 0) {
            s.append("零");
        }
        boolean zero = false;
        for (int g = 0; yuan > 0; g++, yuan /= 10000) {
            int part = (int) (yuan % 10000);
            StringBuilder p = new StringBuilder();
            boolean z = false;
            for (int i = 0, n = part; i < 4 && n > 0; i++, n /= 10) {
                int d = n % 10;
                if (d == 0) {
                    z = p.length() > 0;
                } else {
                    p.insert(0, (z ? "零" : "")).insert(0, digits.charAt(d) + units[i]);
                    z = false;
                }
            }
            if (part > 0) {
                s.insert(0, p + groups[g] + (zero ? "零" : ""));
            }
            zero = part == 0 ? zero || s.length() > 0 : part < 1000;
        }
        s.append("元");
        int jiao = (int) (cents % 100 / 10), fen = (int) (cents % 10);
        if (jiao == 0 && fen == 0) {
            return s.append("整").toString();
        }
        if (jiao > 0) {
            s.append(digits.charAt(jiao)).append("角");
        } else {
            s.append("零");
        }
        if (fen > 0) {
            s.append(digits.charAt(fen)).append("分");
        } else {
            s.append("整");
        }
        return s.toString();
    }
}

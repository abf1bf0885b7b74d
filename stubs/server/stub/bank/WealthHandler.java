/*
 * Part of the bank server stand-in (not the bank's code): wealth-management products, the E27
 * EntFin…/EntInvest… methods. A wealth account is one of the customer's accounts signed for
 * wealth management ("wealthAccounts": accountId, xpadFlag 1 signed / 0 not); its id is the
 * account's id. Products ("wealthProducts") are bought, redeemed and have their bonus mode changed
 * through orders ("wealthOrders", tranType 1 buy, 2 redeem, 3 bonus mode) that wait for an
 * authorizer: status 1 to authorize → (signed) 2 done or 3 failed, 4 rejected, 5 cancelled.
 * A done buy debits the account and adds units to the position ("wealthPositions"), a done
 * redemption takes the units (frozen from submission) and credits the account, each booking a
 * trade on it (BankState.book); each leaves a bank trade record ("wealthTrades", xpadStatus 0
 * accepted, 3 cancelled) that the customer may cancel while accepted, which moves the money and
 * units back. Investment agreements
 * ("wealthAgreements", investType 0 appointment, 1 fixed-term; contactStatus 0 waiting, 1 running,
 * 2 ended) are signed, modified and ended through orders with tranType 7–12 and the agreement
 * authorization (EntFinAuthSubmit…). "wealthCustomers" holds each customer's risk tolerance.
 */
package stub.bank;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import static stub.bank.BankState.DIGITS;
import static stub.bank.BankState.checkAvailable;
import static stub.bank.BankState.copy;
import static stub.bank.BankState.money;

public final class WealthHandler implements BankServer.Area {
    static final String ACCOUNTS = "wealthAccounts";
    static final String PRODUCTS = "wealthProducts";
    static final String POSITIONS = "wealthPositions";
    static final String ORDERS = "wealthOrders";
    static final String TRADES = "wealthTrades";
    static final String AGREEMENTS = "wealthAgreements";
    static final String TO_AUTHORIZE = "1", DONE = "2", FAILED = "3", REJECTED = "4";
    static final String BUY = "1", REDEEM = "2", BONUS = "3";
    /** Session key of the order an authorizer's pass waits to have signed, and the text to sign. */
    static final String PENDING_SIGN = "wealthPendingSign";

    @Override
    public void register(BankServer server) {
        seedDates(server.state());
        server.on("EntWealthAccountQuery", this::wealthAccounts);
        server.on("EntFinAccountQuery", this::accountList);
        server.on("EntFinAccountBalanceQuery", this::balance);
        server.on("EntFinAccountOption", this::accountOption);
        server.on("EntFinWealthProductQueryList", this::products);
        server.on("EntFinWealthProductBuyPre", this::buyPre);
        server.on("EntFinWealthProductBuy", this::buy);
        server.on("EntFinWealthProductPositionQueryList", this::positions);
        server.on("EntFinWealthProductRedemption", this::redeem);
        server.on("EntFinWealthProductReviseBonus", this::reviseBonus);
        server.on("EntFinAuthAllFinProductList", this::authList);
        server.on("EntFinAuthQueryDetail", c -> operateDetail(c, order(c, c.req("transactionId"))));
        server.on("EntFinAuthNormal", this::authNormal);
        server.on("EntFinAuthPass", this::authPass);
        server.on("EntFinAuthList", this::agreementAuthList);
        server.on("EntFinAuthDetail", c -> agreementOrderRow(c, order(c, c.req("transactionId"))));
        server.on("EntFinAuthSubmit", this::agreementAuthSubmit);
        server.on("EntFinAuthSubmitSign", this::agreementAuthSign);
        server.on("EntFinTransUndoList", this::undoList);
        server.on("EntFinTransUndoDetail", this::undoDetail);
        server.on("EntFinTransUndoResult", this::undo);
        server.on("EntFinWealthQueryXpad", this::tradeQuery);
        server.on("EntFinWealthQuerySubmit", this::operateQuery);
        server.on("EntFinWealthQueryDetail", c -> new JSONObject().put("queryBlock", operateDetail(c, order(c, c.req("transactionId")))));
        server.on("EntInvestProtQuery", this::agreementOrderQuery);
        server.on("EntInvestProtQueryDetail", c -> agreementOrderRow(c, order(c, c.req("transactionId"))));
        server.on("EntInvestProtList", this::agreements);
        server.on("EntApptInvest", c -> agreementOrder(c, "7", null));
        server.on("EntTermInvest", c -> agreementOrder(c, "8", null));
        server.on("EntApptInvestModi", c -> agreementOrder(c, "9", agreement(c, c.req("contractNo"))));
        server.on("EntTermInvestModi", c -> agreementOrder(c, "10", agreement(c, c.req("contractNo"))));
        server.on("EntEndApptInvest", c -> agreementOrder(c, "11", agreement(c, c.req("contractNo"))));
        server.on("EntEndTermInvest", c -> agreementOrder(c, "12", agreement(c, c.req("contractNo"))));
    }

    /** Seeded products, orders, trades and agreements are dated relative to today ("…Days" fields). */
    private static void seedDates(BankState state) {
        try {
            for (String list : new String[] {PRODUCTS, ORDERS, TRADES, AGREEMENTS}) {
                for (JSONObject o : state.list(list)) {
                    for (String key : new ArrayList<>(keys(o))) {
                        if (key.endsWith("Days")) {
                            o.put(key.substring(0, key.length() - 4), state.format(state.day(o.optInt(key))));
                            o.remove(key);
                        }
                    }
                    if (ORDERS.equals(list)) {
                        stamp(state, o);
                    }
                }
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- wealth accounts ----------------------------------------------------------------------

    private Object wealthAccounts(Call c) throws Exception {
        JSONArray list = new JSONArray();
        for (JSONObject w : c.state.list(ACCOUNTS)) {
            JSONObject a = c.state.find("accounts", "accountId", w.optString("accountId"));
            if (a != null && c.customerId().equals(a.optString("customerId")) && "1".equals(w.optString("xpadFlag"))) {
                list.put(new JSONObject().put("wealthAccountId", a.optString("accountId"))
                        .put("accountName", a.optString("accountName")).put("accountNo", a.optString("accountNumber"))
                        .put("bankName", a.optString("branchName")));
            }
        }
        return new JSONObject().put("wealthAccountList", list);
    }

    /** The customer's accounts that may hold wealth products, signed (xpadFlag 1) or not (0). */
    private Object accountList(Call c) throws Exception {
        JSONArray list = new JSONArray();
        for (JSONObject w : c.state.list(ACCOUNTS)) {
            JSONObject a = c.state.find("accounts", "accountId", w.optString("accountId"));
            if (a != null && c.customerId().equals(a.optString("customerId"))) {
                list.put(new JSONObject().put("accountId", a.optString("accountId"))
                        .put("accountName", a.optString("accountName")).put("accountNo", a.optString("accountNumber"))
                        .put("bankName", a.optString("branchName")).put("accountType", w.optString("accountType"))
                        .put("specialType", w.optString("specialType")).put("xpadFlag", w.optString("xpadFlag")));
            }
        }
        return new JSONObject().put("showList", list);
    }

    private Object balance(Call c) throws Exception {
        JSONObject w = c.state.find(ACCOUNTS, "accountId", c.str("wealthAccountId"));
        JSONObject a = w == null ? null : c.state.find("accounts", "accountId", w.optString("accountId"));
        if (a == null || !c.customerId().equals(a.optString("customerId"))) {
            return new JSONObject().put("resultFlag", "1").put("returnCode", "理财账户不存在：" + c.str("wealthAccountId"));
        }
        return new JSONObject().put("allBal", a.optString("availableBalance")).put("currency", a.optString("currencyCode"))
                .put("resultFlag", "0").put("returnCode", "");
    }

    /** Signs (optFlag 1) or breaks (2) an account for wealth management. */
    private Object accountOption(Call c) throws Exception {
        c.takeToken();
        JSONObject w = c.state.find(ACCOUNTS, "accountId", c.req("wealthAccountId"));
        JSONObject a = w == null ? null : c.state.find("accounts", "accountId", w.optString("accountId"));
        if (a == null || !c.customerId().equals(a.optString("customerId"))) {
            throw new Fault("validation.account", "账户不存在或不能签约理财：" + c.str("wealthAccountId"));
        }
        String opt = c.req("optFlag");
        String reason = null;
        if ("1".equals(opt)) {
            reason = "1".equals(w.optString("xpadFlag")) ? "该账户已签约理财账户" : null;
        } else if ("2".equals(opt)) {
            reason = !"1".equals(w.optString("xpadFlag")) ? "该账户未签约理财账户"
                    : hasHoldings(c, a.optString("accountId")) ? "该账户尚有理财产品持仓或未完成的交易，不能解约" : null;
        } else {
            throw new Fault("validation.optFlag", "操作类型无效：" + opt);
        }
        if (reason == null) {
            w.put("xpadFlag", "1".equals(opt) ? "1" : "0");
        }
        return new JSONObject().put("accountNo", a.optString("accountNumber")).put("resultFlag", reason == null ? "0" : "1")
                .put("returnCode", reason == null ? "" : reason);
    }

    private static boolean hasHoldings(Call c, String accountId) {
        for (JSONObject p : c.state.list(POSITIONS)) {
            if (accountId.equals(p.optString("wealthAccountId")) && new BigDecimal(p.optString("holdingShares", "0")).signum() > 0) {
                return true;
            }
        }
        for (JSONObject o : c.state.list(ORDERS)) {
            if (accountId.equals(o.optString("wealthAccountId")) && TO_AUTHORIZE.equals(o.optString("status"))) {
                return true;
            }
        }
        return false;
    }

    // ---- products and buying ------------------------------------------------------------------

    private Object products(Call c) throws Exception {
        JSONObject account = wealthAccount(c, c.req("wealthAccountId"));
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject p : c.state.list(PRODUCTS)) {
            if (!p.optString("productCurrencyCode").equals(account.optString("currencyCode"))) {
                continue; // an account lists the products of its currency
            }
            if ("2".equals(c.str("queryFlag"))) {
                if (p.optString("productCode").contains(c.str("productCode"))) {
                    found.add(p);
                }
            } else if (any(c, "finProductRiskType", p.optString("riskLevel")) && any(c, "finProductStatus", p.optString("saleStatus"))
                    && any(c, "finProductTerm", p.optString("period"))) {
                found.add(p);
            }
        }
        return accountHead(account).put("allBal", account.optString("availableBalance"))
                .put("recordNumber", String.valueOf(found.size()))
                .put("wealthFinProductList", page(c, found));
    }

    /** A filter code of "0" or "" takes every value. */
    private static boolean any(Call c, String key, String value) {
        return c.str(key).isEmpty() || "0".equals(c.str(key)) || c.str(key).equals(value);
    }

    private Object buyPre(Call c) throws Exception {
        JSONObject account = wealthAccount(c, c.req("wealthAccountId"));
        JSONObject p = saleable(c, account, c.req("productCode"));
        JSONObject block = new JSONObject();
        copy(p, block, "productName", "productCurrencyCode", "minBuyAmount", "minAppendAmount", "saleFromDate", "saleToDate",
                "interestBeginDate", "endDate", "buyBaseAmount", "purchaseChargeStyle", "remainingMaxPurchasableCount");
        return accountHead(account).put("allBal", account.optString("availableBalance")).put("productBlock", block);
    }

    /** A buy order: checked against the product's rules and the balance, then waits to be authorized. */
    private Object buy(Call c) throws Exception {
        c.takeToken();
        JSONObject account = wealthAccount(c, c.req("wealthAccountId"));
        JSONObject p = saleable(c, account, c.req("productCode"));
        BigDecimal amount = c.amount("trfAmt");
        JSONObject held = position(c, account.optString("accountId"), p.optString("productCode"));
        boolean first = held == null || new BigDecimal(held.optString("holdingShares", "0")).signum() == 0;
        BigDecimal minimum = new BigDecimal(p.optString(first ? "minBuyAmount" : "minAppendAmount", "0"));
        if (amount.compareTo(minimum) < 0) {
            throw new Fault("validation.amount", (first ? "购买金额不能低于产品购买起点金额" : "购买金额不能低于追加购买起点金额") + money(minimum));
        }
        BigDecimal base = new BigDecimal(p.optString("buyBaseAmount", "0"));
        if (base.signum() > 0 && amount.remainder(base).signum() != 0) {
            throw new Fault("validation.amount", "购买金额须为" + money(base) + "的整数倍");
        }
        if ("1".equals(p.optString("availFlag")) && amount.compareTo(new BigDecimal(p.optString("availableLimit"))) > 0) {
            throw new Fault("validation.amount", "购买金额超过产品剩余额度");
        }
        checkAvailable(account, amount, "账户可用余额不足");
        if ("0".equals(p.optString("periodicalFlag"))) {
            int count = c.integer("buyCount", 0);
            if (count < 1 || count > p.optInt("remainingMaxPurchasableCount")) {
                throw new Fault("validation.buyCount", "购买期数必须在1至最大购买期数之间");
            }
        }
        String alert = riskAlert(c, p);
        JSONObject r = accountHead(account);
        copy(p, r, "productName", "productCurrencyCode", "periodicalFlag", "minBuyAmount", "minAppendAmount", "saleFromDate",
                "saleToDate", "interestBeginDate", "endDate", "purchaseChargeStyle", "buyBaseAmount");
        if (!"0".equals(alert) && !"1".equals(c.str("buyRiskFlag"))) {
            return r.put("alertType", alert).put("transactionId", "");
        }
        JSONObject o = newOrder(c, BUY, account, p);
        copy(c.params, o, "cashRemit", "bankOperatorId", "furInf", "autoContinueBuyFlag", "buyCount");
        o.put("amount", money(amount)).put("buyPrice", p.optString("buyPrice"));
        c.state.list(ORDERS).add(o);
        copy(o, r, "transactionId", "cashRemit", "autoContinueBuyFlag", "buyCount", "bankOperatorId", "furInf");
        return r.put("alertType", "0").put("trfAmt", money(amount));
    }

    /** "0" none, "1" above the customer's tolerance, "2" no valid assessment, "3" both. */
    private static String riskAlert(Call c, JSONObject product) throws Fault {
        JSONObject cust = c.state.find("wealthCustomers", "customerId", c.customerId());
        boolean assessed = cust != null && !cust.optString("riskLevel").isEmpty()
                && cust.optString("assessExpire").compareTo(c.state.format("yyyyMMdd")) >= 0;
        boolean over = cust == null || product.optInt("riskLevel") > cust.optInt("riskLevel");
        return !assessed && over ? "3" : !assessed ? "2" : over ? "1" : "0";
    }

    /** A product the account may buy now: on sale and in the account's currency. */
    private static JSONObject saleable(Call c, JSONObject account, String code) throws Fault {
        JSONObject p = product(c, code);
        if (!"1".equals(p.optString("saleStatus"))) {
            throw new Fault("validation.status", "该产品暂停销售");
        }
        if (!p.optString("productCurrencyCode").equals(account.optString("currencyCode"))) {
            throw new Fault("validation.currency", "理财账户币种与产品币种不符");
        }
        return p;
    }

    // ---- positions, redemption and bonus mode ---------------------------------------------------

    private Object positions(Call c) throws Exception {
        JSONObject account = wealthAccount(c, c.req("wealthAccountId"));
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject p : c.state.list(POSITIONS)) {
            if (account.optString("accountId").equals(p.optString("wealthAccountId"))
                    && new BigDecimal(p.optString("holdingShares", "0")).signum() > 0) {
                found.add(positionRow(c, p));
            }
        }
        return accountHead(account).put("allBal", account.optString("availableBalance"))
                .put("recordNumber", String.valueOf(found.size())).put("wealthFinPositionList", page(c, found));
    }

    private static JSONObject positionRow(Call c, JSONObject p) throws Exception {
        JSONObject row = new JSONObject(p.toString());
        copy(product(c, p.optString("productCode")), row, "productName", "interestBeginDate", "endDate", "redeemPrice",
                "expectedYieldPerYear", "redeemFlag", "reviseBonusTypeFlag", "payProfit", "minHodingShares",
                "redeemBeginAmount", "partiallyRedeemFlag", "redeemBaseShares");
        return row.put("currencyCode", product(c, p.optString("productCode")).optString("productCurrencyCode"));
    }

    /** A redemption order; the units are frozen until it is authorized or rejected. */
    private Object redeem(Call c) throws Exception {
        c.takeToken();
        JSONObject account = wealthAccount(c, c.req("wealthAccountId"));
        JSONObject p = product(c, c.req("productCode"));
        JSONObject held = heldPosition(c, account, p);
        if (!"0".equals(p.optString("redeemFlag"))) {
            throw new Fault("validation.status", "该产品当前不能赎回");
        }
        BigDecimal available = new BigDecimal(held.optString("availableShares", "0"));
        BigDecimal shares = c.amount("tradedShares");
        if (shares.compareTo(available) > 0) {
            throw new Fault("validation.shares", "赎回份额不能大于可用份额");
        }
        if (shares.compareTo(available) < 0) {
            if (!"0".equals(p.optString("partiallyRedeemFlag"))) {
                throw new Fault("validation.shares", "该产品不允许部分赎回");
            }
            if (shares.compareTo(new BigDecimal(p.optString("redeemBeginAmount", "0"))) < 0) {
                throw new Fault("validation.shares", "赎回份额不能小于赎回起点份额");
            }
            if (available.subtract(shares).compareTo(new BigDecimal(p.optString("minHodingShares", "0"))) < 0) {
                throw new Fault("validation.shares", "赎回后持有份额不能低于最低持有份额");
            }
        }
        c.state.add(held, "availableShares", shares.negate(), "可用份额不足");
        JSONObject o = newOrder(c, REDEEM, account, p);
        o.put("redeemShares", money(shares)).put("holdingShares", held.optString("holdingShares"))
                .put("redeemPrice", p.optString("redeemPrice")).put("partiallyRedeemFlag", p.optString("partiallyRedeemFlag"))
                .put("furInfo", c.str("furInf")).put("cashRemit", held.optString("cashRemit"));
        c.state.list(ORDERS).add(o);
        return positionRow(c, held).put("transactionId", o.optString("transactionId")).put("tradedShares", money(shares))
                .put("furInf", c.str("furInf"));
    }

    private Object reviseBonus(Call c) throws Exception {
        c.takeToken();
        JSONObject account = wealthAccount(c, c.req("wealthAccountId"));
        JSONObject p = product(c, c.req("productCode"));
        JSONObject held = heldPosition(c, account, p);
        if (!"0".equals(p.optString("reviseBonusTypeFlag"))) {
            throw new Fault("validation.status", "该产品不能修改分红方式");
        }
        String next = c.req("newBonusType");
        if (next.equals(held.optString("bonusType"))) {
            throw new Fault("validation.bonusType", "新分红方式与当前分红方式相同");
        }
        JSONObject o = newOrder(c, BONUS, account, p);
        o.put("bonusType", held.optString("bonusType")).put("newBonusType", next).put("furInfo", c.str("furInf"))
                .put("holdingShares", held.optString("holdingShares")).put("cashRemit", held.optString("cashRemit"));
        c.state.list(ORDERS).add(o);
        return new JSONObject().put("transactionId", o.optString("transactionId")).put("productName", p.optString("productName"))
                .put("productCode", p.optString("productCode")).put("bonusType", held.optString("bonusType"))
                .put("newBonusType", next).put("furInf", c.str("furInf"));
    }

    private static JSONObject heldPosition(Call c, JSONObject account, JSONObject p) throws Fault {
        JSONObject held = position(c, account.optString("accountId"), p.optString("productCode"));
        if (held == null || new BigDecimal(held.optString("holdingShares", "0")).signum() == 0) {
            throw new Fault("validation.position", "该账户没有持有此产品");
        }
        return held;
    }

    // ---- authorizing buy, redemption and bonus-mode orders -------------------------------------

    private Object authList(Call c) throws Exception {
        List<JSONObject> found = orders(c, o -> TO_AUTHORIZE.equals(o.optString("status"))
                && o.optString("tranType").equals(c.str("authType")));
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject o : found) {
            rows.add(orderRow(c, o));
        }
        return new JSONObject().put("recordNumber", String.valueOf(rows.size())).put("authList", page(c, rows));
    }

    /** Reject (optFlag 0), or the first step of a pass (1): the text to sign, or a risk prompt. */
    private Object authNormal(Call c) throws Exception {
        c.takeToken();
        JSONObject o = order(c, c.req("transactionId"));
        JSONObject r = orderRow(c, o);
        String reason = stale(c, o);
        if (reason != null) {
            return r.put("statusFlag", "1").put("failInfo", reason).put("orderAlertType", "0");
        }
        if ("0".equals(c.str("optFlag"))) {
            close(c, o, REJECTED, "");
            return orderRow(c, o).put("statusFlag", "0").put("failInfo", "").put("orderAlertType", "0");
        }
        if (BUY.equals(o.optString("tranType")) && !"1".equals(c.str("finOrderFlag"))
                && !"0".equals(riskAlert(c, product(c, o.optString("productCode"))))) {
            return r.put("statusFlag", "2").put("orderAlertType", "1");
        }
        String plain = plainText(o);
        c.session.put(PENDING_SIGN, new JSONObject().put("transactionId", o.optString("transactionId")).put("plain", plain));
        return r.put("statusFlag", "2").put("orderAlertType", "0").put("_plainData", plain)
                .put("_certDN", "CN=" + c.operator().optString("operatorName"));
    }

    /** The signed pass: executes the order, or marks it failed with the reason. */
    private Object authPass(Call c) throws Exception {
        c.takeToken();
        JSONObject o = signed(c);
        JSONObject r = orderRow(c, o);
        String reason = stale(c, o);
        if (reason != null) {
            return r.put("statusFlag", "1").put("failInfo", reason);
        }
        try {
            execute(c, o);
            close(c, o, DONE, "");
        } catch (Fault f) {
            close(c, o, FAILED, f.getMessage());
            return orderRow(c, o).put("statusFlag", "1").put("failInfo", f.getMessage());
        }
        return orderRow(c, o).put("statusFlag", "0").put("failInfo", "").put("tradedShares", o.optString("tradedShares"));
    }

    /** The order the session was to sign, checked against the key's signature or the e-token code. */
    private static JSONObject signed(Call c) throws Exception {
        JSONObject pending = c.session.get(PENDING_SIGN);
        if (pending == null || !pending.optString("transactionId").equals(c.req("transactionId"))) {
            throw new Fault("validation.sign", "没有待签名的交易，请重新授权");
        }
        LoginHandler.checkKeyOrCode(c, pending.optString("plain"), "签名验证失败", false);
        c.session.put(PENDING_SIGN, null);
        return order(c, pending.optString("transactionId"));
    }

    /** Moves the money and units of an authorized order. */
    private static void execute(Call c, JSONObject o) throws Exception {
        JSONObject account = c.state.find("accounts", "accountId", o.optString("wealthAccountId"));
        JSONObject p = product(c, o.optString("productCode"));
        JSONObject held = position(c, o.optString("wealthAccountId"), o.optString("productCode"));
        String tranType = o.optString("tranType");
        if (BUY.equals(tranType)) {
            BigDecimal amount = new BigDecimal(o.optString("amount"));
            BigDecimal shares = amount.divide(new BigDecimal(p.optString("buyPrice")), 2, RoundingMode.DOWN);
            book(c, account, amount.negate(), p, o.optString("transactionId"), "账户可用余额不足");
            if (held == null) {
                held = new JSONObject().put("wealthAccountId", o.optString("wealthAccountId"))
                        .put("productCode", o.optString("productCode")).put("holdingShares", "0.00").put("availableShares", "0.00")
                        .put("tradedPrice", p.optString("buyPrice")).put("bonusType", "0").put("cashRemit", o.optString("cashRemit"));
                c.state.list(POSITIONS).add(held);
            }
            c.state.add(held, "holdingShares", shares, "");
            c.state.add(held, "availableShares", shares, "");
            if ("1".equals(p.optString("availFlag"))) {
                c.state.add(p, "availableLimit", amount.negate(), "产品剩余额度不足");
            }
            trade(c, o, p, "1", amount, shares, p.optString("buyPrice"));
        } else if (REDEEM.equals(tranType)) {
            BigDecimal shares = new BigDecimal(o.optString("redeemShares"));
            BigDecimal amount = shares.multiply(new BigDecimal(p.optString("redeemPrice"))).setScale(2, RoundingMode.DOWN);
            c.state.add(held, "holdingShares", shares.negate(), "持有份额不足");
            book(c, account, amount, p, o.optString("transactionId"), "");
            trade(c, o, p, "2", amount, shares, p.optString("redeemPrice"));
        } else if (BONUS.equals(tranType)) {
            held.put("bonusType", o.optString("newBonusType"));
        }
    }

    /** Moves money on the account for a product's units and books the trade, the product (p: its productName) on its other side. */
    private static void book(Call c, JSONObject account, BigDecimal delta, JSONObject p, String transactionId, String message)
            throws Fault {
        c.state.book(account, delta, BankState.TRANSFER, BankState.party("", p.optString("productName"), ""),
                p.optString("productName"), transactionId, message);
    }

    /** The bank's record of an executed buy or redemption, accepted and cancellable for now. */
    private static void trade(Call c, JSONObject o, JSONObject p, String xpadTranType, BigDecimal amount, BigDecimal shares,
            String price) throws Exception {
        JSONObject t = new JSONObject().put("trsSeq", c.state.nextSeq("XP")).put("transactionId", o.optString("transactionId"))
                .put("wealthAccountId", o.optString("wealthAccountId")).put("productId", p.optString("productCode"))
                .put("productName", p.optString("productName")).put("productSeries", p.optString("brandName"))
                .put("currencyCode", p.optString("productCurrencyCode")).put("cashRemit", o.optString("cashRemit"))
                .put("xpadTranType", xpadTranType).put("tradedAmount", money(amount)).put("tradedShares", money(shares))
                .put("tradedPrice", price).put("xpadStatus", "0").put("xpadReturnDate", c.state.today()).put("xpadChannel", "3")
                .put("xpadAttribute", "0").put("tradedflg", "0").put("yieldToMaturity", p.optString("expectedYieldPerYear"))
                .put("termType", p.optString("termType"));
        c.state.list(TRADES).add(t);
        o.put("tradedShares", money(shares)).put("trsSeq", t.optString("trsSeq"));
    }

    /** What the authorizer confirms and signs: the order's parties and amounts, as the keys show XML. */
    private static String plainText(JSONObject o) {
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?><T><D>");
        String[][] fields = {{"交易序号", "transactionId"}, {"业务类型", "tranType"}, {"账号", "accountNo"},
                {"产品代码", "productCode"}, {"金额", "amount"}, {"份额", "redeemShares"}, {"分红方式", "newBonusType"},
                {"协议编号", "contractNo"}, {"约定金额", "apptAmt"}, {"定投金额", "trfAmt"}};
        for (String[] f : fields) {
            if (!o.optString(f[1]).isEmpty()) {
                xml.append("<M><k>").append(f[0]).append("</k><v>").append(o.optString(f[1])).append("</v></M>");
            }
        }
        return xml.append("</D></T>").toString();
    }

    // ---- agreements -----------------------------------------------------------------------------

    private Object agreements(Call c) throws Exception {
        JSONObject account = wealthAccount(c, c.req("wealthAccountId"));
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject g : c.state.list(AGREEMENTS)) {
            if (account.optString("accountId").equals(g.optString("wealthAccountId"))) {
                found.add(agreementRow(c, g));
            }
        }
        return new JSONObject().put("recordNumber", String.valueOf(found.size()))
                .put("allBal", account.optString("availableBalance")).put("wealthInvestProtList", page(c, found));
    }

    private static JSONObject agreementRow(Call c, JSONObject g) throws Exception {
        JSONObject row = new JSONObject(g.toString());
        JSONObject p = product(c, g.optString("productCode"));
        copy(p, row, "productName", "productCurrencyCode", "minBuyAmount", "minAppendAmount", "interestBeginDate", "endDate",
                "buyBaseAmount", "periodContinueType", "purchaseChargeStyle", "saleFromDate", "saleToDate", "fitPeople",
                "brandName", "expectedYieldPerYear", "buyPrice", "period", "termType", "saleStatus", "periodicalFlag");
        JSONObject a = c.state.find("accounts", "accountId", g.optString("wealthAccountId"));
        return row.put("productRisklvl", p.optString("riskLevel")).put("currency", p.optString("productCurrencyCode"))
                .put("accountNo", a.optString("accountNumber")).put("accountName", a.optString("accountName"))
                .put("bankName", a.optString("branchName"));
    }

    /**
     * An agreement order: sign an appointment (7) or fixed-term investment (8), modify (9, 10) or end
     * (11, 12) one; it waits to be authorized.
     */
    private Object agreementOrder(Call c, String tranType, JSONObject existing) throws Exception {
        c.takeToken();
        JSONObject account = wealthAccount(c, c.req("wealthAccountId"));
        JSONObject p = product(c, existing != null ? existing.optString("productCode") : c.req("productCode"));
        boolean appointment = "7".equals(tranType) || "9".equals(tranType) || "11".equals(tranType);
        boolean end = "11".equals(tranType) || "12".equals(tranType);
        if (existing != null) {
            String status = existing.optString("contactStatus");
            if (!existing.optString("investType").equals(appointment ? "0" : "1")
                    || (end ? !"0".equals(status) && !"1".equals(status)
                    : appointment ? !"0".equals(status) : !"0".equals(status) && !"1".equals(status))) {
                throw new Fault("validation.status", "该协议当前状态不能" + (end ? "终止" : "修改"));
            }
            for (JSONObject o : c.state.list(ORDERS)) {
                if (existing.optString("contractNo").equals(o.optString("contractNo")) && TO_AUTHORIZE.equals(o.optString("status"))) {
                    throw new Fault("validation.status", "该协议有待授权的交易，请授权后再操作");
                }
            }
        } else {
            saleable(c, account, p.optString("productCode"));
            if (!"1".equals(p.optString(appointment ? "isAutoInvest" : "autoPermit"))) {
                throw new Fault("validation.status", appointment ? "该产品不能预约投资" : "该产品不能定期投资");
            }
        }
        JSONObject o = newOrder(c, tranType, account, p);
        o.put("investType", appointment ? "0" : "1").put("cashRemit", existing != null ? existing.optString("cashRemit") : c.str("cashRemit"));
        if (existing != null) {
            copy(existing, o, "contractNo", "apptAmt", "trfAmt", "freDay", "effecDate", "bankOperatorId", "furInf");
        }
        if (!end) {
            BigDecimal amount = c.amount(appointment ? "apptAmt" : "trfAmt");
            if (!appointment && amount.compareTo(new BigDecimal(p.optString("minAppendAmount", "0"))) < 0) {
                throw new Fault("validation.amount", "定投金额不能低于追加购买起点金额");
            }
            String effect = c.req("effecDate");
            if (effect.compareTo(c.state.today()) <= 0) {
                throw new Fault("validation.date", "生效日期不能早于明天");
            }
            if (!appointment && c.integer("freDay", 0) < 1) {
                throw new Fault("validation.freDay", "定投频率(天)须为正整数");
            }
            o.put(appointment ? "apptAmt" : "trfAmt", money(amount)).put("effecDate", effect);
            if (!appointment) {
                o.put("freDay", String.valueOf(c.integer("freDay", 0)));
            }
            copy(c.params, o, "bankOperatorId", "furInf");
        }
        c.state.list(ORDERS).add(o);
        return agreementOrderRow(c, o);
    }

    private Object agreementAuthList(Call c) throws Exception {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject o : orders(c, o -> TO_AUTHORIZE.equals(o.optString("status")) && o.optInt("tranType") >= 7)) {
            rows.add(agreementOrderRow(c, o));
        }
        return new JSONObject().put("recordNumber", String.valueOf(rows.size())).put("authList", page(c, rows));
    }

    /** Reject (authType 4) or the first step of a pass (5), which gives the text to sign (dealStatus 3). */
    private Object agreementAuthSubmit(Call c) throws Exception {
        c.takeToken();
        JSONObject o = order(c, c.req("transactionId"));
        String reason = stale(c, o);
        if (reason != null) {
            return agreementOrderRow(c, o).put("dealStatus", "2").put("errMessage", reason);
        }
        if ("4".equals(c.str("authType"))) {
            close(c, o, REJECTED, "");
            return agreementOrderRow(c, o).put("dealStatus", "1").put("errMessage", "");
        }
        if (!"5".equals(c.str("authType"))) {
            throw new Fault("validation.authType", "授权类型无效：" + c.str("authType"));
        }
        String plain = plainText(o);
        c.session.put(PENDING_SIGN, new JSONObject().put("transactionId", o.optString("transactionId")).put("plain", plain));
        return agreementOrderRow(c, o).put("dealStatus", "3").put("errMessage", "").put("_plainData", plain)
                .put("_certDN", "CN=" + c.operator().optString("operatorName"));
    }

    private Object agreementAuthSign(Call c) throws Exception {
        c.takeToken();
        JSONObject o = signed(c);
        String reason = stale(c, o);
        if (reason != null) {
            return agreementOrderRow(c, o).put("dealStatus", "2").put("errMessage", reason);
        }
        String tranType = o.optString("tranType");
        if ("7".equals(tranType) || "8".equals(tranType)) {
            JSONObject g = new JSONObject().put("contractNo", c.state.nextSeq("IP")).put("wealthAccountId", o.optString("wealthAccountId"))
                    .put("customerId", o.optString("customerId")).put("contactStatus", "0");
            copy(o, g, "productCode", "investType", "apptAmt", "trfAmt", "freDay", "cashRemit", "effecDate", "bankOperatorId", "furInf");
            c.state.list(AGREEMENTS).add(g);
            o.put("contractNo", g.optString("contractNo"));
        } else {
            JSONObject g = agreement(c, o.optString("contractNo"));
            if ("11".equals(tranType) || "12".equals(tranType)) {
                g.put("contactStatus", "2");
            } else {
                copy(o, g, "apptAmt", "trfAmt", "freDay", "effecDate", "bankOperatorId", "furInf");
            }
        }
        close(c, o, DONE, "");
        return agreementOrderRow(c, o).put("dealStatus", "1").put("errMessage", "");
    }

    private static JSONObject agreement(Call c, String contractNo) throws Fault {
        return c.own(AGREEMENTS, "contractNo", contractNo, "协议不存在：" + contractNo);
    }

    private static JSONObject agreementOrderRow(Call c, JSONObject o) throws Exception {
        JSONObject row = orderRow(c, o);
        JSONObject p = product(c, o.optString("productCode"));
        copy(p, row, "minBuyAmount", "minAppendAmount", "interestBeginDate", "endDate", "buyBaseAmount", "saleFromDate", "saleToDate");
        return row.put("currency", p.optString("productCurrencyCode")).put("productSeries", p.optString("brandName"));
    }

    // ---- cancelling executed trades ---------------------------------------------------------------

    private Object undoList(Call c) throws Exception {
        JSONObject account = wealthAccount(c, c.req("wealthAccountId"));
        List<JSONObject> found = trades(c, account, t -> undoable(c, t));
        return accountHead(account).put("recordNumber", String.valueOf(found.size())).put("cancelList", page(c, found));
    }

    private Object undoDetail(Call c) throws Exception {
        JSONObject account = wealthAccount(c, c.req("wealthAccountId"));
        JSONObject t = trade(c, account, c.req("trsSeq"));
        JSONObject p = product(c, t.optString("productId"));
        JSONObject r = new JSONObject(t.toString()).put("xTransactionId", t.optString("trsSeq")).put("xStatus", t.optString("xpadStatus"))
                .put("productCurrencyCode", p.optString("productCurrencyCode")).put("exceptYield", p.optString("expectedYieldPerYear"))
                .put("sellStartDate", p.optString("saleFromDate")).put("sellEndDate", p.optString("saleToDate"))
                .put("interestStartDate", p.optString("interestBeginDate")).put("productExpireDate", p.optString("endDate"))
                .put("productRiskLevel", p.optString("riskLevel")).put("serialCode", p.optString("brandCode"))
                .put("serialName", p.optString("brandName")).put("sellStatus", p.optString("saleStatus"))
                .put("isAbleWithdraw", p.optString("isAbleWithdraw")).put("tranAttribute", t.optString("xpadAttribute"));
        return r;
    }

    /** Cancels an accepted trade: the money and units go back. */
    private Object undo(Call c) throws Exception {
        c.takeToken();
        JSONObject account = wealthAccount(c, c.req("wealthAccountId"));
        JSONObject t = trade(c, account, c.req("trsSeq"));
        if (!undoable(c, t)) {
            throw new Fault("validation.status", "该交易当前状态不能撤单");
        }
        JSONObject held = position(c, account.optString("accountId"), t.optString("productId"));
        BigDecimal amount = new BigDecimal(t.optString("tradedAmount"));
        BigDecimal shares = new BigDecimal(t.optString("tradedShares"));
        if ("1".equals(t.optString("xpadTranType"))) {
            c.state.add(held, "availableShares", shares.negate(), "可用份额不足，不能撤单");
            c.state.add(held, "holdingShares", shares.negate(), "持有份额不足，不能撤单");
            book(c, account, amount, t, t.optString("transactionId"), "");
        } else {
            book(c, account, amount.negate(), t, t.optString("transactionId"), "账户可用余额不足，不能撤单");
            c.state.add(held, "holdingShares", shares, "");
            c.state.add(held, "availableShares", shares, "");
        }
        t.put("xpadStatus", "3");
        JSONObject o = c.state.find(ORDERS, "transactionId", t.optString("transactionId"));
        if (o != null) {
            close(c, o, "5", "");
        }
        return new JSONObject().put("trsSeq", t.optString("trsSeq"));
    }

    private static boolean undoable(Call c, JSONObject t) {
        JSONObject p = c.state.find(PRODUCTS, "productCode", t.optString("productId"));
        return "0".equals(t.optString("xpadStatus")) && p != null && "0".equals(p.optString("isAbleWithdraw"))
                && inDates(c, t.optString("xpadReturnDate"));
    }

    private static JSONObject trade(Call c, JSONObject account, String trsSeq) throws Fault {
        JSONObject t = c.state.find(TRADES, "trsSeq", trsSeq);
        if (t == null || !account.optString("accountId").equals(t.optString("wealthAccountId"))) {
            throw new Fault("validation.not_found", "交易不存在：" + trsSeq);
        }
        return t;
    }

    // ---- queries ----------------------------------------------------------------------------------

    /** The bank's trade records of an account in the date range. */
    private Object tradeQuery(Call c) throws Exception {
        JSONObject account = wealthAccount(c, c.req("wealthAccountId"));
        List<JSONObject> found = trades(c, account, t -> inDates(c, t.optString("xpadReturnDate")));
        return accountHead(account).put("recordNumber", String.valueOf(found.size())).put("xpadQueryList", page(c, found));
    }

    /** The buy, redemption and bonus-mode orders of an account, by status, type and submission date. */
    private Object operateQuery(Call c) throws Exception {
        JSONObject account = wealthAccount(c, c.req("wealthAccountId"));
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject o : orders(c, o -> account.optString("accountId").equals(o.optString("wealthAccountId"))
                && o.optInt("tranType") <= 3 && any(c, "finQueryTrsStatus", o.optString("status"))
                && any(c, "finTradeTypeStatus", o.optString("tranType")) && inDates(c, o.optString("submitDate")))) {
            rows.add(orderRow(c, o));
        }
        return accountHead(account).put("recordNumber", String.valueOf(rows.size())).put("dbQueryList", page(c, rows));
    }

    private static JSONObject operateDetail(Call c, JSONObject o) throws Exception {
        JSONObject row = orderRow(c, o);
        JSONObject p = product(c, o.optString("productCode"));
        copy(p, row, "periodicalFlag", "interestBeginDate", "endDate", "purchaseChargeStyle");
        return row.put("productId", o.optString("productCode")).put("payerBranchName", o.optString("bankName"));
    }

    /** The agreement orders of an account, by status and submission date. */
    private Object agreementOrderQuery(Call c) throws Exception {
        JSONObject account = wealthAccount(c, c.req("wealthAccountId"));
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject o : orders(c, o -> account.optString("accountId").equals(o.optString("wealthAccountId"))
                && o.optInt("tranType") >= 7 && any(c, "finQueryTrsStatus", o.optString("status"))
                && inDates(c, o.optString("submitDate")))) {
            rows.add(agreementOrderRow(c, o));
        }
        return accountHead(account).put("recordNumber", String.valueOf(rows.size())).put("dbQueryList", page(c, rows));
    }

    // ---- records ----------------------------------------------------------------------------------

    private static JSONObject newOrder(Call c, String tranType, JSONObject account, JSONObject p) throws Exception {
        JSONObject op = c.operator();
        JSONObject o = new JSONObject().put("transactionId", c.state.nextSeq("WM")).put("tranType", tranType)
                .put("customerId", c.customerId()).put("wealthAccountId", account.optString("accountId"))
                .put("accountNo", account.optString("accountNumber")).put("accountName", account.optString("accountName"))
                .put("bankName", account.optString("branchName")).put("currencyCode", p.optString("productCurrencyCode"))
                .put("productCode", p.optString("productCode")).put("productName", p.optString("productName"))
                .put("status", TO_AUTHORIZE).put("submitDate", c.state.today()).put("firstOpr", op.optString("operatorId"))
                .put("needSign", "0");
        stamp(c.state, o);
        return o;
    }

    /** An order as the lists and details show it. */
    private static JSONObject orderRow(Call c, JSONObject o) throws Exception {
        JSONObject row = new JSONObject(o.toString());
        return row.put("payerAccountNumber", o.optString("accountNo")).put("payerAccountName", o.optString("accountName"))
                .put("payerBranchName", o.optString("bankName")).put("currency", o.optString("currencyCode"))
                .put("productId", o.optString("productCode")).put("furInf", o.optString("furInfo", o.optString("furInf")))
                .put("furInfo", o.optString("furInfo", o.optString("furInf")));
    }

    private static List<JSONObject> orders(Call c, Predicate<JSONObject> test) throws Fault {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject o : c.state.list(ORDERS)) {
            if (c.customerId().equals(o.optString("customerId")) && test.test(o)) {
                found.add(0, o);
            }
        }
        return found;
    }

    private static List<JSONObject> trades(Call c, JSONObject account, Predicate<JSONObject> test) {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject t : c.state.list(TRADES)) {
            if (account.optString("accountId").equals(t.optString("wealthAccountId")) && test.test(t)) {
                found.add(0, t);
            }
        }
        return found;
    }

    private static JSONObject order(Call c, String transactionId) throws Fault {
        return c.own(ORDERS, "transactionId", transactionId, "交易不存在：" + transactionId);
    }

    /** Why an authorization may not go on: the order is no longer waiting, or changed since read. */
    private static String stale(Call c, JSONObject o) {
        if (!TO_AUTHORIZE.equals(o.optString("status"))) {
            return "该交易已不在待授权状态";
        }
        if (!o.optString("nanos").equals(c.str("nanos")) || !o.optString("timeStamp").equals(c.str("timeStamp"))) {
            return "交易已被他人处理，请刷新后重试";
        }
        return null;
    }

    private static void close(Call c, JSONObject o, String status, String failInfo) throws Exception {
        if (REDEEM.equals(o.optString("tranType")) && !DONE.equals(status) && TO_AUTHORIZE.equals(o.optString("status"))) {
            JSONObject held = position(c, o.optString("wealthAccountId"), o.optString("productCode"));
            c.state.add(held, "availableShares", new BigDecimal(o.optString("redeemShares")), "");
        }
        o.put("status", status).put("failInfo", failInfo).put("authDate", c.state.today()).put("authOpr", c.operator().optString("operatorId"));
        stamp(c.state, o);
    }

    private static JSONObject product(Call c, String code) throws Fault {
        JSONObject p = c.state.find(PRODUCTS, "productCode", code);
        if (p == null) {
            throw new Fault("validation.not_found", "理财产品不存在：" + code);
        }
        return p;
    }

    private static JSONObject position(Call c, String accountId, String productCode) {
        for (JSONObject p : c.state.list(POSITIONS)) {
            if (accountId.equals(p.optString("wealthAccountId")) && productCode.equals(p.optString("productCode"))) {
                return p;
            }
        }
        return null;
    }

    /** One of the customer's accounts signed for wealth management. */
    private static JSONObject wealthAccount(Call c, String id) throws Fault {
        JSONObject w = c.state.find(ACCOUNTS, "accountId", id);
        JSONObject a = c.state.find("accounts", "accountId", id);
        if (w == null || a == null || !c.customerId().equals(a.optString("customerId")) || !"1".equals(w.optString("xpadFlag"))) {
            throw new Fault("validation.account", "理财账户不存在或未签约：" + id);
        }
        return a;
    }

    private static JSONObject accountHead(JSONObject a) throws JSONException {
        return new JSONObject().put("accountNo", a.optString("accountNumber")).put("accountName", a.optString("accountName"))
                .put("bankName", a.optString("branchName")).put("currency", a.optString("currencyCode"));
    }

    private static boolean inDates(Call c, String date) {
        return (c.str("startDate").isEmpty() || date.compareTo(c.str("startDate")) >= 0)
                && (c.str("endDate").isEmpty() || date.compareTo(c.str("endDate")) <= 0);
    }

    private static JSONArray page(Call c, List<JSONObject> found) throws JSONException {
        int from = Math.min(Math.max(0, c.integer("currentIndex", 0)), found.size());
        int to = Math.min(from + Math.max(0, c.integer("pageSize", 50)), found.size());
        JSONArray a = new JSONArray();
        for (JSONObject r : found.subList(from, to)) {
            a.put(new JSONObject(r.toString()));
        }
        return a;
    }

    /** A record's version (in its own fields): authorizations must carry the one they read. */
    private static void stamp(BankState state, JSONObject o) throws JSONException {
        o.put("timeStamp", state.format(DIGITS)).put("nanos", state.nextSeq(""));
    }

    private static List<String> keys(JSONObject o) {
        List<String> keys = new ArrayList<>();
        for (java.util.Iterator<String> it = o.keys(); it.hasNext(); ) {
            keys.add(it.next());
        }
        return keys;
    }
}

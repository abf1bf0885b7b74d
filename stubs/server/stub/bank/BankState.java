/*
 * Part of the bank server stand-in: its in-memory state, seeded from bank.json (stubs/data).
 * The file holds named lists of records (customer, operators, accounts, and each area's own);
 * handlers read and change them here. Amounts are kept as decimal strings. It also holds what the
 * handlers share on records: dates, version stamps, amounts, field copies, the trade every movement
 * of money books on an account (book), and a login name's rename across all records (rename).
 */
package stub.bank;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;
import java.util.function.Predicate;

public final class BankState {
    /**
     * Date patterns: a day and a time as the app shows them (it parses the server time with TIME),
     * and the times of record stamps in digits or to the millisecond.
     */
    public static final String DAY = "yyyy/MM/dd", TIME = "yyyy/MM/dd HH:mm:ss", DIGITS = "yyyyMMddHHmmss",
            MILLIS = "yyyy-MM-dd HH:mm:ss.SSS";

    /** Trade types (tranType, as the app's tran_type_cfg names them): a transfer and a fee. */
    public static final String TRANSFER = "0001", FEE = "0005";

    private final Map<String, List<JSONObject>> lists = new HashMap<>();
    private final Map<String, Object> values = new HashMap<>();
    private long seq = 100000;

    private BankState(JSONObject seed) throws org.json.JSONException {
        for (Iterator<String> it = seed.keys(); it.hasNext(); ) {
            String key = it.next();
            Object v = seed.get(key);
            if (v instanceof JSONArray) {
                List<JSONObject> list = new ArrayList<>();
                JSONArray a = (JSONArray) v;
                for (int i = 0; i < a.length(); i++) {
                    list.add(a.getJSONObject(i));
                }
                lists.put(key, list);
            } else {
                values.put(key, v);
            }
        }
    }

    static BankState load() throws IOException {
        try (InputStream in = BankState.class.getClassLoader().getResourceAsStream("bank.json")) {
            if (in == null) {
                throw new IOException("bank.json is not on the class path");
            }
            return new BankState(new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)));
        } catch (org.json.JSONException e) {
            throw new IOException("bank.json: " + e.getMessage(), e);
        }
    }

    /** A named list of records (created empty when the seed has none); changes stay. */
    public synchronized List<JSONObject> list(String name) {
        return lists.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** A single seeded value (a string, number or object), or null. */
    public synchronized Object value(String name) {
        return values.get(name);
    }

    public synchronized void put(String name, Object value) {
        values.put(name, value);
    }

    /** The first record of the list whose field equals the value, or null. */
    public synchronized JSONObject find(String list, String field, String value) {
        for (JSONObject o : list(list)) {
            if (value != null && value.equals(o.optString(field))) {
                return o;
            }
        }
        return null;
    }

    /** As find, but refused with the message when there is none. */
    public JSONObject require(String list, String field, String value, String message) throws Fault {
        JSONObject o = find(list, field, value);
        if (o == null) {
            throw new Fault("validation.not_found", message);
        }
        return o;
    }

    /** A new serial number, unique in this server's life, with a prefix. */
    public synchronized String nextSeq(String prefix) {
        return prefix + (++seq);
    }

    public Date now() {
        return new Date();
    }

    public String format(String pattern) {
        return new SimpleDateFormat(pattern).format(now());
    }

    public String today() {
        return format(DAY);
    }

    /** The day offset days from today (before it when negative). */
    public Calendar day(int offset) {
        Calendar day = Calendar.getInstance();
        day.setTime(now());
        day.add(Calendar.DAY_OF_MONTH, offset);
        return day;
    }

    /** A day as DAY text. */
    public String format(Calendar day) {
        return new SimpleDateFormat(DAY).format(day.getTime());
    }

    /**
     * A record's new version: timestampTime (now, in the pattern) and timestampNanos (a new serial).
     * Requests that change the record send back the one they read.
     */
    public void stamp(JSONObject record, String pattern) {
        try {
            record.put("timestampTime", format(pattern)).put("timestampNanos", nextSeq(""));
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Whether what was sent carries the record's version (both its stamp fields). */
    public static boolean sameStamp(JSONObject sent, JSONObject record) {
        return record.optString("timestampNanos").equals(sent.optString("timestampNanos"))
                && record.optString("timestampTime").equals(sent.optString("timestampTime"));
    }

    /** Records whose transStatus is one of the states. */
    public static Predicate<JSONObject> inStates(String... states) {
        return o -> Arrays.asList(states).contains(o.optString("transStatus"));
    }

    /** Refused with the message when the account's available balance is below the amount. */
    public static void checkAvailable(JSONObject account, BigDecimal amount, String message) throws Fault {
        if (new BigDecimal(account.optString("availableBalance", "0")).compareTo(amount) < 0) {
            throw new Fault("validation.balance", message);
        }
    }

    /** Adds delta to a record's amount field (a decimal string); refused when it would go below 0. */
    public synchronized BigDecimal add(JSONObject record, String field, BigDecimal delta, String message) throws Fault {
        BigDecimal now = new BigDecimal(record.optString(field, "0"));
        BigDecimal next = now.add(delta);
        if (next.signum() < 0) {
            throw new Fault("validation.balance", message);
        }
        try {
            record.put(field, money(next));
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
        return next;
    }

    /**
     * Moves money on an account and books the trade in "transactions" (AccountHandler's trade
     * lists, history balances and receipts read them): the available balance and the balance change
     * by delta (refused with the message when the available balance would go below 0), and a trade
     * of now is added with its type, the other side (a record with accountNumber, accountName and
     * branchName: an account, or party()), the use, the business number and a receipt code.
     */
    public synchronized void book(JSONObject account, BigDecimal delta, String tranType, JSONObject other, String usage,
            String businessId, String message) throws Fault {
        if (delta.signum() == 0) {
            return;
        }
        add(account, "availableBalance", delta, message);
        add(account, "balance", delta, message);
        boolean debit = delta.signum() < 0;
        String side = debit ? "payee" : "payer";
        try {
            list("transactions").add(new JSONObject().put("recordId", nextSeq("T")).put("accountId", account.optString("accountId"))
                    .put("txnDate", format(TIME)).put("creditDebitFlag", debit ? "D" : "C").put("tranAmount", money(delta.abs()))
                    .put("tranType", tranType).put(side + "ActNum", other.optString("accountNumber"))
                    .put(side + "ActName", other.optString("accountName")).put(side + "IbkName", other.optString("branchName"))
                    .put("usage", usage).put("summary", FEE.equals(tranType) ? "手续费" : debit ? "转账支出" : "转账收入")
                    .put("custBusinessId", businessId)
                    .put("receiptCode", String.format("%08X", ThreadLocalRandom.current().nextInt())));
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The other side of a trade that has no account record here: its account number, name and bank. */
    public static JSONObject party(String number, String name, String bank) {
        try {
            return new JSONObject().put("accountNumber", number).put("accountName", name).put("branchName", bank);
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Every record of every list whose field holds the old value takes the new one (a renamed login, into all its records). */
    public synchronized void rename(String field, String old, String now) {
        for (List<JSONObject> list : lists.values()) {
            for (JSONObject o : list) {
                if (old.equals(o.optString(field, null))) {
                    try {
                        o.put(field, now);
                    } catch (org.json.JSONException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
    }

    /** An amount as the records and results hold it: two decimals, rounded half up. */
    public static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** Copies the fields (as text, "" when absent) from one record to another. */
    public static void copy(JSONObject from, JSONObject to, String... keys) throws org.json.JSONException {
        for (String k : keys) {
            to.put(k, from.optString(k));
        }
    }

    /** A new record of the fields (as text, "" when absent). */
    public static JSONObject pick(JSONObject from, String... keys) throws org.json.JSONException {
        JSONObject out = new JSONObject();
        copy(from, out, keys);
        return out;
    }

    /** Copies of the records, as a JSON array. */
    public static JSONArray copies(List<JSONObject> records) throws org.json.JSONException {
        JSONArray a = new JSONArray();
        for (JSONObject r : records) {
            a.put(new JSONObject(r.toString()));
        }
        return a;
    }
}

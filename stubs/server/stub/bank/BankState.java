/*
 * Part of the bank server stand-in: its in-memory state, seeded from bank.json (stubs/data).
 * The file holds named lists of records (customer, operators, accounts, and each area's own);
 * handlers read and change them here. Amounts are kept as decimal strings.
 */
package stub.bank;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class BankState {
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

    /** Adds delta to a record's amount field (a decimal string); refused when it would go below 0. */
    public synchronized BigDecimal add(JSONObject record, String field, BigDecimal delta, String message) throws Fault {
        BigDecimal now = new BigDecimal(record.optString(field, "0"));
        BigDecimal next = now.add(delta);
        if (next.signum() < 0) {
            throw new Fault("validation.balance", message);
        }
        try {
            record.put(field, next.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString());
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
        return next;
    }
}

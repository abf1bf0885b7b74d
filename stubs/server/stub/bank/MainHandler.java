/*
 * Part of the bank server stand-in (not the bank's code): the main screen and welcome page. Global
 * messages (list "globalMessages", shown while their startDate..endDate holds), the counts of tasks
 * waiting for the customer — read from the orders the areas hold: transfers ("remitOrders") and
 * interbank remittances ("rapidOrders"), to modify (returned 7/8, retrieved D), to review (0) and
 * to authorize (1) — and of scheduled transfers that failed (5), the operator's welcome text
 * ("loginHint" on the operator's record) and the customer's logo (path /logo, a picture in the
 * colour of the customer's entry in "custLogos"; none when it has no entry).
 */
package stub.bank;

import com.sun.net.httpserver.HttpExchange;

import org.json.JSONArray;
import org.json.JSONObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

public final class MainHandler implements BankServer.Area {
    /** serviceType of EntPendingTaskQuery: the list holding that service's orders. */
    private static final String TRANSFERS = "1", INTERBANK = "3";
    /** statusType of EntPendingTaskQuery: the order states that wait for that step. */
    private static final List<String> TO_MODIFY = Arrays.asList("7", "8", "D"), TO_REVIEW = Arrays.asList("0"),
            TO_AUTHORIZE = Arrays.asList("1");
    private static final int WELCOME_MAX = 60;

    @Override
    public void register(BankServer server) {
        server.on("EntGlobalMessageQuery", this::globalMessages);
        server.on("EntPendingTaskQuery", this::pendingTasks);
        server.on("EntTaskToHandleQuery", this::tasksToHandle);
        server.on("EntTaskToHandleQueryNew", this::tasksToHandle);
        server.on("EntAsyncUploadTransHandleQuery", this::failedUploads);
        server.on("EntWelcomeInfoSet", this::welcomeInfoSet);
        server.route("/logo", ex -> logo(server, ex));
    }

    private Object globalMessages(Call c) throws Exception {
        c.operator();
        String today = c.state.today();
        List<JSONObject> shown = new ArrayList<>();
        for (JSONObject m : c.state.list("globalMessages")) {
            if (today.compareTo(m.optString("startDate")) >= 0 && today.compareTo(m.optString("endDate", "9999/12/31")) <= 0) {
                shown.add(m);
            }
        }
        shown.sort((a, b) -> b.optString("createDate").compareTo(a.optString("createDate")));
        JSONArray out = new JSONArray();
        for (JSONObject m : shown) {
            out.put(new JSONObject().put("globalMessageId", m.optString("id"))
                    .put("globalMessageSubject", m.optString("subject")).put("globalMessageContent", m.optString("content"))
                    .put("globalMessageType", m.optString("type")).put("popFlag", m.optInt("popFlag"))
                    .put("globalMessageCreateDate", m.optString("createDate"))
                    .put("globalMessageModDate", m.optString("modDate", m.optString("createDate"))));
        }
        return new JSONObject().put("globalMessageList", out);
    }

    private Object pendingTasks(Call c) throws Exception {
        String service = c.req("serviceType");
        String status = c.req("statusType");
        List<String> states = "1".equals(status) ? TO_MODIFY : "2".equals(status) ? TO_REVIEW
                : "3".equals(status) ? TO_AUTHORIZE : null;
        if (states == null) {
            throw new Fault("validation.statusType", "待办类型不正确：" + status);
        }
        String list = TRANSFERS.equals(service) ? RemitHandler.ORDERS : INTERBANK.equals(service) ? RapidHandler.ORDERS : null;
        if (list == null) {
            throw new Fault("validation.serviceType", "不支持的业务类型：" + service);
        }
        return new JSONObject().put("serviceType", service).put("statusType", status)
                .put("taskCount", String.valueOf(count(c, list, states)))
                .put("currentServerTime", c.state.format(BankState.TIME));
    }

    private Object tasksToHandle(Call c) throws Exception {
        JSONArray products = new JSONArray();
        String[][] lists = { { "Remit", RemitHandler.ORDERS }, { "CrossBankRemit", RapidHandler.ORDERS } };
        for (String[] p : lists) {
            products.put(new JSONObject().put("productType", p[0]).put("taskList", new JSONArray()
                    .put(task("WaitRevice", count(c, p[1], TO_MODIFY)))
                    .put(task("WaitReview", count(c, p[1], TO_REVIEW)))
                    .put(task("WaitAuth", count(c, p[1], TO_AUTHORIZE)))));
        }
        return new JSONObject().put("currentServerTime", c.state.format(BankState.TIME))
                .put("taskToHandleList", products);
    }

    private static JSONObject task(String type, int count) throws Exception {
        return new JSONObject().put("taskType", type).put("taskCount", count);
    }

    /** Scheduled transfers that failed when their time came, by product (in-bank or other bank). */
    private Object failedUploads(Call c) throws Exception {
        int inBank = 0, otherBank = 0;
        for (JSONObject o : orders(c, RemitHandler.ORDERS)) {
            if (RemitHandler.FAILED.equals(o.optString("transStatus"))) {
                if ("1".equals(o.optString("bocFlag", "1"))) {
                    inBank++;
                } else {
                    otherBank++;
                }
            }
        }
        return new JSONObject().put("transHandleInfoList", new JSONArray()
                .put(new JSONObject().put("productType", "E2ERemit").put("failCount", inBank))
                .put(new JSONObject().put("productType", "E2PRemit").put("failCount", otherBank)));
    }

    private Object welcomeInfoSet(Call c) throws Exception {
        JSONObject op = c.operator();
        c.takeToken("交易令牌无效，请重新提交");
        String text = c.str("welcomeMsg").trim();
        if (text.isEmpty() || text.length() > WELCOME_MAX) {
            throw new Fault("validation.welcomeMsg", "欢迎信息应为1至" + WELCOME_MAX + "个字符");
        }
        op.put("loginHint", text);
        return null;
    }

    private static void logo(BankServer server, HttpExchange ex) throws IOException {
        BankServer.Session session = server.session(ex);
        JSONObject op = session.get("operator");
        JSONObject logo = server.state().find("custLogos", "customerId", session.customerId());
        if (op == null || logo == null) {
            BankServer.send(ex, 404, "text/plain", new byte[0]);
            return;
        }
        BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = img.createGraphics();
        g.setColor(Color.decode(logo.optString("color")));
        g.fillRect(0, 0, 96, 96);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        BankServer.send(ex, 200, "image/png", out.toByteArray());
    }

    private static int count(Call c, String list, List<String> states) throws Fault {
        int n = 0;
        for (JSONObject o : orders(c, list)) {
            if (states.contains(o.optString("transStatus"))) {
                n++;
            }
        }
        return n;
    }

    /** The orders of the customer the session works for. */
    private static List<JSONObject> orders(Call c, String list) throws Fault {
        String customerId = c.customerId();
        c.operator();
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject o : c.state.list(list)) {
            if (customerId.equals(o.optString("customerId"))) {
                out.add(o);
            }
        }
        return out;
    }
}

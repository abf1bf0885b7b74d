/*
 * Part of the bank server stand-in: the E00/E01 common methods (system date and time; other
 * areas' common methods may be added here).
 */
package stub.bank;

import org.json.JSONObject;

public final class CommonHandler implements BankServer.Area {
    @Override
    public void register(BankServer server) {
        // in the pattern the app parses the server time with (R.string.date_time_last_login)
        server.on("PsnCommonQuerySystemDateTime", call ->
                new JSONObject().put("dateTme", call.state.format(BankState.TIME)));
    }
}

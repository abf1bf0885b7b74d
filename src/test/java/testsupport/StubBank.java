package testsupport;

import com.welmenix.bocma.global.MARemoteConst;
import com.welmenix.bocma.network.communication.http.MAHttpUtils;
import com.welmenix.bocmbcg.globalconst.MAMBCGRemoteConst;
import com.welmenix.bocmbcg.network.communication.http.MAMBCGHttpUtils;

import org.junit.rules.ExternalResource;

import stub.bank.BankServer;

/**
 * Starts the bank server stand-in for a test, points the app's settings at it (BII, logo, PDF
 * and the MBCG gateway), starts the app's HTTP client afresh (no session cookie), and stops the
 * server after the test.
 */
public class StubBank extends ExternalResource {
    public BankServer server;

    @Override
    protected void before() throws Throwable {
        server = BankServer.start();
        MARemoteConst.setURL_BASE(server.baseUrl());
        MAMBCGRemoteConst.setURL_BASE_MBCM(server.baseUrl());
        MAHttpUtils.resetHttpClient();
        MAMBCGHttpUtils.resetHttpClient();
    }

    @Override
    protected void after() {
        MAHttpUtils.resetHttpClient();
        MAMBCGHttpUtils.resetHttpClient();
        server.stop();
    }
}

package testsupport;

import com.welmenix.bocma.global.MARemoteConst;
import com.welmenix.bocma.network.communication.http.MAHttpUtils;
import com.welmenix.bocmbcg.globalconst.MAMBCGRemoteConst;
import com.welmenix.bocmbcg.network.communication.http.MAMBCGHttpUtils;

import android.os.AsyncTask;
import android.os.Looper;

import com.welmenix.bocsoft.tools.MEBClickLock;

import org.junit.rules.ExternalResource;

import java.lang.reflect.Field;
import java.util.Map;

import java.util.concurrent.ThreadPoolExecutor;

import static org.robolectric.Shadows.shadowOf;

import stub.bank.BankServer;

/**
 * Starts the bank server stand-in for a test, points the app's settings at it (BII, logo, PDF
 * and the MBCG gateway), starts the app's HTTP client afresh (no session cookie), and stops the
 * server after the test, once the app's requests still under way have had their replies (so that
 * none of them lands in the next test). Each test starts with the click locks (MEBClickLock) free,
 * as a freshly started app has them: their times would outlive a test, and Robolectric's clock
 * starts again with every test, so an earlier test's tap would look like a double tap.
 */
public class StubBank extends ExternalResource {
    public BankServer server;

    @Override
    protected void before() throws Throwable {
        Field locks = MEBClickLock.class.getDeclaredField("LOCKS");
        locks.setAccessible(true);
        synchronized (MEBClickLock.class) {
            ((Map<?, ?>) locks.get(null)).clear();
        }
        server = BankServer.start();
        MARemoteConst.setURL_BASE(server.baseUrl());
        MAMBCGRemoteConst.setURL_BASE_MBCM(server.baseUrl());
        MAHttpUtils.resetHttpClient();
        MAMBCGHttpUtils.resetHttpClient();
    }

    @Override
    protected void after() {
        ThreadPoolExecutor pool = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        long end = System.currentTimeMillis() + 5000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            if (pool.getActiveCount() == 0 && pool.getQueue().isEmpty()) {
                shadowOf(Looper.getMainLooper()).idle();
                break;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        } while (System.currentTimeMillis() < end);
        MAHttpUtils.resetHttpClient();
        MAMBCGHttpUtils.resetHttpClient();
        server.stop();
    }
}

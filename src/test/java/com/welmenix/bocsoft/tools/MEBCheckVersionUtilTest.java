/*
 * Calls MEBCheckVersionUtil.checkVersion with a client version, an app name and a device type, and
 * records each listener callback in two parallel lists. The calls list holds "success N" or "fault
 * N" with the what code, and the answers list holds msg.obj at the same index. Before each call, a
 * test either edits the StubBank's mbcgVersions list or moves the gateway URL. It then waits with
 * UiWait until calls is non-empty and checks the first entry.
 */
package com.welmenix.bocsoft.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Message;

import com.welmenix.bocma.exception.MARemoteException;
import com.welmenix.bocmbcg.globalconst.MAMBCGRemoteConst;
import com.welmenix.bocsoft.models.common.MEBVersionDataModel;
import com.welmenix.bocsoft.services.common.MEBOnTaskFinishListener;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import testsupport.StubBank;
import testsupport.UiWait;

/** The version check asks the gateway's update action and hands the answer to its listener. */
@RunWith(RobolectricTestRunner.class)
public class MEBCheckVersionUtilTest {
    @Rule
    public StubBank bank = new StubBank();

    /**
     * calls.get(i) and answers.get(i) describe the same callback, because each callback adds to
     * both lists in turn.
     */
    private final List<String> calls = new ArrayList<String>();
    private final List<Object> answers = new ArrayList<Object>();
    private final MEBOnTaskFinishListener listener = new MEBOnTaskFinishListener() {
        public void onTaskSuccess(Message msg) {
            calls.add("success " + msg.what);
            answers.add(msg.obj);
        }

        public void onTaskFault(Message msg) {
            calls.add("fault " + msg.what);
            answers.add(msg.obj);
        }
    };

    @Test
    public void newerVersionOnTheGatewayIsReported() throws Exception {
        // Raises the first stored version above the client's 1.0.1 and marks it as a mandatory
        // update.
        bank.server.state().list("mbcgVersions").get(0).put("version", "1.0.2").put("mustupdate", "true");
        MEBCheckVersionUtil.checkVersion("1.0.1", "BOCaPadBank", "Pad", listener, 7);
        UiWait.until(() -> !calls.isEmpty());
        // The code 7 given to checkVersion comes back as msg.what.
        assertEquals("success 7", calls.get(0));
        MEBVersionDataModel model = (MEBVersionDataModel) answers.get(0);
        assertEquals("1.0.2", model.getVersion());
        assertEquals("true", model.getMustupdate());
        // The same answer also carries the sflagvalue upload flag, "1" here.
        assertEquals("1", model.getSflagvalue());
    }

    @Test
    public void upToDateClientGetsNoVersion() {
        MEBCheckVersionUtil.checkVersion("1.0.1", "BOCaPadBank", "Pad", listener, 7);
        UiWait.until(() -> !calls.isEmpty());
        // With the stub unedited, 1.0.1 counts as current, but the answer is still a
        // MEBVersionDataModel, with an empty version rather than null.
        assertEquals("", ((MEBVersionDataModel) answers.get(0)).getVersion());
    }

    @Test
    public void unreachableGatewayIsANetworkFault() {
        // Points the gateway base URL at port 9 on the loopback address, so no gateway answers the
        // request.
        MAMBCGRemoteConst.setURL_BASE_MBCM("http://127.0.0.1:9/");
        MEBCheckVersionUtil.checkVersion("1.0.1", "BOCaPadBank", "Pad", listener, 7);
        UiWait.until(() -> !calls.isEmpty());
        assertEquals("fault 7", calls.get(0));
        assertTrue(answers.get(0) instanceof MARemoteException);
        // The fault's msg.obj is an MARemoteException typed as a network failure.
        assertEquals(MARemoteException.EXCEPTIONTYPE_NETWORK, ((MARemoteException) answers.get(0)).getType());
    }
}

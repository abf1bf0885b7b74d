/*
 * Tests the BII request path against StubBank's local server. Each call passes success::set and
 * fault::set as its two handlers, and UiWait blocks until either reference is filled, so the test
 * checks one outcome. The cases cover a server date-time query, a function-use report through the
 * gateway, a method the server refuses, and a stopped server, which must come back as a network
 * fault rather than a result fault.
 */
package com.welmenix.bocma.serviceinterface.bii;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.welmenix.bocma.exception.MARemoteException;
import com.welmenix.bocma.serviceinterface.bii.common.E00.MABIIEntCommonE00Interface;
import com.welmenix.bocma.serviceinterface.bii.common.E01.MABIIEntCommonInterface;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E00.entGetEquipmentActionInfo.MABIIDeviceUsedInfo;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E00.entGetEquipmentActionInfo.MABIIEntFGetEquipmentActionInfoResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E00.entGetEquipmentActionInfo.MABIIEntGetEquipmentActionInfoParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E00.entGetEquipmentActionInfo.MABIIUserActionInfo;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E00.entGetEquipmentActionInfo.MABIIUserActionInforParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.psnCommonQuerySystemDateTime.MABIIPsnCommonQuerySystemDateTimeParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.psnCommonQuerySystemDateTime.MABIIPsnCommonQuerySystemDateTimeResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIResModel;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.StubBank;
import testsupport.UiWait;

@RunWith(RobolectricTestRunner.class)
public class MABIIEntCommonInterfaceTest {
    @Rule
    public StubBank bank = new StubBank();

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Both references start null, and whichever handler fills one first ends the wait.
     */
    private final AtomicReference<MABIIResModel> success = new AtomicReference<>();
    private final AtomicReference<MARemoteException> fault = new AtomicReference<>();

    @Test
    public void systemDateTimeComesFromTheServer() throws Exception {
        MABIIEntCommonInterface.getInstance(context).psnCommonQuerySystemDateTime(
                new MABIIPsnCommonQuerySystemDateTimeParams(), success::set, fault::set);
        UiWait.until(() -> success.get() != null || fault.get() != null);

        assertNull(fault.get());
        String dateTime = ((MABIIPsnCommonQuerySystemDateTimeResult) success.get().getResult()).getDateTme();
        // A string that does not match the pattern throws ParseException, which the throws clause
        // lets through as a failure.
        long server = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").parse(dateTime).getTime();
        // The received date-time is the assertion message, so a failure shows it. The server clock
        // must be within 60 seconds of the local clock either way.
        assertTrue(dateTime, Math.abs(server - System.currentTimeMillis()) < 60_000);
        // Exactly one request reached the server, so the call made no retries or extra requests.
        assertEquals(1, bank.server.log().size());
    }

    @Test
    public void functionUseReportSentThroughTheGatewayGivesTheGatewaysAnswer() {
        MABIIDeviceUsedInfo header = new MABIIDeviceUsedInfo();
        header.setCustNo("10086001");
        MABIIUserActionInforParams uses = new MABIIUserActionInforParams();
        // One use of function F01 in module M01, with a 14-digit timestamp.
        uses.setList(Collections.singletonList(new MABIIUserActionInfo("M01", "F01", "20240102101010")));
        MABIIEntGetEquipmentActionInfoParams params = new MABIIEntGetEquipmentActionInfoParams();
        params.setHeader(header);
        params.setParams(uses);

        MABIIEntCommonE00Interface.getInstance(context).entGetEquipmentActionInfo(params, success::set, fault::set);
        UiWait.until(() -> success.get() != null || fault.get() != null);

        assertNull(fault.get());
        MABIIEntFGetEquipmentActionInfoResult result = (MABIIEntFGetEquipmentActionInfoResult) success.get().getResult();
        // The result reports _isException_ as the string "false", not a boolean.
        assertEquals("false", result.get_isException_());
        assertTrue(result.getResultModel().isResult());
        // The server's state keeps received uses in the mbcgFunctionUsed list, and the first entry
        // must carry F01.
        assertEquals("F01", bank.server.state().list("mbcgFunctionUsed").get(0).optString("functionNo"));
    }

    @Test
    public void refusedRequestReachesTheFaultHandlerWithTheServersMessage() {
        // A request model for a method the stub server does not know. It returns false from
        // isConversationId, an empty JSON body and ID "1".
        MABIIBaseParamsReqModel unknown = new MABIIBaseParamsReqModel() {
            @Override
            protected boolean isConversationId() {
                return false;
            }

            @Override
            public String getMethod() {
                return "entNoSuchService";
            }

            @Override
            public String getID() {
                return "1";
            }

            @Override
            public JSONObject serialJsonObject() {
                return new JSONObject();
            }
        };
        // The last argument is null, and the request is sent through MABIICommonRequest directly
        // rather than a service interface.
        new MABIICommonRequest(context).doHttpPostRequestAsync(unknown, success::set, fault::set, null);
        UiWait.until(() -> success.get() != null || fault.get() != null);

        assertNull(success.get());
        assertEquals(MARemoteException.EXCEPTIONTYPE_RESULT, fault.get().getType());
        // The server's own refusal text must reach the handler unchanged, along with its error
        // code.
        assertEquals("服务器不支持该交易：entNoSuchService", fault.get().getMessage());
        assertEquals("validation.no.method", fault.get().getError().getCode());
    }

    @Test
    public void unreachableServerIsANetworkFault() {
        // Stopping the server before the call means the request cannot connect, which must give
        // EXCEPTIONTYPE_NETWORK rather than EXCEPTIONTYPE_RESULT.
        bank.server.stop();
        MABIIEntCommonInterface.getInstance(context).psnCommonQuerySystemDateTime(
                new MABIIPsnCommonQuerySystemDateTimeParams(), success::set, fault::set);
        UiWait.until(() -> success.get() != null || fault.get() != null);

        assertNull(success.get());
        assertEquals(MARemoteException.EXCEPTIONTYPE_NETWORK, fault.get().getType());
    }
}

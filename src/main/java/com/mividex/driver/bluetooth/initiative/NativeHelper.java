/*
 * Static bridge that passes sendBuffer to the BluetoothCommInitiative given to init and stores the
 * reply length; before init, sendApdu returns ERROR_BT_COMM.
 */
package com.mividex.driver.bluetooth.initiative;

import com.mividex.driver.ErrCode;

public class NativeHelper {
    protected static int sendBufferLen = 0;
    protected static int recvBufferLen = 0;

    protected static byte[] sendBuffer = new byte[8192];
    protected static byte[] recvBuffer = new byte[8192];
    private static BluetoothCommInitiative sDevice = null;


    protected static void init(BluetoothCommInitiative device) {
        sDevice = device;
    }

    protected static int sendApdu() {
        // Starts at the 8192-byte capacity and is copied to recvBufferLen afterwards, so with no
        // device it reads 8192.
        int[] outRecvLen = new int[]{recvBuffer.length};
        int result = sDevice != null
                ? sDevice.sendApdu(sendBuffer, sendBufferLen, recvBuffer, outRecvLen)
                : ErrCode.ERROR_BT_COMM;
        recvBufferLen = outRecvLen[0];
        return result;
    }

}

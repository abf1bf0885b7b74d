/*
 * Singleton that owns the USB link. DevicePollTask detects attach and detach, PermissionReceiver
 * delivers the permission grant, and the manager opens interface 0 with a bulk IN and a bulk OUT
 * endpoint, telling observers the new connected flag. transceive wraps commands in a 10-byte
 * header, writes in 512-byte packets, reads the reply with an optional second packet and strips
 * the header. A static sequence byte is stamped into frames and checked on poll replies; init must
 * come before exchanges and release undoes it.
 */
package com.mividex.driver.usb;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.os.Handler;
import android.os.HandlerThread;

import com.mividex.driver.ErrCode;
import com.mividex.driver.Native;
import com.mividex.driver.log.DebugLog;

import java.io.IOException;
import java.util.Observable;

class UsbDeviceManager extends Observable {
    private volatile static UsbDeviceManager sInstance = null;
    /**
     * Static, so it carries across calls; as a byte it wraps from 127 to -128, and a rejected poll
     * reply resets it to 0.
     */
    private static byte mSequence = 0;

    @SuppressWarnings("FieldCanBeLocal")
    private UsbDeviceConnection mConnection;
    private Context mContext;
    private UsbInterface mInterface;
    private UsbEndpoint mEndpointIn;
    private UsbEndpoint mEndpointOut;
    private volatile boolean mConnected = false;

    UsbManager mUsbManager;
    UsbDevice mDevice;

    // poll usb state
    int mPollState = 0;

    /**
     * True only while transceive repeats the follow-up command, which getDevStatus reports as
     * state 2.
     */
    private volatile boolean mBusy = false;

    Handler mPollHandler = null;
    private boolean mRegistered = false;

    private HandlerThread mPollThread = null;
    Runnable mPollTask = new DevicePollTask(this);
    private UsbDeviceManager() {
    }

    public static UsbDeviceManager getInstance() {
        if (sInstance == null) {
            synchronized (UsbDeviceManager.class) {
                if (sInstance == null) {
                    sInstance = new UsbDeviceManager();
                }
            }
        }

        return sInstance;
    }

    /**
     * @param bOut   发送或接收
     * @param buffer 如果发送就是发送，如果接收就是返回数据的buffer
     * @return 返回收发的实际长度
     */
    private synchronized int transfer(boolean bOut, byte[] buffer, int length, int timeout) {
        // Gives -1 when there is no connection or matching endpoint; otherwise the bulkTransfer
        // result, which is negative on failure or timeout.
        int tmpTransfered = -1;
        if (mConnection != null) {
            if (bOut && mEndpointOut != null) {
                tmpTransfered = mConnection.bulkTransfer(mEndpointOut, buffer,
                        length, timeout);
            } else if (mEndpointIn != null) {
                tmpTransfered = mConnection.bulkTransfer(mEndpointIn, buffer,
                        length, timeout);
            }
        }

        return tmpTransfered;
    }

    /**
     * Writes the whole frame through writeBulk, reads the reply through receiveData and returns
     * its length with the 10-byte header included; failures come out as exceptions.
     */
    private synchronized int sendCommand(byte[] sendCommand, byte[] recvBuffer) throws Exception {
        DebugLog.trace();
        if (sendCommand == null || recvBuffer == null) {
            throw new IllegalArgumentException();
        }

        DebugLog.trace();
        int len;
        writeBulk(sendCommand);

        String msg = "send:";
        for (int i = 0; i < sendCommand.length; i++) {
            msg += String.format("%02X", sendCommand[i]);
        }
        msg += "\n";
        DebugLog.trace();
        try {
            len = receiveData(recvBuffer);
            msg = "recv";
            for (int i = 0; i < len; i++) {
                msg += String.format("%02X", recvBuffer[i]);
            }
            msg += "\n";
            DebugLog.trace();
        } catch (IOException e) {
            DebugLog.trace();
            throw e;
        }

        return len;
    }

    /**
     * Returns 0 with the payload length in recvLen[0], or ERROR_USB_COMM if sending or receiving
     * throws.
     */
    private synchronized int transceiveFrame(byte[] sendData, byte[] recvBuffer, int[] recvLen) {
        byte[] sendCommand = new byte[sendData.length + 10];
        int tmpResult = 0;

        sendCommand[0] = 0x6F;
        // Bytes 1 and 2 hold the low 16 bits of the payload length, little-endian; a 5-byte
        // command makes byte 1 equal 5, byte 2 equal 0 and a 15-byte frame.
        sendCommand[1] = (byte) (sendData.length & 0xFF);
        sendCommand[2] = (byte) ((sendData.length & 0xFF00) >> 8);
        sendCommand[3] = (byte) ((sendData.length & 0xFF0000) >> 8);
        sendCommand[4] = (byte) ((sendData.length & 0xFF000000) >> 8);
        sendCommand[6] = mSequence++;
        System.arraycopy(sendData, 0, sendCommand, 10, sendData.length);

        // Ten spare bytes leave room for the reply header in front of a payload that fills
        // recvBuffer.
        byte[] recvBufferTmp = new byte[recvBuffer.length + 10];
        try {
            tmpResult = sendCommand(sendCommand, recvBufferTmp);

        } catch (Exception e) {
            DebugLog.trace();
            return ErrCode.ERROR_USB_COMM;
        }

        // Drops the header: a 12-byte reply gives 2 payload bytes at the start of recvBuffer.
        recvLen[0] = tmpResult - 10;
        System.arraycopy(recvBufferTmp, 10, recvBuffer, 0, recvLen[0]);
        return 0;
    }
    /**
     * Used for a zero-length command. Sends a 10-byte frame tagged 0x62 with the current sequence
     * and accepts the reply only if byte 0 is 0x80, byte 1 equals the payload length and byte 6
     * echoes the sequence.
     */
    private synchronized int pollResponse(byte[] resp, int[] respLen) {
        if (resp != null) {
            byte[] pollCmdBuf = new byte[]{0x62, 0, 0, 0, 0, 0, mSequence, 0x01, 0, 0};
            // 33 bytes fit the 10-byte header plus at most 23 payload bytes.
            byte[] pollBuf = new byte[33];
            int recvLen;
            try {
                recvLen = sendCommand(pollCmdBuf, pollBuf);
            } catch (Exception e) {
                return ErrCode.ERROR_USB_COMM;
            }
            if (((pollBuf[0] & 0xff) == 0x80) && (pollBuf[1] == (recvLen - 10)) && (pollBuf[6] == mSequence)) {
                // The sequence advances only for an accepted reply that fits resp.
                if (resp.length >= (recvLen - 10)) {
                    mSequence++;
                    System.arraycopy(pollBuf, 10, resp, 0, recvLen - 10);
                    respLen[0] = recvLen - 10;
                    return 0;
                } else {
                    return ErrCode.ERROR_USB_COMM;
                }
            }
            mSequence = 0;

            return ErrCode.ERROR_USB_COMM;
        }
        return ErrCode.ERROR_USB_COMM;
    }

    /**
     * Sends 512-byte bulk packets, then a shorter tail; 1100 bytes go as two full packets and a
     * 76-byte tail. A negative transfer throws IOException and ends the exchange.
     */
    private synchronized void writeBulk(byte[] sendCommand) throws Exception {
        int packetLen = 512;
        int dataLen = sendCommand.length;
        int packetCount = dataLen / packetLen;
        int sendCommandLen = 0;
        byte[] sendBuf = new byte[512];

        while (packetCount > 0) {
            System.arraycopy(sendCommand, sendCommandLen, sendBuf, 0, packetLen);
            int transfered = UsbDeviceManager.getInstance().transfer(true, sendBuf, sendBuf.length, 2000); // timeout(ms)
            if (transfered < 0) {
                DebugLog.trace();
                throw new IOException();
            }
            sendCommandLen += transfered;
            packetCount--;
        }
        if (dataLen % packetLen != 0) {
            sendBuf = new byte[dataLen % packetLen];
            System.arraycopy(sendCommand, sendCommandLen, sendBuf, 0, dataLen % packetLen);
            int transfered = UsbDeviceManager.getInstance().transfer(true, sendBuf, sendBuf.length, 2000); // timeout(ms)
            if (transfered < 0) {
                DebugLog.trace();
                throw new IOException();
            }
            sendCommandLen = sendCommandLen + transfered;
            DebugLog.trace();
        }
    }

    /**
     * Needs a first packet of at least 10 bytes within 5 seconds, else throws IOException.
     */
    private synchronized int receiveData(byte[] recvBuffer) throws Exception {
        byte[] txbuff;
        int rxlen = recvBuffer.length;
        int nleft;
        int len;
        int recvLenNext;
        byte[] recvBufferfinal = new byte[rxlen];

        //recv first packet
        int recvLenFirst = UsbDeviceManager.getInstance().transfer(false, recvBuffer, recvBuffer.length, 5000);
        if (recvLenFirst >= 10) {
            len = recvBuffer.length;

            //判断是否要获取后续数据
            if (((recvBuffer[9] & 0xFF) == 0x01) || ((recvBuffer[9] & 0xFF) == 0x03)) {
                // When header byte 9 is 0x01 or 0x03, sends a 10-byte continue frame (byte 8 is
                // 0x10, next sequence), reads a second packet and appends its payload.
                txbuff = new byte[10];
                txbuff[0] = 0x6F;
                txbuff[6] = mSequence++;
                txbuff[8] = 0x10;

                int sendResult = UsbDeviceManager.getInstance().transfer(true, txbuff, txbuff.length, 2000); // timeout(ms)
                //send gain continue get command
                if (sendResult > 0) {
                    //接收后续数据
                    nleft = len;
                    recvLenNext = UsbDeviceManager.getInstance().transfer(false, recvBufferfinal, nleft, 5000);
                    // Example: a 100-byte first packet and a 60-byte second packet copy 50 bytes
                    // to offsets 100 to 149 and return 150, if that fits.
                    if (recvLenNext >= 10 && recvLenFirst + (recvLenNext - 10) <= recvBuffer.length) {
                        System.arraycopy(recvBufferfinal, 10, recvBuffer, recvLenFirst, recvLenNext - 10);
                        recvLenFirst += (recvLenNext - 10);
                        DebugLog.trace();
                    } else {
                        throw new IOException();
                    }
                } else {
                    throw new IOException();
                }
            }
        } else {
            throw new IOException();
        }
        return recvLenFirst;
    }

    /**
     * Unless mUsbManager is null, releases the interface and closes the connection, then clears
     * mConnected and notifies observers with false, even if nothing was open.
     */
    final synchronized void disconnect() {
        if (mUsbManager == null) return;
        if (mConnection != null) {
            if (mInterface != null) {
                mEndpointIn = null;
                mEndpointOut = null;
                mConnection.releaseInterface(mInterface);
                mInterface = null;
                mConnection.close();
            }
            mConnection = null;
            mDevice = null;
        }

        mConnected = false;
        setChanged();
        notifyObservers(mConnected);
    }

    /**
     * Without permission, asks the system with a broadcast limited to this package and mutable so
     * the system can add the device and grant extras; PermissionReceiver then calls connectDevice.
     * With permission it connects at once.
     */
    final synchronized void requestPermission() {
        if (mUsbManager == null) return;
        if (!mUsbManager.hasPermission(mDevice)) {
            final String ACTION_USB_PERMISSION = "com.android.example.USB_PERMISSION";
            Intent intent = new Intent(ACTION_USB_PERMISSION);
            intent.setPackage(mContext.getPackageName());
            PendingIntent permissionIntent = PendingIntent.getBroadcast(mContext, 0, intent, PendingIntent.FLAG_MUTABLE);
            mUsbManager.requestPermission(mDevice, permissionIntent);
        } else {
            connectDevice();
        }
    }

    /**
     * Returns true at once when connected, so transceive can call it before each exchange.
     * Otherwise it opens mDevice, force-claims interface 0 and keeps the last bulk OUT and IN
     * endpoints found; if either is missing it releases everything and returns false.
     */
    final synchronized boolean connectDevice() {
        if (mUsbManager == null)
            return false;

        if (mDevice == null) {
            DebugLog.trace();
            return false;
        }

        if (mConnected) return true;


        UsbInterface usbInterface = mDevice.getInterface(0);
        if (mDevice != null) {
            UsbDeviceConnection connection = mUsbManager.openDevice(mDevice);
            if (connection != null) {
                DebugLog.trace();
                boolean claimed = connection.claimInterface(usbInterface, true);
                if (claimed) {
                    mConnection = connection;
                    mInterface = usbInterface;
                    UsbEndpoint input = null;
                    UsbEndpoint output = null;
                    for (int i = 0; i < usbInterface.getEndpointCount(); i++) {
                        UsbEndpoint ep = usbInterface.getEndpoint(i);
                        if (ep == null) {
                            throw new IllegalArgumentException("ep :i = " + i);
                        }
                        if (ep.getType() == UsbConstants.USB_ENDPOINT_XFER_BULK) {
                            if (ep.getDirection() == UsbConstants.USB_DIR_OUT) {
                                output = ep;
                            } else {
                                input = ep;
                            }
                        }
                    }

                    if (output == null || input == null) {
                        connection.releaseInterface(usbInterface);
                        connection.close();
                        mConnection = null;
                        mInterface = null;
                        return false;
                    }

                    this.mEndpointOut = output;
                    this.mEndpointIn = input;
                    mConnected = true;
                    setChanged();
                    notifyObservers(mConnected);
                } else {
                    connection.close();
                }
            } else {
                DebugLog.trace();
                mConnection = null;
                mConnected = false;
            }

        }

        return mConnected;
    }

    /**
     * Connects on demand, returning ERROR_USB_COMM on failure; a zero cmd_len polls, otherwise
     * only the first cmd_len bytes are sent.
     */
    public final synchronized int transceive(byte[] command, int cmd_len, byte[] resp, int[] resp_len) {
        int tmpResult;

        if (!UsbDeviceManager.getInstance().connectDevice()) {
            tmpResult = ErrCode.ERROR_USB_COMM;
        } else if (cmd_len == 0) {
            tmpResult = pollResponse(resp, resp_len);
        } else {
            byte[] tmpCommand = new byte[cmd_len];
            System.arraycopy(command, 0, tmpCommand, 0, cmd_len);
            tmpResult = transceiveFrame(tmpCommand, resp, resp_len);
            DebugLog.trace();

            // While the reply ends in 0x90 and a nonzero byte, sends 00 C0 00 00 00 and overwrites
            // resp with the next reply; 90 05 repeats, 90 00 stops.
            while ((tmpResult == 0) && (resp_len[0] >= 2) && ((resp[resp_len[0] - 2] & 0xFF) == 0x90) && (resp[resp_len[0] - 1] & 0xFF) > 0) {
                mBusy = true;
                byte[] tmpCommand1 = {0x00, (byte) 0xC0, 0x00, 0x00, 0x00};
                tmpResult = transceiveFrame(tmpCommand1, resp, resp_len);
            }
            mBusy = false;
        }
        return tmpResult;
    }

    /**
     * 执行初始化
     *
     * @param context 设备上下文
     */
    public final void init(Context context) {
        mContext = context;
        mUsbManager = (UsbManager) mContext.getSystemService(Context.USB_SERVICE);
        mPollState = 0;

        Native.esUsbDriverInitProvider();
        IntentFilter filter = new IntentFilter();
        filter.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED);
        filter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED);
        filter.addAction("com.android.example.USB_PERMISSION");
        mContext.registerReceiver(mUsbReceiver, filter);

        mRegistered = true;

        //start poll thread
        mPollThread = new HandlerThread("usb_poll_thread");
        mPollThread.start();

        mPollHandler = new Handler(mPollThread.getLooper());
        mPollHandler.postDelayed(mPollTask, 1000);
    }

    /**
     * 执行反初始化，释放资源
     */
    public final void release() {
        // Acts only after init; queued polls are removed before the thread quits, then the device
        // is disconnected.
        if (mRegistered) {
            /* remove receiver */
            mContext.unregisterReceiver(mUsbReceiver);
            mRegistered = false;

            mPollHandler.removeCallbacksAndMessages(null);
            mPollThread.quit();

            disconnect();
            mContext = null;
        }
    }

    public final Observable getObservable() {
        return this;
    }

    /**
     * 0 when disconnected, including a device the poll has seen but not opened; 2 when connected
     * and busy; 1 when connected and idle, matching UsbComm's STATE_ constants.
     */
    public final int getDevStatus() {
        int state;
        if (this.mPollState == 1 && !this.mConnected) {
            state = 0;
        } else {
            state = this.mConnected ? (this.mBusy ? 2 : 1) : 0;
        }
        return state;
    }

    BroadcastReceiver mUsbReceiver = new PermissionReceiver(this);
}

/*
 * Holds a device event: its type code, the id of the device it concerns and an error code, which
 * is 0 unless the three-argument constructor is used. Instances are built only inside this package
 * and have no setters.
 */
package com.mividex.slotapi;

public class EsEvent {
    /**
     * These are the values getType returns.
     */
    public static final int TYPE_DEVICE_CONNECTING    = 0x01;
    public static final int TYPE_DEVICE_CONNECTED     = 0x02;
    public static final int TYPE_DEVICE_DISCONNECTED  = 0x03;
    public static final int TYPE_ERROR                = 0x04;

    private int mDeviceId;
    private int mErrorCode;
    private int mTypeId;

    EsEvent(int typeId, int deviceId) {
        this(typeId, deviceId, 0);
    }

    EsEvent(int typeId, int deviceId, int errorCode) {
        mTypeId      = 0;
        mDeviceId    = 0;
        mErrorCode   = 0;
        mTypeId      = typeId;
        mDeviceId    = deviceId;
        mErrorCode   = errorCode;
    }

    public int getDeviceId() {
        return mDeviceId;
    }

    public int getErrorCode() {
        return mErrorCode;
    }

    public int getType() {
        return mTypeId;
    }
}

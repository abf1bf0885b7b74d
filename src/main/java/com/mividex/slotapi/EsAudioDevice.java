/*
 * Audio-jack key exposed as a lazily built singleton with a fixed device id. Construction loads
 * the native library first. It then points the AudioComm instance at the client id for the audio
 * type and registers its own headset listener, which on unplug marks the device disconnected,
 * disconnects and clears the cache. connect, disconnect and sendApdu are synchronized on the
 * instance, so an APDU exchange cannot overlap a connect or disconnect.
 */
package com.mividex.slotapi;

import android.content.Context;

import com.mividex.clientid.ClientIdManager;
import com.mividex.driver.Native;
import com.mividex.driver.audio.AudioComm;
import com.mividex.driver.audio.HeadsetPlug;
import com.mividex.util.LogUtil;
import com.mividex.util.NativeLibLoader;

class EsAudioDevice extends EsDevice {
	private static final String TAG = EsAudioDevice.class.getSimpleName();
	private static final int DEFAULT_AUDIO_DEVICE_ID = 0x01000001;
	
	private static volatile EsAudioDevice sAudioKey = null;
	private AudioComm mAudioComm = null;
	private HeadsetPlug mHeadsetPlug = null;

	private EsAudioDevice(Context context) {
		super(context);
		setDeviceId(DEFAULT_AUDIO_DEVICE_ID);

		mAudioComm = AudioComm.getInstance();
		ClientIdManager cm = ClientIdManager.getInstance(mContext);
		LogUtil.d(TAG, "ClientId: " + cm.getClientId(getType()));
		mAudioComm.setTargetClientId(cm.getClientId(getType()));

		mHeadsetPlug = new HeadsetPlug();
		mHeadsetPlug.setListener(new HeadsetPlug.HeadsetListener() {
			@Override
			public void onHeadsetChange(String type, boolean state,
					boolean hasMic) {
				if (state == false) {
					setState(EsCommunicator.STATE_DISCONNECTED);
					disconnect();
					clearCache();
				}
			}
		});
		mHeadsetPlug.register(mContext);
	}

	public static EsAudioDevice getInstance(Context context) {
		if (null == sAudioKey) {
			// Double-checked locking: the volatile field makes the fully built instance visible to
			// threads that skip the lock.
			synchronized (EsAudioDevice.class) {
				if (null == sAudioKey) {
					NativeLibLoader.loadDefault(context);
					sAudioKey = new EsAudioDevice(context);
				}
			}
		}

		return sAudioKey;
	}

	@Override
	public synchronized boolean connect() {
		boolean result = false;

		mAudioComm.init(mContext);
		// A zero result from AudioComm.connect is treated as failure. On success the media id is
		// read, and an EsException there is printed without failing the connect.
		if (0 == mAudioComm.connect()) {
			setState(EsCommunicator.STATE_DISCONNECTED);
		} else {
			setState(EsCommunicator.STATE_CONNECTED);
			try {
				getMediaId();
			} catch (EsException e) {
				e.printStackTrace();
			}
			result = true;
		}

		return result;
	}

	@Override
	public synchronized void disconnect() {
		setState(EsCommunicator.STATE_DISCONNECTED);
		mAudioComm.disconnect();
		mAudioComm.release();
	}

	@Override
	public int getType() {
		return EsCommunicator.TYPE_AUDIO;
	}

	@Override
	public synchronized int sendApdu(byte[] apduRequest,
			int apduRequestLength, byte[] apduResponse,
			int[] apduResponseLength) {
		return Native.AudioSendAPDU(apduRequest, apduRequestLength,
				apduResponse, apduResponseLength);
	}
	
	@Override
	protected int setState(int curState) {
		int preState = this.curState;
		this.curState = curState;
		if(this.curState == EsCommunicator.STATE_DISCONNECTED) {
			setDeviceType(TYPE_NONE);
		}else if(this.curState == EsCommunicator.STATE_CONNECTED) {
			setDeviceType(getType());
		}
		return preState;
	}
}

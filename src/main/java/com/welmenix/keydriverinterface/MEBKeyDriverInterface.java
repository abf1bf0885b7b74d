package com.welmenix.keydriverinterface;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.mividex.boc.ESKeyDriver;
import com.welmenix.device.key.BOCBank_wd;
import com.welmenix.device.key.BOCCallback;
import com.welmenix.device.key.BOCMAKeyPinSecurity;
import com.welmenix.device.key.BockeyAlgorithm;
import com.welmenix.device.key.BockeyType;
import com.welmenix.device.key.KeyCertInfo;
import com.welmenix.device.key.KeyCodeException;
import com.welmenix.device.key.KeyDriver;
import com.welmenix.device.key.KeyInfo;
import com.welmenix.ftKeyDriverImpl.ftKeyDriver;

import java.security.SecureRandom;

import proguard.ftsafe.errors.ErrorMessages;

/**
 * The app's one door to the CA key. It picks the maker's driver from the key's type (or from the
 * maker code its serial starts with), connects on the first call, and turns each outcome into a
 * MEBKeyDriverCommonModel. An outcome the driver reported through the callback is not repeated in
 * the model's error. Calls block, so the app makes them off the main thread.
 */
public class MEBKeyDriverInterface {
	private static final String TAG = "MEBKeyDriverInterface";
	/** The makers tried in turn while the key's maker is unknown. */
	private static final MEBBocKeyMerchantType[] PROBE_ORDER = {
			MEBBocKeyMerchantType.BOCKeyMerchantWD, MEBBocKeyMerchantType.BOCKeyMerchantFT,
			MEBBocKeyMerchantType.BOCKeyMerchantES };
	private static final SecureRandom RANDOM = new SecureRandom();

	private Context mContext;
	private MEBBocKeyMerchantType mMerchantId;
	/** The serial the key must have; empty accepts any key of the maker. */
	private String mKeySn = "";
	private KeyDriver mDriver;

	public MEBKeyDriverInterface(Context context, MEBBocKeyMerchantType merchantId) {
		mContext = context;
		mMerchantId = merchantId == null ? MEBBocKeyMerchantType.BOCKeyMerchantUnknown : merchantId;
	}

	/** For the key whose serial the app kept at login. */
	public MEBKeyDriverInterface(Context context, String keySn) {
		this(context, MEBBocKeyMerchantType.fromSn(keySn));
		mKeySn = keySn == null ? "" : keySn;
	}

	/** A random number for one operation; the PIN is encrypted with it (see encryptWithKeyPin). */
	public static int random() {
		return 10000000 + RANDOM.nextInt(90000000);
	}

	public static byte[] encryptWithKeyPin(String pin, String random, String sessionId) {
		return BOCMAKeyPinSecurity.encryptWithKeyPin(pin, random, sessionId);
	}

	public static String getErrorMessage(int errorCode) {
		return ErrorMessages.getErrorMessage(errorCode);
	}

	public MEBBocKeyMerchantType getMerchantId() {
		return mMerchantId;
	}

	public void changeDirverByMerchantId(MEBBocKeyMerchantType merchantId) {
		disconnect();
		mMerchantId = merchantId;
		mKeySn = "";
	}

	/** The maker code the user read off the key; empty leaves the maker unknown. */
	public void changeDriverBySn(String sn) {
		changeDirverByMerchantId(MEBBocKeyMerchantType.fromSn(sn));
	}

	private static KeyDriver newDriver(MEBBocKeyMerchantType type) {
		switch (type) {
			case BOCKeyMerchantWD:
				return new BOCBank_wd();
			case BOCKeyMerchantFT:
				return new ftKeyDriver();
			default:
				return ESKeyDriver.getInstance();
		}
	}

	private KeyDriver connect(Context context) throws KeyCodeException {
		if (context instanceof Activity) {
			mContext = context;
		}
		if (mDriver != null) {
			return mDriver;
		}
		if (mMerchantId != MEBBocKeyMerchantType.BOCKeyMerchantUnknown) {
			KeyDriver driver = newDriver(mMerchantId);
			driver.connectWithSN(context, mKeySn, BockeyType.AudioKEY);
			mDriver = driver;
			return driver;
		}
		KeyCodeException noDevice = null;
		for (MEBBocKeyMerchantType type : PROBE_ORDER) {
			try {
				mMerchantId = type;
				return connect(context);
			} catch (KeyCodeException e) {
				// Another error than "no device" means this maker's key is there but refused.
				if (e.getErrorCode() != 2) {
					throw e;
				}
				noDevice = e;
			}
		}
		mMerchantId = MEBBocKeyMerchantType.BOCKeyMerchantUnknown;
		throw noDevice;
	}

	private static void fail(MEBKeyDriverCommonModel model, int errorCode) {
		model.mError.errorId = errorCode;
		model.mError.errorMessage = getErrorMessage(errorCode);
	}

	public MEBKeyDriverCommonModel getKeyDriverInfo(Context context) {
		MEBKeyDriverCommonModel model = new MEBKeyDriverCommonModel();
		try {
			KeyDriver driver = connect(context);
			KeyInfo keyInfo = driver.keyInfo();
			KeyCertInfo certInfo = driver.certInfo("");
			model.mInfo.keySN = keyInfo.getKeySN();
			model.mInfo.isPinNeedModify = keyInfo.isPinNeedModify();
			model.mInfo.batteryStatus = keyInfo.getBatteryStatus();
			model.mInfo.driverVerion = driver.driverVerion();
			model.mInfo.owner = certInfo.getOwner();
			model.mInfo.publisher = certInfo.getPublisher();
			model.mInfo.startDate = certInfo.getStartDate();
			model.mInfo.expiredDate = certInfo.getExpiredDate();
		} catch (KeyCodeException e) {
			fail(model, e.getErrorCode());
		}
		return model;
	}

	/** Signs the server's login random without a confirmation on the key (RSA over SHA-1). */
	public MEBKeyDriverCommonModel loginSign(Context context, String message, String pin,
			String randomId, String sessionId, BOCCallback callback) {
		return sign(context, message, pin, randomId, sessionId, BockeyAlgorithm.BOCSHAH1, callback);
	}

	/** Signs a transaction's data, which the key shows for confirmation (RSA over SHA-256). */
	public MEBKeyDriverCommonModel tradeSign(Context context, String plainData, String pin,
			String randomId, String sessionId, BOCCallback callback) {
		return sign(context, plainData, pin, randomId, sessionId, BockeyAlgorithm.BOCSHA256, callback);
	}

	private MEBKeyDriverCommonModel sign(Context context, String message, String pin,
			String randomId, String sessionId, BockeyAlgorithm hashAlg, BOCCallback callback) {
		MEBKeyDriverCommonModel model = new MEBKeyDriverCommonModel();
		Outcome outcome = new Outcome(callback);
		try {
			// The drivers talk to the key through an Activity: the screen the facade was made for
			// when the caller hands over the application's context.
			KeyDriver driver = connect(context instanceof Activity ? context : mContext);
			model.mInfo.keySN = driver.keyInfo().getKeySN();
			int result = driver.sign(message, pin, "", randomId, sessionId, BockeyAlgorithm.BOCRSA,
					hashAlg, outcome);
			if (result != 0 && !outcome.told) {
				fail(model, result);
			}
		} catch (KeyCodeException e) {
			if (!outcome.told) {
				fail(model, e.getErrorCode());
			}
		}
		return model;
	}

	public MEBKeyDriverCommonModel modifyPIN(Context context, String oldPin, String newPin,
			String randomId, String sessionId, BOCCallback callback) {
		MEBKeyDriverCommonModel model = new MEBKeyDriverCommonModel();
		Outcome outcome = new Outcome(callback);
		try {
			int result = connect(context).modifyPIN(oldPin, newPin, randomId, sessionId, outcome);
			if (result != 0 && !outcome.told) {
				fail(model, result);
			}
		} catch (KeyCodeException e) {
			if (!outcome.told) {
				fail(model, e.getErrorCode());
			}
		}
		return model;
	}

	/** Turns the key's screen around; a failure only goes to the log. */
	public void reverseKeyScreen(Context context) {
		try {
			connect(context).reverseKeyScreen();
		} catch (KeyCodeException e) {
			Log.w(TAG, "reverseKeyScreen: " + e.getErrorCode());
		}
	}

	public void disconnect() {
		if (mDriver != null) {
			try {
				mDriver.disconnect(BockeyType.AudioKEY);
			} catch (KeyCodeException e) {
				Log.w(TAG, "disconnect: " + e.getErrorCode());
			}
			mDriver = null;
		}
	}

	/** Hands every event on, and notes when the callback has been told how the call ended. */
	private static final class Outcome implements BOCCallback {
		private final BOCCallback callback;
		boolean told;

		Outcome(BOCCallback callback) {
			this.callback = callback;
		}

		public void keySignNeedConfirm(String sessionId) {
			callback.keySignNeedConfirm(sessionId);
		}

		public void keySignDidConfirm(String sessionId) {
			callback.keySignDidConfirm(sessionId);
		}

		public void keySignDidCancel(String sessionId) {
			told = true;
			callback.keySignDidCancel(sessionId);
		}

		public void keyModifyPinNeedConfirm(int remainNumber, String sessionId) {
			callback.keyModifyPinNeedConfirm(remainNumber, sessionId);
		}

		public void keyModifyPinDidConfirm(String sessionId) {
			callback.keyModifyPinDidConfirm(sessionId);
		}

		public void keyModifyPinDidCancel(String sessionId) {
			told = true;
			callback.keyModifyPinDidCancel(sessionId);
		}

		public void keyDidSignSuccess(String signRetData, String sessionId) {
			told = true;
			callback.keyDidSignSuccess(signRetData, sessionId);
		}

		public void keyDidSignFailWithError(int errorCode, String sessionId) {
			told = true;
			callback.keyDidSignFailWithError(errorCode, sessionId);
		}

		public void keyDidModifyPINSuccess(String sessionId) {
			told = true;
			callback.keyDidModifyPINSuccess(sessionId);
		}

		public void keyDidModifyPINFailWithError(int errorCode, String sessionId) {
			told = true;
			callback.keyDidModifyPINFailWithError(errorCode, sessionId);
		}

		public void keyPinWarningNeedConfirm(String remainNumber, String sessionId) {
			callback.keyPinWarningNeedConfirm(remainNumber, sessionId);
		}

		public void keyPinWarningDidConfirm(String sessionId) {
			callback.keyPinWarningDidConfirm(sessionId);
		}

		public void keyPinWarningDidCancel(String sessionId) {
			told = true;
			callback.keyPinWarningDidCancel(sessionId);
		}

		public void keyPinWarningFailWithError(int errorCode, String sessionId) {
			told = true;
			callback.keyPinWarningFailWithError(errorCode, sessionId);
		}
	}
}

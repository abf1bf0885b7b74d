/*
 * Drives a hardware key reached through the audio stack. It connects by serial number, reads and
 * caches the signing certificate, reports battery and PIN state, changes the PIN, flips the key's
 * screen and signs messages into a Base64 PKCS#7 blob. connectWithSN must run first, because it
 * stores the Context, obtains the device, APDU, PIN, RSA and certificate-store singletons the
 * other methods use, and sets the shared KeyState.keyConnected flag they check. Each device
 * exchange first raises the music stream to maximum volume and is bracketed by startVolumeGuard
 * and stopVolumeGuard. modifyPIN and sign report most outcomes through BOCCallback events and
 * return 0, while the other methods throw KeyCodeException codes.
 */
package com.welmenix.device.key;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.media.AudioManager;
import android.os.Build;
import android.os.Looper;
import android.util.Base64;
import android.util.Log;

import cn.com.welmenix.key.ByteUtil;
import cn.com.welmenix.key.CertFileStore;
import cn.com.welmenix.key.KeyState;
import cn.com.welmenix.key.ApduChannel;
import cn.com.welmenix.key.AudioKeyDevice2;
import cn.com.welmenix.key.PinManager;
import cn.com.welmenix.key.RsaManager;
import cn.com.welmenix.crypto.RsaUtil;
import cn.com.welmenix.crypto.CryptoEngine;
import cn.com.welmenix.tool.ui.ConnectUI;

import java.io.ByteArrayInputStream;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.Date;

public class BOCBank_wd implements KeyDriver {

	/**
	 * Static, so one value is shared across all instances; it is the argument reverseKeyScreen
	 * sends to the key.
	 */
	private static byte g_reverse = 4;
	private AlertDialog.Builder builder;
	/**
	 * Context saved by connectWithSN and read by every other method for the audio service and
	 * volume guard, so connectWithSN must run before any of them.
	 */
	private Context content;
	/**
	 * Device helper singletons, null until connectWithSN fills them in.
	 */
	private AudioKeyDevice2 wdaudiokey = null;
	private ApduChannel wdkeypi = null;
	private RsaManager wdrsa = null;
	private PinManager wdpin = null;
	private CertFileStore wdcert = null;

	/**
	 * Cast from the Context passed to connectWithSN, so that Context must be an Activity.
	 */
	private Activity activity = null; // 用于广播登记及反登记功能
	/**
	 * When 1, modifyPIN and sign treat incoming PIN strings as encrypted data and decrypt them
	 * with the test message and transaction ID before use.
	 */
	private int nCiper = 1;

	/**
	 * Verifies signedData over the bytes of plain with pub_key; digest codes 5, 4 and 3 select
	 * SHA256, SHA1 and MD5 with RSA. Returns 0 for a valid signature and 1 otherwise; exceptions
	 * are printed rather than thrown, so a check that hits an exception also yields 1.
	 */
	public int VerifyData(String plain, PublicKey pub_key, byte[] signedData,
			long nSignedData_len, byte nDigest_algorithm) {

		RsaUtil myRsa = new RsaUtil();
		CryptoEngine mycryt = new CryptoEngine();
		String algorithm = null;
		if (nDigest_algorithm == 5) {
			algorithm = "SHA256WithRSA";
		} else if (nDigest_algorithm == 4) {
			algorithm = "SHA1WithRSA";
		} else if (nDigest_algorithm == 3) {
			algorithm = "MD5WithRSA";
		}
		Signature sig = null;
		try {
			sig = Signature.getInstance(algorithm);
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		try {
			sig.initVerify(pub_key);
		} catch (InvalidKeyException e) {
			e.printStackTrace();
		}
		try {
			sig.update(plain.getBytes());
		} catch (SignatureException e) {
			e.printStackTrace();
			e.getMessage();
		}
		boolean result = false;
		try {
			result = sig.verify(signedData);
		} catch (SignatureException e) {
			e.printStackTrace();
		}
		if (!result) {
			return 1;
		} else {
			return 0;
		}
	}

	/**
	 * Parses cert as X.509, logs the certificate, the SHA-256 digest of plain and the signature
	 * decrypted with the certificate's public key as hex, then verifies with SHA256WithRSA
	 * whatever nDigest_algorithm holds. Returns 0 on a valid signature and 1 otherwise, including
	 * when verification throws.
	 */
	public int VerifyData0(String plain, byte[] cert, byte[] signedData,
			long nSignedData_len, byte nDigest_algorithm) {
		RsaUtil myRsa = new RsaUtil();
		CryptoEngine mycryt = new CryptoEngine();
		Log.d("mylog",
				"cert:::::::::::::::" + ByteUtil.bytesToHex(cert, cert.length));
		CertificateFactory myCertFactory = null;
		try {
			myCertFactory = CertificateFactory.getInstance("X.509");
		} catch (CertificateException e1) {
			e1.printStackTrace();
		}

		ByteArrayInputStream byteInput = new ByteArrayInputStream(cert);
		X509Certificate myCert = null;
		try {
			myCert = (X509Certificate) myCertFactory
					.generateCertificate(byteInput);
		} catch (CertificateException e1) {
			e1.printStackTrace();
		}
		PublicKey pubkey = myCert.getPublicKey();
		byte[] plain1 = plain.getBytes();
		byte[] plain2 = plain.getBytes();
		ByteUtil.bytesToHex(plain1, plain1.length);
		// Raw public-key decryption of the signature, used here only for the hex log beside the
		// locally computed digest.
		byte[] verifydata = RsaUtil.publicDecrypt(pubkey, signedData);
		String sign = ByteUtil.bytesToHex(signedData, signedData.length);
		// Digest code 5, the same code VerifyData maps to SHA256.
		byte[] digest2 = CryptoEngine.digestByAlgorithm(
				5, plain1, plain1.length);
		String digest222 = ByteUtil.bytesToHex(digest2, digest2.length);
		String design = ByteUtil.bytesToHex(verifydata, verifydata.length);
		Log.d("mylog", "digest2:::::::::::::::" + digest222);
		Log.d("mylog", "sign:::::::::::::::" + sign);
		Log.d("mylog", "verifydata::::::::::::::::" + design);
		boolean result = false;
		try {
			Signature sig = Signature.getInstance("SHA256WithRSA");
			sig.initVerify(pubkey);
			sig.update(plain1);
			result = sig.verify(signedData);
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (!result) {
			return 1;
		} else {
			return 0;
		}

	}

	/**
	 * Returns owner, issuer and validity dates of the key's signing certificate. The Base64
	 * certificate comes from the local cache file when present; otherwise it is read from the
	 * device and written to the cache. With no certificate, status 0x6A82 maps to code 8, 0xC008
	 * to 14 and anything else to 13; a certificate that fails to parse gives code 9.
	 */
	@Override
	public KeyCertInfo certInfo(String fromUser) throws KeyCodeException {

		int write = 0; // 1:证书已从文件读出, 0:需从设备读取并写入文件
		// total[0] receives the status word from readLargeData and picks the exception when
		// nothing is read.
		int total[] = new int[2];
		byte[] pem = null;
		KeyCertInfo kci = new KeyCertInfo();

		// 开始进入担保区
		KeyState.audioManager = (AudioManager) content
				.getSystemService(content.AUDIO_SERVICE);
		KeyState.maxVolume = KeyState.audioManager
				.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		KeyState.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
				KeyState.maxVolume, 0);

		// Requires a prior successful connectWithSN; the volume is already raised even when this
		// check throws.
		if (KeyState.keyConnected != 1) {
			throw new KeyCodeException(2, "BOC_NO_DEVICE");
		}

		int key = wdkeypi.getKeyValue();
		// Cache key: the last four characters of the hex form of KeyState.keyCert plus the key
		// value from the APDU channel; certInfo and sign build the same path ending in
		// SIGNCERT.bin.
		String keyflagA = ByteUtil.bytesToHex(KeyState.keyCert, KeyState.keyCert.length);
		keyflagA = keyflagA.substring(keyflagA.length() - 4);
		if (true == wdcert.certFileExists(keyflagA, key)) {
			String fname = wdcert.buildFilePath(keyflagA, key);
			fname = fname + "/" + "SIGNCERT" + ".bin";
			if(true == wdcert.fileExists(fname)){
				pem=wdcert.readCertFile(fname);
			}
			if (null != pem) {
				write = 1;
			} else {
				write= 0;
			}
		} else {
			// No cache exists for this key value, so files stored under this flag are removed and
			// the certificate is read from the device below.
			wdcert.deleteCertFiles(keyflagA);
		}

		if (0 == write) {

			// 从设备读取证书
			wdaudiokey.startVolumeGuard(content);
			// Tries certificate slot 0 first and falls back to slot 1; total is overwritten by the
			// second read, so the status checked below comes from the last attempt.
			pem = wdkeypi.readLargeData((byte) 0x00, total);
			if (pem == null) {
				pem = wdkeypi.readLargeData((byte) 0x01, total);
			}
			if (pem != null) {
				if (false == wdcert.certFileExists(keyflagA, key)) {
					wdcert.createCertDir(keyflagA, key);// 创建文件夹
				}
				String fname2 = wdcert.buildFilePath(keyflagA, key);
				fname2 = fname2 + "/" + "SIGNCERT" + ".bin";
				wdcert.writeCertFile(fname2, pem);
			}
			// 担保区完毕
			wdaudiokey.stopVolumeGuard();
		}
		if (pem == null) {

			if (total[0] == 0x6A82) {

				throw new KeyCodeException(8, "BOC_NO_CERT");
			} else if (total[0] == 0xC008) {
				throw new KeyCodeException(14, "BOC_ENERGY_LOW");
			} else {
				throw new KeyCodeException(13, "BOC_COMM_FAILED");
			}
		}

		// The stored data is Base64 text; decoding yields the DER bytes the X.509 factory parses.
		byte[] certbytes = Base64.decode(pem, Base64.NO_WRAP);

		CertificateFactory myCertFactory;
		X509Certificate myCert = null;
		try {
			try {
				myCertFactory = CertificateFactory.getInstance("X.509");
				ByteArrayInputStream byteInput = new ByteArrayInputStream(
						certbytes);
				myCert = (X509Certificate) myCertFactory
						.generateCertificate(byteInput);
				String certStr = myCert.toString();
				String owner = myCert.getSubjectDN().toString();
				kci.setOwner(owner);

				Date startdate = myCert.getNotBefore();// 有效期起始时间
				// Dates become eight digits, year then month then day.
				SimpleDateFormat dateformat = new SimpleDateFormat("yyyyMMdd");
				String strStartdate = dateformat.format(startdate);

				Date enddate = myCert.getNotAfter();// 有效期结束时间
				String strEnddate = dateformat.format(enddate);

				kci.setStartDate(strStartdate);
				kci.setExpiredDate(strEnddate);

				String publisher = myCert.getIssuerDN().toString();
				kci.setPublisher(publisher);

			} catch (Exception e) {
				throw new KeyCodeException(9, "BOC_CERT_INVALID");
			}
		} catch (Exception e) {
			throw new KeyCodeException(9, "BOC_CERT_INVALID");
		}

		return kci;
	}

	/**
	 * Connects to the key and checks its serial number against fromUser through ConnectUI. Returns
	 * 0 and sets keyConnected to 1 on CONNECTOK. Otherwise it halts the device and throws 15 for
	 * SNERROR, 14 for POWEROFF, 3 for DEVICEBUSY, and 2 for a null or unknown status.
	 */
	@Override
	public int connectWithSN(Context context, String fromUser, BockeyType type)
			throws KeyCodeException {

		KeyState.counterF = 1;
		this.activity = (Activity) context;
		this.content = context;

		KeyState.audioManager = (AudioManager) this.content
				.getSystemService(content.AUDIO_SERVICE);
		// Only this method records the volume that was in effect before it is raised.
		KeyState.originalVolume = KeyState.audioManager
				.getStreamVolume(AudioManager.STREAM_MUSIC);
		KeyState.maxVolume = KeyState.audioManager
				.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		KeyState.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
				KeyState.maxVolume, 0);

		// These singletons are all built on the same AudioKeyDevice2 instance, so they share one
		// device connection.
		wdaudiokey = AudioKeyDevice2.getInstance(context);
		wdkeypi = ApduChannel.getInstance(wdaudiokey);
		wdpin = PinManager.getInstance(wdaudiokey);
		wdcert = CertFileStore.getInstance(context);
		wdrsa = RsaManager.getInstance(wdaudiokey);

		String SDKKeyNumber = fromUser;

		// After activating the headset path, the code waits half a second before talking to the
		// key.
		wdaudiokey.activateHeadset();
		try {
			Thread.sleep(500);
		} catch (InterruptedException e1) {
			e1.printStackTrace();
		}

		// Looper.prepare throws a RuntimeException when the thread already has a Looper;
		// swallowing it lets repeated connects on the same thread continue. On SDK level 12 or
		// lower the main looper is prepared instead.
		if (Build.VERSION.SDK_INT > 12) {
			try {
				Looper.prepare();
			} catch (RuntimeException re) {
			}
		} else {
			try {
				Looper.prepareMainLooper();
			} catch (RuntimeException re) {
			}
		}

		wdaudiokey.startVolumeGuard(context);// 担保区开始

		/*
		 * 提供正确的序列号
		 */
		ConnectUI my = new ConnectUI(context);
		my.setKeySn(SDKKeyNumber);
		// Blocks until the UI reports a status string, which is then matched by substring.
		String status = my.waitForStatus();
		wdaudiokey.stopVolumeGuard();// 结束担保区
		if (status == null) {
			wdaudiokey.haltAudioKey();
			KeyState.keyConnected = 0;
			throw new KeyCodeException(2, "BOC_NO_DEVICE");

		} else if (status.contains("CONNECTOK")) {
			KeyState.keyConnected = 1;
			return 0;

		} else {
			wdaudiokey.haltAudioKey();
			if (status.contains("SNERROR")) {
				// The key answered but with another serial, so it stays marked connected while the
				// mismatch is reported.
				KeyState.keyConnected = 1;
				throw new KeyCodeException(15, "BOC_KEYSN_NOTMATCH");
			} else if (status.contains("POWEROFF")) {
				KeyState.keyConnected = 0;
				throw new KeyCodeException(14, "BOC_ENERGY_LOW");
			} else if (status.contains("DEVICEBUSY")) {
				KeyState.keyConnected = 0;
				throw new KeyCodeException(3, "BOC_DEVICE_BUSY");
			} else {
				KeyState.keyConnected = 0;
				throw new KeyCodeException(2, "BOC_NO_DEVICE");
			}
		}
	}

	/**
	 * Stops any running volume guard, then halts the device if it reports connected. If it does
	 * not, keyConnected is cleared and code 2 is thrown; on the success path keyConnected is left
	 * unchanged.
	 */
	@Override
	public int disconnect(BockeyType type) throws KeyCodeException {

		wdaudiokey.stopVolumeGuard();

		wdaudiokey = AudioKeyDevice2.getInstance(content);
		if (wdaudiokey.isConnected() != 1) {
			KeyState.keyConnected = 0;
			throw new KeyCodeException(2, "BOC_NO_DEVICE");
		}
		wdaudiokey.haltAudioKey();
		return 0;

	}

	@Override
	public String driverVerion() {

		return "1.0.0";
	}

	/**
	 * Sends a fixed five-byte command and builds KeyInfo from the reply plus cached KeyState
	 * values. Status 0x9000 is success; 0xC008 maps to code 14 and other statuses to 13.
	 */
	@Override
	public KeyInfo keyInfo() throws KeyCodeException {

		KeyInfo ki = new KeyInfo();
		byte[] cmd = { 0x50, 0x4F, 0x57, 0x45, 0x52 };
		byte[] buff = new byte[125];   // 结果数据 Buffer
		int[] state = new int[2];   // 状态字 Buffer 
		int res = 0;  // 指令返回状态码

		KeyState.audioManager = (AudioManager) content
				.getSystemService(Context.AUDIO_SERVICE);
		KeyState.maxVolume = KeyState.audioManager
				.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		KeyState.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
				KeyState.maxVolume, 0);

		if (KeyState.keyConnected != 1) {
			throw new KeyCodeException(2, "CONNECT ERROR");
		}

		wdaudiokey.startVolumeGuard(content);

		res = wdaudiokey.transmitApdu(cmd, 5, buff, state,
				wdkeypi.shortTimeout);

		wdaudiokey.stopVolumeGuard();

		if (res == 0x9000) {
			// The first two reply bytes fill the low half of a four-byte array before conversion.
			// Values above 1813 give battery status 1; 1813 and below give 0.
			int batteryVoltage = ByteUtil.bytesToInt(new byte[] { 0, 0, buff[0],
					buff[1] });
			boolean pinNeedModify;

			if (batteryVoltage > 1813) {
				ki.setBatteryStatus(1);
			} else {
				ki.setBatteryStatus(0);
			}

			// flagByteN and flagByteM come from KeyState, not from this reply.
			if (KeyState.flagByteN == 0) {
				pinNeedModify = true;
			} else {
				pinNeedModify = false;
			}

			ki.setPinNeedModify(pinNeedModify);
			ki.setPinStatus(KeyState.flagByteM);
			ki.setKeySN(KeyState.keyId);
			return ki;
		} else {

			if (res == 0xc008) {
				throw new KeyCodeException(14, "ENERGY LOW");
			} else {
				throw new KeyCodeException(13, "COMM FAILED");
			}
		}
	}

	/**
	 * Changes the PIN on the key and returns 0 in most cases, with outcomes sent through callback.
	 * Before the device is touched, null PINs throw 4, no connection throws 2, a locked PIN
	 * (flagByteM 0) throws 11, and a new PIN failing isStrongPin throws 17.
	 */
	@Override
	public int modifyPIN(String oldPIN, String newPIN, String testMessage,
			String transID, BOCCallback callback) throws KeyCodeException {
		int res = 0;

		KeyState.audioManager = (AudioManager) content
				.getSystemService(Context.AUDIO_SERVICE);
		KeyState.maxVolume = KeyState.audioManager
				.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		KeyState.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
				KeyState.maxVolume, 0);

		if (oldPIN == null || newPIN == null) {
			throw new KeyCodeException(4, "BOC_INVALID_PARAMETER");
		}
		if (nCiper == 1) {
			byte oldPINByte[] = oldPIN.getBytes();
			oldPIN = BOCMAKeyPinSecurity.decryptKeyPinFromData(
					oldPINByte, testMessage, transID);
			byte newPINByte[] = newPIN.getBytes();
			newPIN = BOCMAKeyPinSecurity.decryptKeyPinFromData(
					newPINByte, testMessage, transID);

		}

		if (KeyState.keyConnected != 1) {
			throw new KeyCodeException(2, "BOC_NO_DEVICE");
		}

		if (KeyState.flagByteM == 0) {
			throw new KeyCodeException(11, "BOC_PIN_LOCK");
		}

		if (false == PinManager.isStrongPin(newPIN.getBytes())) {
			throw new KeyCodeException(17, "BOC_KEYPIN_FORMATERROR");
		}

		// Asks the caller to confirm before the device exchange and passes the remaining tries.
		callback.keyModifyPinNeedConfirm(KeyState.flagByteM, transID);
		wdaudiokey.startVolumeGuard(content);
		res = wdpin.updatePin(oldPIN, newPIN);
		wdaudiokey.stopVolumeGuard();

		if (res == 0) {
			// Success resets the remaining-tries counter to 5.
			KeyState.flagByteM = 0x05;
			callback.keyModifyPinDidConfirm(transID);
			callback.keyDidModifyPINSuccess(transID);
			return 0;
		}
		// Status 0x63Cx carries the remaining tries in its low nibble. For example, 0x63C3 >> 4 is
		// 0x63C and 0x63C3 & 0xF is 3, so flagByteM becomes 3 and error 5 is reported. A nibble of
		// 0 reports 11 and returns 11.
		if ((res >> 4) == 0x63C) {
			KeyState.flagByteM = (byte) (res & 0x000F);
			if (KeyState.flagByteM == 0) {
				callback.keyDidModifyPINFailWithError(11, transID);
				return 11;
			} else {
				callback.keyDidModifyPINFailWithError(5, transID);
			}
			return 0;
		}

		// 0x6983 is handled as a locked PIN: the counter drops to 0 and error 0x0B is sent.
		if ((res == 0x63C0) || (res == 0x6983)) {
			KeyState.flagByteM = 0;
			callback.keyModifyPinDidConfirm(transID);
			callback.keyDidModifyPINFailWithError(0x0B, transID);
			return 0;
		}

		// Remaining statuses: 0x6201 reports error 7, 0x6202 a cancel, 0xC008 error 14, and
		// anything else error 0x0D.
		if (res == 0x6201) {
			callback.keyDidModifyPINFailWithError(0x07, transID);
			return 0;
		}

		if (res == 0x6202) {
			callback.keyModifyPinDidCancel(transID);
			return 0;
		}

		if (res == 0xc008) {
			callback.keyDidModifyPINFailWithError(14, transID);
			return 0;
		}

		callback.keyDidModifyPINFailWithError(0x0D, transID);
		return 0;
	}

	/**
	 * Returns the cached counter without contacting the key.
	 */
	@Override
	public int pinModifyRemainNumbers() throws KeyCodeException {
		if (KeyState.keyConnected != 1) {
			throw new KeyCodeException(2, "BOC_NO_DEVICE");
		}
		return KeyState.flagByteM;
	}

	/**
	 * Sends g_reverse as an audio command, with KeyState.active true around the exchange. Result 0
	 * returns normally, 0xC008 throws 14, and anything else throws 13.
	 */
	@Override
	public void reverseKeyScreen() throws KeyCodeException {

		KeyState.active = true;
		KeyState.audioManager = (AudioManager) content
				.getSystemService(Context.AUDIO_SERVICE);
		KeyState.maxVolume = KeyState.audioManager
				.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		KeyState.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
				KeyState.maxVolume, 0);
		int res = 0;

		if (KeyState.keyConnected != 1) {
			throw new KeyCodeException(2, "BOC_NO_DEVICE");
		}

		wdaudiokey.startVolumeGuard(content);
		res = wdkeypi.sendAudioCommand(g_reverse);
		wdaudiokey.stopVolumeGuard();
		KeyState.active = false;
		g_reverse = 4; // 反显指令发送完毕,g_reverse还原成4

		if (res == 0) {
			return;
		} else if (res == 0xc008) {
			throw new KeyCodeException(14, "BOC_ENERGY_LOW");
		} else {
			throw new KeyCodeException(13, "BOC_COMM_FAILED");
		}

	}

	/**
	 * Signs message on the key and delivers a Base64 PKCS#7 blob through keyDidSignSuccess. After
	 * the parameter checks, most failures go to callback and the method returns 0. Order: decrypt
	 * the PIN, load or read the certificate, derive key length and digest code, read the SM2 key
	 * if needed, send the PIN to get a PIN block, sign, and build the PKCS#7 output. Exits stop
	 * the volume guard and unregister the receiver registered here.
	 */
	@Override
	public int sign(String message, String userPIN, String userID,
			String testMessage, String transID, BockeyAlgorithm signAlg,
			BockeyAlgorithm hashAlg, BOCCallback callback) throws KeyCodeException {

		KeyState.audioManager = (AudioManager) content
				.getSystemService(Context.AUDIO_SERVICE);
		KeyState.maxVolume = KeyState.audioManager
				.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		KeyState.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
				KeyState.maxVolume, 0);
		// Reset on every call; set to 1 when the low-tries warning fires, and it then decides
		// which callbacks fire on failure.
		KeyState.pinWarningShown = 0;

		// 参数校验
		if (userPIN == null || message == null) {
			throw new KeyCodeException(4, "BOC_INVALID_PARAMETER");
		}

		// 解密PIN
		if (nCiper == 1) {
			byte Pbuff1[] = userPIN.getBytes();
			userPIN = BOCMAKeyPinSecurity.decryptKeyPinFromData(
					Pbuff1, testMessage, transID);
		}
		byte Pbuff[] = userPIN.getBytes();
		ByteUtil.bytesToHex(Pbuff, Pbuff.length);

		// These are the same pre-checks as modifyPIN, so a locked or malformed PIN throws before
		// the device is touched.
		if (KeyState.keyConnected != 1) {
			throw new KeyCodeException(2, "BOC_NO_DEVICE");
		}

		// PIN被锁
		if (KeyState.flagByteM == 0) {
			throw new KeyCodeException(11, "BOC_PIN_LOCK");
		}

		if (false == PinManager.isStrongPin(userPIN.getBytes())) {
			throw new KeyCodeException(17, "BOC_KEYPIN_FORMATERROR");
		}

		int[] state = new int[2];
		byte[] pem = null;
		byte sign[] = null;
		int needSHA1 = 0;

		// 动态注册广播
		WDBroadcaseReceiver broadcaseReceiver = WDBroadcaseReceiver
				.register(activity);
		// Tracks whether unregisterReceiver is still due. Each exit checks it and ignores an
		// IllegalArgumentException whose message says "Receiver not registered".
		broadcaseReceiver.registered = true;

		boolean writeFlag = false;

		// 证书类型及密钥长度,SM2为1和256
		int certType;
		int keyLen;
		// SM2 uses certificate slot 1 and key length 256. RSA uses slot 0 and gets its length from
		// the certificate below.
		if (signAlg == BockeyAlgorithm.BOCSM2) {
			certType = 1;
			keyLen = 256;
		} else {
			certType = 0;
			keyLen = 0;
		}

		// A message containing "<?" goes through the confirm-on-key path (signWithConfirm) unless
		// SHA1 is chosen as the hash, which clears this flag below.
		if (message.contains("<?")) {
			needSHA1 = 1;
		}
		// 进入担保区
		wdaudiokey.startVolumeGuard(content);

		int key = wdkeypi.getKeyValue();
		String keyflagA = ByteUtil.bytesToHex(KeyState.keyCert, KeyState.keyCert.length);
		keyflagA = keyflagA.substring(keyflagA.length() - 4);

		// Same cache lookup as certInfo; a cached copy that fails to parse is deleted below.
		if (true == wdcert.certFileExists(keyflagA, key)) {
			String fname = wdcert.buildFilePath(keyflagA, key);
			fname = fname + "/" + "SIGNCERT" + ".bin";
			if(true == wdcert.fileExists(fname)){
				pem=wdcert.readCertFile(fname);
			}
			if (null != pem) {
				writeFlag = true;
			} else {
				writeFlag = false;
			}
		} else {
			wdcert.deleteCertFiles(keyflagA);
		}

		if (false == writeFlag) {
			// Unlike certInfo, only the slot matching signAlg is read, with no fallback.
			pem = wdkeypi.readLargeData((byte) certType,
					state);

			if (pem == null) {
				if (true == broadcaseReceiver.registered) {
					try {
						activity.unregisterReceiver(broadcaseReceiver); // 反登记广播接收器
					} catch (IllegalArgumentException m) {
						// Any unregister failure other than "Receiver not registered" is reported
						// as code 10.
						if (!(m.getMessage()
								.contains("Receiver not registered"))) {
							wdaudiokey.stopVolumeGuard();
							throw new KeyCodeException(10,
									"BOC_ENERGY_LOW");
						}
					}
					broadcaseReceiver.registered = false;
				}
				wdaudiokey.stopVolumeGuard(); // 出担保区
				throw new KeyCodeException(13, "BOC_COMM_FAILED");
			} else {
				if (false == wdcert.certFileExists(keyflagA, key)) {
					wdcert.createCertDir(keyflagA, key);// 创建文件夹
				}
				String fname2 = wdcert.buildFilePath(keyflagA, key);
				fname2 = fname2 + "/" + "SIGNCERT" + ".bin";
				wdcert.writeCertFile(fname2, pem);
			}
		}

		if (pem != null) {

			byte[] certbytes = Base64.decode(pem, Base64.NO_WRAP);
			CertificateFactory myCertFactory;
			X509Certificate myCert = null;
			try {
				myCertFactory = CertificateFactory.getInstance("X.509");
				ByteArrayInputStream byteInput = new ByteArrayInputStream(
						certbytes);
				myCert = (X509Certificate) myCertFactory
						.generateCertificate(byteInput);
			} catch (Exception e) {
				// The cache is dropped only when the bad certificate came from it, so the next
				// call reads from the device.
				if (writeFlag) {
					wdcert.deleteCertFiles(keyflagA);
				}
				wdaudiokey.stopVolumeGuard();
				if (true == broadcaseReceiver.registered) {
					try {
						activity.unregisterReceiver(broadcaseReceiver); // 反登记广播接收器
					} catch (IllegalArgumentException m) {
						if (!(m.getMessage()
								.contains("Receiver not registered"))) {
							throw m;
						}
					}
					broadcaseReceiver.registered = false;
				}
				throw new KeyCodeException(9, "BOC_COMM_FAILED");
			}
			String certStr = myCert.toString();

			if (signAlg != BockeyAlgorithm.BOCSM2) {

				// 判断keylength的类型，RSA没有sm2
				String key3 = null;
				try {
					key3 = myCert.getPublicKey().toString();
				} catch (Exception e3) {
					if (true == broadcaseReceiver.registered) {
						try {
							activity.unregisterReceiver(broadcaseReceiver); // 反登记广播接收器
						} catch (IllegalArgumentException m) {
							if (!(m.getMessage()
									.contains("Receiver not registered"))) {

								wdaudiokey.stopVolumeGuard();
								throw new KeyCodeException(10,
										"BOC_ENERGY_LOW");
							}
						}
						broadcaseReceiver.registered = false;
					}
					wdaudiokey.stopVolumeGuard();// 结束担保区
					throw new KeyCodeException(9, "BOC_CERT_INVALID");
				}
				// The RSA length is taken from the public key's text length: more than 400
				// characters counts as 2048 bits, otherwise 1024.
				if (key3.length() > 400) {
					keyLen = 2048;
				} else {
					keyLen = 1024;
				}
			}

			// 判断签名算法的类型
			int digestAlg;
			// Digest codes are 8 for SM2, 4 for SHA1 and 5 for SHA256. Any other hash reports 14
			// or 13 depending on state[0], which still holds the certificate-read status, or its
			// initial 0 when the cache was used.
			if (signAlg == BockeyAlgorithm.BOCSM2) {
				digestAlg = 8;
			} else if (hashAlg == BockeyAlgorithm.BOCSHAH1) {
				digestAlg = 4;
				needSHA1 = 0;
			} else if(hashAlg == BockeyAlgorithm.BOCSHA256){
				digestAlg = 5;
			} else {
				wdaudiokey.stopVolumeGuard();// 结束担保区
				if (true == broadcaseReceiver.registered) {
					try {
						activity.unregisterReceiver(broadcaseReceiver); // 反登记广播接收器
					} catch (IllegalArgumentException m) {
						if (!(m.getMessage()
								.contains("Receiver not registered"))) {

							throw m;
						}
					}
					broadcaseReceiver.registered = false;
				}
				if (state[0] == 0xC008) {
					callback.keyDidSignFailWithError(14, transID);
					return 0;
				} else {
					callback.keyDidSignFailWithError(13, transID);
					return 0;
				}
			}

			if (keyLen == 256) {
				// The SM2 key is read into the shared KeyState.sm2Key; null ends the call with
				// error 4.
				KeyState.sm2Key = RsaManager.readSm2Key(state);
				if (KeyState.sm2Key == null) {
					wdaudiokey.stopVolumeGuard();// 结束担保区
					if (true == broadcaseReceiver.registered) {
						try {
							activity.unregisterReceiver(broadcaseReceiver); // 反登记广播接收器
						} catch (IllegalArgumentException m) {
							if (!(m.getMessage()
									.contains("Receiver not registered"))) {

								throw m;
							}
						}
						broadcaseReceiver.registered = false;
					}
					callback.keyDidSignFailWithError(4, transID);
					return 0;
				}
			}

			// Sends the PIN and receives the PIN block the signing calls need. On null, 0x6985
			// reports 3, 0xC008 reports 14, and anything else 13.
			byte[] pinSM2XY = wdpin.readPinBlock(userPIN, state);
			if (pinSM2XY == null) {
				wdaudiokey.stopVolumeGuard(); // 结束担保区
				if (true == broadcaseReceiver.registered) {
					try {
						activity.unregisterReceiver(broadcaseReceiver); // 反登记广播接收器
					} catch (IllegalArgumentException m) {
						if (!(m.getMessage()
								.contains("Receiver not registered"))) {
							throw m;
						}
					}
					broadcaseReceiver.registered = false;
				}
				if (state[0] == 0x6985) {
					callback.keyDidSignFailWithError(3, transID);
				} else if (state[0] == 0xC008) {
					callback.keyDidSignFailWithError(14, transID);
				} else {
					callback.keyDidSignFailWithError(13, transID);
				}
			} else {
				if (needSHA1 == 0) {
					// With two or fewer tries left the caller is warned before signing;
					// pinWarningShown then switches failure reporting to the keyPinWarning
					// callbacks.
					if (KeyState.flagByteM <= 2) {

						String flag = Integer.toString(KeyState.flagByteM);
						KeyState.pinWarningShown = 1;
						callback.keyPinWarningNeedConfirm(flag, transID);

					}

					// Direct path: SHA1 uses signSha1 with the PIN block, and SM2 uses signSm2
					// with the plain PIN. RSA with SHA256 and no "<?" in the message reaches the
					// else branch and throws code 4.
					if (digestAlg == 4) {
						sign = RsaManager.signSha1(pinSM2XY, message.getBytes().length, message.getBytes(), state);

					} else if (keyLen == 256) {
						sign = RsaManager.signSm2(userPIN, message.getBytes(),
								state);
					} else {
						wdaudiokey.stopVolumeGuard();// 结束担保区
						if (true == broadcaseReceiver.registered) {
							try {
								activity.unregisterReceiver(broadcaseReceiver); // 反登记广播接收器
							} catch (IllegalArgumentException m) {
								if (!(m.getMessage()
										.contains("Receiver not registered"))) {
									throw m;
								}
							}
							broadcaseReceiver.registered = false;
						}
						throw new KeyCodeException(4,
								"INVALID PARAMETER");
					}

					if (state[0] == 0x0000) {

						if (KeyState.pinWarningShown == 1) {
							callback.keyPinWarningDidConfirm(transID);

						}
					} else {
						wdaudiokey.stopVolumeGuard();// 结束担保区
						// After a warning, failures are reported here and the method returns.
						// Without a warning it falls through to the general failure mapping below.
						if (KeyState.pinWarningShown == 1) {
							if (state[0] == 0x6202 || state[0] == 0xD102) {
								callback.keyPinWarningDidCancel(transID);

							} else if (state[0] == 0x6201) {

								callback.keyPinWarningFailWithError(7, transID);
							} else if ((state[0] >> 4) == 0x63C) {
								// Same low-nibble rule as modifyPIN, so 0x63C2 leaves 2 tries.
								KeyState.flagByteM = (byte) (state[0] & 0x000F);
								callback.keyPinWarningFailWithError(5, transID);
							} else {
								callback.keyPinWarningFailWithError(13, transID);
							}
							if (true == broadcaseReceiver.registered) {
								try {
									activity.unregisterReceiver(broadcaseReceiver); // 反登记广播接收器
								} catch (IllegalArgumentException m) {
									if (!(m.getMessage()
											.contains("Receiver not registered"))) {
										throw m;
									}
								}
								broadcaseReceiver.registered = false;
							}

							return 0;
						}
					}
				} else {
					// MyCallback carries the caller's callback and transID into signWithConfirm,
					// which signs with the key length, digest code and PIN block.
					MyCallback mc = new MyCallback();
					mc.initcallback(callback, transID);
					sign = RsaManager.signWithConfirm(keyLen, digestAlg, pinSM2XY,
							message.getBytes(), message.getBytes().length, state, mc);
					if (state[0] == 0x0000) {
						callback.keySignDidConfirm(transID);
					}
				}

				if (state[0] == 0x0000) {
					wdaudiokey.stopVolumeGuard(); // 结束担保区
					if (true == broadcaseReceiver.registered) {
						try {
							activity.unregisterReceiver(broadcaseReceiver); // 反登记广播接收器
						} catch (IllegalArgumentException m) {
							if (!(m.getMessage()
									.contains("Receiver not registered"))) {
								throw m;
							}
						}
						broadcaseReceiver.registered = false;
					}
					// Success resets remaining tries to 5 and wraps certificate, message,
					// signature and digest code into PKCS#7, encoded as Base64 without line
					// breaks.
					KeyState.flagByteM = 0x05;
					byte[] pkcs7 = AudioKeyDevice2.createPkcs7(certbytes,
							certbytes.length, message.getBytes(),
							message.getBytes().length, sign, sign.length,
							digestAlg);
					String signMessage = Base64.encodeToString(pkcs7,
							Base64.NO_WRAP);
					String sign1 = ByteUtil.bytesToHex(message.getBytes(),
							message.getBytes().length);
					callback.keyDidSignSuccess(signMessage, transID);
				} else {
					wdaudiokey.stopVolumeGuard();// 结束担保区
					if (true == broadcaseReceiver.registered) {
						try {
							activity.unregisterReceiver(broadcaseReceiver); // 反登记广播接收器
						} catch (IllegalArgumentException m) {
							if (!(m.getMessage()
									.contains("Receiver not registered"))) {
								throw m;
							}
						}
						broadcaseReceiver.registered = false;
					}
					// General failure mapping. Several branches stay silent when pinWarningShown
					// is 1, and 0x6983 sets the counter to 0 and reports 11.
					if (state[0] == 0xC008) {
						if (KeyState.pinWarningShown != 1) {
							callback.keyDidSignFailWithError(14, transID);

						}
					} else if ((state[0] >> 4) == 0x63C) {
						KeyState.flagByteM = (byte) (state[0] & 0x000F);
						if (KeyState.pinWarningShown != 1) {
							callback.keyDidSignFailWithError(5, transID);
						}
					} else if (state[0] == 0x9403 || state[0] == 0x6984
							|| state[0] == 0x6988 || state[0] == 0x6981) {
						callback.keyDidSignFailWithError(4, transID);
					} else if (state[0] == 0x6983 || state[0] == 0x63C0) {
						KeyState.flagByteM = 0;
						if (KeyState.pinWarningShown != 1) {
							callback.keyDidSignFailWithError(11, transID);
						}
					} else if (state[0] == 0xD107) {
						if (KeyState.pinWarningShown != 1) {
							callback.keyDidSignFailWithError(7, transID);

						}
					} else if (state[0] == 0xD102) {
						Log.i("boc_wd", "state[0] == 0xD102,keySignDidCancel");
						callback.keySignDidCancel(transID);
					} else if (state[0] == 0x6202) {
						Log.i("boc_wd", "state[0] == 0x6202,keyPinWarningDidCancel");
						callback.keyPinWarningDidCancel(transID);
					} else {
						callback.keyDidSignFailWithError(13, transID);
					}
				}
			}
		}
		else {
			wdaudiokey.stopVolumeGuard();// 结束担保区
			callback.keyDidSignFailWithError(9, transID);
		}
		return 0;
	}

}

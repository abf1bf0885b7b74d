/*
 * Runs a framed request and response exchange of APDUs with a device over a pair of byte streams.
 * Incoming bytes enter through SerialProcessProtocolData, where a state machine that persists
 * between reads rebuilds each frame and checks its CRC. Each valid frame's command byte and
 * payload go into a ring of 16 slots guarded by two semaphores. sendApdu widens the command to
 * shorts and calls doSendApdu, which reads that ring while it sends status polls, the APDU and
 * chunked response requests built by GeneratePacket, with retry, busy and inactivity timeouts.
 * doSendApdu never reads the stream, so responses reach it only while SerialProcessProtocolData
 * runs concurrently.
 */
package com.mividex.driver.bluetooth;

import android.os.SystemClock;

import com.mividex.driver.log.DebugLog;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

class BluetoothProtocol {
	private final static String TAG = BluetoothProtocol.class.getSimpleName();

	/**
	 * Sizes the raw read and send buffers and the APDU buffers, so one read delivers at most this
	 * many bytes.
	 */
	private final int MAX_BUFFER_SIZE = 0x2000;

	/**
	 * Opcodes placed in the command byte of outgoing frames; doSendApdu alternates between
	 * OP_SEND_APDU and OP_SEND_APDU2 from one APDU to the next once the opcode is known.
	 */
	static final int OP_SEND_APDU = 0x00;
	static final int OP_REQUEST_STATUS = 0x01;
	static final int OP_REQUEST_RESPOND = 0x02;
	static final int OP_FINISH_RESPOND = 0x03;
	static final int OP_CANCEL = 0x04;
	static final int OP_SET_BAUDRAT = 0x05;
	static final int OP_GET_VERSION = 0x06;
	static final int OP_SEND_APDU2 = 0x08;

	/**
	 * Opcodes of received frames, matched against the first short of each event that doSendApdu
	 * takes from the ring.
	 */
	static final int OP_ACK = 0x80;
	static final int OP_NAK = 0x81;
	static final int OP_BUSY = 0x82;
	static final int OP_STATUS = 0x83;
	static final int OP_SHORT_RESPOND = 0x84;
	static final int OP_RESPOND = 0x85;
	static final int OP_VERSION = 0x86;

	/**
	 * Values of byte 0 of an OP_STATUS payload; zero makes doSendApdu fail.
	 */
	static final int KEY_STATUS_UNKNOWN = 0;
	static final int KEY_STATUS_RECVING = 1;
	static final int KEY_STATUS_EXCUTING = 2;
	static final int KEY_STATUS_RESPOND = 3;

	/**
	 * Values of sSend in doSendApdu; their order matters, since any value from STAGE_RECVFINISH up
	 * ends the exchange as a success.
	 */
	static final int STAGE_TESTCOMM = 0;
	static final int STAGE_NONE = 1;
	static final int STAGE_SEND = 2;
	static final int STAGE_RECV = 3;
	static final int STAGE_RECVLEN = 4;
	static final int STAGE_RECVFINISH = 5;
	static final int STAGE_CONFIRMACK = 6;
	static final int STAGE_DONE = 7;

	/**
	 * Single byte sent as the APDU when sendApdu gets cmdlen 0.
	 */
	static final int RESET_COS_CMD = 0xA4;

	static final int SERIAL_TIMEOUT = 3000;			// MS TIMEOUT IF SEND PKT NOT ACK.
	/**
	 * doSendApdu checks nTryCount++ > SERIAL_MAXSENDTRY, so at most 11 timed sends happen per
	 * exchange, counted across all stages.
	 */
	static final int SERIAL_MAXSENDTRY = 10;			// RESEND COUNT.
	/**
	 * Measured from the receive time of the last busy frame or executing status; until it passes
	 * doSendApdu sends nothing.
	 */
	static final int SERIAL_BUSYTIME = 1500;			// HOST WAIT UP 1.5S TIME FROM LAST CALL BACK.

	private InputStream mInputStream = null;
	private OutputStream mOutputStream = null;

	/**
	 * recvBuffer holds one raw read, sendBuffer one outgoing frame narrowed to bytes, ms2RecvBuf
	 * the read widened to 0..255.
	 */
	private byte[] recvBuffer = new byte[MAX_BUFFER_SIZE];
	private byte[] sendBuffer = new byte[MAX_BUFFER_SIZE];
	private short[] ms2RecvBuf = new short[MAX_BUFFER_SIZE];

	/**
	 * s_sempEvent is released once per queued frame so timed waits in doSendApdu end early;
	 * s_sempEventLock is a binary lock around the ring indices and slots.
	 */
	private final Semaphore s_sempEvent = new Semaphore(0);
	private final Semaphore s_sempEventLock = new Semaphore(1);

	private final int CRC_Select = 0x8005;
	private final int MAX_EVENT_BUFFCOUNT = 16;
	private final int MAX_EVENT_DATALEN = 0x2000;
	/**
	 * Slot index % 16 holds the receive time, the length and up to 0x2000 shorts, command first.
	 * Both indices only grow; their difference is the number of queued frames.
	 */
	private int s_s4EventBuffRdInx = 0;
	private int s_s4EventBuffWrInx = 0;
	private long[] s_lEventTimeBuffer = new long[MAX_EVENT_BUFFCOUNT];
	private int[] s_s4EventLenBuffer = new int[MAX_EVENT_BUFFCOUNT];
	private short[] s_s1EventDataBuffer = new short[MAX_EVENT_BUFFCOUNT
			* MAX_EVENT_DATALEN];

	/**
	 * Receive-parser states kept in s_nReceivePktStage: PKT_STAGE_FF expects 0xAA, PKT_STAGE_55
	 * through PKT_STAGE_LH_INVERSE store the length bytes and their inverses, PKT_STAGE_LL_INVERSE
	 * copies command and payload, PKT_STAGE_DATA and PKT_STAGE_CRCH take the CRC high and low
	 * bytes.
	 */
	final int PKT_STAGE_NONE = 0;
	final int PKT_STAGE_FF = 1;
	final int PKT_STAGE_55 = 2;
	final int PKT_STAGE_LH = 3;
	final int PKT_STAGE_LL = 4;
	final int PKT_STAGE_LH_INVERSE = 5;
	final int PKT_STAGE_LL_INVERSE = 6;
	final int PKT_STAGE_DATA = 7;
	final int PKT_STAGE_CRCH = 8;
	final int PKT_STAGE_CRCL = 9;

	/**
	 * Parser state persists between calls, so a frame split across reads resumes where the last
	 * read ended. s_s4FrameDataLen counts command plus payload, s_s4CurBufferLen the shorts stored
	 * so far.
	 */
	int s_nReceivePktStage = 0;
	long s_s4CurBufferLen = 0;
	long s_s4FrameDataLen = 0;
	/**
	 * Smallest frame: two sync bytes, four length bytes, the command and two CRC bytes, matching
	 * GeneratePacket's 9 + length with no payload.
	 */
	final int FRAME_MINSIZE = 9;

	final int DECODESERIAL_BUFFSIZE = 0x2000;
	/**
	 * Reassembly buffer: length bytes and inverses at 0..3, command and payload from 4, then the
	 * two CRC bytes.
	 */
	short[] s_s2SerialBuffer = new short[DECODESERIAL_BUFFSIZE];

	/**
	 * mbGotKeyLastAPDUOP says whether mbKeyLastAPDUOP is known; mbKeyLastAPDUOP true selects
	 * OP_SEND_APDU2 and false OP_SEND_APDU for the current APDU.
	 */
	private volatile boolean mbGotKeyLastAPDUOP = false;
	private volatile boolean mbKeyLastAPDUOP = false;

	/**
	 * Scratch buffers for doSendApdu: outgoing frames, the payload of the event being handled (its
	 * 0x1000 size also caps the response length), and one-element out-parameters for GetEventData.
	 */
	private short[] ms2TmpBuffer = new short[64];
	private short[] ms2SendBufferTmp = new short[0x1000];
	private short[] ms2RecvBufferTmp = new short[0x1000];
	private short[] mps2OpCodeTmp = new short[1];
	private long[] mplTimeTmp = new long[1];
	private int[] mpnRecvLenTmp = new int[1];

	private short[] ms2SendApduBuffer = new short[MAX_BUFFER_SIZE];
	private short[] ms2RecvApduBuffer = new short[MAX_BUFFER_SIZE];
	/**
	 * Holds the response and its length when sendApdu is called without respBuf.
	 */
	private byte[] mbyRecvApduBuffer = new byte[MAX_BUFFER_SIZE];
	private int[] mbyRecvApduBufferLen = new int[1];

	/**
	 * Largest chunk requested by one OP_REQUEST_RESPOND.
	 */
	static final int MAX_iAP_DATA_PKT = 494;

	/**
	 * mnDisconnectEvent stops a running doSendApdu loop; mbCleanGotKeyLastAPDUOP makes the next
	 * sendApdu forget the learned APDU opcode.
	 */
	private volatile int mnDisconnectEvent = 0;
	private volatile boolean mbCleanGotKeyLastAPDUOP = false;

	public BluetoothProtocol(InputStream in, OutputStream out){
		mInputStream = in;
		mOutputStream = out;
	}

	/**
	 * An interrupt is printed and the wait repeats uninterruptibly, so the caller always holds the
	 * permit on return.
	 */
	private void AcquireSemaphore(Semaphore sem) {
		try {
			sem.acquire();
		} catch (InterruptedException e) {
			e.printStackTrace();
			sem.acquireUninterruptibly();
		}
	}

	private void ReleaseSemaphore(Semaphore sem) {
		sem.release();
	}

    private boolean TryAcquireSemaphore (Semaphore sem) {
    	return sem.tryAcquire();
    }

	/**
	 * Returns false on timeout or interrupt; doSendApdu uses it as a short sleep that a newly
	 * queued frame ends early.
	 */
	private boolean TryAcquireSemaphore(Semaphore sem, int timeOut_ms) {
    	boolean res = false;
		try {
			res = sem.tryAcquire(timeOut_ms, TimeUnit.MILLISECONDS);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
    	return res;
    }

	private int QueryEventBufferSize() {
		AcquireSemaphore(s_sempEventLock);
		int val = s_s4EventBuffWrInx - s_s4EventBuffRdInx;
		ReleaseSemaphore(s_sempEventLock);
		return val;
	}

	/**
	 * Drops queued frames and drains the permits already released for them, so a later timed wait
	 * does not return at once for stale frames.
	 */
	private void ClearEventBuffer() {
		AcquireSemaphore(s_sempEventLock);
		s_s4EventBuffRdInx = s_s4EventBuffWrInx;
		while (TryAcquireSemaphore(s_sempEvent)) {}
		ReleaseSemaphore(s_sempEventLock);
	}

	/**
	 * Takes the oldest frame: pOpCode gets its first short, pData the rest, pLen the rest's
	 * length, pTime its receive time; returns the stored length. With nothing queued it returns 0,
	 * with pLen 0 and pOpCode 0xFF. Example: stored length 5 gives the opcode plus pLen 4.
	 */
	private int GetEventData(short[] pOpCode, long[] pTime, int[] pLen,
			short[] pData) {
		int lengh = 0;

		pLen[0] = 0;
		pOpCode[0] = 0xFF;
		AcquireSemaphore(s_sempEventLock);

		int n4BuffReadIndx = s_s4EventBuffRdInx & ~0;
		int s2BuffAccesIndex = n4BuffReadIndx % MAX_EVENT_BUFFCOUNT;

		if (s_s4EventBuffWrInx <= s_s4EventBuffRdInx)
			ReleaseSemaphore(s_sempEventLock);
		else {
			pTime[0] = s_lEventTimeBuffer[s2BuffAccesIndex];

			lengh = s_s4EventLenBuffer[s2BuffAccesIndex];
			// An entry too long for pData is still consumed, but its length becomes 0, so nothing
			// is copied and pOpCode stays 0xFF.
			if (lengh - 1 > pData.length) {
				lengh = 0;
			}
			pLen[0] = lengh - 1;

			if (lengh > 0)
				pOpCode[0] = s_s1EventDataBuffer[s2BuffAccesIndex
						* MAX_EVENT_DATALEN];
			
			if (lengh > 1)
				System.arraycopy(s_s1EventDataBuffer, s2BuffAccesIndex
						* MAX_EVENT_DATALEN + 1, pData, 0, lengh - 1);
			
			s_s4EventBuffRdInx++;

			ReleaseSemaphore(s_sempEventLock);
		}
		return lengh;
	}

	/**
	 * Queues length shorts from pData[start] with the current uptime, then signals s_sempEvent.
	 * When a write makes the difference 16, the read index advances and the oldest frame is lost,
	 * so at most 15 stay queued.
	 */
	private int WriteEventData(short[] pData, int start, int length) {
		int s2BuffAccesIndex = (s_s4EventBuffWrInx & ~0) % MAX_EVENT_BUFFCOUNT;
		AcquireSemaphore(s_sempEventLock);
		long tmpTime = android.os.SystemClock.elapsedRealtime();
		s_lEventTimeBuffer[s2BuffAccesIndex] = tmpTime;
		s_s4EventLenBuffer[s2BuffAccesIndex] = length;

		System.arraycopy(pData, start, s_s1EventDataBuffer,
				s2BuffAccesIndex * MAX_EVENT_DATALEN, length);
		s_s4EventBuffWrInx++;

		if ((s_s4EventBuffWrInx - s_s4EventBuffRdInx) >= MAX_EVENT_BUFFCOUNT) {
			s_s4EventBuffRdInx++;
		}
		ReleaseSemaphore(s_sempEventLock);
		ReleaseSemaphore(s_sempEvent);
		return length;
	}

	private void LogData(String prefix, byte[] data, int len) {
		String msg = String.format("%dB@%d:", len, SystemClock.elapsedRealtime());
		for (int i = 0; i < len; i++) {
			msg += String.format("%02X", data[i]);
		}
		DebugLog.debug();
	}

	/**
	 * Narrows each short to its low byte and writes sLen bytes in one call; returns 0, or -1 if
	 * the stream throws.
	 */
	private int write(short[] mSendBuf, int sLen) {
		for (int i = 0; i < sLen; i++) {
			sendBuffer[i] = (byte) mSendBuf[i];
		}
		try {
			mOutputStream.write(sendBuffer, 0, sLen);
			return 0;
		} catch (IOException e) {
			e.printStackTrace();
			return -1;
		}
	}

	private int max(int a, int b) {
		return a < b ? b : a;
	}

	private int min(int a, int b) {
		return a > b ? b : a;
	}

	/**
	 * Takes each element's low 8 bits, most significant first: the register shifts left and XORs
	 * 0x8005 when bit 15 was set, then XORs 0x8005 again when the data bit is 1. Bits pushed past
	 * bit 15 never reach the test and are masked off at the end.
	 */
	private int crc16(short[] pData, int pOffset, int pLength) {
		int crc = 0;
		int mLength = pLength;
		while (mLength-- > 0) {
			for (int i_bit = 0x80; i_bit != 0; i_bit >>= 1) {
				if ((crc & 0x8000) != 0) {
					crc <<= 1;
					crc ^= CRC_Select;
				} else {
					crc <<= 1;
				}
				if ((pData[pOffset] & i_bit) != 0 ) {
					crc ^= CRC_Select;
				}
			}
			pOffset++;
		}
		crc = crc & 0x0000FFFF; 
		return crc;
	}

	/**
	 * Writes FF AA, length high and low, their inverses, cmd, payload and CRC at buffer[offset].
	 * The length field is 3 + length; returns 9 + length, or 0 when maxlen is too small. Example:
	 * cmd 0x01 with no payload gives FF AA 00 03 FF FC 01 and two CRC shorts, 9 in all.
	 */
	int GeneratePacket(short cmd, short[] payload, int length, short[] buffer,
			int offset, int maxlen) {
		int len = 3 + length;
		if (maxlen < 9 + length) {
			return 0;
		}
		buffer[offset + 0] = (short) 0xff;
		buffer[offset + 1] = (short) 0xaa;
		buffer[offset + 2] = (short) (len >> 8);
		buffer[offset + 3] = (short) (len & 0xff);
		buffer[offset + 4] = (short) ((~(len >> 8)) & 0xff);
		buffer[offset + 5] = (short) ((~len) & 0xff);
		buffer[offset + 6] = cmd;

		if (length > 0) {
			System.arraycopy(payload, 0, buffer, offset + 7, length);
		}

		// CRC covers the length bytes, their inverses, the command and the payload
		int crc_start = offset + 7 + length;
		int crc_len = 2 + 2 + 1 + length;
		int crc = crc16(buffer, offset + 2, crc_len);

		buffer[crc_start + 0] = (short) ((crc >> 8));
		buffer[crc_start + 1] = (short) ((crc & 0xff));
		return len + 6;
	}

	/**
	 * Only sets a flag; the next sendApdu then starts its exchange with status polling.
	 */
	public void OnConnect() {
		mbCleanGotKeyLastAPDUOP = true;
	}

	/**
	 * The running doSendApdu loop sees mnDisconnectEvent at its next check and returns
	 * -0x1F9FE8FF; sendApdu resets it to 0 at the start of each call.
	 */
	public void OnDisconnect() {
		mnDisconnectEvent = 1;
		mbCleanGotKeyLastAPDUOP = true;
	}

	/**
	 * One blocking read, widened to 0..255 and fed to the parser; at end of stream read gives -1
	 * and the parser loop does nothing.
	 */
	public void SerialProcessProtocolData() throws IOException {
		int recvlen;
		recvlen = mInputStream.read(recvBuffer);
		if (recvlen <= recvBuffer.length) {
			DebugLog.verbose();
			for (int i = 0; i < recvlen; i++) {
				ms2RecvBuf[i] = (short) (recvBuffer[i] & 0xFF);
			}
			doSerialProcessProtocolData(ms2RecvBuf, recvlen);
		} else {
			DebugLog.warn();
		}
	}

	/**
	 * True once command and payload are stored and only the CRC bytes remain.
	 */
	private boolean iAPSerialIsRecvingFrame() {
		return s_nReceivePktStage >= PKT_STAGE_DATA;
	}

	/**
	 * Every state consumes at least one byte, so the loop always advances; any mismatch drops back
	 * to scanning for 0xFF.
	 */
	private void doSerialProcessProtocolData(short[] pData, int len) {
		int cIndex;
		short cVal;
		int cDataLength;
		int cpCurIndx = 0;
		int crc16 = 0000;
		cIndex = 0;

		while (cIndex < len) {
			switch (s_nReceivePktStage) {
			case PKT_STAGE_NONE:
				// The byte after the 0xFF is handled by PKT_STAGE_FF on the next pass.
				for (; cIndex < len; cIndex++) {
					if (pData[cIndex] == (short) 0xFF) {
						s_nReceivePktStage = PKT_STAGE_FF;
						cIndex++;
						break;
					}
				}
				break;
			case PKT_STAGE_FF:
				cVal = pData[cIndex];
				if (cVal == (short) 0xAA) {
					s_nReceivePktStage = PKT_STAGE_55;
					cIndex++;
				} else if (cVal == (short) 0xFF) {
					s_nReceivePktStage = PKT_STAGE_FF;
					cIndex++;
				} else {
					s_nReceivePktStage = PKT_STAGE_NONE;
					cIndex++;
				}
				break;
			case PKT_STAGE_55:
				s_s2SerialBuffer[0] = pData[cIndex++];
				s_nReceivePktStage = PKT_STAGE_LH;
				break;
			case PKT_STAGE_LH:
				s_s2SerialBuffer[1] = pData[cIndex++];
				s_nReceivePktStage = PKT_STAGE_LL;
				break;
			case PKT_STAGE_LL:
				s_s2SerialBuffer[2] = pData[cIndex++];
				s_nReceivePktStage = PKT_STAGE_LH_INVERSE;
				break;
			case PKT_STAGE_LH_INVERSE:
				s_s2SerialBuffer[3] = pData[cIndex++];
				// Both inverse bytes must match; for length 0x0007 they are FF and F8.
				if ((((~s_s2SerialBuffer[2]) & 0xff) != s_s2SerialBuffer[0])
						|| (((~s_s2SerialBuffer[3]) & 0xff) != s_s2SerialBuffer[1])) {
					s_nReceivePktStage = PKT_STAGE_NONE;
					break;
				}
				// The field counts command, payload and 2 CRC bytes, so below 3 it holds no
				// command; minus 2 leaves command plus payload. Example: 7 gives 5, a command and
				// 4 payload bytes.
				s_s4FrameDataLen = s_s2SerialBuffer[0] * 256
						+ s_s2SerialBuffer[1];
				if (s_s4FrameDataLen < (FRAME_MINSIZE - 6)) {
					s_nReceivePktStage = PKT_STAGE_NONE;
					break;
				}
				s_s4FrameDataLen -= 2;
				// Rejects frames that would not fit s_s2SerialBuffer.
				if (s_s4FrameDataLen > DECODESERIAL_BUFFSIZE - FRAME_MINSIZE) {
					s_nReceivePktStage = PKT_STAGE_NONE;
					break;
				} else {
					s_s4CurBufferLen = 4;
					s_nReceivePktStage = PKT_STAGE_LL_INVERSE;
				}
				break;
			case PKT_STAGE_LL_INVERSE:
				// frame payload (command and data)
				cpCurIndx = (int) s_s4CurBufferLen;
				// Copies as much of the remaining command and payload as this read holds; the rest
				// continues on the next call.
				cDataLength = min(len - cIndex, (int) (s_s4FrameDataLen + 4 - s_s4CurBufferLen));
				System.arraycopy(pData, cIndex, s_s2SerialBuffer, cpCurIndx,
						cDataLength);
				cIndex += cDataLength;
				s_s4CurBufferLen += cDataLength;
				if (s_s4CurBufferLen == s_s4FrameDataLen + 4) {
					s_nReceivePktStage = PKT_STAGE_DATA;
				}
				break;
			case PKT_STAGE_DATA:
				// CRC high byte
				s_s2SerialBuffer[(int) (s_s4FrameDataLen + 4)] = pData[cIndex++];
				s_nReceivePktStage = PKT_STAGE_CRCH;
				break;
			case PKT_STAGE_CRCH:
				// CRC low byte, then the whole frame must check to zero
				cpCurIndx = (int) (4 + s_s4FrameDataLen + 1);
				s_s2SerialBuffer[cpCurIndx] = pData[cIndex++];
				// Only command and payload, from index 4, are queued; a CRC mismatch drops the
				// frame with no signal.
				if (crc16(s_s2SerialBuffer, 0, (int) s_s4FrameDataLen + 6) == crc16) {
					WriteEventData(s_s2SerialBuffer, 4, (int) s_s4FrameDataLen);
				}
				s_nReceivePktStage = PKT_STAGE_NONE;
				break;
			default:
				cIndex++;
				s_nReceivePktStage = PKT_STAGE_NONE;
				break;
			}
		}
	}

	private int abs(int n) {
		return (n < 0 ? -n : n);
	}

	/**
	 * Returns 0 with the response in respBuf and its length in resplen[0]; non-zero on failure.
	 * cmdlen 0 sends the single byte RESET_COS_CMD.
	 */
	public int sendApdu(byte[] cmdBuf, int cmdlen, byte[] respBuf,
						int[] resplen) {
		if (respBuf == null) {
			respBuf = this.mbyRecvApduBuffer;
			resplen = this.mbyRecvApduBufferLen;
			resplen[0] = respBuf.length;
		}

		// Applies a pending OnConnect or OnDisconnect: doSendApdu then starts in STAGE_TESTCOMM
		// and learns the opcode again from an OP_STATUS.
		if (mbCleanGotKeyLastAPDUOP) {
			mbGotKeyLastAPDUOP = false;
			mbCleanGotKeyLastAPDUOP = false;
		}

		mnDisconnectEvent = 0;
		int nRet = 0;

		if (cmdlen != 0) {
			for (int i = 0; i < cmdlen; i++)
				ms2SendApduBuffer[i] = (short) ((cmdBuf[i]) & 0xFF);
			nRet = doSendApdu(ms2SendApduBuffer, cmdlen, ms2RecvApduBuffer, resplen);
		} else {
			ms2SendApduBuffer[0] = (short) RESET_COS_CMD;
			nRet = doSendApdu(ms2SendApduBuffer, 1, ms2RecvApduBuffer, resplen);
		}

		// Rejects a reported length that respBuf cannot hold before anything is copied.
		if (nRet == 0 && (resplen[0] < 0 || resplen[0] > respBuf.length)) {
			nRet = -0x1F9FE8FE;
		}

		// After any failure the learned opcode is dropped, so the next call probes the link before
		// sending.
		if (nRet != 0) {
			mbGotKeyLastAPDUOP = false;
		} else {
			for (int i = 0; i < resplen[0]; i++)
				respBuf[i] = (byte) (ms2RecvApduBuffer[i] & 0xFF);
		}
		return nRet;
	}

	/**
	 * Each pass may send one frame, chosen by sSend and the timers, then handles every queued
	 * event. Timeouts, running out of tries and write failures in the sending part give
	 * -0x1F9FE8FF; rejected status or response data and write failures while handling events give
	 * -0x1F9FE8FE.
	 */
	private int doSendApdu(short[] cmdBuf, int cmdlen, short[] respBuf,
			int[] resplen) {
		// time of the start or of the last received event
		long lStartTime = android.os.SystemClock.elapsedRealtime();
		ClearEventBuffer();
		int lSendSerialID = 0;
		boolean bBusy = false;
		long lBusyTimeOut = 0;
		int sLen = 0;
		int rLen = 0;
		int nTryCount = 0;
		int sSend;
		// With the opcode known, it is flipped for this APDU, which goes out on the first pass;
		// otherwise status requests probe the link first.
		if (mbGotKeyLastAPDUOP) {
			mbKeyLastAPDUOP = !mbKeyLastAPDUOP;
			sSend = STAGE_SEND;
		} else {
			ClearEventBuffer();
			sSend = STAGE_TESTCOMM;
		}
		// far in the past, so the first request goes out at once
		long lSendQueryTime = lStartTime - 30 * 1000;
		while (mnDisconnectEvent == 0) {
			long lTime = android.os.SystemClock.elapsedRealtime();
			// lStartTime moves to the receive time of each event, so this fails after 9 s with no
			// frame, not after 9 s in total.
			if ((lTime - lStartTime) >= 9000) {
				return -0x1F9FE8FF;
			}
			// STAGE_TESTCOMM polls once per second without counting tries; the first frame of any
			// kind moves it to STAGE_NONE.
			if (sSend == STAGE_TESTCOMM && (lTime - lSendQueryTime) >= 1000) {
				int pkt_len = GeneratePacket((short) OP_REQUEST_STATUS, null, 0,
						ms2SendBufferTmp, 0, ms2SendBufferTmp.length);
				if (0 != write(ms2SendBufferTmp, pkt_len)) {
					return -0x1F9FE8FF;
				}
				lSendQueryTime = android.os.SystemClock.elapsedRealtime();
			} else if (!bBusy || (lTime - lBusyTimeOut) > SERIAL_BUSYTIME) {
				if (bBusy && (lTime - lBusyTimeOut) > SERIAL_BUSYTIME) {
					bBusy = false;
				} else if ((lTime - lSendQueryTime) >= SERIAL_TIMEOUT) {
					if (nTryCount++ > SERIAL_MAXSENDTRY) {
						return -0x1F9FE8FF;
					}

					switch (sSend) {
					case STAGE_NONE:
					{
						int pkt_len = GeneratePacket((short) OP_REQUEST_STATUS,
								null, 0, ms2SendBufferTmp, 0, ms2SendBufferTmp.length);
						if (0 != write(ms2SendBufferTmp, pkt_len)) {
							return -0x1F9FE8FF;
						}
						lSendQueryTime = android.os.SystemClock.elapsedRealtime();
					}
					break;

					case STAGE_SEND:
					{
						int pkt_len;
						// Only the first send in STAGE_SEND carries the APDU; later sends poll
						// status, and lSendSerialID returns to 0 when the APDU must go out again.
						if (lSendSerialID != 0) {
							pkt_len = GeneratePacket((short) OP_REQUEST_STATUS,
									null, 0, ms2SendBufferTmp, 0, ms2SendBufferTmp.length);
						} else {
							pkt_len = GeneratePacket(	
									(short) (mbKeyLastAPDUOP ? OP_SEND_APDU2
											: OP_SEND_APDU), cmdBuf, cmdlen,
									ms2SendBufferTmp, 0, ms2SendBufferTmp.length);
						}
						if (0 != write(ms2SendBufferTmp, pkt_len)) {
							return -0x1F9FE8FF;
						}
						lSendSerialID = 1;
						lSendQueryTime = android.os.SystemClock.elapsedRealtime();
					}
					break;

					case STAGE_RECVLEN:
					{
						// request the next part of the response: offset and length
						int respLen = rLen - sLen;
						// Example: rLen 1000 gives requests for 494 at 0, 494 at 494, then 12 at
						// 988.
						if (respLen > MAX_iAP_DATA_PKT) {
							respLen = MAX_iAP_DATA_PKT;
						}
						ms2TmpBuffer[0] = (short) (sLen >> 8);
						ms2TmpBuffer[1] = (short) (sLen & 0xFF);
						ms2TmpBuffer[2] = (short) (respLen >> 8);
						ms2TmpBuffer[3] = (short) (respLen & 0xFF);
						int pkt_len = GeneratePacket((short) OP_REQUEST_RESPOND, ms2TmpBuffer, 4,
								ms2SendBufferTmp, 0, ms2SendBufferTmp.length);
						if (0 != write(ms2SendBufferTmp, pkt_len)) {
							return -0x1F9FE8FF;
						}
						lSendQueryTime = android.os.SystemClock
								.elapsedRealtime();
					}
					break;

					default:
						// Other stages, such as STAGE_RECV after an ACK, send nothing and wait up
						// to 50 × 10 ms for a frame; the pass still counts as a try.
						for (int i = 0; i < 50; i++) {
							TryAcquireSemaphore(s_sempEvent, 10);
							if (QueryEventBufferSize() > 0) {
								break;
							}
						}
						break;
					}
				}
			}
			
			// Waits up to 10 ms for a frame, then handles every queued one.
			if (QueryEventBufferSize() <= 0)
				TryAcquireSemaphore(s_sempEvent, 10);
			while (QueryEventBufferSize() > 0) {
				int op_code;
				long recv_time;
				int recv_len;
				GetEventData(mps2OpCodeTmp, mplTimeTmp, mpnRecvLenTmp,
						ms2RecvBufferTmp);
				op_code = mps2OpCodeTmp[0];
				recv_time = mplTimeTmp[0];
				recv_len = mpnRecvLenTmp[0];
				// Any frame counts as activity and clears the busy state unless this frame sets it
				// again.
				lStartTime = recv_time;
				bBusy = false;
				if (sSend == STAGE_TESTCOMM) {
					sSend = STAGE_NONE;
				}
				switch (op_code) {
				case OP_ACK:
					if (sSend == STAGE_SEND) {
						sSend = STAGE_RECV;
					}
					break;
				case OP_NAK:
					// Forces the current stage's frame to be resent on the next pass.
					lSendQueryTime = android.os.SystemClock.elapsedRealtime()
							- SERIAL_TIMEOUT;
					break;
				case OP_BUSY:
					bBusy = true;
					// With no APDU sent yet, the device's busy state is cancelled with OP_CANCEL.
					if (sSend == STAGE_NONE) {
						int pkt_len = GeneratePacket((short) OP_CANCEL, null,
								0, ms2SendBufferTmp, 0, ms2SendBufferTmp.length);
						if (0 != write(ms2SendBufferTmp, pkt_len)) {
							return -0x1F9FE8FE;
						}

						sSend = STAGE_NONE;
						lSendQueryTime = android.os.SystemClock
								.elapsedRealtime();
					}
					lBusyTimeOut = recv_time;
					break;
				case OP_STATUS:
					// Status payload: byte 0 is the key status, bytes 1 and 2 a big-endian
					// response length, byte 3 is compared with the APDU opcodes.
					if (recv_len != 4 ) {
						return -0x1F9FE8FE;
					}
					if (0 == ms2RecvBufferTmp[0]) {
						return -0x1F9FE8FE;
					}
					if (!mbGotKeyLastAPDUOP) {
						// First status of a session: byte 3 of 0 or 0xFF selects OP_SEND_APDU2,
						// OP_SEND_APDU2 selects OP_SEND_APDU, so this APDU's opcode differs from
						// byte 3.
						if ((ms2RecvBufferTmp[3] == 0)
								|| (ms2RecvBufferTmp[3] == 0xFF)) {							
							mbGotKeyLastAPDUOP = true;
							mbKeyLastAPDUOP = true;
						} else if (ms2RecvBufferTmp[3] == OP_SEND_APDU2) {
							mbGotKeyLastAPDUOP = true;
							mbKeyLastAPDUOP = false;
						} else {
							return -0x1F9FE8FE;
						}
					} else if (mbKeyLastAPDUOP != (ms2RecvBufferTmp[3] == OP_SEND_APDU2)) {
						sSend = STAGE_SEND;
						lSendQueryTime = android.os.SystemClock.elapsedRealtime()
								- (SERIAL_TIMEOUT - 100);
						lSendSerialID = 0;
						break;
					}
					if (STAGE_NONE == sSend) {
						// Before the APDU is sent, an executing device is cancelled; a receiving
						// or responding device makes the APDU go out on the next pass.
						if (KEY_STATUS_EXCUTING == ms2RecvBufferTmp[0]) {
							bBusy = true;
							int pkt_len = GeneratePacket((short) OP_CANCEL,
									null, 0, ms2SendBufferTmp, 0, ms2SendBufferTmp.length);
							if (0 != write(ms2SendBufferTmp, pkt_len)) {
								return -0x1F9FE8FE;
							}

							sSend = STAGE_NONE;
							lSendQueryTime = android.os.SystemClock
									.elapsedRealtime();
							lBusyTimeOut = recv_time;
						} else if (KEY_STATUS_RECVING == ms2RecvBufferTmp[0]) {
							sSend = STAGE_SEND;
							lSendQueryTime = android.os.SystemClock
									.elapsedRealtime() - SERIAL_TIMEOUT;
						} else if (KEY_STATUS_RESPOND == ms2RecvBufferTmp[0]) {
							sSend = STAGE_SEND;
							lSendQueryTime = android.os.SystemClock
									.elapsedRealtime() - SERIAL_TIMEOUT;
						}
					} else if (STAGE_SEND == sSend) {
						if (KEY_STATUS_EXCUTING == ms2RecvBufferTmp[0]) {
							bBusy = true;
							lBusyTimeOut = recv_time;
						} else if (KEY_STATUS_RECVING == ms2RecvBufferTmp[0]) {
							// Still receiving, but byte 3 is not this APDU's opcode, so the APDU
							// is sent again on the next pass.
							if (ms2RecvBufferTmp[3] != (mbKeyLastAPDUOP ? OP_SEND_APDU2
									: OP_SEND_APDU)) {
								sSend = STAGE_SEND;
								lSendSerialID = 0;
								lSendQueryTime = android.os
										.SystemClock.elapsedRealtime()
										- SERIAL_TIMEOUT;
							}
						} else if (KEY_STATUS_RESPOND == ms2RecvBufferTmp[0]) {
							sSend = STAGE_RECVLEN;
							// rLen is capped by the 0x1000 size of ms2RecvBufferTmp; the first
							// chunk request goes out on the next pass.
							rLen = (ms2RecvBufferTmp[1]) * 256 + (ms2RecvBufferTmp[2]);
							if (rLen > ms2RecvBufferTmp.length) {
								return -0x1F9FE8FE;
							}
							sLen = 0;
							lSendQueryTime = android.os.SystemClock
									.elapsedRealtime() - SERIAL_TIMEOUT;
						}
					} else if (STAGE_RECV == sSend) {
						if (KEY_STATUS_EXCUTING == ms2RecvBufferTmp[0]) {
							bBusy = true;
							lBusyTimeOut = recv_time;
						} else if (KEY_STATUS_RESPOND == ms2RecvBufferTmp[0]) {
							sSend = STAGE_RECVLEN;
							rLen = (ms2RecvBufferTmp[1]) * 256 + (ms2RecvBufferTmp[2]);
							if (rLen > ms2RecvBufferTmp.length) {
								return -0x1F9FE8FE;
							}
							sLen = 0;
							lSendQueryTime = android.os.SystemClock
									.elapsedRealtime() - SERIAL_TIMEOUT;
						}
					}
					break;
				case OP_SHORT_RESPOND:
					// A short response carries the whole answer, at least 2 bytes, and ends the
					// exchange in STAGE_RECV or STAGE_RECVLEN.
					if (recv_len < 2) {
						return -0x1F9FE8FE;
					}
					if ((STAGE_RECV == sSend)
							|| (STAGE_RECVLEN == sSend)) {
						if (recv_len > respBuf.length) {
							return -0x1F9FE8FE;
						}
						System.arraycopy(ms2RecvBufferTmp, 0, respBuf, 0,
								recv_len);
						resplen[0] = recv_len;
						sSend = STAGE_RECVFINISH;
					}
					break;
				case OP_RESPOND:
					if (recv_len <= 0) {
						return -0x1F9FE8FE;
					}
					if (STAGE_RECVLEN == sSend) {
						// A chunk that would pass rLen or respBuf fails the exchange; an
						// incomplete response makes the next request go out on the next pass.
						if (sLen + recv_len > rLen
								|| sLen + recv_len > respBuf.length) {
							return -0x1F9FE8FE;
						}
						System.arraycopy(ms2RecvBufferTmp, 0, respBuf, sLen,
								recv_len);
						sLen += recv_len;
						if (sLen == rLen) {
							resplen[0] = rLen;
							sSend = STAGE_RECVFINISH;
							break;
						} else {
							lSendQueryTime = android.os.SystemClock
									.elapsedRealtime() - SERIAL_TIMEOUT;
						}
					}
					break;
				case OP_VERSION:
					// A version reply while probing triggers an immediate status request.
					if (sSend == STAGE_TESTCOMM || sSend == STAGE_NONE) {
						sSend = STAGE_NONE;
						lSendQueryTime = android.os.SystemClock.elapsedRealtime()
								- SERIAL_TIMEOUT;
					}
					break;
				default:
					break;
				}// end of switch(op_code)
				// Frames still queued are left and cleared at the start of the next exchange.
				if (sSend >= STAGE_RECVFINISH) {
					break;
				}
			}// end of while(QueryEventBufferSize()>0)
			if (sSend >= STAGE_RECVFINISH) {
				break;
			}
		}
		// An unfinished response reaches here only after OnDisconnect set mnDisconnectEvent.
		return sSend >= STAGE_RECVFINISH ? 0 : -0x1F9FE8FF;
	}
}

/*
 * Runs a framed request/response protocol that carries smart-card APDUs to a key over a Bluetooth
 * byte stream. SendApdu widens the caller's bytes and runs SendApdu2, a polling state machine that
 * builds frames with GeneratePacket, writes them through mSendDataCallBack and waits for decoded
 * replies. Incoming bytes enter through SerialProcessProtocolData, whose byte-by-byte decoder
 * checks the length and CRC of each frame. It stores each good frame's opcode and payload in a
 * 16-slot ring that GetEventData reads, with s_sempEventLock guarding the ring counters and
 * s_sempEvent waking the waiting sender. SendApdu is synchronized, so exchanges run one at a time,
 * and the connect and disconnect hooks reset the opcode-alternation state and end a pending wait.
 */
package com.mividex.driver.bluetooth.initiative;

public class esBluetoothProtocol {
	static final boolean mLogEnable = false;

	/**
	 * Request opcodes, sent in the byte after the frame header; OP_SEND_APDU and OP_SEND_APDU2
	 * both carry an APDU and are used alternately by SendApdu2.
	 */
	static final int OP_SEND_APDU		= 0;
	static final int OP_REQUEST_STATUS	= 1;
	static final int OP_REQUEST_RESPOND	= 2;
	static final int OP_FINISH_RESPOND	= 3;
	static final int OP_CANCEL			= 4;
	static final int OP_SET_BAUDRAT		= 5;
	static final int OP_GET_VERSION		= 6;
	static final int OP_SEND_APDU2		= 8;

	/**
	 * Reply opcodes from the key all have the top bit set (0x80 plus a small number); SendApdu2
	 * switches on them.
	 */
	static final int OP_ACK				= (0x80 + 0);
	static final int OP_NAK				= (0x80 + 1);
	static final int OP_STATUS			= (0x80 + 3);
	static final int OP_SHORT_RESPOND	= (0x80 + 4);
	static final int OP_RESPOND			= (0x80 + 5);
	static final int OP_BUSY			= (0x80 + 2);
	static final int OP_VERSION			= (0x80 + 6);

	/**
	 * Values of the first payload byte of an OP_STATUS reply; a zero there makes SendApdu2 fail
	 * with BTCRftError_CardStatus.
	 */
	static final int KEY_STATUS_UNKNOWN		= 0;
	static final int KEY_STATUS_RECVING		= 1;
	static final int KEY_STATUS_EXCUTING	= 2;
	static final int KEY_STATUS_RESPOND		= 3;

	/**
	 * FRAME_MINSIZE is the size of a frame with no payload: two sync bytes, four length bytes, the
	 * opcode and two CRC bytes.
	 */
	static final int FRAME_MINSIZE		= 9;
	static final int DECODESERIAL_BUFFSIZE = 8192;
	static final int MAX_EVENT_DATALEN = 8192;
	static final int MAX_EVENT_BUFFCOUNT = 16;
	/**
	 * Receive-decoder stages, kept in s_nReceivePktStage across calls so a frame may arrive split
	 * over several chunks.
	 */
	static final int PKT_STAGE_NONE		= 0;
	static final int PKT_STAGE_FF		= 1;
	static final int PKT_STAGE_55		= 2;
	static final int PKT_STAGE_LH		= 3;
	static final int PKT_STAGE_LL		= 4;
	static final int PKT_STAGE_LH_INVERSE	= 5;
	static final int PKT_STAGE_LL_INVERSE	= 6;
	static final int PKT_STAGE_DATA		= 7;
	static final int PKT_STAGE_CRCH		= 8;
	static final int PKT_STAGE_CRCL		= 9;

	/**
	 * Exchange stages of SendApdu2; their order matters because the loop ends once the stage is
	 * STAGE_RECVFINISH or higher.
	 */
	static final int STAGE_TESTCOMM		= 0;
	static final int STAGE_NONE			= 1;
	static final int STAGE_SEND			= 2;
	static final int STAGE_RECV			= 3;
	static final int STAGE_RECVLEN		= 4;
	static final int STAGE_RECVFINISH	= 5;
	static final int STAGE_CONFIRMACK	= 6;
	static final int STAGE_DONE			= 7;

	/**
	 * RESET_COS_CMD is the single byte sent in place of an empty APDU. SERIAL_TIMEOUT is the
	 * resend interval in milliseconds, and setting tLastSendTime to now minus it forces an
	 * immediate send. SERIAL_MAXSENDTRY caps timeout-driven actions per exchange, SERIAL_BUSYTIME
	 * is how long sending pauses after a busy report, and MAX_iAP_DATA_PKT caps the bytes asked
	 * for in one OP_REQUEST_RESPOND.
	 */
	static final int RESET_COS_CMD		= 0xA4,
			SERIAL_TIMEOUT		= 5000,
			SERIAL_MAXSENDTRY	= 12,
			SERIAL_BUSYTIME		= 1500,
			MAX_iAP_DATA_PKT	= 256 + 2;

	/**
	 * Generator polynomial used by CRC16l.
	 */
	static final int CRC_Select = 0x8005;

	/**
	 * DevComm is returned for link failures, timeouts and disconnects; CardStatus is returned
	 * mainly for replies with a bad status or length.
	 */
	static final int BTCRftError_DevComm	= 0xE0601701;
	static final int BTCRftError_CardStatus	= 0xE0601702;

	/**
	 * Outbound byte sink; SerialSendData reports -2 while it is null.
	 */
	public static OnBluetoothSendData mSendDataCallBack = null;

	/**
	 * s_sempEvent gets one permit per stored frame and wakes the waiting sender; s_sempEventLock
	 * is a one-permit mutex guarding the ring counters.
	 */
	static final java.util.concurrent.Semaphore s_sempEvent = new java.util.concurrent.Semaphore(0);
	static final java.util.concurrent.Semaphore s_sempEventLock = new java.util.concurrent.Semaphore(1);
	/**
	 * Both counters only grow. A slot is the counter modulo MAX_EVENT_BUFFCOUNT, and the
	 * difference between the counters is the number of unread events.
	 */
	static int s_s4EventBuffRdInx = 0;
	static int s_s4EventBuffWrInx = 0;

	/**
	 * Per slot: the receive time, the length of opcode plus payload, and MAX_EVENT_DATALEN values
	 * of data starting with the opcode.
	 */
	static long s_lEventTimeBuffer[] = new long[MAX_EVENT_BUFFCOUNT];
	static int s_s4EventLenBuffer[] = new int[MAX_EVENT_BUFFCOUNT];
	static short s_s1EventDataBuffer[] = new short[MAX_EVENT_BUFFCOUNT * MAX_EVENT_DATALEN];

	/**
	 * Decoder state kept between calls: the stage, the bytes gathered so far in s_s2SerialBuffer,
	 * and the opcode-plus-payload length taken from the frame header.
	 */
	static int s_nReceivePktStage = 0;
	static long s_s4CurBufferLen = 0;
	static long s_s4FrameDataLen = 0;
	static short s_s2SerialBuffer[] = new short[DECODESERIAL_BUFFSIZE];
	static short s_s2SerialBufferTmp[] = new short[DECODESERIAL_BUFFSIZE];
	static byte s_s1SerialSendBufferTmp[] = new byte[DECODESERIAL_BUFFSIZE];

	/**
	 * g_bGotKeyLastAPDUOP says whether the alternation state is known; while an APDU is being
	 * sent, g_bKeyLastAPDUOP true selects OP_SEND_APDU2 and false selects OP_SEND_APDU.
	 */
	static volatile boolean g_bGotKeyLastAPDUOP = false;
	static volatile boolean g_bKeyLastAPDUOP = false;
	static short s_s2TmpBuffer[] = new short[64];
	static short s_s2SendBufferTmp[] = new short[DECODESERIAL_BUFFSIZE];
	static short s_s2RecvBufferTmp[] = new short[DECODESERIAL_BUFFSIZE];

	/**
	 * One-element arrays used as out parameters for GetEventData.
	 */
	static short s_ps2OpCodeTmp[] = new short[1];
	static long s_plTimeTmp[] = new long[1];
	static int s_pnRecvLenTmp[] = new int[1];
	static short s_s2SendTmp[] = new short[DECODESERIAL_BUFFSIZE];
	static short s_s2RecvTmp[] = new short[DECODESERIAL_BUFFSIZE];
	/**
	 * Set when a decoded frame's opcode is 0x90, and cleared on connect and on disconnect.
	 */
	static boolean mNameAck = false;
	/**
	 * Set by OnBlueToothDisconnect and cleared at the start of each SendApdu; while it is nonzero
	 * the SendApdu2 loop stops and returns BTCRftError_DevComm.
	 */
	private static int s_nDisconnectEvent = 0;
	/**
	 * Set on connect or disconnect, so that the next SendApdu forgets the alternation state and
	 * starts by polling the key's status.
	 */
	static volatile boolean g_bCleanGotKeyLastAPDUOP = false;

	public static boolean ismNameAck() {
		return mNameAck;
	}

	public static void setmNameAck(boolean mNameAck1) {
		mNameAck = mNameAck1;
	}

	// Hex dump output is disabled.
	static void PrintfHex2(short[] data, int len){
	}

	/**
	 * Always returns holding a permit: an interrupt is logged, the wait is repeated without
	 * interruption, and the thread's interrupt flag is then set again.
	 */
	private static void AcquireSemaphore(java.util.concurrent.Semaphore emsp) {
		try {
			emsp.acquire();
		} catch (InterruptedException e) {
			e.printStackTrace();
			emsp.acquireUninterruptibly();
			Thread.currentThread().interrupt();
		}
	}

	private static boolean TryAcquireSemaphore(java.util.concurrent.Semaphore emsp) {
		return emsp.tryAcquire();
	}

	/**
	 * Waits up to nMillisecond for a permit; returns false on timeout or on interrupt.
	 */
	private static boolean TryAcquireSemaphore(java.util.concurrent.Semaphore emsp, int nMillisecond) {
		boolean bRet = false;
		try {
			bRet = emsp.tryAcquire(nMillisecond, java.util.concurrent.TimeUnit.MILLISECONDS);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		return bRet;
	}

	private static void ReleaseSemaphore(java.util.concurrent.Semaphore emsp) {
		emsp.release();
	}

	/**
	 * True only while the decoder waits for the two CRC bytes of a frame.
	 */
	static boolean iAPSerialIsRecvingFrame() {
		return s_nReceivePktStage >= PKT_STAGE_DATA;
	}


	static int min(int a, int b) {
		return a > b ? b : a;
	}

	static int abs(int a) {
		return (a < 0) ? -a : a;
	}

	static int max(int a, int b) {
		return (a < b) ? b : a;
	}

	/**
	 * Builds FF AA, the length of opcode plus data plus CRC (nDataLen + 3) as high and low bytes,
	 * the two inverted length bytes, the opcode, the data and the CRC. Returns the frame size
	 * nDataLen + 9, or 0 when buflen is too small. Example: OP_REQUEST_STATUS with no data gives
	 * FF AA 00 03 FF FC 01 followed by two CRC bytes, 9 bytes in all.
	 */
	static int GeneratePacket(short opcode, short pData[], int nDataLen, short pPacket[], int offset, int buflen) {
		int nPacketLen = 0;

		if (buflen < nDataLen + FRAME_MINSIZE) return 0;
		pPacket[offset + 0] = 0xff;
		pPacket[offset + 1] = 0xaa;
		pPacket[offset + 2] = (short)( (nDataLen + 3) / 256);
		pPacket[offset + 3] = (short)( (nDataLen + 3) & 0xff);
		pPacket[offset + 4] = (short)( (~pPacket[offset + 2]) & 0xff);
		pPacket[offset + 5] = (short)( (~pPacket[offset + 3]) & 0xff);
		pPacket[offset + 6] = opcode;
		if (nDataLen > 0) {
			System.arraycopy(pData, 0, pPacket, offset + 7, nDataLen);
		}
		// The CRC covers the four length bytes, the opcode and the data: nDataLen + 5 bytes
		// starting at the high length byte.
		int CRC = CRC16l(pPacket, offset + 2, nDataLen + 5);
		pPacket[offset + 7 + nDataLen] = (short)(CRC / 256);
		pPacket[offset + 7 + nDataLen + 1] = (short)(CRC & 0xff);
		nPacketLen = nDataLen + 9;

		return nPacketLen;
	}

	/**
	 * Bitwise CRC over the low 8 bits of each element, most significant bit first, starting from
	 * zero. For each bit the register shifts left and the polynomial is folded in when the old top
	 * bit was set, then folded in again when the data bit is set. Bits pushed above bit 15 never
	 * reach the low 16, so masking once at the end is enough. The decoder runs it over a whole
	 * frame including its CRC bytes and keeps the frame only when the result is zero.
	 */
	static int CRC16l(short pData[], int offset, int nLen) {
		int CRC_Calc = 0;

		while (nLen-- > 0) {
			for (short i = 0x80; i != 0; i >>= 1) {
				if ((CRC_Calc & 0x8000) != 0) {
					CRC_Calc = (CRC_Calc << 1) ^ CRC_Select;
				} else {
					CRC_Calc = CRC_Calc << 1;
				}
				if ((pData[offset] & i) != 0) {
					CRC_Calc ^= CRC_Select;
				}
			}
			++offset;
		}
		return CRC_Calc & 0xffff;
	}

	/**
	 * Drops every unread event by moving the read counter up to the write counter. It then drains
	 * all pending wake-up permits, so the next wait does not return at once for stale data.
	 */
	static void ClearEventBuffer() {
		AcquireSemaphore(s_sempEventLock);
		s_s4EventBuffRdInx  = s_s4EventBuffWrInx;
		while(TryAcquireSemaphore(s_sempEvent));
		ReleaseSemaphore(s_sempEventLock);
	}

	/**
	 * Stores one decoded frame (opcode then payload) with its receive time in the next slot, then
	 * signals s_sempEvent. When the ring fills, the read counter moves on, dropping the oldest
	 * unread event, so at most 15 stay unread: with read at 0, writing the sixteenth event makes
	 * write 16 and read 1.
	 */
	static int WriteEventData(short aData[], int offset, int cbData) {
		long tLastSendTime  = 0;
		int pEventBuffArray = (s_s4EventBuffWrInx & ~0) % MAX_EVENT_BUFFCOUNT;

		AcquireSemaphore(s_sempEventLock);

		if(cbData > 0 && aData[offset] == 0x90){
			mNameAck = true;
		}

		tLastSendTime = GetTickCount();

		s_lEventTimeBuffer[pEventBuffArray] = tLastSendTime;
		s_s4EventLenBuffer[pEventBuffArray] = cbData;
		// The decoder caps cbData at DECODESERIAL_BUFFSIZE - 9, so it fits one slot of
		// MAX_EVENT_DATALEN.
		System.arraycopy(aData, offset, s_s1EventDataBuffer, pEventBuffArray * MAX_EVENT_DATALEN, cbData);

		++s_s4EventBuffWrInx;
		if((s_s4EventBuffWrInx - s_s4EventBuffRdInx) >= MAX_EVENT_BUFFCOUNT) {
			++s_s4EventBuffRdInx;
		}


		ReleaseSemaphore(s_sempEventLock);
		ReleaseSemaphore(s_sempEvent);

		return cbData;
	}

	static int QueryEventBufferSize() {
		int nEventSize;
		AcquireSemaphore(s_sempEventLock);
		nEventSize = s_s4EventBuffWrInx - s_s4EventBuffRdInx;
		ReleaseSemaphore(s_sempEventLock);
		return nEventSize;
	}

	/**
	 * Takes the oldest unread event: the opcode goes to aOpCodeBuf[0], the time to
	 * aEventTimeBuff[0], the payload without the opcode to aEventDataBuff, and the payload length
	 * to aEventBuffDataLen[0]. Returns the stored length including the opcode. With nothing unread
	 * it returns 0, with length 0 and opcode 0xff.
	 */
	static int GetEventData(short aOpCodeBuf[], long aEventTimeBuff[], int aEventBuffDataLen[], short aEventDataBuff[]) {
		int cbData							= 0;
		int nBuffArrayIndex;

		aEventBuffDataLen[0] = 0;
		aOpCodeBuf[0] = 0xff;

		AcquireSemaphore(s_sempEventLock);

		nBuffArrayIndex = (s_s4EventBuffRdInx & ~0) % MAX_EVENT_BUFFCOUNT;
		if(s_s4EventBuffWrInx <= s_s4EventBuffRdInx) {
			ReleaseSemaphore(s_sempEventLock);
		} else {
			aEventTimeBuff[0] = s_lEventTimeBuffer[nBuffArrayIndex];
			cbData = s_s4EventLenBuffer[nBuffArrayIndex];
			aEventBuffDataLen[0] = cbData - 1;
			if(cbData > 0) {
				aOpCodeBuf[0] = s_s1EventDataBuffer[nBuffArrayIndex * MAX_EVENT_DATALEN];
			}
			if(cbData > 1) {
				System.arraycopy(s_s1EventDataBuffer, (nBuffArrayIndex * MAX_EVENT_DATALEN + 1), aEventDataBuff, 0, (cbData - 1));
			}

			++s_s4EventBuffRdInx;
			ReleaseSemaphore(s_sempEventLock);
		}

		return cbData;
	}

	/**
	 * Narrows the unsigned values to bytes in a shared scratch buffer and hands them to the
	 * callback. Returns 0 on success, -1 when write reports false, and -2 when there is no
	 * callback.
	 */
	private static int SerialSendData(short psAPDUSend[], int cbAPDUSend) {
		for(int i = 0; i < cbAPDUSend; ++i) {
			s_s1SerialSendBufferTmp[i] = (byte)psAPDUSend[i];
		}
		Logger.LogDataBytes("Send ", s_s1SerialSendBufferTmp, 0, cbAPDUSend);
		int retCode = 0;
		if(mSendDataCallBack == null) {
			retCode = -2;
		} else if(mSendDataCallBack.write(s_s1SerialSendBufferTmp, 0, cbAPDUSend)) {
			retCode = 0;
		} else {
			retCode = -1;
		}

		if(0 != retCode) {
			Logger.LogMsg(String.format("Send %dB failed", cbAPDUSend));
		}

		return retCode;
	}

	/**
	 * Milliseconds since boot, including deep sleep, so it does not jump when the wall clock is
	 * changed.
	 */
	public static long GetTickCount() {
		return android.os.SystemClock.elapsedRealtime();
	}

	/**
	 * Makes the next exchange poll the key's status before sending.
	 */
	public static void OnBlueToothConnect() {
		g_bCleanGotKeyLastAPDUOP = true;
		mNameAck = false;
	}

	/**
	 * Ends any running SendApdu2 wait and makes the next exchange poll the key's status before
	 * sending.
	 */
	public static void OnBlueToothDisconnect() {
		s_nDisconnectEvent = 1;
		g_bCleanGotKeyLastAPDUOP = true;
		mNameAck = false;
	}

	/**
	 * Public entry for one APDU exchange; synchronized, so only one exchange uses the static
	 * buffers at a time. Returns 0 with the reply in aAPDURecv and its length in nAPDURecvLen[0],
	 * or an error code.
	 */
	public static synchronized int SendApdu(byte[] aAPDUSend, int nAPDUSendLen, byte[] aAPDURecv, int[] nAPDURecvLen) {
		Logger.LogDataBytes("APDU ", aAPDUSend, 0, nAPDUSendLen);

		int retCode;

		// After a connect or disconnect the alternation state is forgotten, so SendApdu2 starts
		// with status polling.
		if(g_bCleanGotKeyLastAPDUOP) {
			g_bGotKeyLastAPDUOP = false;
			g_bCleanGotKeyLastAPDUOP = false;
		}
		s_nDisconnectEvent = 0;
		// Bytes are widened to unsigned values from 0 to 255; an empty APDU is replaced by the
		// single RESET_COS_CMD byte.
		if(nAPDUSendLen != 0) {
			for(int i = 0; i < nAPDUSendLen; ++i) {
				s_s2SendTmp[i] = (short) (aAPDUSend[i] & 0xff);
			}
			retCode = SendApdu2(s_s2SendTmp, nAPDUSendLen, s_s2RecvTmp, nAPDURecvLen);
		} else {
			s_s2SendTmp[0] = (short) (RESET_COS_CMD & 0xff);
			retCode = SendApdu2(s_s2SendTmp, 1, s_s2RecvTmp, nAPDURecvLen);
		}

		// SendApdu2 checked the length against its own 8192-element buffer; this check is against
		// the caller's array.
		if(retCode == 0 && (nAPDURecvLen[0] < 0 || nAPDURecvLen[0] > aAPDURecv.length)) {
			retCode = BTCRftError_CardStatus;
		}

		if(retCode == 0) {
			for(int i = 0; i < nAPDURecvLen[0]; ++i) {
				aAPDURecv[i] = (byte)(s_s2RecvTmp[i] & 0xff);
			}
		} else {
			// Any failure forgets the alternation state, so the next call polls the key before
			// sending.
			g_bGotKeyLastAPDUOP = false;
		}

		if (retCode != 0) {
			Logger.LogMsg(String.format("Respond error %X", retCode));
		} else {
			Logger.LogDataBytes("Respond ", aAPDURecv, 0, nAPDURecvLen[0]);
		}
		Logger.Flush();

		return retCode;
	}

	/**
	 * Polling state machine for one exchange. Each pass may first send: status requests every
	 * second while no reply has been seen, otherwise a frame chosen by stage once SERIAL_TIMEOUT
	 * has passed since the last send and no busy pause is active. It then waits up to 10 ms for
	 * events and updates the stage from each reply. It succeeds at STAGE_RECVFINISH. It fails
	 * after 15 s without any received event, too many timeout-driven sends, a failed write, a
	 * rule-breaking reply, or a disconnect.
	 */
	static int  SendApdu2(short aAPDUSend[], int nAPDUSendLen, short aAPDURecv[], int nAPDURecvLen[]) {
		// Start time at first; later the time of the last received event. The overall timeout counts from it.
		long i4LastRecvTime = GetTickCount();
		ClearEventBuffer();

		int     apdu_key_op_status;
		int     fResendNow = 1;
		int     cbHaveRecv = 0;
		int     nTryCount = 0;
		int     nSendCount = 0;
		// Starting far in the past makes the first timed send fire at once.
		long    tLastSendTime = i4LastRecvTime - SERIAL_TIMEOUT * 10;
		int     recv_apdu_len = 0;
		int     fApduSent = 0;
		long    tBusyTime = 0L;
		int     fBusy = 0;

		// With the state known, the opcode flips, so consecutive APDUs alternate between
		// OP_SEND_APDU and OP_SEND_APDU2, and the APDU is sent without polling first.
		if(g_bGotKeyLastAPDUOP) {
			g_bKeyLastAPDUOP = !g_bKeyLastAPDUOP;
			apdu_key_op_status = STAGE_SEND;
		} else {
			ClearEventBuffer();
			apdu_key_op_status = STAGE_TESTCOMM;
		}

		while(s_nDisconnectEvent == 0) {
			long tCurTime = GetTickCount();
			if(tCurTime - i4LastRecvTime >= 15000) {
				return BTCRftError_DevComm;
			}

			// In STAGE_TESTCOMM, status requests repeat every 1000 ms without counting tries; any
			// received event moves the stage on.
			if(apdu_key_op_status == STAGE_TESTCOMM && tCurTime - tLastSendTime >= 1000) {
				int cbTmp = GeneratePacket((short)OP_REQUEST_STATUS, null, 0, s_s2SendBufferTmp, 0, s_s2SendBufferTmp.length);
				if (SerialSendData(s_s2SendBufferTmp, cbTmp) != 0) {
					return BTCRftError_DevComm;
				}
				tLastSendTime = GetTickCount();
			} else if(fBusy == 0 || tCurTime - tBusyTime > SERIAL_BUSYTIME) {
				// The pass that ends a busy pause only clears fBusy; a send can happen on the next
				// pass.
				if(fBusy != 0 && tCurTime - tBusyTime > SERIAL_BUSYTIME) {
					fBusy = 0;
				} else if(tCurTime - tLastSendTime >= SERIAL_TIMEOUT) {
					if(nTryCount > SERIAL_MAXSENDTRY) {
						Logger.LogMsg(String.format("Send time exceed %d@%d", SERIAL_MAXSENDTRY, GetTickCount()));
						return BTCRftError_DevComm;
					}
					++nTryCount;

					switch (apdu_key_op_status) {
						case STAGE_NONE:
						{
							int cbTmp = GeneratePacket((short)OP_REQUEST_STATUS, null, 0, s_s2SendBufferTmp, 0, s_s2SendBufferTmp.length);
							if (SerialSendData(s_s2SendBufferTmp, cbTmp) != 0) {
								return BTCRftError_DevComm;
							}
							tLastSendTime = GetTickCount();
						}
						break;
						case STAGE_SEND:
						{
							int cbTmp;
							if (fApduSent != 0) {
								// the APDU went out already, only ask for the key status again
								cbTmp = GeneratePacket((short)OP_REQUEST_STATUS, null, 0, s_s2SendBufferTmp, 0, s_s2SendBufferTmp.length);
							} else {
								if(g_bKeyLastAPDUOP) {
									cbTmp = GeneratePacket((short)OP_SEND_APDU2, aAPDUSend, nAPDUSendLen, s_s2SendBufferTmp, 0, s_s2SendBufferTmp.length);
								} else {
									cbTmp = GeneratePacket((short)OP_SEND_APDU, aAPDUSend, nAPDUSendLen, s_s2SendBufferTmp, 0, s_s2SendBufferTmp.length);
								}
								++nSendCount;
								if(nSendCount > 1) {
									Logger.LogMsg(String.format("Send retry %d", nSendCount));
								}
							}
							if (SerialSendData(s_s2SendBufferTmp, cbTmp) != 0) {
								return BTCRftError_DevComm;
							}
							// Once the APDU is marked as sent, later timeouts in STAGE_SEND only
							// poll the status, until a status reply clears the mark.
							fApduSent = 1;
							tLastSendTime = GetTickCount();
						}
						break;
						case STAGE_RECVLEN:
						{
							// fResendNow is 1 only when the previous batch of events asked for
							// this send; otherwise the chunk request timed out, and reading
							// restarts at offset 0.
							if(fResendNow == 0) {
								cbHaveRecv = 0;
								Logger.LogMsg(String.format("fetch respond time out@%d", GetTickCount()));
							}

							// Asks for the bytes from offset cbHaveRecv, at most MAX_iAP_DATA_PKT
							// of them, as two big-endian 16-bit values. For a 600-byte reply the
							// requests are 0/258, 258/258 and 516/84.
							int nIndex = recv_apdu_len - cbHaveRecv;
							if (nIndex > MAX_iAP_DATA_PKT) {
								nIndex = MAX_iAP_DATA_PKT;
							}
							s_s2TmpBuffer[0] = (short)(cbHaveRecv / 256);
							s_s2TmpBuffer[1] = (short)(cbHaveRecv & 0xff);
							s_s2TmpBuffer[2] = (short)(nIndex / 256);
							s_s2TmpBuffer[3] = (short)(nIndex & 0xff);

							int cbTmp = GeneratePacket((short)OP_REQUEST_RESPOND, s_s2TmpBuffer, 4, s_s2SendBufferTmp, 0, s_s2SendBufferTmp.length);
							if (SerialSendData(s_s2SendBufferTmp, cbTmp) != 0) {
								return BTCRftError_DevComm;
							}
							tLastSendTime = GetTickCount();
						}
						break;
						// In STAGE_RECV, and in any other stage not listed, nothing is sent; the
						// pass waits up to about one second, in 10 ms steps, for an event.
						default:
							for (int i = 0; i < 100; i++)
							{
								TryAcquireSemaphore(s_sempEvent, 10);
								if (QueryEventBufferSize() > 0) {
									break;
								}
							}

							break;
					}
				}
			}

			// Cleared before the events are read, so only the events of this pass can request the
			// next immediate send.
			fResendNow = 0;
			if(QueryEventBufferSize() <= 0) {
				TryAcquireSemaphore(s_sempEvent, 10);
			}

			// Each event sets i4LastRecvTime to its receive time, which restarts the 15 s limit,
			// and ends any busy pause.
			while (QueryEventBufferSize() > 0) {
				GetEventData(s_ps2OpCodeTmp,
						s_plTimeTmp,
						s_pnRecvLenTmp,
						s_s2RecvBufferTmp);

				short nOpCode = s_ps2OpCodeTmp[0];
				i4LastRecvTime = s_plTimeTmp[0];
				int cbData = s_pnRecvLenTmp[0];
				fBusy = 0;

				// Any reply at all shows the link works, so the once-per-second polling stops.
				if (apdu_key_op_status == STAGE_TESTCOMM) {
					apdu_key_op_status = STAGE_NONE;
				}

				switch (nOpCode) {
					case OP_ACK:
						if(apdu_key_op_status == STAGE_SEND) {
							apdu_key_op_status = STAGE_RECV;
						}
						break;
					// A NAK makes the next pass resend the current stage's frame.
					case OP_NAK:
						tLastSendTime = GetTickCount() - SERIAL_TIMEOUT;
						fResendNow = 1;
						break;
					// A busy reply pauses timed sends for SERIAL_BUSYTIME from this event's time;
					// before the APDU is sent, the key is also told to cancel.
					case OP_BUSY:
						fBusy = 1;
						if(apdu_key_op_status == STAGE_NONE) {
							int cbTmp = GeneratePacket((short)OP_CANCEL, null, 0, s_s2SendBufferTmp, 0, s_s2SendBufferTmp.length);
							if (SerialSendData(s_s2SendBufferTmp, cbTmp) != 0) {
								return BTCRftError_CardStatus;
							}
							tLastSendTime = GetTickCount();
						}
						tBusyTime = i4LastRecvTime;
						break;
					case OP_STATUS:
						// A status reply carries four bytes: the key status, the reply length as
						// high and low bytes, and the last APDU opcode the key saw.
						if(cbData != (2 + 2))
							return BTCRftError_CardStatus;
						if (s_s2RecvBufferTmp[0] == 0)
							return BTCRftError_CardStatus;
						// Learning the alternation state: a byte 3 of 0 (the OP_SEND_APDU value)
						// or 0xff makes this APDU go as OP_SEND_APDU2. A byte 3 equal to
						// OP_SEND_APDU2 makes it go as OP_SEND_APDU. Any other value is an error.
						if(!g_bGotKeyLastAPDUOP) {
							if (s_s2RecvBufferTmp[3] == 0 || s_s2RecvBufferTmp[3] == (0xff)) {
								g_bGotKeyLastAPDUOP = true;
								g_bKeyLastAPDUOP = true;
							} else if(s_s2RecvBufferTmp[3] == OP_SEND_APDU2) {
								g_bGotKeyLastAPDUOP = true;
								g_bKeyLastAPDUOP = false;
							} else {
								return BTCRftError_CardStatus;
							}
						} else {
							// When the key's last opcode differs from the one this APDU uses, the
							// APDU is marked unsent and resent about 100 ms later, because
							// tLastSendTime is set 100 ms short of the timeout.
							if(g_bKeyLastAPDUOP != (s_s2RecvBufferTmp[3] == OP_SEND_APDU2))
							{
								tLastSendTime = GetTickCount() - SERIAL_TIMEOUT + 100;
								fApduSent = 0;
								fResendNow = 1;
								apdu_key_op_status = STAGE_SEND;
								break;
							}
						}

						// Before the APDU is sent: a key still executing is cancelled and a busy
						// pause starts; a key that is receiving or holding a reply leads to
						// sending the APDU at once.
						if(STAGE_NONE == apdu_key_op_status) {
							if(s_s2RecvBufferTmp[0] == KEY_STATUS_EXCUTING) {
								fBusy = 1;
								int cbTmp = GeneratePacket((short)OP_CANCEL, null, 0, s_s2SendBufferTmp, 0, s_s2SendBufferTmp.length);
								if (SerialSendData(s_s2SendBufferTmp, cbTmp) != 0) {
									return BTCRftError_CardStatus;
								}
								tLastSendTime = GetTickCount();
								tBusyTime = i4LastRecvTime;
							} else if(s_s2RecvBufferTmp[0] == KEY_STATUS_RECVING) {
								tLastSendTime = GetTickCount() - SERIAL_TIMEOUT;
								fResendNow = 1;
								apdu_key_op_status = STAGE_SEND;
							} else if(s_s2RecvBufferTmp[0] == KEY_STATUS_RESPOND) {
								tLastSendTime = GetTickCount() - SERIAL_TIMEOUT;
								fResendNow = 1;
								apdu_key_op_status = STAGE_SEND;
							}
						} else if(STAGE_SEND == apdu_key_op_status) {
							// After the APDU is sent: executing starts a busy pause. Receiving
							// with the wrong last opcode (8 for OP_SEND_APDU2, 0 otherwise)
							// resends the APDU. A ready reply gives its length and starts chunk
							// reading at offset 0.
							if(s_s2RecvBufferTmp[0] == KEY_STATUS_EXCUTING) {
								fBusy = 1;
								tBusyTime = i4LastRecvTime;
							} else if(s_s2RecvBufferTmp[0] == KEY_STATUS_RECVING) {
								if(s_s2RecvBufferTmp[3] != (g_bKeyLastAPDUOP ? 8 : 0)) {
									fApduSent = 0;
									tLastSendTime = GetTickCount() - SERIAL_TIMEOUT;
									fResendNow = 1;
									apdu_key_op_status = STAGE_SEND;
								}
							} else if(s_s2RecvBufferTmp[0] == KEY_STATUS_RESPOND) {
								// Example: bytes 1 and 2 of 0x02 and 0x58 give 600.
								recv_apdu_len = s_s2RecvBufferTmp[1] * 256 + s_s2RecvBufferTmp[2];
								if(recv_apdu_len > s_s2RecvBufferTmp.length || recv_apdu_len > aAPDURecv.length)
								{
									return BTCRftError_CardStatus;
								}
								tLastSendTime = GetTickCount() - SERIAL_TIMEOUT;
								fResendNow = 1;
								apdu_key_op_status = STAGE_RECVLEN;
								cbHaveRecv = 0;
							}
						} else if(STAGE_RECV == apdu_key_op_status) {
							if(s_s2RecvBufferTmp[0] == KEY_STATUS_EXCUTING) {
								fBusy = 1;
								tBusyTime = i4LastRecvTime;
							} else if(s_s2RecvBufferTmp[0] == KEY_STATUS_RESPOND) {
								recv_apdu_len = s_s2RecvBufferTmp[1] * 256 + s_s2RecvBufferTmp[2];
								if(recv_apdu_len > s_s2RecvBufferTmp.length || recv_apdu_len > aAPDURecv.length)
								{
									return BTCRftError_CardStatus;
								}
								tLastSendTime = GetTickCount() - SERIAL_TIMEOUT;
								fResendNow = 1;
								apdu_key_op_status = STAGE_RECVLEN;
								cbHaveRecv = 0;
							}
						}
						break;

					// A short reply holds the whole response, at least two bytes, and ends the
					// exchange while a reply is awaited.
					case OP_SHORT_RESPOND:
						if(cbData < 2) {
							return BTCRftError_CardStatus;
						}
						if(STAGE_RECV == apdu_key_op_status || STAGE_RECVLEN == apdu_key_op_status) {
							if(cbData > aAPDURecv.length) {
								return BTCRftError_CardStatus;
							}
							System.arraycopy(s_s2RecvBufferTmp, 0, aAPDURecv, 0, cbData);
							nAPDURecvLen[0] = cbData;
							apdu_key_op_status = STAGE_RECVFINISH;
						}
						break;

					// A chunk must fit into what is still missing. A partial total asks for the
					// next chunk at once; the full total ends the exchange.
					case OP_RESPOND:
						if(cbData <= 0) {
							return BTCRftError_CardStatus;
						}
						if(STAGE_RECVLEN == apdu_key_op_status) {
							if(cbData > recv_apdu_len - cbHaveRecv || cbHaveRecv + cbData > aAPDURecv.length) {
								return BTCRftError_CardStatus;
							}
							System.arraycopy(s_s2RecvBufferTmp, 0, aAPDURecv, cbHaveRecv, cbData);
							cbHaveRecv += cbData;
							if(cbHaveRecv == recv_apdu_len) {
								nAPDURecvLen[0] = recv_apdu_len;
								apdu_key_op_status = STAGE_RECVFINISH;
							} else {
								tLastSendTime = GetTickCount() - SERIAL_TIMEOUT;
								fResendNow = 1;
							}
						}
						break;
					// A version reply before the APDU is sent triggers an immediate status
					// request.
					case OP_VERSION:
						if(STAGE_TESTCOMM == apdu_key_op_status || STAGE_NONE == apdu_key_op_status) {
							tLastSendTime = GetTickCount() - SERIAL_TIMEOUT;
							fResendNow = 1;
							apdu_key_op_status = STAGE_NONE;
						}
						break;
					default:
						break;
				}

				// Events left over after finishing stay in the ring until the next call clears it.
				if (apdu_key_op_status >= STAGE_RECVFINISH) break;
			}

			if(apdu_key_op_status >= STAGE_RECVFINISH) {
				return 0;
			}
		}

		return BTCRftError_DevComm;
	}

	/**
	 * Widens a received chunk to unsigned values and feeds it to the decoder. nLen is limited to
	 * DECODESERIAL_BUFFSIZE by the scratch buffer, and a frame may span several calls.
	 */
	public static void SerialProcessProtocolData(byte[] aData, int offset, int nLen) {
		for(int i = 0; i < nLen; ++i) {
			s_s2SerialBufferTmp[i] = (short) (aData[offset + i] & 0xff);
		}

		Logger.LogDataBytes("Recv ",aData,offset,nLen);

		SerialProcessProtocolData(s_s2SerialBufferTmp, nLen);
	}

	// Frame: FF AA LH LL ~LH ~LL opcode data CRCH CRCL. After the length check the stage
	// values step on as LL_INVERSE = payload, DATA = CRC high byte, CRCH = CRC low byte.
	static void SerialProcessProtocolData(short aData[], int nLen) {
		int nRecvLen = 0;
		int nIndex = 0;

		while( nIndex < nLen) {
			switch(s_nReceivePktStage) {
				case PKT_STAGE_NONE:
					// Bytes before a 0xff are discarded.
					while(nIndex < nLen) {
						if(aData[nIndex++] == 0xff) {
							s_nReceivePktStage = PKT_STAGE_FF;
							break;
						}
					}
					break;

				case PKT_STAGE_FF:
				{
					short nByte = aData[nIndex++];
					// Another 0xff keeps the decoder waiting for 0xaa, so FF FF AA still
					// synchronizes.
					if(nByte == 0xaa) {
						s_nReceivePktStage = PKT_STAGE_55;
					} else if(nByte == 0xff) {
						s_nReceivePktStage = PKT_STAGE_FF;
					} else {
						s_nReceivePktStage = PKT_STAGE_NONE;
					}
				}
					break;

				case PKT_STAGE_55:
					s_s2SerialBuffer[0] = aData[nIndex++];
					s_nReceivePktStage = PKT_STAGE_LH;
					break;


				case PKT_STAGE_LH:
					s_s2SerialBuffer[1] = aData[nIndex++];
					s_nReceivePktStage = PKT_STAGE_LL;
					break;


				case PKT_STAGE_LL:
					s_s2SerialBuffer[2] = aData[nIndex++];
					s_nReceivePktStage = PKT_STAGE_LH_INVERSE;
					break;


				case PKT_STAGE_LH_INVERSE:
					s_s2SerialBuffer[3] = aData[nIndex++];
					// Both length bytes must match their inverses; otherwise the frame is dropped,
					// and scanning for FF resumes at the next byte.
					if((s_s2SerialBuffer[0] != (~s_s2SerialBuffer[2] & 0xff))
							|| (s_s2SerialBuffer[1] != (~s_s2SerialBuffer[3] & 0xff)))
					{
						s_nReceivePktStage = PKT_STAGE_NONE;
						break;
					}
					// The header length counts the opcode, the payload and the two CRC bytes. A
					// value below 3 is dropped, and subtracting 2 leaves the opcode-plus-payload
					// count, which is capped so the frame fits s_s2SerialBuffer.
					s_s4FrameDataLen = s_s2SerialBuffer[0] * 256 + s_s2SerialBuffer[1];
					if(s_s4FrameDataLen < 3){
						s_nReceivePktStage = PKT_STAGE_NONE;
						break;
					}
					s_s4FrameDataLen -= 2;
					if(s_s4FrameDataLen > DECODESERIAL_BUFFSIZE - 9){
						s_nReceivePktStage = PKT_STAGE_NONE;
						break;
					}
					// The buffer already holds the four length bytes, so the body goes in from
					// index 4.
					s_s4CurBufferLen = 4;

					s_nReceivePktStage = PKT_STAGE_LL_INVERSE;
					break;

				case PKT_STAGE_LL_INVERSE:
					// Copies as much of the body as this chunk holds; the rest arrives in later
					// calls.
					nRecvLen = min(nLen - nIndex, (int)(s_s4FrameDataLen + 4 - s_s4CurBufferLen));
					System.arraycopy(aData, nIndex, s_s2SerialBuffer, (int)(s_s4CurBufferLen), nRecvLen);
					nIndex += nRecvLen;
					s_s4CurBufferLen += nRecvLen;
					if((s_s4CurBufferLen) == (s_s4FrameDataLen + 4))
						s_nReceivePktStage = PKT_STAGE_DATA;
					break;

				case PKT_STAGE_DATA:
					s_s2SerialBuffer[(int)(s_s4FrameDataLen + 4)] = aData[nIndex++];
					s_nReceivePktStage = PKT_STAGE_CRCH;
					break;

				case PKT_STAGE_CRCH:
					s_s2SerialBuffer[(int)(s_s4FrameDataLen + 5)] = aData[nIndex++];
					// Covers the length bytes, the body and both CRC bytes, and a zero result
					// means the frame is intact. Example: an OP_ACK frame FF AA 00 03 FF FC 80
					// plus its CRC has a body length of 1 and checks 7 bytes.
					int nCRC16Val = CRC16l(s_s2SerialBuffer, 0, (int)s_s4FrameDataLen + 6);
					if(nCRC16Val == 0) {
						// Stores the opcode plus payload; a frame with a bad CRC is dropped
						// without any report.
						WriteEventData(s_s2SerialBuffer, 4, (int)s_s4FrameDataLen);
					}

					s_nReceivePktStage = PKT_STAGE_NONE;
					break;
				// An unknown stage skips one byte and starts scanning for FF again.
				default:
					++nIndex;

					s_nReceivePktStage = PKT_STAGE_NONE;
					break;
			}
		}
	}
}

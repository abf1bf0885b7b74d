/*
 * Builds fixed command APDUs for the audio key and sends them through
 * AudioKeyDevice2.transmitApdu, which writes the response bytes into the shared buffer field and
 * the response length into lenth[0]. Only one instance is kept, so every call reuses those fields,
 * and each response must be copied out before the next exchange. A status of 0x9000 means success.
 * readLargeData pages through a long object using offset and length bytes and returns it Base64
 * encoded, while the other methods each send a single command.
 */
package cn.com.welmenix.key;

import android.util.Base64;

public final class ApduChannel {

    private static ApduChannel instance = null;
    /**
     * Timeouts handed to the native exchange: the short one for single commands, the long one for
     * activation and paged reads.
     */
    public static int shortTimeout = 800;
    public static int longTimeout = 3000;
    byte [] buffer = new byte[256];
    int [] lenth = new int[2];
    byte []_data = null;
    int _data_offset = 0;
    byte _flag = 0x00;
    public AudioKeyDevice2 device = null;
    byte []recBuf=new byte[16];

    private ApduChannel(AudioKeyDevice2 device){
        this.device = device;
    }

    public static int getKeyValue(){
        return KeyState.keyValue;
    }

    /**
     * Only the first call creates the instance; the device passed on any later call is ignored.
     */
    public static ApduChannel getInstance(AudioKeyDevice2 device) {
        if (instance == null) {
            instance = new ApduChannel(device);
        }
        return instance;
    }

    // Sends a single command byte to the device; returns 0 on success, 1 otherwise.
    public final int sendAudioCommand(byte command )
    {
        byte[] cmd = new byte[]{-128, 42, -98, -18, 3, 10, 1, 1
        };
        // Only the last byte changes, so the other seven bytes are the same for every command. Any
        // status other than 0x9000 maps to 1.
        cmd[7] = command;
        if (0x9000 != AudioKeyDevice2.transmitApdu(cmd, cmd.length, buffer, lenth, shortTimeout)) {
            return 1;
        } else {
            return 0;
        }
    }

    // Reads a data object that may span several responses.
    public final byte [] readLargeData(byte command, int[] error){

        // Command for read large amount of data
        byte[] cmd = new byte[]{0x00,(byte) 0xBB,0x00,1,3,0x00,0x00,0x00
        };
        byte [] large_res = new byte[300];

        // The third byte selects which object is read. Bytes 5-6 carry the read offset and byte 7
        // the requested length, and both are zero on this first request.
        cmd[2] = command;

        // The first response carries the total data length.
        long status = AudioKeyDevice2.transmitApdu(cmd, cmd.length, buffer, lenth, longTimeout);
        short offset = (short) lenth[0];
        short dataLength;
        // The first response must hold at least 4 bytes, because bytes 2 and 3 give the length,
        // and it must fit in the 300-byte large_res.
        System.arraycopy(buffer, 0, large_res, 0, lenth[0]);
        if(0x9000 != status){
            error[0] = (int)status;
            return null;
        }else{
            // The total size is the 16-bit value built from response bytes 3 and 2, plus 4. For
            // example, a field value of 596 makes dataLength 600.
            dataLength = (short) (4 + ByteUtil.bytesToShort(new byte[]{large_res[3],large_res[2]}));
        }
        byte[] _res = new byte[dataLength];
        System.arraycopy(buffer, 0, _res, 0, lenth[0]);

        // We should repeat command.
        short toBeRead = (short) (dataLength - offset);
        if( toBeRead >= 256){
            int times = 0;
            // The number of requests is toBeRead divided by 256, rounded up: 500 gives 2, 512
            // gives 2 and 513 gives 3.
            if( toBeRead % 256 == 0 ){
                times = toBeRead / 256;
            }else{
                times = (toBeRead /256) +1;
            }
            int index = 0;
            for(index = 0 ;index < times;index ++ ){

                // Every request except the last asks with length byte 0, and the last asks for the
                // remainder. In the example, a 256-byte first reply leaves toBeRead at 244, so the
                // last request sends 244. cmd[5] takes offByte[1] and cmd[6] takes offByte[0].
                if( index == times -1 ){
                    if( toBeRead % 256 == 0  ){
                        cmd[7] = 0x00;
                    }else{
                        cmd[7] = (byte) (toBeRead  % 256);
                    }
                    byte [] offByte = ByteUtil.shortToBytes(offset);
                    cmd[5] = offByte[1];
                    cmd[6] = offByte[0];
                }else{
                    byte [] offByte = ByteUtil.shortToBytes(offset);
                    cmd[5] = offByte[1];
                    cmd[6] = offByte[0];
                    cmd[7] = 0x00;
                }
                status = AudioKeyDevice2.transmitApdu(cmd, cmd.length, buffer, lenth, longTimeout);
                if(0x9000 != status){
                    error[0] = (int)status;
                    return null;
                }else{
                    error[0] = 0;
                }
                // Each reply is placed at the current offset in _res, and then offset and toBeRead
                // move by the length actually returned.
                System.arraycopy(buffer, 0, _res, offset, lenth[0]);
                toBeRead -= lenth[0];
                offset += lenth[0];
            }
            // The assembled bytes, first response included, are returned as Base64 with no line
            // breaks.
            byte[] ret = Base64.encode(_res, Base64.NO_WRAP);
            return ret;
        }else{
            // Set data length offset;
            byte [] offByte = ByteUtil.shortToBytes(offset);

            cmd[5] = offByte[1];
            cmd[6] = offByte[0];

            // Fewer than 256 bytes remain, so a single request with that exact length completes
            // the read. If nothing remains, the length byte is 0.
            cmd[7] = (byte) (toBeRead);
            status = AudioKeyDevice2.transmitApdu(cmd, cmd.length, buffer, lenth, longTimeout );
            System.arraycopy(buffer, 0, _res, offset, lenth[0]);

            if(0x9000 == status){
                error[0] = 0;
            }else{
                error[0] = (int)status;
                return null;
            }
            return Base64.encode(_res, Base64.NO_WRAP);

        }
    }

    // 读取数据单元
    public final byte[] readDataBlock(int[] state) {
        byte [] data;
        byte []cmd = new byte[]{-128, 124, 0, 0, 0
        };
        // On success the response is copied out of the shared buffer. On failure only state[0] is
        // set; on success state is left untouched.
        int resultCode = AudioKeyDevice2.transmitApdu(cmd, cmd.length, buffer, lenth, shortTimeout);
        if (resultCode != 0x9000) {
            state[0] = resultCode;
            data = null;
        } else {
            data = new byte[lenth[0]];
            System.arraycopy(buffer, 0, data, 0, lenth[0]);
        }
        return data;
    }

}

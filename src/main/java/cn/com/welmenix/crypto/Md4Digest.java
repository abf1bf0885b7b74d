/*
 * Computes an MD4 digest in one call. digest feeds 64-byte blocks to PROCESS, which runs the three
 * MD4 rounds and adds the result into the chaining words A to D; those words are then written out
 * little-endian. A to D and the word buffer x are static and shared by every call, so one digest
 * must finish before the next starts. digest loads the initial values at its start and zeroes the
 * words at its end.
 */
package cn.com.welmenix.crypto;

@SuppressWarnings("unused")
public final class Md4Digest {

    private static int A, B, C, D;
    private static int[] x = new int[16];
    private static final char[] HEX_DIGITS = { '0', '1', '2', '3', '4', '5',
            '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f' };

    /**
     * Rotates left by n. The mask Integer.MAX_VALUE >> (31 - n) keeps the low n bits of the signed
     * right shift, which removes sign extension. For example, n = 3 gives mask 7.
     */
    private static int ROTL(int x, int n) {
        return n != 0 ? ((x << n) & ~0) | ((x >> (32 - n)) & (Integer.MAX_VALUE >> (31 - n))) : x;
    }

    /**
     * Round-one step: it takes c where b has a 1 bit and d elsewhere, with no added constant.
     */
    private static int FF(int a, int b, int c, int d, int k, int s) {
        a = ROTL(a + ((b & c) | ((~b) & d)) + x[k], s);
        return a;
    }

    /**
     * Writes n as four little-endian bytes starting at b[i].
     */
    private static void PUT_UINT32_LE(int n,byte[] b,int i) {
        b[i] = (byte) ( ( n )         & 0xff);
        b[i + 1] = (byte) (( n >>  8) & 0xff);
        b[i + 2] = (byte) (( n >> 16) & 0xff);
        b[i + 3] = (byte) (( n >> 24) & 0xff);
    }

    /**
     * Copies the block into x, where FF, GG and HH read it, then runs 48 steps with MD4's word
     * orders and shifts. Finally it adds the working values back into A to D.
     */
    private static void PROCESS(int[] M) {
        int i, a, b, c, d;

        for (i = 0; i < 16; ++i) {
            x[i] = M[i];
        }

        a = A;
        b = B;
        c = C;
        d = D;

        a = FF(a, b, c, d, 0, 3);
        d = FF(d, a, b, c, 1, 7);
        c = FF(c, d, a, b, 2, 11);
        b = FF(b, c, d, a, 3, 19);

        a = FF(a, b, c, d, 4, 3);
        d = FF(d, a, b, c, 5, 7);
        c = FF(c, d, a, b, 6, 11);
        b = FF(b, c, d, a, 7, 19);

        a = FF(a, b, c, d, 8, 3);
        d = FF(d, a, b, c, 9, 7);
        c = FF(c, d, a, b, 10, 11);
        b = FF(b, c, d, a, 11, 19);

        a = FF(a, b, c, d, 12, 3);
        d = FF(d, a, b, c, 13, 7);
        c = FF(c, d, a, b, 14, 11);
        b = FF(b, c, d, a, 15, 19);

        a = GG(a, b, c, d, 0, 3);
        d = GG(d, a, b, c, 4, 5);
        c = GG(c, d, a, b, 8, 9);
        b = GG(b, c, d, a, 12, 13);

        a = GG(a, b, c, d, 1, 3);
        d = GG(d, a, b, c, 5, 5);
        c = GG(c, d, a, b, 9, 9);
        b = GG(b, c, d, a, 13, 13);

        a = GG(a, b, c, d, 2, 3);
        d = GG(d, a, b, c, 6, 5);
        c = GG(c, d, a, b, 10, 9);
        b = GG(b, c, d, a, 14, 13);

        a = GG(a, b, c, d, 3, 3);
        d = GG(d, a, b, c, 7, 5);
        c = GG(c, d, a, b, 11, 9);
        b = GG(b, c, d, a, 15, 13);

        a = HH(a, b, c, d, 0, 3);
        d = HH(d, a, b, c, 8, 9);
        c = HH(c, d, a, b, 4, 11);
        b = HH(b, c, d, a, 12, 15);

        a = HH(a, b, c, d, 2, 3);
        d = HH(d, a, b, c, 10, 9);
        c = HH(c, d, a, b, 6, 11);
        b = HH(b, c, d, a, 14, 15);

        a = HH(a, b, c, d, 1, 3);
        d = HH(d, a, b, c, 9, 9);
        c = HH(c, d, a, b, 5, 11);
        b = HH(b, c, d, a, 13, 15);

        a = HH(a, b, c, d, 3, 3);
        d = HH(d, a, b, c, 11, 9);
        c = HH(c, d, a, b, 7, 11);
        b = HH(b, c, d, a, 15, 15);

        A = A + a;
        B = B + b;
        C = C + c;
        D = D + d;

        // Java int arithmetic already wraps at 32 bits, so these masks leave the values unchanged.
        A = A & ~0;
        B = B & ~0;
        C = C & ~0;
        D = D & ~0;
    }

    // Reads sixteen little-endian 32-bit words starting at the given offset.
    private static void GET_BLOCK_LE(int[] M, byte[] b, int offset) {
        for (int i = 0; i < 16; i++) {
            // Each mask drops sign extension from the shifted byte; ~(Integer.MAX_VALUE >> 7)
            // equals 0xFF000000.
            M[i] = (b[offset + i * 4 + 3] << 24) & ~(Integer.MAX_VALUE >> 7)
                    | (b[offset + i * 4 + 2] << 16) & 0xFF0000 | (b[offset + i * 4 + 1] << 8) & 0x00FF00
                    | (b[offset + i * 4 + 0]) & 0x0000FF;
        }
    }


    /**
     * Round-two step: the majority function of b, c and d plus the constant 0x5A827999.
     */
    private static int GG(int a, int b, int c, int d, int k, int s) {
        a = ROTL(a + ((b & c | b & d | c & d)) + x[k] + 0x5A827999, s);
        return a;

    }

    /**
     * Round-three step: the parity of b, c and d plus the constant 0x6ED9EBA1.
     */
    private static int HH(int a, int b, int c, int d, int k, int s) {
        a = ROTL(a + (b ^ c ^ d) + x[k] + 0x6ED9EBA1, s);
        return a;
    }

    /**
     * Returns a 16-byte digest of the whole message array; an empty array gives a single padded
     * block.
     */
    public static byte[] digest(final byte[] message) {
        final byte[] output = new byte[16];
        final byte[] msg = new byte[128];
        int i, ilen;

        ilen = message.length;

        int xx[] = new int[16];

        // The bit count is an int, filling only the low 32 bits of the length field; the upper
        // four bytes stay zero.
        final int totalBits = ilen << 3;

        A = 0x67452301;
        B = 0xEFCDAB89;
        C = 0x98BADCFE;
        D = 0x10325476;
        int iii = 0;
        // The loop leaves between 1 and 64 bytes (0 for an empty message) for the padding stage.
        // For example, 100 bytes process one block and leave 36.
        while (ilen > 64) {
            GET_BLOCK_LE(xx, message, iii);

            PROCESS(xx);

            iii = iii + 64;
            ilen -= 64;
        }

        for (i = 0; i < 128; i++) {
            msg[i] = 0x00;
            if (i + iii < message.length) {
                msg[i] = message[iii + i];
            }
        }
        // The 0x80 marker goes right after the data. Up to 55 bytes, the marker plus the 8-byte
        // length field at offset 56 still fit in one 64-byte block.
        msg[ilen] = (byte) 0x80;
        if (ilen <= 55) {
            PUT_UINT32_LE(totalBits, msg, 56);
            GET_BLOCK_LE(xx, msg, 0);
            PROCESS(xx);

        } else {
            // For example, 60 leftover bytes put 0x80 at 60, so the length moves to offset 120 and
            // two blocks are processed.
            PUT_UINT32_LE(totalBits, msg, 120);
            GET_BLOCK_LE(xx, msg, 0);
            PROCESS(xx);

            GET_BLOCK_LE(xx, msg, 64);
            PROCESS(xx);
        }

        // Clears the padding buffer and word array, so no message bytes remain in them.
        for (i = 0; i < 128; i++) {
            msg[i] = 0;
        }
        GET_BLOCK_LE(xx, msg, 0);
        PUT_UINT32_LE(A, output, 0);
        PUT_UINT32_LE(B, output, 4);
        PUT_UINT32_LE(C, output, 8);
        PUT_UINT32_LE(D, output, 12);
        A = B = C = D = 0x00000000;// clear the chaining state
        return output;
    }

}

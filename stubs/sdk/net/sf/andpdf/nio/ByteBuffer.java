/*
 * Stand-in for the PDF viewer library's byte buffer (not the library's code): wraps the bytes of
 * a PDF file for com.sun.pdfview.PDFFile. Only what the app calls.
 */
package net.sf.andpdf.nio;

public class ByteBuffer {
    private final byte[] bytes;

    private ByteBuffer(byte[] bytes) {
        this.bytes = bytes;
    }

    public static ByteBuffer NEW(byte[] data) {
        return new ByteBuffer(data.clone());
    }

    public static ByteBuffer NEW(java.nio.ByteBuffer buf) {
        java.nio.ByteBuffer copy = buf.duplicate();
        copy.rewind();
        byte[] data = new byte[copy.remaining()];
        copy.get(data);
        return new ByteBuffer(data);
    }

    /** The whole content. */
    public byte[] array() {
        return bytes;
    }
}

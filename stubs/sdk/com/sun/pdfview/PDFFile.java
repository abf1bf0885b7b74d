/*
 * Stand-in for the PDF renderer's document (not the library's code): reads the page count and each
 * page's size (its /MediaBox, or the nearest one before it, else A4) from the file's bytes. Pages
 * kept in compressed object streams are not found. An encrypted file (/Encrypt) is refused.
 */
package com.sun.pdfview;

import com.sun.pdfview.decrypt.PDFAuthenticationFailureException;

import net.sf.andpdf.nio.ByteBuffer;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFFile {
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![a-zA-Z])");
    private static final Pattern MEDIA_BOX = Pattern.compile(
            "/MediaBox\\s*\\[\\s*([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)\\s*\\]");
    private static final float[] A4 = {595f, 842f};

    private final List<float[]> pageSizes = new ArrayList<float[]>();

    public PDFFile(ByteBuffer buf) throws IOException {
        String text = new String(buf.array(), StandardCharsets.ISO_8859_1);
        if (!text.startsWith("%PDF")) {
            throw new IOException("not a PDF file");
        }
        if (text.contains("/Encrypt")) {
            throw new PDFAuthenticationFailureException("the PDF file is encrypted");
        }
        Matcher page = PAGE.matcher(text);
        while (page.find()) {
            int start = Math.max(text.lastIndexOf("obj", page.start()), 0);
            int end = text.indexOf("endobj", page.end());
            String object = text.substring(start, end < 0 ? text.length() : end);
            Matcher box = MEDIA_BOX.matcher(object);
            float[] size = box.find() ? sizeOf(box) : null;
            if (size == null) {
                Matcher any = MEDIA_BOX.matcher(text);
                while (any.find() && any.start() < page.start()) {
                    size = sizeOf(any);
                }
            }
            pageSizes.add(size == null ? A4 : size);
        }
    }

    private static float[] sizeOf(Matcher box) {
        float x0 = Float.parseFloat(box.group(1));
        float y0 = Float.parseFloat(box.group(2));
        float x1 = Float.parseFloat(box.group(3));
        float y1 = Float.parseFloat(box.group(4));
        return new float[]{Math.abs(x1 - x0), Math.abs(y1 - y0)};
    }

    /**
     * Page number from 1; null when the file has no such page.
     */
    public PDFPage getPage(int pagenum, boolean wait) {
        if (pagenum < 1 || pagenum > pageSizes.size()) {
            return null;
        }
        float[] size = pageSizes.get(pagenum - 1);
        return new PDFPage(pagenum, size[0], size[1]);
    }
}

/*
 * Turns a raw nine-patch PNG stream, with its one-pixel marker border still in place, into a
 * drawable by reading that border itself. loadNinePatch scans the top row and left column for
 * stretch divisions, and fillPadding scans the bottom row and right column for padding. Both are
 * packed into a little-endian chunk with writeInt and putInt. The border is then cropped off and
 * the chunk is attached to the bitmap by reflection. readInt reads the padding back to build a
 * NinePatchDrawable, and toBitmap renders any drawable at its intrinsic size.
 */
package com.view.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.NinePatch;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;

public final class NinePatchLoader {
	public static Drawable loadNinePatch(Context context,InputStream ins) throws IOException, IllegalAccessException,
			NoSuchFieldException {
		// The decoded image must be at least 3x3 pixels, because the border scans read element 0
		// of arrays sized width-2 and height-2.
		Bitmap bitmap = BitmapFactory.decodeStream(ins);
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		// chunk header, filled in below
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		// Bytes 0-3 later hold the format byte and the div and color counts, and bytes 12-27 hold
		// the padding; the other header bytes stay zero.
		for (int i = 0; i < 32; i++)
			baos.write(0);
		// horizontal stretch divs from the top border row
		int[] pixels = new int[width - 2];
		bitmap.getPixels(pixels, 0, width, 1, 0, width - 2, 1);
		// Black at either end means a stretch region touches that edge, which lowers the region
		// count below.
		boolean left = pixels[0] == 0xFF000000;
		boolean right = pixels[pixels.length - 1] == 0xFF000000;
		int last = 0;
		int cmax = 0;
		// Each change in pixel value, starting from 0 (transparent), records a div boundary.
		// Example: 8 inner pixels with black at indices 2-4 give divs 2 and 5, so cmax is 2 and
		// xRegions is 3.
		for (int i = 0; i < pixels.length; i++) {
			if (last != pixels[i]) {
				++cmax;
				writeInt(baos, i);
				last = pixels[i];
			}
		}
		// A stretch that runs to the last pixel has no closing change, so its end is written as
		// the row length.
		if (right) {
			++cmax;
			writeInt(baos, pixels.length);
		}
		int xRegions = cmax + 1;
		if (left) {
			--xRegions;
		}
		if (right) {
			--xRegions;
		}
		// vertical stretch divs from the left border column
		pixels = new int[height - 2];
		// A stride of 1 with a width of 1 stores one pixel per row, so the column lands in
		// consecutive array slots.
		bitmap.getPixels(pixels, 0, 1, 0, 1, 1, height - 2);
		boolean top = pixels[0] == 0xFF000000;
		boolean bottom = pixels[pixels.length - 1] == 0xFF000000;
		last = 0;
		int cmay = 0;
		for (int i = 0; i < pixels.length; i++) {
			if (last != pixels[i]) {
				++cmay;
				writeInt(baos, i);
				last = pixels[i];
			}
		}
		if (bottom) {
			++cmay;
			writeInt(baos, pixels.length);
		}
		int yRegions = cmay + 1;
		if (top) {
			--yRegions;
		}
		if (bottom) {
			--yRegions;
		}
		// one color entry per region
		for (int y = 0; y < yRegions; ++y) {
			for (int x = 0; x < xRegions; ++x) {
				writeInt(baos, 1);
			}
		}
		byte[] c9 = baos.toByteArray();
		c9[0] = 1;
		// The counts are stored as single bytes, so only their low 8 bits are kept.
		c9[1] = (byte) cmax;
		c9[2] = (byte) cmay;
		c9[3] = (byte) (yRegions * xRegions);
		fillPadding(bitmap, c9);
		// A chunk is attached only if the platform accepts it; otherwise the bordered bitmap is
		// used as decoded.
		if (NinePatch.isNinePatchChunk(c9)) {
			Bitmap nbm;
			nbm = Bitmap.createBitmap(bitmap, 1, 1, bitmap.getWidth() - 2,
					bitmap.getHeight() - 2);
			bitmap.recycle();
			// The chunk goes into a private field because Bitmap has no public setter for it; the
			// cropped copy replaces the recycled original.
			Field mNinePatchChunk = nbm.getClass().getDeclaredField(
					"mNinePatchChunk");
			mNinePatchChunk.setAccessible(true);
			mNinePatchChunk.set(nbm, c9);
			bitmap = nbm;
		}
		DisplayMetrics displayMetrics = new DisplayMetrics();
		((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
				.getDefaultDisplay().getMetrics(displayMetrics);
		// Sets the bitmap density to the display's, so the drawables built below treat its pixels
		// as display pixels.
		bitmap.setDensity(displayMetrics.densityDpi);
		Drawable drawable;
		// Without a chunk, the image is drawn unstretched as a plain BitmapDrawable.
		if (bitmap.getNinePatchChunk() == null) {
			drawable = new BitmapDrawable(bitmap);
		} else {
			Rect paddingRect = new Rect();
			byte[] chunk = bitmap.getNinePatchChunk();
			// Offsets 12, 16, 20 and 24 are where fillPadding wrote the left, right, top and
			// bottom padding.
			paddingRect.left = readInt(chunk, 12);
			paddingRect.right = readInt(chunk, 16);
			paddingRect.top = readInt(chunk, 20);
			paddingRect.bottom = readInt(chunk, 24);
			drawable = new NinePatchDrawable(context.getResources(), bitmap,
					bitmap.getNinePatchChunk(), paddingRect, null);
		}
		return drawable;
	}

	// little-endian
	private static void writeInt(OutputStream os, int n) throws IOException {
		os.write(0xFF & (n >> 0));
		os.write(0xFF & (n >> 8));
		os.write(0xFF & (n >> 16));
		os.write(0xFF & (n >> 24));
	}

	// padding from the bottom border row and the right border column
	private static void fillPadding(Bitmap bitmap, byte[] c9) {
		// Left padding is the index of the first black pixel in the bottom row, and right padding
		// is the count of pixels after the last black one. Example: 8 pixels, black at 2-5, give
		// left 2 and right 8-5-1=2. With no black pixel, both stay 0.
		int[] xp = new int[bitmap.getWidth() - 2];
		bitmap.getPixels(xp, 0, xp.length, 1, bitmap.getHeight() - 1,
				xp.length, 1);
		for (int i = 0; i < xp.length; ++i) {
			if (0xFF000000 == xp[i]) {
				putInt(c9, 12, i);
				break;
			}
		}
		for (int i = xp.length - 1; i >= 0; --i) {
			if (0xFF000000 == xp[i]) {
				putInt(c9, 16, xp.length - i - 1);
				break;
			}
		}
		// Same scan down the right column, giving the top and bottom padding.
		int[] yp = new int[bitmap.getHeight() - 2];
		bitmap.getPixels(yp, 0, 1, bitmap.getWidth() - 1, 1, 1, yp.length);
		for (int i = 0; i < yp.length; ++i) {
			if (0xFF000000 == yp[i]) {
				putInt(c9, 20, i);
				break;
			}
		}
		for (int i = yp.length - 1; i >= 0; --i) {
			if (0xFF000000 == yp[i]) {
				putInt(c9, 24, yp.length - i - 1);
				break;
			}
		}
	}

	private static void putInt(byte[] c9, final int index, final int value) {
		c9[index + 0] = (byte) (value >> 0);
		c9[index + 1] = (byte) (value >> 8);
		c9[index + 2] = (byte) (value >> 16);
		c9[index + 3] = (byte) (value >> 24);
	}

	/**
	 * Inverse of putInt; masking each byte with 0xFF stops sign extension.
	 */
	private static int readInt(byte[] chunk, int offset) {
		return (((chunk[offset + 0] & 0xFF) << 0) | ((chunk[offset + 1] & 0xFF) << 8)
				| ((chunk[offset + 2] & 0xFF) << 16) | ((chunk[offset + 3] & 0xFF) << 24));
	}

	public static Bitmap toBitmap(Drawable drawable) {
		Bitmap bitmap = null;
		// Opaque drawables get the 16-bit RGB_565 config, and anything with transparency gets
		// ARGB_8888. The intrinsic size must be positive for createBitmap.
		bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
				drawable.getIntrinsicHeight(),
				(drawable.getOpacity() != PixelFormat.OPAQUE) ? Bitmap.Config.ARGB_8888
						: Bitmap.Config.RGB_565);
		Canvas canvas = new Canvas(bitmap);
		// Bounds match the intrinsic size, so the drawable fills the bitmap exactly.
		drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
				drawable.getIntrinsicHeight());
		drawable.draw(canvas);
		return bitmap;
	}
}

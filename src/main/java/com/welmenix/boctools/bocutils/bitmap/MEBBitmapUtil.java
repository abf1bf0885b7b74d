/*
 * Scales a bitmap uniformly by one factor with filtering on; for example, 0.5 turns 200x100 into
 * 100x50.
 */
package com.welmenix.boctools.bocutils.bitmap;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/**
 * 图片工具类
 */
public class MEBBitmapUtil {

	/** 按比例缩放图片 */
	public static Bitmap zoom(Bitmap bitmap, float scale) {
		Matrix matrix = new Matrix();
		matrix.postScale(scale, scale);
		return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
	}
}

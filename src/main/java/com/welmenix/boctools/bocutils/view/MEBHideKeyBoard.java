/*
 * Hides the soft keyboard attached to the given view's window, and does nothing when the input
 * method service or the view is missing.
 */
package com.welmenix.boctools.bocutils.view;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 隐藏软键盘
 */
public class MEBHideKeyBoard {

	public static void hiddenKeyboard(Context context, View view) {
		InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		if (imm != null && view != null) {
			imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
		}
	}
}

package com.welmenix.bocsoft.views.common;

import android.view.View;

/**
 * 本包控件的触摸监听（即View.OnTouchListener）
 */
public interface OnTouchListener extends View.OnTouchListener {
}

/*
 * Holds the cancel-confirm side panel's content, inflating its layout into itself at construction
 * and leaving touch dispatch to the RelativeLayout default.
 */
package com.welmenix.bocsoft.views.remittance.cancel;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.welmenix.bocsoft.R;

public class MEBTradeCancelContentView extends RelativeLayout {

	public MEBTradeCancelContentView(Context context) {
		super(context);
		View.inflate(context, R.layout.view_cancel_trade_side_menu_view, this);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		return super.dispatchTouchEvent(ev);
	}
}

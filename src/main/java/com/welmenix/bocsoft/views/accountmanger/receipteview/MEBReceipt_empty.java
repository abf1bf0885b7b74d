/*
 * Inflates view_receipt_empty into this LinearLayout. The view has no state or behaviour beyond
 * that layout.
 */
package com.welmenix.bocsoft.views.accountmanger.receipteview;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.welmenix.bocsoft.R;

/**
 * 空回单：回单种类无法识别或无对应回单时，在回单详情中显示的提示
 */
public class MEBReceipt_empty extends LinearLayout {

	public MEBReceipt_empty(Context context) {
		super(context);
		LayoutInflater.from(context).inflate(R.layout.view_receipt_empty, this);
	}
}

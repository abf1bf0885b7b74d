/*
 * Shows the single-payee rapid remittance success screen: it reuses the parent's fields and
 * filling logic but rebuilds its children and sets a background colour.
 */
package com.welmenix.bocsoft.views.interbankremittance.singlecollection;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.welmenix.bocsoft.R;

/**
 * Describe: 企业网银快速汇款 提交成功 
 */
public class MEBRapidRemitSinglepayeeSubSuccessView extends MEBRapidSubSuccessView {

	public MEBRapidRemitSinglepayeeSubSuccessView(Context context, AttributeSet attrs) {
		super(context,attrs);
		// The parent constructor has already inflated this layout, so its children are removed
		// before inflating again, leaving one copy.
		removeAllViews();
		View.inflate(context, R.layout.view_rapid_single_payee_sub_success, this);
		setBackgroundColor(getResources().getColor(R.color.color_wait_task_seclect_bg));
		// Rebinds every inherited field to the freshly inflated children; without this, the fields
		// would point at the removed views.
		initView();
	}

}

/*
 * Shows a confirmation panel with a notice text and a submit button. A click on the button is
 * passed to the SubMakesureCallback set by setSubMakesureListener. The callback is read when the
 * click happens, so it can be set any time after construction.
 */
package com.welmenix.bocsoft.views.depositsservice.common;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.R;

public class MEBWithdrawDepositSubMakesureView extends RelativeLayout {
	private Context mContext;
	private Button subButton;
	private TextView tv_sub_notice;
	public MEBWithdrawDepositSubMakesureView(Context context) {
		super(context);
		mContext = context;
		init();
	}
	private void init() {
		inflate(mContext,
				R.layout.view_withdraw_sub_makesure, this);
		subButton = (Button) this.findViewById(R.id.btn_submit);
		tv_sub_notice = (TextView) this.findViewById(R.id.tv_sub_notice);
		// The anonymous listener reads the callback field on each click, so a later call to
		// setSubMakesureListener takes effect without rebinding.
		subButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (callback != null) {
					callback.onSubButtonClick();
				}
			}
		});
	}
	
	public void setNoticeMsg(String msg){
		tv_sub_notice.setText(msg);
	}
	
	public void setSubMakesureListener(SubMakesureCallback callback) {
		this.callback = callback;
	}

	public interface SubMakesureCallback {
		void onSubButtonClick();
	}
	/**
	 * Stays null until a listener is set, and submit clicks do nothing while it is null.
	 */
	private SubMakesureCallback callback;
}

/*
 * Confirm/cancel dialog that closes itself on either button and then forwards the press to an
 * optional MakeSureAndCancel callback. Title and content can be set from strings or from resource
 * ids; the constructor presets the title from R.string.notice_withdraw_prompt.
 */
package com.welmenix.bocsoft.views.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.welmenix.bocsoft.R;

/**
 * 确认取消弹出框
 * 
 *
 */
public class MEBMakeSureCancelDialog extends MEBBaseDialog {

	private View contentView;

	private TextView titleTv;
	private TextView contentTv;
	private Button enterBtn;
	private Button cancelBtn;

	private MakeSureAndCancel mCallBack;

	public MEBMakeSureCancelDialog(Context context) {
		super(context);
		mContext = context;
		// Calls the overridden setTitle(int), which writes titleTv; this works only if initView
		// has already run inside the base constructor.
		setTitle(R.string.notice_withdraw_prompt);
	}

	@Override
	protected View onAddConentView() {
		contentView = inflateView(R.layout.dialog_makesure_cancel);
		return contentView;
	}

	@Override
	protected void initView() {
		titleTv = (TextView) contentView.findViewById(R.id.tv_dialog_simple_title);
		contentTv = (TextView) contentView.findViewById(R.id.tv_dialog_simple_content);
		enterBtn = (Button) contentView.findViewById(R.id.btn_dialog_simple_enter);
		cancelBtn = (Button) contentView.findViewById(R.id.btn_dialog_simple_cancel);
	}

	@Override
	protected void initData() {
		showCloseOutside(false);
	}

	@Override
	protected void setListener() {
		enterBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				cancel();
				// With no callback set, both buttons just close the dialog.
				if (mCallBack != null) {
					mCallBack.onMakeSureClick();
				}
			}
		});

		cancelBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				cancel();
				if (mCallBack != null) {
					mCallBack.onCancelClick();
				}
			}
		});
	}
	
	public void setTitle(String title){
		titleTv.setText(title);
	}
	
	@Override
	public void setTitle(int titleID) {
		titleTv.setText(mContext.getResources().getString(titleID));
	}
	
	public void setContent(String contentStr){
		contentTv.setText(contentStr);
	}
	
	public void setContent(int contentID){
		contentTv.setText(mContext.getResources().getString(contentID));
	}

	public void setCallBack(MakeSureAndCancel callback) {
		this.mCallBack = callback;
	}

	public interface MakeSureAndCancel {
		public void onMakeSureClick();

		public void onCancelClick();
	}
}

/*
 * Warning dialog with an optional title, a message and up to two buttons, built on MEBBaseDialog's
 * hooks. initView looks up the views, initData sets the default title through the overridden
 * setTitle, and setListener attaches one shared click handler to both buttons. The handler reports
 * which button was pressed, with its current label, to a LeftRightButtonClickListener. The buttons
 * do not dismiss the dialog themselves.
 */
package com.welmenix.bocsoft.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.welmenix.bocsoft.R;

public class MEBConcelAndConfiemWarnDialog extends MEBBaseDialog {
	private View contentView;
	/**
	 * Public so callers can change the buttons directly.
	 */
	public Button cancelBtn;
	public Button enterBtn;
	private TextView titleTv;
	/** 消息内容 */
	public TextView dialog_title_msg;
	private LeftRightButtonClickListener buttonClickListener;
	private View.OnClickListener mClickListener;

	public MEBConcelAndConfiemWarnDialog(Context context) {
		super(context);
	}

	@Override
	protected View onAddConentView() {
		contentView = inflateView(R.layout.message_cancel_confirm_warn_dialog);
		return contentView;
	}

	@Override
	protected void initView() {
		titleTv = (TextView) contentView
				.findViewById(R.id.tv_dialog_simple_title);
		cancelBtn = (Button) contentView.findViewById(R.id.btn_dialog_cancel);
		enterBtn = (Button) contentView.findViewById(R.id.btn_dialog_submit);
		dialog_title_msg = (TextView) contentView
				.findViewById(R.id.dialog_title_msg);
	}

	@Override
	protected void initData() {
		setTitle("提示");
	}
	
	/**
	 * 设置消息内容
	 * @param msg
	 */
	public void setMsg(String msg){
		dialog_title_msg.setText(msg);
	}

	@Override
	public void setTitle(CharSequence title) {
		// An empty or null title hides the title view; a non-empty title only sets the text and
		// leaves visibility unchanged.
		if(TextUtils.isEmpty(title)){
			titleTv.setVisibility(View.GONE);
		}
		titleTv.setText(title);
	}

	public void setButtonText(CharSequence left, CharSequence right) {
		// Left maps to the cancel button and right to the confirm button; an empty label hides its
		// button and a non-empty one shows it again. Example: setButtonText("", "确定") leaves a
		// single confirm button that reads 确定.
		if(TextUtils.isEmpty(left)){
			cancelBtn.setVisibility(View.GONE);
		}else{
			if(cancelBtn.getVisibility() == View.GONE){
				cancelBtn.setVisibility(View.VISIBLE);
			}
		}
		if(TextUtils.isEmpty(right)){
			enterBtn.setVisibility(View.GONE);
		}else{
			if(enterBtn.getVisibility() == View.GONE){
				enterBtn.setVisibility(View.VISIBLE);
			}
		}
		enterBtn.setText(right);
		cancelBtn.setText(left);
	}

	@Override
	protected void setListener() {
		// The handler is created once and reused if setListener runs again.
		if(mClickListener == null){
			initClickListener();
		}
		enterBtn.setOnClickListener(mClickListener);
		cancelBtn.setOnClickListener(mClickListener);
	}
	
	public void setButtonClickListener(LeftRightButtonClickListener buttonClickListener){
		this.buttonClickListener = buttonClickListener;
	}

	public interface LeftRightButtonClickListener{
		public void onLeftClick(Dialog dialog,String text);
		public void onRightClick(Dialog dialog,String text);
	}
	
	/**
	 * 设置点击事件的处理
	 */
	private void initClickListener() {
		mClickListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The listener is read at click time, so it may be set after the buttons are
				// wired; with none set, clicks do nothing.
				if(buttonClickListener != null){
					// Buttons are told apart by identity, and each label is read at click time, so
					// text set by setButtonText is what gets reported.
					if (v == cancelBtn) {
						// 左边按钮
						buttonClickListener.onLeftClick(MEBConcelAndConfiemWarnDialog.this,cancelBtn.getText().toString());
					}else if(v == enterBtn){
						// 右边按钮
						buttonClickListener.onRightClick(MEBConcelAndConfiemWarnDialog.this,enterBtn.getText().toString());
					}
				}
			}
		};
	}


}

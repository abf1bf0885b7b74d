/*
 * Confirm/cancel dialog with a title, a message and two red buttons, built on MEBBaseDialog's
 * hooks. onAddConentView inflates the layout, initView looks up the views, initData calls
 * showCloseOutside(false), and setListener forwards button clicks to an OnDialogClickListener. The
 * buttons do not dismiss the dialog themselves; the listener decides what happens.
 */
package com.welmenix.bocsoft.views.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.welmenix.bocsoft.R;

/**
 * 红色确认和取消按钮
 */
public class MEBCommonRedDialog extends MEBBaseDialog {
	private View contentView;
	private TextView contentTv;
	private TextView titleTv;
	private Button enterBtn;
	private Button cancelBtn;

	private OnDialogClickListener mListener;

	public MEBCommonRedDialog(Context context) {
		super(context);
		mContext = context;
	}

	@Override
	protected View onAddConentView() {
		contentView = inflateView(R.layout.dialog_common_red);
		return contentView;
	}

	@Override
	protected void initView() {
		// Reads contentView, so onAddConentView must have run first.
		titleTv = (TextView) contentView.findViewById(R.id.tv_title);
		contentTv = (TextView) contentView
				.findViewById(R.id.tv_dialog_content);
		enterBtn = (Button) contentView
				.findViewById(R.id.btn_dialog_simple_enter_common);
		cancelBtn = (Button) contentView
				.findViewById(R.id.btn_dialog_simple_cancel_common);

	}

	@Override
	protected void initData() {
		showCloseOutside(false);
	}

	@Override
	protected void setListener() {

		// 取消按钮
		cancelBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// With no listener set, clicks do nothing.
				if (null != mListener) {
					mListener.onCancelClick();
				}

			}
		});

		// 确认按钮
		enterBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (null != mListener) {
					mListener.onEnterClick();
				}

			}
		});
	}


	public void setContentData(String msg) {
		contentTv.setText(msg);
	}

	/**
	 * 设置标题
	 *
	 * @param msg
	 */
	public void setTitleData(String msg) {
		titleTv.setText(msg);
	}

	/**
	 * 设置按钮名称
	 *
	 * @param mCancel
	 * @param mEnter
	 */
	public void setBtnData(String mCancel, String mEnter) {
		// The first argument labels the cancel button and the second labels the confirm button.
		enterBtn.setText(mEnter);
		cancelBtn.setText(mCancel);
	}

	public interface OnDialogClickListener {
		void onEnterClick();

		void onCancelClick();
	}


	public void setOnDialogClickListener(OnDialogClickListener mListener) {
		this.mListener = mListener;
	}
}

/*
 * General prompt dialog that shows one text message and reports every dismissal. Tapping outside
 * cancels it. However it is dismissed, the listener records an error-close user action and then
 * passes mIsColose to the registered OnMessageClickListener, if one is set.
 */
package com.welmenix.bocsoft.views.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoftcom.zcollect.MEBCollectComm;

/**
 * @description：通用提示弹窗
 */
public class MEBMessageDialog extends MEBBaseDialog {
	private View contentView;
	private TextView contentTv;
	/**
	 * Passed to the listener on dismissal; this class only ever sets it to false.
	 */
	private boolean mIsColose = false;
	private OnMessageClickListener monMessageClick;

	public MEBMessageDialog(Context context) {
		super(context);
		mContext = context;
	}

	@Override
	protected View onAddConentView() {
		contentView = inflateView(R.layout.dialog_msg);
		return contentView;
	}

	@Override
	protected void initView() {
		contentTv = (TextView) contentView.findViewById(R.id.tv_dialog_msg);
	}

	@Override
	protected void initData() {
		showCloseOutside(false);
		setCanceledOnTouchOutside(true);

	}

	@Override
	protected void setListener() {
		setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialog) {
				MEBCollectComm.saveUserAction(getContext(),
						MEBCollectComm.CODE_ERROR_CLOSE);
				if (monMessageClick != null) {
					monMessageClick.OnMessageClick(mIsColose);
				}
			}
		});

	}

	public void setErrorData(String msg) {
		contentTv.setText(msg);

	}

	public TextView getContentTextView() {
		return contentTv;

	}

	/**
	 * Registers the listener run on dismissal; a later call replaces the earlier one, and null
	 * stops the notification.
	 */
	public void OnMessageClick(OnMessageClickListener mOnMessage) {
		this.monMessageClick = mOnMessage;

	}

	public interface OnMessageClickListener {
		void OnMessageClick(boolean isColose);
	}

}

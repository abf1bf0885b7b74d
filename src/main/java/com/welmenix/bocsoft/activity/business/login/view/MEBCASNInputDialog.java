/*
 * Shows a dialog asking for the first six characters of the device serial number in an optional
 * text field. Clicks on either button go to onClick, which relays the result to the listener set
 * by setClickListener. show clears the field first, so each showing starts empty.
 */
package com.welmenix.bocsoft.activity.business.login.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.welmenix.bocsoft.R;

public class MEBCASNInputDialog extends Dialog implements android.view.View.OnClickListener {

	private View rootView;

	private TextView tv_title;

	private TextView tv_info;
	private EditText et_input;

	private Button bt_left;

	private Button bt_right;

	/**
	 * When false, confirming leaves the dialog open and the caller must dismiss it.
	 */
	private boolean isAutoDismiss = true;

	public MEBCASNInputDialog(Context context) {
		super(context, R.style.dialog_normal);
		init();
	}

	private void init() {
		rootView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_ca_sn_input, null);
		super.setContentView(rootView);

		tv_title = (TextView) rootView.findViewById(R.id.tv_title);

		tv_info = (TextView) rootView.findViewById(R.id.tv_info);

		et_input = (EditText) rootView.findViewById(R.id.et_input);

		tv_title.setText("请输入设备序列号前6位");
		tv_info.setText("为了快速定位您的设备，请输入该设备序列号前6位（可不填）");

		et_input.setHint("序列号中银E盾(USBKey)背面");

		bt_left = (Button) rootView.findViewById(R.id.bt_left);

		bt_right = (Button) rootView.findViewById(R.id.bt_right);

		bt_left.setOnClickListener(this);

		bt_right.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Cancel dismisses before notifying, while confirm notifies first and dismisses
		// afterwards; a null listener is skipped in both.
		if (v == bt_left) {
			dismiss();
			if (mClickListener != null)
				mClickListener.onCancel();
		} else if (v == bt_right) {
			// The text is passed as typed and may be empty, since the field is optional.
			String input = et_input.getText().toString();
			if (mClickListener != null)
				mClickListener.onConfirmClick(input);
			if (isAutoDismiss) {
				dismiss();
			}
		}
	}

	public void setIsAutoDismiss(boolean isAuto) {
		isAutoDismiss = isAuto;
	}

	@Override
	public void show() {
		et_input.setText("");
		super.show();
	}

	public interface ClickListener {
		void onCancel();

		void onConfirmClick(String str_Serialnum);
	}

	private ClickListener mClickListener;

	public void setClickListener(ClickListener clickListener) {
		this.mClickListener = clickListener;
	}

	public void setWidth(int with) {
		// This changes only the window width, in pixels; the height keeps its current setting.
		WindowManager.LayoutParams params = getWindow().getAttributes();
		params.width = with;
		getWindow().setAttributes(params);
	}

}

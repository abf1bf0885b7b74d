/*
 * Confirmation dialog for MEBEmaiMessageSetFragment: cancel only closes it, while submit closes it
 * and then calls the fragment's closeMsg.
 */
package com.welmenix.bocsoft.views.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.business.selfhelp.MEBEmaiMessageSetFragment;

public class MEBMessageCloseDialog extends MEBBaseDialog {

	private View contentView;
	public Button btn_dialog_cancel;
	public Button btn_dialog_submit;
	private MEBEmaiMessageSetFragment baseFragment; 
	
	public MEBMessageCloseDialog(Context context) {
		super(context);
	}

	@Override
	protected View onAddConentView() {
		contentView = inflateView(R.layout.message_close_dialog);
		return contentView;
	}

	@Override
	protected void initView() {
		btn_dialog_cancel = (Button) contentView.findViewById(R.id.btn_dialog_cancel);
		btn_dialog_submit = (Button) contentView.findViewById(R.id.btn_dialog_submit);
	}

	/**设置父Fragment*/
	public void setParentFragment(MEBEmaiMessageSetFragment baseFragment){
		this.baseFragment = baseFragment;
	}
	
	@Override
	protected void initData() {
		
	}

	@Override
	protected void setListener() {
		btn_dialog_cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				cancel();
			}
		});
		
		btn_dialog_submit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The dialog is cancelled first, so closeMsg runs after it has closed.
				cancel();
				baseFragment.closeMsg();
			}
		});
	}

}

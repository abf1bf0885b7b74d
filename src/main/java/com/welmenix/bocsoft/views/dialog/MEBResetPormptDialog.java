/*
 * Shows a prompt with a fixed reset title and caller-given content, where close and cancel both
 * only dismiss it. The constructor sets both texts straight after super(context), so it relies on
 * onAddConentView and initView having already run there to assign contentView and the text views.
 * initView looks up every view inside contentView for the same reason.
 */
package com.welmenix.bocsoft.views.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.welmenix.bocsoft.R;

/**
 * 工程重置提示框
 */
public class MEBResetPormptDialog extends MEBBaseDialog  implements View.OnClickListener{
	
	private Context mContext;
	private View contentView;
	private TextView tvTitle;
	private TextView tvContent;
	private Button btnCancel;
	private Button btnClose;
	private Button btnEnter;
	private String content;

	public MEBResetPormptDialog(Context context,String content) {
		super(context);
		mContext=context;
		this.content=content;
		tvTitle.setText(mContext.getString(R.string.reset));
		tvContent.setText(content);
	}

	@Override
	protected View onAddConentView() {
		contentView=inflateView(R.layout.dialog_pormpt);
		return contentView;
	}

	@Override
	protected void initView() {
		tvTitle=(TextView)contentView.findViewById(R.id.tv_dialog_prompt_title);
		tvContent=(TextView)contentView.findViewById(R.id.tv_dialog_prompt_content);
		btnClose=(Button)contentView.findViewById(R.id.btn_dialog_prompt_close);
		btnCancel=(Button)contentView.findViewById(R.id.btn_dialog_prompt_cancel);
		btnEnter=(Button)contentView.findViewById(R.id.btn_dialog_prompt_enter);
	}

	@Override
	protected void initData() {
		showCloseOutside(false);
	}

	@Override
	protected void setListener() {
		btnClose.setOnClickListener(this);
		btnCancel.setOnClickListener(this);
		btnEnter.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Close and cancel behave the same; each only dismisses the dialog.
		switch (v.getId()) {
		case R.id.btn_dialog_prompt_close:
			dismiss();
			break;
		case R.id.btn_dialog_prompt_cancel:
			dismiss();
			break;
		case R.id.btn_dialog_prompt_enter:
			
			break;
		}
		
	}

}

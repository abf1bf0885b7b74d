/*
 * Dialog that shows caller-supplied content in a framed side panel with a title and close button,
 * anchored to the bottom-left of the screen. The constructor inflates the frame, and
 * setDialogContentView and setDialogTitle fill it. show applies the stored size, gravity and
 * outside-touch setting to the window just before it appears.
 */
package com.welmenix.bocsoft.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.welmenix.bocsoft.R;

/**
 * 侧滑显示的Dialog
 */
public class MEBBaseSideDialog extends Dialog {

	private View rootView;
	private ViewGroup contentViewGroup;
	private Context mContext;
	private TextView tv_title;
	private Button bt_close;
	/**
	 * Held until show, which passes it on to the base Dialog.
	 */
	private boolean isCancleOutside = true;
	/**
	 * By default the panel wraps its width and fills the screen height.
	 */
	private int mWindowWidth = WindowManager.LayoutParams.WRAP_CONTENT;
	private int mWindowHeight = WindowManager.LayoutParams.MATCH_PARENT;
	//内容区域的view
	private View contentView;

	public MEBBaseSideDialog(Context context) {
		super(context, R.style.dialog_side);
		this.mContext = context;
		init();
	}

	private void init() {
		rootView = LayoutInflater.from(mContext).inflate(
				R.layout.side_base_dialog, null);
		setContentView(rootView);
		// Container that setDialogContentView fills.
		contentViewGroup = (ViewGroup) this.findViewById(R.id.fl_content_root);
		this.tv_title = (TextView) findViewById(R.id.tv_side_dialog_title);
		this.bt_close = (Button) findViewById(R.id.tv_side_dialog_close);
		this.bt_close.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
	}

	/**
	 * Replaces any earlier content and returns this so calls can be chained.
	 */
	public MEBBaseSideDialog setDialogContentView(final View view) {
		contentViewGroup.removeAllViewsInLayout();
		contentViewGroup.addView(view);
		this.contentView = view;
		return this;
	}

	/**
	 * Null until setDialogContentView has been called.
	 */
	public  View getContentView(){
		return this.contentView;
	}

	/**
	 * 设置title
	 * 
	 * @param title
	 */
	public MEBBaseSideDialog setDialogTitle(CharSequence title) {
		tv_title.setText(title);
		return this;
	}

	/**
	 * 设置点击外部是否关闭对话框
	 * 
	 * @param cancel
	 */
	@Override
	public void setCanceledOnTouchOutside(boolean cancel) {
		// Only stored here; it takes effect on the next show.
		isCancleOutside = cancel;
	}

	/**
	 * 设置宽度
	 * 
	 * @param width
	 */
	public MEBBaseSideDialog setWidth(int width) {
		this.mWindowWidth = width;
		return this;
	}

	/**
	 * 设置高度
	 * 
	 * @param heigth
	 */
	private void setHeight(int heigth) {
		this.mWindowHeight = heigth;
	}

	@Override
	public void show() {
		super.setCanceledOnTouchOutside(isCancleOutside);
		// Window attributes are rewritten on every show, so a width set after construction still
		// applies.
		WindowManager.LayoutParams params = this.getWindow().getAttributes();
		params.height = mWindowHeight;
		params.width = mWindowWidth;
		params.gravity=Gravity.BOTTOM|Gravity.LEFT;
		this.getWindow().setAttributes(params);
		super.show();
	}

}

/*
 * A dialog sized to 70% of the screen that shows the MEBPDFView from its layout; it starts loading
 * the given file in the constructor, and its exit button dismisses it.
 */
package com.welmenix.bocsoft.views.common.pdfviewer;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.welmenix.bocsoft.R;

/**
 * Pdf查看界面弹框
 */
public class MEBPdfViewDialog extends Dialog implements android.view.View.OnClickListener {

	private Context mContext;

	private View rootView;

	private View btn_exit;

	private MEBPDFView pdf_view;

	private String filePath;

	public MEBPdfViewDialog(Context context, String filePath) {
		super(context, R.style.dialog_normal);
		this.mContext = context;
		this.filePath = filePath;

		init();
	}

	private void init() {
		rootView = LayoutInflater.from(mContext).inflate(R.layout.dialog_pdf_view, null);
		setContentView(rootView);

		pdf_view = (MEBPDFView) findViewById(R.id.pdf_view);
		// Called before show, so rendering can begin before the view has a measured width.
		pdf_view.openLocalPdfFile(filePath);

		btn_exit = findViewById(R.id.btn_exit);
		btn_exit.setOnClickListener(this);
	}

	@Override
	public void show() {
		WindowManager.LayoutParams params = getWindow().getAttributes();
		DisplayMetrics mDisplayMetrics = mContext.getResources().getDisplayMetrics();
		int screenHeight = mDisplayMetrics.heightPixels;
		int screenWidth = mDisplayMetrics.widthPixels;
		// Applied before super.show, so the window opens at the reduced size and centred.
		params.width = (int) (screenWidth * 0.7);
		params.height = (int) (screenHeight * 0.7);
		params.gravity = Gravity.CENTER;
		getWindow().setAttributes(params);
		super.show();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// The exit button is the only view that closes the dialog.
		case R.id.btn_exit:
			dismiss();
			break;
		default:
			break;
		}
	}

}

/*
 * A RadioButton styled entirely in code: its normal check graphic is replaced by a transparent
 * one, and the custom_radiobutton drawable is drawn at the left as a compound drawable. The button
 * is full width and 50dp tall, with black 16sp multi-line text centered vertically.
 */
package com.welmenix.bocsoft.views.common;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.tools.MEBPublicUtils;

public class MEBMyRadioButton extends RadioButton {
	private Context context;
	
	public MEBMyRadioButton(Context context) {
		super(context);
		this.context = context;
		init();
	}

	public MEBMyRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }
	
	private void init () {
		Drawable drawable = context.getResources().getDrawable(R.drawable.custom_radiobutton);
		// setCompoundDrawables uses the drawable's existing bounds, unlike the WithIntrinsicBounds
		// variant, so without these bounds the icon would have zero size.
		drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
		
		// These are RadioGroup parameters, so this button is meant to sit inside a RadioGroup.
		RadioGroup.LayoutParams mParams = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, MEBPublicUtils.dip2px(context, 50));
		this.setLayoutParams(mParams);
		// Hides the standard check mark so that only the left drawable shows the checked state.
		this.setButtonDrawable(R.drawable.transparent);
		this.setCompoundDrawables(drawable, null, null, null);
		this.setCompoundDrawablePadding(MEBPublicUtils.dip2px(context, 30));
		this.setTextColor(Color.BLACK);
		this.setTextSize(16);
		this.setSingleLine(false);
		this.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
	}
	
	/**
	 * 设置背景
	 * 
	 * @param drawbale
	 */
	public void setBgDrawable(Drawable drawbale) {
		this.setBackgroundDrawable(drawbale);
	}
	
	@Override
	public boolean isChecked() {
		return super.isChecked();
	}
}

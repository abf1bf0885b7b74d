/*
 * Shows the header row of an agreement list item, with a left label set through setTextViewText
 * and a right-side container looked up by the id right. It keeps a position and a
 * MEBTitleClickListtener, and onClick calls that listener, with no arguments, when it is given the
 * view whose id is right.
 */
package com.welmenix.bocsoft.views.investment.wealthmanagementproduct.agreementmanagement;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.boctools.bocutils.common.MEBPublicUtils;

public class MEBIvProductAgrManAgreementItemTittleView extends LinearLayout implements View.OnClickListener{
	private TextView keyLeftOne;
	private TextView rightone;
	
	private LinearLayout bottomTwo;
	
	private MEBTitleClickListtener clickListtener;
	private int position;

	public MEBIvProductAgrManAgreementItemTittleView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public MEBIvProductAgrManAgreementItemTittleView(Context context) {
		super(context);
		init(context);
	}	

	private void init(Context context){
		View view = LayoutInflater.from(context).inflate(R.layout.ivproduct_agrman_agreement_item_title_view, this);
		keyLeftOne = (TextView) view.findViewById(R.id.investment_key_left_one);
		rightone = (TextView) view.findViewById(R.id.investment_right_one);
		// The container whose id onClick matches.
		bottomTwo = (LinearLayout) view.findViewById(R.id.right);
	}
	
	public void setClickListtener(MEBTitleClickListtener clickListtener) {
		this.clickListtener = clickListtener;
	}

	public void setPosition(int position) {
		this.position=position;
	}
	
	@Override
	public void onClick(View v) {
		// Other ids are ignored, and so is a click when no listener has been set.
		switch (v.getId()) {
	    case R.id.right:
	    	if(clickListtener != null){
	    		clickListtener.onClick();
	    	}
	    	break;

		}
	}

	/**
	 * The argument must not be null because toString is called on it; empty text leaves the label
	 * as it was.
	 */
	public void setTextViewText(CharSequence buttonOneText) {
		if(!MEBPublicUtils.isEmpty(buttonOneText.toString())){
			keyLeftOne.setText(buttonOneText);
		}
	}
	
	public interface MEBTitleClickListtener{
		void onClick();
	}
}

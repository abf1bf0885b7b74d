/*
 * Adds a drop-down chooser to a TextView, using parallel arrays of display labels and values.
 * Clicking the TextView opens the popup below it, at the same width. Choosing a different item
 * writes its label as the text and its value as the tag, then notifies OnSelectListener.
 * setDataAndValue must come before setCurrentTextView, because binding the view reads both arrays
 * at the current position.
 */
package com.welmenix.bocsoft.views.depositsservice.noticedeposits.cancel;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.welmenix.bocsoft.views.common.MEBCommSelectPopWindow;

public class MEBNoticedepositConditionPop extends MEBCommSelectPopWindow implements View.OnClickListener{

	private TextView mCurrentTv;
	private OnSelectListener mOnSelectListener;
	private String[] dataList;
	private String[] valueList;
	/**
	 * Index into both dataList and valueList, and it must stay within their length.
	 */
	private int mCurrentPostion = 0;
	private int defaultValue = 0;


	public MEBNoticedepositConditionPop(Context mContext){
		super(mContext);
		initListener();
	}

	private void initListener(){

		setmPopItemSelectListener(new PopItemSelectListener() {
			@Override
			public void itemSelected(MEBCommSelectPopWindow window, int position, CharSequence tag) {
				// Picking the item already selected changes nothing and sends no callback.
				if (mCurrentPostion != position){
					mCurrentPostion = position;
					mCurrentTv.setText(dataList[mCurrentPostion]);
					mCurrentTv.setTag(getValue());
					if (mOnSelectListener != null){
						mOnSelectListener.onItemSelectedChange(position , getValue());
					}
				}
			}
		});
	}

	public void setDataAndValue(String[] data , String[] value){
		// A null array counts as length 0, so two nulls pass this check. Three labels with two
		// values throws.
		if (getArrayLength(data) != getArrayLength(value)){
			throw new IllegalArgumentException("args error");
		}
		dataList = data;
		valueList = value;
		setDatas(dataList);
	}

	public void setCurrentTextView(TextView textView){
		mCurrentTv = textView;
		mCurrentTv.setOnClickListener(this);
		setTextViewText();
	}

	private void setTextViewText(){
		if (mCurrentTv != null){
			mCurrentTv.setText(dataList[mCurrentPostion]);
			mCurrentTv.setTag(valueList[mCurrentPostion]);
		}
	}

	/**
	 * Only stores the position. The TextView keeps its text until reset or setCurrentTextView is
	 * called.
	 */
	public void setDefaultValue(int position){
		defaultValue = position;
		mCurrentPostion = position;
	}

	public void reset(){
		mCurrentPostion = defaultValue;
		setTextViewText();
	}

	public String getValue(){
		return valueList[mCurrentPostion];
	}

	private int getArrayLength(Object[] arg){
		return (arg == null ? 0 : arg.length);
	}


	@Override
	public void onClick(View v) {
		// Sizes the popup to the width of the clicked TextView before showing it below that view.
		setPopWidth(v.getWidth());
		showAsDropDown(v);
	}

	public void setOnSelectListener(OnSelectListener l){
		mOnSelectListener = l;
	}

	public static interface OnSelectListener{
		void onItemSelectedChange(int postion , String value);
	}
}

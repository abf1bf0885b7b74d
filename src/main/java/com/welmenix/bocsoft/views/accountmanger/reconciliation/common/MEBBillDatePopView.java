/*
 * Shows a year-and-month picker in a PopupWindow, built from two wheel views whose positions map
 * to years counted from 1970 and to months 1 to 12. The constructor inflates the layout, then
 * wires wheel listeners that forward each wheel change to the registered callback as a calendar
 * year or a 1-based month. showAsDropDown measures the space below the anchor and opens the popup
 * above it when that space is too small.
 */
package com.welmenix.bocsoft.views.accountmanger.reconciliation.common;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.components.thirdparty.wheel.MEBNumericWheelAdapter;
import com.welmenix.bocsoft.components.thirdparty.wheel.MEBOnWheelChangedListener;
import com.welmenix.bocsoft.components.thirdparty.wheel.MEBWheelView;
import com.welmenix.boctools.bocutils.common.MEBPublicUtils;
import com.welmenix.boctools.bocutils.date.MEBDateUtil;

import java.util.Calendar;
import java.util.Date;

/**
 * 请选择对账日期
 *
 */
public class MEBBillDatePopView {

	private PopupWindow mPopWindow;
	private Context mContext;
	private View rootView;
	private MEBWheelView wheelViewYear;
	private MEBWheelView wheelViewMonth;
	private int popWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
	private int popHeight;
	private onDateChangedListener onDateChangedListener;
	/**
	 * Holds only what setDate last stored; turning the wheels does not update it, so getDate
	 * returns null until setDate is called.
	 */
	private Date date;
	
	public MEBBillDatePopView(Context context){
		mContext = context;
		initView();
		setListener();
	}
	
	/**
	 * 在该View的下方弹出该弹出view
	 * @param anchor
	 */
	public void showAsDropDown(View anchor, int xoff, int yoff){
		mPopWindow.update();
		hiddenSoftInput(anchor);
		int [] loaction = new int[2];
		anchor.getLocationInWindow(loaction);
		int height = anchor.getMeasuredHeight();
		int bodyH = anchor.getRootView().getMeasuredHeight();
		DisplayMetrics metrics = mContext.getResources().getDisplayMetrics();
		// Pixels left between the anchor's bottom edge and the root view's bottom, e.g. root 1920,
		// anchor top 1500, height 100 gives 320.
		int down = bodyH - loaction[1] - height;
		int y = loaction[1];
		popHeight = (int) mContext.getResources().getDimension(R.dimen.pop_set_date_height);
		//向上弹出的情况
		if(down < popHeight + 30){
			rootView.setBackgroundResource(R.drawable.pop_help_bg_up);
			rootView.setPadding(2, MEBPublicUtils.dip2px(mContext, 5), 2, MEBPublicUtils.dip2px(mContext, 20));
			// The negative y offset lifts the popup by its own height, the anchor height and 15dp,
			// so it sits above the anchor instead of below it.
			mPopWindow.showAsDropDown(anchor, xoff - 8,  -(popHeight+height + MEBPublicUtils.dip2px(mContext, 15)));
		}else{
			rootView.setBackgroundResource(R.drawable.pop_help_bg);
			rootView.setPadding(2, MEBPublicUtils.dip2px(mContext, 20), 2, MEBPublicUtils.dip2px(mContext, 5));
			// Only the downward branch matches the popup width to the anchor.
			mPopWindow.setWidth(anchor.getWidth());
			mPopWindow.showAsDropDown(anchor, xoff, yoff);
		}
	}
	
	public void showAsDropDown(View anchor){
		showAsDropDown(anchor, 0, 0);
	}
	
	public void showAtLocation(View parent, int gravity, int x, int y){
		mPopWindow.update();
		mPopWindow.showAtLocation(parent, gravity, x, y);
	}
	
	public void setListenter(onDateChangedListener onListener){
		this.onDateChangedListener = onListener;
	}
	
	public void setDate(Date mDate){
		// Changes the caller's Date object itself, moving it to the first day of its month.
		mDate.setDate(1);
		date = mDate;
		Calendar cal = Calendar.getInstance();
		cal.setTime(mDate);
		// Wheel index is year minus 1970, e.g. 2024 gives 54; Calendar.MONTH is already 0-based,
		// matching the month wheel index.
		wheelViewYear.setCurrentItem(cal.get(Calendar.YEAR) - 1970);
		wheelViewMonth.setCurrentItem(cal.get(Calendar.MONTH));
	}
	
	public Date getDate() {
		return date;
	}

	private void hiddenSoftInput(View view){
		InputMethodManager manger = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
		manger.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
	}
	
	private void initView(){
		rootView = LayoutInflater.from(mContext).inflate(R.layout.pop_bill_date_view, null);
		wheelViewYear = (MEBWheelView) rootView.findViewById(R.id.wheel_year);
		wheelViewMonth = (MEBWheelView) rootView.findViewById(R.id.wheel_month);
		wheelViewYear.setCyclic(false);
		wheelViewYear.setVisibleItems(5);
		wheelViewYear.setLabel(mContext.getString(R.string.year));
		// Year wheel runs from 1970 to fifty years past the current year.
		wheelViewYear.setAdapter(new MEBNumericWheelAdapter(1970, MEBDateUtil.getYear() + 50, "%02d"));
		wheelViewYear.setCurrentItem(MEBDateUtil.getYear()-1970);
		
		wheelViewMonth.setCyclic(true);
		wheelViewMonth.setVisibleItems(5);
		wheelViewMonth.setLabel(mContext.getString(R.string.month));
		wheelViewMonth.setAdapter(new MEBNumericWheelAdapter(1, 12, "%02d"));
		wheelViewMonth.setCurrentItem(MEBDateUtil.getMonth()-1);
		
		mPopWindow = new PopupWindow(rootView, popWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
		mPopWindow.setFocusable(true);
		// A background drawable is set so that the outside-touch setting below can dismiss the
		// popup.
		mPopWindow.setBackgroundDrawable(new BitmapDrawable());
		mPopWindow.setOutsideTouchable(true);
	}
	
	protected void setListener() {
		
		wheelViewYear.addChangingListener(new MEBOnWheelChangedListener() {
			
			@Override
			public void onChanged(MEBWheelView wheel, int oldValue, int newValue) {
				if(onDateChangedListener != null){
					// Turns the wheel index back into a year, e.g. 54 gives 2024; the month
					// listener adds 1 so January arrives as 1.
					onDateChangedListener.setYear(1970+newValue);
				}
			}
		});
		
		wheelViewMonth.addChangingListener(new MEBOnWheelChangedListener() {
			
			@Override
			public void onChanged(MEBWheelView wheel, int oldValue, int newValue) {
				if(onDateChangedListener != null){
					onDateChangedListener.setMonth(newValue+1);
				}
			}
		});
	}

	/**
	 * Receives each wheel change separately; a caller that needs a full date must combine the last
	 * year and month it was given.
	 */
	public interface onDateChangedListener{
		
		public void setYear(int year);
		
		public void setMonth(int month);
	}

}

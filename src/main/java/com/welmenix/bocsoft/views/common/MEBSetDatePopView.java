/*
 * A popup with three numeric wheels for year, month and day. initView builds the wheels on the
 * current date and wraps them in a PopupWindow. setListener then links the wheels: a change of
 * year or month rebuilds the day wheel for that month's length and pulls the selected day back
 * into range, and each wheel reports its new value to the onDateChangedListener. showAsDropDown
 * measures the room below the anchor and moves the popup above it when there is not enough. The
 * date field is written only by setDate, so getDate returns the last date passed in, not what the
 * wheels show.
 */
package com.welmenix.bocsoft.views.common;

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
import com.welmenix.bocsoftcom.zcollect.MEBCollectComm;
import com.welmenix.boctools.bocutils.common.MEBPublicUtils;
import com.welmenix.boctools.bocutils.date.MEBDateUtil;

import java.util.Calendar;
import java.util.Date;

public class MEBSetDatePopView {
	private PopupWindow mPopWindow;
	private View rootView;
	private int popWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
	/**
	 * Loaded from the pop_set_date_height dimension each time showAsDropDown runs.
	 */
	private int popHeight;

	private Context mContext;

	/**
	 * May be null; every wheel callback checks it before reporting.
	 */
	private onDateChangedListener onDateChangedListener;

	private MEBWheelView wheelViewYear;

	private MEBWheelView wheelViewMonth;

	private MEBWheelView wheelViewDay;

	/**
	 * Only setDate writes this field; scrolling the wheels leaves it unchanged.
	 */
	private Date date;

	public MEBSetDatePopView(Context context) {
		this.mContext = context;
		initView();
		setListener();
	}

	/**
	 * 
	 * @param anchor
	 *            the view on which to pin the popup window
	 * @param xoff
	 *            A horizontal offset from the anchor in pixels
	 * @param yoff
	 *            A vertical offset from the anchor in pixels
	 */
	public void showAsDropDown(View anchor, int xoff, int yoff) {
		// Records a user action every time the popup is shown this way.
		MEBCollectComm.saveUserAction(mContext, MEBCollectComm.CODE_DATE_POPVIEW);
		mPopWindow.update();
		hiddenSoftInput(anchor);
		int[] loaction = new int[2];
		anchor.getLocationInWindow(loaction);
		int height = anchor.getMeasuredHeight();
		int apw = anchor.getRootView().getMeasuredHeight();
		DisplayMetrics displayMetrics = mContext.getResources()
				.getDisplayMetrics();
		// Space from the bottom of the anchor to the bottom of the root view. Example: root height
		// 1920, anchor top 1600 and anchor height 100 give 220, which is less than a 300px
		// popHeight plus 30, so the popup opens above.
		int aph = apw - loaction[1] - height;
		int auy = loaction[1];
		popHeight = (int) mContext.getResources().getDimension(
				R.dimen.pop_set_date_height);
		// not enough room below the anchor: show the popup above it
		if (aph < popHeight + 30) {
			// The upward background has its larger padding at the bottom, the reverse of the
			// downward case.
			rootView.setBackgroundResource(R.drawable.pop_help_bg_up);
			rootView.setPadding(2, MEBPublicUtils.dip2px(mContext, 5), 2,
					MEBPublicUtils.dip2px(mContext, 20));
			// A drop-down sits below the anchor by default. A negative offset of popHeight plus
			// anchor height plus 15dp lifts it above the anchor, and the caller's yoff is not used
			// in this branch.
			mPopWindow
					.showAsDropDown(
							anchor,
							xoff - 8,
							-(popHeight + height + MEBPublicUtils.dip2px(
									mContext, 15)));
		} else {
			rootView.setBackgroundResource(R.drawable.pop_help_bg);
			rootView.setPadding(2, MEBPublicUtils.dip2px(mContext, 20), 2,
					MEBPublicUtils.dip2px(mContext, 5));
			// With enough room, the caller's offsets are passed on unchanged.
			mPopWindow.showAsDropDown(anchor, xoff, yoff);
		}

	}

	/**
	 * 
	 * @param anchor
	 *            the view on which to pin the popup window
	 */
	public void showAsDropDown(View anchor) {
		showAsDropDown(anchor, 0, 0);
	}

	/**
	 * 
	 * @param parent
	 *            A parent view to get the {@link android.view.View#getWindowToken()} token from
	 * @param gravity
	 *            The gravity which controls the placement of the popup window
	 * @param x
	 *            The popup's x location offset
	 * @param y
	 *            The popup's y location offset
	 */
	public void showAtLocation(View parent, int gravity, int x, int y) {
		mPopWindow.update();
		mPopWindow.showAtLocation(parent, gravity, x, y);
	}

	/**
	 * date change listener
	 * 
	 * @param onListener
	 */
	public void setListenter(onDateChangedListener onListener) {
		onDateChangedListener = onListener;
	}

	/**
	 * set the date shown by the wheels
	 * 
	 * @param mDate
	 */
	public void setDate(Date mDate) {
		this.date = mDate;
		Calendar cal = Calendar.getInstance();
		cal.setTime(mDate);
		// Wheel indexes are offsets from each adapter's first value: the year index is the year
		// minus 1970. Calendar.MONTH is already 0-based, while the day of month needs minus 1.
		wheelViewYear.setCurrentItem(cal.get(Calendar.YEAR) - 1970);
		wheelViewMonth.setCurrentItem(cal.get(Calendar.MONTH));
		wheelViewDay.setCurrentItem(cal.get(Calendar.DAY_OF_MONTH) - 1);
	}

	/**
	 * 
	 * @return return setting date
	 */
	public Date getDate() {
		return date;
	}

	/**
	 * hidden soft input
	 * 
	 * @param view
	 */
	private void hiddenSoftInput(View view) {
		// Closes the soft keyboard for the anchor's window before the popup appears.
		InputMethodManager manger = (InputMethodManager) mContext
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		// hide
		manger.hideSoftInputFromWindow(view.getWindowToken(),
				InputMethodManager.HIDE_NOT_ALWAYS);
	}

	private void initView() {
		rootView = LayoutInflater.from(mContext).inflate(R.layout.pop_set_date,
				null);

		wheelViewYear = (MEBWheelView) rootView.findViewById(R.id.wheel_year);
		wheelViewMonth = (MEBWheelView) rootView
				.findViewById(R.id.wheel_month);
		wheelViewDay = (MEBWheelView) rootView.findViewById(R.id.wheel_day);
		wheelViewYear.setCyclic(false);
		wheelViewYear.setVisibleItems(5);
		wheelViewYear.setLabel(mContext.getString(R.string.year));
		// Years run from 1970 to the current year plus 50, formatted with at least two digits.
		wheelViewYear.setAdapter(new MEBNumericWheelAdapter(1970, MEBDateUtil
				.getYear() + 50, "%02d"));
		wheelViewYear.setCurrentItem(MEBDateUtil.getYear() - 1970);
		wheelViewMonth.setCyclic(true);
		wheelViewMonth.setVisibleItems(5);
		wheelViewMonth.setLabel(mContext.getString(R.string.month));
		wheelViewMonth
				.setAdapter(new MEBNumericWheelAdapter(1, 12, "%02d"));
		wheelViewMonth.setCurrentItem(MEBDateUtil.getMonth() - 1);
		wheelViewDay.setCyclic(true);
		wheelViewDay.setVisibleItems(5);
		wheelViewDay.setLabel(mContext.getString(R.string.day));
		// The first day count comes from the current month, and later changes are kept in step by
		// setListener.
		wheelViewDay.setAdapter(new MEBNumericWheelAdapter(1, MEBDateUtil
				.getDaysInMonth(MEBDateUtil.getYear(), MEBDateUtil.getMonth()),
				"%02d"));
		wheelViewDay.setCurrentItem(MEBDateUtil.getNowDayInMonth() - 1);

		// The popup takes its size from its content. A non-null background is what lets the
		// outside-touch setting close the popup on older platform versions.
		mPopWindow = new PopupWindow(rootView, ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		mPopWindow.setFocusable(true);
		mPopWindow.setBackgroundDrawable(new BitmapDrawable());
		mPopWindow.setOutsideTouchable(true);
	}

	protected void setListener() {
		wheelViewYear
				.addChangingListener(new MEBOnWheelChangedListener() {
					@Override
					public void onChanged(MEBWheelView wheel, int oldValue,
							int newValue) {
						// The day adapter is rebuilt for the new year, because the length of
						// February depends on it.
						wheelViewDay.setAdapter(new MEBNumericWheelAdapter(
								1,
								MEBDateUtil.getDaysInMonth(newValue + 1970,
										wheelViewMonth.getCurrentItem() + 1),
								"%02d"));
						// Clamp example: the 29th of February (index 28) in a year with a 28-day
						// February gives 29 > 28, so the index becomes 27.
						if (wheelViewDay.getCurrentItem() + 1 > MEBDateUtil
								.getDaysInMonth(newValue + 1970,
										wheelViewMonth.getCurrentItem() + 1)) {
							wheelViewDay
									.setCurrentItem(MEBDateUtil
											.getDaysInMonth(
													newValue + 1970,
													wheelViewMonth
															.getCurrentItem() + 1) - 1);
						}
						if (onDateChangedListener != null) {
							// Reports the real year, index plus 1970, rather than the wheel index.
							onDateChangedListener.setYear(newValue + 1970);
						}
					}
				});

		wheelViewMonth
				.addChangingListener(new MEBOnWheelChangedListener() {
					@Override
					public void onChanged(MEBWheelView wheel, int oldValue,
							int newValue) {
						wheelViewDay.setAdapter(new MEBNumericWheelAdapter(
								1,
								MEBDateUtil.getDaysInMonth(
										wheelViewYear.getCurrentItem() + 1970,
										newValue + 1), "%02d"));
						// Example: with the 31st selected (index 30), switching to a 30-day month
						// gives 31 > 30, so the day moves to index 29.
						if (wheelViewDay.getCurrentItem() + 1 > MEBDateUtil
								.getDaysInMonth(wheelViewYear.getCurrentItem() + 1970,
										newValue + 1)) {
							wheelViewDay
									.setCurrentItem(MEBDateUtil
											.getDaysInMonth(
													wheelViewYear.getCurrentItem() + 1970,
													newValue + 1) - 1);
						}
						if (onDateChangedListener != null) {
							// Reports the month 1-based, index plus 1.
							onDateChangedListener.setMonth(newValue + 1);
						}
					}
				});

		wheelViewDay
				.addChangingListener(new MEBOnWheelChangedListener() {
					@Override
					public void onChanged(MEBWheelView wheel, int oldValue,
							int newValue) {
						if (onDateChangedListener != null) {
							// Reports the day of month 1-based, index plus 1.
							onDateChangedListener.setDay(newValue + 1);
						}
					}
				});
	}

	/**
	 * Each callback carries one field as it changes; the receiver has to combine them into a full
	 * date itself.
	 */
	public interface onDateChangedListener {
		/**
		 * @param year
		 */
		public void setYear(int year);

		/**
		 * 
		 * @param month
		 */
		public void setMonth(int month);

		/**
		 * 
		 * @param day
		 */
		public void setDay(int day);
	}
}

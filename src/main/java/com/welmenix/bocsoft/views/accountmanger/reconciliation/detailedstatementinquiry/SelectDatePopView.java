/*
 * Builds a year-and-month picker from two wheels inside a PopupWindow and reports changes to one
 * onDateChangListener. The year wheel covers the current year minus four through the current year
 * plus one, so wheel index and year are linked by a fixed offset of four. setDate and the year
 * listener both apply that offset, in opposite directions. showAsDropDown measures the space below
 * the anchor and opens the window either below it or flipped above it.
 */
package com.welmenix.bocsoft.views.accountmanger.reconciliation.detailedstatementinquiry;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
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

public class SelectDatePopView {

	private int popWidth = WindowManager.LayoutParams.WRAP_CONTENT;
	private int popHeight;
	private PopupWindow mPopWindow;
	private Context mContext;
	private onDateChangListener onDateChangListener;
	private Date date;
	private Calendar calendar;
	private View rootView;
	private MEBWheelView wheelViewYear; // 年
	private MEBWheelView wheelViewMonth; // 月

	public SelectDatePopView(Context context) {
		mContext = context;
		initView();
		setListener();
	}

	public void showAsDropDown(View anchor, int xoff, int yoff) {
		mPopWindow.update();
		hiddenSoftInput(anchor);

		// 获取需要在其上方显示的控件的位置信息
		int[] loaction = new int[2];
		anchor.getLocationInWindow(loaction);

		// 获取自身的高度
		int height = anchor.getMeasuredHeight();

		// 获取屏幕高度，来判断在屏幕下方显示够不够，如果不够显示在上面
		int screenHeight = anchor.getRootView().getMeasuredHeight();
		mContext.getResources().getDisplayMetrics();
		// Space under the anchor, in pixels: root view height minus the anchor's top and its
		// height.
		int bottomSpace = screenHeight - loaction[1] - height;
		int topSpace = loaction[1];
		popHeight = (int) mContext.getResources().getDimension(
				R.dimen.pop_set_date_height);
		// If the window plus a 30-pixel margin doesn't fit below, it opens above. The negative y
		// offset moves it up past its own height, the anchor's height and another 15dp, and the
		// up-pointing background and swapped padding are used.
		if (bottomSpace < (popHeight + 30)) {
			rootView.setBackgroundResource(R.drawable.pop_help_bg_up);
			rootView.setPadding(2, MEBPublicUtils.dip2px(mContext, 5), 2,
					MEBPublicUtils.dip2px(mContext, 20));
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
			// The window's width is set to the anchor's width here, before it opens below.
			mPopWindow.setWidth(anchor.getWidth());
			mPopWindow.showAsDropDown(anchor, xoff, yoff);
		}
	}

	private void initView() {
		rootView = LayoutInflater.from(mContext).inflate(
				R.layout.pop_bill_date_view, null);
		wheelViewYear = (MEBWheelView) rootView.findViewById(R.id.wheel_year);
		wheelViewMonth = (MEBWheelView) rootView.findViewById(R.id.wheel_month);

		wheelViewYear.setCyclic(false);
		wheelViewYear.setVisibleItems(5);
		wheelViewYear.setLabel(mContext.getString(R.string.year));
		// Six years in all, with the current year at index 4; setDate and the year listener both
		// depend on this layout.
		wheelViewYear.setAdapter(new MEBNumericWheelAdapter(MEBDateUtil
				.getYear() - 4, MEBDateUtil.getYear() + 1, "%02d"));
		wheelViewYear.setCurrentItem(4);

		wheelViewMonth.setCyclic(false);
		wheelViewMonth.setVisibleItems(5);
		wheelViewMonth.setLabel(mContext.getString(R.string.month));
		wheelViewMonth.setAdapter(new MEBNumericWheelAdapter(1, 12, "%02d"));
		// Index equals month minus one, so the month wheel starts on the current month.
		wheelViewMonth.setCurrentItem(MEBDateUtil.getMonth() - 1);

		// 创建PopWindow
		mPopWindow = new PopupWindow(rootView,
				WindowManager.LayoutParams.WRAP_CONTENT,
				WindowManager.LayoutParams.WRAP_CONTENT);
		// Focusable together with a non-null background drawable is what lets a touch outside
		// close the window.
		mPopWindow.setFocusable(true);
		// 设置允许点击外部消失
		mPopWindow.setBackgroundDrawable(new BitmapDrawable());
		mPopWindow.setOutsideTouchable(true);
	}

	public void showAsDropDown(View anchor) {
		showAsDropDown(anchor, 0, 0);
	}

	public void showAtLocation(View parent, int gravity, int x, int y) {
		mPopWindow.update();
		mPopWindow.showAtLocation(parent, gravity, x, y);
	}

	public void setListenter(onDateChangListener onListener) {
		onDateChangListener = onListener;
	}

	public void setDate(Date mDate) {
		this.date = mDate;
		calendar = Calendar.getInstance();
		calendar.setTime(mDate);
		// 年份滚轮的下标从 (当前年份 - 4) 开始
		wheelViewYear.setCurrentItem(calendar.get(Calendar.YEAR)
				- MEBDateUtil.getYear() + 4);
		// Calendar.MONTH is already 0-based, which matches the month wheel's index directly.
		wheelViewMonth.setCurrentItem(calendar.get(Calendar.MONTH));
	}

	public Date getDate() {
		return date;
	}

	/**
	 * 隐藏软键盘
	 * 
	 * @param view
	 */
	private void hiddenSoftInput(View view) {
		InputMethodManager manger = (InputMethodManager) mContext
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		manger.hideSoftInputFromWindow(view.getWindowToken(),
				InputMethodManager.HIDE_NOT_ALWAYS);
	}

	/**
	 * 设置监听器
	 */
	protected void setListener() {
		wheelViewYear.addChangingListener(new MEBOnWheelChangedListener() {

			@Override
			public void onChanged(MEBWheelView wheel, int oldValue, int newValue) {
				if (onDateChangListener != null) {
					// Index to year, the reverse of setDate: index 3 reports the current year
					// minus one.
					onDateChangListener.setYear(MEBDateUtil.getYear()
							+ newValue - 4);
				}
			}
		});
		wheelViewMonth.addChangingListener(new MEBOnWheelChangedListener() {

			@Override
			public void onChanged(MEBWheelView wheel, int oldValue, int newValue) {
				if (onDateChangListener != null) {
					// Index 2 is reported as month 3, so listeners receive months 1–12.
					onDateChangListener.setMonth(newValue + 1);
				}
			}
		});
	}

	public interface onDateChangListener {
		public void setYear(int value);

		public void setMonth(int value);

	}

}

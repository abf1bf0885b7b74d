/*
 * Wraps a horizontal item strip (hText) with either a row of indicator dots or a "current/total"
 * counter, switched by setSelecterType. init inflates the layout and registers itself on hText, so
 * each item click moves the selected dot through setPoint and updates the counter through setNum,
 * then forwards the click to the listener given to setOnItemClickListener. Load-more queries from
 * the strip also go to that listener. setData reads defaultPosition once, so setDefaultPosition
 * must come before setData to change the initial dot, counter and strip position. pointPosition is
 * shared by setData and setPoint and tracks which dot currently shows as selected.
 */
package com.welmenix.bocsoft.views.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.views.common.adapter.MEBHorizontalListViewBasePerform;
import com.welmenix.boctools.bocutils.common.MEBPublicUtils;

import java.util.List;

public class MEBHorizontalTextPointSelecter extends RelativeLayout {
	/** 左右滑动的控件 */
	private MEBHorizontalText hText;
	/** 指示点的布局 */
	private LinearLayout pointLayout;
	/**
	 * Holds the current-number and total labels; in NUMTYPE it is shown in place of the dots.
	 */
	private LinearLayout ll_num_slash_total;
	/** 当前数字 */
	private TextView tv_current_num;

	/** 总数据数 */
	private TextView tv_total_num;

	/**
	 * Reused by setData for each dot it creates, so afterwards it refers to the last dot added.
	 */
	private ImageView view;
	private LinearLayout.LayoutParams lp;

	/**
	 * 当前选中的指示点位置
	 */
	private int pointPosition = 0;

	/**
	 * 默认选中
	 */
	private int defaultPosition = 0;

	/**
	 * 代理的点击事件
	 */
	private MEBHorizontalText.MOnItemClickListener mListener;
	/** 设置点选择器的类型，默认为点选择器 **/
	private SelecterType mSelecterType = SelecterType.DOTTYPE;

	public MEBHorizontalTextPointSelecter(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public MEBHorizontalTextPointSelecter(Context context) {
		super(context);
		init();
	}

	private void init() {
		View.inflate(getContext(), R.layout.horizontal_text_selecter, this);
		hText = (MEBHorizontalText) findViewById(R.id.hor_text);
		pointLayout = (LinearLayout) findViewById(R.id.ll_selecter_point);
		ll_num_slash_total = (LinearLayout) findViewById(R.id.ll_num_slash_total);
		tv_current_num = (TextView) findViewById(R.id.tv_current_num);
		tv_total_num = (TextView) findViewById(R.id.tv_total_num);
		// The dot and counter are updated before the click is forwarded, so the indicator already
		// shows the new position when the outside listener runs.
		hText.setOnTextItemListener(new MEBHorizontalText.MOnItemClickListener() {
			@Override
			public void setOnItemClickListener(View view, int position) {
				setPoint(position);
				setNum(position);
				// 执行代理方法
				if (mListener != null) {
					mListener.setOnItemClickListener(view, position);
				}
			}

			@Override
			public boolean canLoadingMore() {
				// Whether more items can load is decided entirely by the listener from
				// setOnItemClickListener, so it must be set before hText asks.
				if (mListener.canLoadingMore()) {
					return true;
				} else {
					return false;
				}
			}

			@Override
			public void onLoadingMore() {
				mListener.onLoadingMore();
			}
		});
	}

	/** 设置显示的数据,以及指示点 **/
	private List<? extends MEBHorizontalListViewBasePerform> dataList;

	/**
	 * Rebuilds one dot per item, so the dot count always equals the list size. The dots start
	 * on defaultPosition, while the counter starts at defaultPosition + 1.
	 */
	public void setData(
			List<? extends MEBHorizontalListViewBasePerform> dataList) {
		this.dataList = dataList;
		// Clearing first keeps the dot row matching the new list when setData is called again.
		pointLayout.removeAllViews();
		// 添加指示点
		for (int i = 0; i < this.dataList.size(); i++) {
			view = new ImageView(getContext());
			// Each dot is a 10dp square; the side margins of 3 are raw pixels, not dp.
			int dip2px = MEBPublicUtils.dip2px(getContext(), 10);
			lp = new LinearLayout.LayoutParams(dip2px, dip2px);
			lp.leftMargin = 3;
			lp.rightMargin = 3;
			view.setLayoutParams(lp);
			view.setBackgroundResource(R.drawable.point_background);
			// Example: defaultPosition 2 with five items selects only the third dot and leaves
			// pointPosition at 2, so setPoint can later clear that dot.
			view.setSelected(i == defaultPosition);
			pointPosition = defaultPosition;
			pointLayout.addView(view);
		}
		// 数字的类型刷新页面
		tv_current_num.setText(String.valueOf(defaultPosition + 1));
		// For five items the labels read "3" and "/5" when defaultPosition is 2.
		tv_total_num.setText(this.dataList == null ? "/0" : "/"
				+ this.dataList.size());
		// The strip receives the default position before its item views are built.
		hText.setDefaultPosition(defaultPosition);
		hText.addViews(this.dataList);
	}

	public void notifyDataChanged() {

	}

	/**
	 * 设置当前点的选择位置,每次都需要更改当前点和原来指示点
	 * 
	 * @param position
	 */
	public void setPoint(int position) {
		// 当前点选择器所在位置和选择的位置不同时设置为未选中
		if (pointPosition != position) {
			// The old dot loses its selected look before pointPosition moves, so only the new dot
			// stays selected.
			pointLayout.getChildAt(pointPosition).setBackgroundResource(
					R.drawable.point_background);
			pointLayout.getChildAt(pointPosition).setSelected(false);
			// 点选择器位置重新确定
			pointPosition = position;
		}
		// 设置当前位置为选中状态
		pointLayout.getChildAt(position).setBackgroundResource(
				R.drawable.point_background);
		// position must lie within 0 to list size minus 1, because getChildAt returns null outside
		// that range.
		pointLayout.getChildAt(position).setSelected(true);
	}

	public void setNum(int position) {
		// 数字的类型刷新页面
		tv_current_num.setText(String.valueOf(position + 1));
		tv_total_num.setText(this.dataList == null ? "/0" : "/"
				+ this.dataList.size());
	}

	/**
	 * 设置代理方法
	 * 
	 * @param listener
	 */
	public void setOnItemClickListener(MEBHorizontalText.MOnItemClickListener listener) {
		mListener = listener;
	}

	/**
	 * Only setData reads this value, so a change made after setData has no effect until setData
	 * runs again.
	 */
	public void setDefaultPosition(int defaultPosition) {
		this.defaultPosition = defaultPosition;
	}

	/**
	 * 设置点选择器的类型
	 * 
	 * @param mSelecterType
	 */
	public void setSelecterType(SelecterType mSelecterType) {
		this.mSelecterType = mSelecterType;
		// DOTTYPE shows the dots and hides the counter; NUMTYPE does the reverse.
		if (this.mSelecterType == SelecterType.DOTTYPE) {
			ll_num_slash_total.setVisibility(View.GONE);
			pointLayout.setVisibility(View.VISIBLE);
		} else {
			pointLayout.setVisibility(View.GONE);
			ll_num_slash_total.setVisibility(View.VISIBLE);
		}
	}

	public enum SelecterType {
		/** 点的样式 */
		DOTTYPE,

		/** 数字的样式 */
		NUMTYPE

	}

}

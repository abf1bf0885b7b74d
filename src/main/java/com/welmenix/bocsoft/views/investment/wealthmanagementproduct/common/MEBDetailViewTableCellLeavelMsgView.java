/*
 * A row view that shows a user name, a date and message content, and can detach itself from its
 * parent so it can be added elsewhere. A click on the more button goes to an optional ViewListener
 * along with this view, so one listener can serve many rows and tell which row was tapped.
 */
package com.welmenix.bocsoft.views.investment.wealthmanagementproduct.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.R;

public class MEBDetailViewTableCellLeavelMsgView extends LinearLayout implements View.OnClickListener {

	private TextView tv_leave_msg_username;
	private TextView tv_leave_msg_date;
	private TextView tv_leave_msg_content;
	private View btn_more;

	public MEBDetailViewTableCellLeavelMsgView(Context context) {
		super(context);
		init();
	}

	/**
	 * Inflating with this as root attaches the layout's children here, so the findViewById lookups
	 * below search that layout.
	 */
	private void init() {
		LayoutInflater.from(getContext()).inflate(R.layout.view_detail_msg_value, this);
		btn_more = findViewById(R.id.btn_more);
		tv_leave_msg_username = (TextView) findViewById(R.id.tv_leave_msg_username);
		tv_leave_msg_date = (TextView) findViewById(R.id.tv_leave_msg_date);
		tv_leave_msg_content = (TextView) findViewById(R.id.tv_leave_msg_content);
		btn_more.setOnClickListener(this);

	}

	public void reset() {
		this.tv_leave_msg_content.setText("");
		this.tv_leave_msg_date.setText("");
		this.tv_leave_msg_username.setText("");
	}

	public void updateMsg(String userName, String date, String content) {
		this.tv_leave_msg_content.setText(content);
		this.tv_leave_msg_date.setText(date);
		this.tv_leave_msg_username.setText(userName);
	}

	public void setMoreVisable(boolean isvis) {
		// GONE rather than INVISIBLE, so a hidden more button gives up its space in the row.
		this.btn_more.setVisibility(isvis ? View.VISIBLE : View.GONE);
	}

	/**
	 * Returns this so a caller can detach and re-add the row in one chain; a parent that is not a
	 * ViewGroup is left alone.
	 */
	public MEBDetailViewTableCellLeavelMsgView removeFormParent() {
		ViewParent parent = getParent();
		if (parent != null && parent instanceof ViewGroup)
			((ViewGroup) parent).removeView(this);
		return this;
	}

	public interface ViewListener {
		void onMoreClick(MEBDetailViewTableCellLeavelMsgView mebDetailViewTableCellLeavelMsgView);
	}

	private ViewListener mViewListener;

	@Override
	public void onClick(View v) {
		// With no listener set, taps on the more button are ignored.
		if (mViewListener != null)
			mViewListener.onMoreClick(this);
	}

	public void setViewListener(ViewListener viewListener) {
		mViewListener = viewListener;
	}

}

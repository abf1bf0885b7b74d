/*
 * Displays one message row with a user name, a date, the message content and a "more" control.
 * init inflates view_detail_msg_value into this LinearLayout and finds the child views. updateMsg
 * fills those views and reset blanks them, so one instance can be reused for different messages. A
 * tap on the more control goes to the listener given to setViewListener, with this row as the
 * argument. removeFormParent detaches the row so it can be added elsewhere.
 */
package com.welmenix.bocsoft.views.ecommerce.b2bpayment.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.R;

/**
 * app留言栏
 * 包含：  用户名   留言时间   留言内容
 * 
 *
 */
public class MEBDetailViewTableCellLeavelMsgView extends LinearLayout implements View.OnClickListener{

	private View btn_more;
	private TextView tv_leave_msg_username,tv_leave_msg_date,tv_leave_msg_content;
	
	public MEBDetailViewTableCellLeavelMsgView(Context context) {
		super(context);
		init();
	}
	
	private void init() {
		LayoutInflater.from(getContext()).inflate(R.layout.view_detail_msg_value, this);
		btn_more = findViewById(R.id.btn_more);
		tv_leave_msg_username = (TextView) findViewById(R.id.tv_leave_msg_username);
		tv_leave_msg_date = (TextView) findViewById(R.id.tv_leave_msg_date);
		tv_leave_msg_content = (TextView) findViewById(R.id.tv_leave_msg_content);
		// The row handles its own click, so onClick only has to forward it.
		btn_more.setOnClickListener(this);
	}
	
	public void reset() {
		tv_leave_msg_content.setText("");
		tv_leave_msg_date.setText("");
		tv_leave_msg_username.setText("");
	}
	
	public void updateMsg(String name , String date , String msg){
		tv_leave_msg_content.setText(msg);
		tv_leave_msg_date.setText(date);
		tv_leave_msg_username.setText(name);
	}
	
	public void setMoreVisable(boolean isvis){
		btn_more.setVisibility(isvis ? VISIBLE : GONE);
	}
	
	/**
	 * 从父布局中移除
	 */
	public MEBDetailViewTableCellLeavelMsgView removeFormParent(){
		ViewParent parent = getParent();
		// Only a ViewGroup parent can remove a child; with no parent the row is returned
		// unchanged, so the call can be chained into an addView.
		if (parent!= null && parent instanceof ViewGroup) {
			((ViewGroup)parent).removeView(this);
		}
		return this;
	}
	
	@Override
	public void onClick(View v) {
		// Until a listener is set, taps on the more control do nothing.
		if (mViewListener!=null) {
			mViewListener.onMoreClick(this);
		}
	}
	
	private ViewListener mViewListener;
	public void setViewListener(ViewListener mListener) {
		mViewListener = mListener;
	}
	public interface ViewListener{
		public void onMoreClick(MEBDetailViewTableCellLeavelMsgView msgView);
	}
	
	
}

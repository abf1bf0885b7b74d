/*
 * Builds a list cell for one left message, showing a username, a date and the message text, with a
 * "more" button. Clicking the button passes this cell to the ViewListener set through
 * setViewListener. Callers fill the cell with updateMsg and clear it with reset. removeFormParent
 * detaches the cell from any current parent so it can be added to a new one.
 */
package com.welmenix.bocsoft.views.depositsservice.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.R;

public class MEBDetailViewTableCellLeavelMsgView extends LinearLayout implements
		View.OnClickListener {
	private TextView tv_leave_msg_username,tv_leave_msg_date,tv_leave_msg_content;
	private View btn_more;
	private ViewListener mViewListener;
	
	public MEBDetailViewTableCellLeavelMsgView(Context context) {
		super(context);
		init();
	}
	
	/**
	 * The layout is inflated into this view itself, so the findViewById lookups below find its
	 * children. The constructor calls this first, so the text fields and the button are set before
	 * any other method uses them.
	 */
	private void init(){
		LayoutInflater.from(getContext()).inflate(R.layout.view_detail_msg_value, this);
		btn_more=findViewById(R.id.btn_more);
		tv_leave_msg_username=(TextView) findViewById(R.id.tv_leave_msg_username);
		tv_leave_msg_date=(TextView) findViewById(R.id.tv_leave_msg_date);
		tv_leave_msg_content=(TextView) findViewById(R.id.tv_leave_msg_content);
		btn_more.setOnClickListener(this);
	}
	
	public void reset(){
		tv_leave_msg_content.setText("");
		tv_leave_msg_date.setText("");
		tv_leave_msg_username.setText("");
	}
	
	public void updateMsg(String username,String date,String content){
		tv_leave_msg_content.setText(content);
		tv_leave_msg_date.setText(date);
		tv_leave_msg_username.setText(username);
	}
	
	/**
	 * GONE rather than INVISIBLE, so a hidden button takes no space in the layout.
	 */
	public void setMoreVisable(boolean isvis){
		btn_more.setVisibility(isvis?View.VISIBLE:View.GONE);
	}

	/**
	 * Does nothing when there is no parent, or when the parent is not a ViewGroup. It returns this
	 * so a caller can detach and re-add the cell in one expression, since Android rejects adding a
	 * view that already has a parent.
	 */
	public MEBDetailViewTableCellLeavelMsgView removeFormParent(){
		ViewParent parent = this.getParent();
		if (parent != null && parent instanceof ViewGroup) {
			((ViewGroup) parent).removeView(this);
		}
		return this;
	}

	@Override
	public void onClick(View v) {
		// The listener is optional, and clicks are ignored until one is set.
		if(mViewListener!=null){
			mViewListener.onMoreClick(MEBDetailViewTableCellLeavelMsgView.this);
		}
	}

	public void setViewListener(ViewListener mListener){
		mViewListener=mListener;
	}

	public static interface ViewListener{
		void onMoreClick(MEBDetailViewTableCellLeavelMsgView mActView);
	}

}

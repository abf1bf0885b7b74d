/*
 * Wraps a horizontal list between two arrow images, above a row of position dots, all inflated
 * from one layout. setAdapter must run first: it links the adapter back to this view, sizes the
 * list for type 1 and builds one dot per item. Item taps go through onItemClick, which updates the
 * adapter's highlight and the selected dot before passing the tap to the listener given to
 * setOnItemClickListener. The arrows scroll the list by offsets read from its visible children.
 */
package com.welmenix.bocsoft.views.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.RelativeLayout;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.tools.MEBPublicUtils;
import com.welmenix.bocsoft.views.common.adapter.MEBHorizontalListViewBaseAdapter;

/***
 * 左右滑动 列表控件
 *
 */
public class MEBHorizontalListViewSelecter extends RelativeLayout implements View.OnClickListener,AdapterView.OnItemClickListener{
	private ImageView leftArrow;
	private ImageView rightArrow;
	public MEBHorizontalListView hListView;
	/**
	 * Reused for each dot that setAdapter builds, so afterwards it holds only the last one.
	 */
	private ImageView view;
	private LinearLayout.LayoutParams lp;
	private LinearLayout pointLayout;
	private int itemCount;
	private MEBHorizontalListViewBaseAdapter baseAdapter;
	/**
	 * Index of the dot now shown as selected; setPoint deselects it before selecting another.
	 */
	private int pointPosition = 0;
	/**每个item的点击监听**/
	private AdapterView.OnItemClickListener mListener;
	public MEBHorizontalListViewSelecter(Context context) {
		super(context);

		init();
		setListener();
	}
	public MEBHorizontalListViewSelecter(Context context, AttributeSet attrs){
		super(context, attrs);
		init();
		setListener();
	}
	private void setListener(){
		leftArrow.setOnClickListener(this);//左右箭头点击事件监听
		rightArrow.setOnClickListener(this);
		hListView.setOnItemClickListener(this);//每个item的点击事件监听
	}
	private void init(){
		View
		.inflate(getContext(), R.layout.horizontal_listview_selecter, this);

		leftArrow = (ImageView) findViewById(R.id.leftArrow);
		rightArrow = ((ImageView) findViewById(R.id.rightArrow));
		hListView = (MEBHorizontalListView) findViewById(R.id.hor_list_view);
		pointLayout = (LinearLayout) findViewById(R.id.ll_selecter_point);
	}

	public void setOnItemClickListener(AdapterView.OnItemClickListener l){
		this.mListener = l;
	}
	/**
	 * type=1特殊设置
	 * **/
	public void setAdapter(ListAdapter adapter, int type){
		// The adapter must be a MEBHorizontalListViewBaseAdapter or this cast throws; the
		// back-reference lets the adapter reach this view.
		baseAdapter = (MEBHorizontalListViewBaseAdapter)adapter;
		baseAdapter.adapterType = type;
		baseAdapter.selecter = this;

		if(type == 1){
			android.view.ViewGroup.LayoutParams hListViewParams = hListView.getLayoutParams();
			int vWidth = (int)this.getResources().getDimension(R.dimen.fragment_welcome_unhandle_task_pic_width);
			int picTextPadding = (int)this.getResources().getDimension(R.dimen.hor_listview_pictext_padding);
			// Each item takes the picture width, 3 pixels and padding on both sides, times
			// itemSize: width 100 and padding 5 with itemSize 3 give 113*3 = 339.
			hListViewParams.width = (vWidth+3+2*picTextPadding)*baseAdapter.itemSize;
			hListView.setLayoutParams(hListViewParams);
		}
		hListView.setAdapter(adapter);
		itemCount = adapter.getCount();

		// Dots from an earlier adapter are dropped so there is one dot per current item.
		pointLayout.removeAllViews();

		for (int i = 0; i < itemCount; i++) {
			view = new ImageView(getContext());
			int dip2px = MEBPublicUtils.dip2px(getContext(), 10);
			lp = new LinearLayout.LayoutParams(dip2px, dip2px);
			view.setLayoutParams(lp);
			view.setBackgroundResource(R.drawable.point_background);
			// The margins are set on the params object already attached to the dot, so they still
			// apply at layout.
			lp.leftMargin = 3;
			lp.rightMargin = 3;
			view.setSelected(i==0);
			pointPosition = 0;
			pointLayout.addView(view);
		}
	}
	public void setPoint(int position){
		// Precondition: position must index a dot made by setAdapter, or getChildAt returns null
		// and this throws.
		if(pointPosition != position){
			pointLayout.getChildAt(pointPosition).setBackgroundResource(R.drawable.point_background);
			pointLayout.getChildAt(pointPosition).setSelected(false);
			pointPosition = position;
		}
		pointLayout.getChildAt(position).setBackgroundResource(R.drawable.point_background);
		pointLayout.getChildAt(position).setSelected(true);
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.leftArrow:
			if (hListView.getChildCount() >= 1) {
				View child = hListView.getChildAt(hListView.getChildCount() - 1);
				// Scrolls by the left offset of the last visible child.
				hListView.scrollBy(child
						.getLeft());
			}
			break;

		case R.id.rightArrow:
			if (hListView.getChildCount() >= 1) {
				// A width of 600 with the first child ending at 200 gives dx = -400.
				int dx = -(hListView.getWidth() - hListView.getChildAt(0).getRight());
				hListView.scrollBy(dx);
			}
			break;
		default:
			break;
		}
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The highlight and the dot are updated before the outside listener runs, so it sees the
		// new selection.
		baseAdapter.setSelected(position);//设置背景
		setPoint(position);//设置现在位置点
		if(mListener != null){
			mListener.onItemClick(parent, view, position, id);
		}
	}
	public void setPointLayout(boolean showPointLayout){
		// Only hides the dots; passing true never shows a hidden row again.
		if(!showPointLayout){
			pointLayout.setVisibility(View.GONE);
		}
	}
}

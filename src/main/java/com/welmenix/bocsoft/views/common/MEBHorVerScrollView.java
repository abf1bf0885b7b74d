/*
 * A table widget: it inflates a title row, split into a fixed head part and a horizontally
 * scrolling content part, above a pull-to-refresh list whose rows come from the content adapter. A
 * horizontal scroll of the title content is mirrored to every scroll view in mHScrollViews, and
 * callers add row scroll views through addHViews. A touch-down latch and a call counter decide
 * when that mirroring runs. Tapping a title cell cycles its sort arrow, clears the others and
 * reports ascending or descending order. Call setTitleData, which sets headLength, before title
 * taps or the content setters.
 */
package com.welmenix.bocsoft.views.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.components.thirdparty.pulltorefresh.MEBPullToRefreshBase;
import com.welmenix.bocsoft.components.thirdparty.pulltorefresh.MEBPullToRefreshListView;
import com.welmenix.bocsoft.tools.mbcg.BOCUserActionCollection;
import com.welmenix.bocsoft.views.common.adapter.MEBHorVerScrollViewContentAdapter;
import com.welmenix.bocsoft.views.common.adapter.MEBHorVerScrollViewModel;
import com.welmenix.bocsoft.views.common.adapter.MEBHorVerScrollViewModels;

import java.util.ArrayList;
import java.util.List;

/**
 * Table with fixed head columns, horizontally scrolling content columns and a
 * pull-to-refresh list: 1) header item is MEBHorVerScrollViewModel 2)
 * adapter is MEBHorVerScrollViewContentAdapter 3) model is
 * MEBHorVerScrollViewModels
 *
 */
public class MEBHorVerScrollView extends LinearLayout{

	private Context mContext;
	private RelativeLayout layout_table_title;
	private MEBCHScrollView table_title_head;
	private MEBCHScrollView table_title_content;
	private MEBPullToRefreshListView query_result_listview;
	private MEBHorVerScrollViewContentAdapter mMebHorVerScrollViewContentAdapter;
	private CheckBox checkBox;
	private Button btnSelect;
	private SimpleAdapter mAdapter;

	public MEBCHScrollView mCHScrollView;

	public int scrollInt;

	/**
	 * Every scroll view kept at the same horizontal offset; the title content view is always at
	 * index 0.
	 */
	private ArrayList<MEBCHScrollView> mHScrollViews;

	public onItemClickListener mOnHScrollViewItemClickListener;

	private onRefreshListener mOnRefreshListener;

	private onSelectButtonListener mOnSelectButtonListener;


	/**
	 * Each constructor must run initView before setListener, because the listeners are attached to
	 * views that initView looks up.
	 */
	public MEBHorVerScrollView(Context context) {
		super(context);
		mContext = context;

		initView();
		setListener();
	}

	/**
	 * Together with isRadioButtonEnable and max, this decides the select-all checkbox visibility
	 * each time content is set.
	 */
	private boolean isCheckBoxEnable;

	private boolean isRadioButtonEnable;



	public MEBHorVerScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.mContext = context;
		initView();
		setListener();
	}

	public MEBHorVerScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.mContext = context;
		initView();
		setListener();
	}


	private void initView() {
		// Inflating with this as root attaches the layout to this LinearLayout, so the returned
		// view is this widget.
		View view = LayoutInflater.from(mContext).inflate(R.layout.view_hor_ver_scorll, this);

		layout_table_title = (RelativeLayout) view.findViewById(R.id.layout_table_title);
		table_title_head = (MEBCHScrollView) view.findViewById(R.id.table_title_head);
		table_title_content = (MEBCHScrollView) view.findViewById(R.id.table_title_content);
		query_result_listview = (MEBPullToRefreshListView) view
				.findViewById(R.id.query_result_listview);
		checkBox = (CheckBox) view.findViewById(R.id.title_check_box);
		btnSelect = (Button) view.findViewById(R.id.btn_select);

		mMebHorVerScrollViewContentAdapter = new MEBHorVerScrollViewContentAdapter(
				mContext, this);
		query_result_listview.setAdapter(mMebHorVerScrollViewContentAdapter);
		mHScrollViews = new ArrayList<MEBCHScrollView>();

		mHScrollViews.add(table_title_content);


		// 默认Mode
		query_result_listview.setMode(MEBPullToRefreshBase.Mode.DISABLED);

	}

	private void setListener() {

		// The adapter's selection follows the box's new checked state, and the listener gets
		// position -1 to mark the select-all box rather than a row.
		checkBox.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if(checkBox.isChecked()){
					mMebHorVerScrollViewContentAdapter.selectAll(true);
				}else{
					mMebHorVerScrollViewContentAdapter.selectAll(false);
				}
				if (mOnHScrollViewItemClickListener != null) {
					mOnHScrollViewItemClickListener.onCheckedChanged(-1,
							checkBox.isChecked());
				}
			}
		});

		table_title_content
				.setOnScrollChangeListener(new MEBCHScrollView.OnScrollChangedListener() {

					@Override
					public void onScrollChanged(MEBCHScrollView who, int l,
							int t, int oldl, int oldt) {
						// Records which view scrolled and its left offset before the offset is
						// pushed to all other registered views.
						mCHScrollView = who;
						scrollInt = l;
						scrollAllView(who, null, l);
					}
				});

		table_title_head
				.setOnItemClickListener(new MEBCHScrollView.OnItemClickListener() {

					@Override
					public void onItemClick(int position, View view) {
						// The sort arrows are updated and select-all is cleared only when a
						// listener is set, because setSort calls back into that listener.
						if (mOnHScrollViewItemClickListener != null) {
							mOnHScrollViewItemClickListener.onHScrollViewItemClick(
									position, view);
							setSort(position, view);
							checkBox.setChecked(false);
						}
					}

				});

		table_title_content
				.setOnItemClickListener(new MEBCHScrollView.OnItemClickListener() {

					@Override
					public void onItemClick(int position, View view) {
						if (mOnHScrollViewItemClickListener != null) {
							// Content cell positions are offset by headLength so columns are
							// numbered across the whole table: with headLength 2, the third
							// scrolling cell (position 2) is reported as column 4.
							mOnHScrollViewItemClickListener.onHScrollViewItemClick(
									headLength + position, view);
							setSort(headLength + position, view);
							checkBox.setChecked(false);
						}
					}

				});

		query_result_listview
				.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> parent,
											View view, int position, long id) {
						if (mOnHScrollViewItemClickListener != null) {
							mOnHScrollViewItemClickListener.onItemClick(position);
						}
					}

				});

	}

	public void setEmptyMessage(CharSequence tips) {
		query_result_listview.setDefaultEmptyShow(tips);
	}

	public void setSelection(int pos) {
		// Negative positions are ignored.
		if (pos >= 0 && query_result_listview != null) {
			query_result_listview.setSelection(pos);
		}
	}

	public void setRadioButton(boolean isRadioButtonEnable){
		this.isRadioButtonEnable = isRadioButtonEnable;
		// Turning radio mode off does not show the box again here; setContentData recomputes its
		// visibility.
		if(isRadioButtonEnable){
			checkBox.setVisibility(INVISIBLE);
		}
		mMebHorVerScrollViewContentAdapter.setRadioButtonEnable(isRadioButtonEnable);
	}



	public void setCheckBoxChecked(boolean isChecked){
		checkBox.setChecked(isChecked);
	}
	/**
	 * isChecked turns multi-select on. max is the row count above which the select-all box is
	 * hidden, and it takes effect on the next setContentData.
	 */
	public void setCheckBoxEnable(boolean isChecked,int max){
		 this.isCheckBoxEnable = isChecked;
		this.max = max;
		mMebHorVerScrollViewContentAdapter.setCheckBoxEnable(isChecked,max);
	}
	private int max;
	public void setSelectButtonEnable(boolean isEnable){
		if(isEnable){
			btnSelect.setVisibility(View.VISIBLE);
		}else{
			btnSelect.setVisibility(View.GONE);
		}
		// The click forwards to mOnSelectButtonListener, so that listener must be set before the
		// button is tapped.
		btnSelect.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				mOnSelectButtonListener.onClick();
			}
		});
	}

	/**
	 * 主题设置
	 */
	private void setDarkStyle() {

		layout_table_title.setBackgroundColor(mContext.getResources().getColor(R.color.dark_table_title_bg));
		// Child 0 of each title scroll view is the row layout built by setTitleData, so this needs
		// title data first.
		LinearLayout layout_head = (LinearLayout) table_title_head.getChildAt(0);
		for (int i = 0; i < layout_head.getChildCount(); i++) {
			((MEBHorVerScrollTitleItemView) layout_head.getChildAt(i)).setTextColor( mContext.getResources().getColor(R.color.color_white));
		}
		LinearLayout layout_content = (LinearLayout) table_title_content.getChildAt(0);
		for (int i = 0; i < layout_content.getChildCount(); i++) {
			((MEBHorVerScrollTitleItemView) layout_content.getChildAt(i)).setTextColor( mContext.getResources().getColor(R.color.color_white));
		}

		mMebHorVerScrollViewContentAdapter.setDarkStyle(true);
	}


	public void reset() {
		resetCheck();
		resetSort();
	}

	public void resetCheck() {
		checkBox.setChecked(false);
		mMebHorVerScrollViewContentAdapter.selectAll(false);
	}
	public void setCheckAllState(boolean isCheckAll){
		checkBox.setChecked(isCheckAll);
	}

	public List<Integer> getSelectedData() {
		return mMebHorVerScrollViewContentAdapter.getSelectedData();
	}

	/**
	 * Mode 0 disables pulling, 1 pulls from the start (down refresh), 2 pulls from the end (up
	 * load), and 3 allows both through OnRefreshListener2. Any other value leaves the current
	 * mode. mOnRefreshListener is read when the refresh fires, so it may be set after this call.
	 */
	public void setRefreshMode(int mode) {
		if (mode == 0) {
			query_result_listview.setMode(MEBPullToRefreshBase.Mode.DISABLED);
		} else if (mode == 1) {
			query_result_listview.setMode(MEBPullToRefreshBase.Mode.PULL_FROM_START);
			query_result_listview.setOnRefreshListener(new MEBPullToRefreshBase.OnRefreshListener<ListView>() {
						@Override
						public void onRefresh(MEBPullToRefreshBase<ListView> refreshView) {
							if (mOnRefreshListener != null) {
								mOnRefreshListener.onPullDownToRefresh();
							}
						}
			});
		} else if (mode == 2) {
			query_result_listview.setMode(MEBPullToRefreshBase.Mode.PULL_FROM_END);
			query_result_listview.setOnRefreshListener(new MEBPullToRefreshBase.OnRefreshListener<ListView>() {

						@Override
						public void onRefresh(MEBPullToRefreshBase<ListView> refreshView) {
							if (mOnRefreshListener != null) {
								mOnRefreshListener.onPullUpToRefresh();
							}
						}
			});
		} else if (mode == 3) {
			query_result_listview.setMode(MEBPullToRefreshBase.Mode.BOTH);
			query_result_listview.setOnRefreshListener(new MEBPullToRefreshBase.OnRefreshListener2<ListView>() {

						@Override
						public void onPullDownToRefresh(MEBPullToRefreshBase<ListView> refreshView) {
							if (mOnRefreshListener != null) {
								mOnRefreshListener.onPullDownToRefresh();
							}
						}

						@Override
						public void onPullUpToRefresh(MEBPullToRefreshBase<ListView> refreshView) {
							if (mOnRefreshListener != null) {
								mOnRefreshListener.onPullUpToRefresh();
							}
						}
			});
		}
	}

	/**
	 * 设置数据
	 *
	 * @param MEBHorVerScrollViewModels 头部信息
	 * @param headLength   头部不动栏的个数
	 */
	public void setTitleData(List<MEBHorVerScrollViewModel> MEBHorVerScrollViewModels,int headLength) {
		// The first headLength models fill the fixed row and the rest fill the scrolling row: for
		// example, 5 models with headLength 2 give 2 fixed and 3 scrolling cells. headLength above
		// the list size makes get throw.
		this.headLength = headLength;

		LinearLayout headLayout  = new LinearLayout(mContext);
		for(int i=0;i<headLength;i++){
			MEBHorVerScrollViewModel model = MEBHorVerScrollViewModels.get(i);
			MEBHorVerScrollTitleItemView view = new MEBHorVerScrollTitleItemView(mContext, model);
			headLayout.addView(view);
		}
		// Clearing first keeps each title scroll view at a single child, the row layout that
		// setSort, resetSort and noSort read as child 0.
		table_title_head.removeAllViews();
		table_title_head.addView(headLayout);

		LinearLayout contentLayout = new LinearLayout(mContext);
		for(int i=headLength;i<MEBHorVerScrollViewModels.size();i++){
			MEBHorVerScrollViewModel model = MEBHorVerScrollViewModels.get(i);
			MEBHorVerScrollTitleItemView view = new MEBHorVerScrollTitleItemView(mContext, model);
			contentLayout.addView(view);
		}
		table_title_content.removeAllViews();
		table_title_content.addView(contentLayout);
	}
	public void setContentData(List<MEBHorVerScrollViewModels> mMEBHorVerScrollViewModels,int allContentSize,int headLength) {
		this.mMebHorVerScrollViewContentAdapter.setData(mMEBHorVerScrollViewModels,headLength);
		// A null or empty list puts every title cell into sort state 3.
		if (mMEBHorVerScrollViewModels != null ) {
			if (mMEBHorVerScrollViewModels.size() == 0) {
				noSort();
			}
			int size = 0;
			for(MEBHorVerScrollViewModels model : mMEBHorVerScrollViewModels){
				if(!model.isUnCheck()){
					++size;
				}
			}

			// allContentSize is compared with max. In radio mode the box is invisible. With
			// multi-select and, say, max 10, a total of 12 hides the box but keeps its space, and
			// a total of 10 shows it. Without multi-select the box is removed from the layout.
			if(isRadioButtonEnable){
				checkBox.setVisibility(INVISIBLE);
			}else{
				if(isCheckBoxEnable && allContentSize<=this.max){//总数量<=max-顶部选中框显示
					checkBox.setVisibility(VISIBLE);
				}else if(isCheckBoxEnable && allContentSize>this.max){
					checkBox.setVisibility(INVISIBLE);
				}else{
					checkBox.setVisibility(GONE);
				}
			}

		} else {
			noSort();
		}
	}

	public void setContentData(List<MEBHorVerScrollViewModels> mMEBHorVerScrollViewModels,int headLength) {
		this.mMebHorVerScrollViewContentAdapter.setData(mMEBHorVerScrollViewModels,headLength);
		if (mMEBHorVerScrollViewModels != null ) {
			if (mMEBHorVerScrollViewModels.size() == 0) {
				noSort();
			}
			// Only rows not flagged isUnCheck count toward the select-all decision.
			int size = 0;
			for(MEBHorVerScrollViewModels model : mMEBHorVerScrollViewModels){
				if(!model.isUnCheck()){
					++size;
				}
			}

			if(isRadioButtonEnable){
				checkBox.setVisibility(INVISIBLE);
			}else{
				// In order: a non-empty list with no checkable rows hides the box, 1 to max
				// checkable rows show it, and more than max hide it. For example, 3 rows with 1
				// unchecked and max 5 give size 2, so the box is visible. An empty list with
				// multi-select on falls through to GONE.
				if(isCheckBoxEnable && size==0 && mMEBHorVerScrollViewModels.size()>0 && size<=this.max){
					checkBox.setVisibility(INVISIBLE);
				}else if(isCheckBoxEnable && size!=0 && size<=this.max){
					checkBox.setVisibility(VISIBLE);
				}else if(isCheckBoxEnable && size>this.max){
					checkBox.setVisibility(INVISIBLE);
				}else{
					checkBox.setVisibility(GONE);
				}
			}

		} else {
			noSort();
		}
	}
	public void setPageContentData(List<MEBHorVerScrollViewModels> mMEBHorVerScrollViewModels,int allContentSize,int headLength) {

		// Appends the new page into the list returned by the adapter and passes that same list
		// back. The select-all check then compares every loaded row, not just the new page,
		// against max.
		List<MEBHorVerScrollViewModels> list = this.mMebHorVerScrollViewContentAdapter.getData();
		list.addAll(mMEBHorVerScrollViewModels);
		setContentData(list,list.size(),headLength);
	}

	public void setOnItemClickListener(onItemClickListener mOnItemClickListener) {
		mOnHScrollViewItemClickListener = mOnItemClickListener;
	}

	public void setOnRefreshListener(onRefreshListener mOnRefreshListener) {
		this.mOnRefreshListener = mOnRefreshListener;
	}

	public void setOnSelectButtonListener(onSelectButtonListener mOnSelectButtonListener){
		this.mOnSelectButtonListener = mOnSelectButtonListener;
	}


	public static interface onItemClickListener {

		/**
		 * 头部单项点击监听
		 * int position  头部点击下标
		 * View view 控件
		 */
		void onHScrollViewItemClick(int position, View view);

		/**
		 * 升序
		 *
		 * @param headIndex
		 * @param view
		 */
		void onAscending(int headIndex, View view);

		/**
		 * 降序
		 *
		 * @param headIndex
		 * @param view
		 */
		void onDescending(int headIndex, View view);

		void onCheckedChanged(int position, boolean isChecked);

		/**
		 * item 项点击事件
		 *
		 * @param pos
		 */
		void onItemClick(int pos);
	}

	/**
	 * Refresh Listener of Pull ListView
	 */
	public interface onRefreshListener {

		/**
		 * Down refresh
		 */
		void onPullDownToRefresh();

		/**
		 * Up load
		 */
		void onPullUpToRefresh();

	}

	public interface onSelectButtonListener{
		/**
		 * 选定按钮点击
		 */
		void onClick();
	}


	/**
	 * 头部个数
	 */
	private int headLength;

	/**
	 * 设置头样式
	 *
	 * @param position
	 * @param view
	 */
	private void setSort(int position, View view) {
		// Arrows change only while the list has rows.
		if(mMebHorVerScrollViewContentAdapter.getCount() > 0 ){

			// State 0 (none) or 2 (ascending) moves to 1 and reports descending. Any other state,
			// such as 1 or 3, moves to 2 and reports ascending. So taps from 0 alternate
			// descending, ascending, descending.
			if (((MEBHorVerScrollTitleItemView) view).getSort() != 0 && ((MEBHorVerScrollTitleItemView) view).getSort() != 2) {
				((MEBHorVerScrollTitleItemView) view).setSort(2);//升序箭头
				if(mMebHorVerScrollViewContentAdapter.getCount() > 0) {
					mOnHScrollViewItemClickListener.onAscending(position, view);
				}
			} else {
				((MEBHorVerScrollTitleItemView) view).setSort(1);//降序箭头
				if(mMebHorVerScrollViewContentAdapter.getCount() > 0){
					mOnHScrollViewItemClickListener.onDescending(position, view);
				}
			}

			// Head cells are compared with the global position, and content cells with position
			// minus headLength. With headLength 2 and position 3, both head cells and every
			// content cell except index 1 reset to 0.
			LinearLayout layout_head = (LinearLayout) table_title_head.getChildAt(0);
			for (int i = 0; i < layout_head.getChildCount(); i++) {
				if (i != position) {
					((MEBHorVerScrollTitleItemView) layout_head.getChildAt(i)).setSort(0);
				}
			}
			LinearLayout layout_content = (LinearLayout) table_title_content.getChildAt(0);
			for (int i = 0; i < layout_content.getChildCount(); i++) {
				if (i != position - headLength) {
					((MEBHorVerScrollTitleItemView) layout_content.getChildAt(i)).setSort(0);
				}
			}
		}
	}

	/**
	 * Load completed
	 */
	public void onRefreshComplete() {
		this.query_result_listview.onRefreshComplete();
	}

	/**
	 * Counts scrollAllView calls; every sixth call may be dropped by the check in scrollAllView.
	 */
	private int count = 0;

	/**
	 * While false, scrollAllView syncs on every call regardless of the latch and counter.
	 */
	private boolean isEffect = true;

	/**
	 * 设置滚动
	 *
	 */
	public void resetHorScroll() {

		// Throttling is turned off, all views are moved to offset 0 now and again 12 ms later, and
		// throttling returns after 800 ms. Passing who as null means no view is skipped, the title
		// content included.
		isEffect = false;
		scrollAllView(null, null, 0);
		postDelayed(new Runnable() {

			@Override
			public void run() {
				scrollAllView(null, null, 0);
			}
		}, 12);
		postDelayed(new Runnable() {

			@Override
			public void run() {
				isEffect = true;
			}
		}, 800);
	}

	public void scrollAllViewToLeft(){
		resetHorScroll();
	}

	/**
	 * 设置滚动
	 *
	 * @param who
	 *            哪一组滚动
	 * @param mScrollView2
	 *            不使用
	 * @param l
	 *            左边距
	 */
	public void scrollAllView(MEBCHScrollView who, MEBHorizontalListView mScrollView2, int l) {

		// The first scroll reported after a touch down becomes the latched source for that
		// gesture.
		if (isDown && tmpCHScrollView == null) {
			tmpCHScrollView = who;
		}
		count++;
		// The sync runs when the caller is the latched source, when the call count is not a
		// multiple of 6, or while throttling is off. A call from a different view is therefore
		// skipped on counts 6, 12 and so on.
		if (tmpCHScrollView == who || count % 6 != 0 || !isEffect) {
			for (MEBCHScrollView scrollView : mHScrollViews) {
				// The source view already sits at l, so only the others are moved.
				if (scrollView == who) {
				} else {
					scrollView.smoothScrollTo(l, 0);
				}
			}
		}

	}

	boolean isDown = false;

	private MEBCHScrollView tmpCHScrollView;

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// Down opens the latch and clears the source, move keeps the state, and any other action
		// closes it. The super result is returned unchanged, so touches are only observed here.
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			isDown = true;
			tmpCHScrollView = null;
		} else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
		} else {
			isDown = false;
		}
		return super.onInterceptTouchEvent(ev);
	}

	public void addHViews(MEBCHScrollView hScrollView) {
		// A size above 1 means a row view is already registered besides the title. The newcomer
		// then takes the last one's offset, posted to the list so it runs after the current pass.
		// An offset of 0 needs no scroll.
		if (mHScrollViews.size() > 1) {
			int size = mHScrollViews.size();
			final MEBCHScrollView scrollView = mHScrollViews.get(size - 1);
			final int scrollX = scrollView.getScrollX();
			if (scrollX != 0) {
				query_result_listview.post(new Runnable() {
					@Override
					public void run() {
						hScrollView.scrollTo(scrollX, 0);
					}
				});
			}
		}
		mHScrollViews.add(hScrollView);
	}

	private void resetSort() {
		LinearLayout layout_head = (LinearLayout) table_title_head.getChildAt(0);
		// The null checks let this run before setTitleData has built the title rows.
		if (layout_head != null) {
			for (int i = 0; i < layout_head.getChildCount(); i++) {
				((MEBHorVerScrollTitleItemView) layout_head.getChildAt(i)).setSort(0);
			}
		}
		LinearLayout layout_content = (LinearLayout) table_title_content.getChildAt(0);
		if (layout_content != null) {
			for (int i = 0; i < layout_content.getChildCount(); i++) {
				((MEBHorVerScrollTitleItemView) layout_content.getChildAt(i)).setSort(0);
			}
		}

	}

	/**
	 * Puts every title cell into sort state 3. From state 3 the next tap in setSort reports
	 * ascending.
	 */
	private void noSort() {
		LinearLayout layout_head = (LinearLayout) table_title_head.getChildAt(0);
		if (layout_head != null) {
			for (int i = 0; i < layout_head.getChildCount(); i++) {
				((MEBHorVerScrollTitleItemView) layout_head.getChildAt(i)).setSort(3);
			}
		}
		LinearLayout layout_content = (LinearLayout) table_title_content.getChildAt(0);
		if (layout_content != null) {
			for (int i = 0; i < layout_content.getChildCount(); i++) {
				((MEBHorVerScrollTitleItemView) layout_content.getChildAt(i)).setSort(3);
			}
		}

	}

	/**
	 * Implements all three listener interfaces with empty methods, so a caller overrides only the
	 * callbacks it needs.
	 */
	public static class SimpleAdapter implements onRefreshListener,onItemClickListener,onSelectButtonListener{
		@Override
		public void onHScrollViewItemClick(int position, View view) {

		}

		@Override
		public void onAscending(int headIndex, View view) {

		}

		@Override
		public void onDescending(int headIndex, View view) {

		}

		@Override
		public void onCheckedChanged(int position, boolean isChecked) {

		}

		@Override
		public void onItemClick(int pos) {

		}

		@Override
		public void onPullDownToRefresh() {

		}

		@Override
		public void onPullUpToRefresh() {

		}

		@Override
		public void onClick() {

		}
	}

	/**
	 * Registers the one object as the refresh, item-click and select-button listener, and keeps it
	 * for getSimpleAdapter.
	 */
	public void setSimpleAdapter(SimpleAdapter adapter){
		setOnRefreshListener(adapter);
		setOnItemClickListener(adapter);
		setOnSelectButtonListener(adapter);
		mAdapter=adapter;
	}

	public SimpleAdapter getSimpleAdapter(){
		return mAdapter;
	}
	/**
	 * Logs the given function name under a fixed module id through the user-action collection
	 * singleton.
	 */
	private void saveUserAction(String funciton) {
		BOCUserActionCollection.getInstance(this.mContext).noteFuncitonByModuleId("AP_ND_AU", funciton);
	}

}

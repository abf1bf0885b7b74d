/*
 * Extends the base load page with a pull-to-refresh list that pages in rows from the caller. A
 * caller fills an MEBLoadListViewMode and passes it to showView, which fills in empty-text
 * defaults and hands the list to the base class. The base class then builds the list through
 * createdLoadedView and calls setDateToLoadedView to bind the adapter, refresh listener and empty
 * text. Pulling down or up shows a progress dialog and asks MEBIXListViewListener for data, and
 * the caller returns each page through notifyDateSetChange(Object, boolean, String), which
 * replaces or appends rows. showView must run before methods that use the list or adapter, since
 * both are set from there.
 */
package com.welmenix.bocsoft.views.investment.wealthmanagementproduct.common.loadview;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.common.MEBBaseFragment;
import com.welmenix.bocsoft.components.thirdparty.pulltorefresh.MEBPullToRefreshBase;
import com.welmenix.bocsoft.components.thirdparty.pulltorefresh.MEBPullToRefreshListView;
import com.welmenix.boctools.bocutils.common.MEBPublicUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页加载界面
 */
public class MEBHomeLoadPageListView extends MEBBaseHomeLoadPageView {
	/**
	 * Set by creatContentListView to the pull-to-refresh list inside the inflated layout; the base
	 * class's loaded view is that layout's root instead.
	 */
	private MEBPullToRefreshListView loadedView;// 显示数据的视图对象
	private MEBHomeLoadPageBaseAdapter<?> adapter;
	private MEBIXListViewListener listViewListener;
	/**
	 * The list object given by the caller or built here; clear and addAll change it in place, and
	 * the adapter is handed this same object.
	 */
	private List<?> sourceList;
	/**
	 * Total row count as text, parsed by isSourceListBeforeTotalNum and passed to the count
	 * listener.
	 */
	private String totalNum;
	private MEBrRefrashTotalNumListener numListener;
	private MEBBaseFragment baseFragment;
	private MEBLoadListViewMode model;

	public MEBHomeLoadPageListView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}

	public MEBHomeLoadPageListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public String getTotalNum() {
		return totalNum;
	}

	public MEBHomeLoadPageListView(Context context) {
		super(context);
	}

	@Override
	protected View createdLoadedView() {
		return creatContentListView(R.layout.investment_pulltorefrashlistview);
	}

	@Override
	protected void setDateToLoadedView(Object obj) {
		List<?> list = (List<?>) obj;
		sourceList = list;
		if (adapter != null) {
			loadedView.setAdapter(adapter);
			adapter.updateList(sourceList);
			loadedView.setOnRefreshListener(listener2);
			loadedView.onRefreshComplete();
		}
	}

	@Override
	protected void setDateToLoadedView(Object obj, int state) {
		List<?> list = (List<?>) obj;
		sourceList = list;
		// Called by the base class with the state from checkResult; it also closes any progress
		// dialog left open by a pull.
		closeProgressDailog();

		{
			if (adapter != null) {
				loadedView.setAdapter(adapter);
				adapter.updateList(sourceList);
				loadedView.setOnRefreshListener(listener2);
				loadedView.onRefreshComplete();
			}

		}
		// 集合合数量变化
		if (numListener != null) {
			numListener.getTotalNum(totalNum);
		}

		// UNLOADED or ERROR (a null result) shows the network error text, EMPTY shows the empty
		// text chosen by the query flag, and success leaves the list's empty text unchanged.
		if (homePageViewIsExceotion()) {
			setErrorNetwork();
		} else {

			if (state == STATE_EMPTY) {
				emptyDate();
			}
		}

	}

	private void errroeDate() {
		loadedView.setDefaultEmptyShow("请稍后再试");
	}

	public void setErrorNetwork() {
		loadedView.setDefaultEmptyShow(getResources().getString(
				R.string.invest_ment_product_no_query_date));
	}

	private void emptyDate() {

		// 查询数据的空数据提示
		if (model.isSelectQuery()) {
			// Index 0 holds the query text and index 1 the non-query text, as filled in by
			// showView.
			loadedView.setDefaultEmptyShow(model.getEmptyText()[0]);
		} else {
			loadedView.setDefaultEmptyShow(model.getEmptyText()[1]);
		}
	}

	/**
	 * Both gestures do nothing without a listener; with one they open the progress dialog first,
	 * which is closed when data comes back through setDateToLoadedView or notifyDateSetChange.
	 */
	private MEBPullToRefreshBase.OnRefreshListener2<ListView> listener2 = new MEBPullToRefreshBase.OnRefreshListener2<ListView>() {

		@Override
		public void onPullDownToRefresh(
				MEBPullToRefreshBase<ListView> refreshView) {
			// 下拉刷新
			if (listViewListener != null) {
				showProgressDailog();
				listViewListener.pullDownLoadDate();

			}
		}

		@Override
		public void onPullUpToRefresh(
				MEBPullToRefreshBase<ListView> refreshView) {
			// 上拉刷新

			if (listViewListener != null) {
				showProgressDailog();
				listViewListener.loadMoreDate();
			}
		}

	};

	public void notifyDateSetChange() {
		if (sourceList != null) {
			// Empties the shared list in place and redraws; if no list exists yet, the adapter
			// keeps its previous rows.
			sourceList.clear();
		}

		adapter.updateList(sourceList);

	}

	public void showView(MEBLoadListViewMode model) {
		this.model = model;
		this.adapter = model.getAdapter();
		this.totalNum = model.getTotalNum();
		this.baseFragment = model.getBaseFragment();

		// Each empty text falls back to the no-data string resource, and the filled pair is
		// written back to the model so emptyDate reads the same texts later.
		String emptytext = model.getEmptyText()[0];
		if (MEBPublicUtils.isEmpty(emptytext)) {
			emptytext = getResources().getString(
					R.string.invest_ment_product_no_query_date);
		}

		Log.d("_+_+_+_+_+_+_+", "emptytext=" + emptytext);

		String emptytextQ = model.getEmptyText()[1];
		if (MEBPublicUtils.isEmpty(emptytextQ)) {
			emptytextQ = getResources().getString(
					R.string.invest_ment_product_no_query_date);
		}

		Log.d("_+_+_+_+_+_+_+", "emptytextQ=" + emptytextQ);

		model.setEmptyText(new String[] {
				// 查询
				emptytext,
				// 没有查询
				emptytextQ });

		showRunningInMainThread(model.isSelectQuery(), emptytext, emptytextQ,
				model.getList());
	}

	public void setNumListener(MEBrRefrashTotalNumListener numListener) {
		this.numListener = numListener;
	}

	public void notifyDateSetChange(Object obj, boolean addSource,
			String totalString) {
		// The progress dialog and pull indicator end first, whatever the result.
		closeProgressDailog();
		loadedView.onRefreshComplete();
		List list = null;

		if (numListener != null) {
			// The listener hears the new total even when the result is null or not a list.
			numListener.getTotalNum(totalString);
		}

		// A null result keeps the current rows and shows the network error text.
		if (obj == null) {// 网络异常
			totalNum = totalString;
			Log.d("dding", "null-------------------------");
			adapter.updateList(sourceList);
			// 网络异常
			setErrorNetwork();
		} else if (obj instanceof List) {
			list = (List) obj;

			// An empty page still goes through the merge below, so replacing with an empty page
			// clears the list.
			if (list.size() == 0) {
				emptyDate();
			}
			totalNum = totalString;
			if (adapter != null) {
				if (sourceList == null) {
					sourceList = new ArrayList<Object>();
				}
				// 如果不是追加列表数据就将之前的数据进行清除
				if (!addSource) {
					sourceList.clear();
				}

				sourceList.addAll(list);
				adapter.updateList(sourceList);
				if (!addSource) {
					loadedView.setSelection(0);
				}
			}

		}

	}

	public void clearSourceList() {
		if (sourceList != null) {
			sourceList.clear();
		}
	}

	public void setListViewListener(MEBIXListViewListener listViewListener) {
		this.listViewListener = listViewListener;
	}

	public interface MEBIXListViewListener {
		void pullDownLoadDate();

		void loadMoreDate();
	}

	/**
	 * 界面发生异常
	 */
	public boolean homePageViewIsExceotion() {
		int currentState = getCurrentState();
		return currentState == STATE_UNLOADED
				|| currentState == STATE_ERROR;
	}

	public void endRefrash() {
		// new Handler() binds to the calling thread's Looper, so this must be called from a thread
		// that has one; the pull indicator stops 300 ms later.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				// 设置延迟后所要执行的方法
				loadedView.onRefreshComplete();
			}
		}, 300);
	}

	public int getDateListSize() {
		return sourceList == null ? 0 : sourceList.size();
	}

	/**
	 * True means more rows can still be loaded. It turns false only when the list is non-empty, a
	 * total is set and the row count reaches it: with totalNum "20", 20 rows give false and 15
	 * give true. A non-numeric total makes Integer.parseInt throw.
	 */
	public boolean isSourceListBeforeTotalNum() {
		boolean flag = true;
		if (sourceList != null && sourceList.size() != 0 && !MEBPublicUtils.isEmpty(totalNum)) {
			int listSize = Integer.parseInt(totalNum);
			if (sourceList.size() >= listSize) {
				flag = false;
			}
		}

		return flag;
	}

	private View creatContentListView(int layout) {
		View view = LayoutInflater.from(context).inflate(layout, null);
		MEBPullToRefreshListView loadedView = (MEBPullToRefreshListView) view
				.findViewById(R.id.lv_notice_list);
		// BOTH enables pull-down and pull-up, which reach the two callbacks of listener2.
		loadedView.setMode(MEBPullToRefreshBase.Mode.BOTH);

		// Stored so later calls reach the list itself, while the returned root view is what the
		// base class adds to the frame.
		this.loadedView = loadedView;
		return view;
	}

	private void closeProgressDailog() {
		if (baseFragment != null) {
			baseFragment.closeProgressDialog();
		}
	}

	private void showProgressDailog() {
		if (baseFragment != null) {
			baseFragment.showProgressDialog("正在加载...");
		}
	}

	/**
	 * 列表加载参数
	 */
	public static class MEBLoadListViewMode {
		// 数据
		private List<?> list;
		// 界面
		private MEBHomeLoadPageBaseAdapter<?> adapter;
		// 总数量
		private String totalNum;
		// 界面
		private MEBBaseFragment baseFragment;
		// 是否查询
		private boolean isSelectQuery;
		// 提示信息
		private String[] emptyText = new String[2];
		// 查询功能ID
		private String functionID;

		public String getFunctionID() {
			return functionID;
		}

		public void setFunctionID(String functionID) {
			this.functionID = functionID;
		}

		public MEBBaseFragment getBaseFragment() {
			return baseFragment;
		}

		public void setBaseFragment(MEBBaseFragment baseFragment) {
			this.baseFragment = baseFragment;
		}

		public List<?> getList() {
			return list;
		}

		public void setList(List<?> list) {
			this.list = list;
		}

		public boolean isSelectQuery() {
			return isSelectQuery;
		}

		public void setSelectQuery(boolean isSelectQuery) {
			this.isSelectQuery = isSelectQuery;
		}

		/**
		 * Returns the array itself, so writes to its slots change the model.
		 */
		public String[] getEmptyText() {
			return emptyText;
		}

		public void setEmptyText(String[] emptyText) {
			this.emptyText = emptyText;
		}

		public MEBHomeLoadPageBaseAdapter<?> getAdapter() {
			return adapter;
		}

		public void setAdapter(MEBHomeLoadPageBaseAdapter<?> adapter) {
			this.adapter = adapter;
		}

		public String getTotalNum() {
			// A null total stays null.
			return totalNum;
		}

		public void setTotalNum(String totalNum) {
			this.totalNum = totalNum;
		}
	}

	/**
	 * Receives the total count text after each data update, including an update whose result is
	 * null.
	 */
	public interface MEBrRefrashTotalNumListener {
		void getTotalNum(String totalNum);
	}
}

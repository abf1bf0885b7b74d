/*
 * Shows one of three children in a frame: a loaded-data view that subclasses build, an error
 * message view or an empty message view. Callers pass a result object to showRunningInMainThread,
 * which moves to the main thread when needed and hands it to show. show classifies the object with
 * checkResult into a state, and showCurrentView then redraws for that state. Subclasses supply the
 * loaded view through createdLoadedView and fill it through setDateToLoadedView, which receives
 * the current state so they can show their own empty or error text. The error and empty views are
 * built in every constructor, before any call to show.
 */
package com.welmenix.bocsoft.views.investment.wealthmanagementproduct.common.loadview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.global.MEBAppContext;

import java.util.List;

/**
 * 首页加载页面基类
 */
public abstract class MEBBaseHomeLoadPageView extends FrameLayout {
	/**
	 * Kept so subclasses can inflate their own layouts with the same context.
	 */
	protected Context context;
	/**
	 * 未加载
	 */
	public static final int STATE_UNLOADED = 0;
	/**
	 * 加载中
	 */
	public static final int STATE_LOADING = 1;
	/**
	 * 错误
	 */
	public static final int STATE_ERROR = 3;
	/**
	 * 为空
	 */
	public static final int STATE_EMPTY = 4;
	/**
	 * 加载成功
	 */
	public static final int STATE_SUCCEED = 5;
	// 默认状态
	private int currentState = STATE_UNLOADED;
	/**
	 * Selects how showCurrentView redraws: 0 replaces the loaded view on every call, while 1
	 * switches visibility among the three child views.
	 */
	private int mode = 0;
	/**
	 * Filled by createdLoadedView; stays null until the first redraw that builds it.
	 */
	private View loadedView;// 显示数据的视图对象
	private View errorView;// 错误的视图对象
	private View emptyView; // 空的视图对象

	public MEBBaseHomeLoadPageView(Context context) {
		super(context);
		this.context = context;
		initView(context);
	}

	public MEBBaseHomeLoadPageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initView(context);
	}

	public MEBBaseHomeLoadPageView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		initView(context);
	}

	/**
	 * Both message views are added first and hidden, so a loaded view added later sits above them
	 * in the frame's drawing order.
	 */
	private void initView(Context context) {
		errorView = initCreatTextView(context, "请稍后再试");
		emptyView = initCreatTextView(context, "暂无数据------");
		addView(errorView);
		addView(emptyView);
		// 隐藏...
		errorView.setVisibility(View.GONE);
		emptyView.setVisibility(View.GONE);
	}

	/**
	 * 使用什么方式显示错误
	 * 
	 * @param context
	 * @param message
	 */
	protected View initCreatTextView(Context context, String message) {
		// Inflated with no parent, so the caller must add the returned view itself; a null or
		// empty message leaves the text the layout already holds.
		View emptyView = LayoutInflater.from(context).inflate(
				R.layout.ibank_review_empty_view, null);
		TextView emptyTextView = (TextView) emptyView
				.findViewById(R.id.review_emptyview);
		if (!TextUtils.isEmpty(message)) {
			emptyTextView.setText(message);
		}
		return emptyView;
	}

	/**
	 * 设置状态
	 */
	public void showRunningInMainThread(final boolean isQueryResult,
			final String emptyText, final String emptyQueryText,
			final Object obj) {
		// Both show and the view changes it makes must happen on the UI thread, so the request is
		// run directly or posted to this view's queue.
		runInMainThread(new Runnable() {

			@Override
			public void run() {
				show(isQueryResult, emptyText, emptyQueryText, obj);
			}
		});
	};

	/**
	 * 设置空的文本
	 * 
	 * @param s
	 */
	public void setEmptyViewText(String s) {
		// A null or empty string keeps the previous text rather than blanking it.
		if (!TextUtils.isEmpty(s)) {
			TextView tv_emptyView = (TextView) emptyView
					.findViewById(R.id.review_emptyview);
			tv_emptyView.setText(s);
		}
	}

	/**
	 * 在主线程中运行
	 * 
	 * @param runnable
	 */
	private void runInMainThread(Runnable runnable) {
		// On the main thread the runnable runs at once, so the state has already changed when
		// showRunningInMainThread returns; otherwise it runs later through View.post.
		if (isRunInMainThread()) {
			runnable.run();
		} else {
			post(runnable);
		}
	}

	// 是否在主线程
	private boolean isRunInMainThread() {
		// Compares the calling thread's id with the main thread id held by MEBAppContext.
		return android.os.Process.myTid() == getMainThreadId();
	}

	private long getMainThreadId() {
		return MEBAppContext.getMainThreadId();
	}

	public int getCurrentState() {
		return currentState;
	};

	private void show(boolean isQueryResult, String emptyText,
			String emptyQueryText, Object obj) {

		// An unloaded, failed or empty page re-checks obj. Once SUCCEED, later calls keep that
		// state and only redraw, even if obj is now null or empty.
		if (currentState == STATE_UNLOADED || currentState == STATE_ERROR
				|| currentState == STATE_EMPTY) {
			// 开始加载数据

			currentState = STATE_LOADING;

			// LOADING lasts only while checkResult runs; the result's id then becomes the current
			// state, for example 4 for an empty list.
			LoadResult result = checkResult(obj);

			currentState = result.getId();
			// 显示数据

			showCurrentView(isQueryResult, emptyText, emptyQueryText, obj);

		} else {
			showCurrentView(isQueryResult, emptyText, emptyQueryText, obj);
		}
	}

	private void showCurrentView(boolean isQueryResult, String emptyText,
			String emptyQueryText, Object obj) {
		if (mode == 0) {
			// Each call here creates, fills and adds a new loaded view in place of the one added
			// before.
			removeView(loadedView);
			loadedView = createdLoadedView();

			// 数据相关
			setDateToLoadedView(obj, currentState);

			// The fresh view goes last in the frame, above the hidden error and empty views.
			addView(loadedView);
		} else if (mode == 1) {

			// Picks the query or non-query empty text before the state decides which view shows.
			if (!isQueryResult) {
				// 设置空的文本
				setEmptyViewText(emptyText);
			} else {
				// 设置空的文本
				setEmptyViewText(emptyQueryText);
			}

			errorView.setVisibility(currentState == STATE_ERROR ? View.VISIBLE
					: View.INVISIBLE);
			// 为空
			emptyView.setVisibility(currentState == STATE_EMPTY ? View.VISIBLE
					: View.INVISIBLE);
			// 加载到的类容

			if (loadedView != null) {
				loadedView
						.setVisibility(currentState == STATE_SUCCEED ? View.VISIBLE
								: View.INVISIBLE);
				// 隐藏:为空错误的.
				errorView.setVisibility(View.GONE);
			}
			// The first success in this mode builds and fills the loaded view once; later
			// successes reuse it.
			if (currentState == STATE_SUCCEED && loadedView == null) {
				loadedView = createdLoadedView();
				// 数据相关
				setDateToLoadedView(obj);
				addView(loadedView);
				// 隐藏
				errorView.setVisibility(View.GONE);
			}

			if (currentState == STATE_SUCCEED) {
				loadedView.setVisibility(View.VISIBLE);
				// 隐藏:为空错误的.
				errorView.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Redraws from an explicit result without changing currentState and without passing data to
	 * the loaded view, so a loaded view created here is added unfilled.
	 */
	public void showCurrentView(Integer isQueryResult, LoadResult result,
			String emptyText, String emptyQueryText) {

		errorView.setVisibility(result.getId() == STATE_ERROR ? View.VISIBLE
				: View.INVISIBLE);
		// 为空
		emptyView.setVisibility(result.getId() == STATE_EMPTY ? View.VISIBLE
				: View.INVISIBLE);

		// isQueryResult is unboxed here, so it must not be null; values other than 0 and 1 leave
		// the empty text unchanged.
		if (isQueryResult == 0) {
			// 设置空的文本
			setEmptyViewText(emptyText);
		} else if (1 == isQueryResult) {
			// 设置空的文本
			setEmptyViewText(emptyQueryText);
		}

		// 加载到的类容
		if (loadedView != null) {
			loadedView
					.setVisibility(result.getId() == STATE_SUCCEED ? View.VISIBLE
							: View.INVISIBLE);
		}
		if (result.getId() == STATE_SUCCEED && loadedView == null) {
			loadedView = createdLoadedView();
			addView(loadedView);
		}

		if (result.getId() == STATE_SUCCEED) {
			loadedView.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * 创建加载显示成功的视图对象
	 * 
	 **/
	protected abstract View createdLoadedView();

	/**
	 * 当加载数据成功之后设置数据
	 * 
	 * @param obj
	 */
	protected abstract void setDateToLoadedView(Object obj);

	/**
	 * 当加载数据成功之后设置数据
	 * 
	 * @param obj
	 */
	protected abstract void setDateToLoadedView(Object obj, int state);

	/**
	 * Only null and Lists are inspected: null gives ERROR, an empty List gives EMPTY, and a
	 * non-empty List or any other object gives SUCCEED. For example, an empty ArrayList yields
	 * EMPTY, whose id 4 becomes the current state.
	 */
	protected LoadResult checkResult(Object obj) {

		// 判断是否成功
		LoadResult loadResult = LoadResult.SUCCEED;
		if (obj == null) {
			loadResult = LoadResult.ERROR;
		} else {
			if (obj instanceof List) {
				// 判断数据是否为空
				List<?> list = (List<?>) obj;
				if (list.size() == 0) {
					loadResult = LoadResult.EMPTY;

				} else {
					loadResult = LoadResult.SUCCEED;
				}

			}
		}

		return loadResult;

	}

	/**
	 * 枚举类型 表示加载的结果
	 * 
	 */
	public enum LoadResult {
		/**
		 * Each id equals a state constant, so show can store getId() straight into currentState.
		 */
		ERROR(STATE_ERROR), EMPTY(STATE_EMPTY), SUCCEED(STATE_SUCCEED);
		int id;

		private LoadResult(int id) {
			this.id = id;
		}

		public int getId() {
			return id;
		}

	}
}

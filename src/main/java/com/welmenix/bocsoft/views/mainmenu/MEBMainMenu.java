/*
 * Hosts a three-level drill-down menu, a header menu, a message view and a collapsible "more"
 * strip inside one FrameLayout. Picking an item that has a next level fills the next level view
 * and brings it in. Picking a leaf, a header entry or a "more" entry is passed to the
 * SimpleListenerAdapter given to setMenuListener. Page changes either run through one shared
 * in/out animation pair, whose listener finishes the change in onAnimationEnd, or switch directly
 * in showAndHiddenMenuPage when animation is off. fl_menu_four_temp doubles as a busy flag: while
 * it is visible, every show*MenuPage call is dropped, so it must be hidden again before the next
 * page change.
 */
package com.welmenix.bocsoft.views.mainmenu;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.views.mainmenu.message.MEBMenuMsgView;
import com.welmenix.bocsoft.views.mainmenu.model.MEBBaseMenuModel;
import com.welmenix.bocsoft.views.mainmenu.model.MEBFirstLevelMenuModel;
import com.welmenix.bocsoft.views.mainmenu.model.MEBSecondLevelMenuModel;

import java.util.List;

/**
 * 新主界面的菜单项
 */
public class MEBMainMenu extends FrameLayout {
	/**
	 * Page indices held in current_menu_page; showAndHiddenMenuPage and the animation paths switch
	 * on these same three values.
	 */
	private static final int MENU_PAGE_FIRST = 0;
	private static final int MENU_PAGE_SECOND = 1;
	private static final int MENU_PAGE_THREE = 2;

	public static final int CODE_SHOW_MORE_VIEW = 9;

	// 1级页签的动画
	public static final int CODE_FIRST_TO_SECOND = 21;
	public static final int CODE_FIRST_TO_THREE = 22;

	// 2级页签的动画
	public static final int CODE_SECOND_TO_FIRST = 19;
	public static final int CODE_SECOND_TO_THREE = 20;

	// 3级页签的动画
	public static final int CODE_THREE_TO_SECOND = 17;
	public static final int CODE_THREE_TO_FIRST = 18;
	/**
	 * Handler code that sets the View carried in msg.obj to GONE; setViewGone posts it with a 10
	 * ms delay.
	 */
	public static final int CODE_HIDDEN_VIEW = 32;
	// 隐藏更多
	public static final int CODE_HIDDEN_MORE_VIEW = 16;
	// 动画结束 隐藏四级竖线
	public static final int CODE_HIDDEN_FOUR_VIEW = 33;

	private MEBFirstLevelMenuView menu_first_level_view;
	private MEBSecondLevelMenuView menu_second_level_view;
	private MEBThreeLevelMenuView menu_three_level_view;
	/**
	 * Made visible when a page change or header pick starts; show*MenuPage reads its visibility to
	 * refuse a change that overlaps one already running.
	 */
	private View fl_menu_four_temp;
	private MEBMainHeaderMenu menu_header_menu;
	/** 资讯 */
	private MEBMenuMsgView messageView;
	private Context mContext;

	private Animation animation_menu_in;
	private Animation animation_menu_out;

	/**
	 * Passed by the handler and by the action*LevelMenu methods to show*MenuPage; false makes
	 * those methods skip the animations and use showAndHiddenMenuPage.
	 */
	private boolean isAnimation = true;
	private SimpleListenerAdapter mListenerAdapter;
	/** 当前页面 */
	private int current_menu_page = MENU_PAGE_FIRST;
	private List<MEBFirstLevelMenuModel> menuModels;
	/** 更多view */
	private View ll_more_view;
	/** 更多view里面页签 */
	private View tv_more_1;
	private View tv_more_2;
	public boolean showMoreView = false;

	public interface MenuSelectedListener {
		public void menuSelected(String menuName, String actionName);
	}

	public interface MenuMoreClickListener {
		/**
		 * 点击更多的回调事件
		 * 
		 * @param poistion
		 * @param title
		 */
		public void onMoreClick(int poistion, String title);
	}

	/**
	 * Gives empty bodies for all three callbacks, so a caller overrides only what it needs;
	 * setMenuListener keeps one instance for menu, header and "more" events.
	 */
	public static class SimpleListenerAdapter implements MenuSelectedListener,
			MEBMainHeaderMenu.HeaderMenuSelectedListener, MenuMoreClickListener {

		public void menuSelected(String menuName, String actionName) {
		}

		public void onHeaderMenuSelected(int poisition) {
		}

		public void onMoreClick(int poistion, String title) {
		}
	}

	@SuppressLint("HandlerLeak")
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case CODE_THREE_TO_SECOND:
				showSecondMenuPage(isAnimation);
				break;
			case CODE_THREE_TO_FIRST:
				showFirstMenuPage(isAnimation);
				break;
			case CODE_SECOND_TO_FIRST:
				showFirstMenuPage(isAnimation);
				break;
			case CODE_HIDDEN_VIEW:
				// msg.obj must be a View; setViewGone is the sender in this class.
				View view = (View) msg.obj;
				view.setVisibility(View.GONE);
				break;
			case CODE_HIDDEN_FOUR_VIEW:
				// 隐藏四级菜单的竖线
				fl_menu_four_temp.setVisibility(View.GONE);
				break;
			}
		}
	};

	/** 更多下面view的监听 */
	private OnClickListener mClickListener = new OnClickListener() {

		@Override
		public void onClick(View v) {
			// Taps arriving before setMenuListener are ignored; tv_more_1 reports position 0 and
			// tv_more_2 reports 1, each with its own text as the title, which requires both to be
			// TextViews.
			if (mListenerAdapter != null) {
				if (v == tv_more_1) {
					mListenerAdapter.onMoreClick(0, ((TextView) v).getText()
							.toString());
				} else if (v == tv_more_2) {
					mListenerAdapter.onMoreClick(1, ((TextView) v).getText()
							.toString());
				}
			}
		}
	};

	/**
	 * 动画监听
	 */
	private MenuAnimationListener mAnimationListener = new MenuAnimationListener();

	/**
	 * 动画的一些参数
	 */
	private class MenuAnimationListener implements Animation.AnimationListener {
		/**
		 * Set in onAnimationStart and cleared in onAnimationEnd, so it is non-null only while a
		 * menu animation runs; makeSureAnimationEnd cancels it through this field.
		 */
		public Animation currAnimation;
		/**
		 * Must be set before startViewAnimation, because one listener serves both animations and
		 * this value is the only way onAnimationEnd tells the transitions apart.
		 */
		public int code;

		@Override
		public void onAnimationStart(Animation animation) {
			currAnimation = animation;
		}

		@Override
		public void onAnimationRepeat(Animation animation) {

		}

		@Override
		public void onAnimationEnd(Animation animation) {
			// On the animated path current_menu_page changes only here, so a call made
			// mid-animation still sees the old page. Outgoing views are hidden through
			// setViewGone, so they vanish 10 ms after the animation ends.
			switch (code) {
			case CODE_THREE_TO_SECOND:
				setViewGone(menu_three_level_view);
				setViewGone(fl_menu_four_temp);
				current_menu_page = MENU_PAGE_SECOND;
				break;
			case CODE_THREE_TO_FIRST:
				setViewGone(menu_three_level_view);
				setViewGone(menu_second_level_view);
				setViewGone(fl_menu_four_temp);
				current_menu_page = MENU_PAGE_FIRST;
				break;
			case CODE_SECOND_TO_FIRST:
				setViewGone(menu_second_level_view);
				setViewGone(fl_menu_four_temp);
				current_menu_page = MENU_PAGE_FIRST;
				break;
			// The second level is hidden once the third has slid in over it, and the third view's
			// own showAnimation is triggered a second time. fl_menu_four_temp is not hidden in
			// this case.
			case CODE_SECOND_TO_THREE:
				setViewGone(menu_second_level_view);
				menu_three_level_view.showAnimation();
				current_menu_page = MENU_PAGE_THREE;
				break;
			case CODE_FIRST_TO_SECOND:
				setViewGone(menu_first_level_view);
				setViewGone(fl_menu_four_temp);
				current_menu_page = MENU_PAGE_SECOND;
				break;
			}
			currAnimation = null;
		}
	}

	public MEBMainMenu(Context context) {
		super(context);
		this.mContext = context;
		init();
	}

	public MEBMainMenu(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.mContext = context;
		init();
	}

	public MEBMainMenu(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.mContext = context;
		init();
	}

	/**
	 * Called from the constructor body, after the field initializers have run, so mHandler,
	 * mSelfSelectedListener and mAnimationListener already exist when they are handed to the child
	 * views.
	 */
	private void init() {
		LayoutInflater.from(mContext).inflate(R.layout.main_manu, this);
		menu_header_menu = (MEBMainHeaderMenu) findViewById(R.id.menu_header_menu);
		menu_first_level_view = (MEBFirstLevelMenuView) findViewById(R.id.menu_first_level_view);
		menu_first_level_view.setMenuClickListener(mSelfSelectedListener);
		menu_first_level_view.setHandler(mHandler);

		menu_second_level_view = (MEBSecondLevelMenuView) findViewById(R.id.menu_second_level_view);
		menu_second_level_view.setMenuClickListener(mSelfSelectedListener);
		menu_second_level_view.setHandler(mHandler);

		menu_three_level_view = (MEBThreeLevelMenuView) findViewById(R.id.menu_three_level_view);
		menu_three_level_view.setMenuClickListener(mSelfSelectedListener);
		menu_three_level_view.setHandler(mHandler);

		messageView = (MEBMenuMsgView) findViewById(R.id.bottom);

		animation_menu_in = AnimationUtils.loadAnimation(mContext,
				R.anim.menu_in);
		animation_menu_out = AnimationUtils.loadAnimation(mContext,
				R.anim.menu_out);
		// Both animations share mAnimationListener, so only one transition can be tracked at a
		// time.
		animation_menu_in.setAnimationListener(mAnimationListener);
		animation_menu_out.setAnimationListener(mAnimationListener);

		// Only the first level starts visible, which matches the initial MENU_PAGE_FIRST.
		menu_second_level_view.setVisibility(View.GONE);
		menu_three_level_view.setVisibility(View.GONE);

		fl_menu_four_temp = findViewById(R.id.fl_menu_four_temp);
		fl_menu_four_temp.setVisibility(View.GONE);

		ll_more_view = findViewById(R.id.ll_more_view);

		tv_more_1 = findViewById(R.id.tv_more_1);
		tv_more_2 = findViewById(R.id.tv_more_2);

		tv_more_1.setOnClickListener(mClickListener);
		tv_more_2.setOnClickListener(mClickListener);

		// The holder stored as the view's tag carries a 250 ms duration and the full height from
		// menu_more_height, while the view itself starts collapsed.
		MEBUIUtils.AnimationHolder mHolder = new MEBUIUtils.AnimationHolder();
		mHolder.duration = 250;
		mHolder.original_height = getResources().getDimensionPixelSize(
				R.dimen.menu_more_height);
		ll_more_view.setTag(mHolder);
		ViewGroup.LayoutParams layoutParams = ll_more_view.getLayoutParams();
		// A view with no layout params gets new FrameLayout params; either way the height is then
		// forced to 0, so the strip starts collapsed and GONE.
		if (layoutParams == null) {
			layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, 1);
		}
		layoutParams.height = 0;
		ll_more_view.setLayoutParams(layoutParams);
		ll_more_view.setVisibility(View.GONE);

	}

	public void setMenuListener(SimpleListenerAdapter mListenerAdapter) {
		this.mListenerAdapter = mListenerAdapter;
		// The header listener is installed only here, so header picks do nothing until a menu
		// listener is set.
		menu_header_menu
				.setOnHeaderMenuSelectedListener(new MEBMainHeaderMenu.HeaderMenuSelectedListener() {

					@Override
					public void onHeaderMenuSelected(int poisition) {
						if (MEBMainMenu.this.mListenerAdapter != null) {
							MEBMainMenu.this.mListenerAdapter.onHeaderMenuSelected(poisition);

							// Keeping fl_menu_four_temp visible for 300 ms makes show*MenuPage
							// ignore page changes asked for right after a header pick.
							fl_menu_four_temp.setVisibility(View.VISIBLE);
							mHandler.sendEmptyMessageDelayed(
									CODE_HIDDEN_FOUR_VIEW, 300);

						}
					}
				});
	}

	public void setHeaderIcon(int oneDrawable, int twoDrawable,
			int threeDrawable, int fourDrawable) {
		menu_header_menu.setMenuDrawable(oneDrawable, twoDrawable,
				threeDrawable, fourDrawable);
	}

	public void setHeaderIcon(Drawable oneDrawable, Drawable twoDrawable,
			Drawable threeDrawable, Drawable fourDrawable) {
		menu_header_menu.setMenuDrawable(oneDrawable, twoDrawable,
				threeDrawable, fourDrawable);
	}

	/**
	 * 设置顶部菜单的图片的透明度 默认设置为四个
	 * 
	 * @param pos
	 *            由于在头部加入全面按钮 其他的是0，1，2 全面对应是3
	 * @param alpha
	 *            透明度
	 */
	public void setMenuDrawableAlpha(int pos, float alpha) {
		menu_header_menu.setMenuDrawableAlpha(pos, alpha);
	}

	public void setIsAnimation(boolean isAnimation) {
		this.isAnimation = isAnimation;
	}

	public void setMenuData(List<MEBFirstLevelMenuModel> menuModels) {
		this.menuModels = menuModels;
		// A null list leaves the menu unchanged; otherwise the menu is reset to the first level
		// with the lower levels emptied.
		if (menuModels != null) {
			menu_first_level_view.updateData(menuModels);
			menu_second_level_view.clearMenuData();
			menu_three_level_view.clearMenuData();

			// Stops any running transition and the third level's own animation before the first
			// level is forced back without animation.
			makeSureAnimationEnd();
			menu_three_level_view.endViewAnimation();
			menu_second_level_view.setVisibility(View.GONE);
			menu_three_level_view.setVisibility(View.GONE);
			fl_menu_four_temp.setVisibility(View.GONE);
			current_menu_page = MENU_PAGE_FIRST;
			menu_first_level_view.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * The request is dropped, not queued, while fl_menu_four_temp is visible; for example, a
	 * second back request during a running transition just returns.
	 */
	public void showFirstMenuPage(boolean isAnimation) {
		if (fl_menu_four_temp.getVisibility() != View.VISIBLE) {
			fl_menu_four_temp.setVisibility(View.VISIBLE);
			if (isAnimation) {
				animationShowFirst();
			} else {
				showAndHiddenMenuPage(MENU_PAGE_FIRST, current_menu_page);
			}
		}
	}

	public void showSecondMenuPage(boolean isAnimation) {
		if (fl_menu_four_temp.getVisibility() != View.VISIBLE) {
			fl_menu_four_temp.setVisibility(View.VISIBLE);
			if (isAnimation) {
				animationShowSecond();
			} else {
				showAndHiddenMenuPage(MENU_PAGE_SECOND, current_menu_page);
			}
		}
	}

	public void showThreeMenuPage(boolean isAnimation) {
		if (fl_menu_four_temp.getVisibility() != View.VISIBLE) {
			fl_menu_four_temp.setVisibility(View.VISIBLE);
			if (isAnimation) {
				animationShowThree();
			} else {
				showAndHiddenMenuPage(MENU_PAGE_THREE, current_menu_page);
			}
		}
	}

	public void showMoreView(boolean isAnimation) {
		MEBUIUtils.animationExpand(ll_more_view);
	}

	public void hiddenMoreView(boolean isAnimation) {
		MEBUIUtils.animationShark(ll_more_view);
	}

	public MEBMenuMsgView getMessageView() {
		return messageView;
	}

	private MEBBaseLevelMenuView.MenuClickListener mSelfSelectedListener = new MEBBaseLevelMenuView.MenuClickListener() {

		@Override
		public void menuSelected(MEBBaseMenuModel menuModel) {
			// Items with a next level drill down inside this view; leaves are reported by name and
			// action, but only once a listener has been set.
			if (menuModel.hasNextLevel()) {
				actionNextLevelMenu(menuModel);
			} else if (mListenerAdapter != null) {
				mListenerAdapter.menuSelected(menuModel.menuName,
						menuModel.menuAction);
			}
		}

	};

	/**
	 * 操作下一级页签
	 * 
	 * @param menuModel
	 */
	private void actionNextLevelMenu(MEBBaseMenuModel menuModel) {
		// The "more" strip is collapsed before any drill-down; a model of neither level type
		// changes nothing else.
		showMoreView = false;
		hiddenMoreView(true);
		if (menuModel instanceof MEBFirstLevelMenuModel) {
			actionSecondLevelMenu((MEBFirstLevelMenuModel) menuModel);
		} else if (menuModel instanceof MEBSecondLevelMenuModel) {
			actionThreeLevelMenu((MEBSecondLevelMenuModel) menuModel);
		}
	}

	private void actionSecondLevelMenu(MEBFirstLevelMenuModel menuModel) {
		menu_second_level_view.updateData(menuModel);
		showSecondMenuPage(isAnimation);
	}

	private void actionThreeLevelMenu(MEBSecondLevelMenuModel menuModel) {
		menu_three_level_view.updateData(menuModel);
		showThreeMenuPage(isAnimation);
	}

	/**
	 * 显示第一个页签， 注意请使用showFirstMenuPage执行
	 */
	private void animationShowFirst() {
		// The first level is made visible before the outgoing level animates out, so it is already
		// showing underneath.
		setViewVisiable(menu_first_level_view);
		makeSureAnimationEnd();

		if (current_menu_page == MENU_PAGE_SECOND) {
			// 二级页签
			mAnimationListener.code = CODE_SECOND_TO_FIRST;
			startViewAnimation(menu_second_level_view, animation_menu_out);
		} else if (current_menu_page == MENU_PAGE_THREE) {
			// 从三级页签返回
			mAnimationListener.code = CODE_THREE_TO_FIRST;
			startViewAnimation(menu_three_level_view, animation_menu_out);
		} else {
			// Already on the first page, no animation starts and no onAnimationEnd will clear the
			// busy flag, so it is cleared here.
			fl_menu_four_temp.setVisibility(View.GONE);
		}

	}

	/**
	 * 显示第二个页签， 注意请使用showSecondMenuPage执行
	 */
	private void animationShowSecond() {
		setViewVisiable(menu_second_level_view);
		makeSureAnimationEnd();
		// From the first page, the second level slides in over the first; from the third page, the
		// third level slides out and uncovers the second.
		if (current_menu_page == MENU_PAGE_FIRST) {
			// 为一级页签
			mAnimationListener.code = CODE_FIRST_TO_SECOND;
			startViewAnimation(menu_second_level_view, animation_menu_in);

		} else if (current_menu_page == MENU_PAGE_THREE) {
			// 从三级页签返回
			mAnimationListener.code = CODE_THREE_TO_SECOND;
			startViewAnimation(menu_three_level_view, animation_menu_out);
		}
	}

	/**
	 * 显示第三个页签， 注意请使用showThreeMenuPage执行
	 */
	private void animationShowThree() {
		// This local hides the field; the transition is skipped while the third level view reports
		// that its own animation is still running.
		boolean isAnimation = menu_three_level_view.getAnimationing();
		if (!isAnimation) {
			setViewVisiable(menu_three_level_view);
			menu_three_level_view.setPaddingBeforeAnimation();
			makeSureAnimationEnd();
			menu_three_level_view.showAnimation();

			// The code is set only when coming from the second page; from any other page,
			// onAnimationEnd acts on the code left over from the previous transition.
			if (current_menu_page == MENU_PAGE_SECOND) {
				// 为二级页签
				mAnimationListener.code = CODE_SECOND_TO_THREE;
			}
			startViewAnimation(menu_three_level_view, animation_menu_in);
		}
	}

	/**
	 * 开始动画 并自动隐藏更多
	 * 
	 * @param view
	 * @param animation
	 */
	private void startViewAnimation(View view, Animation animation) {
		// Every animated transition first collapses the "more" strip.
		showMoreView = false;
		hiddenMoreView(true);
		view.startAnimation(animation);
	}

	/**
	 * 保证动画执行完成
	 */
	private void makeSureAnimationEnd() {
		// Stops the animation still recorded by the listener, then resets it, so the next
		// transition starts from a clean state.
		Animation animation = mAnimationListener.currAnimation;
		if (animation != null) {
			animation.cancel();
			animation.reset();
		}
	}

	private void setViewGone(View view) {
		// Hiding is posted with a 10 ms delay rather than done at once, so the view keeps its
		// visibility until the handler runs.
		Message msg = mHandler.obtainMessage();
		msg.obj = view;
		msg.what = CODE_HIDDEN_VIEW;
		mHandler.sendMessageDelayed(msg, 10);
	}

	private void setViewVisiable(View view) {
		view.setVisibility(View.VISIBLE);
	}

	/**
	 * 显示菜单显示 并隐藏菜单显示
	 * 
	 * @Param showPage 需要显示的页面
	 * @Param hiddenPage 需要隐藏的页面
	 */
	private void showAndHiddenMenuPage(int showPage, int hiddenPage) {
		// The page is recorded at once here, unlike the animated path, which records it in
		// onAnimationEnd.
		this.current_menu_page = showPage;
		switch (showPage) {
		case MENU_PAGE_FIRST:
			setViewVisiable(menu_first_level_view);
			break;
		case MENU_PAGE_SECOND:
			setViewVisiable(menu_second_level_view);
			break;
		case MENU_PAGE_THREE:
			setViewVisiable(menu_three_level_view);
			break;
		}
		// When both pages are the same they map to -1, which matches no case. For example, show=1
		// and hidden=1 leaves the second level visible.
		switch (hiddenPage == showPage ? -1 : hiddenPage) {
		case MENU_PAGE_FIRST:
			menu_first_level_view.setVisibility(View.GONE);
			break;
		case MENU_PAGE_SECOND:
			menu_second_level_view.setVisibility(View.GONE);
			break;
		case MENU_PAGE_THREE:
			menu_three_level_view.setVisibility(View.GONE);
			break;
		}
		// No animation end will run on this path, so the busy flag is cleared directly.
		fl_menu_four_temp.setVisibility(View.GONE);
	}
}

/*
 * Builds a collapsible pending-task panel for the main menu. The panel has a header row with a
 * count for each task type, a three-page ViewPager of per-product items with matching dots and
 * titles, a need-check summary, an authorization-expiry tip and a refresh icon. Callers push data
 * through UpdateWaitTask or NOdateWaitTask, which store the query model and three permission flags
 * and then call updataUiByData. That method first runs judgeShow to set header visibility, pick
 * the selected page and return a status code, and only status "100" rebuilds the pager pages. The
 * refresh icon and the task items send ACTION_PULLMESSAGE broadcasts, and the refresh spinner
 * keeps turning until the next update call stops it.
 */
package com.welmenix.bocsoft.views.mainmenu.message;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welmenix.bocma.tools.LogUtil;
import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.common.MEBProductAndTask;
import com.welmenix.bocsoft.models.business.mainmenu.MEBAsyncUploadTransHandleModel;
import com.welmenix.bocsoft.models.business.mainmenu.MEBTaskToHandleQueryModel;
import com.welmenix.bocsoft.models.business.welcome.MEBFlatTaskSModel;
import com.welmenix.bocsoft.tools.MEBPublicUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MEBMenuMsgView extends LinearLayout {

	public static final String BROADCAST_MESSAGREPLACE = "broadcast_messagreplace";// 待受理按钮点击刷新消息主页
	/**
	 * Action used for both broadcasts this view sends. Refresh clicks carry msgContent "100", and
	 * task item clicks carry the type index "0" to "2" plus msgClikFlag.
	 */
	public static final String ACTION_PULLMESSAGE = "broadcast_pullmessage";

	// 待受理类型：收款、复核、授权
	private String[] types = new String[] {
	"WaitRevice", "WaitReview", "WaitAuth" };

	/**
	 * dots and tv_titles each get one entry per element of types, so three in all. Index n in both
	 * lists, in the pager pages and in the header rows means the same task type: 0 revice, 1
	 * review, 2 auth.
	 */
	private List<View> dots;// 小圆点
	private List<TextView> tv_titles;

	/**
	 * 消息view
	 */
	private View menu_message_title;

	/**
	 * 没有待办事项
	 */
	private LinearLayout no_message_wait_task_all;
	private TextView wait_task_default_display_text_message_authority;

	/**
	 * Built in init to spin the refresh icon. It runs until clearAnimation is called in
	 * UpdateWaitTask or NOdateWaitTask.
	 */
	private Animation mRotateAnimation;
	static final Interpolator ANIMATION_INTERPOLATOR = new LinearInterpolator();
	/**
	 * One cycle turns the icon through 720 degrees, so with the linear interpolator it makes two
	 * full turns every 1.2 seconds.
	 */
	static final int ROTATION_ANIMATION_DURATION = 1200;

	/**
	 * 待办事项的消息数量视图
	 */
	private LinearLayout ll_menu_reconciliation;
	/**
	 * Header rows for the three task types. judgeShow hides the rows whose permission flag is
	 * false, and clicking a row jumps the pager to that type's page.
	 */
	private LinearLayout ll_menu_revice;
	private LinearLayout ll_menu_review;
	private LinearLayout ll_menu_auth;
	private TextView tv_menu_reconciliation;
	private TextView tv_menu_revice;
	private TextView tv_menu_review;
	private TextView tv_menu_auth;
	/**
	 * Count labels, written by updataUiByData as "(n)" capped at "(99+)". In the
	 * partial-permission empty cases, judgeShow writes a bare "0" instead.
	 */
	private TextView tv_menu_reconciliation_num;
	private TextView tv_menu_revice_num;
	private TextView tv_menu_review_num;
	private TextView tv_menu_auth_num;
	private Context mContext;

	/**
	 * Shows the last-refresh string resource followed by the time string passed to the update
	 * methods.
	 */
	private TextView tv_last_update_time;
	private TextView tv_menu_author_expire_msg;
	private View ll_menu_task_need_check;
	private TextView tv_menu_task_need_check;
	private ImageView iv_update;

	/**
	 * Holds the three pages. Swiping is disabled, so the page changes only through setCurrentItem
	 * calls in the click handler and in judgeShow.
	 */
	private ViewPager mViewPager;
	/**
	 * The three page containers, created once in initViewPager and reused. updataUiByData empties
	 * them and refills them on every "100" redraw.
	 */
	private List<ViewGroup> mViewList;
	private VPAdapter mAdapter;
	/**
	 * pager局部动态view
	 */
	private ViewGroup view;
	/**
	 * 没有待转移任务，显示的view
	 */
	private View no_wait_task_message;
	/**
	 * 没有待办权限显示的view
	 */
	private LinearLayout no_message_wait_task_all_authority;
	/**
	 * 显示消息列表的item
	 */
	private LinearLayout ll_msg_wait_task_content;

	/**
	 * Row that receives the three title TextViews created in init.
	 */
	private LinearLayout ll_msg_title;

	private View ll_menu_author_expire_tip;
	private SimpleDateFormat format;
	/**
	 * Reset to false at the start of each UpdateWaitCheckTask list pass. It becomes true once an
	 * entry has a nonzero fail count.
	 */
	private boolean isHaveContent = false;// 判断是否有任务需要手动处理

	/**
	 * Index of the last task type found with a zero count in the latest "100" redraw, or -1 when
	 * none was zero. itemClick skips the broadcast when the clicked type's index equals this
	 * value.
	 */
	private int mflagOnClickListener = -1;// 标记的是点击未转移的item
	/**
	 * 点击事件
	 */
	private OnClickListener mClickListener = new OnClickListener() {

		@Override
		public void onClick(View v) {
			// Only iv_update and the four header rows register this listener, all in init.
			switch (v.getId()) {

			// Refresh click: debounce it, then start the spinner and broadcast a pull request.
			case R.id.iv_update:
				// 300毫秒内的重复点击不刷新
				long currentTime = System.currentTimeMillis();
				// lastClickTime is updated even when a click is ignored, so a steady run of taps
				// less than 300 ms apart is ignored as a whole. For example, taps at 1000, 1200
				// and 1400 ms: the first passes when the previous click was long before, and the
				// next two are dropped.
				if (currentTime - lastClickTime < 300) {
					lastClickTime = currentTime;
					return;
				}
				lastClickTime = currentTime;
				// Allows only one refresh at a time. The flag stays false until UpdateWaitTask or
				// NOdateWaitTask sets it back to true and clears the animation.
				if (isclickRefresh) {
					isclickRefresh = false;
					iv_update.startAnimation(mRotateAnimation);
					actionUpdate();
				}
				break;

			// The reconciliation row is registered but its click does nothing.
			case R.id.ll_menu_reconciliation:
				break;
			// Each header-row case selects its own dot and title, deselects the other two, colours
			// its own labels red and the rest black, and moves the pager. The same pattern is
			// repeated inline in judgeShow.
			case R.id.ll_menu_revice:
				// 收款
				dots.get(1).setSelected(false);
				tv_titles.get(1).setSelected(false);
				dots.get(2).setSelected(false);
				tv_titles.get(2).setSelected(false);
				dots.get(0).setSelected(true);
				tv_titles.get(0).setSelected(true);
				tv_menu_revice.setTextColor(getResources().getColorStateList(
						R.color.color_red));
				tv_menu_revice_num.setTextColor(getResources()
						.getColorStateList(R.color.color_red));
				tv_menu_review.setTextColor(getResources().getColorStateList(
						R.color.color_black));
				tv_menu_review_num.setTextColor(getResources()
						.getColorStateList(R.color.color_black));
				tv_menu_auth.setTextColor(getResources().getColorStateList(
						R.color.color_black));
				tv_menu_auth_num.setTextColor(getResources()
						.getColorStateList(R.color.color_black));
				// setCurrentItem can also fire onPageSelected, which keeps curPage in step with
				// the dot and title chosen here.
				mViewPager.setCurrentItem(0);
				break;
			case R.id.ll_menu_review:
				dots.get(0).setSelected(false);
				tv_titles.get(0).setSelected(false);
				dots.get(2).setSelected(false);
				tv_titles.get(2).setSelected(false);
				dots.get(1).setSelected(true);
				tv_titles.get(1).setSelected(true);
				tv_menu_revice.setTextColor(getResources().getColorStateList(
						R.color.color_black));
				tv_menu_revice_num.setTextColor(getResources()
						.getColorStateList(R.color.color_black));
				tv_menu_review.setTextColor(getResources().getColorStateList(
						R.color.color_red));
				tv_menu_review_num.setTextColor(getResources()
						.getColorStateList(R.color.color_red));
				tv_menu_auth.setTextColor(getResources().getColorStateList(
						R.color.color_black));
				tv_menu_auth_num.setTextColor(getResources()
						.getColorStateList(R.color.color_black));
				mViewPager.setCurrentItem(1);
				break;
			case R.id.ll_menu_auth:
				dots.get(0).setSelected(false);
				tv_titles.get(0).setSelected(false);
				dots.get(1).setSelected(false);
				tv_titles.get(1).setSelected(false);
				dots.get(2).setSelected(true);
				tv_titles.get(2).setSelected(true);
				tv_menu_revice.setTextColor(getResources().getColorStateList(
						R.color.color_black));
				tv_menu_revice_num.setTextColor(getResources()
						.getColorStateList(R.color.color_black));
				tv_menu_review.setTextColor(getResources().getColorStateList(
						R.color.color_black));
				tv_menu_review_num.setTextColor(getResources()
						.getColorStateList(R.color.color_black));
				tv_menu_auth.setTextColor(getResources().getColorStateList(
						R.color.color_red));
				tv_menu_auth_num.setTextColor(getResources()
						.getColorStateList(R.color.color_red));
				mViewPager.setCurrentItem(2);
				break;
			// Falls back to marking the first dot and title as selected.
			default:
				dots.get(0).setSelected(true);
				tv_titles.get(0).setSelected(true);
				break;
			}
		}
	};
	/**
	 * Row that receives the three dot ImageViews created in init.
	 */
	private LinearLayout ll_dots;// 小圆点ll
	private ViewGroup ll_msg_menu_root;
	private View menu_msg_content_root;

	/**
	 * All three constructors store the context before init, because init inflates and builds its
	 * views from mContext.
	 */
	public MEBMenuMsgView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		mContext = context;
		init();
	}

	public MEBMenuMsgView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		init();
	}

	public MEBMenuMsgView(Context context) {
		super(context);
		mContext = context;
		init();
	}

	/**
	 * Inflates the layout, looks up every child view, builds the spinner animation, the title and
	 * dot rows and the pager, and then marks page 0 as selected. curPage and the listener fields
	 * are already set by field initializers, which run before this constructor body.
	 */
	private void init() {
		setOrientation(LinearLayout.VERTICAL);
		// Passing this as the root attaches the inflated layout directly under this LinearLayout.
		LayoutInflater.from(mContext).inflate(
				R.layout.menu_message_view_layout, this);

		format = new SimpleDateFormat(mContext.getString(R.string.date_time),
				Locale.getDefault());
		ll_msg_menu_root = (ViewGroup) findViewById(R.id.ll_msg_menu_root);
		// Sets up the collapsible message area first and leaves it collapsed.
		initMessgaeView();
		// 3条待受理事项
		ll_msg_title = (LinearLayout) findViewById(R.id.ll_msg_title);

		// 以下是显示三种待办事项类型
		// 待办事项功能内容（授权卡更新、本地有需要人工处理事项、最后刷新时间）
		ll_menu_author_expire_tip = findViewById(R.id.ll_menu_author_expire_tip);
		tv_menu_author_expire_msg = (TextView) findViewById(R.id.tv_menu_author_expire_msg);
		ll_menu_task_need_check = findViewById(R.id.ll_menu_task_need_check);
		tv_menu_task_need_check = (TextView) findViewById(R.id.tv_menu_task_need_check);
		tv_last_update_time = (TextView) findViewById(R.id.tv_last_update_time);

		// 刷新按钮
		iv_update = (ImageView) findViewById(R.id.iv_update);
		// iv_update and the three task rows share mClickListener, which branches on the view id.
		iv_update.setOnClickListener(mClickListener);

		// 0
		ll_menu_reconciliation = (LinearLayout) findViewById(R.id.ll_menu_reconciliation);// 调账
		// 1
		ll_menu_revice = (LinearLayout) findViewById(R.id.ll_menu_revice);// 收款
		// 2
		ll_menu_review = (LinearLayout) findViewById(R.id.ll_menu_review);// 待复核
		// 3
		ll_menu_auth = (LinearLayout) findViewById(R.id.ll_menu_auth);// 待授权

		// 三个类型的名字
		tv_menu_reconciliation = (TextView) findViewById(R.id.tv_menu_wait_reconciliation);// 调账
		tv_menu_revice = (TextView) findViewById(R.id.tv_menu_wait_revice);// 待受理
		tv_menu_review = (TextView) findViewById(R.id.tv_menu_wait_review);// 待复核
		tv_menu_auth = (TextView) findViewById(R.id.tv_menu_wait_auth);// 待授权

		// 三个类型的数量文字
		tv_menu_reconciliation_num = (TextView) findViewById(R.id.tv_menu_wait_reconciliation_num);
		tv_menu_revice_num = (TextView) findViewById(R.id.tv_menu_wait_revice_num);
		tv_menu_review_num = (TextView) findViewById(R.id.tv_menu_wait_review_num);
		tv_menu_auth_num = (TextView) findViewById(R.id.tv_menu_wait_auth_num);

		// 各种逻辑的点击事件
		ll_menu_reconciliation.setOnClickListener(mClickListener);
		ll_menu_revice.setOnClickListener(mClickListener);
		ll_menu_review.setOnClickListener(mClickListener);
		ll_menu_auth.setOnClickListener(mClickListener);
		// 没有待办任务，有待办权限显示的内容
		no_message_wait_task_all = (LinearLayout) findViewById(R.id.no_message_wait_task_all);
		ll_msg_wait_task_content = (LinearLayout) findViewById(R.id.ll_msg_wait_task_content);
		// 没有待办任务，没有待办权限显示的内容
		wait_task_default_display_text_message_authority = (TextView) findViewById(R.id.wait_task_default_display_text_message_authority);
		// Rotation pivots on the centre of the icon: 0.5 of its own width and height.
		mRotateAnimation = new RotateAnimation(0f, 720f,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
				0.5f);
		mRotateAnimation
				.setInterpolator(MEBMenuMsgView.ANIMATION_INTERPOLATOR);
		mRotateAnimation.setDuration(ROTATION_ANIMATION_DURATION);
		// An infinite repeat with RESTART keeps the icon spinning until clearAnimation.
		mRotateAnimation.setRepeatCount(Animation.INFINITE);
		mRotateAnimation.setRepeatMode(Animation.RESTART);

		// 动态获取viewpager的数据内容-----------------------------------------------
		// 没有待办任务显示的view
		no_wait_task_message = findViewById(R.id.no_wait_task_message);
		no_message_wait_task_all_authority = (LinearLayout) findViewById(R.id.no_message_wait_task_all_authority);
		ll_refresh = (LinearLayout) findViewById(R.id.ll_refresh);
		// pager控件相关
		mViewPager = (ViewPager) findViewById(R.id.vp_wait_task);
		// 添加小圆点和文字的TV-----------------------------------------------------
		tv_titles = new ArrayList<TextView>();
		// The title TextViews are added without text. Their selected state drives the
		// text_red_black_select colour list.
		for (int n = 0; n < types.length; n++) {
			TextView tv = new TextView(mContext);
			tv.setTextColor(getResources().getColorStateList(
					R.color.text_red_black_select));
			// Width 0 with weight 1 splits the title row into three equal columns.
			LayoutParams mParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT,
					1.0f);
			tv.setGravity(Gravity.CENTER);
			tv_titles.add(tv);
			tv.setSelected(false);
			ll_msg_title.addView(tv, mParams);
		}

		ll_dots = (LinearLayout) findViewById(R.id.ll_dots);
		// Converts 2.5 dp to pixels for the margin on each side of every dot. For example, 5 px at
		// density 2.0.
		int leftMagin = MEBPublicUtils.dip2px(mContext, 2.5f);

		// 添加小圆点和文字的TV-----------------------------------------------------
		dots = new ArrayList<View>();
		// Builds one dot per type using the small_dot_bg_selector drawable. The selected state,
		// not the drawable, marks the current page.
		for (int n = 0; n < types.length; n++) {
			ImageView iv = new ImageView(mContext);
			iv.setBackgroundResource(R.drawable.small_dot_bg_selector);
			LayoutParams mLayoutParams = new LayoutParams(
					LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			mLayoutParams.leftMargin = leftMagin;
			mLayoutParams.rightMargin = leftMagin;

			ll_dots.addView(iv, mLayoutParams);
			iv.setSelected(false);
			dots.add(iv);
		}
		// 数据适配器
		initViewPager();

		// Must run after initViewPager and both loops, since it indexes into the lists those loops
		// fill.
		dots.get(curPage).setSelected(true);
		tv_titles.get(curPage).setSelected(true);
	}

	/**
	 * Finds the content root and the title, and wires the title as a toggle. The title's selected
	 * state records whether the content is expanded.
	 */
	private void initMessgaeView() {
		menu_msg_content_root = findViewById(R.id.menu_msg_content_root);
		menu_message_title = findViewById(R.id.menu_message);
		menu_message_title.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// A selected title means expanded, so a click collapses it, and otherwise expands
				// it.
				if (menu_message_title.isSelected()) {
					hiddenMessageView();
				} else {
					showMessageView();
				}
			}
		});
		hiddenMessageView();
	}
	
	/**
	 * Collapses the area: clears the title selection, removes the content from layout with GONE
	 * and makes the root background transparent.
	 */
	public void hiddenMessageView(){
		menu_message_title.setSelected(false);
		menu_msg_content_root.setVisibility(View.GONE);
		ll_msg_menu_root.setBackgroundColor(mContext.getResources().getColor(R.color.transparent));
	}
	
	/**
	 * Expands the area: selects the title, shows the content and darkens the root background.
	 */
	public void showMessageView(){
		menu_message_title.setSelected(true);
		menu_msg_content_root.setVisibility(View.VISIBLE);
		ll_msg_menu_root.setBackgroundColor(mContext.getResources().getColor(R.color.menu_msg_bg_drak));
	}

	/**
	 * Creates one empty horizontal container per title, so three pages. Content is added later by
	 * updataUiByData.
	 */
	private void initViewPager() {
		mViewList = new ArrayList<ViewGroup>();

		mAdapter = new VPAdapter();
		// The adapter reads mViewList when asked, so it can be set before the list is filled. The
		// notifyDataSetChanged call below then reports the three pages.
		mViewPager.setAdapter(mAdapter);
		// 给ViewPager动态添加view
		for (int n = 0; n < tv_titles.size(); n++) {

			LinearLayout llLayout = new LinearLayout(mContext);
			LayoutParams llParams = new LayoutParams(LayoutParams.MATCH_PARENT,
					LayoutParams.MATCH_PARENT);
			llLayout.setGravity(Gravity.CENTER);
			llLayout.setOrientation(LinearLayout.HORIZONTAL);

			llLayout.setLayoutParams(llParams);

			mViewList.add(llLayout);
		}
		mAdapter.notifyDataSetChanged();
		// 禁止手动滑动ViewPager
		mViewPager.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Consuming every touch event blocks swipe gestures on the pager.
				return true;
			}
		});
		// Moves the selected dot and title from curPage to the new page. This covers page changes
		// started by setCurrentItem.
		mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}

			@Override
			public void onPageSelected(int pageNum) {
				tv_titles.get(curPage).setSelected(false);
				dots.get(curPage).setSelected(false);
				curPage = pageNum;
				tv_titles.get(curPage).setSelected(true);
				dots.get(curPage).setSelected(true);
			}

			@Override
			public void onPageScrollStateChanged(int state) {
			}
		});

	}

	/**
	 * Serves the pre-built containers in mViewList instead of creating pages. Each page object is
	 * the view itself.
	 */
	class VPAdapter extends PagerAdapter {

		@Override
		public int getCount() {
			// Reports 0 pages until initViewPager has created the list.
			return mViewList == null ? 0 : mViewList.size();
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			// Identity check, because instantiateItem returns the page view itself as its key.
			return view == object;
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			// Attaches the stored page and returns it as its own key object.
			container.addView(mViewList.get(position));
			return mViewList.get(position);
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			// Only detaches the page. mViewList keeps it, so the same view is attached again when
			// the page returns.
			container.removeView(mViewList.get(position));
		}

	}

	/**
	 * Current task data, replaced by each UpdateWaitTask or NOdateWaitTask call. RemitNum and
	 * updataUiByData read it.
	 */
	private MEBTaskToHandleQueryModel handleQueryModel;// 待转移实体
	private int taskToHandleQuerySize = 0;// 转移任务的总数量
	/**
	 * Index of the page whose dot and title are currently selected. onPageSelected updates it.
	 */
	private int curPage = 0;// 当前页

	/**
	 * Redraws from handleQueryModel. judgeShow sets visibility and selection and returns a code.
	 * "100" rebuilds the counts and all three pages. "101" and "102" show the two no-task views.
	 * "103" needs nothing here because judgeShow already drew that state. Any exception, such as a
	 * null model, is caught and printed, leaving the UI as far as it had been updated.
	 */
	private void updataUiByData(String time) {
		try {
			taskToHandleQuerySize = handleQueryModel.totalTaskCount();// 转移任务的总数量

			// judgeShow must run first: it picks the selected page and hides rows the user has no
			// permission for before the pages are rebuilt.
			String mStrFlag = judgeShow(time);// 根据返回的表示显示各种view
			LogUtil.d("yx------flag-----" + mStrFlag);
			if (mStrFlag.equals("100")) {// 显示有内容的view

				// Cleared here and then set again below for each type whose count is zero.
				mflagOnClickListener = -1;

				List<MEBFlatTaskSModel> tasks;
				MEBFlatTaskSModel task;
				ll_msg_wait_task_content.setVisibility(View.VISIBLE);
				no_wait_task_message.setVisibility(View.GONE);
				tv_last_update_time.setText(mContext
						.getString(R.string.last_refresh_time) + time);
				// Empties all three pages before refilling them, so repeated refreshes do not pile
				// up items. The loop variable shadows the view field.
				for (ViewGroup view : mViewList) {
					view.removeAllViewsInLayout();
				}
				int index = 0;
				for (String type : types) {
					// The field view points at the page being filled for the current type. Pages
					// line up with types by index.
					view = mViewList.get(index);
					// The same Remit and CrossBankRemit sum that judgeShow used, taken again for
					// this type.
					int count = RemitNum(type);// 具体每个类型的数量

					// 对类型的TV进行赋值
					if (index == 0) {
						// Caps the header label. A count of 150 shows "(99+)" and 7 shows "(7)".
						if (count > 99) {
							tv_menu_revice_num.setText("(99+)");
						} else {
							tv_menu_revice_num.setText("(" + count + ")");
						}
					}
					if (index == 1) {
						if (count > 99) {
							tv_menu_review_num.setText("(99+)");
						} else {
							tv_menu_review_num.setText("(" + count + ")");
						}
					}
					if (index == 2) {
						if (count > 99) {
							tv_menu_auth_num.setText("(99+)");
						} else {
							tv_menu_auth_num.setText("(" + count + ")");
						}
					}

					// 对pager的view进行数据赋值--------------------------------------------------
					// 如果当前类型数量为零，viewPager显示无待办事项，否则显示viewPager显示具体数值
					if (count == 0) {
						// A zero count puts a single placeholder item on that type's page and
						// records its index in mflagOnClickListener. When several types are zero
						// the last one wins: counts 0, 5, 0 leave the flag at 2.
						if (index == 0) {
							view = mViewList.get(0);
							mflagOnClickListener = 0;
							String mStrText = getResources().getString(
									R.string.no_wait_task_revice);
							MEBMsgNoWaitTaskItem item = MEBMsgNoWaitTaskItem
									.createItemView(mContext, mStrText);
							item.setName(getResources().getString(
									R.string.no_wait_task_revice));
							LayoutParams mParams = new LayoutParams(
									LayoutParams.WRAP_CONTENT,
									LayoutParams.MATCH_PARENT);
							// The margin is 10 dp converted to pixels: at density 2.0, (int)(10 *
							// 2.0) = 20 px on each side.
							int with = (int) (10 * this.mContext
									.getResources().getDisplayMetrics().density);
							mParams.setMargins(with, 0, with, 0);
							view.addView(item, mParams);
						}
						if (index == 1) {
							String mStrText = getResources().getString(
									R.string.no_wait_task_review);

							view = mViewList.get(1);
							mflagOnClickListener = 1;

							MEBMsgNoWaitTaskItem item = MEBMsgNoWaitTaskItem
									.createItemView(mContext, mStrText);
							item.setName(getResources().getString(
									R.string.no_wait_task_review));
							LayoutParams mParams = new LayoutParams(
									LayoutParams.WRAP_CONTENT,
									LayoutParams.MATCH_PARENT);
							int with = (int) (10 * this.mContext
									.getResources().getDisplayMetrics().density);
							mParams.setMargins(with, 0, with, 0);
							view.addView(item, mParams);
						}
						if (index == 2) {
							String mStrText = getResources().getString(
									R.string.no_wait_task_review);
							mflagOnClickListener = 2;
							view = mViewList.get(2);
							MEBMsgNoWaitTaskItem item = MEBMsgNoWaitTaskItem
									.createItemView(mContext, mStrText);
							item.setName(getResources().getString(
									R.string.no_wait_task_auth));
							LayoutParams mParams = new LayoutParams(
									LayoutParams.WRAP_CONTENT,
									LayoutParams.MATCH_PARENT);
							int with = (int) (10 * this.mContext
									.getResources().getDisplayMetrics().density);
							mParams.setMargins(with, 0, with, 0);
							view.addView(item, mParams);
						}
					} else {
						// A nonzero count lists that type's tasks, skipping null entries. Only
						// Remit and CrossBankRemit tasks become items, the same filter RemitNum
						// uses for the count.
						tasks = handleQueryModel.getFlatTasksByTaskType(type);
						int size = tasks.size();
						for (int i = 0; i < size; i++) {
							task = tasks.get(i);
							if (task == null) {
								continue;
							}

							if (task.getProductType().equals("Remit")
									|| task.getProductType().equals(
											"CrossBankRemit")) {
								String productType = task.getProductType();
								int drawableResId = MEBProductAndTask
										.getDrawableResIdSmall(productType);
								int productNameResId = MEBProductAndTask
										.getProductNameResId(productType);

								// The item carries its icon, count and product name, and its
								// action is the type string that itemClick maps back to an index.
								MEBMsgIconItemView item = MEBMsgIconItemView
										.createItemView(mContext,
												drawableResId,String.valueOf(task.getTaskCount()),
												productNameResId);
								// Each item caps its own count at "99+", the same way the header
								// labels are capped.
								if (task.getTaskCount() > 99) {
									item.setCount("99+");
								} else {
									item.setCount(String
											.valueOf(task.getTaskCount()));
								}

								item.setIcon(drawableResId);
								item.setName(productNameResId);
								item.setAction(type);
								// The wait-task flag records the product, 0 for Remit and 1 for
								// CrossBankRemit. itemClick sends it as msgClikFlag.
								if (task.getProductType().equals("Remit")) {// 国内
									item.setWaitTaskFlag(0);
								} else if (task.getProductType().equals(
										"CrossBankRemit")) {
									item.setWaitTaskFlag(1);
								} else {
									item.setWaitTaskFlag(2);
								}
								LayoutParams mParams = new LayoutParams(
										LayoutParams.WRAP_CONTENT,
										LayoutParams.MATCH_PARENT);
								// These margins are raw pixels, unlike the density-scaled margin
								// on the placeholder items.
								mParams.setMargins(3, 0, 3, 0);
								item.setItemClickListener(itemClick);
								view.addView(item, mParams);
							}

						}

					}
					// 对pager的view进行数据赋值------------------end----------------------------------

					index++;

				}

			} else if (mStrFlag.equals("101")) {

				// "101" means every permission is granted but all counts are zero. It shows the
				// no-task view with the plain message and keeps the authority variant's space with
				// INVISIBLE.
				tv_last_update_time.setText(mContext
						.getString(R.string.last_refresh_time) + time);
				ll_msg_wait_task_content.setVisibility(View.GONE);
				no_wait_task_message.setVisibility(View.VISIBLE);
				no_message_wait_task_all.setVisibility(View.VISIBLE);
				no_message_wait_task_all_authority.setVisibility(View.INVISIBLE);
			} else if (mStrFlag.equals("102")) {
				// "102" means no permission at all. It swaps which of the two no-task views is
				// visible.
				tv_last_update_time.setText(mContext
						.getString(R.string.last_refresh_time) + time);
				ll_msg_wait_task_content.setVisibility(View.GONE);
				no_wait_task_message.setVisibility(View.VISIBLE);
				no_message_wait_task_all.setVisibility(View.INVISIBLE);
				no_message_wait_task_all_authority.setVisibility(View.VISIBLE);

			}
		} catch (Exception e) {
			// Failures end the redraw without rethrowing.
			e.printStackTrace();
		}
	}

	/**
	 * 根据是否有内容判断显示的view
	 * 
	 * @param time
	 * @return
	 */
	private String judgeShow(String time) {
		// Counts each type, then branches on the eight combinations of the three permission flags.
		// Within a branch, the first enabled type with a nonzero count, in order revice, review,
		// auth, becomes the selected page and returns "100". Counts of disabled types are ignored:
		// with revice off and counts (4, 0, 3), auth is selected and the pager goes to page 2. The
		// returned code is also copied into mFlag.
		String mStrFlag = "100";
		int count0 = RemitNum(types[0]);// 收款
		int count1 = RemitNum(types[1]);// 待复核
		int count2 = RemitNum(types[2]);// 待授权
		// 1 + 1 + 1
		if (isEnabledRevice == true && isEnabledReview == true
				&& isEnabledAuth == true) {
			// With every permission granted, the review and auth rows are shown before looking at
			// the counts.
			ll_menu_review.setVisibility(View.VISIBLE);
			ll_menu_auth.setVisibility(View.VISIBLE);
			// All permitted and counts (0, 3, 5): this test fails, the review test passes, and
			// page 1 is selected.
			if (count0 != 0) {
				ll_menu_revice.setVisibility(View.VISIBLE);
				ll_menu_review.setVisibility(View.VISIBLE);
				ll_menu_auth.setVisibility(View.VISIBLE);
				dots.get(0).setSelected(true);
				tv_titles.get(0).setSelected(true);
				dots.get(1).setSelected(false);
				tv_titles.get(1).setSelected(false);
				dots.get(2).setSelected(false);
				tv_titles.get(2).setSelected(false);
				tv_menu_revice.setTextColor(getResources().getColorStateList(
						R.color.color_red));
				tv_menu_revice_num.setTextColor(getResources()
						.getColorStateList(R.color.color_red));
				tv_menu_review.setTextColor(getResources().getColorStateList(
						R.color.color_black));
				tv_menu_review_num.setTextColor(getResources()
						.getColorStateList(R.color.color_black));
				tv_menu_auth.setTextColor(getResources().getColorStateList(
						R.color.color_black));
				tv_menu_auth_num.setTextColor(getResources()
						.getColorStateList(R.color.color_black));
				mViewPager.setCurrentItem(0);

				mStrFlag = "100";
				mFlag = "100";
			} else if (count1 != 0) {
				ll_menu_revice.setVisibility(View.VISIBLE);
				ll_menu_review.setVisibility(View.VISIBLE);
				ll_menu_auth.setVisibility(View.VISIBLE);
				dots.get(0).setSelected(false);
				tv_titles.get(0).setSelected(false);
				dots.get(2).setSelected(false);
				tv_titles.get(2).setSelected(false);
				dots.get(1).setSelected(true);
				tv_titles.get(1).setSelected(true);
				tv_menu_revice.setTextColor(getResources().getColorStateList(
						R.color.color_black));
				tv_menu_revice_num.setTextColor(getResources()
						.getColorStateList(R.color.color_black));
				tv_menu_review.setTextColor(getResources().getColorStateList(
						R.color.color_red));
				tv_menu_review_num.setTextColor(getResources()
						.getColorStateList(R.color.color_red));
				tv_menu_auth.setTextColor(getResources().getColorStateList(
						R.color.color_black));
				tv_menu_auth_num.setTextColor(getResources()
						.getColorStateList(R.color.color_black));
				mViewPager.setCurrentItem(1);

				mStrFlag = "100";
				mFlag = "100";
			} else if (count2 != 0) {
				ll_menu_revice.setVisibility(View.VISIBLE);
				ll_menu_review.setVisibility(View.VISIBLE);
				ll_menu_auth.setVisibility(View.VISIBLE);
				dots.get(0).setSelected(false);
				tv_titles.get(0).setSelected(false);
				dots.get(1).setSelected(false);
				tv_titles.get(1).setSelected(false);
				dots.get(2).setSelected(true);
				tv_titles.get(2).setSelected(true);
				tv_menu_revice.setTextColor(getResources().getColorStateList(
						R.color.color_black));
				tv_menu_revice_num.setTextColor(getResources()
						.getColorStateList(R.color.color_black));
				tv_menu_review.setTextColor(getResources().getColorStateList(
						R.color.color_black));
				tv_menu_review_num.setTextColor(getResources()
						.getColorStateList(R.color.color_black));
				tv_menu_auth.setTextColor(getResources().getColorStateList(
						R.color.color_red));
				tv_menu_auth_num.setTextColor(getResources()
						.getColorStateList(R.color.color_red));
				mViewPager.setCurrentItem(2);

				mStrFlag = "100";
				mFlag = "100";
			} else {
				// All permitted and all counts zero. No views are touched here, because
				// updataUiByData draws the "101" state.
				mStrFlag = "101";
				mFlag = "101";
			}
		}
		// 1 + 1 + (0) 没有授权
		else if (isEnabledRevice == true && isEnabledReview == true
				&& isEnabledAuth == false) {

			// Review and revice permitted, auth not: the auth row stays GONE in every outcome of
			// this branch.
			if (count0 != 0) {
				ll_menu_revice.setVisibility(View.VISIBLE);
				ll_menu_review.setVisibility(View.VISIBLE);
				ll_menu_auth.setVisibility(View.GONE);
				dots.get(0).setSelected(true);
				tv_titles.get(0).setSelected(true);
				dots.get(1).setSelected(false);
				tv_titles.get(1).setSelected(false);
				dots.get(2).setSelected(false);
				tv_titles.get(2).setSelected(false);
				tv_menu_revice.setTextColor(getResources().getColorStateList(
						R.color.color_red));
				tv_menu_revice_num.setTextColor(getResources()
						.getColorStateList(R.color.color_red));
				tv_menu_review.setTextColor(getResources().getColorStateList(
						R.color.color_black));
				tv_menu_review_num.setTextColor(getResources()
						.getColorStateList(R.color.color_black));
				tv_menu_auth.setTextColor(getResources().getColorStateList(
						R.color.color_black));
				tv_menu_auth_num.setTextColor(getResources()
						.getColorStateList(R.color.color_black));
				mViewPager.setCurrentItem(0);

				mStrFlag = "100";
				mFlag = "100";
			} else if (count1 != 0) {
				ll_menu_revice.setVisibility(View.VISIBLE);
				ll_menu_review.setVisibility(View.VISIBLE);
				ll_menu_auth.setVisibility(View.GONE);
				dots.get(0).setSelected(false);
				tv_titles.get(0).setSelected(false);
				dots.get(2).setSelected(false);
				tv_titles.get(2).setSelected(false);
				dots.get(1).setSelected(true);
				tv_titles.get(1).setSelected(true);
				tv_menu_revice.setTextColor(getResources().getColorStateList(
						R.color.color_black));
				tv_menu_revice_num.setTextColor(getResources()
						.getColorStateList(R.color.color_black));
				tv_menu_review.setTextColor(getResources().getColorStateList(
						R.color.color_red));
				tv_menu_review_num.setTextColor(getResources()
						.getColorStateList(R.color.color_red));
				tv_menu_auth.setTextColor(getResources().getColorStateList(
						R.color.color_black));
				tv_menu_auth_num.setTextColor(getResources()
						.getColorStateList(R.color.color_black));
				mViewPager.setCurrentItem(1);

				mStrFlag = "100";
				mFlag = "100";
			} else {
				// In the partial-permission branches an all-zero result draws the no-task view
				// here, including the last-refresh time, and returns "103", which updataUiByData
				// does not redraw.
				tv_last_update_time.setText(mContext
						.getString(R.string.last_refresh_time) + time);
				ll_msg_wait_task_content.setVisibility(View.GONE);
				no_wait_task_message.setVisibility(View.VISIBLE);
				no_message_wait_task_all.setVisibility(View.VISIBLE);
				no_message_wait_task_all_authority.setVisibility(View.INVISIBLE);

				ll_menu_revice.setVisibility(View.VISIBLE);
				ll_menu_review.setVisibility(View.VISIBLE);
				ll_menu_auth.setVisibility(View.GONE);
				// Zeroes the visible header counts as a bare "0", without the parentheses used by
				// updataUiByData.
				tv_menu_revice_num.setText(0 + "");
				tv_menu_review_num.setText(0 + "");

				mFlag = "103";
				mStrFlag = "103";
			}
		}
		// 1 + (0) + 1 没有复核
		else if (isEnabledRevice == true && isEnabledReview == false
				&& isEnabledAuth == true) {

			if (count0 != 0) {
				ll_menu_revice.setVisibility(View.VISIBLE);
				ll_menu_review.setVisibility(View.GONE);
				ll_menu_auth.setVisibility(View.VISIBLE);
				dots.get(0).setSelected(true);
				tv_titles.get(0).setSelected(true);
				dots.get(1).setSelected(false);
				tv_titles.get(1).setSelected(false);
				dots.get(2).setSelected(false);
				tv_titles.get(2).setSelected(false);
				tv_menu_revice.setTextColor(getResources().getColorStateList(
						R.color.color_red));
				tv_menu_revice_num.setTextColor(getResources()
						.getColorStateList(R.color.color_red));
				tv_menu_review.setTextColor(getResources().getColorStateList(
						R.color.color_black));
				tv_menu_review_num.setTextColor(getResources()
						.getColorStateList(R.color.color_black));
				tv_menu_auth.setTextColor(getResources().getColorStateList(
						R.color.color_black));
				tv_menu_auth_num.setTextColor(getResources()
						.getColorStateList(R.color.color_black));
				mViewPager.setCurrentItem(0);

				mStrFlag = "100";
				mFlag = "100";
			} else if (count2 != 0) {
				ll_menu_revice.setVisibility(View.VISIBLE);
				ll_menu_review.setVisibility(View.GONE);
				ll_menu_auth.setVisibility(View.VISIBLE);
				dots.get(0).setSelected(false);
				tv_titles.get(0).setSelected(false);
				dots.get(1).setSelected(false);
				tv_titles.get(1).setSelected(false);
				dots.get(2).setSelected(true);
				tv_titles.get(2).setSelected(true);
				tv_menu_revice.setTextColor(getResources().getColorStateList(
						R.color.color_black));
				tv_menu_revice_num.setTextColor(getResources()
						.getColorStateList(R.color.color_black));
				tv_menu_review.setTextColor(getResources().getColorStateList(
						R.color.color_black));
				tv_menu_review_num.setTextColor(getResources()
						.getColorStateList(R.color.color_black));
				tv_menu_auth.setTextColor(getResources().getColorStateList(
						R.color.color_red));
				tv_menu_auth_num.setTextColor(getResources()
						.getColorStateList(R.color.color_red));
				mViewPager.setCurrentItem(2);

				mStrFlag = "100";
				mFlag = "100";
			} else {
				// 没有待办任务
				tv_last_update_time.setText(mContext
						.getString(R.string.last_refresh_time) + time);
				ll_msg_wait_task_content.setVisibility(View.GONE);
				no_wait_task_message.setVisibility(View.VISIBLE);
				no_message_wait_task_all.setVisibility(View.VISIBLE);
				no_message_wait_task_all_authority.setVisibility(View.INVISIBLE);

				ll_menu_revice.setVisibility(View.VISIBLE);
				ll_menu_review.setVisibility(View.GONE);
				ll_menu_auth.setVisibility(View.VISIBLE);
				// 待办数量
				tv_menu_revice_num.setText(0 + "");
				tv_menu_auth_num.setText(0 + "");

				mStrFlag = "103";
				mFlag = "103";
			}
		}
		// （0） + 1 + 1 没有收款
		else if (isEnabledRevice == false && isEnabledReview == true
				&& isEnabledAuth == true) {

			if (count1 != 0) {
				ll_menu_revice.setVisibility(View.GONE);
				ll_menu_review.setVisibility(View.VISIBLE);
				ll_menu_auth.setVisibility(View.VISIBLE);
				dots.get(0).setSelected(false);
				tv_titles.get(0).setSelected(false);
				dots.get(2).setSelected(false);
				tv_titles.get(2).setSelected(false);
				dots.get(1).setSelected(true);
				tv_titles.get(1).setSelected(true);
				tv_menu_revice.setTextColor(getResources().getColorStateList(
						R.color.color_black));
				tv_menu_revice_num.setTextColor(getResources()
						.getColorStateList(R.color.color_black));
				tv_menu_review.setTextColor(getResources().getColorStateList(
						R.color.color_red));
				tv_menu_review_num.setTextColor(getResources()
						.getColorStateList(R.color.color_red));
				tv_menu_auth.setTextColor(getResources().getColorStateList(
						R.color.color_black));
				tv_menu_auth_num.setTextColor(getResources()
						.getColorStateList(R.color.color_black));
				mViewPager.setCurrentItem(1);

				mStrFlag = "100";
				mFlag = "100";
			} else if (count2 != 0) {
				ll_menu_revice.setVisibility(View.GONE);
				ll_menu_review.setVisibility(View.VISIBLE);
				ll_menu_auth.setVisibility(View.VISIBLE);
				dots.get(0).setSelected(false);
				tv_titles.get(0).setSelected(false);
				dots.get(1).setSelected(false);
				tv_titles.get(1).setSelected(false);
				dots.get(2).setSelected(true);
				tv_titles.get(2).setSelected(true);
				tv_menu_revice.setTextColor(getResources().getColorStateList(
						R.color.color_black));
				tv_menu_revice_num.setTextColor(getResources()
						.getColorStateList(R.color.color_black));
				tv_menu_review.setTextColor(getResources().getColorStateList(
						R.color.color_black));
				tv_menu_review_num.setTextColor(getResources()
						.getColorStateList(R.color.color_black));
				tv_menu_auth.setTextColor(getResources().getColorStateList(
						R.color.color_red));
				tv_menu_auth_num.setTextColor(getResources()
						.getColorStateList(R.color.color_red));
				mViewPager.setCurrentItem(2);

				mStrFlag = "100";
				mFlag = "100";
			} else {
				// 没有待办任务
				tv_last_update_time.setText(mContext
						.getString(R.string.last_refresh_time) + time);
				ll_msg_wait_task_content.setVisibility(View.GONE);
				no_wait_task_message.setVisibility(View.VISIBLE);
				no_message_wait_task_all.setVisibility(View.VISIBLE);
				no_message_wait_task_all_authority.setVisibility(View.INVISIBLE);

				ll_menu_revice.setVisibility(View.GONE);
				ll_menu_review.setVisibility(View.VISIBLE);
				ll_menu_auth.setVisibility(View.VISIBLE);
				// 待办数量
				tv_menu_review_num.setText(0 + "");
				tv_menu_auth_num.setText(0 + "");

				mStrFlag = "103";
				mFlag = "103";
			}
		}
		// 1 + (0) + (0) 复核、授权均无权
		else if (isEnabledRevice == true && isEnabledReview == false
				&& isEnabledAuth == false) {

			// Only revice permitted: the pager shows page 0 when it has tasks. Otherwise only the
			// revice row stays visible, with a zero count.
			if (count0 != 0) {
				ll_menu_revice.setVisibility(View.VISIBLE);
				ll_menu_review.setVisibility(View.GONE);
				ll_menu_auth.setVisibility(View.GONE);
				dots.get(0).setSelected(true);
				tv_titles.get(0).setSelected(true);
				dots.get(1).setSelected(false);
				tv_titles.get(1).setSelected(false);
				dots.get(2).setSelected(false);
				tv_titles.get(2).setSelected(false);
				tv_menu_revice.setTextColor(getResources().getColorStateList(
						R.color.color_red));
				tv_menu_revice_num.setTextColor(getResources()
						.getColorStateList(R.color.color_red));
				tv_menu_review.setTextColor(getResources().getColorStateList(
						R.color.color_black));
				tv_menu_review_num.setTextColor(getResources()
						.getColorStateList(R.color.color_black));
				tv_menu_auth.setTextColor(getResources().getColorStateList(
						R.color.color_black));
				tv_menu_auth_num.setTextColor(getResources()
						.getColorStateList(R.color.color_black));
				mViewPager.setCurrentItem(0);

				mStrFlag = "100";
				mFlag = "100";
			} else {
				// 没有待办任务
				tv_last_update_time.setText(mContext
						.getString(R.string.last_refresh_time) + time);
				ll_msg_wait_task_content.setVisibility(View.GONE);
				no_wait_task_message.setVisibility(View.VISIBLE);
				no_message_wait_task_all.setVisibility(View.VISIBLE);
				no_message_wait_task_all_authority.setVisibility(View.INVISIBLE);

				ll_menu_revice.setVisibility(View.VISIBLE);
				ll_menu_review.setVisibility(View.GONE);
				ll_menu_auth.setVisibility(View.GONE);
				// 待办数量
				tv_menu_revice_num.setText(0 + "");

				mStrFlag = "103";
				mFlag = "103";
			}
		}
		// (0) + 1 + (0)收款、授权均无权
		else if (isEnabledRevice == false && isEnabledReview == true
				&& isEnabledAuth == false) {

			if (count1 != 0) {
				ll_menu_revice.setVisibility(View.GONE);
				ll_menu_review.setVisibility(View.VISIBLE);
				ll_menu_auth.setVisibility(View.GONE);
				dots.get(0).setSelected(false);
				tv_titles.get(0).setSelected(false);
				dots.get(2).setSelected(false);
				tv_titles.get(2).setSelected(false);
				dots.get(1).setSelected(true);
				tv_titles.get(1).setSelected(true);
				tv_menu_revice.setTextColor(getResources().getColorStateList(
						R.color.color_black));
				tv_menu_revice_num.setTextColor(getResources()
						.getColorStateList(R.color.color_black));
				tv_menu_review.setTextColor(getResources().getColorStateList(
						R.color.color_red));
				tv_menu_review_num.setTextColor(getResources()
						.getColorStateList(R.color.color_red));
				tv_menu_auth.setTextColor(getResources().getColorStateList(
						R.color.color_black));
				tv_menu_auth_num.setTextColor(getResources()
						.getColorStateList(R.color.color_black));
				mViewPager.setCurrentItem(1);

				mStrFlag = "100";
				mFlag = "100";
			} else {
				// 没有待办任务
				tv_last_update_time.setText(mContext
						.getString(R.string.last_refresh_time) + time);
				ll_msg_wait_task_content.setVisibility(View.GONE);
				no_wait_task_message.setVisibility(View.VISIBLE);
				no_message_wait_task_all.setVisibility(View.VISIBLE);
				no_message_wait_task_all_authority.setVisibility(View.INVISIBLE);

				ll_menu_revice.setVisibility(View.GONE);
				ll_menu_review.setVisibility(View.VISIBLE);
				ll_menu_auth.setVisibility(View.GONE);
				// 待办数量
				tv_menu_review_num.setText(0 + "");

				mStrFlag = "103";
				mFlag = "103";
			}
		}
		// (0) + (0) + 1
		else if (isEnabledRevice == false && isEnabledReview == false
				&& isEnabledAuth == true) {

			if (count2 != 0) {
				ll_menu_revice.setVisibility(View.GONE);
				ll_menu_review.setVisibility(View.GONE);
				ll_menu_auth.setVisibility(View.VISIBLE);
				dots.get(0).setSelected(false);
				tv_titles.get(0).setSelected(false);
				dots.get(1).setSelected(false);
				tv_titles.get(1).setSelected(false);
				dots.get(2).setSelected(true);
				tv_titles.get(2).setSelected(true);
				tv_menu_revice.setTextColor(getResources().getColorStateList(
						R.color.color_black));
				tv_menu_revice_num.setTextColor(getResources()
						.getColorStateList(R.color.color_black));
				tv_menu_review.setTextColor(getResources().getColorStateList(
						R.color.color_black));
				tv_menu_review_num.setTextColor(getResources()
						.getColorStateList(R.color.color_black));
				tv_menu_auth.setTextColor(getResources().getColorStateList(
						R.color.color_red));
				tv_menu_auth_num.setTextColor(getResources()
						.getColorStateList(R.color.color_red));
				mViewPager.setCurrentItem(2);

				mStrFlag = "100";
				mFlag = "100";
			} else {
				// 没有待办任务
				tv_last_update_time.setText(mContext
						.getString(R.string.last_refresh_time) + time);
				ll_msg_wait_task_content.setVisibility(View.GONE);
				no_wait_task_message.setVisibility(View.VISIBLE);
				no_message_wait_task_all.setVisibility(View.VISIBLE);
				no_message_wait_task_all_authority.setVisibility(View.INVISIBLE);

				ll_menu_revice.setVisibility(View.GONE);
				ll_menu_review.setVisibility(View.GONE);
				ll_menu_auth.setVisibility(View.VISIBLE);
				// 待办数量
				tv_menu_auth_num.setText(0 + "");

				mStrFlag = "103";
				mFlag = "103";
			}
		}
		// (0) + 0 + 0
		else if (isEnabledRevice == false && isEnabledReview == false
				&& isEnabledAuth == false) {
			// With no permission at all, visibility is left to updataUiByData's "102" branch.
			mStrFlag = "102";
			mFlag = "102";
		} else {
			mStrFlag = "100";
			mFlag = "100";
		}

		// One of "100", "101", "102" or "103". updataUiByData branches on this value.
		return mStrFlag;
	}

	private boolean isEnabledRreconciliation = false;
	/**
	 * These flags are set only by UpdateWaitTask and NOdateWaitTask. They decide which branch
	 * judgeShow takes.
	 */
	private boolean isEnabledRevice = false;
	private boolean isEnabledReview = false;
	private boolean isEnabledAuth = false;

	/**
	 * 刷新页面数据
	 * 
	 * @param handleQueryModel
	 * @param updateTime
	 * @param isWaitrerevice
	 * @param isWaitreview
	 * @param isWaitauth
	 */
	public void UpdateWaitTask(MEBTaskToHandleQueryModel handleQueryModel,
			String updateTime, boolean isWaitrerevice, boolean isWaitreview,
			boolean isWaitauth) {
		// Re-arms the refresh button and stops the spinner started by a refresh click, since new
		// data has arrived.
		isclickRefresh = true;
		iv_update.clearAnimation();
		isEnabledRevice = isWaitrerevice;
		isEnabledReview = isWaitreview;
		isEnabledAuth = isWaitauth;
		LogUtil.d("yx-----message--yes---修改" + isEnabledRevice + "---复核-"
				+ isEnabledReview + "----授权--" + isEnabledAuth);
		// Stored before the redraw, because updataUiByData, judgeShow and RemitNum all read the
		// field.
		this.handleQueryModel = handleQueryModel;
		updataUiByData(updateTime);
	}

	/**
	 * 没有待办数据时，用空模型刷新页面数据
	 * 
	 * @param mSystemDate
	 * @param isWaitrevice
	 * @param isWaitreview
	 * @param isWaitauth
	 */
	public void NOdateWaitTask(String mSystemDate, boolean isWaitrevice,
			boolean isWaitreview, boolean isWaitauth) {
		// Same sequence as UpdateWaitTask, but the counts come from a newly constructed model in
		// place of the previous one.
		isclickRefresh = true;
		iv_update.clearAnimation();
		// 重新实例化模型
		handleQueryModel = new MEBTaskToHandleQueryModel();

		isEnabledRevice = isWaitrevice;
		isEnabledReview = isWaitreview;
		isEnabledAuth = isWaitauth;
		LogUtil.d("yx-----message--no-复核-" + isEnabledReview + "----授权--"
				+ isEnabledAuth);
		// The system date string becomes the last-refresh time shown.
		updataUiByData(mSystemDate);
	}

	/**
	 * Copy of the last status code returned by judgeShow.
	 */
	private String mFlag = "100";

	/**
	 * 待受理itemr的点击事件
	 */
	private MEBMsgIconItemView.ItemClickListener itemClick = new MEBMsgIconItemView.ItemClickListener() {

		// Maps the item's action back to a type index and broadcasts it with the item's product
		// flag, unless that index equals mflagOnClickListener.
		@Override
		public void onItemClick(String action, MEBMsgIconItemView view) {
			// An action matching none of the three strings leaves the index at 0.
			int wait_Count = 0;
			if ("WaitRevice".equals(action)) {
				wait_Count = 0;// 收款
			} else if ("WaitReview".equals(action)) {
				wait_Count = 1;// 待复核
			} else if ("WaitAuth".equals(action)) {
				wait_Count = 2;// 待授权
			}
			// Items built in updataUiByData hold 0 for Remit and 1 for CrossBankRemit, sent as the
			// string "0" or "1".
			String mWaitTaskFlag = String.valueOf(view.getWaitTaskFlag());
			// The intent is built once and reused. Its extras are overwritten on each send.
			if (messagReplaceBroadcast == null) {
				messagReplaceBroadcast = new Intent(ACTION_PULLMESSAGE);
			}
			// For example, after a redraw where only auth was empty the flag is 2, so a click on
			// an item whose action maps to 2 sends nothing.
			if (mflagOnClickListener != wait_Count) {// 如果不是点击未转移的item则刷新，否则不刷新
				messagReplaceBroadcast.putExtra("msgContent", wait_Count + "");
				messagReplaceBroadcast.putExtra("msgClikFlag", mWaitTaskFlag);
				mContext.sendBroadcast(messagReplaceBroadcast);
			}

		}
	};

	/**
	 * 一个类型的产品的数量
	 * 
	 * @param taskTypeFlag
	 * @return
	 */
	private int RemitNum(String taskTypeFlag) {
		// Sums getTaskCount over the type's task list, counting only Remit and CrossBankRemit
		// entries and skipping nulls. For example, Remit 3, CrossBankRemit 120, another product 5
		// and a null give 123.
		int mTaskTypeValueNum = 0;
		List<MEBFlatTaskSModel> tasks = handleQueryModel
				.getFlatTasksByTaskType(taskTypeFlag);// 是一个类型的集合
		MEBFlatTaskSModel task;
		// The label only names the loop. continue each behaves like a plain continue here.
		each: for (int i = 0; i < tasks.size(); i++) {
			task = tasks.get(i);
			if (task == null) {
				continue each;
			}

			if (task.getProductType().equals("Remit")
					|| task.getProductType().equals("CrossBankRemit")) {
				mTaskTypeValueNum += task.getTaskCount();// 添加数量
			}
		}
		return mTaskTypeValueNum;
	}

	/**
	 * Fills the need-check panel, which is made visible on every path. An empty or null list, or a
	 * list with no nonzero fail counts, shows the no-content string.
	 */
	public void UpdateWaitCheckTask(List<MEBAsyncUploadTransHandleModel.TransHandleInfo> list) {
		if (list == null || list.size() == 0) {
			ll_menu_task_need_check.setVisibility(View.VISIBLE);
			tv_menu_task_need_check.setText(mContext.getResources().getString(
					R.string.producttype_no_content));
			return;
		}

		String mText = mContext.getResources().getString(
				R.string.producttype_text_show);
		ll_menu_task_need_check.setVisibility(View.VISIBLE);
		StringBuilder sBuilder = new StringBuilder();
		// Reset per call so an earlier result cannot carry over.
		isHaveContent = false;
		for (MEBAsyncUploadTransHandleModel.TransHandleInfo sequence : list) {
			// Only entries with failures are listed. Each becomes product label, then fail count,
			// then the text_show suffix, then a blank line. For example, E2ERemit with 2 failures
			// gives its label, then 2, then the suffix.
			if (sequence.getFailCount() != 0) {// 有需要手动处理的任务
				isHaveContent = true;
				sBuilder.append(ReturnProductType(sequence.getProductType())
						+ sequence.getFailCount() + mText);
				sBuilder.append("\n\n");
			}

		}

		// The trailing blank line after the last entry is kept in the text.
		if (isHaveContent) {// 有需要需要手动处理的列表
			tv_menu_task_need_check.setText(sBuilder);
		} else {// 没有需要手动处理的列表
			tv_menu_task_need_check.setText(mContext.getResources().getString(
					R.string.producttype_no_content));
		}
	}

	/**
	 * 返回产品类型
	 * 
	 * @param productType
	 * @return
	 */
	private String ReturnProductType(String productType) {
		// Maps a product code to its string resource. An unknown code yields "", so its line in
		// the need-check panel starts directly with the fail count.
		String mProductType = "";

		if ("E2ERemit".equals(productType)) {
			mProductType = mContext.getResources().getString(
					R.string.producttype_e2eremit);
		} else if ("E2PRemit".equals(productType)) {
			mProductType = mContext.getResources().getString(
					R.string.producttype_e2premit);
		} else if ("RtGathering".equals(productType)) {
			mProductType = mContext.getResources().getString(
					R.string.producttype_rtgathering);
		} else if ("RtPayoff".equals(productType)) {
			mProductType = mContext.getResources().getString(
					R.string.producttype_rtpayoff);
		} else if ("CrossBankRemit".equals(productType)) {
			mProductType = mContext.getResources().getString(
					R.string.producttype_crossbankremit);
		} else if ("CrossBankGather".equals(productType)) {
			mProductType = mContext.getResources().getString(
					R.string.producttype_crossbankgather);
		}

		return mProductType;
	}

	/**
	 * A null or empty message hides the expiry tip. Any other message shows it, and the text is
	 * set in both cases.
	 */
	public void UpdateAuthorExpire(String msg) {
		if (TextUtils.isEmpty(msg)) {
			ll_menu_author_expire_tip.setVisibility(View.GONE);
		} else {
			ll_menu_author_expire_tip.setVisibility(View.VISIBLE);
		}
		tv_menu_author_expire_msg.setText(msg);
	}

	/**
	 * Time of the latest refresh-icon click, ignored clicks included, used by the 300 ms debounce.
	 */
	private long lastClickTime = 0L;
	/**
	 * True while a refresh is allowed. A refresh click clears it and the two update methods set it
	 * again.
	 */
	private boolean isclickRefresh = true;
	private LinearLayout ll_refresh;
	/**
	 * Built lazily on the first refresh with msgContent "100" and reused afterwards, so every
	 * refresh sends identical extras.
	 */
	private Intent pullmessageBroadcast = null;
	private Intent messagReplaceBroadcast = null;

	/**
	 * Refresh clicks only ask for fresh data through a broadcast. The view is redrawn when a
	 * caller later invokes UpdateWaitTask or NOdateWaitTask.
	 */
	private void actionUpdate() {
		// 点击事件变为，刷新页面（刷新本地和后台的数据）
		onPullMessage();
	}

	private void onPullMessage() {
		// Both this intent and messagReplaceBroadcast use ACTION_PULLMESSAGE. Their msgContent
		// values differ: "100" here, and "0" to "2" for item clicks.
		if (pullmessageBroadcast == null) {
			pullmessageBroadcast = new Intent(ACTION_PULLMESSAGE);
			pullmessageBroadcast.putExtra("msgContent", "100");
		}
		// Sent through the view's context on every refresh that passes the debounce and the
		// isclickRefresh check.
		mContext.sendBroadcast(pullmessageBroadcast);
	}
}

/*
 * Third-level menu panel that inflates its layout into itself, passes a second-level menu's
 * third-level models to the base list and shows that menu's name in a header. Back actions reach
 * the inherited mHandler as message codes, 17 from the header and 18 from the go-first-level row.
 * A padding animation slides the content down by raising its top padding in timed steps, then
 * sends 33 to mHandler. setPaddingBeforeAnimation must run before showAnimation so the saved side
 * and bottom paddings are real values, not zeros.
 */
package com.welmenix.bocsoft.views.mainmenu;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.views.mainmenu.model.MEBSecondLevelMenuModel;

import java.util.List;

/**
 * @Description: MEBThreeLevelMenuView
 * @Description: 三级菜单
 */
public class MEBThreeLevelMenuView extends MEBBaseLevelMenuView {
	private LinearLayout ll_menu_three_header_contain;
	private MEBSecondLevelMenuHeaderItemView headerItemView;

	private View ll_go_first_level;
	private LinearLayout ll_menu_three_content;//annimation 的布局 

	private MEBSecondLevelMenuModel secondLevelMenuModel;
	
	/**
	 * 顺序添加动画
	 */
	private final int MESSAGE_CODE_ANIMATION = 0x0011;
	public MEBThreeLevelMenuView(Context context) {
		super(context);
	}

	public MEBThreeLevelMenuView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MEBThreeLevelMenuView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void init() {
		super.init();
		ll_menu_three_header_contain = (LinearLayout) findViewById(R.id.ll_menu_three_header_contain);
		ll_go_first_level = findViewById(R.id.ll_go_first_level);
		ll_menu_three_content = (LinearLayout) findViewById(R.id.ll_menu_three_content);
		addHeaderView();

		ll_go_first_level.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if(mHandler != null){
					mHandler.sendEmptyMessage(18);
				}
			}
		});
	}

	public void updateData(MEBSecondLevelMenuModel datas) {
		if(datas != null){
			// The raw List cast hands the third-level models to the base class's updateData. A
			// null model skips this and the header rename, but still clears secondLevelMenuModel.
			super.updateData((List) datas.threeLevelMenuModels);
		}
		
		this.secondLevelMenuModel = datas;
		if(datas != null){
			headerItemView.setHeaderName(datas.menuName);
		}
	}

	@Override
	void findMenuListView() {
		lv_menus = (ListView) findViewById(R.id.lv_three_menu);
	}

	@Override
	void inflateView() {
		LayoutInflater inflater = LayoutInflater.from(mContext);
		inflater.inflate(R.layout.main_menu_three_layout, this);
	}

	/**
	 * 添加头view
	 */
	private void addHeaderView(){
		headerItemView = new MEBSecondLevelMenuHeaderItemView(mContext);
		ll_menu_three_header_contain.removeAllViewsInLayout();
		ll_menu_three_header_contain.addView(headerItemView);

		//header 返回监听
		headerItemView.setGoBackListener(new MEBSecondLevelMenuHeaderItemView.GoBackListener() {
			
			@Override
			public void onGoBackClick() {
				if(mHandler != null){
					mHandler.sendEmptyMessage(17);
				}
			}
		});
	}

	private int maxPadding = 0;
	private int cur_padding;
	private int setp = 5;
	private int delaytime = 10;
	/**
	 * Bound to the looper of the thread that constructs the view. Each tick adds setp (5 px) to
	 * the top padding and reschedules itself after delaytime (10 ms) until the padding passes
	 * maxPadding. It then clamps, clears isAnimationing and sends 33. With maxPadding 60, the
	 * ticks set 25, 30 and so on up to 60, and the ninth tick clamps to 60 and finishes.
	 */
	private Handler animationHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case MESSAGE_CODE_ANIMATION:
				cur_padding += setp;
				if (cur_padding > maxPadding) {
					cur_padding = maxPadding;
					ll_menu_three_content.setPadding(padding_left, cur_padding, padding_right, padding_bootom);
					isAnimationing = false;
					mHandler.sendEmptyMessage(33);
				} else {
					ll_menu_three_content.setPadding(padding_left, cur_padding, padding_right, padding_bootom);
					animationHandler.sendEmptyMessageDelayed(MESSAGE_CODE_ANIMATION, delaytime);
				}
				break;
			default:
				break;
			}
		}
	};

	private int padding_top;
	private int padding_bootom;
	private int padding_left;
	private int padding_right;
	/**
	 * 是否正在动画
	 */
	private boolean isAnimationing = false;

	/**
	 * 显示动画
	 */
	public void showAnimation() {
		// Drops any queued tick so a restart cannot run two tick chains at once.
		animationHandler.removeMessages(MESSAGE_CODE_ANIMATION);
		// The dimension is read once; maxPadding stays cached for later runs.
		if (maxPadding == 0) {
			maxPadding = getResources().getDimensionPixelSize(R.dimen.menu_three_level_gofirst_height );
		}
		// Starts at a third of the target, matching setPaddingBeforeAnimation, so the slide covers
		// the remaining two thirds.
		cur_padding = maxPadding / 3;
		isAnimationing = true;
		animationHandler.sendEmptyMessage(MESSAGE_CODE_ANIMATION);
	}

	public boolean getAnimationing() {
		return isAnimationing;
	}

	public void endViewAnimation() {
		// Stops the ticks without sending 33 to mHandler, leaving the top padding where the last
		// tick set it.
		animationHandler.removeMessages(MESSAGE_CODE_ANIMATION);
		isAnimationing = false;
	}

	public void setPaddingBeforeAnimation() {
		padding_top = ll_menu_three_content.getPaddingTop();
		padding_bootom = ll_menu_three_content.getPaddingBottom();
		padding_left = ll_menu_three_content.getPaddingLeft();
		padding_right = ll_menu_three_content.getPaddingRight();
		// If showAnimation has not run yet, maxPadding is still 0, so the top padding becomes 0.
		cur_padding = maxPadding / 3;
		ll_menu_three_content.setPadding(padding_left, cur_padding, padding_right, padding_bootom);
	}
}

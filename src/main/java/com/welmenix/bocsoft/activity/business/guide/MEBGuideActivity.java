/*
 * Shows a swipeable set of guide images chosen by the "guide_index" extra, with a row of dots
 * tracking the current page and exit controls that either just close or store "ent_num" and open
 * the login screen. initView binds the widgets, initData builds the page list, adapter and dots
 * for the chosen index, and setListener wires the pager and buttons. refreshDotView reads
 * viewPagerAdapter, so it must only run after initData has set the adapter. isShowStartButton, set
 * per index, decides whether the start button can appear on the last page.
 */
package com.welmenix.bocsoft.activity.business.guide;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.business.login.MEBLoginActivity;
import com.welmenix.bocsoft.activity.common.MEBBaseActivity;
import com.welmenix.bocsoft.global.MEBAppContext;

import java.util.ArrayList;
import java.util.List;

public class MEBGuideActivity extends MEBBaseActivity {

	private ViewPager guide_vp;
	private LinearLayout linear;
	private View iv_close;
	private ImageButton iv_guide_start;
	/**
	 * Pages handed to the adapter, rebuilt in initData for the chosen index.
	 */
	private List<View> views; 
	private MEBGuidePageAdapter viewPagerAdapter;//引导页适配器
	private boolean isShowStartButton = false;//是否在最后一页显示开始按钮
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_guide);
	}
	
	@Override
	protected void initView() {
		MEBAppContext.is_home_hasStart = true;
		guide_vp = (ViewPager) findViewById(R.id.guide_vp);
		linear = (LinearLayout) findViewById(R.id.linear);
		iv_close = findViewById(R.id.iv_guide_close);
		iv_guide_start = (ImageButton) findViewById(R.id.iv_guide_start);
		// Stays hidden until refreshDotView reaches the last page while isShowStartButton is set.
		iv_guide_start.setVisibility(View.GONE);
	}

	@Override
	protected void initData() {
		LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);
		views = new ArrayList<View>();
		
		// A missing extra defaults to 0, the four-page helper; any value outside 0–5 falls to
		// default, leaving views empty, so the pager has no pages and addDotView(0) only clears
		// the dots.
		int index = getIntent().getIntExtra("guide_index", 0);
		switch (index) {
		// Index 0 shows four pages with the close button visible, and only the fourth page carries
		// the exit touch handler; MEBGuideImageView defers decoding each bitmap until it is drawn
		// and frees it on detach.
		case 0:
			isShowStartButton = false;
			iv_close.setVisibility(View.VISIBLE);
			guide_vp.setBackgroundColor(getResources().getColor(R.color.color_welcome_bg));
			MEBGuideImageView guideimg1 = new MEBGuideImageView(MEBGuideActivity.this);
			guideimg1.setImageRes(R.drawable.new_hand_helper_one);
			guideimg1.setScaleType(ImageView.ScaleType.FIT_CENTER);
			guideimg1.setLayoutParams(mParams);
			views.add(guideimg1);

			MEBGuideImageView guideimg2 = new MEBGuideImageView(MEBGuideActivity.this);
			guideimg2.setImageRes(R.drawable.new_hand_helper_two);
			guideimg2.setScaleType(ImageView.ScaleType.FIT_CENTER);
			guideimg2.setLayoutParams(mParams);
			views.add(guideimg2);
			
			MEBGuideImageView guideimg3 = new MEBGuideImageView(MEBGuideActivity.this);
			guideimg3.setImageRes(R.drawable.new_hand_helper_three);
			guideimg3.setScaleType(ImageView.ScaleType.FIT_CENTER);
			guideimg3.setLayoutParams(mParams);
			views.add(guideimg3);
			
			MEBGuideImageView guideimg4 = new MEBGuideImageView(MEBGuideActivity.this);
			guideimg4.setImageRes(R.drawable.new_hand_helper_four);
			guideimg4.setScaleType(ImageView.ScaleType.FIT_CENTER);
			guideimg4.setLayoutParams(mParams);
			// onTouch fires on the first touch event and returning false does not consume it, so
			// merely touching the last page, even to start a swipe back, exits.
			guideimg4.setOnTouchListener(new View.OnTouchListener() {

				@Override
				public boolean onTouch(View v, MotionEvent event) {
					// When getEnterNum() is 1 the guide only closes; otherwise it stores 1 under
					// "ent_num", opens MEBLoginActivity with a right-to-left slide and closes, the
					// same rule the close and start buttons use.
					if(MEBAppContext.getEnterNum() == 1){
						finish();
					}else{
						MEBAppContext.saveIntToSpf("ent_num", 1);
						Intent intent = new Intent();
						intent.setClass(MEBGuideActivity.this, MEBLoginActivity.class);
						startActivity(intent);
						overridePendingTransition(R.anim.infromright, R.anim.outtoleft);
						finish();
					}
					return false;
				}
			});
			views.add(guideimg4);
			break;
		// Indexes 1 to 4 each show a single plain helper page, one to four in order, and touching
		// it closes the activity with no login step.
		case 1:
			isShowStartButton = false;
			ImageView guideimgOne = new ImageView(MEBGuideActivity.this);
			guideimgOne.setImageResource(R.drawable.new_hand_helper_one);
			guideimgOne.setScaleType(ImageView.ScaleType.FIT_CENTER);
			guideimgOne.setLayoutParams(mParams);
			guideimgOne.setOnTouchListener(new View.OnTouchListener() {
				
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					finish();
					return false;
				}
			});
			views.add(guideimgOne);
			break;
		case 2:
			isShowStartButton = false;
			ImageView guideimgTwo = new ImageView(MEBGuideActivity.this);
			guideimgTwo.setImageResource(R.drawable.new_hand_helper_two);
			guideimgTwo.setScaleType(ImageView.ScaleType.FIT_CENTER);
			guideimgTwo.setLayoutParams(mParams);
			guideimgTwo.setOnTouchListener(new View.OnTouchListener() {
				
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					finish();
					return false;
				}
			});
			views.add(guideimgTwo);
			break;
		case 3:
			isShowStartButton = false;
			ImageView guideimgThree = new ImageView(MEBGuideActivity.this);
			guideimgThree.setImageResource(R.drawable.new_hand_helper_three);
			guideimgThree.setScaleType(ImageView.ScaleType.FIT_CENTER);
			guideimgThree.setLayoutParams(mParams);
			guideimgThree.setOnTouchListener(new View.OnTouchListener() {
				
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					finish();
					return false;
				}
			});
			views.add(guideimgThree);
			break;
		case 4:
			isShowStartButton = false;
			ImageView guideimgFour = new ImageView(MEBGuideActivity.this);
			guideimgFour.setImageResource(R.drawable.new_hand_helper_four);
			guideimgFour.setScaleType(ImageView.ScaleType.FIT_CENTER);
			guideimgFour.setLayoutParams(mParams);
			guideimgFour.setOnTouchListener(new View.OnTouchListener() {
				
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					finish();
					return false;
				}
			});
			views.add(guideimgFour);
			break;
		// Index 5 shows three introduction pages set as backgrounds, so MEBGuideImageView's resId
		// stays -1 and nothing is decoded in onDraw; the close button is hidden, leaving the
		// last-page start button as the exit.
		case 5:
			isShowStartButton = true;
			iv_close.setVisibility(View.GONE);
			MEBGuideImageView introduce1 = new MEBGuideImageView(MEBGuideActivity.this);
			introduce1.setBackgroundResource(R.drawable.introduce_one);
			introduce1.setLayoutParams(mParams);
			views.add(introduce1);

			MEBGuideImageView introduce2 = new MEBGuideImageView(MEBGuideActivity.this);
			introduce2.setBackgroundResource(R.drawable.introduce_two);
			introduce2.setLayoutParams(mParams);
			views.add(introduce2);
			
			MEBGuideImageView introduce3 = new MEBGuideImageView(MEBGuideActivity.this);
			introduce3.setBackgroundResource(R.drawable.introduce_three);
			introduce3.setLayoutParams(mParams);
			views.add(introduce3);
			break;

		default:
			break;
		}
		
		viewPagerAdapter = new MEBGuidePageAdapter(views, this);
		guide_vp.setAdapter(viewPagerAdapter);
		// No dots are built for index 5, so there refreshDotView mainly drives the start button.
		if(index != 5){
			addDotView(views.size());
		}
	}
	
	@Override
	protected void setListener() {
		// Every page selection updates the dots and, for index 5, the start button.
		guide_vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			
			@Override
			public void onPageSelected(int position) {
				refreshDotView(position);
			}
			
			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {
			}
			
			@Override
			public void onPageScrollStateChanged(int arg0) {
			}
		});
		
		// Applies the same exit rule as the fourth helper page.
		iv_close.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(MEBAppContext.getEnterNum() == 1){
					finish();
				}else{
					MEBAppContext.saveIntToSpf("ent_num", 1);
					Intent intent = new Intent();
					intent.setClass(MEBGuideActivity.this, MEBLoginActivity.class);
					startActivity(intent);
					overridePendingTransition(R.anim.infromright, R.anim.outtoleft);
					finish();
				}
			}
		});
		
		// Applies the same exit rule; this button is only visible on the last introduction page.
		iv_guide_start.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(MEBAppContext.getEnterNum() == 1){
					finish();
				}else{
					MEBAppContext.saveIntToSpf("ent_num", 1);
					Intent intent = new Intent();
					intent.setClass(MEBGuideActivity.this, MEBLoginActivity.class);
					startActivity(intent);
					overridePendingTransition(R.anim.infromright, R.anim.outtoleft);
					finish();
				}
			}
		});
		
	}

	/**
	 * 添加引导页圆点
	 * 
	 * @param size
	 */
	private void addDotView(int size) {
		// Clearing first keeps repeated calls from stacking extra dots; one dot is added per page,
		// all sharing lyp with a 10-pixel right margin.
		linear.removeAllViews();
		LinearLayout.LayoutParams lyp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		lyp.setMargins(0, 0, 10, 0);
		for (int i = 0; i < size; i++) {
			ImageView imageView = new ImageView(this);
			imageView.setLayoutParams(lyp);
			imageView.setBackgroundResource(R.drawable.selector_dot);
			linear.addView(imageView);
		}
		// Marks the current item right away, since onPageSelected only fires on later page
		// changes.
		int index = guide_vp.getCurrentItem();
		refreshDotView(index);
	}


	/**
	 * 刷新圆点状态
	 */
	private void refreshDotView(int position) {
		int length = linear.getChildCount();
		for (int i = 0; i < length; i++) {
			ImageView imageView = (ImageView) linear.getChildAt(i);
			// The current dot is disabled and the rest enabled, so selector_dot's disabled state
			// marks the current page; for position 2 of 4, dots 0, 1 and 3 are enabled and dot 2
			// is disabled.
			if (i == position) {
				imageView.setEnabled(false);
			} else {
				imageView.setEnabled(true);
			}
		}
		if(isShowStartButton){
			// Shows the button only at the adapter's last position, which for index 5's three
			// pages is position 2; moving back to any earlier page hides it again.
			if(position == viewPagerAdapter.getCount() - 1){
				iv_guide_start.setVisibility(View.VISIBLE);
			}else{
				iv_guide_start.setVisibility(View.GONE);
			}
		}
	}


}

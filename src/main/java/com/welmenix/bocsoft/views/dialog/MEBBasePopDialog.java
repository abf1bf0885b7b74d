/*
 * Shows a content view inside a popup window with a slide animation, and uses a second, empty
 * popup to catch touches so the exit animation can run before closing. showAsDropDown or
 * showAsRiseUp sizes and shows the content popup, picks a matching enter/exit animation pair and
 * animates the content. When the enter animation ends, the listener opens the catcher popup at the
 * cached anchor and offsets. Dismissing the catcher, by an outside touch or the back key, starts
 * the exit animation, and its end dismisses both popups.
 */
package com.welmenix.bocsoft.views.dialog;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.welmenix.bocsoft.R;

/**
 * 弹出动画的popWindow
 */
public class MEBBasePopDialog {
	public static final int ANIMATION_EXIT_TOP_TO_BOTTOM=R.anim.pop_dialog_exit_top_to_bottom;
	public static final int ANIMATION_ERNER_TOP_TO_BOTTOM=R.anim.pop_dialog_enter_top_to_bottom;

	public static final int ANIMATION_EXIT_BOTTOM_TO_TOP=R.anim.pop_dialog_exit_bottom_to_top;
	public static final int ANIMATION_ENTER_BOTTOM_TO_TOP=R.anim.pop_dialog_enter_bottom_to_top;


	private Context mContext;
	private ViewGroup rootView;
	private PopupWindow mPopWindow;
	/**
	 * Empty focusable popup opened over the content after the enter animation; its dismiss
	 * listener starts the exit sequence.
	 */
	private PopupWindow cachePopupWindow;
	/**
	 * Animation resource ids, with -1 meaning none: no enter animation runs, and the exit step
	 * dismisses at once.
	 */
	private int enterAnimation=-1;
	private int exitAnimation=-1;
	private int popWidth=android.view.ViewGroup.LayoutParams.WRAP_CONTENT;
	private int popHeight=android.view.ViewGroup.LayoutParams.WRAP_CONTENT;
	/**
	 * Anchor and offsets of the last show, reused when the catcher popup is opened later.
	 */
	private int cacheX;
	private int cacheY;
	
	private boolean isDropdown=true;
	private View cacheView;
	private PopAnimationListener mAnimationListener=new PopAnimationListener();
	public MEBBasePopDialog(Context context) {
		mContext=context;
		init();
	}
	/**
	 * Matches the catcher to the content container's current size so it covers the same area, then
	 * shows it from the same anchor and offsets.
	 */
	private  void showCachePopWindow(){
		cachePopupWindow.setWidth(rootView.getWidth());
		cachePopupWindow.setHeight(rootView.getHeight());
		if(isDropdown){
			cachePopupWindow.showAsDropDown(cacheView, cacheX, cacheY);
		}else {
			cachePopupWindow.showAtLocation(cacheView,Gravity.BOTTOM|Gravity.LEFT, cacheX, cacheY);
		}
		
	}
	public void showAsRiseUp(View view){
		showAsRiseUp(view, 0, 0);
	}
	
	/**
	 * Places the popup so its bottom edge sits at the anchor's top edge, with the y offset
	 * measured up from the bottom of the root view. Example: root bottom 1920 and anchor top 1800
	 * in the window give cacheY 120.
	 */
	public  void showAsRiseUp(View view,int x,int y){
		updateBeforeShow();
		int[] location=new int[2];
		view.getLocationInWindow(location);
		int hight= view.getBottom()-view.getTop();

		this.cacheX=x+location[0];

		this.cacheView=view.getRootView();
		this.cacheY=cacheView.getBottom()-location[1];
		mPopWindow.showAtLocation(view.getRootView(),Gravity.BOTTOM|Gravity.LEFT, cacheX, cacheY);
		enterAnimation=ANIMATION_ENTER_BOTTOM_TO_TOP;
		exitAnimation=ANIMATION_EXIT_TOP_TO_BOTTOM;
		startEnterAnimation();
	}

	/**
	 * 在view以下出现
	 * @param view
	 */
	public void showAsDropDown(View view){
		showAsDropDown(view, 0, 0);
	}
	
	/**
	 * Shows below the anchor; the offsets are cached unchanged for the catcher popup.
	 */
	public void showAsDropDown(View view,int x,int y){
		updateBeforeShow();
		this.cacheView=view;
		this.cacheX=x;
		this.cacheY=y;
		mPopWindow.showAsDropDown(view, x, y);
		enterAnimation=ANIMATION_ERNER_TOP_TO_BOTTOM;
		exitAnimation=ANIMATION_EXIT_BOTTOM_TO_TOP;
		startEnterAnimation();
		
	}
	
	
	/**
	 * 更新设置
	 */
	private void updateBeforeShow(){
		// Reapplies the configured size on every show, so setPopWidth and setPopHeight take effect
		// on the next display.
		mPopWindow.setWidth(popWidth);
		mPopWindow.setHeight(popHeight);
		mPopWindow.update();
	}
	
	/**
	 * 开始进入动画
	 */
	private void startEnterAnimation(){
		// Animates only the first child, the view given to setContentView. With no content nothing
		// runs, so the end callback never fires and the catcher popup is never opened.
		View view=rootView.getChildAt(0);
		if(view!=null&&enterAnimation>=0){
			Animation ani=AnimationUtils.loadAnimation(mContext, enterAnimation);
			ani.setAnimationListener(mAnimationListener);
			view.startAnimation(ani);
		}
	}
	
	/**
	 * 开始退出动画
	 */
	private void startExitAnimation(){
		View view=rootView.getChildAt(0);
		if(exitAnimation<0){
			cachePopupWindow.dismiss();
			mPopWindow.dismiss();
		}else {
			// Cancels whatever animation the listener last saw start before the exit animation
			// begins.
			mAnimationListener.reset();
			Animation ani=AnimationUtils.loadAnimation(mContext, exitAnimation);
			ani.setAnimationListener(mAnimationListener);
			// Marks the coming animation end as the exit, so it dismisses instead of opening the
			// catcher.
			mAnimationListener.isExiting=true;
			view.startAnimation(ani);
		}
	}
	
	private void init() {
		// Content container; its first child is the view that gets animated.
		rootView = new LinearLayout(mContext);
		mPopWindow = new PopupWindow(rootView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		initPopWindow(mPopWindow, rootView);

		LinearLayout root= new LinearLayout(mContext);
		ViewGroup.LayoutParams params = root.getLayoutParams();
		cachePopupWindow=new PopupWindow(root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		initPopWindow(cachePopupWindow, root);

		// Only the catcher has a dismiss listener, so the exit animation runs only when the
		// catcher closes.
		cachePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				startExitAnimation();

			}
		});
	}

	private void initPopWindow(PopupWindow window ,ViewGroup root){
		// Stretches the root to fill its popup window.
		ViewGroup.LayoutParams params = root.getLayoutParams();
		if (params == null) {
			params = new LinearLayout.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		} else {
			params.width = ViewGroup.LayoutParams.MATCH_PARENT;
			params.height = ViewGroup.LayoutParams.MATCH_PARENT;
		}
		root.setLayoutParams(params);
		// Focus lets the window receive the back key as well as outside touches.
		window.setFocusable(true);
		// 设置空背景,使点击外部可以关闭
		BitmapDrawable drawable = new BitmapDrawable();
		window.setBackgroundDrawable(drawable);
		// 点击外部可关闭,不使用系统的显示和消失动画
		window.setOutsideTouchable(true);
		window.setAnimationStyle(0);
		window.update();
	}
	
	/**
	 * A null view is ignored and the previous content kept; otherwise the single child is
	 * replaced.
	 */
	public void setContentView(View contentView) {
		if(contentView!=null){
			rootView.removeAllViewsInLayout();
			rootView.addView(contentView);
		}
	}
	public void setPopWidth(int popwidth) {
		this.popWidth = popwidth;
	}

	public void setPopHeight(int popHeight) {
		this.popHeight = popHeight;
	}
	/**
	 * One instance serves both enter and exit animations; isExiting decides what an animation end
	 * does.
	 */
	private class PopAnimationListener implements Animation.AnimationListener{

		public Animation mAnimation;
		public boolean isExiting=false;
		
		public void reset(){
			if(mAnimation!=null){
				mAnimation.cancel();
				mAnimation.reset();
			}
		}
		@Override
		public void onAnimationStart(Animation animation) {
			// Remembers the running animation so reset can cancel it.
			this.mAnimation=animation;
		}

		@Override
		public void onAnimationEnd(Animation animation) {
			if(isExiting){
				cachePopupWindow.dismiss();
				mPopWindow.dismiss();
			}else {
				showCachePopWindow();
			}
			// Clears the flag so the next animation end is handled as an enter.
			mAnimationListener.isExiting=false;
		}

		@Override
		public void onAnimationRepeat(Animation animation) {
		}
		
	}
}

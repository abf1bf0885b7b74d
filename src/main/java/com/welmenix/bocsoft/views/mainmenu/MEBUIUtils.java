/*
 * Animates a view's layout height with a linear ValueAnimator, reading the duration and target
 * height from an AnimationHolder that the caller stores as the view's tag. animationExpand grows
 * the height from 0 to original_height, and animationShark lowers it from the current height to 0.
 * Both make a GONE view VISIBLE on each frame and do nothing when the tag is null; a tag of
 * another type makes the cast throw.
 */
package com.welmenix.bocsoft.views.mainmenu;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

/**
 * @Description: MEBUIUtils
 * @Description: UI工具类
 */
public class MEBUIUtils {

	/**
	 * 平滑展开view
	 */
	public static void animationExpand( final View view) {
		 final AnimationHolder animationHolder = (AnimationHolder) view.getTag();
	     if (animationHolder != null) {
	         ValueAnimator animator0 = new ValueAnimator();
	         animator0.setInterpolator(new LinearInterpolator());
	         animator0.setDuration(animationHolder.duration);
	         // A single int value makes the animator run from 0 to that value, so the height grows
	         // from 0 to original_height.
	         animator0.setIntValues(animationHolder.original_height);
	         // 对动画的变化值进行监听
	         animator0.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
	             @Override
	             public void onAnimationUpdate(ValueAnimator animation) {
	                 @SuppressWarnings("static-access")
	                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
	                 if (view.getVisibility() == View.GONE) {
	                     view.setVisibility(view.VISIBLE);
	                 }
	                 // 将属性设置回LayoutParams
	                 layoutParams.height = (Integer) animation.getAnimatedValue();
	                
	                 view.setLayoutParams(layoutParams);
	             }
	         });

	         animator0.start();
	     }
	}
	
	/**
	 * 平滑收起view
	 */
	public static void animationShark( final View view) {
		 final AnimationHolder animationHolder = (AnimationHolder) view.getTag();
	     if (animationHolder != null) {
	    	 ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
	    	 final int orginalHeight = layoutParams.height;
	    	 // Heights below 1 include 0 and the negative MATCH_PARENT and WRAP_CONTENT constants,
	    	 // so only an explicit pixel height can shrink.
	    	 if(orginalHeight < 1){
	    		 return;
	    	 }

	         ValueAnimator animator0 = new ValueAnimator();
	         animator0.setInterpolator(new LinearInterpolator());
	         animator0.setDuration(animationHolder.duration);
	         
	         animator0.setIntValues(layoutParams.height);
	         // 对动画的变化值进行监听
	         animator0.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
	             @Override
	             public void onAnimationUpdate(ValueAnimator animation) {
	            	 
	                 @SuppressWarnings("static-access")
	                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
	                 if (view.getVisibility() == View.GONE) {
	                     view.setVisibility(view.VISIBLE);
	                 }
	                 // 将属性设置回LayoutParams
	                 layoutParams.height = orginalHeight - (Integer) animation.getAnimatedValue();
	                
	                 view.setLayoutParams(layoutParams);
	             }
	         });

	         animator0.start();
	     }
	}
	/**
	 * 动画控制类
	 */
	 public static  class AnimationHolder {
		  public int duration = 200;
		    
		 /**
		  * animationExpand uses this value as its target height as given; it stays -1 until a
		  * caller stores a pixel height.
		  */
		 public int original_height = -1;//原始高度
   }
	 
}

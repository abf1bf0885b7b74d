/*
 * Draws a two-option slide switch by hand: a background bitmap with a slider bitmap over it and a
 * label over each half. init scales both bitmaps to 90% of the view width, using the default
 * images and strings when no background has been set, and computes the slider's left and right
 * rectangles. onDraw runs init while rectTop is still 0, which means the view has been laid out
 * before the bitmaps are sized. onTouch follows the finger while dragging and, on release, picks a
 * side from where the finger lifted, calling the listener only when the choice changed.
 * rightChoose is the selection state read by both the drawing and the touch code.
 */
package com.welmenix.bocsoft.views.common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.tools.MEBPublicUtils;
import com.welmenix.boctools.bocutils.bitmap.MEBBitmapUtil;

@SuppressLint("DrawAllocation")
public class MEBSlidButton extends View implements OnTouchListener{
	/**
	 * false means the left option is selected.
	 */
	private boolean rightChoose=false;//默认选中左边 
	private Rect btn_right, btn_left;
	private String leftString,rightString;
	/**
	 * true from ACTION_DOWN until ACTION_UP, while the slider follows the finger.
	 */
	private boolean onSlip=false;
	private float downX, nowX;  
	
	private Bitmap bg,slipBmp;
	private OnChangedListener changedLis;
	/**
	 * Set once a listener is registered; the touch code checks it before calling changedLis.
	 */
	private boolean isChgLsnOn=false;
	private Paint bitmapPaint,textSelectPaint,textNnSelectedPaint;
	/**
	 * Top-left corner where the background is drawn; a rectTop of 0 tells onDraw that init still
	 * has to run.
	 */
	private int rectLeft,rectTop;
	private Context mContext; 
	
	public MEBSlidButton(Context context) {  
        super(context);  
        mContext = context;
    } 
	
	public MEBSlidButton(Context context, AttributeSet attrs) {  
        super(context, attrs);
        mContext = context;
    }  
	
	/**
	 * 设置背景图片
	 * @param bgId
	 */
	public void setBgDrawbale (int bgId) {
		bg = MEBPublicUtils.obtainPictureBitmap(mContext, bgId);
	}
	
	/**
	 * 设置滑块
	 */
	public void setSlipDrawbale (int slipId) {
		slipBmp = MEBPublicUtils.obtainPictureBitmap(mContext, slipId);
	}
	
	/**
	 * 设置左边string
	 * @param str
	 */
	public void setLeftString(String str){
		leftString=str;
	}
	
	/**
	 * 设置右边string
	 * @param str
	 */
	public void setRightString(String str){
		rightString=str;
	}
	
	
	/**
	 * 初始化控件
	 */
	@SuppressLint("DrawAllocation")
	public void init() {
		// The defaults apply only when no background was set, so a caller who sets the background
		// must also set the slider and both strings.
		if (bg == null) {
			setBgDrawbale(R.drawable.login_slid_bg);
			setSlipDrawbale(R.drawable.login_slid_slip);
			setLeftString(getContext().getString(R.string.dynamic_password));
			setRightString(getContext().getString(R.string.sms_verification));
		}
		int height = getHeight();
		int width = getWidth();
		
		// Example: view width 500 and background width 300 give zf 1.5, so the background becomes
		// 450 wide. A view width of 0 gives zf 0 and skips scaling.
		float zf = width * 0.9f / bg.getWidth();
		if (zf > 0) {
			bg = MEBBitmapUtil.zoom(bg, zf);
			slipBmp = MEBBitmapUtil.zoom(slipBmp, zf);
		}
		
		// Centers the slider vertically and the background horizontally; a 500-wide view with a
		// 450-wide background gives rectLeft 25.
		rectTop = (height-slipBmp.getHeight()) /2;
		rectLeft = (width -bg.getWidth())/2;
		
		// btn_left is the slider resting at the left end of the background, and btn_right is the
		// slider at the right end.
		btn_left = new Rect(rectLeft, rectTop, slipBmp.getWidth()+rectLeft, slipBmp.getHeight()+ rectTop);
		btn_right = new Rect(rectLeft+bg.getWidth()-slipBmp.getWidth(), rectTop, rectLeft + bg.getWidth(), slipBmp.getHeight()+ rectTop);
		
		// Touch handling is attached only here, so the switch does not react to touch until init
		// has run.
		setOnTouchListener(this);
		
		textSelectPaint = new Paint();
		textSelectPaint.setColor(0xFFFFFFFF);
		textSelectPaint.setTextSize(MEBPublicUtils.sp2sp(mContext, 12));
		
		textNnSelectedPaint = new Paint();
		textNnSelectedPaint.setColor(0xffa8a8a8);
		textNnSelectedPaint.setTextSize(MEBPublicUtils.sp2sp(mContext, 12));
		
		bitmapPaint = new Paint(); 
	}
	
	@Override 
	protected void onDraw(Canvas canvas) {
		float x;  
		
		if (rectTop == 0) {
			init();
		}
		
        if (onSlip) {//是否是在滑动状态 
            // While dragging, the slider's center follows the finger but stops at the right edge
            // of btn_right.
            if (nowX >=btn_right.right) {//是否划出指定范围，不能让滑块跑的看不见 
            	x = btn_right.right - slipBmp.getWidth() / 2;
            } else {  
                x = nowX - slipBmp.getWidth() / 2;  
            }  
        } else {  
            if (rightChoose) {//根据选中状态，来安排滑块的位置 
            	x = btn_right.left;  
            } else {  
            	x = btn_left.left;  
            }  
        }  
        // Keeps the slider inside the background, between rectLeft and rectLeft plus the
        // background width minus the slider width.
        if (x < rectLeft) {//对滑块位置进行异常判断 
            x = rectLeft;  
        } else if (x > bg.getWidth() -slipBmp.getWidth() + rectLeft) {  
            x = bg.getWidth() - slipBmp.getWidth() + rectLeft;  
        } 
       
        //画出背景和滑块 
        canvas.drawBitmap(bg, rectLeft, rectTop, bitmapPaint);
        // The slider is drawn one pixel lower than the background.
        canvas.drawBitmap(slipBmp, x, rectTop + 1, bitmapPaint);
        
        int strwidth = (int) textNnSelectedPaint.measureText(leftString);
        int rightStrwidth = (int) textNnSelectedPaint.measureText(rightString);
        // Example: a slider 40 tall with text size 24 gives 8, so both baselines sit 8px above the
        // slider bottom.
        int boundsSpace = (int) ((btn_left.height() - textNnSelectedPaint.getTextSize())/2);
        
        // The selected label is drawn white and the other label grey.
        if (rightChoose) {
        	//画出两边字符串
            canvas.drawText(leftString, btn_left.left + (btn_left.width() - strwidth) / 2, btn_left.bottom - boundsSpace,
           		 textNnSelectedPaint);  
            canvas.drawText(rightString, btn_right.left + (btn_right.width() - rightStrwidth) / 2, btn_left.bottom - boundsSpace,
           		 textSelectPaint);  
       } else {
        	//画出两边字符串
            canvas.drawText(leftString, btn_left.left + (btn_left.width() - strwidth)  / 2 , btn_left.bottom - boundsSpace,
           		 textSelectPaint);  
            canvas.drawText(rightString, btn_right.left + (btn_right.width() - rightStrwidth) / 2, btn_left.bottom - boundsSpace,
           		 textNnSelectedPaint);  
       }
	}  
	
	@Override  
    public boolean onTouch(View v, MotionEvent event) {  
		switch (event.getAction()) {  
		case MotionEvent.ACTION_DOWN: //点击控件的时候的状态 
            // Only the right and bottom edges are checked. A press beyond them returns false, so
            // the gesture is not consumed and no redraw happens.
            if (event.getX() >btn_right.right || event.getY() > btn_right.bottom) {  
                return false;  
			}
			onSlip = true;
            downX =event.getX();  
            nowX =downX;  
			break;
                    
		case MotionEvent.ACTION_MOVE:  
			nowX =event.getX();  
			break;
		
		case MotionEvent.ACTION_UP:  
            onSlip = false;  
            boolean lastChoose =rightChoose;  
            // Example: rectLeft 25, background 450 and slider 200 put btn_right.left at 275; a
            // release at x 275 or more selects the right option.
            if (event.getX()>= btn_right.left) {  
            	rightChoose = true;  
            } else {  
            	rightChoose = false;  
            }  
            // The listener is called only when the release changes the side, not on every tap.
            if (isChgLsnOn &&lastChoose!=rightChoose) {
                changedLis.OnChanged(rightChoose);  
			}
			break;  
		default:
			break;
		}
		
		// Redraws after every handled event so the slider follows the finger.
		invalidate();
		return true;
        
    }
	
	/**
	 * 设置滑动监听器
	 */
	public void SetOnChangedListener(OnChangedListener l){  
        // Nothing here clears the flag, so once a listener is set, later selection changes always
        // call changedLis.
        isChgLsnOn=true;  
        changedLis=l;  
    }  
      
    public interface OnChangedListener{  
        abstract void OnChanged(boolean CheckState);  
    } 
		
}

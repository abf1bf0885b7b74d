/*
 * Image view that keeps only a drawable id until it is drawn: onDraw decodes the bitmap on first
 * draw, onDetachedFromWindow recycles it, and a later draw decodes it again. Without setImageRes
 * the id stays -1 and onDraw decodes nothing.
 */
package com.welmenix.bocsoft.activity.business.guide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.widget.ImageView;

public class MEBGuideImageView extends ImageView {
	
	Bitmap mRes;
	private int resId = -1;
	
	public MEBGuideImageView(Context context) {
		super(context);
		this.setScaleType(ScaleType.FIT_CENTER);
	}
	
	public void setImageRes(int resId){
		this.resId = resId;
	}
	
	@Override  
    protected void onDraw(Canvas canvas) {  
        // A null or recycled bitmap means either the first draw or a draw after detaching.
        if (mRes == null || mRes.isRecycled()) {  
        	if(resId != -1){
        		mRes = getBitmap(resId);
        		setImageBitmap(mRes);
        	}
        }  
        super.onDraw(canvas);  
    }  
  
    @Override  
    protected void onDetachedFromWindow() {  
        if (mRes != null) {  
            if (!mRes.isRecycled()) {  
                mRes.recycle();  
                // Nulling after recycling makes the next onDraw decode afresh instead of drawing a
                // recycled bitmap.
                mRes = null;  
            }  
        }  
        super.onDetachedFromWindow();  
    }
    
    private Bitmap getBitmap(int id) {  
        BitmapFactory.Options opt = new BitmapFactory.Options();  
        // RGB_565 uses 2 bytes per pixel with no alpha, half of ARGB_8888.
        opt.inPreferredConfig = Bitmap.Config.RGB_565;   
        opt.inPurgeable = true;  
        opt.inInputShareable = true;  
        return BitmapFactory.decodeResource(getResources(), id, opt);  
    } 
}

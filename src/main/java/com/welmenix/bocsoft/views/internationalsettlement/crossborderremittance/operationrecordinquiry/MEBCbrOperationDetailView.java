/*
 * Empty LinearLayout subclass that only forwards the three standard view constructors, so it can
 * be created from code or inflated from XML with or without a default style.
 */
package com.welmenix.bocsoft.views.internationalsettlement.crossborderremittance.operationrecordinquiry;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** 
 * 跨境人民币 – 汇款申请详情查询页
 */
public class MEBCbrOperationDetailView extends LinearLayout
{

    public MEBCbrOperationDetailView(Context context, AttributeSet attrs, int defStyle){
        super(context, attrs, defStyle);
    }
    
    public MEBCbrOperationDetailView(Context context, AttributeSet attrs){
        super(context, attrs);
    }
    
    public MEBCbrOperationDetailView(Context context){
        super(context);
    }
	
}

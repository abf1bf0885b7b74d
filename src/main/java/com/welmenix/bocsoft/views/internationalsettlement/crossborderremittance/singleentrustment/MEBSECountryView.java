/*
 * Holds a scrollable vertical stack of country and region rows and passes item clicks on to one
 * registered listener. A ScrollView takes a single child, so the constructor adds one vertical
 * LinearLayout and addChildView puts every row into it.
 */
package com.welmenix.bocsoft.views.internationalsettlement.crossborderremittance.singleentrustment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

/**
 * 国家和地区弹出列表
 */
public class MEBSECountryView extends ScrollView {
    private LinearLayout rootView;

    public MEBSECountryView(Context context) {
        super(context);
        rootView = new LinearLayout(context);
        LayoutParams params = new LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.MATCH_PARENT);
        rootView.setLayoutParams(params);
        rootView.setOrientation(LinearLayout.VERTICAL);
        // Added through super.addView as the ScrollView's single direct child. Rows must go
        // through addChildView instead.
        super.addView(rootView);
    }

    public void addChildView(View childView) {
        rootView.addView(childView);
    }

    public void addChildView(View childView, ViewGroup.LayoutParams params) {
        rootView.addView(childView,params);
    }

    private MEBSECountryClickListener mCountryClickListener;

    /**
     * Called to report a chosen country or region. Does nothing when no listener has been set.
     */
    public void onItemClick(String divsultCountry, String countryName) {
        if(mCountryClickListener != null ) {
            mCountryClickListener.onItemClick(divsultCountry,countryName);
        }
    }

    public void setOnItemClickListener(MEBSECountryClickListener callBack){
        mCountryClickListener = callBack;
    }

    public interface MEBSECountryClickListener {
        public void onItemClick(String divsultCountry, String countryName);
    }
}

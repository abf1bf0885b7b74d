/*
 * Abstract list item that inflates a shared frame layout and puts the title and bottom views
 * supplied by subclasses into two FrameLayout slots. The whole item is one click target, and its
 * taps go to an optional MEBAllOnClickListener.
 */
package com.welmenix.bocsoft.views.investment.wealthmanagementproduct.common.investmentitemview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.welmenix.bocsoft.R;

public abstract class MEBInvestmentBaseItemView extends LinearLayout implements View.OnClickListener{

    private LinearLayout allView;
    private FrameLayout bottomView;
    private FrameLayout titileView;
    protected Context context;
    public MEBInvestmentBaseItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(context);
    }

    public MEBInvestmentBaseItemView(Context context) {
        super(context);
        this.context = context;
        initView(context);
    }

    /**
     * Runs inside the superclass constructor, so getTitleView and getBottomView are called before
     * any subclass constructor body or field initializer runs. context is assigned first so those
     * methods can use it. A subclass field they set must have no initializer, or the initializer
     * overwrites it afterwards.
     */
    private void initView(Context context){
        View rootView = LayoutInflater.from(context).inflate(R.layout.investment_twohalfcircle_view, this);
        allView = (LinearLayout) rootView.findViewById(R.id.investment_item_all);
        titileView = (FrameLayout) rootView.findViewById(R.id.title);
        bottomView = (FrameLayout) rootView.findViewById(R.id.bottom);
        titileView.addView(getTitleView());
        bottomView.addView(getBottomView());
        allView.setOnClickListener(this);
    }

    protected abstract View getTitleView();
    protected abstract View getBottomView();

    public void setClickListener(MEBAllOnClickListener  listener){
        this.clickListener = listener;
    }

    public interface MEBAllOnClickListener {
        void onClick();
    }

    private MEBAllOnClickListener clickListener;
    @Override
    public void onClick(View v) {
        // Only taps on investment_item_all reach the listener; while the listener is null they are
        // dropped.
        switch (v.getId()){
            case R.id.investment_item_all:
                if (clickListener != null) {
                    clickListener.onClick();
                }
                break;
            default:
                break;
        }
    }
}

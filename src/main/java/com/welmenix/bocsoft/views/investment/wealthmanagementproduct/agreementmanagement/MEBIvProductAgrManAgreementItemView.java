/*
 * Builds an agreement list item on MEBInvestmentBaseItemView by supplying a lazily created title
 * view and bottom view, and sends every click to one MEBAgreementOnClickListener. The title
 * listener passed to the base class's setClickListener becomes onClickToDetail with this item's
 * stored position, while the bottom view's left and right buttons become onClickLeftButton and
 * onClickRightBotton with the position that view holds. setAgreementClickListener sets the same
 * position on the item, the title and the bottom view, so it belongs wherever the item is bound to
 * a row. The other setters only pass content on to the child views.
 */
package com.welmenix.bocsoft.views.investment.wealthmanagementproduct.agreementmanagement;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.welmenix.bocsoft.views.investment.wealthmanagementproduct.common.investmentitemview.MEBInvestmentBaseItemView;

import java.util.List;

public class MEBIvProductAgrManAgreementItemView extends MEBInvestmentBaseItemView {

	private MEBAgreementOnClickListener agreementOnClickListener;
	private MEBIvProductAgrManAgreementItemTittleView tittleView;
	private MEBIvProductAgrManAgreementItemBottomView bottomView;
	private int position;
	
	 

	public MEBIvProductAgrManAgreementItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Field initializers, including both anonymous listeners, run after super returns and
		// before this call, so the listener objects already exist here; bottomView must already be
		// non-null at this point.
		setListener();
	}

	public MEBIvProductAgrManAgreementItemView(Context context) {
		super(context);
		setListener();
	}

	private void setListener() {
		this.setClickListener(titleClickListtener);
		bottomView.setBottomClickListtener(bottomClickListtener);
	}

	public void setAgreementClickListener(
			MEBAgreementOnClickListener agreementOnClickListener,
			int position) {
		this.agreementOnClickListener = agreementOnClickListener;
		// The same index goes to both child views so that all three click paths report the same
		// row.
		this.position = position;
		((MEBIvProductAgrManAgreementItemTittleView) getTitleView()).setPosition(position);
		((MEBIvProductAgrManAgreementItemBottomView) getBottomView()).setPosition(position);
	}
	
	/**
	 * Uses this item's stored position; with no agreement listener set, the click is dropped.
	 */
	private MEBInvestmentBaseItemView.MEBAllOnClickListener titleClickListtener = new MEBInvestmentBaseItemView.MEBAllOnClickListener() {
        
        @Override
        public void onClick() {
          if(agreementOnClickListener != null){
              agreementOnClickListener.onClickToDetail(getPosition());
          }
        }
    };
    
    private int getPosition(){
        return position;
    }

	/**
	 * Passes on the position received from the bottom view, which setAgreementClickListener keeps
	 * equal to this item's own position.
	 */
	private MEBIvProductAgrManAgreementItemBottomView.MEBBottomClickListtener bottomClickListtener = new MEBIvProductAgrManAgreementItemBottomView.MEBBottomClickListtener() {
		
		@Override
		public void onClickLeft(int position) {
		       if(agreementOnClickListener != null){
		            agreementOnClickListener.onClickLeftButton(position);
		        }
			
		}

		@Override
		public void onClickRight(int position) {
		    if(agreementOnClickListener != null){
	            agreementOnClickListener.onClickRightBotton(position);
	        }
		}
	};
	@Override
  protected View getTitleView() {
		// Created once and then reused, so the casts and setters elsewhere in this class always
		// act on the same instance.
		if(tittleView == null){
			tittleView = new MEBIvProductAgrManAgreementItemTittleView(context);
		}
		return tittleView;
	}

	@Override
  protected View getBottomView() {
		if(bottomView == null){
			bottomView = new MEBIvProductAgrManAgreementItemBottomView(context);
		}
		return bottomView;
	}
	
	public interface MEBAgreementOnClickListener {
		
		void onClickToDetail(int position);
		
		void onClickLeftButton(int position);
		
		void onClickRightBotton(int position);
	}

	/**
	 * Needs tittleView to exist already, meaning getTitleView has run.
	 */
	public void setTitleLeftText(CharSequence text) {
		tittleView.setTextViewText(text);
	}
	
	/**
	 * The list must have the seven two-element arrays described in the bottom view's
	 * setTextViewText.
	 */
	public void setBottomText(List<? extends CharSequence[]> list){
		bottomView.setTextViewText(list);
	}
	
	public void setButtonTextValue(String leftValue,String rightValue){
		bottomView.setButtonTextValue(leftValue,rightValue);
	}

	public void setButtonVisibility(boolean showLeftBtn, boolean showRightBtn) {
		bottomView.setButtonVisibility(showLeftBtn, showRightBtn);
	}
	
	public void setBottomTwoButtonText(String leftText,String rightText){
		bottomView.setButtonText(leftText, rightText);
	}
	
	//隐藏或者显示末尾一个textview
	public void hideOrShowLastTextView(boolean isShow){
		bottomView.hideOrShowLastTextView(isShow);
	}
}

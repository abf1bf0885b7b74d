/*
 * Abstract base for investment list items that builds a title row and a bottom row of label/value
 * pairs with two buttons. It routes three kinds of tap to one MEBOnClickListener: a tap on the
 * whole item goes to onClickToDetail, and the left and right buttons go to their own callbacks.
 * The public setters forward to the title and bottom views created in getTitleView and
 * getBottomView. Subclasses fill the item by implementing updateView, which updateItemView calls
 * to meet the MEBItemInterface contract.
 */
package com.welmenix.bocsoft.views.investment.wealthmanagementproduct.common.investmentitemview.authandinquerydemition;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.welmenix.bocsoft.views.investment.wealthmanagementproduct.common.investmentitemview.MEBInvestmentBaseItemView;
import com.welmenix.bocsoft.views.investment.wealthmanagementproduct.common.loadview.MEBHomeLoadPageBaseAdapter;

import java.util.List;

public abstract class MEBAuthDemitionBaseInvestmentItemView extends
		MEBInvestmentBaseItemView implements MEBHomeLoadPageBaseAdapter.MEBItemInterface<Object>{

	private MEBInvestmentItemTittleView tittleView;
	private MEBInvestmentItemBottomView bottomView;

	private MEBOnClickListener onClickListener;

	public MEBAuthDemitionBaseInvestmentItemView(Context context,
			AttributeSet attrs) {
		super(context, attrs);
		setListener();
	}


	public MEBAuthDemitionBaseInvestmentItemView(Context context) {
		super(context);
		setListener();
	}

	/**
	 * Called after super returns. By then getTitleView and getBottomView have set the tittleView
	 * and bottomView fields, and the anonymous listener fields have been initialized; calling it
	 * any earlier would hit nulls.
	 */
	private void setListener() {
		setClickListener(titleClickListtener);
		bottomView.setBottomClickListtener(bottomClickListtener);
	}

	/**
	 * An overload of View.setOnClickListener, picked by argument type; a plain
	 * View.OnClickListener still goes to the framework method.
	 */
	public void setOnClickListener(MEBOnClickListener listener) {
		this.onClickListener = listener;
	}

	public interface MEBOnClickListener {
		void onClickToDetail();

		void onClickLeftButton();

		void onClickRightBotton();
	}

	private MEBAllOnClickListener titleClickListtener = new MEBAllOnClickListener() {

		@Override
		public void onClick() {
			if (onClickListener != null) {
				onClickListener.onClickToDetail();
			}
		}
	};

	private MEBInvestmentItemBottomView.MEBBottomClickListtener bottomClickListtener = new MEBInvestmentItemBottomView.MEBBottomClickListtener() {

		@Override
		public void onClickRight() {
			if (onClickListener != null) {
				onClickListener.onClickRightBotton();
			}
		}

		@Override
		public void onClickLeft() {
			if (onClickListener != null) {
				onClickListener.onClickLeftButton();
			}
		}
	};

	@Override
	protected View getTitleView() {
		tittleView = new MEBInvestmentItemTittleView(context);
		return tittleView;
	}

	@Override
	protected View getBottomView() {
		bottomView = new MEBInvestmentItemBottomView(context);
		return bottomView;
	}

	public void setTitleLeftText(CharSequence sequence) {
		tittleView.setTextViewText(sequence);
	}

	/**
	 * 设置底部label-value的key-value
	 * 
	 * @param list
	 */
	public void setBottomText(List<? extends CharSequence[]> list) {
		bottomView.setTextViewTest(list);
	}

	/**
	 * 设置底部按钮显示的文字
	 * 
	 * @param leftText
	 *            左边按钮显示的文字
	 * @param rightText
	 *            右边按钮显示的文字
	 */
	public void setButtonTextValue(String leftText, String rightText) {
		// Sets both button texts as given, even when empty, unlike setBottomTwoButtonText, which
		// skips empty values.
		bottomView.setTextValue(leftText, rightText);
	}

	

	/**
	 * 
	 * @param HideLeft
	 *            true hide
	 * @param hideRight
	 */
	public void hideButtom(boolean HideLeft, boolean hideRight) {
		// Only hides: passing false leaves that button as it was rather than showing it.
		if (HideLeft)
			bottomView.hideLeftButton();
		if (hideRight)
			bottomView.HideRightButton();
	}

	/**
	 * 隐藏左边的按钮
	 */
	public void hideLeftButton() {
		bottomView.hideLeftButton();
	}

	/**
	 * 显示左边的按钮
	 */
	public void showLeftButton() {
		bottomView.showLeftButton();
	}

	/**
	 * 隐藏右边按钮
	 */
	public void HideRightButton() {
		bottomView.HideRightButton();
	}

	public void showRightButton() {
		bottomView.ShowRightButton();
	}

	/**
	 * 设置底部两个按钮的文字
	 * 
	 * @param leftButtonText
	 * @param rightButtonText
	 */
	public void setBottomTwoButtonText(String leftButtonText,
			String rightButtonText) {
		bottomView.setButtonText(leftButtonText, rightButtonText);
	}

    @Override
    public void updateItemView(Object bean, int position) {
         updateView(bean, position);
    }

    @Override
    public View getClickView() {
        return tittleView;
    }

    public abstract void updateView(Object bean, int position);


	public void hideOrShowLastTextView(boolean hideOrShowLastTextView) {
		// true shows the trailing text, and false removes it with GONE.
		bottomView.hideOrShowLastTextView(hideOrShowLastTextView);
	}

}

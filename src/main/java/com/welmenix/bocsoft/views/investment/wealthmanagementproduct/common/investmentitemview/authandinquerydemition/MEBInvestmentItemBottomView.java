/*
 * Bottom section of an investment item: seven label/value TextView pairs in left, middle and
 * bottom positions, two buttons and one trailing text. Text is pushed in as a list of {key, value}
 * arrays in a fixed order. Button taps go to an optional MEBBottomClickListtener as left or right.
 * Buttons are hidden with INVISIBLE, so they keep their space in the layout.
 */
package com.welmenix.bocsoft.views.investment.wealthmanagementproduct.common.investmentitemview.authandinquerydemition;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welmenix.bocma.tools.LogUtil;
import com.welmenix.bocsoft.R;
import com.welmenix.boctools.bocutils.common.MEBPublicUtils;

import java.util.List;

public class MEBInvestmentItemBottomView extends LinearLayout  implements View.OnClickListener{

    private TextView keyLeftOne;
    private TextView valueLeftOne;
    private TextView keyLeftTwo;
    private TextView valueLeftTwo;

    private TextView keyMiddleOne;
    private TextView valueMiddleOne;
    private TextView keyMiddleTwo;
    private TextView valueMiddleTwo;

    private TextView keyMiddleThree;
    private TextView valueMiddleThree;
    private TextView keyMiddleFour;
    private TextView valueMiddleFour;

    private TextView keyBottomOne;
    private TextView valueBottomOne;

    private Button bottomOne;
    private Button bottomTwo;

    private TextView bottomOneEnd;
    /**
     * Hidden by setTextViewTest when the third pair is blank; no method in this class sets it
     * visible again.
     */
    private View xuView;

    public MEBInvestmentItemBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MEBInvestmentItemBottomView(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context){
        View rootView = LayoutInflater.from(context).inflate(R.layout.investment_item_bottom_view, this);

        keyLeftOne = (TextView) rootView.findViewById(R.id.investment_key_left_one);
        valueLeftOne = (TextView) rootView.findViewById(R.id.investment_value_left_one);
        keyLeftTwo = (TextView) rootView.findViewById(R.id.investment_key_left_two);
        valueLeftTwo = (TextView) rootView.findViewById(R.id.investment_value_left_two);

        keyMiddleOne = (TextView) rootView.findViewById(R.id.investment_key_middle_one);
        valueMiddleOne = (TextView) rootView.findViewById(R.id.investment_value_middle_one);
        keyMiddleTwo = (TextView) rootView.findViewById(R.id.investment_key_middle_two);
        valueMiddleTwo = (TextView) rootView.findViewById(R.id.investment_value_middle_two);
        keyMiddleThree = (TextView) rootView.findViewById(R.id.investment_key_middle_three);
        valueMiddleThree = (TextView) rootView.findViewById(R.id.investment_value_middle_three);
        keyMiddleFour = (TextView) rootView.findViewById(R.id.investment_key_middle_four);
        valueMiddleFour = (TextView) rootView.findViewById(R.id.investment_value_middle_four);
        keyBottomOne = (TextView) rootView.findViewById(R.id.investment_key_bottom_one);
        valueBottomOne = (TextView) rootView.findViewById(R.id.investment_value_bottom_one);

        bottomOne = (Button) rootView.findViewById(R.id.investment_buttom_one);
        bottomTwo = (Button) rootView.findViewById(R.id.investment_buttom_two);
        bottomOneEnd = (TextView) rootView.findViewById(R.id.investment_value_bottom_one_end);
        xuView = rootView.findViewById(R.id.investment_xuxian_middle_one);
        bottomOne.setOnClickListener(this);
        bottomTwo.setOnClickListener(this);
    }

    private MEBBottomClickListtener bottomClickListtener;
    public void setBottomClickListtener(MEBBottomClickListtener bottomClickListtener){
        this.bottomClickListtener = bottomClickListtener;
    }

    public interface MEBBottomClickListtener{
		void onClickLeft();
		void onClickRight();
	}

    @Override
    public void onClick(View v) {
        // Dispatches by view id: investment_buttom_one maps to onClickLeft and
        // investment_buttom_two to onClickRight, and taps are dropped while no listener is set.
        switch (v.getId()){
            case R.id.investment_buttom_one:
				if(bottomClickListtener != null){
					bottomClickListtener.onClickLeft();
				}
                break;
            case R.id.investment_buttom_two:
				if(bottomClickListtener != null){
					bottomClickListtener.onClickRight();
				}
                break;
            default:
                break;
        }
    }

    /**
     * 设置按钮的文字，空文字不设置
     * @param one 左边的按钮的文字
     * @param two 右边的按钮的文字
     */
    public void setButtonText(String one,String two){
        // Each text is guarded by MEBPublicUtils.isEmpty, so passing an empty value for one button
        // keeps its current text and changes only the other.
        if(!MEBPublicUtils.isEmpty(one))
            bottomOne.setText(one);
        if(!MEBPublicUtils.isEmpty(two))
            bottomTwo.setText(two);
    }

    public void hideLeftButton(){
        // INVISIBLE keeps the button's space, so the other button does not shift.
        bottomOne.setVisibility(View.INVISIBLE);
    }
    public void showLeftButton(){
        bottomOne.setVisibility(View.VISIBLE);
    }

    public void HideRightButton(){
        bottomTwo.setVisibility(View.INVISIBLE);
    }

    public void ShowRightButton(){
        bottomTwo.setVisibility(View.VISIBLE);
    }

    /**
     * 依次设置七组key-value，每项为 {key, value}
     */
    public void setTextViewTest(List<? extends CharSequence[]> list){
        // list.size() is read outside the try, so a null list throws to the caller instead of
        // being caught below.
        LogUtil.d("yx------setTextViewTest------list.size()---->" + list.size());
        try {
            // Entries map by index: 0 is left one, 1 is left two, 2 is middle one, 3 to 5 are
            // middle two to four, and 6 is bottom one. Each array needs at least two elements, key
            // then value.
            CharSequence[] str = list.get(0);
            keyLeftOne.setText(str[0]);
            valueLeftOne.setText(str[1]);
            setTest(keyLeftOne, valueLeftOne, list.get(0));
            setTest(keyLeftTwo,valueLeftTwo,list.get(1));
            setTest(keyMiddleOne,valueMiddleOne,list.get(2));
            str = list.get(2);
            // The third pair decides the separator view: when both its key and value are empty,
            // xuView is hidden. A null element throws here and is caught below, which leaves the
            // later pairs unset.
            if(MEBPublicUtils.isEmpty(str[0].toString()) && MEBPublicUtils.isEmpty(str[1].toString())) {
                xuView.setVisibility(INVISIBLE);
            }
            setTest(keyMiddleTwo,valueMiddleTwo,list.get(3));
            setTest(keyMiddleThree,valueMiddleThree,list.get(4));
            setTest(keyMiddleFour,valueMiddleFour,list.get(5));
            setTest(keyBottomOne,valueBottomOne,list.get(6));
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Sets one pair; an array shorter than two throws ArrayIndexOutOfBoundsException, which the
     * try in setTextViewTest catches.
     */
    private void setTest(TextView key,TextView value,CharSequence[] str){
        key.setText(str[0]);
        value.setText(str[1]);
    }

    public void setTextColors(int color,int size){

    }

    public void setTextValue(String leftValue,String rightValue){
        // Unlike setButtonText, assigns both texts even when they are empty.
        bottomOne.setText(leftValue);
        bottomTwo.setText(rightValue);
    }

    public void hideOrShowLastTextView(boolean hideOrShowLastTextView) {
        // true maps to VISIBLE and false to GONE, so hiding removes the text's space, unlike the
        // buttons.
        int i = hideOrShowLastTextView ? View.VISIBLE : View.GONE;
        bottomOneEnd.setVisibility(i);
    }
}

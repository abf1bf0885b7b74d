/*
 * Lays out the lower part of an agreement list item: seven label/value text pairs filled from a
 * list of two-element arrays, two action buttons, and a trailing text view that can be hidden.
 * Clicks on either button go to a MEBBottomClickListtener together with the row position stored by
 * setPosition, so a caller should set both before clicks mean anything. The owner supplies texts,
 * captions and visibilities through the public setters after construction, and every child view is
 * looked up once when the layout is inflated.
 */
package com.welmenix.bocsoft.views.investment.wealthmanagementproduct.agreementmanagement;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.boctools.bocutils.common.MEBPublicUtils;

import java.util.List;

/**
 * The view is its own click listener for both buttons, so a single onClick can route by view id.
 */
public class MEBIvProductAgrManAgreementItemBottomView extends LinearLayout implements
        View.OnClickListener {
    
    /**
     * Label views for the seven rows; each is paired in setTextViewText with the value view of the
     * same suffix.
     */
    private TextView keyLeftOne;
    private TextView keyLeftTwo;
    private TextView keyMiddleOne;
    private TextView keyMiddleTwo;
    private TextView keyMiddleThree;
    private TextView keyMiddleFour;
    private TextView keyBottomOne;

    private TextView valueLeftOne;
    private TextView valueLeftTwo;
    private TextView valueMiddleOne;
    private TextView valueMiddleTwo;
    private TextView valueMiddleThree;
    private TextView valueMiddleFour;
    private TextView valueBottomOne;
   

    /**
     * bottomOne is the button with id end and is reported as a left click; bottomTwo has id modify
     * and is reported as a right click.
     */
    private Button bottomOne;
    private Button bottomTwo;
    /**
     * Trailing text view toggled only through hideOrShowLastTextView.
     */
    private TextView bottomOneEnd;

    /**
     * May stay null, in which case button clicks do nothing.
     */
    private MEBBottomClickListtener bottomClickListtener;
    /**
     * Row index handed back unchanged to the listener; it is 0 until setPosition is called.
     */
    private int position;
    private View xuView;

    public MEBIvProductAgrManAgreementItemBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MEBIvProductAgrManAgreementItemBottomView(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        // Inflating with this as the root attaches the layout to this LinearLayout and returns it,
        // so the lookups below search this view's own children.
        View view = LayoutInflater.from(context).inflate(
                R.layout.ivproduct_agrman_agreement_item_bottom_view, this);
        keyLeftOne = (TextView) view.findViewById(R.id.investment_key_left_one);
        valueLeftOne = (TextView) view.findViewById(R.id.investment_value_left_one);
        keyLeftTwo = (TextView) view.findViewById(R.id.investment_key_left_two);
        valueLeftTwo = (TextView) view.findViewById(R.id.investment_value_left_two);
        keyMiddleOne = (TextView) view.findViewById(R.id.investment_key_middle_one);
        valueMiddleOne = (TextView) view.findViewById(R.id.investment_value_middle_one);
        keyMiddleTwo = (TextView) view.findViewById(R.id.investment_key_middle_two);
        valueMiddleTwo = (TextView) view.findViewById(R.id.investment_value_middle_two);
        keyMiddleThree = (TextView) view.findViewById(R.id.investment_key_middle_three);
        valueMiddleThree = (TextView) view.findViewById(R.id.investment_value_middle_three);
        keyMiddleFour = (TextView) view.findViewById(R.id.investment_key_middle_four);
        valueMiddleFour = (TextView) view.findViewById(R.id.investment_value_middle_four);
        keyBottomOne = (TextView) view.findViewById(R.id.app_term_amount_lal);
        valueBottomOne = (TextView) view.findViewById(R.id.app_term_amount);
        bottomOne = (Button) view.findViewById(R.id.end);
        bottomTwo = (Button) view.findViewById(R.id.modify);
        bottomOneEnd = (TextView) view.findViewById(R.id.investment_value_bottom_one_end);
        xuView = view.findViewById(R.id.investment_xuxian_middle_one);
        // Registered here, so both buttons route to onClick from construction on.
        bottomOne.setOnClickListener(this);
        bottomTwo.setOnClickListener(this);
    }

    public void setTextColors(int colorValue, int textsize) {
    }

    public void setBottomClickListtener(MEBBottomClickListtener bottomClickListtener) {
        this.bottomClickListtener = bottomClickListtener;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Any id other than end or modify has no effect.
        switch (v.getId()) {
            case R.id.end:
                if (bottomClickListtener != null) {
                    bottomClickListtener.onClickLeft(position);
                }
                break;
            case R.id.modify:
                if (bottomClickListtener != null) {
                    bottomClickListtener.onClickRight(position);
                }
                break;
        }
    }

    /**
     * Empty captions are skipped and the current text stays, unlike setButtonTextValue, which
     * always sets both.
     */
    public void setButtonText(String buttonOneText, String buttonwotext) {
        if (!MEBPublicUtils.isEmpty(buttonOneText))
            bottomOne.setText(buttonOneText);
        if (!MEBPublicUtils.isEmpty(buttonwotext))
            bottomTwo.setText(buttonwotext);
    }

    public void setButtonVisibility(boolean showLeftBtn, boolean showRightBtn) {
        // GONE removes the button from the layout entirely instead of leaving an empty gap.
        bottomOne.setVisibility(showLeftBtn ? VISIBLE : GONE);
        bottomTwo.setVisibility(showRightBtn ? VISIBLE : GONE);
    }

    /**
     * Expects at least seven arrays in row order (left one, left two, middle one to four, bottom),
     * each holding the label at index 0 and the value at index 1; shorter input throws. For
     * example, list.get(6) = {"Amount", "100.00"} puts "Amount" in keyBottomOne and "100.00" in
     * valueBottomOne.
     */
    public void setTextViewText(List<? extends CharSequence[]> list) {
        CharSequence[] charSequences1 = list.get(0);
        keyLeftOne.setText(charSequences1[0]);
        valueLeftOne.setText(charSequences1[1]);
        setText(keyLeftOne,valueLeftOne,list.get(0));
        setText(keyLeftTwo,valueLeftTwo,list.get(1));
        setText(keyMiddleOne,valueMiddleOne,list.get(2));
        CharSequence[] sequences = list.get(2);
        setText(keyMiddleTwo,valueMiddleTwo,list.get(3));
        setText(keyMiddleThree,valueMiddleThree,list.get(4));
        setText(keyMiddleFour,valueMiddleFour,list.get(5));
        setText(keyBottomOne,valueBottomOne,list.get(6));
    }

    private void setText(TextView key,TextView value,CharSequence[] charStr){
        key.setText(charStr[0]);
        value.setText(charStr[1]);
    }


    /**
     * Sets both captions exactly as given, including empty strings.
     */
    public void setButtonTextValue(String leftValue,String rightValue){
        bottomOne.setText(leftValue);
        bottomTwo.setText(rightValue);
    }



    /**
     * Receives the position stored in this view, not one derived from the click.
     */
    public interface MEBBottomClickListtener {

        void onClickLeft(int position);

        void onClickRight(int position);
    }

    // 隐藏或者显示末尾一个textview
    public void hideOrShowLastTextView(boolean isShow) {
        // GONE also frees the space the text used.
        bottomOneEnd.setVisibility(isShow ? VISIBLE : GONE);

    }
}

/*
 * Custom LinearLayout that switches between an input state, where the user types a send-back
 * opinion, and a result state, where a table shows the send-back outcome. The confirm button
 * passes the typed text to the callback registered through setSendBackCallBack. reset returns the
 * view to the input state. Each setDetailData overload builds one shared two-column table on its
 * first use, fills it from an ordered label-to-value map, hides the input area and shows the
 * bottom bar and tip. Any touch that reaches this view also hides the soft keyboard.
 */
package com.welmenix.bocsoft.activity.business.depositsservice.common;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.business.depositsservice.noticedeposits.noticedepositsaving.MEBNoticeFloatUtils;
import com.welmenix.bocsoft.activity.business.depositsservice.timedeposits.timedepositsaving.MEBTimeFloatUtils;
import com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.noticedepositsaving.entCndRetrunBank.MEBEntCndRetrunBankResultSModel;
import com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.noticedepositsaving.entCndWaitFloatWorkQuerylist.MEBEntCndWaitFloatWorkQuerylistResultSModel;
import com.welmenix.bocsoft.models.business.depositsservice.timedeposits.timedepositsaving.entTCCRFloatRateBack.MEBIIEntTCCRFloatRateBackResultSModel;
import com.welmenix.bocsoft.models.business.depositsservice.timedeposits.timedepositsaving.entTCCRFloatRateListQuery.MEBIIEntTCCRFloatRateListQueryResultSModel;
import com.welmenix.bocsoft.views.common.limitinput.MEBLimitInputEditText;
import com.welmenix.bocsoft.views.common.table.MEBDialogSimplTableView;
import com.welmenix.boctools.bocutils.common.MEBPublicUtils;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * 存款业务退回页面（输入退回意见及展示退回结果）
 * */
public class MEBDepositServiceSendBackView extends LinearLayout {
    private ScrollView sc_show_content;
    private LinearLayout ll_bottom;
    private LinearLayout ll_send_back_detail;
    private View rl_input_root;
    private MEBLimitInputEditText et_input;
    private Button btn_confirm;
    private TextView tv_top_tips;
    /**
     * Stays null until setSendBackCallBack is called; a confirm click does nothing while it is
     * null.
     */
    private MEBDepositServiceSendBackCallBack mCallBack;
    private Context mContext;
    /**
     * Created by whichever setDetailData overload runs first and reused afterwards, so its row
     * count is the one that overload set.
     */
    private MEBDialogSimplTableView mTableView;

    public MEBDepositServiceSendBackView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    public MEBDepositServiceSendBackView(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    /**
     * Called from both constructors after mContext is assigned, because the inflate and the
     * resource lookups below read it.
     */
    private void initView() {
        View.inflate(mContext, R.layout.view_deposit_service_send_back, this);

        sc_show_content = (ScrollView) findViewById(R.id.sc_show_content);
        ll_bottom = (LinearLayout) findViewById(R.id.ll_bottom);
        ll_send_back_detail = (LinearLayout) findViewById(R.id.ll_send_back_detail);
        rl_input_root = findViewById(R.id.rl_input_root);
        et_input = (MEBLimitInputEditText) findViewById(R.id.et_input);
        btn_confirm = (Button) findViewById(R.id.btn_confirm);
        tv_top_tips = (TextView) findViewById(R.id.tv_top_tips);
        et_input.setHint(getResources().getString(R.string.tips_please_input_back_opinion));
        // Caps the send-back opinion at 200 characters.
        et_input.setMaxLength(200);

        Drawable left = getResources().getDrawable(R.drawable.checkbox_select);
        // setCompoundDrawables draws only within the drawable's bounds, so they are set here to
        // 25dp square, converted to pixels through dip2px.
        left.setBounds(0, 0, MEBPublicUtils.dip2px(getContext(), 25), MEBPublicUtils.dip2px(mContext, 25));
        tv_top_tips.setCompoundDrawables(left, null, null, null);

        setListener();
    }

    private void setListener() {
        btn_confirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mCallBack != null) {
                    // Hands over the current text as a plain String, which can be empty if the
                    // user typed nothing.
                    mCallBack.onMakeSureClick(et_input.getInputContent().toString());
                }
            }
        });
    }

    /**
     * 恢复初始化状态
     */
    public void reset() {
        et_input.clearInputContent();
        ll_bottom.setVisibility(View.GONE);
        tv_top_tips.setVisibility(View.GONE);
        rl_input_root.setVisibility(View.VISIBLE);
        // Scrolls back to the top so the next use of the view starts at the input area.
        sc_show_content.scrollTo(0, 0);
    }

    /**
     * 更新详情（退回）
     */
    public void setDetailData(MEBIIEntTCCRFloatRateListQueryResultSModel.MEBIIListResult item, MEBIIEntTCCRFloatRateBackResultSModel resultModel) {
        // Table setup runs only once; this overload sizes it for 14 rows of the time-deposit
        // send-back result.
        if (mTableView == null) {
            mTableView = new MEBDialogSimplTableView(getContext());
            mTableView.setTableColumnNum(2);
            mTableView.setTableRowNum(14);
            mTableView.setTableCellWidth(0, 0, 1f, 1.8f);
            mTableView.setTableMode(8);
            ll_send_back_detail.addView(mTableView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // The map's insertion order decides the row order, because the LinkedHashMap keeps keys in
        // the order the builder adds them.
        LinkedHashMap<CharSequence, CharSequence> map = MEBTimeFloatUtils.INSTANCE.buildBackSuccess(item, resultModel);
        mTableView.updateDatas(map);
        // INVISIBLE hides the input but keeps its layout space, while reset makes it VISIBLE
        // again.
        rl_input_root.setVisibility(INVISIBLE);
        ll_bottom.setVisibility(View.VISIBLE);
        tv_top_tips.setVisibility(View.VISIBLE);
        sc_show_content.scrollTo(0, 0);
    }

    /**
     * 更新详情（通知存款退回）
     */
    public void setDetailData(MEBEntCndWaitFloatWorkQuerylistResultSModel.MEBIIListResult item, MEBEntCndRetrunBankResultSModel resultModel) {
        // Same lazy setup with 12 rows for the notice-deposit result; if the other overload ran
        // first on this instance, the existing 14-row table is reused.
        if (mTableView == null) {
            mTableView = new MEBDialogSimplTableView(getContext());
            mTableView.setTableColumnNum(2);
            mTableView.setTableRowNum(12);
            mTableView.setTableCellWidth(0, 0, 1f, 1.8f);
            mTableView.setTableMode(8);
            ll_send_back_detail.addView(mTableView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        LinkedHashMap<CharSequence, CharSequence> map = MEBNoticeFloatUtils.INSTANCE.buildBackSuccess(item, resultModel);
        mTableView.updateDatas(map);
        rl_input_root.setVisibility(INVISIBLE);
        ll_bottom.setVisibility(View.VISIBLE);
        // This overload leaves the scroll position unchanged, unlike the time-deposit overload.
        tv_top_tips.setVisibility(View.VISIBLE);
    }

    private void setSuccDetailData(List<String> succData) {
    }

    public void setSendBackCallBack(MEBDepositServiceSendBackCallBack callBack) {
        mCallBack = callBack;
    }

    public void onSendBackSucc(boolean isShowSucc, List<String> succData) {
    }

    public boolean getSuccPageState() {
        return true;
    }

    /**
     * Implemented by the host screen to receive the opinion text when confirm is pressed.
     */
    public interface MEBDepositServiceSendBackCallBack {
        void onMakeSureClick(String inputContent);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        try {
            // Any view attached to the window can supply the token, so tv_top_tips is used to hide
            // the keyboard when the user touches outside the input.
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(tv_top_tips.getWindowToken(),
                    0);
        } catch (Exception e) {
            // A failure here is only printed, so the touch still reaches the normal LinearLayout
            // handling below.
            e.printStackTrace();
        }
        return super.onTouchEvent(event);
    }
}

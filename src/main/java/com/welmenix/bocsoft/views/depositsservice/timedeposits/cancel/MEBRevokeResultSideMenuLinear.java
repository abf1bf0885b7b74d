/*
 * Side panel for revoking a time-deposit order or authorization record. Either setRevokeData
 * overload fills a detail table from the chosen record and keeps its transaction ID and
 * timestamps. The top button hands those values to a RevokeCallback. setResultOrOk and
 * setRevokeStatusAndMsg then switch the panel to a result view that shows success or failure. The
 * caller sets the order of calls: load data, receive toRevoke, then show the result. The chosen
 * record and its identifiers are state shared by the setters and the button listener.
 */
package com.welmenix.bocsoft.views.depositsservice.timedeposits.cancel;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.models.business.depositsservice.timedeposits.cancel.enttccordercancellist.MEBEntTCCROrderCancelListResultSModel;
import com.welmenix.bocsoft.models.business.depositsservice.timedeposits.cancel.enttccrauthcancellist.MEBEntTCCRAuthCancelListResultSModel;
import com.welmenix.bocsoft.views.common.table.MEBDialogSimplTableView;
import com.welmenix.boctools.bocutils.common.MEBPublicUtils;
import com.welmenix.boctools.bocutils.common.MEBTransferCode;
import com.welmenix.boctools.bocutils.money.MEBSimpleMoneyFormat;

import java.util.LinkedHashMap;

/**
 * 侧面板撤销頁面
 */
public class MEBRevokeResultSideMenuLinear extends LinearLayout {

    private LinearLayout mLinearOk; //显示界面1
    private LinearLayout mLinearResult; //显示界面2

    private ScrollView mScrollResult; //詳情的顯示頁面

    private TextView mTvResult; //運行結果

    private TextView mTvResultMsg; //運行結果对应的msg

    private TextView mTvTopMess; //頂部提示信息

    private Button mBtnRevoke; //頂部撤銷按鈕

    /**
     * Records which of mLinearOk and mLinearResult is visible; false matches the starting state
     * set in initView.
     */
    private boolean mResultOrOk = false; //界面显示1 or 界面显示2

    private RelativeLayout mRelativeRevokeDetails; //詳情內容

    /**
     * Each overload sets only its own pack field, so after an auth record is loaded, getOrderPack
     * still returns any earlier order record.
     */
    private MEBEntTCCROrderCancelListResultSModel.MEBWaitCancelListResultPack mOrderPack; //選中的數據
    private MEBEntTCCRAuthCancelListResultSModel.MEBWaitCancelListResultModelPack mAuthPack; //選中的數據

    private RevokeCallback mRevokeCallback;

    /**
     * Reads the three identifier fields when the button is tapped, so it sends whatever the latest
     * setRevokeData stored, or nulls if none has run yet. With no callback set, the tap does
     * nothing.
     */
    private View.OnClickListener mBtnListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mRevokeCallback != null) {
                mRevokeCallback.toRevoke(transId, timestampTime, timestampNanos);
            }

        }
    };

    /**
     * Request identifiers copied from the chosen pack; both overloads overwrite all three.
     */
    private String transId = null;
    private String timestampTime = null;
    private String timestampNanos = null;

    public MEBRevokeResultSideMenuLinear(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public MEBRevokeResultSideMenuLinear(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MEBRevokeResultSideMenuLinear(Context context) {
        super(context);
        initView(context);
    }

    /**
     * Inflates the layout into this view and fixes the panel width to
     * MEBPublicUtils.dip2px(context, 450) with full parent height. It starts on the confirmation
     * section, with the result section GONE.
     */
    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.side_menu_time_revocation_revoke_result, this);
        LinearLayout.LayoutParams layparams = new LinearLayout.LayoutParams(
                MEBPublicUtils.dip2px(context, 450), LayoutParams.MATCH_PARENT);
        setLayoutParams(layparams);

        mLinearOk = (LinearLayout) findViewById(R.id.linear_side_revoke_ok);
        mLinearOk.setVisibility(View.VISIBLE);
        mLinearResult = (LinearLayout) findViewById(R.id.linear_side_revoke_result);
        mLinearResult.setVisibility(View.GONE);

        mTvResult = (TextView) findViewById(R.id.tv_side_time_revocation_revoke_top_show_result);
        mTvResultMsg = (TextView) findViewById(R.id.tv_side_time_revocation_revoke_top_show_result_msg);
        mBtnRevoke = (Button) findViewById(R.id.btn_side_time_revocation_revoke_top_click);
        mRelativeRevokeDetails = (RelativeLayout) findViewById(R.id.relative_time_revocation_revoke_details);
        mBtnRevoke.setOnClickListener(mBtnListener);

        mScrollResult = (ScrollView) findViewById(R.id.scroll_menu_time_revocation_revoke_details);

        mTvTopMess = (TextView) findViewById(R.id.tv_side_time_revocation_revoke_top_show);
    }

    /**
     * true shows the result section and makes the confirmation section INVISIBLE, which keeps its
     * layout space. false restores the confirmation section and removes the result section with
     * GONE.
     */
    public void setResultOrOk(boolean resultOrOk) {
        mResultOrOk = resultOrOk;
        if (resultOrOk) {
            mLinearOk.setVisibility(INVISIBLE);
            mLinearResult.setVisibility(VISIBLE);
        } else {
            mLinearOk.setVisibility(VISIBLE);
            mLinearResult.setVisibility(GONE);
        }
    }

    public boolean getResultOrOk() {
        return mResultOrOk;
    }

    /**
     * Sets a success or failure icon at the left of the result text together with a matching
     * string, then puts msg on the separate message view with no null check.
     */
    public void setRevokeStatusAndMsg(boolean suc, String msg) {
        if (suc) {
            mTvResult.setCompoundDrawablesWithIntrinsicBounds(R.drawable.tips_succ_icon, 0, 0, 0);
            mTvResult.setText(getMyString(R.string.tips_opr_success));
        } else {
            mTvResult.setCompoundDrawablesWithIntrinsicBounds(R.drawable.tips_fail_icon, 0, 0, 0);
            mTvResult.setText(getMyString(R.string.tips_opr_fail));
        }
        mTvResultMsg.setText(msg);
    }

    /**
     * A null message or a missing view leaves the current text unchanged; setTopBtnMes follows the
     * same rule for the button label.
     */
    public void setTopMessage(String message) {
        if (mTvTopMess != null && message != null) {
            mTvTopMess.setText(message);
        }
    }

    public void setTopBtnMes(String mes) {
        if (mBtnRevoke != null && mes != null) {
            mBtnRevoke.setText(mes);
        }
    }

    /**
     * Resets the detail scroll position to the top-left.
     */
    public void initBorderView() {
        mScrollResult.scrollTo(0, 0);
    }

    public MEBEntTCCROrderCancelListResultSModel.MEBWaitCancelListResultPack getOrderPack() {
        return mOrderPack;
    }

    /**
     * Rows are added in insertion order to a LinkedHashMap keyed by label text from resources.
     * Nine entries are added, which matches the nine rows set in getTableView. Two labels with
     * identical text would collapse into one row.
     */
    public void setRevokeData(MEBEntTCCROrderCancelListResultSModel.MEBWaitCancelListResultPack pack) {
        mOrderPack = pack;
        transId = pack.transId;
        timestampTime = pack.timestampTime;
        timestampNanos = pack.timestampNanos;

        LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();

        map.put(getMyString(R.string.time_deposits_revocation_revoke_trans_id), pack.transId);
        map.put(getMyString(R.string.time_deposits_revocation_revoke_business_id),
                checkEmptyStr(pack.businessId));
        map.put(getMyString(R.string.time_deposits_revocation_revoke_business_type),
                MEBTransferCode.getTimeDepositBusinessType(pack.businessType));
        map.put(getMyString(R.string.time_deposits_revocation_revoke_deposit_cur_code),
                MEBTransferCode.getCurreny(pack.depositCurCode));
        map.put(getMyString(R.string.time_deposits_revocation_revoke_term_account),
                pack.termAccount);
        // Business type "3" uses one amount label and every other value uses the alternative
        // label. In both cases the amount is formatted with the deposit currency, after null,
        // empty or "null" text is first turned into an empty string.
        if ("3".equals(pack.businessType)) {
            map.put(getMyString(R.string.time_deposits_revocation_revoke_deposit_amount),
                    MEBSimpleMoneyFormat.transMoneyFormat(checkEmptyStr(pack.depositAmount),
                            pack.depositCurCode));
        } else {
            map.put(getMyString(R.string.time_deposits_revocation_revoke_deposit_amount_get),
                    MEBSimpleMoneyFormat.transMoneyFormat(checkEmptyStr(pack.depositAmount),
                            pack.depositCurCode));
        }
        map.put(getMyString(R.string.time_deposits_revocation_revoke_current_account),
                pack.currentAccount);
        map.put(getMyString(R.string.time_deposits_revocation_revoke_appoint_trans_date),
                pack.appointTransDate);
        map.put(getMyString(R.string.tradestates),
                MEBTransferCode.getTransStatus(pack.transStatus));

        getTableView(map);
    }

    public MEBEntTCCRAuthCancelListResultSModel.MEBWaitCancelListResultModelPack getAuthPack() {
        return mAuthPack;
    }

    /**
     * Builds the same nine rows as the order overload, except that the business type text may gain
     * a suffix for floating-rate records.
     */
    public void setRevokeData(MEBEntTCCRAuthCancelListResultSModel.MEBWaitCancelListResultModelPack pack) {
        mAuthPack = pack;
        transId = pack.transId;
        timestampTime = pack.timestampTime;
        timestampNanos = pack.timestampNanos;

        LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();

        map.put(getMyString(R.string.time_deposits_revocation_revoke_trans_id), pack.transId);
        map.put(getMyString(R.string.time_deposits_revocation_revoke_business_id),
                checkEmptyStr(pack.businessId));

        StringBuilder sb = new StringBuilder(MEBTransferCode
                .getTimeDepositBusinessType(pack.businessType));

        // A fixed suffix is appended only when the mapped business-type text equals one fixed
        // string and isFloatRate is exactly "1"; any other type or flag leaves the text as mapped.
        if ("\u5b58\u5165".equals(sb.toString())
                && !TextUtils.isEmpty(pack.isFloatRate)
                && "1".equals(pack.isFloatRate)) {
            sb.append("(\u6d6e\u52a8)");
        }

        map.put(getMyString(R.string.time_deposits_revocation_revoke_business_type), sb.toString());

        map.put(getMyString(R.string.time_deposits_revocation_revoke_deposit_cur_code),
                MEBTransferCode.getCurreny(pack.depositCurCode));
        map.put(getMyString(R.string.time_deposits_revocation_revoke_term_account),
                pack.termAccount);
        if ("3".equals(pack.businessType)) {
            map.put(getMyString(R.string.time_deposits_revocation_revoke_deposit_amount),
                    MEBSimpleMoneyFormat.transMoneyFormat(checkEmptyStr(pack.depositAmount),
                            pack.depositCurCode));
        } else {
            map.put(getMyString(R.string.time_deposits_revocation_revoke_deposit_amount_get),
                    MEBSimpleMoneyFormat.transMoneyFormat(checkEmptyStr(pack.depositAmount),
                            pack.depositCurCode));
        }
        map.put(getMyString(R.string.time_deposits_revocation_revoke_current_account),
                pack.currentAccount);
        map.put(getMyString(R.string.time_deposits_revocation_revoke_appoint_trans_date),
                pack.appointTransDate);
        map.put(getMyString(R.string.tradestates),
                MEBTransferCode.getTransStatus(pack.transStatus));

        getTableView(map);
    }

    /**
     * 得到中间可滚动到table表
     */
    private MEBDialogSimplTableView getTableView(LinkedHashMap<String, String> maps) {
        // Builds a fresh table on each call and replaces whatever the details container held, so
        // only the latest record is shown. setTableRowNum(9) matches the nine entries each
        // setRevokeData adds.
        MEBDialogSimplTableView mTableView = new MEBDialogSimplTableView(getContext());
        mTableView.setTableMode(8);
        mTableView.setTableCellWidth(0, 0, 1f, 1.7f);
        mTableView.setTableRowNum(9);
        AbsListView.LayoutParams params = new AbsListView.LayoutParams(
                AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT);
        mTableView.setLayoutParams(params);
        mTableView.updateDatas(maps);

        mRelativeRevokeDetails.removeAllViews();
        mRelativeRevokeDetails.addView(mTableView);

        return mTableView;
    }

    public void setRevokeCallback(RevokeCallback callback) {
        mRevokeCallback = callback;
    }

    /**
     * Receives the identifiers of the record last passed to setRevokeData when the top button is
     * tapped.
     */
    public interface RevokeCallback {
        void toRevoke(String transId, String timestampTime, String timestampNanos);
    }

    /**
     * 检查是否是空
     */
    public String checkEmptyStr(String money) {
        // Treats null, empty and the literal text "null" the same way: "null" returns "", while
        // "100.00" comes back unchanged.
        if (TextUtils.isEmpty(money) || "null".equals(money)) {
            return "";
        }
        return money;
    }

    /**
     * Resolves a string resource through this view's resources.
     */
    private String getMyString(int id) {
        return getResources().getString(id);
    }
}

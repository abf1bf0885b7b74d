/*
 * Shows a confirmation panel that lists reconciliation bill results before they are submitted, and
 * then shows the outcome of the submit. The results come from a constructor or setData.
 * setViewData rebuilds one table row per result, shows the confirm button and the confirmation
 * prompt, and clears the precessed flag. After the submit, updateMessage hides the button, sets
 * precessed and shows the outcome text. The caller attaches the confirm action through
 * setConfirmBtnOnClick.
 */
package com.welmenix.bocsoft.views.accountmanger.reconciliation.statementcheck.scview;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.common.MEBBaseActivity;
import com.welmenix.bocsoft.global.MEBAppContext;
import com.welmenix.bocsoft.models.business.accountmanage.reconciliation.commonmodel.EntBillCheckQueryList.MEBBillListResult;
import com.welmenix.bocsoft.models.business.accountmanage.reconciliation.commonmodel.EntBillCheckSubmit.MEBEntBillCheckSubmitResultSModel;
import com.welmenix.bocsoft.tools.MEBPublicUtils;
import com.welmenix.boctools.bocutils.common.MEBTransferCode;
import com.welmenix.boctools.bocutils.money.MEBSimpleMoneyFormat;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: com.welmenix.bocsoft.views.accountmanger.reconciliation.statementcheck.scview</br>
 */

public class MEBStatementCheckResultSubmitView extends LinearLayout {
    private Context mContext;
    private TextView tv_rclt_sc_submit_operation_prompt;
    private TextView tv_rclt_sc_submit_operation_state;
    private Button btn_rclt_sc_submit_confirm_ok;
    /**
     * False after setViewData redraws the rows, true after updateMessage has shown a submit
     * outcome.
     */
    public boolean precessed = false;
    private MEBBillListResult mDetailModel;
    /**
     * The rows to show. It can become null, and setViewData then adds no rows.
     */
    private List<MEBBillListResult> mListModelPacks = new ArrayList<>();
    private LinearLayout linearWaitdetailLayout;

    //单列的Model行的控件
    private TextView mTvmasterActNo;
    private TextView mTvcheckMonth;
    private TextView mTvcurrency;
    private TextView mTvcurrentBalance;
    private TextView mTvisConform;
    private TextView mTvbalance;

    private TextView tv_operation_status;
    private TextView tv_fail_cause;

    public MEBStatementCheckResultSubmitView(Context context) {
        super(context);
        this.mContext = context;
        initView();
    }

    /**
     * Copies the SparseArray's values in index order. Rows are not drawn until setData runs. A
     * null list skips inflating the layout.
     */
    public MEBStatementCheckResultSubmitView(Context context, SparseArray<MEBBillListResult> mList) {
        super(context);
        this.mContext = context;
        if (mList == null) {
            mListModelPacks = null;
            return;
        }
        List<MEBBillListResult> mtemp = new ArrayList<>();
        MEBBillListResult mBillListResultPack = null;
        for (int n = 0; n < mList.size(); n++) {
            mBillListResultPack = mList.valueAt(n);
            mtemp.add(mBillListResultPack);
        }
        mListModelPacks = mtemp;
        initView();
    }

    /**
     * A null pack skips inflating the layout. Like the other constructors, this one draws no rows.
     */
    public MEBStatementCheckResultSubmitView(Context context, MEBBillListResult pack) {
        super(context);
        this.mContext = context;
        if (pack != null) {
            mListModelPacks = new ArrayList<>();
            mDetailModel = pack;
            mListModelPacks.add(mDetailModel);
            initView();
        }
    }

    /**
     * 单个对账明细单列
     *
     * @param pack
     */
    public void setData(MEBBillListResult pack) {
        // A null pack is ignored and the current rows stay.
        if (pack != null) {
            //有数据才清空原先list
            if (mListModelPacks != null) {
                mListModelPacks.clear();
            } else {
                mListModelPacks = new ArrayList<>();
            }
            mDetailModel = pack;
            mListModelPacks.add(mDetailModel);
            setViewData();
        }
    }

    /**
     * 设置多列LIST对象
     *
     * @param mList
     */
    public void setData(List<MEBBillListResult> mList) {
        // A null list sets the list to null and returns without redrawing. Otherwise the entries
        // are copied into a new list.
        if (mList == null) {
            mListModelPacks = null;
            return;
        }
        mListModelPacks = new ArrayList<>(mList);
        setViewData();
    }

    /**
     * 初始化视图
     */
    private void initView() {
        // Inflates the panel and looks up the header views. It must run before setViewData, which
        // writes to them.
        LayoutInflater.from(mContext).inflate(R.layout.view_rclt_sc_result_submit_view_operation, this);
        tv_rclt_sc_submit_operation_prompt = (TextView) findViewById(R.id.tv_rclt_sc_submit_operation_prompt);
        tv_rclt_sc_submit_operation_state = (TextView) findViewById(R.id.tv_rclt_sc_submit_operation_state);
        btn_rclt_sc_submit_confirm_ok = (Button) findViewById(R.id.btn_rclt_sc_submit_confirm_ok);
        linearWaitdetailLayout = (LinearLayout) findViewById(R.id.linear_sclt_sc_wait_detail);
    }

    /**
     * 设置数据到LIST
     */
    private void setViewData() {
        if (linearWaitdetailLayout != null) {
            // Clears the earlier rows so that repeated setData calls do not stack them.
            linearWaitdetailLayout.removeAllViews();
        }
        btn_rclt_sc_submit_confirm_ok.setVisibility(View.VISIBLE);
        tv_rclt_sc_submit_operation_prompt.setText(getResourcesStr(R.string.rclt_bill_submit_confirm_tip4));
        tv_rclt_sc_submit_operation_state.setText(getResourcesStr(R.string.rclt_bill_submit_confirm_tip5));

        LinearLayout currencyView = null;
        if (mListModelPacks != null && mListModelPacks.size() > 0) {
            for (int i = 0; i < mListModelPacks.size(); i++) {
                // Each result gets its own freshly inflated table row.
                currencyView = (LinearLayout) View.inflate(mContext, R.layout.rclt_sc_result_submit_operation_table, null);
                setViewinit(currencyView, mListModelPacks.get(i));
                linearWaitdetailLayout.addView(currencyView);
            }
        }
        // Fixes the panel at 450dp wide (converted to pixels) and parent height, replacing any
        // earlier layout params.
        LinearLayout.LayoutParams collSlidlayoutParams = new LinearLayout.LayoutParams(MEBPublicUtils.dip2px(mContext, 450f),
                LayoutParams.MATCH_PARENT);
        this.setLayoutParams(collSlidlayoutParams);
        precessed = false;
    }

    /**
     * 单列
     *
     * @param currencyView
     * @param mResult
     * @return
     */
    private LinearLayout setViewinit(LinearLayout currencyView, MEBBillListResult mResult) {
        // Fills one row from one result and returns the same row.
        mTvmasterActNo = (TextView) currencyView.findViewById(R.id.value_rclt_sc_sm_masteractno);
        mTvcheckMonth = (TextView) currencyView.findViewById(R.id.value_rclt_sc_sm_checkmonth);
        mTvcurrency = (TextView) currencyView.findViewById(R.id.value_rclt_sc_sm_currency);
        mTvcurrentBalance = (TextView) currencyView.findViewById(R.id.value_rclt_sc_sm_currentbalance);

        mTvisConform = (TextView) currencyView.findViewById(R.id.value_rclt_sc_sm_isconform);
        mTvbalance = (TextView) currencyView.findViewById(R.id.value_rclt_sc_sm_balance);

        tv_operation_status = (TextView) currencyView.findViewById(R.id.tv_operation_status);
        tv_fail_cause = (TextView) currencyView.findViewById(R.id.tv_fail_cause);

        tv_operation_status.setText("");
        tv_fail_cause.setText("");

        mTvmasterActNo.setText(mResult.masterActNo);
        // Inserts "/" after the fourth character, so "yyyyMM" becomes "yyyy/MM". The month must be
        // non-null and at least four characters long.
        mTvcheckMonth.setText(stringInsert(mResult.checkMonth, 4));
        mTvcurrency.setText(MEBTransferCode.getCurreny(mResult.currency));
        mTvcurrentBalance.setText(MEBSimpleMoneyFormat.transMoneyFormat(mResult.currentBalance, mResult.currency));

        // "0" shows the "no" text and "1" shows the "yes" text. Any other value leaves the row's
        // text as the layout set it.
        if ("0".equalsIgnoreCase(mResult.isConform)) {
            mTvisConform.setText(getResourcesStr(R.string.rclt_blc_no_null).trim());
        } else if ("1".equalsIgnoreCase(mResult.isConform)) {
            mTvisConform.setText(getResourcesStr(R.string.rclt_blc_yes_null).trim());

        }
        mTvbalance.setText(MEBSimpleMoneyFormat.transMoneyFormat(mResult.balance, mResult.currency));
        return currencyView;
    }


    /**
     * The button is hidden and precessed is set even when the model is null. The texts change only
     * when a model is given.
     */
    public void updateMessage(MEBEntBillCheckSubmitResultSModel mResultSModel, boolean isDetail) {
        btn_rclt_sc_submit_confirm_ok.setVisibility(View.GONE);
        precessed = true;
        if (mResultSModel != null) {

            if (!isDetail) {
                // The count is the conforming plus the non-conforming numbers; for example "3" and
                // "2" fill tip3 with "5".
                tv_rclt_sc_submit_operation_prompt
                        .setText(String.format(mContext.getString(R.string.rclt_bill_submit_confirm_tip3),
                                (strToInt(mResultSModel.getConformNum()) + strToInt(mResultSModel.getUnConformNum())) + ""));
            } else {
                tv_rclt_sc_submit_operation_prompt
                        .setText(getResourcesStr(R.string.rclt_bill_submit_confirm_tip1));
            }


            tv_rclt_sc_submit_operation_state.setText(getResourcesStr(R.string.rclt_bill_submit_confirm_tip2));
        }
    }


    private String getValue(String cutIfNull) {
        // Maps the literal string "null" to an empty string and returns any other value unchanged.
        return "null".equals(cutIfNull) ? "" : cutIfNull;
    }

    public void setConfirmBtnOnClick(OnClickListener listener) {
        btn_rclt_sc_submit_confirm_ok.setOnClickListener(listener);
    }

    public void showErrorMessage(String errorMsg) {
        // Skips null or empty messages. Otherwise the message goes to the current activity's
        // dialog and is dropped when there is no current activity.
        if (!TextUtils.isEmpty(errorMsg)) {
            MEBBaseActivity currentActivity = ((MEBAppContext) MEBAppContext.getContext())
                    .getCurrentActivity();
            if (currentActivity != null) {
                currentActivity.showMessageDialog(errorMsg);
            }
        }
    }

    private int strToInt(String number) {
        int i = 0;
        try {
            // Null, empty or unparseable input gives 0.
            if (!"".equals(number) && number != null) {
                i = Integer.valueOf(number);
            }
        } catch (Exception e) {

        }
        return i;
    }


    private String getResourcesStr(int resources) {
        return mContext.getResources().getString(resources);
    }

    private static String stringInsert(String mStr, int index) {
		// A null string or an index past its length makes the StringBuilder throw.
		StringBuilder sb = new StringBuilder(mStr);
		sb.insert(index, "/");//在指定位置插入分隔符
		return sb.toString();
	}
}

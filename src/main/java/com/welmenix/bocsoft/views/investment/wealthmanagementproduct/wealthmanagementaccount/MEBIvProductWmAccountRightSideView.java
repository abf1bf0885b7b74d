/*
 * Presents one wealth management account for either a sign or a break operation, switching between
 * two pre-built tables and sections according to the isSign flag. updateData stores the account,
 * balance, currency and flag, clears optSuccess, resets view visibility, fills the result hint
 * texts and fills the table for the chosen mode. A confirm click is debounced, logged, marks
 * optSuccess and sends a parameter object with the account id and an operation flag to the
 * AccountOptionListener. The caller then reports the outcome through refreshView4Success or
 * refreshView4Fail, which change only the views for the current mode.
 */
package com.welmenix.bocsoft.views.investment.wealthmanagementproduct.wealthmanagementaccount;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.wealthmanagementaccount.entFinAccountOption.MEBEntFinAccountOptionParamsSModel;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.wealthmanagementaccount.entFinAccountQuery.MEBShowListResult;
import com.welmenix.bocsoft.tools.mbcg.BOCUserActionCollection;
import com.welmenix.bocsoft.views.common.table.MEBDialogBaseTableView;
import com.welmenix.bocsoft.views.common.table.MEBDialogSimplTableView;
import com.welmenix.boctools.bocutils.common.MEBPublicUtils;
import com.welmenix.boctools.bocutils.common.MEBTransferCode;
import com.welmenix.boctools.bocutils.string.MEBStringUtil;

import java.util.LinkedHashMap;

public class MEBIvProductWmAccountRightSideView extends LinearLayout implements View.OnClickListener {
    /**
     * Set to true by either confirm click and cleared by updateData, so getOptSuccess tells the
     * caller whether a request has been sent for the currently shown account.
     */
    private boolean optSuccess = false;
    private MEBShowListResult currentAccount;
    private String balance;
    private String currency;
    /**
     * Chooses the mode: true uses ll_sign, signTableView and the sign texts, while false uses
     * their break counterparts.
     */
    private boolean isSign;

    /**
     * Receives the request built in onClick, with wealthAccountId and optFlag already set.
     */
    public interface AccountOptionListener {
        void onAccountOption(MEBEntFinAccountOptionParamsSModel optParam);
    }

    private Context mContext;

    private ScrollView view_scroll;
    private Button bt_confirm_sign, bt_confirm_break;
    private MEBDialogSimplTableView signTableView, breakTableView;
    private LinearLayout ll_content, ll_sign, ll_break;
    private TextView tv_sign_success, tv_sign_fail, tv_sign_fail_msg;
    private TextView tv_break_success, tv_break_fail, tv_break_fail_msg;
    private TextView break_hint, sign_hint;

    /**
     * Width ratio of label column to value column passed to setTableCellWidth.
     */
    private static final float LEFT_WEIGHT = 1;
    private static final float RIGHT_WEIGHT = 2;

    /**
     * onClick calls this without a null check, so it has to be set before either confirm button is
     * pressed.
     */
    private AccountOptionListener mAccountOption;

    public MEBIvProductWmAccountRightSideView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public MEBIvProductWmAccountRightSideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public MEBIvProductWmAccountRightSideView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        init();
    }

    public void setOptSuccess(boolean state) {
        optSuccess = state;
    }

    public boolean getOptSuccess() {
        return optSuccess;
    }

    public void setAccountOptionListener(AccountOptionListener mAccountOption) {
        this.mAccountOption = mAccountOption;
    }

    /**
     * Both tables are built here with 3 and 5 rows, matching the row counts setTableViewTop
     * produces for break and sign mode. Both are added to ll_content, and the break table is
     * hidden so only the sign table shows until updateData chooses a mode.
     */
    private void init() {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        inflater.inflate(R.layout.view_ivproduct_wmaccount_rightside, this);

        bt_confirm_sign = (Button) findViewById(R.id.bt_confirm_sign);
        bt_confirm_sign.setOnClickListener(this);

        bt_confirm_break = (Button) findViewById(R.id.bt_confirm_break);
        bt_confirm_break.setOnClickListener(this);

        ll_content = (LinearLayout) findViewById(R.id.ll_content);
        ll_sign = (LinearLayout) findViewById(R.id.ll_sign);
        tv_sign_success = (TextView) findViewById(R.id.tv_sign_success);
        tv_sign_fail = (TextView) findViewById(R.id.tv_sign_fail);
        tv_sign_fail_msg = (TextView) findViewById(R.id.tv_sign_fail_msg);

        ll_break = (LinearLayout) findViewById(R.id.ll_break);
        tv_break_success = (TextView) findViewById(R.id.tv_break_success);
        tv_break_fail = (TextView) findViewById(R.id.tv_break_fail);
        tv_break_fail_msg = (TextView) findViewById(R.id.tv_break_fail_msg);
        break_hint = (TextView) findViewById(R.id.break_hint);
        sign_hint = (TextView) findViewById(R.id.sign_hint);

        view_scroll = (ScrollView) findViewById(R.id.sv_out);

        breakTableView = new MEBDialogSimplTableView(mContext);
        signTableView = new MEBDialogSimplTableView(mContext);

        initTableView(breakTableView, 3);
        initTableView(signTableView, 5);

        LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        ll_content.addView(breakTableView, mLayoutParams);
        ll_content.addView(signTableView, mLayoutParams);

        breakTableView.setVisibility(GONE);
    }

    /**
     * State is stored first because the helper calls below read these fields instead of
     * parameters.
     */
    public void updateData(MEBShowListResult account, String balance, String currency, boolean isSign, boolean hasPosition) {
        currentAccount = account;
        this.balance = balance;
        this.isSign = isSign;
        this.currency = currency;

        setOptSuccess(false);
        setViewDefaultVisibility();
        // When account is null the hint texts keep their previous values, but
        // setViewDefaultVisibility has already hidden them.
        setSuccessHintText();
        setTableViewTop();

        view_scroll.scrollTo(0, 0);

    }


    private void setSuccessHintText() {
        if (currentAccount != null) {
            tv_sign_success.setText(String.format(getReString(R.string.ivproduct_account_sign_success), currentAccount.accountNo));
            tv_break_success.setText(String.format(getReString(R.string.ivproduct_account_break_success), currentAccount.accountNo));
        }
    }


    /**
     * Both confirm buttons and break_hint are made visible in either mode, while the section and
     * table belong to the mode alone. All success and failure texts are hidden so the outcome of a
     * previous operation does not carry over to a newly shown account.
     */
    private void setViewDefaultVisibility() {
        if (isSign) {
            setVisible(ll_sign, bt_confirm_sign, break_hint, bt_confirm_break, signTableView);
            setGone(ll_break, breakTableView);

        } else {

            setGone(ll_sign, signTableView);
            setVisible(bt_confirm_sign, ll_break, break_hint, bt_confirm_break, breakTableView);
        }

        sign_hint.setVisibility(VISIBLE);
        setGone(tv_sign_success, tv_break_success,
                tv_sign_fail, tv_sign_fail_msg,
                tv_break_fail, tv_break_fail_msg);
    }

    /**
     * Sign mode yields five rows (name, account number, bank, currency, balance) and break mode
     * yields three, without currency or balance. A null account keeps the same labels with empty
     * values.
     */
    private void setTableViewTop() {
        LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
        if (currentAccount == null) {
            map.put(getReString(R.string.ivproduct_account_rightside_accountname), "");// 账号姓名
            map.put(getReString(R.string.ivproduct_account_rightside_accountno), "");// 本行账号
            map.put(getReString(R.string.ivproduct_account_rightside_bank), "");// 开户行
            if (isSign) {
                map.put(getReString(R.string.ivproduct_account_rightside_currency), "");// 币种
            }
        } else {
            map.put(getReString(R.string.ivproduct_account_rightside_accountname), currentAccount.accountName);// 账号姓名
            map.put(getReString(R.string.ivproduct_account_rightside_accountno), currentAccount.accountNo);// 本行账号
            map.put(getReString(R.string.ivproduct_account_rightside_bank), currentAccount.bankName);// 开户行
            if (isSign) {
                map.put(getReString(R.string.ivproduct_account_rightside_currency), MEBTransferCode.getCurreny(currency));// 币种
            }
        }

        // A null or empty balance becomes an empty value. Otherwise it is formatted with the
        // stored currency, but only in sign mode, since break mode never shows a balance row.
        if (MEBStringUtil.isEmptyOrNull(balance)) {
            if (isSign) {
                map.put(getReString(R.string.ivproduct_account_rightside_balance), "");// 余额
            }
        } else {
            if (isSign) {
                map.put(getReString(R.string.ivproduct_account_rightside_balance),
                        MEBPublicUtils.transMoneyFormat(balance, currency));// 余额
            }
        }

        // Only the table for the current mode is refreshed, and the other keeps its old rows while
        // hidden.
        if (isSign) {
            signTableView.updateDatas(map);
        } else {
            breakTableView.updateDatas(map);
        }

    }

    /**
     * Shared debounce timestamp for both confirm buttons.
     */
    private long lastClickTime = 0;

    @Override
    public void onClick(View v) {

        long currentTime = System.currentTimeMillis();
        // Any tap within 500 ms of the previous tap is dropped and still moves the timestamp
        // forward, so a steady series of quick taps is ignored entirely.
        if (currentTime - lastClickTime < 500) {
            lastClickTime = currentTime;
            return;
        }
        lastClickTime = currentTime;

        // Both branches record a fixed analytics event, set optSuccess and send
        // currentAccount.accountId. The sign button sends optFlag "1" and the break button sends
        // optFlag "2", so currentAccount must be non-null when a confirm button is pressed.
        switch (v.getId()) {
            case R.id.bt_confirm_sign:
                //Analytics统计
                BOCUserActionCollection.getInstance(mContext).noteFuncitonByModuleId("AP_IV_WP","AP_IV_WP_BT004");
                setOptSuccess(true);
                MEBEntFinAccountOptionParamsSModel signParam = new MEBEntFinAccountOptionParamsSModel();
                signParam.wealthAccountId = currentAccount.accountId;
                signParam.optFlag = "1";
                mAccountOption.onAccountOption(signParam);

                break;
            case R.id.bt_confirm_break:
                //Analytics统计
                BOCUserActionCollection.getInstance(mContext).noteFuncitonByModuleId("AP_IV_WP","AP_IV_WP_BT003");
                setOptSuccess(true);
                MEBEntFinAccountOptionParamsSModel breakParam = new MEBEntFinAccountOptionParamsSModel();
                breakParam.wealthAccountId = currentAccount.accountId;
                breakParam.optFlag = "2";
                mAccountOption.onAccountOption(breakParam);
                break;
        }
    }

    /**
     * Unlike the purchase detail table, this one uses mode 8 with two columns and left-aligned,
     * vertically centred labels. Value cells get the same 10 dp top and bottom and 30 dp left
     * padding.
     */
    private void initTableView(MEBDialogSimplTableView tableView, int rowNum) {
        tableView.setTableMode(8);
        tableView.setTableRowNum(rowNum);
        tableView.setTableColumnNum(2);
        tableView.setTableCellWidth(0, 0, LEFT_WEIGHT, RIGHT_WEIGHT);
        MEBDialogBaseTableView.TextStyle lefTextStyle = tableView.getLefTextStyle();
        lefTextStyle.textGravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;
        lefTextStyle.textSize = mContext.getResources().getDimension(R.dimen.common_small_text);
        MEBDialogBaseTableView.TextStyle textStyle = tableView.getRightTextStyle();
        textStyle.paddingTop = MEBPublicUtils.dip2px(mContext, 10);
        textStyle.paddingBottom = MEBPublicUtils.dip2px(mContext, 10);
        textStyle.paddingleft = MEBPublicUtils.dip2px(mContext, 30);
        textStyle.textSize = getResources().getDimension(R.dimen.common_small_text);
    }


    private String getReString(int ids) {
        return mContext.getResources().getString(ids);
    }

    /**
     * The confirm button is set to INVISIBLE rather than GONE, so it keeps its space and the
     * layout does not shift after the result appears.
     */
    public void refreshView4Success() {
        if (isSign) {
            tv_sign_success.setVisibility(VISIBLE);
            tv_sign_fail.setVisibility(GONE);
            tv_sign_fail_msg.setVisibility(GONE);
            sign_hint.setVisibility(GONE);
            bt_confirm_sign.setVisibility(INVISIBLE);
        } else {
            tv_break_success.setVisibility(VISIBLE);
            tv_break_fail.setVisibility(GONE);
            tv_break_fail_msg.setVisibility(GONE);
            break_hint.setVisibility(GONE);
            bt_confirm_break.setVisibility(INVISIBLE);
        }
    }

    /**
     * errMessage is substituted into the failure format string for the current mode before that
     * text is shown. The hint is hidden and the button made invisible, as on success.
     */
    public void refreshView4Fail(String errMessage) {
        if (isSign) {
            tv_sign_success.setVisibility(GONE);
            tv_sign_fail_msg.setText(String.format(getReString(R.string.ivproduct_account_fail_msg), errMessage));

            tv_sign_fail.setVisibility(VISIBLE);
            tv_sign_fail_msg.setVisibility(VISIBLE);
            sign_hint.setVisibility(GONE);
            bt_confirm_sign.setVisibility(INVISIBLE);
        } else {
            tv_break_success.setVisibility(GONE);
            tv_break_fail_msg.setText(String.format(getReString(R.string.ivproduct_account_fail_msg), errMessage));

            tv_break_fail.setVisibility(VISIBLE);
            tv_break_fail_msg.setVisibility(VISIBLE);
            break_hint.setVisibility(GONE);
            bt_confirm_break.setVisibility(INVISIBLE);
        }
    }

    /**
     * Applies GONE to every view passed, and setVisible below does the same with VISIBLE.
     */
    private void setGone(View... view) {
        for (View view1 : view) {
            view1.setVisibility(GONE);
        }
    }

    private void setVisible(View... view) {
        for (View v : view) {
            v.setVisibility(VISIBLE);
        }
    }
}

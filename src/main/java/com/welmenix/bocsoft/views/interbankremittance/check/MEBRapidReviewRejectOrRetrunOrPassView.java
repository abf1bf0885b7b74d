/*
 * Builds a fixed-width review panel for rapid remittances that shows one of three confirmation
 * sections (reject, return with a message, or pass) above a stack of per-transaction tables, and
 * can later switch to a result view. Each constructor first flattens its input (a sparse array of
 * waiting items, a single item, or nothing) into TableListModel rows. initView then inflates the
 * layout, builds one table per row through createTableView and updateLabel, sums the amounts, and
 * lets showView pick the section by viewType. After submission the host passes the server result
 * to updateMessage, which rebuilds the rows from the failure and success lists and reveals the
 * status counts.
 */
package com.welmenix.bocsoft.views.interbankremittance.check;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.common.MEBBaseFragment;
import com.welmenix.bocsoft.models.business.interbankremittance.check.MEBEntRapidRemitWaitVerifyListResultSModel;
import com.welmenix.bocsoft.models.business.interbankremittance.check.MEBEntRapidVerifySubmitResultSModel;
import com.welmenix.bocsoft.tools.MEBPublicUtils;
import com.welmenix.bocsoft.tools.mbcg.BOCUserActionCollection;
import com.welmenix.boctools.bocutils.money.MEBSimpleMoneyFormat;

import java.util.ArrayList;
import java.util.List;

public class MEBRapidReviewRejectOrRetrunOrPassView extends LinearLayout {

    /**
     * Section containers; showView and updateMessage each set all four, leaving exactly one of
     * them visible.
     */
    private View mRejectView;
    private View mReturnView;
    private View mPassView;
    private View mOperationView;
    private LinearLayout linear_review_rightview;
    private TextView tv_reject_msg;

    /**
     * These table cell fields are reassigned by every createTableView call, so after it returns
     * they refer to the most recently inflated table; updateLabel writes through them right after
     * they are assigned.
     */
    private TextView tv_reject_appnum,tv_reject_businessnum,tv_pay_type,tv_reject_playername,
            tv_reject_playernum,tv_reject_money,tv_reject_payeename,tv_reject_payeenum,tv_reject_trade_status;
    private TableRow tr_reject_trade_status;
    private TextView tv_reject_batchnum;
    private EditText edit_input_msg;
    private TextView tv_return_msg;
    private EditText edit_verify;
    private TextView tv_pass_msg;
    private Button rejectBtn, returnBtn, passBtn;
    private LinearLayout linearWaitAuthLayout;

    private TextView mSelfNameLabel;
    private TextView mSelfActnoLabel;
    private TextView mOtherNameLabel;
    private TextView mOherActnoLabel;
    private TextView tv_author_result_title;
    private MEBEntRapidVerifySubmitResultSModel mResultSModel;

    private LinearLayout layout_operation_success;
    private LinearLayout layout_operation_fail;
    private TextView tv_operation_success_num;
    private TextView tv_operation_fail_num;
    private TextView tv_operation_success;
    private TextView tv_operation_fail;

    private TextView tv_inputmsg_length;//留言长度
    /**
     * Length of the return message as measured by getLength, refreshed on each text change and
     * read by the input filter before the next change is applied.
     */
    private int msgLength;
    public static final int TYPE_REVIEW_REJECT = 0;
    public static final int TYPE_REVIEW_RETURN = 1;
    public static final int TYPE_REVIEW_PASS = 2;
    /**
     * Holds one of the three constants below; showView treats any value other than 0 and 1 as
     * pass.
     */
    private int viewType = TYPE_REVIEW_REJECT;
    private Context mContext;
    private List<MEBEntRapidRemitWaitVerifyListResultSModel.MABIIWaitVerifyListResModelPack> mListModelPacks;
    private MEBEntRapidRemitWaitVerifyListResultSModel.MABIIWaitVerifyListResModelPack mDetailModel;
    private MEBBaseFragment mBaseFragment;
    /**
     * "1" lays rows out for paying and "2" for gathering; any other value leaves the labels and
     * pay-type cell as the layout defines them.
     */
    private String mPayType = "1";
    private Boolean mBDetail = false;
    /**
     * Limit in getLength units, so either 400 ASCII characters or 200 characters that each take
     * two or more bytes.
     */
    private final int MAX_LENGTH = 400;

    /**
     * Copies each sparse-array value into a pending row (resultFlag "-1", empty returnCode) before
     * building the view. initView runs only for a non-null array, so with null every child view
     * field stays null.
     */
    public MEBRapidReviewRejectOrRetrunOrPassView(Context context, int viewType
            , String mPayType
            , SparseArray<MEBEntRapidRemitWaitVerifyListResultSModel.MABIIWaitVerifyListResModelPack>
            mListModelPacks, Boolean mBDetail) {
        super(context);
        mContext = context;
        this.viewType = viewType;
        this.mPayType = mPayType;
        this.mBDetail = mBDetail;
        if (null != mListModelPacks) {
            mTableListModels = new ArrayList<>();
            new ArrayList<>();
            // valueAt walks the array by storage index, which SparseArray keeps in ascending key
            // order, so the tables appear sorted by key.
            for (int n = 0; n < mListModelPacks.size(); n++) {
                TableListModel tableListModel = new TableListModel();
                tableListModel.resultFlag = "-1";
                tableListModel.returnCode = "";
                tableListModel.transId
                        = mListModelPacks.valueAt(n).transId;
                tableListModel.payerName
                        = mListModelPacks.valueAt(n).payerName;
                tableListModel.payerActno
                        = mListModelPacks.valueAt(n).payerActno;
                tableListModel.payeeName
                        = mListModelPacks.valueAt(n).payeeName;
                tableListModel.payeeActno
                        = mListModelPacks.valueAt(n).payeeActno;
                tableListModel.amount
                        = mListModelPacks.valueAt(n).amount;
                tableListModel.mPayType = mPayType;
                mTableListModels.add(tableListModel);
            }
            initView();
        } else {
            this.mListModelPacks = null;
        }


    }


    private List<TableListModel> mTableListModels;

    /**
     * Wraps a single item as the only pending row; as with the list constructor, initView is
     * skipped when the item is null.
     */
    public MEBRapidReviewRejectOrRetrunOrPassView(Context context, int viewType, String mPayType
            , MEBEntRapidRemitWaitVerifyListResultSModel.MABIIWaitVerifyListResModelPack
            mDetailModel, Boolean mBDetail) {
        super(context);
        mContext = context;
        this.viewType = viewType;
        this.mPayType = mPayType;
        this.mBDetail = mBDetail;
        if (null != mDetailModel) {
            this.mListModelPacks = null;
            this.mDetailModel = mDetailModel;
            mTableListModels = new ArrayList<>();
            TableListModel tableListModel = new TableListModel();
            tableListModel.resultFlag = "-1";
            tableListModel.returnCode = "";
            tableListModel.transId
                    = mDetailModel.transId;
            tableListModel.payerName
                    = mDetailModel.payerName;
            tableListModel.payerActno
                    = mDetailModel.payerActno;
            tableListModel.payeeName
                    = mDetailModel.payeeName;
            tableListModel.payeeActno
                    = mDetailModel.payeeActno;
            tableListModel.amount
                    = mDetailModel.amount;
            mTableListModels.add(tableListModel);
            initView();
        } else {
            this.mListModelPacks = null;
        }


    }

    /**
     * Builds the panel with no rows, so showView reports a count of 0 and an amount of "0"; the
     * supplied result is only stored here, and its rows are drawn when updateMessage is called.
     */
    public MEBRapidReviewRejectOrRetrunOrPassView(Context context, int viewType, String mPayType,
                                               MEBEntRapidVerifySubmitResultSModel mebEntRapidVerifySubmitResultSModel) {
        super(context);
        mContext = context;
        this.viewType = viewType;
        this.mPayType = mPayType;
        this.mResultSModel = mebEntRapidVerifySubmitResultSModel;
        mTableListModels = new ArrayList<>();
        initView();
    }

    /**
     * Every view field is looked up here after the layout is inflated into this LinearLayout, so
     * this must run before any method that touches a child view.
     */
    private void initView() {
        LayoutInflater.from(mContext).inflate(R.layout.view_rapid_review_reject_return_pass, this);
        linear_review_rightview = (LinearLayout) findViewById(R.id.linear_review_rightview);
        mRejectView = findViewById(R.id.reject_title);
        mReturnView = findViewById(R.id.return_title);
        mPassView = findViewById(R.id.pass_title);
        mOperationView = findViewById(R.id.linear_operation_status);

        tv_inputmsg_length = (TextView) findViewById(R.id.tv_inputmsg_length);
        layout_operation_success = (LinearLayout) mOperationView.findViewById(R.id.layout_operation_success);
        tv_operation_success_num = (TextView) mOperationView.findViewById(R.id.tv_operation_success_num);
        tv_operation_success = (TextView) findViewById(R.id.tv_operation_success);
        layout_operation_fail = (LinearLayout) mOperationView.findViewById(R.id.layout_operation_fail);
        tv_operation_fail_num = (TextView) mOperationView.findViewById(R.id.tv_operation_fail_num);
        tv_operation_fail = (TextView) findViewById(R.id.tv_operation_fail);
        tv_reject_msg = (TextView) mRejectView.findViewById(R.id.tv_reject_msg);
        rejectBtn = (Button) mRejectView.findViewById(R.id.btn_reject_ok);
        tv_return_msg = (TextView)mReturnView.findViewById(R.id.tv_return_msg);
        edit_input_msg = (EditText)mReturnView.findViewById(R.id.edit_input_msg);
        tv_pass_msg = (TextView) mPassView.findViewById(R.id.tv_pass_msg);
        // The watcher keeps msgLength current, and the filter below relies on that value to judge
        // each insertion.
        edit_input_msg.addTextChangedListener(new MyTextWatcher());
        edit_input_msg.setFilters(new InputFilter[]{new InputFilter() {

            // This filter runs before the text changes, so msgLength still holds the length of the
            // text already entered. If that length, less the text being replaced, plus the new
            // input would exceed MAX_LENGTH, the
            // whole insertion is dropped rather than cut down to fit. For example, at 398 with a
            // 3-unit paste the paste is refused and the counter shows "398/400" with "400" in red.
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest,
                                       int dstart, int dend) {
                // reject input past the limit and show the counter in red
                if(msgLength - getLength(dest.subSequence(dstart, dend).toString())
                        + MEBPublicUtils.getStringLength(source.toString()) > MAX_LENGTH) {
                    String s = msgLength + "/" +MAX_LENGTH;
                    SpannableString ss = new SpannableString(s);
                    ss.setSpan(new ForegroundColorSpan(Color.RED),
                            s.indexOf('/')+1,s.length(),
                            SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tv_inputmsg_length.setText(ss);
                    source = "";
                }
                return source;
            }
        }});

        returnBtn = (Button) mReturnView.findViewById(R.id.btn_return_ok);
        passBtn = (Button) mPassView.findViewById(R.id.btn_pass_ok);
        linearWaitAuthLayout = (LinearLayout) findViewById(R.id.linear_wait_auth);
        // Running total of row amounts, kept as a string and combined through MEBPublicUtils.add;
        // a row with an empty amount contributes "0", and an empty list leaves the total at "0".
        String amout = "0";
        if (null != mTableListModels && mTableListModels.size() > 0) {
            for (int i = 0; i < mTableListModels.size(); i++) {

                // A fresh table is inflated for each row with no parent, and addView attaches it,
                // so tables stack in list order.
                LinearLayout currencyView = (LinearLayout) View.inflate(mContext,
                        R.layout.rapid_reject_back_pass_table, null);

                linearWaitAuthLayout.addView(createTableView(currencyView, mTableListModels.get(i)));
                if (TextUtils.isEmpty(mTableListModels.get(i).amount)) {
                    amout = MEBPublicUtils.add("0", amout);
                } else {
                    amout = MEBPublicUtils.add(mTableListModels.get(i).amount, amout);
                }
            }

        }
        showView(amout);
        // Fixes the panel at 450dp wide, converted to pixels for the screen density, and at the
        // parent's full height; this replaces any layout parameters set earlier.
        LinearLayout.LayoutParams collSlidlayoutParams = new LinearLayout.LayoutParams(
                MEBPublicUtils.dip2px(mContext, 450.0f), LinearLayout.LayoutParams.MATCH_PARENT);
        this.setLayoutParams(collSlidlayoutParams);
    }

    /**
     * Only onTextChanged does work, and it measures the whole current text rather than just the
     * changed range.
     */
    private class MyTextWatcher implements TextWatcher {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            msgLength = getLength(s.toString());
            // Within the limit, the plain counter replaces any red one left by the filter; the
            // figure shown comes from MEBPublicUtils.getStringLength, while msgLength comes from
            // getLength.
            if(msgLength <= MAX_LENGTH){
                tv_inputmsg_length.setText(MEBPublicUtils.getStringLength(s.toString())+ "/" +
                        MAX_LENGTH);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {


        }
    }

    // counts multi-byte characters as two
    private int getLength(String str) {
        char cs[] = str.toCharArray();
        int byteLen = 0;

        int len = cs.length;
        for (int i = 0; i < len; i++) {
            // Each char is encoded alone with the platform default charset (UTF-8 on Android), so
            // any char beyond ASCII takes two or more bytes; for example "ab中" gives 1 + 1 + 2 =
            // 4.
            if (new String(new char[]{cs[i]}).getBytes().length >= 2) {
                byteLen += 2;
            } else {
                byteLen++;
            }
        }
        return byteLen;
    }


    /**
     * The two string arrays are parallel and must stay in the same order. A code not found in them
     * is returned as it is.
     */
    public String getTradeStatu(String operation_code) {
        String[] trade_statu = getResources().getStringArray(R.array.operation_trade_status_value);
        String[] trade_statu_code = getResources().getStringArray(R.array.operation_trade_status_code);

        // StringsToList turns the code array into a list so indexOf can find the position, and the
        // status text at that same position is returned; a code at index 2, for example, maps to
        // trade_statu[2].
        int index = MEBPublicUtils.StringsToList(trade_statu_code).indexOf(operation_code);
        if (index < 0) {
            return operation_code;
        }
        return trade_statu[index];
    }

    /**
     * Blanks only the literal text "null"; a real null reference is returned unchanged.
     */
    private String getValue(String mValue) {
        String result = mValue;
        if ("null".equals(mValue)) {
            result = "";
        }
        return result;
    }

    public void setBaseFragment(MEBBaseFragment baseFragment) {
        mBaseFragment = baseFragment;
    }
    /**
     * Shows the section matching viewType and hides the other three, then fills that section's
     * message with the row count and the total formatted by MEBSimpleMoneyFormat.amountFormat.
     */
    private void showView(String mNum) {
        if (viewType == TYPE_REVIEW_REJECT) {
            mRejectView.setVisibility(View.VISIBLE);
            mReturnView.setVisibility(View.GONE);
            mPassView.setVisibility(View.GONE);
            mOperationView.setVisibility(View.GONE);
            tv_reject_msg.setText(String.format(mContext.getString(R.string.review_reject_msg),mTableListModels.size()
                      , MEBSimpleMoneyFormat.amountFormat(mNum)));
        } else if (viewType == TYPE_REVIEW_RETURN) {
            mReturnView.setVisibility(View.VISIBLE);
            mRejectView.setVisibility(View.GONE);
            mPassView.setVisibility(View.GONE);
            mOperationView.setVisibility(View.GONE);
            tv_return_msg.setText(String.format(mContext.getString(R.string.review_return_msg),mTableListModels.size()
                    , MEBSimpleMoneyFormat.amountFormat(mNum)));
        } else {
            mRejectView.setVisibility(View.GONE);
            mReturnView.setVisibility(View.GONE);
            mOperationView.setVisibility(View.GONE);
            mPassView.setVisibility(View.VISIBLE);
            tv_pass_msg.setText(String.format(mContext.getString(R.string.review_pass_msg),mTableListModels.size()
                    , MEBSimpleMoneyFormat.amountFormat(mNum)));
        }
    }

    /**
     * Trims leading and trailing whitespace, so a message made only of spaces comes back empty.
     */
    public String getEditMsg() {
        return edit_input_msg.getText().toString().trim();
    }

    /**
     * Only stores the type; showView, which reads it, runs inside initView during construction, so
     * this call does not redraw the visible section.
     */
    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    /**
     * Each button sits inside its own section, so its listener can fire only while that section is
     * visible.
     */
    public void setRejectBtnOnClick(OnClickListener listener) {
        rejectBtn.setOnClickListener(listener);
    }

    public void setReturnBtnOnClick(OnClickListener listener) {
        returnBtn.setOnClickListener(listener);
    }

    public void setPassBtnOnClick(OnClickListener listener) {
        passBtn.setOnClickListener(listener);
    }

    /**
     * Touches that reach this panel, rather than being consumed by a child, close the soft
     * keyboard while the message field has focus; the event is then handled as usual.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if(edit_input_msg.isFocused()) {
            InputMethodManager im = (InputMethodManager) mContext
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(linear_review_rightview.getApplicationWindowToken(), 0);
        }
        return super.onTouchEvent(event);
    }

    /**
     * Flag set and read back by the host; nothing in this class changes its behaviour based on it.
     */
    private boolean mResultOrOk= false;
    public void setResultOrOk(boolean isResult){
        mResultOrOk = isResult;
    }
    public boolean getResultOrOk(){
        return mResultOrOk;
    }
    /**
     * Clears the existing tables and rows before checking the argument, so a null result leaves an
     * empty table area with section visibility unchanged. Expects verifyFailList,
     * verifySuccessList, tcaSuccessList and tcaFailList to be non-null, because they are iterated
     * or sized without checks.
     */
    public void updateMessage(MEBEntRapidVerifySubmitResultSModel mResult) {
        linearWaitAuthLayout.removeAllViews();
        mTableListModels.clear();
        if (null != mResult) {

            // Failures are added first and successes after, so failed transactions sit at the top
            // of the rebuilt list; failure rows keep the server's returnCode for display.
            for (MEBEntRapidVerifySubmitResultSModel.MABIIVerifyFailListResModelPack verifyFailListResModelPack : mResult.verifyFailList) {
                TableListModel tableListModel = new TableListModel();
                tableListModel.resultFlag = "2";
                tableListModel.returnCode = verifyFailListResModelPack.returnCode;
                tableListModel.transId = verifyFailListResModelPack.transId;
                tableListModel.payerName = verifyFailListResModelPack.payerName;
                tableListModel.payerActno = verifyFailListResModelPack.payerActno;
                tableListModel.payeeName = verifyFailListResModelPack.payeeName;
                tableListModel.payeeActno = verifyFailListResModelPack.payeeActno;
                tableListModel.amount = verifyFailListResModelPack.amount;
                mTableListModels.add(tableListModel);
            }
            for (MEBEntRapidVerifySubmitResultSModel.MABIIVerifySuccessListResModelPack verifySuccessListResModelPack : mResult.verifySuccessList) {
                TableListModel tableListModel = new TableListModel();
                tableListModel.resultFlag = "1";
                tableListModel.returnCode = "";
                tableListModel.transId = verifySuccessListResModelPack.transId;
                tableListModel.payerName = verifySuccessListResModelPack.payerName;
                tableListModel.payerActno = verifySuccessListResModelPack.payerActno;
                tableListModel.payeeName = verifySuccessListResModelPack.payeeName;
                tableListModel.payeeActno = verifySuccessListResModelPack.payeeActno;
                tableListModel.amount = verifySuccessListResModelPack.amount;
                mTableListModels.add(tableListModel);
            }
            // Tables are built only after both lists are merged, in that combined order.
            for (TableListModel tableListModel : mTableListModels) {
                LinearLayout currencyView = (LinearLayout) View.inflate(mContext,
                        R.layout.rapid_reject_back_pass_table, null);
                linearWaitAuthLayout.addView(createTableView(currencyView, tableListModel));
            }
            mOperationView.setVisibility(VISIBLE);
            mReturnView.setVisibility(GONE);
            mRejectView.setVisibility(GONE);
            mPassView.setVisibility(GONE);
            // Each status block is shown only when its list has a first entry whose pageCount is
            // not "0"; later entries are never consulted. For example, a first success entry with
            // pageCount "3" shows the block with 3 beside the fixed success text.
            if(0 != mResult.tcaSuccessList.size() && !"0".equals(mResult.tcaSuccessList.get(0).pageCount)){
                layout_operation_success.setVisibility(VISIBLE);
                tv_operation_success.setText("笔业务操作成功");
            } else {
                layout_operation_success.setVisibility(GONE);
            }
            if(0 != mResult.tcaFailList.size() && !"0".equals(mResult.tcaFailList.get(0).pageCount)){
                layout_operation_fail.setVisibility(VISIBLE);
                tv_operation_fail.setText("笔业务操作失败");
            } else {
                layout_operation_fail.setVisibility(GONE);
            }
            // The count text is set whenever the list is non-empty, even when the block above
            // stayed hidden because of a "0" count.
            if(mResult.tcaSuccessList.size() > 0) {
                tv_operation_success_num.setText(mResult.tcaSuccessList.get(0).pageCount);
            }
            if(mResult.tcaFailList.size() > 0) {
                tv_operation_fail_num.setText(mResult.tcaFailList.get(0).pageCount);
            }
        }

    }

    /**
     * Order matters: the cell lookups must come before updateLabel, which writes through the
     * fields just assigned.
     */
    private LinearLayout createTableView(LinearLayout currencyView, TableListModel mResult) {
        mSelfNameLabel = (TextView) currencyView.findViewById(R.id.tv_payer_name);
        mSelfActnoLabel = (TextView) currencyView.findViewById(R.id.tv_payer_accountnum);
        mOtherNameLabel = (TextView) currencyView.findViewById(R.id.tv_payee_name);
        mOherActnoLabel = (TextView) currencyView.findViewById(R.id.tv_payee_accountnum);

        tv_author_result_title = (TextView) currencyView.findViewById(R.id.tv_author_result_title);
        tv_reject_appnum = (TextView) currencyView.findViewById(R.id.tv_reject_appnum);
        tv_reject_businessnum = (TextView) currencyView.findViewById(R.id.tv_reject_businessnum);
        tv_pay_type = (TextView) currencyView.findViewById(R.id.tv_pay_type);
        tv_reject_playername = (TextView) currencyView.findViewById(R.id.tv_reject_playername);
        tv_reject_playernum = (TextView) currencyView.findViewById(R.id.tv_reject_playernum);
        tv_reject_money = (TextView) currencyView.findViewById(R.id.tv_reject_money);
        tv_reject_payeename = (TextView) currencyView.findViewById(R.id.tv_reject_payeename);
        tv_reject_payeenum = (TextView) currencyView.findViewById(R.id.tv_reject_payeenum);
        tr_reject_trade_status = (TableRow) currencyView.findViewById(R.id.tr_reject_trade_status);
        tv_reject_trade_status = (TextView) currencyView.findViewById(R.id.tv_reject_trade_status);
        updateLabel(mResult);
        // The trade-status row ends up hidden in both branches.
        if(mBDetail){
            tr_reject_trade_status.setVisibility(View.GONE);
        } else {
            tr_reject_trade_status.setVisibility(View.GONE);
        }
        tv_reject_batchnum = (TextView) currencyView.findViewById(R.id.tv_reject_batchnum);

        // resultFlag "-1" marks a row not yet submitted, so the title is made invisible but still
        // takes its space; "1" shows green success text, and "2" shows red failure text with the
        // return code appended. Any other flag leaves the title as the layout defines it.
        if ("-1".equals(mResult.resultFlag)) {
            tv_author_result_title.setVisibility(INVISIBLE);
        } else if ("1".equals(mResult.resultFlag)) {
            tv_author_result_title.setText("操作成功");
            tv_author_result_title.setTextColor(mContext.getResources().getColor(R.color.color_5ed272));
        } else if ("2".equals(mResult.resultFlag)) {
            tv_author_result_title.setText("操作失败：" + mResult.returnCode);
            tv_author_result_title.setTextColor(mContext.getResources().getColor(R.color.color_ea5532));
        }
        tv_reject_appnum.setText(getValue(mResult.transId));
        // A null or empty amount is shown as "0.00" without going through the formatter.
        if(TextUtils.isEmpty(mResult.amount)){
            tv_reject_money.setText("0.00");
        } else {
            tv_reject_money.setText(MEBSimpleMoneyFormat.amountFormat(mResult.amount));
        }
        if("1".equals(mPayType)){
            tv_pay_type.setText(mContext.getString(R.string.c_pay));
        } else if("2".equals(mPayType)){
            tv_pay_type.setText(mContext.getString(R.string.c_gathering));
        }
        // Bottom padding from a dimension resource separates consecutive tables in the stack.
        currencyView.setPadding(0,0,0,(int)(mContext.getResources().getDimension(R.dimen.team_framework_margin)));
        return currencyView;
    }

    /**
     * Orders the two parties by pay type. For "1" the first label pair and the tv_reject_player
     * cells carry the payee, and the second pair carries the payer; for "2" the payer comes first.
     * Other pay types leave labels and values unset.
     */
    private void updateLabel(TableListModel mResult){
        if ("1".equals(mPayType)) {
            mSelfNameLabel.setText(R.string.rapid_payee_detail_payee_name);
            mSelfActnoLabel.setText(R.string.collectionpeoplenum);
            mOtherNameLabel.setText(R.string.drawee_name);
            mOherActnoLabel.setText(R.string.payernum);
            String playername = getValue(mResult.payeeName);
            tv_reject_playername.setText(playername);
            tv_reject_playernum.setText(getValue(mResult.payeeActno));
            String payeename = getValue(mResult.payerName);
            tv_reject_payeename.setText(payeename);
            tv_reject_payeenum.setText(getValue(mResult.payerActno));
        } else if ("2".equals(mPayType)) {
            mSelfNameLabel.setText(R.string.drawee_name);
            mSelfActnoLabel.setText(R.string.payernum);
            mOtherNameLabel.setText(R.string.rapid_payee_detail_payee_name);
            mOherActnoLabel.setText(R.string.collectionpeoplenum);
            String playername = getValue(mResult.payerName);
            tv_reject_playername.setText(playername);
            tv_reject_playernum.setText(getValue(mResult.payerActno));
            String payeename = getValue(mResult.payeeName);
            tv_reject_payeename.setText(payeename);
            tv_reject_payeenum.setText(getValue(mResult.payeeActno));
        }
    }

    /**
     * Records the given function name under the fixed module id "AP_CR_CH" through the shared
     * BOCUserActionCollection instance.
     */
    private void saveUserAction(String funciton) {
        BOCUserActionCollection.getInstance(mContext)
                .noteFuncitonByModuleId(
                        "AP_CR_CH",funciton);
    }

    /**
     * One table row, flattened from a waiting item or a submit-result entry so createTableView can
     * draw both the same way. resultFlag is "-1" for pending, "1" for success or "2" for failure,
     * and returnCode is filled from the server only for failures.
     */
    class TableListModel {
        public String resultFlag;
        public String returnCode;
        public String transId;
        public String payerName;
        public String payerActno;
        public String payeeName;
        public String payeeActno;
        public String amount;
        public String mPayType;
    }
}

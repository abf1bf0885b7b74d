/*
 * Lists the time-deposit certificates held under an operator's accounts and lets the user pick one
 * to withdraw early. initData starts an operator account query; onTaskSuccess hands its reply to
 * handAcc, which filters the accounts, fills the picker and queries certificates for the first
 * account. Certificate queries fetch 50 records at a time: pull-down, an account change or a
 * successful withdrawal replaces the list from index 0, and pull-up appends the next page.
 * runRequestCount counts outstanding requests so overlapping calls share one progress dialog.
 * Tapping withdraw on a checked certificate swaps the header for a detail fragment, whose callback
 * swaps it back.
 */
package com.welmenix.bocsoft.activity.business.depositsservice.timedeposits.withdrawtimedeposit;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.common.MEBBaseFragment;
import com.welmenix.bocsoft.global.MEBAppContext;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntOprAccountQueryListParamsModel;
import com.welmenix.bocsoft.models.business.common.entopraccountquerylist.MEBEntOprAccountQueryListResultsSModel;
import com.welmenix.bocsoft.models.business.depositsservice.timedeposits.withdrawtimedeposit.MEBDepositDetailVModel;
import com.welmenix.bocsoft.models.business.depositsservice.timedeposits.withdrawtimedeposit.MEBEntTCCRTermNumbersListParamsSModel;
import com.welmenix.bocsoft.models.business.depositsservice.timedeposits.withdrawtimedeposit.MEBEntTCCRTermNumbersListResultSModel;
import com.welmenix.bocsoft.models.business.welcome.MEBEntCurrentOperatorInfoQueryResultModel;
import com.welmenix.bocsoft.services.business.common.MEBTransactQueryCommonService;
import com.welmenix.bocsoft.services.business.depositsservice.timedeposits.withdrawtimedeposit.MEBWithdrawTimeDepositService;
import com.welmenix.bocsoft.views.common.MEBCommSelectPopWindow;
import com.welmenix.bocsoft.views.common.MEBHorVerScrollView;
import com.welmenix.bocsoft.views.common.adapter.MEBHorVerScrollViewModel;
import com.welmenix.bocsoft.views.common.adapter.MEBHorVerScrollViewModels;
import com.welmenix.bocsoft.views.dialog.MEBLoadingDialog;
import com.welmenix.boctools.bocutils.common.MEBPublicUtils;
import com.welmenix.boctools.bocutils.common.MEBTransferCode;
import com.welmenix.boctools.bocutils.string.MEBStringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 提前支取定期存款
 */
public class MEBWithdrawTimeDepositFragment extends MEBBaseFragment implements View.OnClickListener {

    /**
     * Bundle key under which handDeposit passes the MEBDepositDetailVModel to the detail fragment.
     */
    public static final String deposit = "deposit";

    private View contentView;

    /**
     * 选择支取定期账户
     */
    private TextView tv_fixed_acc;

    /**
     * 立即支取
     */
    private TextView tv_withdraw;

    /**
     * 存单数量
     */
    private TextView tv_fixed_deposit_count;

    /**
     * 查询结果展示列表
     */
    private MEBHorVerScrollView hvsv_fixed_deposit_list;

    // 定期账户选择弹窗
    private MEBCommSelectPopWindow accSelectPopWindow;

    /**
     * Created once by setMarginParams and reused for every margin change of the list view.
     */
    private RelativeLayout.LayoutParams depositParams;

    /**
     * 操作员账户查询请求码
     */
    public static final int RESULT_CODE_SELECT_PAYMENT_PERSON = 101;

    /**
     * 定期存单查询结果返回码
     */
    public static final int RESULT_CODE_DEPOSIT_LIST = 102;

    /**
     * 定期存单提前支取结果返回码
     */
    public static final int RESULT_CODE_DEPOSIT_WITHDRAW = 103;

    // 查询请求次数统计
    private int runRequestCount = 0;
    /**
     * Built in initActivity with this fragment as its listener, so replies arrive in onTaskSuccess
     * and onTaskFault.
     */
    private MEBWithdrawTimeDepositService mMEBWithdrawTimeDepositService;
    /**
     * Sent as-is in the account query; neither this field nor mComposFlag is reassigned in this
     * class, so both stay empty strings.
     */
    private String mComposite = "";
    private String mComposFlag = "";

    private String branchName;

    private String accountName;

    private String accountNumber;

    private String termAccountId;

    private String accId;

    /**
     * Pixel widths of the eight table columns. They stay zero until initHorVerScrollViewWid runs
     * from the first pre-draw, and the same array order is used for titles and rows.
     */
    private int CURENCY_WID;

    private int EXPIRE_TIME_WID;

    private int INTERSET_TIME_WID;

    private int DEPOSIT_TERM_WID;

    private int DEPOSIT_MONEY_WID;

    private int LEGAL_RATE_WID;

    private int DEPOSIT_NUM_WID;

    private int DUE_HAND_TYPE;

    /**
     * Number of columns in each row. It must match the eight titles in initTitle and the eight
     * cases in setContentData.
     */
    private final int RAW_COUNT = 8;

    /**
     * Number of leading columns the table keeps fixed while the rest scroll; with 1, the
     * certificate number column stays in place.
     */
    private final int FIX_RAW_NUM = 1;

    //选中条目项
    private int selectPos = -1;
    /**
     * Start index of the most recently appended page. It is reset to 0 before every replacing
     * query and grows by 50 only after an appended page arrives.
     */
    private int depositStartIndex = 0;

    /**
     * Created lazily on the first pull-up that has nothing more to load.
     */
    private Handler handler;

    private LinearLayout ll_detail_fragment;
    private LinearLayout ll_head;
    private LinearLayout ll_withdraw;

    /**
     * 定期账户选择数据源
     */
    private String[] accArray;

    /**
     * Receives the loading dialog's close event; registered in setListener and again each time the
     * detail fragment hands control back.
     */
    private MEBLoadingDialog.OnLoadingClickListener mLoadingClickListener = new MEBLoadingDialog.OnLoadingClickListener() {
        @Override
        public void onLoadingClick(boolean isColose) {
            // Only a close ends the pending refresh, shows the try-later message and zeroes the
            // request counter, so the next request shows the dialog again.
            if (isColose) {
                userCollection("AP_TD_SW_BC001");
                hvsv_fixed_deposit_list.onRefreshComplete();
                hvsv_fixed_deposit_list.setEmptyMessage(mContext.getResources().getString(R.string.withdraw_try_later));
                runRequestCount=0;
            }
        }
    };

    /**
     * 提前支取回调
     */
    private MEBWithdrawTimeDepositDetailFragment.WithdrawCallBack withdrawCallBack = new MEBWithdrawTimeDepositDetailFragment.WithdrawCallBack() {
        // Both callbacks hide the detail container, show the header again and register the loading
        // listener again.
        @Override
        public void onBackClick() {
            setDetailFragmentVisiable(false);
            setLoadingOnClickListener(mLoadingClickListener);

        }

        @Override
        public void onSuccessBack() {//提款成功后重新调用定期查询
            setDetailFragmentVisiable(false);
            setLoadingOnClickListener(mLoadingClickListener);
            // A withdrawal changes the certificates, so the list is requested again from index 0
            // in replace mode.
            depositStartIndex = 0;
            getDepositList(accId, depositStartIndex + "", "50", "true", false);
        }
    };
    /**
     * Rows behind the table, indexed by selectPos. Replace mode assigns the reply's list object;
     * append mode adds the next page to it.
     */
    private List<MEBEntTCCRTermNumbersListResultSModel.MEBListModelPack> depositList = new ArrayList<>();

    /**
     * Filtered accounts. The positions here match accArray and the picker's positions, so a picker
     * position indexes this list directly.
     */
    private List<MEBEntOprAccountQueryListResultsSModel.MEBEntOprAccountQueryListResultModelPack> accList;
    private MEBEntOprAccountQueryListResultsSModel resultModel;
    /**
     * Index in accList of the account whose certificates are shown; setDepositAcc reads it after
     * each certificate reply.
     */
    private int accPos = 0;
    /**
     * Row models handed to the table. Replace mode starts a new list and append mode keeps adding
     * to the current one.
     */
    private List<MEBHorVerScrollViewModels> contentList = new ArrayList<>();
    /**
     * Latest certificate reply. The account picker clears its list when a different account is
     * chosen.
     */
    private MEBEntTCCRTermNumbersListResultSModel resultSModel = new MEBEntTCCRTermNumbersListResultSModel();
    /**
     * Scratch cell model that setContentData reassigns for every cell.
     */
    private MEBHorVerScrollViewModel contentModel;
    /**
     * Total record count reported by the server, compared against the next start index when paging
     * up.
     */
    private int totalNum;
    /**
     * Set by getDepositList. True means the next reply is appended (pull-up); false means it
     * replaces the list.
     */
    private boolean isFresh;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Returned view is kept in contentView, which initView searches for every widget.
        contentView = inflater.inflate(R.layout.fragment_withdraw_time_deposit_layout, null);
        return contentView;
    }

    @Override
    protected void initActivity() {
        mMEBWithdrawTimeDepositService = new MEBWithdrawTimeDepositService(mContext, this);
    }

    @Override
    protected void initView() {
        tv_fixed_acc = (TextView) contentView.findViewById(R.id.tv_fixed_acc);
        tv_withdraw = (TextView) contentView.findViewById(R.id.tv_withdraw);
        tv_fixed_deposit_count = (TextView) contentView.findViewById(R.id.tv_fixed_deposit_count);
        hvsv_fixed_deposit_list = (MEBHorVerScrollView) contentView.findViewById(R.id.hvsv_fixed_deposit_list);
        // Starts with no empty-state text, so nothing shows before the first query finishes.
        hvsv_fixed_deposit_list.setEmptyMessage("");
        ll_detail_fragment = (LinearLayout) contentView.findViewById(R.id.ll_detail_fragment);
        ll_head = (LinearLayout) contentView.findViewById(R.id.ll_head);
        ll_withdraw = (LinearLayout) contentView.findViewById(R.id.ll_withdraw);
    }

    @Override
    protected void initData() {
        hvsv_fixed_deposit_list.setRadioButton(true);
        hvsv_fixed_deposit_list.setRefreshMode(3);
        // Shows the count label with a blank in place of the number until the first certificate
        // reply fills in totalNum.
        tv_fixed_deposit_count.setText(String.format(mContext.getResources().getString(R.string.fixed_deposit_count_x), " "));
        // First request of the screen; the certificate query follows only from this reply.
        getEntOprAccountQueryList();
    }

    @Override
    protected void setListener() {
        tv_withdraw.setOnClickListener(this);
        tv_fixed_acc.setOnClickListener(this);
        setLoadingOnClickListener(mLoadingClickListener);
        // Column widths depend on the list's measured width, which is zero before layout, so the
        // titles are built on the first pre-draw instead of here.
        hvsv_fixed_deposit_list.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {

            @Override
            public boolean onPreDraw() {
                // 解除监听，防止多次调用
                hvsv_fixed_deposit_list.getViewTreeObserver().removeOnPreDrawListener(this);
                //设置标题栏的长度
                initTitle();
                // Returning false cancels this single drawing pass; the listener is already
                // removed, so later draws are unaffected.
                return false;
            }
        });

        hvsv_fixed_deposit_list.setSimpleAdapter(new MEBHorVerScrollView.SimpleAdapter() {
            @Override
            public void onPullDownToRefresh() {//下拉刷新，从头查询
                // Pull-down always reloads the current account's first page of 50 in replace mode.
                depositStartIndex = 0;
                getDepositList(accId, depositStartIndex + "", "50", "true", false);
            }

            @Override
            public void onPullUpToRefresh() {//bottom 加载数据
                // Next page start, one page past the last appended one. With totalNum 120 and
                // depositStartIndex 50, the start is 100 and a page loads; at 100 the start would
                // be 150 and nothing more loads.
                int tempStartIndex = depositStartIndex + 50;
                if (tempStartIndex >= totalNum) {
                    if (handler == null) {
                        handler = new Handler();
                    }
                    // Nothing is requested here, so the pull-up indicator is ended directly, 200
                    // ms later, instead of by a reply.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            hvsv_fixed_deposit_list.onRefreshComplete();
                        }
                    },200);
                    showMessageDialog(mContext.getResources().getString(R.string.no_more_match_query_record));
                } else {
                    // depositStartIndex is not moved here, only in onTaskSuccess, so a failed page
                    // leaves it unchanged and the next pull-up asks for the same page.
                    getDepositList(accId, tempStartIndex + "", "50", "false", true);
                }

            }

            @Override
            public void onItemClick(int position) {

            }

            @Override
            public void onHScrollViewItemClick(int position, View view) {
            }

            // Keeps only the last checked row. Unchecking sets -1, which onWithdrawClick treats as
            // nothing chosen.
            @Override
            public void onCheckedChanged(int position, boolean isChecked) {
                userCollection("AP_TD_SW_LC001");

                if (isChecked) {
                    selectPos = position;
                } else {
                    selectPos = -1;
                }
            }

            @Override
            public void onClick() {

            }
        });
    }

    @Override
    public void onClick(View v) {
        // Each tap records its own collection code after the action runs.
        switch (v.getId()) {
            case R.id.tv_fixed_acc:
                alertAccSelectPopWindow();
                userCollection("AP_TD_SW_EE001");
                break;
            case R.id.tv_withdraw:
                onWithdrawClick();
                userCollection("AP_TD_SW_BT001");
                break;
            default:
                break;
        }
    }

    /**
     * 立即支取点击事件
     */
    private void onWithdrawClick() {
        // selectPos indexes depositList. It is reset to -1 after each list load and after an
        // account change, so a stale row index is not used.
        if (selectPos == -1) {
            showMessageDialog(mContext.getResources().getString(R.string.please_select_deposit));
        } else {
            // The account fields passed on come from the last setDepositAcc call, that is, the
            // account at accPos when the list was last loaded.
            if (isJumpToDepositDetail(depositList.get(selectPos))) {
                handDeposit(depositList.get(selectPos), termAccountId, accountNumber, accountName, branchName);
            }
        }
    }

    /**
     * 是否跳转到定期详情中,判断是否满足提前支取的条件
     *
     * @param model
     */
    private boolean isJumpToDepositDetail(MEBEntTCCRTermNumbersListResultSModel.MEBListModelPack model) {
        // Checks the certificate number before the current account id, so only the first missing
        // field is reported; the method returns true only when both are non-empty.
        boolean canJump = false;
        if (MEBStringUtil.isEmptyOrNull(model.cdNo)) {
            showMessageDialog(mContext.getResources().getString(R.string.notice_withdraw_no_deposit_num_notice));
        } else if (MEBStringUtil.isEmptyOrNull(model.currentAccountId)) {
            showMessageDialog(mContext.getResources().getString(R.string.notice_withdraw_no_deposit_acc_id_notice));
        } else {
            canJump = true;
        }
        return canJump;
    }

    private void handDeposit(MEBEntTCCRTermNumbersListResultSModel.MEBListModelPack mebListModelPack, String termAccountId,
                             String accountNumber, String accountName, String branchName) {

        // The detail data travels as one Serializable model holding the chosen certificate and the
        // account's id, number, name and branch.
        MEBWithdrawTimeDepositDetailFragment depositFragment = new MEBWithdrawTimeDepositDetailFragment();
        Bundle bundle = new Bundle();
        MEBDepositDetailVModel depositDetailVModel = new MEBDepositDetailVModel();
        depositDetailVModel.depositModel = mebListModelPack;
        depositDetailVModel.termAccountId = termAccountId;
        depositDetailVModel.accountNumber = accountNumber;
        depositDetailVModel.accountName = accountName;
        depositDetailVModel.branchName = branchName;
        bundle.putSerializable(deposit, depositDetailVModel);
        depositFragment.setArguments(bundle);
        // replace puts the detail fragment into ll_detail_fragment, which replaces any detail
        // fragment left there by an earlier withdrawal.
        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.ll_detail_fragment, depositFragment);
        fragmentTransaction.commit();
        // Hiding ll_head hides the account picker and list while the detail fragment is showing.
        setDetailFragmentVisiable(true);
        //设置回调事件
        depositFragment.setCallBack(withdrawCallBack);
    }

    /**
     * 设置提前支取总布局的视图可见性
     *
     * @param visiable
     */
    private void setDetailFragmentVisiable(boolean visiable) {
        // The header and the detail container are always in opposite states: true shows only the
        // detail, false only the header.
        if (visiable) {
            ll_head.setVisibility(View.GONE);
            ll_detail_fragment.setVisibility(View.VISIBLE);
        } else {
            ll_head.setVisibility(View.VISIBLE);
            ll_detail_fragment.setVisibility(View.GONE);
        }
    }

    /**
     * 获取账户过滤条件
     */
    private MEBTransactQueryCommonService.OprAcountModel buildFilterAccModel() {
        // Used by handAcc as the filter passed to filterOprAccount, with type filtering switched
        // on and two account type codes listed.
        MEBTransactQueryCommonService.OprAcountModel oprAcountModel = new MEBTransactQueryCommonService.OprAcountModel();
        oprAcountModel.accountTypeFlag = true;
        oprAcountModel.accountTYpeList = new ArrayList<>();
        oprAcountModel.accountTYpeList.add("02");
        oprAcountModel.accountTYpeList.add("08");
        return oprAcountModel;
    }

    /**
     * 查询操作员账户列表
     */
    private void getEntOprAccountQueryList() {
        // Dialog is shown before the counter is raised, while it is still zero or below.
        handShowProgressDialog();
        runRequestCount++;
        MEBEntOprAccountQueryListParamsModel params = new MEBEntOprAccountQueryListParamsModel();
        params.composite = mComposite;
        params.composFlag = mComposFlag;
        // Function id chosen from the current operator's segment; see getFunctionId.
        params.functionId = getFunctionId();
        mMEBWithdrawTimeDepositService.getEntOprAccountQueryList(params, MEBEntOprAccountQueryListResultsSModel.class, RESULT_CODE_SELECT_PAYMENT_PERSON);
    }

    /**
     * 根据当前操作员的客户分段取查询功能码
     */
    protected String getFunctionId() {
        // Reads the operator info held in MEBAppContext, which must already be set when this runs.
        MEBEntCurrentOperatorInfoQueryResultModel currentOperatorInfo = MEBAppContext.currentOperatorInfo;
        String segMentId = currentOperatorInfo.segmentId;
        // Maps two segment values to their own function codes; any other segment, including null,
        // gets an empty string.
        if ("5".equals(segMentId)) {
            return "EF2801";
        } else if ("4".equals(segMentId)) {
            return "EB280";
        }
        return "";
    }

    @Override
    public void onTaskSuccess(Message result) {
        super.onTaskSuccess(result);
        // Replies are told apart by the request code each query was sent with.
        switch (result.what) {
            case RESULT_CODE_SELECT_PAYMENT_PERSON:
                // The counter drops to zero before handAcc runs, so the certificate query it
                // starts sees zero and calls showProgressDialog again before counting itself.
                runRequestCount--;
                handAcc(result.obj);
                break;
            case RESULT_CODE_DEPOSIT_LIST:
                hvsv_fixed_deposit_list.onRefreshComplete();
                resultSModel = (MEBEntTCCRTermNumbersListResultSModel) result.obj;
                // recordNumber must be a decimal integer string; Integer.parseInt throws on null
                // or other text.
                totalNum = Integer.parseInt(resultSModel.recordNumber);
                tv_fixed_deposit_count.setText(String.format(mContext.getResources().getString(R.string.fixed_deposit_count_x), totalNum));
                // With a zero count the withdraw bar is hidden and the no-records message is
                // shown; any other count shows the bar.
                if (totalNum == 0) {
                    isDepositListEmpty(false);
                    showMessageDialog(mContext.getResources().getString(R.string.no_match_query_record));
                } else {
                    isDepositListEmpty(true);
                }
                // Append mode adds the page to the existing rows; replace mode starts new row
                // models and takes the reply's list as depositList.
                if (isFresh) {
                    depositList.addAll(resultSModel.list);
                } else {
                    contentList = new ArrayList<>();
                    depositList = resultSModel.list;
                }
                // Rows are rebuilt with their checks cleared, so any earlier choice is dropped as
                // well.
                selectPos = -1;
                // Refreshes the account fields and picker text from accPos, so a later withdrawal
                // uses the account whose certificates are on screen.
                setDepositAcc(accList, accPos);
                // Only the new page's records are turned into rows, since contentList already
                // holds the earlier pages in append mode.
                setContentData(resultSModel.list, new boolean[]{true, true, true, true, true, true, true, true,},
                        new int[]{DEPOSIT_NUM_WID, DEPOSIT_MONEY_WID, CURENCY_WID, DEPOSIT_TERM_WID, INTERSET_TIME_WID, EXPIRE_TIME_WID, LEGAL_RATE_WID, DUE_HAND_TYPE}, RAW_COUNT, FIX_RAW_NUM);
                // The counter goes down before handCloseProgressDialog, which closes the dialog
                // only when no other request is still counted.
                runRequestCount--;
                handCloseProgressDialog();
                // Only a successful append moves the page index; replace loads reset it to 0
                // before sending.
                if (isFresh) {
                    depositStartIndex += 50;
                }

                break;
        }
    }

    @Override
    public void onTaskFault(Message msg) {
        // The failure's Message carries an Exception in obj, whose text is shown below when it is
        // non-empty.
        Exception err = (Exception) msg.obj;
        switch (msg.what) {
            case RESULT_CODE_SELECT_PAYMENT_PERSON:
                runRequestCount--;
                break;
            case RESULT_CODE_DEPOSIT_LIST:
                hvsv_fixed_deposit_list.onRefreshComplete();
                runRequestCount--;
                hvsv_fixed_deposit_list.setEmptyMessage(mContext.getResources().getString(R.string.withdraw_try_later));
                handCloseProgressDialog();
                break;
        }
        // Runs for every request code, after the per-request cleanup above.
        if (!MEBStringUtil.isEmptyOrNull(err.getMessage())) {
            showMessageDialog(err.getMessage());
        }
        // Base handling runs last, after the counter and dialog are settled.
        super.onTaskFault(msg);
    }

    /**
     * 初始化标题 栏信息
     */
    private void initTitle() {
        // Widths must be computed first because the title and content arrays read the width
        // fields.
        initHorVerScrollViewWid();
        String[] title = new String[]{mContext.getResources().getString(R.string.save_deposit_num),
                mContext.getResources().getString(R.string.save_deposit_available_money),
                mContext.getResources().getString(R.string.currency),
                mContext.getResources().getString(R.string.deposit_term),
                mContext.getResources().getString(R.string.interest_time),
                mContext.getResources().getString(R.string.expire_time),
                mContext.getResources().getString(R.string.withdraw_rate),
                mContext.getResources().getString(R.string.deposit_due_to_hand_type)};
        //设置标题数据
        setTitleData(new boolean[RAW_COUNT], title, new int[]{DEPOSIT_NUM_WID, DEPOSIT_MONEY_WID, CURENCY_WID, DEPOSIT_TERM_WID, INTERSET_TIME_WID, EXPIRE_TIME_WID, LEGAL_RATE_WID, DUE_HAND_TYPE}, RAW_COUNT, FIX_RAW_NUM);
    }

    /**
     * 判断是否显示缺省提示信息
     */
    private void isDepositListEmpty(boolean hasDeposit) {
        // A true argument means there are certificates: the withdraw bar shows and the list gets a
        // 70 dp bottom margin. False shows the empty message and uses 20 dp.
        if (hasDeposit) {
            setMarginParams(70);
            hvsv_fixed_deposit_list.setEmptyMessage("");
            ll_withdraw.setVisibility(View.VISIBLE);
        } else {
            hvsv_fixed_deposit_list.setEmptyMessage(mContext.getResources().getString(R.string.withdraw_no_term_nums_list));
            setMarginParams(20);
            ll_withdraw.setVisibility(View.GONE);
        }
    }

    /**
     * Only the bottom margin varies; the other three sides are always 20 dp, converted to pixels
     * with dip2px.
     */
    private void setMarginParams(int margin) {
        if (depositParams == null) {
            depositParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        depositParams.bottomMargin = MEBPublicUtils.dip2px(mContext, margin);
        depositParams.topMargin = MEBPublicUtils.dip2px(mContext, 20);
        depositParams.leftMargin = MEBPublicUtils.dip2px(mContext, 20);
        depositParams.rightMargin = MEBPublicUtils.dip2px(mContext, 20);
        hvsv_fixed_deposit_list.setLayoutParams(depositParams);
    }

    /**
     * 设置长度
     */
    private void initHorVerScrollViewWid() {
        // Seven columns take an eighth of the width and the amount column a fifth. For a 800 px
        // wide list that is 100 px each plus 160 px, 860 px in total, wider than the list itself.
        int conditionWid = hvsv_fixed_deposit_list.getWidth();
        // 各个条目的宽度
        DEPOSIT_NUM_WID = conditionWid / 8;
        DEPOSIT_MONEY_WID = conditionWid / 5;
        CURENCY_WID = conditionWid / 8;
        DEPOSIT_TERM_WID = conditionWid / 8;
        INTERSET_TIME_WID = conditionWid / 8;
        EXPIRE_TIME_WID = conditionWid / 8;
        LEGAL_RATE_WID = conditionWid / 8;
        DUE_HAND_TYPE = conditionWid / 8;
    }

    /**
     * 设置标题栏的数据
     *
     * @param click    标题是否可点击
     * @param title    标题文字
     * @param width    标题宽度
     * @param rid      标题栏的数量
     * @param fixedNum 固定的标题的个数
     */
    private void setTitleData(boolean[] click, String[] title, int[] width, int rid, int fixedNum) {
        // All three arrays must hold at least rid entries, since each is read at every index below
        // rid.
        List<MEBHorVerScrollViewModel> modelList = new ArrayList<>();
        MEBHorVerScrollViewModel titleModel;
        for (int i = 0; i < rid; i++) {
            titleModel = new MEBHorVerScrollViewModel();
            titleModel.setClick(click[i]);
            titleModel.setTitle(title[i]);
            titleModel.setWidth(width[i]);
            modelList.add(titleModel);
        }
        //设置标题
        hvsv_fixed_deposit_list.setTitleData(modelList, fixedNum);
    }

    /**
     * 设置内容数据
     *
     * @param resultList
     * @param click
     * @param width
     * @param rid
     * @param fixedNum
     */
    private void setContentData(List<MEBEntTCCRTermNumbersListResultSModel.MEBListModelPack> resultList, boolean[] click, int[] width, int rid, int fixedNum) {
        // For each record, one row of rid cells is built, then the whole contentList is passed to
        // the table after the loop; an empty list just redraws the existing contentList.
        for (int i = 0; i < resultList.size(); i++) {
            MEBHorVerScrollViewModels contentModels = new MEBHorVerScrollViewModels();
            List<MEBHorVerScrollViewModel> modelList = new ArrayList<>();
            for (int j = 0; j < rid; j++) {
                contentModel = new MEBHorVerScrollViewModel();
                contentModel.setClick(click[j]);
                contentModel.setWidth(width[j]);
                // Cell order matches the title order in initTitle: number, amount, currency, term,
                // value date, maturity date, rate, maturity handling.
                switch (j) {
                    case 0:
                        contentModel.setTitle(resultList.get(i).cdNo);
                        break;
                    case 1:
                        contentModel.setTitle(MEBPublicUtils.transMoneyFormat(resultList.get(i).depositAmount, resultList.get(i).currencyCode));
                        break;
                    case 2:
                        contentModel.setSingleLine(true);
                        String curCode = resultList.get(i).currencyCode;
                        contentModel.setTitle(MEBTransferCode.getCurreny(curCode));
                        break;
                    case 3:
                        contentModel.setTitle(MEBTransferCode.getSavingPeriodType(resultList.get(i).savingDates));
                        break;
                    case 4:
                        contentModel.setTitle(resultList.get(i).valDate);
                        break;
                    case 5:
                        contentModel.setTitle(resultList.get(i).tillDate);
                        break;
                    case 6:
                        contentModel.setTitle(resultList.get(i).rate);
                        break;
                    case 7:
                        contentModel.setTitle(MEBTransferCode.getExpireOptType(resultList.get(i).dueHandleMode));
                        break;
                }
                modelList.add(contentModel);
            }
            contentModels.setModels(modelList);
            contentList.add(contentModels);
            // After each added row, the check mark is cleared on every row in contentList, earlier
            // pages included.
            for (int k = 0; k < contentList.size(); k++) {
                contentList.get(k).setCheck(false);
            }
        }
        // The full accumulated list is handed over each time, not just the rows added in this
        // call.
        hvsv_fixed_deposit_list.setContentData(contentList, fixedNum);
    }

    /**
     * Closes the dialog only when no counted request is still pending.
     */
    private void handCloseProgressDialog() {
        if (runRequestCount == 0) {
            closeProgressDialog();
        }
    }

    /**
     * 处理账户返回数据，并且自动查询定期条目
     *
     * @param result
     */
    private void handAcc(Object result) {
        // The reply's obj is cast to the account query results model.
        resultModel = (MEBEntOprAccountQueryListResultsSModel) result;
        // 根据构建的条件查询相关账户
        MEBTransactQueryCommonService.OprAcountModel oprAcountModel = buildFilterAccModel();
        // Only the filtered accounts become picker entries.
        accList = mMEBWithdrawTimeDepositService.filterOprAccount(resultModel, oprAcountModel);
        // With no matching account, the picker text is cleared, accArray stays as it was and no
        // certificate query is sent.
        if (accList.size() == 0) {
            showMessageDialog(mContext.getResources().getString(R.string.no_opr_time_acc));
            tv_fixed_acc.setText("");
        } else {
            // Each picker label is name/number/branch, the same format setDepositAcc writes into
            // the picker text.
            accArray = new String[accList.size()];
            for (int i = 0; i < accList.size(); i++) {
                accArray[i] = accList.get(i).accountName + "/" + accList.get(i).accountNumber + "/" + accList.get(i).branchName;
                // Only the first account starts a certificate query and becomes the shown account;
                // accPos still holds its initial 0, which matches.
                if (i == 0) {
                    depositStartIndex = 0;
                    //第一次请求查询数据
                    getDepositList(accList.get(i).accountId, depositStartIndex + "", "50", "true", false);
                    //设置列表中存单账户的相关信息
                    setDepositAcc(accList, i);
                }
            }
        }
    }

    private void setDepositAcc(List<MEBEntOprAccountQueryListResultsSModel.MEBEntOprAccountQueryListResultModelPack> accList, int i) {
        // termAccountId is copied from the account's accountId, the same value getDepositList
        // sends as termAccountId.
        termAccountId = accList.get(i).accountId;
        accountNumber = accList.get(i).accountNumber;
        accountName = accList.get(i).accountName;
        branchName = accList.get(i).branchName;
        tv_fixed_acc.setText(accList.get(i).accountName + "/" + accList.get(i).accountNumber + "/" + accList.get(i).branchName);
    }

    /**
     * 根据账户获取名下的存单列表
     */
    private void getDepositList(String accId, String index, String pageSize, String refresh, boolean isSuccRefresh) {
        // Set before the request goes out and read when the reply arrives, so one reply at a time
        // is expected to use it.
        isFresh = isSuccRefresh;
        handShowProgressDialog();
        runRequestCount++;
        this.accId = accId;
        MEBEntTCCRTermNumbersListParamsSModel params = new MEBEntTCCRTermNumbersListParamsSModel();
        // Pull-down, account changes and withdrawals pass "true" here and replace the list;
        // pull-up passes "false" and appends.
        params._refresh = refresh;
        params.pageSize = pageSize;
        params.startIndex = index;
        params.termAccountId = accId;
        mMEBWithdrawTimeDepositService.getEntTCCRTermNumbersList(params, MEBEntTCCRTermNumbersListResultSModel.class, RESULT_CODE_DEPOSIT_LIST);
    }

    /**
     * 显示进度信息框 信息框
     */
    private void handShowProgressDialog() {
        // A value at or below zero means nothing is counted as pending. The loading listener can
        // zero the count while a reply is still due, and that reply then takes it to -1, so it is
        // reset before showing the dialog.
        if (runRequestCount <= 0) {
            runRequestCount = 0;
            showProgressDialog(mContext.getResources().getString(R.string.net_loadding_data));
        }
    }

    /**
     * 弹出定期账户选择列表
     */
    private void alertAccSelectPopWindow() {
        // Built once. Its entries come from accArray at the first opening and are not set again
        // afterwards.
        if (accSelectPopWindow == null) {
            accSelectPopWindow = new MEBCommSelectPopWindow(mContext);
            // 定期账户选择
            accSelectPopWindow.setmPopItemSelectListener(new MEBCommSelectPopWindow.PopItemSelectListener() {

                @Override
                public void itemSelected(MEBCommSelectPopWindow window, int position, CharSequence tag) {
                    // The shared listener could serve more than one window, so it acts only for
                    // this picker.
                    if (window == accSelectPopWindow) {//存款账户选择
                        userCollection("AP_TD_SW_EC001");
                        tv_fixed_acc.setText(tag);
                        // Changing to a different account empties the rows and redraws an empty
                        // table before the new query. When depositList is the same list object as
                        // resultSModel.list, clearing that list empties depositList too.
                        if (accPos != position) {
                            contentList.clear();
                            resultSModel.list.clear();
                            setContentData(resultSModel.list, new boolean[]{true, true, true, true, true, true, true, true,},
                                    new int[]{DEPOSIT_NUM_WID, DEPOSIT_MONEY_WID, CURENCY_WID, DEPOSIT_TERM_WID, INTERSET_TIME_WID, EXPIRE_TIME_WID, LEGAL_RATE_WID, DUE_HAND_TYPE}, RAW_COUNT, FIX_RAW_NUM);
                            selectPos = -1;
                        }
                        // Clears any empty-state or try-later text while the new account loads.
                        hvsv_fixed_deposit_list.setEmptyMessage("");
                        accPos = position;
                        depositStartIndex = 0;
                        // Picking any entry, even the same account again, reloads its first page
                        // in replace mode.
                        getDepositList(accList.get(position).accountId, depositStartIndex + "", "50", "true", false);
                    }
                }

            });
            // Picker rows are the name/number/branch labels built in handAcc, in the same order as
            // accList.
            accSelectPopWindow.setDatas(accArray);
            //弹框宽度与账户文本框一致
            accSelectPopWindow.setPopWidth(tv_fixed_acc.getWidth());
        }
        // Opens the picker below the account text view each time it is tapped.
        accSelectPopWindow.showAsDropDown(tv_fixed_acc);
    }

    /**
     * Every collection event from this screen goes out under the same page code, with the given
     * action code.
     */
    private void userCollection(String functionCode) {
        collectionAction("AP_TD_SW", functionCode);
    }
}

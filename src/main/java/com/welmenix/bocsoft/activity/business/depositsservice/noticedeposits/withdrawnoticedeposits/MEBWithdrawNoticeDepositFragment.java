/*
 * Shows a paged, horizontally scrollable table of notice deposits for one operator account, and
 * opens a withdrawal detail view for the row the user picks. Startup requests the operator's
 * accounts, keeps only types 03 and 08, and loads the first 50 deposits of the first one. The
 * account popup, pull-down and pull-up all call getDepositList, whose result returns through
 * onTaskSuccess under code 102 and becomes table rows in setContentData. The selected row index,
 * the page start index and a shared pending-request counter that drives the loading dialog are
 * fields changed across these callbacks.
 */
package com.welmenix.bocsoft.activity.business.depositsservice.noticedeposits.withdrawnoticedeposits;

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
import com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.withdrawnoticedeposits.MEBEntCndDepListParamsSModel;
import com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.withdrawnoticedeposits.MEBEntCndDepListResultSModel;
import com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.withdrawnoticedeposits.MEBNoticeDepositDetailVModel;
import com.welmenix.bocsoft.models.business.welcome.MEBEntCurrentOperatorInfoQueryResultModel;
import com.welmenix.bocsoft.services.business.common.MEBTransactQueryCommonService;
import com.welmenix.bocsoft.services.business.depositsservice.noticedeposits.withdrawnoticedeposits.MEBWithdrawNoticeDepositService;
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
 * Acts as its own click listener for the account label and the withdraw button; service results
 * arrive in onTaskSuccess and onTaskFault, routed by the message what codes declared below.
 */
public class MEBWithdrawNoticeDepositFragment extends MEBBaseFragment implements View.OnClickListener {

    private TextView tv_fixed_deposit_count;
    private MEBHorVerScrollView hvsv_fixed_deposit_list;
    private TextView tv_notice_acc;
    private LinearLayout ll_withdraw;
    private TextView tv_withdraw;
    private LinearLayout ll_detail_fragment;
    private MEBWithdrawNoticeDepositService mMEBWithdrawNoticeDepositService;
    private MEBEntOprAccountQueryListResultsSModel resultModel;
    private MEBCommSelectPopWindow accSelectPopWindow;
    /**
     * Pixel widths of the six columns, filled from the list's measured width in
     * initHorVerScrollViewWid and shared by the title row and every content row; they stay 0 until
     * that runs.
     */
    private int CURENCY_WID, DEPOSIT_NUM_WID, DEPOSIT_MONEY_WID, DEPOSIT_TERM_WID, INTERSET_TIME_WID, LEGAL_RATE_WID;
    /**
     * Message what code of the account list request, used to route its result in onTaskSuccess and
     * onTaskFault.
     */
    public static final int RESULT_CODE_SELECT_PAYMENT_PERSON = 101;
    /**
     * Message what code of every deposit page request.
     */
    public static final int RESULT_CODE_DEPOSIT_LIST = 102;
    /**
     * Cells per row; setTitleData and setContentData index the click and width arrays from 0 to 5,
     * so those arrays need at least six entries.
     */
    private final int RAW_COUNT = 6;
    /**
     * Passed to the scroll view as the fixNum argument with both title and content data.
     */
    private final int FIX_RAW_NUM = 1;
    /**
     * Popup labels in the form name/number/branch, in the same order as accList, so a popup
     * position indexes accList directly.
     */
    private String[] accArray;
    private MEBHorVerScrollViewModel contentModel;
    private List<MEBEntOprAccountQueryListResultsSModel.MEBEntOprAccountQueryListResultModelPack> accList;
    /**
     * When the loading dialog is clicked with isColose true, this ends any pull refresh, shows the
     * try-later text in the table and zeroes the request counter, so the next request shows the
     * dialog again.
     */
    private MEBLoadingDialog.OnLoadingClickListener mLoadingClickListener = new MEBLoadingDialog.OnLoadingClickListener() {
        @Override
        public void onLoadingClick(boolean isColose) {
            userCollection("AP_ND_NW_BC001");
            if (isColose) {
                hvsv_fixed_deposit_list.onRefreshComplete();
                hvsv_fixed_deposit_list.setEmptyMessage(mContext.getResources().getString(R.string.withdraw_try_later));
                runRequestCount = 0;
            }
        }
    };
    /**
     * Total deposits reported by the last page response; pull-up compares the next start index
     * against it to decide whether another page exists.
     */
    private int totalNum;
    /**
     * Sent as composite and composFlag in the account request; nothing here assigns another value.
     */
    private String mComposite = "";
    private String mComposFlag = "";
    private View contentView;
    public static final String deposit = "deposit";
    private int runRequestCount = 0;//当前请求的接口被执行到的次数，为0就关闭加加载框
    private MEBEntCndDepListResultSModel resultSModel = new MEBEntCndDepListResultSModel();
    private List<MEBEntCndDepListResultSModel.MEBCndDepListResult> depositList = new ArrayList<>();
    /**
     * Row index into depositList chosen by the radio buttons, or -1 for none; reset after each
     * load and on account switch so an old index is not used on new rows.
     */
    private int selectPos = -1;
    /**
     * Row models shown by the table; grown in place when a page is appended, replaced by a new
     * list when page one is reloaded.
     */
    private List<MEBHorVerScrollViewModels> contentList = new ArrayList<>();
    private RelativeLayout.LayoutParams depositParams;
    private Handler handler;
    /**
     * Popup position of the account whose deposits are shown; onTaskSuccess rewrites the account
     * label from it after every page load.
     */
    private int accPos = 0;
    private LinearLayout ll_head;
    /**
     * Start index of the last page merged into the table; it moves forward by 50 only after an
     * appended page succeeds and goes back to 0 on every full reload.
     */
    private int depositStartIndex = 0;
    private String accId;
    /**
     * Holds the isSuccRefresh flag of the latest deposit request: true means the response is a
     * later page to append, false means it replaces the list.
     */
    private boolean isFresh;
    /**
     * Both callbacks hide the detail container, show the header again and re-register this
     * fragment's loading listener; after a successful withdrawal page one is also fetched again so
     * the table reflects the new balances.
     */
    private MEBWithdrawNoticeDepositDetailFragment.NoticeWithdrawCallBack withdrawCallBack = new MEBWithdrawNoticeDepositDetailFragment.NoticeWithdrawCallBack() {
        @Override
        public void onBackClick() {
            setDetailFragmentVisiable(false);
            setLoadingOnClickListener(mLoadingClickListener);
        }

        @Override
        public void onSuccessBack() {
            setDetailFragmentVisiable(false);
            setLoadingOnClickListener(mLoadingClickListener);
            depositStartIndex = 0;
            getDepositList(accId, depositStartIndex + "", "50", "true", false);
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated root is kept in contentView because the view lookups in initView go through
        // it.
        contentView = inflater.inflate(R.layout.fragment_withdraw_notice_deposit_layout, null);
        return contentView;
    }

    /**
     * 初始化界面
     */
    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_query_term)).setVisibility(View.GONE);
        TextView tv_acc_type = (TextView) findViewById(R.id.tv_acc_type);
        tv_acc_type.setText(mContext.getResources().getString(R.string.notice_acc));
        tv_fixed_deposit_count = (TextView) findViewById(R.id.tv_fixed_deposit_count);
        // The count placeholder gets a space until the first page reports a real total.
        tv_fixed_deposit_count.setText(String.format(mContext.getResources().getString(R.string.deposit_count_x), " "));
        hvsv_fixed_deposit_list = (MEBHorVerScrollView) contentView.findViewById(R.id.hvsv_fixed_deposit_list);
        // Starts blank so no empty-state notice shows while the first load is still in flight.
        hvsv_fixed_deposit_list.setEmptyMessage("");
        tv_notice_acc = (TextView) contentView.findViewById(R.id.tv_fixed_acc);
        ll_withdraw = (LinearLayout) contentView.findViewById(R.id.ll_withdraw);
        tv_withdraw = (TextView) contentView.findViewById(R.id.tv_withdraw);
        ll_detail_fragment = (LinearLayout) contentView.findViewById(R.id.ll_detail_fragment);
        ll_head = (LinearLayout) contentView.findViewById(R.id.ll_head);
    }

    @Override
    protected void initActivity() {
        // Every request goes through this service, so it must exist before initData starts the
        // account query.
        mMEBWithdrawNoticeDepositService = new MEBWithdrawNoticeDepositService(mContext, this);
    }

    /**
     * 初始化数据
     */
    @Override
    protected void initData() {
        // Turns on row radio buttons; their changes reach onCheckedChanged, which sets selectPos.
        hvsv_fixed_deposit_list.setRadioButton(true);
        hvsv_fixed_deposit_list.setRefreshMode(3);
        //获取账户信息
        getEntOprAccountQueryList();
    }

    /**
     * 设置监听器
     */
    @Override
    protected void setListener() {
        tv_withdraw.setOnClickListener(this);
        tv_notice_acc.setOnClickListener(this);
        setLoadingOnClickListener(mLoadingClickListener);
        // Column widths depend on the list's measured width, which exists only after layout, so
        // titles are built on the first pre-draw; the listener removes itself so this runs once,
        // and returning false cancels that frame so it is drawn again with titles.
        hvsv_fixed_deposit_list.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                hvsv_fixed_deposit_list.getViewTreeObserver().removeOnPreDrawListener(this);
                initTitle();
                return false;
            }
        });

        hvsv_fixed_deposit_list.setSimpleAdapter(new MEBHorVerScrollView.SimpleAdapter() {
            @Override
            public void onPullDownToRefresh() {
                // Pull-down reloads page one of the current accId and replaces the table.
                depositStartIndex = 0;
                getDepositList(accId, depositStartIndex + "", "50", "true", false);
            }

            @Override
            public void onPullUpToRefresh() {
                userCollection("AP_ND_NW_LS001");
                // Example: with totalNum 120, pages start at 0, 50 and 100; from 100 the next
                // start is 150, which is at least 120, so no request is sent.
                int tempStartIndex = depositStartIndex + 50;
                if (tempStartIndex >= totalNum) {
                    if (handler == null) {
                        handler = new Handler();
                    }
                    // No request is made, so the pull indicator is closed after a short delay and
                    // the user is told there are no more records.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            hvsv_fixed_deposit_list.onRefreshComplete();
                        }
                    }, 200);
                    showMessageDialog(mContext.getResources().getString(R.string.no_more_match_query_record));
                } else {
                    // isSuccRefresh true makes the response append, and depositStartIndex advances
                    // only when that page arrives.
                    getDepositList(accId, tempStartIndex + "", "50", "false", true);
                }
            }

            @Override
            public void onItemClick(int position) {
            }

            @Override
            public void onHScrollViewItemClick(int position, View view) {

            }

            @Override
            public void onCheckedChanged(int position, boolean isChecked) {
                userCollection("AP_ND_NW_BR001");
                // Unchecking any row clears the selection, so the withdraw button then asks the
                // user to pick a deposit.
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

    /**
     * 初始化标题数据
     */
    private void initTitle() {
        // Widths come first because the title models copy the current field values.
        initHorVerScrollViewWid();
        // Titles are not clickable, unlike content cells; titles and widths follow the column
        // order of setContentData's switch: number, amount, currency, type, value date, rate.
        setTitleData(new boolean[]{false, false, false, false, false, false},
                new String[]{mContext.getResources().getString(R.string.save_deposit_num),
                        mContext.getResources().getString(R.string.save_deposit_available_money),
                        mContext.getResources().getString(R.string.currency),
                        mContext.getResources().getString(R.string.withdraw_deposit_type),
                        mContext.getResources().getString(R.string.interest_time),
                        mContext.getResources().getString(R.string.withdraw_rate)},
                new int[]{DEPOSIT_NUM_WID, DEPOSIT_MONEY_WID, CURENCY_WID, DEPOSIT_TERM_WID, INTERSET_TIME_WID, LEGAL_RATE_WID}, RAW_COUNT, FIX_RAW_NUM);
    }

    /**
     * 设置标题数据
     *
     * @param click
     * @param title
     * @param width
     */
    private void setTitleData(boolean[] click, String[] title, int[] width, int size, int fixNum) {
        List<MEBHorVerScrollViewModel> titleList = new ArrayList<>();
        // Loops to size rather than to the arrays' lengths, so each array must hold at least size
        // entries.
        for (int i = 0; i < size; i++) {
            MEBHorVerScrollViewModel titleModel = new MEBHorVerScrollViewModel();
            titleModel.setClick(click[i]);
            titleModel.setTitle(title[i]);
            titleModel.setWidth(width[i]);
            titleList.add(titleModel);
        }
        hvsv_fixed_deposit_list.setTitleData(titleList, fixNum);
    }

    /**
     * 我的已通知存款，标题宽度
     */
    private void initHorVerScrollViewWid() {
        // Example: a 1080 px list gives 154, 216, 135, 154, 154 and 135 px by integer division,
        // 948 px in total, so the columns do not fill the full width.
        int conditionWid = hvsv_fixed_deposit_list.getWidth();
        DEPOSIT_NUM_WID = conditionWid / 7;
        DEPOSIT_MONEY_WID = conditionWid / 5;
        CURENCY_WID = conditionWid / 8;
        DEPOSIT_TERM_WID = conditionWid / 7;
        INTERSET_TIME_WID = conditionWid / 7;
        LEGAL_RATE_WID = conditionWid / 8;
    }

    /**
     * 请求账户列表
     */
    private void getEntOprAccountQueryList() {
        // Shows the dialog only if nothing is pending, then counts this request; each response
        // path lowers the count again.
        handShowProgressDialog();
        runRequestCount++;
        MEBEntOprAccountQueryListParamsModel params = new MEBEntOprAccountQueryListParamsModel();
        params.composite = mComposite;
        params.composFlag = mComposFlag;
        params.functionId = getFunctionId();
        mMEBWithdrawNoticeDepositService.getEntOprAccountQueryList(params, MEBEntOprAccountQueryListResultsSModel.class, RESULT_CODE_SELECT_PAYMENT_PERSON);
    }

    /**
     * Picks the account query's function id from the current operator's segment: 5 gives EF2901, 4
     * gives EB290, any other value an empty string. It reads MEBAppContext.currentOperatorInfo
     * directly, so that must be set before the query.
     */
    protected String getFunctionId() {
        //通过员工类型判定
        MEBEntCurrentOperatorInfoQueryResultModel currentOperatorInfo = MEBAppContext.currentOperatorInfo;
        String segMentId = currentOperatorInfo.segmentId;
        if ("5".equals(segMentId))
            return "EF2901";
        if ("4".equals(segMentId))
            return "EB290";
        return "";
    }

    /**
     * 封装的参数
     *
     * @return
     */
    private MEBTransactQueryCommonService.OprAcountModel buildFilterAccModel() {
        // This model only describes the type filter; filterOprAccount in handAcc applies it to the
        // account result.
        MEBTransactQueryCommonService.OprAcountModel oprAcountModel = new MEBTransactQueryCommonService.OprAcountModel();
        oprAcountModel.accountTypeFlag = true;
        //只保留03和08类型的账户
        oprAcountModel.accountTYpeList = new ArrayList<>();
        oprAcountModel.accountTYpeList.add("03");
        oprAcountModel.accountTYpeList.add("08");
        return oprAcountModel;
    }

    /**
     * 处理进度条
     */
    private void handShowProgressDialog() {
        // A count of 0 means no dialog is up yet; showing it only then avoids one dialog per
        // request.
        if (runRequestCount == 0) {
            showProgressDialog(mContext.getResources().getString(R.string.net_loadding_data));
        }
    }

    @Override
    public void onTaskSuccess(Message result) {
        super.onTaskSuccess(result);
        switch (result.what) {
            case RESULT_CODE_SELECT_PAYMENT_PERSON://获取账户
                // Decrements before handAcc, so with one pending request the count goes 1 to 0 and
                // the deposit request started there sees 0, calls showProgressDialog and raises it
                // back to 1.
                runRequestCount = Math.max(0, runRequestCount - 1);
                handAcc(result.obj);
                break;
            case RESULT_CODE_DEPOSIT_LIST:
                hvsv_fixed_deposit_list.onRefreshComplete();
                resultSModel = (MEBEntCndDepListResultSModel) result.obj;
                // count must be a decimal integer string; Integer.parseInt throws on anything
                // else.
                totalNum = Integer.parseInt(resultSModel.count);
                tv_fixed_deposit_count.setText(String.format(mContext.getResources().getString(R.string.deposit_count_x), totalNum));
                if (totalNum == 0) {
                    // false here means no rows: the no-records text is shown, the withdraw bar is
                    // hidden and the bottom margin shrinks.
                    isDepositListEmpty(false);
                    showMessageDialog(mContext.getResources().getString(R.string.no_match_query_record));
                } else {
                    isDepositListEmpty(true);
                }
                //通过判断是刷新还是搜索更多，来调整数据
                if (isFresh) {
                    // Appended page: depositList keeps earlier rows and contentList is not reset,
                    // so setContentData adds the new rows after the old ones.
                    depositList.addAll(resultSModel.cndDepList);
                } else {
                    // Page one: a new row list starts, and depositList becomes the response's own
                    // list.
                    contentList = new ArrayList<>();
                    depositList = resultSModel.cndDepList;
                }
                // Any earlier radio choice is dropped, matching setContentData clearing every
                // row's check state.
                selectPos = -1;
                //重置选中账户
                setDepositAcc(accList, accPos);
                // Only the current page is converted; rows already shown stay in contentList.
                setContentData(resultSModel.cndDepList, new boolean[]{true, true, true, true, true, true},
                        new int[]{DEPOSIT_NUM_WID, DEPOSIT_MONEY_WID, CURENCY_WID, DEPOSIT_TERM_WID, INTERSET_TIME_WID, LEGAL_RATE_WID}, RAW_COUNT, FIX_RAW_NUM);
                // The count drops only after rows are built, and the dialog closes only if no
                // other request is still pending.
                runRequestCount = Math.max(0, runRequestCount - 1);
                handCloseProgressDialog();
                //设置当前的索引
                if (isFresh) {
                    // Example: after pages at 0 and 50 are shown, depositStartIndex is 50, so the
                    // next pull-up asks for 100.
                    depositStartIndex += 50;
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onTaskFault(Message msg) {
        // msg.obj must be an Exception here; its message, when not empty, is shown after the
        // per-request cleanup.
        Exception err = (Exception) msg.obj;
        switch (msg.what) {
            case RESULT_CODE_SELECT_PAYMENT_PERSON://获取账户
                // A failed account query leaves no account or rows, and no deposit request is
                // started.
                runRequestCount = Math.max(0, runRequestCount - 1);
                break;
            case RESULT_CODE_DEPOSIT_LIST:
                // Ends the pull indicator, shows the try-later text in the table, then closes the
                // dialog if nothing else is pending.
                hvsv_fixed_deposit_list.onRefreshComplete();
                runRequestCount = Math.max(0, runRequestCount - 1);
                hvsv_fixed_deposit_list.setEmptyMessage(mContext.getResources().getString(R.string.withdraw_try_later));
                handCloseProgressDialog();
                break;
            default:
                break;
        }

        if (!MEBStringUtil.isEmptyOrNull(err.getMessage()))
            showMessageDialog(err.getMessage());
        super.onTaskFault(msg);
    }

    /**
     * 设置内容
     *
     * @param resultList
     * @param click
     * @param width
     * @param size
     * @param fixNum
     */
    private void setContentData(List<MEBEntCndDepListResultSModel.MEBCndDepListResult> resultList, boolean[] click,
                                int[] width, int size, int fixNum) {
        // Builds one row per deposit in resultList with six cells in the column order of the
        // switch; each cell takes the click flag and width at its column index.
        for (int i = 0; i < resultList.size(); i++) {
            MEBHorVerScrollViewModels contentModels = new MEBHorVerScrollViewModels();
            List<MEBHorVerScrollViewModel> modelList = new ArrayList<>();
            for (int j = 0; j < size; j++) {
                // contentModel is a field used as scratch, but every cell still gets a new model,
                // so rows never share cells.
                contentModel = new MEBHorVerScrollViewModel();
                contentModel.setClick(click[j]);
                switch (j) {
                    case 0://通知存款号
                        contentModel.setTitle(resultList.get(i).depNo);
                        break;
                    case 1://存款余额
                        // The amount is formatted together with its currency code.
                        contentModel.setTitle(MEBPublicUtils.transMoneyFormat(resultList.get(i).depAmount, resultList.get(i).currencyCode));
                        break;
                    case 2://币别
                        // The currency cell is kept to one line and shows the name mapped from the
                        // code.
                        contentModel.setSingleLine(true);
                        String curCode = resultList.get(i).currencyCode;
                        contentModel.setTitle(MEBTransferCode.getCurreny(curCode));
                        break;
                    case 3://存期
                        // Shows the text mapped from depType rather than the raw code.
                        contentModel.setTitle(MEBTransferCode.getNoticeDepositeSavingType(resultList.get(i).depType));
                        break;
                    case 4://起息日
                        contentModel.setTitle(resultList.get(i).valueDate);
                        break;
                    case 5://利率
                        contentModel.setTitle(resultList.get(i).rate);
                        break;
                    default:
                        break;
                }
                contentModel.setWidth(width[j]);
                modelList.add(contentModel);
            }
            contentModels.setModels(modelList);
            contentList.add(contentModels);
            // Resets the check flag on all rows, old and new, so nothing appears selected after a
            // load.
            for (int j = 0; j < contentList.size(); j++) {
                contentList.get(j).setCheck(false);
            }
        }
        // Pushes the whole list, earlier pages included, so the view shows everything loaded for
        // the current account.
        hvsv_fixed_deposit_list.setContentData(contentList, fixNum);
    }

    /**
     * 处理进度条是否关闭
     */
    private void handCloseProgressDialog() {
        if (runRequestCount == 0) {
            closeProgressDialog();
        }
    }

    /**
     * 是否有数据，判断按钮、高度显示布局
     *
     * @param isEmpty
     */
    private void isDepositListEmpty(boolean isEmpty) {
        // Argument true means there are rows: a 70 dp bottom margin leaves room for the withdraw
        // bar, which is shown.
        if (isEmpty) {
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
     * 设置按钮的高度显示
     *
     * @param margin
     */
    private void setMarginParams(int margin) {
        // One params object is created lazily and reused; the 20 dp top, left and right margins
        // are set again each call, only the bottom margin varies.
        if (depositParams == null)
            depositParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        depositParams.bottomMargin = MEBPublicUtils.dip2px(mContext, margin);
        depositParams.topMargin = MEBPublicUtils.dip2px(mContext, 20.0F);
        depositParams.leftMargin = MEBPublicUtils.dip2px(mContext, 20.0F);
        depositParams.rightMargin = MEBPublicUtils.dip2px(mContext, 20.0F);
        hvsv_fixed_deposit_list.setLayoutParams(depositParams);
    }

    /**
     * 处理获取选择转出账号后的账户
     *
     * @param result
     */
    private void handAcc(Object result) {
        // Narrows the raw result to type 03 and 08 accounts; an empty result clears the label,
        // shows a notice and starts no deposit request.
        resultModel = (MEBEntOprAccountQueryListResultsSModel) result;
        MEBTransactQueryCommonService.OprAcountModel oprAcountModel = buildFilterAccModel();
        accList = mMEBWithdrawNoticeDepositService.filterOprAccount(resultModel, oprAcountModel);
        if (accList.size() == 0) {
            showMessageDialog(mContext.getResources().getString(R.string.no_opr_time_acc));
            tv_notice_acc.setText("");
        } else {
            accArray = new String[accList.size()];
            for (int i = 0; i < accList.size(); i++) {
                accArray[i] = accList.get(i).accountName + "/" + accList.get(i).accountNumber
                        + "/" + accList.get(i).branchName;
                //设置第一个账户为默认账户
                if (i == 0) {
                    depositStartIndex = 0;
                    // Runs only at index 0, so one deposit request goes out per account response,
                    // for the first account.
                    getDepositList(accList.get(i).accountId, depositStartIndex + "", "50", "true", false);
                    setDepositAcc(accList, i);
                }
            }
        }
    }

    /**
     * 设置所选的账户
     */
    private void setDepositAcc(List<MEBEntOprAccountQueryListResultsSModel.MEBEntOprAccountQueryListResultModelPack> accList, int i) {
        // Same name/number/branch format as the popup labels in accArray.
        tv_notice_acc.setText(accList.get(i).accountName + "/" + accList.get(i).accountNumber
                + "/" + accList.get(i).branchName);
    }

    /**
     * Starts a deposit page request for accId: index and pageSize are string forms of the start
     * and page size (every caller passes 50), refresh goes out as _refresh, and isSuccRefresh
     * decides append or replace. accId is stored so pull-down and pull-up reuse the account.
     * functionId is always EF2901 here and isFloatRate always 0.
     */
    private void getDepositList(String accId, String index, String pageSize, String refresh, boolean isSuccRefresh) {
        isFresh = isSuccRefresh;
        handShowProgressDialog();
        runRequestCount++;
        this.accId = accId;
        MEBEntCndDepListParamsSModel params = new MEBEntCndDepListParamsSModel();
        params._refresh = refresh;
        params.currentIndex = index;
        params.functionId = "EF2901";
        params.isFloatRate = "0";
        params.noticeActId = accId;
        params.pageSize = pageSize;
        mMEBWithdrawNoticeDepositService.getEntCndDepList(params, MEBEntCndDepListResultSModel.class, RESULT_CODE_DEPOSIT_LIST);
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id: the account label opens the popup, the withdraw button checks the
        // selection; each click also records a behaviour code.
        switch (v.getId()) {
            case R.id.tv_fixed_acc: //选择转出账户
                alertAccSelectPopWindow();
                userCollection("AP_ND_NW_EE001");
                break;
            case R.id.tv_withdraw:
                onWithdrawClick();
                userCollection("AP_ND_NW_BT001");
                break;
            default:
                break;
        }
    }

    /**
     * 点击支取事件
     */
    private void onWithdrawClick() {
        // selectPos indexes depositList, which after appends holds every loaded page in the same
        // order as the table rows.
        if (selectPos != -1) {
            if (isJumpToDepositDetail(depositList.get(selectPos))) {
                //判断是否推荐使用联网启支
                if (!MEBStringUtil.isEmptyOrNull(depositList.get(selectPos).bookNo)) {
                    // A deposit with a bookNo is not opened here; only a notice is shown.
                    showMessageDialog(mContext.getResources().getString(R.string.notice_withdraw_bookno_notice));
                } else {
                    handDeposit(depositList.get(selectPos));
                }
            }
        } else {
            showMessageDialog(mContext.getResources().getString(R.string.please_select_deposit));
        }
    }

    /**
     * 跳转到到存款详情
     *
     * @param model
     * @return
     */
    private boolean isJumpToDepositDetail(MEBEntCndDepListResultSModel.MEBCndDepListResult model) {
        // Returns true only when depNo and accountId are both non-empty; otherwise shows the
        // message for the first missing one and returns false.
        boolean isJump = false;
        //判断是否有存款号
        if (MEBStringUtil.isEmptyOrNull(model.depNo)) {
            showMessageDialog(mContext.getResources().getString(R.string.notice_withdraw_no_deposit_num_notice));
        } else if (MEBStringUtil.isEmptyOrNull(model.accountId)) {//判断是否有存款账户Id
            showMessageDialog(mContext.getResources().getString(R.string.notice_withdraw_no_deposit_acc_id_notice));
        } else {
            isJump = true;
        }
        return isJump;
    }

    /**
     * 处理跳转到通知存款详情
     */
    private void handDeposit(MEBEntCndDepListResultSModel.MEBCndDepListResult mebListModelPack) {
        MEBWithdrawNoticeDepositDetailFragment depositFragment = new MEBWithdrawNoticeDepositDetailFragment();
        Bundle bundle = new Bundle();
        MEBNoticeDepositDetailVModel depositDetailVModel = new MEBNoticeDepositDetailVModel();
        depositDetailVModel.depositModel = mebListModelPack;
        // The row is wrapped in a MEBNoticeDepositDetailVModel and passed as a Serializable under
        // the deposit key, which the detail fragment reads from its arguments.
        bundle.putSerializable(deposit, depositDetailVModel);
        depositFragment.setArguments(bundle);
        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        // replace puts the detail fragment into ll_detail_fragment, removing any earlier fragment
        // in that container.
        fragmentTransaction.replace(R.id.ll_detail_fragment, depositFragment);
        fragmentTransaction.commit();
        setDetailFragmentVisiable(true);
        // commit only schedules the transaction, so setting the callback right after it still
        // happens before the fragment runs.
        depositFragment.setCallBack(withdrawCallBack);
    }

    /**
     * 设置存款详情是否可见
     *
     * @param isVisible
     */
    private void setDetailFragmentVisiable(boolean isVisible) {
        // Header and detail container are toggled together so exactly one of them is visible.
        if (isVisible) {
            ll_head.setVisibility(View.GONE);
            ll_detail_fragment.setVisibility(View.VISIBLE);
        } else {
            ll_head.setVisibility(View.VISIBLE);
            ll_detail_fragment.setVisibility(View.GONE);
        }
    }

    private void alertAccSelectPopWindow() {
        //构造数据源，选择列表
        if (accSelectPopWindow == null) {
            accSelectPopWindow = new MEBCommSelectPopWindow(mContext);
            accSelectPopWindow.setmPopItemSelectListener(new MEBCommSelectPopWindow.PopItemSelectListener() {
                @Override
                public void itemSelected(MEBCommSelectPopWindow window, int position, CharSequence tag) {
                    // Ignores events from any other popup window instance.
                    if (window == accSelectPopWindow) {
                        userCollection("AP_ND_NW_EC001");
                        tv_notice_acc.setText(tag);

                        //只有切换账户，才改变选择列表
                        if (accPos != position) {
                            // Switching accounts empties the table and the selection at once, so
                            // the old account's rows vanish while the new page loads.
                            contentList.clear();
                            resultSModel.cndDepList.clear();
                            setContentData(resultSModel.cndDepList, new boolean[]{true, true, true, true, true, true},
                                    new int[]{DEPOSIT_NUM_WID, DEPOSIT_MONEY_WID, CURENCY_WID, DEPOSIT_TERM_WID,
                                            INTERSET_TIME_WID, LEGAL_RATE_WID}, RAW_COUNT, FIX_RAW_NUM);
                            selectPos = -1;
                        }
                        // Clears any empty-state text; the reload below runs even when the same
                        // account is picked again.
                        hvsv_fixed_deposit_list.setEmptyMessage("");
                        accPos = position;
                        //切换账户，重置起始数
                        depositStartIndex = 0;
                        // Loads page one of the chosen account and replaces the table.
                        getDepositList(accList.get(position).accountId, depositStartIndex + "", "50", "true", false);
                    }
                }
            });
            accSelectPopWindow.setDatas(accArray);
            // The popup is as wide as the account label it drops down from.
            accSelectPopWindow.setPopWidth(tv_notice_acc.getWidth());
        }
        accSelectPopWindow.showAsDropDown(tv_notice_acc);
    }

    /**
     * 用户行为采集
     *
     * @param functionCode
     */
    private void userCollection(String functionCode) {
        // Every behaviour event goes out under the module code AP_ND_NW with the given function
        // code.
        final String module = "AP_ND_NW";
        collectionAction(module, functionCode);
    }
}

/*
 * Shows a paged, selectable table of pending notice-deposit change records and lets the user
 * delete selected records or open one record's detail for modification. initData starts the first
 * list request, and each service reply comes back through onTaskSuccess or onTaskFault, keyed by
 * the request code, which routes it to the list, delete or detail handler. Deleting runs from
 * actionDel through a confirm side menu to netModifyDel, and handleDelResult then shows the
 * outcome in that same side view; hiding the menu reloads the list. Opening a record runs from
 * actionDetail through netGetTranDetail to handleDetailResult, which mounts a child fragment in
 * ll_root_detail and switches the visible Page. mModifyList and mModifyModelList are filled in
 * step so that table selection indexes map onto records, and cur_code records the request in
 * flight.
 */
package com.welmenix.bocsoft.activity.business.depositsservice.noticedeposits.modify;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.business.depositsservice.noticedeposits.modify.floatrate.MEBNoticeFloatDepositSavingModifyFragment;
import com.welmenix.bocsoft.activity.business.depositsservice.noticedeposits.noticedepositsaving.MEBNoticeDepositSavingFloatDetailFragment;
import com.welmenix.bocsoft.activity.common.MEBBaseFragment;
import com.welmenix.bocsoft.components.self.menuview.MEBSideMenuView;
import com.welmenix.bocsoft.components.self.menuview.MEBSideMenuWithTitleView;
import com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.common.MEBEntCndQueryTransDetailParamsSModel;
import com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.common.MEBEntCndQueryTransDetailResultModel;
import com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.modify.MEBEntNoticeDepositModifyListParamsSModel;
import com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.modify.MEBEntNoticeDepositModifyListResultSModel;
import com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.modify.MEBNoticeDepositModDeleteParamSModel;
import com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.modify.MEBNoticeDepositModDeleteResultSModel;
import com.welmenix.bocsoft.services.business.depositsservice.noticedeposits.common.MEBEntNoticeDepositCommonService;
import com.welmenix.bocsoft.services.business.depositsservice.noticedeposits.modify.MEBNoticeDepositsModService;
import com.welmenix.bocsoft.tools.MEBClickLock;
import com.welmenix.bocsoft.views.common.MEBCommConfirmSideView;
import com.welmenix.bocsoft.views.common.MEBHorVerScrollView;
import com.welmenix.bocsoft.views.common.adapter.MEBHorVerScrollViewModels;
import com.welmenix.bocsoft.views.common.table.MEBDialogSimplTableView;
import com.welmenix.bocsoft.views.dialog.MEBLoadingDialog;
import com.welmenix.boctools.bocutils.common.MEBPublicUtils;

import java.util.ArrayList;
import java.util.List;

/***************************************************************************
 * 简体中文 * 功能描述 : 变更签牌预约 * 备注 ：
 ***************************************************************************/

public class MEBNoticeDepositModifyFragement extends MEBBaseFragment {
    private static final String TAG = "MEBNoticeDepositModifyFragement";
    /**
     * Sent as the page size of each list request; it must match PAGE_SIZE_INT, which advances
     * mStartIndex by the same amount after every successful load.
     */
    private static final String PAGE_SIZE = "50"; // 分页字符串
    private static final int PAGE_SIZE_INT = 50;
    /**
     * Number of leading columns passed as the lock length to both setTitleData and setContentData,
     * so the header and the rows stay aligned.
     */
    private static final int HEAD_LOCK_LEN = 1;
    // 请求接口相关
    private static final int CODE_REFRENSH = 17; // 首次加载，刷新
    private static final int CODE_PAGE = 18; // 分页加载
    private static final int CODE_MUST_RELOAD = 19; // 强制重新加载
    private static final int CODE_DEL = 20; // 删除任务
    private static final int CODE_DETAIL = 21;// 详情
    private View rootView;
    /**
     * Code of the request now in flight, or -1 when none is; the loading-dialog click handler
     * reads it to decide whether to clear the table.
     */
    private int cur_code = -1;
    /**
     * Total record count as reported by the server, not the number loaded; pull-up paging stops
     * once mStartIndex reaches it.
     */
    private int mTotalNum;
    private MEBNoticeDepositsModService mModifyService;
    private MEBEntNoticeDepositCommonService mNoticeService;
    /**
     * Offset sent with the next page request; it is reset to 0 on refresh or forced reload and
     * grows by 50 after each successful load.
     */
    private int mStartIndex = 0;
    private View ll_home;
    private ViewGroup ll_root_detail;
    private ViewGroup ll_root_del_result;
    private Button bt_bottom_del;// 删除按钮
    private Button bt_bottom_modify;// 变更按钮
    private TextView tv_tips;// 提示信息
    private String net_load_tips = "";
    private MEBHorVerScrollView lv_list;
    /**
     * Raw records kept parallel to mModifyModelList: row i of the table is record i here, so
     * lv_list.getSelectedData indexes straight into this list.
     */
    private List<MEBEntNoticeDepositModifyListResultSModel.MEBWaitModifyListItemSModel> mModifyList = new ArrayList<>();// 通知存款（待）变更数据集合
    private List<MEBHorVerScrollViewModels> mModifyModelList = new ArrayList<>();
    /**
     * Record whose detail was last requested; its timestamps are copied onto the detail reply in
     * handleDetailResult.
     */
    private MEBEntNoticeDepositModifyListResultSModel.MEBWaitModifyListItemSModel itemSelect;
    private MEBCommConfirmSideView<MEBEntNoticeDepositModifyListResultSModel.MEBWaitModifyListItemSModel> commConfirmSideView;
    /**
     * Records chosen for deletion; the delete result handler reads them to build the result rows
     * and then clears the list.
     */
    private List<MEBEntNoticeDepositModifyListResultSModel.MEBWaitModifyListItemSModel> list_del;
    private MEBSideMenuWithTitleView mSideMenuWithTitleView;
    private MEBNoticeDepositModifyUtil mModifyUtil;
    private Handler mHandler = new Handler();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated without a parent, and initView later looks up every child view
        // through rootView.
        rootView = inflater.inflate(R.layout.layout_notice_deposit_modify, null);
        return rootView;
    }

    @Override
    protected void initActivity() {
        mModifyService = new MEBNoticeDepositsModService(mContext, this);
        mNoticeService = new MEBEntNoticeDepositCommonService(mContext, this);
    }

    @Override
    protected void initView() {
        ll_home = rootView.findViewById(R.id.ll_home);
        ll_root_del_result = (ViewGroup) rootView.findViewById(R.id.ll_root_del_result);
        ll_root_detail = (ViewGroup) rootView.findViewById(R.id.ll_root_detail);
        // initPage must run after the three containers above are found, because it stores them in
        // the Page constants that changPageShow toggles.
        initPage();
        tv_tips = (TextView) rootView.findViewById(R.id.tv_tips);
        // The tips line starts at zero and is updated with the server count after every successful
        // list load.
        tv_tips.setText(mContext.getString(R.string.modify_tips, 0));

        lv_list = (MEBHorVerScrollView) rootView.findViewById(R.id.lv_list);

        bt_bottom_del = (Button) rootView.findViewById(R.id.bt_bootm_del);
        bt_bottom_modify = (Button) rootView.findViewById(R.id.bt_bottom_modify);

        // The side menu is used both for the delete confirmation and for the delete result.
        mSideMenuWithTitleView = getRightSideMenu();

    }

    @Override
    protected void initData() {
        net_load_tips = getReString(R.string.net_loadding_data);
        mModifyUtil = MEBNoticeDepositModifyUtil.INSTANCE;
        // initList uses lv_list and mModifyUtil, so it depends on initView having run and on
        // mModifyUtil being set just above; the first page is then requested with offset 0.
        initList();
        // 首次加载列表
        netModifyList(CODE_REFRENSH);
    }

    @Override
    protected void setListener() {
        bt_bottom_del.setOnClickListener(mClickListener);
        bt_bottom_modify.setOnClickListener(mClickListener);
        setLoadingOnClickListener(mOnLoadingClickListener);
    }

    /** 删除 */
    private void actionDel() {
        List<Integer> selectDatas = lv_list.getSelectedData();
        // Every selected row becomes a record to delete, since each selected index maps onto the
        // same position in mModifyList.
        if (selectDatas.size() > 0) {
            list_del = new ArrayList<>();
            for (Integer index : selectDatas) {
                list_del.add(mModifyList.get(index));// 待删除列表
            }
            // 显示待删除列表
            showPreDelDialog(list_del);
        } else {
            showErrorDialog(R.string.please_select_one_less);
        }
    }

    /** 显示预删除对话框 */
    private void showPreDelDialog(final List<MEBEntNoticeDepositModifyListResultSModel.MEBWaitModifyListItemSModel> list_del) {
        initConfirmSideView();
        // The confirm view lists the pending records, and its confirm button sends them to
        // netModifyDel; the listener's list is the same object as the list_del field, which
        // handleDelResult clears only after the reply arrives.
        commConfirmSideView.updateData(list_del);
        String tips = getReString(R.string.notice_deposits_modify_delete_comfirm_1);
        commConfirmSideView.setTipsMessage(tips);
        commConfirmSideView.setConfirmClickListener(new MEBCommConfirmSideView.ConfirmClickListener() {
            @Override
            public void onClick(MEBCommConfirmSideView sideView) {
                // 请求删除操作
                netModifyDel(list_del);
                userCollection("AP_ND_MO_BT004");
            }
        });
        showSlidMenu(commConfirmSideView, true, getText(R.string.c_delete).toString());
    }

    private void initConfirmSideView() {
        // The confirm side view is created once and reused for both the pre-delete list and the
        // delete result.
        if (commConfirmSideView == null) {
            commConfirmSideView = new MEBCommConfirmSideView<MEBEntNoticeDepositModifyListResultSModel.MEBWaitModifyListItemSModel>(mContext) {
                @Override
                protected View getItemView(int position, View convertView, ViewGroup parent) {
                    // Recycled row views are reused; a new table view is built only when none is
                    // passed in.
                    MEBDialogSimplTableView simpleTableView = (MEBDialogSimplTableView) convertView;
                    if (simpleTableView == null) {
                        simpleTableView = commConfirmSideView.getSimpleTableView(9, 0, 0, 1.0f, 1.7f);
                    }

                    List<MEBEntNoticeDepositModifyListResultSModel.MEBWaitModifyListItemSModel> data = commConfirmSideView
                            .getData();
                    MEBEntNoticeDepositModifyListResultSModel.MEBWaitModifyListItemSModel item = data.get(position);

                    simpleTableView.updateDatas(mModifyUtil.getConfirmDelItemViewData(item));
                    return simpleTableView;
                }
            };
            commConfirmSideView.setButtonText(getReString(R.string.confirm));
            // The side view is set to 380dp wide (converted to pixels) and fills the height.
            commConfirmSideView.setLayoutParams(new ViewGroup.LayoutParams(
                   MEBPublicUtils.dip2px(mContext, 380.0f), ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * 侧滑列表
     */
    public void showSlidMenu(View view, Boolean isRight, String titleRes) {
        mSideMenuWithTitleView.setContentView(view, isRight);
        mSideMenuWithTitleView.setTitleText(titleRes);
        mSideMenuWithTitleView.showMenu();
    }

    @Override
    public void hideSideMenu() {
        // Hiding the menu fires the hidden listener when one is set, which after a delete reloads
        // the list.
        mSideMenuWithTitleView.hiddenMenu();
    }

    // 初始化ListView
    private void initList() {
        lv_list.setRefreshMode(3);
        lv_list.setRadioButton(true);
        lv_list.setSimpleAdapter(new MEBHorVerScrollView.SimpleAdapter() {

            @Override
            public void onPullDownToRefresh() {
                netModifyList(CODE_REFRENSH);
            }

            @Override
            public void onCheckedChanged(int position, boolean isChecked) {
                userCollection("AP_ND_MO_BR001");
                // Only the first selected index is used by actionDetail, so it assumes a single
                // selection.
                super.onCheckedChanged(position, isChecked);
            }

            @Override
            public void onPullUpToRefresh() {
                userCollection("AP_ND_MO_LS001");
                // Paging stops when the offset reaches the server total; with count 120, the
                // offsets go 0, 50 and 100, and the next pull-up at 150 shows the no-more-records
                // message instead of sending a request.
                if (mStartIndex >= mTotalNum) {
                    showMessageDialog(getReString(R.string.no_more_match_query_record));
                    endRefrensh();
                } else {
                    netModifyList(CODE_PAGE);
                }
            }
        });
        // 构造头部数据
        lv_list.setTitleData(mModifyUtil.buildListTitle(), HEAD_LOCK_LEN);
    }

    /** 详情或变更 */
    private MEBNoticeDepositBaseFragement jump2Fragment;

    private void actionDetail() {
        // The same click-lock key is shared with the delete button, so a quick second tap on
        // either button returns early.
        if (!MEBClickLock.isCanClick(TAG)) {
            return;
        }
        // A detail fragment left over from an earlier visit is removed before a new detail is
        // requested, so handleDetailResult starts from an empty container.
        if (jump2Fragment != null && jump2Fragment.isAdded()) {
            getFragmentManager().beginTransaction().remove(jump2Fragment).commit();
            jump2Fragment = null;
        }
        List<Integer> list = lv_list.getSelectedData();
        if (list == null || list.size() == 0) {
            showErrorDialog(R.string.please_select_one_less);
            return;
        }
        // The detail request is always for the first selected row.
        itemSelect = mModifyList.get(list.get(0));
        netGetTranDetail(itemSelect);
    }

    @Override
    public void onTaskSuccess(Message result) {
        super.onTaskSuccess(result);
        switch (result.what) {
            case CODE_REFRENSH: // 刷新
            case CODE_PAGE: // 分页
            case CODE_MUST_RELOAD: // 强制重新加载
                // A null reply object goes through the clearing path in handleModifyListResult,
                // which empties the table.
                handleModifyListResult(result.obj, result.what);
                closeProgressDialog();
                // The no-record dialog appears only for a full reload or refresh; an empty page
                // while paging shows nothing here.
                if (result.what == CODE_MUST_RELOAD || result.what == CODE_REFRENSH) {
                    MEBEntNoticeDepositModifyListResultSModel resultModel = (MEBEntNoticeDepositModifyListResultSModel) result.obj;
                    if (resultModel == null || MEBPublicUtils.isListEmpty(resultModel.waitModifyList)) {
                        showErrorDialog(R.string.no_match_query_record);
                    }
                }
                break;
            case CODE_DEL: // 删除
                handleDelResult((MEBNoticeDepositModDeleteResultSModel) result.obj);
                closeProgressDialog();
                break;
            case CODE_DETAIL:// 详情
                handleDetailResult((MEBEntCndQueryTransDetailResultModel) result.obj);
                closeProgressDialog();
                break;
        }
        // Every reply clears the in-flight code, so a later tap on the loading dialog does not act
        // on a request that has already finished.
        cur_code = -1;
    }

    @Override
    public void onTaskFault(Message result) {
        super.onTaskFault(result);
        switch (result.what) {
            case CODE_REFRENSH:
            // A failed refresh or page load only stops the pull spinner and keeps the rows already
            // shown.
            case CODE_PAGE: // 分页刷新失败
                endRefrensh();
                break;
            case CODE_MUST_RELOAD: // 强制重新加载
                // A failed forced reload clears the table and the count, so rows from before a
                // delete or a change are not left on screen.
                handleModifyListResult(null, result.what);
                break;
        }
        cur_code = -1;
    }

    /** 请求存款变更列表 */
    private void netModifyList(int code) {
        showProgressDialog(net_load_tips);
        MEBEntNoticeDepositModifyListParamsSModel params = new MEBEntNoticeDepositModifyListParamsSModel();
        // Any other code also falls back to offset 0; only paging sends the stored offset.
        int index = 0;
        switch (code) {
            case CODE_REFRENSH:
            case CODE_MUST_RELOAD:
                index = 0;
                break;
            case CODE_PAGE:
                index = mStartIndex;
                break;
        }
        params.pageSize = PAGE_SIZE;
        params.currentIndex = index + "";
        mModifyService.getEntNoticeDepositsModifyList(params, code);
        // The in-flight code is recorded after the request is dispatched, so the loading-dialog
        // handler can read it.
        cur_code = code;
    }

    /** 通知存款变更之删除 */
    private void netModifyDel(List<MEBEntNoticeDepositModifyListResultSModel.MEBWaitModifyListItemSModel> list_del) {
        MEBNoticeDepositModDeleteParamSModel params = new MEBNoticeDepositModDeleteParamSModel();
        showProgressDialog(net_load_tips);
        for (MEBEntNoticeDepositModifyListResultSModel.MEBWaitModifyListItemSModel item : list_del) {
            // Each record is identified to the delete service by its transaction id together with
            // both timestamp fields.
            params.addDelTrans(item.transId, item.timestampTime, item.timestampNanos);
        }
        mModifyService.delEntNoticeDel(params, CODE_DEL);
        cur_code = CODE_DEL;
    }

    /** 请求（待）签约交易信息详情 */
    private void netGetTranDetail(MEBEntNoticeDepositModifyListResultSModel.MEBWaitModifyListItemSModel transModel) {
        showProgressDialog(net_load_tips);
        MEBEntCndQueryTransDetailParamsSModel params = new MEBEntCndQueryTransDetailParamsSModel();
        params.transId = transModel.transId;
        params.transType = transModel.transType;
        // The detail reply comes back under CODE_DETAIL and is handled by handleDetailResult.
        mNoticeService.getEntCndQueryTransDetail(params, MEBEntCndQueryTransDetailResultModel.class, CODE_DETAIL);
        cur_code = CODE_DETAIL;
    }

    /** 处理查询存款变更列表结果 */
    private void handleModifyListResult(Object resultObj, int code) {
        // A null result resets the records, the offset and the count, and shows an empty table
        // with a zero count.
        if (resultObj == null) {
            mModifyModelList.clear();
            mModifyList.clear();
            mStartIndex = 0;
            mTotalNum = 0;

            lv_list.setContentData(mModifyModelList, HEAD_LOCK_LEN);
            tv_tips.setText(mContext.getString(R.string.modify_tips, mTotalNum));
        } else {
            MEBEntNoticeDepositModifyListResultSModel result = (MEBEntNoticeDepositModifyListResultSModel) resultObj;
            if (code == CODE_REFRENSH || code == CODE_MUST_RELOAD) {
                // A refresh or forced reload replaces the rows instead of appending to them, and
                // the table scrolls back to the top.
                mStartIndex = 0;
                mModifyList.clear();
                mModifyModelList.clear();
                // 滑动到顶部
                scroll2Top(lv_list);
            }
            // 加载更多需要索引到起点
            mStartIndex += PAGE_SIZE_INT;
            // The offset grows by one page size whatever the number of rows returned: a refresh
            // followed by one pull-up leaves mStartIndex at 100. A count that is missing or not a
            // number becomes 0.
            mTotalNum = parseInt(result.count);
            // 设置提示信息
            setTipsNum(mTotalNum);

            mModifyList.addAll(result.waitModifyList);
            // The raw records and their display models are appended together, so the two lists
            // stay the same length and index-aligned.
            mModifyModelList.addAll(mModifyUtil.buildResultModes(result.waitModifyList));

            lv_list.setContentData(mModifyModelList, HEAD_LOCK_LEN);
            endRefrensh();
        }

    }

    /** 设置提示数值 */
    private void setTipsNum(int num) {
        tv_tips.setText(mContext.getString(R.string.modify_tips, num));
    }

    /** 处理删除结果 */
    private void handleDelResult(MEBNoticeDepositModDeleteResultSModel delResult) {
        if (commConfirmSideView != null) {
            List<MEBEntNoticeDepositModifyListResultSModel.MEBWaitModifyListItemSModel> list_result = new ArrayList<>();
            // A non-empty success list means the delete is shown as a success and the rows are
            // built from the successful entries.
            if (!MEBPublicUtils.isListEmpty(delResult.successList)) { // 成功返回
                // 将数据构造成显示模型
                mModifyUtil.buildDelResultShowModel(list_result, delResult.successList, list_del);
                commConfirmSideView.setResultSuccessMsg(getReString(R.string.tips_opr_success));
            } else { // 失败返回
                String returnCode = "";
                /* 失败时取第一条记录即可 */
                if (!MEBPublicUtils.isListEmpty(delResult.failList)) {
                    // Only the first failure's return code goes into the failure reason; when the
                    // fail list is also empty, the reason has an empty code and no rows are shown.
                    returnCode = delResult.failList.get(0).returnCode;
                    // 将数据构造成显示模型
                    mModifyUtil.buildDelResultShowModel(list_result, delResult.failList, list_del);
                }
                commConfirmSideView.setResultFailMsg(getReString(R.string.tips_opr_fail), mContext.getString(R.string.tips_fail_reason, returnCode));
            }
            // The result rows replace the confirm list in the side view, and the hidden listener
            // is set so that closing this view returns to the list and reloads it.
            commConfirmSideView.updateData(list_result, true);
            // 侧滑菜单隐藏时返回列表并重新加载
            mSideMenuWithTitleView.setOnMenuHiddenListener(menuHiddenListener);
            // 清空待删除列表
            if (list_del != null) {
                // The records are cleared only after the result model has been built from them.
                list_del.clear();
            }
            showSlidMenu(commConfirmSideView, true, getText(R.string.c_delete).toString());
        }
    }

    /** 处理详情跳转 */
    private void handleDetailResult(MEBEntCndQueryTransDetailResultModel resultSModel) {
        // The list record's timestamps are copied onto the detail reply so the child fragment has
        // them.
        if (itemSelect != null) {
            resultSModel.timestampNanos = itemSelect.timestampNanos;
            resultSModel.timestampTime = itemSelect.timestampTime;
        }
        FragmentManager manager = getFragmentManager();
        // transType "1" leads to a float-rate or a plain saving fragment depending on isFloatRate,
        // and "2" leads to the withdraw fragment.
        FragmentTransaction transaction = manager.beginTransaction();
        // 存本金变更
        if ("1".equalsIgnoreCase(resultSModel.transType)) {
            // 是否是浮动利率.
            if (resultSModel.isFloatRate) {// 浮动利率存本金变更
                floatDetailFragment = new MEBNoticeFloatDepositSavingModifyFragment();
                jump2Fragment = floatDetailFragment;
                Bundle mBundle = new Bundle();
                mBundle.putSerializable("tranfloat", mModifyUtil.buildFloatSaveModel(resultSModel));
                floatDetailFragment.setArguments(mBundle);
                floatDetailFragment.setCallBack(new MEBNoticeDepositSavingFloatDetailFragment.FloatCallBack() {
                    @Override
                    public void onSuccessBack() {
                    }

                    @Override
                    public void onBackClick() {
                    }

                    @Override
                    public void onBack2Bank() { // 删除
                        // Deleting from the float detail page runs the list's own delete flow,
                        // which uses the rows still selected in lv_list.
                        actionDel();
                    }
                });
            } else {
                // This branch creates the fragment without setting arguments; it gets its data
                // only through setTransDetail below.
                savingModifyFragment = new MEBNoticeDepositSavingModifyFragment();
                jump2Fragment = savingModifyFragment;
            }
        } else if ("2".equalsIgnoreCase(resultSModel.transType)) {// 存款取款变更
            withdrawTimeDepositModifyFragment = new MEBWithdrawNoticeDepositModifyFragment();
            jump2Fragment = withdrawTimeDepositModifyFragment;
            Bundle mBundle = new Bundle();
            mBundle.putSerializable("deposit", mModifyUtil.buildWithdrawModel(resultSModel));
            jump2Fragment.setArguments(mBundle);
        }
        // The detail and the page listener are set on the child before the transaction commits,
        // and then only the modify container is shown.
        if (jump2Fragment != null) {
            transaction.replace(R.id.ll_root_detail, jump2Fragment);
            jump2Fragment.setTransDetail(resultSModel);
            jump2Fragment.setPageListener(mPageListener);
            transaction.commit();
            // 显示变更页面
            changPageShow(Page.MODIFY_PAGE);
        }
    }

    /*----------------------------------辅助方法-----------------------------------*/
    /***
     * 通过资源ID获取string
     * @param ids 传入的资源ID
     * @return string返回值
     */
    private String getReString(int ids) {
        // Resources are read from mContext, so this needs the fragment to have its context.
        return mContext.getString(ids);
    }


    /***
     * 转换String到int型，失败时返回0
     * @param intStr
     * @return
     */
    private int parseInt(String intStr) {
        int i = 0;
        // Integer.parseInt throws NumberFormatException, a RuntimeException, for null or
        // non-numeric text, so a count such as "abc" becomes 0.
        try {
            i = Integer.parseInt(intStr);
        } catch (RuntimeException e) {
            i = 0;
        }
        return i;
    }

    // 隐藏刷新状态
    private void endRefrensh() {
        // Completing the refresh is delayed by 200 ms and runs on mHandler, which onDetach clears.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                lv_list.onRefreshComplete();
            }
        }, 200);
    }

    /**
     * 滑动到listView顶部
     * @param listView
     */
    private void scroll2Top(final MEBHorVerScrollView listView) {
        // Scrolling to the top is delayed by 400 ms; the posted task keeps a reference to the list
        // view until it runs or onDetach removes it.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                listView.setSelection(0);
            }
        }, 400);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Removing all posted tasks stops the delayed refresh-complete and scroll tasks from
        // reaching views after detach.
        mHandler.removeCallbacksAndMessages(null);

        // Enum constants are static and outlive this fragment, so their view references are
        // cleared here to release this fragment's views.
        Page.HOME_LIST_PAGE.pageView = null;
        Page.MODIFY_PAGE.pageView = null;
        Page.DEL_RESULT_PAGE.pageView = null;
    }

    // 相关页面
    private enum Page {
        HOME_LIST_PAGE,
        MODIFY_PAGE,
        DEL_RESULT_PAGE;

        public View pageView;

        void showPage(Page page) {
            // pageView must already be set by initPage; otherwise this dereferences null.
            if (this == page)
                pageView.setVisibility(View.VISIBLE);
            else
                pageView.setVisibility(View.GONE);
        }
    }

    private void initPage() {
        Page.HOME_LIST_PAGE.pageView = ll_home;
        Page.MODIFY_PAGE.pageView = ll_root_detail;
        Page.DEL_RESULT_PAGE.pageView = ll_root_del_result;
    }

    private void changPageShow(Page showPage) {
        // All three pages are toggled every time, so exactly one container is visible afterwards.
        Page.HOME_LIST_PAGE.showPage(showPage);
        Page.MODIFY_PAGE.showPage(showPage);
        Page.DEL_RESULT_PAGE.showPage(showPage);
    }
    /*----------------------------------变量-----------------------------------*/
    private View.OnClickListener mClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // The two buttons share one listener and are told apart by view identity; only the
            // delete path checks the click lock here, because actionDetail checks it itself.
            if (v == bt_bottom_del) {
                // 删除操作
                if (MEBClickLock.isCanClick(TAG)) {
                    actionDel();
                    userCollection("AP_ND_MO_BT001");
                }
            } else if (v == bt_bottom_modify) {
                // 变更操作
                actionDetail();
                userCollection("AP_ND_MO_BT002");
            }
        }
    };

    /** 加载对话框点击监听 */
    private MEBLoadingDialog.OnLoadingClickListener mOnLoadingClickListener = new MEBLoadingDialog.OnLoadingClickListener() {

        @Override
        public void onLoadingClick(boolean isColose) {
            // For a forced reload, the table is cleared; for a refresh or page load, only the
            // spinner stops and the rows already shown stay. In every case the in-flight code is
            // reset.
            endRefrensh();
            /* 首次加载, 重新加载*/
            if (cur_code == CODE_REFRENSH || cur_code == CODE_PAGE) {

            } else if (cur_code == CODE_MUST_RELOAD) {
                handleModifyListResult(null, cur_code);
            }
            cur_code = -1;
        }

    };
    /** 通知存款存本金变更fragment */
    private MEBNoticeDepositSavingModifyFragment savingModifyFragment = null;
    /** 通知存款存款取款fragment */
    private MEBWithdrawNoticeDepositModifyFragment withdrawTimeDepositModifyFragment = null;
    /** 通知存款变更浮动利率 */
    private MEBNoticeFloatDepositSavingModifyFragment floatDetailFragment =
            null;
    /**
     * Callbacks from the detail fragments: going back shows the list again and reloads it only
     * when asked to, while going back after success always forces a reload; both register this
     * fragment's loading-click handler again first.
     */
    private MEBNoticeDepositBaseFragement.PageListener mPageListener = new MEBNoticeDepositBaseFragement.PageListener() {

        @Override
        public void onPageInnerLoadEnd(Object obj) {
        }

        @Override
        public void onDetailBackClick(Object obj, boolean isReload) {
            userCollection("AP_ND_MO_BT005");
            setLoadingOnClickListener(mOnLoadingClickListener);
            changPageShow(Page.HOME_LIST_PAGE);
            if (isReload) {
                netModifyList(CODE_MUST_RELOAD);
            }
        }

        @Override
        public void onSuccessBackClick(Object obj) {
            userCollection("AP_ND_MO_BT015");
            setLoadingOnClickListener(mOnLoadingClickListener);
            changPageShow(Page.HOME_LIST_PAGE);
            netModifyList(CODE_MUST_RELOAD);
        }

    };
    /**
     * Set only after a delete result is shown; it returns to the list, forces a reload, and then
     * removes itself so that later hides of the menu do not reload.
     */
    private MEBSideMenuView.OnMenuHiddenListener menuHiddenListener = new MEBSideMenuView.OnMenuHiddenListener()
    {
        @Override
        public void onMenuHidden() {
            changPageShow(Page.HOME_LIST_PAGE);
            netModifyList(CODE_MUST_RELOAD);

            mSideMenuWithTitleView.setOnMenuHiddenListener(null);
        }
    };

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment becomes visible again, its loading-click handler is registered
        // again.
        if (!hidden) {
            setLoadingOnClickListener(mOnLoadingClickListener);
        }
    }

    /**
     * 页面采集
     *
     * @param functionCode 功能编号
     */
    private void userCollection(String functionCode) {
        // Every event is recorded under the same page code, together with the given function code.
        collectionAction("AP_ND_MO", functionCode);
    }
}

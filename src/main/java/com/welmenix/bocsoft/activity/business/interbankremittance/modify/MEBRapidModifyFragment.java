/*
 * Shows two paged lists of rapid-remittance transactions that can still be changed, one for paying
 * and one for receiving, and lets the user delete the selected entries or open one entry for
 * editing. Each server call carries a request code: 1 and 2 fetch the first and next pay page, 3
 * and 4 the receipt pages, 5 and 6 delete pay and receipt entries, and 7 queries one detail.
 * onTaskSuccess and onTaskFault route each reply by that code to the matching handler. A list is
 * fetched by loadData only once its tab has been opened and a load is pending, and each list
 * handler calls loadData again so that a second pending list follows. Deletion passes through a
 * confirmation side panel and then a result panel; editing adds a child fragment into the detail
 * container and comes back through a page listener.
 */
package com.welmenix.bocsoft.activity.business.interbankremittance.modify;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.welmenix.bocsoft.MEBFunctionIDManager;
import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.business.interbankremittance.singlepayment.MEBRapidRemitBaseFragment;
import com.welmenix.bocsoft.activity.common.MEBBaseFragment;
import com.welmenix.bocsoft.components.self.menuview.MEBSideMenuView;
import com.welmenix.bocsoft.components.self.menuview.MEBSideMenuWithTitleView;
import com.welmenix.bocsoft.models.business.interbankremittance.check.MEBEntRapidRemitQueryDetailParamsSModel;
import com.welmenix.bocsoft.models.business.interbankremittance.check.MEBEntRapidRemitQueryDetailResultSModel;
import com.welmenix.bocsoft.models.business.remittance.modify.MEBEntRapidRemitModDeleteParamsModel;
import com.welmenix.bocsoft.models.business.remittance.modify.MEBEntRapidRemitModDeleteResultModel;
import com.welmenix.bocsoft.models.business.remittance.modify.MEBEntRapidRemitModifyListParamsModel;
import com.welmenix.bocsoft.models.business.remittance.modify.MEBEntRapidRemitModifyListResultModel;
import com.welmenix.bocsoft.services.business.interbankremittance.MEBRapidRemittanceCommService;
import com.welmenix.bocsoft.services.business.remittance.modify.MEBModifyService;
import com.welmenix.bocsoft.tools.MEBClickLock;
import com.welmenix.bocsoft.views.common.MEBCommConfirmSideView;
import com.welmenix.bocsoft.views.common.MEBHorVerScrollView;
import com.welmenix.bocsoft.views.common.MEBTopSwitchView;
import com.welmenix.bocsoft.views.common.adapter.MEBHorVerScrollViewModels;
import com.welmenix.bocsoft.views.common.table.MEBDialogSimplTableView;
import com.welmenix.bocsoft.views.dialog.MEBLoadingDialog;
import com.welmenix.bocsoft.views.remittance.MEBModifyTopTipsView;
import com.welmenix.bocsoft.views.remittance.MEBRemitCommHandSuccView;
import com.welmenix.bocsoftcom.zcollect.MEBCollectComm;
import com.welmenix.boctools.bocutils.common.MEBPublicUtils;
import com.welmenix.boctools.bocutils.money.MEBSimpleMoneyFormat;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 快速汇款修改 Fragment
 *
 */

public class MEBRapidModifyFragment extends MEBBaseFragment {

    /**
     * Lock name for the delete button. initData sets this lock's duration, and the click listener
     * checks it before actionDel runs.
     */
    private static final String LOCK_NAME_MODIFY = "MEBRapidModifyFragment";
    /**
     * The three page containers. changePageShow keeps exactly one of them visible.
     */
    private ViewGroup ll_home;
    private ViewGroup ll_root_detail;
    private ViewGroup ll_root_del_result;
    private TextView tv_tips;
    /**
     * Whichever of lv_pay and lv_receipt is visible decides the current tab for delete, modify,
     * fault routing and the loading-dialog callback.
     */
    private MEBHorVerScrollView lv_pay;
    private Button bt_bottom_del;
    private Button bt_bootm_modify;
    private MEBTopSwitchView topSwitchButton;

    private View rootView;
    /**
     * Side menu from getRightSideMenu. It hosts both the delete confirmation view and the delete
     * result view.
     */
    private MEBSideMenuWithTitleView side_scroll_menu;

    /**
     * Both services receive this fragment as their callback, so their replies arrive in
     * onTaskSuccess or onTaskFault.
     */
    private MEBModifyService mServiceModify;
    private MEBRapidRemittanceCommService mRapidRemittanceCommService;
    public static final int LIST_LOCK_NUM = 1;
    /**
     * isHasFirstLoad flags become true the first time a tab is shown and are never reset here.
     * Until then loadData never fetches that list.
     */
    private boolean isHasFirstLoadPayList = false;
    private boolean isHasFirstLoadReceiptList = false;
    /**
     * isLoad flags mark a pending fetch. The list handlers clear them on any reply, fault or
     * loading-dialog close. A deletion, a refreshing form submit or re-showing the fragment sets
     * them again.
     */
    private boolean isLoadPayList = false;
    private boolean isLoadReceipt = false;
    /**
     * isMustLoad flags make the next handled reply clear the list and counters even when the code
     * or result alone would not. The handler then resets the flag.
     */
    private boolean isMustLoadPayList = false;
    private boolean isMustLoadReceipt = false;

    private MEBHorVerScrollView lv_receipt;
    private MEBModifyHorverViewUtil listItemUitil;
    /**
     * Tab of the current delete confirmation. It is kept in a field because the confirmation view
     * is built once, and its row renderer reads this value on every render.
     */
    private boolean delIsPay;

    public enum TitleType {
        TITLE_PAY, TITLE_RECEIPT
    }

    /**
     * Row models for the view and raw result records are appended in step. A row index selected in
     * the view is therefore also an index into the matching result list, so both lists must keep
     * the same length and order.
     */
    private List<MEBHorVerScrollViewModels> list_mode_pay;
    private List<MEBEntRapidRemitModifyListResultModel.MEBTransListResModelPack> list_pay_result;
    private List<MEBHorVerScrollViewModels> list_mode_receipt;
    private List<MEBEntRapidRemitModifyListResultModel.MEBTransListResModelPack> list_receipt_result;

    /**
     * Sent as a string with each list request. startIndex counts records, not pages.
     */
    private static final String PAGE_SIZE = "50";// 分页size
    /**
     * transType values sent in list requests. The detail reply is matched against the same "1" and
     * "2".
     */
    private static final String FLG_PAY = "1", FLG_RECEIPT = "2";

    private MEBModifyTopTipsView tips_view_pay;

    private MEBModifyTopTipsView tips_view_repaid;

    /**
     * Server-reported record totals per list. The handlers parse them, getPageIndex zeroes them
     * for first-page requests, and isLoadAllRecord compares them with the loaded sizes.
     */
    private int total_pay;
    private int total_receipt;
    private String net_tips;
    /**
     * Code of the most recent request, starting at -1. The loading-dialog listener passes it on to
     * a list handler when the user closes the dialog.
     */
    private int current_code = -1;
    private MEBRemitCommHandSuccView deleteModifySuccView;

    /**
     * Records this module in the shared MEBCollectComm field and caches the loading text shown by
     * every request's progress dialog.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MEBCollectComm.mCurrentModule = "AP_CR_MO";// 快速汇款修改 记录 修改的所属模块
        rootView = inflater.inflate(R.layout.layout_rapid_modify, null);
        net_tips = getActivity().getString(R.string.net_loadding_data);
        return rootView;
    }

    @Override
    protected void initActivity() {
        mServiceModify = new MEBModifyService(mContext, this);
        mRapidRemittanceCommService = new MEBRapidRemittanceCommService(mContext, this);
    }

    @Override
    protected void initView() {
        side_scroll_menu = getRightSideMenu();
        topSwitchButton = (MEBTopSwitchView) rootView.findViewById(R.id.topSwitchButton);

        ll_home = (ViewGroup) rootView.findViewById(R.id.ll_home);
        ll_root_detail = (ViewGroup) rootView.findViewById(R.id.ll_root_detail);
        ll_root_del_result = (ViewGroup) rootView.findViewById(R.id.ll_root_del_result);

        tips_view_pay = (MEBModifyTopTipsView) rootView.findViewById(R.id.tips_view_pay);
        tips_view_repaid = (MEBModifyTopTipsView) rootView.findViewById(R.id.tips_view_repaid);
        tv_tips = (TextView) rootView.findViewById(R.id.tv_tips);
        // The tip views and the total line start at zero before any list data arrives.
        tips_view_pay.reset();
        tips_view_repaid.reset();
        setTipsNum(0);

        lv_pay = (MEBHorVerScrollView) rootView.findViewById(R.id.lv_pay);
        lv_receipt = (MEBHorVerScrollView) rootView.findViewById(R.id.lv_receipt);
        bt_bootm_modify = (Button) rootView.findViewById(R.id.bt_bottom_modify);
        bt_bottom_del = (Button) rootView.findViewById(R.id.bt_bootm_del);
        changePageShow(PAGE.PAGE_HOME);
    }

    @Override
    protected void initData() {
        // The lists must exist before initResultList hands them to the views. initResultList in
        // turn must run before changeTabShow, because changeTabShow may start the first request,
        // whose reply fills these same lists.
        listItemUitil = MEBModifyHorverViewUtil.getInstance(mContext);
        list_mode_pay = new ArrayList<MEBHorVerScrollViewModels>();
        list_pay_result = new ArrayList<MEBEntRapidRemitModifyListResultModel.MEBTransListResModelPack>();
        list_mode_receipt = new ArrayList<MEBHorVerScrollViewModels>();
        list_receipt_result = new ArrayList<MEBEntRapidRemitModifyListResultModel.MEBTransListResModelPack>();

        // Both lists start as pending but unvisited, so nothing is fetched until changeTabShow
        // marks a tab as opened.
        isLoadPayList = true;
        isLoadReceipt = true;
        isHasFirstLoadPayList = false;
        isHasFirstLoadReceiptList = false;

        // 页面加载时，需要获取菜单权限，执行相应用户操作

        MEBFunctionIDManager.MEBFunctionModel model = getFunctionModel(3);
        int menuCode = model.menuCode;

        initResultList();
        // menuCode picks the available tabs: 0 for pay only, 1 for receipt only, 2 for both. For 0
        // and 1 the other list's pending flag is cleared, so loadData never fetches it. With 2
        // only the pay list loads now; the receipt list waits until its tab is opened.
        switch (menuCode) {
            case 0: // 付款
                isLoadReceipt = false;
                changeTabShow(true);
                topSwitchButton.setButtonText(getText(R.string.c_pay));
                topSwitchButton.setSelect(0);
                break;
            case 1: // 收款
                isLoadPayList = false;
                topSwitchButton.setButtonText(getText(R.string.c_gathering));
                topSwitchButton.setSelect(0);
                changeTabShow(false);
                break;
            case 2: //付款/收款
                topSwitchButton.setButtonText(getText(R.string.c_pay), getText(R.string.c_gathering));
                topSwitchButton.setSelect(0);
                changeTabShow(true);
                break;
        }
        // Applies to the delete button only; the modify button is not guarded by this lock.
        MEBClickLock.getLock(LOCK_NAME_MODIFY).lockDuration = 900L;
        saveUserAction("AP_CR_MO_MC001");// 页面加载（AP:付款，CR：统计，MO:修改）
    }

    private void setTipsNum(int num) {
        // Formats the given count into the total line through a string resource with one argument.
        tv_tips.setText(mContext.getString(R.string.modify_tips_all, num));
    }

    private void changePageShow(PAGE page) {
        // All three containers are hidden first, so a page value not listed below leaves none
        // visible.
        ll_home.setVisibility(View.GONE);
        ll_root_del_result.setVisibility(View.GONE);
        ll_root_detail.setVisibility(View.GONE);

        switch (page) {
            case PAGE_HOME:
                ll_home.setVisibility(View.VISIBLE);
                break;
            case PAGE_MODITF:
                ll_root_detail.setVisibility(View.VISIBLE);
                break;
            case PAGE_DEL_RESULT:
                ll_root_del_result.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    protected void setListener() {
        // Registers the loading-dialog listener. onHiddenChanged registers it again whenever the
        // fragment is shown.
        setLoadingClose();
        topSwitchButton.setTopClickListener(mTopClickListener);
        bt_bottom_del.setOnClickListener(mClickListener);
        bt_bootm_modify.setOnClickListener(mClickListener);
    }

    /**
     * 判断加载列表数据
     */
    private void loadData() {
        // 判断哪个列表需要加载数据
        if (isLoadPayList && isHasFirstLoadPayList) {
            // Starts at most one request per call, preferring the pay list: code 1 if the pay list
            // is pending and its tab has been opened, otherwise code 3 for the receipt list under
            // the same conditions. Each list handler clears its own pending flag and then calls
            // loadData, so a pending receipt load follows the pay reply. Example: after
            // onHiddenChanged with both tabs visited, code 1 goes out; its reply clears
            // isLoadPayList, and the next loadData sends code 3.
            netGetModifyList(1, FLG_PAY);
        } else if (isLoadReceipt && isHasFirstLoadReceiptList) {
            netGetModifyList(3, FLG_RECEIPT);
        }
    }

    private void changeTabShow(boolean isPay) {
        if (isPay) {
            // The tab is marked as opened before loadData, so the first visit to a tab fetches it.
            // Visibility and the total line change only when this list was hidden, so selecting
            // the current tab again keeps the count already shown.
            isHasFirstLoadPayList = true;
            // 判断哪个列表需要加载数据
            loadData();
            if (lv_pay.getVisibility() != View.VISIBLE) {
                lv_pay.setVisibility(View.VISIBLE);
                lv_receipt.setVisibility(View.GONE);

                tips_view_pay.setVisibility(View.VISIBLE);
                tips_view_repaid.setVisibility(View.GONE);
                setTipsNum(list_pay_result.size());
            }
        } else {
            // Same as the pay branch, but for the receipt list. It fetches with code 3 only if no
            // pay load is pending at the same time.
            isHasFirstLoadReceiptList = true;
            // 判断哪个列表需要加载数据
            loadData();
            if (lv_receipt.getVisibility() != View.VISIBLE) {
                lv_receipt.setVisibility(View.VISIBLE);
                lv_pay.setVisibility(View.GONE);
                tips_view_pay.setVisibility(View.GONE);
                tips_view_repaid.setVisibility(View.VISIBLE);
                setTipsNum(list_receipt_result.size());
            }

        }
    }

    private MEBTopSwitchView.TopClickListener mTopClickListener = new MEBTopSwitchView.TopClickListener() {

        @Override
        public void onTopClick(String tag, int pos) {
            // Records the switch action, then shows the pay list for position 0 and the receipt
            // list for any other position.
            switch (pos) {
                case 0:
                    saveUserAction("AP_CR_MO_BS001");// 切换付款列表（AP:付款，CR：统计，MO：修改汇款，BS:子页面）
                    changeTabShow(true);
                    break;
                default:
                    saveUserAction("AP_CR_MO_BS002");// 切换收款列表（AP:付款，CR：统计，MO：修改汇款，BS:子页面）
                    changeTabShow(false);
                    break;
            }
        }

        @Override
        public void onReClick(String tag, int pos) {

        }
    };

    private View.OnClickListener mClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // Modify opens the detail of the first selected row. Delete runs only when
            // MEBClickLock.isCanClick allows it for this fragment's lock name.
            switch (v.getId()) {
                case R.id.bt_bottom_modify: //修改
                    actionDetail();
                    break;
                case R.id.bt_bootm_del: // 删除
                    if (MEBClickLock.isCanClick(LOCK_NAME_MODIFY)) {
                        actionDel();
                    }
                    break;
                default:
                    break;
            }
        }


    };

    /**
     * 点击删除按钮操作动作
     */
    private void actionDel() {
        // The visible list decides the tab. Each selected view index is looked up in the matching
        // result list, which works because rows and results are appended in step. Example:
        // selecting rows 0 and 3 on the pay tab collects list_pay_result items 0 and 3 for the
        // confirmation panel. With nothing selected, an error dialog is shown and no panel opens.
        boolean isPay = true;
        if (lv_pay.getVisibility() == View.VISIBLE) {
            isPay = true;
        } else {
            isPay = false;
        }
        saveUserAction(isPay ? "AP_CR_MO_BT001" : "AP_CR_MO_BT014");// 点击“删除" （AP:付款，CR：统计，MO：修改汇款，BT:按钮）
        List<Integer> selectDatas;
        if (isPay) {
            selectDatas = lv_pay.getSelectedData();
        } else {
            selectDatas = lv_receipt.getSelectedData();
        }

        if (selectDatas.size() > 0) {
            List<MEBEntRapidRemitModifyListResultModel.MEBTransListResModelPack> list_del = new ArrayList<MEBEntRapidRemitModifyListResultModel.MEBTransListResModelPack>();
            List<MEBEntRapidRemitModifyListResultModel.MEBTransListResModelPack> orgList = null;
            if (isPay) {
                orgList = list_pay_result;
            } else {
                orgList = list_receipt_result;
            }
            for (Integer index : selectDatas) {
                list_del.add(orgList.get(index));
            }
            showPreDelDialog(list_del, isPay);
        } else {
            showErrorDialog(R.string.please_select_one_less);
        }
    }

    /**
     * 汇款修改 点击修改 操作动作
     */
    private void actionDetail() {
        // Both lists are in radio mode (see initResultList), so only the first selected index is
        // used. Its transId is sent as request 7, and the reply reaches handleDetailResult.
        boolean isPay = true;
        if (lv_pay.getVisibility() == View.VISIBLE) {
            isPay = true;
        } else {
            isPay = false;
        }
        saveUserAction(isPay ? "AP_CR_MO_BT002" : "AP_CR_MO_BT015");// 点击“修改”(AP:付款，CR：统计，MO：修改汇款，BT:按钮)
        MEBHorVerScrollView listView;
        List<MEBEntRapidRemitModifyListResultModel.MEBTransListResModelPack> srcList;
        if (isPay) {
            listView = lv_pay;
        } else {
            listView = lv_receipt;
        }
        if (isPay) {
            srcList = list_pay_result;
        } else {
            srcList = list_receipt_result;
        }
        List<Integer> select = listView.getSelectedData();
        if (select == null || select.size() == 0) {
            showErrorDialog(R.string.please_select_one_less);
        } else {
            // Any earlier detail fragment is removed before the query, so the detail container
            // does not keep an old child when handleDetailResult adds the new one.
            removeOldFragment();
            MEBEntRapidRemitModifyListResultModel.MEBTransListResModelPack modelPack = srcList.get(select.get(0));
            netModifyTransDetail(modelPack.transId);
        }
    }

    /**
     * 重置
     */
    private void actionReset() {
        if (lv_pay.getVisibility() == View.VISIBLE) {
            lv_pay.resetCheck();
            tips_view_pay.reset();
            tips_view_pay.setAllNum(list_pay_result.size());
            setTipsNum(list_pay_result.size());
        } else {
            lv_receipt.resetCheck();
            tips_view_repaid.reset();
            tips_view_repaid.setAllNum(list_receipt_result.size());
            setTipsNum(list_receipt_result.size());
        }
    }

    /**
     * 修改的删除结果
     *
     * @param isPay
     * @param result
     */
    private MEBModifyDelResultView view_del_result;

    private void actionDelResult(boolean isPay, MEBEntRapidRemitModDeleteResultModel result) {
        if (view_del_result == null) {
            view_del_result = new MEBModifyDelResultView(mContext);
            view_del_result.setViewListener(new MEBModifyDelResultView.ModifyResultActionInterface() { // 修改删除结果页面监听

                @Override
                public void actionBack() {
                    changePageShow(PAGE.PAGE_HOME);
                    loadData();
                    view_del_result.reset();
                }
            });
            ll_root_del_result.addView(view_del_result, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }

        view_del_result.update(isPay, result);
        changePageShow(PAGE.PAGE_DEL_RESULT);
    }

    private MEBCommConfirmSideView<MEBEntRapidRemitModifyListResultModel.MEBTransListResModelPack> commConfirmSideView;

    private void showPreDelDialog(
            final List<MEBEntRapidRemitModifyListResultModel.MEBTransListResModelPack> list_del,
            final boolean isPay) {
        // initConfirmSideView records the tab before the rows are set, because row rendering reads
        // delIsPay.
        initConfirmSideView(isPay);
        if (isPay) {
            tips_view_pay.getFormatAmount();
        } else {
            tips_view_repaid.getFormatAmount();
        }

        commConfirmSideView.updateData(list_del);

        String noticeHt = "";
        // The notice uses only the first item's amount, formatted by MEBSimpleMoneyFormat. With an
        // empty list the notice stays empty.
        if (list_del != null && 0 != list_del.size()) {
            noticeHt = String.format(getReString(R.string.notice_deposits_modify_delete_comfirm_2),
                    MEBSimpleMoneyFormat.transMoneyFormat(list_del.get(0).amount, ""));
        }

        commConfirmSideView.setTipsMessage(noticeHt);

        // Confirm sends deletion of every collected item, with code 5 for pay or 6 for receipt.
        // The reply reaches handleModDelResult.
        commConfirmSideView.setConfirmClickListener(new MEBCommConfirmSideView.ConfirmClickListener() {
            @Override
            public void onClick(MEBCommConfirmSideView sideView) {
                netDelModifyTrans(list_del, isPay ? 5 : 6);
            }
        });
        showSlidMenu(commConfirmSideView, true, getText(R.string.c_delete).toString());
    }

    private void initConfirmSideView(boolean isPay) {
        delIsPay = isPay;
        // The confirmation view is built once and reused; later calls only update delIsPay.
        if (commConfirmSideView == null) {
            commConfirmSideView = new MEBCommConfirmSideView<MEBEntRapidRemitModifyListResultModel.MEBTransListResModelPack>(mContext) {

                @Override
                protected View getItemView(int position, View convertView, ViewGroup parent) {
                    // Reuses the recycled table view when one is passed in; otherwise a new one is
                    // created from the confirmation view.
                    MEBDialogSimplTableView simpleTableView = (MEBDialogSimplTableView) convertView;
                    if (simpleTableView == null) {
                        simpleTableView = commConfirmSideView.getSimpleTableView(7, 0, 0, 1.0f, 1.7f);
                    }
                    List<MEBEntRapidRemitModifyListResultModel.MEBTransListResModelPack> data = commConfirmSideView.getData();
                    MEBEntRapidRemitModifyListResultModel.MEBTransListResModelPack item = data.get(position);

                    // LinkedHashMap keeps insertion order, and that order sets the table's row
                    // order: request number, type, counterparty name and account, amount, then
                    // own-side name and account. On the pay tab the payee rows come before the
                    // amount and the payer rows after it; on the receipt tab they are swapped. The
                    // type label depends on the record's own transType, where "1" means pay.
                    LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
                    map.put(getResourcesString(R.string.cancel_apply_num), item.transId);
                    map.put(getResourcesString(R.string.pay_payee_type),
                            "1".equals(item.transType) ? getResourcesString(R.string.c_pay)
                                    : getResourcesString(R.string.c_gathering));

                    if (delIsPay) {
                        map.put(getResourcesString(R.string.proceeds_person_acc_name), item.payeeName);
                        map.put(getResourcesString(R.string.opr_payee_acc), item.payeeActno);
                    } else {
                        map.put(getResourcesString(R.string.payername), item.payerName);
                        map.put(getResourcesString(R.string.payernum), item.payerActno);
                    }

                    map.put(getResourcesString(R.string.c_amount), MEBSimpleMoneyFormat.transMoneyFormat(item.amount, ""));

                    if (delIsPay) {
                        map.put(getResourcesString(R.string.payername), item.payerName);
                        map.put(getResourcesString(R.string.payernum), item.payerActno);
                    } else {
                        map.put(getResourcesString(R.string.proceeds_person_acc_name), item.payeeName);
                        map.put(getResourcesString(R.string.opr_payee_acc), item.payeeActno);
                    }
                    simpleTableView.setBoldTextViewPos(5);
                    simpleTableView.updateDatas(map);
                    return simpleTableView;
                }
            };
            commConfirmSideView.setButtonText(getResourcesString(R.string.confirm));
            // The panel is 380 dp wide, converted to pixels, and fills the height.
            commConfirmSideView.setLayoutParams(new ViewGroup.LayoutParams(MEBPublicUtils.dip2px(mContext, 380.0f), ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    private MEBLoadingDialog.OnLoadingClickListener mLoadingClickListener = new MEBLoadingDialog.OnLoadingClickListener() {
        @Override
        public void onLoadingClick(boolean isColose) {
            // When the user closes the loading dialog, the visible list's handler runs with the
            // last request code and no result. This clears the pending flag and ends the refresh
            // state. For a first-page code without a forced reload, the handler returns there
            // without touching the data.
            if (lv_pay.getVisibility() == View.VISIBLE) {
                handlePayModifyResult(current_code, null);
            } else {
                handleReceiptModifyResult(current_code, null);
            }
        }
    };

    /**
     * Routes each reply by its request code. For codes 1 and 3 the handler runs before the empty
     * check, so a non-null first page with no records still clears the list and sets the total. It
     * then shows a no-record error and returns early, which closes the progress dialog itself.
     * Every other path reaches the final closeProgressDialog.
     */
    @Override
    public void onTaskSuccess(Message result) {
        super.onTaskSuccess(result);
        switch (result.what) {
            case 1:
            case 2:
                MEBEntRapidRemitModifyListResultModel resultModel = (MEBEntRapidRemitModifyListResultModel) result.obj;
                handlePayModifyResult(result.what, resultModel);
                if (result.what == 1) {
                    if (resultModel == null || MEBPublicUtils.isListEmpty(resultModel.transList)) {
                        closeProgressDialog();
                        showErrorDialog(R.string.no_match_query_record);
                        return;
                    }
                }
                break;
            case 3:
            case 4:
                MEBEntRapidRemitModifyListResultModel resultModel2 = (MEBEntRapidRemitModifyListResultModel) result.obj;
                handleReceiptModifyResult(result.what, resultModel2);
                if (result.what == 3) {
                    if (resultModel2 == null || MEBPublicUtils.isListEmpty(resultModel2.transList)) {
                        closeProgressDialog();
                        showErrorDialog(R.string.no_match_query_record);
                        return;
                    }
                }
                break;
            case 5:// 付款删除结果
            case 6:// 收款删除结果
                handleModDelResult((MEBEntRapidRemitModDeleteResultModel) result.obj, result.what);
                break;
            case 7://点击修改 返回结果
                handleDetailResult((MEBEntRapidRemitQueryDetailResultSModel) result.obj);
                break;
        }
        closeProgressDialog();
    }

    /**
     * 查询修改列表请求接口
     *
     * @param reqCode  请求码 ： pay first-1,next-2, receipt first-3,next-4
     * @param transType 交易类型：付款-1，收款-2
     */
    private void netGetModifyList(int reqCode, String transType) {
        // current_code is saved before the request so that a loading-dialog close can be routed.
        // startIndex comes from getPageIndex: 0 for codes 1 and 3, and the number of loaded
        // records for codes 2 and 4.
        current_code = reqCode;
        showProgressDialog(net_tips);
        MEBEntRapidRemitModifyListParamsModel mParamsList = new MEBEntRapidRemitModifyListParamsModel();
        mParamsList.pageSize = PAGE_SIZE;
        mParamsList.startIndex = getPageIndex(reqCode);
        mParamsList.transType = transType;
        mServiceModify.getEntRapidRemitModifyList(mParamsList, reqCode);
    }

    /**
     * 删除
     *
     * @param delItems
     * @param code
     */
    private void netDelModifyTrans(List<MEBEntRapidRemitModifyListResultModel.MEBTransListResModelPack> delItems, int code) {
        // An empty list sends nothing, shows no progress dialog and leaves current_code unchanged.
        if (MEBPublicUtils.isListEmpty(delItems)) {
            return;
        }
        current_code = code;
        showProgressDialog(net_tips);
        // 删除修改数据请求上文
        MEBEntRapidRemitModDeleteParamsModel req = new MEBEntRapidRemitModDeleteParamsModel();
        List<MEBEntRapidRemitModDeleteParamsModel.MEBTransIdListParamsPack> items = new ArrayList<MEBEntRapidRemitModDeleteParamsModel.MEBTransIdListParamsPack>();
        // Each request entry carries the record's transId and both timestamp fields from the list
        // record.
        for (MEBEntRapidRemitModifyListResultModel.MEBTransListResModelPack mode : delItems) {
            MEBEntRapidRemitModDeleteParamsModel.MEBTransIdListParamsPack item = new MEBEntRapidRemitModDeleteParamsModel.MEBTransIdListParamsPack();
            item.transId = mode.transId;
            item.timestampTime = mode.timestampTime;
            item.timestampNanos = mode.timestampNanos;
            items.add(item);
        }
        req.transIdList = items;
        mServiceModify.getEntRapidRemitModDelete(req, code);
    }

    /**
     * 修改具体 交易详情请求接口
     */
    private void netModifyTransDetail(String transId) {
        // Code 7 is used both here and in the service call, so the reply reaches
        // handleDetailResult through onTaskSuccess.
        current_code = 7;// 具体交易详情 reqCode
        showProgressDialog(net_tips);
        MEBEntRapidRemitQueryDetailParamsSModel req = new MEBEntRapidRemitQueryDetailParamsSModel();
        req.transId = transId;
        mRapidRemittanceCommService.getEntRapidRemitQueryDetail(req, 7);
    }

    /**
     * Called for pay replies, for faults and for loading-dialog closes. A non-null code 1 reply,
     * or a set isMustLoadPayList, triggers a full reset. Code 2 appends without a reset. Any other
     * code returns after clearing the pending flag and scheduling the end of the refresh. Example:
     * a first reply with totalNum "120" and 50 rows sets total_pay to 120; a code 2 reply with 50
     * more rows brings the list to 100.
     */
    private void handlePayModifyResult(int code, MEBEntRapidRemitModifyListResultModel result) {
        isLoadPayList = false;
        endRefrensh(lv_pay, 380);

        if ((code == 1 && result != null) || isMustLoadPayList) {
            list_pay_result.clear();
            list_mode_pay.clear();
            tips_view_pay.reset();
            // A null result, as in a forced reload after a fault, sets the total to 0, so
            // isLoadAllRecord then reports the list as complete.
            total_pay = parseTotalNum(result == null ? "0" : result.totalNum);
            setTipsNum(total_pay);

            scroll2Top(lv_pay);
        } else if (code != 2) {
            return;
        }
        if (result != null && result.transList != null) {
            list_pay_result.addAll(result.transList);
            list_mode_pay.addAll(listItemUitil.buildResultModes(TitleType.TITLE_PAY, result.transList));
            lv_pay.setContentData(list_mode_pay, LIST_LOCK_NUM);
        } else if (isMustLoadPayList) {
            lv_pay.setContentData(null, LIST_LOCK_NUM);
        }
        // May start a pending receipt fetch before the forced-reload flag is cleared and the
        // totals are shown.
        loadData();
        isMustLoadPayList = false;
        tips_view_pay.setAllNum(total_pay);
        setTipsNum(total_pay);
    }

    /**
     * Mirrors the pay handler for codes 3 and 4, using the receipt lists, total and tip view, and
     * a shorter delay before the refresh ends.
     */
    private void handleReceiptModifyResult(int code, MEBEntRapidRemitModifyListResultModel result) {
        isLoadReceipt = false;
        endRefrensh(lv_receipt, 300);

        if ((code == 3 && result != null) || isMustLoadReceipt) {
            list_mode_receipt.clear();
            list_receipt_result.clear();
            tips_view_repaid.reset();
            setTipsNum(0);
            total_receipt = parseTotalNum(result == null ? "0" : result.totalNum);
            scroll2Top(lv_receipt);
        } else if (code != 4) {
            return;
        }
        if (result != null && result.transList != null) {
            list_mode_receipt.addAll(listItemUitil.buildResultModes(TitleType.TITLE_RECEIPT, result.transList));
            list_receipt_result.addAll(result.transList);
            lv_receipt.setContentData(list_mode_receipt, LIST_LOCK_NUM);
        } else if (isMustLoadReceipt) {
            lv_receipt.setContentData(null, LIST_LOCK_NUM);
        }
        loadData();
        isMustLoadReceipt = false;
        tips_view_repaid.setAllNum(total_receipt);
        setTipsNum(total_receipt);

    }


    // 修改/删除接口返回结果处理
    private void handleModDelResult(MEBEntRapidRemitModDeleteResultModel delResult, int code) {
        // Code 5 means pay and 6 means receipt. The matching list is marked pending and forced, so
        // the next loadData clears it and fetches again from index 0. That reload runs when the
        // result panel is closed through onSideHid.
        boolean isPay = code == 5;
        if (isPay) {
            // 删除后标记对应列表需要重新加载
            isLoadPayList = true;
            isMustLoadPayList = true;
        } else {
            isLoadReceipt = true;
            isMustLoadReceipt = true;
        }


        // The result panel is shown only when a confirmation view exists, which holds after any
        // confirm tap. It replaces the confirmation in the side menu with tag 0 and shows success
        // and failure counts plus one entry per item.
        if (commConfirmSideView != null) {
            if (deleteModifySuccView == null) {
                deleteModifySuccView = new MEBRemitCommHandSuccView(mContext);
            }
            deleteModifySuccView.setTitleView(delResult.successList.size(), delResult.failedList.size());
            List<MEBRemitCommHandSuccView.MEBCommSuccViewModel> succModel = transDeleModifySuccModel(delResult.successList, isPay);
            List<MEBRemitCommHandSuccView.MEBCommSuccViewModel> falseModel = transDeleModifyFalseModel(delResult.failedList, isPay);
            deleteModifySuccView.setBottomDate(succModel, falseModel, 2, isPay);
            showSlidMenu(deleteModifySuccView, true, getString(R.string.remit_delete), 0);
            closeProgressDialog();
        }
    }
    /**
     * One value per page container; changePageShow maps each value to its view.
     */
    private enum PAGE {
        PAGE_HOME, PAGE_MODITF, PAGE_DEL_RESULT
    }

    /**
     * Stores the tag on the menu. The close button and a tap on the cover area both route to
     * onSideHid, which returns to the home page and runs loadData.
     */
    public void showSlidMenu(View view, Boolean isRight, String titleRes, final int tag) {
        side_scroll_menu.setContentView(view, isRight);
        side_scroll_menu.setTitleText(titleRes);
        side_scroll_menu.showMenu();
        side_scroll_menu.setTag(tag);
        side_scroll_menu.setSideClickListener(new MEBSideMenuView.SideMenuCallBack() {

            @Override
            public void onCloseClick() {
                onSideHid(side_scroll_menu.getTag());
            }

            @Override
            public void onCoverAreaClick() {
                onSideHid(side_scroll_menu.getTag());
            }
        });
    }

    protected void onSideHid(Object tag) {
        if (side_scroll_menu != null) {
            // Clears the menu's hidden listener before returning to the home page and loading any
            // pending list.
            side_scroll_menu.setOnMenuHiddenListener(null);
        }
        changePageShow(PAGE.PAGE_HOME);
        loadData();
    }

    /**
     * Maps each failed deletion to a result-view entry whose notice is the failure text followed
     * by the returned code. The pay or receive label follows the tab, not the record.
     */
    private List<MEBRemitCommHandSuccView.MEBCommSuccViewModel> transDeleModifyFalseModel(
            List<MEBEntRapidRemitModDeleteResultModel.MEBModifyResultModelPack> failedList, boolean isPay) {
        List<MEBRemitCommHandSuccView.MEBCommSuccViewModel> falseCommList = new ArrayList<MEBRemitCommHandSuccView.MEBCommSuccViewModel>();
        for (MEBEntRapidRemitModDeleteResultModel.MEBModifyResultModelPack item : failedList) {
            MEBRemitCommHandSuccView.MEBCommSuccViewModel model = new MEBRemitCommHandSuccView.MEBCommSuccViewModel();
            model.setNoticeString(getString(R.string.remit_opr_false) + item.returnCode);
            model.setAmount(item.amount);
            model.setCusAppNum(item.transId);
            if (isPay) {

                model.setPayPayeeType(getString(R.string.c_pay));
            } else {
                model.setPayPayeeType(getString(R.string.c_gathering));
            }

            model.setPayeeName(item.payeeName);
            model.setPayeeNum(item.payeeActno);
            model.setPayName(item.payerName);
            model.setPayNum(item.payerActno);
            model.setSucc(false);
            falseCommList.add(model);
        }
        return falseCommList;
    }

    /**
     * Same mapping as for failures, but with the plain success notice and no return code.
     */
    private List<MEBRemitCommHandSuccView.MEBCommSuccViewModel> transDeleModifySuccModel(
            List<MEBEntRapidRemitModDeleteResultModel.MEBModifyResultModelPack> successList, boolean isPay) {
        List<MEBRemitCommHandSuccView.MEBCommSuccViewModel> succCommList = new ArrayList<MEBRemitCommHandSuccView.MEBCommSuccViewModel>();
        for (MEBEntRapidRemitModDeleteResultModel.MEBModifyResultModelPack item : successList) {
            MEBRemitCommHandSuccView.MEBCommSuccViewModel model = new MEBRemitCommHandSuccView.MEBCommSuccViewModel();
            model.setNoticeString(getString(R.string.remit_opr_succ));
            model.setCusAppNum(item.transId);
            if (isPay) {

                model.setPayPayeeType(getString(R.string.c_pay));
            } else {
                model.setPayPayeeType(getString(R.string.c_gathering));
            }

            model.setPayeeName(item.payeeName);
            model.setPayeeNum(item.payeeActno);
            model.setPayName(item.payerName);
            model.setPayNum(item.payerActno);
            model.setAmount(item.amount);
            model.setSucc(true);
            succCommList.add(model);
        }
        return succCommList;
    }

    private MEBRapidModifyPayFragment fragment_pay;
    private MEBRapidModifyPayeeFragment fragment_recript;
    private MEBRapidRemitBaseFragment jump2Fragment;

    //修改 详情之后的 页面
    private void handleDetailResult(MEBEntRapidRemitQueryDetailResultSModel result) {
        // A transType of "1" opens the pay edit fragment and "2" the payee edit fragment. The
        // child receives the detail reply, a reference back to this fragment and mPageListener. It
        // is then added into ll_root_detail, and the detail page is shown.
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        if ("1".equalsIgnoreCase(result.transType)) {
            fragment_pay = new MEBRapidModifyPayFragment();
            jump2Fragment = fragment_pay;
        } else if ("2".equalsIgnoreCase(result.transType)) {
            fragment_recript = new MEBRapidModifyPayeeFragment();
            jump2Fragment = fragment_recript;
        }
        jump2Fragment.setTransDetail(result);
        jump2Fragment.father_fragment = this;
        jump2Fragment.setPageListener(mPageListener);

        // 添加到容器
        transaction.add(R.id.ll_root_detail, jump2Fragment);

        transaction.commit();
        changePageShow(PAGE.PAGE_MODITF);
    }

    //Fragment 点击事件监听
    private MEBRapidRemitBaseFragment.PageListener mPageListener = new MEBRapidRemitBaseFragment.PageListener() {

        @Override
        public void onBackClick() {

            // Records the back action for the visible tab and returns to the home page without
            // reloading any list.
            boolean isPay = lv_pay.getVisibility() == View.VISIBLE ? true : false;
            saveUserAction(isPay ? "AP_CR_MO_BT003" : "AP_CR_MO_BT016");
            changePageShow(PAGE.PAGE_HOME);
        }

        @Override
        public void onInitDataEnd(String transId) {

        }

        @Override
        public void onBackFormSubmitResult(boolean isPay, boolean isRefrensh) {
            // When a refresh is requested, the matching list is marked pending and forced.
            // changeTabShow then shows that tab, and its loadData starts the reload from the first
            // page.
            if (isRefrensh) {
                if (isPay) {
                    saveUserAction("AP_CR_MO_BT009");

                    isMustLoadPayList = true;
                    isLoadPayList = true;
                } else {
                    saveUserAction("AP_CR_MO_BT019");

                    isMustLoadReceipt = true;
                    isLoadReceipt = true;
                }
            }
            changeTabShow(isPay);
            changePageShow(PAGE.PAGE_HOME);
        }

    };

    @Override
    public void onTaskFault(Message msg) {
        super.onTaskFault(msg);
        int what = msg.what;
        // Every failed request, including delete and detail requests, is routed by the visible tab
        // to a list handler with its code and no result. Unless a forced reload is set, codes
        // other than 2 and 4 only clear the pending flag and end the refresh there.
        if (lv_pay.getVisibility() == View.VISIBLE) {
            handlePayModifyResult(msg.what, null);
        } else {
            handleReceiptModifyResult(msg.what, null);
        }
    }

    /**
     * 计算要查询的索引位置
     *
     * @param code
     * @return
     */
    private String getPageIndex(int code) {
        // First-page codes also zero the stored total, so isLoadAllRecord treats the list as
        // complete until the reply sets a new total. Example: with 50 pay records loaded, code 2
        // gives "50". Unknown codes give "0".
        String result = "0";
        switch (code) {
            case 1:
                result = "0";
                total_pay = 0;
                break;
            case 2:// 下一页-付款-当前列表数据总数
                result = list_pay_result.size() + "";
                break;
            case 3:
                result = "0";
                total_receipt = 0;
                break;
            case 4:// 下一页-收款-当前列表数据总数
                result = list_receipt_result.size() + "";
                break;
        }
        return result;

    }

    /**
     * Any value that Integer.parseInt rejects, such as null or non-numeric text, gives 0.
     */
    private int parseTotalNum(String totalNum) {
        int result = 0;
        try {
            result = Integer.parseInt(totalNum);
        } catch (RuntimeException e) {
        }
        return result;
    }

    /**
     * 初始化列表的多项设置，如title 头信息，加载更多监听，点击事件监听等
     * （此处只要是设置的是付款修改列表、收款修改列表）
     */
    private void initResultList() {
        // Listeners are attached first, then radio mode limits each list to one selection, which
        // actionDetail relies on. Title rows come from MEBModifyHorverViewUtil for each tab. The
        // content lists passed here are the same objects the handlers fill later.
        setListViewListener();

        // 设置列表的选择属性和刷新模式
        lv_pay.setRadioButton(true);
        lv_receipt.setRadioButton(true);
        lv_pay.setRefreshMode(3);
        lv_receipt.setRefreshMode(3);

        // 初始化title头信息
        lv_pay.setTitleData(listItemUitil.buildListTitle(TitleType.TITLE_PAY), LIST_LOCK_NUM);
        lv_receipt.setTitleData(listItemUitil.buildListTitle(TitleType.TITLE_RECEIPT), LIST_LOCK_NUM);

        // 初始化数据源，此时可能为空
        lv_pay.setContentData(list_mode_pay, LIST_LOCK_NUM);
        lv_receipt.setContentData(list_mode_receipt, LIST_LOCK_NUM);
    }

    /**
     * 设置付款修改列表和收款修改列表 项的监听，如item的点击监听、下拉刷新、加载更多等
     */
    private void setListViewListener() {
        // 设置付款修改列表操作监听
        lv_pay.setSimpleAdapter(new MEBHorVerScrollView.SimpleAdapter() {
            // A pull-up asks for the next page (code 2) only while fewer records are loaded than
            // the server total. Otherwise it shows a no-more-records message and ends the refresh
            // after a delay.
            @Override
            public void onPullUpToRefresh() {
                if (isLoadAllRecord(true)) {
                    showMessageDialog(getResourcesString(R.string.no_more_match_query_record));
                    endRefrensh(lv_pay, 300);
                } else {
                    netGetModifyList(2, FLG_PAY);
                }
            }

            @Override
            public void onPullDownToRefresh() {
                // A pull-down always reloads the pay list from index 0.
                netGetModifyList(1, FLG_PAY);
            }

            @Override
            public void onCheckedChanged(int position, boolean isChecked) {
                saveUserAction("AP_CR_MO_BR001");// 点击单选框（AP:付款，CR：统计，MO：修改汇款，BR:radio button）
                selectChangeAction(lv_pay, list_pay_result, tips_view_pay, position, isChecked);
            }
        });
        // 设置收款修改列表的操作监听
        lv_receipt.setSimpleAdapter(new MEBHorVerScrollView.SimpleAdapter() {
            // Same as the pay list, but with next-page code 4, first-page code 3 and the receipt
            // tip view.
            @Override
            public void onPullUpToRefresh() {
                if (isLoadAllRecord(false)) {
                    showMessageDialog(getResourcesString(R.string.no_more_match_query_record));
                    endRefrensh(lv_receipt, 200);
                } else {
                    netGetModifyList(4, FLG_RECEIPT);
                }
            }

            @Override
            public void onPullDownToRefresh() {
                netGetModifyList(3, FLG_RECEIPT);
            }

            @Override
            public void onCheckedChanged(int position, boolean isChecked) {
                saveUserAction("AP_CR_MO_BR004");// 点击单选框（AP:付款，CR：统计，MO：修改汇款，BR:radio button）
                selectChangeAction(lv_receipt, list_receipt_result, tips_view_repaid, position, isChecked);
            }
        });
    }

    private void removeOldFragment() {
        // Removes the child only while it is still added, then drops the reference.
        if (jump2Fragment != null && jump2Fragment.isAdded()) {
            getFragmentManager().beginTransaction().remove(jump2Fragment).commit();
            jump2Fragment = null;
        }
    }

    /**
     * 选中改变
     *
     * @param lv
     * @param list
     * @param tipsView
     * @param pos        小于0为全选/全部不选
     * @param isCheck
     */
    private void selectChangeAction(MEBHorVerScrollView lv,
                                    List<MEBEntRapidRemitModifyListResultModel.MEBTransListResModelPack> list,
                                    MEBModifyTopTipsView tipsView, int pos, boolean isCheck) {
        // A negative position means select-all or clear-all. On select-all, the amounts of every
        // selected row are combined one by one with the tools-package MEBPublicUtils.add, starting
        // from "0", and the count becomes the number of selected rows, for example 2 for two rows.
        // On clear-all, both are set to zero. A single change adds or subtracts that row's amount
        // and moves the count by one.
        if (pos < 0) {// 全选、全部不选
            if (isCheck) {
                List<Integer> selectedData = lv.getSelectedData();
                String amount = "0";

                for (Integer index : selectedData) {
                    String am = list.get(index).amount;
                    amount = com.welmenix.bocsoft.tools.MEBPublicUtils.add(amount, am);
                }
                tipsView.setAmount(amount);
                tipsView.setSelectNum(selectedData.size());
            } else {
                tipsView.setAmount("0");
                tipsView.setSelectNum(0);
            }
        } else {
            String amount = list.get(pos).amount;
            tipsView.addAmount(isCheck, amount);
            tipsView.addSelectNum(isCheck ? 1 : -1);
        }

    }

    /**
     * 判断已经加载本段列表中的的所有结录，
     * 用于加载下一页之前
     *
     * @param ispay true:判断付款修改列表， false：判断收款修改列表
     * @return
     */
    private boolean isLoadAllRecord(boolean ispay) {
        // Returns false only when the loaded size is below the total. Example: a total of 120 with
        // 100 loaded gives false, so a pull-up requests from index 100.
        boolean result = true;
        if (ispay) {
            if (list_pay_result.size() < total_pay) {
                result = false;
            }
        } else {
            if (list_receipt_result.size() < total_receipt) {
                result = false;
            }
        }
        return result;
    }

    // ============ toos about loadindialog ===================
    @Override
    public void showProgressDialog(String progressContent) {
        super.showProgressDialog(progressContent);

    }

    @Override
    public void closeProgressDialog() {
        super.closeProgressDialog();
    }

    private void setLoadingClose() {
        // mLoadingClickListener decides, by the visible tab, which list handler a closed loading
        // dialog goes to.
        setLoadingOnClickListener(mLoadingClickListener);
    }

    /**
     * 结束列表的刷新状态，delay大于0时延迟执行
     *
     * @param lv
     * @param delay
     */
    private void endRefrensh(final MEBHorVerScrollView lv, long delay) {
        // Delayed completions are posted on mHandler, whose pending tasks onDetach removes. A
        // delay of zero or less completes at once.
        if (delay <= 0) {
            lv.onRefreshComplete();
        } else {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    lv.onRefreshComplete();
                }
            }, delay);
        }
    }

    // ====================

    private Handler mHandler = new Handler();

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment becomes visible again, both lists are marked pending, the home page is
        // shown and the switch is clicked at position 0. loadData then refetches any tab already
        // opened, pay first.
        if (!hidden) {
            setLoadingClose();
            changePageShow(PAGE.PAGE_HOME);
            isLoadPayList = true;
            isLoadReceipt = true;
            topSwitchButton.performClick(0);
            loadData();
        }
    }

    /**
     * 显示侧边菜单
     *
     * @param view
     * @param isRight   false:left,true:right
     * @param titleRes
     */
    public void showSlidMenu(View view, Boolean isRight, String titleRes) {
        // Unlike the four-argument version, this sets no tag and registers no close callback of
        // its own.
        side_scroll_menu.setContentView(view, isRight);
        side_scroll_menu.setTitleText(titleRes);
        side_scroll_menu.showMenu();
    }

    @Override
    public void hideSideMenu() {
        // Hides the shared side menu, whichever view it currently hosts.
        side_scroll_menu.hiddenMenu();
    }

    /**
     * 滚动视图到顶部
     *
     * @param lv_pay
     */
    private void scroll2Top(final MEBHorVerScrollView lv_pay) {
        // The parameter shadows the pay-list field; the receipt handler passes its own list here.
        // The scroll to row 0 is posted on mHandler with a 200 ms delay.
        if (lv_pay != null) {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    lv_pay.setSelection(0);
                }
            }, 200);
        }
    }

    // 获取资源文件string
    private String getResourcesString(int ids) {
        return mContext.getString(ids);
    }

    /**
     * Maps the literal text "null", in any letter case, to an empty string and returns any other
     * input unchanged. Calls that pass a resource id use the inherited getString(int) instead.
     */
    private String getString(String input) {
        return "null".equalsIgnoreCase(input) ? "" : input;
    }

    private String getReString(int ids) {
        // Same lookup as getResourcesString; used for the delete notice format string.
        return mContext.getString(ids);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (mHandler != null) {
            // Removes all pending refresh-end and scroll tasks, so none of them runs on the list
            // views after the fragment is detached.
            mHandler.removeCallbacksAndMessages(null);
        }
    }
}

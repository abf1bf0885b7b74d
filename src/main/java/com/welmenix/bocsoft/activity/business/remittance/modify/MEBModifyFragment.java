/*
 * Lists remittance orders that are waiting to be modified and lets the user delete several of them
 * or edit one and resubmit it. The grid loads 50 rows per request, and each reply is appended to
 * the shared list. A checkbox index from the grid is turned into an order through that list, and
 * the tips bar shows the total count, the number selected and the selected amount. Editing runs as
 * a chain of requests: a detail query fills the side panel, then submit creates a conversation,
 * fetches a token and sends the submit request that matches the order's kind. Each request carries
 * one of the CODE_ values, and onTaskSuccess uses that code to pick the next step. Deleting opens
 * a confirm view first and then swaps the list for a result view until showListView brings the
 * list back.
 */
package com.welmenix.bocsoft.activity.business.remittance.modify;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.business.remittance.MEBRemitCommonMethod;
import com.welmenix.bocsoft.activity.common.MEBBaseFragment;
import com.welmenix.bocsoft.components.self.menuview.MEBSideMenuWithTitleView;
import com.welmenix.bocsoft.global.MEBAppContext;
import com.welmenix.bocsoft.global.MEBHorVerViewConst;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBPSNGetTokenIdParamsModel;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBPSNGetTokenIdResultModel;
import com.welmenix.bocsoft.models.business.remittance.common.MEBEntRemitQueryDetailParamsModel;
import com.welmenix.bocsoft.models.business.remittance.common.MEBEntRemitQueryDetailResultsModel;
import com.welmenix.bocsoft.models.business.remittance.modify.MEBEntCgtModSubmitParamsModel;
import com.welmenix.bocsoft.models.business.remittance.modify.MEBEntCgtModSubmitResultModel;
import com.welmenix.bocsoft.models.business.remittance.modify.MEBEntDcgModSubmitParamsModel;
import com.welmenix.bocsoft.models.business.remittance.modify.MEBEntDcgModSubmitResultModel;
import com.welmenix.bocsoft.models.business.remittance.modify.MEBEntRemitModDeleteParamsModel;
import com.welmenix.bocsoft.models.business.remittance.modify.MEBEntRemitModDeleteResultModel;
import com.welmenix.bocsoft.models.business.remittance.modify.MEBEntRemitModifyListParamsModel;
import com.welmenix.bocsoft.models.business.remittance.modify.MEBEntRemitModifyListResultModel;
import com.welmenix.bocsoft.models.business.remittance.modify.MEBEntTptModSubmitParamsModel;
import com.welmenix.bocsoft.models.business.remittance.modify.MEBEntTptModSubmitResultModel;
import com.welmenix.bocsoft.services.business.remittance.modify.MEBModifyService;
import com.welmenix.bocsoft.tools.MEBPublicUtils;
import com.welmenix.bocsoft.views.common.MEBHorVerScrollView;
import com.welmenix.bocsoft.views.common.adapter.MEBHorVerScrollViewModel;
import com.welmenix.bocsoft.views.common.adapter.MEBHorVerScrollViewModels;
import com.welmenix.bocsoft.views.remittance.MEBConfirmDeleteView;
import com.welmenix.bocsoft.views.remittance.MEBModifyResultView;
import com.welmenix.bocsoft.views.remittance.MEBModifyTopTipsView;
import com.welmenix.bocsoft.views.remittance.singleremit.MEBRemitSingleMoneyView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 汇款待办任务：被复核退回、授权退回或撤回的单笔对公、单笔对私、定向汇款。选中一笔可修改金额和用途后
 * 重新提交（交易回到待复核），选中若干笔可删除。
 */
public class MEBModifyFragment extends MEBBaseFragment implements View.OnClickListener {

    /**
     * Request codes passed with each service call and read back as result.what in onTaskSuccess;
     * an edit submit always runs CONVERSATION, TOKEN and SUBMIT in that order.
     */
    private static final int CODE_LIST = 1;
    private static final int CODE_LIST_MORE = 2;
    private static final int CODE_DELETE = 3;
    private static final int CODE_DETAIL = 4;
    private static final int CODE_CONVERSATION = 5;
    private static final int CODE_TOKEN = 6;
    private static final int CODE_SUBMIT = 7;
    /**
     * Rows asked for in each list request; also passed to the grid when its checkboxes are
     * enabled.
     */
    private static final int PAGE_SIZE = 50;
    /**
     * The same value is given to setTitleData and setContentData, so the header row and the
     * content rows use the same setting.
     */
    private static final int LOCK_NUM = 1;
    /** transType of the three kinds: single public, single private, directional. */
    private static final String TYPE_PUBLIC = "1", TYPE_PRIVATE = "2", TYPE_DIRECTIONAL = "3";

    private View rootView;
    private View ll_modify_home;
    private MEBModifyTopTipsView tips_view_modify;
    private MEBHorVerScrollView lv_modify;
    private MEBModifyResultView modify_result_view;
    private MEBSideMenuWithTitleView side_menu;
    private View editView;
    private MEBRemitSingleMoneyView view_edit_money;
    private EditText et_edit_use;

    private MEBModifyService mServiceModify;
    private MEBRemitCommonMethod remitCommonMethod;
    /**
     * Every row loaded so far, in grid order; checkbox indices from the grid index straight into
     * it, so it must match what was last given to setContentData.
     */
    private final List<MEBEntRemitModifyListResultModel.MEBTransListResModelPack> list = new ArrayList<>();
    /**
     * Server count of all matching orders, or the loaded count when totalNum comes back empty;
     * pull-up asks for more only while the list is shorter than this.
     */
    private int total;
    /** After a submit the list reloads under the success message, which an empty list leaves alone. */
    private boolean quietReload;
    /** The order being modified, as the detail query returned it. */
    private MEBEntRemitQueryDetailResultsModel detail;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_remit_modify, container, false);
        return rootView;
    }

    @Override
    protected void initActivity() {
        // The fragment is handed to the service, and its replies arrive in onTaskSuccess or
        // onTaskFault tagged with the code given to each call.
        mServiceModify = new MEBModifyService(mContext, this);
        remitCommonMethod = new MEBRemitCommonMethod(mContext);
    }

    @Override
    protected void initView() {
        ll_modify_home = rootView.findViewById(R.id.ll_modify_home);
        tips_view_modify = (MEBModifyTopTipsView) rootView.findViewById(R.id.tips_view_modify);
        lv_modify = (MEBHorVerScrollView) rootView.findViewById(R.id.lv_modify);
        modify_result_view = (MEBModifyResultView) rootView.findViewById(R.id.modify_result_view);
        // One side menu serves both the delete confirm view and the edit panel; showSide swaps
        // whichever is shown.
        side_menu = getRightSideMenu();
        lv_modify.setCheckBoxEnable(true, PAGE_SIZE);
        lv_modify.setRefreshMode(3);
        List<MEBHorVerScrollViewModel> titles = new ArrayList<>();
        // Header order must match the cell order built in rows(): number, type, status, payee name
        // and account, amount, payer name and account.
        for (int id : new int[] {R.string.authorize_query_result_client_applynum, R.string.remit_trans_type,
                R.string.authorize_detail_trade_status, R.string.rm_lbl_payee_name, R.string.rm_lbl_payee_account,
                R.string.amount, R.string.rm_lbl_payer_name, R.string.rm_lbl_payer_account}) {
            titles.add(cell(getString(id), false));
        }
        lv_modify.setTitleData(titles, LOCK_NUM);
        // The edit panel is inflated once with no parent, which is why its layout params are set
        // by hand below; showEdit refills it for every order.
        editView = LayoutInflater.from(mContext).inflate(R.layout.view_remit_modify_edit, null);
        view_edit_money = (MEBRemitSingleMoneyView) editView.findViewById(R.id.view_edit_money);
        et_edit_use = (EditText) editView.findViewById(R.id.et_edit_use);
        // Fixed width of 400 dp converted to pixels, at full height.
        editView.setLayoutParams(new LinearLayout.LayoutParams(MEBPublicUtils.dip2px(mContext, 400),
                LinearLayout.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void initData() {
        loadList(CODE_LIST);
    }

    @Override
    protected void setListener() {
        rootView.findViewById(R.id.bt_modify_edit).setOnClickListener(this);
        rootView.findViewById(R.id.bt_modify_delete).setOnClickListener(this);
        editView.findViewById(R.id.bt_edit_submit).setOnClickListener(this);
        lv_modify.setSimpleAdapter(new MEBHorVerScrollView.SimpleAdapter() {
            @Override
            public void onPullDownToRefresh() {
                // Pull-down uses CODE_LIST, which starts again at index 0 and clears the rows and
                // checks when the reply arrives.
                loadList(CODE_LIST);
            }

            @Override
            public void onPullUpToRefresh() {
                // With total 120 and 100 rows loaded, the next page starts at 100; once 120 are
                // loaded no request is sent.
                if (list.size() < total) {
                    loadList(CODE_LIST_MORE);
                } else {
                    // No request goes out on this branch, so the refresh spinner has to be stopped
                    // here or it would keep spinning.
                    lv_modify.onRefreshComplete();
                    showMessageDialog(getString(R.string.no_more_match_query_record));
                }
            }

            @Override
            public void onCheckedChanged(int position, boolean isChecked) {
                // Tips are recomputed from the checked rows on every checkbox change.
                updateTips();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The checked indices are turned into orders before the switch; edit needs exactly one,
        // and delete needs at least one.
        List<MEBEntRemitModifyListResultModel.MEBTransListResModelPack> selected = selected();
        switch (v.getId()) {
            case R.id.bt_modify_edit:
                // The form is filled from a fresh detail query rather than from the list row; its
                // reply arrives as CODE_DETAIL.
                if (selected.size() != 1) {
                    showMessageDialog(getString(R.string.rm_modify_select_one));
                    return;
                }
                showProgressDialog(getString(R.string.net_loadding_data));
                MEBEntRemitQueryDetailParamsModel params = new MEBEntRemitQueryDetailParamsModel();
                params.transId = selected.get(0).transId;
                mServiceModify.getEntRemitQueryDetail(params, MEBEntRemitQueryDetailResultsModel.class, CODE_DETAIL);
                break;
            case R.id.bt_modify_delete:
                if (selected.isEmpty()) {
                    showMessageDialog(getString(R.string.please_select_one_less));
                    return;
                }
                showDeleteConfirm(selected);
                break;
            case R.id.bt_edit_submit:
                String use = et_edit_use.getText().toString().trim();
                // The order keeps its own time; the server checks a scheduled one is still ahead.
                Calendar now = Calendar.getInstance();
                // Checks the unchanged payee data together with the new amount and use; an empty
                // string means every check passed.
                String error = remitCommonMethod.checkCommonRegex(0, 0, detail.payeeName, detail.payeeActno,
                        detail.payeeBranchName, view_edit_money.getMoney(), use,
                        remitCommonMethod.setValue(detail.businessId), "0", now, now);
                if (!"".equals(error)) {
                    // Any other string is the message to show, and it stops the submit before any
                    // request is sent.
                    side_menu.showErrorMessage(error);
                    return;
                }
                side_menu.hiddenErrorMessage();
                // The progress dialog stays up across the three chained requests; in this class
                // only the CODE_SUBMIT reply closes it.
                showProgressDialog(getString(R.string.net_loadding_data), false);
                // First link of the chain: conversation, then token, then submit.
                mServiceModify.createConversationNet(CODE_CONVERSATION);
                break;
            default:
                break;
        }
    }

    @Override
    public void onTaskSuccess(Message result) {
        super.onTaskSuccess(result);
        switch (result.what) {
            case CODE_LIST:
            case CODE_LIST_MORE:
                // First-page and next-page replies share this path and differ only in whether the
                // old rows are dropped.
                closeProgressDialog();
                lv_modify.onRefreshComplete();
                MEBEntRemitModifyListResultModel page = (MEBEntRemitModifyListResultModel) result.obj;
                // A fresh load drops the rows and the checks together, so no stale index can point
                // past the new list; a later page appends, which keeps earlier indices valid.
                if (result.what == CODE_LIST) {
                    list.clear();
                    lv_modify.resetCheck();
                }
                list.addAll(page.transList);
                // totalNum is a string; when it is empty the total becomes the loaded count, so 30
                // rows give total 30 and pull-up stops.
                total = MEBPublicUtils.isEmpty(page.totalNum) ? list.size() : Integer.parseInt(page.totalNum);
                // The whole list is redrawn on every page, not just the new rows.
                lv_modify.setContentData(rows(list), LOCK_NUM);
                updateTips();
                // The "no records" dialog is skipped once after a submit so it does not cover the
                // success message; the flag is cleared on every list reply.
                if (list.isEmpty() && !quietReload) {
                    showMessageDialog(getString(R.string.no_match_query_record));
                }
                quietReload = false;
                break;
            case CODE_DETAIL:
                closeProgressDialog();
                // Kept for the whole edit: validation and the later submit both read it.
                detail = (MEBEntRemitQueryDetailResultsModel) result.obj;
                showEdit();
                break;
            case CODE_CONVERSATION:
                // The conversation now exists, so the token is requested next.
                mServiceModify.getpSNGetTokenId(new MEBPSNGetTokenIdParamsModel(), MEBPSNGetTokenIdResultModel.class,
                        CODE_TOKEN);
                break;
            case CODE_TOKEN:
                // Last link: the token goes straight into the submit request.
                submit(((MEBPSNGetTokenIdResultModel) result.obj).TokenId);
                break;
            case CODE_SUBMIT:
                closeProgressDialog();
                side_menu.hiddenMenu();
                // The reply type follows the request that submit() chose: Cgt for the public
                // request, Tpt for private, and Dcg for directional, which is the remaining case.
                String transId = result.obj instanceof MEBEntCgtModSubmitResultModel
                        ? ((MEBEntCgtModSubmitResultModel) result.obj).transId
                        : result.obj instanceof MEBEntTptModSubmitResultModel
                        ? ((MEBEntTptModSubmitResultModel) result.obj).transId
                        : ((MEBEntDcgModSubmitResultModel) result.obj).transId;
                // Set before loadList so that an empty reload stays silent under the success
                // message.
                quietReload = true;
                loadList(CODE_LIST);
                showMessageDialog(String.format(getString(R.string.sub_success_notice), transId));
                break;
            case CODE_DELETE:
                closeProgressDialog();
                side_menu.hiddenMenu();
                // The list is hidden and the delete result is shown in its place until
                // showListView swaps them back.
                modify_result_view.setData((MEBEntRemitModDeleteResultModel) result.obj, this);
                ll_modify_home.setVisibility(View.GONE);
                modify_result_view.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onTaskFault(Message msg) {
        // Stops the grid spinner on any failure, including failures of requests that are not list
        // loads.
        lv_modify.onRefreshComplete();
        super.onTaskFault(msg);
    }

    /** The delete result's back button: the list again, reloaded. */
    @Override
    public void showListView() {
        modify_result_view.setVisibility(View.GONE);
        ll_modify_home.setVisibility(View.VISIBLE);
        loadList(CODE_LIST);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment becomes visible again, any delete result is dismissed and the
        // list is reloaded from the start.
        if (!hidden) {
            showListView();
        }
    }

    private void loadList(int code) {
        showProgressDialog(getString(R.string.net_loadding_data));
        MEBEntRemitModifyListParamsModel params = new MEBEntRemitModifyListParamsModel();
        // Example: with 50 rows loaded, a next-page request asks for 50 rows starting at index 50.
        params.startIndex = String.valueOf(code == CODE_LIST ? 0 : list.size());
        params.pageSize = String.valueOf(PAGE_SIZE);
        mServiceModify.getEntRemitModifyList(params, MEBEntRemitModifyListResultModel.class, code);
    }

    private List<MEBEntRemitModifyListResultModel.MEBTransListResModelPack> selected() {
        List<MEBEntRemitModifyListResultModel.MEBTransListResModelPack> out = new ArrayList<>();
        // Relies on the grid's indices matching positions in the list.
        for (Integer index : lv_modify.getSelectedData()) {
            out.add(list.get(index));
        }
        return out;
    }

    private void updateTips() {
        List<MEBEntRemitModifyListResultModel.MEBTransListResModelPack> selected = selected();
        // The sum is built as a string with MEBPublicUtils.add, starting from "0"; with nothing
        // selected the amount stays "0".
        String amount = "0";
        for (MEBEntRemitModifyListResultModel.MEBTransListResModelPack item : selected) {
            amount = MEBPublicUtils.add(amount, item.amount);
        }
        // Shows the server total, not just the rows loaded so far.
        tips_view_modify.setAllNum(total);
        tips_view_modify.setSelectNum(selected.size());
        tips_view_modify.setAmount(amount);
    }

    private void showDeleteConfirm(final List<MEBEntRemitModifyListResultModel.MEBTransListResModelPack> selected) {
        MEBConfirmDeleteView confirm = new MEBConfirmDeleteView(mContext, this);
        // The confirm view shows the checked orders and the amount already in the tips; delete()
        // runs only if the user confirms there.
        confirm.setData(selected, tips_view_modify.getAmount(), new MEBConfirmDeleteView.OKLinserner() {
            @Override
            public void delete() {
                showProgressDialog(getString(R.string.net_loadding_data));
                MEBEntRemitModDeleteParamsModel params = new MEBEntRemitModDeleteParamsModel();
                // Each order is sent with the timestamps from its list row; the reply arrives as
                // CODE_DELETE.
                for (MEBEntRemitModifyListResultModel.MEBTransListResModelPack item : selected) {
                    MEBEntRemitModDeleteParamsModel.MEBTransIdListParamsPack pack = new MEBEntRemitModDeleteParamsModel.MEBTransIdListParamsPack();
                    pack.transId = item.transId;
                    pack.timestampTime = item.timestampTime;
                    pack.timestampNanos = item.timestampNanos;
                    params.transIdList.add(pack);
                }
                mServiceModify.getEntRemitModDelete(params, MEBEntRemitModDeleteResultModel.class, CODE_DELETE);
            }
        });
        showSide(confirm, getString(R.string.rm_delete));
    }

    /** The edit panel: what the order pays and to whom, with the amount and use open to change. */
    private void showEdit() {
        ((TextView) editView.findViewById(R.id.tv_edit_type)).setText(MEBPublicUtils.getTradeType(mContext, detail.transType));
        ((TextView) editView.findViewById(R.id.tv_edit_payer)).setText(detail.payerName + " " + detail.payerActno);
        ((TextView) editView.findViewById(R.id.tv_edit_payee)).setText(detail.payeeName + " " + detail.payeeActno);
        view_edit_money.setMoney(detail.amount);
        et_edit_use.setText(remitCommonMethod.setValue(detail.furInfo));
        // Clears any error left from an earlier attempt on another order.
        side_menu.hiddenErrorMessage();
        showSide(editView, getString(R.string.rm_modify_title));
    }

    private void showSide(View view, String title) {
        // Replacing the content means the edit panel and the delete confirm view never share the
        // side menu.
        side_menu.setContentView(view, true);
        side_menu.setTitleText(title);
        side_menu.showMenu();
    }

    /** Sends the order again as its own kind, with what the panel changed and the rest as it was. */
    private void submit(String token) {
        String amount = view_edit_money.getMoney();
        String use = et_edit_use.getText().toString().trim();
        // Sent as "1" for all three kinds.
        String isUsedFur = "1";
        // "3" sends a directional request and "2" a private one; any other transType, "1"
        // included, falls through to the public request.
        if (TYPE_DIRECTIONAL.equals(detail.transType)) {
            // The directional request names the payee only by payeeId, with no account, name or
            // branch fields.
            MEBEntDcgModSubmitParamsModel p = new MEBEntDcgModSubmitParamsModel();
            p.transId = detail.transId;
            p.payerId = detail.payerId;
            p.payeeId = detail.payeeId;
            p.amount = amount;
            p.currency = detail.currency;
            p.bankPriority = detail.bankPriority;
            p.furInfo = use;
            p.isUsedFur = isUsedFur;
            p.smsAlert = detail.smsAlert;
            p.smsMobile = detail.smsMobile;
            p.businessId = detail.businessId;
            p.feeAccountId = detail.feeAccountId;
            p.payType = detail.payType;
            p.transTime = detail.transTime;
            p.smsOprAlert = detail.smsOprAlert;
            p.smsOprName = detail.smsOprName;
            p.smsOprMobile = detail.smsOprMobile;
            // The detail's timestamps are sent back unchanged, along with every field the panel
            // does not edit.
            p.timestampTime = detail.timestampTime;
            p.timestampNanos = detail.timestampNanos;
            p.token = token;
            // The conversation id is read from the global app context, after the chain has created
            // the conversation.
            p.conversationId = MEBAppContext.conversationId;
            mServiceModify.getEntDcgModSubmit(p, MEBEntDcgModSubmitResultModel.class, CODE_SUBMIT);
        } else if (TYPE_PRIVATE.equals(detail.transType)) {
            MEBEntTptModSubmitParamsModel p = new MEBEntTptModSubmitParamsModel();
            p.transId = detail.transId;
            p.payerId = detail.payerId;
            // The private and public requests always set savePayee and isSaveTemplate to "1", with
            // an empty templateName.
            p.savePayee = "1";
            p.payeeId = detail.payeeId;
            p.payeeActno = detail.payeeActno;
            p.payeeName = detail.payeeName;
            p.bocFlag = detail.bocFlag;
            p.cnapsCode = detail.cnapsCode;
            p.branchName = detail.payeeBranchName;
            p.amount = amount;
            p.currency = detail.currency;
            p.bankPriority = detail.bankPriority;
            p.furInfo = use;
            p.isUsedFur = isUsedFur;
            p.smsAlert = detail.smsAlert;
            p.smsMobile = detail.smsMobile;
            p.businessId = detail.businessId;
            p.feeAccountId = detail.feeAccountId;
            p.isSaveTemplate = "1";
            p.payType = detail.payType;
            p.transTime = detail.transTime;
            p.templateName = "";
            p.smsOprAlert = detail.smsOprAlert;
            p.smsOprName = detail.smsOprName;
            p.smsOprMobile = detail.smsOprMobile;
            p.timestampTime = detail.timestampTime;
            p.timestampNanos = detail.timestampNanos;
            p.token = token;
            p.conversationId = MEBAppContext.conversationId;
            mServiceModify.getEntTptModSubmit(p, MEBEntTptModSubmitResultModel.class, CODE_SUBMIT);
        } else {
            MEBEntCgtModSubmitParamsModel p = new MEBEntCgtModSubmitParamsModel();
            p.transId = detail.transId;
            p.payerId = detail.payerId;
            // Only the public request carries isContractAcc.
            p.isContractAcc = detail.isContractAcc;
            p.savePayee = "1";
            p.payeeId = detail.payeeId;
            p.payeeActno = detail.payeeActno;
            p.payeeName = detail.payeeName;
            p.bocFlag = detail.bocFlag;
            p.cnapsCode = detail.cnapsCode;
            p.branchName = detail.payeeBranchName;
            p.amount = amount;
            p.currency = detail.currency;
            p.bankPriority = detail.bankPriority;
            p.furInfo = use;
            p.isUsedFur = isUsedFur;
            p.smsAlert = detail.smsAlert;
            p.smsMobile = detail.smsMobile;
            p.businessId = detail.businessId;
            p.feeAccountId = detail.feeAccountId;
            p.isSaveTemplate = "1";
            p.payType = detail.payType;
            p.transTime = detail.transTime;
            p.templateName = "";
            p.smsOprAlert = detail.smsOprAlert;
            p.smsOprName = detail.smsOprName;
            p.smsOprMobile = detail.smsOprMobile;
            p.timestampTime = detail.timestampTime;
            p.timestampNanos = detail.timestampNanos;
            p.token = token;
            p.conversationId = MEBAppContext.conversationId;
            mServiceModify.getEntCgtModSubmit(p, MEBEntCgtModSubmitResultModel.class, CODE_SUBMIT);
        }
    }

    private List<MEBHorVerScrollViewModels> rows(List<MEBEntRemitModifyListResultModel.MEBTransListResModelPack> items) {
        List<MEBHorVerScrollViewModels> rows = new ArrayList<>();
        for (MEBEntRemitModifyListResultModel.MEBTransListResModelPack item : items) {
            List<MEBHorVerScrollViewModel> cells = new ArrayList<>();
            cells.add(cell(item.transId, false));
            cells.add(cell(MEBPublicUtils.getTradeType(mContext, item.transType), false));
            cells.add(cell(MEBPublicUtils.getTransStatus(mContext, item.transStatus), false));
            cells.add(cell(item.payeeName, false));
            cells.add(cell(item.payeeActno, false));
            // The amount is the only bold cell, formatted for display; the cell order matches the
            // headers set in initView.
            cells.add(cell(MEBPublicUtils.transMoneyFormat(item.amount), true));
            cells.add(cell(item.payerName, false));
            cells.add(cell(item.payerActno, false));
            MEBHorVerScrollViewModels row = new MEBHorVerScrollViewModels();
            row.setModels(cells);
            rows.add(row);
        }
        return rows;
    }

    private MEBHorVerScrollViewModel cell(String text, boolean bold) {
        MEBHorVerScrollViewModel model = new MEBHorVerScrollViewModel();
        model.setTitle(text);
        // Every cell, header cells included, uses the same width constant.
        model.setWidth(MEBHorVerViewConst.reciprocal_account_name);
        model.setBold(bold);
        return model;
    }
}

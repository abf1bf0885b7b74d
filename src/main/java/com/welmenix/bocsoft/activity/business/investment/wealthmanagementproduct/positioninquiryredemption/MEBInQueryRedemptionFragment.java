/*
 * Shows the user's wealth-product positions for one of their wealth accounts, and lets them switch
 * accounts, page through positions, open a detail table, redeem, or change the bonus type.
 * initData starts an account query. A successful account query fills signedAccountList and
 * signedList, selects index 0 and requests the first page of positions. onTaskSuccess and
 * dealWithAllError switch on the request code carried in Message.what, and requestCode remembers
 * the latest list or account request so that closing the loading dialog routes to the matching
 * error handler. Redeem and bonus changes run inside the right side menu, and hiding that menu
 * after either action reloads the list from offset 0.
 */
package com.welmenix.bocsoft.activity.business.investment.wealthmanagementproduct.positioninquiryredemption;

import android.os.Bundle;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.common.MEBBaseFragment;
import com.welmenix.bocsoft.components.self.menuview.MEBSideMenuView;
import com.welmenix.bocsoft.components.self.menuview.MEBSideMenuWithTitleView;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.positioninquiryredemption.entFinWealthProductReviseBonus.MEBEntFinWealthProductReviseBonusParamsSModel;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.positioninquiryredemption.entFinWealthProductReviseBonus.MEBEntFinWealthProductReviseBonusResultSModel;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.positioninquiryredemption.entfinWealthproductpositionquerylist.MEBEntFinWealthProductPositionQueryListParamSModel;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.positioninquiryredemption.entfinWealthproductpositionquerylist.MEBEntFinWealthProductPositionQueryListResultSModel;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.positioninquiryredemption.entfinwealthproductredemption.MEBEntFinWealthProductRedemptionParamsSModel;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.positioninquiryredemption.entfinwealthproductredemption.MEBEntFinWealthProductRedemptionResultSModel;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.wealthmanagementaccount.entWealthAccountQuery.MEBEntWealthAccountQueryParamsSModel;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.wealthmanagementaccount.entWealthAccountQuery.MEBEntWealthAccountQueryResultSModel;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.wealthmanagementaccount.entWealthAccountQuery.MEBWealthAccountListResult;
import com.welmenix.bocsoft.models.business.mainmenu.MEBMenuUtils;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;
import com.welmenix.bocsoft.services.business.investment.wealthmanagementproduct.common.MEBIvCommonService;
import com.welmenix.bocsoft.services.business.investment.wealthmanagementproduct.positioninquiryredemption.MEBPostionInquiryredemptionServices;
import com.welmenix.bocsoft.tools.MEBClickLock;
import com.welmenix.bocsoft.tools.mbcg.BOCUserActionCollection;
import com.welmenix.bocsoft.views.common.MEBCommSelectPopWindow;
import com.welmenix.bocsoft.views.dialog.MEBLoadingDialog;
import com.welmenix.bocsoft.views.investment.wealthmanagementproduct.common.investmentitemview.authandinquerydemition.MEBAuthDemitionBaseInvestmentItemView;
import com.welmenix.bocsoft.views.investment.wealthmanagementproduct.common.loadview.MEBHomeLoadPageBaseAdapter;
import com.welmenix.bocsoft.views.investment.wealthmanagementproduct.common.loadview.MEBHomeLoadPageListView;
import com.welmenix.bocsoft.views.investment.wealthmanagementproduct.positioninquiryredemption.MEBDemitionInvestmentItemView;
import com.welmenix.bocsoft.views.investment.wealthmanagementproduct.positioninquiryredemption.MEBDemitionInvestmentPurchaseRedeemView;
import com.welmenix.bocsoft.views.investment.wealthmanagementproduct.positioninquiryredemption.MEBDemitionRedeemDetailView;
import com.welmenix.bocsoft.views.investment.wealthmanagementproduct.positioninquiryredemption.MEBRedeemModifySucessView;
import com.welmenix.boctools.bocutils.common.MEBPublicUtils;
import com.welmenix.boctools.bocutils.common.MEBTransferCode;
import com.welmenix.boctools.bocutils.money.MEBSimpleMoneyFormat;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * onClick handles taps on the account label and on the account-error panel; every other
 * interaction comes through the anonymous listeners declared below.
 */
public class MEBInQueryRedemptionFragment extends MEBBaseFragment implements View.OnClickListener {
    /**
     * Besides naming the class, TAG is the key passed to MEBClickLock.isCanClick when the account
     * label is tapped.
     */
    private static final String TAG = "MEBInQueryRedemptionFragment";
    /**首次请求币账户列表的状态码 */
    private final int RESULT_CODE_ACCOUNT_QUERY = 1;
    /** 首次请求持仓产品列表成功*/
    private static final int RESULT_CODE_LIST_QUERY_NOMARL = 2;
    /** 下拉更新持仓产品列表成功*/
    private static final int RESULT_CODE_LIST_QUERY_PULL_DOWN = 3;
    /** 上拉加载更多持仓产品列表成功*/
    private static final int RESULT_CODE_LIST_QUERY_LOAD_MORE = 4;
    /** 赎回成功*/
    private static final int RESULT_CODE_REDEEM = 5;
    /**修改分红方式成功 */
    private static final int RESULT_CODE_MODIFY_MODE = 6;
    /**
     * Inflated in onCreateView; initView looks up every child view from it.
     */
    private View rootView;
    /**
     * Paging list view; it receives the adapter, the first page and the total count through the
     * mode built in createMEBLoadListViewMode.
     */
    private MEBHomeLoadPageListView listView;
    /**
     * Shows the selected account's label, and popItemSelectListener looks that text up in
     * signedList to find which index was selected before.
     */
    private TextView fixedTextView;
    /**
     * Shows the formatted product count that numListener reports, and is hidden whenever the
     * account, error or detail views take over.
     */
    private TextView currentListNumTextView;
    /**查询币账户服务*/
    private MEBIvCommonService accoutQueryService;
    /** 查询列表和赎回服务*/
    private MEBPostionInquiryredemptionServices redemptionServices;
    /** 固定或者机构理财币账户的选择框*/
    private MEBCommSelectPopWindow accSelectPopWindow;
    /** 如果账户查询获取数据错误或者数据为空的父布局和内部的textview(下面的提示语)*/
    private LinearLayout errorViewParent, emptyViewParent;
    /**
     * errorView gets two-colored text from getAvailableShares in initData; emptyView gets the
     * no-account message in dealAccountErrorresult.
     */
    private TextView errorView, emptyView;
    /**
     * Header holding the account selector; initData makes it visible, and it is hidden while the
     * detail, error or empty view is shown.
     */
    private View accountView;
    /** 币账户查询成功后为true*/
    private boolean isAccountAccessed;
    /**当前请求的状态码，loading被关闭时据此处理错误 */
    private int requestCode;
    private boolean isFromFixedAcc;
    /** 请求列表上拉所需要的索引，首次从0开始，此后在此基础上更新*/
    private int startIndex;
    /** 申购/赎回详情*/
    private MEBDemitionRedeemDetailView detailView;
    /**loading是否被用户关闭 */
    private Boolean isLoadingClosed;
    /** 币账户列表*/
    private List<MEBWealthAccountListResult> signedAccountList = new ArrayList<>();
    /**
     * One display label per account, built as name/number/bank in handleAccountQueryResult, at the
     * same index as signedAccountList; it is the data source of the account pop window.
     */
    private List<String> signedList = new ArrayList<>();
    /** 账户下拉列表当前选中的位置，下拉刷新和上拉加载时从该值获取账户*/
    private int position = -1;
    /** 详情界面中的一条数据，后续需要使用*/
    private MEBEntFinWealthProductPositionQueryListResultSModel.MEBWealthProductResultPack itemPack;
    /** 右侧滑动界面*/
    private MEBSideMenuWithTitleView rightMenuView;
    /**
     * Set just before a redeem request is sent; menuHiddenListener clears it and reloads the list
     * only if this flag or clickModifyBonusMode is set.
     */
    private boolean clickRedeem;
    /**
     * Set just before a bonus-type change is sent, and cleared together with clickRedeem when the
     * side menu hides.
     */
    private boolean clickModifyBonusMode;
    private String accountIDFunctionID;
    /**
     * Sent as functionId in every position-list request; initData fills it from the same
     * MEBMenuUtils call as accountIDFunctionID.
     */
    private String demitionFunctionID;

    /**
     * Replaced by the account result's own list, not copied into; the entry at the selected
     * position is written onto every position item that setListFunctionID stamps.
     */
    private List<String> functionIdList = new ArrayList<>();
    /**
     * The list view reports its total here. An empty total hides the count; anything else shows it
     * through the products_product_count_x format string.
     */
    private MEBHomeLoadPageListView.MEBrRefrashTotalNumListener numListener = new MEBHomeLoadPageListView.MEBrRefrashTotalNumListener() {
        @Override
        public void getTotalNum(String totalNum) {
            if (MEBPublicUtils.isEmpty(totalNum)) {
                showOrHideNumView(false);
            } else {
                Log.d("dding", "fragment---" + "当前的totalNum：" + totalNum);
                showOrHideNumView(true);
                currentListNumTextView.setText(String.format(mContext.getResources().getString(R.string.products_product_count_x),
                        totalNum));
            }
        }
    };
    /**
     * Pull-down always reloads the selected account from offset 0. Load-more asks for the next
     * page only when the list view says it holds fewer items than the total.
     */
    private MEBHomeLoadPageListView.MEBIXListViewListener listener = new MEBHomeLoadPageListView.MEBIXListViewListener() {

        @Override
        public void pullDownLoadDate() {
            Log.d("dding", "fragment---" + "下拉刷新");
            // Uses the field position, so the refresh targets whichever account the pop window
            // last selected.
            entFPPQuListPullDown(position);
        }

        @Override
        public void loadMoreDate() {
            Log.d("dding", "fragment---" + "上拉加载");
            if (listView.isSourceListBeforeTotalNum()) {
                // Recorded before the request so that a loading-dialog close or a fault is handled
                // by dealLoadMoreError. Unlike pull-down, no progress dialog is shown here.
                requestCode = RESULT_CODE_LIST_QUERY_LOAD_MORE;
                String accountId = signedAccountList.get(position).wealthAccountId;
                // The next page's offset is startIndex + 50, because startIndex only moves forward
                // after a load-more succeeds. For example, after the first page startIndex is 0,
                // so the request asks for 50; once that succeeds it becomes 50, and the next
                // request asks for 100. The same offset is used after the user has closed the
                // loading dialog.
                int temStartIndex = startIndex + 50;
                entFWPPQuList(accountId, RESULT_CODE_LIST_QUERY_LOAD_MORE, temStartIndex);
            } else {
                showMessageDialog(getResString(R.string.invest_ment_product_no_more_date));
                // No request is sent on this branch, so the refresh state is ended here directly.
                listView.endRefrash();
            }
        }
    };
    /**
     * Each item view gets its own MyOnClickListener bound to that view; updateItem casts the
     * source entry, so the list must hold MEBWealthProductResultPack items.
     */
    private MEBHomeLoadPageBaseAdapter<MEBDemitionInvestmentItemView> pageBaseAdapter = new MEBHomeLoadPageBaseAdapter<MEBDemitionInvestmentItemView>() {
        @Override
        public MEBDemitionInvestmentItemView getItemView() {
            MEBDemitionInvestmentItemView itemView = new MEBDemitionInvestmentItemView(mContext);
            itemView.setOnClickListener(new MyOnClickListener(itemView));
            return itemView;
        }

        @Override
        public void updateItem(MEBDemitionInvestmentItemView item, int position) {
            item.updateView((MEBEntFinWealthProductPositionQueryListResultSModel.MEBWealthProductResultPack) getItem(position), position);
        }
    };

    /**
     * 右侧分红方式/赎回的监听器
     */
    private MEBDemitionInvestmentPurchaseRedeemView.MEBRedeemOnclickListener onclickListener = new MEBDemitionInvestmentPurchaseRedeemView
            .MEBRedeemOnclickListener() {
        // flag true means the side menu submitted a redemption and false means a bonus-type
        // change. The matching click flag is set before the request, so hiding the menu afterwards
        // triggers a list refresh.
        @Override
        public void onclick(MEBEntFinWealthProductPositionQueryListResultSModel.MEBWealthProductResultPack pack, String tradedPrice, String
                furInf, boolean flag) {
            if (flag) {
                addNoteFuncitonUse("AP_IV_IR_BT008");
                Log.d("dding",
                        "MEBRedeemOnclickListener--赎回监听-");
                clickRedeem = true;
                entFWPRedemption(pack, tradedPrice, furInf);
            } else {
                addNoteFuncitonUse("AP_IV_IR_BT007");
                Log.d("dding",
                        "MEBRedeemOnclickListener--修改分红方式监听-");
                clickModifyBonusMode = true;
                entFPRBonus(pack, furInf);
            }

        }
    };

    /**
     * 当pop window中的item被选择
     */
    private MEBCommSelectPopWindow.PopItemSelectListener popItemSelectListener = new MEBCommSelectPopWindow.PopItemSelectListener() {
        @Override
        public void itemSelected(MEBCommSelectPopWindow window, int position, CharSequence tag) {
            if (window == accSelectPopWindow) {
                addNoteFuncitonUse("AP_IV_IR_EC001");
                int oldPosition = signedList.indexOf(fixedTextView.getText());
                if (position != oldPosition) {
                    // 清除listview中的旧数据
                    listView.clearSourceList();
                    // Qualified with the outer class because the parameter named position shadows
                    // the field.
                    MEBInQueryRedemptionFragment.this.position = position;
                    fixedTextView.setText(signedList.get(position));
                    // Loads the newly chosen account from offset 0. The source list was cleared
                    // just above, so stale rows from the previous account are not kept.
                    entFPPQuListPullDown(position);
                }
            }
        }
    };

    /**
     * The pack is read from the view at click time instead of at construction, so a view that is
     * later updated with another item reports its current pack.
     */
    private class MyOnClickListener implements MEBAuthDemitionBaseInvestmentItemView.MEBOnClickListener {
        private MEBEntFinWealthProductPositionQueryListResultSModel.MEBWealthProductResultPack pack;
        private MEBDemitionInvestmentItemView view;

        public MyOnClickListener(MEBDemitionInvestmentItemView view) {
            this.view = view;
        }

        @Override
        public void onClickToDetail() {
            addNoteFuncitonUse("AP_IV_IR_BT003");
            pack = view.getPack();
            hideOrShowHomeView(true);
            detailView.setPack(pack);
            detailView.setDateToTableView(creatHashMap(pack));
        }

        @Override
        public void onClickLeftButton() {
            addNoteFuncitonUse("AP_IV_IR_BT001");
            pack = view.getPack();
            showRightMenuView(pack, false, R.string.invest_ment_product_modify);
        }

        @Override
        public void onClickRightBotton() {
            addNoteFuncitonUse("AP_IV_IR_BT002");
            pack = view.getPack();
            showRightMenuView(pack, true, R.string.invest_ment_product_redeem);
        }
    }

    private MEBSideMenuView.OnMenuHiddenListener menuHiddenListener = new MEBSideMenuView.OnMenuHiddenListener() {
        @Override
        public void onMenuHidden() {
            // Hiding the menu after only viewing the form does nothing. A reload happens only
            // after a redeem or bonus request was actually sent.
            if (clickRedeem || clickModifyBonusMode) {
                clickRedeem = false;
                clickModifyBonusMode = false;
                // 赎回或者修改分红后刷新列表
                hideOrShowHomeView(false);
                entFPPQuListPullDown(position);
            }
        }
    };
    /**
     * flag 0 returns from the detail view to the list, 1 opens redeem, and 2 opens the bonus-type
     * change; any other value is ignored.
     */
    private MEBDemitionRedeemDetailView.MEBOnDetaiClickListener detaiClickListener = new MEBDemitionRedeemDetailView
            .MEBOnDetaiClickListener() {

        @Override
        public void onClick(MEBEntFinWealthProductPositionQueryListResultSModel.MEBWealthProductResultPack pack, int flag) {
            if (flag == 0) {
                addNoteFuncitonUse("AP_IV_IR_BT004");
                hideOrShowHomeView(false);
            } else if (1 == flag) {
                addNoteFuncitonUse("AP_IV_IR_BT005");
                Log.d("dding", "详情页面的监听----赎回----");
                showRightMenuView(pack, true, R.string.invest_ment_product_redeem);
            } else if (2 == flag) {
                addNoteFuncitonUse("AP_IV_IR_BT006");
                Log.d("dding", "详情页面的监听----修改分红方式----");
                showRightMenuView(pack, false, R.string.invest_ment_product_modify);
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null parent, the root layout's layout_ attributes are not resolved against
        // container.
        rootView = inflater.inflate(R.layout.investment_demition_layout, null);
        return rootView;
    }

    @Override
    protected void initActivity() {
        mContext = getActivity();
    }

    @Override
    protected void initView() {
        listView = (MEBHomeLoadPageListView) rootView.findViewById(R.id.pull_refresh_listview);
        fixedTextView = (TextView) rootView.findViewById(R.id.tv_fixed_acc);
        currentListNumTextView = (TextView) rootView.findViewById(R.id.tv_fixed_deposit_count);
        accountView = rootView.findViewById(R.id.investment_account);
        detailView = (MEBDemitionRedeemDetailView) rootView.findViewById(R.id.investment_detail_view);
        // The count stays hidden until numListener receives a non-empty total.
        showOrHideNumView(false);
        detailView.setOnClickListener(detaiClickListener);
        // Must be assigned here, because setListener attaches menuHiddenListener to it.
        rightMenuView = getRightSideMenu();

        //账户错误提示语义
        errorView = (TextView) rootView.findViewById(R.id.tv_fixed_error_account);
        errorViewParent = (LinearLayout) rootView.findViewById(R.id.account_error_parrent_view);
        // 账户为空提示布局
        emptyView = (TextView) rootView.findViewById(R.id.tv_empty_account);
        emptyViewParent = (LinearLayout) rootView.findViewById(R.id.account_empty_parrent_view);

    }

    @Override
    protected void initData() {
        // Both services are given this fragment; their results come back as Messages whose what is
        // one of the RESULT_CODE values.
        accoutQueryService = new MEBIvCommonService(mContext, this);
        redemptionServices = new MEBPostionInquiryredemptionServices(mContext, this);
        // Starting at 0 makes the first list request send _refresh "true".
        startIndex = 0;
        accountIDFunctionID = MEBMenuUtils.getIvproductPositionFunctionCode();
        demitionFunctionID = MEBMenuUtils.getIvproductPositionFunctionCode();
        // Colors the error hint so the part after its last full-width comma stands out.
        errorView.setText(getAvailableShares(getResString(R.string.invest_ment_account_error_view_info)));
        hideView(accountView, false);
        // Starts the chain: account query, then the first page of positions for the first account.
        getEntFinAccountQuery();
    }

    @Override
    protected void setListener() {
        listView.setListViewListener(listener);
        listView.setNumListener(numListener);
        fixedTextView.setOnClickListener(this);
        errorViewParent.setOnClickListener(this);
        // Closing the loading dialog is treated as a failure of whichever request requestCode last
        // recorded.
        setLoadingOnClickListener(new MEBLoadingDialog.OnLoadingClickListener() {
            @Override
            public void onLoadingClick(boolean isColose) {
                Log.d("_+_+_+_+_+_+_+", "loading关了关了关了");
                isLoadingClosed = true;
                dealWithAllError(requestCode);
                addNoteFuncitonUse("AP_IV_IR_BC002");
            }
        });
        rightMenuView.setOnMenuHiddenListener(menuHiddenListener);
    }

    @Override
    public void onTaskSuccess(Message result) {
        // The redeem and bonus-type results replace the side-menu content; the list results feed
        // listView; the account result starts the first list request.
        switch (result.what) {
            case RESULT_CODE_ACCOUNT_QUERY:
                // Enables the account selector in onClick from now on; it is set even if the
                // account list turns out to be empty.
                isAccountAccessed = true;
                handleAccountQueryResult(result.obj);
                break;
            case RESULT_CODE_LIST_QUERY_NOMARL:
                MEBEntFinWealthProductPositionQueryListResultSModel model;
                model = (MEBEntFinWealthProductPositionQueryListResultSModel) result.obj;
                // The first page is kept in this field and also handed to listView through the
                // mode.
                wealthFinPositonListWithfuncID = setListFunctionID(model.wealthFinPositonList);
                showListView(wealthFinPositonListWithfuncID, model.recordNumber);
                // Shows the account header, the list and the count, and hides the detail view and
                // the error panel; this also recovers from an earlier account error.
                hideOrShowHomeView(false);
                hideView(errorViewParent, true);
                isLoadingClosed = false;
                break;
            case RESULT_CODE_LIST_QUERY_PULL_DOWN:
                handFWPPQListLoadMoreAndPullDown(result, false);
                isLoadingClosed = false;
                break;
            case RESULT_CODE_LIST_QUERY_LOAD_MORE:
                // startIndex moves forward only on success. A page requested at offset 100 moves
                // it from 50 to 100, so a failed load-more retries the same offset.
                startIndex = startIndex + 50;
                handFWPPQListLoadMoreAndPullDown(result, true);
                isLoadingClosed = false;
                break;
            case RESULT_CODE_REDEEM:
                // The success view shows itemPack, which creatRedemptionModel or creatFPRBPModel
                // set when the request was built.
                setRedeemModifySucessDate((MEBEntFinWealthProductRedemptionResultSModel) result.obj, true);
                break;
            case RESULT_CODE_MODIFY_MODE:
                setRedeemModifySucessDate((MEBEntFinWealthProductReviseBonusResultSModel) result.obj, false);
                break;
        }
    }

    /**
     * 带有functionID的持仓列表
     **/
    List<MEBEntFinWealthProductPositionQueryListResultSModel.MEBWealthProductResultPack> wealthFinPositonListWithfuncID = new ArrayList<>();

    /**
     * 1.设置一个带有FunctionID的列表
     *
     * @param list 从服务返回的数据
     * @return 带有functionID的列表
     */
    public List<MEBEntFinWealthProductPositionQueryListResultSModel.MEBWealthProductResultPack> setListFunctionID(
            List<MEBEntFinWealthProductPositionQueryListResultSModel.MEBWealthProductResultPack> list) {
        // Writes the functionID onto the items in place and returns the same list; a null or empty
        // list comes back unchanged. For example, with position 1 every item gets
        // functionIdList.get(1).
        if (list != null && list.size() != 0) {
            for (int i = 0; i < list.size(); i++) {
                list.get(i).functionID = functionIdList.get(position);
            }
            return list;
        } else
            return list;
    }

    @Override
    public void onTaskFault(Message msg) {
        // The fragment's own error handling runs first and closes the dialog, then the base class
        // handles the fault.
        dealWithAllError(msg.what);
        super.onTaskFault(msg);
    }

    /**
     * 处理不同请求的error，根据每个请求分别处理，比如币账户查询，首次加载，下拉刷新，上拉加载更多
     *
     * @param code 请求的状态码
     */
    private void dealWithAllError(int code) {
        // The dialog is closed for every code. The redeem and bonus-type codes have no case below,
        // so for them nothing else happens here.
        closeProgressDialog();
        switch (code) {
            // 请求币账户错误时候的处理
            case RESULT_CODE_ACCOUNT_QUERY:
                // Flag 1 selects the network-error panel rather than the no-account message.
                dealAccountErrorresult(1);
                break;
            case RESULT_CODE_LIST_QUERY_NOMARL:
                dealFirstLoadError();
                break;
            case RESULT_CODE_LIST_QUERY_PULL_DOWN:
                dealPulldownLoadError();
                break;
            case RESULT_CODE_LIST_QUERY_LOAD_MORE:
                dealLoadMoreError();
                break;
        }
    }

    private void setRedeemModifySucessDate(MEBBaseResultModel<?> result, boolean isRedeem) {
        // A new success view is built for each result, using itemPack as the source of the product
        // details.
        MEBRedeemModifySucessView sucessView = new MEBRedeemModifySucessView(mContext);
        sucessView.setTableViewDate(itemPack, result, isRedeem);
        // Only the menu content is replaced; the menu stays open, and hiding it later triggers the
        // refresh through menuHiddenListener.
        setRightMenuViewContent(sucessView);
        closeProgressDialog();
    }

    /**
     * 处理持仓查询的下拉刷新和上拉加载的结果
     */
    private void handFWPPQListLoadMoreAndPullDown(Message result, boolean isLoadMore) {
        // A load-more with no model only ends the refresh state and keeps the current rows. A
        // pull-down with no model passes a null list and a null total.
        MEBEntFinWealthProductPositionQueryListResultSModel model = (MEBEntFinWealthProductPositionQueryListResultSModel) result.obj;
        List<MEBEntFinWealthProductPositionQueryListResultSModel.MEBWealthProductResultPack> list = null;
        String totalNum = null;
        if (isLoadMore && model == null) {
            listView.endRefrash();
        } else {
            if (model != null) {
                list = setListFunctionID(model.wealthFinPositonList);
                // When recordNumber is empty, load-more keeps the list view's current total while
                // pull-down clears it. For example, an empty recordNumber on load-more with a
                // current total of "120" passes "120" on.
                if (MEBPublicUtils.isEmpty(model.recordNumber)) {
                    totalNum = isLoadMore ? listView.getTotalNum() : null;
                } else {
                    totalNum = model.recordNumber;
                }
            }
            listView.notifyDateSetChange(list, isLoadMore, totalNum);
        }
    }

    /**
     * <p>第一次加载持仓列表时调用</p>
     * 使用列表数据去显示持仓列表
     */
    private void showListView(List<?> list, String totalNum) {
        // Used for the first page and for first-load errors; later pages go through
        // notifyDateSetChange instead.
        MEBHomeLoadPageListView.MEBLoadListViewMode mode = createMEBLoadListViewMode(list, totalNum);
        listView.showView(mode);
    }

    /**
     * Bundles the adapter, this fragment, the items and the total count that listView.showView
     * consumes.
     */
    private MEBHomeLoadPageListView.MEBLoadListViewMode createMEBLoadListViewMode(List<?> list, String totalNum) {
        MEBHomeLoadPageListView.MEBLoadListViewMode mode = new MEBHomeLoadPageListView.MEBLoadListViewMode();
        mode.setAdapter(pageBaseAdapter);
        mode.setBaseFragment(this);
        mode.setList(list);
        mode.setTotalNum(totalNum);
        return mode;
    }

    /**
     * <p>用来处理币账户查询成功返回的数据<p/>
     */
    private void handleAccountQueryResult(Object obj) {
        MEBEntWealthAccountQueryResultSModel resultModel;
        resultModel = (MEBEntWealthAccountQueryResultSModel) obj;
        // Both lists are cleared before refilling, so a retry from the error panel does not
        // duplicate accounts.
        signedAccountList.clear();
        signedList.clear();
        signedAccountList.addAll(resultModel.wealthAccountList);
        functionIdList = resultModel.functionIdList;
        for (MEBWealthAccountListResult account : resultModel.wealthAccountList) {
            // String.valueOf and StringBuilder.append both render a null field as "null". For
            // example, name A, number 123 and bank B give the label A/123/B.
            signedList.add(new StringBuilder(String.valueOf(account.accountName)).append("/")
                    .append(account.accountNo).append("/").append(account.bankName).toString());
        }
        // No accounts means the empty view is shown (flag 0) and no list request is made.
        if (MEBPublicUtils.isListEmpty(signedList)) {
            dealAccountErrorresult(0);
        } else {
            if (isFromFixedAcc) {
                isFromFixedAcc = false;
            }
            // The first account is selected by default; position and requestCode must be set
            // before the request, because results and errors read them.
            fixedTextView.setText(signedList.get(0));
            position = 0;
            requestCode = RESULT_CODE_LIST_QUERY_NOMARL;
            // Uses the current startIndex, which initData set to 0.
            entFWPPQuList(signedAccountList.get(position).wealthAccountId, RESULT_CODE_LIST_QUERY_NOMARL, startIndex);
        }
    }

    /**
     * <p>处理请求币账户返回的错误情况，即打开界面的请求和踢出重新请求<p/>
     *
     * @param flag 0代表空登录过但是没有币账户；1代表网络有问题，不能请求
     */
    private void dealAccountErrorresult(int flag) {
        // The label is cleared so no account appears selected while the error or empty view is
        // shown.
        fixedTextView.setText("");
        isFromFixedAcc = false;
        isFromFixedAcc = false;
        if (flag == 0) {
            // Only this path closes the dialog itself; flag 1 comes through dealWithAllError,
            // which has already closed it.
            closeProgressDialog();
            showOrHideAccountEmptyView(true);
            emptyView.setText(getResString(R.string.products_product_no_account));
        } else if (flag == 1) {
            // Makes the hint text visible inside the error panel.
            hideView(errorView, false);
            showOrHideAccountErrorView(true);
        }
    }

    /**
     * true shows only the error panel, hiding the header, count, list, detail and empty panel;
     * false reverses every one of them.
     */
    private void showOrHideAccountErrorView(boolean flag) {
        hideView(accountView, flag);
        showOrHideNumView(!flag);
        hideView(listView, flag);
        hideView(detailView, flag);
        hideView(errorViewParent, !flag);
        hideView(emptyViewParent, flag);
    }

    /**
     * The same as the error variant, but the empty panel is shown and the error panel is hidden.
     */
    private void showOrHideAccountEmptyView(boolean flag) {
        hideView(accountView, flag);
        showOrHideNumView(!flag);
        hideView(listView, flag);
        hideView(detailView, flag);
        hideView(errorViewParent, flag);
        hideView(emptyViewParent, !flag);
    }

    private void dealFirstLoadError() {
        // Gives the list a null list and a null total so it shows its own empty or failed state.
        showListView(null, null);
    }

    private void dealPulldownLoadError() {
        // A failed pull-down passes no data and no total, and is not a load-more.
        listView.notifyDateSetChange(null, false, null);
    }

    private void dealLoadMoreError() {
        // A failed load-more keeps the list view's existing total, so the count does not
        // disappear.
        listView.notifyDateSetChange(null, true, listView.getTotalNum());
    }

    private LinkedHashMap<String, String> creatHashMap(MEBEntFinWealthProductPositionQueryListResultSModel.MEBWealthProductResultPack
                                                               redeemModel) {
        // LinkedHashMap keeps insertion order, so the detail rows appear in the order they are put
        // below. Two labels with the same text would collapse into one row.
        LinkedHashMap<String, String> tableHask = new LinkedHashMap<>();
        tableHask.put(getResString(R.string.invest_ment_product_code), redeemModel.productCode);
        tableHask.put(getResString(R.string.invest_ment_product_name), redeemModel.productName);
        // Codes are translated through MEBTransferCode, the yield goes through amountFormat,
        // amounts are formatted for currencyCode, and the dates are shown as received.
        tableHask.put(getResString(R.string.invest_ment_product_breed), MEBTransferCode.getCurreny(redeemModel.currencyCode));
        tableHask.put(getResString(R.string.invest_ment_product_money_flag), MEBTransferCode.getIvProductCashRemit
                (redeemModel.cashRemit));
        tableHask.put(getResString(R.string.invest_ment_product_expectedYieldPerYear), MEBSimpleMoneyFormat
                .amountFormat(redeemModel.expectedYieldPerYear));
        tableHask.put(getResString(R.string.invest_ment_product_tradedPrice), MEBSimpleMoneyFormat.transMoneyFormat
                (redeemModel.tradedPrice, redeemModel.currencyCode));
        tableHask.put(getResString(R.string.invest_ment_product_interestBeginDate), redeemModel.interestBeginDate);
        tableHask.put(getResString(R.string.invest_ment_product_endDate), redeemModel.endDate);
        tableHask.put(getResString(R.string.invest_ment_product_have_fene), MEBSimpleMoneyFormat.transMoneyFormat(
                redeemModel.holdingShares, redeemModel.currencyCode));
        tableHask.put(getResString(R.string.invest_ment_product_useful_fene), MEBSimpleMoneyFormat.transMoneyFormat(
                redeemModel.availableShares, redeemModel.currencyCode));
        tableHask.put(getResString(R.string.invest_ment_product_redeem_price), MEBSimpleMoneyFormat.transMoneyFormat
                (redeemModel.redeemPrice, redeemModel.currencyCode));
        tableHask.put(getResString(R.string.invest_ment_product_payProfit), MEBSimpleMoneyFormat.transMoneyFormat(
                redeemModel.payProfit, redeemModel.currencyCode));
        tableHask.put(getResString(R.string.invest_ment_product_low_have_fene), MEBSimpleMoneyFormat.transMoneyFormat
                (redeemModel.minHodingShares, redeemModel.currencyCode));
        tableHask.put(getResString(R.string.invest_ment_product_redeem_start_fene), MEBSimpleMoneyFormat
                .transMoneyFormat(redeemModel.redeemBeginAmount, redeemModel.currencyCode));
        return tableHask;
    }

    /**
     * <p>设置上固定或者机构的popwindow</p>
     */
    private void alertAccSelectPopWindow() {
        // The pop window is created once, and its width is taken from the label's width at that
        // moment. Later calls only refresh its data with the current labels.
        if (accSelectPopWindow == null) {
            accSelectPopWindow = new MEBCommSelectPopWindow(mContext);
            accSelectPopWindow.setmPopItemSelectListener(popItemSelectListener);
            accSelectPopWindow.setDatas(signedList);
            accSelectPopWindow.setPopWidth(fixedTextView.getWidth());
        } else {
            accSelectPopWindow.setDatas(signedList);
        }
        accSelectPopWindow.showAsDropDown(fixedTextView);
    }


    /**
     * 是否显示currentListNumTextView控件，false 即隐藏
     */
    private void showOrHideNumView(boolean isShow) {
        currentListNumTextView.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_fixed_acc:
                addNoteFuncitonUse("AP_IV_IR_EE001");
                // The click lock keyed by TAG filters rapid repeat taps, and the selector opens
                // only after an account query has succeeded.
                if (MEBClickLock.isCanClick(TAG) && isAccountAccessed) {
                    isFromFixedAcc = false;
                    alertAccSelectPopWindow();
                }
                break;
            case R.id.account_error_parrent_view:
                // 重新请求币账户信息
                getEntFinAccountQuery();
                break;
        }
    }

    /**
     * 显示右侧view
     */
    private void showRightMenuView(View contentView, boolean isRight, int titleRes) {
        // isRight is passed straight through to setContentView; the pack-based overload always
        // passes true.
        rightMenuView.setContentView(contentView, isRight);
        rightMenuView.setTitleText(getResString(titleRes));
        rightMenuView.showMenu();
    }

    /**
     * 设置右侧view的视图
     */
    private void setRightMenuViewContent(View view) {
        // A null view is ignored and the current content stays.
        if (view != null) {
            rightMenuView.setContentView(view, true);
        }
    }

    private void showRightMenuView(MEBEntFinWealthProductPositionQueryListResultSModel.MEBWealthProductResultPack pack, boolean isRedeem,
                                   int title) {
        // A new form view is built on every open; isRedeem picks between redeem and bonus-type
        // mode inside MEBDemitionInvestmentPurchaseRedeemView.
        MEBDemitionInvestmentPurchaseRedeemView contentView = new MEBDemitionInvestmentPurchaseRedeemView(mContext);
        contentView.setPack(pack, this, isRedeem);
        contentView.setOnclickListener(onclickListener);
        showRightMenuView(contentView, true, title);
    }

    /**
     * 显示/或隐藏赎回和修改分红列表的视图
     */
    private void hideOrShowHomeView(boolean flag) {
        // true hides the header, count and list and shows the detail view; false does the reverse.
        hideView(accountView, flag);
        showOrHideNumView(!flag);
        hideView(listView, flag);
        hideView(detailView, !flag);
    }

    /**
     * 显示/或者隐藏某个view
     */
    private void hideView(View view, boolean flag) {
        if (view != null) {
            // A true flag means GONE, so hideView(v, false) makes v visible.
            view.setVisibility(flag ? View.GONE : View.VISIBLE);
        }
    }

    private String getResString(int ids) {
        return mContext.getResources().getString(ids);
    }

    /**
     * 具体文字的样式
     */
    private CharacterStyle black = new CharacterStyle() {
        @Override
        public void updateDrawState(TextPaint tp) {
            // Paints the part up to the last full-width comma with the rapid_gray_text_color
            // resource.
            tp.setColor(getResources().getColor(R.color.rapid_gray_text_color));
        }
    };
    private CharacterStyle blue = new CharacterStyle() {
        @Override
        public void updateDrawState(TextPaint tp) {
            // Paints the text after the last full-width comma with the rapid_dark_blue_text_color
            // resource.
            tp.setColor(getResources().getColor(R.color.rapid_dark_blue_text_color));
        }
    };

    /**
     * 用于切换字体颜色
     *
     * @param source 原始
     */
    private CharSequence getAvailableShares(CharSequence source) {
        SpannableString spannableString = new SpannableString(source);
        // The split is just after the last full-width comma. For "ab，cd", with the comma at index
        // 2, indices 0 to 3 are gray and 3 to 5 are blue. With no comma, lastIndexOf gives -1, the
        // gray span is empty and all the text is blue.
        spannableString.setSpan(black, 0, source.toString().lastIndexOf("，") + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(blue, source.toString().lastIndexOf("，") + 1, source.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * 添加埋点
     *
     * @param functionNo 该页面中的需要埋点的控件id
     */
    private void addNoteFuncitonUse(String functionNo) {
        // Every tracking call in this fragment is filed under the module id AP_IV_IR.
        BOCUserActionCollection.getInstance(mContext).noteFuncitonByModuleId
                ("AP_IV_IR", functionNo);
    }

    // 和服务有关的

    private void showProgressDialog() {
        // List and account requests use this overload; redemption and bonus-type changes use
        // showProgressDailogNoX instead.
        showProgressDialog(getResString(R.string.net_loadding_data));
    }

    // **********************************持仓产品查询列表*****************************************//
    private void entFWPPQuList(String accountId, int
            requestCode, int startIndex) {
        // Shared by first load, pull-down and load-more; only the offset and the request code
        // differ.
        MEBEntFinWealthProductPositionQueryListParamSModel paramSModel = createWPPQueryListParams(startIndex, accountId);
        entFinWealthProductPositionQueryList(paramSModel, requestCode);
    }

    /**
     * 持仓列表请求
     */
    private void entFinWealthProductPositionQueryList(MEBEntFinWealthProductPositionQueryListParamSModel params, int requestCode) {
        redemptionServices.entFinWealthProductPositionQueryList(params, requestCode);
    }

    private MEBEntFinWealthProductPositionQueryListParamSModel createWPPQueryListParams(int startIndext, String accountId) {
        MEBEntFinWealthProductPositionQueryListParamSModel paramSModel = new MEBEntFinWealthProductPositionQueryListParamSModel();
        // The page size of 50 must match the +50 step used by load-more, or pages would overlap or
        // skip items.
        paramSModel.currentIndex = new StringBuilder().append(startIndext).toString();
        paramSModel.functionId = demitionFunctionID;
        paramSModel.pageSize = "50";
        // _refresh is "true" only for offset 0, which both the first load and pull-down use.
        if (startIndext == 0) {
            paramSModel._refresh = "true";
        } else {
            paramSModel._refresh = "false";
        }
        paramSModel.wealthAccountId = accountId;
        return paramSModel;
    }

    /**
     * 持仓列表查询下拉刷新的调用
     *
     * @param position 账户列表中当前选中的位置
     */
    private void entFPPQuListPullDown(int position) {
        // Pull-down shows the loading dialog and records its code before the request is sent.
        showProgressDialog();
        requestCode = RESULT_CODE_LIST_QUERY_PULL_DOWN;
        //下拉刷新时，startIndex要恢复成0
        startIndex = 0;
        entFWPPQuList(signedAccountList.get(position).wealthAccountId, RESULT_CODE_LIST_QUERY_PULL_DOWN, startIndex);
    }

    // *********************************币账户查询*******************************************//

    /**
     * 币账户查询触发
     */
    private void getEntFinAccountQuery() {
        // The code is recorded before the dialog appears, so a close right away is handled as an
        // account-query error.
        requestCode = RESULT_CODE_ACCOUNT_QUERY;
        showProgressDialog();
        MEBEntWealthAccountQueryParamsSModel reqParams = new MEBEntWealthAccountQueryParamsSModel();
        accoutQueryService.getEntWealthAccountQuery(reqParams,
                MEBEntWealthAccountQueryResultSModel.class, RESULT_CODE_ACCOUNT_QUERY, MEBIvCommonService.AccountQueryType.Redemption);
    }


    // *********************************赎回*******************************************//

    private void entFWPRedemption(MEBEntFinWealthProductPositionQueryListResultSModel.MEBWealthProductResultPack pack, String tradedPrice,
                                  String furInf, int position, int requestCode) {
        // requestCode is not updated for redemption, so a loading-dialog close during it is
        // handled with whichever list or account code was last recorded.
        showProgressDailogNoX();
        MEBEntFinWealthProductRedemptionParamsSModel params = creatRedemptionModel(pack, tradedPrice, furInf, position);
        redemptionServices.entFinWealthProductRedemption(params, requestCode);
    }

    private void showProgressDailogNoX() {
        showProgressDialog(getResString(R.string.net_loadding_data), false);
    }

    private void entFWPRedemption(MEBEntFinWealthProductPositionQueryListResultSModel.MEBWealthProductResultPack pack, String tradedPrice,
                                  String furInf) {
        // Redeems against the account selected in the pop window.
        entFWPRedemption(pack, tradedPrice, furInf, position, RESULT_CODE_REDEEM);
    }

    private MEBEntFinWealthProductRedemptionParamsSModel creatRedemptionModel(MEBEntFinWealthProductPositionQueryListResultSModel
                                                                                      .MEBWealthProductResultPack pack, String tradedPrice, String furInf, int position) {
        // The pack is changed in place: furInf and the entered amount (stored as tradedShares) are
        // written onto it, and it becomes itemPack for the success view.
        itemPack = pack;
        itemPack.furInf = furInf;
        itemPack.tradedShares = tradedPrice;
        MEBEntFinWealthProductRedemptionParamsSModel model = new MEBEntFinWealthProductRedemptionParamsSModel();
        // Amounts are formatted for the currency and then passed through getNormalMoneyFormat
        // before they are sent.
        model.availableShares = MEBSimpleMoneyFormat.getNormalMoneyFormat(MEBSimpleMoneyFormat.transMoneyFormat
                (pack.availableShares, pack.currencyCode));
        model.bonusType = pack.bonusType;
        model.cashRemit = pack.cashRemit;
        model.currencyCode = pack.currencyCode;
        model.endDate = pack.endDate;
        model.expectedYieldPerYear = pack.expectedYieldPerYear;
        // An empty furInf leaves the model's furInf at its default value.
        if (!MEBPublicUtils.isEmpty(furInf))
            model.furInf = furInf;
        model.holdingShares = MEBSimpleMoneyFormat.getNormalMoneyFormat(MEBSimpleMoneyFormat.transMoneyFormat(
                pack.holdingShares, pack.currencyCode));
        model.interestBeginDate = pack.interestBeginDate;
        model.minHodingShares = MEBSimpleMoneyFormat.getNormalMoneyFormat(MEBSimpleMoneyFormat.transMoneyFormat(
                pack.minHodingShares, pack.currencyCode));
        model.partiallyRedeemFlag = pack.partiallyRedeemFlag;
        model.payProfit = pack.payProfit;
        model.productCode = pack.productCode;
        model.productName = pack.productName;
        model.redeemBaseShares = MEBSimpleMoneyFormat.getNormalMoneyFormat(MEBSimpleMoneyFormat.transMoneyFormat
                (pack.redeemBaseShares, pack.currencyCode));
        model.redeemBeginAmount = MEBSimpleMoneyFormat.getNormalMoneyFormat(MEBSimpleMoneyFormat.transMoneyFormat
                (pack.redeemBeginAmount, pack.currencyCode));
        model.redeemFlag = pack.redeemFlag;
        model.redeemPrice = MEBSimpleMoneyFormat.getNormalMoneyFormat(MEBSimpleMoneyFormat.transMoneyFormat(pack.redeemPrice,
                pack.currencyCode));
        model.reviseBonusTypeFlag = pack.reviseBonusTypeFlag;
        model.tradedPrice = MEBSimpleMoneyFormat.getNormalMoneyFormat(MEBSimpleMoneyFormat.transMoneyFormat(pack.tradedPrice,
                pack.currencyCode));
        // When partiallyRedeemFlag is "0", the user's entered amount is sent, if any. Otherwise
        // the full available shares are sent; for example, 1000 available shares redeem all 1000.
        if ("0".equals(pack.partiallyRedeemFlag)) {
            if (!MEBPublicUtils.isEmpty(tradedPrice)) {
                model.tradedShares = tradedPrice;
            }
        } else {
            model.tradedShares = MEBSimpleMoneyFormat.getNormalMoneyFormat(MEBSimpleMoneyFormat.transMoneyFormat(pack.availableShares,
                    pack.currencyCode));
        }
        model.wealthAccountId = signedAccountList.get(position).wealthAccountId;
        return model;
    }


    //****************************************修改分红方式******************************************************//

    private void entFPRBonus(MEBEntFinWealthProductPositionQueryListResultSModel.MEBWealthProductResultPack pack, String furInf) {
        // Sends the bonus-type change with RESULT_CODE_MODIFY_MODE so its success is routed to the
        // success view.
        entFPRBonus(pack, furInf, RESULT_CODE_MODIFY_MODE);
    }

    private void entFPRBonus(MEBEntFinWealthProductPositionQueryListResultSModel.MEBWealthProductResultPack pack, String furInf,
                             int requestCode) {
        showProgressDailogNoX();
        MEBEntFinWealthProductReviseBonusParamsSModel params = creatFPRBPModel(pack, furInf);
        redemptionServices.entFinWealthProductReviseBonus(params, requestCode);
    }

    private MEBEntFinWealthProductReviseBonusParamsSModel creatFPRBPModel(MEBEntFinWealthProductPositionQueryListResultSModel
                                                                                  .MEBWealthProductResultPack pack, String furInf) {
        // Like the redemption builder, this writes furInf onto the pack and makes the pack
        // itemPack, but it sets no traded shares.
        itemPack = pack;
        itemPack.furInf = furInf;
        MEBEntFinWealthProductReviseBonusParamsSModel model = new MEBEntFinWealthProductReviseBonusParamsSModel();
        model.availableShares = MEBSimpleMoneyFormat.getNormalMoneyFormat(MEBSimpleMoneyFormat.transMoneyFormat
                (pack.availableShares, pack.currencyCode));
        model.bonusType = pack.bonusType;
        model.cashRemit = pack.cashRemit;
        model.currencyCode = pack.currencyCode;
        model.endDate = pack.endDate;
        model.expectedYieldPerYear = pack.expectedYieldPerYear;
        if (!MEBPublicUtils.isEmpty(furInf))
            model.furInf = furInf;
        model.holdingShares = MEBSimpleMoneyFormat.getNormalMoneyFormat(MEBSimpleMoneyFormat.transMoneyFormat(
                pack.holdingShares, pack.currencyCode));
        model.interestBeginDate = pack.interestBeginDate;
        model.minHodingShares = MEBSimpleMoneyFormat.getNormalMoneyFormat(MEBSimpleMoneyFormat.transMoneyFormat(
                pack.minHodingShares, pack.currencyCode));
        model.partiallyRedeemFlag = pack.partiallyRedeemFlag;
        model.payProfit = pack.payProfit;
        model.productCode = pack.productCode;
        model.productName = pack.productName;
        model.redeemBaseShares = MEBSimpleMoneyFormat.getNormalMoneyFormat(MEBSimpleMoneyFormat.transMoneyFormat
                (pack.redeemBaseShares, pack.currencyCode));
        model.redeemBeginAmount = MEBSimpleMoneyFormat.getNormalMoneyFormat(MEBSimpleMoneyFormat.transMoneyFormat
                (pack.redeemBeginAmount, pack.currencyCode));
        model.redeemFlag = pack.redeemFlag;
        model.redeemPrice = MEBSimpleMoneyFormat.getNormalMoneyFormat(MEBSimpleMoneyFormat.transMoneyFormat(pack.redeemPrice,
                pack.currencyCode));
        model.reviseBonusTypeFlag = pack.reviseBonusTypeFlag;
        model.tradedPrice = MEBSimpleMoneyFormat.getNormalMoneyFormat(MEBSimpleMoneyFormat.transMoneyFormat(pack.tradedPrice,
                pack.currencyCode));
        model.wealthAccountId = signedAccountList.get(position).wealthAccountId;
        // Toggles the bonus type: "0" becomes "1", and any other value, including null, becomes
        // "0".
        model.newBonusType = "0".equals(model.bonusType) ? "1" : "0";
        return model;
    }

}

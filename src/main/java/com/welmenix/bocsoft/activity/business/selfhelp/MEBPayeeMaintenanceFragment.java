/*
 * Runs a payee maintenance screen: a paged, sortable, filterable payee table with multi-select
 * delete, plus add, view and edit forms for same-bank payees (bocFlag "1") and other-bank payees
 * (bocFlag "0"), each in one of three included panes that the show* methods switch between. Every
 * server call goes through MEBPayeeMaintenanceService tagged with a RESULT_CODE_* constant, and
 * onTaskSuccess and onTaskFault switch on that code to refresh the table, fill fields or send the
 * next request. Paging and sorting share queryConditonModel, CurrentIndex and isTop, which decide
 * whether a response replaces or extends list. The forms share operatorFlag and payeeAccId, set by
 * the show* methods; a submit validates, checks a non-empty alias first and sends the add or
 * modify only once that check answers. initData needs the views bound in initView and the query
 * model built in initActivity, and it starts the first load.
 */
package com.welmenix.bocsoft.activity.business.selfhelp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welmenix.bocma.exception.MARemoteException;
import com.welmenix.bocma.tools.LogUtil;
import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.common.MEBBaseFragment;
import com.welmenix.bocsoft.components.self.menuview.MEBSideMenuView;
import com.welmenix.bocsoft.components.self.menuview.MEBSideMenuWithTitleView;
import com.welmenix.bocsoft.global.MEBAppContext;
import com.welmenix.bocsoft.models.business.selfhelp.payeemaintenance.MEBEntCheckPayeeAliasParamsModel;
import com.welmenix.bocsoft.models.business.selfhelp.payeemaintenance.MEBEntCheckPayeeAliasResultModel;
import com.welmenix.bocsoft.models.business.selfhelp.payeemaintenance.MEBEntPayeeAddParamsModel;
import com.welmenix.bocsoft.models.business.selfhelp.payeemaintenance.MEBEntPayeeAddResultModel;
import com.welmenix.bocsoft.models.business.selfhelp.payeemaintenance.MEBEntPayeeQueryDeleteParamsModel;
import com.welmenix.bocsoft.models.business.selfhelp.payeemaintenance.MEBEntPayeeQueryDeleteResultModel;
import com.welmenix.bocsoft.models.business.selfhelp.payeemaintenance.MEBEntPayeeQueryListParamsModel;
import com.welmenix.bocsoft.models.business.selfhelp.payeemaintenance.MEBEntPayeeQueryListResultModel;
import com.welmenix.bocsoft.models.business.selfhelp.payeemaintenance.MEBEntPayeeQueryModifyParamsModel;
import com.welmenix.bocsoft.models.business.selfhelp.payeemaintenance.MEBEntPayeeQueryModifyResultModel;
import com.welmenix.bocsoft.models.business.selfhelp.payeemaintenance.MEBEntPayment2BankByCnapsParams;
import com.welmenix.bocsoft.models.business.selfhelp.payeemaintenance.MEBEntPayment2BankByCnapsResult;
import com.welmenix.bocsoft.services.business.remittance.singleremittance.MEBSingleRemittanceService;
import com.welmenix.bocsoft.services.business.selfhelp.MEBPayeeMaintenanceService;
import com.welmenix.bocsoft.tools.MEBRegexUtilsNew;
import com.welmenix.bocsoft.views.common.MEBCommSelectPopWindow;
import com.welmenix.bocsoft.views.common.MEBHorVerScrollView;
import com.welmenix.bocsoft.views.common.adapter.MEBHorVerScrollViewModel;
import com.welmenix.bocsoft.views.common.adapter.MEBHorVerScrollViewModels;
import com.welmenix.bocsoft.views.dialog.MEBLoadingDialog;
import com.welmenix.bocsoft.views.dialog.MEBMessageDialog;
import com.welmenix.bocsoft.views.selfhelp.MEBPayeeClearingBankView;
import com.welmenix.bocsoft.views.selfhelp.MEBPayeeDeleteView;
import com.welmenix.bocsoft.views.selfhelp.MEBPayeeOpenBankNewView;
import com.welmenix.bocsoft.views.selfhelp.MEBPayeeQueryView;
import com.welmenix.bocsoftcom.zcollect.MEBCollectComm;
import com.welmenix.boctools.bocutils.array.MEBNoticeDepositArrayTool;
import com.welmenix.boctools.bocutils.common.MEBPublicUtils;
import com.welmenix.boctools.bocutils.common.MEBTransferCode;
import com.welmenix.boctools.bocutils.regex.MEBRegexUtils;
import com.welmenix.boctools.bocutils.regex.RegexResult;
import com.welmenix.boctools.bocutils.string.MEBStringUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 收款人维护页面
 *
 */
public class MEBPayeeMaintenanceFragment extends MEBBaseFragment {

    /**
     * Inflated in onCreateView; initView looks up every view through it and closeKeyBoard takes
     * its window token from it.
     */
    private View rootView;
    /**
     * Each field of the two forms exists twice, as an editable EditText or selector and as a
     * read-only TextView twin marked 不可修改. The show* methods choose which twin is visible for the
     * current mode, and setDataChinaBank and showPayeeDetail fill both twins so that either one
     * can be shown.
     */
    private EditText et_proceeds_person_acc_num_detail;//收款人账号【中行】
    private EditText et_collectionpeoplename_detail;//收款人姓名【中行】
    private TextView tv_collectionpeoplename_detail;//收款人姓名【中行】【不可修改】
    private TextView tv_payee_account_currency_detail;//收款币种【中行】
    private TextView tv_payee_card_type_detail;//证件类型【中行】
    private TextView tvv_payee_card_type_detail;//证件类型【中行】【不可修改】
    private TextView tv_payee_account_type_detail;//账户类型【中行】
    private EditText et_payee_card_number_detail;//证件号码【中行】
    private EditText et_payee_number_detail;//自定义别名【中行】
    private EditText et_payee_phone_detail;//手机【中行】
    private EditText et_payee_fix_detail;//传真【中行】
    private EditText et_payee_email_detail;//邮箱【中行】
    private EditText et_payee_address_detail;//联系地址【中行】
    private Button btn_submit_detail;
    private Button tv_return_detail;//返回
    private Button tv_return;//返回
    private TextView tv_edit_detail;//修改
    private MEBSideMenuWithTitleView mMEBSideMenuWithTitleView;//侧边弹窗
    private MEBPayeeQueryView mMEBPayeeQueryView;//查询界面

    private MEBSingleRemittanceService mSingleRemittanceService;//业务类
    /**
     * Carries every payee request on this screen: list query, delete, add, modify, alias check and
     * CNAPS lookup. Each answer arrives in onTaskSuccess or onTaskFault with the request code it
     * was sent with. It is built in initActivity with this fragment as the callback.
     */
    private MEBPayeeMaintenanceService mMEBPayeeMaintenanceService;

    /**
     * These three panes hold the same-bank form, the table and the other-bank form. showPayeeList,
     * showPayeeChinaBankDetail, showPayeeDetail and showAddPayee each make one pane VISIBLE and
     * the other two GONE.
     */
    private View include_payee_detail;
    /**
     * Hidden in ADD mode and shown in EDIT and DETAIL modes of the same-bank form; linearLayout_03
     * follows the same rule.
     */
    private LinearLayout linearLayout_01;
    private TextView tv_payee_bank_is_name_detail;//二级中行二级分行【中行】

    private LinearLayout linearLayout_03;
    private TextView tv_payee_bank_type_detail;//收款行【中行】
    /**
     * Parallel arrays loaded in initData. Entry j of the name array is shown to the user and entry
     * j of the code array is sent to the server. The currencyCode int field is an index into both,
     * and the detail methods look up a row's code here to find its name.
     */
    private String[] payeeCurrencyArray;
    private String[] payeeCurrencyCodeArray;
    private TextView tv_payee_phone_detail;//手机【不可修改】
    private TextView tv_payee_fix_detail;//传真【不可修改】
    private TextView tv_payee_address_detail;//联系地址【不可修改】
    private TextView tv_payee_email_detail;//邮箱【不可修改】
    private TextView tv_payee_card_number_detail;//证件号码【不可修改】
    private TextView tv_payee_number_detail;//别名【不可修改】
    private TextView tv_proceeds_person_acc_num_detail;//收款人账号【不可修改】
    private TextView enterprisename;//企业名称
    private TextView net_bank_customer_number;//网银客户号
    private TextView tv_customer_number;//客户号
    private TextView tv_enterprise_name;//企业名称
    private Button btn_delete;//删除
    private Button btn_add_other_bank_payee;//添加
    private Button btn_add_boc_payee;//添加
    private View include_payee_list;
    private View include_add_payee;
    private TextView tv_edit_other; //修改
    private EditText et_proceeds_person_acc_num_other;//收款人账号【非中行】
    private EditText et_collectionpeoplename_other;//收款人姓名【非中行】
    private TextView tvv_add_other_bank_payeee_detail; //添加他行收款人
    private TextView tv_payee_account_type_other;//账号类型【非中行】
    private TextView tvv_payee_account_type_other;//账号类型【不可修改】
    private TextView tv_payee_account_currency_other;//账号币种【非中行】
    private TextView tvv_payee_account_currency_other;//账号币种【不可修改】
    private TextView tv_payee_bank_is_name_other;//汇入行【不可修改】
    private TextView et_payee_bank_is_name_other;//汇入行【非中行】
    private ImageView iv_payee_bank_is_name;//汇入行图标
    private TextView tv_payee_cnaps_other;
    private EditText et_payee_number_other;//别名
    private EditText et_payee_phone_other;//手机
    private EditText et_payee_fix_other;//传真
    private EditText et_payee_email_other;//邮箱
    private EditText et_payee_address_other;//联系地址
    private TextView tv_payee_address_other;//联系地址【非中行】【不可修改】
    private TextView et_payee_bank_name_other;//开户行【非中行】
    private TextView tv_payee_bank_name_other;//开户行【非中行】【不可修改】
    private ImageView iv_payee_bank_name_other;
    private TextView tv_payee_bank_name_number_other;//开户行行号
    private Button btn_submit;//确认
    private TextView tv_proceeds_person_acc_num_other;//收款人账号【非中行】【不可修改】
    private TextView tv_collectionpeoplename_other;//收款人姓名【非中行】【不可修改】
    private TextView tv_payee_email_other;//邮箱【非中行】【不可修改】
    private TextView tv_payee_number_other;//别名【非中行】【不可修改】
    private TextView tv_payee_phone_other;//手机【非中行】【不可修改】
    private TextView tv_payee_fix_other;//传真【非中行】【不可修改】

    /**
     * Rows currently in the table, in display order, so a row position reported by the scroll view
     * is an index into this list. The click, delete and paging code all depend on that. A
     * first-page response replaces the list and each later page is appended to it.
     */
    private List<MEBEntPayeeQueryListResultModel.MEBPayeeListResModelPack> list;

    private TextView tv_query_payee;
    /**
     * Passed to setCheckBoxEnable in initView as the limit on rows that can be checked for
     * deletion at once.
     */
    private int MAX_SELECTED_NUMBER = 50;


    private MEBHorVerScrollView payee_list_hscrollver;
    /**
     * True when the next list response should replace the rows: first page after a refresh, sort,
     * new query or reload. False when it should be appended after a pull-up. It is read only in
     * the RESULT_CODE_QUERY branch of onTaskSuccess.
     */
    private boolean isTop = true;

    /**
     * Page size that getListData writes into every list request.
     */
    private String PAGESIZE = "50";

    private MEBPayeeClearingBankView mMEBPayeeClearingBankView;

    private MEBPayeeOpenBankNewView mMEBPayeeOpenBankView;

    private String clear_bank_currentIndex = "0";
    private int defaultPageSize = 50;

    /**
     * Total count reported by the last list response (totalNum). isLoadAllRecord parses it to
     * decide whether a pull-up has anything left to fetch. It is "0" until the first response
     * arrives.
     */
    private String mRecordNumber = "0";// 总共记录数

    /**
     * Page counter for the table. Refresh, sort, a new query and initLoadData reset it to 0, and
     * each pull-up raises it by one. The row offset sent is CurrentIndex times PAGEINDEX.
     */
    private int CurrentIndex = 0;
    private MEBCommSelectPopWindow payeeCardTypeWindow;
    /**
     * Identity type display names from MEBNoticeDepositArrayTool. cardCodePosition below is the
     * index of the chosen entry, and the add and modify requests read it back.
     */
    private List<String> payeeCardTypeNameList;
    private String[] payeeCardTypeCodeArray;
    /**
     * Other-bank account type names shown in the popup. payee_account_type_code holds the matching
     * codes at the same indexes, and accounttypecode selects one entry from each.
     */
    private String[] payeeCardTypeOtherArray;
    private String[] payee_account_type_code;
    private int cardCodePosition = 0;
    private MEBPayeeDeleteView mMEBPayeeDeleteView;//删除
    /**
     * Only the ADD and EDIT branches of the show* methods set this; DETAIL leaves it as it was.
     * The submit handlers and the alias-check answers read it to choose between an add and a
     * modify request.
     */
    private int operatorFlag = 0;//0:新增 1.编辑
    /**
     * Id of the payee shown in DETAIL and edited in EDIT, taken from the list row. ADD sets it to
     * "", so the alias check goes out without an id. Modify requests send it to name the record
     * being changed.
     */
    private String payeeAccId = "";

    private int accounttypecode = 0; //账户类型的位置
    private int currencyCode = 0; //账号币种的位置
    /**
     * Both popups are created on the first click and then reused, so each popup's width stays at
     * the anchor width measured on that first click.
     */
    private MEBCommSelectPopWindow payeeAccountTypeWindow;//账户弹窗
    private MEBCommSelectPopWindow payeeCurrencyTypeWindow;//币种弹窗
    /**
     * Ids of the rows checked when delete was pressed. They are collected before the confirmation
     * view opens, so the confirm button sends exactly that selection.
     */
    private List<String> payeeIdlist;

    /**
     * Pixel widths of the five table columns, computed once in the global layout listener of
     * initView. The header and every row built in buildHScrollViewModels use them, so each cell
     * lines up with its header. All five are 0 until that first layout has run.
     */
    private AccListItem accListItem = new AccListItem();

    private class AccListItem {
        int item1;
        int item2;
        int item3;
        int item4;
        int item5;
    }

    /**
     * Multiplier that turns CurrentIndex into the row offset of a page. With CurrentIndex 2, the
     * request asks for currentIndex "100".
     */
    private int PAGEINDEX = 50;

    /**
     * Handles taps, checkbox changes and sort clicks for the payee table. The positions it
     * receives are indexes into list.
     */
    private MEBHorVerScrollView.onItemClickListener mItemClickListener = new MEBHorVerScrollView.onItemClickListener() {
        @Override
        public void onItemClick(int position) {
            //点击每个条目事件
            if (list.get(position).bocFlag.equals("1")) {
                showPayeeChinaBankDetail(list.get(position), operatorType.DETAIL);
            } else {
                showPayeeDetail(list.get(position), operatorType.DETAIL);
            }

        }

        @Override
        public void onHScrollViewItemClick(int position, View view) {

        }

        // Only records the user action. Which rows are checked is read later from getSelectedData
        // when delete is pressed.
        @Override
        public void onCheckedChanged(int position, boolean isChecked) {
            //获取选中的checkbox

            saveUserAction("AP_SH_PM_BM001");//选择收款人
        }

        // A sort starts again from the first page. The view passed in is kept as the scroll view's
        // tag, the column position becomes order, and orderType "1" asks for descending order.
        // onAscending below does the same with "0". Filters already in queryConditonModel are
        // kept.
        @Override
        public void onDescending(int position, View view) {
            //设置降序

            payee_list_hscrollver.setTag(view);
            isTop = true;
            CurrentIndex = 0;
            queryConditonModel.currentIndex = String.valueOf(CurrentIndex);
            queryConditonModel.order = String.valueOf(position);
            queryConditonModel.orderType = "1";
            getListData();
        }

        @Override
        public void onAscending(int position, View view) {
            //设置升序
            payee_list_hscrollver.setTag(view);
            CurrentIndex = 0;
            isTop = true;
            queryConditonModel.currentIndex = String.valueOf(CurrentIndex);
            queryConditonModel.order = String.valueOf(position);
            queryConditonModel.orderType = "0";
            getListData();
        }
    };

    private MEBEntPayeeQueryListParamsModel queryConditonModel;

    /**
     * Pull-down reloads the first page with the current filters and sort. Pull-up fetches the next
     * page unless isLoadAllRecord reports that every record is already in list.
     */
    private MEBHorVerScrollView.onRefreshListener monRefreshListener = new MEBHorVerScrollView.onRefreshListener() {

        @Override
        public void onPullDownToRefresh() {
            // 页面下拉
            CurrentIndex = 0;
            isTop = true;
            queryConditonModel.currentIndex = String.valueOf(CurrentIndex);
            getListData();
        }

        // Example with totalNum "120": the first page leaves 50 rows, so a pull-up sets
        // CurrentIndex to 1 and the offset to "50". The next one reaches 100 rows, CurrentIndex 2,
        // offset "100". Once list holds 120 rows, the next pull-up ends the refresh after 300 ms
        // and shows the no-more-records message instead of querying.
        @Override
        public void onPullUpToRefresh() {
            saveUserAction("AP_SH_PM_LS001");
            // 页面上拉刷新
            if (isLoadAllRecord()) {
                // 查询数据已加载完整,进行提示刷新；
                endRefresh(300);
                showErrorDialog(mContext.getString(R.string.no_more_record));
            } else {
                CurrentIndex++;
                isTop = false;
                queryConditonModel.currentIndex = String.valueOf(CurrentIndex * PAGEINDEX);
                getListData();
            }
        }
    };

    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * constructs the fragment. endRefresh uses it to delay onRefreshComplete.
     */
    private Handler mHandler = new Handler();

    /**
     * When the loading dialog is clicked, the pull-to-refresh indicator is ended 100 ms later, so
     * the table does not stay in its refreshing state.
     */
    private MEBLoadingDialog.OnLoadingClickListener mOnLoadingClickListener = new MEBLoadingDialog.OnLoadingClickListener() {
        @Override
        public void onLoadingClick(boolean isColose) {
            endRefresh(100);
        }
    };


    /**
     * One listener serves every clickable view registered in setListener and dispatches on the
     * view id.
     */
    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                // When an alias is given, the progress dialog opened here stays up across two
                // requests. checkPayeeAlial sends the check with RESULT_CODE_CHECK_OTHER, and only
                // its answer in onTaskSuccess calls AddOtherBankPayee or EditOtherBankPayee.
                // Without an alias, the add or modify is sent at once. A failed validatePayee has
                // already shown its own error dialog.
                case R.id.btn_submit: {//【非中行】确认
                    boolean validate = validatePayee();
                    if (validate) {
                        showProgressDialog(mContext.getString(R.string.net_loadding_data));
                        String payeeNumber = et_payee_number_other.getText().toString().trim();
                        if (!"".equals(payeeNumber)) {//判断别名是否重复
                            checkPayeeAlial(payeeNumber, payeeAccId, RESULT_CODE_CHECK_OTHER);
                        } else {
                            if (operatorFlag == 0) {//新增
                                AddOtherBankPayee();
                            } else {//编辑
                                EditOtherBankPayee();
                            }
                        }
                    } else {
                        saveUserAction("AP_SH_PM_BT010");//验证收款人
                    }
                    break;
                }
                // Leaving either form returns to the table and reloads it through initLoadData,
                // which also drops any query filters and sort order.
                case R.id.tv_return://【返回】
                    saveUserAction("AP_SH_PM_BT005");//返回
                    closeKeyBoard();
                    showPayeeList();
                    initLoadData();
                    break;
                // null is passed because the EDIT branch only switches views. The user edits the
                // values DETAIL already put into the fields, and payeeAccId is kept from that
                // step.
                case R.id.tv_edit_other://【编辑】
                    showPayeeDetail(null, operatorType.EDIT);
                    break;
                // The popup's selection listener stores the chosen index in accounttypecode, which
                // AddOtherBankPayee and EditOtherBankPayee use to pick the account type code.
                case R.id.tv_payee_account_type_other://【账户类型】
                    saveUserAction("AP_SH_PM_EE001");
                    if (payeeAccountTypeWindow == null) {
                        payeeAccountTypeWindow = new MEBCommSelectPopWindow(mContext);
                        payeeAccountTypeWindow.setPopWidth(tv_payee_account_type_other.getWidth());
                        payeeAccountTypeWindow.setmPopItemSelectListener(accountTypePopItemSelectListener);
                        payeeAccountTypeWindow.setDatas(payeeCardTypeOtherArray);
                    }
                    payeeAccountTypeWindow.showAsDropDown(tv_payee_account_type_other);
                    break;
                case R.id.tv_payee_account_currency_other://【账户币种】
                    saveUserAction("AP_SH_PM_EE002");

                    if (payeeCurrencyTypeWindow == null) {
                        payeeCurrencyTypeWindow = new MEBCommSelectPopWindow(mContext);
                        payeeCurrencyTypeWindow.setPopWidth(tv_payee_account_currency_other.getWidth());
                        payeeCurrencyTypeWindow.setmPopItemSelectListener(accountCurrencyPopItemSelectListener);
                        payeeCurrencyTypeWindow.setDatas(payeeCurrencyArray);
                    }
                    payeeCurrencyTypeWindow.showAsDropDown(tv_payee_account_currency_other);
                    break;
                // Choosing a remittance bank also starts a CNAPS lookup that fills the opening
                // bank fields (see showOpenBankView).
                case R.id.iv_payee_bank_is_name://【非中行】汇入行
                    saveUserAction("AP_SH_PM_BD001");
                    //选择汇入行
                    showOpenBankView();
                    break;


                // The opening bank picker fills the bank name and number directly, with no server
                // lookup.
                case R.id.iv_payee_bank_name_other://【非中行】开户行
                    saveUserAction("AP_SH_PM_BD002");
                    //选择开户行
                    showClearingBankView();
                    break;

                case R.id.tv_return_detail://【中行】 返回
                    closeKeyBoard();
                    showPayeeList();
                    initLoadData();
                    break;
                case R.id.tv_edit_detail:
                    //中行收款人编辑
                    showPayeeChinaBankDetail(null, operatorType.EDIT);
                    break;
                // Same flow as the other-bank submit, with RESULT_CODE_CHECK routing the alias
                // answer to AddChinaBankPayee or EditChinaBankPayee.
                case R.id.btn_submit_detail: {//【中行】确认
                    boolean validateResult = validateChinaBankPayee();
                    if (validateResult) {
                        showProgressDialog(mContext.getString(R.string.net_loadding_data));
                        String payeeNumber = et_payee_number_detail.getText().toString().trim();
                        if (!"".equals(payeeNumber)) {//判断别名是否重复
                            checkPayeeAlial(et_payee_number_detail.getText().toString().trim(), payeeAccId, RESULT_CODE_CHECK);
                        } else {
                            if (operatorFlag == 0) {//新增
                                AddChinaBankPayee();
                            } else {//编辑
                                EditChinaBankPayee();
                            }
                        }

                    } else {
                        saveUserAction("AP_SH_PM_VC002");//验证收款人
                    }
                    break;
                }
                // The choice reaches cardCodePosition through mPopItemSelectListener.
                case R.id.tv_payee_card_type_detail://【中行】证件类型
                    saveUserAction("AP_SH_PM_EE003");
                    if (payeeCardTypeWindow == null) {
                        payeeCardTypeWindow = new MEBCommSelectPopWindow(mContext);
                        payeeCardTypeWindow.setPopWidth(tv_payee_card_type_detail.getWidth());
                        payeeCardTypeWindow.setmPopItemSelectListener(mPopItemSelectListener);
                        payeeCardTypeWindow.setDatas(payeeCardTypeNameList);
                    }

                    payeeCardTypeWindow.showAsDropDown(tv_payee_card_type_detail);
                    break;
                // The query view is built once and kept. clearData empties its inputs before each
                // opening.
                case R.id.tv_query_payee://【中行、非中行】查询
                    saveUserAction("AP_SH_PM_BT012");
                    if (mMEBPayeeQueryView == null) {
                        mMEBPayeeQueryView = new MEBPayeeQueryView(mContext);
                        RelativeLayout.LayoutParams slidlayoutParams = new RelativeLayout.LayoutParams(
                                RelativeLayout.LayoutParams.MATCH_PARENT,
                                RelativeLayout.LayoutParams.MATCH_PARENT);
                        mMEBPayeeQueryView.setLayoutParams(slidlayoutParams);
                        mMEBPayeeQueryView.setBaseFragment(MEBPayeeMaintenanceFragment.this);
                    }
                    //清空之前的查询数据
                    mMEBPayeeQueryView.clearData();
                    showSlidMenu(mMEBPayeeQueryView, true, mContext.getString(R.string.select_term));//弹窗
                    break;
                case R.id.btn_add_boc_payee://【中行】添加
                    saveUserAction("AP_SH_PM_BT011");
                    showPayeeChinaBankDetail(null, operatorType.ADD);
                    break;
                case R.id.btn_add_other_bank_payee://【非中行】添加
                    saveUserAction("AP_SH_PM_BT004");
                    showPayeeDetail(null, operatorType.ADD);
                    break;
                // The scroll view reports selected rows as positions. These are mapped to
                // payeeAccId for the request and to account number and name for the confirmation
                // list. With nothing selected, only a message is shown. A new confirmation view is
                // built on each press, and its confirm button sends the delete with
                // RESULT_CODE_DELETE; the answer is handled in onTaskSuccess or onTaskFault.
                case R.id.btn_delete: //删除
                    saveUserAction("AP_SH_PM_BT001");
                    payeeIdlist = new ArrayList<String>();
                    List<Integer> ids = payee_list_hscrollver.getSelectedData();
                    if (ids.size() == 0) {
                        showMessageDialog(mContext.getString(R.string.modify_delete_error));
                    } else {
                        for (int payeeId : ids) {
                            payeeIdlist.add(list.get(payeeId).payeeAccId);
                        }
                        mMEBPayeeDeleteView = new MEBPayeeDeleteView(mContext);
                        Button btn_del_confirm = (Button) mMEBPayeeDeleteView.findViewById(R.id.btn_del_confirm);
                        btn_del_confirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                saveUserAction("AP_SH_PM_BT003");
                                showProgressDialog("");
                                MEBEntPayeeQueryDeleteParamsModel model = new MEBEntPayeeQueryDeleteParamsModel();
                                model.list = payeeIdlist;
                                mMEBPayeeMaintenanceService.entPayeeQueryDelete(model, MEBEntPayeeQueryDeleteResultModel.class, RESULT_CODE_DELETE);
                            }
                        });

                        List<Map<String, String>> delDataList = new ArrayList<Map<String, String>>();
                        for (int payeeId : ids) {
                            Map<String, String> map = new HashMap<String, String>();
                            map.put("payeeAccNum", list.get(payeeId).payeeAccNum);
                            map.put("payeeAccName", list.get(payeeId).payeeAccName);
                            delDataList.add(map);
                        }

                        mMEBPayeeDeleteView.setListViewContent(delDataList);

                        showSlidMenu(mMEBPayeeDeleteView, true, mContext.getString(R.string.delete_confirm));
                    }

                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Request codes passed with each service call and switched on in onTaskSuccess and
     * onTaskFault. Add and modify use 102 and 103 for both same-bank and other-bank payees, so one
     * branch handles each answer whichever form sent it.
     */
    private static final int RESULT_CODE_QUERY = 100;// 查询收款人列表
    private static final int RESULT_CODE_DELETE = 101;// 删除收款人
    private static final int RESULT_CODE_ADD_CHINABANK = 102;// 新增收款人
    private static final int RESULT_CODE_EDIT_CHINABANK = 103;// 修改收款人
    private static final int RESULT_CODE_CHECK = 104;// 验证中行收款人别名
    private static final int RESULT_CODE_BY_CNAPS = 106;// 根据CNAPS查询开户行

    private static final int RESULT_CODE_CHECK_OTHER = 112;// 验证他行收款人别名

    /**
     * ADD shows an empty editable form, EDIT makes the payee currently shown editable, and DETAIL
     * shows a list row read-only.
     */
    public static enum operatorType {
        ADD, EDIT, DETAIL
    }

    //中行证件类型列表弹窗
    private MEBCommSelectPopWindow.PopItemSelectListener mPopItemSelectListener = new MEBCommSelectPopWindow.PopItemSelectListener() {
        // The window passed in is compared with payeeCardTypeWindow before anything changes. The
        // chosen position goes to cardCodePosition, which AddChinaBankPayee and EditChinaBankPayee
        // later read back.
        @Override
        public void itemSelected(MEBCommSelectPopWindow window, int position, CharSequence str) {
            saveUserAction("AP_SH_PM_EC003");//中行收款人-新增或编辑
            if (window == payeeCardTypeWindow) {
                tv_payee_card_type_detail.setText(str);
                cardCodePosition = position;
            }
        }
    };

    //账号类型列表弹窗
    private MEBCommSelectPopWindow.PopItemSelectListener accountTypePopItemSelectListener = new MEBCommSelectPopWindow.PopItemSelectListener() {
        @Override
        public void itemSelected(MEBCommSelectPopWindow window, int position, CharSequence str) {
            if (window == payeeAccountTypeWindow) {
                saveUserAction("AP_SH_PM_EC001");
                accounttypecode = position;
                tv_payee_account_type_other.setText(str);
            }
        }
    };

    //帐号币种种类列表弹窗
    private MEBCommSelectPopWindow.PopItemSelectListener accountCurrencyPopItemSelectListener = new MEBCommSelectPopWindow.PopItemSelectListener() {
        // The index stored in currencyCode selects the code from payeeCurrencyCodeArray when the
        // other-bank form is submitted.
        @Override
        public void itemSelected(MEBCommSelectPopWindow window, int position, CharSequence str) {
            if (window == payeeCurrencyTypeWindow) {
                saveUserAction("AP_SH_PM_EC002");
                tv_payee_account_currency_other.setText(str);
                currencyCode = position;
            }
        }
    };

    /**
     * Sets the collection module code and logs the page entry before inflating. The layout is
     * inflated without a parent and returned as the fragment's view, and the later init hooks find
     * every view through rootView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        MEBCollectComm.mCurrentModule = "AP_SH_PM";
        saveUserAction("AP_SH_PM_MC001");
        rootView = LayoutInflater.from(mContext).inflate(R.layout.fragment_payee_maintenance, null);
        return rootView;
    }

    /**
     * Builds the services, with this fragment as their result callback, and the query model that
     * every list request reuses.
     */
    @Override
    protected void initActivity() {
        mSingleRemittanceService = new MEBSingleRemittanceService(mContext, this);
        mMEBPayeeMaintenanceService = new MEBPayeeMaintenanceService(mContext, this);
        queryConditonModel = new MEBEntPayeeQueryListParamsModel();
    }

    /**
     * Binds every view and sets up the table: no select button, checkboxes limited to
     * MAX_SELECTED_NUMBER, the item and refresh listeners, and column widths computed once the
     * table has been laid out. It ends by showing the list pane.
     */
    @Override
    protected void initView() {
        list = new ArrayList<MEBEntPayeeQueryListResultModel.MEBPayeeListResModelPack>();

        include_payee_detail = rootView.findViewById(R.id.include_payee_detail);
        include_payee_list = rootView.findViewById(R.id.include_payee_list);
        include_add_payee = rootView.findViewById(R.id.include_add_payee);
        mMEBSideMenuWithTitleView = (MEBSideMenuWithTitleView) rootView.findViewById(R.id.payee_query_sidemenu);

        tv_query_payee = (TextView) rootView.findViewById(R.id.tv_query_payee);
        net_bank_customer_number = (TextView) rootView.findViewById(R.id.net_bank_customer_number);
        tv_customer_number = (TextView) rootView.findViewById(R.id.tv_customer_number);
        enterprisename = (TextView) rootView.findViewById(R.id.enterprisename);
        tv_enterprise_name = (TextView) rootView.findViewById(R.id.tv_enterprise_name);
        btn_delete = (Button) rootView.findViewById(R.id.btn_delete);
        btn_add_other_bank_payee = (Button) rootView.findViewById(R.id.btn_add_other_bank_payee);
        btn_add_boc_payee = (Button) rootView.findViewById(R.id.btn_add_boc_payee);

        payee_list_hscrollver = (MEBHorVerScrollView) rootView.findViewById(R.id.payee_list_hscrollver);
        payee_list_hscrollver.setSelectButtonEnable(false);
        payee_list_hscrollver.setCheckBoxEnable(true, MAX_SELECTED_NUMBER);
        payee_list_hscrollver.setRefreshMode(3);
        payee_list_hscrollver.setOnItemClickListener(mItemClickListener);
        payee_list_hscrollver.setOnRefreshListener(monRefreshListener);

        // The listener removes itself on its first call, so the widths are computed once, when the
        // table's real width is known.
        payee_list_hscrollver.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //按列表宽度计算各列宽
                payee_list_hscrollver.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                int mHScrollViewAccWidth = payee_list_hscrollver.getWidth();
                //设置收款人列表表头
                List<MEBHorVerScrollViewModel> models = new ArrayList<MEBHorVerScrollViewModel>();

                // Available width is the table width minus 85 dp, split into units of one 20.8th.
                // The five column weights 4, 4.5, 4, 8.3 and 4 add up to 24.8 units. Example: for
                // a 1210 px table where dip2px gives 170 px, 1040 px remain and one unit is 50 px.
                // The columns then get 200, 225, 200, 415 and 200 px, 1240 px in total, which is
                // 200 px more than the available width.
                double idou = (mHScrollViewAccWidth - MEBPublicUtils.dip2px(mContext, 85)) / 20.8;
                accListItem.item1 = (int) (idou * 4);
                accListItem.item2 = (int) (idou * 4.5);
                accListItem.item3 = (int) (idou * 4);
                accListItem.item4 = (int) (idou * 8.3);
                accListItem.item5 = (int) (idou * 4);

                models.add(buildHScrollViewModelTableHead(R.string.payee_number, true, accListItem.item1));
                models.add(buildHScrollViewModelTableHead(R.string.payee_name, true, accListItem.item2));
                models.add(buildHScrollViewModelTableHead(R.string.payee_bank_number, true, accListItem.item3));
                models.add(buildHScrollViewModelTableHead(R.string.payee_bank_is_name, true, accListItem.item4));
                // The maintain-flag column is the only header built with isClick false.
                models.add(buildHScrollViewModelTableHead(R.string.maintain_flag, false, accListItem.item5));
                payee_list_hscrollver.setTitleData(models, 2);
            }
        });

        //==============收款人详细页面=开始========================
        tv_return_detail = (Button) rootView.findViewById(R.id.tv_return_detail);
        tv_edit_detail = (TextView) rootView.findViewById(R.id.tv_edit_detail);
        tv_payee_bank_type_detail = (TextView) rootView.findViewById(R.id.tv_payee_bank_type_detail);
        tv_payee_bank_is_name_detail = (TextView) rootView.findViewById(R.id.tv_payee_bank_is_name_detail);
        et_proceeds_person_acc_num_detail = (EditText) rootView.findViewById(R.id.et_proceeds_person_acc_num_detail);
        et_collectionpeoplename_detail = (EditText) rootView.findViewById(R.id.et_collectionpeoplename_detail);
        tv_collectionpeoplename_detail = (TextView) rootView.findViewById(R.id.tv_collectionpeoplename_detail);
        tv_payee_account_currency_detail = (TextView) rootView.findViewById(R.id.tv_payee_account_currency_detail);//收款币种
        tv_payee_card_type_detail = (TextView) rootView.findViewById(R.id.tv_payee_card_type_detail);//证件类型
        et_payee_card_number_detail = (EditText) rootView.findViewById(R.id.et_payee_card_number_detail);//证件号码
        et_payee_number_detail = (EditText) rootView.findViewById(R.id.et_payee_number_detail);//自定义别名
        et_payee_phone_detail = (EditText) rootView.findViewById(R.id.et_payee_phone_detail);//手机
        et_payee_fix_detail = (EditText) rootView.findViewById(R.id.et_payee_fix_detail);//传真
        et_payee_email_detail = (EditText) rootView.findViewById(R.id.et_payee_email_detail);//邮箱
        tv_payee_email_detail = (TextView) rootView.findViewById(R.id.tv_payee_email_detail);
        et_payee_address_detail = (EditText) rootView.findViewById(R.id.et_payee_address_detail);//联系地址
        tv_payee_address_detail = (TextView) rootView.findViewById(R.id.tv_payee_address_detail);
        tv_payee_account_type_detail = (TextView) rootView.findViewById(R.id.tv_payee_account_type_detail);
        btn_submit_detail = (Button) rootView.findViewById(R.id.btn_submit_detail);

        linearLayout_01 = (LinearLayout) rootView.findViewById(R.id.linearLayout_01);
        linearLayout_03 = (LinearLayout) rootView.findViewById(R.id.linearLayout_03);
        tvv_payee_card_type_detail = (TextView) rootView.findViewById(R.id.tvv_payee_card_type_detail);//证件类型
        tvv_payee_account_type_other = (TextView) rootView.findViewById(R.id.tvv_payee_account_type_other);
        tvv_payee_account_currency_other = (TextView) rootView.findViewById(R.id.tvv__payee_account_currency_other);
        //==============收款人详细页面=结束========================

        tv_return = (Button) rootView.findViewById(R.id.tv_return);

        tv_edit_other = (TextView) rootView.findViewById(R.id.tv_edit_other);
        et_proceeds_person_acc_num_other = (EditText) rootView.findViewById(R.id.et_proceeds_person_acc_num_other);
        et_collectionpeoplename_other = (EditText) rootView.findViewById(R.id.et_collectionpeoplename_other);
        tv_payee_account_type_other = (TextView) rootView.findViewById(R.id.tv_payee_account_type_other);
        tv_payee_account_currency_other = (TextView) rootView.findViewById(R.id.tv_payee_account_currency_other);
        et_payee_bank_is_name_other = (TextView) rootView.findViewById(R.id.et_payee_bank_is_name_other);
        iv_payee_bank_is_name = (ImageView) rootView.findViewById(R.id.iv_payee_bank_is_name);
        tv_payee_cnaps_other = (TextView) rootView.findViewById(R.id.tv_payee_cnaps_other);
        et_payee_number_other = (EditText) rootView.findViewById(R.id.et_payee_number_other);
        et_payee_phone_other = (EditText) rootView.findViewById(R.id.et_payee_phone_other);
        et_payee_fix_other = (EditText) rootView.findViewById(R.id.et_payee_fix_other);
        et_payee_email_other = (EditText) rootView.findViewById(R.id.et_payee_email_other);
        et_payee_address_other = (EditText) rootView.findViewById(R.id.et_payee_address_other);
        tv_payee_address_other = (TextView) rootView.findViewById(R.id.tv_payee_address_other);
        et_payee_bank_name_other = (TextView) rootView.findViewById(R.id.et_payee_bank_name_other);
        tv_payee_bank_name_other = (TextView) rootView.findViewById(R.id.tv_payee_bank_name_other);
        iv_payee_bank_name_other = (ImageView) rootView.findViewById(R.id.iv_payee_bank_name_other);
        tv_payee_bank_name_number_other = (TextView) rootView.findViewById(R.id.tv_payee_bank_name_number_other);
        btn_submit = (Button) rootView.findViewById(R.id.btn_submit);
        tv_proceeds_person_acc_num_other = (TextView) rootView.findViewById(R.id.tv_proceeds_person_acc_num_other);
        tv_collectionpeoplename_other = (TextView) rootView.findViewById(R.id.tv_collectionpeoplename_other);
        tv_payee_bank_is_name_other = (TextView) rootView.findViewById(R.id.tv_payee_bank_is_name_other);
        tv_payee_email_other = (TextView) rootView.findViewById(R.id.tv_payee_email_other);
        tvv_add_other_bank_payeee_detail = (TextView) rootView.findViewById(R.id.tvv_add_other_bank_payeee_detail);

        tv_payee_number_other = (TextView) rootView.findViewById(R.id.tv_payee_number_other);//别名
        tv_payee_phone_other = (TextView) rootView.findViewById(R.id.tv_payee_phone_other);//手机
        tv_payee_fix_other = (TextView) rootView.findViewById(R.id.tv_payee_fix_other);//传真

        tv_proceeds_person_acc_num_detail = (TextView) rootView.findViewById(R.id.tv_proceeds_person_acc_num_detail);
        tv_payee_card_number_detail = (TextView) rootView.findViewById(R.id.tv_payee_card_number_detail);
        tv_payee_number_detail = (TextView) rootView.findViewById(R.id.tv_payee_number_detail);
        tv_payee_phone_detail = (TextView) rootView.findViewById(R.id.tv_payee_phone_detail);//手机
        tv_payee_fix_detail = (TextView) rootView.findViewById(R.id.tv_payee_fix_detail);//传真
        showPayeeList();
    }

    /**
     * <p>Title: buildHScrollViewModelTableHead</p>
     * <p>
     * <p>Description: 构造表头</p>
     *
     * @param ids     表头列idds
     * @param isClick 是否排序
     * @param width   表头列宽
     * @return
     * @see
     */
    private MEBHorVerScrollViewModel buildHScrollViewModelTableHead(int ids, boolean isClick, int width) {
        // Turns a string resource id into a header cell with the given width and click flag.
        MEBHorVerScrollViewModel model = new MEBHorVerScrollViewModel();
        model.setTitle(mContext.getResources().getText(ids).toString());
        model.setClick(isClick);
        model.setWidth(width);
        return model;
    }

    /**
     * <p>Title: buildHScrollViewModel</p>
     * <p>
     * <p>Description: 构造表格内容</p>
     *
     * @param title   内容
     * @param isClick 是否可点击
     * @param width   列宽
     * @param index   第几列
     * @return
     * @see
     */
    private MEBHorVerScrollViewModel buildHScrollViewModel(String title, boolean isClick, double width, int index) {
        // Cells 1 (payee name) and 3 (bank name) are set single-line. The double width is
        // truncated to int.
        MEBHorVerScrollViewModel model = new MEBHorVerScrollViewModel();
        // title must be non-null. "&nbsp;" entities in server text are shown as plain spaces.
        model.setTitle(title.replaceAll("&nbsp;", " "));
        model.setClick(isClick);
        model.setWidth((int) width);
        if (index == 1 || index == 3) {
            model.setSingleLine(true);
        }
        return model;
    }

    /**
     * <p>Title: endRefresh</p>
     * <p>
     * <p>Description: 延时关闭刷新框</p>
     *
     * @param delayed
     * @return void
     * @see
     */
    private void endRefresh(long delayed) {
        // A zero or negative delay completes the refresh at once; any other delay posts the
        // completion to mHandler.
        if (delayed <= 0) {
            payee_list_hscrollver.onRefreshComplete();
        } else {
            mHandler.postDelayed(new Runnable() {

                @Override
                public void run() {
                    payee_list_hscrollver.onRefreshComplete();
                }
            }, delayed);
        }
    }

    /**
     * Loads the selector arrays and shows the first entry of each as the default, then fills the
     * customer number and name from the current operator. customerType "1" gets the net-bank and
     * enterprise labels, "2" gets the group labels, and other values keep the layout's text. It
     * ends by loading the first page.
     */
    @Override
    protected void initData() {

        payeeCardTypeOtherArray = mContext.getResources().getStringArray(R.array.payee_account_type_name_other);
        payee_account_type_code = mContext.getResources().getStringArray(R.array.payee_account_type_code_other);
        tv_payee_account_type_other.setText(payeeCardTypeOtherArray[0]);

        payeeCurrencyArray = mContext.getResources().getStringArray(R.array.payee_currency_name);
        payeeCurrencyCodeArray = mContext.getResources().getStringArray(R.array.payee_currency_code);
        tv_payee_account_currency_other.setText(payeeCurrencyArray[0]);

        payeeCardTypeNameList = MEBNoticeDepositArrayTool.getInstance().getIdentityTypeList();
        payeeCardTypeCodeArray = mContext.getResources().getStringArray(R.array.payee_certificate_code);
        tv_payee_card_type_detail.setText(payeeCardTypeNameList.get(0));
        tv_customer_number.setText(MEBAppContext.currentOperatorInfo.customerId);//网银客户号
        if ("1".equals(MEBAppContext.currentOperatorInfo.customerType)) {
            net_bank_customer_number.setText(mContext.getString(R.string.net_bank_customer_number));
            enterprisename.setText(mContext.getString(R.string.enterprisename));
        } else if ("2".equals(MEBAppContext.currentOperatorInfo.customerType)) {
            enterprisename.setText(mContext.getString(R.string.group_name));
            net_bank_customer_number.setText(mContext.getString(R.string.group_number));
        }
        tv_enterprise_name.setText(MEBAppContext.currentOperatorInfo.customerName);
        //收款人管理加载数据
        initLoadData();
    }

    /**
     * Every list request passes through here, after the caller has set paging, sort and filters.
     * pageSize is forced to PAGESIZE, a null name list becomes an empty list (initLoadData leaves
     * it null), and an empty account type becomes "-2", the same value initLoadData uses.
     * payeeAccType must be non-null; initLoadData sets it before the first query.
     */
    public void getListData() {
        showProgressDialog(mContext.getString(R.string.net_loadding_data));
        queryConditonModel.pageSize = PAGESIZE;
        if (queryConditonModel.payeeAccNameList == null) {
            queryConditonModel.payeeAccNameList = new ArrayList<String>();
        }
        if (queryConditonModel.payeeAccType.length() == 0) {
            queryConditonModel.payeeAccType = "-2";
        }

        mMEBPayeeMaintenanceService.entPayeeQueryList(queryConditonModel, MEBEntPayeeQueryListResultModel.class, RESULT_CODE_QUERY);
    }

    /**
     * Registers the shared click listener on every button and selector of the three panes, plus
     * the loading-dialog listener. The keyboard is hidden whenever the side menu closes.
     */
    @Override
    protected void setListener() {
        btn_submit.setOnClickListener(mOnClickListener);
        tv_edit_other.setOnClickListener(mOnClickListener);
        iv_payee_bank_name_other.setOnClickListener(mOnClickListener);
        iv_payee_bank_is_name.setOnClickListener(mOnClickListener);
        tv_return.setOnClickListener(mOnClickListener);
        tv_payee_account_currency_other.setOnClickListener(mOnClickListener);
        tv_payee_account_type_other.setOnClickListener(mOnClickListener);

        tv_payee_card_type_detail.setOnClickListener(mOnClickListener);
        tv_return_detail.setOnClickListener(mOnClickListener);
        tv_edit_detail.setOnClickListener(mOnClickListener);
        tv_query_payee.setOnClickListener(mOnClickListener);
        btn_delete.setOnClickListener(mOnClickListener);
        btn_add_other_bank_payee.setOnClickListener(mOnClickListener);
        btn_add_boc_payee.setOnClickListener(mOnClickListener);
        btn_submit_detail.setOnClickListener(mOnClickListener);

        setLoadingOnClickListener(mOnLoadingClickListener);

        mMEBSideMenuWithTitleView.setOnMenuHiddenListener(new MEBSideMenuView.OnMenuHiddenListener() {

            @Override
            public void onMenuHidden() {
                // 关闭软键盘
                closeKeyBoard();
            }
        });
    }


    /**
     * <p>Title: closeKeyBoard</p>
     * <p>
     * <p>Description: 关闭输入键盘</p>
     *
     * @return void
     * @see
     */
    public void closeKeyBoard() {
        // Hides the soft keyboard for rootView's window. Any exception, such as one from a null
        // rootView, is only logged.
        try {
            InputMethodManager imm = (InputMethodManager) mContext
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(rootView.getWindowToken(), 0);
        } catch (Exception ex) {
            LogUtil.i("Exception:" + ex.getMessage());
        }
    }


    /**
     * Each branch closes the progress dialog itself, except the alias-check success path, which
     * leaves it open for the add or modify that follows.
     */
    @Override
    public void onTaskSuccess(Message result) {
        MEBEntPayeeQueryListResultModel resultModel;

        switch (result.what) {
            case RESULT_CODE_QUERY:// 查询收款人列表
                closeProgressDialog();
                payee_list_hscrollver.onRefreshComplete();
                resultModel = (MEBEntPayeeQueryListResultModel) result.obj;
                mRecordNumber = resultModel.totalNum;
                payee_list_hscrollver.setCheckBoxChecked(false);
                // Replace path: clear empties the previous list object, then list points at the
                // response's own list, and the table is rebuilt and scrolled to the top; an empty
                // result also shows the no-match message. Append path: the new page is added to
                // list and the whole table is rebuilt from it, so earlier rows are rendered again.
                // In both paths the check boxes are reset first.
                if (isTop) {
                    list.clear();
                    list = resultModel.payeeList;
                    if (list.size() == 0) {
                        showMessageDialog(mContext.getString(R.string.no_match_query_record));
                    }
                    List<MEBHorVerScrollViewModels> accountModels = buildHScrollViewModels(list);
                    payee_list_hscrollver.setContentData(accountModels, 2);
                    payee_list_hscrollver.setSelection(0);
                } else {
                    list.addAll(resultModel.payeeList);
                    List<MEBHorVerScrollViewModels> accountModels = buildHScrollViewModels(list);
                    payee_list_hscrollver.setContentData(accountModels, 2);
                }
                break;
            // Reaching this branch counts as success. The confirmation menu is hidden, and the
            // unfiltered first page is reloaded when the success message is dismissed.
            case RESULT_CODE_DELETE:// 删除收款人
                closeProgressDialog();
                mMEBSideMenuWithTitleView.hiddenMenu();
                MEBEntPayeeQueryDeleteResultModel deleteResultModel = (MEBEntPayeeQueryDeleteResultModel) result.obj;

                showMessageDialog(mContext.getString(R.string.payees_delete_success_prompt), new MEBMessageDialog.OnMessageClickListener() {
                    @Override
                    public void OnMessageClick(boolean isColose) {
                        initLoadData();
                    }
                });
                break;
            // Answers both AddChinaBankPayee and AddOtherBankPayee. info.result "0" is success,
            // and dismissing the message returns to the table and reloads it. Any other value
            // keeps the user on the form with a failure message.
            case RESULT_CODE_ADD_CHINABANK:// 新增收款人
                closeProgressDialog();
                MEBEntPayeeAddResultModel entPayeeAddResultModel = (MEBEntPayeeAddResultModel) result.obj;
                if ("0".equals(entPayeeAddResultModel.info.result)) {
                    showMessageDialog(mContext.getString(R.string.add_payee_sucess_promt), new MEBMessageDialog.OnMessageClickListener() {
                        @Override
                        public void OnMessageClick(boolean isColose) {
                            saveUserAction("AP_SH_PM_VC001");//添加
                            showPayeeList();
                            initLoadData();
                        }
                    });
                } else {
                    showMessageDialog(mContext.getString(R.string.add_payee_fault_promt));
                }
                break;
            case RESULT_CODE_EDIT_CHINABANK:// 编辑收款人
                closeProgressDialog();
                MEBEntPayeeQueryModifyResultModel editResultModel = (MEBEntPayeeQueryModifyResultModel) result.obj;
                // Unlike the add's "0", the modify answers info.result "1" when it changed the payee.
                if ("0".equals(editResultModel.info.result)) {
                    showMessageDialog(mContext.getString(R.string.modify_payee_fault_promt));
                } else {
                    showMessageDialog(mContext.getString(R.string.modify_payee_sucess_promt), new MEBMessageDialog.OnMessageClickListener() {
                        @Override
                        public void OnMessageClick(boolean isColose) {
                            showPayeeList();
                            initLoadData();
                        }
                    });
                }

                break;
            // Alias answer for the same-bank form. A result of "false" means the alias is free, so
            // the add or modify is sent while the progress dialog is still showing. Any other
            // value, null included, is treated as a duplicate and stops the submit.
            case RESULT_CODE_CHECK: //中行收款人别名是否重复

                MEBEntCheckPayeeAliasResultModel alias = (MEBEntCheckPayeeAliasResultModel) result.obj;
                //是否重复判断
                if ("false".equals(alias.result)) {
                    if (operatorFlag == 0) {//新增
                        AddChinaBankPayee();
                    } else {//编辑
                        EditChinaBankPayee();
                    }
                } else {
                    closeProgressDialog();
                    showMessageDialog(mContext.getString(R.string.payee_alias_promt));
                }
                break;

            // Same rule for the other-bank form, leading to AddOtherBankPayee or
            // EditOtherBankPayee.
            case RESULT_CODE_CHECK_OTHER: //他行别名是否重复
                MEBEntCheckPayeeAliasResultModel alias2 = (MEBEntCheckPayeeAliasResultModel) result.obj;
                //是否重复判断
                if ("false".equals(alias2.result)) {
                    if (operatorFlag == 0) {//新增
                        AddOtherBankPayee();
                    } else {//编辑
                        EditOtherBankPayee();
                    }
                } else {
                    closeProgressDialog();
                    showMessageDialog(mContext.getString(R.string.payee_alias_promt));
                }
                break;

            // Fills the opening bank name and number from the CNAPS code chosen in
            // showOpenBankView. A null result returns and leaves the fields as they were.
            case RESULT_CODE_BY_CNAPS:// 根据CNAPS取银行信息
                closeProgressDialog();
                MEBEntPayment2BankByCnapsResult cnapsResult = (MEBEntPayment2BankByCnapsResult) result.obj;
                if (cnapsResult == null) {//查询无结果
                    return;
                }
                et_payee_bank_name_other.setText(MEBStringUtil.isEmpty(cnapsResult.payBankName) ? "" : cnapsResult.payBankName.replaceAll("&nbsp;", " "));
                tv_payee_bank_name_number_other.setText(MEBStringUtil.isEmpty(cnapsResult.payBankCode) ? "" : cnapsResult.payBankCode);
                break;

            // Codes without their own branch only close the progress dialog.
            default:
                closeProgressDialog();
                break;
        }

    }

    /**
     * <p>Title: buildHScrollViewModels</p>
     * <p>
     * <p>Description: 构建表格内容数据</p>
     *
     * @param mlist
     * @return
     * @see
     */
    private List<MEBHorVerScrollViewModels> buildHScrollViewModels(List<MEBEntPayeeQueryListResultModel.MEBPayeeListResModelPack> mlist) {
        // Returns null for a null list. Otherwise it builds one row of five cells per payee with
        // the widths in accListItem. The last cell is the maintain flag turned into text by
        // getMaintainFlag.
        if (mlist == null) {
            return null;
        }
        List<MEBHorVerScrollViewModels> models = new ArrayList<MEBHorVerScrollViewModels>();
        for (MEBEntPayeeQueryListResultModel.MEBPayeeListResModelPack modePack : mlist) {
            MEBHorVerScrollViewModels newListHorVerScrollViewModels = new MEBHorVerScrollViewModels();
            List<MEBHorVerScrollViewModel> listModel = new ArrayList<MEBHorVerScrollViewModel>();
            listModel.add(buildHScrollViewModel(modePack.payeeAlias, true, accListItem.item1, 0));
            listModel.add(buildHScrollViewModel(modePack.payeeAccName, true, accListItem.item2, 1));
            listModel.add(buildHScrollViewModel(modePack.payeeAccNum, true, accListItem.item3, 2));
            listModel.add(buildHScrollViewModel(modePack.bankName, true, accListItem.item4, 3));
            listModel.add(buildHScrollViewModel(getMaintainFlag(modePack.maintainFlag), true, accListItem.item5, 4));

            newListHorVerScrollViewModels.setModels(listModel);
            // setUnCheck(true) is passed when customerType "1" meets maintainFlag "1", or
            // customerType "2" meets maintainFlag "0"; every other pair gets false. Example: for
            // customerType "2", a row with flag "0" (shown as enterprise) gets true and a row with
            // flag "1" gets false. The same type "2" and flag "0" pair also hides the edit buttons
            // in both detail forms.
            if ("1".equals(MEBAppContext.currentOperatorInfo.customerType) && "1".equals(modePack.maintainFlag)) {
                newListHorVerScrollViewModels.setUnCheck(true);
            } else if ("2".equals(MEBAppContext.currentOperatorInfo.customerType) && "0".equals(modePack.maintainFlag)) {
                newListHorVerScrollViewModels.setUnCheck(true);
            } else {
                newListHorVerScrollViewModels.setUnCheck(false);
            }

            models.add(newListHorVerScrollViewModels);
        }

        return models;
    }

    /**
     * Every failure closes the progress dialog and ends the pull refresh after 300 ms before any
     * code-specific handling.
     */
    @Override
    public void onTaskFault(Message msg) {

        closeProgressDialog();
        endRefresh(300);
        switch (msg.what) {

            // A delete failure first hides the confirmation menu. A network-type MARemoteException
            // shows the network error. Otherwise the exception message is shown with every "null"
            // substring removed ("nullDelete failed" becomes "Delete failed"), and the table
            // reloads when it is dismissed. A null exception or an empty message shows nothing
            // further.
            case RESULT_CODE_DELETE:// 删除收款人
                closeProgressDialog();
                mMEBSideMenuWithTitleView.hiddenMenu();
                Exception err = (Exception) msg.obj;
                if (err != null) {
                    if (err instanceof MARemoteException) {
                        MARemoteException e = (MARemoteException) err;
                        if (e.getType() == MARemoteException.EXCEPTIONTYPE_NETWORK) {// 网络异常
                            showErrorDialog(R.string.error_network_exception);
                            break;
                        }
                    }
                    if (!MEBPublicUtils.isEmpty(err.getMessage())) {
                        String message = "";
                        if (err.getMessage().contains("null")) {
                            message = err.getMessage().replace("null", "");
                        } else {
                            message = err.getMessage();
                        }
                        showMessageDialog(message, new MEBMessageDialog.OnMessageClickListener() {

                            @Override
                            public void OnMessageClick(boolean isColose) {
                                initLoadData();
                            }
                        });
                    }
                }
                break;

            // All other failures, including list queries, add, modify, alias checks and CNAPS
            // lookups, go to the base fragment's handling.
            default:
                super.onTaskFault(msg);
                break;
        }
    }

    /**
     * @param accType   收款人账户类型
     * @param payeeName
     * @param accNum
     * @param orderNum
     * @return void
     * @Title: payeeQuery
     * @Description: 查询
     */
    public void payeeQuery(String accType, String payeeName, String accNum, String orderNum) {
        // Applies the filters entered in the query view. Each failing check shows its message
        // inside the side menu and returns without querying. Only when all checks pass is the menu
        // hidden and the first page requested. payeeName must be non-null.
        List<String> AccNameList = new ArrayList<String>();
        String payeenName;
        if (payeeName.length() > 0) {
            // The name is split on single whitespace characters, and more than two parts are
            // rejected. Example: "ab cd" gives two parts and passes; "ab  cd" with two spaces
            // gives "ab", "" and "cd", three parts, and is rejected. Each part must also match
            // payeeAccountNameNewStyle with 1 to 76 characters.
            String[] names = payeeName.split("[\\s]");

            if (names.length > 2) {
                mMEBSideMenuWithTitleView
                        .showErrorMessage(mContext.getString(R.string.less_than_two));
                return;
            }
            for (int j = 0; j < names.length; j++) {
                if (!MEBRegexUtils.getInstance_2().matchRegex(names[j],
                        "payeeAccountNameNewStyle", 1, 76)) {
                    mMEBSideMenuWithTitleView
                            .showErrorMessage(mContext.getString(R.string.remit_payee_name_error));
                    return;
                } else {
                    payeenName = names[j].toString();
                    AccNameList.add(payeenName);
                }
            }

        }

        // The account and alias filters are optional. When given, they must match their patterns
        // with 1 to 32 and 1 to 10 characters.
        if (!"".equals(accNum)) {
            // 过滤账号不符合规定的情况
            if (!MEBRegexUtilsNew.getInstance(mContext)
                    .matchRegex(accNum, "payeeAccountNum32Style", 1, 32)) {
                mMEBSideMenuWithTitleView
                        .showErrorMessage(mContext.getString(R.string.remit_payee_account_error));
                return;
            }
        }
        if (!"".equals(orderNum)) {
            // 过滤别名不符合规定的情况
            if (!MEBRegexUtils.getInstance_2().matchRegex(orderNum,
                    "payeeAliasStyle", 1, 10, true, false)) {
                mMEBSideMenuWithTitleView
                        .showErrorMessage(mContext.getString(R.string.payee_alias_error_promt));
                return;
            }
        }
        // A new query drops the sort order, restarts at the first page and calls reset on the
        // table before sending.
        mMEBSideMenuWithTitleView.hiddenMenu();
        CurrentIndex = 0;
        isTop = true;
        queryConditonModel.order = "";
        queryConditonModel.orderType = "";
        queryConditonModel.currentIndex = String.valueOf(CurrentIndex);
        queryConditonModel.payeeAccType = accType;
        queryConditonModel.payeeAccNameList = AccNameList;
        queryConditonModel.payeeAccNum = accNum;
        queryConditonModel.payeeAlias = orderNum;
        payee_list_hscrollver.reset();
        getListData();

    }

    /**
     * @param payeeAlias
     * @param payeeAccId
     * @param code
     * @return void
     * @Title: checkPayeeAlial
     * @Description: 验证别名是否重复
     */
    public void checkPayeeAlial(String payeeAlias, String payeeAccId, int code) {
        // payeeAccId is set only when non-empty. An add, where ADD has reset it to "", checks the
        // alias without an id, while an edit sends the payee's id with it. The answer comes back
        // under the given code.
        MEBEntCheckPayeeAliasParamsModel payeeAliasModel = new MEBEntCheckPayeeAliasParamsModel();
        payeeAliasModel.payeeAlias = payeeAlias;
        if (payeeAccId.length() > 0) {
            payeeAliasModel.payeeAccId = payeeAccId;
        }

        mMEBPayeeMaintenanceService.entCheckPayeeAlias(payeeAliasModel, MEBEntCheckPayeeAliasResultModel.class, code);
    }


    /**
     * <p>Title: showPayeeList</p>
     * <p>
     * <p>Description: 页面跳转之收款人列表</p>
     *
     * @return void
     * @see
     */
    private void showPayeeList() {
        // Returns to the list pane without touching the rows; callers that want fresh rows call
        // initLoadData afterwards.
        include_payee_detail.setVisibility(View.GONE);
        include_payee_list.setVisibility(View.VISIBLE);
        include_add_payee.setVisibility(View.GONE);
    }

    /**
     * <p>Title: showPayeeChinaBankDetail</p>
     * <p>
     * <p>Description: 页面跳转之中国银行收款人详情</p>
     *
     * @param modelPack
     * @param type
     */
    private void showPayeeChinaBankDetail(MEBEntPayeeQueryListResultModel.MEBPayeeListResModelPack modelPack,
                                          operatorType type) {
        // ADD resets payeeAccId and operatorFlag, shows every editable field and clears the form.
        // EDIT only switches to the editable fields, keeping the values and payeeAccId left by
        // DETAIL, and the account number stays read-only. DETAIL shows the read-only twins, clears
        // and refills them from modelPack (which must be non-null), and leaves operatorFlag alone.
        include_payee_detail.setVisibility(View.VISIBLE);
        include_payee_list.setVisibility(View.GONE);
        include_add_payee.setVisibility(View.GONE);
        switch (type) {
            case ADD:
                payeeAccId = "";
                operatorFlag = 0;
                linearLayout_01.setVisibility(View.GONE);
                linearLayout_03.setVisibility(View.GONE);
                tv_edit_detail.setVisibility(View.GONE);
                btn_submit_detail.setVisibility(View.VISIBLE);
                et_collectionpeoplename_detail.setVisibility(View.VISIBLE);
                tv_collectionpeoplename_detail.setVisibility(View.GONE);
                tvv_payee_card_type_detail.setVisibility(View.GONE);
                tv_payee_card_type_detail.setVisibility(View.VISIBLE);
                et_proceeds_person_acc_num_detail.setVisibility(View.VISIBLE);
                tv_proceeds_person_acc_num_detail.setVisibility(View.GONE);

                et_payee_card_number_detail.setVisibility(View.VISIBLE);
                tv_payee_card_number_detail.setVisibility(View.GONE);
                et_payee_number_detail.setVisibility(View.VISIBLE);
                tv_payee_number_detail.setVisibility(View.GONE);
                et_payee_phone_detail.setVisibility(View.VISIBLE);
                tv_payee_phone_detail.setVisibility(View.GONE);
                et_payee_fix_detail.setVisibility(View.VISIBLE);
                tv_payee_fix_detail.setVisibility(View.GONE);
                et_payee_email_detail.setVisibility(View.VISIBLE);
                tv_payee_email_detail.setVisibility(View.GONE);
                et_payee_address_detail.setVisibility(View.VISIBLE);
                tv_payee_address_detail.setVisibility(View.GONE);
                clearDataChindBank();
                break;
            case EDIT:
                operatorFlag = 1;
                linearLayout_01.setVisibility(View.VISIBLE);
                linearLayout_03.setVisibility(View.VISIBLE);
                tv_edit_detail.setVisibility(View.GONE);
                btn_submit_detail.setVisibility(View.VISIBLE);
                et_collectionpeoplename_detail.setVisibility(View.VISIBLE);
                tv_collectionpeoplename_detail.setVisibility(View.GONE);
                tvv_payee_card_type_detail.setVisibility(View.GONE);
                tv_payee_card_type_detail.setVisibility(View.VISIBLE);
                et_proceeds_person_acc_num_detail.setVisibility(View.GONE);
                tv_proceeds_person_acc_num_detail.setVisibility(View.VISIBLE);
                et_payee_card_number_detail.setVisibility(View.VISIBLE);
                tv_payee_card_number_detail.setVisibility(View.GONE);
                et_payee_number_detail.setVisibility(View.VISIBLE);
                tv_payee_number_detail.setVisibility(View.GONE);
                et_payee_phone_detail.setVisibility(View.VISIBLE);
                tv_payee_phone_detail.setVisibility(View.GONE);
                et_payee_fix_detail.setVisibility(View.VISIBLE);
                tv_payee_fix_detail.setVisibility(View.GONE);
                et_payee_email_detail.setVisibility(View.VISIBLE);
                tv_payee_email_detail.setVisibility(View.GONE);
                et_payee_address_detail.setVisibility(View.VISIBLE);
                tv_payee_address_detail.setVisibility(View.GONE);
                break;
            case DETAIL:
                payeeAccId = "";
                linearLayout_01.setVisibility(View.VISIBLE);
                linearLayout_03.setVisibility(View.VISIBLE);
                tv_edit_detail.setVisibility(View.VISIBLE);
                btn_submit_detail.setVisibility(View.GONE);
                et_collectionpeoplename_detail.setVisibility(View.GONE);
                tv_collectionpeoplename_detail.setVisibility(View.VISIBLE);
                tvv_payee_card_type_detail.setVisibility(View.VISIBLE);
                tv_payee_card_type_detail.setVisibility(View.GONE);
                et_proceeds_person_acc_num_detail.setVisibility(View.GONE);
                tv_proceeds_person_acc_num_detail.setVisibility(View.VISIBLE);
                et_payee_card_number_detail.setVisibility(View.GONE);
                tv_payee_card_number_detail.setVisibility(View.VISIBLE);
                et_payee_number_detail.setVisibility(View.GONE);
                tv_payee_number_detail.setVisibility(View.VISIBLE);
                et_payee_phone_detail.setVisibility(View.GONE);
                tv_payee_phone_detail.setVisibility(View.VISIBLE);
                et_payee_fix_detail.setVisibility(View.GONE);
                tv_payee_fix_detail.setVisibility(View.VISIBLE);
                et_payee_email_detail.setVisibility(View.GONE);
                tv_payee_email_detail.setVisibility(View.VISIBLE);
                et_payee_address_detail.setVisibility(View.GONE);
                tv_payee_address_detail.setVisibility(View.VISIBLE);
                clearDataChindBank();
                setDataChinaBank(modelPack);

                // Overrides the visibility set at the start of this branch: for customerType "2",
                // a payee with maintainFlag "0" gets no edit button.
                if ("2".equals(MEBAppContext.currentOperatorInfo.customerType) && "0".equals(modelPack.maintainFlag)) {
                    tv_edit_detail.setVisibility(View.GONE);
                } else {
                    tv_edit_detail.setVisibility(View.VISIBLE);
                }
                break;

            default:
                break;
        }

    }

    /**
     * <p>Title: showPayeeDetail</p>
     * <p>
     * <p>Description: 页面跳转之收款人详情</p>
     *
     * @param modelPack
     * @param type
     */
    private void showPayeeDetail(MEBEntPayeeQueryListResultModel.MEBPayeeListResModelPack modelPack,
                                 operatorType type) {
        // Same three modes for the other-bank form. In EDIT the account number stays read-only and
        // both bank picker icons are INVISIBLE. ADD resets every field and both selector indexes
        // to their first entries. DETAIL fills every field pair from modelPack, which must be
        // non-null.
        include_payee_detail.setVisibility(View.GONE);
        include_payee_list.setVisibility(View.GONE);
        include_add_payee.setVisibility(View.VISIBLE);

        // This local string holds the row's currency code and shadows the int field, so the
        // selector index is written through this.currencyCode.
        String currencyCode = "";
        switch (type) {
            case ADD:
                payeeAccId = "";
                operatorFlag = 0;
                tv_edit_other.setVisibility(View.GONE);
                btn_submit.setVisibility(View.VISIBLE);

                tvv_add_other_bank_payeee_detail.setVisibility(View.VISIBLE);
                et_proceeds_person_acc_num_other.setVisibility(View.VISIBLE); //收款人账号
                tv_proceeds_person_acc_num_other.setVisibility(View.GONE);//收款人账号不可修改
                et_collectionpeoplename_other.setVisibility(View.VISIBLE);//收款人姓名
                tv_collectionpeoplename_other.setVisibility(View.GONE);//收款人姓名不可修改
                tv_payee_account_type_other.setVisibility(View.VISIBLE);//账户类型
                tvv_payee_account_type_other.setVisibility(View.GONE);//账户类型不可修改

                tv_payee_account_currency_other.setVisibility(View.VISIBLE);//账户币种
                tvv_payee_account_currency_other.setVisibility(View.GONE);//账户币种不可修改

                et_payee_bank_is_name_other.setVisibility(View.VISIBLE);//汇入行
                tv_payee_bank_is_name_other.setVisibility(View.GONE);//汇入行
                iv_payee_bank_is_name.setVisibility(View.VISIBLE);//汇入行图标

                et_payee_number_other.setVisibility(View.VISIBLE);//别名
                tv_payee_number_other.setVisibility(View.GONE);//别名不可修改

                et_payee_phone_other.setVisibility(View.VISIBLE);//手机
                tv_payee_phone_other.setVisibility(View.GONE);//手机不可修改

                et_payee_fix_other.setVisibility(View.VISIBLE);//传真
                tv_payee_fix_other.setVisibility(View.GONE);//传真不可修改

                et_payee_email_other.setVisibility(View.VISIBLE);//邮件
                tv_payee_email_other.setVisibility(View.GONE);//邮件不可修改

                et_payee_address_other.setVisibility(View.VISIBLE);//地址
                tv_payee_address_other.setVisibility(View.GONE);//地址不可修改

                et_payee_bank_name_other.setVisibility(View.VISIBLE);//开户行
                tv_payee_bank_name_other.setVisibility(View.GONE);//开户行不可修改
                iv_payee_bank_name_other.setVisibility(View.VISIBLE);//开户行图标

                //清空输入内容
                et_proceeds_person_acc_num_other.setText("");
                et_collectionpeoplename_other.setText("");
                tv_payee_account_type_other.setText(payeeCardTypeOtherArray[0]);
                tv_payee_account_currency_other.setText(payeeCurrencyArray[0]);
                accounttypecode = 0;
                this.currencyCode = 0;
                tvv_payee_account_type_other.setText("");
                tvv_payee_account_currency_other.setText("");
                et_payee_bank_is_name_other.setText("");
                tv_payee_cnaps_other.setText("");
                et_payee_number_other.setText("");
                et_payee_phone_other.setText("");
                et_payee_fix_other.setText("");
                et_payee_email_other.setText("");
                et_payee_address_other.setText("");
                tv_payee_address_other.setText("");
                et_payee_bank_name_other.setText("");
                tv_payee_bank_name_other.setText("");
                tv_payee_bank_name_number_other.setText("");
                tv_proceeds_person_acc_num_other.setText("");
                tv_collectionpeoplename_other.setText("");
                tv_payee_bank_is_name_other.setText("");
                tv_payee_email_other.setText("");
                tv_payee_number_other.setText("");
                et_payee_phone_other.setText("");
                et_payee_fix_other.setText("");
                break;
            case EDIT:
                operatorFlag = 1;
                tv_edit_other.setVisibility(View.GONE);
                btn_submit.setVisibility(View.VISIBLE);

                tvv_add_other_bank_payeee_detail.setVisibility(View.GONE);
                et_proceeds_person_acc_num_other.setVisibility(View.GONE); //收款人账号
                tv_proceeds_person_acc_num_other.setVisibility(View.VISIBLE);//收款人账号不可修改
                et_collectionpeoplename_other.setVisibility(View.VISIBLE);//收款人姓名
                tv_collectionpeoplename_other.setVisibility(View.GONE);//收款人姓名不可修改
                tv_payee_account_type_other.setVisibility(View.VISIBLE);//账户类型
                tvv_payee_account_type_other.setVisibility(View.GONE);//账户类型不可修改

                tv_payee_account_currency_other.setVisibility(View.VISIBLE);//账户币种
                tvv_payee_account_currency_other.setVisibility(View.GONE);//账户币种不可修改

                et_payee_bank_is_name_other.setVisibility(View.VISIBLE);//汇入行
                tv_payee_bank_is_name_other.setVisibility(View.GONE);//汇入行不可修改
                iv_payee_bank_is_name.setVisibility(View.INVISIBLE);//汇入行图标

                et_payee_number_other.setVisibility(View.VISIBLE);//别名
                tv_payee_number_other.setVisibility(View.GONE);//别名不可修改

                et_payee_phone_other.setVisibility(View.VISIBLE);//手机
                tv_payee_phone_other.setVisibility(View.GONE);//手机不可修改

                et_payee_fix_other.setVisibility(View.VISIBLE);//传真
                tv_payee_fix_other.setVisibility(View.GONE);//传真不可修改

                et_payee_email_other.setVisibility(View.VISIBLE);//邮件
                tv_payee_email_other.setVisibility(View.GONE);//邮件不可修改

                et_payee_address_other.setVisibility(View.VISIBLE);//地址
                tv_payee_address_other.setVisibility(View.GONE);//地址不可修改

                et_payee_bank_name_other.setVisibility(View.VISIBLE);//开户行
                tv_payee_bank_name_other.setVisibility(View.GONE);//开户行不可修改
                iv_payee_bank_name_other.setVisibility(View.INVISIBLE);//开户行图标
                break;
            case DETAIL:
                payeeAccId = "";

                tv_edit_other.setVisibility(View.VISIBLE);
                btn_submit.setVisibility(View.GONE);

                tvv_add_other_bank_payeee_detail.setVisibility(View.GONE);
                et_proceeds_person_acc_num_other.setVisibility(View.GONE); //收款人账号
                tv_proceeds_person_acc_num_other.setVisibility(View.VISIBLE);//收款人账号不可修改
                et_collectionpeoplename_other.setVisibility(View.GONE);//收款人姓名
                tv_collectionpeoplename_other.setVisibility(View.VISIBLE);//收款人姓名不可修改

                et_payee_bank_is_name_other.setVisibility(View.GONE);//汇入行
                tv_payee_bank_is_name_other.setVisibility(View.VISIBLE);//汇入行不可修改
                iv_payee_bank_is_name.setVisibility(View.INVISIBLE);//汇入行图标

                tv_payee_account_type_other.setVisibility(View.GONE);//账户类型
                tvv_payee_account_type_other.setVisibility(View.VISIBLE);//账户类型不可修改

                tv_payee_account_currency_other.setVisibility(View.GONE);//账户币种
                tvv_payee_account_currency_other.setVisibility(View.VISIBLE);//账户币种不可修改

                et_payee_number_other.setVisibility(View.GONE);//别名
                tv_payee_number_other.setVisibility(View.VISIBLE);//别名不可修改

                et_payee_phone_other.setVisibility(View.GONE);//手机
                tv_payee_phone_other.setVisibility(View.VISIBLE);//手机不可修改

                et_payee_fix_other.setVisibility(View.GONE);//传真
                tv_payee_fix_other.setVisibility(View.VISIBLE);//传真不可修改

                et_payee_email_other.setVisibility(View.GONE);//邮件
                tv_payee_email_other.setVisibility(View.VISIBLE);//邮件不可修改

                et_payee_address_other.setVisibility(View.GONE);//地址
                tv_payee_address_other.setVisibility(View.VISIBLE);//地址不可修改

                et_payee_bank_name_other.setVisibility(View.GONE);//开户行
                tv_payee_bank_name_other.setVisibility(View.VISIBLE);//开户行不可修改
                iv_payee_bank_name_other.setVisibility(View.INVISIBLE);//开户行图标

                //填充他行收款人详情
                payeeAccId = modelPack.payeeAccId;

                et_proceeds_person_acc_num_other.setText(MEBStringUtil.isEmpty(modelPack.payeeAccNum) ? "" : modelPack.payeeAccNum);
                tv_proceeds_person_acc_num_other.setText(MEBStringUtil.isEmpty(modelPack.payeeAccNum) ? "" : modelPack.payeeAccNum);

                et_collectionpeoplename_other.setText(MEBStringUtil.isEmpty(modelPack.payeeAccName) ? "" : modelPack.payeeAccName);//收款人姓名
                tv_collectionpeoplename_other.setText(MEBStringUtil.isEmpty(modelPack.payeeAccName) ? "" : modelPack.payeeAccName);//收款人姓名不可修改

                String payeeType = MEBStringUtil.isEmpty(modelPack.payeeType) ? "" : modelPack.payeeType;
                payeeType = getPayeeTypeTextValue(payeeType);

                tv_payee_account_type_other.setText(payeeType);

                tvv_payee_account_type_other.setText(payeeType);//账户类型
                // getPayeeTypeTextValue returns "" for codes it does not know. indexOf then gives
                // -1, which Math.max turns into the first account type.
                accounttypecode = Math.max(0, Arrays.asList(payeeCardTypeOtherArray).indexOf(payeeType));

                //账号币种
                currencyCode = MEBStringUtil.isEmpty(modelPack.currencyCode) ? "" : modelPack.currencyCode;
                // The first code equal to the row's currency sets the selector index and both
                // labels. With no match, the labels and this.currencyCode keep their previous
                // values.
                for (int j = 0; j < payeeCurrencyCodeArray.length; j++) {
                    if (payeeCurrencyCodeArray[j].toString().equals(currencyCode)) {
                        this.currencyCode = j;
                        tv_payee_account_currency_other.setText(payeeCurrencyArray[j].toString());
                        tvv_payee_account_currency_other.setText(payeeCurrencyArray[j].toString());
                        break;
                    }
                }

                et_payee_bank_is_name_other.setText(MEBStringUtil.isEmpty(modelPack.bankName) ? "" : modelPack.bankName.replaceAll("&nbsp;", " "));//中国银行网点名称

                tv_payee_bank_is_name_other.setText(MEBStringUtil.isEmpty(modelPack.bankName) ? "" : modelPack.bankName.replaceAll("&nbsp;", " "));
                tv_payee_cnaps_other.setText(MEBStringUtil.isEmpty(modelPack.cnapsCode) ? "" : modelPack.cnapsCode);

                et_payee_number_other.setText(MEBStringUtil.isEmpty(modelPack.payeeAlias) ? "" : modelPack.payeeAlias);//别名
                tv_payee_number_other.setText(MEBStringUtil.isEmpty(modelPack.payeeAlias) ? "" : modelPack.payeeAlias);//别名不可修改

                et_payee_phone_other.setText(MEBStringUtil.isEmpty(modelPack.payeeMobile) ? "" : modelPack.payeeMobile);//手机
                tv_payee_phone_other.setText(MEBStringUtil.isEmpty(modelPack.payeeMobile) ? "" : modelPack.payeeMobile);//手机不可修改

                et_payee_fix_other.setText(MEBStringUtil.isEmpty(modelPack.payeeFax) ? "" : modelPack.payeeFax);//传真
                tv_payee_fix_other.setText(MEBStringUtil.isEmpty(modelPack.payeeFax) ? "" : modelPack.payeeFax);//传真不可修改

                et_payee_email_other.setText(MEBStringUtil.isEmpty(modelPack.payeeEmail) ? "" : modelPack.payeeEmail);
                tv_payee_email_other.setText(MEBStringUtil.isEmpty(modelPack.payeeEmail) ? "" : modelPack.payeeEmail);//邮件不可修改

                et_payee_address_other.setText(MEBStringUtil.isEmpty(modelPack.payeeAddress) ? "" : modelPack.payeeAddress);//地址
                tv_payee_address_other.setText(MEBStringUtil.isEmpty(modelPack.payeeAddress) ? "" : modelPack.payeeAddress);//地址不可修改

                et_payee_bank_name_other.setText(MEBStringUtil.isEmpty(modelPack.payBankName) ? "" : modelPack.payBankName.replaceAll("&nbsp;", " "));//开户行
                tv_payee_bank_name_other.setText(MEBStringUtil.isEmpty(modelPack.payBankName) ? "" : modelPack.payBankName.replaceAll("&nbsp;", " "));//开户行不可修改

                tv_payee_bank_name_number_other.setText(MEBStringUtil.isEmpty(modelPack.payBankCode) ? "" : modelPack.payBankCode);//开户行行号


                // Same editing restriction as in the same-bank form.
                if ("2".equals(MEBAppContext.currentOperatorInfo.customerType) && "0".equals(modelPack.maintainFlag)) {
                    tv_edit_other.setVisibility(View.GONE);
                } else {
                    tv_edit_other.setVisibility(View.VISIBLE);
                }
                break;

            default:
                break;
        }
    }

    /**
     * <p>Title: setDataChinaBank</p>
     * <p>
     * <p>Description: </p>  中银数据填充
     *
     * @param modelPack
     * @return void
     * @see
     */
    public void setDataChinaBank(MEBEntPayeeQueryListResultModel.MEBPayeeListResModelPack modelPack) {
        // Fills both twins of every same-bank field from a list row and takes payeeAccId from it.
        // It runs after clearDataChindBank, so a currency code missing from payeeCurrencyCodeArray
        // leaves the first currency shown.
        payeeAccId = modelPack.payeeAccId;
        tv_payee_bank_type_detail.setText(mContext.getString(R.string.bank_of_china)); //中国银行
        tv_payee_bank_is_name_detail.setText(MEBStringUtil.isEmpty(modelPack.bankName) ? "" : modelPack.bankName.replaceAll("&nbsp;", " "));//汇入行
        et_proceeds_person_acc_num_detail.setText(MEBStringUtil.isEmpty(modelPack.payeeAccNum) ? "" : modelPack.payeeAccNum); //收款人账号
        tv_proceeds_person_acc_num_detail.setText(MEBStringUtil.isEmpty(modelPack.payeeAccNum) ? "" : modelPack.payeeAccNum); //收款人账号

        et_collectionpeoplename_detail.setText(MEBStringUtil.isEmpty(modelPack.payeeAccName) ? "" : modelPack.payeeAccName);//收款人姓名
        tv_collectionpeoplename_detail.setText(MEBStringUtil.isEmpty(modelPack.payeeAccName) ? "" : modelPack.payeeAccName);//收款人姓名不可修改

        //账户类型
        String payeeType = MEBStringUtil.isEmpty(modelPack.payeeType) ? "" : modelPack.payeeType;
        payeeType = getPayeeTypeTextValue(payeeType);
        tv_payee_account_type_detail.setText(payeeType);
        //账号币种
        String currencyCode = MEBStringUtil.isEmpty(modelPack.currencyCode) ? "" : modelPack.currencyCode;

        for (int j = 0; j < payeeCurrencyCodeArray.length; j++) {
            if (payeeCurrencyCodeArray[j].equals(currencyCode)) {
                tv_payee_account_currency_detail.setText(payeeCurrencyArray[j]);
                break;
            }
        }
        //证件类型
        String payeeIdentityType = MEBStringUtil.isEmpty(modelPack.payeeIdentityType) ? "" : modelPack.payeeIdentityType;
        // The identity type code is turned into display text by MEBTransferCode.getIdentityType.
        // Its index in payeeCardTypeNameList becomes cardCodePosition, or 0 when the text is not
        // in the list.
        tv_payee_card_type_detail.setText(MEBTransferCode.getIdentityType(payeeIdentityType));
        cardCodePosition = Math.max(0, payeeCardTypeNameList.indexOf(MEBTransferCode.getIdentityType(payeeIdentityType)));
        tvv_payee_card_type_detail.setText(MEBTransferCode.getIdentityType(payeeIdentityType));
        et_payee_card_number_detail.setText(MEBStringUtil.isEmpty(modelPack.payeeIdentityNumber) ? "" : modelPack.payeeIdentityNumber);
        tv_payee_card_number_detail.setText(MEBStringUtil.isEmpty(modelPack.payeeIdentityNumber) ? "" : modelPack.payeeIdentityNumber);
        et_payee_number_detail.setText(MEBStringUtil.isEmpty(modelPack.payeeAlias) ? "" : modelPack.payeeAlias);
        tv_payee_number_detail.setText(MEBStringUtil.isEmpty(modelPack.payeeAlias) ? "" : modelPack.payeeAlias);
        et_payee_phone_detail.setText(MEBStringUtil.isEmpty(modelPack.payeeMobile) ? "" : modelPack.payeeMobile);
        tv_payee_phone_detail.setText(MEBStringUtil.isEmpty(modelPack.payeeMobile) ? "" : modelPack.payeeMobile);
        et_payee_fix_detail.setText(MEBStringUtil.isEmpty(modelPack.payeeFax) ? "" : modelPack.payeeFax);
        tv_payee_fix_detail.setText(MEBStringUtil.isEmpty(modelPack.payeeFax) ? "" : modelPack.payeeFax);
        et_payee_email_detail.setText(MEBStringUtil.isEmpty(modelPack.payeeEmail) ? "" : modelPack.payeeEmail);
        tv_payee_email_detail.setText(MEBStringUtil.isEmpty(modelPack.payeeEmail) ? "" : modelPack.payeeEmail);
        et_payee_address_detail.setText(MEBStringUtil.isEmpty(modelPack.payeeAddress) ? "" : modelPack.payeeAddress);
        tv_payee_address_detail.setText(MEBStringUtil.isEmpty(modelPack.payeeAddress) ? "" : modelPack.payeeAddress);
    }

    /**
     * @param payeeTypeCode 账号类别
     * @return String
     * @Title: getPayeeTypeTextValue
     * @Description: 根据账户类别取账户类型显示文字
     */
    public String getPayeeTypeTextValue(String payeeTypeCode) {
        // "00" and "08" map to the first other-bank account type name, and "101", "103", "119",
        // "188" and "04" map to the second. Any other code, empty included, gives "". Example:
        // "119" returns payeeCardTypeOtherArray[1].
        String value = "";
        if (("00").equals(payeeTypeCode) || ("08").equals(payeeTypeCode)) {
            value = payeeCardTypeOtherArray[0];
        } else if (("103").equals(payeeTypeCode) || ("101").equals(payeeTypeCode)
                || ("188").equals(payeeTypeCode) || ("119").equals(payeeTypeCode)
                || ("04").equals(payeeTypeCode)) {
            value = payeeCardTypeOtherArray[1];
        }
        return value;
    }

    /**
     * <p>Title: clearDataChindBank</p>
     * <p>
     * <p>Description: 清除中行界面详情数据</p>
     *
     * @return void
     * @see
     */
    public void clearDataChindBank() {
        // Resets both twins of every same-bank field and puts the selectors back on their first
        // entries with cardCodePosition 0. The arrays from initData must already be loaded.
        tv_payee_bank_type_detail.setText("");
        tv_payee_bank_is_name_detail.setText("");
        et_proceeds_person_acc_num_detail.setText("");
        et_collectionpeoplename_detail.setText("");
        tv_collectionpeoplename_detail.setText("");
        tv_payee_account_type_detail.setText(payeeCardTypeOtherArray[0]);
        tv_payee_account_currency_detail.setText(payeeCurrencyArray[0]);
        tv_payee_card_type_detail.setText(payeeCardTypeNameList.get(0));
        cardCodePosition = 0;
        et_payee_card_number_detail.setText("");
        et_payee_number_detail.setText("");
        et_payee_phone_detail.setText("");
        et_payee_fix_detail.setText("");
        et_payee_email_detail.setText("");
        tv_payee_email_detail.setText("");
        et_payee_address_detail.setText("");
        tv_payee_address_detail.setText("");

        tv_proceeds_person_acc_num_detail.setText("");
        tv_payee_card_number_detail.setText("");
        tv_payee_number_detail.setText("");
        tv_payee_phone_detail.setText("");
        tv_payee_fix_detail.setText("");
    }


    /**
     * Shows the other-bank pane alone, without changing any field or mode.
     */
    private void showAddPayee() {
        include_payee_detail.setVisibility(View.GONE);
        include_payee_list.setVisibility(View.GONE);
        include_add_payee.setVisibility(View.VISIBLE);

    }


    /**
     * @return void
     * @Title: showClearingBankView
     * @Description: 开户行结算行界面展示
     */
    private void showClearingBankView() {
        // A new picker is built on each open. Its callback writes the opening bank name and number
        // and closes the side menu; no server lookup follows.
        mMEBPayeeClearingBankView = new MEBPayeeClearingBankView(mContext, this);
        mMEBPayeeClearingBankView.setCallBack(new RemitOpenBankCallBack() {
            @Override
            public void itemSelected(String outBankName, String outBankNumber) {
                et_payee_bank_name_other.setText(outBankName.replaceAll("&nbsp;", " "));//银行名称
                tv_payee_bank_name_number_other.setText(outBankNumber);//银行cnaps号

                mMEBSideMenuWithTitleView.hiddenMenu();
            }
        });
        showSlidMenu(mMEBPayeeClearingBankView, true,
                mContext.getString(R.string.payee_bank_name));
    }

    /**
     * @return void
     * @Title: showOpenBankView
     * @Description: 开户行汇入行界面展示
     */
    private void showOpenBankView() {
        // A new picker is built on each open. Its callback stores the remittance bank name and
        // CNAPS code, closes the side menu and asks the service for the bank behind that code. The
        // RESULT_CODE_BY_CNAPS branch of onTaskSuccess then fills the opening bank fields and
        // closes the progress dialog.
        mMEBPayeeOpenBankView = new MEBPayeeOpenBankNewView(mContext, this);
        mMEBPayeeOpenBankView.setCallBack(new RemitOpenBankCallBack() {
            @Override
            public void itemSelected(String outBankName, String outBankNumber) {
                et_payee_bank_is_name_other.setText(outBankName.replaceAll("&nbsp;", " "));//银行名称
                tv_payee_cnaps_other.setText(outBankNumber);//银行cnaps号
                mMEBSideMenuWithTitleView.hiddenMenu();
                showProgressDialog(mContext.getString(R.string.net_loadding_data));
                MEBEntPayment2BankByCnapsParams params = new MEBEntPayment2BankByCnapsParams();
                params.cnapsCode = outBankNumber;
                mMEBPayeeMaintenanceService.entPayment2BankByCnaps(params, MEBEntPayment2BankByCnapsResult.class, RESULT_CODE_BY_CNAPS);
            }
        });
        showSlidMenu(mMEBPayeeOpenBankView, true,
                mContext.getString(R.string.payee_bank_is_name));
    }


    /**
     * Called by the bank picker views with the chosen branch name and its CNAPS code. The callers
     * here replace "&nbsp;" in the name before showing it.
     */
    public interface RemitOpenBankCallBack {
        // 选择开户行、汇入行回调
        void itemSelected(String branchName, String bankCnaps);
    }

    /**
     * @param view
     * @param right
     * @param title
     * @return void
     * @Title: showSlidMenu
     * @Description: 侧边弹窗
     */
    public void showSlidMenu(View view, Boolean right, String title) {
        // Puts the view into the shared side menu, sets its title and opens it. The query, delete
        // and bank picker views all open through here.
        mMEBSideMenuWithTitleView.setContentView(view, right);
        mMEBSideMenuWithTitleView.setTitleText(title);
        mMEBSideMenuWithTitleView.showMenu();
    }

    //验证中行收款人信息
    public boolean validateChinaBankPayee() {

        // Checks run in a fixed order and stop at the first failure, which shows its error dialog
        // and returns false. Account number and name are required, the account number must match
        // payeeAccountNum20Style with 1 to 20 characters, and alias, mobile, fax, email and
        // address are checked only when filled in.
        String payeeAccount = et_proceeds_person_acc_num_detail.getText().toString().trim();  //收款人账号
        String collectionpeoplename = et_collectionpeoplename_detail.getText().toString().trim();  //收款人姓名

        String cardNumber = et_payee_card_number_detail.getText().toString().trim(); //证件号码
        String payeeNumber = et_payee_number_detail.getText().toString().trim();  //别名
        String phoneNumber = et_payee_phone_detail.getText().toString().trim();  //手机
        String payeeFix = et_payee_fix_detail.getText().toString().trim();  //传真
        String payeeEmaile = et_payee_email_detail.getText().toString().trim();  //邮箱
        String address = et_payee_address_detail.getText().toString().trim();  //联系地址

        if ("".equals(payeeAccount)) {
            setError(mContext.getString(R.string.payee_num_error_promt));
            return false;
        }

        if ("".equals(collectionpeoplename)) {
            setError(mContext.getString(R.string.payee_name_error_promt));
            return false;
        }
        if (!MEBRegexUtilsNew.getInstance(mContext)
                .matchRegex(payeeAccount, "payeeAccountNum20Style", 1, 20, true, false)) {
            setError(mContext.getString(R.string.payee_num_error_promt));
            return false;
        }
        if (!MEBRegexUtils.getInstance_2().matchRegex(collectionpeoplename,
                "payeeAccountNameNewStyle", 1, 76)) {
            setError(mContext.getString(R.string.payee_name_error_promt));
            return false;
        }

        // identityNumberVerify runs even for an empty card number, and when it rejects the input
        // its own errorMessage is the one shown.
        RegexResult mRegexResultFlag = MEBRegexUtils.getInstance_2().identityNumberVerify(cardNumber, false);
        // 证件信息,个性化验证
        if (mRegexResultFlag.flag == false) {
            setError(mRegexResultFlag.errorMessage);
            return false;
        }
        if (!"".equals(payeeNumber) && !MEBRegexUtils.getInstance_2().matchRegex(payeeNumber,
                "payeeAliasStyle", 1, 10, true, false)) {
            setError(mContext.getString(R.string.payee_alias_error_promt));
            return false;
        }
        // Mobile must match mobileStyle with 11 to 15 characters.
        if (!"".equals(phoneNumber) && !MEBRegexUtils.getInstance_2().matchRegex(phoneNumber,
                "mobileStyle", 11, 15, true, false)) {
            setError(mContext.getString(R.string.payee_phone_error_promt));
            return false;
        }
        // Fax must be 6 to 20 characters, must not contain the full-width "＠", and must match
        // faxStyle. Example: "12345" fails on length before the pattern is tried.
        if (!"".equals(payeeFix)) {
            if (payeeFix.length() < 6 || payeeFix.length() > 20) {
                setError(mContext.getString(R.string.payee_fax_error_promt));
                return false;
            }

            if (payeeFix.contains("＠")) {
                setError(mContext.getString(R.string.payee_fax_error_promt));
                return false;
            }

            if (!MEBRegexUtilsNew.getInstance(mContext).matchRegex(payeeFix, "faxStyle", false)) {
                setError(mContext.getString(R.string.payee_fax_error_promt));
                return false;
            }

        }

        // Email must be 3 to 40 characters and match emailStyle, and a given address must match
        // entAddressStyle with 1 to 70 characters.
        if (!"".equals(payeeEmaile)) {
            if (payeeEmaile.length() < 3 || payeeEmaile.length() > 40) {
                setError(mContext.getString(R.string.payee_email_error_promt));
                return false;
            }

            if (!MEBRegexUtilsNew.getInstance(mContext).matchRegex(payeeEmaile, "emailStyle", false)) {
                setError(mContext.getString(R.string.payee_email_error_promt));
                return false;
            }
        }
        if (!"".equals(address)) {
            if (!MEBRegexUtilsNew.getInstance(mContext).matchRegex(address, "entAddressStyle", 1, 70)) {
                setError(mContext.getString(R.string.payee_adress_error_promt));
                return false;
            }

        }

        return true;
    }


    // 验证收款人信息
    public boolean validatePayee() {

        // Other-bank checks, where the first failure wins. Account number (1 to 32 characters) and
        // name are required, and the remittance bank text must be non-empty; only the bank picker
        // or a DETAIL fill writes that TextView. Alias, mobile, fax, email and address follow the
        // same optional rules as the same-bank form. No identity number or opening bank is checked
        // here.
        String account_account = et_proceeds_person_acc_num_other.getText().toString().trim();//收款人账号
        String collectionpeoplename_other = et_collectionpeoplename_other.getText().toString().trim();//收款人姓名
        String bank_is_name = et_payee_bank_is_name_other.getText().toString().trim();//汇入行
        String phone = et_payee_phone_other.getText().toString().trim();//手机
        String fix = et_payee_fix_other.getText().toString().trim();//传真
        String email = et_payee_email_other.getText().toString().trim();//邮箱
        String addressOther = et_payee_address_other.getText().toString().trim();//联系地址
        String payeeNumberOther = et_payee_number_other.getText().toString().trim();//别名

        if ("".equals(account_account)) {
            setErrorOther(mContext.getString(R.string.payee_num_other_error_promt));
            return false;
        }
        if ("".equals(collectionpeoplename_other)) {
            setErrorOther(mContext.getString(R.string.payee_name_error_promt));
            return false;
        }

        if (!MEBRegexUtilsNew.getInstance(mContext)
                .matchRegex(account_account, "payeeAccountNum32Style", 1, 32)) {
            setErrorOther(mContext.getString(R.string.payee_num_other_error_promt));
            return false;
        }
        if (!MEBRegexUtilsNew.getInstance(mContext).matchRegex(collectionpeoplename_other,
                "payeeAccountNameNewStyle", 1, 76)) {
            setErrorOther(mContext.getString(R.string.payee_name_error_promt));

            return false;
        }
        if ("".equals(bank_is_name)) {
            setErrorOther(mContext.getString(R.string.payee_acount_error_prompt));
            return false;
        }
        if (!"".equals(payeeNumberOther)
                && !MEBRegexUtilsNew.getInstance(mContext).matchRegex(payeeNumberOther,
                "payeeAliasStyle", 1, 10, true, false)) {
            setErrorOther(mContext.getString(R.string.payee_alias_error_promt));
            return false;
        }
        if (!"".equals(phone)) {
            if (!MEBRegexUtils.getInstance_2().matchRegex(phone,
                    "mobileStyle", 11, 15, true, false)) {
                setErrorOther(mContext.getString(R.string.payee_phone_error_promt));
                return false;
            }

        }

        if (!"".equals(fix)) {
            if (fix.length() < 6 || fix.length() > 20) {
                setErrorOther(mContext.getString(R.string.payee_fax_error_promt));
                return false;
            }

            if (fix.contains("＠")) {
                setErrorOther(mContext.getString(R.string.payee_fax_error_promt));
                return false;
            }

            if (!MEBRegexUtilsNew.getInstance(mContext).matchRegex(fix, "faxStyle", false)) {
                setErrorOther(mContext.getString(R.string.payee_fax_error_promt));
                return false;
            }

        }
        if (!"".equals(email)) {
            if (email.length() < 3 || email.length() > 40) {
                setErrorOther(mContext.getString(R.string.payee_email_error_promt));
                return false;
            }

            if (!MEBRegexUtilsNew.getInstance(mContext).matchRegex(email, "emailStyle", false)) {
                setErrorOther(mContext.getString(R.string.payee_email_error_promt));
                return false;
            }

        }

        if (!"".equals(addressOther)) {
            if (!MEBRegexUtilsNew.getInstance(mContext)
                    .matchRegex(addressOther, "entAddressStyle", 1, 70)) {

                setErrorOther(mContext.getString(R.string.payee_adress_error_promt));
                return false;

            }

        }

        return true;
    }


    /**
     * Both error helpers show the same error dialog; setErrorOther is called from the other-bank
     * validation.
     */
    public void setError(String info) {
        showErrorDialog(info);
    }

    public void setErrorOther(String info) {
        showErrorDialog(info);
    }

    //判断是否加载所有记录
    //list 收款人列表  mRecordNumber查询完总记录数
    private boolean isLoadAllRecord() {
        // True once list holds at least mRecordNumber rows; a null list gives false. Example: 100
        // rows with totalNum "120" gives false, and 120 rows gives true. Before any response
        // mRecordNumber is "0", so an empty list counts as fully loaded.
        boolean z = false;
        if (list != null) {
            int account = list.size();
            if (account >= Integer.parseInt(mRecordNumber)) {
                z = true;
            }

        }
        return z;
    }

    //收款人初始化加载数据
    public void initLoadData() {
        // Resets the query to the unfiltered first page with no sort: account type "-2", empty
        // alias and account, and a null name list that getListData turns into an empty one. Called
        // on first load, when leaving a form and after a successful add, modify or delete.
        CurrentIndex = 0;
        isTop = true;
        queryConditonModel.order = "";
        queryConditonModel.orderType = "";
        queryConditonModel.payeeAccType = "-2";
        queryConditonModel.currentIndex = String.valueOf(CurrentIndex);
        queryConditonModel.payeeAlias = "";
        queryConditonModel.payeeAccNum = "";
        queryConditonModel.payeeAccNameList = null;
        getListData();
    }

    @Override
    protected void onMainMenuShow() {
        super.onMainMenuShow();
        mMEBSideMenuWithTitleView.hiddenMenu();
    }

    /**
     * <p>Title: AddChinaBankPayee</p>
     * <p>
     * <p>Description: 添加中行收款人</p>
     *
     * @return void
     * @see
     */
    private void AddChinaBankPayee() {
        // Sends an add for a same-bank payee (bocFlag "1") from the editable same-bank fields. The
        // identity type is the selected name passed through MEBTransferCode.getIdentityType. No
        // account type, currency or bank fields are sent.
        MEBEntPayeeAddParamsModel  payeeAddModel = new MEBEntPayeeAddParamsModel();
        payeeAddModel.bocFlag = "1";
        payeeAddModel.payeeAccNum = et_proceeds_person_acc_num_detail.getText().toString().trim();
        payeeAddModel.payeeAccName = et_collectionpeoplename_detail.getText().toString().trim();
        payeeAddModel.payeeAlias = et_payee_number_detail.getText().toString().trim();
        payeeAddModel.payeeMobile = et_payee_phone_detail.getText().toString().trim();
        payeeAddModel.payeeFax = et_payee_fix_detail.getText().toString().trim();
        payeeAddModel.payeeAddress = et_payee_address_detail.getText().toString().trim();
        payeeAddModel.payeeEmail = et_payee_email_detail.getText().toString().trim();

        payeeAddModel.payeeIdentityType = MEBTransferCode.getIdentityType(payeeCardTypeNameList.get(cardCodePosition));
        payeeAddModel.payeeIdentityNumber = et_payee_card_number_detail.getText().toString().trim();
        mMEBPayeeMaintenanceService.entPayeeAdd(payeeAddModel, MEBEntPayeeAddResultModel.class, RESULT_CODE_ADD_CHINABANK);
    }


    /**
     * <p>Title: EditChinaBankPayee</p>
     * <p>
     * <p>Description: 编辑中行收款人</p>
     *
     * @return void
     * @see
     */
    private void EditChinaBankPayee() {
        // Same fields as AddChinaBankPayee plus payeeAccId from the DETAIL step. The account
        // number is read from its EditText, which is hidden in EDIT but still holds the value
        // setDataChinaBank wrote.
        MEBEntPayeeQueryModifyParamsModel     modifyModel = new MEBEntPayeeQueryModifyParamsModel();
        modifyModel.payeeAccId = payeeAccId;
        modifyModel.bocFlag = "1";
        modifyModel.payeeAccNum = et_proceeds_person_acc_num_detail.getText().toString().trim();
        modifyModel.payeeAccName = et_collectionpeoplename_detail.getText().toString().trim();
        modifyModel.payeeAlias = et_payee_number_detail.getText().toString().trim();
        modifyModel.payeeMobile = et_payee_phone_detail.getText().toString().trim();
        modifyModel.payeeFax = et_payee_fix_detail.getText().toString().trim();
        modifyModel.payeeAddress = et_payee_address_detail.getText().toString().trim();
        modifyModel.payeeEmail = et_payee_email_detail.getText().toString().trim();

        modifyModel.payeeIdentityType = MEBTransferCode.getIdentityType(payeeCardTypeNameList.get(cardCodePosition));
        modifyModel.payeeIdentityNumber = et_payee_card_number_detail.getText().toString().trim();
        mMEBPayeeMaintenanceService.entPayeeQueryModify(modifyModel, MEBEntPayeeQueryModifyResultModel.class, RESULT_CODE_EDIT_CHINABANK);
    }


    /**
     * <p>Title: AddOtherBankPayee</p>
     * <p>
     * <p>Description:添加他行收款人</p>
     *
     * @return void
     * @see
     */
    private void AddOtherBankPayee() {
        // Sends an add for an other-bank payee (bocFlag "0"). Account type and currency are codes
        // looked up by the selector indexes in the parallel arrays; for example, accounttypecode 1
        // sends payee_account_type_code[1]. The CNAPS code and opening bank number come from
        // TextViews filled by the pickers or the CNAPS lookup. It uses RESULT_CODE_ADD_CHINABANK,
        // so the add branch of onTaskSuccess handles the answer.
        MEBEntPayeeAddParamsModel payeeAddModel = new MEBEntPayeeAddParamsModel();
        payeeAddModel.bocFlag = "0";
        payeeAddModel.payeeAccNum = et_proceeds_person_acc_num_other.getText().toString().trim();//收款人账号
        payeeAddModel.payeeAccName = et_collectionpeoplename_other.getText().toString().trim();//收款人姓名
        payeeAddModel.payeeType = payee_account_type_code[accounttypecode];//账号类型
        payeeAddModel.currencyCode = payeeCurrencyCodeArray[currencyCode];//货币代码
        payeeAddModel.bankName = et_payee_bank_is_name_other.getText().toString().trim();//汇入行名
        payeeAddModel.cnapsCode =  tv_payee_cnaps_other.getText().toString().trim();//cnaps号
        payeeAddModel.payeeAlias = et_payee_number_other.getText().toString().trim();//别名
        payeeAddModel.payeeMobile = et_payee_phone_other.getText().toString().trim();//手机
        payeeAddModel.payeeFax = et_payee_fix_other.getText().toString().trim();//传真
        payeeAddModel.payeeEmail = et_payee_email_other.getText().toString().trim();//电子邮箱
        payeeAddModel.payeeAddress = et_payee_address_other.getText().toString().trim();//联系地址
        payeeAddModel.payBankName = et_payee_bank_name_other.getText().toString().trim();//开户行
        payeeAddModel.payBankCode = tv_payee_bank_name_number_other.getText().toString().trim();//开户行行号
        mMEBPayeeMaintenanceService.entPayeeAdd(payeeAddModel, MEBEntPayeeAddResultModel.class, RESULT_CODE_ADD_CHINABANK);

    }

    /**
     * <p>Title: EditOtherBankPayee</p>
     * <p>
     * <p>Description:编辑他行收款人</p>
     *
     * @return void
     * @see
     */
    public void EditOtherBankPayee() {
        // Same fields as AddOtherBankPayee plus payeeAccId. The account number comes from the
        // hidden EditText that DETAIL filled, and the answer goes to the edit branch through
        // RESULT_CODE_EDIT_CHINABANK.
        MEBEntPayeeQueryModifyParamsModel modifyModel = new MEBEntPayeeQueryModifyParamsModel();
        modifyModel.payeeAccId = payeeAccId;
        modifyModel.bocFlag = "0";
        modifyModel.payeeAccNum = et_proceeds_person_acc_num_other.getText().toString().trim();//收款人账号
        modifyModel.payeeAccName = et_collectionpeoplename_other.getText().toString().trim();//收款人姓名
        modifyModel.payeeType = payee_account_type_code[accounttypecode];//账号类型
        modifyModel.currencyCode = payeeCurrencyCodeArray[currencyCode];//货币代码
        modifyModel.bankName = et_payee_bank_is_name_other.getText().toString().trim();    //汇入行名
        modifyModel.cnapsCode =  tv_payee_cnaps_other.getText().toString().trim();    //cnaps号


        modifyModel.payeeAlias = et_payee_number_other.getText().toString().trim();    //别名
        modifyModel.payeeMobile = et_payee_phone_other.getText().toString().trim();     //手机
        modifyModel.payeeFax = et_payee_fix_other.getText().toString().trim();      //传真
        modifyModel.payeeEmail = et_payee_email_other.getText().toString().trim();      //电子邮箱
        modifyModel.payeeAddress = et_payee_address_other.getText().toString().trim();   //联系地址
        modifyModel.payBankName = et_payee_bank_name_other.getText().toString().trim(); //开户行
        modifyModel.payBankCode = tv_payee_bank_name_number_other.getText().toString().trim();  //开户行行号
        mMEBPayeeMaintenanceService.entPayeeQueryModify(modifyModel, MEBEntPayeeQueryModifyResultModel.class, RESULT_CODE_EDIT_CHINABANK);
    }

    /**
     * Maps maintainFlag "0" to the enterprise label and "1" to the group label. Any other value,
     * null included, gives an empty cell.
     */
    private String getMaintainFlag(String flag) {
        if ("0".equals(flag)) {
            return mContext.getString(R.string.enterprise);
        } else if ("1".equals(flag)) {
            return mContext.getString(R.string.group);
        }
        return "";
    }
}

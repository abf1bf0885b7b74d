/*
 * Shows and edits the saved payee list of the remittance screen, per paying account: it loads the
 * operator's accounts, keeps those that pass a currency and type filter, then fetches and tables
 * the payees of the chosen account. Server replies all come back through onTaskSuccess, keyed by
 * the request code given when each call was made. payeeAccountIDArray, PayerIdposition and list
 * are shared state: the chosen account's id is reused by the add, delete and refresh paths, and
 * table row positions index straight into list. Deleting sends the selected rows' payee ids;
 * adding is done by MEBRemitDirPayeeAddView inside the side menu, which reports back through the
 * public payeeAddFinish, setErrorInfo and progress-dialog methods. Each add or delete result
 * dialog reloads the list when it is dismissed.
 */
package com.welmenix.bocsoft.activity.business.remittance.remitdirpayee;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welmenix.bocma.global.config.MAGlobalConfig;
import com.welmenix.bocma.tools.LogUtil;
import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.common.MEBBaseFragment;
import com.welmenix.bocsoft.components.self.menuview.MEBSideMenuView;
import com.welmenix.bocsoft.components.self.menuview.MEBSideMenuWithTitleView;
import com.welmenix.bocsoft.global.MEBAppContext;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntOprAccountQueryListParamsModel;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntOprAccountQueryListResultsModel;
import com.welmenix.bocsoft.models.business.remittance.remitdirpayee.MEBEntRemitDirPayeeDeleteParams;
import com.welmenix.bocsoft.models.business.remittance.remitdirpayee.MEBEntRemitDirPayeeDeleteResult;
import com.welmenix.bocsoft.models.business.remittance.remitdirpayee.MEBEntRemitDirPayeeListParams;
import com.welmenix.bocsoft.models.business.remittance.remitdirpayee.MEBEntRemitDirPayeeListResult;
import com.welmenix.bocsoft.models.business.welcome.MEBEntCurrentOperatorInfoQueryResultModel;
import com.welmenix.bocsoft.services.business.remittance.remitdirpayee.MEBRemitDirPayeeService;
import com.welmenix.bocsoft.tools.MEBPublicUtils;
import com.welmenix.bocsoft.views.common.MEBCommSelectPopWindow;
import com.welmenix.bocsoft.views.common.MEBHorVerScrollView;
import com.welmenix.bocsoft.views.common.adapter.MEBHorVerScrollViewModel;
import com.welmenix.bocsoft.views.common.adapter.MEBHorVerScrollViewModels;
import com.welmenix.bocsoft.views.dialog.MEBMessageDialog;
import com.welmenix.bocsoft.views.remittance.MEBRemitDirPayeeAddView;
import com.welmenix.bocsoftcom.zcollect.MEBCollectComm;

import java.util.ArrayList;
import java.util.List;

/**
 * 汇款定义收款人维护
 */

public class MEBRemitDirPayeeFragment extends MEBBaseFragment {
    private Context mContext;

    private TextView tv_payee_remit;
    private Button btn_add_dir;
    private Button btn_del_dir;
    private MEBRemitDirPayeeAddView remitDirPayeeAddView;
    private MEBSideMenuWithTitleView remit_dir_payee_add_sideMenu;
    private MEBHorVerScrollView mHorVerScrollView;// 汇款定义收款人维护列表

    private View mRootView;// 缓存fragment view

    private MEBCommSelectPopWindow payeeCommSelectPopWindow;
    private MEBRemitDirPayeeService remitDirPayeeService;

    /**
     * Two parallel arrays with one entry per account kept by the account-query filter: display
     * text "number/name" and the matching accountId. Index i in one lines up with index i in the
     * other, and PayerIdposition indexes both.
     */
    private String[] payeeAccountArray;
    private String[] payeeAccountIDArray;
    /**
     * Payee rows of the current account, in table order, so a selected row position from the table
     * is also an index here.
     */
    private List<MEBEntRemitDirPayeeListResult.MEBDirPayeeListResModel> list;

    /**
     * Request codes passed to the service and returned as Message.what in onTaskSuccess; they must
     * stay distinct.
     */
    private final int RESULT_CODE_ACCOUNT_QUERY = 0;
    private final int RESULT_CODE_PAYEE_QUERY = 1;
    private final int RESULT_CODE_PAYEE_DELETE = 2;
    private final int RESULT_CODE_PAYEE_ADD = 3;
    private final int RESULT_CODE_UN_PAYEE_QUERY = 4;
    /**
     * Checkbox limit for the table; starts at 50 and is set to the row count each time a payee
     * list arrives, so every row can be selected.
     */
    private int MAX_SELECTED_RECORD = 50;
    /**
     * Index of the chosen account in payeeAccountIDArray; set to 0 when accounts load and to the
     * picked position when the popup is used.
     */
    private int PayerIdposition = 0;
    /**
     * Time in ms of the last accepted delete tap; delDirPayee ignores taps less than 1000 ms after
     * it.
     */
    private long delTime = 0;// 记录上次删除时间

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Module tag and action codes are recorded through saveUserAction for each user step on
        // this screen.
        MEBCollectComm.mCurrentModule = "AP_TR_DC";
        saveUserAction("AP_TR_DC_MC001");//进入汇款定义收款人主功能菜单
        // The inflated root is kept because findView looks every control up from it, so findView
        // only works after this has run.
        mRootView = inflater.inflate(R.layout.fragment_remit_dir_payee, null);
        return mRootView;
    }

    @Override
    protected void initActivity() {
        mContext = getActivity();
        // The service takes this fragment as its callback target, so replies arrive in
        // onTaskSuccess or onTaskFault here.
        remitDirPayeeService = new MEBRemitDirPayeeService(mContext, this);
    }

    @Override
    protected void initView() {
        // Starts empty so delDirPayee and the refresh paths have a list before any payee reply
        // arrives.
        list = new ArrayList<>();
        remit_dir_payee_add_sideMenu = findView(R.id.rdf_sidemenu);
        tv_payee_remit = findView(R.id.tv_payee_remit);
        btn_add_dir = findView(R.id.btn_add_dir);
        btn_del_dir = findView(R.id.btn_del_dir);
        mHorVerScrollView = findView(R.id.rdf_hscrollver);
        // Rows get checkboxes for multi-select delete; the limit is raised to the real row count
        // once data loads.
        mHorVerScrollView.setSelectButtonEnable(false);
        mHorVerScrollView.setCheckBoxEnable(true, MAX_SELECTED_RECORD);
        mHorVerScrollView.setOnItemClickListener(mConditionItemClickListener);
        // Column widths depend on the table's measured width, which is only known after the first
        // layout pass, so the header is built in this listener.
        mHorVerScrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed at once so the header is built a single time and later layouts do not
                // rebuild it.
                mHorVerScrollView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                int mHScrollViewAccWidth = mHorVerScrollView.getWidth();
                List<MEBHorVerScrollViewModel> models = new ArrayList<>();
                // One width unit is the table width less 85 dp, divided by 19.5; the columns get
                // 1, 4, 4.5, 4, 6 and 4 units. Example: 1080 px wide with 85 dp = 255 px gives 825
                // / 19.5 ≈ 42.3, so widths 42, 169, 190, 169, 253, 169.
                double idou = (mHScrollViewAccWidth - MEBPublicUtils.dip2px(mContext, 85)) / 19.5;
                accListItem.item1 = (int) (1 * idou);
                accListItem.item2 = (int) (4 * idou);
                accListItem.item3 = (int) (4.5 * idou);
                accListItem.item4 = (int) (4 * idou);
                accListItem.item5 = (int) (6 * idou);
                accListItem.item6 = (int) (4 * idou);
                models.add(buildHScrollViewModelTableHead(R.string.query_serial_number, false, accListItem.item1));
                models.add(buildHScrollViewModelTableHead(R.string.payee_number, false, accListItem.item2));
                models.add(buildHScrollViewModelTableHead(R.string.payee_name, false, accListItem.item3));
                models.add(buildHScrollViewModelTableHead(R.string.payee_bank_number, false, accListItem.item4));
                models.add(buildHScrollViewModelTableHead(R.string.opening_bank_name, false, accListItem.item5));
                models.add(buildHScrollViewModelTableHead(R.string.maintain_flag, false, accListItem.item6));
                // The second argument matches the frozen-column count given to setContentData, so
                // the header and the body stay in line.
                mHorVerScrollView.setTitleData(models, 2);
            }
        });
    }

    @Override
    protected void initData() {
        // 初始化容器
        payeeAccountArray = new String[0];
        // Empty arrays rather than null, so the add button's length check and the popup still work
        // before the account reply arrives.
        payeeAccountIDArray = new String[0];
        // Needs remitDirPayeeService, which initActivity creates.
        getEntOprAccountQueryList();
    }

    @Override
    protected void setListener() {
        btn_add_dir.setOnClickListener(mOnclickListener);
        btn_del_dir.setOnClickListener(mOnclickListener);
        tv_payee_remit.setOnClickListener(mOnclickListener);

        // When the add panel closes, the keyboard opened by its inputs is hidden.
        remit_dir_payee_add_sideMenu.setOnMenuHiddenListener(new MEBSideMenuView.OnMenuHiddenListener() {
            @Override
            public void onMenuHidden() {
                try {
                    // 隐藏软键盘事件
                    InputMethodManager imm = (InputMethodManager) mContext
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    // If the panel is hidden before any add view has been made,
                    // remitDirPayeeAddView is null; the exception this causes is caught and logged
                    // just below.
                    imm.hideSoftInputFromWindow(remitDirPayeeAddView.getWindowToken(), 0);
                } catch (Exception ex) {
                    LogUtil.i("Exception:" + ex.getMessage());
                }

            }
        });
    }

    /**
     * 成功回调的处理方法
     *
     * @param result
     */
    @Override
    public void onTaskSuccess(Message result) {
        // The progress dialog is closed first for every request code.
        closeProgressDialog();
        switch (result.what) {
            case RESULT_CODE_ACCOUNT_QUERY:// 汇款定义收款人维护请求账户列表
                MEBEntOprAccountQueryListResultsModel resultModel = (MEBEntOprAccountQueryListResultsModel) result.obj; // 当前用户

                List<MEBEntOprAccountQueryListResultsModel.MEBEntOprAccountQueryListResultModelPack> resultModelList = new ArrayList<>();
                for (MEBEntOprAccountQueryListResultsModel.MEBEntOprAccountQueryListResultModelPack resultModelPack : resultModel.mQuery) {
                    // Only accounts with currency code "001" whose account type is neither "02"
                    // nor "03" are kept.
                    if ("001".equals(resultModelPack.currencyCode) && !"02".equals(resultModelPack.accountType)
                            && !"03".equals(resultModelPack.accountType)) {
                        resultModelList.add(resultModelPack);
                    }
                }
                // With no account left after the filter, the label, the arrays and the payee table
                // keep their earlier contents and no payee request is sent.
                if (resultModelList.size() != 0) {

                    // 界面设定账户显示
                    tv_payee_remit.setText(resultModelList.get(0).accountNumber + "/"
                            + resultModelList.get(0).accountName);
                    // A reload always selects the first account again, whatever was picked before.
                    PayerIdposition = 0;
                    payeeAccountArray = new String[resultModelList.size()];
                    payeeAccountIDArray = new String[resultModelList.size()];
                    // 设定账户选择列表容器
                    int i = 0;
                    for (MEBEntOprAccountQueryListResultsModel.MEBEntOprAccountQueryListResultModelPack modelPack : resultModelList) {
                        payeeAccountArray[i] = modelPack.accountNumber + "/" + modelPack.accountName;
                        payeeAccountIDArray[i] = modelPack.accountId;
                        i += 1;
                    }
                    // Chains the second request: the payee list of the first kept account.
                    UpdateListByAccount(resultModelList.get(0).accountId);// 查询数据
                }
                break;
            case RESULT_CODE_PAYEE_QUERY:// 汇款定义收款人维护请求收款人信息列表
                MEBEntRemitDirPayeeListResult payeeListresultModel = (MEBEntRemitDirPayeeListResult) result.obj;
                // Clearing the old list first empties it before the reference is switched to the
                // new reply list.
                list.clear();
                list = payeeListresultModel.PayeeList;
                // The checkbox limit becomes the number of rows, so all of them can be selected at
                // once.
                MAX_SELECTED_RECORD = list.size();
                List<MEBHorVerScrollViewModels> accountModels = buildHScrollViewModels(list);

                mHorVerScrollView.setCheckBoxEnable(true, MAX_SELECTED_RECORD);
                // Body rows come from the same list instance that delDirPayee indexes by row
                // position.
                mHorVerScrollView.setContentData(accountModels, 2); //设定列表显示冻结列数
                mHorVerScrollView.reset();
                mHorVerScrollView.setSelection(0);
                break;
            case RESULT_CODE_PAYEE_DELETE:// 汇款定义收款人维护收款人删除
                // successNum and failNum are compared as strings against "0".
                MEBEntRemitDirPayeeDeleteResult payeeDelResult = (MEBEntRemitDirPayeeDeleteResult) result.obj;
                String promptInfo;
                //根据返回的成功笔数和失败笔数判断显示提示信息
                if ("0".equals(payeeDelResult.successNum) || "0".equals(payeeDelResult.failNum)) {
                    if ("0".equals(payeeDelResult.successNum) && !"0".equals(payeeDelResult.failNum)) {
                        // 删除失败的处理
                        promptInfo = getString(R.string.remit_dir_del_fail).replace("n",
                                payeeDelResult.failNum);
                        // 提示失败
                        showMessageDialog(promptInfo, new MEBMessageDialog.OnMessageClickListener() {
                            @Override
                            public void OnMessageClick(boolean isColose) {
                                saveUserAction("AP_TR_DC_VC002");//删除收款人结果对话框确定
                                // Reloads the payees of the account chosen now, so the deleted
                                // rows drop out of the table.
                                UpdateListByAccount(payeeAccountIDArray[PayerIdposition]);
                            }
                        });
                    } else if (!"0".equals(payeeDelResult.successNum) && "0".equals(payeeDelResult.failNum)) {
                        // 删除成功的处理
                        promptInfo = getString(R.string.remit_dir_del_sucess).replace("n",
                                payeeDelResult.successNum);
                        // 提示成功
                        showMessageDialog(promptInfo, new MEBMessageDialog.OnMessageClickListener() {
                            @Override
                            public void OnMessageClick(boolean isColose) {
                                saveUserAction("AP_TR_DC_VC002");//删除收款人结果对话框确定
                                UpdateListByAccount(payeeAccountIDArray[PayerIdposition]);
                            }
                        });
                    }
                } else {
                    // 删除复合多笔的处理
                    promptInfo = getString(R.string.remit_dir_del_sucess).replace("n",
                            payeeDelResult.successNum)
                            + " "
                            + getString(R.string.remit_dir_add_fault)
                            .replace("n", payeeDelResult.failNum);
                    // 提示结果
                    showMessageDialog(promptInfo, new MEBMessageDialog.OnMessageClickListener() {
                        @Override
                        public void OnMessageClick(boolean isColose) {
                            saveUserAction("AP_TR_DC_VC002");//删除收款人结果对话框确定
                            UpdateListByAccount(payeeAccountIDArray[PayerIdposition]);
                        }
                    });
                }
        }
    }


    //列表各列的宽度
    private class AccListItem {
        /**
         * Pixel widths of the six columns, set once in the layout listener; rows built before that
         * listener runs get widths of 0.
         */
        int item1;  //第1列的宽度
        int item2;  //第2列的宽度
        int item3;
        int item4;
        int item5;
        int item6;
    }

    private AccListItem accListItem = new AccListItem();

    /**
     * 将服务器返回的列表转化为View层可使用的数据模型
     *
     * @param mlist 服务器返回列表
     * @return View层需要显示列表
     */
    private List<MEBHorVerScrollViewModels> buildHScrollViewModels(List<MEBEntRemitDirPayeeListResult.MEBDirPayeeListResModel> mlist) {
        // A null list gives null rather than an empty list.
        if (mlist == null) {
            return null;
        }

        List<MEBHorVerScrollViewModels> models = new ArrayList<MEBHorVerScrollViewModels>();

        // Row numbers in the first column start at 1, while table positions start at 0.
        int n = 1;
        for (MEBEntRemitDirPayeeListResult.MEBDirPayeeListResModel modePack : mlist) {
            // List内的Item对象
            MEBHorVerScrollViewModels newListHorVerScrollViewModels = new MEBHorVerScrollViewModels();
            // Item内每一行的信息
            List<MEBHorVerScrollViewModel> listModel = new ArrayList<MEBHorVerScrollViewModel>();

            listModel.add(buildHScrollViewModel(n + "", false, accListItem.item1, 0));
            listModel.add(buildHScrollViewModel(modePack.payeeAlias, false, accListItem.item2, 1));
            listModel.add(buildHScrollViewModel(modePack.payeeName, false, accListItem.item3, 2));
            listModel.add(buildHScrollViewModel(modePack.payeeActno, false, accListItem.item4, 3));
            listModel.add(buildHScrollViewModel(modePack.branchName, false, accListItem.item5, 4));
            // The maintenance flag is shown as text through getMaintainFlag.
            listModel.add(buildHScrollViewModel(getMaintainFlag(modePack.maintainFlag), false, accListItem.item6, 5));
            newListHorVerScrollViewModels.setModels(listModel);

            //根据规则设置非选中状态。
            if ("1".equals(MEBAppContext.currentOperatorInfo.customerType) && "1".equals(modePack.maintainFlag)) {
                newListHorVerScrollViewModels.setUnCheck(true);//新建操作员无法删除公共收款人
            } else if ("2".equals(MEBAppContext.currentOperatorInfo.customerType) && "0".equals(modePack.maintainFlag)) {
                newListHorVerScrollViewModels.setUnCheck(true);//主管级操作员无法删除个人收款人
            } else {
                newListHorVerScrollViewModels.setUnCheck(false);
            }

            models.add(newListHorVerScrollViewModels);
            n++;
        }

        return models;
    }

    /**
     * "0" maps to the enterprise string, "1" to the group string, and any other value, null
     * included, to an empty string.
     */
    private String getMaintainFlag(String flag) {
        return "0".equals(flag) ? mContext.getString(R.string.enterprise)
                : "1".equals(flag) ? mContext.getString(R.string.group) : "";
    }

    /**
     * Header cell: the title comes from a string resource id; width is in pixels.
     */
    private MEBHorVerScrollViewModel buildHScrollViewModelTableHead(int ids, boolean isClick, int width) {
        MEBHorVerScrollViewModel model = new MEBHorVerScrollViewModel();
        model.setTitle(mContext.getResources().getText(ids).toString());
        model.setClick(isClick);
        model.setWidth(width);
        return model;
    }

    /**
     * Body cell: width is cut to an int, and title must not be null because replaceAll is called
     * on it.
     */
    private MEBHorVerScrollViewModel buildHScrollViewModel(String title, boolean isClick, double width, int index) {
        MEBHorVerScrollViewModel model = new MEBHorVerScrollViewModel();
        // Turns each "&nbsp;" entity in server text into a plain space.
        model.setTitle(title.replaceAll("&nbsp;", " "));
        model.setClick(isClick);
        model.setWidth((int) width);
        // Columns 2, 3 and 4 (payee name, account number, bank name) are kept to one line.
        if (index == 2 || index == 3 || index == 4) {
            model.setSingleLine(true);
        }

        return model;
    }

    /**
     * Only checkbox changes do anything here; the other table events are ignored.
     */
    private MEBHorVerScrollView.onItemClickListener mConditionItemClickListener = new MEBHorVerScrollView.onItemClickListener() {
        @Override
        public void onItemClick(int position) {

        }

        @Override
        public void onHScrollViewItemClick(int position, View view) {

        }

        @Override
        public void onCheckedChanged(int position, boolean isChecked) {
            // Recorded on each checkbox toggle, whether it is checked or cleared.
            saveUserAction("AP_TR_DC_BM002");//进入删除收款人对话框
        }

        @Override
        public void onDescending(int position, View view) {

        }

        @Override
        public void onAscending(int position, View view) {
        }
    };

    /**
     * Unchecked cast: the type is taken from the variable it is assigned to, so a mismatch fails
     * with ClassCastException there.
     */
    private <E> E findView(int ids) {

        return (E) mRootView.findViewById(ids);
    }

    //点击事件
    private View.OnClickListener mOnclickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {

                case R.id.tv_payee_remit:
                    saveUserAction("AP_TR_DC_EE001");//界面点击选择收款人对话框
                    // The popup is built on the first tap and then reused. Its width is taken from
                    // the text view at that moment; its entries come from payeeAccountArray on every tap.
                    if (payeeCommSelectPopWindow == null) {
                        payeeCommSelectPopWindow = new MEBCommSelectPopWindow(mContext);
                        payeeCommSelectPopWindow.setListItemSingleLine(false);
                        payeeCommSelectPopWindow
                                .setmPopItemSelectListener(mPopItemSelectListener);
                        payeeCommSelectPopWindow.setPopWidth(tv_payee_remit.getWidth());
                    }
                    payeeCommSelectPopWindow.setDatas(payeeAccountArray);
                    payeeCommSelectPopWindow.showAsDropDown(tv_payee_remit);
                    break;
                case R.id.btn_add_dir:
                    saveUserAction("AP_TR_DC_BT002");//界面点击添加收款人按钮
                    remitDirPayeeAddView = new MEBRemitDirPayeeAddView(mContext);
                    RelativeLayout.LayoutParams slidlayoutParams = new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT,//设置布局大小
                            RelativeLayout.LayoutParams.MATCH_PARENT);
                    remitDirPayeeAddView.setLayoutParams(slidlayoutParams);

                    // Before the account reply arrives the array is empty, and the add view gets
                    // no payer id.
                    if (payeeAccountIDArray != null && payeeAccountIDArray.length > 0)
                        remitDirPayeeAddView.setPayerId(payeeAccountIDArray[PayerIdposition]);
                    // Lets the add view call back into payeeAddFinish, setErrorInfo and the
                    // progress-dialog methods here.
                    remitDirPayeeAddView.setBaseFragment(MEBRemitDirPayeeFragment.this);

                    // A new add view replaces the panel content on each tap, so earlier input is
                    // not kept.
                    remit_dir_payee_add_sideMenu.setContentView(remitDirPayeeAddView, true);

                    remit_dir_payee_add_sideMenu.setTitleText(getString(R.string.remit_dit_define_payeer_add));
                    remit_dir_payee_add_sideMenu.showMenu();//弹出添加收款人界面
                    break;
                case R.id.btn_del_dir:
                    saveUserAction("AP_TR_DC_BT001");//删除收款人
                    delDirPayee();
                    break;
            }
        }
    };

    //选择收款人窗口监听
    private MEBCommSelectPopWindow.PopItemSelectListener mPopItemSelectListener = new MEBCommSelectPopWindow.PopItemSelectListener() {

        @Override
        public void itemSelected(MEBCommSelectPopWindow window, int position,
                                 CharSequence tag) {
            saveUserAction("AP_TR_DC_LC001");//点击收款人选择对话框

            // Only the account popup is handled; the chosen position indexes both account arrays.
            if (window == payeeCommSelectPopWindow) {
                tv_payee_remit.setText(tag);
                PayerIdposition = position;
                UpdateListByAccount(payeeAccountIDArray[position]);
            }
        }
    };

    /**
     * Sends the payee ids of the checked rows for the current account; the reply is handled under
     * RESULT_CODE_PAYEE_DELETE.
     */
    public void delDirPayee() {
        // Taps within 1000 ms of the last accepted one are ignored. Example: taps at t = 5000 and
        // t = 5600 send a single request; a tap at 6100 is accepted.
        if (System.currentTimeMillis() - delTime >= 1000) {
            delTime = System.currentTimeMillis();
            MEBEntRemitDirPayeeDeleteParams params = new MEBEntRemitDirPayeeDeleteParams();
            List<String> payeeIds = new ArrayList<>();
            // Positions of the checked rows, used as indexes into list.
            List<Integer> selectedDataNumber = mHorVerScrollView.getSelectedData();
            if (selectedDataNumber.size() != 0) {
                for (int sd : selectedDataNumber) {
                    payeeIds.add(list.get(sd).payeeId);
                }
                params.dirPayeeList = payeeIds;
                params.payerId = payeeAccountIDArray[PayerIdposition];
                remitDirPayeeService.getEntRemitDirPayeeDelete(params, MEBEntRemitDirPayeeDeleteResult.class, RESULT_CODE_PAYEE_DELETE);
            } else {
                // With nothing selected an error dialog is shown; delTime has already been set, so
                // another tap within a second is still ignored.
                showErrorDialog(mContext.getString(R.string.toast_no_account_select));
            }
        }
    }

    /**
     * The argument is sent as payerId; the reply fills the table under RESULT_CODE_PAYEE_QUERY.
     */
    public void UpdateListByAccount(String payeeId) {
        //更新被选择的列表数据
        showProgressDialog(getString(R.string.xlistview_header_hint_loading));
        MEBEntRemitDirPayeeListParams params = new MEBEntRemitDirPayeeListParams();
        params.payerId = payeeId;
        remitDirPayeeService.getEntRemitDirPayeeList(params, MEBEntRemitDirPayeeListResult.class, RESULT_CODE_PAYEE_QUERY);
    }

    public void getEntOprAccountQueryList() {
        MEBEntOprAccountQueryListParamsModel params = new MEBEntOprAccountQueryListParamsModel();
        // Reads the operator info held in MEBAppContext; it must be loaded before this screen
        // opens.
        MEBEntCurrentOperatorInfoQueryResultModel currentOperatorInfo = MEBAppContext.currentOperatorInfo;
        String segMentId = currentOperatorInfo.segmentId;
        // segmentId picks the functionId: "5" or "6" give EF0306, "4" gives EB010, and any other
        // value leaves it unset.
        if ("5".equals(segMentId) || "6".equals(segMentId)) {
            params.functionId = "EF0306";
        } else if ("4".equals(segMentId)) {
            params.functionId = "EB010";
        }

        params.conversationId = MAGlobalConfig.conversationId;
        remitDirPayeeService.getEntOprAccountQueryList(params, MEBEntOprAccountQueryListResultsModel.class, RESULT_CODE_ACCOUNT_QUERY);
    }

    /**
     * Called with the add counts as strings; the panel is hidden first, then the same zero tests
     * as the delete reply pick the message.
     */
    public void payeeAddFinish(String sucessNum, String failNum) {
        remit_dir_payee_add_sideMenu.hiddenMenu();//关闭添加收款人界面
        String promptInfo;
        //根据返回的成功笔数和失败笔数判断显示提示信息
        if ("0".equals(sucessNum) || "0".equals(failNum)) {
            // 添加单笔或多笔的处理
            if ("0".equals(sucessNum) && !"0".equals(failNum)) {
                // 添加失败的处理
                promptInfo = getString(R.string.remit_dir_add_fault).replace("n", failNum);
                // 提示失败
                showMessageDialog(promptInfo, new MEBMessageDialog.OnMessageClickListener() {
                    @Override
                    public void OnMessageClick(boolean isColose) {
                        // Reloads the current account's payees so the added entries show up.
                        UpdateListByAccount(payeeAccountIDArray[PayerIdposition]);
                    }
                });
            } else if (!"0".equals(sucessNum) && "0".equals(failNum)) {
                // 添加成功的处理
                promptInfo = getString(R.string.remit_dir_add_sucess).replace("n", sucessNum);
                // 提示成功
                showMessageDialog(promptInfo, new MEBMessageDialog.OnMessageClickListener() {
                    @Override
                    public void OnMessageClick(boolean isColose) {
                        UpdateListByAccount(payeeAccountIDArray[PayerIdposition]);
                    }
                });
            }

        } else {
            // 添加复合多笔的处理
            promptInfo = getString(R.string.remit_dir_add_sucess).replace("n", sucessNum)
                    + " "
                    + getString(R.string.remit_dir_add_fault).replace("n", failNum);
            // 提示结果
            showMessageDialog(promptInfo, new MEBMessageDialog.OnMessageClickListener() {
                @Override
                public void OnMessageClick(boolean isColose) {
                    UpdateListByAccount(payeeAccountIDArray[PayerIdposition]);
                }
            });
        }
    }

    /**
     * Shows the error inside the side-menu panel, so the user stays on the add form.
     */
    public void setErrorInfo(String errorInfo) {
        remit_dir_payee_add_sideMenu.showErrorMessage(errorInfo);
    }

    @Override
    public void onTaskFault(Message msg) {
        // 失败的处理
        super.onTaskFault(msg);
    }

    /**
     * Public wrappers so the add view can show and close this fragment's progress dialog.
     */
    public void showBaseProgressDialog() {
        showProgressDialog(getString(R.string.xlistview_header_hint_loading));
    }

    public void closeBaseProgressDialog() {
        closeProgressDialog();
    }

    /**
     * Each time the fragment is shown again the accounts are reloaded, which resets the selection
     * to the first account and refreshes the table.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Clears the debounce so the first delete tap after returning is always accepted.
            delTime = 0;
            getEntOprAccountQueryList();
        }
    }

    @Override
    protected void onMainMenuShow() {
        super.onMainMenuShow();
        // Closes the add panel when the main menu opens, so both are not shown together.
        remit_dir_payee_add_sideMenu.hiddenMenu();
    }

}

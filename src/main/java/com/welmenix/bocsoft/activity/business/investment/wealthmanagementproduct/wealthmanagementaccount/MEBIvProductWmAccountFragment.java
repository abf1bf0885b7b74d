/*
 * Shows the user's wealth management accounts in two tables, signed and unsigned, and runs signing
 * and cancelling through a right-hand side menu. initData starts an account query. Its answer
 * reaches onTaskSuccess, which sizes the five columns from the list width and sorts each account
 * into one of two lists by xpadFlag. A sign tap first queries the chosen account's balance and
 * currency before opening the side view, while a cancel tap opens it at once. The side view calls
 * back through accountOptionListener to send the sign or cancel request, and the account query
 * runs again when the menu hides after a successful operation. The two lists, the selected
 * accounts and the column widths are fields shared across these asynchronous steps.
 */
package com.welmenix.bocsoft.activity.business.investment.wealthmanagementproduct.wealthmanagementaccount;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.common.MEBBaseFragment;
import com.welmenix.bocsoft.components.self.menuview.MEBSideMenuView;
import com.welmenix.bocsoft.components.self.menuview.MEBSideMenuWithTitleView;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.wealthmanagementaccount.entFinAccountBalanceQuery.MEBEntFinAccountBalanceQueryParamsSModel;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.wealthmanagementaccount.entFinAccountBalanceQuery.MEBEntFinAccountBalanceQueryResultSModel;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.wealthmanagementaccount.entFinAccountOption.MEBEntFinAccountOptionParamsSModel;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.wealthmanagementaccount.entFinAccountOption.MEBEntFinAccountOptionResultSModel;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.wealthmanagementaccount.entFinAccountQuery.MEBEntFinAccountQueryParamsSModel;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.wealthmanagementaccount.entFinAccountQuery.MEBEntFinAccountQueryResultSModel;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.wealthmanagementaccount.entFinAccountQuery.MEBShowListResult;
import com.welmenix.bocsoft.models.business.mainmenu.MEBMenuUtils;
import com.welmenix.bocsoft.services.business.investment.wealthmanagementproduct.productsinquirypurchase.MEBIvProductInqPurService;
import com.welmenix.bocsoft.services.business.investment.wealthmanagementproduct.wealthmanagementaccount.MEBIvProductWmAccountService;
import com.welmenix.bocsoft.tools.mbcg.BOCUserActionCollection;
import com.welmenix.bocsoft.views.common.MEBHorVerScrollView;
import com.welmenix.bocsoft.views.common.MEBTopSwitchView;
import com.welmenix.bocsoft.views.common.adapter.MEBHorVerScrollViewModel;
import com.welmenix.bocsoft.views.common.adapter.MEBHorVerScrollViewModels;
import com.welmenix.bocsoft.views.dialog.MEBLoadingDialog;
import com.welmenix.bocsoft.views.investment.wealthmanagementproduct.wealthmanagementaccount.MEBIvProductWmAccountRightSideView;
import com.welmenix.boctools.bocutils.common.MEBPublicUtils;
import com.welmenix.boctools.bocutils.common.MEBTransferCode;

import java.util.ArrayList;
import java.util.List;

/**
 * Title:理财账户Fragment
 */

public class MEBIvProductWmAccountFragment extends MEBBaseFragment implements View.OnClickListener {
   /**
    * Module id under which addNoteFuncitonUse records every user-action code from this screen.
    */
   private static final String AP_IV_WP="AP_IV_WP";//投资理财产品
   /**
    * Made visible when the account query succeeds and INVISIBLE when it fails, so on failure it
    * keeps its space in the layout.
    */
   private LinearLayout ll_blow;
    /**
     * Two-position switch: position 0 shows rl_already_signed and position 1 shows rl_not_sign,
     * through the listener registered in setListener.
     */
    private MEBTopSwitchView sb_wm_account;
    private RelativeLayout rl_already_signed;
    private RelativeLayout rl_not_sign;

    //已签约账户列表
    private MEBHorVerScrollView signedAccountListView;
    //未签约账户列表
    private MEBHorVerScrollView notSignAccountListView;
    //所有的账户列表内容
    private MEBHorVerScrollViewModel contentModel;

    //侧边栏
    private MEBSideMenuWithTitleView side_scroll_menu;

    //底部button
    private Button bt_break,bt_sign;
    //账户查询失败
    private RelativeLayout rl_query_account_fail;
    /**
     * Hidden as soon as the account query answers, whether it succeeded or failed.
     */
    private View view_empty;

    //理财账户对外理财
    private MEBIvProductWmAccountRightSideView mWmAccountRightSideView;
    private String functionId;
    /**
     * Kept from onCreateView so hidInputMethod can get a window token.
     */
    private View rootView;
    //产品查询购买服务类
    private MEBIvProductInqPurService mMEBProductsInquiryPurchaseService;

    //理财账户相关服务类
    private MEBIvProductWmAccountService mMEBIvProductWmAccountService;

    //选中的已签约和未签约账户
    private MEBShowListResult selectedNotSignAccount;
    /**
     * Set when a button is tapped. selectedNotSignAccount must keep its value until the balance
     * query answers, because handleBalanceQueryResult passes it to the side view.
     */
    private MEBShowListResult selectedSignedAccount;

    /**
     * Message what codes: each request passes one to its service, and onTaskSuccess and
     * onTaskFault switch on it to route the answer.
     */
    private final int RESULT_CODE_ACCOUNT_QUERY=1;
    private final int RESULT_CODE_ACCOUNT_BALANCE_QUERY=2;
    private final int RESULT_CODE_ACCOUNT_OPTION_QUERY=3;


    /**
     * Column widths in pixels, recomputed from the signed list's width on every successful account
     * query and shared by the title row and the content rows of both tables.
     */
    private int CONDITION_QUERY_SERIAL_NUMBER;
    private int CONDITION_ACCOUNT_LABEL;
    private int CONDITION_ACCOUNT_NAME;
    private int CONDITION_QUERY_CURRENCY;
    private int CONDITION_QUERY_OPENING_BANK;

     //已签约和未签约的账户列表data
    private List<MEBShowListResult> signedAccountList=new ArrayList<MEBShowListResult>();
    /**
     * Rebuilt from each query answer. A row's position in its table equals its index here, and
     * getSelectAccount relies on that.
     */
    private List<MEBShowListResult> notSignAccountList=new ArrayList<MEBShowListResult>();

    //字符串准备
    private String loadingText;
    private String switch_left_text;
    private String switch_right_text;
    private String rightTitleTextSign,rightTitleTextBreak;
    private String noQueryRecord;
    /**
     * Used as the empty text in both tables when the account query fails; noQueryRecord is used
     * instead when a successful query leaves a table empty.
     */
    private String pleaseTryLater;

    /**
     * Five cells per row: serial number, accountNo, accountName, account type and bankName.
     * accountFixColum is handed to both tables as their fixed-column count.
     */
    private final int accountColum=5;//数据列数
    private final int accountFixColum=2;//固定的列

    //刷新时是否有选择框-初始化都是false
    boolean[] contentCheckArrays =new boolean[accountColum];

    /**
     * Every listed case closes the progress dialog, and unknown codes go to the base class. For
     * the account query, initAndSetTableTitle must run before handleWealthAccountQueryResult
     * because it fills the CONDITION_ width fields that the content rows are built from.
     */
    @Override
    public void onTaskSuccess(Message result) {
        switch (result.what) {
            case RESULT_CODE_ACCOUNT_QUERY:
                view_empty.setVisibility(View.GONE);
                rl_query_account_fail.setVisibility(View.GONE);
                ll_blow.setVisibility(View.VISIBLE);
                initAndSetTableTitle();
                closeProgressDialog();
                handleWealthAccountQueryResult(result);
                break;
            //理财账户详情
            case RESULT_CODE_ACCOUNT_BALANCE_QUERY:
                closeProgressDialog();
                handleBalanceQueryResult(result);
                break;
            //对外理财
            case RESULT_CODE_ACCOUNT_OPTION_QUERY:
                closeProgressDialog();
                handleAccountOptionResult(result);
                break;
            default:
                super.onTaskSuccess(result);
                break;
        }
    }

    /**
     * 初始化条件布局宽度，并设置标题数据
     */
    private void initAndSetTableTitle() {
        //根据列表宽度计算各列宽度
        int screenWidth = signedAccountListView.getWidth();
        // Integer shares of the list width. For example, a width of 1080 gives 108, 180, 216, 135
        // and 270 pixels, 909 in total, about 84 percent of the width.
        CONDITION_QUERY_SERIAL_NUMBER = screenWidth / 10;    //sn序号
        CONDITION_ACCOUNT_LABEL = screenWidth / 6;    //账户标签
        CONDITION_ACCOUNT_NAME = screenWidth / 5;    //账户名称
        CONDITION_QUERY_CURRENCY = screenWidth / 8;    //账户类型
        CONDITION_QUERY_OPENING_BANK = screenWidth / 4;    //开户行

        // No title cell is clickable. Five flags, titles and widths are passed with accountColum
        // as the count, so all three arrays must hold at least that many entries.
        setTitleData(
                new boolean[]{false, false, false, false, false},
                new String[]{
                        mContext.getResources().getString(R.string.query_serial_number),
                        mContext.getResources().getString(R.string.account_label),//账户标签
                        mContext.getResources().getString(R.string.query_account_name),
                        mContext.getResources().getString(R.string.ivproduct_account_type),
                        mContext.getResources().getString(R.string.query_opening_bank)},
                new int[]{
                        CONDITION_QUERY_SERIAL_NUMBER,
                        CONDITION_ACCOUNT_LABEL,
                        CONDITION_ACCOUNT_NAME,
                        CONDITION_QUERY_CURRENCY,
                        CONDITION_QUERY_OPENING_BANK},
                accountColum,
                accountFixColum);
    }


    /**
     * Only a failed account query changes this screen. Both tables get the try-again text, the
     * failure panel replaces the table area and both buttons are hidden. Every code is then passed
     * to the base class.
     */
    @Override
    public void onTaskFault(Message msg) {
        switch (msg.what) {
            //账户查询
            case RESULT_CODE_ACCOUNT_QUERY:
                signedAccountListView.setEmptyMessage(pleaseTryLater);
                notSignAccountListView.setEmptyMessage(pleaseTryLater);
                view_empty.setVisibility(View.GONE);
                ll_blow.setVisibility(View.INVISIBLE);
                // This panel also works as a retry control, because onClick reruns the account
                // query when it is tapped.
                rl_query_account_fail.setVisibility(View.VISIBLE);
                //其他按钮都隐藏
                bt_break.setVisibility(View.INVISIBLE);
                bt_sign.setVisibility(View.INVISIBLE);
                break;
            default:
                break;
        }
        super.onTaskFault(msg);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without a parent view; the result is stored in rootView for later use.
        rootView = inflater.inflate(R.layout.fragment_ivproduct_wm_account_layout, null);
        return rootView;
    }

    @Override
    protected void initActivity() {
    }

    @Override
    protected void initView() {
        // The side menu comes from the base class, not from this layout; showSlidMenu later fills
        // it with the account side view.
        side_scroll_menu = getRightSideMenu();
        view_empty=findViewById(R.id.view_empty);
        rl_query_account_fail=(RelativeLayout) findViewById(R.id.rl_query_account_fail);
        ll_blow=(LinearLayout) findViewById(R.id.ll_blow);
        sb_wm_account = (MEBTopSwitchView) findViewById(R.id.sb_wm_account);
        rl_already_signed=(RelativeLayout) findViewById(R.id.rl_already_signed);
        rl_not_sign=(RelativeLayout) findViewById(R.id.rl_not_sign);
        signedAccountListView = (MEBHorVerScrollView) findViewById(R.id.signed_account_list);
        notSignAccountListView = (MEBHorVerScrollView) findViewById(R.id.not_sign_account_list);
        bt_break=(Button) findViewById(R.id.bt_break);
        bt_sign=(Button) findViewById(R.id.bt_sign);

    }

    @Override
    protected void initData() {
        // Strings are loaded first because the switch labels set just below, and the loading text,
        // come from them.
        initString();
        functionId = MEBMenuUtils.getFunctionCode(R.id.action_ivproduct_wm_account_query);
        mWmAccountRightSideView=new MEBIvProductWmAccountRightSideView(mContext);

        //已签约和未签约切换按钮
        sb_wm_account.setButtonText(switch_left_text,switch_right_text);
        //获取理财服务（账户查询，账户余额详情）
        mMEBProductsInquiryPurchaseService  = new MEBIvProductInqPurService(mContext, this);
        //获取理财相关服务（账户相关）
        mMEBIvProductWmAccountService= new MEBIvProductWmAccountService(mContext,this);
        // Both tables use radio rows, and getSelectAccount reads only the first selected index.
        // The two services above must exist before getEntFinAccountQuery runs, because it sends
        // its request through one of them.
        signedAccountListView.setRadioButton(true);
        signedAccountListView.setRefreshMode(0);
        notSignAccountListView.setRadioButton(true);
        notSignAccountListView.setRefreshMode(0);
        // Starts the first account query; the tables have no rows until its answer arrives.
        getEntFinAccountQuery();
    }

    private void initString(){
        loadingText = getResString(R.string.net_loadding_data);
        switch_left_text=getResString(R.string.ivproduct_account_switch_left_text);
        switch_right_text=getResString(R.string.ivproduct_account_switch_right_text);
        rightTitleTextSign=getResString(R.string.ivproduct_account_rightside_title_sign);
        rightTitleTextBreak=getResString(R.string.ivproduct_account_rightside_title_break);
        noQueryRecord=getResString(R.string.no_match_query_record);
        pleaseTryLater=getResString(R.string.ivproduct_account_try_later);

    }


    /***************************************************************************************************************
     * 输入参数：
     * click 是否可点击
     * title 标题
     * width 宽度
     * size 列数
     * fixNum 固定列数
     * <p/>
     * ***************************************************************************************************************/
    public void setTitleData( boolean[] click, String[] title, int[] width, int size, int fixNum) {
        // The same title list goes to both tables, so they share identical headers and widths.
        // click, title and width must each have at least size entries.
        List<MEBHorVerScrollViewModel> titleList = new ArrayList<MEBHorVerScrollViewModel>();
        for (int i = 0; i < size; i++) {
            MEBHorVerScrollViewModel titleModel = new MEBHorVerScrollViewModel();
            titleModel.setClick(click[i]);
            titleModel.setTitle(title[i]);
            titleModel.setWidth(width[i]);
            titleList.add(titleModel);
        }
        signedAccountListView.setTitleData(titleList, fixNum);
        notSignAccountListView. setTitleData(titleList, fixNum);
    }


    /**
     * Builds one row per account in list order, so row i maps back to resultList index i. column
     * is the last column index, not a count: callers pass 4, so the inner loop builds cells 0 to
     * 4, and click and width need at least column+1 entries.
     */
    public void setContentData(List<MEBShowListResult> resultList, boolean[] click, int[] width, int column, boolean isSignedList) {
        List<MEBHorVerScrollViewModels> contentList = new ArrayList<MEBHorVerScrollViewModels>();
        //resultList的长度
        for (int i = 0; i < resultList.size(); i++) {
            MEBHorVerScrollViewModels contentModels = new MEBHorVerScrollViewModels();
            //每一行的列数
            List<MEBHorVerScrollViewModel> modelList = new ArrayList<MEBHorVerScrollViewModel>();
            for (int j = 0; j < column+1; j++) {
                contentModel = new MEBHorVerScrollViewModel();
                contentModel.setClick(click[j]);
                switch (j) {
                    case 0:
                        // Serial numbers start at 1, so the account at list index 0 shows 1.
                        contentModel.setTitle("" + (i + 1));
                        break;
                    case 1:
                        contentModel.setTitle(resultList.get(i).accountNo);
                        break;
                    case 2:
                        contentModel.setSingleLine(true);
                        contentModel.setTitle(resultList.get(i).accountName);
                        break;
                    case 3:
                        // The type text is derived from both accountType and specialType.
                        contentModel.setTitle(MEBTransferCode.getAccountTypeAllCfg(resultList.get(i).accountType,resultList.get(i).specialType));
                        break;
                    case 4:
                        contentModel.setTitle(resultList.get(i).bankName);
                        break;
                }
                contentModel.setWidth(width[j]);
                modelList.add(contentModel);
            }
            contentModels.setModels(modelList);
            contentList.add(contentModels);
        }
        // Both tables use the same accountFixColum value, whichever list is being filled.
        if (isSignedList) {
            //已签约
            signedAccountListView.setContentData(contentList, accountFixColum);
        } else {
            //未签约
            notSignAccountListView.setContentData(contentList, accountFixColum);
        }
    }
    //获得选中账户
    public MEBShowListResult getSelectAccount(boolean isSigned) {
        // Returns the account at the first selected row of the chosen table. When nothing is
        // selected it shows a no-account dialog and returns null, and both callers in onClick
        // check for null before going on.
        List<Integer> selectedData = null;
        if (isSigned) {
            selectedData = signedAccountListView.getSelectedData();
        } else {
            selectedData = notSignAccountListView.getSelectedData();
        }
        MEBShowListResult result;
        if (selectedData == null || selectedData.size() == 0) {
            //未选中账户
            showMessageDialog(getResString(R.string.ivproduct_account_no_account));
            result = null;
        } else {
            if (isSigned) {
                // The row index is used directly as a list index. This holds because
                // setContentData builds the rows in list order from these same lists.
                result = signedAccountList.get(selectedData.get(0));
            } else {
                result = notSignAccountList.get(selectedData.get(0));
            }
        }
        return result;
    }

    @Override
    protected void setListener() {

        bt_break.setOnClickListener(this);
        bt_sign.setOnClickListener(this);
        //顶部切换状态
        sb_wm_account.setTopClickListener(new MEBTopSwitchView.TopClickListener() {
            @Override
            public void onTopClick(String tag,int pos) {
                // Each position records its own action code before swapping the visible panel;
                // other positions change nothing.
                if(pos==0) {
                    addNoteFuncitonUse("AP_IV_WP_BS001");
                    rl_already_signed.setVisibility(View.VISIBLE);//已关联账户
                    rl_not_sign.setVisibility(View.GONE);//未关联账户
                }else if(pos==1){
                    addNoteFuncitonUse("AP_IV_WP_BS002");
                    rl_already_signed.setVisibility(View.GONE);//已关联账户
                    rl_not_sign.setVisibility(View.VISIBLE);//未关联账户
                }
            }
            public void onReClick(String tag,int pos){
            }
        });
        // Placed after setTopClickListener so that the simulated tap on position 0 can reach the
        // listener and show the signed panel first.
        sb_wm_account.performClick(0);//模拟第一个点击

        //理财账户签约和解约按钮按 右边栏点击事件
        mWmAccountRightSideView.setAccountOptionListener(accountOptionListener);

        rl_query_account_fail.setOnClickListener(this);
        //加载框点击
        setLoadingOnClickListener(new MEBLoadingDialog.OnLoadingClickListener() {

            @Override
            public void onLoadingClick(boolean isColose) {
                // Tapping the loading dialog only records an action code; the isColose flag is not
                // read.
                addNoteFuncitonUse("AP_IV_WP_BC002");
            }
        });
        //已签约账户列表点击
        signedAccountListView.setOnItemClickListener(new MEBHorVerScrollView.onItemClickListener() {
            @Override
            public void onItemClick(int position) {

            }

            @Override
            public void onHScrollViewItemClick(int position, View view) {

            }

            @Override
            public void onDescending(int position, View view) {

            }

            @Override
            public void onAscending(int position, View view) {

            }

            @Override
            public void onCheckedChanged(int position, boolean isChecked) {
                // Selection changes only record an action code. The chosen row is read later by
                // getSelectAccount when a button is tapped.
                addNoteFuncitonUse("AP_IV_WP_BR001");
            }
        });
        //未签约账户列表点击
        notSignAccountListView.setOnItemClickListener(new MEBHorVerScrollView.onItemClickListener() {
            @Override
            public void onItemClick(int position) {
            }

            @Override
            public void onHScrollViewItemClick(int position, View view) {

            }

            @Override
            public void onDescending(int position, View view) {

            }

            @Override
            public void onAscending(int position, View view) {

            }

            @Override
            public void onCheckedChanged(int position, boolean isChecked) {
                addNoteFuncitonUse("AP_IV_WP_BR002");
            }
        });
    }
    /**
     * Shared by every view handled in onClick, so a tap on one button also blocks a tap on another
     * within the window.
     */
    private long lastClickTime = 0;// 防止按钮重复点击
    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        // A rejected tap still moves lastClickTime, so taps keep being dropped until 500 ms pass
        // without any. For example, taps at 0, 300 and 700 ms run only the first, since 700 is
        // only 400 ms after 300.
        if (currentTime - lastClickTime < 500) {
            lastClickTime = currentTime;
            return;
        } else {
            lastClickTime = currentTime;
        }
        switch (v.getId()) {
            case R.id.bt_break://解约
                addNoteFuncitonUse("AP_IV_WP_BT001");
                //获取点击的是哪个账户
                selectedSignedAccount =getSelectAccount(true);
                if (selectedSignedAccount != null) {
                    //账户查询点击解约
                    mWmAccountRightSideView.updateData(selectedSignedAccount, null, "001",false,false);
                    showSlidMenu(mWmAccountRightSideView,true,rightTitleTextBreak);
                }
                break;
            case R.id.bt_sign://签约
                //账户查询点击签约
                addNoteFuncitonUse("AP_IV_WP_BT002");
                // Signing first asks for the account's balance and currency. The side menu opens
                // only when handleBalanceQueryResult sees a success flag.
                selectedNotSignAccount =getSelectAccount(false);
                if(selectedNotSignAccount!=null){
                    //通过账户详情查询账户的币种，余额
                    MEBEntFinAccountBalanceQueryParamsSModel reqParams=new MEBEntFinAccountBalanceQueryParamsSModel();
                    reqParams.functionId="EF3601";//账户详情
                    // The request names the account by accountId, while the tables show accountNo.
                    reqParams.wealthAccountId=selectedNotSignAccount.accountId;
                    showProgressDialog(loadingText);
                    getEntFinAccountBalanceQuery(reqParams);
                }

                break;
            case R.id.rl_query_account_fail://刷新按钮
                // Reruns the full account query; getEntFinAccountQuery shows its own progress
                // dialog.
                getEntFinAccountQuery();
                break;
            default:
                break;
        }
    }

    /**
     * 展示侧边栏
     * @param view
     * @param dirIsRight
     * @param titleStr
     */
    public void showSlidMenu(View view, Boolean dirIsRight, String titleStr) {
        // The hidden listener is attached each time the menu is shown because onMenuHidden removes
        // it, so it fires once per showing.
        side_scroll_menu.setContentView(view, dirIsRight);
        side_scroll_menu.setTitleText(titleStr);
        side_scroll_menu.setOnMenuHiddenListener(onHiddenListener);
        side_scroll_menu.showMenu();
    }

    MEBSideMenuView.OnMenuHiddenListener onHiddenListener = new MEBSideMenuView.OnMenuHiddenListener() {
        @Override
        public void onMenuHidden() {
            addNoteFuncitonUse("AP_IV_WP_BC001");
            // The accounts are queried again only after a successful sign or cancel, so the tables
            // then show the account in its new list. Closing without success keeps the current
            // tables.
            if (mWmAccountRightSideView.getOptSuccess()) {
                getEntFinAccountQuery();
            }
            //消除监听
            side_scroll_menu.setOnMenuHiddenListener(null);
        }
    };

    /**
     * 账户查询
     */
    private void getEntFinAccountQuery(){
        showProgressDialog(loadingText);
        // No fields are set on the params model here. On success, onTaskSuccess closes this dialog
        // only after sizing the columns.
        MEBEntFinAccountQueryParamsSModel reqParams=new MEBEntFinAccountQueryParamsSModel();
        mMEBProductsInquiryPurchaseService.getEntFinAccountQuery(reqParams,MEBEntFinAccountQueryResultSModel.class,RESULT_CODE_ACCOUNT_QUERY);
    }

    /**
     * 账户详情
     */
    private void getEntFinAccountBalanceQuery(MEBEntFinAccountBalanceQueryParamsSModel reqParams){
        // Callers show the progress dialog before calling this; the answer comes back under
        // RESULT_CODE_ACCOUNT_BALANCE_QUERY.
        mMEBProductsInquiryPurchaseService.getEntFinAccountBalanceQuery(reqParams,MEBEntFinAccountBalanceQueryResultSModel.class,RESULT_CODE_ACCOUNT_BALANCE_QUERY);
    }

    /**
     * 签约解约
     * @param reqParams
     */
    private void getEntFinAccountOption(MEBEntFinAccountOptionParamsSModel reqParams){
        // The progress dialog is shown by accountOptionListener before this call; the answer comes
        // back under RESULT_CODE_ACCOUNT_OPTION_QUERY.
        mMEBIvProductWmAccountService.getEntFinAccountOption(reqParams,MEBEntFinAccountOptionResultSModel.class,RESULT_CODE_ACCOUNT_OPTION_QUERY);
    }

    //账户查询结果
    private void handleWealthAccountQueryResult(Message result){
        MEBEntFinAccountQueryResultSModel resultModel=(MEBEntFinAccountQueryResultSModel) result.obj;
        //先清空list
        signedAccountList.clear();
        notSignAccountList.clear();
        // An empty showList leaves both lists empty, so both tables show noQueryRecord and both
        // buttons are hidden. Accounts whose xpadFlag is neither "0" nor "1" go into neither list
        // and are not shown.
        if(!MEBPublicUtils.isListEmpty(resultModel.showList)){
            for (MEBShowListResult item:resultModel.showList) {
                if("0".equals(item.xpadFlag)){//未签约理财账户
                    notSignAccountList.add(item);
                }else if("1".equals(item.xpadFlag)){//已签约理财账户
                    signedAccountList.add(item);
                }
            }
        }
        //按钮的显示隐藏
        if(MEBPublicUtils.isListEmpty(signedAccountList)){
            bt_break.setVisibility(View.INVISIBLE);
            signedAccountListView.setEmptyMessage(noQueryRecord);
        }else{
            bt_break.setVisibility(View.VISIBLE);
        }
        if(MEBPublicUtils.isListEmpty(notSignAccountList)){
            bt_sign.setVisibility(View.INVISIBLE);
            notSignAccountListView.setEmptyMessage(noQueryRecord);
        }else{
            bt_sign.setVisibility(View.VISIBLE);
        }
        // The fourth argument is the last column index, so 4 builds five cells per row.
        // contentCheckArrays is all false, so no content cell is clickable.
        setContentData(signedAccountList,contentCheckArrays, new int[]{
                CONDITION_QUERY_SERIAL_NUMBER,    //sn序
                CONDITION_ACCOUNT_LABEL,    //账户标签
                CONDITION_ACCOUNT_NAME,    //账户名称
                CONDITION_QUERY_CURRENCY,    //账户类型
                CONDITION_QUERY_OPENING_BANK    //开户行
        },4,true);

        setContentData(notSignAccountList, contentCheckArrays, new int[]{
                CONDITION_QUERY_SERIAL_NUMBER,    //sn序
                CONDITION_ACCOUNT_LABEL,    //账户标签
                CONDITION_ACCOUNT_NAME,    //账户名称
                CONDITION_QUERY_CURRENCY,    //账户类型
                CONDITION_QUERY_OPENING_BANK    //开户行
        }, 4, false);
        signedAccountListView.setSelection(0);
        notSignAccountListView.setSelection(0);
    }

    //理财账户详情查询结果
    private void handleBalanceQueryResult(Message result){
        //1、获取理财账户金额、币种
        //获取理财账户余额
        MEBEntFinAccountBalanceQueryResultSModel balanceModel=(MEBEntFinAccountBalanceQueryResultSModel) result.obj;
        // resultFlag "1" shows the return code as an error, and "0" opens the sign side view with
        // the balance and currency. Any other value does nothing beyond the dialog already closed
        // in onTaskSuccess.
        if("1".equals(balanceModel.resultFlag)){
            //查询失败 业务失败信息
            showErrorMessage(balanceModel.returnCode);
        }else if("0".equals(balanceModel.resultFlag)){
            //查询成功 显示右边侧边栏
            mWmAccountRightSideView.updateData(selectedNotSignAccount,balanceModel.allBal,balanceModel.currency,true,false);
            showSlidMenu(mWmAccountRightSideView,true,rightTitleTextSign);
        }
    }

    //账户签约/解约结果
    private void handleAccountOptionResult(Message result){
        MEBEntFinAccountOptionResultSModel balanceModel=(MEBEntFinAccountOptionResultSModel) result.obj;
        // Unlike the balance check, every flag other than "1" counts as success here. The side
        // view shows the outcome, and the re-query waits until the menu hides.
        if("1".equals(balanceModel.resultFlag)){
            //账户签约/解约 失败的结果处理
            mWmAccountRightSideView.refreshView4Fail(balanceModel.returnCode);
        }else{
            //账户签约/解约 成功的结果处理
            mWmAccountRightSideView.refreshView4Success();
        }
    }

    /**
     * 获取资源文件
     * @param ids
     * @return
     */
    private String getResString(int ids){
        return mContext.getResources().getString(ids);
    }

    /**
     * 隐藏错误信息、输入法
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Runs on every touch before normal dispatch, so any touch clears the error message and
        // closes the keyboard.
        hiddenErrorMessage();
        hidInputMethod();
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 隐藏输入法
     */
    private void hidInputMethod() {
        InputMethodManager imm = (InputMethodManager) mContext
                .getSystemService(mContext.INPUT_METHOD_SERVICE);
        // Depends on rootView, so it needs onCreateView to have run first.
        imm.hideSoftInputFromWindow(rootView.getWindowToken(),
                InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public void openWebURL(String url) {
        showWebDialog(url);
    }

    @Override
    public void showErrorMessage(String errorMsg) {
        super.showErrorMessage(errorMsg);
    }

    private MEBIvProductWmAccountRightSideView.AccountOptionListener accountOptionListener=new MEBIvProductWmAccountRightSideView.AccountOptionListener() {
        @Override
        public void onAccountOption(MEBEntFinAccountOptionParamsSModel reqParams) {
            // Shown here because getEntFinAccountOption does not show it itself; onTaskSuccess
            // closes it when the option answer arrives.
            showProgressDialog(loadingText);
            //签约或者解约
            getEntFinAccountOption(reqParams);
        }
    };
    private void addNoteFuncitonUse(String code){
        // Every action code from this screen is recorded through here under the AP_IV_WP module
        // id.
        BOCUserActionCollection.getInstance(mContext).noteFuncitonByModuleId(AP_IV_WP,code);
    }
}

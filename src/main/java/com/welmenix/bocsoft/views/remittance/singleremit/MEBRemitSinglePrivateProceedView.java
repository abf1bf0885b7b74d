/*
 * A 300dp-wide panel for picking a payee for a private remittance, with two tabs: a list of saved
 * payees filtered by alias, name and account, and a manual-entry form where the user picks the
 * receiving bank from a drop-down. The view validates and trims its own inputs but makes no
 * queries itself. Each click, list selection, pull-up load and field focus is passed to the
 * PrivateProceedViewCallBack set with setProceedViewCallBack. The host then pushes results back
 * through setCommonData, setOpenBankData, onRefreshComplete and showProMessage. Choosing the Bank
 * of China entry shows a direct confirm button, while any other bank adds a searchable list of
 * branches that must be queried and picked.
 */
package com.welmenix.bocsoft.views.remittance.singleremit;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.business.remittance.MEBRemitCommonMethod;
import com.welmenix.bocsoft.components.self.menuview.MEBSideMenuView;
import com.welmenix.bocsoft.components.thirdparty.pulltorefresh.MEBPullToRefreshBase;
import com.welmenix.bocsoft.components.thirdparty.pulltorefresh.MEBPullToRefreshListView;
import com.welmenix.bocsoft.models.business.accountmanage.reviewequery.MEBSingleRemittancePerfromModel;
import com.welmenix.bocsoft.tools.MEBPublicUtils;
import com.welmenix.bocsoft.views.common.MEBCommSelectPopWindow;
import com.welmenix.bocsoft.views.common.adapter.MEBRemitAccListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * @Title: MEBRemitSinglePrivateProceedView
 * @Description: 汇款页面 私人转账 收款人列表 弹窗
 */

public class MEBRemitSinglePrivateProceedView extends LinearLayout implements View.OnClickListener{

    private Context mContext;
    private MEBSideMenuView mSideView;
    private LinearLayout ll_handle_input;
    /**
     * Public so the host can reach the saved-payee list directly; the list loads only by pull-up,
     * and each load is handed to the callback.
     */
    public  MEBPullToRefreshListView lv_common_proceed_person;
    private Button btn_proceeder_query;
    private LinearLayout ll_open_bank_query;

    /**
     * Label for the bank search result count, shown and hidden together with the result list by
     * setOpenBankResultVisible.
     */
    public TextView tv_data_count_private;
    /**
     * Both adapters are created once in init, and their rows are replaced wholesale through
     * setCommonData and setOpenBankData.
     */
    private MEBRemitAccListAdapter commonProceedAdapter;
    private MEBRemitAccListAdapter openBankAdapter;

    private EditText et_alias;
    private EditText et_acc_num;
    private EditText et_acc_name;
    private TextView tv_common_proceed_person_btn;
    private TextView tv_handle_proceed_person_btn;
    private EditText et_open_bank_acc_num;//银行账号输入框
    private EditText et_open_bank_acc_name;//银行户名输入框
    private EditText et_open_bank_term; //开户行输入框
    private TextView tv_hand_input_open_bank;//开户行选择框

    private LinearLayout ll_boc_btn;
    private RelativeLayout ll_other_bank_btn;
    private Button btn_boc_ok;
    private Button btn_other_bank_ok;

    private TextView message;
    private LinearLayout ll_common_proceed_person;
    private ImageView iv_open_bank_query;
    private  MEBPullToRefreshListView lv_open_bank_result;
    /**
     * Created on first use in alertAccSelectPopWindow and reused after that, so its data and width
     * are set only once.
     */
    private MEBCommSelectPopWindow accSelectPopWindow;
    private MEBRemitCommonMethod remitCommonMethod;

    private View view_divider;

    /**
     * Stays null until setProceedViewCallBack is called, and each use below checks for null, so
     * events before that are dropped.
     */
    private PrivateProceedViewCallBack proceedViewCallBack;

    /**
     * The branch row whose radio mark is lit; it is unmarked when another row is picked and is
     * passed to the host on the other-bank confirm.
     */
    protected View lastSelectOpenBankView = null;

    /**
     * Scratch result shared by all six length watchers below; only the value from the latest call
     * matters.
     */
    private String interceptStr = "";

    // 输入长度截取（常用收款人户名）
    private TextWatcher commonPayeeAccNameWatch = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Any non-empty result from the utility replaces the field text and puts the cursor at
            // the end. Because setText fires onTextChanged on this same watcher again, the loop
            // ends only once the utility returns an empty string for the new text. The limit
            // argument here is 76.
            interceptStr = MEBPublicUtils.getAppointLengthString(s.toString(), 76);
            if(!"".equals(interceptStr)){
                et_acc_name.setText(interceptStr);
                et_acc_name.setSelection(et_acc_name.getText().length());
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    // 输入长度截取（常用收款人昵称）
    private TextWatcher commonPayeeAccAliasWatch = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The same cut-and-replace pattern as the name watcher, with a limit argument of 10
            // for the alias.
            interceptStr = MEBPublicUtils.getAppointLengthString(s.toString(), 10);
            if(!"".equals(interceptStr)){
                et_alias.setText(interceptStr);
                et_alias.setSelection(et_alias.getText().length());
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    // 输入长度截取（常用收款人账号）
    private TextWatcher commonPayeeAccNumWatch = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The same pattern with a limit argument of 32, for the saved-payee account filter.
            interceptStr = MEBPublicUtils.getAppointLengthString(s.toString(), 32);
            if(!"".equals(interceptStr)){
                et_acc_num.setText(interceptStr);
                et_acc_num.setSelection(et_acc_num.getText().length());
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    // 输入长度截取（手工输入账号）
    private TextWatcher handleAccNum = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The same pattern with a limit argument of 32, for the manual-entry account field.
            interceptStr = MEBPublicUtils.getAppointLengthString(s.toString(), 32);
            if(!"".equals(interceptStr)){
                et_open_bank_acc_num.setText(interceptStr);
                et_open_bank_acc_num.setSelection(et_open_bank_acc_num.getText().length());
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    // 输入长度截取（手工输入户名）
    private TextWatcher handleAccName = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The same pattern with a limit argument of 76, for the manual-entry name field.
            interceptStr = MEBPublicUtils.getAppointLengthString(s.toString(), 76);
            if(!"".equals(interceptStr)){
                et_open_bank_acc_name.setText(interceptStr);
                et_open_bank_acc_name.setSelection(et_open_bank_acc_name.getText().length());
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    // 输入长度截取（开户行）
    private TextWatcher handleAccOpenBank = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The same pattern with a limit argument of 70, for the bank term field.
            interceptStr = MEBPublicUtils.getAppointLengthString(s.toString(), 70);
            if(!"".equals(interceptStr)){
                et_open_bank_term.setText(interceptStr);
                et_open_bank_term.setSelection(et_open_bank_term.getText().length());
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    /**
     * The host's side of this panel: every user action is reported here, and validation results
     * arrive as a message string in which empty means every check passed.
     */
    public interface PrivateProceedViewCallBack {
        void onCommonProceedItemClick(Object position);
        void onCommonProceedPullUpFresh(MEBPullToRefreshBase<ListView> refreshView);
        void mOnOpenBankPullUpToRefresh(MEBPullToRefreshBase<ListView> refreshView);
        void mOnOpenBankItemClick(AdapterView<?> parent, View view, int position, long id);
        void onCommonProceedClick();
        void onHandleProceedClick();
        void mOnOpenBankClick(String openBankTerm, String openBankName);
        void onCommonProceedQuery(String commonCheckMsg,String alias,String accName,String accNum);
        void onOtherOpenBankClick(String regexMsg, String accNum, String accName, View selectOpenBankView);
        void onBocOpenBankClick(String regexMsg, String accNum, String accName);
        void onPopShow();
        void onPopItemSelect();
        void onGetFocus(String s, int i);
    }

    /**
     * init must run before setListener, because the listeners are attached to the views that init
     * looks up.
     */
    public  MEBRemitSinglePrivateProceedView(Context context, MEBSideMenuView sideView) {
        super(context);
        this.mContext = context;
        this.mSideView = sideView;
        init();
        setListener();
    }

    /**
     * Inflates the layout into this view, caches its children and wires the two pull-to-refresh
     * lists to fresh adapters. Both lists use PULL_FROM_END, so only pull-up loading is possible.
     */
    private void init(){
        inflate(mContext, R.layout.view_remit_select_proceed_person_private, this);
        et_alias = (  EditText)findViewById(R.id.et_alias);//昵称
        et_acc_name=(EditText)findViewById(R.id.et_acc_name);//姓名
        et_acc_num = (  EditText)findViewById(R.id.et_acc_num);//账号
        btn_proceeder_query = (  Button)findViewById(R.id.btn_proceeder_query);//查询
        message = (  TextView)findViewById(R.id.message);//提示

        lv_common_proceed_person = (  MEBPullToRefreshListView)findViewById(R.id.lv_common_proceed_person);//收款人列表
        tv_common_proceed_person_btn = (  TextView)findViewById(R.id.tv_common_proceed_person_btn);//常用收款人
        tv_handle_proceed_person_btn = (  TextView)findViewById(R.id.tv_handle_proceed_person_btn);//手工输入

        ll_common_proceed_person = (  LinearLayout)findViewById(R.id.ll_common_proceed_person);//常用收款人布局
        ll_handle_input = (  LinearLayout)findViewById(R.id.ll_handle_input);
        ll_boc_btn = (  LinearLayout)findViewById(R.id.ll_boc_btn);
        ll_other_bank_btn = (  RelativeLayout)findViewById(R.id.ll_other_bank_btn_private);
        ll_open_bank_query = (  LinearLayout)findViewById(R.id.ll_open_bank_query);
        btn_boc_ok = (  Button)findViewById(R.id.btn_boc_ok);
        et_open_bank_acc_num = (  EditText)findViewById(R.id.et_open_bank_acc_num);
        et_open_bank_acc_name = (  EditText)findViewById(R.id.et_open_bank_acc_name);
        iv_open_bank_query = (  ImageView)findViewById(R.id.iv_open_bank_query);
        et_open_bank_term = (  EditText)findViewById(R.id.et_open_bank_term);
        btn_other_bank_ok = (  Button)findViewById(R.id.btn_other_bank_ok);
        lv_open_bank_result = (  MEBPullToRefreshListView)findViewById(R.id.lv_open_bank_result);//开户行匹配结果列表
        tv_hand_input_open_bank = (  TextView)findViewById(R.id.tv_hand_input_open_bank);//开户行选择按钮
        tv_data_count_private=(TextView)findViewById(R.id.tv_data_count_private);
        view_divider=findViewById(R.id.view_divider);
        //加载方式设置
        lv_open_bank_result.setMode(MEBPullToRefreshBase.Mode.PULL_FROM_END);
        openBankAdapter = new MEBRemitAccListAdapter(mContext);
        remitCommonMethod=new MEBRemitCommonMethod(mContext);
        lv_open_bank_result.setAdapter(openBankAdapter);

        //常用收款人列表设置
        lv_common_proceed_person.setMode(MEBPullToRefreshBase.Mode.PULL_FROM_END);
        commonProceedAdapter = new MEBRemitAccListAdapter(mContext);
        lv_common_proceed_person.setAdapter(commonProceedAdapter);

        // A fixed width of 300dp converted to pixels, with full parent height, so the panel has
        // the same width on every screen density.
        LayoutParams params = new LayoutParams(MEBPublicUtils.dip2px(mContext, 300.0F),
                LayoutParams.MATCH_PARENT);
        setLayoutParams(params);
    }
    /**
     * Attaches click handlers, length watchers and focus listeners. Each focusable field reports
     * its own fixed key and index to onGetFocus.
     */
    private  void setListener(){
        tv_hand_input_open_bank.setOnClickListener(this);
        btn_proceeder_query.setOnClickListener(this);
        iv_open_bank_query.setOnClickListener(this);
        tv_common_proceed_person_btn.setOnClickListener(this);
        tv_handle_proceed_person_btn.setOnClickListener(this);
        btn_boc_ok.setOnClickListener(this);
        btn_other_bank_ok.setOnClickListener(this);
        et_acc_name.addTextChangedListener(commonPayeeAccNameWatch);
        et_alias.addTextChangedListener(commonPayeeAccAliasWatch);
        et_acc_num.addTextChangedListener(commonPayeeAccNumWatch);
        et_open_bank_acc_num.addTextChangedListener(handleAccNum);
        et_open_bank_acc_name.addTextChangedListener(handleAccName);
        et_open_bank_term.addTextChangedListener(handleAccOpenBank);
        // The manual-entry fields only report focus gained. The saved-payee fields below also trim
        // their text when focus is lost.
        et_open_bank_term.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus&&proceedViewCallBack!=null){
                    proceedViewCallBack.onGetFocus("AP_TR_SP_TV011",3);}
            }
        });
        et_open_bank_acc_name.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus&&proceedViewCallBack!=null){
                    proceedViewCallBack.onGetFocus("AP_TR_SP_TV010",2);}
            }
        });
        et_open_bank_acc_num.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus&&proceedViewCallBack!=null){
                    proceedViewCallBack.onGetFocus("AP_TR_SP_TV009",1);}
            }
        });
        // On blur the trimmed text is written back, which fires the length watcher again. Example:
        // "  6222 " becomes "6222".
        et_acc_num.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    if(proceedViewCallBack!=null)
                        proceedViewCallBack.onGetFocus("AP_TR_SP_TV006",7);
                }else{
                    et_acc_num.setText(et_acc_num.getText().toString().trim());
                }
            }
        });
        et_acc_name.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    if(proceedViewCallBack!=null){
                        proceedViewCallBack.onGetFocus("AP_TR_SP_TV007", 8);
                    }
                }else{
                    et_acc_name.setText(et_acc_name.getText().toString().trim());
                }
            }
        });
        et_alias.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    if(proceedViewCallBack!=null)
                        proceedViewCallBack.onGetFocus("AP_TR_SP_TV008",9);
                }else{
                    et_alias.setText(et_alias.getText().toString().trim());
                }
            }
        });
        // Marks the picked branch row by hand instead of through the adapter, then passes the raw
        // click on to the host.
        lv_open_bank_result.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter's selected index is the list position minus one, so list position 1
                // maps to adapter row 0.
                openBankAdapter.setSelectPosition(position-1);
                // Only the previously stored row view is cleared, so at most one row shows the
                // selected drawable at a time.
                if(lastSelectOpenBankView!=null){
                    lastSelectOpenBankView.findViewById(R.id.tv_num)
                            .setBackgroundResource(R.drawable.radio_btn_unselect);
                }
                view.findViewById(R.id.tv_num)
                        .setBackgroundResource(R.drawable.radio_btn_selected);
                lastSelectOpenBankView = view;
                if(proceedViewCallBack!=null) {
                    proceedViewCallBack.mOnOpenBankItemClick(parent, view, position, id);
                }
            }
        });
        // The int position is boxed and sent as an Object to onCommonProceedItemClick.
        lv_common_proceed_person.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if(proceedViewCallBack!=null)
                    proceedViewCallBack.onCommonProceedItemClick(position);
            }
        });
        // Pull-down is a no-op, and pull-up is forwarded so the host can load the next page, then
        // call onRefreshComplete.
        lv_common_proceed_person.setOnRefreshListener(new MEBPullToRefreshBase.OnRefreshListener2<ListView> () {
            @Override
            public void onPullDownToRefresh(MEBPullToRefreshBase<ListView> refreshView) {
            }

            @Override
            public void onPullUpToRefresh(MEBPullToRefreshBase<ListView> refreshView) {
                if(proceedViewCallBack!=null)
                    proceedViewCallBack.onCommonProceedPullUpFresh(refreshView);
            }
        });
        lv_open_bank_result.setOnRefreshListener(new MEBPullToRefreshBase.OnRefreshListener2<ListView> () {
            @Override
            public void onPullDownToRefresh(MEBPullToRefreshBase<ListView> refreshView) {
            }

            @Override
            public void onPullUpToRefresh(MEBPullToRefreshBase<ListView> refreshView) {
                if(proceedViewCallBack!=null)
                    proceedViewCallBack.mOnOpenBankPullUpToRefresh(refreshView);
            }
        });
    }
    /**
     * Tells the host a drop-down is about to show, then opens the bank picker under the bank
     * selector text view.
     */
    private void alertAccSelectPopWindow() {
        if (proceedViewCallBack!= null)
            proceedViewCallBack.onPopShow();
        // The listener, data and width are set only on creation, so a later change in the
        // selector's width does not resize the popup.
        if (accSelectPopWindow == null) {
            accSelectPopWindow = new MEBCommSelectPopWindow(mContext);
            accSelectPopWindow.setmPopItemSelectListener(new MEBCommSelectPopWindow.PopItemSelectListener() {
                @Override
                public void itemSelected(MEBCommSelectPopWindow window, int position, CharSequence tag) {
                    if(proceedViewCallBack!=null){
                        proceedViewCallBack.onPopItemSelect();
                        proceedViewCallBack.onGetFocus("AP_TR_SP_EC001", 5);
                    }
                    // Each pick updates the selector text. A tag equal to the bank_of_china
                    // string, ignoring case, switches to the direct confirm layout; anything else
                    // goes to the other-bank layout.
                    if(window == accSelectPopWindow) {//选择开户行
                        tv_hand_input_open_bank.setText(tag);
                        if (mContext.getResources().getString(R.string.bank_of_china).equalsIgnoreCase(tag.toString()) ) {
                           onBOCClick();
                        }else{
                            onOtherBankClick(position);
                        }
                        // Stored after the branch runs, so onOtherBankClick compares the new
                        // position with the previous pick. Example: picking position 2 twice
                        // resets the form only the first time.
                        popSelectPos=position;
                    }
                }
            });
            accSelectPopWindow.setDatas(openBankArray);
            // getWidth returns 0 if the selector has not been laid out yet.
            accSelectPopWindow.setPopWidth(tv_hand_input_open_bank.getWidth());
        }

        accSelectPopWindow.showAsDropDown(tv_hand_input_open_bank);
    }
    /**
     * Instance initializers run after super(context), so getResources() is already usable here
     * even though the field sits below the constructor.
     */
    private String[] openBankArray= getResources().getStringArray(R.array.remit_proc_openbank);
    /**
     * -1 means no bank picked yet, so the first non-BOC pick always resets the form.
     */
    private int popSelectPos=-1;
    /**
     * One handler for all buttons, dispatched by view id.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_proceeder_query://查询按钮
                // The raw text is kept before trimming so that input made only of whitespace can
                // be told apart from empty input.
                String comm_et_alias = et_alias.getText().toString();
                String comm_et_acc_num = et_acc_num.getText().toString();
                et_alias.setText(comm_et_alias.trim());
                et_acc_num.setText(comm_et_acc_num.trim());
                String commonCheckMsg = "";
                // The account is checked before the alias, so if both hold only spaces the account
                // message is the one sent. Example: account "   " gives proceed_acc_num_regex, and
                // the callback receives an account of "".
                if(comm_et_acc_num.length() > 0&&comm_et_acc_num.trim().length()==0){
                    commonCheckMsg = mContext.getResources().getString(R.string.proceed_acc_num_regex);
                    commProceedQueryCallBack(commonCheckMsg);
                    break;
                }
                if(comm_et_alias.length() > 0&&comm_et_alias.trim().length()==0){
                    commonCheckMsg = mContext.getResources().getString(R.string.comm_proce_alias_err_msg);
                    commProceedQueryCallBack(commonCheckMsg);
                    break;
                }
                // Both whitespace checks passed, so the remaining validation comes from
                // MEBRemitCommonMethod. Its message, possibly empty, is sent either way.
                commonCheckMsg = remitCommonMethod.checkRegexCommProceedQuery(comm_et_alias,et_acc_name.getText().toString(),comm_et_acc_num);
                commProceedQueryCallBack(commonCheckMsg);
                break;
            // Sends the trimmed branch search term and the bank name shown in the selector.
            case R.id.iv_open_bank_query://开户行查询
                if(proceedViewCallBack!=null)
                    proceedViewCallBack.mOnOpenBankClick(et_open_bank_term.getText().toString().trim(), tv_hand_input_open_bank.getText().toString());
                break;
            case R.id.tv_common_proceed_person_btn:
                setCommonProceedSelect();
                if(proceedViewCallBack!=null)
                    proceedViewCallBack.onCommonProceedClick();
                break;
            case R.id.tv_handle_proceed_person_btn:
                setHandleProceedSelect();
                if(proceedViewCallBack!=null)
                    proceedViewCallBack.onHandleProceedClick();
                break;
            // Reports focus first, then opens or reopens the bank picker.
            case R.id.tv_hand_input_open_bank://开户行下拉框点击
                if(proceedViewCallBack!=null)
                    proceedViewCallBack.onGetFocus("AP_TR_SP_EE001", 4);
                alertAccSelectPopWindow();
                break;
            // Checks run in order, and the first failure sends its message and stops. The order
            // is: account made only of spaces, account format, name made only of spaces, name
            // format. The account field is trimmed on screen first, but the checks use the
            // untrimmed text.
            case R.id.btn_boc_ok:
                String regexMsg= "";
                String handle_acc_num = et_open_bank_acc_num.getText().toString();
                String handle_acc_name = et_open_bank_acc_name.getText().toString();
                et_open_bank_acc_num.setText(handle_acc_num.trim());
                if(handle_acc_num.length() > 0&&handle_acc_num.trim().length()==0){
                    regexMsg = mContext.getResources().getString(R.string.proceed_acc_num_regex);
                    bocOpenBankCallBack(regexMsg);
                    break;
                }
                // Receives the raw account text, so leading or trailing spaces reach
                // checkProceedAccNum.
                if(!remitCommonMethod.checkProceedAccNum(handle_acc_num)){
                    regexMsg = mContext.getResources().getString(R.string.proceed_acc_num_regex);
                    bocOpenBankCallBack(regexMsg);
                    break;
                }
                if(handle_acc_name.length() > 0&&handle_acc_name.trim().length()==0){
                    regexMsg = mContext.getResources().getString(R.string.proceed_acc_name_regex);
                    bocOpenBankCallBack(regexMsg);
                    break;
                }
                if(!remitCommonMethod.checkProceedAccName(handle_acc_name)){
                    regexMsg = mContext.getResources().getString(R.string.proceed_acc_name_regex);
                    bocOpenBankCallBack(regexMsg);
                    break;
                }
                // Reached only when every check passed, so the message sent is empty.
                bocOpenBankCallBack(regexMsg);
                break;
            // The same four checks as the BOC confirm, but results go through openBankCallBack,
            // which also passes the picked branch row.
            case R.id.btn_other_bank_ok:
                String otherRegexMsg= "";
                String handle_other_acc_num = et_open_bank_acc_num.getText().toString();
                String handle_other_acc_name = et_open_bank_acc_name.getText().toString();
                et_open_bank_acc_num.setText(handle_other_acc_num.trim());
                if(handle_other_acc_num.length() > 0&&handle_other_acc_num.trim().length()==0){
                    otherRegexMsg = mContext.getResources().getString(R.string.proceed_acc_num_regex);
                    openBankCallBack(otherRegexMsg);
                    break;
                }
                if(!remitCommonMethod.checkProceedAccNum(handle_other_acc_num)) {
                    otherRegexMsg = mContext.getResources().getString(R.string.proceed_acc_num_regex);
                    openBankCallBack(otherRegexMsg);
                    break;
                }
                if(handle_other_acc_name.length() > 0&&handle_other_acc_name.trim().length()==0){
                    otherRegexMsg = mContext.getResources().getString(R.string.proceed_acc_name_regex);
                    openBankCallBack(otherRegexMsg);
                    break;
                }
                if(!remitCommonMethod.checkProceedAccName(handle_other_acc_name)) {
                    otherRegexMsg = mContext.getResources().getString(R.string.proceed_acc_name_regex);
                    openBankCallBack(otherRegexMsg);
                    break;
                }
                openBankCallBack(otherRegexMsg);
                break;
            default:

        }
    }

    /**
     * Runs only when the pick differs from the previous one. It clears the branch term, swaps in
     * the query and other-bank buttons, hides and empties the result list, and moves focus to the
     * account field.
     */
    private void onOtherBankClick(int pos) {
        if (popSelectPos!= pos){
            et_open_bank_term.setText("");
            ll_boc_btn.setVisibility(GONE);
            ll_open_bank_query.setVisibility(VISIBLE);
            ll_other_bank_btn.setVisibility(VISIBLE);
            setOpenBankResultVisible(false);
            et_open_bank_acc_num.requestFocus();
            et_open_bank_acc_name.setImeOptions(EditorInfo.IME_ACTION_NEXT);
            // An empty list replaces any earlier branch results, so a result from a different bank
            // cannot stay listed.
            setOpenBankData(new ArrayList<MEBSingleRemittancePerfromModel>(),18);
        }
    }

    /**
     * Runs on every BOC pick, even a repeated one. It hides the branch query and shows the direct
     * confirm button. The name field's keyboard action is Done here and Next in onOtherBankClick.
     */
    private void onBOCClick() {
        ll_boc_btn.setVisibility(VISIBLE);
        ll_open_bank_query.setVisibility(GONE);
        ll_other_bank_btn.setVisibility(GONE);
        et_open_bank_acc_num.requestFocus();
        et_open_bank_acc_name.setImeOptions(EditorInfo.IME_ACTION_DONE);
    }

    /**
     * Sends the account as it stands after onClick trimmed it, the name trimmed, and the last
     * picked branch row, which may be null.
     */
    private void openBankCallBack(String regexMsg){
        if(proceedViewCallBack!=null) {
            proceedViewCallBack.onOtherOpenBankClick(regexMsg, et_open_bank_acc_num.getText().toString(),
                    et_open_bank_acc_name.getText().toString().trim(), lastSelectOpenBankView);
        }
    }

    /**
     * Sends the account trimmed and the name as typed.
     */
    private void bocOpenBankCallBack(String regexMsg){
        if(proceedViewCallBack!=null) {
            proceedViewCallBack.onBocOpenBankClick(regexMsg, et_open_bank_acc_num.getText().toString().trim(),
                    et_open_bank_acc_name.getText().toString());
        }
    }

    /**
     * Reads the fields after onClick has trimmed alias and account. A name made only of whitespace
     * is sent as "", while any other name is sent untrimmed.
     */
    private void commProceedQueryCallBack(String commonCheckMsg){
        String comm_acc_name = et_acc_name.getText().toString();
        if(comm_acc_name.length() > 0&&comm_acc_name.trim().length()==0){
            comm_acc_name = "";
        }
        if(proceedViewCallBack!=null) {
            proceedViewCallBack.onCommonProceedQuery(commonCheckMsg, et_alias.getText().toString().trim(),
                    comm_acc_name, et_acc_num.getText().toString().trim());
        }
    }
    /**
     * setCompoundDrawables draws a drawable within its own bounds, so the bounds are set to its
     * minimum size first; otherwise nothing would be drawn.
     */
    private void setSelectedDrawable(TextView tv) {
        Drawable drawable = getResources().getDrawable(R.drawable.radio_btn_selected);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tv.setCompoundDrawables(drawable, null, null, null);
    }

    private void setUnSelectedDrawable(TextView tv) {
        Drawable drawable = getResources().getDrawable(R.drawable.radio_btn_unselect);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tv.setCompoundDrawables(drawable, null, null, null);
    }
    /**
     * Switches the segmented toggle to the saved-payee tab, swapping background and text color on
     * both halves, and shows only that tab's panel.
     */
    private  void setCommonProceedSelect(){
        tv_common_proceed_person_btn.setBackgroundResource(R.drawable.selected_blue_left);
        tv_common_proceed_person_btn.setTextColor(getResources().getColor(R.color.color_white));
        tv_handle_proceed_person_btn.setBackgroundResource(R.drawable.unselect_right);
        tv_handle_proceed_person_btn.setTextColor(getResources().getColor(R.color.bt_color_blue));
        ll_common_proceed_person.setVisibility(VISIBLE);
        ll_handle_input.setVisibility(GONE);
    }
    /**
     * The mirror of setCommonProceedSelect, which shows the manual-entry panel.
     */
    private void setHandleProceedSelect(){
        tv_handle_proceed_person_btn.setBackgroundResource(R.drawable.selected_blue_right);
        tv_handle_proceed_person_btn.setTextColor(getResources().getColor(R.color.color_white));
        tv_common_proceed_person_btn.setBackgroundResource(R.drawable.unselect_left);
        tv_common_proceed_person_btn.setTextColor(getResources().getColor(R.color.bt_color_blue));
        ll_common_proceed_person.setVisibility(GONE);
        ll_handle_input.setVisibility(VISIBLE);
    }
    //设置常用收款人数据
    public void setCommonData(List<MEBSingleRemittancePerfromModel> list, int count) {
        // count is passed to the adapter unchanged, alongside the list.
        commonProceedAdapter.setData(list,count);
    }
    /**********
     * 调用列表刷新结束
     ********/
    public void onRefreshComplete(){
        // Stops the refresh indicator on both lists, whichever one started the load.
        lv_common_proceed_person.onRefreshComplete();
        lv_open_bank_result.onRefreshComplete();
    }
    /**
     * Passing null silences all callbacks, since each call site checks for it.
     */
    public void setProceedViewCallBack(PrivateProceedViewCallBack proceedViewCallBack) {
        this.proceedViewCallBack = proceedViewCallBack;
    }

    public void setSelection(Integer position) {
        // Scrolls the saved-payee list; the Integer is unboxed, so null would throw.
        lv_common_proceed_person.setSelection(position);

    }

    public void setOpenBankData(List<MEBSingleRemittancePerfromModel> procOpenBankAccList, int count) {
        // Replaces the branch results; onOtherBankClick also uses this to empty the list.
        openBankAdapter.setData(procOpenBankAccList, count);
    }
    public void setOpenBankSelection(Integer position) {
        lv_open_bank_result.setSelection(position);

    }
    public void showProMessage(String msg) {
        // A message is written only while the label is hidden, so a second call leaves the first
        // message on screen until hidProMessage runs.
        if(message.getVisibility()!=VISIBLE){
            message.setText(msg);
            message.setVisibility(VISIBLE);
        }
    }
    /**
     * Clears the text and hides the label, doing nothing if it is already hidden.
     */
    public void hidProMessage() {
        if(message.getVisibility()==VISIBLE){
            message.setText("");
            message.setVisibility(GONE);
        }
    }

    /**
     * The divider, count label and result list are always shown or hidden together.
     */
    public void setOpenBankResultVisible(boolean flag){
        if(flag){
            view_divider.setVisibility(VISIBLE);
            tv_data_count_private.setVisibility(VISIBLE);
            lv_open_bank_result.setVisibility(VISIBLE);
        }else {
            view_divider.setVisibility(GONE);
            tv_data_count_private.setVisibility(GONE);
            lv_open_bank_result.setVisibility(GONE);
        }
    }

    public void clearSelectOpenbankItem() {
        // Sets the adapter's selected index to -1; the radio mark drawn on lastSelectOpenBankView
        // is left as it is.
        openBankAdapter.setSelectPosition(-1);
    }
}

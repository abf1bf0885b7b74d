/*
 * Lets the user search for payees that are not yet directed for one payer, and then add the
 * selected ones. The query button checks the account number, up to two space-separated names and
 * the alias, then asks the service for matching payees. The service answers through onTaskSuccess
 * with RESULT_QUERY_LIST, which fills the table. The confirm button maps the table's selected row
 * indexes to payee ids in resModel and sends an add request, whose result goes to the fragment's
 * payeeAddFinish. setBaseFragment and setPayerId must be called before any click or callback,
 * because both handlers use mBaseFragment and payerId.
 */
package com.welmenix.bocsoft.views.remittance;

import android.content.Context;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.welmenix.bocma.tools.LogUtil;
import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.business.remittance.remitdirpayee.MEBRemitDirPayeeFragment;
import com.welmenix.bocsoft.models.business.remittance.remitdirpayee.MEBEntRemitDirPayeeAddParams;
import com.welmenix.bocsoft.models.business.remittance.remitdirpayee.MEBEntRemitDirPayeeAddResult;
import com.welmenix.bocsoft.models.business.remittance.remitdirpayee.MEBEntRemitUnDirPayeeListParams;
import com.welmenix.bocsoft.models.business.remittance.remitdirpayee.MEBEntRemitUnDirPayeeListResult;
import com.welmenix.bocsoft.services.business.remittance.remitdirpayee.MEBRemitDirPayeeService;
import com.welmenix.bocsoft.services.common.MEBOnTaskFinishListener;
import com.welmenix.bocsoft.tools.MEBPublicUtils;
import com.welmenix.bocsoft.tools.MEBRegexUtilsNew;
import com.welmenix.bocsoft.tools.mbcg.BOCUserActionCollection;
import com.welmenix.bocsoft.views.common.adapter.MEBHorVerScrollViewModel;
import com.welmenix.bocsoft.views.common.adapter.MEBHorVerScrollViewModels;
import com.welmenix.bocsoftcom.zcollect.MEBCollectComm;

import java.util.ArrayList;
import java.util.List;

/**
 * 定向收款人添加View
 *
 */

public class MEBRemitDirPayeeAddView extends RelativeLayout implements MEBOnTaskFinishListener {

    /**
     * Request codes passed to the service, which come back in Message.what so onTaskSuccess can
     * tell which call finished.
     */
    public final int RESULT_QUERY_LIST = 0;
    public final int RESULT_ADD_LIST = 1;

    /**
     * Upper bound for each name part. It is checked through MEBPublicUtils.getStringLength and
     * also given as the regex maximum.
     */
    private final int PAYEE_NAME_LENGTH = 76;

    /**
     * Time of the last accepted confirm press. It starts at 0, so the first press always passes
     * the 2000 ms check.
     */
    private long time = 0;

    public Context mContext;

    public MEBRemitDirPayeeFragment mBaseFragment;

    public EditText et_proceeds_person_acc_num;

    public EditText et_payee_name;

    public EditText et_payee_number;

    public Button btn_remit_dir_confirm;

    public Button btn_payee_query;

    public MEBRemitDirPayeeTableView table_view;

    public MEBRemitDirPayeeService service;

    public String  payerId;

    public ListView listview_account;

    /**
     * Rows from the last query. Indexes from table_view.getSelectedData are looked up in this
     * list, so it must match what the table shows.
     */
    public List<MEBEntRemitUnDirPayeeListResult.MEBPayeeListResModel> resModel;

    public View view_line;

    public TextView tvv_no_match_query_record;

    public CheckBox chb_selectAll;

    public View headView;

    public MEBRemitDirPayeeAddView(Context context) {
        super(context);
        mContext = context;
        service = new MEBRemitDirPayeeService(mContext, this);
        init();
    }

    public void init(){
        LayoutInflater.from(mContext).inflate(R.layout.frame_remit_dir_payee_add, this);
        tvv_no_match_query_record = (TextView) findViewById(R.id.tvv_no_match_query_record);
        view_line = findViewById(R.id.view_line);
        // Inflated without a parent; it carries the select-all checkbox.
        headView = LayoutInflater.from(mContext).inflate(R.layout.remitdirpayee_listview_head,null);

        chb_selectAll = (CheckBox) headView.findViewById(R.id.chb_selectall);
        //全选按钮
        chb_selectAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    for (int i = 0; i < listview_account.getChildCount(); i++) {
                        LinearLayout ll = (LinearLayout) listview_account.getChildAt(i);
                        TableLayout table = (TableLayout) ll.getChildAt(0);
                        TableRow tr = (TableRow) table.getChildAt(0);
                        CheckBox chb = (CheckBox) tr.getChildAt(0);
                        chb.setChecked(true);
                    }
                }else{
                    for (int i = 0; i < listview_account.getChildCount(); i++) {
                        LinearLayout ll = (LinearLayout) listview_account.getChildAt(i);
                        TableLayout table = (TableLayout) ll.getChildAt(0);
                        TableRow tr = (TableRow) table.getChildAt(0);
                        CheckBox chb = (CheckBox) tr.getChildAt(0);
                        chb.setChecked(false);
                    }
                }
            }
        });

        resModel = new ArrayList<MEBEntRemitUnDirPayeeListResult.MEBPayeeListResModel>();

        et_proceeds_person_acc_num = (EditText) findViewById(R.id.et_proceeds_person_acc_num);
        et_payee_name = (EditText) findViewById(R.id.et_payee_name);
        et_payee_number = (EditText) findViewById(R.id.et_payee_number);
        btn_remit_dir_confirm = (Button) findViewById(R.id.btn_remit_dir_confirm);
        btn_remit_dir_confirm.setOnClickListener(mClickListener);
        btn_payee_query = (Button) findViewById(R.id.btn_payee_query);
        btn_payee_query.setOnClickListener(mClickListener);
        table_view = (MEBRemitDirPayeeTableView)findViewById(R.id.table_view);
        // Each check change in the table is recorded as a user action.
        table_view.setItemCheckedListener(new MEBRemitDirPayeeTableView.ItemCheckedListener() {
            @Override
            public void checkChange() {
                saveUserAction("AP_TR_DC_BM004");
            }
        });

        // Results stay hidden until a query returns.
        hiddenResultLayout();

    }

    /**
     * Reveals the table and the confirm button; it also hides the no-match text shown by an empty
     * query.
     */
    public void showResultLayout(){
        tvv_no_match_query_record.setVisibility(GONE);
        view_line.setVisibility(VISIBLE);
        btn_remit_dir_confirm.setVisibility(VISIBLE);
        table_view.setVisibility(VISIBLE);
    }

    public void hiddenResultLayout(){
        tvv_no_match_query_record.setVisibility(GONE);
        view_line.setVisibility(GONE);
        btn_remit_dir_confirm.setVisibility(GONE);
        table_view.setVisibility(GONE);
    }

    /**
     * Both request codes close the progress dialog first. A query result replaces resModel with
     * the server's list, and an add result is passed on as success and fail counts.
     */
    @Override
    public void onTaskSuccess(Message result) {
        mBaseFragment.closeBaseProgressDialog();
        switch (result.what) {
            case RESULT_QUERY_LIST:
                MEBEntRemitUnDirPayeeListResult resultList = (MEBEntRemitUnDirPayeeListResult) result.obj;
                resModel.clear();
                resModel = resultList.payeeListResModel;
                setListViewData();
                break;
            case RESULT_ADD_LIST:
                MEBEntRemitDirPayeeAddResult addResultList = (MEBEntRemitDirPayeeAddResult) result.obj;
                mBaseFragment.payeeAddFinish(addResultList.successNum,addResultList.failNum);
                break;
            default:
                break;
        }
    }

    //列表初始化
    public void setListViewData(){
        // With results, it builds the rows, clears the select-all state and shows the table. With
        // none, it shows only the no-match text and the line. The table and confirm button stay
        // hidden, because the query click hid them.
        if(resModel.size()>0) {
            List<MEBHorVerScrollViewModels> accoutModels = buildHScrollViewModels(resModel);
            table_view.setCheckAllState(false);
            table_view.setContentData(accoutModels,2);
            showResultLayout();
        }else{
            view_line.setVisibility(VISIBLE);
            tvv_no_match_query_record.setVisibility(VISIBLE);
        }
    }

    public void setPayerId(String payerId) {
        this.payerId = payerId;
    }

    public void setBaseFragment(MEBRemitDirPayeeFragment mebBaseFragment) {
        mBaseFragment = mebBaseFragment;
    }


    @Override
    public void onTaskFault(Message result) {
        mBaseFragment.closeBaseProgressDialog();
        mBaseFragment.onTaskFault(result);
    }

    /**
     * Each payee becomes one row of two cells, account number then account name. Each cell is 200
     * wide and not clickable. A null input gives null.
     */
    private List<MEBHorVerScrollViewModels> buildHScrollViewModels(List<MEBEntRemitUnDirPayeeListResult.MEBPayeeListResModel> mlist) {
        if (mlist == null) {
            return null;
        }
        List<MEBHorVerScrollViewModels> models = new ArrayList<MEBHorVerScrollViewModels>();
        for (MEBEntRemitUnDirPayeeListResult.MEBPayeeListResModel modePack : mlist) {
            MEBHorVerScrollViewModels newListHorVerScrollViewModels = new MEBHorVerScrollViewModels();
            List<MEBHorVerScrollViewModel> listModel = new ArrayList<MEBHorVerScrollViewModel>();
            listModel
                .add(buildHScrollViewModel(modePack.payeeAccNum, false, 200));
            listModel
                .add(buildHScrollViewModel(modePack.payeeAccName, false, 200));
            newListHorVerScrollViewModels.setModels(listModel);
            models.add(newListHorVerScrollViewModels);
        }
        return models;
    }

    /**
     * The width arrives as a double and is truncated to int.
     */
    private MEBHorVerScrollViewModel buildHScrollViewModel(String title,
                                                           boolean isClick, double width) {
        MEBHorVerScrollViewModel model = new MEBHorVerScrollViewModel();
        model.setTitle(title);
        model.setClick(isClick);
        model.setWidth((int)width);
        return model;
    }


    //监听事件
    public OnClickListener mClickListener = new OnClickListener() {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_payee_query:
                    //保存用户行为
                    saveUserAction("AP_TR_DC_BT003");
                    // Old results are hidden before validation, so input that fails validation
                    // leaves no stale table on screen.
                    hiddenResultLayout();

                    // Starts empty so that a blank name field gives an empty payeeNameList.
                    String[] nameArray = new String[]{};
                    String payeeActnostr = et_proceeds_person_acc_num.getText().toString().trim();
                    String name = et_payee_name.getText().toString().trim();
                    String alias = et_payee_number.getText().toString().trim();
                    // A blank field skips its checks and is sent as an empty string.
                    if(!"".equals(payeeActnostr)){
                        if (!MEBRegexUtilsNew.getInstance(mContext).matchRegex(payeeActnostr, "payeeAccountNum32Style", 1, 32)) {
                            mBaseFragment.setErrorInfo(mContext.getString(R.string.remit_payee_account_error));
                            break;
                        }
                    }
                    if(!"".equals(name)) {
                        // Splits on single spaces: "Li Ming" gives two parts and passes, while "A
                        // B C" gives three and is rejected. Two adjacent spaces also create an
                        // empty middle part, so "A  B" gives three parts and is rejected.
                        nameArray = name.split(" ");
                        if (nameArray.length > 2) {
                            mBaseFragment.setErrorInfo(mContext.getString(R.string.less_than_two));
                            break;
                        }
                        // Each part must pass the length limit and then the regex. The return here
                        // ends onClick just as a break would, since nothing follows the switch.
                        for (int i = 0; i < nameArray.length; i++) {
                            //中文按照76字节、支持除全角字符以外的字符
                            if (MEBPublicUtils.getStringLength(nameArray[i]) > PAYEE_NAME_LENGTH) {
                                mBaseFragment.setErrorInfo(mContext.getString(R.string.remit_payee_name_error));
                                return;
                            }
                            //输入内容不为空但不满足正则
                            if (!MEBRegexUtilsNew.getInstance(mContext).matchRegex(nameArray[i],"payeeAccountNameNewStyle", 1, PAYEE_NAME_LENGTH)) {
                                mBaseFragment.setErrorInfo(mContext.getString(R.string.remit_payee_name_error));
                                return;
                            }

                        }
                    }
                    // The alias is rejected if it contains full-width characters, and then if it
                    // fails the alias regex with length 1 to 10.
                    if(!"".equals(alias)){
                        //别名除全角字符以外的字符
                        if(MEBPublicUtils.isContainFullWidthChar(alias)){
                            mBaseFragment.setErrorInfo(mContext.getString(R.string.payee_alias_error_promt));
                            break;
                        }
                        //1-10字节、除掉全角字符
                        if(!MEBRegexUtilsNew.getInstance(mContext).matchRegex(alias, "payeeAliasStyle", 1, 10, true, false)){
                            mBaseFragment.setErrorInfo(mContext.getString(R.string.payee_alias_error_promt));
                            break;
                        }
                    }

                    // The request is built from the trimmed inputs. payerId is whatever setPayerId
                    // last stored.
                    MEBEntRemitUnDirPayeeListParams params = new MEBEntRemitUnDirPayeeListParams();
                    params.payeeActno = payeeActnostr;
                    params.payerId = payerId;
                    List<String> payeeNameList = new ArrayList<String>();
                    if(nameArray.length>0) {
                        for (int i = 0; i < nameArray.length; i++) {
                            payeeNameList.add(nameArray[i]);
                        }
                    }
                    params.payeeNameList = payeeNameList;
                    params.payeeAlias = alias;
                    // The dialog is closed in onTaskSuccess or onTaskFault when the service
                    // answers.
                    mBaseFragment.showBaseProgressDialog();
                    service.getEntRemitUnDirPayeeList(params, MEBEntRemitUnDirPayeeListResult.class, RESULT_QUERY_LIST);

                    break;
                case R.id.btn_remit_dir_confirm:

                    //保存用户行为
                    saveUserAction("AP_TR_DC_BT004");
                    // Presses within 2000 ms of the last accepted press are ignored. If a press is
                    // accepted at 10000, a press at 11500 (gap 1500) is dropped and one at 12000
                    // passes. The user action above is saved even for dropped presses.
                    if ((System.currentTimeMillis() - time) < 2000) {
                        LogUtil.i("uuu1*****");
                        break;
                    }
                    LogUtil.i("uuu2*****");
                    // Set before the selection check, so a press with nothing selected also starts
                    // a new 2000 ms window.
                    time = System.currentTimeMillis();//获取最新时间

                    List<String> payeeIdList = new ArrayList<String>();
                    List<Integer> selectedDataNumber = table_view.getSelectedData();
                    if(selectedDataNumber.size()==0){
                        mBaseFragment.setErrorInfo(mContext.getString(R.string.toast_no_account_select));
                        break;
                    }
                    // Each selected index is turned into the payee id at that position in
                    // resModel.
                    for(int sd : selectedDataNumber){
                        payeeIdList.add(resModel.get(sd).payeeId);
                    }

                    MEBEntRemitDirPayeeAddParams addParams = new MEBEntRemitDirPayeeAddParams();
                    addParams.payeeList = payeeIdList;
                    addParams.payerId = payerId;
                    mBaseFragment.showBaseProgressDialog();
                    service.getEntRemitDirPayeeAdd(addParams,MEBEntRemitDirPayeeAddResult.class, RESULT_ADD_LIST);
                    break;

                default:
                    break;
            }
        }
    };

    /**
     * Records the function code under the module held in MEBCollectComm.mCurrentModule.
     */
    public void saveUserAction(String functionCode) {
        //保存用户行为
        BOCUserActionCollection.getInstance(mContext).noteFuncitonByModuleId(MEBCollectComm.mCurrentModule,functionCode);
    }
}

/*
 * Abstract base for the trade-cancel query panels. It loads selectable accounts and operators into
 * the fragment's `mParamsArray` and validates the user's query fields. `getInitData` starts a
 * fixed chain: account query, then operator query, then `initData`, then the progress dialog is
 * closed. Subclasses can refetch either list alone with the public RELOAD codes. That path closes
 * the dialog and calls `reLoadPayAccount` or `reLoadOperator` instead of continuing the chain.
 * Only the two-argument constructor sets the service, the fragment and `systemdate`, and the query
 * and result methods all depend on those.
 */
package com.welmenix.bocsoft.views.interbankremittance.paymentcancle;

import android.content.Context;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.welmenix.bocma.global.config.MAGlobalConfig;
import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.business.interbankremittance.paymentcancel.MEBTradecancelbaseFragment;
import com.welmenix.bocsoft.global.MEBAppContext;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntOprAccountQueryListParamsModel;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntOprAccountQueryListResultsModel;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntOprQueryListParamsModel;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntOprQueryListResultsModel;
import com.welmenix.bocsoft.models.business.welcome.MEBEntCurrentOperatorInfoQueryResultModel;
import com.welmenix.bocsoft.services.business.canceltrade.MEBTradeCancelServices;
import com.welmenix.bocsoft.services.common.MEBBaseService;
import com.welmenix.bocsoft.services.common.MEBOnTaskFinishListener;
import com.welmenix.bocsoft.tools.mbcg.BOCUserActionCollection;
import com.welmenix.bocsoftcom.zcollect.MEBCollectComm;
import com.welmenix.boctools.bocutils.common.MEBPublicUtils;
import com.welmenix.boctools.bocutils.date.MEBQueryDateRange;
import com.welmenix.boctools.bocutils.date.MEBQueryDateRangeModel;
import com.welmenix.boctools.bocutils.date.MEBQueryDateRangeResult;
import com.welmenix.boctools.bocutils.regex.MEBRegexUtils;
import com.welmenix.boctools.bocutils.regex.RegexResult;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 交易撤销查询视图基类
 */
public abstract class MEBQueryView extends LinearLayout implements MEBOnTaskFinishListener {
    /**
     * Created only by the two-argument constructor; results come back to this object's
     * onTaskSuccess and onTaskFault.
     */
    private MEBTradeCancelServices pMEBTradeCancelServices;
    //账户查询回调码
    private static final int RESULT_CODE_ACCOUNT_QUERY = 100;
    private static final int RESULT_CODE_REVOCATION_QUERY = 101;

    /**
     * Public codes that subclasses pass to getEntOprAccountQueryList or getEntOprQuery when one
     * list must be fetched again; their success branches call the abstract reload hooks.
     */
    public static final int RESULT_CODE_ACCOUNT_QUERY_RELOAD = 10000;
    public static final int RESULT_CODE_REVOCATION_QUERY_RELOAD = 101000;
    public MEBTradecancelbaseFragment pBaseFragment;
    public Context pContext;
    /**
     * Static, so every instance shares it, and each two-argument construction overwrites it with
     * the current system time.
     */
    public static Date systemdate;//系统时间

    public MEBQueryView(Context context) {
        super(context);
        pContext = context;
    }

    public MEBQueryView(Context context, MEBTradecancelbaseFragment pBaseFragment) {
        super(context);
        this.pContext = context;
        this.pMEBTradeCancelServices = new MEBTradeCancelServices(pContext, this);
        this.pBaseFragment = pBaseFragment;
        systemdate = MEBAppContext.getInstance().getSystemTime().getTime();//获取系统时间
    }

    /**
     * Inflates into the given group and then fixes that group's width at 450 dp converted to
     * pixels, with full parent height.
     */
    public void initLayout(int layout, ViewGroup myself) {
        LayoutInflater.from(pContext).inflate(
                layout, myself);
        LinearLayout.LayoutParams layparams = new LinearLayout.LayoutParams(
                MEBPublicUtils.dip2px(pContext, 450), LayoutParams.MATCH_PARENT);
        myself.setLayoutParams(layparams);

    }

    public RequestSuccessListener mmRequestSuccessListener;

    public void setmRequestSuccessListener(RequestSuccessListener mRequestSuccessListener) {
        this.mmRequestSuccessListener = mRequestSuccessListener;
    }

    public interface RequestSuccessListener {
        public void requestSuccess();
    }

    /**
     * 清除子类查询参数中的历史数据
     **/
    public void initData() {
    }

    /**
     * Raw query field strings; initStartDate and initEndDate are the allowed bounds for both
     * chosen dates.
     */
    public class QueryParams {
        public String authorizerStr;
        public String startDate;
        public String endDate;
        public String lowMoney;
        public String highMoney;
        public String accountNumber;
        public String accountName;
        public String customAppNum;
        public String groupNum;
        public String initStartDate;
        public String initEndDate;
    }

    /**
     * Returns the first failing check's message, or an empty string when every check passes or
     * params is null. Checks run in this order: account, name, date range, amount pair, custom
     * number, group number.
     */
    public String checkPamars(QueryParams queryParams, int flag) {

        MEBRegexUtils instance = MEBRegexUtils.getInstance_2();

        String errorInfo = "";
        if (queryParams == null) return "";

        RegexResult regexResultPayeeAccount;
        RegexResult regexResultPayeeName;
        RegexResult regexResultPayerAccount;
        RegexResult regexResultPayerName;
        RegexResult regexResultLow;
        RegexResult regexPartySeqNo;
        RegexResult regexBatSeqNo;

        // Flags 1 and 3 validate payee fields, and flags 2 and 4 validate payer fields; any other
        // flag skips the account and name checks.
        switch (flag) {
            case 1:
            case 3:
                regexResultPayeeAccount = instance.ibankrapidremitPayeeAccountQueryVerify(queryParams.accountNumber, false);
                if (!regexResultPayeeAccount.flag) {
                    errorInfo = regexResultPayeeAccount.errorMessage;
                    return errorInfo;
                }
                //收款人名称
                regexResultPayeeName = instance.ibankrapidremitPayeeNameQueryVerify(queryParams.accountName, false, false);
                if (!regexResultPayeeName.flag) {
                    errorInfo = regexResultPayeeName.errorMessage;
                    return errorInfo;
                }
                break;
            case 2:
            case 4:
                regexResultPayerAccount = instance.ibankrapidremitPayerAccountVerify(queryParams.accountNumber, false);
                if (!regexResultPayerAccount.flag) {
                    errorInfo = regexResultPayerAccount.errorMessage;
                    return errorInfo;
                }
                //付款人名称
                regexResultPayerName = instance.ibankrapidremitPayerNameVerify(queryParams.accountName, false, false);
                if (!regexResultPayerName.flag) {
                    errorInfo = regexResultPayerName.errorMessage;
                    return errorInfo;
                }
                break;
        }

        MEBQueryDateRangeModel mMEBQueryDateRangeModel = new MEBQueryDateRangeModel();
        // The flag also selects the page id given to the date checker: 1 gives 9, 2 gives 10, 3
        // gives 11, 4 gives 12, and anything else falls back to 9.
        if (flag == 1) {
            mMEBQueryDateRangeModel.setFromPage(9);
        } else if (flag == 2) {
            mMEBQueryDateRangeModel.setFromPage(10);
        } else if (flag == 3) {
            mMEBQueryDateRangeModel.setFromPage(11);
        } else if (flag == 4) {
            mMEBQueryDateRangeModel.setFromPage(12);
        } else {
            mMEBQueryDateRangeModel.setFromPage(9);
        }

        mMEBQueryDateRangeModel.setStartDate(queryParams.startDate);
        mMEBQueryDateRangeModel.setEndDate(queryParams.endDate);
        // Start and end dates share the same lower and upper bounds, taken from initStartDate and
        // initEndDate.
        mMEBQueryDateRangeModel.setStartDateLowLimit(queryParams.initStartDate);
        mMEBQueryDateRangeModel.setStartDateUpLimit(queryParams.initEndDate);
        mMEBQueryDateRangeModel.setEndDateLowLimit(queryParams.initStartDate);
        mMEBQueryDateRangeModel.setEndDateUpLimit(queryParams.initEndDate);
        mMEBQueryDateRangeModel.setDateRange(0);
        MEBQueryDateRangeResult mMEBQueryDateRangeResult = MEBQueryDateRange
                .checkDateRange(mMEBQueryDateRangeModel);
        if (!mMEBQueryDateRangeResult.flag) {
            errorInfo = mMEBQueryDateRangeResult.errorMessage;
            return errorInfo;
        }

        String lowMoney = queryParams.lowMoney;
        String hightMoney = queryParams.highMoney;

        // Both amount bounds are checked in one call, so a single message can cover a bad pair.
        regexResultLow = instance.ibankrapidremit2AmountVerify(lowMoney, hightMoney, false, false);
        if (!regexResultLow.flag) {
            errorInfo = regexResultLow.errorMessage;
            return errorInfo;
        }


        regexPartySeqNo = instance.ibankrapidremitTrfseqsVerify(queryParams.customAppNum, false);
        if (!regexPartySeqNo.flag) {
            errorInfo = regexPartySeqNo.errorMessage;
            return errorInfo;
        }


        regexBatSeqNo = instance.ibankrapidremitBatseqsVerify(queryParams.groupNum, false);
        if (!regexBatSeqNo.flag) {
            errorInfo = regexBatSeqNo.errorMessage;
            return errorInfo;
        }
        // Reaching here means every check passed, and errorInfo is still the empty string.
        return errorInfo;
    }

    /**
     * 进入页面获取初始信息
     */
    public void getInitData() {
        MEBAppContext instance = MEBAppContext.getInstance();
        // Stores the shared system calendar before the first request, so the fragment has it
        // before the lists arrive.
        pBaseFragment.mParamsArray.setpCalendar(instance.getSystemTime());
        getEntOprAccountQueryList(RESULT_CODE_ACCOUNT_QUERY);
    }

    /**
     * 转入账号查询
     */
    public void getEntOprAccountQueryList(int RESULT_CODE_ACCOUNT_QUERY) {
        // The parameter hides the class constant; the caller picks either the initial code or the
        // RELOAD code, and that choice decides which success branch runs.
        MEBEntOprAccountQueryListParamsModel params = new MEBEntOprAccountQueryListParamsModel();
        MEBEntCurrentOperatorInfoQueryResultModel currentOperatorInfo = MEBAppContext.currentOperatorInfo;
        // Requires MEBAppContext.currentOperatorInfo to be non-null. A segmentId of "5" or "6" and
        // a segmentId of "4" each select their own functionId; any other value leaves it unset.
        String segMentId = currentOperatorInfo.segmentId;
        if ("5".equals(segMentId) || "6".equals(segMentId)) {
            params.functionId = "EF0306";
        } else if ("4".equals(segMentId)) {
            params.functionId = "EB010";
        }
        params.conversationId = MAGlobalConfig.conversationId;
        pMEBTradeCancelServices.getEntOprAccountQueryList(params, MEBEntOprAccountQueryListResultsModel.class, RESULT_CODE_ACCOUNT_QUERY);
    }

    /**
     * 转入操作员查询(操作员（全部)
     */
    public void getEntOprQuery(int RESULT_CODE_REVOCATION_QUERY) {
        // As with the account query, the parameter chooses between the chained code and the reload
        // code.
        MEBEntOprQueryListParamsModel oprQueryListModel = new MEBEntOprQueryListParamsModel();
        pMEBTradeCancelServices.getEntOprQuery(oprQueryListModel, MEBEntOprQueryListResultsModel.class, RESULT_CODE_REVOCATION_QUERY);
    }

    /**
     * 设置收款人名称
     */
    private void setPayeeAccount(MEBEntOprAccountQueryListResultsModel resultModel) {
        // Builds the filter handed to filterOprAccount, with one currency code, two account types
        // and a flag for each list.
        List<String> currencys = new ArrayList<>();
        List<String> accounts = new ArrayList<>();
        currencys.add("001");
        accounts.add("02");
        accounts.add("03");
        MEBBaseService.OprAcountModel opA = new MEBBaseService.OprAcountModel();
        opA.currencyCodeFlag = true;
        opA.accountTypeFlag = false;
        opA.currencyCodeList = currencys;
        opA.accountTYpeList = accounts;

        List<MEBEntOprAccountQueryListResultsModel.MEBEntOprAccountQueryListResultModelPack> resultModelList = pMEBTradeCancelServices.filterOprAccount(resultModel, opA);
        // When no account survives the filter, the arrays in mParamsArray are left as they were.
        // For example, 2 accounts give arrays of length 3: index 0 holds the all label with an
        // empty id, then "name/number/branch" entries with their accountId values.
        if (resultModelList.size() != 0) {

            String[] PayeeAccountArray = new String[resultModelList.size() + 1];
            String[] PayeeAccountIDArray = new String[resultModelList.size() + 1];
            int i = 0;
            PayeeAccountArray[0] = getResources().getString(R.string.deposit_all).toString();
            PayeeAccountIDArray[0] = "";
            for (MEBEntOprAccountQueryListResultsModel.MEBEntOprAccountQueryListResultModelPack resultListModel : resultModelList) {
                PayeeAccountArray[i + 1] = resultListModel.accountName + "/" + resultListModel.accountNumber + "/" + resultListModel.branchName;
                PayeeAccountIDArray[i + 1] = resultListModel.accountId;
                i++;
            }
            pBaseFragment.mParamsArray.setPayeeAccountArray(PayeeAccountArray);
            pBaseFragment.mParamsArray.setPayeeAccountIDArray(PayeeAccountIDArray);
        }
    }

    /**
     * 设置操作员数据
     */
    private void setOpertratorData(MEBEntOprQueryListResultsModel oprModel) {

        List<MEBEntOprQueryListResultsModel.MEBIIEntOprQueryListModelPack> oprlist = oprModel.oprQueryList;
        String[] oprName = null;
        String[] oprId = null;
        // Unlike the account list, an empty operator list still writes one-element arrays that
        // hold only the all entry and an empty id.
        if (oprlist.size() != 0) {
            oprName = new String[oprlist.size() + 1];
            oprId = new String[oprlist.size() + 1];
            int i = 0;
            oprName[0] = getResources().getString(R.string.deposit_all).toString();
            oprId[0] = "";
            for (MEBEntOprQueryListResultsModel.MEBIIEntOprQueryListModelPack modelPack : oprlist) {
                oprName[i + 1] = modelPack.name;
                oprId[i + 1] = modelPack.userId;
                i++;
            }
        } else {
            oprName = new String[]{getResources().getString(R.string.deposit_all)};
            oprId = new String[]{""};
        }
        pBaseFragment.mParamsArray.setOprName(oprName);
        pBaseFragment.mParamsArray.setOprId(oprId);
    }

    @Override
    public void onTaskSuccess(Message result) {
        switch (result.what) {
            case RESULT_CODE_ACCOUNT_QUERY:
                MEBEntOprAccountQueryListResultsModel resultModel = (MEBEntOprAccountQueryListResultsModel) result.obj;
                //设置收款人数组
                setPayeeAccount(resultModel);
                // The operator query starts only after the account arrays are written, and this
                // keeps the chain in order.
                getEntOprQuery(RESULT_CODE_REVOCATION_QUERY);
                break;
            case RESULT_CODE_REVOCATION_QUERY:
                MEBEntOprQueryListResultsModel oprModel = (MEBEntOprQueryListResultsModel) result.obj;
                //操作员
                setOpertratorData(oprModel);
                //子类初始化
                initData();
                // The dialog is closed only here, at the end of the initial chain.
                pBaseFragment.closeProgressDialog();
                break;
            case RESULT_CODE_ACCOUNT_QUERY_RELOAD:
                MEBEntOprAccountQueryListResultsModel mResultModel = (MEBEntOprAccountQueryListResultsModel) result.obj;
                setPayeeAccount(mResultModel);
                pBaseFragment.closeProgressDialog();
                // Reload path: the dialog is closed before the subclass hook runs, so the hook
                // sees the updated arrays.
                reLoadPayAccount();
                break;
            case RESULT_CODE_REVOCATION_QUERY_RELOAD:
                MEBEntOprQueryListResultsModel mOprModel = (MEBEntOprQueryListResultsModel) result.obj;
                setOpertratorData(mOprModel);
                pBaseFragment.closeProgressDialog();
                reLoadOperator();
                break;
        }
    }

    @Override
    public void onTaskFault(Message result) {
        // Any failed request closes the dialog and passes the message to the fragment.
        pBaseFragment.closeProgressDialog();
        pBaseFragment.onTaskFault(result);
    }

    /**
     * Called after a RELOAD account query has rewritten the payee arrays.
     */
    public abstract void reLoadPayAccount();

    /**
     * Called after a RELOAD operator query has rewritten the operator arrays.
     */
    public abstract void reLoadOperator();

    /**
     * 记录用户行为(交易代码类型)
     */
    public void saveUserAction(String type) {
        // Records the given type under the module currently set in MEBCollectComm.mCurrentModule.
        BOCUserActionCollection instance = BOCUserActionCollection.getInstance(pContext);
        instance.noteFuncitonByModuleId(MEBCollectComm.mCurrentModule, type);
    }
}

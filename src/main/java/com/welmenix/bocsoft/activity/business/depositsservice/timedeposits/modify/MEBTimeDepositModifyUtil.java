/*
 * Enum singleton that builds the display data for the time-deposit modification screens. Its
 * constructor loads column titles and widths from app resources into two shared maps keyed 0–8.
 * The row builders for list and delete results fill cells under those same keys, so titles, widths
 * and cells line up by position. It also builds the ordered label/value map for the delete
 * confirmation, appends delete results back onto a list as list items, and copies a detail result
 * into withdraw and floating-rate models. If no Context exists when the constructor runs, both
 * maps stay empty.
 */
package com.welmenix.bocsoft.activity.business.depositsservice.timedeposits.modify;

import android.content.Context;
import android.util.SparseArray;
import android.util.SparseIntArray;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.global.MEBAppContext;
import com.welmenix.bocsoft.models.business.depositsservice.timedeposits.modify.MEBEntTimeDepositModifyDeleteResultSModel;
import com.welmenix.bocsoft.models.business.depositsservice.timedeposits.modify.MEBEntTimeDepositModifyDetailResultSModel;
import com.welmenix.bocsoft.models.business.depositsservice.timedeposits.modify.MEBEntTimeDepositModifyListResultSModel;
import com.welmenix.bocsoft.models.business.depositsservice.timedeposits.timedepositsaving.entTCCRFloatRateListQuery.MEBIIEntTCCRFloatRateListQueryResultSModel;
import com.welmenix.bocsoft.models.business.depositsservice.timedeposits.withdrawtimedeposit.MEBDepositDetailVModel;
import com.welmenix.bocsoft.models.business.depositsservice.timedeposits.withdrawtimedeposit.MEBEntTCCRTermNumbersListResultSModel;
import com.welmenix.bocsoft.views.common.adapter.MEBHorVerScrollViewModel;
import com.welmenix.bocsoft.views.common.adapter.MEBHorVerScrollViewModels;
import com.welmenix.boctools.bocutils.common.MEBPublicUtils;
import com.welmenix.boctools.bocutils.common.MEBTransferCode;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 存款修改工具类
 */
public enum MEBTimeDepositModifyUtil {
    /**
     * The only constant. Its constructor runs initUtil when the enum class is initialized, so
     * titles and widths reflect whatever Context is available at that moment.
     */
    INSTANCE;
    /**
     * Column titles keyed 0–8. The key order matches the cell order in buildResultModes and
     * buildDelResultModes, so valueAt(n) pairs a title with the cell in the same position.
     */
    private SparseArray<String> titleMap = new SparseArray<>();
    /**
     * Column widths in pixels under the same keys as titleMap. All nine are currently read from
     * one dimension resource.
     */
    private SparseIntArray horverViewWidth = new SparseIntArray();

    MEBTimeDepositModifyUtil() {
        initUtil();
    }

    /**
     * Returns 0 when no Context existed at construction, because nothing was put into titleMap.
     */
    public int getTitleLength() {
        return titleMap.size();
    }

    protected void initUtil() {
        Context mContext = MEBAppContext.getContext();
        // With a null Context nothing is loaded here, and the enum constructor does not run a
        // second time.
        if (mContext != null) {
            titleMap.put(0, mContext.getString(R.string.client_application_number));
            titleMap.put(1, mContext.getString(R.string.c_business_type));
            titleMap.put(2, mContext.getString(R.string.c_term_acc_num));
            titleMap.put(3, mContext.getString(R.string.currency));
            titleMap.put(4, mContext.getString(R.string.c_amount));
            titleMap.put(5, mContext.getString(R.string.c_current_acc_num));
            titleMap.put(6, mContext.getString(R.string.tradestates));
            titleMap.put(7, mContext.getString(R.string.c_trade_date));
            titleMap.put(8, mContext.getString(R.string.clientbusinesscode));
            //宽度
            horverViewWidth.put(0, (int) mContext.getResources().getDimension(R.dimen.reciprocal_account_name));
            horverViewWidth.put(1, (int) mContext.getResources().getDimension(R.dimen.reciprocal_account_name));
            horverViewWidth.put(2, (int) mContext.getResources().getDimension(R.dimen.reciprocal_account_name));
            horverViewWidth.put(3, (int) mContext.getResources().getDimension(R.dimen.reciprocal_account_name));
            horverViewWidth.put(4, (int) mContext.getResources().getDimension(R.dimen.reciprocal_account_name));
            horverViewWidth.put(5, (int) mContext.getResources().getDimension(R.dimen.reciprocal_account_name));
            horverViewWidth.put(6, (int) mContext.getResources().getDimension(R.dimen.reciprocal_account_name));
            horverViewWidth.put(7, (int) mContext.getResources().getDimension(R.dimen.reciprocal_account_name));
            horverViewWidth.put(8, (int) mContext.getResources().getDimension(R.dimen.reciprocal_account_name));
        }
    }

    /**
     * Returns the title stored under postion, or null when that key holds nothing, since
     * SparseArray.get returns null for a missing key.
     */
    public String getTitle(int postion, boolean isPay) {
        return titleMap.get(postion);
    }

    /**
     * SparseIntArray.get returns 0 for a missing key, so an unknown position gets width 0.
     */
    public int getItemWidth(int postion) {
        return horverViewWidth.get(postion);
    }

    /**
     * Builds the header row with one model per title. Titles and widths are read by index rather
     * than by key, which relies on both maps holding the same keys in the same order.
     */
    public List<MEBHorVerScrollViewModel> buildListTitle() {
        List<MEBHorVerScrollViewModel> items = new ArrayList<>();
        SparseArray<String> dataSource = titleMap;
        SparseIntArray widths = horverViewWidth;
        for (int n = 0; n < dataSource.size(); n++) {
            items.add(buildListMode(dataSource.valueAt(n), widths.valueAt(n)));
        }
        return items;
    }

    /**
     * Header cells are neither single-line nor bold.
     */
    public static MEBHorVerScrollViewModel buildListMode(String title, int width) {
        return buildListMode(title, width, false, false);
    }

    private static MEBHorVerScrollViewModel buildListMode(String title, int width, boolean isSingle, boolean isBold) {
        MEBHorVerScrollViewModel model = new MEBHorVerScrollViewModel();
        model.setTitle(title);
        model.setSingleLine(isSingle);
        model.setWidth(width);
        model.setBold(isBold);
        return model;
    }

    /**
     * Builds one row per result, each with nine single-line cells in column order, and only the
     * amount cell is bold. A null list gives an empty result, not null.
     */
    public List<MEBHorVerScrollViewModels> buildResultModes(List<MEBEntTimeDepositModifyListResultSModel.MEBDepositModifyListPackage> results) {
        List<MEBHorVerScrollViewModels> items = new ArrayList<>();
        if (results != null) {
            MEBHorVerScrollViewModels rowItem;
            List<MEBHorVerScrollViewModel> model;
            MEBEntTimeDepositModifyListResultSModel.MEBDepositModifyListPackage itemPack;
            SparseArray<String> listString;
            SparseIntArray widths = horverViewWidth;
            for (int n = 0; n < results.size(); n++) {
                rowItem = new MEBHorVerScrollViewModels();
                model = new ArrayList<>();
                itemPack = results.get(n);
                // Keys 0–8 are put in ascending order, so valueAt(index) walks the cells in column
                // order. The inner loop bound is this row's own size, which is 9.
                listString = new SparseArray<>();
                listString.put(0, itemPack.transId);
                // getBuinessType turns the code into display text: "3" with isFloatRate true gives
                // "存入(浮动)", "4" gives "支取", and any other code gives an empty string.
                listString.put(1, getBuinessType(itemPack.businessType, itemPack.isFloatRate));
                listString.put(2, itemPack.termAccount);
                listString.put(3, MEBTransferCode.getCurreny(itemPack.depositCurCode));
                listString.put(4, MEBPublicUtils.transMoneyFormat(itemPack.depositAmount, itemPack.depositCurCode));
                listString.put(5, itemPack.currentAccount);
                listString.put(6, MEBTransferCode.getTransStatus(itemPack.transStatus));
                listString.put(7, itemPack.appointTransDate);
                // A business id of "0" is shown as an empty cell.
                listString.put(8, getBuinessId(itemPack.busnissId));
                for (int index = 0; index < listString.size(); index++) {//根据最大的循环
                    // The index == 4 test bolds only the formatted amount column.
                    model.add(buildListMode(listString.valueAt(index), widths.valueAt(index), true, index== 4));
                }
                rowItem.setModels(model);
                items.add(rowItem);
            }
        }
        return items;
    }

    /**
     * 获取要提示确认框的数据
     *
     * @param item
     * @return
     */
    public LinkedHashMap<String, String> getConfirmDelItemViewData(MEBEntTimeDepositModifyListResultSModel.MEBDepositModifyListPackage item) {
        // LinkedHashMap keeps insertion order, so the dialog lists rows in this order, which
        // differs from the table's column order. The keys are localized labels, so if two labels
        // resolved to the same text, the later put would replace the earlier row.
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put(getReString(R.string.client_application_number), item.transId);
        map.put(getReString(R.string.clientbusinesscode), getBuinessId(item.busnissId));
        map.put(getReString(R.string.c_business_type), getBuinessType(item.businessType, item.isFloatRate));
        map.put(getReString(R.string.currency), MEBTransferCode.getCurreny(item.depositCurCode));
        map.put(getReString(R.string.c_term_acc_num), item.termAccount);
        map.put(getReString(R.string.c_amount), MEBPublicUtils.transMoneyFormat(item.depositAmount,item.depositCurCode));
        map.put(getReString(R.string.c_current_acc_num), item.currentAccount);
        map.put(getReString(R.string.c_trade_date), item.appointTransDate);
        map.put(getReString(R.string.tradestates), MEBTransferCode.getTransStatus(item.transStatus));
        return map;
    }

    /**
     * Uses the same nine-cell layout as buildResultModes, but no cell is bold and the business id
     * comes from the businessId field.
     */
    public List<MEBHorVerScrollViewModels> buildDelResultModes(List<? extends MEBEntTimeDepositModifyDeleteResultSModel.MEBDelListResultBaseItem> results) {
        List<MEBHorVerScrollViewModels> items = new ArrayList<>();
        if (results != null) {
            MEBHorVerScrollViewModels rowItem;
            List<MEBHorVerScrollViewModel> model;
            MEBEntTimeDepositModifyDeleteResultSModel.MEBDelListResultBaseItem itemPack;
            SparseArray<String> listString;
            SparseIntArray widths = horverViewWidth;
            for (int n = 0; n < results.size(); n++) {
                rowItem = new MEBHorVerScrollViewModels();
                model = new ArrayList<>();
                itemPack = results.get(n);
                listString = new SparseArray<>();
                listString.put(0, itemPack.transId);
                listString.put(1, getBuinessType(itemPack.businessType, itemPack.isFloatRate));
                listString.put(2, itemPack.termAccount);
                listString.put(3, MEBTransferCode.getCurreny(itemPack.depositCurCode));
                listString.put(4, MEBPublicUtils.transMoneyFormat(itemPack.depositAmount, itemPack.depositCurCode));
                listString.put(5, itemPack.currentAccount);
                listString.put(6, MEBTransferCode.getTransStatus(itemPack.transStatus));
                listString.put(7, itemPack.appointTransDate);
                listString.put(8, getBuinessId(itemPack.businessId));
                for (int index = 0; index < listString.size(); index++) {//根据最大的循环
                    model.add(buildListMode(listString.valueAt(index), widths.valueAt(index), true, false));
                }
                rowItem.setModels(model);
                items.add(rowItem);
            }
        }
        return items;
    }

    /**
     * 构建一个删除后的当前数据
     */
    public void buildDelResultShowModel(List<MEBEntTimeDepositModifyListResultSModel.MEBDepositModifyListPackage> list_result,
                                        List<? extends MEBEntTimeDepositModifyDeleteResultSModel.MEBDelListResultBaseItem> del_list){
        // Returns without changes when there are no deleted items or no target list. Otherwise it
        // appends one new list item per delete result to list_result in place, so existing entries
        // are kept and the caller's list grows.
        if(MEBPublicUtils.isListEmpty(del_list) || list_result==null){
            return;
        }
        MEBEntTimeDepositModifyListResultSModel.MEBDepositModifyListPackage item;
        for(MEBEntTimeDepositModifyDeleteResultSModel.MEBDelListResultBaseItem delResult : del_list){
            item = new MEBEntTimeDepositModifyListResultSModel.MEBDepositModifyListPackage();
            item.transId = delResult.transId;
            // The two models name this field differently: delete results use businessId and list
            // items use busnissId.
            item.busnissId = delResult.businessId;
            item.businessType = delResult.businessType;
            item.depositCurCode = delResult.depositCurCode;
            item.termAccount = delResult.termAccount;
            item.depositAmount = delResult.depositAmount;
            item.currentAccount = delResult.currentAccount;
            item.appointTransDate = delResult.appointTransDate;
            item.transStatus = delResult.transStatus;
            item.isFloatRate = delResult.isFloatRate;
            list_result.add(item);
        }
    }

    /**
     * Null input gives an empty model, not null, and its depositModel stays null. Otherwise
     * account fields are copied to the top level and the term-deposit fields go into a new nested
     * depositModel.
     */
    public MEBDepositDetailVModel buildWithdrawModel(MEBEntTimeDepositModifyDetailResultSModel detailResultSModel){
        MEBDepositDetailVModel model = new MEBDepositDetailVModel();
        if(detailResultSModel!=null){
            model.termAccountId = detailResultSModel.termAccountId;
            model.depositModel = new MEBEntTCCRTermNumbersListResultSModel.MEBListModelPack();
            model.accountName = detailResultSModel.termAccountName;
            model.accountNumber = detailResultSModel.termAccount;
            model.branchName = detailResultSModel.termAccBranchName;
            model.depositModel.cdNo = detailResultSModel.cdNO;//存单通知书编号
            model.depositModel.savingDates = detailResultSModel.cdPeriod;//存期天数
            model.depositModel.valDate = detailResultSModel.valueDate;//起息日
            model.depositModel.tillDate = detailResultSModel.dueDate;//到期日
            model.depositModel.rate = detailResultSModel.rate;//执行利率
            model.depositModel.currencyCode = detailResultSModel.depositCurCode;//币种
            model.depositModel.depositAmount = detailResultSModel.depositAmount;//金额
            model.depositModel.autoDepositFlag = detailResultSModel.autoDepositFlag;//自动转存标记
            model.depositModel.currentAccountId = detailResultSModel.currentAccountId;//到期指定转入账号Id
            model.depositModel.currentAccount = detailResultSModel.currentAccount;//到期指定转入账号
            model.depositModel.currentAccountName = detailResultSModel.currentAccountName;//到期指定转入名称
            model.depositModel.curAccBranchName = detailResultSModel.curAccBranchName;//到期指定转入支行名称
            model.depositModel.depositType = detailResultSModel.depositType;//定期存款类别
        }
        return model;
    }
    /**
     * Copies the detail field by field into a floating-rate list entry, using the modification's
     * transId as floatRateID.
     */
    public MEBIIEntTCCRFloatRateListQueryResultSModel.MEBIIListResult buildFloatSaveModel(MEBEntTimeDepositModifyDetailResultSModel detailResultSModel){
        MEBIIEntTCCRFloatRateListQueryResultSModel.MEBIIListResult item =  new MEBIIEntTCCRFloatRateListQueryResultSModel.MEBIIListResult();
        item.currencyCode = detailResultSModel.depositCurCode;//浮息定期币种:
        item.depositType = detailResultSModel.depositType;//浮息定期存款类别:
        item.dueHandleMode = detailResultSModel.dueHandleMode;//浮息定期到期处理方式:
        item.floatRateID = detailResultSModel.transId;//浮息Id:
        item.highLimit = detailResultSModel.highLimit;//浮动上限:
        item.lowLimit = detailResultSModel.lowLimit;//浮动下限:
        item.rate = detailResultSModel.rate;//分段利率:
        item.floatValue = detailResultSModel.floatValue;//浮动比例:
        item.rateMode = detailResultSModel.rateMode;//浮动利率类型:
        item.rateDate = detailResultSModel.rateDate;//浮动利率调整日:
        item.savingDates = detailResultSModel.cdPeriod;//存期:
        item.termAccBranchName = detailResultSModel.termAccBranchName;//网点名称:
        item.termAccount = detailResultSModel.termAccount;//账号:
        item.termAccountId = detailResultSModel.termAccountId;//账户标识:
        item.termAccountName = detailResultSModel.termAccountName;//户口名称:
        item.timestampNanos = detailResultSModel.timestampNanos;//Nanos:
        item.timestampTime = detailResultSModel.timestampTime;//时间戳:
        item.transStatus = detailResultSModel.transStatus;//交易状态:
        return item;
    }

    private String getBuinessId(String businessId){
        // A null id passes through as null, because "0".equalsIgnoreCase(null) is false.
        return "0".equalsIgnoreCase(businessId)?"":businessId;
    }

    /**
     * isFloat only matters for type "3". Null or any unmatched type maps to an empty string.
     */
    public  String  getBuinessType(String type,boolean isFloat) {
        return "3".equalsIgnoreCase(type)?
                (isFloat?"存入(浮动)":"存入")://存入
                (("4".equalsIgnoreCase(type)?"支取"://定期支取
                        "")
                );
    }
    private String getReString(int ids){
        // Resolves the resource through the application Context each time it is called.
        return MEBAppContext.getContext().getString(ids);
    }
}

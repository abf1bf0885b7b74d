/*
 * Turns notice-deposit modification records into display data: column rows for a scrolling table,
 * a label-to-value map for the delete confirmation dialog, and models that reopen a record in the
 * withdrawal or floating-rate deposit screens. The constructor fills two parallel tables once,
 * when the enum is first used: column titles and column widths, keyed 0 to 8. The title row and
 * every data row read both tables by position, so key i of one table always pairs with key i of
 * the other. buildDelResultShowModel turns delete results back into list items for the success
 * page.
 */
package com.welmenix.bocsoft.activity.business.depositsservice.noticedeposits.modify;

import android.content.Context;
import android.util.SparseArray;
import android.util.SparseIntArray;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.global.MEBAppContext;
import com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.common.MEBEntCndQueryTransDetailResultModel;
import com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.modify.MEBEntNoticeDepositModifyListResultSModel;
import com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.modify.MEBNoticeDepositModDeleteResultSModel;
import com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.noticedepositsaving.entCndWaitFloatWorkQuerylist.MEBEntCndWaitFloatWorkQuerylistResultSModel;
import com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.withdrawnoticedeposits.MEBEntCndDepListResultSModel;
import com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.withdrawnoticedeposits.MEBNoticeDepositDetailVModel;
import com.welmenix.bocsoft.views.common.adapter.MEBHorVerScrollViewModel;
import com.welmenix.bocsoft.views.common.adapter.MEBHorVerScrollViewModels;
import com.welmenix.boctools.bocutils.common.MEBPublicUtils;
import com.welmenix.boctools.bocutils.common.MEBTransferCode;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Single-element enum, so the tables below are built once by the constructor and shared by every
 * caller.
 */
public enum MEBNoticeDepositModifyUtil {
    INSTANCE;

    /**
     * Column titles keyed 0..8; SparseArray keeps its keys sorted, so valueAt(i) walks the columns
     * in key order.
     */
    private SparseArray<String> titleMap = new SparseArray<>();
    /**
     * Pixel widths for the same column keys as titleMap; the builders read it by index alongside
     * the row values, so both arrays must keep the same keys.
     */
    private SparseIntArray horverViewWidth = new SparseIntArray();

    MEBNoticeDepositModifyUtil() {
        // Runs only once; if no application context exists at that moment, both tables stay empty
        // from then on.
        initUtil();
    }

    /**
     * Number of columns: 9 after initUtil had a context, 0 if it had none.
     */
    public int getTitleLength() {
        return titleMap.size();
    }

    protected void initUtil() {
        Context mContext = MEBAppContext.getContext();
        // Without a context no strings or dimensions can be resolved, so nothing is put and every
        // column-based method sees empty tables.
        if (mContext != null) {

            titleMap.put(0, mContext.getString(R.string.client_application_number));//申请编号
            titleMap.put(1, mContext.getString(R.string.c_business_type));//业务种类
            titleMap.put(2, getReString(R.string.notice_withdraw_acc_num));//通知支取账户
            titleMap.put(3, mContext.getString(R.string.currency));//币种
            titleMap.put(4, mContext.getString(R.string.c_amount));//金额
            titleMap.put(5, mContext.getString(R.string.c_current_acc_num));//当前账号
            titleMap.put(6, mContext.getString(R.string.tradestates));//交易状态
            titleMap.put(7, mContext.getString(R.string.c_trade_date));//交易日期
            titleMap.put(8, mContext.getString(R.string.clientbusinesscode));//业务码


            // Every column gets the same dimension; getDimension returns a float in pixels and the
            // cast truncates it, e.g. 120.75 becomes 120.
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


    public String getTitle(int postion, boolean isPay) {
        // Looks the title up by column key; a key outside 0..8 yields null.
        return titleMap.get(postion);
    }

    public int getItemWidth(int postion) {
        // SparseIntArray.get returns 0 for a key that was never put, so an unknown column has zero
        // width.
        return horverViewWidth.get(postion);
    }

    /**
     * 构造一行数据
     *
     * @param title
     * @param width
     * @param isSingle
     * @param isBold
     * @return
     */
    private static MEBHorVerScrollViewModel buildListMode(String title, int width, boolean isSingle, boolean isBold) {
        // The single-line and bold flags let data cells differ from header cells, which use the
        // two-argument overload with both flags false.
        MEBHorVerScrollViewModel data = new MEBHorVerScrollViewModel();
        data.setTitle(title);
        data.setSingleLine(isSingle);
        data.setWidth(width);
        data.setBold(isBold);
        return data;
    }

    /**
     * 构造一行数据
     *
     * @param title
     * @param width
     * @return
     */
    public static MEBHorVerScrollViewModel buildListMode(String title, int width) {
        return buildListMode(title, width, false, false);
    }

    /**
     * 构造title数据
     *
     * @return
     */
    public List<MEBHorVerScrollViewModel> buildListTitle() {

        List<MEBHorVerScrollViewModel> data = new ArrayList<>();
        SparseArray<String> titleMaps = titleMap;
        SparseIntArray widthMap = horverViewWidth;
        // Pairs title i with width i by index; with 9 columns this yields 9 header cells in key
        // order 0..8.
        for (int i = 0; i < titleMaps.size(); i++) {
            MEBHorVerScrollViewModel buildData = buildListMode(titleMaps.valueAt(i), widthMap.valueAt(i));
            data.add(buildData);
        }
        return data;
    }


    /**
     * 构造一行完整数据
     *
     * @param datas
     * @return
     */
    public List<MEBHorVerScrollViewModels> buildResultModes(List<MEBEntNoticeDepositModifyListResultSModel.MEBWaitModifyListItemSModel> datas) {

        List<MEBHorVerScrollViewModels> models = new ArrayList<>();
        List<MEBHorVerScrollViewModel> data;
        MEBEntNoticeDepositModifyListResultSModel.MEBWaitModifyListItemSModel data_details;
        // A null list gives an empty result rather than null.
        if (datas != null) {
            MEBHorVerScrollViewModels rowItem;
            SparseIntArray widthMap = horverViewWidth;

            for (int index = 0; index < datas.size(); index++) {
                rowItem = new MEBHorVerScrollViewModels();
                data = new ArrayList<>();
                data_details = datas.get(index);
                // Built fresh for each row; SparseArray keeps a key even when its value is null,
                // so every row has all 9 cells even when fields are missing.
                SparseArray<String> listString = new SparseArray<>();
                listString.put(0, data_details.transId);
                // Business type text is derived from transType and the floating flag by
                // getBuinessType.
                listString.put(1, getBuinessType(data_details.transType, data_details.isFloatRate));
                listString.put(2, data_details.noticeActNum);
                listString.put(3, MEBTransferCode.getCurreny(data_details.currencyCode));
                listString.put(4, MEBPublicUtils.transMoneyFormat(data_details.depAmount, data_details.currencyCode));
                listString.put(5, data_details.accountNum);
                listString.put(6, MEBTransferCode.getTransStatus(data_details.transStatus));
                listString.put(7, data_details.trfDate);
                listString.put(8, data_details.businessId);
                for (int j = 0; j < listString.size(); j++) {
                    // Cells are single-line, and only column 4, the formatted amount, is bold;
                    // each cell takes the width at the same column index.
                    MEBHorVerScrollViewModel buildData = buildListMode(listString.valueAt(j), widthMap.valueAt(j), true, j == 4);
                    data.add(buildData);
                }
                rowItem.setModels(data);
                models.add(rowItem);
            }
        }
        return models;
    }

    /**
     * @return LinkedHashMap
     * @Description 构建item点击删除时弹出框的View数据
     */
    public LinkedHashMap<String, String> getConfirmDelItemViewData(MEBEntNoticeDepositModifyListResultSModel.MEBWaitModifyListItemSModel data) {
        // LinkedHashMap keeps insertion order, so the dialog rows appear in the order put here,
        // not the table's column order; the keys are the localized labels.
        LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
        map.put(getReString(R.string.client_application_number), data.transId);//申请编号
        map.put(getReString(R.string.clientbusinesscode), data.businessId);//业务码
        map.put(getReString(R.string.c_business_type), getBuinessType(data.transType, data.isFloatRate));//业务种类
        map.put(getReString(R.string.currency), MEBTransferCode.getCurreny(data.currencyCode));//币种
        map.put(getReString(R.string.notice_withdraw_acc_num), data.noticeActNum);//通知支取账户
        // The amount label depends on transType: "1" (case ignored) shows it as a deposit amount,
        // "2" as a withdrawal amount, and any other type leaves the amount row out.
        if ("1".equalsIgnoreCase(data.transType)) {
            map.put(getReString(R.string.send_back_save_money), MEBPublicUtils.transMoneyFormat(data.depAmount, data.currencyCode));//存入金额
        } else if ("2".equalsIgnoreCase(data.transType)) {
            map.put(getReString(R.string.noticedeposits_withdraw_amount), MEBPublicUtils.transMoneyFormat(data.depAmount, data.currencyCode));//支取金额
        }
        map.put(getReString(R.string.c_current_acc_num), data.accountNum);//支取账号
        map.put(getReString(R.string.c_trade_date), data.trfDate);//交易日期
        map.put(getReString(R.string.tradestates), MEBTransferCode.getTransStatus(data.transStatus));//交易状态
        return map;
    }

    /**
     * 构造一行完整数据
     *
     * @param datas_delete
     * @return
     */
    public List<MEBHorVerScrollViewModels> buildDelResultModes(List<? extends MEBNoticeDepositModDeleteResultSModel.MEBNoticeDepositDelResultBaseSModel> datas_delete) {

        List<MEBHorVerScrollViewModels> models = new ArrayList<>();
        List<MEBHorVerScrollViewModel> data;
        MEBNoticeDepositModDeleteResultSModel.MEBNoticeDepositDelResultBaseSModel data_details;
        if (datas_delete != null) {
            MEBHorVerScrollViewModels rowItem;
            SparseIntArray widthMap = horverViewWidth;

            for (int index = 0; index < datas_delete.size(); index++) {
                rowItem = new MEBHorVerScrollViewModels();
                data = new ArrayList<>();
                data_details = datas_delete.get(index);
                // Only 8 cells here, keys 0..7: the business code column is absent, so widths 0..7
                // are used and width 8 is never read.
                SparseArray<String> listString = new SparseArray<>();
                listString.put(0, data_details.transId);
                // The floating flag comes from the delete result's own isFloat field.
                listString.put(1, getBuinessType(data_details.transType, data_details.isFloat));
                listString.put(2, data_details.noticeActNum);
                listString.put(3, MEBTransferCode.getCurreny(data_details.currencyCode));
                listString.put(4, MEBPublicUtils.transMoneyFormat(data_details.depAmount, data_details.currencyCode));
                listString.put(5, data_details.accountNum);
                listString.put(6, MEBTransferCode.getTransStatus(data_details.transStatus));
                listString.put(7, data_details.trfDate);
                for (int j = 0; j < listString.size(); j++) {
                    // Unlike buildResultModes, no cell in a delete-result row is bold.
                    MEBHorVerScrollViewModel buildData = buildListMode(listString.valueAt(j), widthMap.valueAt(j), true, false);
                    data.add(buildData);
                }
                rowItem.setModels(data);
                models.add(rowItem);
            }
        }
        return models;
    }

    public MEBNoticeDepositDetailVModel buildWithdrawModel(MEBEntCndQueryTransDetailResultModel data) {
        MEBNoticeDepositDetailVModel result = new MEBNoticeDepositDetailVModel();
        // The deposit model is attached before the null check, so a null input still returns a
        // detail model with an empty, non-null depositModel.
        MEBEntCndDepListResultSModel.MEBCndDepListResult resultSModel=new MEBEntCndDepListResultSModel.MEBCndDepListResult();
        result.depositModel=resultSModel;
        if(data!=null){
            resultSModel.accountId=data.getAccountId();
            resultSModel.accountNum=data.getAccountNum();
            resultSModel.accountName=data.getAccountName();
            resultSModel.accountBranchName=data.getActBranchName();
            resultSModel.noticeActId=data.getNoticeAccountId();
            resultSModel.noticeActNum=data.getNoticeAccountNum();
            resultSModel.noticeActName=data.getNoticeAccountName();
            resultSModel.noticeActBranchName=data.getNoticeActBranchName();
            resultSModel.depNo=data.depNo;
            resultSModel.depType=data.depType;
            resultSModel.valueDate=data.valueDate;
            // The due date is filled from the record's rateDate.
            resultSModel.dueDate=data.rateDate;
            resultSModel.rate=data.rate;
            resultSModel.currencyCode=data.currencyCode;
            resultSModel.depAmount=data.depAmount;
            // The floating flag becomes the string "1" when true and "0" when false; bookNo is
            // always set to an empty string.
            resultSModel.ronFloat=data.isFloatRate?"1":"0";
            resultSModel.bookNo="";
        }
        return  result;
    }

    /**
     * 成功页面显示数据
     *
     * @param list_result
     * @param del_list
     * @param org_list_del
     */
    public void buildDelResultShowModel(List<MEBEntNoticeDepositModifyListResultSModel.MEBWaitModifyListItemSModel> list_result, List<MEBNoticeDepositModDeleteResultSModel.MEBNoticeDepositDelResultBaseSModel> del_list,
                                        List<MEBEntNoticeDepositModifyListResultSModel.MEBWaitModifyListItemSModel> org_list_del) {
        // Mutates list_result in place by appending to it; nothing happens when there are no
        // delete results or no target list.
        if (!MEBPublicUtils.isListEmpty(del_list) && list_result != null) {
            for (MEBNoticeDepositModDeleteResultSModel.MEBNoticeDepositDelResultBaseSModel delResult : del_list) {
                // Copies the fields that a delete result shares with a list item into a new item.
                MEBEntNoticeDepositModifyListResultSModel.MEBWaitModifyListItemSModel itemSModel = new MEBEntNoticeDepositModifyListResultSModel.MEBWaitModifyListItemSModel();
                itemSModel.transId = delResult.transId;
                itemSModel.businessId = delResult.businessId;
                itemSModel.transType = delResult.transType;
                itemSModel.noticeActNum = delResult.noticeActNum;
                itemSModel.accountNum = delResult.accountNum;
                itemSModel.currencyCode = delResult.currencyCode;
                itemSModel.depAmount = delResult.depAmount;
                itemSModel.transStatus = delResult.transStatus;
                itemSModel.trfDate = delResult.trfDate;
                itemSModel.isFloatRate = delResult.isFloat;

                //浮动标识以原列表中同一申请编号的记录为准
                if (org_list_del != null) {
                    for (MEBEntNoticeDepositModifyListResultSModel.MEBWaitModifyListItemSModel itemOrg : org_list_del) {
                        // Matches by transId ignoring case, and the first match wins; with no
                        // match, the delete result's own isFloat stays.
                        if (itemOrg.transId.equalsIgnoreCase(itemSModel.transId)) {
                            itemSModel.isFloatRate = itemOrg.isFloatRate;
                            break;
                        }
                    }
                }
                list_result.add(itemSModel);
            }
        }
    }

    /**
     * Example: type "1" with isFloat true gives "存入(浮动)", type "2" gives "支取" whatever the flag,
     * and null or any other value gives an empty string; "1" is compared ignoring case, while "2"
     * uses exact equals.
     */
    private String getBuinessType(String type, boolean isFloat) {
        if ("1".equalsIgnoreCase(type)) {
            return isFloat ? "存入(浮动)" : "存入";
        } else if ("2".equals(type)) {
            return "支取";
        }
        return "";
    }

    private String getReString(int ids) {
        // Reads the application context without a null check, unlike initUtil.
        return MEBAppContext.getContext().getString(ids);
    }

    public MEBEntCndWaitFloatWorkQuerylistResultSModel.MEBIIListResult buildFloatSaveModel(MEBEntCndQueryTransDetailResultModel data) {
        // data must not be null, since every field is read from it directly; transId becomes
        // floatRateID, depType becomes payType, and the amount limits become highLimit and
        // lowLimit.
        MEBEntCndWaitFloatWorkQuerylistResultSModel.MEBIIListResult models = new MEBEntCndWaitFloatWorkQuerylistResultSModel.MEBIIListResult();
        models.currencyCode = data.currencyCode;
        models.floatRateID = data.transId;
        models.floatValue = data.floatValue;
        models.highLimit = data.amtUpperLimit;
        models.lowLimit = data.amtLowerLimit;
        models.noticeActBranchName = data.getNoticeActBranchName();
        models.noticeActId = data.getNoticeAccountId();
        models.noticeActName = data.getNoticeAccountName();
        models.noticeActNum = data.getNoticeAccountNum();
        models.payType = data.depType;
        models.rate = data.rate;
        models.rateDate = data.rateDate;
        models.rateMode = data.rateMode;
        models.transStatus = data.transStatus;
        models.timestampNanos = data.timestampNanos;
        models.timestampTime = data.timestampTime;
        return models;
    }
}

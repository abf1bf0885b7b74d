/*
 * Static helper for the rapid remittance authorization screens that turns a menu's function model
 * and a transaction type (1 for CBRT, 2 for TB) into request parameter models, a query view and
 * the column data for a horizontally scrolling result table. A caller goes from the menu code to a
 * permission flag, then to a default transaction type. That type picks the function ID, the query
 * view class, the default list query, the header columns and the row cells. The header and row
 * builders must emit columns in the same order with the same widths, which both take from their
 * own ResultItem instance. A query detail result is mapped separately into fee-detail request
 * parameters, and the class holds no mutable state.
 */
package com.welmenix.bocsoft.activity.business.interbankremittance.authorization;

import android.content.Context;

import com.welmenix.bocsoft.MEBFunctionIDManager;
import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.components.self.menuview.MEBSideMenuWithTitleView;
import com.welmenix.bocsoft.global.MEBAppContext;
import com.welmenix.bocsoft.global.MEBHorVerViewConst;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntOprAccountQueryListParamsModel;
import com.welmenix.bocsoft.models.business.interbankremittance.authorization.MEBEntRapidRemitAuthListParamsSModel;
import com.welmenix.bocsoft.models.business.interbankremittance.authorization.MEBEntRapidRemitQueryDetailResultSModel;
import com.welmenix.bocsoft.models.business.interbankremittance.authorization.MEBEntRapidRemitTransInfoSModelPack;
import com.welmenix.bocsoft.models.business.remittance.singleremit.MEBEntTransFeeDetailNewParamsModel;
import com.welmenix.bocsoft.tools.MEBPublicUtils;
import com.welmenix.bocsoft.views.common.adapter.MEBHorVerScrollViewModel;
import com.welmenix.bocsoft.views.common.adapter.MEBHorVerScrollViewModels;
import com.welmenix.bocsoft.views.interbankremittance.authorization.MEBAuthorizeCbrtQueryView;
import com.welmenix.bocsoft.views.interbankremittance.authorization.MEBAuthorizeQueryView;
import com.welmenix.bocsoft.views.interbankremittance.authorization.MEBAuthorizeTbQueryView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public final class MEBRapidAuthorizeHelper {
    private MEBRapidAuthorizeHelper() {

    }

    public static final int PERMISSION_CBRT = 1;
    public static final int PERMISSION_TB = 2;
    public static final int PERMISSION_BOTH = 0;

    /**
     * These values must stay 1 and 2: the fee-detail builder compares the string forms "1" and "2".
     */
    public static final int TRANSTYPE_CBRT = 1;
    public static final int TRANSTYPE_TB = 2;
    /** 正序 */
    public static final String ASC = "0";
    /** 倒序 */
    public static final String DESC = "1";
    /** 交易日期 */
    public static final String ORDER_DATE = "2";
    /** 交易金额 */
    public static final String ORDER_AMOUNT = "1";
    /** 付款人|收款人 */
    public static final String ORDER_PAYERNAME = "0";
    /** 默认异常标识 */
    public static final String DEFAULT_ABNORMAL_FLAG = "0";

    /**
     * 根据传过来的功能对象，返回汇总授权业务菜单的权限标志
     */
    public static int fetchAuthorizePermission(MEBFunctionIDManager.MEBFunctionModel functionModel) {
        // Starts from PERMISSION_TB so any menu code other than 2 or 0 grants TB only; for
        // example, menuCode 2 gives PERMISSION_BOTH (0), 0 gives PERMISSION_CBRT (1), and 1 or 7
        // gives PERMISSION_TB (2).
        int permission = PERMISSION_TB;
        if (2 == functionModel.menuCode) {
            permission = PERMISSION_BOTH;
        } else if (0 == functionModel.menuCode) {
            permission = PERMISSION_CBRT;
        }
        return permission;
    }

    /**
     * 根据版面显示的传过来的权限，返回查询参数的默认交易类型（如果同时有权限的情况，返回跨行的交易类型）
     */
    public static int fetchDefaultTransType(int permission) {
        // PERMISSION_BOTH and PERMISSION_CBRT both map to TRANSTYPE_CBRT, so CBRT wins when both
        // are allowed; PERMISSION_TB and any unknown permission value fall through to
        // TRANSTYPE_TB.
        int transType = TRANSTYPE_TB;
        if (PERMISSION_BOTH == permission || PERMISSION_CBRT == permission) {
            transType = TRANSTYPE_CBRT;
        }
        return transType;
    }

    /**
     * 查询圈存账号的参数
     */
    public static MEBEntOprAccountQueryListParamsModel createQueryAccountPara(int transType,
                                                                              MEBFunctionIDManager.MEBFunctionModel functionModel) {

        // Only the function ID is filled in, chosen by transaction type through
        // fetchServiceOrPrivilegCode, so type 1 uses the pay function ID and every other type uses
        // the receipt one.
        MEBEntOprAccountQueryListParamsModel accountParaModel = new MEBEntOprAccountQueryListParamsModel();
        // 功能号
        accountParaModel.functionId = fetchServiceOrPrivilegCode(transType, functionModel);

        return accountParaModel;
    }

    /**
     * 默认权限查询参数
     */
    public static MEBEntRapidRemitAuthListParamsSModel createDefaultRapidRemitAuthListParamsModel(
            int transType) {

        MEBEntRapidRemitAuthListParamsSModel paramsSModel = new MEBEntRapidRemitAuthListParamsSModel();

        // All paging fields are strings, and a new query asks for the first page (start index 0)
        // of 50 rows.
        paramsSModel.transType = transType + "";
        paramsSModel.startIndex = "0";
        paramsSModel.pageSize = "50";
        paramsSModel.payerId = "0";
        // 默认日期
        Calendar calendar = ((MEBAppContext) MEBAppContext.getContext()).getSystemTime();
        Calendar cal = Calendar.getInstance();
        cal.setTime(calendar.getTime());
        // Calendar.add clamps to the end of a shorter month, so a base day 31 whose previous month
        // has 30 days yields day 30 of that month as the start date.
        cal.add(Calendar.MONTH, -1);
        Date startDate = cal.getTime();
        // The calendar is reset to the base time before adding a month; without the reset the +1
        // would apply to the already shifted start date and the end date would land back near the
        // base date instead of one month ahead.
        cal.setTime(calendar.getTime());
        cal.add(Calendar.MONTH, +1);
        Date endDate = cal.getTime();
        // The pattern yyyy/MM/dd, with the default locale and time zone, gives both the value sent
        // in the query and the display form.
        SimpleDateFormat mFormat = new SimpleDateFormat("yyyy/MM/dd");
        String startDateDisPlay = mFormat.format(startDate);
        String endDateDisplay = mFormat.format(endDate);
        paramsSModel.startDate = startDateDisPlay;
        paramsSModel.endDate = endDateDisplay;

        return paramsSModel;
    }

    /**
     * 字段排序
     */
    public static MEBEntRapidRemitAuthListParamsSModel createOrderRapidRemitAuthListParamsModel(
            MEBEntRapidRemitAuthListParamsSModel authListParams, int transType, String position,
            String orderType) {

        // Mutates and returns the same params object the caller passed, keeping its dates and
        // filters. The start index is reset to 0 so a re-sorted list is fetched again from its
        // first page.
        authListParams.order = createOrderField(transType, position);
        authListParams.orderType = orderType;
        authListParams.startIndex = "0";
        authListParams.pageSize = "50";
        return authListParams;
    }

    /******************************************************
     * 获取功能标识
     **********************************************/
    public static String fetchServiceOrPrivilegCode(int transtype,
                                                    MEBFunctionIDManager.MEBFunctionModel functionModel) {
        // Only TRANSTYPE_CBRT selects the pay function ID; TRANSTYPE_TB and any other value select
        // the receipt function ID.
        String code;
        if (transtype == TRANSTYPE_CBRT) {
            code = functionModel.payFunctionID; // 国内汇款付款的功能标识
        } else {
            code = functionModel.receiptFunctionID;// 国内汇款收款的功能标识
        }
        return code;
    }

    /**
     * 根据传过来的交易类型 创建MEBAuthorizeQueryView对象
     */
    public static MEBAuthorizeQueryView createQueryView(int transType, Context context,
                                                        MEBSideMenuWithTitleView sideMenuView) {
        // Returns null for any transaction type other than 1 or 2, so callers must check the
        // result before use.
        if (transType == TRANSTYPE_CBRT) {
            return new MEBAuthorizeCbrtQueryView(context, sideMenuView);
        } else if (transType == TRANSTYPE_TB) {
            return new MEBAuthorizeTbQueryView(context, sideMenuView);
        }
        return null;
    }

    /**
     * 创建排序字段 integer转类型0/1/2 0收款人 1交易金额 ，2交易日期
     */
    private static String createOrderField(int transType, String postion) {
        // Maps the tapped column position to the server's order code: "2" gives ORDER_DATE ("2"),
        // "5" gives ORDER_AMOUNT ("1"), and anything else, including null, gives ORDER_PAYERNAME
        // ("0"). The calls go through the constants' equals, so a null position does not throw,
        // and transType plays no part in the result.
        String field = ORDER_PAYERNAME;
        if (ORDER_DATE.equals(postion)) {
            field = ORDER_DATE;
        } else if ("5".equals(postion)) {
            field = ORDER_AMOUNT;
        }
        return field;
    }

    /**
     * 查询费用详情参数
     */
    public static MEBEntTransFeeDetailNewParamsModel buildMEBEntTransFeeDetailNewParamsModel(
            MEBEntRapidRemitQueryDetailResultSModel querydetail) {
        MEBEntTransFeeDetailNewParamsModel transFeeDetailParams = new MEBEntTransFeeDetailNewParamsModel();
        transFeeDetailParams.amount = querydetail.amount;
        // Bank priority and BOC flag are always sent as "0" for this request.
        transFeeDetailParams.bankPriority = "0";
        transFeeDetailParams.bocFlag = "0";
        // A businessId of "0" is left unset on the request; any other value, including null, is
        // copied across.
        if (!"0".equals(querydetail.businessId)) {
            transFeeDetailParams.businessId = querydetail.businessId;
        }
        // The literal text "null" from the detail result is sent as an empty string, while a real
        // null passes through unchanged.
        transFeeDetailParams.cnapsCode =
                "null".equals(querydetail.cnapsCode) ? "" : querydetail.cnapsCode;
        transFeeDetailParams.branchName =
                "null".equals(querydetail.payeeBranchName) ? "" : querydetail.payeeBranchName;
        // Detail transaction type "1" sends payee type "00" and "2" sends "04"; any other value
        // leaves payeeType at the model's default.
        if ("1".equals(querydetail.transType)) {
            transFeeDetailParams.payeeType = "00";
        } else if ("2".equals(querydetail.transType)) {
            transFeeDetailParams.payeeType = "04";
        }
        transFeeDetailParams.currency = querydetail.currency;
        transFeeDetailParams.feeAccountId = querydetail.feeAccountId;
        transFeeDetailParams.furInfo = querydetail.furInfo;
        // Precondition: payeeActno must be non-null, or the toString call throws.
        transFeeDetailParams.payeeActno = querydetail.payeeActno.toString();
        // payeeId is copied unless authBusinessType is empty or "null" in any letter case. A null
        // authBusinessType fails both checks' equals calls, so it also leads to the copy.
        if (!"".equals(querydetail.authBusinessType)
                && !"null".equalsIgnoreCase(querydetail.authBusinessType)) {
            transFeeDetailParams.payeeId = querydetail.payeeId;
        }
        transFeeDetailParams.payeeName = querydetail.payeeName;
        transFeeDetailParams.payerId = querydetail.payerId;
        transFeeDetailParams.serviceId = "EB240";
        // The transaction time is sent as the transaction date only when payType is "1".
        if ("1".equals(querydetail.payType)) {
            transFeeDetailParams.transDate = querydetail.transTime;
        }
        return transFeeDetailParams;
    }

    /************************************************* Table 水平滚动View相关 *********************************************************/

    /** 创建水平滚动HearderView 需要的数据源 */
    public static List<MEBHorVerScrollViewModel> bulidHScrollHeader(Context context, int transType) {
        // Header cells are titled from string resources. The date, amount and payee-name columns
        // are marked clickable for sorting in both types, and no header cell is bold. For type 1
        // or 2 the header has 10 columns; any other type gets only the 3 shared columns after the
        // flag column, 4 in all.
        List<MEBHorVerScrollViewModel> horModels = new ArrayList<MEBHorVerScrollViewModel>();
        ResultItem resultItem = new ResultItem();
        // 异常标示 默认情况下显示为空
        int abnormalFlagWidth = (int) context.getResources().getDimension(R.dimen.abnormal_dp_width);
        // The first column is the abnormal flag with an empty title; its width comes from a
        // dimension resource, cast to int so any fraction is dropped.
        horModels.add(buildHScrollViewModel("", false, abnormalFlagWidth, "0", false));
        // 交易编号
        horModels.add(buildHScrollHeaderField(context, R.string.authorize_query_result_client_applynum, false,
                resultItem.item1, "0", false));
        if (transType == TRANSTYPE_CBRT) {
            horModels
                    .add(buildHScrollHeaderField(context, R.string.define_pay_date, true, resultItem.item2, "0", false));
            horModels.add(buildHScrollHeaderField(context, R.string.authorize_query_result_payee_name, true,
                    resultItem.item3, "0", false));
            horModels.add(buildHScrollHeaderField(context, R.string.payee_bank_number, false, resultItem.item4, "0",
                    false));
            horModels.add(buildHScrollHeaderField(context, R.string.opr_query_result_money, true, resultItem.item5, "0",
                    false));
            horModels.add(buildHScrollHeaderField(context, R.string.authorize_query_result_payer_name, false,
                    resultItem.item6, "0", false));
            horModels.add(buildHScrollHeaderField(context, R.string.drawee_bank_number, false, resultItem.item7, "0",
                    false));
        } else if (transType == TRANSTYPE_TB) {
            // Type 2 swaps the payer and payee column groups relative to type 1, which puts payer
            // name and account in slots 3 and 4 and payee name and account in slots 6 and 7.
            horModels.add(buildHScrollHeaderField(context, R.string.define_payee_date, true, resultItem.item2, "0",
                    false));
            horModels.add(buildHScrollHeaderField(context, R.string.authorize_query_result_payer_name, false,
                    resultItem.item3, "0", false));
            horModels.add(buildHScrollHeaderField(context, R.string.drawee_bank_number, false, resultItem.item4, "0",
                    false));
            horModels.add(buildHScrollHeaderField(context, R.string.opr_query_result_money, true, resultItem.item5, "0",
                    false));
            horModels.add(buildHScrollHeaderField(context, R.string.authorize_query_result_payee_name, true,
                    resultItem.item6, "0", false));
            horModels.add(buildHScrollHeaderField(context, R.string.payee_bank_number, false, resultItem.item7, "0",
                    false));
        }
        horModels.add(buildHScrollHeaderField(context, R.string.today_trade_query_result_customer_business_number,
                false, resultItem.item8, "0", false));
        horModels.add(buildHScrollHeaderField(context, R.string.groupnum, false, resultItem.item9, "0", false));

        return horModels;
    }

    /** 创建水平滚动ResultView 需要的数据源 */
    public static List<MEBHorVerScrollViewModels> buildResultScrollViewModels(Context context, int transsType,
                                                                              List<MEBEntRapidRemitTransInfoSModelPack> mlist, boolean isResetCurry) {
        // A null list returns null rather than an empty list, while an empty list returns an empty
        // list.
        if (mlist == null)
            return null;
        ResultItem resultItem = new ResultItem();

        List<MEBHorVerScrollViewModels> MEBHorVerScrollViewModelss =
                new ArrayList<MEBHorVerScrollViewModels>();
        // The timeout label is read once and reused for every row whose abnormal flag is "1".
        String dealTime = context.getResources().getString(R.string.out_time);
        for (MEBEntRapidRemitTransInfoSModelPack modePack : mlist) {
            MEBHorVerScrollViewModels newListHorVerScrollViewModels =
                    new MEBHorVerScrollViewModels();
            List<MEBHorVerScrollViewModel> listModel = new ArrayList<MEBHorVerScrollViewModel>();
            newListHorVerScrollViewModels.setModels(listModel);

            MEBHorVerScrollViewModelss.add(newListHorVerScrollViewModels);
            // 异常标识
            int abnormalFlagWidth = (int) context.getResources().getDimension(R.dimen.abnormal_dp_width);
            // Only flag "1" shows the timeout label and passes the flag on; every other value,
            // including null, becomes an empty cell with flag "0", matching the blank header cell.
            if ("1".equals(modePack.abnormalFlag)) {
                listModel.add(buildHScrollViewModel(dealTime, false, abnormalFlagWidth, modePack.abnormalFlag, false));
            } else {
                listModel.add(buildHScrollViewModel("", false, abnormalFlagWidth, "0", false));
            }
            // 编号
            listModel.add(buildHScrollViewModel(modePack.transId, false, resultItem.item1, "0", false));
            // 时间
            if (modePack.transTime != null && !"null".equals(modePack.transTime)
                    && !"".equals(modePack.transTime)) {
                listModel.add(buildHScrollViewModel(MEBPublicUtils.substringWithDot(modePack.transTime), false,
                        resultItem.item2, "0", false));
            } else {
                listModel.add(buildHScrollViewModel("", false, resultItem.item2, "0", false));
            }

            // Rows must follow the same per-type column order as bulidHScrollHeader; for any type
            // other than 1 or 2 a row has only 3 cells.
            if (transsType == TRANSTYPE_CBRT) {
                listModel.add(buildHScrollViewModel(modePack.payeeName, false, resultItem.item3, "0", false));
                listModel.add(buildHScrollViewModel(modePack.payeeActno, false, resultItem.item4, "0", false));
                // The amount cell is the only bold cell in a row, and its text is formatted by
                // MEBPublicUtils.transMoneyFormat.
                listModel.add(buildHScrollViewModel(MEBPublicUtils.transMoneyFormat(modePack.amount), false,
                        resultItem.item5, "0", true));
                listModel.add(buildHScrollViewModel(MEBPublicUtils.substringWithDot(modePack.payerName), false,
                        resultItem.item6, "0", false));
                listModel.add(buildHScrollViewModel(MEBPublicUtils.substringWithDot(modePack.payerActno), false,
                        resultItem.item7, "0", false));
                listModel.add(buildHScrollViewModel(MEBPublicUtils.substringWithDot(modePack.businessId), false,
                        resultItem.item8, "0", false));
                // 集团编号，"0" 时显示为空
                listModel.add(buildHScrollViewModel(MEBPublicUtils.substringWithDot("0".equals(modePack.batSeq) ? "" : modePack.batSeq), false,
                        resultItem.item9, "0", false));
            } else if (transsType == TRANSTYPE_TB) {
                // Mirrors the type 1 branch with payer and payee swapped, matching the type 2
                // header order.
                listModel.add(buildHScrollViewModel(modePack.payerName, false, resultItem.item3, "0", false));
                listModel.add(buildHScrollViewModel(modePack.payerActno, false, resultItem.item4, "0", false));
                listModel.add(buildHScrollViewModel(MEBPublicUtils.transMoneyFormat(modePack.amount), false,
                        resultItem.item5, "0", true));
                listModel.add(buildHScrollViewModel(MEBPublicUtils.substringWithDot(modePack.payeeName), false,
                        resultItem.item6, "0", false));
                listModel.add(buildHScrollViewModel(MEBPublicUtils.substringWithDot(modePack.payeeActno), false,
                        resultItem.item7, "0", false));
                listModel.add(buildHScrollViewModel(MEBPublicUtils.substringWithDot(modePack.businessId), false,
                        resultItem.item8, "0", false));
                // 集团编号
                listModel.add(buildHScrollViewModel(MEBPublicUtils.substringWithDot("0".equals(modePack.batSeq) ? "" : modePack.batSeq), false,
                        resultItem.item9, "0", false));
            }
        }
        return MEBHorVerScrollViewModelss;
    }

    /** 快速创建水平滚动Title 实例 */
    private static MEBHorVerScrollViewModel buildHScrollHeaderField(Context context, int ids, boolean isClick,
                                                                    int width, String abnormalFlag, boolean isBold) {

        return buildHScrollViewModel(context.getResources().getString(ids).toString(), isClick, width, abnormalFlag,
                isBold);
    }

    /** 快速创建水平滚动代码 */
    private static MEBHorVerScrollViewModel buildHScrollViewModel(String title, boolean isClick, int width,
                                                                  String abnormalFlag, boolean isBold) {
        // Copies each argument onto a new MEBHorVerScrollViewModel, which header and row cells
        // alike go through.
        MEBHorVerScrollViewModel model = new MEBHorVerScrollViewModel();
        model.setTitle(title);
        model.setClick(isClick);
        model.setWidth(width);
        model.setAbnormalFlag(abnormalFlag);
        model.setBold(isBold);
        return model;
    }

    /**
     * Holds the widths of the nine data columns after the flag column. Every field is initialised
     * to the same MEBHorVerViewConst value, so all nine columns share one width, and the header
     * and row builders each create their own instance.
     */
    static class ResultItem {
        /** 交易编号 */
        int item1 = MEBHorVerViewConst.reciprocal_account_name;
        /** 交易时间 */
        int item2 = MEBHorVerViewConst.reciprocal_account_name;
        /** 收款人名称 / 付款人名称 */
        int item3 = MEBHorVerViewConst.reciprocal_account_name;
        /** 收款人账户 / 付款人账户 */
        int item4 = MEBHorVerViewConst.reciprocal_account_name;
        /** 交易金额 */
        int item5 = MEBHorVerViewConst.reciprocal_account_name;
        /** 付款人名称 / 收款人名称 */
        int item6 = MEBHorVerViewConst.reciprocal_account_name;
        /** 付款人账号 / 收款人账号 */
        int item7 = MEBHorVerViewConst.reciprocal_account_name;
        /** 客户业务编号 */
        int item8 = MEBHorVerViewConst.reciprocal_account_name;
        /** 集团编号 */
        int item9 = MEBHorVerViewConst.reciprocal_account_name;
    }
}

/*
 * Turns the enterprise today-balance total result into public models. parseResultModel casts the
 * raw result and copies sumChecked and the query date. It then converts the book-balance totals
 * and the available-balance totals into two separate lists of currency, amount and cash-remit flag
 * entries. It returns this, so the parsed state lives on this instance.
 */
package com.welmenix.bocsoft.models.business.accountmanage.todaybalancequery;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entAcqTodayBalanceSumQuery.MABIIAmountAllBalListResModel;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entAcqTodayBalanceSumQuery.MABIIAmountAvaBalListResModel;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entAcqTodayBalanceSumQuery.MABIIEntAcqTodayBalanceSumQueryResult;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 企业-今日余额合计-返回结果
 */
public class MEBEntAcqTodayBalanceSumQueryResultsModel extends MEBBaseResultModel<MEBEntAcqTodayBalanceSumQueryResultsModel> {
    public String sumChecked;                 //是否有查询结果
    public String QueryDate;                  //最后更新时间
    /**
     * Both lists start empty and parseResultModel only appends, so parsing twice into one instance
     * keeps the earlier totals ahead of the new ones.
     */
    public List<MEBAmountAllBalListResModelPack> amountAllBalList = new ArrayList<>();
    public List<MEBAmountAvaBalListResModelPack> amountAvaBalList = new ArrayList<>();


    public List<MEBAmountAllBalListResModelPack> getAmountAllBalList() {
        return amountAllBalList;
    }

    public String getSumChecked() {
        return sumChecked;
    }

    public List<MEBAmountAvaBalListResModelPack> getAmountAvaBalList() {
        return amountAvaBalList;
    }

    public String getQueryDate() {
        return QueryDate;
    }

    /**
     * One book-balance total for a currency and flag. It has the same shape as
     * MEBAmountAvaBalListResModelPack but is kept as a separate type.
     */
    public static class MEBAmountAllBalListResModelPack {
        public String currency;           //币种
        public String amount;             //账面合计
        public String noteCashFlag;       //钞汇标志

        public String getCurrency() {
            return currency;
        }

        public   String getAmount() {
            return amount;
        }

        public String getNoteCashFlag() {
            return noteCashFlag;
        }
    }

    public static  class MEBAmountAvaBalListResModelPack {
        public String currency;           //币种
        public String amount;             //可用合计
        public String noteCashFlag;       //钞汇标志

        public String getCurrency() {
            return currency;
        }

        public String getAmount() {
            return amount;

        }

        public String getNoteCashFlag() {
            return noteCashFlag;
        }
    }

    @Override
    public MEBEntAcqTodayBalanceSumQueryResultsModel parseResultModel(Object resultModel) {
        // The argument must be a non-null MABIIEntAcqTodayBalanceSumQueryResult; any other type
        // fails this cast with ClassCastException.
        MABIIEntAcqTodayBalanceSumQueryResult biiResModel = (MABIIEntAcqTodayBalanceSumQueryResult) resultModel;
        sumChecked=biiResModel.getSumChecked();
        QueryDate=biiResModel.getQueryDate();
        // Expects a non-null list, and each item becomes one pack in the same order. For example,
        // two returned book-balance totals give two entries appended to amountAllBalList.
        List<MABIIAmountAllBalListResModel>  amountAllBalModels= biiResModel.getAmountAllBalList();
        for (int i = 0; i < amountAllBalModels.size(); i++) {
            MEBAmountAllBalListResModelPack hpack = new MEBAmountAllBalListResModelPack();
            hpack.amount= amountAllBalModels.get(i).getAmount();
            hpack.currency =amountAllBalModels.get(i).getCurrency();
            hpack.noteCashFlag =amountAllBalModels.get(i).getNoteCashFlag();
            amountAllBalList.add(hpack);
        }

        // The available-balance totals are copied the same way into their own list. The two lists
        // may differ in length, and nothing here pairs an entry in one list with the entry at the
        // same index in the other.
        List<MABIIAmountAvaBalListResModel>  amountAvaBalModels= biiResModel.getAmountAvaBalList();
        for (int i = 0; i < amountAvaBalModels.size(); i++) {
            MEBAmountAvaBalListResModelPack hpack = new MEBAmountAvaBalListResModelPack();
            hpack.amount= amountAvaBalModels.get(i).getAmount();
            hpack.currency =amountAvaBalModels.get(i).getCurrency();
            hpack.noteCashFlag =amountAvaBalModels.get(i).getNoteCashFlag();
            amountAvaBalList.add(hpack);
        }
        return this;
    }
}

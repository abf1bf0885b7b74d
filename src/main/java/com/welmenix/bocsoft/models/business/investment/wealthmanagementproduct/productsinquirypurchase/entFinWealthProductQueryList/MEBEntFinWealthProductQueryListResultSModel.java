/*
 * Holds the account header and product rows returned by the wealth product list query.
 * parseResultModel fills it from the interface object, turning each interface row into a
 * MEBWealthFinProductListResult. setValue copies another instance into this one, and reset returns
 * every field to its initial empty state. The product list object created at construction is kept
 * for the instance's whole life: setValue, reset and setWealthFinProductList change its contents
 * in place rather than replacing it, so any holder of that list sees the changes.
 */
package com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.productsinquirypurchase.entFinWealthProductQueryList;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinWealthProductQueryList.MABIIEntFinWealthProductQueryListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinWealthProductQueryList.MABIIWealthFinProductListResult;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 信银理财产品列表查询返回结果实体类
 */
public class MEBEntFinWealthProductQueryListResultSModel extends MEBBaseResultModel<MEBEntFinWealthProductQueryListResultSModel> {
    // 账号
    public String accountNo = "";// True    String

    // 户口名称
    public String accountName = "";// True    String

    // 开户行
    public String bankName = "";// True    String

    // 币种
    public String currency = "";// True    String

    // 账户余额（活期+定期）
    public String allBal = "";// True    String

    // 记录总计条数
    public String recordNumber = "";// True    String

    // 信银理财产品列表
    public List<MEBWealthFinProductListResult> wealthFinProductList = new ArrayList<>();// True    MABIIWealthFinProductListResult[]

    /**
     * Copies the six header strings, then appends one row per interface list item, and returns
     * this. Rows are added to whatever the list already holds, so parsing two 10-row responses
     * into one instance without reset() leaves 20 rows.
     */
    @Override
    public MEBEntFinWealthProductQueryListResultSModel parseResultModel(Object mabiiResultModel) {
        // The argument must be a MABIIEntFinWealthProductQueryListResult; any other type throws
        // ClassCastException here.
        MABIIEntFinWealthProductQueryListResult mabiiResult = (MABIIEntFinWealthProductQueryListResult) mabiiResultModel;
        // 账号
        this.accountNo = mabiiResult.getAccountNo();

        // 户口名称
        this.accountName = mabiiResult.getAccountName();

        // 开户行
        this.bankName = mabiiResult.getBankName();

        // 币种
        this.currency = mabiiResult.getCurrency();

        // 账户余额（活期+定期）
        this.allBal = mabiiResult.getAllBal();

        // 记录总计条数
        this.recordNumber = mabiiResult.getRecordNumber();

        // 信银理财产品列表
        for (MABIIWealthFinProductListResult productListResult :
                mabiiResult.getWealthFinProductList()) {
            // The interface list must be non-null, or the for-each throws NullPointerException.
            // Each item gets a new row object whose fields are copied one by one from the
            // interface getters.
            MEBWealthFinProductListResult modelProductListResult = new MEBWealthFinProductListResult();
            // 产品代码
            modelProductListResult.productCode = productListResult.getProductCode();
            // 产品名称
            modelProductListResult.productName = productListResult.getProductName();
            // 产品币种
            modelProductListResult.productCurrencyCode = productListResult.getProductCurrencyCode();
            // 近一年预期收益率
            modelProductListResult.expectedYieldPerYear = productListResult.getExpectedYieldPerYear();
            // 起购价
            modelProductListResult.buyPrice = productListResult.getBuyPrice();
            // 理财期限
            modelProductListResult.period = productListResult.getPeriod();
            // 产品销售状态 0-停售 1-在售
            modelProductListResult.saleStatus = productListResult.getSaleStatus();
            // 风险等级
            modelProductListResult.riskLevel = productListResult.getRiskLevel();
            // 定期标志 0-定期 1-活期
            modelProductListResult.periodicalFlag = productListResult.getPeriodicalFlag();
            // 产品余额
            modelProductListResult.availableLimit = productListResult.getAvailableLimit();
            // 产品是否可售（平台可售标志;1-可售 0-不可售）
            modelProductListResult.availFlag = productListResult.getAvailflag();
            // 按天或按月或其他 （按天-d 按月-m 其他-o）
            modelProductListResult.termType = productListResult.getTermType();
            // 风险等级 0-较低风险 1-低风险 2-中等风险 3-较高风险 4-高风险
            modelProductListResult.finProductRiskType = productListResult.getFinProductRiskType();
            // 允许自动申购标志 是否允许自动申购 1-是 0-否
            modelProductListResult.autoPermit = productListResult.getAutoPermit();
            // 自动投资状态 开通状态 1- 开通 2- 未开通 0-过户失败、开户失败
            modelProductListResult.isAutoInvest = productListResult.getIsAutoInvest();
            // 购买基准金额(即份额)
            modelProductListResult.buyBaseAmount = productListResult.getBuyBaseAmount();
            // 品牌名称
            modelProductListResult.brandName = productListResult.getBrandName();
            // 适合人群
            modelProductListResult.fitPeople = productListResult.getFitPeople();
            // 首次购买金额
            modelProductListResult.minBuyAmount = productListResult.getMinBuyAmount();
            // 追加购买金额
            modelProductListResult.minAppendAmount = productListResult.getMinAppendAmount();
            // 周期类产品到期日之后是否可续期
            modelProductListResult.periodContinueType = productListResult.getPeriodContinueType();
            // 申购收费方式（1-自由申购、0-固定金额申购）
            modelProductListResult.purchaseChargeStyle = productListResult.getPurchaseChargeStyle();
            // 销售开始时间
            modelProductListResult.saleFromDate = productListResult.getSaleFromDate();
            // 销售结束时间
            modelProductListResult.saleToDate = productListResult.getSaleToDate();
            // 起息时间
            modelProductListResult.interestBeginDate = productListResult.getInterestBeginDate();
            // 到期时间(工作日)
            modelProductListResult.endDate = productListResult.getEndDate();
            // Rows keep the order of the interface list.
            wealthFinProductList.add(modelProductListResult);
        }

        // Returning this lets the caller use the parsed instance directly.
        return this;
    }

    /**
     * Copies the header strings by reference and the product rows through setWealthFinProductList.
     * This instance keeps its own list object while sharing the row objects with resultModel.
     */
    public void setValue(MEBEntFinWealthProductQueryListResultSModel resultModel) {
        // 账号
        this.accountNo = resultModel.accountNo;

        // 户口名称
        this.accountName = resultModel.accountName;

        // 开户行
        this.bankName = resultModel.bankName;

        // 币种
        this.currency = resultModel.currency;

        // 账户余额（活期+定期）
        this.allBal = resultModel.allBal;

        // 记录总计条数
        this.recordNumber = resultModel.recordNumber;

        // 信银理财产品列表
        setWealthFinProductList(resultModel.wealthFinProductList);
    }

    /**
     * Restores the same values the field initializers give: empty strings and an empty list.
     */
    public void reset() {
        // 账号
        this.accountNo = "";

        // 户口名称
        this.accountName = "";

        // 开户行
        this.bankName = "";

        // 币种
        this.currency = "";

        // 账户余额（活期+定期）
        this.allBal = "";

        // 记录总计条数
        this.recordNumber = "";

        // Clears in place instead of assigning a new list, keeping the list object that other code
        // may hold.
        this.wealthFinProductList.clear();
    }

    /**
     * Replaces the contents of the existing list rather than the list reference; a null argument
     * leaves the list empty.
     */
    public void setWealthFinProductList(List<MEBWealthFinProductListResult> wealthFinProductList) {
        // Clearing first means that passing this instance's own list leaves it empty, because
        // addAll then reads the list just cleared.
        this.wealthFinProductList.clear();
        if(wealthFinProductList != null){
            // Only the row references are copied, so later edits to a row are visible through both
            // lists.
            this.wealthFinProductList.addAll(wealthFinProductList);
        }
    }


}

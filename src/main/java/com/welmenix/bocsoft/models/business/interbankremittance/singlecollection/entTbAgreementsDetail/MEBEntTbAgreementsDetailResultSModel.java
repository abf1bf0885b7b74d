/*
 * Fills itself from the agreement detail response. parseResultModel casts the raw object and
 * copies each of its fifteen values into the public field of the same name, then returns this
 * instance. Every field is a string taken as given, so limits and counts stay unparsed text.
 */
package com.welmenix.bocsoft.models.business.interbankremittance.singlecollection.entTbAgreementsDetail;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entTbAgreementsDetail.MABIIEntTbAgreementsDetailResult;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

/**
 * 描述: 对公单笔委托协议详情查询返回结果 <p>
 *
 */
public class MEBEntTbAgreementsDetailResultSModel extends MEBBaseResultModel<MEBEntTbAgreementsDetailResultSModel> {
    /*****
     * 返回参数
     ****/
    //委托协议号
    public String agreementNo;
    //柜台系统种类
    public String businessOrg;

    //付款人别名
    public String payerName;
    //付款人账号
    public String payerAccno;
    //业务种类
    public String bussinessType;
    //签约限额
    public String amountUplimit;
    //日限额
    public String dayAmountLimit;
    //月限额
    public String monAmountLimit;
    //日累计笔数
    public String dayCntLmt;
    //月累计笔数
    public String monCntLmt;
    //账户所属行证件号码
    public String custCode;
    //账户所属行户名
    public String payeeName;
    //账户所属行账号
    public String payeeActno;
    //地区名称
    public String branchName;
    //协议状态
    public String status;

    @Override
    public MEBEntTbAgreementsDetailResultSModel parseResultModel(Object resultModel) {
        // Any argument other than a MABIIEntTbAgreementsDetailResult fails with ClassCastException
        // before a field is written; a null argument passes the cast and fails at the first
        // getter.
        MABIIEntTbAgreementsDetailResult agreementsDetailResult = (MABIIEntTbAgreementsDetailResult) resultModel;
        // The agreement key comes back here as agreementNo, while the rows of the list query carry
        // it as agreementId.
        this.agreementNo = agreementsDetailResult.getAgreementNo();
        this.businessOrg = agreementsDetailResult.getBusinessOrg();
        this.payerName = agreementsDetailResult.getPayerName();
        this.payerAccno = agreementsDetailResult.getPayerAccno();
        this.bussinessType = agreementsDetailResult.getBussinessType();
        this.amountUplimit = agreementsDetailResult.getAmountUplimit();
        // The daily and monthly amount and count limits are copied as separate strings, with no
        // check that the daily values stay within the monthly ones.
        this.dayAmountLimit = agreementsDetailResult.getDayAmountLimit();
        this.monAmountLimit = agreementsDetailResult.getMonAmountLimit();
        this.dayCntLmt = agreementsDetailResult.getDayCntLmt();
        this.monCntLmt = agreementsDetailResult.getMonCntLmt();
        this.custCode = agreementsDetailResult.getCustCode();
        this.payeeName = agreementsDetailResult.getPayeeName();
        this.payeeActno = agreementsDetailResult.getPayeeActno();
        this.branchName = agreementsDetailResult.getBranchName();
        this.status = agreementsDetailResult.getStatus();
        return this;
    }
}

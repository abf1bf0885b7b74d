/*
 * Holds the current enterprise operator's login and profile details, filled from the
 * service-interface query result. The caller hands the raw result object to parseResultModel,
 * which copies each of its values into the same-named public string field here and returns this
 * object. Every field is a plain string, so dates, levels and flags come through exactly as the
 * source returns them, with no parsing or validation. The class is also Serializable, so it can be
 * stored or passed on after parsing.
 */
package com.welmenix.bocsoft.models.business.common.entcurrentoperatorinfoquery;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.entCurrentOperatorInfoQuery.MABIIEntCurrentOperatorInfoQueryResult;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

import java.io.Serializable;

public class MEBEntCurrentOperatorInfoQueryResultSModel extends
        MEBBaseResultModel<MEBEntCurrentOperatorInfoQueryResultSModel>
        implements Serializable{

    /**
     * A fixed version id keeps serialized copies readable as long as the field set stays
     * compatible; changing fields without updating it can make old serialized data fail to load.
     */
    private static final long serialVersionUID = 1L;

    public String channel;  //渠道

    public String customerId;   //客户号
    public String loginName ;   //登录名
    public String customerType ;    //客户类型

    public String loginStatus ; //登录状态
    public String operatorId ;  //操作员编号
    public String loginSecurityLevel ;  //登录安全级别
    public String segmentId ;   //客户细分
    public String loginErrorDate ;  //登录错误日期
    public String merchId ; //绑定的etoken中关联的商户ID，多个商户ID以逗号分隔
    public String smcMerchId ;  //绑定的软证书中关联的商户ID，多个商户ID以逗号分隔
    public String smcTokenId ;  //关联的软证书 ID，多个软证书 ID 以逗号分隔
    public String mobile ;  //手机号
    public String changePassDate ;  //修改密码日期
    public String loginDate ;   //登录日期

    public String loginHint ;   //登录提示语
    public String preferredLang ;   //首选语言
    public String issueCADate ; //发放CA日期
    public String gender ;  //性别
    public String issueEtokenDate ; //发放eToken日期
    public String etokenExpireDate ;    //eToken到期日

    public String smcTokenDate ;    //软证书生效日期

    public String identityType ;    //证件类型

    public String cifNumber ;   //CIF号
    public String identityNumber ;  //证件号

    public String customerName ;    //客户名

    public String specialType ; //开通类型
    public String operatorName ;    //操作员名称


    public String lastLoginDate ;   //最后一次登录时间
    public String etokenId ;    //关联的eToken ID，多个eToken ID 以逗号分隔
    public String bancsCustId ; //核心客户号





    /**
     * Only a MABIIEntCurrentOperatorInfoQueryResult is accepted. Any other type fails the cast
     * with a ClassCastException, and a null argument throws a NullPointerException at the first
     * getter call. Each field is overwritten on every call, so re-parsing replaces the earlier
     * values rather than merging them.
     */
    @Override
    public MEBEntCurrentOperatorInfoQueryResultSModel parseResultModel(
            Object resultModel) {
        // The cast happens before any field is touched, so a wrong type leaves this object
        // unchanged.
        MABIIEntCurrentOperatorInfoQueryResult resModel =
                (MABIIEntCurrentOperatorInfoQueryResult) resultModel;

        channel = resModel.getChannel();

        customerId = resModel.getCustomerId();
        loginName  = resModel.getLoginName();
        customerType  = resModel.getCustomerType();

        loginStatus  = resModel.getLoginStatus();
        operatorId  = resModel.getOperatorId();
        loginSecurityLevel  = resModel.getLoginSecurityLevel();
        segmentId  = resModel.getSegmentId();
        loginErrorDate  = resModel.getLoginErrorDate();
        merchId  = resModel.getMerchId();
        smcMerchId  = resModel.getSmcMerchId();
        smcTokenId  = resModel.getSmcTokenId();
        mobile  = resModel.getMobile();
        changePassDate  = resModel.getChangePassDate();
        loginDate  = resModel.getLoginDate();

        loginHint  = resModel.getLoginHint();
        preferredLang  = resModel.getPreferredLang();
        issueCADate  = resModel.getIssueCADate();
        gender  = resModel.getGender();
        issueEtokenDate  = resModel.getIssueEtokenDate();
        etokenExpireDate  = resModel.getEtokenExpireDate();

        smcTokenDate  = resModel.getSmcTokenDate();

        identityType  = resModel.getIdentityType();

        cifNumber  = resModel.getCifNumber();
        identityNumber  = resModel.getIdentityNumber();

        customerName  = resModel.getCustomerName();

        specialType  = resModel.getSpecialType();
        operatorName  = resModel.getOperatorName();


        lastLoginDate  = resModel.getLastLoginDate();
        etokenId  = resModel.getEtokenId();
        bancsCustId  = resModel.getBancsCustId();
        // Returning this lets a caller create the model and parse into it in one expression.
        return this;
    }

}

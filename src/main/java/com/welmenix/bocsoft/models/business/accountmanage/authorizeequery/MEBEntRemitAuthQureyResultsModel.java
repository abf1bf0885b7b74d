/*
 * Converts the interface-layer enterprise remittance authorization result into this page-level
 * model. parseResultModel casts the raw result and copies the signature plain text and certificate
 * DN. It then reads eight source lists and converts each element into a holder object nested in
 * this class, one holder per element. Transaction lists carry identity, party, amount, status and
 * date strings. Summary lists carry currency, total amount and count. All eight target lists start
 * empty at construction and are only appended to, so parsing two results into one instance joins
 * both results' items in each list.
 */
package com.welmenix.bocsoft.models.business.accountmanage.authorizeequery;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitAuth.MABIIAbnormalForSignSumListResModel;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitAuth.MABIIAbnormalSumListResModel;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitAuth.MABIIAuthFailListResModel;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitAuth.MABIIAuthSignListResModel;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitAuth.MABIIAuthSuccessListResModel;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitAuth.MABIIEntRemitAuthResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitAuth.MABIIFailSumListResModel;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitAuth.MABIISignSumListResModel;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitAuth.MABIISuccessSumListResModel;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The class is typed on itself through MEBBaseResultModel, so parseResultModel returns this
 * concrete class without a cast. All state lives in public fields with no getters or setters.
 */
public class MEBEntRemitAuthQureyResultsModel extends MEBBaseResultModel<MEBEntRemitAuthQureyResultsModel>{

    //签名明文
    public String _plainData;

    //证书DN
    public String _certDN;

    //待授权交易集合
    public List<com.welmenix.bocsoft.models.business.accountmanage.authorizeequery.MABAuthSuccessListResModelpack> authSuccessList = new ArrayList<com.welmenix.bocsoft.models.business.accountmanage.authorizeequery.MABAuthSuccessListResModelpack>();

    //待授权交易金额汇总
    public List<com.welmenix.bocsoft.models.business.accountmanage.authorizeequery.MABSuccessSumListResModelpack> successSumList = new ArrayList<com.welmenix.bocsoft.models.business.accountmanage.authorizeequery.MABSuccessSumListResModelpack>();

    //待授权交易异常汇总
    public List<com.welmenix.bocsoft.models.business.accountmanage.authorizeequery.MABAbnormalSumListResModelpack> abnormalSumList = new ArrayList<com.welmenix.bocsoft.models.business.accountmanage.authorizeequery.MABAbnormalSumListResModelpack>();

    //授权失败交易集合
    public List<com.welmenix.bocsoft.models.business.accountmanage.authorizeequery.MABAuthFailListResModelpack> authFailList = new ArrayList<com.welmenix.bocsoft.models.business.accountmanage.authorizeequery.MABAuthFailListResModelpack>();

    //授权失败金额汇总
    public List<com.welmenix.bocsoft.models.business.accountmanage.authorizeequery.MABFailSumListResModelpack> failSumList = new ArrayList<com.welmenix.bocsoft.models.business.accountmanage.authorizeequery.MABFailSumListResModelpack>();

    //待签名交易集合
    public List<com.welmenix.bocsoft.models.business.accountmanage.authorizeequery.MABAuthSignListResModelpack> authSignList = new ArrayList<com.welmenix.bocsoft.models.business.accountmanage.authorizeequery.MABAuthSignListResModelpack>();


    //待签名交易异常汇总
    public List<com.welmenix.bocsoft.models.business.accountmanage.authorizeequery.MABAbnormalForSignSumListResModelpack> abnormalForSignSumList = new ArrayList<com.welmenix.bocsoft.models.business.accountmanage.authorizeequery.MABAbnormalForSignSumListResModelpack>();

    //待签名交易金额汇总
    public List<com.welmenix.bocsoft.models.business.accountmanage.authorizeequery.MABSignSumListResModelpack> signSumList = new ArrayList<com.welmenix.bocsoft.models.business.accountmanage.authorizeequery.MABSignSumListResModelpack>();

    /**
     * Fills this instance from resultModel. It first fetches all eight source lists, then converts
     * each one in a fixed order. A null source list is skipped and leaves its target list empty,
     * and an empty list adds nothing. Each loop walks indexes from 0 upward and appends, so
     * element order matches the source.
     */
    @Override
    public MEBEntRemitAuthQureyResultsModel parseResultModel(Object resultModel) {
        // A resultModel of any other type throws ClassCastException here. A null resultModel
        // passes the cast but throws NullPointerException at the first getter call below, before
        // any field is set.
        MABIIEntRemitAuthResult result = (MABIIEntRemitAuthResult)resultModel;
        //取签名明文
        this._plainData = result.get_plainData();
        //取证书信息
        this._certDN = result.get_certDN();
        //待授权交易集合
        List<MABIIAuthSuccessListResModel> authsuccesslist = result.getAuthSuccessList();
        //待授权交易金额汇总
        List<MABIISuccessSumListResModel> successsumlist = result.getSuccessSumList();
        //待授权交易异常汇总
        List<MABIIAbnormalSumListResModel> abnormalsumlist = result.getAbnormalSumList();
        //授权失败交易集合
        List<MABIIAuthFailListResModel> authFaillist = result.getAuthFailList();
        //授权失败金额汇总
        List<MABIIFailSumListResModel> failsumlist = result.getFailSumList();
        //待签名交易集合
        List<MABIIAuthSignListResModel> authsignlist = result.getAuthSignList();
        //待签名交易金额汇总
        List<MABIISignSumListResModel> signsumlist = result.getSignSumList();
        //待签名交易异常汇总
        List<MABIIAbnormalForSignSumListResModel> abnormalforsignsumlist = result.getAbnormalForSignSumList();

        //待授权交易集合
        if(authsuccesslist != null){
            // Each source element becomes one new holder with eleven fields copied one to one,
            // from transId to submitDate. For example, a source list of 3 elements adds 3 holders
            // to authSuccessList, after any holders already there.
            for (int index = 0; index < authsuccesslist.size(); index++) {
                // A fresh holder is made for every element, so no holder is shared between
                // positions or between lists. Values are copied as the getters return them,
                // including nulls.
                com.welmenix.bocsoft.models.business.accountmanage.authorizeequery.MABAuthSuccessListResModelpack item = new com.welmenix.bocsoft.models.business.accountmanage.authorizeequery.MABAuthSuccessListResModelpack();
                item.transId = authsuccesslist.get(index).getTransId();
                item.businessId = authsuccesslist.get(index).getBusinessId();
                item.payerName = authsuccesslist.get(index).getPayerName();
                item.payerActno = authsuccesslist.get(index).getPayerActno();
                item.payeeName = authsuccesslist.get(index).getPayeeName();
                item.payeeActno = authsuccesslist.get(index).getPayeeActno();
                item.amount = authsuccesslist.get(index).getAmount();
                item.transType = authsuccesslist.get(index).getTransType();
                item.batSeq = authsuccesslist.get(index).getBatSeq();
                item.transStatus = authsuccesslist.get(index).getTransStatus();
                item.submitDate = authsuccesslist.get(index).getSubmitDate();
                authSuccessList.add(item);
            }
        }
        //待授权交易金额汇总
        if(successsumlist != null){
            // Summary rows copy only currency, amount and pageCount. amount and pageCount stay
            // strings, so nothing here recomputes totals or checks them against the number of
            // items in authSuccessList.
            for (int index = 0; index < successsumlist.size(); index++) {
                com.welmenix.bocsoft.models.business.accountmanage.authorizeequery.MABSuccessSumListResModelpack item = new com.welmenix.bocsoft.models.business.accountmanage.authorizeequery.MABSuccessSumListResModelpack();
                item.currency = successsumlist.get(index).getCurrency();
                item.amount = successsumlist.get(index).getAmount();
                item.pageCount = successsumlist.get(index).getPageCount();
                // Appended in source order. For example, one row per currency from the source
                // gives one row per currency in successSumList.
                successSumList.add(item);
            }
        }

        //待授权交易异常金额汇总
        if(abnormalsumlist != null){
            // Uses the same three-field copy as the success summary, but writes into
            // abnormalSumList, which is kept apart from successSumList.
            for (int index = 0; index < abnormalsumlist.size(); index++) {
                com.welmenix.bocsoft.models.business.accountmanage.authorizeequery.MABAbnormalSumListResModelpack item = new com.welmenix.bocsoft.models.business.accountmanage.authorizeequery.MABAbnormalSumListResModelpack();
                item.currency = abnormalsumlist.get(index).getCurrency();
                item.amount = abnormalsumlist.get(index).getAmount();
                item.pageCount = abnormalsumlist.get(index).getPageCount();
                abnormalSumList.add(item);
            }
        }

        //授权失败交易集合
        if(authFaillist != null){
            // Failure items copy the same eleven fields as pending items plus returnCode, twelve
            // in all.
            for (int index = 0; index < authFaillist.size(); index++) {
                com.welmenix.bocsoft.models.business.accountmanage.authorizeequery.MABAuthFailListResModelpack item = new com.welmenix.bocsoft.models.business.accountmanage.authorizeequery.MABAuthFailListResModelpack();
                item.transId = authFaillist.get(index).getTransId();
                item.businessId = authFaillist.get(index).getBusinessId();
                item.payerName = authFaillist.get(index).getPayerName();
                item.payerActno = authFaillist.get(index).getPayerActno();
                item.payeeName = authFaillist.get(index).getPayeeName();
                item.payeeActno = authFaillist.get(index).getPayeeActno();
                item.amount = authFaillist.get(index).getAmount();
                item.transType = authFaillist.get(index).getTransType();
                item.batSeq = authFaillist.get(index).getBatSeq();
                item.transStatus = authFaillist.get(index).getTransStatus();
                // returnCode is the one field that MABAuthFailListResModelpack has and the pending
                // and sign holders lack. Dropping this line would leave every failure holder
                // without its code.
                item.returnCode = authFaillist.get(index).getReturnCode();
                item.submitDate = authFaillist.get(index).getSubmitDate();
                authFailList.add(item);
            }
        }
        //授权失败金额汇总
        if(failsumlist != null){
            // Failure summaries copy currency, amount and pageCount into failSumList, again
            // without parsing or validating the strings.
            for (int index = 0; index < failsumlist.size(); index++) {
                com.welmenix.bocsoft.models.business.accountmanage.authorizeequery.MABFailSumListResModelpack item = new com.welmenix.bocsoft.models.business.accountmanage.authorizeequery.MABFailSumListResModelpack();
                item.currency = failsumlist.get(index).getCurrency();
                item.amount = failsumlist.get(index).getAmount();
                item.pageCount = failsumlist.get(index).getPageCount();
                failSumList.add(item);
            }
        }

        //待签名交易集合
        if(authsignlist != null){
            // Sign-pending items copy the eleven common fields plus timestampTime and
            // timestampNanos, thirteen in all. returnCode is not copied for these items.
            for (int index = 0; index < authsignlist.size(); index++) {
                com.welmenix.bocsoft.models.business.accountmanage.authorizeequery.MABAuthSignListResModelpack item = new com.welmenix.bocsoft.models.business.accountmanage.authorizeequery.MABAuthSignListResModelpack();
                item.transId = authsignlist.get(index).getTransId();
                item.businessId = authsignlist.get(index).getBusinessId();
                item.payerName = authsignlist.get(index).getPayerName();
                item.payerActno = authsignlist.get(index).getPayerActno();
                item.payeeName = authsignlist.get(index).getPayeeName();
                item.payeeActno = authsignlist.get(index).getPayeeActno();
                item.amount = authsignlist.get(index).getAmount();
                item.transType = authsignlist.get(index).getTransType();
                item.batSeq = authsignlist.get(index).getBatSeq();
                item.transStatus = authsignlist.get(index).getTransStatus();
                item.submitDate = authsignlist.get(index).getSubmitDate();
                // The time and nanosecond parts are stored as two separate strings. They are not
                // joined or converted into a numeric timestamp here.
                item.timestampTime = authsignlist.get(index).getTimestampTime();
                item.timestampNanos = authsignlist.get(index).getTimestampNanos();
                authSignList.add(item);
            }
        }

        //待签名金额汇总
        if(signsumlist != null){
            // Three-field copy into signSumList, in source order.
            for (int index = 0; index < signsumlist.size(); index++) {
                com.welmenix.bocsoft.models.business.accountmanage.authorizeequery.MABSignSumListResModelpack item = new com.welmenix.bocsoft.models.business.accountmanage.authorizeequery.MABSignSumListResModelpack();
                item.currency = signsumlist.get(index).getCurrency();
                item.amount = signsumlist.get(index).getAmount();
                item.pageCount = signsumlist.get(index).getPageCount();
                signSumList.add(item);
            }
        }

        //待签名交易异常金额汇总
        if(abnormalforsignsumlist != null){
            // Here the holder's currency is declared as MABCurrencyResModel rather than String.
            // The assignment below therefore holds whatever object the source getter returns, not
            // a plain currency code string.
            for (int index = 0; index < abnormalforsignsumlist.size(); index++) {
                com.welmenix.bocsoft.models.business.accountmanage.authorizeequery.MABAbnormalForSignSumListResModelpack item = new com.welmenix.bocsoft.models.business.accountmanage.authorizeequery.MABAbnormalForSignSumListResModelpack();
                item.currency = abnormalforsignsumlist.get(index).getCurrency();
                item.amount = abnormalforsignsumlist.get(index).getAmount();
                item.pageCount = abnormalforsignsumlist.get(index).getPageCount();
                // Appended after any rows already present from an earlier call on the same
                // instance.
                abnormalForSignSumList.add(item);
            }
        }

        // Returns the same instance that was just filled, not a copy, so the caller and this model
        // share the lists.
        return this;
    }


    //待授权交易集合
    public static class MABAuthSuccessListResModelpack {
        //交易编号
        public String transId;
        //业务编号
        public String businessId;
        //付款人名称
        public String payerName;
        //付款人账号
        public String payerActno;
        //收款人名称
        public String payeeName;
        //收款人账号
        public String payeeActno;
        //交易金额,小写金额
        public String amount;
        //交易类型
        public String transType;
        //批次号
        public String batSeq;
        //交易状态
        public String transStatus;
        //提交时间
        public String submitDate;
    }

    //待授权交易金额汇总
    public static class MABSuccessSumListResModelpack{
        //交易币种
        public String currency;
        //交易总金额
        public String amount;
        //交易总笔数
        public String pageCount;
    }

    //待授权交易异常汇总
    public static class MABAbnormalSumListResModelpack{
        //交易币种
        public String currency;
        //交易总金额
        public String amount;
        //总数
        public String pageCount;
    }

    //授权失败交易集合
    public static class MABAuthFailListResModelpack {
        //交易编号
        public String transId;
        //业务编号
        public String businessId;
        //付款人名称
        public String payerName;
        //付款人账号
        public String payerActno;
        //收款人名称
        public String payeeName;
        //收款人账号
        public String payeeActno;
        //交易金额,小写金额
        public String amount;
        //交易类型
        public String transType;
        //批次号
        public String batSeq;
        //交易状态
        public String transStatus;
        //错误码
        public String returnCode;
        //提交时间
        public String submitDate;
    }

    //授权失败交易金额汇总
    public static class MABFailSumListResModelpack{
        //交易币种
        public String currency;
        //交易总金额
        public String amount;
        //交易总笔数
        public String pageCount;
    }

    //待签名交易集合
    public static class MABAuthSignListResModelpack {
        //交易编号
        public String transId;
        //业务编号
        public String businessId;
        //付款人名称
        public String payerName;
        //付款人账号
        public String payerActno;
        //收款人名称
        public String payeeName;
        //收款人账号
        public String payeeActno;
        //交易金额,小写金额
        public String amount;
        //交易类型
        public String transType;
        //批次号
        public String batSeq;
        //交易状态
        public String transStatus;
        //提交时间
        public String submitDate;
        //签名时时间戳时间
        public String timestampTime;
        //签名时时间戳纳秒
        public String timestampNanos;
    }

    //待签名交易金额汇总
    public static class MABSignSumListResModelpack{
        //交易币种
        public String currency;
        //交易总金额
        public String amount;
        //交易总笔数
        public String pageCount;
    }

    //待签名交易异常汇总
    public static class MABAbnormalForSignSumListResModelpack{
        //交易币种
        public com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.MABCurrencyResModel currency;
        //交易总金额
        public String amount;
        //总数
        public String pageCount;
    }
}

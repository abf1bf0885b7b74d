/*
 * Holds the outcome of submitting an inter-bank remittance authorization. parseResultModel casts
 * the raw reply and keeps its plain data. It converts three transaction lists (succeeded, failed,
 * awaiting signature) into MEBEntRapidRemitTransInfoSModelPack items. It converts five
 * per-currency summary lists (success, failure, signature, abnormal, abnormal awaiting signature)
 * into MEBEntRapidRemitTransInSumInfoSModelPack items. isMustSign then reports whether any
 * transaction still needs a signature, so its answer reflects the reply only after parsing. Every
 * list is recreated at the start of each parse, so one instance shows only the latest reply.
 */
package com.welmenix.bocsoft.models.business.interbankremittance.authorization;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidRemitAuthSubmit.MABIIAuthFailListResModel;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidRemitAuthSubmit.MABIIAuthSignListResModel;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidRemitAuthSubmit.MABIIAuthSuccessListResModel;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidRemitAuthSubmit.MABIIEntRapidRemitAuthSubmitResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidRemitAuthSubmit.MABIIFailSumListResModel;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidRemitAuthSubmit.MABIISignSumListResModel;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidRemitAuthSubmit.MABIISuccessSumListResModel;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 跨行汇款-授权-提交接口返回结果{@link MEBBEntRapidRemitAuthSubmitRestultSModel}
 */
public class MEBBEntRapidRemitAuthSubmitRestultSModel extends MEBBaseResultModel<MEBBEntRapidRemitAuthSubmitRestultSModel> {

    /**
     * 待签名串{String}
     */
    public String _plainData;

    /**
     * 已授权成功列表{List<MABIIAuthSuccessListResModel>}
     */
    public List<MEBEntRapidRemitTransInfoSModelPack> authSuccessList;
    /**
     * 已授权成功列表明细总数量合计{List<MABIISuccessSumListResModel>}
     */
    public List<MEBEntRapidRemitTransInSumInfoSModelPack> successSumList;
    /**
     * 已授权失败列表{List<MABIIAuthFailListResModel>}
     */
    public List<MEBEntRapidRemitTransInfoSModelPack> authFailList;
    /**
     * 已授权失败列表明细总数量合计{List<MABIIFailSumListResModel>}
     */
    public List<MEBEntRapidRemitTransInSumInfoSModelPack> failSumList;
    /**
     * 待签名列表{List}
     */
    public List<MEBEntRapidRemitTransInfoSModelPack> authSignList;
    /**
     * 待签名列表明细总数量合计{List}
     */
    public List<MEBEntRapidRemitTransInSumInfoSModelPack> signSumList;
    /**
     * 异常列表明细总数量合计{List}
     */
    public List<MEBEntRapidRemitTransInSumInfoSModelPack> abnormalSumList = new ArrayList<>();
    /**
     * 异常待签名列表明细总数量合计{List}
     */
    public List<MEBEntRapidRemitTransInSumInfoSModelPack> abnormalForSignSumList = new ArrayList<>();

    /**
     * Returns true only when authSignList holds at least one entry: with two pending items it
     * gives true. Null, as before any parse, or an empty list gives false, so it is safe to call
     * on a fresh instance.
     */
    public boolean isMustSign(){
        if(authSignList!=null&&authSignList.size()>0){
            return true;
        }else {
            return false;
        }
    }
    /**
     * Runs in a fixed shape: reset all eight lists, copy _plainData, then fill each list from its
     * counterpart in the reply. A counterpart that is null is skipped, so that field stays an
     * empty list.
     */
    @Override
    public MEBBEntRapidRemitAuthSubmitRestultSModel parseResultModel(Object result) {
        // result must be a non-null MABIIEntRapidRemitAuthSubmitResult, since get_plainData is
        // called on it right after the cast. Any other type throws ClassCastException here.
        MABIIEntRapidRemitAuthSubmitResult modelResult = (MABIIEntRapidRemitAuthSubmitResult) result;
        // New lists are assigned even for the two fields that already started with one. This drops
        // everything from an earlier parse and leaves all eight fields non-null afterwards, even
        // when the reply omits a list.
        authSuccessList = new ArrayList<>();
        successSumList = new ArrayList<>();
        authFailList = new ArrayList<>();
        failSumList = new ArrayList<>();
        authSignList = new ArrayList<>();
        signSumList = new ArrayList<>();
        abnormalSumList = new ArrayList<>();
        abnormalForSignSumList = new ArrayList<>();
        // Copied unchanged, null included; nothing in this method depends on its value.
        this._plainData = modelResult.get_plainData();
        //已授权成功列表--start
        List<MABIIAuthSuccessListResModel> authSuccesses = modelResult.getAuthSuccessList();
        // Each success entry becomes a fresh pack. timestampNanos is read from getTimestampNano,
        // and returnCode is left unset for this list.
        if (authSuccesses != null) {
            for (int i = 0; i < authSuccesses.size(); i++) {
                MEBEntRapidRemitTransInfoSModelPack item = new MEBEntRapidRemitTransInfoSModelPack();
                item.transId = authSuccesses.get(i).getTransId();
                item.businessId = authSuccesses.get(i).getBusinessId();
                item.payerName = authSuccesses.get(i).getPayerName();
                item.payerActno = authSuccesses.get(i).getPayerActno();
                item.payeeName = authSuccesses.get(i).getPayeeName();
                item.payeeActno = authSuccesses.get(i).getPayeeActno();
                item.amount = authSuccesses.get(i).getAmount();
                item.transType = authSuccesses.get(i).getTransType();
                item.timestampTime = authSuccesses.get(i).getTimestampTime();
                item.timestampNanos = authSuccesses.get(i).getTimestampNano();
                item.batSeq = authSuccesses.get(i).getBatSeq();
                item.transStatus = authSuccesses.get(i).getTransStatus();
                item.submitDate = authSuccesses.get(i).getSubmitDate();
                this.authSuccessList.add(item);
            }
        }

        // Failure entries are mapped just like successes, plus returnCode. That is the only
        // per-transaction field filled for failures alone.
        List<MABIIAuthFailListResModel> authFails = modelResult.getAuthFailList();
        //已授权失败列表--start
        if (authFails != null) {
            for (int i = 0; i < authFails.size(); i++) {
                MEBEntRapidRemitTransInfoSModelPack item = new MEBEntRapidRemitTransInfoSModelPack();
                item.transId = authFails.get(i).getTransId();
                item.businessId = authFails.get(i).getBusinessId();
                item.payerName = authFails.get(i).getPayerName();
                item.payerActno = authFails.get(i).getPayerActno();
                item.payeeName = authFails.get(i).getPayeeName();
                item.payeeActno = authFails.get(i).getPayeeActno();
                item.amount = authFails.get(i).getAmount();
                item.transType = authFails.get(i).getTransType();
                item.timestampTime = authFails.get(i).getTimestampTime();
                item.timestampNanos = authFails.get(i).getTimestampNano();
                item.batSeq = authFails.get(i).getBatSeq();
                item.transStatus = authFails.get(i).getTransStatus();
                item.returnCode = authFails.get(i).getReturnCode();
                item.submitDate = authFails.get(i).getSubmitDate();
                this.authFailList.add(item);
            }
        }

        // These are the entries isMustSign checks. Their transId, timestampTime and timestampNanos
        // are the three fields MEBEntRapidRemitAuthPassSignParamsSModel reads from each pack in
        // its transSignList.
        List<MABIIAuthSignListResModel> authSignLlist = modelResult.getAuthSignList();
        //Must Sign List begin
        if (authSignLlist != null) {
            for (int i = 0; i < authSignLlist.size(); i++) {
                MEBEntRapidRemitTransInfoSModelPack item = new MEBEntRapidRemitTransInfoSModelPack();
                item.transId = authSignLlist.get(i).getTransId();
                item.businessId = authSignLlist.get(i).getBusinessId();
                item.payerName = authSignLlist.get(i).getPayerName();
                item.payerActno = authSignLlist.get(i).getPayerActno();
                item.payeeName = authSignLlist.get(i).getPayeeName();
                item.payeeActno = authSignLlist.get(i).getPayeeActno();
                item.amount = authSignLlist.get(i).getAmount();
                item.transType = authSignLlist.get(i).getTransType();
                item.timestampTime = authSignLlist.get(i).getTimestampTime();
                item.timestampNanos = authSignLlist.get(i).getTimestampNano();
                item.batSeq = authSignLlist.get(i).getBatSeq();
                item.transStatus = authSignLlist.get(i).getTransStatus();
                item.submitDate = authSignLlist.get(i).getSubmitDate();
                this.authSignList.add(item);
            }
        }

        //已授权成功列表明细总数量合计--start
        List<MABIISuccessSumListResModel> successSumList = modelResult.getSuccessSumList();
        // The local successSumList hides the field of the same name, which is why the add below
        // goes through this. Without this, the call would target the reply's own list, whose
        // element type differs, and would not compile.
        if (successSumList != null) {
            for (int i = 0; i < successSumList.size(); i++) {
                MEBEntRapidRemitTransInSumInfoSModelPack item = new MEBEntRapidRemitTransInSumInfoSModelPack();
                // Only the currency code is kept. getCurrency must be non-null for every summary
                // row, or this line throws NullPointerException. A reply with two rows yields two
                // items, each with its own code, amount and pageCount.
                item.currency = successSumList.get(i).getCurrency().getCode();
                item.amount = successSumList.get(i).getAmount();
                item.pageCount = successSumList.get(i).getPageCount();
                this.successSumList.add(item);
            }
        }

        //已授权失败列表明细总数量合计--start
        List<MABIIFailSumListResModel> failSumList = modelResult.getFailSumList();
        // failSumList is hidden by a local in the same way, so this. again selects the field when
        // adding.
        if (failSumList != null) {
            for (int i = 0; i < failSumList.size(); i++) {
                MEBEntRapidRemitTransInSumInfoSModelPack item = new MEBEntRapidRemitTransInSumInfoSModelPack();
                item.currency = failSumList.get(i).getCurrency().getCode();
                item.amount = failSumList.get(i).getAmount();
                item.pageCount = failSumList.get(i).getPageCount();
                this.failSumList.add(item);
            }
        }

        //待签名列表明细总数量合计--start
        List<MABIISignSumListResModel> signSumList = modelResult.getSignSumList();
        // signSumList is also hidden by a local. Its rows are converted exactly like the success
        // summary, currency code included.
        if (signSumList != null) {
            for (int i = 0; i < signSumList.size(); i++) {
                MEBEntRapidRemitTransInSumInfoSModelPack item = new MEBEntRapidRemitTransInSumInfoSModelPack();
                item.currency = signSumList.get(i).getCurrency().getCode();
                item.amount = signSumList.get(i).getAmount();
                item.pageCount = signSumList.get(i).getPageCount();
                this.signSumList.add(item);
            }
        }

        // 异常列表明细总数量合计--start
        List<MABIISignSumListResModel> abnormal = modelResult.getAbnormalSumList();
        // Abnormal rows use the same MABIISignSumListResModel type as the signature summary. They
        // land in abnormalSumList, which the reset above left empty.
        if (abnormal != null) {
            for (int i = 0; i < abnormal.size(); i++) {
                MEBEntRapidRemitTransInSumInfoSModelPack item = new MEBEntRapidRemitTransInSumInfoSModelPack();
                item.currency = abnormal.get(i).getCurrency().getCode();
                item.amount = abnormal.get(i).getAmount();
                item.pageCount = abnormal.get(i).getPageCount();
                this.abnormalSumList.add(item);
            }
        }

        // 异常待签名列表明细总数量合计--start
        List<MABIISignSumListResModel> abnormalSign = modelResult.getAbnormalForSignSumList();
        // Abnormal rows awaiting signature are converted the same way into abnormalForSignSumList,
        // with the same need for a non-null currency.
        if (abnormalSign != null) {
            for (int i = 0; i < abnormalSign.size(); i++) {
                MEBEntRapidRemitTransInSumInfoSModelPack item = new MEBEntRapidRemitTransInSumInfoSModelPack();
                item.currency = abnormalSign.get(i).getCurrency().getCode();
                item.amount = abnormalSign.get(i).getAmount();
                item.pageCount = abnormalSign.get(i).getPageCount();
                this.abnormalForSignSumList.add(item);
            }
        }
        // The instance itself is returned. No list is sorted or merged, so each keeps the order of
        // its reply list.
        return this;
    }
}

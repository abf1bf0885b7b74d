/*
 * Loads named string lists once from the classpath resource meb_array.xml and serves copies of
 * them by key. The private constructor opens the resource, passes it to parserXml to fill arrayMap
 * with one list per string-array element, then closes it; getInstance creates that instance on
 * first use. Every named getter except getAuthorizationCancelOptrecordSavingtypeList goes through
 * getArray, so it returns a fresh list that is empty when its key is missing.
 */
package com.welmenix.boctools.bocutils.array;

import android.util.Xml;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;

public class MEBNoticeDepositArrayTool {
    /**
     * Each key must equal the first attribute value of a string-array element in meb_array.xml,
     * because that value is the key parserXml stores the list under.
     */
    public static final String AUTHORIZATION_CANCEL_OPTRECORD_SAVINGTYPE = "authorization_cancel_optrecord_savingtype";
    public static final String AUTHORIZATION_CANCEL_OPTRECORD_SAVINGTYPE_WB = "authorization_cancel_optrecord_savingtype_wb";
    public static final String ECMB2BPMT_ORDERINQUIRY_ORDERSTATUS = "ecmb2bpmt_orderinquiry_orderstatus";
    public static final String INVESTMENT_RISKTYPE = "investment_risktype";
    public static final String INVESTMENT_SALESSTATUS = "investment_salesstatus";
    public static final String INVESTMENT_TERM = "investment_term";
    public static final String NOTICE_DEPOSIT_CURRENCY = "notice_deposit_currency";
    public static final String NOTICE_DEPOSIT_EXPIRE_HANDLE_TYPE = "notice_deposit_expire_handle_type";
    public static final String OPT_RECORD_BUSINESS_TYPE = "opt_record_business_type";
    public static final String SAVING_DEPOSIT_TYPE = "saving_deposit_type";
    public static final String SAVING_DEPOSIT_TYPE_WB = "saving_deposit_type_wb";
    public static final String SELFSERVICE_IDENTITYTYPE = "selfservice_identitytype";
    public static final String TIME_DEPOSIT_ALL_SAVINGPERIOD = "time_deposit_all_saving_period";
    public static final String WITHDRAW_DUE_TAKE_MODE = "withdraw_due_take_mode";
    public static final String WITHDRAW_NOTICE_CREATED_MODE = "withdraw_notice_created_mode";

    private static final String rootName = "resources";
    private static final String arrayTag = "string-array";
    private static final String itemTag = "item";

    /**
     * Set by the first getInstance call; later calls return it without reading the resource again.
     */
    private static MEBNoticeDepositArrayTool mMEBArrayTool = null;

    /**
     * Maps each array name to its item texts in document order; getters hand out copies, so
     * callers cannot change the stored lists.
     */
    protected final Map<String, List<String>> arrayMap = new HashMap<String, List<String>>();

    private MEBNoticeDepositArrayTool() {
        InputStream stream = getClass().getClassLoader().getResourceAsStream("meb_array.xml");
        try {
            parserXml(stream);
        }
        finally {
            // getResourceAsStream yields null when the resource is missing, so close is only tried
            // on a real stream; a failure to close is printed, not thrown.
            if (stream != null) {
                try {
                    stream.close();
                }
                catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

    }

    public static MEBNoticeDepositArrayTool getInstance() {
        if (mMEBArrayTool == null)
            mMEBArrayTool = new MEBNoticeDepositArrayTool();

        return mMEBArrayTool;
    }

    /**
     * Walks pull-parser events until END_DOCUMENT and acts only on start tags. Any exception is
     * printed and ends the walk, leaving the arrays read so far in arrayMap; calling it again adds
     * to the same map.
     */
    public void parserXml(InputStream stream) {
        XmlPullParser pullParse = Xml.newPullParser();
        List<String> arrayList = null;
        try {
            pullParse.setInput(stream, "UTF-8");
            int event = pullParse.getEventType();
            while (event != XmlPullParser.END_DOCUMENT) {
                switch (event) {
                case XmlPullParser.START_TAG:
                    String startTag = pullParse.getName();
                    if (arrayTag.equals(startTag)) {
                        String arrayTagName = pullParse.getAttributeValue(0);
                        // The list goes into the map before its items are read, so items added
                        // later show up under that name; a repeated name replaces the earlier
                        // list.
                        arrayList = new ArrayList<String>();
                        arrayMap.put(arrayTagName, arrayList);
                    }
                    else if (itemTag.equals(startTag)) {
                        // An item that comes before any string-array finds arrayList null, and the
                        // resulting NullPointerException ends the parse through the catch below.
                        // nextText reads the item's text and leaves the parser on its end tag.
                        arrayList.add(pullParse.nextText());
                    }
                    break;
                default:
                    break;
                }
                event = pullParse.next();
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies the stored list into a new one; a null or unknown name gives an empty list rather
     * than null.
     */
    public List<String> getArray(String name) {
        List<String> tempList = new ArrayList<String>();
        if (name != null && arrayMap.get(name) != null) {
            tempList.addAll(arrayMap.get(name));
        }
        return tempList;
    }

    public List<String> getAuthorizationCancelOptrecordSavingtypeList(String ccy) {
    	
        List<String> tempList = new ArrayList<String>();
        // An empty ccy or "001" selects the base list, and anything else, including null, selects
        // the _WB list; with no missing-key check here, an absent array makes addAll throw
        // NullPointerException.
        if ("".equals(ccy) || "001".equals(ccy)) {
            tempList.addAll(arrayMap.get(AUTHORIZATION_CANCEL_OPTRECORD_SAVINGTYPE));
        }
        else {
            tempList.addAll(arrayMap.get(AUTHORIZATION_CANCEL_OPTRECORD_SAVINGTYPE_WB));
        }
        return tempList;
    }

    public List<String> getWithdrawDueTakeModeList() {
        return getArray(WITHDRAW_DUE_TAKE_MODE);
    }

    public List<String> getWithdrawNoticeCreatedModeList() {
        return getArray(WITHDRAW_NOTICE_CREATED_MODE);
    }

    public List<String> getOptRecordBusinessTypeList() {
        return getArray(OPT_RECORD_BUSINESS_TYPE);
    }

    public List<String> getSavingDepositTypeList() {
        return getArray(SAVING_DEPOSIT_TYPE);
    }

    public List<String> getExpireHandleTypeList() {
        return getArray(NOTICE_DEPOSIT_EXPIRE_HANDLE_TYPE);
    }

    public List<String> getAllSavingPeriodList() {
        return getArray(TIME_DEPOSIT_ALL_SAVINGPERIOD);
    }

    public List<String> getIdentityTypeList() {
        return getArray(SELFSERVICE_IDENTITYTYPE);
    }

    public List<String> getInvestmentRisktypeList() {
        return getArray(INVESTMENT_RISKTYPE);
    }

    public List<String> getInvestmentSalesstatusList() {
        return getArray(INVESTMENT_SALESSTATUS);
    }

    public List<String> getInvestmentTermList() {
        return getArray(INVESTMENT_TERM);
    }

    public List<String> getEcmb2bpmtOrderstatusList() {
        return getArray(ECMB2BPMT_ORDERINQUIRY_ORDERSTATUS);
    }
}

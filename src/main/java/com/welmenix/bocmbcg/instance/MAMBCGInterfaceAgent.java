/*
 * Connects a host app to the MAMBCGInterface singleton. A subclass supplies the context, upload
 * address, flag, product name and customer number, and the agent turns them into cached params.
 * noteFuncitonByModuleId records one action. pushEquipmentInfoAction either clears stored data
 * when the flag is "0" or uploads stored actions when an address is given. Both first call
 * initInstanceAndcheckParams, which builds the params once and reaches the singleton only when the
 * customer number and product name are non-empty.
 */
package com.welmenix.bocmbcg.instance;

import android.content.Context;
import android.text.TextUtils;

import java.io.Serializable;

public abstract class MAMBCGInterfaceAgent {
    private MAMBCGInterface agent;

    private Context context;

    private MABEquipmentInfoParams params;

    /**
     * Does nothing unless a context, the singleton and params with a customer number are all
     * present.
     */
    public void noteFuncitonByModuleId(final String moduleNo, final String functionNo) {
        initInstanceAndcheckParams();

        if (params != null && !TextUtils.isEmpty(params.getCustNO())) {
            if (context != null && agent != null) {
                agent.setUserActionInfo(moduleNo, functionNo, params, context);
            }
        }
    }

    public void pushEquipmentInfoAction() {
        initInstanceAndcheckParams();

        // Flag "0" takes precedence: the buffer and this customer's database rows are deleted, and
        // nothing is sent.
        if (agent != null && params != null && "0".equals(params.getSflagvalue())) {
            agent.clearCache(context, params, 0);// 清空数据库中的内容
        } else if (params != null && !TextUtils.isEmpty(params.getCustNO())) {
            if (context != null && agent != null) {

                String url = getUri();
                // An empty address from getUri skips the upload.
                if (!TextUtils.isEmpty(url)) {
                    agent.setUri(url);// 设置接口地址

                    agent.sendUserActionInfoToServer(context, params);
                }
            }
        }
    }


    private String getOsVersion() {
        initAgent();

        return agent.getOsVersion(getContext());
    }

    /**
     * Params are built from the abstract getters only once and then reused, so later changes in
     * those getters are not picked up. customerId falls back to custNO when it is empty.
     */
    private void initInstanceAndcheckParams() {
        context = getContext();

        if (context != null) {
            if (params == null) {
                params = createMABEquipmentInfoParams();
            }

            if (checkParams(params)) {
                String id = params.getCustomerId();

                if (TextUtils.isEmpty(id)) {
                    params.setCustomerId(params.getCustNO());
                }

                // agent stays null while checkParams fails, so both public methods do nothing.
                initAgent();
            }
        }
    }

    private MABEquipmentInfoParams createMABEquipmentInfoParams() {
        MABEquipmentInfoParams params = new MABEquipmentInfoParams();
        params.setProductName(getProductName());
        params.setSflagvalue(getSflagvalue());
        params.setCustNO(getCustomerId());
        return params;
    }

    private void initAgent() {
        if (agent == null) {
            agent = MAMBCGInterface.getInstance();
        }
    }

    /**
     * Parses as params == null ? false : (custNO empty || productName empty ? false : true), so it
     * is true only when params exist and both fields are non-empty.
     */
    private boolean checkParams(MABEquipmentInfoParams params) {
        return params == null ? false : checkValueIsEmpty(params.getCustNO())
                || checkValueIsEmpty(params.getProductName()) ? false : true;
    }

    private boolean checkValueIsEmpty(String value) {
        return TextUtils.isEmpty(value) ? true : false;
    }

    protected abstract String getUri();

    protected abstract Context getContext();

    protected abstract String getSflagvalue();

    protected abstract String getProductName();

    protected abstract String getCustomerId();

    /**
     * customerId keys the database and the header's customer number; custNO drives the first-use
     * check and the stored customer list. sflagvalue defaults to "1", which selects the upload
     * path.
     */
    public static class MABEquipmentInfoParams implements Serializable {
        private static final long serialVersionUID = 4972618784866637462L;
        private String customerId;// 客户唯一编号
        private String custNO;
        private boolean isFirstUse;

        private String productName;

        private String sflagvalue = "1";

        public String getCustomerId() {
            return customerId;
        }

        public void setCustomerId(String customerId) {
            this.customerId = customerId;
        }

        public String getCustNO() {
            return custNO;
        }

        public void setCustNO(String custNO) {
            this.custNO = custNO;
        }

        public boolean isFirstUse() {
            return isFirstUse;
        }

        public void setFirstUse(boolean isFirstUse) {
            this.isFirstUse = isFirstUse;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getSflagvalue() {
            return sflagvalue;
        }

        public void setSflagvalue(String sflagvalue) {
            this.sflagvalue = sflagvalue;
        }

        @Override
        public String toString() {
            return "MABEquipmentInfoParams [customerId=" + customerId
                    + ", custNO=" + custNO + ", isFirstUse=" + isFirstUse
                    + ", productName=" + productName + ", sflagvalue="
                    + sflagvalue + "]";
        }
    }
}

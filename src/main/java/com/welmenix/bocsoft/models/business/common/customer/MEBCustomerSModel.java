/*
 * Serializable holder of customer data written through public fields. The int constants give the
 * codes 0, 1 and 2 for the customer type, but customerType itself is a String, so comparing the
 * two needs a conversion.
 */
package com.welmenix.bocsoft.models.business.common.customer;

import java.io.Serializable;

/**
 * 用户信息
 */
public class MEBCustomerSModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 个人客户代码
     */
    public static final int CUSTOMERTYPE_PERSONAL = 0;
    /**
     * 企业客户代码
     */
    public static final int CUSTOMERTYPE_ENTERPRISE = 1;
    /**
     * 集团客户代码
     */
    public static final int CUSTOMERTYPE_GROUP = 2;

    /**
     * 业务类型(0=个人,1=企业,2=集团)
     */
    public String customerType;
    /**
     * 客户标识
     */
    public String customerId;
    /**
     * 客户名称
     */
    public String customerName;
    /**
     * 客户类型
     */
    public String customerSpecialType;
    /**
     * 客群
     */
    public String segmentId;

}

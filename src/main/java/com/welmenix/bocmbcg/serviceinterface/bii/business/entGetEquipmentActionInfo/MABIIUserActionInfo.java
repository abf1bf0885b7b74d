/*
 * Serializable value for one user action: module number, function number and operation time, all
 * kept as strings. The params model writes them as moduleNo, functionNo and oprTime entries in the
 * request list.
 */
package com.welmenix.bocmbcg.serviceinterface.bii.business.entGetEquipmentActionInfo;

import java.io.Serializable;

/**
 * 用户操作 实体类
 */
public class MABIIUserActionInfo implements Serializable {
    private static final long serialVersionUID = 6585617539746521704L;
    private String moduleNo;

    private String functionNo;

    private String oprTime;

    /**
     * Fields are stored as given, with no checks, so nulls are allowed and later skipped by
     * putOpt.
     */
    public MABIIUserActionInfo(String moduleNo, String functionNo,
                               String oprTime) {
        this.moduleNo = moduleNo;
        this.functionNo = functionNo;
        this.oprTime = oprTime;
    }

    public String getModuleNo() {
        return moduleNo;
    }

    public void setModuleNo(String moduleNo) {
        this.moduleNo = moduleNo;
    }

    public String getFunctionNo() {
        return functionNo;
    }

    public void setFunctionNo(String functionNo) {
        this.functionNo = functionNo;
    }

    public String getOprTime() {
        return oprTime;
    }

    public void setOprTime(String oprTime) {
        this.oprTime = oprTime;
    }

    /**
     * Prints the three fields in bracket form, showing unset ones as null.
     */
    @Override
    public String toString() {
        return "MABIIUserActionInfo [moduleNo=" + moduleNo + ", functionNo="
                + functionNo + ", oprTime=" + oprTime + "]";
    }


}

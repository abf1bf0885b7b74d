/*
 * Serializable holder for the list of user actions sent in the request; setList stores the list
 * and getList returns that same reference.
 */
package com.welmenix.bocmbcg.serviceinterface.bii.business.entGetEquipmentActionInfo;

import java.io.Serializable;
import java.util.List;

public class MABIIUserActionInforParams implements Serializable {
    private static final long serialVersionUID = 7201909962187596686L;

    /**
     * Starts null, and serialization iterates it, so it must be set first.
     */
    private List<MABIIUserActionInfo> list;

    public List<MABIIUserActionInfo> getList() {
        return list;
    }

    public void setList(List<MABIIUserActionInfo> list) {
        this.list = list;
    }
}

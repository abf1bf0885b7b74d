/*
 * Serializable wrapper for the code list that the 991 request builder iterates; getList returns
 * the stored list itself, and it is null until setList is called.
 */
package com.welmenix.bocmbcg.serviceinterface.bii.business.entupdatecodeactioninfo;

import java.io.Serializable;
import java.util.List;

public class MABIIUpdateCodeActionInforParams implements Serializable {

  private static final long serialVersionUID = 7201909962187596686L;
  private List<MABIIUpdateCodeActionInfo> codeList;
  public List<MABIIUpdateCodeActionInfo> getList() {
    return codeList;
  }
  public void setList(List<MABIIUpdateCodeActionInfo> codeList) {
    this.codeList = codeList;
  }

}

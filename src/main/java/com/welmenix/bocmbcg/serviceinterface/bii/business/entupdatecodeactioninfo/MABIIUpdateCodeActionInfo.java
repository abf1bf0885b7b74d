/*
 * Serializable holder for one code number and its version; the 991 request builder turns each
 * instance into one codeList object.
 */
package com.welmenix.bocmbcg.serviceinterface.bii.business.entupdatecodeactioninfo;

import java.io.Serializable;

public class MABIIUpdateCodeActionInfo implements Serializable {

  private static final long serialVersionUID = 6585617539746521704L;
  private String codeNo;
  private String codeVersion;
  public String getCodeNo() {
    return codeNo;
  }
  public void setCodeNo(String codeNo) {
    this.codeNo = codeNo;
  }
  public String getCodeVersion() {
    return codeVersion;
  }
  public void setCodeVersion(String codeVersion) {
    this.codeVersion = codeVersion;
  }
  
}

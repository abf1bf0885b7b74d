/*
 * Declares a selected-flag getter and setter for list row models.
 */
package com.welmenix.bocsoft.models.business.interbankremittance.paymentcancel;

public interface MEBBaseSelectModelInterface {
    boolean isSelected();
    void setSelected(boolean isSelects);
}

/*
 * Per-row key of one remittance to repeal: its transaction id plus the server timestamp pair, all
 * as strings.
 */
package com.welmenix.bocsoft.models.business.internationalsettlement.crossborderremittance.cancel.entCbrConsignedRepealSubmit;

import java.io.Serializable;

public class MEBListParams implements Serializable {
    public static final long serialVersionUID = 1L;

    public String transId;

    public String timestampTime;

    public String timestampNanos;
}

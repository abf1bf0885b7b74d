/*
 * Declares an empty public class that has no fields, constructors or methods.
 */
package com.welmenix.bocsoft.activity.business.internationalsettlement.crossborderremittance.batchentrustment;

public class MEBIsCbrBatchEntrustmentFragment {
}

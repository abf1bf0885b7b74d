/*
 * Maps transaction product codes and numeric task type codes to drawable and string resource IDs
 * for list icons and labels. Each method is a chain of exact, case-sensitive string comparisons
 * that falls back to a default resource. The product methods call equals on the argument, so a
 * null product throws NullPointerException. The task methods compare from the literal side, so a
 * null type reaches the default branch.
 */
package com.welmenix.bocsoft.activity.common;

import com.welmenix.bocsoft.R;

/**
 * 任务管理Product
 */

public class MEBProductAndTask {
    /**
     * Large icon for a product code. The Gathering, Payoff, RtGathering and RtPayoff family, and
     * any unmatched code, get the same image.
     */
    public static int getDrawableResId(String product) {
        // E2ERemit 行内转账
        // E2PRemit 行外转账
        // Gathering 中行收款 Payoff;付款 RtGathering 退汇收款 RtPayoff 退汇付款
        int resId;
        // CrossBankRemit takes the payoff_gathering image; getTaskDrawableResId gives task type
        // "3" the same image.
        if (product.equals("CrossBankRemit")) {
            resId = R.drawable.trans_payoff_gathering_big;
        } else if (product.equals("Gathering") || product.equals("Payoff")
                || product.equals("RtGathering") || product.equals("RtPayoff")) {
            resId = R.drawable.trans_crossbankremit_big;
        } else if (product.equals("Reconcile")) {
            resId = R.drawable.trans_reconciliation_big;
        } else if (product.equals("Remit")) {
            resId = R.drawable.trans_remit4_big;
        } else {
            resId = R.drawable.trans_crossbankremit_big;
        }
        return resId;
    }

    /**
     * Label for a product code; any code not listed gives R.string.unknown.
     */
    public static int getProductNameResId(String product) {
        int resId;
        if (product.equals("CrossBankRemit")) {
            resId = R.string.crossBankRemit;
        } else if (product.equals("Gathering") || product.equals("Payoff")
                || product.equals("RtGathering") || product.equals("RtPayoff")) {
            resId = R.string.payoff_gathering;
        } else if (product.equals("Remit")) {
            resId = R.string.remittance;
        } else if (product.equals("Reconcile")) {
            resId = R.string.reconciliation;
        } else {
            resId = R.string.unknown;
        }
        return resId;
    }
    //E2ERemit 行内转账 E2PRemit 行外转账 RtGathering 退汇收款 RtPayoff 退汇付款
    //CrossBankRemit 行外退汇付款 CrossBankGather 行外退汇收款
    public static int getTransProductNameResId(String product) {
        // Maps the transfer product codes listed above to string resources whose names match the
        // codes; any other code gives R.string.unknown.
        int resId;
        if (product.equals("E2ERemit")) {
            resId = R.string.E2ERemit;
        } else if (product.equals("E2PRemit")) {
            resId = R.string.E2PRemit;
        } else if (product.equals("RtGathering")) {
            resId = R.string.RtGathering;
        } else if (product.equals("RtPayoff")) {
            resId = R.string.RtPayoff;
        } else if (product.equals("CrossBankRemit")) {
            resId = R.string.CrossBankRemit;
        } else if (product.equals("CrossBankGather")) {
            resId = R.string.CrossBankGather;
        } else {
            resId = R.string.unknown;
        }
        return resId;
    }

    /**
     * Small-icon counterpart of getDrawableResId, with the same branch order, so a code gets
     * matching images in both sizes.
     */
    public static int getDrawableResIdSmall(String product) {
        int resId;
        if (product.equals("CrossBankRemit")) {
            resId = R.drawable.trans_payoff_gathering;
        } else if (product.equals("Gathering") || product.equals("Payoff")
                || product.equals("RtGathering") || product.equals("RtPayoff")) {
            resId = R.drawable.trans_crossbankremit;
        } else if (product.equals("Reconcile")) {
            resId = R.drawable.trans_reconciliation;
        } else if (product.equals("Remit")) {
            resId = R.drawable.trans_remit4;
        } else {
            resId = R.drawable.trans_crossbankremit;
        }
        return resId;
    }

    /**
     * Type codes are single digits. "0" and "1" both map to the remittance label. "4" uses
     * R.string.reconcile, a different resource from the R.string.reconciliation used for the
     * Reconcile product.
     */
    public static int getTaskProductNameResId(String type) {
        int productNameResId;
        if ("1".equalsIgnoreCase(type)) {
            productNameResId = R.string.remittance;
        } else if ("2".equalsIgnoreCase(type)) {
            productNameResId = R.string.payoff_gathering;
        } else if ("3".equalsIgnoreCase(type)) {
            productNameResId = R.string.crossBankRemit;
        } else if ("4".equalsIgnoreCase(type)) {
            productNameResId = R.string.reconcile;
        } else if ("0".equalsIgnoreCase(type)) {
            productNameResId = R.string.remittance;
        } else {
            productNameResId = R.string.unknown;
        }
        return productNameResId;
    }
    /**
     * Task icon by type: "0" and "1" give remit4_big, "2" and any unknown type give
     * crossbankremit_big, "3" gives payoff_gathering_big and "4" gives reconciliation_big.
     */
    public static int getTaskDrawableResId(String type) {
        int resId;
        if ("1".equalsIgnoreCase(type)) {
            resId = R.drawable.trans_remit4_big;
        } else if ("2".equalsIgnoreCase(type)) {
            resId = R.drawable.trans_crossbankremit_big;
        } else if ("3".equalsIgnoreCase(type)) {
            resId = R.drawable.trans_payoff_gathering_big;
        } else if ("4".equalsIgnoreCase(type)) {
            resId = R.drawable.trans_reconciliation_big;
        } else if ("0".equalsIgnoreCase(type)) {
            resId = R.drawable.trans_remit4_big;
        } else {
            resId = R.drawable.trans_crossbankremit_big;
        }
        return resId;
    }
}

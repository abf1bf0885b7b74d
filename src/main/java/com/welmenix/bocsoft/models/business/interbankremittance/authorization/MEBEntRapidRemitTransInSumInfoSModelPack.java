/*
 * Plain holder for one summary row: currency code, amount and pageCount, all as strings.
 */
package com.welmenix.bocsoft.models.business.interbankremittance.authorization;

public class MEBEntRapidRemitTransInSumInfoSModelPack {
    public String currency;
    public String amount;
    public String pageCount;
}

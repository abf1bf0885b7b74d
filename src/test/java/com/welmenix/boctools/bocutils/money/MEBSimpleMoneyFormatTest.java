/*
 * Checks MEBSimpleMoneyFormat's two static formatters. transMoneyFormat groups thousands and uses
 * the decimals that the currency code calls for. format writes an amount in Chinese capital
 * numerals.
 */
package com.welmenix.boctools.bocutils.money;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MEBSimpleMoneyFormatTest {

    @Test
    public void amountsShowWithThousandsAndTheCurrencysDecimals() {
        assertEquals("1,234,567.50", MEBSimpleMoneyFormat.transMoneyFormat("1234567.5", "001"));
        // Code "027" gives no decimals, and 1234567.5 rounds up to 1,234,568.
        assertEquals("1,234,568", MEBSimpleMoneyFormat.transMoneyFormat("1234567.5", "027"));
        assertEquals("+100.00", MEBSimpleMoneyFormat.transMoneyFormat("+100", "014"));
        assertEquals("-", MEBSimpleMoneyFormat.transMoneyFormat("null", "001"));
        // Input that is already grouped is accepted and comes back the same.
        assertEquals("1,000.00", MEBSimpleMoneyFormat.transMoneyFormat("1,000.00", "001"));
    }

    @Test
    public void amountsInChineseCapitals() {
        assertEquals("壹仟贰佰叁拾肆元伍角陆分", MEBSimpleMoneyFormat.format("1,234.56"));
        // The zeros between 万 and the units collapse to a single 零.
        assertEquals("壹万零壹元整", MEBSimpleMoneyFormat.format("10001"));
        assertEquals("壹亿元整", MEBSimpleMoneyFormat.format("100000000"));
        // Only two decimals count, so 4.045 gives 4元 and 4分 without rounding up, with 零 standing
        // for the empty 角.
        assertEquals("肆元零肆分", MEBSimpleMoneyFormat.format("4.045"));
        assertEquals("零元整", MEBSimpleMoneyFormat.format("0.00"));
    }
}

/*
 * Checks MEBRegexUtils and its sibling utilities, each obtained through getInstance_2, by the flag
 * and errorMessage of the results their verify methods return. On the methods that take a boolean,
 * true marks the field as required: an empty required amount fails, and the same empty amount
 * passes when not required.
 */
package com.welmenix.boctools.bocutils.regex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The input rules the regex utilities hold, with the patterns of regex.xml. */
@RunWith(RobolectricTestRunner.class)
public class MEBRegexRulesTest {
    private final MEBRegexUtils regex = MEBRegexUtils.getInstance_2();

    @Test
    public void remittanceAmountIsPositiveWithThirteenIntegerDigitsAndTwoDecimals() {
        // Thirteen integer digits with two decimals is the largest shape allowed.
        assertTrue(regex.ibankrapidremitAmountVerify("1234567890123.45", true).flag);
        // Fourteen integer digits fail.
        assertFalse(regex.ibankrapidremitAmountVerify("12345678901234", true).flag);
        assertFalse(regex.ibankrapidremitAmountVerify("10.123", true).flag);
        // 0.00 fails because the amount must be above zero.
        assertFalse(regex.ibankrapidremitAmountVerify("0.00", true).flag);
        assertFalse(regex.ibankrapidremitAmountVerify("", true).flag);
        assertTrue(regex.ibankrapidremitAmountVerify("", false).flag);
    }

    @Test
    public void amountRangeOfAQueryNeedsTheLowLimitNotAboveTheHighOne() {
        MEBTransferremitRegexUtils range = MEBTransferremitRegexUtils.getInstance_2();
        // 100 and 100.00 are equal as numbers, so the low limit is not above the high one.
        assertTrue(range.transferremitAmountRangeVerify("100", "100.00").flag);
        // An empty low limit is allowed when the high limit is a valid amount.
        assertTrue(range.transferremitAmountRangeVerify("", "50").flag);
        assertEquals(MEBRegexUtils.AMOUNT_LOW_OVER_UP, range.transferremitAmountRangeVerify("200", "100").errorMessage);
        assertEquals(MEBRegexUtils.AMOUNT_LOWLIMIT_ERROR, range.transferremitAmountRangeVerify("abc", "").errorMessage);
        // Three decimals on the high limit give the upper-limit error even though 1 is below
        // 1.001.
        assertEquals(MEBRegexUtils.AMOUNT_UPLIMIT_ERROR, range.transferremitAmountRangeVerify("1", "1.001").errorMessage);
    }

    @Test
    public void bankSearchTakesUpToFourNamesOrCnapsCodes() {
        // Names and a CNAPS code can be mixed, and the full-width space between 工商银行 and 北京
        // separates terms just like an ASCII space, giving three terms.
        assertTrue(regex.ibankrapidremitBankNameCnapsVerify("工商银行　北京 102100000004", 1, true).flag);
        // Five terms are over the limit of four.
        assertEquals(MEBRegexUtils.BANKNAMECNAPS_ERROR_LIMIT,
                regex.ibankrapidremitBankNameCnapsVerify("工商银行 北京 朝阳 支行 营业部", 1, true).errorMessage);
        // The # character is outside the allowed characters.
        assertFalse(regex.ibankrapidremitBankNameCnapsVerify("银行#", 1, true).flag);
    }

    @Test
    public void businessNumbersAndMessages() {
        // Commas and hyphens are accepted in the multi-number field, while a semicolon is not.
        assertTrue(regex.ibankrapidremitCusseqsVerify("A1,B2-C3", true).flag);
        assertFalse(regex.ibankrapidremitCusseqsVerify("A1;B2", true).flag);
        // Seventeen characters, ten letters and seven digits, are too many for one business
        // number.
        assertFalse(regex.ibankrapidremitCusseqVerify("ABCDEFGHIJ1234567", true).flag);
        // A message of whitespace only counts as empty, so a required message fails.
        assertFalse(regex.messageBoardVerify("   ", true).flag);
        assertTrue(regex.messageBoardVerify("请尽快处理", true).flag);
    }

    @Test
    public void crossBorderAuthorizationQueryStaysWithinAMonthOfToday() {
        MEBCbrServiceRegexUtils cbr = MEBCbrServiceRegexUtils.getInstance_2();
        Calendar today = Calendar.getInstance();
        // Dates are given as yyyy/MM/dd strings, and twenty days either side of today passes.
        assertTrue(cbr.authorDateRangeVerify(day(today, -20), day(today, 20), today).flag);
        assertEquals("查询起始日期不能早于当前日期前一个月",
                cbr.authorDateRangeVerify(day(today, -40), day(today, 0), today).errorMessage);
        assertEquals("查询截止日期不能晚于当前日期后一个月",
                cbr.authorDateRangeVerify(day(today, 0), day(today, 40), today).errorMessage);
    }

    /**
     * Shifts a clone of today by the given days and formats it as a four-digit year with two-digit
     * month and day, joined by slashes.
     */
    private static String day(Calendar today, int days) {
        Calendar c = (Calendar) today.clone();
        c.add(Calendar.DATE, days);
        return String.format("%1$tY/%1$tm/%1$td", c);
    }
}

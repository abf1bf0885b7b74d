/*
 * Checks three static helpers with sample strings: MEBPublicUtils.transMoneyFormat for amounts,
 * MEBStringUtil.getStringSize for text size, and MEBPublicUtils.substringWithDot for shortened
 * text.
 */
package com.welmenix.bocsoft.tools;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Amount display and text length rules that screens across the app rest on. */
public class MEBMoneyAndTextRulesTest {

    @Test
    public void amountsAreGroupedWithTwoDecimalsExceptYen() {
        assertEquals("1,234.50", MEBPublicUtils.transMoneyFormat("1234.5"));
        assertEquals("+1,234.50", MEBPublicUtils.transMoneyFormat("+1234.5"));
        // With code "027", no decimals are shown, so 1234.6 becomes 1,235.
        assertEquals("1,235", MEBPublicUtils.transMoneyFormat("1234.6", "027"));
        // The literal text "null" shows as "-", while an empty or non-numeric string comes back
        // unchanged.
        assertEquals("-", MEBPublicUtils.transMoneyFormat("null"));
        assertEquals("", MEBPublicUtils.transMoneyFormat(""));
        assertEquals("abc", MEBPublicUtils.transMoneyFormat("abc"));
    }

    @Test
    public void chineseCharactersCountTwice() {
        // Each Chinese character counts 2 and each ASCII letter 1, so a, b, 中 and 文 give 1+1+2+2 =
        // 6.
        assertEquals(6, MEBStringUtil.getStringSize("ab中文"));
        assertEquals(0, MEBStringUtil.getStringSize(null));
        // The text of size 8 is cut to ab中文 and gets three dots appended.
        assertEquals("ab中文...", MEBPublicUtils.substringWithDot("ab中文字", 5));
    }
}

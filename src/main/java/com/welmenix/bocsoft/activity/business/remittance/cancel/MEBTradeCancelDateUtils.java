/*
 * Static helpers that move a "yyyy/MM/dd" date string one month back, one month forward or one
 * year forward. They split the string on "/" and parse the year, month and day. The branch is
 * chosen by comparing the raw month and day text against two-digit strings, so input must be
 * zero-padded. When the target month is shorter, the day is pulled down to that month's last day.
 * Some month ends are pushed up to the other month's end, so going back, April 30 becomes March
 * 31. Results are rebuilt with two-digit month and day.
 */
package com.welmenix.bocsoft.activity.business.remittance.cancel;

import android.text.TextUtils;

/**
 * 
 * @描述: 交易撤销关于日期的工具类
 */
public class MEBTradeCancelDateUtils {
    /**
     * 计算startData前一个月的时间
     * @param startData 选择的开始日期
     * @return currenData 前一个月的日期
     */
    public static String calculateStartData(String startData){
        // There is no null or format check. The input must split into at least three numeric
        // parts, or the array access or parseInt throws.
        String[] split = startData.split("/");
        int year = Integer.parseInt(split[0]);
        int month = Integer.parseInt(split[1]);
        int day = Integer.parseInt(split[2]);
        // January wraps to December of the year before, with the day kept: "2024/01/15" becomes
        // "2023/12/15".
        if ("01".equals(split[1])){
            month = 12;
            year--;
            if("31".equals(split[1])){
                day=31;
            }
        }else if ("03".equals(split[1])){
            // March goes to February, and days 29 to 31 are clamped. A year divisible by 4 but not
            // by 100 gives 29, and other non-century years give 28. A century year gives 29 only
            // when it is divisible by 400. Examples: "2024/03/31" becomes "2024/02/29", and
            // "2023/03/30" becomes "2023/02/28".
            month = 2;
            if (year%100==0){
                if (year%400==0){
                    if("31".equals(split[2])||"30".equals(split[2])||"29".equals(split[2])){
                        day=29;
                    }
                }
            }else {
                if (year%4==0){
                    if("31".equals(split[2])||"30".equals(split[2])||"29".equals(split[2])){
                        day=29;
                    }
                }else {
                    if("31".equals(split[2])||"30".equals(split[2])||"29".equals(split[2])){
                        day=28;
                    }
                }
            }
        }else if ("05".equals(split[1])||"07".equals(split[1])||"08".equals(split[1])||"10".equals(split[1])||"12".equals(split[1])){
           // The previous month has 30 days except when going to July from August. So day 31
           // becomes 30: "2024/05/31" becomes "2024/04/30", but "2024/08/31" becomes "2024/07/31".
           month--;
            if("31".equals(split[2])&&!"08".equals(split[1])){
                day=30;
            }
        }else if ("02".equals(split[1])|"04".equals(split[1])
                |"06".equals(split[1])|"09".equals(split[1])|"11".equals(split[1])) {
            // The previous month here has 31 days, and day 30 is raised to 31 so a month end stays
            // a month end: "2024/04/30" becomes "2024/03/31".
            month--;
            if("30".equals(split[2])) {
                day = 31;
            }
        }
        // 如果月份为两位整数，直接显示，其他的补零再显示
        String strMonth;
        // Pads one-digit values, so month 2 and day 9 become "02" and "09".
        if (month<10){
            strMonth = "0"+month;
        }else {
            strMonth = String.valueOf(month);
        }
        String strDay;
        if (day<10){
            strDay = "0"+day;
        }else {
            strDay=String.valueOf(day);
        }
        return String.valueOf(year) + "/" + strMonth + "/" + strDay;
    }
    /**
     * 计算endData时间的下一个月的时间
     * @param endData 选择的结束的日期
     * @return nextData
     */
    public static String calculateEndMonth(String endData){
        String nextData = null;
        // Null or empty input returns null. Text with no "/" also returns null, since nextData is
        // never set.
        if(TextUtils.isEmpty(endData)){
            return null;
        }
        if(endData.contains("/")){
            String[] split = endData.split("/");
            int year = Integer.parseInt(split[0]);
            int month = Integer.parseInt(split[1]);
            int day = Integer.parseInt(split[2]);
            if (year%100==0){
                if (year%400==0){
                    // A century year divisible by 400 counts as a leap year here, so January 29 to
                    // 31 becomes February 29.
                    if ("01".equals(split[1])){
                        if("31".equals(split[2])||"30".equals(split[2])||"29".equals(split[2])){
                            day=29;
                        }
                        month = 2;
                    }else if ("02".equals(split[1])){
                        if("29".equals(split[2])){
                            day=31;
                        }
                        month = 3;
                    }else if ("03".equals(split[1])||"05".equals(split[1])||"08".equals(split[1])||
                            "11".equals(split[1])){
                        if("31".equals(split[2])){
                            day=30;
                        }
                        month++;
                    }else if ("12".equals(split[1])){
                        year++;
                        month = 1;
                    }else {
                        if("30".equals(split[2])&&!"07".equals(split[1])){
                            day=31;
                        }
                        month++;
                    }
                }
            }else {
                if (year%4==0){
                    // For a year divisible by 4 but not by 100, January 29 to 31 becomes February
                    // 29 and February 29 becomes March 31. "2024/03/31" becomes "2024/04/30".
                    if ("01".equals(split[1])){
                        if("31".equals(split[2])||"30".equals(split[2])||"29".equals(split[2])){
                            day=29;
                        }
                        month = 2;
                    }else if ("02".equals(split[1])){
                        if("29".equals(split[2])){
                            day=31;
                        }
                        month = 3;
                    }else if ("03".equals(split[1])||"05".equals(split[1])||"08".equals(split[1])||
                            "10".equals(split[1])){
                        if("31".equals(split[2])){
                            day=30;
                        }
                        month++;
                    }else if ("12".equals(split[1])){
                        // December rolls into January of the next year, with the day kept:
                        // "2024/12/31" becomes "2025/01/31".
                        year++;
                        month = 1;
                    }else {
                        // The remaining months (04, 06, 07, 09, 11) move up one, and day 30
                        // becomes 31 except in July: "2024/04/30" becomes "2024/05/31", while
                        // "2024/07/30" becomes "2024/08/30".
                        if("30".equals(split[2])&&!"07".equals(split[1])){
                            day=31;
                        }
                        month++;
                    }
                }else {
                    // For a non-leap year, January 29 to 31 becomes February 28, and "2023/02/28"
                    // becomes "2023/03/31".
                    if ("01".equals(split[1])){
                        if("31".equals(split[2])||"30".equals(split[2])||"29".equals(split[2])){
                            day=28;
                        }
                        month = 2;
                    }else if ("02".equals(split[1])){
                        if("28".equals(split[2])){
                            day=31;
                        }
                        month = 3;
                    }else if ("03".equals(split[1])||"05".equals(split[1])||"08".equals(split[1])||
                            "10".equals(split[1])){
                        if("31".equals(split[2])){
                            day=30;
                        }
                        month++;
                    }else if ("12".equals(split[1])){
                        year++;
                        month = 1;
                    }else {
                        if("30".equals(split[2])&&!"07".equals(split[1])){
                            day=31;
                        }
                        month++;
                    }
                }
            }
            String strMonth;
            if (month<10){
                strMonth = "0"+month;
            }else {
                strMonth = String.valueOf(month);
            }
            String strDay;
            if (day<10){
                strDay = "0"+day;
            }else {
                strDay=String.valueOf(day);
            }
            nextData = String.valueOf(year) + "/" + strMonth + "/" + strDay;
        }
        return nextData;
    }

    /**
     * 计算EndDate
     * @param startData 开始的时间
     * @return endData
     */
    public static String calculateEndDate(String startData){
        // Adds one to the year and keeps the month and day text as given, so "2024/05/10" becomes
        // "2025/05/10". Null, empty or "/"-less input returns null.
        String endData = null;
        if(TextUtils.isEmpty(startData)){
            return null;
        }
        if(startData.contains("/")){
            String[] split = startData.split("/");
            String year = split[0];
            int i = Integer.parseInt(year);
            String next = String.valueOf(i + 1);
            endData = next + "/" + split[1] + "/" + split[2];
        }
        return endData;
    }
}

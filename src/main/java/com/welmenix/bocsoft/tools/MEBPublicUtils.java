/*
 * Static helpers shared across screens: tolerant decimal arithmetic and money formatting,
 * measuring and cutting text by display width, input checks that return status codes, unit
 * conversion, device and network queries, and code-to-name lookups. Lookups draw on two sources.
 * Resource string arrays are used in parallel pairs, where the position found in one array selects
 * the entry in its partner. Properties files in assets are loaded on first use into static caches
 * that last for the process. isBigNYear and isLegalDate measure against the system time held by
 * MEBAppContext, and a single error dialog is kept in static state and reused while the same
 * context is passed in.
 */
package com.welmenix.bocsoft.tools;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.webkit.URLUtil;
import android.widget.TextView;

import com.welmenix.bocma.exception.MARemoteException;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIErrorResModel;
import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.global.MEBAppContext;
import com.welmenix.bocsoft.models.business.accountmanage.hisbalancequery.MEBEntAcqHisBalanceQueryResultsModel;
import com.welmenix.bocsoft.views.dialog.MEBErrorDialog;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/***
 * 工具类
 */
@Deprecated
public class MEBPublicUtils {

    /**
     * Used together with errorDialogContext by showErrorDialog. Nothing shown here ever clears
     * them, so a later call with the same context reuses the same dialog instance.
     */
    private static MEBErrorDialog errorDialog;
    private static Context errorDialogContext;
    /**
     * Each of these caches stays null until its getter first runs, then holds whatever
     * loadProperties returned. An empty result from an unreadable asset is also kept, so that
     * getter returns "" for every key from then on.
     */
    private static Properties currenyCfg = null;//币种与中文名关联
    private static Properties currenyCode = null;//币种代码
    private static Properties voucherCfg = null;//凭证类型
    private static Properties protocolTypeCode = null;//协议类型
    private static Properties transStatus = null;//交易状态
    /**
     * Groups thousands with no fraction digits and is chosen only for currency code "027". Both
     * formatters are single shared instances used by every transMoneyFormat call.
     */
    private static final DecimalFormat format_japan = new DecimalFormat("###,##0");//jpy
    /**
     * Always prints exactly two fraction digits, so 1234.5 becomes "1,234.50".
     */
    private static final DecimalFormat format_rmb = new DecimalFormat("###,##0.00");//其他

    // 使用‘#’来连接key和value
    private static final String SEP1 = "#";
    // 使用'|'来键值对
    private static final String SEP2 = "|";

    /**
     * 加运算，考虑到运算结果大于int或long
     */
    public static String add(String add1, String add2) {
        // An operand that cannot be parsed counts as zero, and so does null, because the
        // NullPointerException is caught too: add("abc", "5") returns "5". The sum keeps the
        // larger scale, so "1.10" + "2" gives "3.10".
        BigDecimal bigDecimal1;
        BigDecimal bigDecimal2;
        try {
            bigDecimal1 = new BigDecimal(add1);
        } catch (Exception e) {
            bigDecimal1 = new BigDecimal("0");
        }
        try {
            bigDecimal2 = new BigDecimal(add2);
        } catch (Exception e) {
            bigDecimal2 = new BigDecimal("0");
        }
        return bigDecimal1.add(bigDecimal2).toString();
    }

    /**
     * 减运算，考虑到运算结果大于int或long
     */
    public static String substract(String sub1, String sub2) {
        // Uses the same parsing rule as add, with unparsable or null operands counting as zero, so
        // substract("x", "3") returns "-3".
        BigDecimal bigDecimal1;
        BigDecimal bigDecimal2;
        try {
            bigDecimal1 = new BigDecimal(sub1);
        } catch (Exception e) {
            bigDecimal1 = new BigDecimal("0");
        }
        try {
            bigDecimal2 = new BigDecimal(sub2);
        } catch (Exception e) {
            bigDecimal2 = new BigDecimal("0");
        }
        return bigDecimal1.subtract(bigDecimal2).toString();
    }

    /**
     * Compares numbers, not text, with unparsable or null input treated as zero. "2.0" against
     * "2.00" gives 0, and "abc" against "-1" gives 1; the result is always -1, 0 or 1.
     */
    public static int compareTo(String sub1, String sub2) {
        BigDecimal bigDecimal1;
        BigDecimal bigDecimal2;
        try {
            bigDecimal1 = new BigDecimal(sub1);
        } catch (Exception e) {
            bigDecimal1 = new BigDecimal("0");
        }
        try {
            bigDecimal2 = new BigDecimal(sub2);
        } catch (Exception e) {
            bigDecimal2 = new BigDecimal("0");
        }
        return bigDecimal1.compareTo(bigDecimal2);
    }

    /**
     * 使用GBK编码截取指定字节长度的字符串,解决中文乱码问题
     */

    public static String getAppointLengthString(String str, int size) {
        // size is a width in which a Chinese character counts 2, as measured by getStringLength.
        // str must not be null, because getStringLength calls toCharArray on it.
        String newName = "";
        if (getStringLength(str) > size) {
            try {
                byte[] b = str.getBytes("GBK");
                int cnNum = 0;
                // 统计截断位置之前连续的中文字节数，奇数说明截断在中文字符中间
                for (int i = size - 1; i >= 0 && b[i] < 0; i--) {
                    cnNum++;
                }
                // Counts the bytes with the high bit set, which Java reads as negative, running
                // back from the last kept byte. An odd count is taken to mean the cut falls inside
                // a two-byte character, so one byte is dropped. Example: "ab" followed by two
                // Chinese characters whose GBK bytes are all negative, with size 3, has one
                // negative byte before the cut, so two bytes are kept and the result is "ab".
                if (cnNum % 2 == 0)
                    newName = new String(b, 0, size, "GBK");
                else
                    newName = new String(b, 0, size - 1, "GBK");

                return newName;
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                return "";
            }
        } else {
            // Text within size gives "": the callers' text watchers read it as "leave the field as
            // typed", since setting the same text again would fire them again.
            return newName;
        }
    }

    /**
     * 判断是否含有全角字符
     */
    public static boolean isContainFullWidthChar(String checkStr) {
        // The range covers U+FF00 through U+FFFF, which is wider than the range toDBC converts;
        // the ideographic space U+3000 is not matched. Input that isEmpty treats as empty,
        // including "null", returns false.
        boolean isFullWidthChar = false;
        if (!MEBPublicUtils.isEmpty(checkStr)) {
            String regs = "[\uff00-\uffff]";

            Pattern p = Pattern.compile(regs);
            Matcher m = p.matcher(checkStr);

            if (m.find()) {
                isFullWidthChar = true;
            }

        }
        return isFullWidthChar;
    }

    /**
     * 加粗中文字体
     * 
     * @param tv
     */
    public static void blodChineseText(TextView tv) {
        // The paint draws the fake bold, so it applies to all text in the view, not only Chinese
        // characters.
        tv.getPaint().setFakeBoldText(true);
    }

    /**
     * 文本添加下划线
     * 
     * @param tv
     */
    public static void underlineText(TextView tv) {
        // setFlags replaces the paint's whole flag set, so any flag set earlier, including the
        // fake-bold flag from blodChineseText, is cleared and only the underline flag remains.
        tv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
    }

    /**
     * 分割字符串
     * 
     * @param picUrl
     *            返回图片路径
     */
    public static String[] operationPicformget2(String picUrl) {
        // Splits on a literal '|', because a pipe inside a character class is not alternation.
        // "a|b" gives ["a", "b"]. Null or empty input returns null, as does input that yields no
        // parts, such as "|", whose trailing empty strings are dropped.
        if (!TextUtils.isEmpty(picUrl)) {
            String[] tem = picUrl.split("[|]");
            if (null != tem && tem.length > 0)
                return tem;
        }
        return null;
    }

    public static int dip2px(Context context, float dipValue) {
        // Adding 0.5 before the int cast rounds positive results to the nearest pixel: at density
        // 2.0, 10.3dp gives 20.6 + 0.5 = 21.1, so 21.
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }

    // sp 转换pixel
    public static int sp2sp(Context context, float spValue) {
        // Converts sp to pixels with scaledDensity, which includes the user's font-size setting:
        // 14sp at a scaledDensity of 3.0 gives 42px.
        float scale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * scale + 0.5f);
    }

    public static int px2dip(Context context, float pxValue) {
        // The inverse of dip2px with the same rounding: 21px at density 2.0 gives 10.5 + 0.5 = 11.
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    // 将px值转换为sp值，保证文字大小不变

    public static int px2sp(Context context, float pxValue) {

        // Uses scaledDensity, so a pixel size converts back to the sp value that produced it: 42px
        // at 3.0 gives 14.
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;

        return (int) (pxValue / fontScale + 0.5f);

    }

    // 判断是否为http或https地址
    public static boolean isUrl(String url) {
        boolean result;
        if (!URLUtil.isHttpsUrl(url) && !URLUtil.isHttpUrl(url)) {
            result = false;
        } else {
            result = true;
        }
        return result;
    }

    /**
     * 获取Bitmap对象
     * 
     * @param currentview
     * @param resId
     * @return Bitmap
     */
    public static Bitmap obtainPictureBitmap(Context currentview, int resId) {
        // Returns null when the resource cannot be opened or decoded. The exception is printed,
        // and the stream is closed in the finally block either way.
        Bitmap com = null;
        InputStream is = null;

        try {
            is = currentview.getResources().openRawResource(resId);
            BitmapFactory.Options options = new BitmapFactory.Options();
            // RGB_565 uses two bytes per pixel and has no alpha channel, so it takes half the
            // memory of ARGB_8888 but loses transparency.
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            options.inPurgeable = true;
            options.inInputShareable = true;
            com = BitmapFactory.decodeStream(is, null, options);

        } catch (Exception e) {
            e.printStackTrace();

        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {

                }
            }
        }
        return com;
    }

    public static BitmapFactory.Options getOptions() {
        // Uses the same decode settings as obtainPictureBitmap. Each call returns a new object, so
        // one caller's changes do not reach another's.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        options.inPurgeable = true;
        options.inInputShareable = true;
        return options;
    }

    public static String getMachineCode(Context context) {
        // Reads the device identifier from the telephony service; the result may be null on
        // devices that have none.
        TelephonyManager TelephonyMgr = (TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE);
        return TelephonyMgr.getDeviceId();
    }


    public static String getMachineModel(Context context) {
        // context is not used; the model string comes from the build constants.
        return Build.MODEL;
    }

    /**
     * 判断网络是否可用
     * 
     * @param context
     * @return boolean
     */
    public static boolean isNetworkAvailable(Context context) {
        // Returns false when the connectivity service is missing, when no network is active, or
        // when the active network is not connected.
        boolean result = false;
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            NetworkInfo netinfo = cm.getActiveNetworkInfo();
            if (netinfo != null && netinfo.isConnected()) {
                result = true;
            }
        }
        return result;
    }

    // 获取版本号
    public static String getAppVersion(Context context) {
        // Returns "" when the package lookup fails.
        String version = "";
        try {
            PackageManager manager = context.getPackageManager();
            PackageInfo info = manager.getPackageInfo(context.getPackageName(),
                    0);
            version = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return version;
    }

    public static boolean isEmpty(String input) {
        // Treats null, whitespace-only text and the word "null" in any case as empty, so isEmpty("
        // ") and isEmpty("NULL") are both true.
        if (input == null || "".equals(input.trim()) || input.length() == 0
                || "null".equalsIgnoreCase(input)) {

            return true;
        }

        return false;

    }

    /*
     * 将map型转为指定字符串
     */
    public static String MapToString(Map<?, ?> map) {
        // Writes each entry as key#value followed by '|' and recurses into nested maps, so {a=1,
        // b={c=2}} becomes "a#1|b#c#2||". Entry order follows the map's keySet iteration.
        StringBuffer sb = new StringBuffer();

        for (Object obj : map.keySet()) {

            // Null keys are skipped. A null value is not skipped, and value.toString() then throws
            // NullPointerException.
            if (null == obj) {

                continue;

            }

            Object key = obj;

            Object value = map.get(key);

            if (value instanceof Map<?, ?>) {

                sb.append(key.toString() + SEP1 + MapToString((Map<?, ?>) value));

                sb.append(SEP2);

            } else {

                sb.append(key.toString() + SEP1 + value.toString());

                sb.append(SEP2);

            }

        }

        return sb.toString();

    }

   
    public static ArrayList<String> StringsToList(String[] source) {
        // Copies the elements in order into a list presized to the array length; a null array
        // throws NullPointerException at source.length.
        int size = source.length;

        ArrayList<String> target = new ArrayList<String>(size);
        for (int i = 0; i < size; i++) {
            target.add(i, source[i]);
        }
        return target;
    }

    /**
     * 将lists转换为strings
     * 
     * @param lists
     * @return
     */
    public static String[] listToStrings(ArrayList<String> lists) {
        // Takes toString of each element, so a null element throws NullPointerException.
        int size = lists.size();
        String[] target = new String[size];

        for (int i = 0; i < size; i++) {
            target[i] = lists.get(i).toString();

        }
        return target;

    }

    /**
     * 给定秒数，返回时间差,天，小时，分，秒数
     * 
     * @param distance
     * @return
     */
    public static StringBuilder getDistanceDateString(int distance,
            Context context) {
        // Reports only the largest unit that is strictly exceeded, with the count truncated. 90061
        // seconds gives "1" plus the day string. Exactly 3600 is not above an hour, so it gives
        // "60" plus the minute string. Zero or negative input returns an empty builder.
        long distanceTime = distance;
        StringBuilder sb = new StringBuilder();

        if (distanceTime > 24 * 60 * 60) {
            long days = distanceTime / (24 * 60 * 60);
            sb.append(days
                    + context
                            .getString(com.welmenix.bocsoft.R.string.day_tian));
        } else if (distanceTime > (60 * 60)) {
            long hours = distanceTime / (60 * 60);
            sb.append(hours
                    + context
                            .getString(com.welmenix.bocsoft.R.string.hour));
        } else if (distanceTime > 60) {
            long minuter = distanceTime / 60;
            sb.append(minuter
                    + context
                            .getString(com.welmenix.bocsoft.R.string.minute));
        } else if (distanceTime > 0) {
            sb.append(distanceTime
                    + context
                            .getString(com.welmenix.bocsoft.R.string.second));
        }

        return sb;
    }

    /**
     * 判断姓名是否合法
     * 
     * @param str
     * @return
     */
    public static String isLegalName(String str,String regexStr) {
        // Returns "" for valid input; otherwise the first failing check decides. "0" means empty
        // by isEmpty, "1" means a length outside 6 to 20 chars, and "2" means the whole string
        // does not match regexStr.
        String result = "";

        if (isEmpty(str)) {
            result = "0";// 该字符串不存在

        } else if (str.length() < 6 || str.length() > 20) {
            result = "1";// 该字符串长度非法

        } else if (!MEBPublicUtils.hasSpecialCharacter(str, regexStr)) {
            result = "2";// 该字符串非法字符

        }

        return result;
    }

    /**
     * 判断密码是否合法
     * 
     * @param str
     * @return
     */
    public static String isLegalPass(String str,String regexStr, int mLowerLimit) {
        // Unlike isLegalName, this trims str before the empty check, so null input throws
        // NullPointerException. The length limits, from mLowerLimit up to 20, apply to the
        // untrimmed string.
        String result = "";

        if (MEBPublicUtils.isEmpty(str.trim())) {
            result = "0";// 该字符串不存在

        } else if (str.length() < mLowerLimit || str.length() > 20) {
            result = "1";// 该字符串长度非法

        } else if (!MEBPublicUtils.hasSpecialCharacter(str, regexStr)) {
            result = "2";// 该字符串非法字符

        }

        return result;
    }

    /**
     * 判断姓名是否长度合法
     * 
     * @param str
     * @param lowerLimit
     * @return
     * @param upLimit
     */
    public static boolean isLegalLength(String str, int lowerLimit, int upLimit) {
        // Both bounds are inclusive and counted in chars, so "abc" with 3 and 5 is true. Input
        // that isEmpty treats as empty is false whatever the bounds.
        boolean result = false;

        if (!isEmpty(str)) {
            int length = str.length();
            if (length < lowerLimit || length > upLimit) {

            } else {
                result = true;
            }
        }

        return result;
    }

    /**
     * 判断是否含有非法字符
     * 
     * @param str
     * @param regexstr
     * @return
     */
    public static boolean hasSpecialCharacter(String str, String regexstr) {

        // Returns true when the entire string matches regexstr, since it uses matches and not
        // find. A pattern such as [A-Za-z0-9]+ therefore gives true for input made only of those
        // characters. The pattern is compiled on every call.
        Pattern pattern = Pattern.compile(regexstr);

        Matcher match = pattern.matcher(str);
        return match.matches();
    }

    
    /**
     * 显示报错弹出框
     * 
     * @param errorcode
     */
    public static void showErrorDialog(String errorcode, Context mContext) {

        // One dialog is kept and is bound to the last context passed in; a different context gets
        // a new dialog. Later calls only replace the error data, and show it again if it is hidden.
        if (errorDialog == null || errorDialogContext != mContext) {
            errorDialog = new MEBErrorDialog(mContext);
            errorDialogContext = mContext;
        }
        // The data is set before show, so even the first display carries the current code.
        errorDialog.setErrorData(errorcode);
        if (!errorDialog.isShowing()) {
            errorDialog.show();
        }

    }


    /**
     * 保证cs字符串不为空或NULL文字内容
     * 
     * @param cs
     * @return
     */
    public static String makeSureStringNotNUll(String cs) {
        // Unlike isEmpty, whitespace-only text comes back unchanged; only null, "" and "null" in
        // any case become "".
        if (TextUtils.isEmpty(cs) || "null".equalsIgnoreCase(cs.toString())) {
            return "";
        } else {
            return cs;
        }
    }

    /**
     * true 空 false 非空
     * 
     * @param str
     * @return
     */
    public static boolean isStringBlank(String str) {
        // Gives the same result as isEmpty: null, "null" in any case and whitespace-only text all
        // count as blank.
        return str == null || "null".equalsIgnoreCase(str)
                || str.trim().length() <= 0;

    }

    /**
     * 根据证件类型code获得证件类型名字
     * 
     * @param code
     *            证件类型缩写
     * @return 中文名
     */
    public static String getIdentityTypeNameByCode(Context mContext, String code) {
        String result = "";
        if (isStringBlank(code)) {
            result = "";
        } else {
            // The name and code arrays are parallel: the position of code in the code array
            // selects the name at the same position, so the two resource arrays must keep the same
            // order and length. An unknown code gives "".
            String[] arrayName = mContext.getResources().getStringArray(R.array.payee_certificate_type_name);
            String[] arrayCode = mContext.getResources().getStringArray(R.array.payee_certificate_type_code);
            int index = MEBPublicUtils.StringsToList(arrayCode).indexOf(code);
            if (index < 0)
                result = "";
            else
                result = arrayName[index];
        }
        return result;
    }

    /**
     * 根据证件类型名字获得证件类型code
     * 
     * @param name
     *            证件类型中文名
     * @return 证件类型缩写
     */
    public static String getIdentityTypeCodeByName(Context mContext, String name) {
        String result = "";
        if (isStringBlank(name)) {
            result = "";
        } else {
            String[] arrayName = mContext.getResources().getStringArray(R.array.payee_certificate_type_name);
            String[] arrayCode = mContext.getResources().getStringArray(R.array.payee_certificate_type_code);
            // The reverse of getIdentityTypeNameByCode over the same pair of arrays; the first
            // exact match of name wins.
            int index = MEBPublicUtils.StringsToList(arrayName).indexOf(name);
            if (index < 0)
                result = "";
            else
                result = arrayCode[index];
        }
        return result;
    }

    /**
     * 根据账户类型code获得账户类型名字
     * 
     * @param code
     *            账户类型代码
     * @return 中文名
     */
    public static String getPayeeAccTypeNameByCode(Context mContext, String code) {
        String result = "";
        if (isStringBlank(code)) {
            result = "";
        } else {
            // The same parallel-array lookup as the certificate helpers, over the payee account
            // type arrays.
            String[] arrayName = mContext.getResources().getStringArray(
                    R.array.payee_account_type_name);
            String[] arrayCode = mContext.getResources().getStringArray(
                    R.array.payee_account_type_code);
            int index = MEBPublicUtils.StringsToList(arrayCode).indexOf(code);
            if (index < 0)
                result = "";
            else
                result = arrayName[index];
        }
        return result;
    }

    /**
     * 根据账户类型名字获得账户类型code
     * 
     * @param name
     *            账户类型中文名
     * @return 账户类型代码
     */
    public static String getPayeeAccTypeCodeByName(Context context, String name) {
        String result = "";
        if (isStringBlank(name)) {
            result = "";
        } else {
            String[] arrayName = context.getResources().getStringArray(
                    R.array.payee_account_type_name);
            String[] arrayCode = context.getResources().getStringArray(
                    R.array.payee_account_type_code);
            // A reverse lookup over the same account type arrays; an unknown name returns "".
            int index = MEBPublicUtils.StringsToList(arrayName).indexOf(name);
            if (index < 0)
                result = "";
            else
                result = arrayCode[index];
        }
        return result;
    }

    

   
    /**
     * 获取错误码
     * 
     * @param exp
     * @return
     */
    public static String getExceptionCode(Exception exp) {
        String result = "";
        // For a MARemoteException the result is the code from its attached error model, or "" if
        // there is none. Any other exception gives its message, which can be null.
        if (exp == null) {
            result = "";

        } else if (exp instanceof MARemoteException) {
            MARemoteException mBoce = (MARemoteException) exp;
            MABIIErrorResModel error = mBoce.getError();
            if (error == null) {
                result = "";
            } else {
                result = error.getCode();
            }
        } else {
            result = exp.getMessage();
        }

        return result;
    }

    /**
     * 获取币种
     * 
     * @return
     */
    public static String getCurreny(Context mContext, String mCurrenycy) {

        // The first call loads the asset and caches it; later calls reuse the cache and ignore
        // their context. Both key and value are trimmed, and a null or unknown key returns "".
        if (currenyCfg == null) {
            currenyCfg = MEBPublicUtils.loadProperties(mContext,
                    "currency_cfg");
        }
        mCurrenycy = mCurrenycy == null ? "" : mCurrenycy.trim();
        return currenyCfg.getProperty(mCurrenycy, "").trim();
    }

    /**
     * 币种代码
     * 获取币种代码对应的值
     * @return
     */
    public static String getCodeAndCure(Context mContext, String mCurrenycode) {

        // Follows the same lazy-cache pattern as getCurreny, with its own asset and field.
        if (currenyCode == null) {
            currenyCode = MEBPublicUtils.loadProperties(mContext,
                    "currency_code_cure_cfg");
        }
        mCurrenycode = mCurrenycode == null ? "" : mCurrenycode.trim();
        return currenyCode.getProperty(mCurrenycode, "").trim();
    }

    /**
     * 获取凭证类型
     * 
     * @return
     */
    public static String getVoucherType(Context mContext, String mVoucher) {

        // Follows the same lazy-cache pattern as getCurreny, backed by the voucher type asset.
        if (voucherCfg == null) {
            voucherCfg = MEBPublicUtils.loadProperties(mContext,
                    "voucher_type_cfg");
        }
        mVoucher = mVoucher == null ? "" : mVoucher.trim();
        return voucherCfg.getProperty(mVoucher, "").trim();
    }


    /**
     * 获取协议类型代码
     * 
     * @return
     */
    public static String getProtocolType(Context mContext, String mTypeCode) {

        // Follows the same lazy-cache pattern as getCurreny, backed by the protocol type asset.
        if (protocolTypeCode == null) {
            protocolTypeCode = MEBPublicUtils
                    .loadProperties(mContext,
                            "rapid_payee_protocol_type");
        }
        mTypeCode = mTypeCode == null ? "" : mTypeCode.trim();
        return protocolTypeCode.getProperty(mTypeCode, "").trim();
    }

  

    /**
     * 从assets加载配置文件
     * 
     * @return
     */
    public static Properties loadProperties(Context mContext, String mFileName) {
        // Reads the asset as UTF-8, so keys and values can hold Chinese text without escapes. Any
        // failure, such as a missing file, is swallowed and the Properties object is still
        // returned, empty if the file could not be opened.
        Properties mCfg = new Properties();
        InputStream mInStream = null;

        try {

            mInStream = mContext.getAssets().open(mFileName);
            mCfg.load(new InputStreamReader(mInStream, "utf-8"));
            mInStream.close(); // 关闭流

        } catch (Exception e) {
            if (mInStream != null) {
                try {
                    mInStream.close();
                } catch (IOException e1) {

                }
            }
        } finally {
            if (mInStream != null) {
                try {
                    mInStream.close();
                } catch (IOException e) {

                }
            }
        }

        return mCfg;
    }

    /**
     * 格式化金额
     * @param pAmt
     * @param currency
     * @return
     */
    public static String transMoneyFormat(String pAmt,String currency) {
        BigDecimal bigDecimal = null;

        String result = "";
        // Only the exact lowercase "null" becomes "-". Other empty input, as judged by
        // MEBStringUtil.isEmpty, becomes "", and text that BigDecimal cannot parse is returned
        // unchanged.
        if("null".equals(pAmt)){
            pAmt = "-";
        }else if(MEBStringUtil.isEmpty(pAmt)){
            pAmt = "";
        }else{
            // DecimalFormat prints no plus sign, so a '+' anywhere in the input is remembered here
            // and put back in front: "+12.5" formats to "+12.50".
            boolean sign = false;
            if (pAmt.indexOf("+") >= 0)
                sign = true;

            try {
                bigDecimal = new BigDecimal(pAmt);
            } catch (NumberFormatException e) {
                return pAmt;
            }

            DecimalFormat formatDecimal ;
            // Currency "027" gets no fraction digits; every other value, including "", gets two.
            // Rounding follows DecimalFormat's default HALF_EVEN, so "1234567.456" gives
            // "1,234,567.46", "0.125" gives "0.12", and "2.5" with "027" gives "2".
            if("027".equals(currency)){
                formatDecimal = format_japan;
            }else{
                formatDecimal = format_rmb;
            }

            try {
                result = formatDecimal.format(bigDecimal);
                if (sign && result.indexOf("+") < 0)
                    pAmt = "+" + result;
                else
                    pAmt = result;
            } catch (IllegalArgumentException e) {
            }
        }
        return pAmt;

}

    public static String transMoneyFormat(String pAmt) {
        // Always uses the two-decimal format, because "" is not "027".
        return transMoneyFormat(pAmt,"");

    }

    public static String transDate(String date) {
        // The deprecated Date(String) constructor throws IllegalArgumentException on text it
        // cannot read. The output is a four-digit year and two-digit month and day, each followed
        // by its Chinese unit character, in the default time zone.
        Date date1 = new Date(date);
        SimpleDateFormat mFormat = new SimpleDateFormat("yyyy年MM月dd日");
        return mFormat.format(date1);

    }
    public static boolean isBig3Month(Date dateBegin, Date dateEnd){
    	return isBigNMonth(dateBegin, dateEnd, 3);
    }
    public static boolean isBigNMonth(Date dateBegin, Date dateEnd, int N){
    	Calendar calBegin = Calendar.getInstance();
    	Calendar calEnd = Calendar.getInstance();
    	calBegin.setTime(dateBegin);
    	calEnd.setTime(dateEnd);
    	// Adding months clamps to the end of a shorter month, so a begin date on the 31st plus one
    	// month lands on the last day of that month. The result is true only when dateEnd is
    	// strictly later than dateBegin shifted by N months; equal instants give false.
    	calBegin.add(Calendar.MONTH, N);
        
      if(calBegin.getTime().getTime() - calEnd.getTime().getTime() < 0){//超过N个月
            return true;   
      }
      return false;

    }

 public static boolean isBig1Year(Date dateBegin){
    	return isBigNYear(dateBegin, 1);
    }
    public static boolean isBigNYear(Date dateBegin,int N){
        // The reference time comes from MEBAppContext.getSystemTime, not from the device clock.
        MEBAppContext mebAppContext = (MEBAppContext) MEBAppContext.getContext();
        Calendar calEnd = mebAppContext.getSystemTime();
        Calendar calBegin = Calendar.getInstance();
        calBegin.setTime(dateBegin);
        
        // The reference first moves N years forward, and a dateBegin after that point is more than
        // N years ahead. Otherwise subtracting 2N years moves the reference to N years back, and a
        // dateBegin before that point is more than N years behind. With N = 1, only dates within
        // one year of the system time, edges included, return false.
        calEnd.add(Calendar.YEAR, N);
        
        if(calEnd.getTime().getTime() - calBegin.getTime().getTime() < 0){//晚于系统时间N年以上
            return true;   
        }else{
            calEnd.add(Calendar.YEAR, -2*N);
            if(calEnd.getTime().getTime() - calBegin.getTime().getTime() > 0){//早于系统时间N年以上
                return true;   
            }
        }
        
        return false;

    }



/**
* 计算输入ste得字符串长度(一个中文字符长度为2其他长度为1)
*
* @param s
* @return
*/
public static int getStringLength(String s) {
    // Counts each char by its byte length in the platform default charset: two or more bytes count
    // 2, otherwise 1. On Android that charset is UTF-8, so "ab中" gives 4 and every non-ASCII char
    // counts 2. Null input throws NullPointerException.
    char[] chars = s.toCharArray();
    int len = 0;
    for (int i = 0; i < chars.length; i++) {
       if ((chars[i] + "").getBytes().length >= 2)
          len += 2;
       else
          len += 1;
    }
    return len;
}

/**
* 默认长度
*
* @param returnValue
* @return
*/
public static String substringWithDot(String returnValue) {
    // Twenty width units, where each Chinese character counts 2 in getStringLength.
    final int defaultReturnLength = 20;
    return substringWithDot(returnValue, defaultReturnLength);
}

/**
* 超过长度的截取+"..."
*
* @param returnValue
* @param maxSize
* @return
*/
public static String substringWithDot(String returnValue, int maxSize) {
    // Text no wider than maxSize is returned as it is. Otherwise chars are added until the prefix
    // is at least maxSize wide, and "..." is appended: "abcdefg" with 5 gives "abcde...". A
    // two-unit char can overshoot, so three Chinese characters with 5 keep all three and add
    // "...".
    int pLength = MEBPublicUtils.getStringLength(returnValue);
    if (pLength > maxSize) {
       final String plus = "...";
       StringBuilder bf = new StringBuilder();
       for (char item : returnValue.toCharArray()) {
          bf.append(item);
          if (MEBPublicUtils.getStringLength(bf.toString()) >= maxSize) {
             returnValue = bf.append(plus).toString();
             break;
          }
       }
    }
    return returnValue;

}

/**
* 
* @param date
* @param intervalNum
* @param isMax
* @param intervalType
*            间距单位 1 年 2 月 3日
* @return
*/
public static boolean isLegalDate(Date date, int intervalNum, boolean isMax,
       int intervalType) {

    // Builds a window that runs from intervalNum years, months or days before the system time to
    // the same amount after it. Any intervalType other than 1, 2 or 3 returns false.
    Calendar lowDate = Calendar.getInstance();
    Calendar upDate = Calendar.getInstance();
    Calendar myDate = Calendar.getInstance();
    MEBAppContext mebAppContext = (MEBAppContext) MEBAppContext.getContext();
    Calendar calEnd = mebAppContext.getSystemTime();
    lowDate.setTime(calEnd.getTime());
    upDate.setTime(calEnd.getTime());

    if (1 == intervalType) {
       lowDate.add(Calendar.YEAR, -intervalNum);
       upDate.add(Calendar.YEAR, intervalNum);

    } else if (2 == intervalType) {
       lowDate.add(Calendar.MONTH, -intervalNum);
       upDate.add(Calendar.MONTH, intervalNum);

    } else if (3 == intervalType) {
       lowDate.add(Calendar.DAY_OF_MONTH, -intervalNum);
       upDate.add(Calendar.DAY_OF_MONTH, intervalNum);

    } else {
       return false;
    }
    myDate.setTime(date);
    // compareDate compares by calendar day, so the time of day never matters here.
    int compY = compareDate(lowDate, myDate);// 与区间下限比较

    int compX = compareDate(upDate, myDate);// 与区间上限比较

    // A date strictly inside the window is legal. Otherwise, when isMax is true only the lower
    // bound is checked, inclusively, so a date on or after lowDate passes even if it lies past
    // upDate. When isMax is false only the upper bound applies, and any date on or before upDate
    // passes.
    if (compY < 0 && compX > 0)
       return true;
    else if (isMax) {
       return compareDate(lowDate, myDate) <= 0;
    } else {
       return compareDate(upDate, myDate) >= 0;
    }
}

// 按年和年内天数比较两个日期
private static int compareDate(Calendar c1, Calendar c2) {
    // Returns 1, -1 or 0 by comparing the year first and then the day of the year; hours and
    // minutes are ignored.
    int returnValue;
    int y1 = c1.get(Calendar.YEAR);
    int d1 = c1.get(Calendar.DAY_OF_YEAR);
    int y2 = c2.get(Calendar.YEAR);

    int d2 = c2.get(Calendar.DAY_OF_YEAR);
    if (y1 > y2) {
       returnValue = 1;
    } else if (y1 < y2) {
       returnValue = -1;
    } else if (d1 > d2) {
       returnValue = 1;
    } else if (d1 < d2) {
       returnValue = -1;
    } else {
       returnValue = 0;
    }
    return returnValue;

}


    /**
     * 根据新核心代码获取交易类型中文名称
     *
     * @param mContext 上下文
     * @param code 交易类型代码
     * @return string 交易类型
     */
    public static String getTradeType(Context mContext, String code){
        String[] tradeTypeArrays = mContext.getResources().getStringArray(R.array.review_trade_type_code);
        String result = "";
        int position;
        try {
            // code is read as a decimal position in the name array, and text that is not an
            // integer, null included, returns "". Only parse failure is caught, so code must name
            // a position that exists in the array.
            position = Integer.parseInt(code);
        } catch(Exception e) {
            return result;
        }
        result = tradeTypeArrays[position];
        return result;
    }

        /**
         * 根据交易类型中文名称获取请求服务的代码
         *
         * @param mContext 上下文
         * @param tradeType 交易类型名称
         * @return string 代码
         */
        public static String getTradeTypeCode(Context mContext, String tradeType) {
            String[] tradeTypeArrays = mContext.getResources().getStringArray(
                    R.array.review_trade_type_code);
            String[] tradeTypeCodeArrays = mContext.getResources().getStringArray(
                    R.array.review_trade_type_req_code);
            String result = "";
        int position;
        try {
            // The two arrays are parallel: the position of tradeType in the name array selects the
            // request code at the same position. An unknown or null name gives "".
            position = MEBPublicUtils.StringsToList(tradeTypeArrays).indexOf(tradeType);
        } catch (Exception e) {
            return result;
        }
        if (position < 0) {
            return result;
        }
        result = tradeTypeCodeArrays[position];
        return result;
    }
    /**
     * 全角转半角
     * @param input String.
     * @return 半角字符串
     */

    public static String toDBC(String input) {
        char c[] = input.toCharArray();
        for (int i = 0; i < c.length; i++) {
            // U+3000, the ideographic space, becomes an ASCII space. U+FF01 to U+FF5E sit 65248
            // (0xFEE0) above U+0021 to U+007E, so the subtraction maps each to its ASCII form:
            // fullwidth 'Ａ' (U+FF21) becomes 'A' (U+0041). All other chars, including U+FF5F and
            // above, stay as they are, and null input throws NullPointerException.
            if (c[i] == '\u3000') {
                c[i] = ' ';
            } else if (c[i] > '\uFF00' && c[i] < '\uFF5F') {
                c[i] = (char) (c[i] - 65248);
            }
        }
        return new String(c);
    }

    /**
     *  根据币种代码从历史余额查询返回的模型中过滤出对应的币种类型
     * @param mListResModelPack
     * @param currencyCode
     * @return
     */
    public static MEBEntAcqHisBalanceQueryResultsModel getMEBEntAcqHisBalanceQueryResultsModelByCurrencyCode(MEBEntAcqHisBalanceQueryResultsModel mListResModelPack,String currencyCode){
        // Builds a new result instead of changing the source lists. recordNumber and each
        // account's fields are copied across as they are, and each account keeps only the detail
        // entries whose currencyCode equals the argument. Every account is carried over, even one
        // with no matching entry, and recordNumber is not recounted.
        MEBEntAcqHisBalanceQueryResultsModel mList = new MEBEntAcqHisBalanceQueryResultsModel();
        mList.recordNumber = mListResModelPack.recordNumber;

        List<MEBEntAcqHisBalanceQueryResultsModel.MEBListResModelPack> list = mListResModelPack.list;
        for (int i =0 ;i<list.size();i++) {
            MEBEntAcqHisBalanceQueryResultsModel.MEBListResModelPack listResModelPack = new MEBEntAcqHisBalanceQueryResultsModel.MEBListResModelPack();

            listResModelPack.accountId = list.get(i).accountId;
            listResModelPack.accountName = list.get(i).accountName;
            listResModelPack.accountNo = list.get(i).accountNo;
            listResModelPack.customerName = list.get(i).customerName;
            listResModelPack.bankName = list.get(i).bankName;

            List<MEBEntAcqHisBalanceQueryResultsModel.MEBItemDetailListResModelPack> itemDetailList = list.get(i).itemDetailList;
            for (int j = 0;j<itemDetailList.size();j++){
                // A null currencyCode argument matches no entry.
                if (itemDetailList.get(j).currencyCode.equals(currencyCode)){
                    MEBEntAcqHisBalanceQueryResultsModel.MEBItemDetailListResModelPack itemDetailListResModelPack = new MEBEntAcqHisBalanceQueryResultsModel.MEBItemDetailListResModelPack();

                    itemDetailListResModelPack.currencyCode = itemDetailList.get(j).currencyCode;
                    itemDetailListResModelPack.dcrAmt = itemDetailList.get(j).dcrAmt;
                    itemDetailListResModelPack.ddrAmt = itemDetailList.get(j).ddrAmt;
                    itemDetailListResModelPack.lstBal = itemDetailList.get(j).lstBal;
                    itemDetailListResModelPack.todBal = itemDetailList.get(j).todBal;
                    itemDetailListResModelPack.updateDate = itemDetailList.get(j).updateDate;

                    listResModelPack.itemDetailList.add(itemDetailListResModelPack);
                }
            }
            mList.list.add(listResModelPack);
        }
        return mList;
    }

    /**
     *  根据交易状态 转换交易状态
     * @param mContext
     * @param transstatus
     * @return
     */
    public static String getTransStatus(Context mContext, String transstatus) {

        // Follows the same lazy-cache pattern as getCurreny, keyed by the trimmed status text; an
        // unknown or null status returns "".
        if (transStatus == null) {
            transStatus = MEBPublicUtils
                    .loadProperties(mContext,
                            "trans_status");
        }
        transstatus = transstatus == null ? "" : transstatus.trim();
        return transStatus.getProperty(transstatus, "").trim();
    }
}

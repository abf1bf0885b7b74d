/*
 * Formats money strings: transMoneyFormat adds grouping with zero or two decimals depending on the
 * currency code. getNormalMoneyFormat and getRoundNumber turn amounts back into plain or truncated
 * numbers, and format spells an amount in Chinese capital numerals. Both DecimalFormat patterns
 * are static instances shared between methods. format takes units from MyScale and digits from
 * MyBase, and uses parseInt, which maps unparsable text to -1.
 */
package com.welmenix.boctools.bocutils.money;

import com.welmenix.boctools.bocutils.common.MEBPublicUtils;
import com.welmenix.boctools.bocutils.string.MEBStringUtil;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class MEBSimpleMoneyFormat {
	/**
	 * Used only for currency code "027"; 1234.56 prints as "1,235".
	 */
	private static final DecimalFormat format_japan = new DecimalFormat("###,##0");
	private static final DecimalFormat format_rmb = new DecimalFormat("###,##0.00");

	/**
	 * 金额显示
	 * 
	 * @param money
	 *            ：待处理的金额字符串
	 * @param currency
	 *            ：币种代码
	 */
	public static String transMoneyFormat(String money, String currency) {
		if ("null".equals(money)) {
			money = "-";
		} else if (MEBStringUtil.isEmpty(money)) {
			money = "";
		} else {
			// BigDecimal keeps no plus sign and the pattern has no positive prefix, so an explicit
			// "+" is remembered and added back: "+1234.5" with currency "001" gives "+1,234.50".
			boolean isAdd = money.indexOf("+") >= 0;
			BigDecimal bigDecimal = null;
			try {
				bigDecimal = new BigDecimal(money);
			} catch (NumberFormatException e) {
				// Text that does not parse, such as "1,234", is returned unchanged.
				return money;
			}
			DecimalFormat format;
			if ("027".equals(currency)) {
				format = format_japan;
			} else {
				format = format_rmb;
			}
			try {
				String result = format.format(bigDecimal);
				if (isAdd && result.indexOf("+") < 0) {
					money = "+" + result;
				} else {
					money = result;
				}
			} catch (IllegalArgumentException e) {
			}
		}
		return money;
	}
	
	/**
	 * 获取正常显示的金额形式，即没有千分位的金额，专门用于金额计算
	 * @param money
	 * @return
	 */
	public static String getNormalMoneyFormat(String money) {
		if (MEBStringUtil.isEmptyOrNull(money))
			return "";
		else
			return money.replace(",", "");
	}

	/**
	 * Returns true only for a non-zero number: empty text or a zero value like "0.00" gives false,
	 * and non-numeric text throws NumberFormatException from parseDouble.
	 */
	public static boolean isZero(String str) {
		if (MEBStringUtil.isEmpty(str)) {
			return false;
		}
		if (Double.parseDouble(str) == 0) {
			return false;
		}
		return true;
	}

	public static String amountFormat(String amount) {
		// Always prints two decimals whatever the currency; amount must not be null, since any
		// value other than "" reaches amount.equals.
		if ("".equals(amount) || amount.equals("null")) {
			return "";
		} else {
			return format_rmb.format(new BigDecimal(amount));
		}
	}

	/**
	 * 是否日元账户
	 * 
	 * @param amountCode
	 * @return
	 */
	public static boolean isJANAmount(String amountCode) {
		if (MEBPublicUtils.isEmpty(amountCode)) {
			return false;
		} else {
			return "027".equals(amountCode);
		}
	}

	// 标度
	private static String[] MyScale = { "分", "角", "元", "拾", "佰", "仟", "万", "拾", "佰", "仟", "亿", "拾", "佰", "仟", "万", "拾", "佰", "仟" };
	// 基
	private static String[] MyBase = { "零", "壹", "贰", "叁", "肆", "伍", "陆", "柒", "捌", "玖" };

	/**
	 * 将金额转换为中文大写形式，参数Money为String类型，要求Money格式如：ddddd.dd <br>
	 * 参  数：Money String类型<br>
	 * 返回值：String 如：肆元零肆分 <br>
	 */
	public static String format(String money) {
		String s_Int;// 转换后的字符串
		money = money.replaceAll(",", "");
		StringBuilder Money = new StringBuilder(money);
		int Intpos = Money.indexOf(".");// 找到小数点的位置
		if (Intpos < 0) { // 如果没有小数点，则说明无角和分,直接在这个字符串后添“.00”
			Money.append(".00");
		} else { // 有小数点
			Money.append("000"); // 多添三个零，避免Money字符串的最后不够3位而出现数组下标越界异常
			Money = new StringBuilder(money + "000");
			// Cuts rather than rounds to two fraction digits, so "1.239" keeps "1.23"; the earlier
			// append is replaced by the new builder on the line above.
			Money.delete(Intpos + 3, Money.length());// 只保留小数点后两位，实现了截位，不进位
			if (Intpos == 0) { // 如果小数点前面没有数字，就在Money前补0
				Money = Money.insert(0, "0");
			}
		}
		Intpos = Money.indexOf(".");
		// After the point is removed, the last two digits are jiao and fen, so "4.04" becomes
		// "404" and "100" becomes "10000".
		Money = Money.delete(Intpos, Intpos + 1);// 去掉小数点
		if (!"000".equalsIgnoreCase(Money.toString())) {
			System.out.println(Money);
			// 中文大写原则：每四位一体（不包括标度）；每位后面跟标度；每位如果有数要加零返回
			// 最后（第一）位后面不带标度
			// 第一位为零时，如果后面(左边)四位中有数，则在标度后加零，最后返回
			// 如果后面四位全是零，则直接查看下一个四位，无需返回零
			StringBuilder M = new StringBuilder();
			// i counts positions from the right, so MyScale[i-1] is the current unit (3 yuan, 7
			// wan, 11 yi, 15 wan). More than 18 digits would index past the table. Tracing "404"
			// writes 肆元, then 零, then 肆分, giving 肆元零肆分.
			for (int i = Money.length(); i > 0; i--) {// 从最高位往后取
				String digit = Money.substring(Money.length() - i, Money.length() - i + 1);// 依次取出每一位，从最左边开始
				int digitValue = parseInt(digit);
				
				// A zero at a group boundary writes only the unit, and that unit replaces a
				// trailing 零. At wan, a 万 that lands directly after 亿 is removed again. For
				// three-digit input the yuan unit is skipped, so "0.45" reads 肆角伍分.
				if ("0".equals(digit)) {// 如果这位是0，则不写数字，但要写标度，并且如果而且万位前面无数字时也可以不写万
					// 前面不能有零，后面没数且是最后一个四位时也不写万
					if (i == 3 || i == 7 || i == 11 || i == 15) {

						if (M.length() > 0 && M.substring(M.length() - 1, M.length()).equals("零")) {// 如果标度前面是零，那么就把零换为标度
							M.replace(M.length() - 1, M.length(), MyScale[i - 1]);
							if (i == 7) {
								// 分别判断是否有1亿的数字，若有，则此时零标度一把清
								if (M.substring(M.length() - 2, M.length() - 2 + 1).equals("亿")) {
									M.replace(M.length() - 1, M.length(), "");
								}
							}
							
							continue;
						} else if (i == 3 && Money.length() == 3) {// 个位和大写金额位数是三的时候
							// 是如果第一位为0
							continue;
						}
						M.append(MyScale[i - 1]);
						continue;
					}
					// place is the digit to the left. 零 is written only after a non-zero digit or
					// after a boundary zero, so runs of zeros collapse to one and a leading zero
					// writes nothing.
					int place = Money.length() - i - 1;// 前一位的位置
					if (place > -1) {// 防止下标越界
						String str = Money.substring(place, place + 1);
						if ("0".equals(str)) {
							// 如果这一位为零且下一位的前面那个也为零，则不写零;下一位的位置补齐四位后的也是零，则写零
							if ((i + 1 == 3 || i + 1 == 7 || i + 1 == 11 || i + 1 == 15) && Money.length() != 3) {
								M.append(MyBase[digitValue]);
							}
						} else {
							M.append(MyBase[digitValue]);
						}
					}
				} else {
					M.append(MyBase[digitValue]);
				}
				if (digitValue != 0) {
					M.append(MyScale[i - 1]);
				} else if (i == 1) {
					M.append(MyScale[i - 1]);
				}
				// Once every digit to the right is zero, the loop ends with a suffix picked by
				// their count: "10000" writes 壹佰, and its tail "0000" (size 4) adds 元整. An empty
				// tail, or one beyond int range, parses to -1 and never ends the loop.
				String tmp = Money.substring(Money.length() - i + 1);// 如果左边读完且全是零，
				int tailValue = parseInt(tmp);
				int size = tmp.length();
				if (tailValue == 0 && tmp.length() == 2) {
					M.append("整");
					break;
				}
				if (tailValue == 0 && (size > 2 && size < 7)) {
					M.append("元整");
					break;
				}
				if (tailValue == 0 && (size > 6 && size < 10)) {
					M.append("万元整");
					break;
				}
				if (tailValue == 0 && size == 10) {
					M.append("元整");
					break;
				}
				if (tailValue == 0 && (size > 10 && size < 15)) {
					M.append("亿元整");
					break;
				}
				if (tailValue == 0 && (size > 14 && size < 18)) {
					M.append("万亿元整");
					break;
				}
			}
			s_Int = M.toString();
		} else {
			return "零元整";
		}
		return s_Int;
	}

	/**
	 * Any text Integer.parseInt rejects, including "", comes back as -1, which callers treat as a
	 * non-zero tail.
	 */
	private static int parseInt(String text) {
		int i = -1;
		try {
			i = Integer.parseInt(text);
		} catch (Exception e) {
			// do nothing
		}
		return i;
	}

	/**
	 * 有固定小数位，取舍
	 * 
	 * @param number
	 * @param position
	 * @return
	 */
	public static String getRoundNumber(String number, int position) {
		BigDecimal.ZERO.setScale(position, BigDecimal.ROUND_FLOOR);
		String round = "";

		if (number != null && !"".equals(number)) {
			BigDecimal big;
			try {
				// Truncates toward zero: "3.149" at position 2 gives "3.14", and "-2.78" at
				// position 1 gives "-2.7". Null, empty or non-numeric input yields "".
				big = new BigDecimal(number).setScale(position, BigDecimal.ROUND_DOWN);
			} catch (NumberFormatException e) {
				return "";
			}
			round = big.toString();
		}
		return round;
	}

}

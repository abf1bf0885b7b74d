/*
 * Reads a string-array resource as a mutable List. getArray chains the two helpers, so a missing
 * resource becomes null in getStringArray and then an empty list in getFromStringArray.
 */
package com.welmenix.bocsoft.activity.common;

import android.content.Context;
import android.content.res.Resources;

import java.util.ArrayList;
import java.util.List;

public class MEBResourceArrayTools {

	public static List<String> getArray(Context context, int arrayResId) {
		String[] stringArray = null;
		try {
			stringArray = getStringArray(context, arrayResId);
		} catch (Resources.NotFoundException e) {
			// a missing resource yields an empty list
		}
		return getFromStringArray(stringArray);
	}

	public static String[] getStringArray(Context context, int arrayResId) {
		String[] stringArray = null;
		try {
			stringArray = context.getResources().getStringArray(arrayResId);
		} catch (Resources.NotFoundException e) {
			// a missing resource yields null
		}

		return stringArray;
	}

	public static List<String> getFromStringArray(String[] strings) {
		List<String> stringList = new ArrayList<String>();
		// Null or zero-length input gives a new empty ArrayList, so callers never get null.
		if (strings != null && strings.length > 0) {
			for (String string : strings) {
				stringList.add(string);
			}
			return stringList;
		}
		return stringList;
	}
}

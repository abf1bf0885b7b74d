/*
 * Turns every row of a cursor into a map from column name to value and collects the maps in a
 * list. Each value ends up as a String, with SQL NULL stored as an empty string. The cursor is
 * always closed in the finally block, and any exception is printed rather than thrown, so callers
 * get the rows read before the failure.
 */
package com.welmenix.bocsoft.tools.database;

import android.annotation.SuppressLint;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 数据库操作工具类
 */
public class MEBSqlLiteUtil {

    /**
     * 数据库数据转成数据集合，读取后关闭cursor
     * <p/>
     * return ArrayList<HashMap<String,Object>>
     */
    @SuppressLint("NewApi")
    public static ArrayList<HashMap<String, Object>> convertCursorToArrayListHashMap(Cursor data_cursor) {
        ArrayList<HashMap<String, Object>> data = new ArrayList<HashMap<String, Object>>();
        try {
            // Column names are read once and reused for every row.
            String[] tableColumon = data_cursor.getColumnNames();
            // The cursor starts before the first row, so an empty cursor gives an empty list.
            while (data_cursor.moveToNext()) {
                HashMap<String, Object> dataRow = new HashMap<String, Object>();
                for (String col : tableColumon) {
                    int index = data_cursor.getColumnIndex(col);
                    int type = data_cursor.getType(index);
                    // Picks a getter by column type, e.g. an integer 5 is stored as Integer 5;
                    // this entry is replaced just below.
                    switch (type) {
                        case Cursor.FIELD_TYPE_INTEGER:
                            dataRow.put(col, data_cursor.getInt(index));
                            break;
                        case Cursor.FIELD_TYPE_FLOAT:
                            dataRow.put(col, data_cursor.getFloat(index));
                            break;
                        case Cursor.FIELD_TYPE_STRING:
                            dataRow.put(col, data_cursor.getString(index));
                            break;
                        default:
                            dataRow.put(col, data_cursor.getString(index));
                            break;
                    }
                    // Rereading as a String overwrites the typed entry, so integer 5 becomes "5"
                    // and a NULL becomes "".
                    String rsItem = data_cursor.getString(index);
                    // 将null值设成空串
                    if (rsItem == null)
                        rsItem = "";
                    dataRow.put(col, rsItem);
                }
                data.add(dataRow);
            }
        } catch (Exception e) {
            // Swallowing the exception returns a partial list; a null cursor fails at
            // getColumnNames and yields an empty list.
            e.printStackTrace();
        } finally {
            if (data_cursor != null) {
                data_cursor.close();
            }
        }
        // Prints the row count to standard output.
        System.out.println("解析后data数量>>>" + data.size());
        return data;
    }
}

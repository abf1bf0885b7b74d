/*
 * Keeps recorded user actions in a local SQLite table tagged with the customer id given at
 * construction, and reads them back in pages, counts them and deletes them. Each method opens its
 * own database from the helper and closes it before returning, so no connection stays open between
 * calls. Rows go in through insertSingleDate, come out in batches through queryDate, and are
 * removed by their oprtime values or by customer id.
 */
package com.welmenix.bocma.mbcg.dbbase;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E00.entGetEquipmentActionInfo.MABIIUserActionInfo;

import java.util.ArrayList;
import java.util.List;

public class MABDBEquipmentDao
{
    /**
     * Used by the two delete methods; the SQL strings in the other methods spell the same table
     * name out literally.
     */
    private static final String TABLENAME = "getequipmentinfo";
    private MABGegEquipmentInfoSQLiteOpenHelper openHelper;
    /**
     * Bound into every insert and into the filters of queryDate and getTotalCount; it is fixed for
     * the life of the object.
     */
    private String customerId;
    
    public MABDBEquipmentDao(Context context,String customerId){
        this.customerId = customerId;
        openHelper = new MABGegEquipmentInfoSQLiteOpenHelper(context);
    }
    
    public void insertSingleDate(MABIIUserActionInfo info){
        SQLiteDatabase db = openHelper.getWritableDatabase();
        // Values are bound in column order, and the customer id comes from this object rather than
        // from info.
        db.execSQL("insert into getequipmentinfo (customerId,moduleNo,functionNo,oprtime)values(?,?,?,?)", 
                new Object[]{customerId,info.getModuleNo(),info.getFunctionNo(),info.getOprTime()});
        db.close();
    }
    
    public List<MABIIUserActionInfo> queryDate(String startIndex,int queryCount){
        List<MABIIUserActionInfo> list = new ArrayList<MABIIUserActionInfo>();
        SQLiteDatabase db = openHelper.getReadableDatabase();
        // SQLite LIMIT offset,count form: startIndex "0" with queryCount 100 returns at most the
        // first 100 rows for this customer.
        String sql = "select * from getequipmentinfo where customerId=? limit ?,?";
        Cursor cursor = db.rawQuery(sql, new String[]{customerId,startIndex,String.valueOf(queryCount)});
        while(cursor.moveToNext()){
            // Columns are looked up by name, so the column order produced by select * does not
            // matter.
            MABIIUserActionInfo info = new MABIIUserActionInfo(
                    cursor.getString(cursor.getColumnIndex("moduleNo")),
                    cursor.getString(cursor.getColumnIndex("functionNo")),
                    cursor.getString(cursor.getColumnIndex("oprtime")));
            list.add(info);
        }
        cursor.close();
        db.close();
        return list;
    }
    
    public int getTotalCount(){
        String sql ;
        // A null or empty customer id counts the rows of every customer and passes no selection
        // arguments.
        if(TextUtils.isEmpty(customerId)){
            sql = "select count(*) from getequipmentinfo";
        }else{
            sql = "select count(*) from getequipmentinfo where customerId =?";
        }
        SQLiteDatabase database = openHelper.getReadableDatabase();
        Cursor cursor = database.rawQuery(sql, TextUtils.isEmpty(customerId)?null:new String[]{customerId});
        int totalNum=0;
        // count(*) returns one row even for an empty table, so an empty table gives 0.
        if(cursor.moveToFirst())
            totalNum = (int) cursor.getLong(0);
        cursor.close();
        database.close();
        return totalNum;
        
    }
    
    public void deleteDate(List<MABIIUserActionInfo> list){
        SQLiteDatabase database = openHelper.getReadableDatabase();
        for (MABIIUserActionInfo info : list) {
            // Rows are matched on oprtime alone, so a match removes rows of any customer that hold
            // exactly that string.
            database.delete(TABLENAME, "oprtime=?", new String[]{info.getOprTime()});
        }
         database.close();   
    }

    public void deleteByCustomId(String customId) {
        SQLiteDatabase database = openHelper.getReadableDatabase();
        // Removes all rows stored for the given id, which need not be this object's own customer
        // id.
        database.delete(TABLENAME, "customerId=?", new String[]{customId});
        database.close();
    }
 
}

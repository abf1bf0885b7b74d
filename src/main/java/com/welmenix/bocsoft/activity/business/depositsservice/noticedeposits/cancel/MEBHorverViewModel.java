/*
 * Supplies the headings and pixel widths for an eight-column table through one shared, lazily
 * built instance. The first call to getInstance fills both maps from its Context under the same
 * keys 0 to 7. The getters then look up a column by that zero-based position.
 */
package com.welmenix.bocsoft.activity.business.depositsservice.noticedeposits.cancel;

import android.content.Context;
import android.util.SparseArray;
import android.util.SparseIntArray;

import com.welmenix.bocsoft.R;

public class MEBHorverViewModel {
    private static MEBHorverViewModel instance;

    private SparseArray<String> payTitleMap;
    private SparseIntArray horverViewWidth;

    private MEBHorverViewModel(){
        payTitleMap = new SparseArray<>();
        horverViewWidth = new SparseIntArray();
    }

    /**
     * Only the first call's Context is used, and later calls return the cached instance whatever
     * they pass. A null Context on that first call leaves both maps empty for good.
     */
    public static MEBHorverViewModel getInstance(Context mContext) {
        if(instance == null) {
            instance = new MEBHorverViewModel();
            instance.init(mContext);
        }
        return instance;
    }

    /**
     * Counts the titles, so this is 8 after a non-null init and 0 otherwise.
     */
    public int getTitleLength() {
        return payTitleMap.size();
    }

    private void init(Context mContext) {
        if(null != mContext) {
            payTitleMap.put(0, mContext.getString(R.string.client_application_number));
            payTitleMap.put(1,mContext.getString(R.string.c_business_type));
            payTitleMap.put(2, mContext.getString(R.string.notice_deposists_account_num));
            payTitleMap.put(3, mContext.getString(R.string.currency));
            payTitleMap.put(4, mContext.getString(R.string.c_amount));
            payTitleMap.put(5, mContext.getString(R.string.c_current_acc_num));
            payTitleMap.put(6, mContext.getString(R.string.c_trade_date));
            payTitleMap.put(7, mContext.getString(R.string.clientbusinesscode));
            // getDimension returns a float in pixels and the cast truncates it, so 120.6 becomes
            // 120.
            horverViewWidth.put(0, (int) mContext.getResources().getDimension(R.dimen.reciprocal_account_name));
            horverViewWidth.put(1, (int) mContext.getResources().getDimension(R.dimen.reciprocal_account_name));
            horverViewWidth.put(2, (int) mContext.getResources().getDimension(R.dimen.reciprocal_account_name));
            horverViewWidth.put(3, (int) mContext.getResources().getDimension(R.dimen.reciprocal_account_name));
            horverViewWidth.put(4, (int) mContext.getResources().getDimension(R.dimen.reciprocal_account_name));
            // Column 5 gets 15 pixels more, added after the cast.
            horverViewWidth.put(5, (int) mContext.getResources().getDimension(R.dimen.reciprocal_account_name) + 15);
            horverViewWidth.put(6, (int) mContext.getResources().getDimension(R.dimen.reciprocal_account_name));
            horverViewWidth.put(7, (int) mContext.getResources().getDimension(R.dimen.reciprocal_account_name));


        }
    }

    public String getTitle(int postion) {
        return payTitleMap.get(postion);
    }

    /**
     * SparseIntArray gives 0 for a missing key, so an unknown position yields width 0.
     */
    public int getItemWidth(int postion) {
        return horverViewWidth.get(postion);
    }
}

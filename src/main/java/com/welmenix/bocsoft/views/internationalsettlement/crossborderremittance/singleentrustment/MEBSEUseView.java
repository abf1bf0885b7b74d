/*
 * Adds only a context constructor, so all list behaviour comes from MEBBaseSideListView.
 */
package com.welmenix.bocsoft.views.internationalsettlement.crossborderremittance.singleentrustment;

import android.content.Context;

public class MEBSEUseView extends MEBBaseSideListView {

    public MEBSEUseView(Context context) {
        super(context);
    }

}

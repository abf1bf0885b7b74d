/*
 * Side list view that adds no behaviour, only passing the context to MEBBaseSideListView.
 */
package com.welmenix.bocsoft.views.internationalsettlement.crossborderremittance.singleentrustment;

import android.content.Context;

public class MEBSETempView extends MEBBaseSideListView {

    public MEBSETempView(Context context) {
        super(context);
    }
}

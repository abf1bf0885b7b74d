/*
 * Result model for calls whose response carries no data; parseResultModel ignores its argument and
 * returns this unchanged.
 */
package com.welmenix.bocsoft.models.business.common;

import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

public class MEBCommEmptyResultModel extends MEBBaseResultModel<MEBCommEmptyResultModel>{
    @Override
    public MEBCommEmptyResultModel parseResultModel(Object resultModel) {
        return this;
    }
}

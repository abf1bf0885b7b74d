package com.welmenix.bocsoft.models.business.common.entmsgboardsubmit;

import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntMsgBoardQueryListResultsModel;

/**
 * 留言板的一条留言（提交时间、留言内容、用户号、用户名），与留言查询结果的留言项同为一类。
 */
public class MABIIEntMsgBoardQueryListSModel extends
        MEBEntMsgBoardQueryListResultsModel.MABIIEntMsgBoardQueryListPack {
}

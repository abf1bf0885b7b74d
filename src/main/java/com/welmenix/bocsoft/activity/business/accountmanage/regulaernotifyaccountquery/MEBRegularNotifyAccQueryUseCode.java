/*
 * String codes for the module, the menu and each control action on the regular and notify account
 * query screens; as interface fields they are implicitly public, static and final.
 */
package com.welmenix.bocsoft.activity.business.accountmanage.regulaernotifyaccountquery;

public interface MEBRegularNotifyAccQueryUseCode {

    String REGULAR_NOTITY_MODULE  =   "AP_AM_TB";

    String REGULAR_NOTITY_MENU    =   "AP_AM_TN_MC001";

    String DEPOSIT_LIST_PULL_DOWN       =   "AP_AM_TN_EE001";

    String NOTICE_LIST_CLICK            =   "AP_AM_TN_BT003";

    String SEARCH_BTN_CLICK             =   "AP_AM_TN_BT001";

    String DEPOSIT_ITEM_SELECT          =   "AP_AM_TN_EC001";

    String ACC_LIST_ITEM_CLICK          =   "AP_AM_TN_LC001";

    String RESULT_PAGE_BACK_BTN         =   "AP_AM_TN_BT002";

    String RESULT_PAGE_LIST_ITEM_CLICK  =   "AP_AM_TN_LC002";

}

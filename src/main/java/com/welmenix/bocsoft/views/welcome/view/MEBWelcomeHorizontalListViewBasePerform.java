/*
 * Plain data holder for one strip item: image id, title, count text and integer count.
 */
package com.welmenix.bocsoft.views.welcome.view;

public class MEBWelcomeHorizontalListViewBasePerform {
      public int picID;//图片id
      public String mTitleName;//标题
      public String mNumber;    //清单代办的数量
    public int mIntNumber;
}

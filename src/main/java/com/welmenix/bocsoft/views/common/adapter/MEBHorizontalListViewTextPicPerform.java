/*
 * Item for a horizontal list button with a picture; with adapterType 1 the base adapter shows
 * picID as a background resource, textID as a text resource and num as plain text, while picString
 * and textString are only stored and read back here.
 */
package com.welmenix.bocsoft.views.common.adapter;

/**
 * Describe: 水平ListView需要使用的Perform数据(有用图片显示的按钮)
 */
public class MEBHorizontalListViewTextPicPerform extends MEBHorizontalListViewBasePerform {

    private int picID; //图片ID

    private String picString;

    private int textID;

    private String textString;

    private String num; //数字显示

    public String getPicString() {
        return picString;
    }

    public void setPicString(String picString) {
        this.picString = picString;
    }

    public String getTextString() {
        return textString;
    }

    public void setTextString(String textString) {
        this.textString = textString;
    }

    public String getNum() {
        return num;
    }

    public int getPicID() {
        return picID;
    }

    public void setPicID(int picID) {
        this.picID = picID;
    }

    public int getTextID() {
        return textID;
    }

    public void setTextID(int textID) {
        this.textID = textID;
    }

    public void setNum(String num) {
        this.num = num;
    }

}

/*
 * Holds the display settings for one cell of a table that scrolls both ways: its text, width,
 * click and bold flags, single-line flag, an abnormal flag string and a gravity value, each read
 * back unchanged by its getter.
 */
package com.welmenix.bocsoft.views.common.adapter;

public class MEBHorVerScrollViewModel {

    private String title;

    private boolean isClick;

    private int width;

    private boolean isSingleLine = false;

    private String abnormalFlag;

    private boolean isBold;

    /**
     * Stays -1 until setGravity is called, marking that no gravity was given.
     */
    private int gravity = -1;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        // A null title or the literal text "null" in any letter case, such as "NULL", is stored as
        // an empty string, so getTitle returns null only before the first set.
        this.title = (title == null || "null".equalsIgnoreCase(title)) ? "" : title;
    }

    public boolean isClick() {
        return isClick;
    }

    public void setClick(boolean click) {
        isClick = click;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public boolean isSingleLine() {
        return isSingleLine;
    }

    public void setSingleLine(boolean singleLine) {
        isSingleLine = singleLine;
    }

    public String getAbnormalFlag() {
        return abnormalFlag;
    }

    public void setAbnormalFlag(String abnormalFlag) {
        this.abnormalFlag = abnormalFlag;
    }

    public boolean isBold() {
        return isBold;
    }

    public void setBold(boolean bold) {
        isBold = bold;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public int getGravity() {
        return this.gravity;
    }
}

/*
 * Holds one guide page as an immutable pair of drawable resource id and caption for the left and
 * right entries. The constructor takes left id, left text, right id, right text, which differs
 * from the field order, so callers must follow that argument sequence.
 */
package com.welmenix.bocsoft.models.business.welcome;

/**
 * 欢迎页引导分页的一页：左右两个引导入口的图片与文字
 */
public class MEBWelcomeViewPagerModel {
    private final int leftDrawableRId;
    private final int rightDrawableRId;
    private final String leftText;
    private final String rightText;

    public MEBWelcomeViewPagerModel(int leftDrawableRId, String leftText, int rightDrawableRId,
            String rightText) {
        this.leftDrawableRId = leftDrawableRId;
        this.leftText = leftText;
        this.rightDrawableRId = rightDrawableRId;
        this.rightText = rightText;
    }

    public int getLeftDrawableRId() {
        return leftDrawableRId;
    }

    public int getRightDrawableRId() {
        return rightDrawableRId;
    }

    public String getLeftText() {
        return leftText;
    }

    public String getRightText() {
        return rightText;
    }
}

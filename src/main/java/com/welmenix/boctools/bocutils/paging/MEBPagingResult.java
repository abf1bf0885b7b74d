/*
 * Mutable holder for one paging answer: whether another page exists and the index to request it
 * from.
 */
package com.welmenix.boctools.bocutils.paging;

public class MEBPagingResult {
    public boolean hasMore;              //是否有更多信息
    public String currentIndex;         //本次请求当前索引

    /**
     * 有参构造
     * @param hasMore
     * @param currentIndex
     */
    public MEBPagingResult(boolean hasMore, String currentIndex) {
        this.hasMore = hasMore;
        this.currentIndex = currentIndex;
    }
}

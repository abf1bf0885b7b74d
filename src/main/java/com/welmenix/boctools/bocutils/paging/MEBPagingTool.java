/*
 * Decides from the records received so far whether another page should be fetched, and wraps the
 * answer in a MEBPagingResult. When it is true, the next index is set to the current count.
 */
package com.welmenix.boctools.bocutils.paging;

public class MEBPagingTool {
    /**
     * 获取分页信息
     *
     * @param pageSize          分页大小
     * @param currentRecordNum  当前记录数
     * @param totalRecordNum    总记录数
     * @return
     */
    public static MEBPagingResult getPagingInfo(int pageSize, int currentRecordNum, int totalRecordNum) {
        // A remainder above zero means the last page was partial, so there is nothing more. With
        // pageSize 50, 120 records leave 20, giving false and "". A pageSize of 0 throws
        // ArithmeticException.
        int currentPageRemain = currentRecordNum % pageSize;
        if (currentPageRemain > 0) {
            return new MEBPagingResult(false, "");
        } else {
            if (currentRecordNum == totalRecordNum) {
                return new MEBPagingResult(false, "");
            } else {
                // A full page below the total, such as 100 of 250, gives true and "100" as the
                // next index.
                return new MEBPagingResult(true, String.valueOf(currentRecordNum));
            }

        }
    }

    /**
     * 根据获取分页信息
     * @param currentRecordNum 当前记录数
     * @param totalRecordNum 总记录数
     * @return
     */
    public static MEBPagingResult getPagingInfo(int currentRecordNum, int totalRecordNum) {

        // The same rule with a fixed page size of 50.
        return MEBPagingTool.getPagingInfo(50,currentRecordNum,totalRecordNum);
    }
}

/*
 * Carries a keyword search for offers with a page index and size; the keyword starts null and both
 * numbers start at 0 until set, and the accessors only read or assign them.
 */
package com.renlenix.model.Offers;

public class OffersSimpleSearchRequest {
    public OffersSimpleSearchRequest() {
    }

    private String Keyword;
    private int PageIndex;
    private  int PageSize;

    public final String getKeyword() {
        return this.Keyword;
    }

    public final int getPageIndex() {
        return this.PageIndex;
    }

    public final int getPageSize() {
        return this.PageSize;
    }

    public final void setKeyword(String keyword) {
        this.Keyword = keyword;
    }

    public final void setPageIndex(int pageIndex) {
        this.PageIndex = pageIndex;
    }

    public final void setPageSize(int pageSize) {
        this.PageSize = pageSize;
    }
}

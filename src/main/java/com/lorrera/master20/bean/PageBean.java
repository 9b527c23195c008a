/*
 * Holds pagination values as strings (count, current page, page size, total pages, begin and end
 * pages and others) plus an untyped pages list. Each field has one getter and one setter and
 * nothing else.
 */
package com.lorrera.master20.bean;

import java.util.List;

public class PageBean {

    /**
     * Because the numeric-looking values are strings, arithmetic needs parsing first, as in
     * Integer.parseInt(getPage()). An unset field is null, and an empty or non-numeric one makes
     * parseInt throw NumberFormatException.
     */
    private String count;
    private String page;
    private String pageSize;
    private String totalPage;
    private String beginPage;
    private String numSize;
    private String endPage;
    private String previous;
    private String next;
    private String titleLength;
    /**
     * List<?> fixes no element type, so items read through getPages come back only as Object, and
     * setPages accepts a list of any element type.
     */
    private List<?> pages;

    public String getBeginPage() {
        return beginPage;
    }

    public String getCount() {
        return count;
    }

    public String getEndPage() {
        return endPage;
    }

    public String getNext() {
        return next;
    }

    public String getNumSize() {
        return numSize;
    }

    public String getPage() {
        return page;
    }

    public String getPageSize() {
        return pageSize;
    }

    public List<?> getPages() {
        return pages;
    }

    public String getPrevious() {
        return previous;
    }

    public String getTitleLength() {
        return titleLength;
    }

    public String getTotalPage() {
        return totalPage;
    }

    public void setBeginPage(String beginPage) {
        this.beginPage = beginPage;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setEndPage(String endPage) {
        this.endPage = endPage;
    }

    public void setNext(String next) {
        this.next = next;
    }

    public void setNumSize(String numSize) {
        this.numSize = numSize;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setPages(List<?> pages) {
        this.pages = pages;
    }

    public void setPrevious(String previous) {
        this.previous = previous;
    }

    public void setTitleLength(String titleLength) {
        this.titleLength = titleLength;
    }

    public void setTotalPage(String totalPage) {
        this.totalPage = totalPage;
    }
}

/*
 * Generic page wrapper. Its list holds the rows of one page, next to counters for the page's
 * position and size. Subclasses fix T to a row type and inherit every field unchanged.
 */
package com.torsavio.module.rpc.response;

import java.util.List;

/**
 * One page of a paged list. pageNum is 1-based; pages is the page count.
 */
public class PageResponse<T> {
    private List<T> list;
    /**
     * All three counters are boxed Integers, so a counter the response leaves out reads as null
     * and must be checked before unboxing.
     */
    private Integer pageNum;
    /**
     * With pageNum 2 and pages 3, one more page remains. A pageNum equal to pages marks the last
     * page.
     */
    private Integer pages;
    private Integer total;

    public PageResponse() {
    }

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public Integer getPageNum() {
        return pageNum;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public Integer getPages() {
        return pages;
    }

    public void setPages(Integer pages) {
        this.pages = pages;
    }

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }
}

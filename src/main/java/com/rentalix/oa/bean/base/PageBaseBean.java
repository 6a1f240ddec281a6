package com.rentalix.oa.bean.base;

import java.util.List;

/**
 * One page of a list: its number, whether it is the last one, and its rows.
 */
public class PageBaseBean<T> {
    private int pageNum;
    private boolean lastPage;
    private List<T> list;

    public int getPageNum() {
        return pageNum;
    }

    public boolean isLastPage() {
        return lastPage;
    }

    public List<T> getList() {
        return list;
    }
}

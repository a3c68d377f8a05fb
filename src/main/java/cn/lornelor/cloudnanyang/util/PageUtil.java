/*
 * Four show overloads share one body. The ArticleBean, ItemBean and PageBean forms unwrap their
 * content rows and totalPage, then call the list form, which is the only one touching the adapter.
 */
package cn.lornelor.cloudnanyang.util;

import cn.lornelor.cloudnanyang.bean.ArticleBean;
import cn.lornelor.cloudnanyang.bean.ItemBean;
import cn.lornelor.cloudnanyang.bean.PageBean;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * One page of a paged list into a load-more BaseQuickAdapter: page 1 replaces the rows, later pages
 * are added, and load-more ends once page reaches totalPage. A null page or null rows fail the load.
 * Returns whether the rows were shown.
 */
public final class PageUtil {

    private PageUtil() {
    }

    public static <T> boolean show(BaseQuickAdapter<T, ?> adapter, int page, List<T> rows, int totalPage) {
        if (rows == null) {
            // A failed load leaves the adapter's current rows in place, even on page 1.
            adapter.loadMoreFail();
            return false;
        }
        // Pages count from 1: only page 1 replaces the data, every other number appends.
        if (page == 1) {
            adapter.setNewData(rows);
        } else {
            adapter.addData(rows);
        }
        // With totalPage 3, page 2 calls loadMoreComplete and page 3 calls loadMoreEnd. A page-1
        // result with totalPage 0 sets its rows and ends load-more at once.
        if (page >= totalPage) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
        return true;
    }

    public static <T> boolean show(BaseQuickAdapter<T, ?> adapter, int page, ItemBean<T> result) {
        // A null result gives null rows, so the load fails and the 0 totalPage is never read.
        return show(adapter, page, result == null ? null : result.getContent(), result == null ? 0 : result.getTotalPage());
    }

    public static <T> boolean show(BaseQuickAdapter<T, ?> adapter, int page, PageBean<T> result) {
        return show(adapter, page, result == null ? null : result.getContent(), result == null ? 0 : result.getTotalPage());
    }

    /**
     * ArticleBean rows are always NewsItem, so this overload takes only a NewsItem adapter.
     */
    public static boolean show(BaseQuickAdapter<NewsItem, ?> adapter, int page, ArticleBean result) {
        return show(adapter, page, result == null ? null : result.getContent(), result == null ? 0 : result.getTotalPage());
    }
}

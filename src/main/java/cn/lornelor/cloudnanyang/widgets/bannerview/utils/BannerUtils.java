/*
 * Maps looping banner positions to real item indexes.
 */
package cn.lornelor.cloudnanyang.widgets.bannerview.utils;

/**
 * Position helpers for looping banners.
 */
public class BannerUtils {

    /** Folds a page position of a looping pager back onto 0..pageSize-1. */
    public static int getRealPosition(boolean isCanLoop, int position, int pageSize) {
        // Example: position 7 with 3 items gives 1; a size of 0 skips the modulo by zero.
        if (!isCanLoop || pageSize <= 0) return position;
        return position % pageSize;
    }
}

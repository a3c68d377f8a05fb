/*
 * Plain holder for one search-history row, filled field by field through the setters when a DAO
 * reads SEARCH_HIS.
 */
package cn.lornelor.cloudnanyang.model.local;

public class SearchHis {

    String searchItem;
    /**
     * Kept as the stored text and never parsed into a date here.
     */
    String searchTime;
    int searchType;

    public SearchHis() {
    }

    /**
     * Leaves searchType at 0.
     */
    public SearchHis(String searchItem, String searchTime) {
        this.searchItem = searchItem;
        this.searchTime = searchTime;
    }

    public String getSearchItem() {
        return searchItem;
    }

    public void setSearchItem(String searchItem) {
        this.searchItem = searchItem;
    }

    public String getSearchTime() {
        return searchTime;
    }

    public void setSearchTime(String searchTime) {
        this.searchTime = searchTime;
    }

    public int getSearchType() {
        return searchType;
    }

    public void setSearchType(int searchType) {
        this.searchType = searchType;
    }
}

/*
 * Abstract base for search result fragments that stores the last query string; clear does nothing
 * unless overridden.
 */
package cn.lornelor.cloudnanyang.m_news.search;

import androidx.fragment.app.Fragment;

public abstract class SearchResultFrag extends Fragment {

    protected String lastSearchStr;
    protected int qualify_type = 0;

    public void searchNewStr(String search) {
        this.lastSearchStr = search;
    }

    public void clear(){}
}

/*
 * Read-only pair of a title and an androidx Fragment, with no constructor or setters.
 */
package cn.lornelor.cloudnanyang.bean;

import androidx.fragment.app.Fragment;

public class PodcastClassifyBean {

    private String title;
    private Fragment fragment;

    public String getTitle() {
        return title;
    }

    public Fragment getFragment() {
        return fragment;
    }
}

/*
 * Pairs a title with an androidx Fragment; fields are public and also have getters, and the
 * no-argument constructor leaves both null.
 */
package cn.lornelor.cloudnanyang.bean;

import androidx.fragment.app.Fragment;

public class NavigationBean {

    public String title;
    public Fragment fragment;

    public NavigationBean() {
    }

    public NavigationBean(String title, Fragment fragment) {
        this.title = title;
        this.fragment = fragment;
    }

    public String getTitle() {
        return title;
    }

    public Fragment getFragment() {
        return fragment;
    }
}

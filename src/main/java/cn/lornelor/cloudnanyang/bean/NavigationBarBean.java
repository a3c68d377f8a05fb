/*
 * Plain holder of a titled navigation bar, its edit flag and its items in public fields; the bar
 * and each item keep separate adapter positions.
 */
package cn.lornelor.cloudnanyang.bean;

import java.util.List;

public class NavigationBarBean {
    public List<NavigationBarItemBean> navigationBarItemBeans;
    public int adapterPosition;
    public String title;
    public boolean isEdit;

    public static class NavigationBarItemBean {
        public boolean isDefaultItem;
        public int adapterPosition;
        public String program;
    }
}

/*
 * Holds a range title and whether that tab is selected; both values are set by the code that
 * builds the tabs.
 */
package cn.lornelor.cloudnanyang.m_news.shortplay.bean;

/** Episode range tab ("1-20") of a short drama. */
public class SpDetailXjBean {
    private String title;
    private boolean select;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}

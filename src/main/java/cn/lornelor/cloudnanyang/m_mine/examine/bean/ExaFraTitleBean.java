/*
 * Plain holder pairing a tab title with its selected flag. Both fields are set and read only
 * through accessors and carry no logic.
 */
package cn.lornelor.cloudnanyang.m_mine.examine.bean;

/** Title tab of the review list; click marks the selected tab. */
public class ExaFraTitleBean {
    private String title;
    private boolean click;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isClick() {
        return click;
    }

    public void setClick(boolean click) {
        this.click = click;
    }
}

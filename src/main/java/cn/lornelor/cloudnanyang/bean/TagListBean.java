/*
 * Wraps a single TagrulBean list under tagsList, which stays null until it is set.
 */
package cn.lornelor.cloudnanyang.bean;

import java.util.List;

public class TagListBean {
    private List<TagrulBean> tagsList;

    public List<TagrulBean> getTagsList() {
        return tagsList;
    }

    public void setTagsList(List<TagrulBean> tagsList) {
        this.tagsList = tagsList;
    }
}

/*
 * Holds a titled group whose children list gives a title, description and src for each entry.
 * Neither class has setters, and getChildren returns the stored list itself, so a caller that
 * edits that list edits this bean.
 */
package cn.lornelor.cloudnanyang.model;

import java.util.List;

/** Navigation group with its child entries. */
public class GuanzhuItemBean {
    private String title;
    private List<ChildrenBean> children;

    public String getTitle() {
        return title;
    }

    public List<ChildrenBean> getChildren() {
        return children;
    }

    public static class ChildrenBean {
        private String title;
        private String desc;
        private String src;

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }

        public String getSrc() {
            return src;
        }
    }
}

/*
 * Describes a serializable label tree: each label has an id, a name, a mutable select flag and a
 * list of child labels of the same type, which may nest to any depth. The children are serialized
 * with their parent, so a whole tree can travel as one value.
 */
package cn.lornelor.cloudnanyang.bean;

import java.io.Serializable;
import java.util.List;

public class ArticleLabelBean implements Serializable {

    private String id;
    private String labelName;
    private boolean select;
    private List<ArticleLabelBean> children;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLabelName() {
        return labelName;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public List<ArticleLabelBean> getChildren() {
        return children;
    }
}

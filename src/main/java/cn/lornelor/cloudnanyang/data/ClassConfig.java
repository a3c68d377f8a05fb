/*
 * Serializable holder for a list of classes, the selected class and subject positions, and the
 * chosen subject bean, with a check for whether a usable selection exists.
 */
package cn.lornelor.cloudnanyang.data;

import cn.lornelor.cloudnanyang.bean.ClassModelBean;

import java.io.Serializable;
import java.util.List;

public class ClassConfig implements Serializable {
    private List<ClassModelBean> classList;
    private int classIndex;
    private int subjectIndex;
    private ClassModelBean.SubjectsBean subjectsBean;

    public ClassModelBean.SubjectsBean getSubjectsBean() {
        return subjectsBean;
    }

    public void setSubjectsBean(ClassModelBean.SubjectsBean subjectsBean) {
        this.subjectsBean = subjectsBean;
    }

    public List<ClassModelBean> getClassList() {
        return classList;
    }

    public void setClassList(List<ClassModelBean> classList) {
        this.classList = classList;
    }

    public int getClassIndex() {
        return classIndex;
    }

    public void setClassIndex(int classIndex) {
        this.classIndex = classIndex;
    }

    public int getSubjectIndex() {
        return subjectIndex;
    }

    public void setSubjectIndex(int subjectIndex) {
        this.subjectIndex = subjectIndex;
    }

    /**
     * Returns true for a null or empty class list or a missing subject bean. The two indexes are
     * not checked, so a config can pass with positions outside the list.
     */
    public boolean isNull() {
        if (classList == null) {
            return true;
        }
        if (classList.size() == 0) {
            return true;
        }
        return subjectsBean == null;
    }
}

/*
 * Holds a grade with its list of subjects, each pairing a subject name with a keyword; both levels
 * are serializable, so a grade can be passed whole.
 */
package cn.lornelor.cloudnanyang.bean;

import java.io.Serializable;
import java.util.List;

public class ClassModelBean implements Serializable {

    private String grade;
    private List<SubjectsBean> subjects;

    public String getGrade() {
        return grade;
    }

    public List<SubjectsBean> getSubjects() {
        return subjects;
    }

    /** The grade's name, the text the grade picker shows for it. */
    @Override
    public String toString() {
        return grade;
    }

    /**
     * Serializable as well, since serializing the outer class's subject list would otherwise fail.
     */
    public static class SubjectsBean implements Serializable {

        private String subject;
        private String keyWord;

        public String getSubject() {
            return subject;
        }

        public String getKeyWord() {
            return keyWord;
        }
    }
}

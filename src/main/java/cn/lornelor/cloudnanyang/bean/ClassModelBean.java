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

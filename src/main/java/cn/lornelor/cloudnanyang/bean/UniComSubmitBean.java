package cn.lornelor.cloudnanyang.bean;

import java.io.Serializable;

public class UniComSubmitBean implements Serializable {

    private String id;
    private String title;
    private String typeId;
    private String comment;
    private String subComment;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getTypeId() {
        return typeId;
    }

    public String getComment() {
        return comment;
    }

    public String getSubComment() {
        return subComment;
    }
}

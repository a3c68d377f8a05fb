package cn.lornelor.cloudnanyang.model;

/**
 * isdianzan is a boxed Boolean and may be null; id is fixed at construction.
 */
public class GuanzhuZyhBean {
    Boolean isdianzan;
    int id;

    public GuanzhuZyhBean(Boolean isdianzan, int id) {
        this.isdianzan = isdianzan;
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public Boolean getIsdianzan() {
        return isdianzan;
    }
}

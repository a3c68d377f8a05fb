/*
 * Holds an id, an integer type and a select flag with plain getters and setters; the flag is
 * mutable, so a list can mark entries as chosen.
 */
package cn.lornelor.cloudnanyang.bean;

public class ActionBean {

    private String id;
    private int type;
    private boolean select;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}

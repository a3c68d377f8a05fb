/*
 * Holds one channel tab: id and name are fixed when it is created, and select is the only field
 * that can change afterwards.
 */
package cn.lornelor.cloudnanyang.m_news.redscarf;

/** Channel tab of the red scarf page. */
public class RedSCarfBean {
    private String id;
    private String name;
    private boolean select;

    public RedSCarfBean(String id, String name, boolean select) {
        this.id = id;
        this.name = name;
        this.select = select;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}

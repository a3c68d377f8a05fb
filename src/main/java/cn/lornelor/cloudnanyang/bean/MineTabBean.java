/*
 * Read-only pair of an id and a name for one entry.
 */
package cn.lornelor.cloudnanyang.bean;

public class MineTabBean {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}

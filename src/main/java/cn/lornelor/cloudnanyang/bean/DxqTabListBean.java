/*
 * Serializable tab entry with a read-only name and a selected flag that callers toggle through
 * setSelect.
 */
package cn.lornelor.cloudnanyang.bean;

import java.io.Serializable;

public class DxqTabListBean implements Serializable {

    private String name;
    private boolean select;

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

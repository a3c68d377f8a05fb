/*
 * A plain pair of a dxnumId string and a selected flag, with only getters and setters; the flag
 * defaults to false.
 */
package cn.lornelor.cloudnanyang.bean;

public class SocketDxhGzBean {

    private String dxnumId;
    private boolean isSelected;

    public String getDxnumId() {
        return dxnumId;
    }

    public void setDxnumId(String dxnumId) {
        this.dxnumId = dxnumId;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}

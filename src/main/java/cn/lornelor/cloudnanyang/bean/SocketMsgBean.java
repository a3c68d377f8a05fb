/*
 * Read-only message with a type, a count and a flag. No setter or constructor in this class
 * assigns these fields.
 */
package cn.lornelor.cloudnanyang.bean;

public class SocketMsgBean {

    private String type;
    private int count;
    private boolean flag;

    public String getType() {
        return type;
    }

    public int getCount() {
        return count;
    }

    public boolean isFlag() {
        return flag;
    }
}

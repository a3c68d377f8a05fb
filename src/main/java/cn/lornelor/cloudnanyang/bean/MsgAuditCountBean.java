package cn.lornelor.cloudnanyang.bean;

public class MsgAuditCountBean {

    private int count;

    public int getCount() {
        return count;
    }
}

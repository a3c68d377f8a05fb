/*
 * Holds a smaller set of the fields found in LycCommentDetailBean, with the same names and types,
 * through plain getters and setters that do no checks.
 */
package cn.lornelor.cloudnanyang.bean;

public class LycCommentListBean {

    private int Cmtstatus;
    /**
     * CreatedAt is an int and JoinDate a String; neither is converted into the other, and unset
     * values read as 0 and null.
     */
    private int CreatedAt;
    private String Describe;
    private int Id;
    private String JoinDate;
    private String Pic;
    private int Sid;

    public int getCmtstatus() {
        return Cmtstatus;
    }

    public void setCmtstatus(int Cmtstatus) {
        this.Cmtstatus = Cmtstatus;
    }

    public int getCreatedAt() {
        return CreatedAt;
    }

    public void setCreatedAt(int CreatedAt) {
        this.CreatedAt = CreatedAt;
    }

    public String getDescribe() {
        return Describe;
    }

    public void setDescribe(String Describe) {
        this.Describe = Describe;
    }

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public String getJoinDate() {
        return JoinDate;
    }

    public void setJoinDate(String JoinDate) {
        this.JoinDate = JoinDate;
    }

    public String getPic() {
        return Pic;
    }

    public void setPic(String Pic) {
        this.Pic = Pic;
    }

    public int getSid() {
        return Sid;
    }

    public void setSid(int Sid) {
        this.Sid = Sid;
    }
}

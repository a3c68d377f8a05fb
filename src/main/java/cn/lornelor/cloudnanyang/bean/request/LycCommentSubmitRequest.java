/*
 * Write-only comment submission with two int ids, id and cmteid, plus sound and soundtime strings.
 * Their formats are left to the caller.
 */
package cn.lornelor.cloudnanyang.bean.request;

public class LycCommentSubmitRequest {

    private int id;
    private int cmteid;
    private String sound;
    private String soundtime;

    public void setId(int id) {
        this.id = id;
    }

    public void setCmteid(int cmteid) {
        this.cmteid = cmteid;
    }

    public void setSound(String sound) {
        this.sound = sound;
    }

    public void setSoundtime(String soundtime) {
        this.soundtime = soundtime;
    }
}

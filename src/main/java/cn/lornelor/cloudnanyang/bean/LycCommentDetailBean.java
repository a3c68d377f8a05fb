/*
 * Holds the detail fields of one comment record, with a plain getter and setter for each and no
 * parsing, checks or derived values between them.
 */
package cn.lornelor.cloudnanyang.bean;

/**
 * Field names start with capitals and carry no serialization annotations, so renaming one changes
 * the name seen by any tool that maps fields by name.
 */
public class LycCommentDetailBean {

    /**
     * The int fields start at 0 and the String fields at null, so the int getters alone cannot
     * tell a value that was never set from a real zero.
     */
    private int Id;
    private int Sid;
    private int Groups;
    private String Describe;
    private String Pic;
    /**
     * Videotime and Soundtime are stored as Strings, so callers must parse them before any numeric
     * use.
     */
    private String Videotime;
    private String Videoposter;
    /**
     * Click and Good are plain ints with no range check, so negative values are accepted as given.
     */
    private int Click;
    private int Good;
    private String Name;
    private String Video;
    /**
     * CreatedAt is an int while JoinDate is a String; the class keeps both as given and never
     * converts between them.
     */
    private int CreatedAt;
    private String JoinDate;
    private String Detail;
    private String Sound;
    private String Soundtime;
    /**
     * The Cmte-prefixed fields form their own group of an int id, an int status and three Strings;
     * nothing in the class ties Cmteid to the other ids.
     */
    private int Cmteid;
    private int Cmtstatus;
    private String Cmtename;
    private String Cmtepic;
    private String Cmtedescribe;

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public int getSid() {
        return Sid;
    }

    public void setSid(int Sid) {
        this.Sid = Sid;
    }

    public int getGroups() {
        return Groups;
    }

    public void setGroups(int Groups) {
        this.Groups = Groups;
    }

    public String getDescribe() {
        return Describe;
    }

    public void setDescribe(String Describe) {
        this.Describe = Describe;
    }

    public String getPic() {
        return Pic;
    }

    public void setPic(String Pic) {
        this.Pic = Pic;
    }

    public String getVideotime() {
        return Videotime;
    }

    public void setVideotime(String Videotime) {
        this.Videotime = Videotime;
    }

    public String getVideoposter() {
        return Videoposter;
    }

    public void setVideoposter(String Videoposter) {
        this.Videoposter = Videoposter;
    }

    public int getClick() {
        return Click;
    }

    public void setClick(int Click) {
        this.Click = Click;
    }

    public int getGood() {
        return Good;
    }

    public void setGood(int Good) {
        this.Good = Good;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getVideo() {
        return Video;
    }

    public void setVideo(String Video) {
        this.Video = Video;
    }

    public int getCreatedAt() {
        return CreatedAt;
    }

    public void setCreatedAt(int CreatedAt) {
        this.CreatedAt = CreatedAt;
    }

    public String getJoinDate() {
        return JoinDate;
    }

    public void setJoinDate(String JoinDate) {
        this.JoinDate = JoinDate;
    }

    public String getDetail() {
        return Detail;
    }

    public void setDetail(String Detail) {
        this.Detail = Detail;
    }

    public String getSound() {
        return Sound;
    }

    public void setSound(String Sound) {
        this.Sound = Sound;
    }

    public String getSoundtime() {
        return Soundtime;
    }

    public void setSoundtime(String Soundtime) {
        this.Soundtime = Soundtime;
    }

    public int getCmteid() {
        return Cmteid;
    }

    public void setCmteid(int Cmteid) {
        this.Cmteid = Cmteid;
    }

    public int getCmtstatus() {
        return Cmtstatus;
    }

    public void setCmtstatus(int Cmtstatus) {
        this.Cmtstatus = Cmtstatus;
    }

    public String getCmtename() {
        return Cmtename;
    }

    public void setCmtename(String Cmtename) {
        this.Cmtename = Cmtename;
    }

    public String getCmtepic() {
        return Cmtepic;
    }

    public void setCmtepic(String Cmtepic) {
        this.Cmtepic = Cmtepic;
    }

    public String getCmtedescribe() {
        return Cmtedescribe;
    }

    public void setCmtedescribe(String Cmtedescribe) {
        this.Cmtedescribe = Cmtedescribe;
    }
}

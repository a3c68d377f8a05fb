/*
 * Describes one channel or station entry, with ids, text fields, stream URL lists and an FM value,
 * and can be passed between Android components as a Parcelable. Alongside the data it holds UI
 * state: a selection flag, the current program position and the selected time. getLiveVideoUrl
 * prefers the first video stream and falls back to the first audio stream, while getLiveRadioUrl
 * uses the audio list only. Equality compares cid alone, and only some fields are parcelled, so
 * article_id and the UI state do not survive rebuilding from a Parcel.
 */
package cn.lornelor.cloudnanyang.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class HenanBean implements Parcelable {

    /**
     * cid is the only field equals compares.
     */
    private int cid;
    private String description;
    private String image;
    private String name;
    private String hotline;
    private String interact;
    private int isprograms;
    private String live;
    private String time;
    private ArrayList<String> streams;
    private ArrayList<String> video_streams;
    private String FM;

    public String getArticle_id() {
        return article_id;
    }

    public void setArticle_id(String article_id) {
        this.article_id = article_id;
    }

    /**
     * article_id is neither written to nor read from the Parcel, so a rebuilt copy has it as null.
     */
    private String article_id;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * isSelect, curProgramPos and curSelectedTime are also left out of the Parcel, so after
     * rebuilding they reset to false and 0.
     */
    private boolean isSelect;//是否被选中

    private int curProgramPos;//当前环播节点

    private int curSelectedTime;//当前选中的时间

    public int getCurProgramPos() {
        return curProgramPos;
    }

    /**
     * The parameter is named curPlayId, but the value is stored as the program position.
     */
    public void setCurProgramPos(int curPlayId) {
        this.curProgramPos = curPlayId;
    }

    /**
     * The setter is named setCurProgramTime and the getter getCurSelectedTime; both work on
     * curSelectedTime.
     */
    public void setCurProgramTime(int curSelectedTime) {
        this.curSelectedTime = curSelectedTime;
    }

    public int getCurSelectedTime() {
        return curSelectedTime;
    }

    /**
     * Returns the first video stream when video_streams has at least one entry, otherwise the
     * first audio stream, and null when both lists are null or empty. For example, an empty
     * video_streams and a streams list holding one URL yields that URL.
     */
    public String getLiveVideoUrl(){

        if(video_streams != null && !video_streams.isEmpty()){

            return video_streams.get(0);
        }

        if(streams != null && !streams.isEmpty()){
            return streams.get(0);
        }

        return null;
    }

    /**
     * Looks only at streams, so an entry that has video streams but no audio streams returns null
     * here.
     */
    public String getLiveRadioUrl(){


        if(streams != null && !streams.isEmpty()){
            return streams.get(0);
        }

        return null;
    }

    public String getFM() {
        return FM;
    }

    public void setFM(String FM) {
        this.FM = FM;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; a field added to one side must
     * go in the same place on the other, or every later value is read out of alignment.
     */
    protected HenanBean(Parcel in) {
        cid = in.readInt();
        description = in.readString();
        image = in.readString();
        name = in.readString();
        hotline = in.readString();
        interact = in.readString();
        isprograms = in.readInt();
        live = in.readString();
        time = in.readString();
        // createStringArrayList returns null when a null list was written, so the null checks in
        // the URL getters still apply after rebuilding.
        streams = in.createStringArrayList();
        video_streams = in.createStringArrayList();
        FM = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(cid);
        dest.writeString(description);
        dest.writeString(image);
        dest.writeString(name);
        dest.writeString(hotline);
        dest.writeString(interact);
        dest.writeInt(isprograms);
        dest.writeString(live);
        dest.writeString(time);
        // writeStringList accepts a null list and marks it so that it reads back as null.
        dest.writeStringList(streams);
        dest.writeStringList(video_streams);
        dest.writeString(FM);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this factory to rebuild instances through the protected Parcel constructor.
     */
    public static final Creator<HenanBean> CREATOR = new Creator<HenanBean>() {
        @Override
        public HenanBean createFromParcel(Parcel in) {
            return new HenanBean(in);
        }

        @Override
        public HenanBean[] newArray(int size) {
            return new HenanBean[size];
        }
    };

    public int getCid() {
        return cid;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHotline() {
        return hotline;
    }

    public void setHotline(String hotline) {
        this.hotline = hotline;
    }

    public String getInteract() {
        return interact;
    }

    public void setInteract(String interact) {
        this.interact = interact;
    }

    public int getIsprograms() {
        return isprograms;
    }

    public void setIsprograms(int isprograms) {
        this.isprograms = isprograms;
    }

    public String getLive() {
        return live;
    }

    public void setLive(String live) {
        this.live = live;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public ArrayList<String> getStreams() {
        return streams;
    }

    public void setStreams(ArrayList<String> streams) {
        this.streams = streams;
    }

    public ArrayList<String> getVideo_streams() {
        return video_streams;
    }

    public void setVideo_streams(ArrayList<String> video_streams) {
        this.video_streams = video_streams;
    }

    /**
     * The text includes article_id and both position values but leaves out isSelect.
     */
    @Override
    public String toString() {
        return "HenanBean{" +
                "cid=" + cid +
                ", description='" + description + '\'' +
                ", image='" + image + '\'' +
                ", name='" + name + '\'' +
                ", hotline='" + hotline + '\'' +
                ", interact='" + interact + '\'' +
                ", article_id='"+article_id+'\''+
                ", isprograms=" + isprograms +
                ", live='" + live + '\'' +
                ", time='" + time + '\'' +
                ", streams=" + streams +
                ", video_streams=" + video_streams +
                ", FM='" + FM + '\'' +
                ", curProgramPos=" + curProgramPos +
                ", curSelectedTime=" + curSelectedTime +
                '}';
    }

    /**
     * Two entries are equal whenever their cid matches, whatever their names, streams or selection
     * state; two beans with cid 5 and different names compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof is also false for null, so equals(null) returns false.
        if (!(o instanceof HenanBean)) return false;

        HenanBean henanBean = (HenanBean) o;

        return cid == henanBean.cid;
    }
}

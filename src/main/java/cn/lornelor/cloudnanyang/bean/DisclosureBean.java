/*
 * Describes one breaking-news report: its audit, publishing and media fields, the viewer's like
 * and follow state, and a list of progress entries. It can be passed between Android components as
 * a Parcelable. writeToParcel and the Parcel constructor must handle the same values in the same
 * order: report fields, then the typed VideoUrlBean list, then like count, nickname and the two
 * booleans, and last the SList entries. Those entries are written by hand because SList is not
 * Parcelable. VideoUrlBean has its own matching write/read pair and CREATOR, which the outer class
 * uses for the video list. equals and hashCode depend only on id.
 */
package cn.lornelor.cloudnanyang.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Objects;

public class DisclosureBean implements Parcelable {


    /**
     * 点赞数量
     */
    private int dzNum;
    /**
     * 昵称
     */
    private String nickname;

    /**
     * 是否点赞
     */
    private boolean dz;
    /**
     * 是否关注
     */
    private boolean gz;

    /**
     * 进展
     */
    private ArrayList<SList> list;

    public String getNickname() {
        return nickname;
    }
    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
    public boolean isDz() {
        return dz;
    }
    public void setDz(boolean dz) {
        this.dz = dz;
    }
    public boolean isGz() {
        return gz;
    }

    public void setGz(boolean gz) {
        this.gz = gz;
    }

    public ArrayList<SList> getList() {
        return list;
    }

    public void setList(ArrayList<SList> list) {
        this.list = list;
    }


    /**
     * A progress step holding a reply and a time. It has no Parcel support of its own, so the
     * outer class writes and reads its two strings directly, reply first.
     */
    public static class SList {
        @Override
        public String toString() {
            return "SList{" +
                    "operateReply='" + operateReply + '\'' +
                    ", operateTime='" + operateTime + '\'' +
                    '}';
        }

        private String operateReply;//处理意见
        private String operateTime;//处理时间

        public void setOperateReply(String operateReply) {
            this.operateReply = operateReply;
        }
        public String getOperateReply() {
            return operateReply;
        }

        public void setOperateTime(String operateTime) {
            this.operateTime = operateTime;
        }
        public String getOperateTime() {
            return operateTime;
        }
    }



    @Override
    public String toString() {
        return "DisclosureBean{" +
                "id='" + id + '\'' +
                ", liveId='" + liveId + '\'' +
                ", tenantId='" + tenantId + '\'' +
                ", breakingName='" + breakingName + '\'' +
                ", breakingType=" + breakingType +
                ", breakingPeople='" + breakingPeople + '\'' +
                ", breakingPhone='" + breakingPhone + '\'' +
                ", breakingDescribe='" + breakingDescribe + '\'' +
                ", breakingTime='" + breakingTime + '\'' +
                ", auditStatus=" + auditStatus +
                ", note='" + note + '\'' +
                ", refuseReasons='" + refuseReasons + '\'' +
                ", newsOrigin='" + newsOrigin + '\'' +
                ", viewQuantity=" + viewQuantity +
                ", fileUrl='" + fileUrl + '\'' +
                ", createTime='" + createTime + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", createUser='" + createUser + '\'' +
                ", updateUser='" + updateUser + '\'' +
                ", publicFlag=" + publicFlag +
                ", city='" + city + '\'' +
                ", hotSpot='" + hotSpot + '\'' +
                ", videoUrl=" + videoUrl +
                ", nickname='" + nickname + '\'' +
                ", dz=" + dz +
                ", gz=" + gz +
                ", list=" + list +
                ", icon='" + icon + '\'' +
                '}';
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // getClass is used rather than instanceof, so an instance of a subclass is never equal to
        // a plain DisclosureBean.
        if (obj == null || getClass() != obj.getClass()) return false;
        DisclosureBean that = (DisclosureBean) obj;
        // Only id is compared, so two reports with the same id are equal whatever their other
        // fields hold.
        return this.id.equals(that.id);
    }

    @Override
    public int hashCode() {

        // Hashes only id, consistent with equals. Objects.hash wraps the id in a one-element
        // array, so a null id gives 31 and a non-null id gives 31 plus the id's own hash code.
        return Objects.hash(id);
    }

    public int getDzNum() {
        return dzNum;
    }
    public void setDzNum(int dzNum) {
        this.dzNum = dzNum;
    }


    /**
     * Lets code build a bean directly; every field keeps its Java default (null, 0 or false) until
     * set.
     */
    public DisclosureBean() {
    }

    private String icon;
    private String id;
    private String liveId;
    private String tenantId;
    private String breakingName;
    private int breakingType;
    private String breakingPeople;
    private String breakingPhone;
    private String breakingDescribe;
    private String breakingTime;
    private int auditStatus;
    private String note;
    private String refuseReasons;
    private String newsOrigin;
    private int viewQuantity;
    private String fileUrl;
    private String createTime;
    private String updateTime;
    private String createUser;
    private String updateUser;
    private int publicFlag;
    private String city;
    private String hotSpot;
    private ArrayList<VideoUrlBean> videoUrl;


    /**
     * Rebuilds a bean from a Parcel filled by writeToParcel. Parcel values carry no names and are
     * read in sequence, so each read must match the write at the same position, or every later
     * field takes the wrong value.
     */
    protected DisclosureBean(Parcel in) {
        icon = in.readString();
        id = in.readString();
        liveId = in.readString();
        tenantId = in.readString();
        breakingName = in.readString();
        breakingType = in.readInt();
        breakingPeople = in.readString();
        breakingPhone = in.readString();
        breakingDescribe = in.readString();
        breakingTime = in.readString();
        auditStatus = in.readInt();
        note = in.readString();
        refuseReasons = in.readString();
        newsOrigin = in.readString();
        viewQuantity = in.readInt();
        fileUrl = in.readString();
        createTime = in.readString();
        updateTime = in.readString();
        createUser = in.readString();
        updateUser = in.readString();
        publicFlag = in.readInt();
        city = in.readString();
        hotSpot = in.readString();
        // The video list is read after the report values, and is rebuilt with
        // VideoUrlBean.CREATOR.
        videoUrl = in.createTypedArrayList(VideoUrlBean.CREATOR);
        // Like count and nickname come right after the video list, matching the order used after
        // writeTypedList.
        dzNum = in.readInt();
        nickname = in.readString();
        // Booleans travel as ints; any nonzero value reads back as true, matching the 1 or 0 that
        // writeToParcel writes.
        dz = in.readInt() != 0;
        gz = in.readInt() != 0;
        // The size is -1 when the writer's list was null. The condition then fails and list stays
        // null, so null survives the round trip instead of turning into an empty list. Example: a
        // two-entry list arrives as 2 followed by four strings.
        int listSize = in.readInt();
        if (listSize >= 0) {
            // The capacity is preset to the known size, and each entry is rebuilt through the
            // setters in the same reply-then-time order used when writing.
            list = new ArrayList<>(listSize);
            for (int i = 0; i < listSize; i++) {
                SList item = new SList();
                item.setOperateReply(in.readString());
                item.setOperateTime(in.readString());
                list.add(item);
            }
        }
    }


    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }


    /**
     * Creates and stores an empty list on the first call, so callers always get a non-null list
     * and their additions stay in this bean.
     */
    public ArrayList<VideoUrlBean> getVideoUrl() {
        if (videoUrl == null) {
            videoUrl = new ArrayList<>();
        }
        return videoUrl;
    }

    public void setVideoUrl(ArrayList<VideoUrlBean> videoUrl) {
        this.videoUrl = videoUrl;
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLiveId() {
        return liveId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public String getBreakingName() {
        return breakingName;
    }

    public void setBreakingName(String breakingName) {
        this.breakingName = breakingName;
    }

    public int getBreakingType() {
        return breakingType;
    }

    public void setBreakingType(int breakingType) {
        this.breakingType = breakingType;
    }

    public String getBreakingPeople() {
        return breakingPeople;
    }

    public void setBreakingPeople(String breakingPeople) {
        this.breakingPeople = breakingPeople;
    }

    public String getBreakingPhone() {
        return breakingPhone;
    }

    public void setBreakingPhone(String breakingPhone) {
        this.breakingPhone = breakingPhone;
    }

    public String getBreakingDescribe() {
        return breakingDescribe;
    }

    public void setBreakingDescribe(String breakingDescribe) {
        this.breakingDescribe = breakingDescribe;
    }

    public String getBreakingTime() {
        return breakingTime;
    }

    public void setBreakingTime(String breakingTime) {
        this.breakingTime = breakingTime;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getRefuseReasons() {
        return refuseReasons;
    }

    public void setRefuseReasons(String refuseReasons) {
        this.refuseReasons = refuseReasons;
    }

    public String getNewsOrigin() {
        return newsOrigin;
    }

    public void setNewsOrigin(String newsOrigin) {
        this.newsOrigin = newsOrigin;
    }

    public int getViewQuantity() {
        return viewQuantity;
    }

    public void setViewQuantity(int viewQuantity) {
        this.viewQuantity = viewQuantity;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public String getUpdateUser() {
        return updateUser;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }

    public int getPublicFlag() {
        return publicFlag;
    }

    public void setPublicFlag(int publicFlag) {
        this.publicFlag = publicFlag;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getHotSpot() {
        return hotSpot;
    }

    public void setHotSpot(String hotSpot) {
        this.hotSpot = hotSpot;
    }

    /**
     * Returns 0 because writeToParcel writes no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order defines the Parcel layout the constructor reads back. Adding, removing
        // or moving a field means changing both places in the same way.
        dest.writeString(icon);
        dest.writeString(id);
        dest.writeString(liveId);
        dest.writeString(tenantId);
        dest.writeString(breakingName);
        dest.writeInt(breakingType);
        dest.writeString(breakingPeople);
        dest.writeString(breakingPhone);
        dest.writeString(breakingDescribe);
        dest.writeString(breakingTime);
        dest.writeInt(auditStatus);
        dest.writeString(note);
        dest.writeString(refuseReasons);
        dest.writeString(newsOrigin);
        dest.writeInt(viewQuantity);
        dest.writeString(fileUrl);
        dest.writeString(createTime);
        dest.writeString(updateTime);
        dest.writeString(createUser);
        dest.writeString(updateUser);
        dest.writeInt(publicFlag);
        dest.writeString(city);
        dest.writeString(hotSpot);
        // writeTypedList writes -1 for a null list, and createTypedArrayList turns that back into
        // null. Otherwise each VideoUrlBean is written through its own writeToParcel.
        dest.writeTypedList(videoUrl);
        dest.writeInt(dzNum);
        dest.writeString(nickname);
        dest.writeInt(dz ? 1 : 0);
        dest.writeInt(gz ? 1 : 0);
        // The -1 marker lets the reader tell a null list apart from an empty one, which is written
        // as size 0.
        if (list == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(list.size());
            for (SList item : list) {
                // Each entry adds its reply and then its time. A null string is written as null
                // and read back as null.
                dest.writeString(item.getOperateReply());
                dest.writeString(item.getOperateTime());
            }
        }
    }


    /**
     * Android uses this to recreate beans from a Parcel: createFromParcel delegates to the Parcel
     * constructor, and newArray sizes arrays for bulk reads.
     */
    public static final Creator<DisclosureBean> CREATOR = new Creator<DisclosureBean>() {
        @Override
        public DisclosureBean createFromParcel(Parcel in) {
            return new DisclosureBean(in);
        }

        @Override
        public DisclosureBean[] newArray(int size) {
            return new DisclosureBean[size];
        }
    };

    /**
     * One media entry of the report's video list, parcelled as its own seven values in a fixed
     * order.
     */
    public static class VideoUrlBean implements Parcelable {
        @Override
        public String toString() {
            return "VideoUrlBean{" +
                    "id='" + id + '\'' +
                    ", relationId='" + relationId + '\'' +
                    ", dataUrl='" + dataUrl + '\'' +
                    ", videoPicture='" + videoPicture + '\'' +
                    ", dataName='" + dataName + '\'' +
                    ", dataType=" + dataType +
                    '}';
        }

        private String id;
        private String relationId;
        private String dataUrl;
        private String videoPicture;
        private String dataName;
        private int dataType;

        private String transcodePicture;

        /**
         * Reads the seven values in the same order writeToParcel writes them, transcodePicture
         * last. The outer class reaches this through CREATOR when it reads the video list.
         */
        protected VideoUrlBean(Parcel in) {
            id = in.readString();
            relationId = in.readString();
            dataUrl = in.readString();
            videoPicture = in.readString();
            dataName = in.readString();
            dataType = in.readInt();
            transcodePicture = in.readString();
        }

        /**
         * Lets code build an entry directly; its fields stay null or 0 until set.
         */
        public VideoUrlBean() {

        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Must keep the same order as the Parcel constructor above; the int dataType sits
            // between the name and transcodePicture.
            dest.writeString(id);
            dest.writeString(relationId);
            dest.writeString(dataUrl);
            dest.writeString(videoPicture);
            dest.writeString(dataName);
            dest.writeInt(dataType);
            dest.writeString(transcodePicture);
        }

        /**
         * Passed to createTypedArrayList by the outer Parcel constructor, so every element of the
         * video list is rebuilt through the Parcel constructor of this class.
         */
        public static final Creator<VideoUrlBean> CREATOR = new Creator<VideoUrlBean>() {
            @Override
            public VideoUrlBean createFromParcel(Parcel in) {
                return new VideoUrlBean(in);
            }

            @Override
            public VideoUrlBean[] newArray(int size) {
                return new VideoUrlBean[size];
            }
        };

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getRelationId() {
            return relationId;
        }

        public void setRelationId(String relationId) {
            this.relationId = relationId;
        }

        public String getDataUrl() {
            return dataUrl;
        }

        public void setDataUrl(String dataUrl) {
            this.dataUrl = dataUrl;
        }

        public String getVideoPicture() {
            return videoPicture;
        }

        public void setVideoPicture(String videoPicture) {
            this.videoPicture = videoPicture;
        }

        public String getDataName() {
            return dataName;
        }

        public void setDataName(String dataName) {
            this.dataName = dataName;
        }

        public int getDataType() {
            return dataType;
        }

        public void setDataType(int dataType) {
            this.dataType = dataType;
        }
    }
}

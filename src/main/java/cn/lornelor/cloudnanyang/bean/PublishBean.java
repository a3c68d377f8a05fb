/*
 * Holds one page of a paged list response and the items on that page, and lets the whole tree move
 * between Android components as a Parcelable. PublishBean carries the page counters and a list of
 * ContentBean. Each ContentBean carries its own scalar fields plus lists of ListBean and
 * VideoUrlBean. Every class writes its fields in writeToParcel and reads them back in a Parcel
 * constructor, which its static CREATOR calls. The two sequences must keep the same order and
 * types, because a Parcel stores values by position only. The outer list and the inner lists use
 * different Parcel list calls, so their encodings differ.
 */
package cn.lornelor.cloudnanyang.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class PublishBean implements Parcelable {

    private int contentSize;
    private boolean first;
    private int pageNo;
    private int pageSize;
    private int total;
    private int totalPage;
    /**
     * Written with writeTypedList and rebuilt with createTypedArrayList(ContentBean.CREATOR), so
     * every element must be a ContentBean; the typed form stores no class name per element.
     */
    private List<ContentBean> content;

    public int getContentSize() {
        return contentSize;
    }

    public void setContentSize(int contentSize) {
        this.contentSize = contentSize;
    }

    public boolean isFirst() {
        return first;
    }

    public void setFirst(boolean first) {
        this.first = first;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    /**
     * One item on the page. Its parcel layout follows the call order in writeToParcel, not the
     * order of the field declarations: viewQuantity is declared last but is written before both
     * lists.
     */
    public static class ContentBean implements Parcelable {

        private int auditStatus;
        private String breakingDescribe;
        private String breakingName;
        private String breakingPeople;
        private String breakingTime;
        private int breakingType;
        private String city;
        private String createUser;
        private boolean dz;
        private boolean gz;
        private String hotSpot;
        private String icon;
        private String id;
        private int newsOrigin;
        private int publicFlag;
        private int top;
        /**
         * Parcelled with writeList, which stores each element's class name, so readList then needs
         * ListBean's class loader to find that class's CREATOR.
         */
        private List<ListBean> list;
        /**
         * Uses the same generic list encoding as list and is read back with VideoUrlBean's class
         * loader.
         */
        private List<VideoUrlBean> videoUrl;
        private int viewQuantity;

        public int getAuditStatus() {
            return auditStatus;
        }

        public void setAuditStatus(int auditStatus) {
            this.auditStatus = auditStatus;
        }

        public String getBreakingDescribe() {
            return breakingDescribe;
        }

        public void setBreakingDescribe(String breakingDescribe) {
            this.breakingDescribe = breakingDescribe;
        }

        public String getBreakingName() {
            return breakingName;
        }

        public void setBreakingName(String breakingName) {
            this.breakingName = breakingName;
        }

        public String getBreakingPeople() {
            return breakingPeople;
        }

        public void setBreakingPeople(String breakingPeople) {
            this.breakingPeople = breakingPeople;
        }

        public String getBreakingTime() {
            return breakingTime;
        }

        public void setBreakingTime(String breakingTime) {
            this.breakingTime = breakingTime;
        }

        public int getBreakingType() {
            return breakingType;
        }

        public void setBreakingType(int breakingType) {
            this.breakingType = breakingType;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getCreateUser() {
            return createUser;
        }

        public void setCreateUser(String createUser) {
            this.createUser = createUser;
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

        public String getHotSpot() {
            return hotSpot;
        }

        public void setHotSpot(String hotSpot) {
            this.hotSpot = hotSpot;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getNewsOrigin() {
            return newsOrigin;
        }

        public void setNewsOrigin(int newsOrigin) {
            this.newsOrigin = newsOrigin;
        }

        public int getPublicFlag() {
            return publicFlag;
        }

        public void setPublicFlag(int publicFlag) {
            this.publicFlag = publicFlag;
        }

        public int getTop() {
            return top;
        }

        public void setTop(int top) {
            this.top = top;
        }

        public int getViewQuantity() {
            return viewQuantity;
        }

        public void setViewQuantity(int viewQuantity) {
            this.viewQuantity = viewQuantity;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public List<VideoUrlBean> getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(List<VideoUrlBean> videoUrl) {
            this.videoUrl = videoUrl;
        }

        /**
         * Returning zero states that none of the written values is a file descriptor; the nested
         * classes and PublishBean return the same.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Each write here has a matching read at the same position in the Parcel constructor.
            // Inserting, removing or reordering a field on one side only shifts every later value,
            // so a String could then be read where an int was written.
            dest.writeInt(this.auditStatus);
            dest.writeString(this.breakingDescribe);
            dest.writeString(this.breakingName);
            dest.writeString(this.breakingPeople);
            dest.writeString(this.breakingTime);
            dest.writeInt(this.breakingType);
            dest.writeString(this.city);
            dest.writeString(this.createUser);
            // Booleans travel as one byte, 1 or 0, and the constructor turns any nonzero byte back
            // into true.
            dest.writeByte(this.dz ? (byte) 1 : (byte) 0);
            dest.writeByte(this.gz ? (byte) 1 : (byte) 0);
            dest.writeString(this.hotSpot);
            dest.writeString(this.icon);
            dest.writeString(this.id);
            dest.writeInt(this.newsOrigin);
            dest.writeInt(this.publicFlag);
            dest.writeInt(this.top);
            dest.writeInt(this.viewQuantity);
            // The lists go last, list before videoUrl, mirroring the two readList calls at the end
            // of the constructor.
            dest.writeList(this.list);
            dest.writeList(this.videoUrl);
        }

        /**
         * Leaves every field at its Java default: ints 0, booleans false, Strings and lists null.
         */
        public ContentBean() {
        }

        /**
         * Reads values in exactly the order writeToParcel wrote them; it is protected, so outside
         * code comes in through CREATOR.createFromParcel.
         */
        protected ContentBean(Parcel in) {
            this.auditStatus = in.readInt();
            this.breakingDescribe = in.readString();
            this.breakingName = in.readString();
            this.breakingPeople = in.readString();
            this.breakingTime = in.readString();
            this.breakingType = in.readInt();
            this.city = in.readString();
            this.createUser = in.readString();
            this.dz = in.readByte() != 0;
            this.gz = in.readByte() != 0;
            this.hotSpot = in.readString();
            this.icon = in.readString();
            this.id = in.readString();
            this.newsOrigin = in.readInt();
            this.publicFlag = in.readInt();
            this.top = in.readInt();
            this.viewQuantity = in.readInt();
            // Each list field gets a new ArrayList before readList appends into it, so an
            // unparceled ContentBean holds list objects rather than null fields.
            this.list = new ArrayList<ListBean>();
            in.readList(this.list, ListBean.class.getClassLoader());
            this.videoUrl = new ArrayList<VideoUrlBean>();
            in.readList(this.videoUrl, VideoUrlBean.class.getClassLoader());
        }

        /**
         * Parcelable needs a public static field named CREATOR; it rebuilds ContentBean instances
         * both for generic reads and for the outer createTypedArrayList call.
         */
        public static final Parcelable.Creator<ContentBean> CREATOR = new Parcelable.Creator<ContentBean>() {
            @Override
            public ContentBean createFromParcel(Parcel source) {
                return new ContentBean(source);
            }

            @Override
            public ContentBean[] newArray(int size) {
                return new ContentBean[size];
            }
        };

        /**
         * A pair of strings stored inside ContentBean.list, parcelled as operateReply then
         * operateTime.
         */
        public static class ListBean implements Parcelable {

            private String operateReply;
            private String operateTime;

            public String getOperateReply() {
                return operateReply;
            }

            public void setOperateReply(String operateReply) {
                this.operateReply = operateReply;
            }

            public String getOperateTime() {
                return operateTime;
            }

            public void setOperateTime(String operateTime) {
                this.operateTime = operateTime;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.operateReply);
                dest.writeString(this.operateTime);
            }

            public ListBean() {
            }

            protected ListBean(Parcel in) {
                this.operateReply = in.readString();
                this.operateTime = in.readString();
            }

            public static final Parcelable.Creator<ListBean> CREATOR = new Parcelable.Creator<ListBean>() {
                @Override
                public ListBean createFromParcel(Parcel source) {
                    return new ListBean(source);
                }

                @Override
                public ListBean[] newArray(int size) {
                    return new ListBean[size];
                }
            };
        }

        /**
         * Entry of ContentBean.videoUrl made of three strings and a long; the accessors list
         * duration first, but the parcel carries it last.
         */
        public static class VideoUrlBean implements Parcelable {

            private String dataUrl;
            private String transcodePicture;
            private String videoPicture;
            private long duration;

            public long getDuration() {
                return duration;
            }

            public void setDuration(long duration) {
                this.duration = duration;
            }

            public String getDataUrl() {
                return dataUrl;
            }

            public void setDataUrl(String dataUrl) {
                this.dataUrl = dataUrl;
            }

            public String getTranscodePicture() {
                return transcodePicture;
            }

            public void setTranscodePicture(String transcodePicture) {
                this.transcodePicture = transcodePicture;
            }

            public String getVideoPicture() {
                return videoPicture;
            }

            public void setVideoPicture(String videoPicture) {
                this.videoPicture = videoPicture;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.dataUrl);
                dest.writeString(this.transcodePicture);
                dest.writeString(this.videoPicture);
                // duration is a long, so it needs writeLong and readLong; reading it with readInt
                // would consume only half its bytes and misalign anything that follows in the same
                // Parcel.
                dest.writeLong(this.duration);
            }

            public VideoUrlBean() {
            }

            protected VideoUrlBean(Parcel in) {
                this.dataUrl = in.readString();
                this.transcodePicture = in.readString();
                this.videoPicture = in.readString();
                this.duration = in.readLong();
            }

            public static final Parcelable.Creator<VideoUrlBean> CREATOR = new Parcelable.Creator<VideoUrlBean>() {
                @Override
                public VideoUrlBean createFromParcel(Parcel source) {
                    return new VideoUrlBean(source);
                }

                @Override
                public VideoUrlBean[] newArray(int size) {
                    return new VideoUrlBean[size];
                }
            };
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The six scalar page fields come first, then the content list, and the constructor below
        // reads them in this same order.
        dest.writeInt(this.contentSize);
        dest.writeByte(this.first ? (byte) 1 : (byte) 0);
        dest.writeInt(this.pageNo);
        dest.writeInt(this.pageSize);
        dest.writeInt(this.total);
        dest.writeInt(this.totalPage);
        // writeTypedList calls each ContentBean's writeToParcel directly, without the per-element
        // class name that writeList would add.
        dest.writeTypedList(this.content);
    }

    public PublishBean() {
    }

    protected PublishBean(Parcel in) {
        this.contentSize = in.readInt();
        this.first = in.readByte() != 0;
        this.pageNo = in.readInt();
        this.pageSize = in.readInt();
        this.total = in.readInt();
        this.totalPage = in.readInt();
        // createTypedArrayList builds each element with ContentBean.CREATOR, matching
        // writeTypedList above; changing either side to the generic list calls would break the
        // pairing.
        this.content = in.createTypedArrayList(ContentBean.CREATOR);
    }

    /**
     * Android calls createFromParcel with a Parcel that writeToParcel filled, and newArray
     * supplies correctly typed arrays when several PublishBean values are read together.
     */
    public static final Parcelable.Creator<PublishBean> CREATOR = new Parcelable.Creator<PublishBean>() {
        @Override
        public PublishBean createFromParcel(Parcel source) {
            return new PublishBean(source);
        }

        @Override
        public PublishBean[] newArray(int size) {
            return new PublishBean[size];
        }
    };
}

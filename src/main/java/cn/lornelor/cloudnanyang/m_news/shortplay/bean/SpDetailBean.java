/*
 * Holds the detail record of a playlet as Gson maps it from JSON: each field's @SerializedName
 * gives the JSON key it is read from and written to, and nested static types hold the actor, cover
 * image, discount, episode video (with its pay config and video URL) and type-label entries. Every
 * type here implements Serializable, so the whole object tree can go through Java serialization.
 * Apart from plain accessors, the code has two pieces of logic. getCoverBoolImg picks one cover
 * URL from coverImageList using each entry's coverBool flag, and the episode type's getPayType
 * turns a payType held as text into an int.
 */
package cn.lornelor.cloudnanyang.m_news.shortplay.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/*短剧详细信息*/
public class SpDetailBean implements Serializable {
    /**
     * Returns the raw int read from the "commentAuditFlag" key, or 0 when the key was missing from
     * the JSON, since Gson leaves an absent primitive at its default.
     */
    public int getCommentAuditFlag() {
        return commentAuditFlag;
    }

    public void setCommentAuditFlag(int commentAuditFlag) {
        this.commentAuditFlag = commentAuditFlag;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    /**
     * Picks one URL from coverImageList. With selectCover true it returns the first entry whose
     * coverBool is true, and otherwise the first entry. With selectCover false it returns the
     * first entry whose coverBool is false, and otherwise the first entry. Example with [A(false),
     * B(true), C(false)]: true gives B and false gives A. With [A(true), B(true)]: true gives A
     * and false also gives A, through the fallback.
     */
    public String getCoverBoolImg(boolean selectCover) {
        // A missing or empty list yields "" rather than null. An entry that exists but has no url
        // still returns that entry's null url unchanged.
        if (coverImageList == null || coverImageList.isEmpty()) {
            return "";
        }
        if (selectCover) {
            for (CoverImageListDTO cover : coverImageList) {
                if (cover.isCoverBool()) {
                    return cover.getUrl();
                }
            }
            // Reached when the list has entries but none is flagged true, for example when every
            // coverBool is false or absent (absent deserializes as false).
            return coverImageList.get(0).getUrl();
        } else {
            // With a single entry, its URL is returned whatever its flag is. The loop below would
            // give the same result for one element.
            if (coverImageList.size() == 1) {
                return coverImageList.get(0).getUrl();
            } else {
                // Starts with the first URL so that a list where every entry is flagged true still
                // returns something, namely the first entry.
                String coverBool = coverImageList.get(0).getUrl();
                for (int i = 0; i < coverImageList.size(); i++) {
                    // Reads the nested class's private field directly, which Java allows from the
                    // enclosing class. It gives the same value as isCoverBool().
                    if (!coverImageList.get(i).coverBool) {
                        coverBool = coverImageList.get(i).getUrl();
                        // Stopping at the first match makes the earliest unflagged entry win, not
                        // the last one.
                        break;
                    }
                }
                return coverBool;
            }
        }
    }

    /**
     * Gson fills these fields by reflection, using the quoted keys. When a key is absent, an int
     * field stays 0 and a String or List field stays null, so callers must null-check the lists
     * before iterating.
     */
    @SerializedName("actorDTOList")
    private List<ActorDTOListDTO> actorDTOList;
    @SerializedName("bingeFlag")
    private int bingeFlag;
    @SerializedName("channelId")
    private String channelId;
    @SerializedName("commentAuditFlag")
    private int commentAuditFlag;
    @SerializedName("commentCount")
    private int commentCount;
    /**
     * Source list for getCoverBoolImg. Entry order matters, because both branches there fall back
     * to index 0 and scan from the front.
     */
    @SerializedName("coverImageList")
    private List<CoverImageListDTO> coverImageList;
    @SerializedName("discountConfigList")
    private List<DiscountConfigListDTO> discountConfigList;
    @SerializedName("language")
    private String language;
    @SerializedName("madeType")
    private int madeType;
    @SerializedName("payFlag")
    private int payFlag;
    @SerializedName("payVideoCount")
    private int payVideoCount;
    @SerializedName("playletId")
    private String playletId;
    @SerializedName("playletTitle")
    private String playletTitle;
    /**
     * Each element carries its own playletVideoId as a String, while the top-level playletVideoId
     * below is an int. Matching the two needs a conversion on one side.
     */
    @SerializedName("playletVideoDTOList")
    private List<PlayletVideoDTOListDTO> playletVideoDTOList;
    /**
     * Declared int, so Gson expects a JSON number here. Text that does not parse as an int makes
     * deserialization fail, and an absent key leaves 0.
     */
    @SerializedName("playletVideoId")
    private int playletVideoId;
    @SerializedName("praiseCount")
    private int praiseCount;
    @SerializedName("produceTime")
    private String produceTime;
    @SerializedName("producer")
    private String producer;
    @SerializedName("progress")
    private int progress;
    @SerializedName("shareCount")
    private int shareCount;
    @SerializedName("shareUrl")
    private String shareUrl;
    /**
     * singleVideoPrice and totalPrice are plain ints copied from the JSON. No arithmetic or
     * rounding is applied to them here.
     */
    @SerializedName("singleVideoPrice")
    private int singleVideoPrice;
    @SerializedName("sourceName")
    private String sourceName;
    @SerializedName("summary")
    private String summary;
    @SerializedName("supportFlag")
    private int supportFlag;
    @SerializedName("totalPrice")
    private int totalPrice;
    @SerializedName("videoCount")
    private int videoCount;
    @SerializedName("videoTypeList")
    private List<VideoTypeListDTO> videoTypeList;
    @SerializedName("viewCount")
    private int viewCount;

    public List<ActorDTOListDTO> getActorDTOList() {
        return actorDTOList;
    }

    public void setActorDTOList(List<ActorDTOListDTO> actorDTOList) {
        this.actorDTOList = actorDTOList;
    }

    public int getBingeFlag() {
        return bingeFlag;
    }

    public void setBingeFlag(int bingeFlag) {
        this.bingeFlag = bingeFlag;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it also change what
     * getCoverBoolImg reads.
     */
    public List<CoverImageListDTO> getCoverImageList() {
        return coverImageList;
    }

    /**
     * Stores the given reference as is. Later edits to that list are visible through this bean,
     * and passing null makes getCoverBoolImg return "".
     */
    public void setCoverImageList(List<CoverImageListDTO> coverImageList) {
        this.coverImageList = coverImageList;
    }

    public List<DiscountConfigListDTO> getDiscountConfigList() {
        return discountConfigList;
    }

    public void setDiscountConfigList(List<DiscountConfigListDTO> discountConfigList) {
        this.discountConfigList = discountConfigList;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public int getMadeType() {
        return madeType;
    }

    public void setMadeType(int madeType) {
        this.madeType = madeType;
    }

    public int getPayFlag() {
        return payFlag;
    }

    public void setPayFlag(int payFlag) {
        this.payFlag = payFlag;
    }

    public int getPayVideoCount() {
        return payVideoCount;
    }

    public void setPayVideoCount(int payVideoCount) {
        this.payVideoCount = payVideoCount;
    }

    public String getPlayletId() {
        return playletId;
    }

    public void setPlayletId(String playletId) {
        this.playletId = playletId;
    }

    public String getPlayletTitle() {
        return playletTitle;
    }

    public void setPlayletTitle(String playletTitle) {
        this.playletTitle = playletTitle;
    }

    public List<PlayletVideoDTOListDTO> getPlayletVideoDTOList() {
        return playletVideoDTOList;
    }

    public void setPlayletVideoDTOList(List<PlayletVideoDTOListDTO> playletVideoDTOList) {
        this.playletVideoDTOList = playletVideoDTOList;
    }

    public int getPlayletVideoId() {
        return playletVideoId;
    }

    public void setPlayletVideoId(int playletVideoId) {
        this.playletVideoId = playletVideoId;
    }

    public int getPraiseCount() {
        return praiseCount;
    }

    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }

    public String getProduceTime() {
        return produceTime;
    }

    public void setProduceTime(String produceTime) {
        this.produceTime = produceTime;
    }

    public String getProducer() {
        return producer;
    }

    public void setProducer(String producer) {
        this.producer = producer;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public int getShareCount() {
        return shareCount;
    }

    public void setShareCount(int shareCount) {
        this.shareCount = shareCount;
    }

    public int getSingleVideoPrice() {
        return singleVideoPrice;
    }

    public void setSingleVideoPrice(int singleVideoPrice) {
        this.singleVideoPrice = singleVideoPrice;
    }

    public String getSourceName() {
        return sourceName;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public int getSupportFlag() {
        return supportFlag;
    }

    public void setSupportFlag(int supportFlag) {
        this.supportFlag = supportFlag;
    }


    public int getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(int totalPrice) {
        this.totalPrice = totalPrice;
    }

    public int getVideoCount() {
        return videoCount;
    }

    public void setVideoCount(int videoCount) {
        this.videoCount = videoCount;
    }

    public List<VideoTypeListDTO> getVideoTypeList() {
        return videoTypeList;
    }

    public void setVideoTypeList(List<VideoTypeListDTO> videoTypeList) {
        this.videoTypeList = videoTypeList;
    }

    public int getViewCount() {
        return viewCount;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }

    /**
     * Actor entry. Two fields use names that differ from their JSON keys: "playletRole" lands in
     * actcorRole and "playletActorId" lands in actorId. The getters follow the field names, so
     * code that looks for the JSON names must use getActcorRole and getActorId.
     */
    public static class ActorDTOListDTO implements Serializable {
        /**
         * The spelling actcorRole is what the accessors below are named after. Renaming the field
         * would also rename getActcorRole and setActcorRole for every caller, while the JSON key
         * stays fixed by the annotation.
         */
        @SerializedName("playletRole")
        private String actcorRole;
        @SerializedName("actorIcon")
        private String actorIcon;
        @SerializedName("playletActorId")
        private String actorId;
        @SerializedName("name")
        private String name;

        @SerializedName("playletId")
        private String playletId;
        @SerializedName("summary")
        private String summary;

        public String getPlayletId() {
            return playletId;
        }

        public void setPlayletId(String playletId) {
            this.playletId = playletId;
        }

        public String getActcorRole() {
            return actcorRole;
        }

        public void setActcorRole(String actcorRole) {
            this.actcorRole = actcorRole;
        }

        public String getActorIcon() {
            return actorIcon;
        }

        public void setActorIcon(String actorIcon) {
            this.actorIcon = actorIcon;
        }

        public String getActorId() {
            return actorId;
        }

        public void setActorId(String actorId) {
            this.actorId = actorId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }
    }

    /**
     * Cover image entry. getCoverBoolImg uses only its coverBool and url. Dimensions, size and
     * duration arrive as Strings, so any numeric use needs parsing by the caller.
     */
    public static class CoverImageListDTO implements Serializable {
        @SerializedName("category")
        private String category;
        @SerializedName("colorValue")
        private String colorValue;
        /**
         * Primitive boolean, so a missing "coverBool" key reads as false. getCoverBoolImg then
         * treats such an entry as not selected.
         */
        @SerializedName("coverBool")
        private boolean coverBool;
        @SerializedName("createTime")
        private String createTime;
        @SerializedName("desc")
        private String desc;
        @SerializedName("duration")
        private String duration;
        @SerializedName("height")
        private String height;
        @SerializedName("mediaId")
        private String mediaId;
        @SerializedName("name")
        private String name;
        @SerializedName("size")
        private String size;
        @SerializedName("stamped")
        private String stamped;
        @SerializedName("title")
        private String title;
        /**
         * The value getCoverBoolImg hands back. It may be null even when the list itself is
         * non-empty.
         */
        @SerializedName("url")
        private String url;
        @SerializedName("width")
        private String width;

        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public String getColorValue() {
            return colorValue;
        }

        public void setColorValue(String colorValue) {
            this.colorValue = colorValue;
        }

        public boolean isCoverBool() {
            return coverBool;
        }

        public void setCoverBool(boolean coverBool) {
            this.coverBool = coverBool;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getDuration() {
            return duration;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public String getHeight() {
            return height;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public String getMediaId() {
            return mediaId;
        }

        public void setMediaId(String mediaId) {
            this.mediaId = mediaId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSize() {
            return size;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public String getStamped() {
            return stamped;
        }

        public void setStamped(String stamped) {
            this.stamped = stamped;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getWidth() {
            return width;
        }

        public void setWidth(String width) {
            this.width = width;
        }
    }

    /**
     * Both values are kept as Strings exactly as received. Nothing here parses or checks them, so
     * a caller computing with them must handle text that is not numeric.
     */
    public static class DiscountConfigListDTO implements Serializable {
        @SerializedName("discount")
        private String discount;
        @SerializedName("intervalVideoCount")
        private String intervalVideoCount;

        public String getDiscount() {
            return discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public String getIntervalVideoCount() {
            return intervalVideoCount;
        }

        public void setIntervalVideoCount(String intervalVideoCount) {
            this.intervalVideoCount = intervalVideoCount;
        }
    }

    /**
     * One element of playletVideoDTOList. It holds a lock flag, an optional pay config, the pay
     * type as text, its ids and name, and a nested video URL record. payConfigDTO and videoUrlDTO
     * are null when their keys are absent.
     */
    public static class PlayletVideoDTOListDTO implements Serializable {
        @SerializedName("lockFlag")
        private int lockFlag;
        @SerializedName("payConfigDTO")
        private PayConfigDTODTO payConfigDTO;
        /**
         * Kept as a String so that Gson accepts either a JSON string or a number here. The int
         * form is produced only in getPayType.
         */
        @SerializedName("payType")
        private String payType;
        @SerializedName("playletId")
        private String playletId;
        @SerializedName("playletVideoId")
        private String playletVideoId;
        @SerializedName("videoName")
        private String videoName;
        @SerializedName("videoUrlDTO")
        private VideoUrlDTODTO videoUrlDTO;

        public int getLockFlag() {
            return lockFlag;
        }

        public void setLockFlag(int lockFlag) {
            this.lockFlag = lockFlag;
        }

        public PayConfigDTODTO getPayConfigDTO() {
            return payConfigDTO;
        }

        public void setPayConfigDTO(PayConfigDTODTO payConfigDTO) {
            this.payConfigDTO = payConfigDTO;
        }

        /**
         * Parses on every call. "2" gives 2, while null, "" or any non-integer text makes
         * Integer.parseInt throw NumberFormatException. Gson works on the fields, so this getter
         * and setter pair, with its mismatched types, does not affect deserialization.
         */
        public int getPayType() {
            return Integer.parseInt(payType);
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public String getPlayletId() {
            return playletId;
        }

        public void setPlayletId(String playletId) {
            this.playletId = playletId;
        }

        public String getPlayletVideoId() {
            return playletVideoId;
        }

        public void setPlayletVideoId(String playletVideoId) {
            this.playletVideoId = playletVideoId;
        }

        public String getVideoName() {
            return videoName;
        }

        public void setVideoName(String videoName) {
            this.videoName = videoName;
        }

        public VideoUrlDTODTO getVideoUrlDTO() {
            return videoUrlDTO;
        }

        public void setVideoUrlDTO(VideoUrlDTODTO videoUrlDTO) {
            this.videoUrlDTO = videoUrlDTO;
        }

        /**
         * Has the same JSON keys as CoverImageListDTO but is a separate type, so one cannot be
         * assigned or cast to the other. Copying between them means copying field by field.
         */
        public static class VideoUrlDTODTO implements Serializable {
            @SerializedName("category")
            private String category;
            @SerializedName("colorValue")
            private String colorValue;
            /**
             * Primitive, so an absent key reads as false. Nothing in the shown code reads this
             * flag for episode videos.
             */
            @SerializedName("coverBool")
            private boolean coverBool;
            @SerializedName("createTime")
            private String createTime;
            @SerializedName("desc")
            private String desc;
            @SerializedName("duration")
            private String duration;
            @SerializedName("height")
            private String height;
            @SerializedName("mediaId")
            private String mediaId;
            @SerializedName("name")
            private String name;
            @SerializedName("size")
            private String size;
            @SerializedName("stamped")
            private String stamped;
            @SerializedName("title")
            private String title;
            /**
             * Plain String from the "url" key. It is null when the key is missing, and no fallback
             * is applied, unlike the cover selection in the outer class.
             */
            @SerializedName("url")
            private String url;
            @SerializedName("width")
            private String width;

            public String getCategory() {
                return category;
            }

            public void setCategory(String category) {
                this.category = category;
            }

            public String getColorValue() {
                return colorValue;
            }

            public void setColorValue(String colorValue) {
                this.colorValue = colorValue;
            }

            public boolean isCoverBool() {
                return coverBool;
            }

            public void setCoverBool(boolean coverBool) {
                this.coverBool = coverBool;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public String getDuration() {
                return duration;
            }

            public void setDuration(String duration) {
                this.duration = duration;
            }

            public String getHeight() {
                return height;
            }

            public void setHeight(String height) {
                this.height = height;
            }

            public String getMediaId() {
                return mediaId;
            }

            public void setMediaId(String mediaId) {
                this.mediaId = mediaId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getSize() {
                return size;
            }

            public void setSize(String size) {
                this.size = size;
            }

            public String getStamped() {
                return stamped;
            }

            public void setStamped(String stamped) {
                this.stamped = stamped;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getWidth() {
                return width;
            }

            public void setWidth(String width) {
                this.width = width;
            }
        }

        /**
         * Two ints read from "goldBean" and "integration". Either one is 0 when its key is
         * missing, which cannot be told apart from an explicit 0.
         */
        public static class PayConfigDTODTO implements Serializable {
            @SerializedName("goldBean")
            private int goldBean;
            @SerializedName("integration")
            private int integration;

            public int getGoldBean() {
                return goldBean;
            }

            public void setGoldBean(int goldBean) {
                this.goldBean = goldBean;
            }

            public int getIntegration() {
                return integration;
            }

            public void setIntegration(int integration) {
                this.integration = integration;
            }
        }
    }

    /**
     * A label and value pair taken from one element of "videoTypeList". value is an int, so a
     * non-numeric JSON value makes deserialization fail.
     */
    public static class VideoTypeListDTO implements Serializable {
        @SerializedName("label")
        private String label;
        @SerializedName("value")
        private int value;

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        /**
         * Returns 0 when the "value" key was absent, so 0 cannot be told apart from a missing
         * entry here.
         */
        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }
    }
}

/*
 * Models a list of origin entries under a status code. Each ResultBean gathers many optional
 * fields (ids, names, dictDetail fields, images, counts and flags) and nests its own articles and
 * child items. It is Parcelable, so the Parcel constructor must read exactly what writeToParcel
 * writes, in the same order and with the same types, or every later field shifts. OrginsCitysBean
 * and OriginsBean build instances of this type through its setters.
 */
package cn.lornelor.cloudnanyang.model.mybeans;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class Origins {

    private int code;
    private List<ResultBean> result;

    public int getCode() {
        return code;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean implements Parcelable {

        /**
         * Paired with dictDetailId and dictDetailName. OriginsBean.toResultBean fills both pairs,
         * but OrginsCitysBean.toOriginsBean fills only the dictDetail ones, which leaves id and
         * name null.
         */
        private String id;
        private String name;
        private String appId;
        private String fusionId;
        private String channelId;
        private String articleId;
        private String dictDetailId;
        private String dictDetailName;
        /**
         * Holds an icon url when built by OrginsCitysBean.toOriginsBean, separate from the icon,
         * iconUrl and logo fields.
         */
        private String dictDetailRemark;
        private String icon;
        private String iconUrl;
        private String logo;
        private String backgroundUrl;
        private String brief;
        private String summary;
        private String shareUrl;
        private String rootin;
        private String quxian;
        private String yellowV;
        /**
         * identifyFlag through manuscriptCount are plain ints with no range checks; the counters
         * can be changed through their setters.
         */
        private int identifyFlag;
        private int fixOn;
        private int follow;
        private int fansMessage;
        private int clickNum;
        private int fansCount;
        private int manuscriptCount;
        /**
         * A boolean kept apart from the int follow, and nothing here keeps the two in step:
         * setFollow(1) leaves followFlag false.
         */
        private boolean followFlag;
        /**
         * res and select have setters and travel through the parcel with the other fields, so
         * their state survives being passed between components.
         */
        private boolean res;
        private boolean select;
        /**
         * Written with writeValue, so each NewsItem must be a type that Parcel.writeValue accepts,
         * or the write fails at runtime.
         */
        private List<NewsItem> articles;
        /**
         * Child entries of the same type, parceled with writeTypedList and rebuilt through
         * CREATOR, so nesting can go to any depth.
         */
        private List<ResultBean> items;

        /**
         * Empty constructor that the converters in OrginsCitysBean and OriginsBean use before
         * calling the setters.
         */
        public ResultBean() {
        }

        /**
         * Reads in writeToParcel order: nineteen strings, seven ints, three booleans stored as
         * bytes, then articles and items.
         */
        protected ResultBean(Parcel in) {
            id = in.readString();
            name = in.readString();
            appId = in.readString();
            fusionId = in.readString();
            channelId = in.readString();
            articleId = in.readString();
            dictDetailId = in.readString();
            dictDetailName = in.readString();
            dictDetailRemark = in.readString();
            icon = in.readString();
            iconUrl = in.readString();
            logo = in.readString();
            backgroundUrl = in.readString();
            brief = in.readString();
            summary = in.readString();
            shareUrl = in.readString();
            rootin = in.readString();
            quxian = in.readString();
            yellowV = in.readString();
            identifyFlag = in.readInt();
            fixOn = in.readInt();
            follow = in.readInt();
            fansMessage = in.readInt();
            clickNum = in.readInt();
            fansCount = in.readInt();
            manuscriptCount = in.readInt();
            // Booleans travel as bytes, and any non-zero byte reads back as true, matching the 1
            // or 0 that is written.
            followFlag = in.readByte() != 0;
            res = in.readByte() != 0;
            select = in.readByte() != 0;
            // readValue returns Object, so this cast is unchecked. This class's loader is passed
            // so that NewsItem objects inside the list can be resolved.
            articles = (List<NewsItem>) in.readValue(getClass().getClassLoader());
            // Rebuilds each child through CREATOR; the result is null if writeTypedList was given
            // a null list.
            items = in.createTypedArrayList(ResultBean.CREATOR);
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAppId() {
            return appId;
        }

        public String getFusionId() {
            return fusionId;
        }

        public String getChannelId() {
            return channelId;
        }

        public String getArticleId() {
            return articleId;
        }

        public String getDictDetailId() {
            return dictDetailId;
        }

        public void setDictDetailId(String dictDetailId) {
            this.dictDetailId = dictDetailId;
        }

        public String getDictDetailName() {
            return dictDetailName;
        }

        public void setDictDetailName(String dictDetailName) {
            this.dictDetailName = dictDetailName;
        }

        public String getDictDetailRemark() {
            return dictDetailRemark;
        }

        public void setDictDetailRemark(String dictDetailRemark) {
            this.dictDetailRemark = dictDetailRemark;
        }

        public String getIcon() {
            return icon;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getBackgroundUrl() {
            return backgroundUrl;
        }

        public String getBrief() {
            return brief;
        }

        public void setBrief(String brief) {
            this.brief = brief;
        }

        public String getSummary() {
            return summary;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }

        public String getRootin() {
            return rootin;
        }

        public void setRootin(String rootin) {
            this.rootin = rootin;
        }

        public String getQuxian() {
            return quxian;
        }

        public String getYellowV() {
            return yellowV;
        }

        public int getIdentifyFlag() {
            return identifyFlag;
        }

        public int getFixOn() {
            return fixOn;
        }

        public void setFixOn(int fixOn) {
            this.fixOn = fixOn;
        }

        public int getFollow() {
            return follow;
        }

        public void setFollow(int follow) {
            this.follow = follow;
        }

        public int getFansMessage() {
            return fansMessage;
        }

        public int getClickNum() {
            return clickNum;
        }

        public void setClickNum(int clickNum) {
            this.clickNum = clickNum;
        }

        public int getFansCount() {
            return fansCount;
        }

        public void setFansCount(int fansCount) {
            this.fansCount = fansCount;
        }

        public int getManuscriptCount() {
            return manuscriptCount;
        }

        public void setManuscriptCount(int manuscriptCount) {
            this.manuscriptCount = manuscriptCount;
        }

        public boolean isFollowFlag() {
            return followFlag;
        }

        public void setFollowFlag(boolean followFlag) {
            this.followFlag = followFlag;
        }

        public boolean isRes() {
            return res;
        }

        public void setRes(boolean res) {
            this.res = res;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public List<NewsItem> getArticles() {
            return articles;
        }

        public List<ResultBean> getItems() {
            return items;
        }

        @Override
        public int describeContents() {
            // None of the fields is a file descriptor, so this returns 0.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(name);
            dest.writeString(appId);
            dest.writeString(fusionId);
            dest.writeString(channelId);
            dest.writeString(articleId);
            dest.writeString(dictDetailId);
            dest.writeString(dictDetailName);
            dest.writeString(dictDetailRemark);
            dest.writeString(icon);
            dest.writeString(iconUrl);
            dest.writeString(logo);
            dest.writeString(backgroundUrl);
            dest.writeString(brief);
            dest.writeString(summary);
            dest.writeString(shareUrl);
            dest.writeString(rootin);
            dest.writeString(quxian);
            dest.writeString(yellowV);
            dest.writeInt(identifyFlag);
            dest.writeInt(fixOn);
            dest.writeInt(follow);
            dest.writeInt(fansMessage);
            dest.writeInt(clickNum);
            dest.writeInt(fansCount);
            dest.writeInt(manuscriptCount);
            // Each boolean is written as a single byte, 1 for true and 0 for false, because the
            // constructor reads it back with readByte.
            dest.writeByte((byte) (followFlag ? 1 : 0));
            dest.writeByte((byte) (res ? 1 : 0));
            dest.writeByte((byte) (select ? 1 : 0));
            // The generic writeValue records the value's type before its contents, unlike the
            // typed list written for items next.
            dest.writeValue(articles);
            dest.writeTypedList(items);
        }

        /**
         * Android looks this field up by name to rebuild beans and arrays, and the Parcel
         * constructor also uses it for nested items.
         */
        public static final Creator<ResultBean> CREATOR = new Creator<ResultBean>() {
            @Override
            public ResultBean createFromParcel(Parcel in) {
                return new ResultBean(in);
            }

            @Override
            public ResultBean[] newArray(int size) {
                return new ResultBean[size];
            }
        };
    }
}

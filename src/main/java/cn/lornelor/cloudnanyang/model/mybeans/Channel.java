/*
 * Models a channel list: Channel holds a status code and an ArrayList of ResultBean channels, and
 * each channel holds an ArrayList of ValueBean sub-entries. Both nested classes decide identity by
 * one id field, channelId for ResultBean and id for ValueBean, so contains, indexOf, remove and
 * HashSet or HashMap lookups treat two objects with the same id as one, even when their names,
 * flags or positions differ. ValueBean can also travel through a Parcel, writing and reading its
 * fields in one fixed order.
 */
package cn.lornelor.cloudnanyang.model.mybeans;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Objects;

public class Channel {

    private int code;
    /**
     * Declared as ArrayList, and getResult hands out this list itself, so changes made through it
     * change this object.
     */
    private ArrayList<ResultBean> result;

    public int getCode() {
        return code;
    }

    public ArrayList<ResultBean> getResult() {
        return result;
    }

    /**
     * Serializable, and since value holds Serializable ValueBeans, a whole channel with its
     * sub-entries can be serialized together.
     */
    public static class ResultBean implements Serializable {

        private String channelId;
        private String channelName;
        private String channelCode;
        private String iconUrl;
        private String descriptionRemark;
        private String domainName;
        private String lable;
        /**
         * appShowFlag and sortNum are primitive ints, so an absent value reads as 0.
         */
        private int appShowFlag;
        private int sortNum;
        /**
         * orderId and selected are Integer wrappers and can be null; unboxing either into an int
         * while it is null throws a NullPointerException.
         */
        private Integer orderId;
        private Integer selected;
        private boolean edit;
        /**
         * Can be null when no sub-entries were given, so check getValue() before iterating.
         */
        private ArrayList<ValueBean> value;

        public ResultBean() {
        }

        /**
         * Sets only channelId, which is enough for a lookup key: equals compares channelId alone,
         * so new ResultBean("x") equals any fully filled channel whose id is "x".
         */
        public ResultBean(String channelId) {
            this.channelId = channelId;
        }

        public String getChannelId() {
            return channelId;
        }

        public void setChannelId(String channelId) {
            this.channelId = channelId;
        }

        public String getChannelName() {
            return channelName;
        }

        public void setChannelName(String channelName) {
            this.channelName = channelName;
        }

        public String getChannelCode() {
            return channelCode;
        }

        public void setChannelCode(String channelCode) {
            this.channelCode = channelCode;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public String getDescriptionRemark() {
            return descriptionRemark;
        }

        public void setDescriptionRemark(String descriptionRemark) {
            this.descriptionRemark = descriptionRemark;
        }

        public String getDomainName() {
            return domainName;
        }

        public void setDomainName(String domainName) {
            this.domainName = domainName;
        }

        public String getLable() {
            return lable;
        }

        public int getAppShowFlag() {
            return appShowFlag;
        }

        public void setAppShowFlag(int appShowFlag) {
            this.appShowFlag = appShowFlag;
        }

        public int getSortNum() {
            return sortNum;
        }

        public Integer getOrderId() {
            return orderId;
        }

        public void setOrderId(Integer orderId) {
            this.orderId = orderId;
        }

        public Integer getSelected() {
            return selected;
        }

        public void setSelected(Integer selected) {
            this.selected = selected;
        }

        public boolean isEdit() {
            return edit;
        }

        public void setEdit(boolean edit) {
            this.edit = edit;
        }

        public ArrayList<ValueBean> getValue() {
            return value;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            return Objects.equals(channelId, ((ResultBean) o).channelId);
        }

        @Override
        public int hashCode() {
            return Objects.hashCode(channelId);
        }

        /**
         * Implements both Serializable and Parcelable, so it can be passed by either mechanism.
         */
        public static class ValueBean implements Serializable, Parcelable {

            /** A channel is the same channel whatever its flags: lists of saved channels find it by id. */
            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                // Because of the getClass check, a subclass of ValueBean never equals a ValueBean
                // with the same id; two beans with null ids are equal.
                if (o == null || getClass() != o.getClass()) return false;
                return Objects.equals(id, ((ValueBean) o).id);
            }

            @Override
            public int hashCode() {
                return Objects.hashCode(id);
            }

            private String id;
            private String name;
            private String type;
            private String channelId;
            private String channelName;
            private String channelCode;
            private String channelIcon;
            private String lable;
            private String link;
            private String secondChannelId;
            private String parentChannelIds;
            /**
             * follow and position read 0 when absent; position has a setter, so entries can be
             * renumbered after loading.
             */
            private int follow;
            private int position;
            private boolean enableDelete;

            /**
             * Without this, the Parcel constructor would leave the class with no no-argument
             * constructor; it leaves strings null, ints 0 and enableDelete false.
             */
            public ValueBean() {
            }

            /**
             * Reads fields in exactly the order writeToParcel writes them: eleven strings, then
             * follow and position as ints, then one byte. If either method's order or field set
             * changes without the other, every later value shifts into the wrong field.
             */
            protected ValueBean(Parcel in) {
                id = in.readString();
                name = in.readString();
                type = in.readString();
                channelId = in.readString();
                channelName = in.readString();
                channelCode = in.readString();
                channelIcon = in.readString();
                lable = in.readString();
                link = in.readString();
                secondChannelId = in.readString();
                parentChannelIds = in.readString();
                follow = in.readInt();
                position = in.readInt();
                enableDelete = in.readByte() != 0;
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

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getChannelId() {
                return channelId;
            }

            public String getChannelName() {
                return channelName;
            }

            public void setChannelName(String channelName) {
                this.channelName = channelName;
            }

            public String getChannelCode() {
                return channelCode;
            }

            public void setChannelCode(String channelCode) {
                this.channelCode = channelCode;
            }

            public String getChannelIcon() {
                return channelIcon;
            }

            public void setChannelIcon(String channelIcon) {
                this.channelIcon = channelIcon;
            }

            public String getLable() {
                return lable;
            }

            public void setLable(String lable) {
                this.lable = lable;
            }

            public String getLink() {
                return link;
            }

            public void setLink(String link) {
                this.link = link;
            }

            public String getSecondChannelId() {
                return secondChannelId;
            }

            public void setSecondChannelId(String secondChannelId) {
                this.secondChannelId = secondChannelId;
            }

            public String getParentChannelIds() {
                return parentChannelIds;
            }

            public int getFollow() {
                return follow;
            }

            public int getPosition() {
                return position;
            }

            public void setPosition(int position) {
                this.position = position;
            }

            public boolean isEnableDelete() {
                return enableDelete;
            }

            public void setEnableDelete(boolean enableDelete) {
                this.enableDelete = enableDelete;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(id);
                dest.writeString(name);
                dest.writeString(type);
                dest.writeString(channelId);
                dest.writeString(channelName);
                dest.writeString(channelCode);
                dest.writeString(channelIcon);
                dest.writeString(lable);
                dest.writeString(link);
                dest.writeString(secondChannelId);
                dest.writeString(parentChannelIds);
                dest.writeInt(follow);
                dest.writeInt(position);
                // The boolean is stored as one byte, 1 for true and 0 for false, matching the
                // readByte() != 0 test in the Parcel constructor.
                dest.writeByte((byte) (enableDelete ? 1 : 0));
            }

            /**
             * Required by Parcelable: createFromParcel delegates to the protected Parcel
             * constructor, and newArray returns a typed array of nulls of the requested size.
             */
            public static final Creator<ValueBean> CREATOR = new Creator<ValueBean>() {
                @Override
                public ValueBean createFromParcel(Parcel in) {
                    return new ValueBean(in);
                }

                @Override
                public ValueBean[] newArray(int size) {
                    return new ValueBean[size];
                }
            };
        }
    }
}

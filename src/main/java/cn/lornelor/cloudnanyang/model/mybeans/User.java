/*
 * A user reply: the inherited code and message, plus a ResultBean with profile, organisation and
 * counter fields, all Parcelable so a user can travel in Intents or Bundles. The parcel form of
 * User holds only the result bean. ResultBean writes its strings, a flag byte and two OriFhBean
 * lists in one fixed order, and its Parcel constructor reads them back in that same order.
 * OriFhBean, a pair of organisation id and name, is the entry type of both lists.
 */
package cn.lornelor.cloudnanyang.model.mybeans;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class User extends Result implements Parcelable {

    /**
     * Starts as an empty bean, so getResult on a new User is never null; setResult or reading a
     * parcel can still replace it with null.
     */
    private ResultBean result = new ResultBean();

    public User() {
    }

    /**
     * Reads only the result bean, so code and msg from Result stay at 0 and null in a rebuilt
     * User. The class loader lets the framework find ResultBean's CREATOR, and a null written by
     * writeParcelable comes back as null.
     */
    protected User(Parcel in) {
        result = in.readParcelable(ResultBean.class.getClassLoader());
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes nothing but result, to match the Parcel constructor; a field added here must be
        // read there at the same position.
        dest.writeParcelable(result, flags);
    }

    /**
     * The framework finds this field by the name CREATOR when it rebuilds User objects and arrays
     * from a parcel.
     */
    public static final Creator<User> CREATOR = new Creator<User>() {
        @Override
        public User createFromParcel(Parcel in) {
            // Delegates to the protected constructor, the only place that reads a User back.
            return new User(in);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };

    /**
     * Profile data of one user. Every value except the channel flag and the two organisation lists
     * is a String, the counts included, so callers must parse fansCount and the other counts
     * before doing arithmetic.
     */
    public static class ResultBean implements Parcelable {

        private String id;
        private String userId;
        private String name;
        private String nickname;
        private String wxNickname;
        private String icon;
        private String mobile;
        private String email;
        private String gender;
        private String birthday;
        private String country;
        private String province;
        private String city;
        private String signature;
        private String description;
        private String actualName;
        private String idCardNum;
        private String dxnumId;
        private String orgId;
        private String orgName;
        private String positionId;
        private String origin;
        private String level;
        private String profession;
        private String openid;
        private String unionid;
        private String password;
        private String password2;
        private String extras;
        private String createtime;
        private String fansCount;
        private String favoriteCount;
        private String idolCount;
        private String praiseCount;
        private String backgroundUrl;
        /**
         * The only boolean; it travels in the parcel as a single byte, 1 for true and 0 for false.
         */
        private boolean dlchannel;
        /**
         * Both lists hold OriFhBean entries and are parceled with writeTypedList, so a null list
         * comes back as null, not as an empty list.
         */
        private List<OriFhBean> dlchannelList;
        private List<OriFhBean> userOrgFhDTOList;

        /**
         * Empty constructor for building a bean field by field with the setters.
         */
        public ResultBean() {
        }

        /**
         * Reads the 35 strings in exactly the order writeToParcel writes them, id first and
         * backgroundUrl last. If the order changes on only one side, every value from that point
         * on lands in the wrong field without any error.
         */
        protected ResultBean(Parcel in) {
            id = in.readString();
            userId = in.readString();
            name = in.readString();
            nickname = in.readString();
            wxNickname = in.readString();
            icon = in.readString();
            mobile = in.readString();
            email = in.readString();
            gender = in.readString();
            birthday = in.readString();
            country = in.readString();
            province = in.readString();
            city = in.readString();
            signature = in.readString();
            description = in.readString();
            actualName = in.readString();
            idCardNum = in.readString();
            dxnumId = in.readString();
            orgId = in.readString();
            orgName = in.readString();
            positionId = in.readString();
            origin = in.readString();
            level = in.readString();
            profession = in.readString();
            openid = in.readString();
            unionid = in.readString();
            password = in.readString();
            password2 = in.readString();
            extras = in.readString();
            createtime = in.readString();
            fansCount = in.readString();
            favoriteCount = in.readString();
            idolCount = in.readString();
            praiseCount = in.readString();
            backgroundUrl = in.readString();
            // Any non-zero byte counts as true; writeToParcel writes only 1 or 0, so a true flag
            // comes back true.
            dlchannel = in.readByte() != 0;
            // The two lists follow the byte in the order they are written, each rebuilt through
            // OriFhBean.CREATOR.
            dlchannelList = in.createTypedArrayList(OriFhBean.CREATOR);
            userOrgFhDTOList = in.createTypedArrayList(OriFhBean.CREATOR);
        }

        /**
         * Plain accessors follow. userId, nickname, backgroundUrl and the two lists have getters
         * but no setters, so they are set only by the parcel constructor or when the bean is
         * filled.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUserId() {
            return userId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNickname() {
            return nickname;
        }

        public String getWxNickname() {
            return wxNickname;
        }

        public void setWxNickname(String wxNickname) {
            this.wxNickname = wxNickname;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getCountry() {
            return country;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getSignature() {
            return signature;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getActualName() {
            return actualName;
        }

        public void setActualName(String actualName) {
            this.actualName = actualName;
        }

        public String getIdCardNum() {
            return idCardNum;
        }

        public void setIdCardNum(String idCardNum) {
            this.idCardNum = idCardNum;
        }

        public String getDxnumId() {
            return dxnumId;
        }

        public void setDxnumId(String dxnumId) {
            this.dxnumId = dxnumId;
        }

        public String getOrgId() {
            return orgId;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public String getOrgName() {
            return orgName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public String getPositionId() {
            return positionId;
        }

        public void setPositionId(String positionId) {
            this.positionId = positionId;
        }

        public String getOrigin() {
            return origin;
        }

        public void setOrigin(String origin) {
            this.origin = origin;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getProfession() {
            return profession;
        }

        public void setProfession(String profession) {
            this.profession = profession;
        }

        public String getOpenid() {
            return openid;
        }

        public void setOpenid(String openid) {
            this.openid = openid;
        }

        public String getUnionid() {
            return unionid;
        }

        public void setUnionid(String unionid) {
            this.unionid = unionid;
        }

        /**
         * password and password2 are two separate fields; nothing in this class compares or
         * combines them.
         */
        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public String getPassword2() {
            return password2;
        }

        public void setPassword2(String password2) {
            this.password2 = password2;
        }

        public String getExtras() {
            return extras;
        }

        public void setExtras(String extras) {
            this.extras = extras;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        /**
         * The counters are strings, so a setter accepts any text and the getter returns it as
         * given, for example "12" rather than 12.
         */
        public String getFansCount() {
            return fansCount;
        }

        public void setFansCount(String fansCount) {
            this.fansCount = fansCount;
        }

        public String getFavoriteCount() {
            return favoriteCount;
        }

        public void setFavoriteCount(String favoriteCount) {
            this.favoriteCount = favoriteCount;
        }

        public String getIdolCount() {
            return idolCount;
        }

        public void setIdolCount(String idolCount) {
            this.idolCount = idolCount;
        }

        public String getPraiseCount() {
            return praiseCount;
        }

        public void setPraiseCount(String praiseCount) {
            this.praiseCount = praiseCount;
        }

        public String getBackgroundUrl() {
            return backgroundUrl;
        }

        public boolean isDlchannel() {
            return dlchannel;
        }

        public void setDlchannel(boolean dlchannel) {
            this.dlchannel = dlchannel;
        }

        public List<OriFhBean> getDlchannelList() {
            return dlchannelList;
        }

        public List<OriFhBean> getUserOrgFhDTOList() {
            return userOrgFhDTOList;
        }

        @Override
        public int describeContents() {
            // 0 means the parcel holds no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order is the parcel format: the Parcel constructor must read the same
            // fields in the same sequence, so a new field goes at the same position on both sides.
            dest.writeString(id);
            dest.writeString(userId);
            dest.writeString(name);
            dest.writeString(nickname);
            dest.writeString(wxNickname);
            dest.writeString(icon);
            dest.writeString(mobile);
            dest.writeString(email);
            dest.writeString(gender);
            dest.writeString(birthday);
            dest.writeString(country);
            dest.writeString(province);
            dest.writeString(city);
            dest.writeString(signature);
            dest.writeString(description);
            dest.writeString(actualName);
            dest.writeString(idCardNum);
            dest.writeString(dxnumId);
            dest.writeString(orgId);
            dest.writeString(orgName);
            dest.writeString(positionId);
            dest.writeString(origin);
            dest.writeString(level);
            dest.writeString(profession);
            dest.writeString(openid);
            dest.writeString(unionid);
            dest.writeString(password);
            dest.writeString(password2);
            dest.writeString(extras);
            dest.writeString(createtime);
            dest.writeString(fansCount);
            dest.writeString(favoriteCount);
            dest.writeString(idolCount);
            dest.writeString(praiseCount);
            dest.writeString(backgroundUrl);
            dest.writeByte((byte) (dlchannel ? 1 : 0));
            // writeTypedList writes each entry through OriFhBean.writeToParcel and records a null
            // list as null.
            dest.writeTypedList(dlchannelList);
            dest.writeTypedList(userOrgFhDTOList);
        }

        /**
         * Used by User's Parcel constructor through readParcelable, and by any code that rebuilds
         * a ResultBean directly.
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

        /**
         * An organisation entry of id and name, the entry type of both the channel list and the
         * organisation list.
         */
        public static class OriFhBean implements Parcelable {

            private String orgId;
            private String orgName;

            public OriFhBean() {
            }

            /**
             * Reads orgId and then orgName, the same order in which writeToParcel writes them.
             */
            protected OriFhBean(Parcel in) {
                orgId = in.readString();
                orgName = in.readString();
            }

            public String getOrgId() {
                return orgId;
            }

            public void setOrgId(String orgId) {
                this.orgId = orgId;
            }

            public String getOrgName() {
                return orgName;
            }

            public void setOrgName(String orgName) {
                this.orgName = orgName;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(orgId);
                dest.writeString(orgName);
            }

            /**
             * Passed to createTypedArrayList when ResultBean rebuilds its two lists.
             */
            public static final Creator<OriFhBean> CREATOR = new Creator<OriFhBean>() {
                @Override
                public OriFhBean createFromParcel(Parcel in) {
                    return new OriFhBean(in);
                }

                @Override
                public OriFhBean[] newArray(int size) {
                    return new OriFhBean[size];
                }
            };
        }
    }
}

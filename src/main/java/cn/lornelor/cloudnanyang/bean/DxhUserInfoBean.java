/*
 * Carries a user profile that can be passed between Android components through a Parcel.
 * writeToParcel flattens a fixed subset of fields: sixteen strings, the int followFlag, appId and
 * three booleans. Both the Parcel constructor used by CREATOR and readFromParcel read them back in
 * exactly that order, so the three sequences must be edited together. The other fields (isForbad,
 * fansMessage, review, reason, showIdentifyFlag, identifyFlag) have plain getters and setters and
 * are not parceled; a copy rebuilt from a Parcel holds null or 0 for them.
 */
package cn.lornelor.cloudnanyang.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class DxhUserInfoBean implements Parcelable {
    /**
     * Leaves every field at its default (null, 0 or false), for building a profile with setters
     * instead of from a Parcel.
     */
    public DxhUserInfoBean() {
    }

    // Reads fields in the same order as writeToParcel
    protected DxhUserInfoBean(Parcel in) {
        // Any mismatch in order or type with writeToParcel shifts every later read, so values land
        // in the wrong fields or the read runs past the written data.
        actualName = in.readString();
        backgroundUrl = in.readString();
        birthday = in.readString();
        boundFlag = in.readString();
        brief = in.readString();
        city = in.readString();
        dxnumId = in.readString();
        gender = in.readString();
        iconUrl = in.readString();
        id = in.readString();
        idNum = in.readString();
        identifyName = in.readString();
        mobile = in.readString();
        nickname = in.readString();
        province = in.readString();
        shareUrl = in.readString();
        // followFlag travels as an int, so it round-trips any value, not only 0 or 1.
        followFlag = in.readInt();
        appId = in.readString();
        // Booleans arrive as bytes: a 1 written for true reads back as true, and any nonzero byte
        // counts as true.
        isSelect = in.readByte() != 0;
        isDxhZhudong = in.readByte() != 0;
        isBlack = in.readByte() != 0;
    }

    /**
     * Android uses this static field to rebuild instances from a Parcel and to allocate typed
     * arrays of them; newArray only sizes the array and leaves every slot null.
     */
    public static final Creator<DxhUserInfoBean> CREATOR = new Creator<DxhUserInfoBean>() {
        @Override
        public DxhUserInfoBean createFromParcel(Parcel in) {
            return new DxhUserInfoBean(in);
        }

        @Override
        public DxhUserInfoBean[] newArray(int size) {
            return new DxhUserInfoBean[size];
        }
    };

    /**
     * Not written to the Parcel, like fansMessage, review, reason and the two identify flags
     * below.
     */
    private String isForbad;

    public String getIsForbad() {
        return isForbad;
    }

    public void setIsForbad(String isForbad) {
        this.isForbad = isForbad;
    }

    private boolean isBlack;

    public boolean isBlack() {
        return isBlack;
    }

    /**
     * The setter drops the is prefix (setBlack) while the getter keeps it (isBlack), matching the
     * usual boolean bean pattern.
     */
    public void setBlack(boolean black) {
        isBlack = black;
    }

    private boolean isDxhZhudong;

    public boolean isDxhZhudong() {
        return isDxhZhudong;
    }

    public void setDxhZhudong(boolean dxhZhudong) {
        isDxhZhudong = dxhZhudong;
    }

    private int fansMessage;
    private int review;
    private String reason;


    public int getFansMessage() {
        return fansMessage;
    }

    public void setFansMessage(int fansMessage) {
        this.fansMessage = fansMessage;
    }

    public int getReview() {
        return review;
    }

    public void setReview(int review) {
        this.review = review;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    /**
     * 官号认证的相关字段
     **/
    private int showIdentifyFlag;
    private int identifyFlag;

    public int getShowIdentifyFlag() {
        return showIdentifyFlag;
    }

    public void setShowIdentifyFlag(int showIdentifyFlag) {
        this.showIdentifyFlag = showIdentifyFlag;
    }

    public int getIdentifyFlag() {
        return identifyFlag;
    }

    public void setIdentifyFlag(int identifyFlag) {
        this.identifyFlag = identifyFlag;
    }


    private String shareUrl;
    /**
     * This is an int here, unlike the boolean followFlag in DxNumberBean, so values do not carry
     * over between the two types without a conversion.
     */
    private int followFlag;
    private String appId;

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public int getFollowFlag() {
        return followFlag;
    }

    public void setFollowFlag(int followFlag) {
        this.followFlag = followFlag;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    private String actualName;
    private String backgroundUrl;
    private String birthday;
    private String boundFlag;
    private String brief;
    private String city;
    private String dxnumId;
    private String gender;
    private String iconUrl;
    private String id;
    private String idNum;
    private String identifyName;
    private String mobile;
    private String nickname;
    private String province;

    public String getActualName() {
        return actualName;
    }

    public void setActualName(String actualName) {
        this.actualName = actualName;
    }

    public String getBackgroundUrl() {
        return backgroundUrl;
    }

    public void setBackgroundUrl(String backgroundUrl) {
        this.backgroundUrl = backgroundUrl;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getBoundFlag() {
        return boundFlag;
    }

    public void setBoundFlag(String boundFlag) {
        this.boundFlag = boundFlag;
    }

    public String getBrief() {
        return brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDxnumId() {
        return dxnumId;
    }

    public void setDxnumId(String dxnumId) {
        this.dxnumId = dxnumId;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIdNum() {
        return idNum;
    }

    public void setIdNum(String idNum) {
        this.idNum = idNum;
    }

    public String getIdentifyName() {
        return identifyName;
    }

    public void setIdentifyName(String identifyName) {
        this.identifyName = identifyName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    /**
     * Selection state is parceled too, so a selection made before passing the object along is kept
     * in the rebuilt copy.
     */
    private boolean isSelect;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(actualName);
        parcel.writeString(backgroundUrl);
        parcel.writeString(birthday);
        parcel.writeString(boundFlag);
        parcel.writeString(brief);
        parcel.writeString(city);
        parcel.writeString(dxnumId);
        parcel.writeString(gender);
        parcel.writeString(iconUrl);
        parcel.writeString(id);
        parcel.writeString(idNum);
        parcel.writeString(identifyName);
        parcel.writeString(mobile);
        parcel.writeString(nickname);
        parcel.writeString(province);
        parcel.writeString(shareUrl);
        parcel.writeInt(followFlag);
        parcel.writeString(appId);
        // Each boolean becomes one byte, 1 for true and 0 for false. For example, isSelect=true,
        // isDxhZhudong=false and isBlack=true write 1, 0, 1 after appId.
        parcel.writeByte((byte) (isSelect ? 1 : 0));
        parcel.writeByte((byte) (isDxhZhudong ? 1 : 0));
        parcel.writeByte((byte) (isBlack ? 1 : 0));
    }


    /**
     * Refills this existing object from a Parcel with the same reads as the Parcel constructor. It
     * overwrites only the parceled fields and leaves isForbad, fansMessage, review, reason and the
     * identify flags as they were.
     */
    public void readFromParcel(Parcel in) {
        actualName = in.readString();
        backgroundUrl = in.readString();
        birthday = in.readString();
        boundFlag = in.readString();
        brief = in.readString();
        city = in.readString();
        dxnumId = in.readString();
        gender = in.readString();
        iconUrl = in.readString();
        id = in.readString();
        idNum = in.readString();
        identifyName = in.readString();
        mobile = in.readString();
        nickname = in.readString();
        province = in.readString();
        shareUrl = in.readString();
        followFlag = in.readInt();
        appId = in.readString();
        isSelect = in.readByte() != 0;
        isDxhZhudong = in.readByte() != 0;
        isBlack = in.readByte() != 0;
    }
}

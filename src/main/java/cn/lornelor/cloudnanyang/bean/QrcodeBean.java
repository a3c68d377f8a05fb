/*
 * Carries the four string fields of a QR-code record and passes them through Android Parcels.
 * writeToParcel fixes the order qrcode, qrcodeImage, qrcodeStatus, userId, and both the Parcel
 * constructor used by CREATOR and readFromParcel read in that same order.
 */
package cn.lornelor.cloudnanyang.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class QrcodeBean implements Parcelable {

    private String qrcode;
    private String qrcodeImage;
    private String qrcodeStatus;
    private String userId;

    /**
     * A public no-arg constructor has to be written out because declaring the protected Parcel
     * constructor removes the implicit default one.
     */
    public QrcodeBean() {

    }

    public String getQrcode() {
        return qrcode;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public String getQrcodeImage() {
        return qrcodeImage;
    }

    public void setQrcodeImage(String qrcodeImage) {
        this.qrcodeImage = qrcodeImage;
    }

    public String getQrcodeStatus() {
        return qrcodeStatus;
    }

    public void setQrcodeStatus(String qrcodeStatus) {
        this.qrcodeStatus = qrcodeStatus;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.qrcode);
        dest.writeString(this.qrcodeImage);
        dest.writeString(this.qrcodeStatus);
        dest.writeString(this.userId);
    }

    /**
     * Refills an existing instance from a Parcel instead of creating a new one. It repeats the
     * constructor's reads, so a field change must be made in writeToParcel, here and in the
     * constructor together.
     */
    public void readFromParcel(Parcel source) {
        this.qrcode = source.readString();
        this.qrcodeImage = source.readString();
        this.qrcodeStatus = source.readString();
        this.userId = source.readString();
    }

    protected QrcodeBean(Parcel in) {
        this.qrcode = in.readString();
        this.qrcodeImage = in.readString();
        this.qrcodeStatus = in.readString();
        this.userId = in.readString();
    }

    public static final Parcelable.Creator<QrcodeBean> CREATOR = new Parcelable.Creator<QrcodeBean>() {
        @Override
        public QrcodeBean createFromParcel(Parcel source) {
            return new QrcodeBean(source);
        }

        @Override
        public QrcodeBean[] newArray(int size) {
            return new QrcodeBean[size];
        }
    };
}

/*
 * Parcelable carrier of the alert's title, message and confirm-button text, so the values can go
 * through an Intent. The fields have no setters and are filled only by the Parcel constructor; the
 * public no-arg constructor leaves them null.
 */
package cn.lornelor.cloudnanyang.uni_h5_event.bean;

import android.os.Parcel;
import android.os.Parcelable;

/** Parameters of the H5 "alert" command, passed to EventAlertActivity. */
public class EventAlertBean implements Parcelable {
    private String title;
    private String msg;
    private String confirm;

    public EventAlertBean() {
    }

    public String getTitle() {
        return title;
    }

    public String getMsg() {
        return msg;
    }

    public String getConfirm() {
        return confirm;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the flags are 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order title, msg, confirm must match the read order in the Parcel constructor,
        // or the fields come back swapped.
        dest.writeString(this.title);
        dest.writeString(this.msg);
        dest.writeString(this.confirm);
    }

    /**
     * Null strings written with writeString come back as null, so unset fields survive the trip
     * unchanged.
     */
    protected EventAlertBean(Parcel in) {
        this.title = in.readString();
        this.msg = in.readString();
        this.confirm = in.readString();
    }

    public static final Creator<EventAlertBean> CREATOR = new Creator<EventAlertBean>() {
        @Override
        public EventAlertBean createFromParcel(Parcel source) {
            return new EventAlertBean(source);
        }

        @Override
        public EventAlertBean[] newArray(int size) {
            return new EventAlertBean[size];
        }
    };
}

/*
 * Holds a HUD prompt's text plus its show and disableAllTouches values, all as Strings. It
 * implements Parcelable so an instance can be put in an Intent or a Bundle.
 */
package cn.lornelor.cloudnanyang.uni_h5_event.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * HUD提示框
 */
public class EventHUDBean implements Parcelable {
    /**
     * 提示的内容
     */
    private String text;

    /**
     * 是否显示
     */
    private String show;

    /**
     * 是否禁止所有触摸
     */
    private String disableAllTouches;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getShow() {
        return show;
    }

    public void setShow(String show) {
        this.show = show;
    }

    public String getDisableAllTouches() {
        return disableAllTouches;
    }

    public void setDisableAllTouches(String disableAllTouches) {
        this.disableAllTouches = disableAllTouches;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written as text, then show, then disableAllTouches, and the Parcel
        // constructor reads them back in that same order. Changing one order without the other
        // would swap values between fields.
        dest.writeString(this.text);
        dest.writeString(this.show);
        dest.writeString(this.disableAllTouches);
    }

    public EventHUDBean() {
    }

    protected EventHUDBean(Parcel in) {
        this.text = in.readString();
        this.show = in.readString();
        this.disableAllTouches = in.readString();
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances. createFromParcel delegates
     * to the Parcel constructor, and newArray only allocates an array of nulls.
     */
    public static final Parcelable.Creator<EventHUDBean> CREATOR = new Parcelable.Creator<EventHUDBean>() {
        @Override
        public EventHUDBean createFromParcel(Parcel source) {
            return new EventHUDBean(source);
        }

        @Override
        public EventHUDBean[] newArray(int size) {
            return new EventHUDBean[size];
        }
    };
}

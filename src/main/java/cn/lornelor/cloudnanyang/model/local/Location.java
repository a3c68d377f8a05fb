/*
 * Carries a map place between Android components as a Parcelable: writeToParcel writes coordinate
 * and then placeName, and CREATOR reads them back in that same order into a fresh Location. Parcel
 * reads by position, not by name, so adding or reordering a field means changing both methods
 * together.
 */
package cn.lornelor.cloudnanyang.model.local;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 网页请求打开地图时传来的位置：coordinate 为 "经度,纬度"，placeName 为地名
 */
public class Location implements Parcelable {
    private String coordinate;
    private String placeName;

    public String getCoordinate() {
        return coordinate;
    }

    public String getPlaceName() {
        return placeName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(coordinate);
        dest.writeString(placeName);
    }

    public static final Creator<Location> CREATOR = new Creator<Location>() {
        @Override
        public Location createFromParcel(Parcel in) {
            Location location = new Location();
            location.coordinate = in.readString();
            location.placeName = in.readString();
            return location;
        }

        @Override
        public Location[] newArray(int size) {
            return new Location[size];
        }
    };
}

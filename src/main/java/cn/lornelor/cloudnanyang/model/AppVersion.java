/*
 * The reply to the version check: a code plus a nested ResultBean, both Parcelable so they can
 * travel in Intents and Bundles. Each class's Parcel constructor must read its fields in exactly
 * the order writeToParcel writes them, because a Parcel carries no field names. The CREATOR fields
 * let Android rebuild the objects from a Parcel.
 */
package cn.lornelor.cloudnanyang.model;

import android.os.Parcel;
import android.os.Parcelable;

/** Answer of the app version query. */
public class AppVersion implements Parcelable {
    private int code;
    private ResultBean result;

    public AppVersion() {
    }

    public int getCode() {
        return code;
    }

    public ResultBean getResult() {
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.code);
        // writeParcelable accepts a null result and records its class, which the constructor reads
        // back using ResultBean's class loader.
        dest.writeParcelable(this.result, flags);
    }

    /**
     * Reads code and then result, mirroring writeToParcel; swapping the two reads would corrupt
     * both values.
     */
    protected AppVersion(Parcel in) {
        this.code = in.readInt();
        this.result = in.readParcelable(ResultBean.class.getClassLoader());
    }

    /**
     * Android looks this field up by name to unparcel AppVersion, so it must stay public, static
     * and named CREATOR.
     */
    public static final Creator<AppVersion> CREATOR = new Creator<AppVersion>() {
        @Override
        public AppVersion createFromParcel(Parcel source) {
            return new AppVersion(source);
        }

        @Override
        public AppVersion[] newArray(int size) {
            return new AppVersion[size];
        }
    };

    public static class ResultBean implements Parcelable {
        private int versionCode;
        private String versionName;
        private int androidUpdate;
        private String description;
        private String androidURL;

        public ResultBean() {
        }

        public int getVersionCode() {
            return versionCode;
        }

        public String getVersionName() {
            return versionName;
        }

        public int getAndroidUpdate() {
            return androidUpdate;
        }

        public String getDescription() {
            return description;
        }

        /**
         * description is the only field with a setter, so it can be changed after loading.
         */
        public void setDescription(String description) {
            this.description = description;
        }

        public String getAndroidURL() {
            return androidURL;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order is versionCode, versionName, androidUpdate, description, androidURL, and
            // the Parcel constructor reads in that same order. A new field must be added at the
            // same position in both places.
            dest.writeInt(this.versionCode);
            dest.writeString(this.versionName);
            dest.writeInt(this.androidUpdate);
            dest.writeString(this.description);
            dest.writeString(this.androidURL);
        }

        protected ResultBean(Parcel in) {
            this.versionCode = in.readInt();
            this.versionName = in.readString();
            this.androidUpdate = in.readInt();
            this.description = in.readString();
            this.androidURL = in.readString();
        }

        public static final Creator<ResultBean> CREATOR = new Creator<ResultBean>() {
            @Override
            public ResultBean createFromParcel(Parcel source) {
                return new ResultBean(source);
            }

            @Override
            public ResultBean[] newArray(int size) {
                return new ResultBean[size];
            }
        };
    }
}

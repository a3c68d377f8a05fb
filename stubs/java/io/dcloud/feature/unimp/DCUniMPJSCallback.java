// Stand-in for the DCloud uni-MP SDK (DCUniMPJSCallback): answers a mini-program's call. With no runtime
// the stand-in keeps the last value it was given; it travels in Intents as a Parcelable.
package io.dcloud.feature.unimp;

import android.os.Parcel;
import android.os.Parcelable;

public class DCUniMPJSCallback implements Parcelable {
    private Object result;

    public DCUniMPJSCallback() {
    }

    /**
     * Only stores the value. The uni-MP SDK's invoke sends it back to the mini-program's JS.
     */
    public void invoke(Object data) {
        result = data;
    }

    /** The value last passed to invoke, or null. */
    public Object getResult() {
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Creator<DCUniMPJSCallback> CREATOR = new Creator<DCUniMPJSCallback>() {
        @Override
        public DCUniMPJSCallback createFromParcel(Parcel source) {
            return new DCUniMPJSCallback();
        }

        @Override
        public DCUniMPJSCallback[] newArray(int size) {
            return new DCUniMPJSCallback[size];
        }
    };
}

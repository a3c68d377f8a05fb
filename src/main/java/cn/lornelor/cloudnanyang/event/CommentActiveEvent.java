/*
 * Describes an action on a comment. active holds the action code, id can name the target, and
 * recordsBean can carry the comment record. The class is Parcelable, so instances can be written
 * into and rebuilt from a Parcel. writeToParcel and the Parcel constructor must handle the three
 * fields in the same order, and CREATOR rebuilds instances through that constructor.
 */
package cn.lornelor.cloudnanyang.event;

import android.os.Parcel;
import android.os.Parcelable;

import cn.lornelor.cloudnanyang.model.mybeans.CommentsNew;

public class CommentActiveEvent implements Parcelable {
    public int active;//1：删除
    /**
     * Codes for active: DELETE 1, DZ 2 and PL 3, with DELETE_HEADER 11 and DZ_HEADER 21 as their
     * header variants.
     */
    public static int DELETE = 1;
    public static int DELETE_HEADER = 11;

    public static int DZ = 2;
    public static int DZ_HEADER = 21;
    public static final int PL = 3;
    public CommentsNew.ResultBean.RecordsBean recordsBean;

    public CommentsNew.ResultBean.RecordsBean getRecordsBean() {
        return recordsBean;
    }

    public void setRecordsBean(CommentsNew.ResultBean.RecordsBean recordsBean) {
        this.recordsBean = recordsBean;
    }

    public String id;

    /**
     * Leaves id and recordsBean null; the Parcel methods write and read those nulls back as null.
     */
    public CommentActiveEvent(int active) {
        this.active = active;
    }

    public CommentActiveEvent(int active, String id) {
        this.active = active;
        this.id = id;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The Parcel constructor must read fields in this same order: active first, then
        // recordsBean, then id.
        parcel.writeInt(active);
        // Compiles only because RecordsBean is Serializable; the whole record is serialized into
        // the Parcel.
        parcel.writeSerializable(recordsBean);
        parcel.writeString(id);
    }

    public static final Creator<CommentActiveEvent> CREATOR = new Creator<CommentActiveEvent>() {
        public CommentActiveEvent createFromParcel(Parcel source) {
            return new CommentActiveEvent(source);
        }

        public CommentActiveEvent[] newArray(int size) {
            return new CommentActiveEvent[size];
        }
    };

    protected CommentActiveEvent(Parcel in) {
        this.active = in.readInt();
        // readSerializable returns a plain Serializable, so the cast restores the record type; a
        // null that was written comes back as null.
        this.recordsBean = (CommentsNew.ResultBean.RecordsBean) in.readSerializable();
        this.id = in.readString();
    }
}

/*
 * Models a source-category response: a status code, a message and a list of top-level categories,
 * each carrying detail rows and a list of child categories. Only the nested ResultBean,
 * DetailsBean and ChildrenBean are Parcelable, so a category can be passed through an Intent or
 * Bundle while the outer wrapper cannot. Each Parcelable writes its fields in one fixed order in
 * writeToParcel and reads them back in the same order in its Parcel constructor. The static
 * CREATOR of each type is what Parcel uses to rebuild nested lists and objects. ResultBean
 * equality rests on its id alone.
 */
package cn.lornelor.cloudnanyang.model.mybeans;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Objects;

//文章稿源分类表
public class OriginCategory {

    private int code;
    private String msg;
    /**
     * Top-level categories; there is no initialiser, so this stays null until set.
     */
    private ArrayList<ResultBean> result;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public ArrayList<ResultBean> getResult() {
        return result;
    }

    public void setResult(ArrayList<ResultBean> result) {
        this.result = result;
    }

    /**
     * A top-level category. equals and hashCode use only sourceMatrixId, so two beans with the
     * same id but different names, parents or children are equal: a HashSet given two beans with
     * id "a" keeps only the first, and list.contains(new ResultBean("a")) finds either.
     */
    public static class ResultBean implements Parcelable {

        private String sourceMatrixId;
        private String sourceMatrixName;
        private String parentSourceMatrixId;

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            ResultBean that = (ResultBean) o;
            // Objects.equals treats two null ids as equal, so beans built with the no-argument
            // constructor and never given an id all equal one another.
            return Objects.equals(sourceMatrixId, that.sourceMatrixId);
        }

        @Override
        public int hashCode() {
            // Kept in step with equals by hashing only the id, so equal beans land in the same
            // bucket; a null id hashes to the fixed value 31 instead of throwing.
            return Objects.hash(sourceMatrixId);
        }

        /**
         * 如果sourceMatrixId相同视为同一稿源
         *
         * @param sourceMatrixId
         */
        public ResultBean(String sourceMatrixId) {
            // Sets only the id, which is enough for a probe in equality lookups; name, parent,
            // details and children stay null.
            this.sourceMatrixId = sourceMatrixId;
        }

        public ResultBean() {
        }

        /**
         * Reads fields in exactly the order writeToParcel writes them; reordering one side without
         * the other shifts every later read onto the wrong field.
         */
        protected ResultBean(Parcel in) {
            sourceMatrixId = in.readString();
            sourceMatrixName = in.readString();
            parentSourceMatrixId = in.readString();
            // createTypedArrayList returns null when the written list was null, so a null details
            // or children list comes back as null, not as an empty list.
            details = in.createTypedArrayList(DetailsBean.CREATOR);
            children = in.createTypedArrayList(ChildrenBean.CREATOR);
        }

        /**
         * Declared after the Parcel constructor but still ordinary instance fields with no
         * initialiser, so they stay null unless set or read from a Parcel.
         */
        private ArrayList<DetailsBean> details;
        private ArrayList<ChildrenBean> children;

        public String getSourceMatrixId() {
            return sourceMatrixId;
        }

        public void setSourceMatrixId(String sourceMatrixId) {
            this.sourceMatrixId = sourceMatrixId;
        }

        public String getSourceMatrixName() {
            return sourceMatrixName;
        }

        public void setSourceMatrixName(String sourceMatrixName) {
            this.sourceMatrixName = sourceMatrixName;
        }

        public String getParentSourceMatrixId() {
            return parentSourceMatrixId;
        }

        public void setParentSourceMatrixId(String parentSourceMatrixId) {
            this.parentSourceMatrixId = parentSourceMatrixId;
        }

        public ArrayList<DetailsBean> getDetails() {
            return details;
        }

        public void setDetails(ArrayList<DetailsBean> details) {
            this.details = details;
        }

        public ArrayList<ChildrenBean> getChildren() {
            return children;
        }

        public void setChildren(ArrayList<ChildrenBean> children) {
            this.children = children;
        }

        @Override
        public int describeContents() {
            // Zero because none of the written fields carry file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(sourceMatrixId);
            dest.writeString(sourceMatrixName);
            dest.writeString(parentSourceMatrixId);
            // writeTypedList writes each element through its own writeToParcel, so DetailsBean and
            // ChildrenBean must also keep their own read and write orders matched.
            dest.writeTypedList(details);
            dest.writeTypedList(children);
        }

        /**
         * Parcel uses this to rebuild a ResultBean when one is read back, for example from an
         * Intent extra; newArray serves typed-array reads.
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
         * One detail row of a category. It does not override equals, so two rows compare by
         * identity.
         */
        public static class DetailsBean implements Parcelable {

            private String sourceMatrixDetailId;
            private String dictDetailSourceId;
            private String sourceMatrixId;
            private int seqNo;

            public DetailsBean() {
            }

            /**
             * Same order as writeToParcel: three strings, then seqNo as an int.
             */
            protected DetailsBean(Parcel in) {
                sourceMatrixDetailId = in.readString();
                dictDetailSourceId = in.readString();
                sourceMatrixId = in.readString();
                seqNo = in.readInt();
            }

            public static final Creator<DetailsBean> CREATOR = new Creator<DetailsBean>() {
                @Override
                public DetailsBean createFromParcel(Parcel in) {
                    return new DetailsBean(in);
                }

                @Override
                public DetailsBean[] newArray(int size) {
                    return new DetailsBean[size];
                }
            };

            public String getSourceMatrixDetailId() {
                return sourceMatrixDetailId;
            }

            public void setSourceMatrixDetailId(String sourceMatrixDetailId) {
                this.sourceMatrixDetailId = sourceMatrixDetailId;
            }

            public String getDictDetailSourceId() {
                return dictDetailSourceId;
            }

            public void setDictDetailSourceId(String dictDetailSourceId) {
                this.dictDetailSourceId = dictDetailSourceId;
            }

            public String getSourceMatrixId() {
                return sourceMatrixId;
            }

            public void setSourceMatrixId(String sourceMatrixId) {
                this.sourceMatrixId = sourceMatrixId;
            }

            public int getSeqNo() {
                return seqNo;
            }

            public void setSeqNo(int seqNo) {
                this.seqNo = seqNo;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(sourceMatrixDetailId);
                dest.writeString(dictDetailSourceId);
                dest.writeString(sourceMatrixId);
                dest.writeInt(seqNo);
            }
        }

        /**
         * A child category. Unlike ResultBean it holds a single nested ChildrenBean rather than a
         * list, so children form a chain, and it keeps identity equality.
         */
        public static class ChildrenBean implements Parcelable {

            private String sourceMatrixId;
            private String sourceMatrixName;
            private String parentSourceMatrixId;
            private ChildrenBean children;
            private ArrayList<DetailsBean> details;

            public ChildrenBean() {
            }

            protected ChildrenBean(Parcel in) {
                sourceMatrixId = in.readString();
                sourceMatrixName = in.readString();
                parentSourceMatrixId = in.readString();
                // readParcelable reads the class name that writeParcelable stored and loads it
                // through this class loader; a null child on the writing side comes back as null,
                // which ends the chain.
                children = in.readParcelable(ChildrenBean.class.getClassLoader());
                details = in.createTypedArrayList(DetailsBean.CREATOR);
            }

            public static final Creator<ChildrenBean> CREATOR = new Creator<ChildrenBean>() {
                @Override
                public ChildrenBean createFromParcel(Parcel in) {
                    return new ChildrenBean(in);
                }

                @Override
                public ChildrenBean[] newArray(int size) {
                    return new ChildrenBean[size];
                }
            };

            public String getSourceMatrixId() {
                return sourceMatrixId;
            }

            public void setSourceMatrixId(String sourceMatrixId) {
                this.sourceMatrixId = sourceMatrixId;
            }

            public String getSourceMatrixName() {
                return sourceMatrixName;
            }

            public void setSourceMatrixName(String sourceMatrixName) {
                this.sourceMatrixName = sourceMatrixName;
            }

            public String getParentSourceMatrixId() {
                return parentSourceMatrixId;
            }

            public void setParentSourceMatrixId(String parentSourceMatrixId) {
                this.parentSourceMatrixId = parentSourceMatrixId;
            }

            public ChildrenBean getChildren() {
                return children;
            }

            public void setChildren(ChildrenBean children) {
                this.children = children;
            }

            public ArrayList<DetailsBean> getDetails() {
                return details;
            }

            public void setDetails(ArrayList<DetailsBean> details) {
                this.details = details;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(sourceMatrixId);
                dest.writeString(sourceMatrixName);
                dest.writeString(parentSourceMatrixId);
                // Writes the child recursively through its own writeToParcel, so a chain of n
                // children takes n nested writes; the child goes before details to match the
                // reading constructor.
                dest.writeParcelable(children, flags);
                dest.writeTypedList(details);
            }
        }
    }
}

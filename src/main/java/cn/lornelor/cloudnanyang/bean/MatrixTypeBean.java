/*
 * Describes one column-attribute node: its id, name and parent id, a list of Origins.ResultBean
 * data, an untyped children value, and detail rows in the nested DetailsBean that carry a sequence
 * number. A node links to its parent only through parentSourceMatrixId. Each detail row points
 * back to its node through its own sourceMatrixId. The class keeps neither link consistent by
 * itself.
 */
package cn.lornelor.cloudnanyang.bean;

import cn.lornelor.cloudnanyang.model.mybeans.Origins;

import java.util.List;

public class MatrixTypeBean {
    private List<Origins.ResultBean> data;
    private String sourceMatrixId;//栏目属性ID
    private String sourceMatrixName;//	栏目属性名称
    private String parentSourceMatrixId;//父级栏目属性
    /**
     * Typed as Object, so the value is stored in whatever shape it arrives, and callers must check
     * its runtime type before casting.
     */
    private Object children;
    /**
     * The list stays in the order it was set; nothing here sorts it by seqNo, so callers who need
     * that order must sort it themselves.
     */
    private List<DetailsBean> details;

    public List<Origins.ResultBean> getData() {
        return data;
    }

    public void setData(List<Origins.ResultBean> data) {
        this.data = data;
    }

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

    public Object getChildren() {
        return children;
    }

    public void setChildren(Object children) {
        this.children = children;
    }

    public List<DetailsBean> getDetails() {
        return details;
    }

    public void setDetails(List<DetailsBean> details) {
        this.details = details;
    }

    /**
     * A static nested class, so rows can be created without an enclosing MatrixTypeBean instance.
     */
    public static class DetailsBean{
        private String sourceMatrixDetailId;//	栏目属性子项ID
        private String dictDetailSourceId;//	记者和通讯社父级ID
        private String sourceMatrixId;//栏目属性ID
        private int seqNo;//排序号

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
    }
}

package cn.lornelor.cloudnanyang.model.mybeans;

import java.io.Serializable;

public class OriginsBean {

    public static class ResultBean {

        public static class ItemsBean implements Serializable {

            private String dictDetailId;
            private String dictDetailName;
            private String dictDetailRemark;
            private int fixOn;
            private int follow;

            public void setDictDetailId(String dictDetailId) {
                this.dictDetailId = dictDetailId;
            }

            public void setDictDetailName(String dictDetailName) {
                this.dictDetailName = dictDetailName;
            }

            public void setDictDetailRemark(String dictDetailRemark) {
                this.dictDetailRemark = dictDetailRemark;
            }

            public void setFixOn(int fixOn) {
                this.fixOn = fixOn;
            }

            public void setFollow(int follow) {
                this.follow = follow;
            }
        }
    }
}

/*
 * Builds Origins.ResultBean values from a Serializable item that has only setters: the five fields
 * are set first, then toResultBean copies them into a new bean.
 */
package cn.lornelor.cloudnanyang.model.mybeans;

import java.io.Serializable;

public class OriginsBean {

    public static class ResultBean {

        /**
         * Implements Serializable; its fields are Strings and ints, which Java serialization
         * handles without extra code.
         */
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

            /** Same origin as the bean the origin page (OriginPageActivityB) reads. */
            public Origins.ResultBean toResultBean() {
                Origins.ResultBean bean = new Origins.ResultBean();
                bean.setDictDetailId(dictDetailId);
                // dictDetailId is copied into both id and dictDetailId, so readers of either field
                // get the same value.
                bean.setId(dictDetailId);
                bean.setDictDetailName(dictDetailName);
                // Likewise, the name goes into both name and dictDetailName.
                bean.setName(dictDetailName);
                bean.setDictDetailRemark(dictDetailRemark);
                bean.setFixOn(fixOn);
                bean.setFollow(follow);
                return bean;
            }
        }
    }
}

/*
 * Wraps a list of ResultBean entries, each holding a pid, an open value kept as a string, and a
 * list of AdsBean ads.
 */
package cn.lornelor.cloudnanyang.bean;

import cn.lornelor.cloudnanyang.model.mybeans.AdsBean;

import java.util.List;

public class FixedAdvert {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    /**
     * Nested entry type whose three fields are all read-only.
     */
    public static class ResultBean {

        private String pid;
        private String open;
        private List<AdsBean> ads;

        public String getPid() {
            return pid;
        }

        public String getOpen() {
            return open;
        }

        public List<AdsBean> getAds() {
            return ads;
        }
    }
}

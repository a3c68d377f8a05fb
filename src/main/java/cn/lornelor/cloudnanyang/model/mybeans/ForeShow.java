/*
 * Carries a status code and a list of ResultBean items, each an upcoming article with id, title,
 * origin, display date, label, reservation status, a selection flag and a NewsItem. Only lable,
 * liveReserveStatus and selected have setters, so a list can mark items or update their label in
 * place.
 */
package cn.lornelor.cloudnanyang.model.mybeans;

import java.util.List;

public class ForeShow {

    private int code;
    private List<ResultBean> result;

    public int getCode() {
        return code;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {

        private String articleId;
        private String articleTitle;
        private String articleOrigin;
        private String dateShow;
        private String lable;
        /**
         * Has a setter but no getter here, and reads 0 until set.
         */
        private int liveReserveStatus;
        private boolean selected;
        private NewsItem articleIndexDTO;

        public String getArticleId() {
            return articleId;
        }

        public String getArticleTitle() {
            return articleTitle;
        }

        public String getArticleOrigin() {
            return articleOrigin;
        }

        public String getDateShow() {
            return dateShow;
        }

        public String getLable() {
            return lable;
        }

        public void setLable(String lable) {
            this.lable = lable;
        }

        public void setLiveReserveStatus(int liveReserveStatus) {
            this.liveReserveStatus = liveReserveStatus;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public NewsItem getArticleIndexDTO() {
            return articleIndexDTO;
        }
    }
}

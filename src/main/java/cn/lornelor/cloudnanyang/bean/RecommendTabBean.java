/*
 * Response with an int code and a list of ResultBean tabs. Each ResultBean describes one tab or
 * block: identity and channel fields, display data such as icons, description and link, a
 * needLogin int, the NewsItem articles and ItemsBean cards it contains, and client-side state such
 * as select, position and secondChannelId. toValueBean and toValueBeanLink turn an entry into a
 * Channel.ResultBean.ValueBean.
 */
package cn.lornelor.cloudnanyang.bean;

import cn.lornelor.cloudnanyang.model.mybeans.Channel;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;

import java.io.Serializable;
import java.util.List;

public class RecommendTabBean {

    private int code;
    private List<ResultBean> result;

    public int getCode() {
        return code;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    /**
     * Implements Serializable, as do its nested FileDTOBean and ItemsBean, so an entry with its
     * icons and cards can go through Java serialization.
     */
    public static class ResultBean implements Serializable {

        private String id;
        private String name;
        private String channelCode;
        private int type;
        private int positionId;
        private int specialTypeId;
        /**
         * fileDTO and selectIconDTO share the FileDTOBean type, which only wraps a url.
         */
        private int drawable;
        private String description;
        private String linkUrl;
        /**
         * needLogin is an int flag, not a boolean; its values are not checked here.
         */
        private int needLogin;
        /**
         * secondChannelId and position have no getters and are read only by toValueBean; ids is
         * set but never read in this class.
         */
        private String secondChannelId;
        private int position;
        /**
         * select is client state toggled through setSelect, as in DxqTabListBean.
         */
        private boolean select;
        private List<String> ids;
        private FileDTOBean fileDTO;
        private FileDTOBean selectIconDTO;
        private List<NewsItem> articles;
        private List<ItemsBean> items;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getChannelCode() {
            return channelCode;
        }

        public void setChannelCode(String channelCode) {
            this.channelCode = channelCode;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getPositionId() {
            return positionId;
        }

        public int getSpecialTypeId() {
            return specialTypeId;
        }

        public int getDrawable() {
            return drawable;
        }

        public String getDescription() {
            return description;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public int getNeedLogin() {
            return needLogin;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }

        public void setSecondChannelId(String secondChannelId) {
            this.secondChannelId = secondChannelId;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public void setIds(List<String> ids) {
            this.ids = ids;
        }

        public FileDTOBean getFileDTO() {
            return fileDTO;
        }

        public FileDTOBean getSelectIconDTO() {
            return selectIconDTO;
        }

        public List<NewsItem> getArticles() {
            return articles;
        }

        public List<ItemsBean> getItems() {
            return items;
        }

        /**
         * Copies id, name, channelCode, secondChannelId and position into a new ValueBean; type,
         * linkUrl, description and the other fields are not copied, so a caller needing the link
         * must use toValueBeanLink.
         */
        public Channel.ResultBean.ValueBean toValueBean() {
            Channel.ResultBean.ValueBean valueBean = new Channel.ResultBean.ValueBean();
            valueBean.setId(id);
            valueBean.setName(name);
            valueBean.setChannelCode(channelCode);
            valueBean.setSecondChannelId(secondChannelId);
            valueBean.setPosition(position);
            return valueBean;
        }

        /** Same as toValueBean, carrying linkUrl as the channel link for the web page fragment. */
        public Channel.ResultBean.ValueBean toValueBeanLink() {
            // Starting from toValueBean keeps both conversions in step: a field added there also
            // reaches the link version.
            Channel.ResultBean.ValueBean valueBean = toValueBean();
            valueBean.setLink(linkUrl);
            return valueBean;
        }

        public static class FileDTOBean implements Serializable {

            private String url;

            public String getUrl() {
                return url;
            }
        }

        /**
         * Card entry with title, carddesc and linkurl; linkurl is a separate field from the outer
         * linkUrl.
         */
        public static class ItemsBean implements Serializable {

            private String title;
            private String carddesc;
            private String linkurl;

            public String getTitle() {
                return title;
            }

            public String getCarddesc() {
                return carddesc;
            }

            public String getLinkurl() {
                return linkurl;
            }
        }
    }
}

/*
 * One page of order items with current page and total pages; each ItemsBean has order id, status,
 * amount, channel code, update time and two NewsItem values.
 */
package cn.lornelor.cloudnanyang.bean;

import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;

import java.util.List;

public class OrderListResponse {

    private int page;
    private int pages;
    private List<ItemsBean> items;

    public int getPage() {
        return page;
    }

    public int getPages() {
        return pages;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public static class ItemsBean {

        private String orderId;
        private String status;
        /**
         * amount and status are Strings, so no arithmetic or status mapping is done here.
         */
        private String amount;
        private String channelCode;
        private String updatedAt;
        /**
         * articleDto and articleIndexDto are both NewsItem; which one is filled is not decided in
         * this class.
         */
        private NewsItem articleDto;
        private NewsItem articleIndexDto;

        public String getOrderId() {
            return orderId;
        }

        public String getStatus() {
            return status;
        }

        public String getAmount() {
            return amount;
        }

        public String getChannelCode() {
            return channelCode;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        public NewsItem getArticleDto() {
            return articleDto;
        }

        public NewsItem getArticleIndexDto() {
            return articleIndexDto;
        }
    }
}

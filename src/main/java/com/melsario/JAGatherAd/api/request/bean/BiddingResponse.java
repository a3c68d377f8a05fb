/*
 * Maps a bidding reply: data holds a list of entries, each carrying ids, the bid ecpm, a token, an
 * ad id and the win and loss notice urls. The getters return the fields as stored.
 */
package com.melsario.JAGatherAd.api.request.bean;

import java.util.List;

/**
 * 服务端询价结果：每个广告源的出价、token 与胜负通知地址
 */
public class BiddingResponse extends BaseResponse {
    /**
     * data or its list may be null when the reply lacks them, so callers check both.
     */
    public DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        public List<ListDTO> list;

        public List<ListDTO> getList() {
            return list;
        }

        public static class ListDTO {
            /**
             * 平台 id 与广告源 id
             */
            public String pid;
            public String sid;
            /**
             * An int, so an absent bid reads as 0.
             */
            public int bidEcpm;
            public String token;
            public String adId;
            /**
             * 竞胜通知地址
             */
            public List<String> url;
            /**
             * 竞败通知地址
             */
            public List<String> lurl;

            public String getPid() {
                return pid;
            }

            public String getSid() {
                return sid;
            }

            public int getBidEcpm() {
                return bidEcpm;
            }

            public String getToken() {
                return token;
            }

            public String getAdId() {
                return adId;
            }

            /**
             * The list is returned as stored, not copied, so changes made by a caller show in the
             * response.
             */
            public List<String> getUrl() {
                return url;
            }

            public List<String> getLurl() {
                return lurl;
            }
        }
    }
}

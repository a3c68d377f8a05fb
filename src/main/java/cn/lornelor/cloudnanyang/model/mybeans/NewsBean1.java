/*
 * Describes a combined response: a status code, and a result with an ArticleBean plus fusionInfos.
 * fusionInfos groups a collection of videos, a daxiang block with article titles, plain channels,
 * and programme channels with their schedules. Every nested type is read-only except
 * ProgrammeListBean, whose index and weight are filled in by initData so that programme entries
 * can be placed and ranked against a search text. Nothing here links the nested lists; each is
 * read on its own through its getter.
 */
package cn.lornelor.cloudnanyang.model.mybeans;

import android.text.TextUtils;

import cn.lornelor.cloudnanyang.bean.ArticleBean;

import java.util.List;

public class NewsBean1 {

    private int code;
    private ResultBean result;

    public int getCode() {
        return code;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        /**
         * Holds one ArticleBean object, not a list.
         */
        private ArticleBean articles;
        private FusionInfosBean fusionInfos;

        public ArticleBean getArticles() {
            return articles;
        }

        public FusionInfosBean getFusionInfos() {
            return fusionInfos;
        }

        public static class FusionInfosBean {

            /**
             * A single collection: its info gives the article id, and videos lists its episodes.
             */
            private CollectionBean collection;
            private DaxiangBean daxiang;
            /**
             * channel and programmeChannel are separate lists; nothing here pairs a ChannelBean
             * with the ProgrammeChannelBean that has the same channelId.
             */
            private List<ChannelBean> channel;
            private List<ProgrammeChannelBean> programmeChannel;

            public CollectionBean getCollection() {
                return collection;
            }

            public DaxiangBean getDaxiang() {
                return daxiang;
            }

            public List<ChannelBean> getChannel() {
                return channel;
            }

            public List<ProgrammeChannelBean> getProgrammeChannel() {
                return programmeChannel;
            }

            public static class CollectionBean {

                /**
                 * Only the articleId is read from the collection info.
                 */
                private CollectionInfoBean collectionInfo;
                private List<VideosBean> videos;

                public CollectionInfoBean getCollectionInfo() {
                    return collectionInfo;
                }

                public List<VideosBean> getVideos() {
                    return videos;
                }

                public static class CollectionInfoBean {

                    private String articleId;

                    public String getArticleId() {
                        return articleId;
                    }
                }

                /**
                 * One episode in the collection: id, title, cover and update time, all strings
                 * with no parsing here.
                 */
                public static class VideosBean {

                    private String episodeId;
                    private String videoTitle;
                    private String videoCover;
                    /**
                     * Kept as the raw string; this class assumes no date format.
                     */
                    private String updateTime;

                    public String getEpisodeId() {
                        return episodeId;
                    }

                    public String getVideoTitle() {
                        return videoTitle;
                    }

                    public String getVideoCover() {
                        return videoCover;
                    }

                    public String getUpdateTime() {
                        return updateTime;
                    }
                }
            }

            public static class ProgrammeChannelBean {

                private String channelId;
                private String channelName;
                private String channelInfo;
                /**
                 * The schedule of this channel; each entry also carries its own channelId.
                 */
                private List<ProgrammeListBean> programmeList;

                public String getChannelId() {
                    return channelId;
                }

                public String getChannelName() {
                    return channelName;
                }

                public String getChannelInfo() {
                    return channelInfo;
                }

                public List<ProgrammeListBean> getProgrammeList() {
                    return programmeList;
                }

                public static class ProgrammeListBean {

                    private String channelId;
                    private String title;
                    /**
                     * start and end stay as strings; no time parsing or ordering happens in this
                     * class.
                     */
                    private String start;
                    private String end;
                    /**
                     * Taken as given, not derived from start or end here.
                     */
                    private boolean live;
                    /**
                     * Overwritten by initData with the position the caller passes in.
                     */
                    private int index;
                    /**
                     * 0, 1 or 2 once initData has run, where a higher value means a closer title
                     * match.
                     */
                    private int weight;

                    public String getChannelId() {
                        return channelId;
                    }

                    public String getTitle() {
                        return title;
                    }

                    public String getStart() {
                        return start;
                    }

                    public String getEnd() {
                        return end;
                    }

                    public boolean isLive() {
                        return live;
                    }

                    public int getIndex() {
                        return index;
                    }

                    public int getWeight() {
                        return weight;
                    }

                    /** Keeps the position in the programme list and scores the title against the search text. */
                    public void initData(int index, String searchText) {
                        // Stored every time, even when the weight ends up 0.
                        this.index = index;
                        // An empty or null search text or title gives weight 0 without any
                        // comparison.
                        if (TextUtils.isEmpty(searchText) || TextUtils.isEmpty(title)) {
                            weight = 0;
                        } else if (title.equals(searchText)) {
                            // An exact match ranks highest: title "News" with search "News" gives
                            // 2.
                            weight = 2;
                        } else {
                            // A substring match gives 1, for example title "Evening News" with
                            // search "News". The check is case-sensitive because String.contains
                            // is.
                            weight = title.contains(searchText) ? 1 : 0;
                        }
                    }
                }
            }

            /**
             * A channel entry with id, name, code, icon and summary strings, all read as is.
             */
            public static class ChannelBean {

                private String channelId;
                private String channelName;
                private String channelCode;
                private String channelIcon;
                private String channelSummary;

                public String getChannelId() {
                    return channelId;
                }

                public String getChannelName() {
                    return channelName;
                }

                public String getChannelCode() {
                    return channelCode;
                }

                public String getChannelIcon() {
                    return channelIcon;
                }

                public String getChannelSummary() {
                    return channelSummary;
                }
            }

            /**
             * A block with appId and dxnumId strings, a nickname, an icon url, a brief, an int
             * identifyFlag and a list of article id and title pairs.
             */
            public static class DaxiangBean {

                private String appId;
                private String dxnumId;
                private String nickname;
                private String iconUrl;
                private String brief;
                /**
                 * Kept as a raw int; its values are not interpreted here.
                 */
                private int identifyFlag;
                private List<ArticleDetail> articles;

                public String getAppId() {
                    return appId;
                }

                public String getDxnumId() {
                    return dxnumId;
                }

                public String getNickname() {
                    return nickname;
                }

                public String getIconUrl() {
                    return iconUrl;
                }

                public String getBrief() {
                    return brief;
                }

                public int getIdentifyFlag() {
                    return identifyFlag;
                }

                public List<ArticleDetail> getArticles() {
                    return articles;
                }

                /**
                 * Only the id and title of each article.
                 */
                public static class ArticleDetail {

                    private String articleId;
                    private String articleTitle;

                    public String getArticleId() {
                        return articleId;
                    }

                    public String getArticleTitle() {
                        return articleTitle;
                    }
                }
            }
        }
    }
}

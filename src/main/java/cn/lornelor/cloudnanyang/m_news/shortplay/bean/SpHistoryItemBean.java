package cn.lornelor.cloudnanyang.m_news.shortplay.bean;

import java.io.Serializable;
import java.util.List;

/** One page of the short drama watch history. */
public class SpHistoryItemBean implements Serializable {
    private int page;
    private int pages;
    private List<ItemsDTO> items;

    public int getPage() {
        return page;
    }

    public int getPages() {
        return pages;
    }

    public List<ItemsDTO> getItems() {
        return items;
    }

    public static class ItemsDTO implements Serializable {
        private String playletId;
        private String playletTitle;
        private int progress;
        private int videoCount;
        private int seqNo;
        private int viewCount;
        private List<VideoTypeListDTO> videoTypeList;
        private List<CoverImageListDTO> coverImageList;

        public String getPlayletId() {
            return playletId;
        }

        public String getPlayletTitle() {
            return playletTitle;
        }

        public int getProgress() {
            return progress;
        }

        public int getVideoCount() {
            return videoCount;
        }

        public int getSeqNo() {
            return seqNo;
        }

        public int getViewCount() {
            return viewCount;
        }

        public List<VideoTypeListDTO> getVideoTypeList() {
            return videoTypeList;
        }
    
            /**
             * Cover URL from coverImageList, "" when there is none. With ifBool true it is the first
             * image flagged coverBool (else the first image); with false, the first image not flagged
             * (else the first image).
             */
            public String getCoverBoolImg(boolean ifBool) {
                if (coverImageList == null || coverImageList.isEmpty()) {
                    return "";
                }
                if (!ifBool && coverImageList.size() == 1) {
                    return coverImageList.get(0).getUrl();
                }
                for (CoverImageListDTO image : coverImageList) {
                    if (image.isCoverBool() == ifBool) {
                        return image.getUrl();
                    }
                }
                return coverImageList.get(0).getUrl();
            }

        public static class VideoTypeListDTO implements Serializable {
            private String label;
            private int value;

            public String getLabel() {
                return label;
            }

            public void setLabel(String label) {
                this.label = label;
            }

            public int getValue() {
                return value;
            }

            public void setValue(int value) {
                this.value = value;
            }
        }

        public static class CoverImageListDTO implements Serializable {
            private boolean coverBool;
            private String url;

            public boolean isCoverBool() {
                return coverBool;
            }

            public String getUrl() {
                return url;
            }
        }
    }
}

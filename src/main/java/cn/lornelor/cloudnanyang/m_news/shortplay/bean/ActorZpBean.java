/*
 * Holds one page of an actor's works as Gson maps it from JSON, with paging numbers around a list
 * of items. Each item carries a work's ids, title, counts and flags plus a list of cover images,
 * and getCoverBoolImg picks one image address from that list by each image's coverBool flag. Every
 * nested type implements Serializable, which Java serialization requires of each object in the
 * graph. Gson leaves any key missing from the JSON at its default: null for lists and strings, 0
 * or false for primitives.
 */
package cn.lornelor.cloudnanyang.m_news.shortplay.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ActorZpBean implements Serializable {

    /**
     * The paging fields are copied straight from the response, and nothing here checks that page,
     * pages, pageSize, itemsSize or counts agree with each other or with the items list.
     */
    @SerializedName("counts")
    private int counts;
    @SerializedName("first")
    private boolean first;
    /**
     * This is null when the response has no items key, so callers must check it before iterating.
     */
    @SerializedName("items")
    private List<ItemsDTO> items;
    @SerializedName("itemsSize")
    private int itemsSize;
    @SerializedName("page")
    private int page;
    @SerializedName("pageSize")
    private int pageSize;
    @SerializedName("pages")
    private int pages;

    public int getCounts() {
        return counts;
    }

    public void setCounts(int counts) {
        this.counts = counts;
    }

    public boolean isFirst() {
        return first;
    }

    public void setFirst(boolean first) {
        this.first = first;
    }

    public List<ItemsDTO> getItems() {
        return items;
    }

    public void setItems(List<ItemsDTO> items) {
        this.items = items;
    }

    public int getItemsSize() {
        return itemsSize;
    }

    public void setItemsSize(int itemsSize) {
        this.itemsSize = itemsSize;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    /**
     * One work in the page; coverImages is a plain string kept apart from coverImageList, and
     * getCoverBoolImg reads only the list.
     */
    public static class ItemsDTO implements Serializable {
        @SerializedName("playletActorId")
        private String playletActorId;
        @SerializedName("playletId")
        private String playletId;
        @SerializedName("playletTitle")
        private String playletTitle;
        @SerializedName("coverImages")
        private String coverImages;
        /**
         * progress, videoCount and payFlag are plain ints, so a missing key reads as 0 and can't
         * be told apart from a real 0.
         */
        @SerializedName("progress")
        private int progress;
        @SerializedName("videoCount")
        private int videoCount;
        @SerializedName("payFlag")
        private int payFlag;
        @SerializedName("coverImageList")
        private List<CoverImageListDTO> coverImageList;

        /**
         * Picks a cover address. With ifBool true it takes the first image flagged coverBool,
         * otherwise the first image not flagged, and either way it falls back to the first image
         * when none qualify. For [A flagged, B, C], true gives A and false gives B; for [A
         * flagged, B flagged], false gives A. The url it returns can still be null if the JSON
         * gave none.
         */
        public String getCoverBoolImg(boolean ifBool) {
            // A null or empty list yields an empty string instead of failing on get(0).
            if (null == coverImageList || coverImageList.isEmpty()) {
                return "";
            }
            if (ifBool) {
                for (CoverImageListDTO images : coverImageList) {
                    if (images.isCoverBool()) {
                        return images.getUrl();
                    }
                }
                // No image is flagged, so the first one stands in.
                return coverImageList.get(0).getUrl();
            } else {
                // With one image the loop would return that same url either way, so it is returned
                // directly.
                if (coverImageList.size() == 1) {
                    return coverImageList.get(0).getUrl();
                }
                // Seeded with the first url so that a list where every image is flagged still
                // returns something.
                String imgUrl = coverImageList.get(0).getUrl();
                for (int i = 0; i < coverImageList.size(); i++) {
                    // Reads the nested class's private field directly, which Java allows from the
                    // enclosing class; the value is the same as isCoverBool().
                    if (!coverImageList.get(i).coverBool) {
                        imgUrl = coverImageList.get(i).getUrl();

                        // Stops at the first unflagged image, so later ones never win.
                        break;
                    }
                }
                return imgUrl;
            }

        }

        public String getPlayletActorId() {
            return playletActorId;
        }

        public void setPlayletActorId(String playletActorId) {
            this.playletActorId = playletActorId;
        }

        public String getPlayletId() {
            return playletId;
        }

        public void setPlayletId(String playletId) {
            this.playletId = playletId;
        }

        public String getPlayletTitle() {
            return playletTitle;
        }

        public void setPlayletTitle(String playletTitle) {
            this.playletTitle = playletTitle;
        }

        public String getCoverImages() {
            return coverImages;
        }

        public void setCoverImages(String coverImages) {
            this.coverImages = coverImages;
        }

        public int getProgress() {
            return progress;
        }

        public void setProgress(int progress) {
            this.progress = progress;
        }

        public int getVideoCount() {
            return videoCount;
        }

        public void setVideoCount(int videoCount) {
            this.videoCount = videoCount;
        }

        public int getPayFlag() {
            return payFlag;
        }

        public void setPayFlag(int payFlag) {
            this.payFlag = payFlag;
        }

        public List<CoverImageListDTO> getCoverImageList() {
            return coverImageList;
        }

        public void setCoverImageList(List<CoverImageListDTO> coverImageList) {
            this.coverImageList = coverImageList;
        }

        /**
         * One image in an item's cover list; getCoverBoolImg uses only its url and coverBool.
         */
        public static class CoverImageListDTO implements Serializable {
            /**
             * Fields typed Object take whatever JSON type arrives: Gson fills them with a String,
             * a Boolean, a Double for any number, a list or a map, so code that reads them must
             * cast to the type actually received.
             */
            @SerializedName("category")
            private Object category;
            /**
             * When the key is missing this stays false, so the image counts as unflagged.
             */
            @SerializedName("coverBool")
            private boolean coverBool;
            @SerializedName("name")
            private Object name;
            @SerializedName("title")
            private Object title;
            @SerializedName("desc")
            private Object desc;
            @SerializedName("url")
            private String url;
            @SerializedName("size")
            private Object size;
            @SerializedName("width")
            private Object width;
            @SerializedName("height")
            private Object height;
            @SerializedName("stamped")
            private Object stamped;
            @SerializedName("createTime")
            private Object createTime;
            @SerializedName("colorValue")
            private Object colorValue;
            @SerializedName("duration")
            private Object duration;
            @SerializedName("mediaId")
            private String mediaId;

            public Object getCategory() {
                return category;
            }

            public void setCategory(Object category) {
                this.category = category;
            }

            public boolean isCoverBool() {
                return coverBool;
            }

            public void setCoverBool(boolean coverBool) {
                this.coverBool = coverBool;
            }

            public Object getName() {
                return name;
            }

            public void setName(Object name) {
                this.name = name;
            }

            public Object getTitle() {
                return title;
            }

            public void setTitle(Object title) {
                this.title = title;
            }

            public Object getDesc() {
                return desc;
            }

            public void setDesc(Object desc) {
                this.desc = desc;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public Object getSize() {
                return size;
            }

            public void setSize(Object size) {
                this.size = size;
            }

            public Object getWidth() {
                return width;
            }

            public void setWidth(Object width) {
                this.width = width;
            }

            public Object getHeight() {
                return height;
            }

            public void setHeight(Object height) {
                this.height = height;
            }

            public Object getStamped() {
                return stamped;
            }

            public void setStamped(Object stamped) {
                this.stamped = stamped;
            }

            public Object getCreateTime() {
                return createTime;
            }

            public void setCreateTime(Object createTime) {
                this.createTime = createTime;
            }

            public Object getColorValue() {
                return colorValue;
            }

            public void setColorValue(Object colorValue) {
                this.colorValue = colorValue;
            }

            public Object getDuration() {
                return duration;
            }

            public void setDuration(Object duration) {
                this.duration = duration;
            }

            public String getMediaId() {
                return mediaId;
            }

            public void setMediaId(String mediaId) {
                this.mediaId = mediaId;
            }
        }
    }
}

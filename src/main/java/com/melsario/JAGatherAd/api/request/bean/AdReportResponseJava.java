/*
 * Holds, on top of whatever BaseResponse supplies, a DataBeanX record of string identifiers, an
 * event name, timing and status numbers and a nested DataBean. All fields are public, and each
 * getter and setter only stores or returns its field unchanged, so direct access and the accessors
 * are interchangeable. Several fields are typed Object, so any value can be stored there, and
 * casting and type checks are left to the caller. No class here overrides toString, so printing
 * one gives the default class-name-and-hash text.
 */
package com.melsario.JAGatherAd.api.request.bean;

public class AdReportResponseJava extends BaseResponse {

    /**
     * Null until set; check it before reaching into DataBeanX.
     */
    public DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    /**
     * Mixes nullable String and Object fields with primitive numbers. createTime, status and
     * consumeTime start at 0 and can never be null, so an absent value cannot be told apart from a
     * real 0.
     */
    public static class DataBeanX {

        public String abTestGroupId;
        public String abTestId;
        public String abTestTrafficGroupId;
        public String accessToken;
        public String id;
        public String event;
        /**
         * A long, so values beyond the int range fit; the class fixes no unit.
         */
        public long createTime;
        public int status;
        /**
         * Typed Object despite the is-prefix, so it may hold a Boolean, a number or any other
         * value; inspect the runtime type before casting.
         */
        public Object isDefaultAbTestTrafficGroupId;
        public int consumeTime;
        public Object platformId;
        public String sourceId;
        public String placementIdX;
        /**
         * Null until set; getData() returns it as is.
         */
        public DataBean data;

        public String getAbTestGroupId() {
            return abTestGroupId;
        }

        public void setAbTestGroupId(String abTestGroupId) {
            this.abTestGroupId = abTestGroupId;
        }

        public String getAbTestId() {
            return abTestId;
        }

        public void setAbTestId(String abTestId) {
            this.abTestId = abTestId;
        }

        public String getAbTestTrafficGroupId() {
            return abTestTrafficGroupId;
        }

        public void setAbTestTrafficGroupId(String abTestTrafficGroupId) {
            this.abTestTrafficGroupId = abTestTrafficGroupId;
        }

        public String getAccessToken() {
            return accessToken;
        }

        public void setAccessToken(String accessToken) {
            this.accessToken = accessToken;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getEvent() {
            return event;
        }

        public void setEvent(String event) {
            this.event = event;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        /**
         * Keeps the field's is-prefix and returns Object, so no boolean conversion happens here.
         */
        public Object getIsDefaultAbTestTrafficGroupId() {
            return isDefaultAbTestTrafficGroupId;
        }

        public void setIsDefaultAbTestTrafficGroupId(Object isDefaultAbTestTrafficGroupId) {
            this.isDefaultAbTestTrafficGroupId = isDefaultAbTestTrafficGroupId;
        }

        public int getConsumeTime() {
            return consumeTime;
        }

        public void setConsumeTime(int consumeTime) {
            this.consumeTime = consumeTime;
        }

        public Object getPlatformId() {
            return platformId;
        }

        public void setPlatformId(Object platformId) {
            this.platformId = platformId;
        }

        public String getSourceId() {
            return sourceId;
        }

        public void setSourceId(String sourceId) {
            this.sourceId = sourceId;
        }

        public String getPlacementIdX() {
            return placementIdX;
        }

        public void setPlacementIdX(String placementIdX) {
            this.placementIdX = placementIdX;
        }

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        /**
         * Every field is Object, so this class imposes no shape on these values; check the runtime
         * type of start, click, close, show or any other field before use.
         */
        public static class DataBean {

            public Object adPlatform;
            public Object adSource;
            public Object headerBinding;
            public Object start;
            public Object click;
            public Object close;
            public Object show;
            public Object traffic;

            public Object getAdPlatform() {
                return adPlatform;
            }

            public void setAdPlatform(Object adPlatform) {
                this.adPlatform = adPlatform;
            }

            public Object getAdSource() {
                return adSource;
            }

            public void setAdSource(Object adSource) {
                this.adSource = adSource;
            }

            public Object getHeaderBinding() {
                return headerBinding;
            }

            public void setHeaderBinding(Object headerBinding) {
                this.headerBinding = headerBinding;
            }

            public Object getStart() {
                return start;
            }

            public void setStart(Object start) {
                this.start = start;
            }

            public Object getClick() {
                return click;
            }

            public void setClick(Object click) {
                this.click = click;
            }

            public Object getClose() {
                return close;
            }

            public void setClose(Object close) {
                this.close = close;
            }

            public Object getShow() {
                return show;
            }

            public void setShow(Object show) {
                this.show = show;
            }

            public Object getTraffic() {
                return traffic;
            }

            public void setTraffic(Object traffic) {
                this.traffic = traffic;
            }
        }
    }
}

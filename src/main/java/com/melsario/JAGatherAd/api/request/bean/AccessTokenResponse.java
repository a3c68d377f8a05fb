/*
 * Holds a message string, an Integer code and a nested DataDTO with an access token, an Integer
 * validTime and an Integer state. Every field is public, and the getters and setters only store
 * and return the value, so direct field access and the accessors always agree.
 */
package com.melsario.JAGatherAd.api.request.bean;

public class AccessTokenResponse {

    public String msg;
    public Integer code;
    /**
     * Stays null until set; getData() then returns null, so check it before reading the token.
     */
    public DataDTO data;

    public Integer getCode() {
        return code;
    }

    public DataDTO getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    @Override
    public String toString() {
        // Built by string concatenation, so a null data prints as data=null; otherwise DataDTO's
        // own toString is spliced in.
        return "AccessTokenResponse{" +
                "msg='" + msg + '\'' +
                ", code=" + code +
                ", data=" + data +
                '}';
    }

    public static class DataDTO {

        public String accessToken;
        /**
         * Boxed, so an absent value stays null instead of 0; the class fixes no unit.
         */
        public Integer validTime;
        public Integer state;

        public String getAccessToken() {
            return accessToken;
        }

        public Integer getState() {
            return state;
        }

        public Integer getValidTime() {
            return validTime;
        }

        public void setAccessToken(String accessToken) {
            this.accessToken = accessToken;
        }

        public void setState(Integer state) {
            this.state = state;
        }

        public void setValidTime(Integer validTime) {
            this.validTime = validTime;
        }

        /**
         * Prints accessToken and validTime only; state does not appear in the text.
         */
        @Override
        public String toString() {
            return "DataDTO{" +
                    "accessToken='" + accessToken + '\'' +
                    ", validTime=" + validTime +
                    '}';
        }
    }
}

/*
 * Builds ad error objects from a string or int code and an optional message. A blank message is
 * filled from a fixed table of default texts.
 */
package com.melsario.JAGatherAd.api.ad;

/**
 * 广告错误：code 为错误码（如 "10001" SDK 未初始化、"20012" 全部广告请求失败、"40001" 请求超时），msg 为说明
 */
public class AdsError {
    public String code;
    public String msg;

    public AdsError() {
    }

    public AdsError(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    /**
     * 只给错误码时，使用该码的默认说明
     */
    public static AdsError parseErr(String code) {
        return parseErr(code, null);
    }

    /**
     * A null or empty msg is replaced by the default text; a code missing from the table gets an
     * empty message.
     */
    public static AdsError parseErr(String code, String msg) {
        if (msg == null || msg.isEmpty()) {
            msg = defaultMsg(code);
        }
        return new AdsError(code, msg);
    }

    /**
     * 渠道 SDK 给出的数字错误码
     */
    public static AdsError parseErr(int code, String msg) {
        // The int is turned into text without padding, so 1 becomes "1" and does not match
        // "00001".
        return parseErr(String.valueOf(code), msg);
    }

    private static String defaultMsg(String code) {
        // String.valueOf turns a null code into "null", which falls through to the empty default.
        switch (String.valueOf(code)) {
            case "00001":
                return "no ad returned";
            case "10001":
                return "sdk initialize failure";
            case "10002":
                return "channel sdk initialize failure";
            case "20000":
                return "channel ad request failed";
            case "20002":
                return "invalid ad setting";
            case "20014":
                return "the placement is already loading";
            default:
                return "";
        }
    }

    @Override
    public String toString() {
        return "AdsError{code='" + code + "', msg='" + msg + "'}";
    }
}

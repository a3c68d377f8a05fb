/*
 * Pairs a response code with the page of short dramas held in result.
 */
package cn.lornelor.cloudnanyang.m_news.shortplay.bean;

/** Answer of a short drama list request. */
public class SpMatchBean {
    private int code;
    private SpItemBean result;

    public int getCode() {
        return code;
    }

    public SpItemBean getResult() {
        return result;
    }
}

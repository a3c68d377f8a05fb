/*
 * Carries only the Integer code of the answer, which is null when absent.
 */
package cn.lornelor.cloudnanyang.m_mine.examine.bean;

/** Answer of a review action. */
public class ResponseBean {
    private Integer code;

    public Integer getCode() {
        return code;
    }
}

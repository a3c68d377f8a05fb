/*
 * Rating request tying an appraisal value to a cmediaId and an hlId, filled through setters
 * because only the default constructor exists.
 */
package cn.lornelor.cloudnanyang.bean.request;

public class FivveStarRequest {


    /**
     * authorAppraise : 3
     * cmediaId : f12d7894ce924d33ad1be7ad618d2394
     * hlId : 15958
     */

    private String authorAppraise;
    private String cmediaId;
    private String hlId;

    /**
     * Held as text, as in the sample value above; null until set.
     */
    public String getAuthorAppraise() {
        return authorAppraise;
    }

    public void setAuthorAppraise(String authorAppraise) {
        this.authorAppraise = authorAppraise;
    }

    public String getCmediaId() {
        return cmediaId;
    }

    public void setCmediaId(String cmediaId) {
        this.cmediaId = cmediaId;
    }

    public String getHlId() {
        return hlId;
    }

    public void setHlId(String hlId) {
        this.hlId = hlId;
    }
}

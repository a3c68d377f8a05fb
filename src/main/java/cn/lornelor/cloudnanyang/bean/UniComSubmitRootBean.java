/*
 * Wraps a single UniComSubmitBean under the key hlInfo, the nested shape shown in the class
 * comment; it stays null until set.
 */
package cn.lornelor.cloudnanyang.bean;

public class UniComSubmitRootBean {

    /**
     * hlInfo : {"articleTitle":"12", "summary":"12","content":"12"}
     */

    private UniComSubmitBean hlInfo;

    public UniComSubmitBean getHlInfo() {
        return hlInfo;
    }

    public void setHlInfo(UniComSubmitBean hlInfo) {
        this.hlInfo = hlInfo;
    }


}

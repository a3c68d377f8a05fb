/*
 * Plain holder for an ad: a link URL plus separate image sources for phone and pad layouts, read
 * and replaced through getters and setters.
 */
package cn.lornelor.cloudnanyang.model;

public class AdBean {
    /**
     * All three fields start as empty strings, so getters return non-null values unless a setter
     * is given null.
     */
    private String url="";

    private String phone_src="";

    private String pad_src="";

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPhone_src() {
        return phone_src;
    }

    public void setPhone_src(String phone_src) {
        this.phone_src = phone_src;
    }

    public String getPad_src() {
        return pad_src;
    }

    public void setPad_src(String pad_src) {
        this.pad_src = pad_src;
    }
}

/*
 * Read-only title and URL pair, exposed through getters only.
 */
package cn.lornelor.cloudnanyang.bean.shebao;

public class DetailListBean {

    private String title;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}

/*
 * Wraps a single base64-encoded picture string. The only constructor requires that string, though
 * the setter can replace it later.
 */
package cn.lornelor.cloudnanyang.bean;

/**
 * base64图片向后台发送信息
 */
public class Image64Send {

    private String base64picture;            //图片base64

    public String getBase64picture() {
        return base64picture;
    }

    public void setBase64picture(String base64picture) {
        this.base64picture = base64picture;
    }

    public Image64Send(String base64picture) {
        this.base64picture = base64picture;
    }

}

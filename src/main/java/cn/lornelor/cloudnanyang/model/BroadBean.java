/*
 * A plain get/set holder that implements Serializable, so instances can be put into Intent extras
 * or Bundles. Every field is a string and may be null until it is set.
 */
package cn.lornelor.cloudnanyang.model;

import java.io.Serializable;

/** Radio channel shown in the chat room: cover image, name and the article id used for comments. */
public class BroadBean implements Serializable {
    private String url;
    private String name;
    private String article_id;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getArticle_id() {
        return article_id;
    }

    public void setArticle_id(String article_id) {
        this.article_id = article_id;
    }
}

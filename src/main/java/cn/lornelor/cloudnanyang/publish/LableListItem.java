/*
 * Holds keywords as a single string and a list of labels; labelList has no setter, so code outside
 * the class can only read it.
 */
package cn.lornelor.cloudnanyang.publish;

import cn.lornelor.cloudnanyang.bean.ArticleLabelBean;

import java.util.List;

/** Recommended labels and keywords for an article; keywords are comma separated. */
public class LableListItem {
    private String keywords;
    private List<ArticleLabelBean> labelList;

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public List<ArticleLabelBean> getLabelList() {
        return labelList;
    }
}

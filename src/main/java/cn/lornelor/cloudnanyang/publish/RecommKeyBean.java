/*
 * Serializable pair of keyword lists passed between screens as an Intent extra;
 * SelectBqKeyActivity reads it from "datakey", merges both lists into its keyword string and
 * passes the bean back.
 */
package cn.lornelor.cloudnanyang.publish;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** Keywords picked for an article: recommended ones and ones the user added. */
public class RecommKeyBean implements Serializable {
    /**
     * Either list may be null; readers must check each one separately.
     */
    private ArrayList<String> recommkeylist;
    private ArrayList<String> addkeylist;

    public ArrayList<String> getRecommkeylist() {
        return recommkeylist;
    }

    public ArrayList<String> getAddkeylist() {
        return addkeylist;
    }

    public void setRecommkeylist(ArrayList<String> recommkeylist) {
        this.recommkeylist = recommkeylist;
    }

    public void setAddkeylist(ArrayList<String> addkeylist) {
        this.addkeylist = addkeylist;
    }
}

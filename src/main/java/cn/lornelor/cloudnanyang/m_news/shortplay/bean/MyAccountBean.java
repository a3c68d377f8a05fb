/*
 * Holds an account's two integer balances as Gson maps them from JSON; a missing key leaves its
 * value at 0, and a number outside int range makes Gson fail the parse.
 */
package cn.lornelor.cloudnanyang.m_news.shortplay.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MyAccountBean implements Serializable {

    @SerializedName("availableScore")
    private int availableScore;
    @SerializedName("dxBean")
    private int dxBean;

    public int getAvailableScore() {
        return availableScore;
    }

    public void setAvailableScore(int availableScore) {
        this.availableScore = availableScore;
    }

    public int getDxBean() {
        return dxBean;
    }

    public void setDxBean(int dxBean) {
        this.dxBean = dxBean;
    }
}

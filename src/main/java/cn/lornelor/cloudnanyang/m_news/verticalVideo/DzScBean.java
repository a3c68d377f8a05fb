/*
 * Serializable holder for two strings, dz and sc, each with a plain getter and setter.
 */
package cn.lornelor.cloudnanyang.m_news.verticalVideo;

import java.io.Serializable;

public class DzScBean implements Serializable{
    String dz;
    String sc;

    public String getDz() {
        return dz;
    }

    public void setDz(String dz) {
        this.dz = dz;
    }

    public String getSc() {
        return sc;
    }

    public void setSc(String sc) {
        this.sc = sc;
    }
}

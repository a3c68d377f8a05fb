package cn.lornelor.cloudnanyang.bean;

public class ScInfoBean {

    /**
     * Null unless it is set.
     */
    public String id;      //收藏 id

    public boolean isSc;   //是否收藏
}

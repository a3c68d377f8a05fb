/*
 * Holds three independent ClassModelBean lists. Each is null until its setter runs, and each
 * getter returns that same reference rather than a copy.
 */
package cn.lornelor.cloudnanyang.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 所有类型问专题资源列表
 */
public class NewClassBean implements Serializable {
    /**
     * The names are kept as they stand; nothing here keeps the three lists in step or removes
     * duplicates between them.
     */
    private List<ClassModelBean> suoyou;
    private List<ClassModelBean> dxhk;
    private List<ClassModelBean> jgkc;

    public List<ClassModelBean> getSuoyou() {
        return suoyou;
    }

    public void setSuoyou(List<ClassModelBean> suoyou) {
        this.suoyou = suoyou;
    }

    public List<ClassModelBean> getDxhk() {
        return dxhk;
    }

    public void setDxhk(List<ClassModelBean> dxhk) {
        this.dxhk = dxhk;
    }

    public List<ClassModelBean> getJgkc() {
        return jgkc;
    }

    public void setJgkc(List<ClassModelBean> jgkc) {
        this.jgkc = jgkc;
    }



}

/*
 * Wraps a list of DxhInfo accounts under result, read through one getter.
 */
package cn.lornelor.cloudnanyang.bean;

import java.util.List;

public class DxhRecommendListBean {

    private List<DxhInfo> result;

    public List<DxhInfo> getResult() {
        return result;
    }
}

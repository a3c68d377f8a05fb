/*
 * Read-only holder of a response code and an ArrayList of DxhUserInfoBean results.
 */
package cn.lornelor.cloudnanyang.bean;

import java.util.ArrayList;

public class DxhUserInfoResultBean {

    private int code;
    private ArrayList<DxhUserInfoBean> result;

    public int getCode() {
        return code;
    }

    public ArrayList<DxhUserInfoBean> getResult() {
        return result;
    }
}

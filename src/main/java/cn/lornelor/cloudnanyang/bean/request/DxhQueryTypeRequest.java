/*
 * Holds a single type code, set only through the constructor.
 */
package cn.lornelor.cloudnanyang.bean.request;

/**
 * type String 类型编码
 */

public class DxhQueryTypeRequest {
    String type;

    public DxhQueryTypeRequest(String type) {
        this.type = type;
    }
}

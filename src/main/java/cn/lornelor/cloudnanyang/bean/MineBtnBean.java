/*
 * Serializable holder of a single read-only name with no setter.
 */
package cn.lornelor.cloudnanyang.bean;

import java.io.Serializable;

public class MineBtnBean implements Serializable {

    private String name;

    public String getName() {
        return name;
    }
}

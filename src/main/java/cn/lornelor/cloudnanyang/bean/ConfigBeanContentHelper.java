/*
 * Holds a list of platform options, each a label paired with a value string; neither level has
 * setters.
 */
package cn.lornelor.cloudnanyang.bean;

import java.util.List;

public class ConfigBeanContentHelper {

    private List<PlatOptionsBean> platOptions;

    public List<PlatOptionsBean> getPlatOptions() {
        return platOptions;
    }

    public static class PlatOptionsBean {

        private String label;
        private String value;

        public String getLabel() {
            return label;
        }

        public String getValue() {
            return value;
        }
    }
}

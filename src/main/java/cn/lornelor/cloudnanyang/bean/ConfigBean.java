/*
 * Holds one configuration value as a string, read through a getter.
 */
package cn.lornelor.cloudnanyang.bean;

public class ConfigBean {

    private String configValue;

    public String getConfigValue() {
        return configValue;
    }
}

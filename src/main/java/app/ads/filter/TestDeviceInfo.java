/*
 * Plain mutable holder for a test-device match, with getters and setters. It holds an enabled flag
 * that defaults to false, a platform id, and a boxed adv value that stays null until set.
 */
package app.ads.filter;

/**
 * 测试设备命中结果：是否启用测试模式、测试平台和广告位类型对应的测试值
 */
public class TestDeviceInfo {
    private boolean enabled;
    private String platformId;
    private Integer advValue;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getPlatformId() {
        return platformId;
    }

    public void setPlatformId(String platformId) {
        this.platformId = platformId;
    }

    public Integer getAdvValue() {
        return advValue;
    }

    public void setAdvValue(Integer advValue) {
        this.advValue = advValue;
    }
}

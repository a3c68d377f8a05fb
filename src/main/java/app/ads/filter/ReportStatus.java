/*
 * Two statuses whose value and code are always the same number: 0 for DEFAULT and 1 for SUCCESS.
 */
package app.ads.filter;

/**
 * 上报结果状态：value 用于 ecpm 上报的结果标识，code 用于初始化上报
 */
public enum ReportStatus {
    DEFAULT(0),
    SUCCESS(1);

    public final int value;
    public final int code;

    ReportStatus(int value) {
        this.value = value;
        this.code = value;
    }
}

/*
 * Maps segment callback-type codes to modes: 1 is display priority, 2 is price priority and -1 is
 * unknown; only the code is stored, and the description argument is not kept.
 */
package app.business.route.priority;

/**
 * <p>
 * 分流模式（{@link com.melsario.JAGatherAd.api.request.bean.AdSetting.DataDTO.AbTestItemsDTO.SegmentListDTO#getCallbackType()}）
 */
public enum PriorityMode {
    UN_KNOW(-1, "未知"),
    CALLBACK_PRIORITY(1, "展示优先"),
    PRICE_PRIORITY(2, "价格优先");
    public int code;

    PriorityMode(int code, String desc) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}

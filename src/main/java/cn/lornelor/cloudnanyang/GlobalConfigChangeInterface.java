/*
 * Callbacks an activity or fragment implements to react at runtime to a network reconnect, a
 * located city or a text size change.
 */
package cn.lornelor.cloudnanyang;

/**
 * activity---fragment 变化的公共接口，仅处理动态变化
 */
public interface GlobalConfigChangeInterface {

    /**
     * net reconnect
     */
    void onNetReconnect();
    void onLocation(String city);
    void onTextSizeChanged();
}

/*
 * Supplies empty defaults for the tab selection, theme, reconnect, location and text size
 * callbacks, so each tab overrides only what it needs; showToast does nothing once the fragment
 * has no activity.
 */
package cn.lornelor.cloudnanyang;

import androidx.fragment.app.Fragment;

import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;

/**
 * 首页底部各模块（tab）的 Fragment 基类，接收 HomeActivity 分发的全局变化
 */
public class ModuleFragment extends Fragment implements GlobalConfigChangeInterface {

    /**
     * 切换到本 tab 时调用
     */
    public void onSelect() {
    }

    /**
     * 节日主题配置下载完成时调用
     */
    public void onThemeChange() {
    }

    protected void showToast(String message) {
        if (getActivity() != null && message != null) {
            AlertUtils.getsingleton().toast(message);
        }
    }

    @Override
    public void onNetReconnect() {
    }

    @Override
    public void onLocation(String city) {
    }

    @Override
    public void onTextSizeChanged() {
    }
}

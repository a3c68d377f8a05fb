/*
 * Sends a toast message through the AlertUtils singleton, so callers can show a toast from
 * anywhere without holding an instance.
 */
package cn.lornelor.cloudnanyang.m_common.utils;

/**
 * 静态提示入口
 */
public class ShowToast {

    public static void showToast(String text) {
        AlertUtils.getsingleton().toast(text);
    }
}

package com.example.videoview;

/**
 * 网络类型等工具，同应用的 pysh.EncryptData（GetNetype：-1 无网络，1 WiFi，2/3 移动网络）
 */
public class EncryptData extends cn.lornelor.cloudnanyang.pysh.EncryptData {
}

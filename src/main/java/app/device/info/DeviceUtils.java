package app.device.info;

/**
 * 设备信息工具，即 DeviceInfo 的静态方法（型号、品牌、网络类型、IP 等）
 */
public class DeviceUtils extends DeviceInfo {
}

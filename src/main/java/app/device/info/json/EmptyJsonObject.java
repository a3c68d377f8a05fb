package app.device.info.json;

/**
 * 空 JSON 对象，序列化为 {}
 */
public class EmptyJsonObject {
}

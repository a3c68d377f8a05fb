package cn.lornelor.cloudnanyang.pysh;

/**
 * Base64 编解码（同 utils.Base64）
 */
public class Base64 extends cn.lornelor.cloudnanyang.utils.Base64 {
}

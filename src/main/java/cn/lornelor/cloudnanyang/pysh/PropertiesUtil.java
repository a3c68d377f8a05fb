/*
 * Loads the assets file p.property once into a shared static Properties through build. The
 * getProperty methods read only that cache, so before build runs they return null or the given
 * default.
 */
package cn.lornelor.cloudnanyang.pysh;

import android.content.Context;

import java.io.IOException;
import java.util.Properties;

/**
 * properties文件读取工具类
 */
public class PropertiesUtil {
	private static final Properties map = new Properties();

	/**
	 * 加载配置文件
	 */
	public static synchronized Properties build(Context c) {
		// An empty file leaves the cache empty, so every call reloads it. An IOException is
		// rethrown wrapped in CException.
		if (map.isEmpty()) {
			try {
				map.load(c.getAssets().open("p.property"));
			} catch (IOException e) {
				throw new CException(e);
			}
		}
		return map;
	}

	/**
	 * 根据key读取属性
	 */
	public static String getProperty(String key) {
		Properties v = map;
		return v.getProperty(key);
	}

	/**
	 * 读取属性
	 */
	public static String getProperty(String key, String defaultValue) {
		Properties v = map;
		return v.getProperty(key, defaultValue);
	}
}

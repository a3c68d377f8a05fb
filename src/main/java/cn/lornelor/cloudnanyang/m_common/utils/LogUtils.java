package cn.lornelor.cloudnanyang.m_common.utils;

import android.util.Log;

import cn.lornelor.cloudnanyang.Constant;

public class LogUtils {

	/**
	 * 打印一般信息
	 * @param tag
	 * @param msg
	 */
	public static void i(String tag, String msg) {

		if (Constant.LOG_OPEN) {
			Log.i(tag, msg);
		}
	}

	/**
	 * 打印错误信息
	 * @param tag
	 * @param msg
	 */
	public static void e(String tag, String msg) {

		if (Constant.LOG_OPEN) {
			Log.e(tag, msg);
		}
	}

	/**
	 * 打印调试信息
	 * @param tag
	 * @param msg
	 */
	public static void d(String tag, String msg) {

		if (Constant.LOG_OPEN) {
			Log.d(tag, msg);
		}
	}

	/**
	 * 打印超过2000字及以内的信息
	 * @param tag
	 * @param msg
	 */
	public static void str(String tag, String msg) {

		if (Constant.LOG_OPEN) {
			// Each chunk is shortened by the tag length. For a 10-character tag, chunks are 1991
			// characters long.
			int len = 2001 - tag.length();
			while (msg.length() > len) {
				Log.i(tag, msg.substring(0, len));
				msg = msg.substring(len);
			}
			Log.i(tag, msg);
		}
	}
	
	/**
	 * A single static mark shared by every caller, so interleaved timings from different places
	 * overwrite one another.
	 */
	static long lastTimeMills = 0;
	
	public static void startTimer()
	{
		lastTimeMills = System.currentTimeMillis();
	}

	/**
	 * 计算耗时
	 * @param msg
	 */
	public static void spendedLogAndRestart(String msg)
	{
		i("代码耗时", msg+"："+(System.currentTimeMillis()-lastTimeMills)+"毫秒");
		lastTimeMills = System.currentTimeMillis();
	}
}

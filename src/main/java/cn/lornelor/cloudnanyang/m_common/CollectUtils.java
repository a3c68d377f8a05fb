/*
 * Declares an empty public utility class that has no fields or methods.
 */
package cn.lornelor.cloudnanyang.m_common;

public class CollectUtils {
}

/*
 * Empty class with no fields or methods of its own.
 */
package cn.lornelor.cloudnanyang.bean.request;

public class PageRequest {
}

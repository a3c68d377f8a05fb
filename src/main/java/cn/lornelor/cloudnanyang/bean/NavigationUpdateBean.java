/*
 * Declares no fields or methods, so an instance conveys nothing beyond its type.
 */
package cn.lornelor.cloudnanyang.bean;

public class NavigationUpdateBean {
}

/*
 * Empty class with no fields or methods, carrying nothing beyond its type.
 */
package cn.lornelor.cloudnanyang.bean;

public class PayloadBean {
}

/*
 * Declares no fields or methods, so instances carry no data.
 */
package cn.lornelor.cloudnanyang.bean;

public class UpdateMyPublishBean {
}

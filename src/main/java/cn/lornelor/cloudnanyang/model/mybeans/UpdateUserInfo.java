/*
 * Adds nothing to Result, so it has exactly Result's shape.
 */
package cn.lornelor.cloudnanyang.model.mybeans;

public class UpdateUserInfo extends Result {
}

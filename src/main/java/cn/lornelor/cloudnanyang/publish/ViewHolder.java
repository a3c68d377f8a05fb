/*
 * Declares an empty public class with no members.
 */
package cn.lornelor.cloudnanyang.publish;

public class ViewHolder {
}

/*
 * Declares an empty class with no fields, methods or behaviour.
 */
package cn.lornelor.cloudnanyang.bean;

public class HomeToVideoBean  {

}

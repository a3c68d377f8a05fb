/*
 * Declares an empty class with no fields, constructors or methods of its own.
 */
package cn.lornelor.cloudnanyang.widgets;

public class MyVideoPlay {
}

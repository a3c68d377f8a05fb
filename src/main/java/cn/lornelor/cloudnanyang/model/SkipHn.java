/*
 * An empty class with no fields or methods, so an instance carries nothing but its type.
 */
package cn.lornelor.cloudnanyang.model;

public class SkipHn {}

/*
 * Declares an empty type with no fields or methods.
 */
package cn.lornelor.cloudnanyang.m_mine.examine.bean;

public class ExaMineBus {

}

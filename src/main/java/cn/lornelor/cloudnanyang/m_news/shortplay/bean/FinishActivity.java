/*
 * Serializable type with no fields; an instance carries nothing but its class.
 */
package cn.lornelor.cloudnanyang.m_news.shortplay.bean;

import java.io.Serializable;

public class FinishActivity implements Serializable {
}

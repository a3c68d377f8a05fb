package cn.lornelor.cloudnanyang.model;

/**
 * 点赞
 */
public class Praise {




}

package cn.lornelor.cloudnanyang.model;

/** List of recommended programmes: the same rows as XWBean. */
public class ZJTJBean extends XWBean {
}

package cn.lornelor.cloudnanyang.bean;

public class PageItemsBean<T> {
}

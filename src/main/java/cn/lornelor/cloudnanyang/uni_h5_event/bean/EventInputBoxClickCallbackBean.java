package cn.lornelor.cloudnanyang.uni_h5_event.bean;

/**
 * 输入框点击回调
 */
public class EventInputBoxClickCallbackBean {
}

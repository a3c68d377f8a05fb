package cn.lornelor.cloudnanyang.bean;

/**
 * 预约类
 */
public class LiveReservation {
}

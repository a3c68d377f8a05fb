package cn.lornelor.cloudnanyang.uni_h5_event.event;

/**
 * 梨园春支付（lyc_pay），与 message_payment 相同处理
 */
public class EventLycPay extends EventMessagePayment {
}

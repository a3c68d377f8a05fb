package cn.lornelor.cloudnanyang.uni_h5_event.event;

/**
 * 网页登录 / 取 token（message_login、getToken、getVoteToken）：已登录返回 token，未登录返回空并去登录
 */
public class EventMessageLogin extends EventGetToken {
}

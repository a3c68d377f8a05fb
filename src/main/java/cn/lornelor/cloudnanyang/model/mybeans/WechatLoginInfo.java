/*
 * Holds an openid that can only be read and an invite code that can only be set.
 */
package cn.lornelor.cloudnanyang.model.mybeans;

public class WechatLoginInfo {

    private String openid;
    private String inviteCode;

    public String getOpenid() {
        return openid;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }
}

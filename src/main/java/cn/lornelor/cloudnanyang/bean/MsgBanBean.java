/*
 * Carries a ban state as a boolean flag together with a day count kept as a String, with no checks
 * between the two.
 */
package cn.lornelor.cloudnanyang.bean;

public class MsgBanBean {

    String banDays;
    boolean banStatus;

    public String getBanDays() {
        return banDays;
    }

    public void setBanDays(String banDays) {
        this.banDays = banDays;
    }

    public boolean isBanStatus() {
        return banStatus;
    }

    public void setBanStatus(boolean banStatus) {
        this.banStatus = banStatus;
    }
}

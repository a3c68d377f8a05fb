/*
 * Two public string fields and no constructor, so both start null.
 */
package cn.lornelor.cloudnanyang.bean;

public class VoiceBean {
    public String icon;
    public String voiceUrl;

}

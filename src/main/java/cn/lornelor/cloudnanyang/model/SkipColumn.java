/*
 * Plain holder for two public strings, an id and a channelCode, with no accessors.
 */
package cn.lornelor.cloudnanyang.model;

public class SkipColumn {
    public String id;
    public String channelCode;
}

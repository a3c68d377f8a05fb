package cn.lornelor.cloudnanyang.model;

/**
 * Carries one public string, set at construction and mutable afterwards.
 */
public class EventbusLivebean {
    public String eventbuslive;

    public EventbusLivebean(String eventbuslive) {
        this.eventbuslive = eventbuslive;
    }
}

/*
 * An empty marker whose type is its only content; it holds no data.
 */
package cn.lornelor.cloudnanyang.event;

public class CityUpdataBannerEvent {
    public CityUpdataBannerEvent(  ) { }
}

/*
 * Plain getter and setter holder for province, city and district names plus coordinates. Every
 * field is a string, latitude and longitude included, so they keep whatever text form they were
 * stored with. Fields that are never set stay null.
 */
package cn.lornelor.cloudnanyang.uni_h5_event.bean;

/** Last GPS location, stored as JSON in preferences. */
public class LocationGpsMsgBean {
    private String province;
    private String city;
    private String district;
    /**
     * Coordinates are text, not numbers: parse them, for example with Double.parseDouble, before
     * doing arithmetic, and expect null if they were never set.
     */
    private String latitude;
    private String longitude;

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}

/*
 * Pairs a district code with the district's name, both strings read through getters.
 */
package cn.lornelor.cloudnanyang.bean;

public class DistrictBean {

    private String code;
    private String district;

    public String getCode() {
        return code;
    }

    public String getDistrict() {
        return district;
    }
}

/*
 * Wraps one DistrictBean, stored as given without a null check, in a public field.
 */
package cn.lornelor.cloudnanyang.event;

import cn.lornelor.cloudnanyang.bean.DistrictBean;

public class GetLocationEvent {

    public GetLocationEvent( DistrictBean districtBean) {
        this.districtBean = districtBean;
    }

    public DistrictBean districtBean;
}

/*
 * Carries one public string, jianjie, given to the constructor and read straight from the field.
 */
package cn.lornelor.cloudnanyang.model;

public class EventBusJJBean {
    public String jianjie;



    public EventBusJJBean(String jianjie) {

        this.jianjie=jianjie;
    }
}

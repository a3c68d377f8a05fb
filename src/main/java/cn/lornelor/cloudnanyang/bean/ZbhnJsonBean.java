/*
 * Only the nested ListBean holds data: a single read-only city string.
 */
package cn.lornelor.cloudnanyang.bean;

public class ZbhnJsonBean {

    public static class ListBean {

        private String city;

        public String getCity() {
            return city;
        }
    }
}

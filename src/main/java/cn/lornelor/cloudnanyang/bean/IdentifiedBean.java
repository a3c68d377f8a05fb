/*
 * Read-only result with a success flag and a nested ResultBean holding an id card number and
 * actual name; no setters exist, so values come only through reflection or stay at defaults.
 */
package cn.lornelor.cloudnanyang.bean;

public class IdentifiedBean {

    private boolean success;
    private ResultBean result;

    public boolean getSuccess() {
        return success;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        private String idCardNum;
        private String actualName;

        public String getIdCardNum() {
            return idCardNum;
        }

        public String getActualName() {
            return actualName;
        }
    }
}

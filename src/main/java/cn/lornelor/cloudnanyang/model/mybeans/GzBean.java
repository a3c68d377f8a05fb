/*
 * Wraps an int status code and a result that holds a single boolean, gz, read through isGz.
 */
package cn.lornelor.cloudnanyang.model.mybeans;

public class GzBean {

    private int code;
    private ResultBean result;

    public int getCode() {
        return code;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        private boolean gz;

        public boolean isGz() {
            return gz;
        }
    }
}

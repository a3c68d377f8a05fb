/*
 * Carries a success flag and a nested result of a remark and an integer score, with getters only,
 * so nothing in the class changes them.
 */
package cn.lornelor.cloudnanyang.bean;

public class AddIntegrationResponse {

    private boolean success;
    private ResultBean result;

    public boolean isSuccess() {
        return success;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        private String remark;
        private int score;

        public String getRemark() {
            return remark;
        }

        public int getScore() {
            return score;
        }
    }
}

/*
 * Response shape returned by BaseNetworkService.getScreeAdvert: a status code plus one result
 * holding four image strings, a url, a version string and two ints named status and time. There
 * are only getters and the default constructor, so the fields get values only through
 * reflection-based deserialisation.
 */
package cn.lornelor.cloudnanyang.model.mybeans;

public class SplashAdvertResponse {

    private int code;
    private ResultBean result;

    public int getCode() {
        return code;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        private String image0;
        private String version;
        private int status;
        private String image2;
        private String image3;
        private String image1;
        private String url;
        private int time;

        public String getImage0() {
            return image0;
        }

        public String getImage1() {
            return image1;
        }

        public String getImage2() {
            return image2;
        }

        public String getImage3() {
            return image3;
        }

        public int getStatus() {
            return status;
        }

        public String getUrl() {
            return url;
        }

        public int getTime() {
            return time;
        }

        public String getVersion() {
            return version;
        }
    }
}

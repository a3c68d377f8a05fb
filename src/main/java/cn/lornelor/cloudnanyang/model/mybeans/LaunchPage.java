/*
 * Models the launch-page config: a status code and a result with a display time and four image
 * strings. The result's equality covers only those five strings, so two configs match even when
 * their downloaded flags differ. imgFileExisit ignores the image fields and checks the file held
 * in ScreenUtils.launchScreenOptions instead.
 */
package cn.lornelor.cloudnanyang.model.mybeans;

import cn.lornelor.cloudnanyang.personview.ScreenUtils;

import java.io.File;
import java.util.Objects;

public class LaunchPage {

    private int code;
    private ResultBean result;

    public int getCode() {
        return code;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        private String time;
        private String image0;
        private String image1;
        private String image2;
        private String image3;
        /**
         * Set through setDownloaded, but not read by equals, hashCode or any getter shown here.
         */
        private boolean downloaded;

        public String getTime() {
            return time;
        }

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

        public void setDownloaded(boolean downloaded) {
            this.downloaded = downloaded;
        }

        /** Whether the launch image for the current screen layout is on disk. */
        public boolean imgFileExisit() {
            File file = ScreenUtils.launchScreenOptions.launchPageFile;
            // A null file means none was chosen, so this reports false instead of calling exists
            // on null.
            return file != null && file.exists();
        }

        /** Same launch config from the server: same images and display time. */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            ResultBean that = (ResultBean) o;
            return Objects.equals(time, that.time) && Objects.equals(image0, that.image0)
                    && Objects.equals(image1, that.image1) && Objects.equals(image2, that.image2)
                    && Objects.equals(image3, that.image3);
        }

        @Override
        public int hashCode() {
            // Hashes the same five fields that equals compares, so equal objects get equal hash
            // codes.
            return Objects.hash(time, image0, image1, image2, image3);
        }
    }
}

/*
 * Theme reply: a code and a theme with a color, icons, images, an on/off status, a download flag
 * and navigation icons. Two themes are equal when the fields sent by the server match, so two
 * fetched copies of the same theme compare equal whatever their download flag says.
 */
package cn.lornelor.cloudnanyang.model.mybeans;

import java.util.List;
import java.util.Objects;

public class ThemeConfigs {

    private int code;
    private ResultBean result;

    public int getCode() {
        return code;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        private String color;
        private String themeIcon;
        private String themeImageUrl;
        private String myImageUrl;
        private boolean status;
        /**
         * Its setter is the only setter in the class, and hashCode skips this field as well, so
         * setting it never moves the bean within a HashSet or HashMap.
         */
        private boolean downloaded;
        private List<NavigationsBean> navigations;

        public String getColor() {
            return color;
        }

        public String getThemeIcon() {
            return themeIcon;
        }

        public String getThemeImageUrl() {
            return themeImageUrl;
        }

        public String getMyImageUrl() {
            return myImageUrl;
        }

        public boolean isStatus() {
            return status;
        }

        public boolean isDownloaded() {
            return downloaded;
        }

        public void setDownloaded(boolean downloaded) {
            this.downloaded = downloaded;
        }

        public List<NavigationsBean> getNavigations() {
            return navigations;
        }

        /** Same theme from the server; the local download flag is not compared. */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            ResultBean that = (ResultBean) o;
            // status is compared as a primitive, and the strings go through Objects.equals, so two
            // nulls match. navigations compares with List.equals, element by element in order, so
            // the same icons in a different order make two themes unequal.
            return status == that.status && Objects.equals(color, that.color)
                    && Objects.equals(themeIcon, that.themeIcon) && Objects.equals(themeImageUrl, that.themeImageUrl)
                    && Objects.equals(myImageUrl, that.myImageUrl) && Objects.equals(navigations, that.navigations);
        }

        /**
         * Hashes exactly the fields that equals compares, so equal beans always get equal hashes;
         * Objects.hash accepts nulls.
         */
        @Override
        public int hashCode() {
            return Objects.hash(color, themeIcon, themeImageUrl, myImageUrl, status, navigations);
        }

        public static class NavigationsBean {

            private String type;
            private String icon0;
            private String icon1;

            public String getType() {
                return type;
            }

            public String getIcon0() {
                return icon0;
            }

            public String getIcon1() {
                return icon1;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (o == null || getClass() != o.getClass()) return false;
                NavigationsBean that = (NavigationsBean) o;
                // Two navigation entries match only when the type and both icons match, with null
                // equal to null.
                return Objects.equals(type, that.type) && Objects.equals(icon0, that.icon0)
                        && Objects.equals(icon1, that.icon1);
            }

            @Override
            public int hashCode() {
                return Objects.hash(type, icon0, icon1);
            }
        }
    }
}

/*
 * Read-only list of NavBean entries, each describing a navigation button by name, icon,
 * background, an int type, an h5 string, a hidenav flag and a path.
 */
package cn.lornelor.cloudnanyang.bean;

import java.util.List;

public class LycButtonBean {

    private List<NavBean> nav;

    public List<NavBean> getNav() {
        return nav;
    }

    public static class NavBean {

        private String name;
        private String icon;
        private String background;
        private int type;
        private String h5;
        /**
         * hidenav is read through isHidenav; how type, h5 and path are used is left to callers.
         */
        private boolean hidenav;
        private String path;

        public String getName() {
            return name;
        }

        public String getIcon() {
            return icon;
        }

        public String getBackground() {
            return background;
        }

        public int getType() {
            return type;
        }

        public String getH5() {
            return h5;
        }

        public boolean isHidenav() {
            return hidenav;
        }

        public String getPath() {
            return path;
        }
    }
}

/*
 * ListBean pairs a name with an icon string and offers getters only.
 */
package cn.lornelor.cloudnanyang.model;

/** List of anchors. */
public class AnchorBean {
    public static class ListBean {
        private String name;
        private String icon;

        public String getName() {
            return name;
        }

        public String getIcon() {
            return icon;
        }
    }
}

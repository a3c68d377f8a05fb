/*
 * Read-only holder of a list of FusionPlateResponseListDTO entries, each describing one item by
 * name, image and type plus several possible targets.
 */
package cn.lornelor.cloudnanyang.bean;

import java.util.List;

public class FusionPlateListBean {

    private List<FusionPlateResponseListDTO> fusionPlateResponseList;

    public List<FusionPlateResponseListDTO> getFusionPlateResponseList() {
        return fusionPlateResponseList;
    }

    /**
     * Each entry carries fields for an article id, a thematic id, an H5 URI, an external link and
     * an applet id, key and path; this class has only getters and does not decide which of them
     * apply.
     */
    public static class FusionPlateResponseListDTO {

        private String name;
        private String imgUri;
        private int type;
        private String articleId;
        private String thematicId;
        private String h5Uri;
        private String extlinkUri;
        private String appletId;
        private String appletAppkey;
        private String appletPath;

        public String getName() {
            return name;
        }

        public String getImgUri() {
            return imgUri;
        }

        /**
         * type is an int returned unchanged; no mapping from its values to targets exists here.
         */
        public int getType() {
            return type;
        }

        public String getArticleId() {
            return articleId;
        }

        public String getThematicId() {
            return thematicId;
        }

        public String getH5Uri() {
            return h5Uri;
        }

        public String getExtlinkUri() {
            return extlinkUri;
        }

        public String getAppletId() {
            return appletId;
        }

        public String getAppletAppkey() {
            return appletAppkey;
        }

        public String getAppletPath() {
            return appletPath;
        }
    }
}

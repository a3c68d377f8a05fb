/*
 * Mirrors a tab list response: result holds the items, and each item has a button name and a logo
 * address.
 */
package cn.lornelor.cloudnanyang.m_news.shortplay.bean;

import java.io.Serializable;
import java.util.List;

/** Short drama category tabs. */
public class ShortPlayTabBean implements Serializable {
    private ResultDTO result;

    public ResultDTO getResult() {
        return result;
    }

    public static class ResultDTO implements Serializable {
        private List<ItemsDTO> items;

        public List<ItemsDTO> getItems() {
            return items;
        }

        /**
         * The fields have no setters, so they stay null unless the response supplies them.
         */
        public static class ItemsDTO implements Serializable {
            private String btName;
            private String logoUrl;

            public String getBtName() {
                return btName;
            }

            public String getLogoUrl() {
                return logoUrl;
            }
        }
    }
}

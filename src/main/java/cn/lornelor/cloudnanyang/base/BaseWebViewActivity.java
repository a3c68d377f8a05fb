/*
 * Declares the web page base activity and the serializable WebInfo it is opened with, whose
 * address is fixed at construction and whose title-logo flag starts as false.
 */
package cn.lornelor.cloudnanyang.base;

import cn.lornelor.cloudnanyang.BaseActivity;

import java.io.Serializable;

/**
 * 网页页面基类；打开时以 "EXTRA" 传入 WebInfo
 */
public class BaseWebViewActivity extends BaseActivity {

    public static class WebInfo implements Serializable {
        private final String url;
        private boolean showTitleLogo;

        public WebInfo(String url) {
            this.url = url;
        }

        public String getUrl() {
            return url;
        }

        public boolean isShowTitleLogo() {
            return showTitleLogo;
        }

        public void setShowTitleLogo(boolean showTitleLogo) {
            this.showTitleLogo = showTitleLogo;
        }
    }
}

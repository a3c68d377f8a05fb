// Stand-in for the ShanYan one-key login SDK (com.chuanglan.shanyan_sdk): the auth page look; since the
// page is never shown, the builder keeps nothing.
package com.chuanglan.shanyan_sdk.tool;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface;

/**
 * Every Builder setter here ignores its arguments and build returns an empty config, unlike the
 * SDK, whose builder keeps each setting to style the auth page.
 */
public class ShanYanUIConfig {
    private ShanYanUIConfig() {
    }

    public static class Builder {
        public Builder setStatusBarHidden(boolean b) {
            return this;
        }

        public Builder setAuthBGImgPath(Drawable d) {
            return this;
        }

        public Builder setNavReturnImgPath(Drawable d) {
            return this;
        }

        public Builder setAuthNavHidden(boolean b) {
            return this;
        }

        public Builder setFullScreen(boolean b) {
            return this;
        }

        public Builder setLogoHidden(boolean b) {
            return this;
        }

        public Builder setNumberColor(int i) {
            return this;
        }

        public Builder setNumFieldOffsetY(int i) {
            return this;
        }

        public Builder setNumFieldOffsetX(int i) {
            return this;
        }

        public Builder setNumFieldWidth(int i) {
            return this;
        }

        public Builder setNumFieldHeight(int i) {
            return this;
        }

        public Builder setNumberSize(int i) {
            return this;
        }

        public Builder setLogBtnText(String s) {
            return this;
        }

        public Builder setLogBtnTextColor(int i) {
            return this;
        }

        public Builder setLogBtnImgPath(Drawable d) {
            return this;
        }

        public Builder setLogBtnOffsetY(int i) {
            return this;
        }

        public Builder setLogBtnTextSize(int i) {
            return this;
        }

        public Builder setLogBtnHeight(int i) {
            return this;
        }

        public Builder setLogBtnWidth(int i) {
            return this;
        }

        public Builder setAppPrivacyOne(String s1, String s2) {
            return this;
        }

        public Builder setAppPrivacyTwo(String s1, String s2) {
            return this;
        }

        public Builder setAppPrivacyColor(int i1, int i2) {
            return this;
        }

        public Builder setPrivacyOffsetBottomY(int i) {
            return this;
        }

        public Builder setPrivacyTextSize(int i) {
            return this;
        }

        public Builder setPrivacyOffsetX(int i) {
            return this;
        }

        public Builder setCheckBoxHidden(boolean b) {
            return this;
        }

        public Builder setPrivacyState(boolean b) {
            return this;
        }

        public Builder setUncheckedImgPath(Drawable d) {
            return this;
        }

        public Builder setCheckedImgPath(Drawable d) {
            return this;
        }

        public Builder setSloganTextColor(int i) {
            return this;
        }

        public Builder setSloganHidden(boolean b) {
            return this;
        }

        public Builder setSloganTextSize(int i) {
            return this;
        }

        public Builder setSloganOffsetBottomY(int i) {
            return this;
        }

        public Builder setLoadingView(View v) {
            return this;
        }

        public Builder setBackPressedAvailable(boolean b) {
            return this;
        }

        /**
         * The custom view and its click listener are dropped, so ShanYanCustomInterface.onClick is
         * never called from here, unlike the SDK, which adds the view to the auth page.
         */
        public Builder addCustomView(View v1, boolean b2, boolean b3, ShanYanCustomInterface listener4) {
            return this;
        }

        public ShanYanUIConfig build() {
            return new ShanYanUIConfig();
        }
    }
}

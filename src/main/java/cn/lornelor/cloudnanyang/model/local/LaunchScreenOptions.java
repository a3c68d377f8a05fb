/*
 * A plain holder of launch-screen settings: an image URL or file, Glide RequestOptions, a resource
 * id, two view heights and a screen type. The fields are public and also reachable through getters
 * and setters, so both routes read and write the same values.
 */
package cn.lornelor.cloudnanyang.model.local;

import com.bumptech.glide.request.RequestOptions;

import java.io.File;

public class LaunchScreenOptions {
    /**
     * There is no constructor that sets values, so the references start null and the ints start at
     * 0 until they are assigned.
     */
    public String url;
    /**
     * Glide request settings are kept as given; nothing in this class applies them.
     */
    public RequestOptions launchOption;
    public File launchPageFile;
    public int welcomeres;
    public int videoViewHeight;
    public int launchViewHeight;
    public int screenType;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public RequestOptions getLaunchOption() {
        return launchOption;
    }

    public void setLaunchOption(RequestOptions launchOption) {
        this.launchOption = launchOption;
    }

    public File getLaunchPageFile() {
        return launchPageFile;
    }

    public void setLaunchPageFile(File launchPageFile) {
        this.launchPageFile = launchPageFile;
    }

    public int getWelcomeres() {
        return welcomeres;
    }

    public void setWelcomeres(int welcomeres) {
        this.welcomeres = welcomeres;
    }


    public int getVideoViewHeight() {
        return videoViewHeight;
    }

    public void setVideoViewHeight(int videoViewHeight) {
        this.videoViewHeight = videoViewHeight;
    }

    public int getLaunchViewHeight() {
        return launchViewHeight;
    }

    public void setLaunchViewHeight(int launchViewHeight) {
        this.launchViewHeight = launchViewHeight;
    }

    public int getScreenType() {
        return screenType;
    }

    public void setScreenType(int screenType) {
        this.screenType = screenType;
    }
}

/*
 * Plain holder for one share entry. Type, name and icon come only from the three-argument
 * constructor. Afterwards only icon and callback have setters, while the shortcut fields and
 * desktopLink have getters only.
 */
package cn.lornelor.cloudnanyang.activity;

/** One share target; type picks the channel, name / icon override the built-in label and logo. */
public class ShareBean {
    private String type;
    private String name;
    private String icon;
    private String callback;
    private String shortCutName;
    private String shortCutLogo;
    private String desktopLink;

    /**
     * The no-argument constructor leaves every field null.
     */
    public ShareBean() {
    }

    public ShareBean(String type, String name, String icon) {
        this.type = type;
        this.name = name;
        this.icon = icon;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getCallback() {
        return callback;
    }

    public void setCallback(String callback) {
        this.callback = callback;
    }

    public String getShortCutName() {
        return shortCutName;
    }

    public String getShortCutLogo() {
        return shortCutLogo;
    }

    public String getDesktopLink() {
        return desktopLink;
    }
}

/*
 * Holds a radio channel's name, description and image as three strings that can be read but not
 * changed through this class.
 */
package cn.lornelor.cloudnanyang.model;

/** Radio channel. */
public class Radiobean {
    private String name;
    private String description;
    private String image;

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }
}

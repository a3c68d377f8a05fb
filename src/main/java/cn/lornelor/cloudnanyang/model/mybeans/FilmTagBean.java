/*
 * Names a tag and lists the FilmBean episodes under it; both fields are read-only, and the list
 * can be null.
 */
package cn.lornelor.cloudnanyang.model.mybeans;

import java.io.Serializable;
import java.util.List;

public class FilmTagBean implements Serializable {

    private String tag;
    private List<FilmBean> episodeDTOList;

    public String getTag() {
        return tag;
    }

    public List<FilmBean> getEpisodeDTOList() {
        return episodeDTOList;
    }
}

/*
 * Describes one episode with id, title, cover, URL, a selection flag and a list of FilmTagBean
 * tags; each FilmTagBean in turn lists FilmBeans, so the two classes can refer to each other. Both
 * are Serializable, and Java serialization writes a shared object only once, so such cycles
 * survive a round trip.
 */
package cn.lornelor.cloudnanyang.model.mybeans;

import java.io.Serializable;
import java.util.List;

public class FilmBean implements Serializable {

    public long episodeId;
    private String videoTitle;
    private String videoCover;
    private String url;
    private boolean selected;
    private List<FilmTagBean> episodeTagDTOList;

    public long getEpisodeId() {
        return episodeId;
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    public String getVideoCover() {
        return videoCover;
    }

    public String getUrl() {
        return url;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public List<FilmTagBean> getEpisodeTagDTOList() {
        return episodeTagDTOList;
    }
}

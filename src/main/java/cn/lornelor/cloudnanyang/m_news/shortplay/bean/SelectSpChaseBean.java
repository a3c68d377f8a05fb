/*
 * Holds the list of video type options as Gson maps it, each a label and an int value, plus a
 * selection flag kept on the object.
 */
package cn.lornelor.cloudnanyang.m_news.shortplay.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SelectSpChaseBean implements Serializable {

    @SerializedName("videoType")
    private List<VideoTypeDTO> videoType;

    public List<VideoTypeDTO> getVideoType() {
        return videoType;
    }

    public void setVideoType(List<VideoTypeDTO> videoType) {
        this.videoType = videoType;
    }

    public static class VideoTypeDTO implements Serializable {
        private boolean isSelect;
        @SerializedName("label")
        private String label;
        @SerializedName("value")
        private int value;

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }
    }
}

/*
 * Read-only record with an id, title, content, picture URL, publish time and a flag string. It
 * also holds a list of notes, and each note carries its content, the creator's name and a creation
 * time.
 */
package cn.lornelor.cloudnanyang.bean;

import java.util.List;

public class TrackBean {

    private String id;
    private String title;
    private String content;
    private String pictureUrl;
    private String publishTime;
    private String importentFlag;
    /**
     * Never initialised here, so this stays null when no notes were supplied. Callers that iterate
     * it must check for null first.
     */
    private List<HotLineNotesDTOListBean> hotLineNotesDTOList;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getImportentFlag() {
        return importentFlag;
    }

    public List<HotLineNotesDTOListBean> getHotLineNotesDTOList() {
        return hotLineNotesDTOList;
    }

    public static class HotLineNotesDTOListBean {

        private String notesContent;
        private String createUserName;
        private String createTime;

        public String getNotesContent() {
            return notesContent;
        }

        public String getCreateUserName() {
            return createUserName;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}

/*
 * Mutable record of a watched video. It holds two article ids, a title, a creation time string,
 * and two long values, startTime and totalTime, which callers set and read back.
 */
package cn.lornelor.cloudnanyang.bean;

public class VideoRecordBean {

    private String articleId;
    /**
     * A second article id kept beside articleId; the class does not relate the two.
     */
    private String articleIdTwo;
    private String recordTitle;
    private String createTime;
    /**
     * Both long times stay 0 until they are set, so an unset record reads as start 0 and total 0.
     */
    private long startTime;
    private long totalTime;

    public String getArticleId() {
        return articleId;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public String getArticleIdTwo() {
        return articleIdTwo;
    }

    public void setArticleIdTwo(String articleIdTwo) {
        this.articleIdTwo = articleIdTwo;
    }

    public String getRecordTitle() {
        return recordTitle;
    }

    public void setRecordTitle(String recordTitle) {
        this.recordTitle = recordTitle;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(long totalTime) {
        this.totalTime = totalTime;
    }
}

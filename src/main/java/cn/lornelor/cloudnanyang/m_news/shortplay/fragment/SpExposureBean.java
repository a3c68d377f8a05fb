/*
 * Holds an id and its content for exposure tracking. Equality and hashing use only the id, so two
 * beans with the same id but different content count as one in sets and map keys.
 */
package cn.lornelor.cloudnanyang.m_news.shortplay.fragment;

import java.util.Objects;

/** Short drama item tracked for exposure; id may hold several ids separated by commas. */
public class SpExposureBean {
    private String id;
    private String content;

    public SpExposureBean() {
    }

    public SpExposureBean(String id, String content) {
        this.id = id;
        this.content = content;
    }

    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SpExposureBean)) return false;
        // Objects.equals makes two beans with null ids equal, and content is ignored.
        return Objects.equals(id, ((SpExposureBean) o).id);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(id);
    }
}

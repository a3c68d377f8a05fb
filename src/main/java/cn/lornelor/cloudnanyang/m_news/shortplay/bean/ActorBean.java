/*
 * Wraps actor data in the nested ResultDTO; the outer class has no fields of its own.
 */
package cn.lornelor.cloudnanyang.m_news.shortplay.bean;

import java.io.Serializable;

/** Actor of a short drama. */
public class ActorBean implements Serializable {
    /**
     * Has only getters, so name, icon and summary are set by whatever deserializes it.
     */
    public static class ResultDTO implements Serializable {
        private String name;
        private String actorIcon;
        private String summary;

        public String getName() {
            return name;
        }

        public String getActorIcon() {
            return actorIcon;
        }

        public String getSummary() {
            return summary;
        }
    }
}

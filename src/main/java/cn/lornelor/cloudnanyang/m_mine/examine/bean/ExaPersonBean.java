/*
 * Response model of the next review steps: an Integer code and a list of ExaPersonListBean
 * entries. Each entry keeps the step's text fields as they arrive, plus a button text cz and an
 * isclick flag. Every field has a plain getter and setter with no logic, so filling cz and
 * toggling isclick are left to callers.
 */
package cn.lornelor.cloudnanyang.m_mine.examine.bean;

import java.util.List;

/** Answer listing the next review steps; cz is the button text built from a step. */
public class ExaPersonBean {
    /**
     * This is an Integer, so a missing code stays null, and unboxing it in a numeric comparison
     * throws NullPointerException.
     */
    private Integer code;
    private List<ExaPersonListBean> data;

    public Integer getCode() {
        return code;
    }

    public List<ExaPersonListBean> getData() {
        return data;
    }

    public static class ExaPersonListBean {
        private String label;
        private String payload;
        private String source;
        private String sourceLabel;
        private String target;
        private String flowProperties;
        private String cz;
        /**
         * Selection flag for a step. It defaults to false, and its accessors are named isIsclick
         * and setIsclick.
         */
        private boolean isclick;

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getPayload() {
            return payload;
        }

        public void setPayload(String payload) {
            this.payload = payload;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public String getSourceLabel() {
            return sourceLabel;
        }

        public void setSourceLabel(String sourceLabel) {
            this.sourceLabel = sourceLabel;
        }

        public String getTarget() {
            return target;
        }

        public void setTarget(String target) {
            this.target = target;
        }

        public String getFlowProperties() {
            return flowProperties;
        }

        public void setFlowProperties(String flowProperties) {
            this.flowProperties = flowProperties;
        }

        public String getCz() {
            return cz;
        }

        public void setCz(String cz) {
            this.cz = cz;
        }

        public boolean isIsclick() {
            return isclick;
        }

        public void setIsclick(boolean isclick) {
            this.isclick = isclick;
        }
    }
}

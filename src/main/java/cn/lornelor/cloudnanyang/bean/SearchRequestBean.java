/*
 * Label and field value pair, set through the two-argument constructor and read through getters;
 * the no-argument constructor leaves both null.
 */
package cn.lornelor.cloudnanyang.bean;

public class SearchRequestBean {

    private String label;
    private String fieldValue;

    public SearchRequestBean() {
    }

    public SearchRequestBean(String label, String fieldValue) {
        this.label = label;
        this.fieldValue = fieldValue;
    }

    public String getLabel() {
        return label;
    }

    public String getFieldValue() {
        return fieldValue;
    }
}

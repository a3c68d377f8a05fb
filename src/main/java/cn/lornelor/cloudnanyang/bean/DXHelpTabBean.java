/*
 * Describes one column with its name, logo, type and domain name, all strings and read through
 * getters only.
 */
package cn.lornelor.cloudnanyang.bean;

public class DXHelpTabBean {

    private String columnName;
    private String columnLogo;
    private String columnType;
    private String domainName;

    public String getColumnName() {
        return columnName;
    }

    public String getColumnLogo() {
        return columnLogo;
    }

    public String getColumnType() {
        return columnType;
    }

    public String getDomainName() {
        return domainName;
    }
}

/*
 * Read-only job listing row: an item id, title, thumbnail, name, area name, education, gender,
 * salary and salarytype, all kept as strings.
 */
package cn.lornelor.cloudnanyang.bean;

public class JobBean {

    private String itemid;
    private String title;
    private String thumb;
    private String name;
    private String areaname;
    private String education;
    private String gender;
    /**
     * salary and salarytype are separate strings; this class does not combine or parse them, so
     * any formatting happens in callers.
     */
    private String salary;
    private String salarytype;

    public String getItemid() {
        return itemid;
    }

    public String getTitle() {
        return title;
    }

    public String getThumb() {
        return thumb;
    }

    public String getName() {
        return name;
    }

    public String getAreaname() {
        return areaname;
    }

    public String getEducation() {
        return education;
    }

    public String getGender() {
        return gender;
    }

    public String getSalary() {
        return salary;
    }

    public String getSalarytype() {
        return salarytype;
    }
}

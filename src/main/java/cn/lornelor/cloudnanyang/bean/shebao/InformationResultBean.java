/*
 * Serializable result holding aac001, an id number, a name and a token. Only name can change after
 * loading, through its setter.
 */
package cn.lornelor.cloudnanyang.bean.shebao;

import java.io.Serializable;

public class InformationResultBean implements Serializable {

    private String aac001;
    private String idNumber;
    private String name;
    private String token;

    public String getAac001() {
        return aac001;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getToken() {
        return token;
    }
}

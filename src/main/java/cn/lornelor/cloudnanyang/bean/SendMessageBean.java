/*
 * Groups the values of one message send. The only constructor takes phoneNumber, timestamp,
 * hashCode and googleCode, while templateId, clientType, sysTemplateCode, clientName and
 * applicationId start from their field initializers.
 */
package cn.lornelor.cloudnanyang.bean;

public class SendMessageBean {

    private int templateId = 1;  //模板id
    private String clientType = "APP";
    /**
     * sysTemplateCode and applicationId have no getter or setter, so code holding this object can
     * neither read nor change them. Only something that reads fields directly, such as a
     * reflective serializer, sees them.
     */
    private String sysTemplateCode = "1001";
    private String clientName = "YSNY";
    private String applicationId = "YOUR_APPLICATION_ID";
    private String phoneNumber;
    private String timestamp;
    private String hashCode;

    public String getHashCode() {
        return hashCode;
    }

    public void setHashCode(String hashCode) {
        this.hashCode = hashCode;
    }

    private String googleCode;

    public SendMessageBean(String phoneNumber, String timestamp, String hashCode, String googleCode) {
        this.phoneNumber = phoneNumber;
        this.timestamp = timestamp;
        this.hashCode = hashCode;
        this.googleCode = googleCode;
    }

    public int getTemplateId() {
        return templateId;
    }

    public void setTemplateId(int templateId) {
        this.templateId = templateId;
    }

    public String getClientType() {
        return clientType;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }


    public String getClientName() {
        return clientName;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * getHashCod and setHashCod reach the same hashCode field as getHashCode and setHashCode, so
     * each pair sees the other's writes.
     */
    public String getHashCod() {
        return hashCode;
    }

    public void setHashCod(String hashCode) {
        this.hashCode = hashCode;
    }

    public String getGoogleCode() {
        return googleCode;
    }

    public void setGoogleCode(String googleCode) {
        this.googleCode = googleCode;
    }
}

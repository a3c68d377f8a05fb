/*
 * Binds a user id to a push registration id. Both are set only by the two-argument constructor.
 */
package cn.lornelor.cloudnanyang.bean.request;

public class JpushBindRequest {

    private String userId;
    private String registrationId;

    public JpushBindRequest() {
    }

    public JpushBindRequest(String userId, String registrationId) {
        this.userId = userId;
        this.registrationId = registrationId;
    }
}

/*
 * Bundles an access token, org id, position id, user id and a User object. The constructor fills
 * them in and toString turns them into JSON.
 */
package cn.lornelor.cloudnanyang.bean.request;

import cn.lornelor.cloudnanyang.model.mybeans.User;
import com.google.gson.Gson;

public class UniInfoRequest {

    private String accessToken;
    private String orgId;
    private String positionId;
    private String userId;
    private User user;

    public UniInfoRequest() {
    }

    public UniInfoRequest(String accessToken, String orgId, String positionId, String userId, User user) {
        this.accessToken = accessToken;
        this.orgId = orgId;
        this.positionId = positionId;
        this.userId = userId;
        this.user = user;
    }

    /** The JSON handed to H5 pages. */
    @Override
    public String toString() {
        // Gson writes every non-transient field, including the nested User and the access token. A
        // new Gson instance is built on each call.
        return new Gson().toJson(this);
    }
}

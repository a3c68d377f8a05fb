package cn.lornelor.cloudnanyang.event;

import android.content.Context;

/** Mini-program open request parked until the uni SDK is ready; type 1 opens a detail page by id, type 2 a program page with orgId and path, type 3 a HuaYu detail page by id and path. */
public class UniOpenEvent {
    private String id;
    private Context context;
    private int type;
    private String orgId;
    private String uniMPPath;

    public UniOpenEvent(String id, Context context, int type) {
        this.id = id;
        this.context = context;
        this.type = type;
    }

    public UniOpenEvent(String id, Context context, int type, String orgId, String uniMPPath) {
        this.id = id;
        this.context = context;
        this.type = type;
        this.orgId = orgId;
        this.uniMPPath = uniMPPath;
    }

    public String getId() {
        return id;
    }

    public Context getContext() {
        return context;
    }

    public int getType() {
        return type;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getUniMPPath() {
        return uniMPPath;
    }
}

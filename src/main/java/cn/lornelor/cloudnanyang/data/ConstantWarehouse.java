/*
 * Holds the service base addresses and fixed identifiers used for requests, and maps disclosure
 * review status codes to display text.
 */
package cn.lornelor.cloudnanyang.data;

import android.content.Context;

public class ConstantWarehouse {

    /**
     * The base addresses are non-final statics, so any code can point them elsewhere at runtime;
     * the image base and the identifiers below are final.
     */
    public static String liveUrl = "http://prog.newsapp.example";
    public static String followUrl = "http://hudong.radio.example";
    public static String cmsnewsUrl = "http://wz.newsapp.example";
    public static String fileUrl = "http://fupload.newsapp.example";
    public static String userUrl = "http://gw.newsapp.example";
    public static String commentUrl = "http://gw.newsapp.example";
    public static final String IMAGE_BASEURL = "http://cmsres.newsapp.example";

    public static final String channelId = "1161475191990259712";
    public static final String Tenant_Id = "hntvdushi";
    public static final String Business_id = "DSBLAPP_XW";
    private Context context;


    /**
     * Maps 1 to approved and 2 to rejected. Every other value, including 0 or a negative number,
     * reads as still under review.
     */
    public static String getDisclosuerProgress(int status) {

        switch (status) {
            case 1:
                return "审核已通过";

            case 2:
                return "审核被拒绝";

            default:
                return "审核中";
        }
    }


    public ConstantWarehouse(Context context) {
        super();
        this.context = context;
    }
}

// Stand-in for the Sensors Data analytics SDK (imported under the app's package as
// cn.lornelor.cloudnanyang.shence.sdk): events are accepted and logged, nothing is sent.
package cn.lornelor.cloudnanyang.shence.sdk;

import android.util.Log;

import org.json.JSONObject;

import java.util.UUID;

public class SensorsDataAPI {
    private static final SensorsDataAPI INSTANCE = new SensorsDataAPI();
    /**
     * This id is new for each process, while Sensors Data keeps its anonymous id across launches.
     */
    private final String distinctId = UUID.randomUUID().toString();

    public static SensorsDataAPI sharedInstance() {
        return INSTANCE;
    }

    /** An anonymous id, new for each process. */
    public String getDistinctId() {
        return distinctId;
    }

    public void track(String eventName, JSONObject properties) {
        Log.d("SensorsData", "track " + eventName + " " + properties + " (not sent)");
    }

    public void flush() {
    }
}

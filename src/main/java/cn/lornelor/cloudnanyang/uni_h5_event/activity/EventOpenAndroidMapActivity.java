/*
 * Opens a map-choice dialog for a place, hosted in its own activity. jumpPage passes a Location
 * through the intent. onCreate splits its coordinate string, shows SelectMapDialog with latitude
 * and longitude and the place name, and finishes the activity when the dialog is cancelled or
 * dismissed.
 */
package cn.lornelor.cloudnanyang.uni_h5_event.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import cn.lornelor.cloudnanyang.BaseActivity;
import cn.lornelor.cloudnanyang.model.local.Location;
import cn.lornelor.cloudnanyang.personview.SelectMapDialog;

public class EventOpenAndroidMapActivity extends BaseActivity {
    private static final String EXTRA_LOCATION_BEAN = "EXTRA_LOCATION_BEAN";

    public static void jumpPage(Context context, Location location) {
        Intent intent = new Intent(context, EventOpenAndroidMapActivity.class);
        intent.putExtra(EXTRA_LOCATION_BEAN, location);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read under the same extra key that jumpPage writes.
        Location location = getIntent().getParcelableExtra(EXTRA_LOCATION_BEAN);
        if (location != null) {
            String coordinate = location.getCoordinate();
            String placeName = location.getPlaceName();
            // 坐标格式为 "经度,纬度"
            String[] split = coordinate.split(",");
            SelectMapDialog dialog = new SelectMapDialog(this);
            // The arguments are swapped relative to the string: latitude goes first, then
            // longitude, then the place name.
            dialog.show(Double.parseDouble(split[1]), Double.parseDouble(split[0]), placeName);
            // Both listeners finish the activity, so it closes together with the dialog by either
            // route.
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    finish();
                }
            });
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    finish();
                }
            });
        }
    }
}

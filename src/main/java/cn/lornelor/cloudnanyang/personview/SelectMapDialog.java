/*
 * Bottom-anchored dialog that lets the user open a destination in one of two external map apps.
 * The constructor inflates the layout, wires the two rows and the close button to onClick, and
 * scans installed packages to dim the row of any missing app. Callers should open it through
 * show(latitude, longtitude, name), which stores the destination that onClick later reads; plain
 * show() keeps whatever was stored before, 0.0 and null at first. Every click, including close,
 * dismisses the dialog.
 */
package cn.lornelor.cloudnanyang.personview;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageInfo;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.m_news.LocationAndRouteUtils;

import com.amap.api.location.CoordinateConverter;
import com.amap.api.location.DPoint;

import java.util.List;

/**
 * 文件名：SelectMapDialog
 * 描    述：底部弹出。选择地图
 */
public class SelectMapDialog extends Dialog implements View.OnClickListener {
    private final ImageView baiduimg;
    private final ImageView gaodeimg;
    private final TextView baidutext;
    private final TextView gaodetext;
    private final View baiducoverview;
    private final View gaodecoverview;
    private double latitude, longtitude;
    private String name;

    public SelectMapDialog(Activity context) {
        // The owner activity is recorded because onClick passes getOwnerActivity() on to the
        // coordinate converter and LocationAndRouteUtils.
        super(context, R.style.dialog_bottom_pop);
        setOwnerActivity(context);
        setContentView(R.layout.dialog_select_map);
        Window window = getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        // Gravity is changed on the attributes object returned by getAttributes, which places the
        // dialog at the bottom center.
        wlp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;

        findViewById(R.id.closeimg).setOnClickListener(this);
        findViewById(R.id.gaodelinear).setOnClickListener(this);
        findViewById(R.id.baidulinear).setOnClickListener(this);

        gaodeimg = findViewById(R.id.gaodeimg);
        gaodetext = findViewById(R.id.gaodetext);
        baiduimg = findViewById(R.id.baiduimg);
        baidutext = findViewById(R.id.baidutext);
        gaodecoverview = findViewById(R.id.gaodecoverview);
        baiducoverview = findViewById(R.id.baiducoverview);
        setCanceledOnTouchOutside(true);

        //过滤出已安装的第三方地图应用
        boolean baiduInstalled = false;
        boolean gaodeInstalled = false;
        // Flag 0 asks for no extra package details; only package names are compared, by exact
        // match, across the whole list.
        List<PackageInfo> packageInfoList = context.getPackageManager().getInstalledPackages(0);
        for (int i = 0; i < packageInfoList.size(); i++) {
            PackageInfo packageInfo = packageInfoList.get(i);
            if (packageInfo.packageName.equals("com.autonavi.minimap")) {
                gaodeInstalled = true;
            } else if (packageInfo.packageName.equals("com.baidu.BaiduMap")) {
                baiduInstalled = true;
            }
        }
        // For a missing app, a visible cover view overlays its row and its text turns gray.
        // INVISIBLE hides the cover but keeps its layout space. The rows stay clickable in both
        // states.
        if (baiduInstalled) {
            baiducoverview.setVisibility(View.INVISIBLE);
            baidutext.setTextColor(context.getResources().getColor(R.color.text_normal));
        } else {
            baiducoverview.setVisibility(View.VISIBLE);
            baidutext.setTextColor(context.getResources().getColor(R.color.text_gray));
        }
        if (gaodeInstalled) {
            gaodecoverview.setVisibility(View.INVISIBLE);
            gaodetext.setTextColor(context.getResources().getColor(R.color.text_normal));
        } else {
            gaodecoverview.setVisibility(View.VISIBLE);
            gaodetext.setTextColor(context.getResources().getColor(R.color.text_gray));
        }
    }

    /**
     * Stores the destination before showing, so onClick reads the values given in this call.
     */
    public void show(double latitude, double longtitude, String name) {
        this.latitude = latitude;
        this.longtitude = longtitude;
        this.name = name;
        super.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.gaodelinear:
                //百度坐标转高德坐标
                CoordinateConverter converter = new CoordinateConverter(getOwnerActivity());
                converter.from(CoordinateConverter.CoordType.BAIDU);
                DPoint baiduDPoint = new DPoint(latitude, longtitude);
                // If the conversion fails, the exception is printed, no map is opened, and the
                // dialog still dismisses below.
                try {
                    converter.coord(baiduDPoint);
                    baiduDPoint = converter.convert();
                    LocationAndRouteUtils.checkGaodeMap(getOwnerActivity(), baiduDPoint.getLatitude(), baiduDPoint.getLongitude(), name);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.baidulinear:
                // This row passes the stored coordinates unconverted.
                LocationAndRouteUtils.checkBaiduMap(getOwnerActivity(), latitude, longtitude, name);
                break;
        }
        // Reached for every clicked view, so the close image needs no case of its own.
        dismiss();
    }
}

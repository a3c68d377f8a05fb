/*
 * Privacy settings screen. The location, camera, photo, microphone and notification rows all open
 * the system's details page for this app, where the user manages permissions and notifications.
 * The personalize and advert rows open in-app settings screens. There is no other state: each
 * click builds an intent and starts it.
 */
package cn.lornelor.cloudnanyang.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.BaseActivity;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;

/**
 * 隐私设置
 */
public class PrivacySettingActivity extends BaseActivity {

    /**
     * 个性化推荐
     */
    private LinearLayout mLlPersonalize;
    private TextView mTvLocation;
    private RelativeLayout mRlLocation;
    private TextView mTvCamera;
    private RelativeLayout mRlCamera;
    private TextView mTvPhoto;
    private RelativeLayout mRlPhoto;
    private TextView mTvMicro;
    private RelativeLayout mRlMicro;
    private TextView mTvNotify;
    private RelativeLayout mRlNotify;
    private RelativeLayout mRlAdvert;
    private int REQUEST_LOCATION = 0;
    private String[] mLocationPermission = {"android.permission.ACCESS_FINE_LOCATION",
            "android.permission.ACCESS_COARSE_LOCATION"};


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenUtils.setStatusBarWhite(this);
        setContentView(R.layout.activity_privacy_setting);

        initView();
        initListener();
    }

    private void initView() {
        mLlPersonalize = (LinearLayout) findViewById(R.id.ll_personalize);
        mTvLocation = (TextView) findViewById(R.id.tv_location);
        mRlLocation = (RelativeLayout) findViewById(R.id.rl_location);
        mTvCamera = (TextView) findViewById(R.id.tv_camera);
        mRlCamera = (RelativeLayout) findViewById(R.id.rl_camera);
        mTvPhoto = (TextView) findViewById(R.id.tv_photo);
        mRlPhoto = (RelativeLayout) findViewById(R.id.rl_photo);
        mTvMicro = (TextView) findViewById(R.id.tv_micro);
        mRlMicro = (RelativeLayout) findViewById(R.id.rl_micro);
        mTvNotify = (TextView) findViewById(R.id.tv_notify);
        mRlNotify = (RelativeLayout) findViewById(R.id.rl_notify);
        mRlAdvert = (RelativeLayout) findViewById(R.id.rl_advert);

    }

    private void initListener() {

        // The whole personalization row is the click target and opens PersonalizeSettingActivity.
        mLlPersonalize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent setIntent = new Intent(PrivacySettingActivity.this, PersonalizeSettingActivity.class);
                startActivity(setIntent);
            }
        });

        // All five permission rows share getAppDetailSettingIntent, so none of them asks for a
        // permission inside the app; changes are made in system settings.
        mRlLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getAppDetailSettingIntent();

            }
        });
        mRlCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getAppDetailSettingIntent();
            }
        });
        mRlPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getAppDetailSettingIntent();
            }
        });
        mRlMicro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getAppDetailSettingIntent();
            }
        });
        mRlNotify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getAppDetailSettingIntent();
            }
        });
        mRlAdvert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The advert row opens a separate screen from the personalization row.
                Intent intent = new Intent(PrivacySettingActivity.this, PersonalizeContentSettingActivity.class);
                startActivity(intent);
            }
        });

    }

    /**
     * 跳转到应用详情设置页面
     */
    private void getAppDetailSettingIntent() {
        // The "package" URI is built from getPackageName, so the settings page shown is this app's
        // own and stays correct if the package name changes.
        Intent intent = new Intent();
        // FLAG_ACTIVITY_NEW_TASK starts the settings screen in its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.fromParts("package", getPackageName(), null));
        startActivity(intent);
    }

}

/*
 * Launch screen with no layout of its own. On create it records and sends an app-start event.
 * While the stored USER_TO_KNOW_SHOWN flag is false it shows the user-notice dialog; otherwise it
 * goes straight to WelcomeActivity and finishes. The notice dialog and its tips dialog each lead
 * to the other. The user moves between them until choosing to continue, which opens
 * WelcomeActivity, or choosing in the tips dialog to leave, which finishes this activity.
 * getResources is overridden to hold the font scale at 1.
 */
package cn.lornelor.cloudnanyang;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;

import cn.lornelor.cloudnanyang.bean.AppStartEvent;
import cn.lornelor.cloudnanyang.network.AppStartEventSend;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.utils.ShenCeUtils;
import cn.lornelor.cloudnanyang.widgets.UserToKnowDialog;
import cn.lornelor.cloudnanyang.widgets.UserToKnowTipsDialog;

import com.baidu.mobstat.StatService;
import com.google.gson.Gson;
import com.taobao.sophix.SophixManager;

/**
 * app启动页
 *
 */
public class FirstActivity extends Activity {
    private UserToKnowDialog userToKnowDialog;
    private UserToKnowTipsDialog userToKnowTipsDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i("--ys--","FirstActivity onCreate");
        try {
            /**
             * 启动事件汇集
             */
            AppStartEvent appStartEvent= new AppStartEvent(String.valueOf(System.currentTimeMillis()),"01");
            SharePreferenceU.writeET(appStartEvent.getEventTimeTimestamp(),new Gson().toJson(appStartEvent));
            AppStartEventSend appStartEventSend= new AppStartEventSend();
            appStartEventSend.send();
            ShenCeUtils.appStartEventSend("01");
        }catch(Exception e){}
        ScreenUtils.setWindowStatusBarTransparent(this,true);
        // The flag defaults to false and this class never writes it, so the notice keeps appearing
        // until other code stores true.
        if (!SharePreferenceU.read("USER_TO_KNOW_SHOWN", false)) {
            showUserToKnow();
        } else {
            goWelComeActivity();
             //热补丁加载
            SophixManager.getInstance().queryAndLoadNewPatch();
        }
    }

    /**
     * 跳转欢迎页
     */
    private void goWelComeActivity() {
        //移动用户行为统计分析
        StatService.start(FirstActivity.this);
        // finish removes this screen from the back stack, so Back from WelcomeActivity does not
        // return here.
        startActivity(new Intent(FirstActivity.this, WelcomeActivity.class));
        finish();
    }

    /**
     * 显示用户须知
     */
    private void showUserToKnow() {
        // Built once and reused when the tips dialog sends the user back. The first listener
        // continues into the app; the second opens the tips dialog.
        if (userToKnowDialog == null)
            userToKnowDialog = new UserToKnowDialog(
                    this,
                    new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // Continuing from the notice also queries for a patch, matching the
                            // returning-user path in onCreate.
                            goWelComeActivity();
                            //热补丁加载
                            SophixManager.getInstance().queryAndLoadNewPatch();
                        }
                    },
                    new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            showUserToKnowTips();
                        }
                    }).setLeftText("暂不使用");
        userToKnowDialog.show();
    }

    /**
     * 显示确认须知
     */
    private void showUserToKnowTips() {
        // Three actions in order: continue to WelcomeActivity without a patch query, finish this
        // activity, or return to the notice dialog.
        if (userToKnowTipsDialog == null)
            userToKnowTipsDialog = new UserToKnowTipsDialog(
                    this,
                    new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            goWelComeActivity();
                        }
                    },
                    new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            finish();
                        }
                    },
                    new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            showUserToKnow();
                        }
                    });
        userToKnowTipsDialog.show();
    }

    /**
     * 禁止app修改字体
     */
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        Configuration configuration = resources.getConfiguration();
        // Forces any system font scale back to 1 on every call, so text sizes in this activity
        // ignore the user's font-size setting.
        if (configuration.fontScale != 1) {//非默认值
            configuration.fontScale = 1;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }
}

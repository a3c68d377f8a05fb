package cn.lornelor.cloudnanyang.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;
import cn.lornelor.cloudnanyang.AppHelper;
import cn.lornelor.cloudnanyang.HomeActivity;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.ServerRunner;
import cn.lornelor.cloudnanyang.m_mine.MianMiLoginActivity;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.Screens;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import stubs.server.BackendServer;

/** Jobs 51–59 and 61: 我的 (login, profile, settings, account security, messages, collections, works, staff tools, points, reports). */
@RunWith(ServerRunner.class)
public class MineJobsTest {

    /** Whether a toast (plain or with its own view) showed this text. */
    static boolean toasted(String text) {
        if (ShadowToast.showedToast(text)) return true;
        for (Toast t : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            if (t.getView() != null && Screens.withText(t.getView(), text) != null) return true;
        }
        return false;
    }

    /** Home → 我的 tab, as a new user finds it (logged out). */
    private static HomeActivity mineTab() throws Exception {
        SharePreferenceU.write("USER_TO_KNOW_SHOWN", true);
        SharePreferenceU.writeLoginInfo(null, null);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tablayout_mine).performClick();
        assertTrue("我的 never shown", Screens.settle(10, () -> home.findViewById(R.id.rl_unlogin) != null));
        return home;
    }

    private static <T extends Activity> T open(Class<T> type) {
        Intent next = Screens.nextStarted();
        assertNotNull("nothing started", next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** 登录/注册 → SMS code login; returns Home (on 我的) once the code was accepted. */
    static HomeActivity smsLogin(String mobile) throws Exception {
        HomeActivity home = mineTab();
        home.findViewById(R.id.rl_unlogin).performClick();
        MianMiLoginActivity login = open(MianMiLoginActivity.class);
        EditText phone = login.findViewById(R.id.edittext_admin), code = login.findViewById(R.id.edittext_password);
        phone.setText(mobile);
        login.findViewById(R.id.code_text).performClick();
        assertTrue("no SMS code", Screens.settle(10, () -> BackendServer.smsCode(mobile) != null));
        code.setText(BackendServer.smsCode(mobile));
        ((CheckBox) login.findViewById(R.id.cbx_register)).setChecked(true);
        login.findViewById(R.id.commitbtn).performClick();
        assertTrue("login never finished", Screens.settle(15, login::isFinishing));
        return home;
    }

    @Test
    public void job51SmsCodeLoginStoresTokenAndUser() throws Exception {
        HomeActivity home = smsLogin("13900000051");
        assertTrue(toasted("登录成功"));
        TextView name = home.findViewById(R.id.tv_logintext);
        assertTrue(name.getText().toString(), Screens.settle(5, () -> "南阳小王".contentEquals(name.getText())));
        assertTrue(AppHelper.isLogined());
        assertEquals("南阳小王", SharePreferenceU.getUserInfo().getResult().getWxNickname());
    }

    @Test
    public void loginRejectsWrongPhoneAndWrongCode() throws Exception {
        HomeActivity home = mineTab();
        home.findViewById(R.id.rl_unlogin).performClick();
        MianMiLoginActivity login = open(MianMiLoginActivity.class);
        EditText phone = login.findViewById(R.id.edittext_admin), code = login.findViewById(R.id.edittext_password);
        phone.setText("1390000005");
        login.findViewById(R.id.code_text).performClick();
        assertTrue(toasted("手机号错误"));
        phone.setText("13900000052");
        code.setText("000000");
        ((CheckBox) login.findViewById(R.id.cbx_register)).setChecked(true);
        login.findViewById(R.id.commitbtn).performClick();
        assertTrue(Screens.settle(10, () -> toasted("验证码错误或已过期")));
        assertTrue(!AppHelper.isLogined());
    }
}

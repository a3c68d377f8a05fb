/*
 * Robolectric tests that drive the 我的 area of the app from end to end. Each test builds
 * HomeActivity and logs in through the SMS-code screen. It then follows the intents that each
 * click starts into the next activity, and checks texts, toasts, dialogs, screen positions and
 * drawn pixels against what BackendServer answers. The static helpers share the flow: mineTab
 * clears login and opens the tab, next and open turn the next started intent of a given class into
 * a running activity, and toasted, toasts and dialogShows read the outcomes. HOMES gathers every
 * Home controller so leaveHome can close them after each test. Answers arrive asynchronously, so
 * results are polled with Screens.settle and its timeouts.
 */
package cn.lornelor.cloudnanyang.jobs;

import static cn.lornelor.cloudnanyang.Screens.bottom;
import static cn.lornelor.cloudnanyang.Screens.colours;
import static cn.lornelor.cloudnanyang.Screens.left;
import static cn.lornelor.cloudnanyang.Screens.top;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import androidx.recyclerview.widget.RecyclerView;
import cn.lornelor.cloudnanyang.bean.TrackBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import cn.lornelor.cloudnanyang.AppHelper;
import cn.lornelor.cloudnanyang.HomeActivity;
import cn.lornelor.cloudnanyang.MyApp;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.Screens;
import cn.lornelor.cloudnanyang.ServerRunner;
import cn.lornelor.cloudnanyang.activity.AccountSecureActivity;
import cn.lornelor.cloudnanyang.activity.LogoutActivity;
import cn.lornelor.cloudnanyang.activity.LogoutTreatyActivity;
import cn.lornelor.cloudnanyang.activity.PrivacySetVerCodeActivity;
import cn.lornelor.cloudnanyang.activity.MyTrackActivity;
import cn.lornelor.cloudnanyang.m_mine.ChangePwdbyPwdActivity;
import cn.lornelor.cloudnanyang.gaozhao.TCCameraAnchorActivity;
import cn.lornelor.cloudnanyang.m_mine.HistoryActivity;
import cn.lornelor.cloudnanyang.m_news.NewsDetailActivity;
import cn.lornelor.cloudnanyang.m_mine.LoginActivity;
import cn.lornelor.cloudnanyang.m_mine.MessageCommentActivity;
import cn.lornelor.cloudnanyang.m_mine.MessageListActivity;
import cn.lornelor.cloudnanyang.m_mine.MianMiLoginActivity;
import cn.lornelor.cloudnanyang.m_mine.PersonalinfoActivity;
import cn.lornelor.cloudnanyang.m_mine.RegisterActivity;
import cn.lornelor.cloudnanyang.m_mine.ReportingRecordsActivitt;
import cn.lornelor.cloudnanyang.m_mine.SettingActivity;
import cn.lornelor.cloudnanyang.m_mine.examine.ExaMineActivity;
import cn.lornelor.cloudnanyang.m_mine.examine.ExaMineNewsDetailActivity;
import cn.lornelor.cloudnanyang.m_mine.examine.ExaMineSpeedActivity;
import cn.lornelor.cloudnanyang.m_mine.RealNameInsuranceActivity;
import cn.lornelor.cloudnanyang.m_mine.login.YzChangePhoneOkActivity;
import cn.lornelor.cloudnanyang.m_mine.login.YzPhoneActivity;
import cn.lornelor.cloudnanyang.m_mine.login.YzSendCodeActivity;
import cn.lornelor.cloudnanyang.pay.ui.VerificationActivity;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import stubs.server.BackendServer;

/** 我的 (login, profile, settings, account security, messages, staff tools, points, reports). */
@RunWith(ServerRunner.class)
public class MineJobsTest {

    /** Whether a toast (plain or with its own view) showed this text. */
    static boolean toasted(String text) {
        // Covers both kinds of toast: ShadowToast.showedToast finds plain text toasts, and
        // toasts(text) scans toasts built with their own view, whose words sit in child views that
        // showedToast would not see.
        return ShadowToast.showedToast(text) || toasts(text) > 0;
    }

    /**
     * Joins the text of each TextView that is a direct child of a custom-view toast, each followed
     * by a semicolon, so that a failed login wait can print what the app said. Nested text views
     * and plain text toasts are not read, and the result is an empty string when none are found.
     */
    private static String toastTexts() {
        StringBuilder sb = new StringBuilder();
        for (Toast t : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            if (t.getView() instanceof android.view.ViewGroup) {
                android.view.ViewGroup g = (android.view.ViewGroup) t.getView();
                for (int i = 0; i < g.getChildCount(); i++) {
                    if (g.getChildAt(i) instanceof TextView) sb.append(((TextView) g.getChildAt(i)).getText()).append(';');
                }
            }
        }
        return sb.toString();
    }

    /** How many toasts with their own view showed this text. */
    static int toasts(String text) {
        int n = 0;
        for (Toast t : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            // Counts matches rather than returning a flag, so dailyLoginPointsOncePerDay can tell
            // one reward toast from two. A toast whose getView() is null is skipped before
            // Screens.withText is asked.
            if (t.getView() != null && Screens.withText(t.getView(), text) != null) n++;
        }
        return n;
    }

    /** A click on the row (or list item) that shows this text, as a finger on it would. */
    static void tap(View root, String text) {
        // Screens.withText finds the view that shows the text, often a label inside the row that
        // really handles clicks. The loop below climbs parents until one has a click listener and
        // clicks that one. If no ancestor has a listener, the climb reaches a parent that is not a
        // View and the cast throws.
        View v = Screens.withText(root, text);
        // Fails with the missing text in the message, before the climb below would otherwise fail
        // on a null view.
        assertNotNull("no " + text + " on screen", v);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
    }

    /**
     * Searches the activity's whole decor view, which holds the activity's own window only.
     * Dialogs have their own windows, so tests pass a dialog's decor view to the View overload
     * instead.
     */
    static void tap(Activity a, String text) {
        tap(a.getWindow().getDecorView(), text);
    }

    /** The Home screens this test made; closed after it, as leaving the app would (so their sockets stop). */
    private static final java.util.List<ActivityController<HomeActivity>> HOMES = new java.util.ArrayList<>();

    /**
     * Runs after every test. Each Home built by mineTab is taken through pause, stop and destroy.
     * A controller whose activity has already been torn down throws a RuntimeException, and it is
     * swallowed so the remaining ones still close.
     */
    @After
    public void leaveHome() {
        for (ActivityController<HomeActivity> c : HOMES) {
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException e) {
                // already gone
            }
        }
        // Emptied so the next test starts with no controllers left over from this one.
        HOMES.clear();
    }

    /** Home → 我的 tab, as a new user finds it (logged out). */
    private static ActivityController<HomeActivity> mineTab() throws Exception {
        // Both preferences are written before Home is built, so the activity reads them during
        // setup: the USER_TO_KNOW_SHOWN flag is set and the stored login is cleared, which makes
        // the tab open logged out.
        SharePreferenceU.write("USER_TO_KNOW_SHOWN", true);
        SharePreferenceU.writeLoginInfo(null, null);
        // setup() takes the activity through create, start, resume and visible. The controller
        // goes into HOMES before any assertion can fail, so leaveHome still closes it if the wait
        // below gives up.
        ActivityController<HomeActivity> c = Robolectric.buildActivity(HomeActivity.class).setup();
        HOMES.add(c);
        HomeActivity home = c.get();
        home.findViewById(R.id.tablayout_mine).performClick();
        // The tab's content is not there straight after the click. This waits up to ten seconds
        // for the logged-out header rl_unlogin to exist.
        assertTrue("我的 never shown", Screens.settle(10, () -> home.findViewById(R.id.rl_unlogin) != null));
        return c;
    }

    /**
     * Takes started intents one at a time. It skips any intent with no component or with a
     * component naming another class, such as a camera, pick or view intent or an earlier screen,
     * until one targets the given type. That same intent is used to build the activity, so the
     * activity gets the extras the app put in it. Each wait lasts up to ten seconds, so a screen
     * that never starts fails with 'nothing started'.
     */
    private static <T extends Activity> ActivityController<T> next(Class<T> type) {
        Intent next;
        do {
            // A one-element array lets the lambda hand back the intent it took, because a lambda
            // can only capture effectively final locals.
            Intent[] got = new Intent[1];
            try {
                assertTrue("nothing started", Screens.settle(10, () -> (got[0] = Screens.nextStarted()) != null));
            } catch (InterruptedException e) {
                // settle can throw InterruptedException. Rethrowing it as an AssertionError keeps
                // the checked exception out of next's signature.
                throw new AssertionError(e);
            }
            next = got[0];
        } while (next.getComponent() == null || !type.getName().equals(next.getComponent().getClassName()));
        // Skipped intents are used up by this loop, so a later call cannot find them again. Each
        // test therefore opens screens in the order the app starts them.
        return Robolectric.buildActivity(type, next).setup();
    }

    private static <T extends Activity> T open(Class<T> type) {
        // Only the activity is returned and the controller is dropped, so the test never drives
        // these activities through pause or destroy.
        return next(type).get();
    }

    /** 登录/注册 → SMS code login; returns Home (on 我的) once the code was accepted. */
    static ActivityController<HomeActivity> smsLogin(String mobile) throws Exception {
        ActivityController<HomeActivity> home = mineTab();
        home.get().findViewById(R.id.rl_unlogin).performClick();
        MianMiLoginActivity login = open(MianMiLoginActivity.class);
        EditText phone = login.findViewById(R.id.edittext_admin), code = login.findViewById(R.id.edittext_password);
        phone.setText(mobile);
        // The code already stored for this number is read before a new one is requested. The wait
        // below can then tell a fresh code from one left by an earlier login in the same run. This
        // value is null for a number that has never received a code.
        String before = BackendServer.smsCode(mobile);
        login.findViewById(R.id.code_text).performClick();
        // Both conditions are needed: the stored code is null until a first code arrives, and it
        // equals the old value until the new one does.
        assertTrue("no SMS code", Screens.settle(10, () -> BackendServer.smsCode(mobile) != null && !BackendServer.smsCode(mobile).equals(before)));
        code.setText(BackendServer.smsCode(mobile));
        ((CheckBox) login.findViewById(R.id.cbx_register)).setChecked(true);
        // The agreement box was ticked just above, and the code field holds the code just read
        // from BackendServer, so submitting should log in.
        login.findViewById(R.id.commitbtn).performClick();
        // Completion is judged by the login screen finishing, with up to thirty seconds allowed.
        // On failure the message carries the custom-view toast texts, which show what the app
        // reported.
        assertTrue("login never finished: " + toastTexts(), Screens.settle(30, login::isFinishing));
        // Returns the controller, not the activity, so callers can drive Home's lifecycle, as the
        // daily points test does with pause and resume.
        return home;
    }

    /**
     * Opens 设置 through the gear on Home's 我的 header. Home must already show the 我的 tab, or
     * iv_setting is not found.
     */
    private static SettingActivity settings(HomeActivity home) {
        home.findViewById(R.id.iv_setting).performClick();
        return open(SettingActivity.class);
    }

    /** A login screen reads: back and title, the fields, the box with its words and both agreements in one row, 提交,
     *  the other login and 还没有账号？ 注册, the third-party icons below; the empty squares hidden. */
    private static void assertLoginReads(Activity a) {
        // Every check below compares Screens.top and bottom values, so 'bottom(a) <= top(b)' means
        // a ends above where b starts. The terms text lying inside the box's vertical span places
        // the two on one row.
        View box = a.findViewById(R.id.cbx_register), terms = a.findViewById(R.id.tv_ysxy), submit = a.findViewById(R.id.commitbtn);
        assertEquals("我已阅读并同意", ((CheckBox) box).getText().toString());
        assertTrue(bottom(a.findViewById(R.id.backimg)) <= top(a.findViewById(R.id.edittext_admin)));
        assertTrue(bottom(a.findViewById(R.id.edittext_password)) <= top(box) && top(terms) >= top(box) && bottom(terms) <= bottom(box));
        assertTrue(bottom(box) <= top(submit) && bottom(submit) <= top(a.findViewById(R.id.mianmi_rela)));
        // The words before 注册 and 注册 itself share a top edge, which puts them on the same line.
        assertEquals(top(a.findViewById(R.id.zhuche_qian)), top(a.findViewById(R.id.zhuche)));
        assertTrue(bottom(a.findViewById(R.id.zhuche)) <= top(a.findViewById(R.id.imageview_qq)));
        // isShown is false when the view or any ancestor is not visible, so both decorative
        // squares must be hidden, however their parents are set.
        assertFalse(a.findViewById(R.id.jin_image).isShown() || a.findViewById(R.id.imageview_admin).isShown());
    }

    @Test
    public void smsCodeLoginShowsTheUserOnMine() throws Exception {
        // After the login, the header is expected to change to the nickname the backend holds for
        // this number. The name is filled in after the user data loads, so it is waited for below
        // rather than read at once.
        HomeActivity home = smsLogin("13900000051").get();
        assertTrue(toasted("登录成功"));
        assertTrue(AppHelper.isLogined());
        TextView name = home.findViewById(R.id.tv_logintext);
        assertTrue(name.getText().toString(), Screens.settle(5, () -> "南阳小王".contentEquals(name.getText())));
        // a first login opens the tag screen: 返回, the title and 跳过 in one bar on top, then the note, then the choices
        Activity tags = open(cn.lornelor.cloudnanyang.m_mine.usertag.UserTagGenderActivity.class);
        // The gender tiles fill in after the tag screen opens, so the 男 label is waited for before
        // any position is measured.
        assertTrue(Screens.settle(5, () -> Screens.withText(tags, "男") != null));
        View back = tags.findViewById(R.id.rl_back), title = tags.findViewById(R.id.choose_gender), skip = tags.findViewById(R.id.rl_finish), note = tags.findViewById(R.id.content);
        // back and 跳过 share a top edge, and the title's left edge lies between theirs, which puts
        // the three on one bar in that order. The title must also end no lower than back.
        assertTrue(top(back) == top(skip) && left(back) < left(title) && left(title) < left(skip) && bottom(title) <= bottom(back));
        assertTrue(bottom(back) <= top(note) && bottom(note) <= top(Screens.withText(tags, "男")));
        tap(tags, "男"); // a chosen tile: its icon shown, its label reads on it
        // The label's parent is its tile. The chosen state shows through the iv icon inside that
        // tile becoming shown.
        assertTrue(Screens.settle(5, () -> ((View) Screens.withText(tags, "男").getParent()).findViewById(R.id.iv).isShown()));
        TextView male = Screens.withText(tags, "男");
        // The tile's fill is read from its GradientDrawable background: getColor returns a
        // ColorStateList, and its default colour is used.
        int tile = ((android.graphics.drawable.GradientDrawable) ((View) male.getParent()).getBackground()).getColor().getDefaultColor();
        // A contrast ratio of at least 3 counts as readable here. For scale, white on black scores
        // 21 and two equal colours score 1.
        assertTrue("男 does not read on its chosen tile", androidx.core.graphics.ColorUtils.calculateContrast(male.getCurrentTextColor(), tile) >= 3);
        tap(tags, "跳过");
        // 跳过 finishes the tag screen at once, so isFinishing is checked without waiting.
        assertTrue(tags.isFinishing());
    }

    @Test
    public void registerThenPasswordLogin() throws Exception {
        // The SMS login screen opened here stays alive under 注册. After registering it is used
        // again to reach the password login.
        mineTab().get().findViewById(R.id.rl_unlogin).performClick();
        MianMiLoginActivity sms = open(MianMiLoginActivity.class);
        assertLoginReads(sms);
        sms.findViewById(R.id.zhuche).performClick();
        RegisterActivity reg = open(RegisterActivity.class);
        // A condition that never holds makes settle simply pause for half a second, so layout and
        // queued work run before any position is read.
        Screens.settle(0.5, () -> false);
        // 注册 reads as a form: back and title on top, the fields in order with 获取验证码 beside the code field, the box
        // with its words and both agreements on its line, then 提交; the icons no code sets take no room
        View regBack = reg.findViewById(R.id.backimg), regTitle = reg.findViewById(R.id.main_title), codeField = reg.findViewById(R.id.edittext_03),
                send = reg.findViewById(R.id.icode), regBox = reg.findViewById(R.id.cbx_register);
        // back's left plus its width not past the title's left puts them side by side. The title's
        // top above back's bottom puts them on one band, and back must end above the first field.
        assertTrue("back not beside 注册 on top", top(regTitle) < bottom(regBack) && left(regBack) + regBack.getWidth() <= left(regTitle)
                && bottom(regBack) <= top(reg.findViewById(R.id.edittext_01)));
        assertTrue("获取验证码 not beside the code field", top(send) < bottom(codeField) && top(codeField) < bottom(send)
                && left(send) >= left(codeField) + codeField.getWidth());
        assertEquals("我已阅读并同意", ((CheckBox) regBox).getText().toString());
        assertTrue("agreements not on the box's line", top(reg.findViewById(R.id.tv_ysxy)) >= top(regBox) && bottom(reg.findViewById(R.id.tv_ysxy)) <= bottom(regBox)
                && bottom(reg.findViewById(R.id.edittext_05)) <= top(regBox) && bottom(regBox) <= top(reg.findViewById(R.id.commitbtn)));
        assertFalse("empty icons take room", reg.findViewById(R.id.phoneimg).isShown() || reg.findViewById(R.id.pwdimg).isShown()
                || reg.findViewById(R.id.invitecodeimg).isShown());
        ((EditText) reg.findViewById(R.id.edittext_02)).setText("13900000062");
        // Requests a registration code for the new number. Unlike smsLogin there is no earlier
        // value to compare, because this number receives its first code here.
        reg.findViewById(R.id.icode).performClick();
        assertTrue(Screens.settle(10, () -> BackendServer.smsCode("13900000062") != null));
        ((EditText) reg.findViewById(R.id.edittext_03)).setText(BackendServer.smsCode("13900000062"));
        ((CheckBox) reg.findViewById(R.id.cbx_register)).setChecked(true);
        ((EditText) reg.findViewById(R.id.edittext_04)).setText("abc");
        // A three-character password is sent first. It is expected to be refused with the toast
        // about passwords shorter than six characters, and the real password follows.
        reg.findViewById(R.id.commitbtn).performClick();
        assertTrue(Screens.settle(10, () -> toasted("密码不能少于6位")));
        ((EditText) reg.findViewById(R.id.edittext_04)).setText("abc12345");
        // Needs both the password input variation and a PasswordTransformationMethod, as
        // hidesWhatIsTyped checks. It is read after setText, so the field is judged while it holds
        // text.
        assertTrue("请设置密码 shows what is typed", hidesWhatIsTyped(reg.findViewById(R.id.edittext_04)));
        reg.findViewById(R.id.commitbtn).performClick();
        assertTrue("not registered", Screens.settle(10, () -> toasted("注册成功")));

        // Back on the SMS login screen left open earlier: mianmi_rela leads to the password login.
        sms.findViewById(R.id.mianmi_rela).performClick();
        LoginActivity pwd = open(LoginActivity.class);
        assertLoginReads(pwd);
        // the password set on 注册 is the new account's
        ((EditText) pwd.findViewById(R.id.edittext_admin)).setText("13900000062");
        ((EditText) pwd.findViewById(R.id.edittext_password)).setText("wrong99");
        ((CheckBox) pwd.findViewById(R.id.cbx_register)).setChecked(true);
        // A wrong password goes first. The account now exists, so the backend answers with the
        // wrong-credentials toast rather than an unknown-user one.
        pwd.findViewById(R.id.commitbtn).performClick();
        assertTrue(Screens.settle(10, () -> toasted("用户名或密码错误")));
        ((EditText) pwd.findViewById(R.id.edittext_password)).setText("abc12345");
        assertTrue("the password field shows what is typed", hidesWhatIsTyped(pwd.findViewById(R.id.edittext_password)));
        pwd.findViewById(R.id.commitbtn).performClick();
        // Success is read from the stored user info, which must name the registered mobile.
        // getUserInfo is tested for null first, because it is empty until the login answer has
        // been saved.
        assertTrue("password login never finished", Screens.settle(30, () -> SharePreferenceU.getUserInfo() != null
                && "13900000062".equals(SharePreferenceU.getUserInfo().getResult().getMobile())));
        assertTrue(pwd.isFinishing());
    }

    @Test
    public void loginRejectsWrongPhoneAndWrongCode() throws Exception {
        mineTab().get().findViewById(R.id.rl_unlogin).performClick();
        MianMiLoginActivity login = open(MianMiLoginActivity.class);
        EditText phone = login.findViewById(R.id.edittext_admin), code = login.findViewById(R.id.edittext_password);
        // Ten digits, one short of a mobile number, so the code request is refused on the spot
        // with 手机号错误. toasted is checked without waiting.
        phone.setText("1390000005");
        login.findViewById(R.id.code_text).performClick();
        assertTrue(toasted("手机号错误"));
        phone.setText("13900000052");
        // A code that was never sent for this number: the backend answers with the
        // wrong-or-expired toast and the user stays logged out.
        code.setText("000000");
        ((CheckBox) login.findViewById(R.id.cbx_register)).setChecked(true);
        login.findViewById(R.id.commitbtn).performClick();
        assertTrue(Screens.settle(10, () -> toasted("验证码错误或已过期")));
        assertFalse(AppHelper.isLogined());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // words measured as on a phone: the dialog must hold them on one line
    public void profileFieldsAreStoredAndShownOnMine() throws Exception {
        HomeActivity home = smsLogin("13900000052").get();
        home.findViewById(R.id.tv_logintext).performClick();
        PersonalinfoActivity info = open(PersonalinfoActivity.class);
        info.findViewById(R.id.nicklayout).performClick();
        // This dialog reference is kept for the later nickname and signature edits, so those
        // clicks are expected to show this same dialog again.
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.edittext)).setText(" ");
        // A lone space is expected to count as an empty nickname and be refused before anything is
        // saved.
        input.findViewById(R.id.btn2).performClick();
        assertTrue(Screens.settle(10, () -> toasted("昵称不能为空")));
        info.findViewById(R.id.nicklayout).performClick();
        ((EditText) input.findViewById(R.id.edittext)).setText("宛城小张");
        input.findViewById(R.id.btn2).performClick();
        TextView nick = info.findViewById(R.id.nicktext);
        // The new nickname is waited for on the profile page before the signature edit starts.
        assertTrue(Screens.settle(10, () -> "宛城小张".contentEquals(nick.getText())));
        info.findViewById(R.id.signaturelayout).performClick();
        ((EditText) input.findViewById(R.id.edittext)).setText("喜欢在白河边夜跑");
        // Under NATIVE graphics, measureText uses real font widths. The signature must fit on one
        // line of the dialog's field, and both buttons must fit whole below it.
        assertDialogWhole(input, input.findViewById(R.id.edittext));
        input.findViewById(R.id.btn2).performClick();
        TextView sign = info.findViewById(R.id.signaturetext);
        assertTrue(Screens.settle(10, () -> "喜欢在白河边夜跑".contentEquals(sign.getText())));
        // Home's header already shows the new nickname without being reopened, and it is read at
        // once.
        assertEquals("宛城小张", ((TextView) home.findViewById(R.id.tv_logintext)).getText().toString());
    }

    /** A new user's own page, signed in with the SMS code, with the camera and storage allowed. */
    private PersonalinfoActivity avatarPage(String phone) throws Exception {
        HomeActivity home = smsLogin(phone).get();
        home.findViewById(R.id.tv_logintext).performClick();
        PersonalinfoActivity info = open(PersonalinfoActivity.class);
        // The storage and camera permissions are granted before the avatar is tapped, so both the
        // gallery and the camera paths find them already granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA);
        return info;
    }

    @Test
    public void avatarPickedFromTheGalleryIsUploadedAndShown() throws Exception {
        PersonalinfoActivity info = avatarPage("13900000067");
        // Tapping the avatar shows a chooser dialog. Its gallery row starts an ACTION_PICK intent,
        // which Screens.nextStarted returns.
        info.findViewById(R.id.headimg).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_select_gallery).performClick();
        Intent gallery = Screens.nextStarted();
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        // A real 60 by 60 PNG is written to a temp file with java.awt. Its pixels default to
        // black, and it gives the upload actual image bytes to carry.
        java.io.File picture = java.io.File.createTempFile("avatar", ".png");
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(60, 60, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", picture);
        // receiveResult hands the pick result to the page as onActivityResult would, with the temp
        // file's URI as the picked image.
        shadowOf(info).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(picture)));
        // The intent the page starts after the pick is passed, together with the page, to
        // Start.crop.
        cn.lornelor.cloudnanyang.Start.crop(info, Screens.nextStarted());
        // The app.server system property holds the backend's base URL. It must end in a slash,
        // because uploads/ is appended to it directly.
        String server = System.getProperty("app.server");
        assertTrue("avatar never saved", Screens.settle(20, () -> SharePreferenceU.read("USER_ICON", "").startsWith(server + "uploads/")));
        // The saved avatar URL is fetched over HTTP, which shows that the image really reached the
        // backend and not only that a URL string was stored.
        java.net.HttpURLConnection stored = (java.net.HttpURLConnection) new java.net.URL(SharePreferenceU.read("USER_ICON", "")).openConnection();
        assertTrue(stored.getInputStream().readAllBytes().length > 0);
    }

    @Test
    public void avatarTakenWithTheCameraIsUploadedWhereNoAppCrops() throws Exception {
        PersonalinfoActivity info = avatarPage("13900000068");
        // the app's picture folder was fixed by the first app of this run: the phone's storage is put around it
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageDirectory(java.nio.file.Paths.get(cn.lornelor.cloudnanyang.Constant.File.HOME_PATH));
        info.findViewById(R.id.headimg).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_select_camera).performClick();
        // The camera intent carries its output URI in MediaStore.EXTRA_OUTPUT. The content
        // resolver is then told to serve the PNG bytes for that URI, as if the camera had written
        // there.
        Intent camera = Screens.nextStarted();
        java.io.ByteArrayOutputStream photo = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(60, 60, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", photo);
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStreamSupplier(
                camera.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT), () -> new java.io.ByteArrayInputStream(photo.toByteArray()));
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true); // this phone has no app that crops
        // The camera result carries no data Intent, so the photo can only be found through the
        // EXTRA_OUTPUT URI. With checkActivities on, no crop activity resolves, and the avatar
        // must still end up stored on the backend.
        shadowOf(info).receiveResult(camera, Activity.RESULT_OK, null);
        String server = System.getProperty("app.server");
        assertTrue("avatar never saved", Screens.settle(20, () -> SharePreferenceU.read("USER_ICON", "").startsWith(server + "uploads/")));
    }

    @Test
    public void fontSizeChangesFromSettings() throws Exception {
        HomeActivity home = mineTab().get();
        Screens.settle(0.5, () -> false);
        // the settings icon, with its picture, at the header's top right, clear of the avatar
        android.widget.ImageView gear = home.findViewById(R.id.iv_setting);
        View avatar = home.findViewById(R.id.iv_loginhead);
        assertTrue("settings icon not shown", gear.isShown() && gear.getDrawable() != null);
        // Both positions are taken in screen coordinates, so the overlap test works even though
        // the gear and the avatar have different parents.
        int[] g = new int[2], a = new int[2];
        gear.getLocationOnScreen(g);
        avatar.getLocationOnScreen(a);
        assertFalse("settings icon under the avatar", android.graphics.Rect.intersects(new android.graphics.Rect(g[0], g[1], g[0] + gear.getWidth(), g[1] + gear.getHeight()),
                new android.graphics.Rect(a[0], a[1], a[0] + avatar.getWidth(), a[1] + avatar.getHeight())));
        // Top right means the gear's left edge is past the window's middle and its top is not
        // below the avatar's top. On a window 1080 px wide, for example, its left edge must exceed
        // 540.
        assertTrue("settings icon not at the top right", g[0] > home.getWindow().getDecorView().getWidth() / 2 && g[1] <= a[1]);
        SettingActivity settings = settings(home);
        // a fresh start reads 标准 (articles at zoom 110), in the row and in the dialog
        assertEquals("标准", ((TextView) settings.findViewById(R.id.fontsizetext)).getText().toString());
        settings.findViewById(R.id.textsizelayout).performClick();
        Dialog pop = ShadowDialog.getLatestDialog();
        // On a fresh start 标准 is selected, and it is the first radio button, radio1.
        assertTrue(((android.widget.RadioButton) pop.findViewById(R.id.radio1)).isChecked());
        pop.findViewById(R.id.radio3).performClick();
        assertEquals("超大", ((TextView) settings.findViewById(R.id.fontsizetext)).getText().toString());
        // 超大 is stored as index 3 in MyApp's textSizeStyle. Picking it also closes the dialog, as
        // the next line checks.
        assertEquals(3, MyApp.myApp.textSizeStyle.getText_size_index());
        assertFalse(pop.isShowing());
        // a new start (the app made again from its saved prefs) still reads 超大, in the row and in the dialog
        RuntimeEnvironment.getApplication().onCreate();
        // mineTab builds a fresh Home for the restarted app, and it goes into HOMES like the first
        // one.
        SettingActivity restarted = settings(mineTab().get());
        assertEquals("超大", ((TextView) restarted.findViewById(R.id.fontsizetext)).getText().toString());
        restarted.findViewById(R.id.textsizelayout).performClick();
        assertTrue(((android.widget.RadioButton) ShadowDialog.getLatestDialog().findViewById(R.id.radio3)).isChecked());
        // The dialog is dismissed so the original settings screen's dialog becomes the latest one
        // again for the steps below.
        ShadowDialog.getLatestDialog().dismiss();
        // 超大 then 较大: an article reads at 较大's zoom, set from the standard 110, not added to 超大's
        settings.findViewById(R.id.textsizelayout).performClick();
        // The first settings screen, still alive under the restarted one, is used again, since the
        // size choice is saved for the whole app.
        ShadowDialog.getLatestDialog().findViewById(R.id.radio2).performClick();
        assertEquals("较大", ((TextView) settings.findViewById(R.id.fontsizetext)).getText().toString());
        home.findViewById(R.id.tablayout_sy).performClick();
        assertTrue(Screens.settle(10, () -> Screens.withText(home, "南阳发布年度民生实事清单") != null));
        tap(home, "南阳发布年度民生实事清单");
        // getTextZoom returns a percentage. The article page must apply 较大 as 122, whatever size
        // was picked before it.
        assertEquals(122, ((android.webkit.WebView) open(NewsDetailActivity.class).findViewById(R.id.web)).getSettings().getTextZoom());
        settings.findViewById(R.id.textsizelayout).performClick();
        // Setting 标准 again leaves the rest of this test reading at the default size.
        ShadowDialog.getLatestDialog().findViewById(R.id.radio1).performClick();
        assertEquals("标准", ((TextView) settings.findViewById(R.id.fontsizetext)).getText().toString());
        // 隐私设置 → 个性化内容设置: the page names itself in its title bar, above its switch
        settings.findViewById(R.id.privacysettinglayout).performClick();
        // The privacy settings page's rl_advert row opens the personal-content page.
        open(cn.lornelor.cloudnanyang.activity.PrivacySettingActivity.class).findViewById(R.id.rl_advert).performClick();
        Activity personal = open(cn.lornelor.cloudnanyang.activity.PersonalizeContentSettingActivity.class);
        Screens.settle(0.5, () -> false);
        TextView personalTitle = personal.findViewById(R.id.titletext);
        assertEquals("个性化内容设置", personalTitle.getText().toString());
        assertTrue(bottom(personalTitle) <= top(personal.findViewById(R.id.switch_button)));
        // 关于我们 is a page the stand-in serves, with its title
        settings.findViewById(R.id.aboutlayout).performClick();
        // The shadow records the last URL loaded into the About WebView. That URL must point at
        // the backend, and it is fetched directly to check the page's title.
        String about = shadowOf((android.webkit.WebView) open(cn.lornelor.cloudnanyang.activity.AboutActivity.class).findViewById(R.id.webview)).getLastLoadedUrl();
        assertTrue(about, about.startsWith(System.getProperty("app.server")));
        assertTrue(new String(new java.net.URL(about).openStream().readAllBytes(), "UTF-8").contains("<title>关于我们</title>"));
    }

    @Test
    public void changePasswordChecksTheOldOne() throws Exception {
        // This account already holds a password known to the backend, which is typed below as the
        // correct old one after a wrong one is tried.
        SettingActivity settings = settings(smsLogin("13900000058").get());
        settings.findViewById(R.id.securelayout).performClick();
        AccountSecureActivity secure = open(AccountSecureActivity.class);
        Screens.settle(0.5, () -> false);
        assertTrue("账号与安全's title below its rows", top(secure.findViewById(R.id.tv_title)) < top(secure.findViewById(R.id.changepwdlayout)));
        secure.findViewById(R.id.changepwdlayout).performClick();
        ChangePwdbyPwdActivity change = open(ChangePwdbyPwdActivity.class);
        Screens.settle(0.5, () -> false);
        // the title bar on top: back, 修改密码, and 提交 at its end, above the three fields
        TextView changeTitle = change.findViewById(R.id.titletext);
        View submit = change.findViewById(R.id.commitText);
        assertEquals("修改密码", changeTitle.getText().toString());
        // Being at the bar's end is measured as: 提交 overlaps the title's vertical band and its
        // left edge lies at or past the title's right edge.
        assertTrue("提交 not at the title bar's end", top(submit) < bottom(changeTitle) && top(changeTitle) < bottom(submit)
                && left(submit) >= left(changeTitle) + changeTitle.getWidth());
        assertTrue("title bar not above the fields", bottom(change.findViewById(R.id.toleftImg)) <= top(change.findViewById(R.id.pwdedit))
                && bottom(submit) <= top(change.findViewById(R.id.pwdedit)));
        ((EditText) change.findViewById(R.id.pwdedit)).setText("notmine1");
        ((EditText) change.findViewById(R.id.pwdedit1)).setText("staff6060");
        ((EditText) change.findViewById(R.id.pwdedit2)).setText("staff6060");
        // The old, new and repeated password fields must each mask what is typed.
        for (int id : new int[]{R.id.pwdedit, R.id.pwdedit1, R.id.pwdedit2}) {
            assertTrue("a password field shows what is typed", hidesWhatIsTyped(change.findViewById(id)));
        }
        // The old password does not match, so the backend refuses with 原密码错误 and the change is not
        // made.
        change.findViewById(R.id.commitText).performClick();
        assertTrue(Screens.settle(10, () -> toasted("原密码错误")));
        ((EditText) change.findViewById(R.id.pwdedit)).setText("staff5858");
        change.findViewById(R.id.commitText).performClick();
        // Success shows a dialog, not a toast, so the dialog window's views are searched for the
        // text.
        assertTrue(Screens.settle(10, () -> ShadowDialog.getLatestDialog() != null
                && Screens.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "密码修改成功") != null));
    }

    /** The field declares a password input: what is typed shows as dots. */
    private static boolean hidesWhatIsTyped(EditText field) {
        // TYPE_MASK_VARIATION isolates the variation bits of the input type. They must equal
        // TYPE_TEXT_VARIATION_PASSWORD exactly, so a visible-password or web-password variation
        // does not pass. The transformation method is checked as well, because it is what draws
        // the dots.
        return (field.getInputType() & android.text.InputType.TYPE_MASK_VARIATION) == android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD
                && field.getTransformationMethod() instanceof android.text.method.PasswordTransformationMethod;
    }

    /** The dialog is wide enough for its words on one line and both buttons whole under them. */
    private static void assertDialogWhole(Dialog d, TextView words) throws InterruptedException {
        View window = d.getWindow().getDecorView();
        // Pauses first so the dialog window has been laid out before any width is read.
        Screens.settle(0.5, () -> false);
        // An empty field is measured by its hint instead, so a blank edit box still shows whether
        // its prompt fits.
        CharSequence shown = words.getText().length() > 0 ? words.getText() : words.getHint();
        // The words fit on one line when their drawn width is no more than the width inside the
        // compound paddings. A 600 px field with 40 px padding on each side holds up to 520 px of
        // text.
        assertTrue("the words wrap in a narrow dialog: " + shown, words.getPaint().measureText(shown.toString())
                <= words.getWidth() - words.getCompoundPaddingLeft() - words.getCompoundPaddingRight());
        for (int id : new int[]{R.id.btn1, R.id.btn2}) {
            TextView b = d.findViewById(id);
            // Each button must lie below the words, fully inside the window sideways and above its
            // bottom, be at least as wide as its label's drawn width, and show the label on
            // exactly one line.
            assertTrue(b.getText() + " cut off", b.isShown() && top(b) >= bottom(words) && bottom(b) <= bottom(window)
                    && left(b) >= left(window) && left(b) + b.getWidth() <= left(window) + window.getWidth()
                    && b.getWidth() >= b.getPaint().measureText(b.getText().toString()) && b.getLineCount() == 1);
        }
    }

    /** Types a code into the six boxes of the code screen, one digit a key. */
    private static void typeCode(YzSendCodeActivity screen, String code) {
        // Each setText replaces the field's text with a single digit, as one key press would. The
        // test relies on the screen moving each digit into the next box, which the box checks in
        // changePhoneAndRealNameCheck confirm. The last digit of a full code triggers the check.
        for (char digit : code.toCharArray()) {
            ((EditText) screen.findViewById(R.id.et_code)).setText(String.valueOf(digit));
        }
    }

    @Test
    public void changePhoneAndRealNameCheck() throws Exception {
        SettingActivity settings = settings(smsLogin("13900000064").get());
        settings.findViewById(R.id.securelayout).performClick();
        AccountSecureActivity secure = open(AccountSecureActivity.class);
        // ll_shbd starts the phone change by checking the current number first.
        secure.findViewById(R.id.ll_shbd).performClick();
        // The login code is noted so the wait below can tell when a fresh code for the current
        // number has been sent.
        String loginCode = BackendServer.smsCode("13900000064");
        YzPhoneActivity original = open(YzPhoneActivity.class);
        Screens.settle(0.5, () -> false);
        // the title bar (back, title) above the field and 发送
        assertTrue(top(original.findViewById(R.id.img_back)) < top(original.findViewById(R.id.phoneedit)));
        assertTrue("验证原手机号 below its field", top(original.findViewById(R.id.tv_title)) < top(original.findViewById(R.id.phoneedit)));
        assertTrue(top(original.findViewById(R.id.phoneedit)) < top(original.findViewById(R.id.btn_send)));
        // 发送 sends a code to the current number and opens the six-box code screen.
        original.findViewById(R.id.btn_send).performClick();
        YzSendCodeActivity old = open(YzSendCodeActivity.class);
        assertTrue(Screens.settle(10, () -> !loginCode.equals(BackendServer.smsCode("13900000064"))));
        String oldCode = BackendServer.smsCode("13900000064");
        // Only the first three digits go in first, so the boxes can be checked half filled: box
        // three holds the digit at index 2 and box six is empty. For a code 482913, box three
        // reads 2 after typing 482.
        typeCode(old, oldCode.substring(0, 3));
        Screens.settle(0.5, () -> false);
        // the six boxes in a row, below the back, showing the digits typed
        TextView first = old.findViewById(R.id.tv_code1), third = old.findViewById(R.id.tv_code3), sixth = old.findViewById(R.id.tv_code6);
        assertEquals(oldCode.substring(2, 3), third.getText().toString());
        assertEquals("", sixth.getText().toString());
        assertTrue("code boxes not drawn", first.isShown() && first.getWidth() > 0 && first.getHeight() > 0);
        assertEquals("code boxes not in a row", top(first), top(sixth));
        assertTrue(first.getLeft() < third.getLeft() && third.getLeft() < sixth.getLeft());
        assertTrue("back under the code field", top(old.findViewById(R.id.img_back)) < top(first));
        // The rest of the code completes it. Once the current number is verified, the screen for
        // the new number opens.
        typeCode(old, oldCode.substring(3));
        YzPhoneActivity bind = open(YzPhoneActivity.class);
        EditText phone = bind.findViewById(R.id.phoneedit);
        // Ten digits again, so the number is refused at once with 手机号格式错误 and no code is sent.
        phone.setText("1390000006");
        bind.findViewById(R.id.btn_send).performClick();
        assertTrue(toasted("手机号格式错误"));
        phone.setText("13900000065");
        bind.findViewById(R.id.btn_send).performClick();
        // A code screen for the new number gets a code that was never sent, so the wrong-code
        // toast is expected. The number screen below it stays usable.
        typeCode(open(YzSendCodeActivity.class), "000000");
        assertTrue(Screens.settle(10, () -> toasted("验证码错误或已过期")));
        // A second send for the same new number opens another code screen. This time the real code
        // is waited for and typed.
        bind.findViewById(R.id.btn_send).performClick();
        YzSendCodeActivity code = open(YzSendCodeActivity.class);
        assertTrue(Screens.settle(10, () -> BackendServer.smsCode("13900000065") != null));
        typeCode(code, BackendServer.smsCode("13900000065"));
        YzChangePhoneOkActivity done = open(YzChangePhoneOkActivity.class);
        Screens.settle(0.5, () -> false);
        // the done screen reads its title bar, a line saying the number was changed, the countdown, then 确定
        TextView title = done.findViewById(R.id.titletext), said = Screens.withText(done, "手机号更换成功");
        assertEquals("更换手机号", title.getText().toString());
        assertNotNull("no line saying the number was changed", said);
        assertTrue("done screen not title, changed, countdown, 确定", top(title) < top(said) && top(said) < top(done.findViewById(R.id.tv_time))
                && top(done.findViewById(R.id.tv_time)) < top(done.findViewById(R.id.btn_ok)));
        // The stored user already carries the new mobile when the done screen shows, and it is
        // read without waiting.
        assertEquals("13900000065", SharePreferenceU.getUser().getResult().getMobile());

        // real name: the stand-in of the face-certification service passes no one
        secure.findViewById(R.id.ll_sfzr).performClick();
        RealNameInsuranceActivity realName = open(RealNameInsuranceActivity.class);
        Screens.settle(0.5, () -> false);
        // back and the title 实名认证 on one line above the fields
        TextView realTitle = Screens.withText(realName, "实名认证");
        View realBack = realName.findViewById(R.id.img_back);
        assertTrue("实名认证 without its title", realTitle != null && realTitle.isShown() && left(realBack) + realBack.getWidth() <= left(realTitle)
                && top(realTitle) < bottom(realBack) && bottom(realBack) <= top(realName.findViewById(R.id.edit_number)));
        ((EditText) realName.findViewById(R.id.edit_number)).setText("411302199001011234");
        // An ID number with no name is refused with 请输入姓名 before anything is sent, and it is
        // checked at once.
        realName.findViewById(R.id.btn_search).performClick();
        assertTrue(toasted("请输入姓名"));
        ((EditText) realName.findViewById(R.id.edit_name)).setText("张南阳");
        realName.findViewById(R.id.btn_search).performClick();
        // next keeps the controller, unlike open, so the return from the certification page can be
        // played through the verification screen's lifecycle.
        ActivityController<VerificationActivity> verify = next(VerificationActivity.class);
        // The verification screen starts an ACTION_VIEW intent whose URL contains /certify/.
        // nextStarted is polled until such an intent appears, and other intents taken on the way
        // are dropped.
        assertTrue("no certification page", Screens.settle(10, () -> {
            Intent page = Screens.nextStarted();
            return page != null && Intent.ACTION_VIEW.equals(page.getAction()) && page.getDataString().contains("/certify/");
        }));
        verify.pause().stop().restart().start().resume(); // back from the certification page
        // After the return, the result for this account comes back as not passed, and the
        // verification screen finishes.
        assertTrue(Screens.settle(10, () -> toasted("认证未通过")));
        assertTrue(verify.get().isFinishing());
    }

    /** Starts an SMS-code login on the login screen and submits it (the caller checks what follows). */
    private static MianMiLoginActivity submitSmsCode(HomeActivity home, String mobile) throws Exception {
        home.findViewById(R.id.rl_unlogin).performClick();
        MianMiLoginActivity login = open(MianMiLoginActivity.class);
        ((EditText) login.findViewById(R.id.edittext_admin)).setText(mobile);
        String before = BackendServer.smsCode(mobile);
        login.findViewById(R.id.code_text).performClick();
        assertTrue(Screens.settle(10, () -> BackendServer.smsCode(mobile) != null && !BackendServer.smsCode(mobile).equals(before)));
        ((EditText) login.findViewById(R.id.edittext_password)).setText(BackendServer.smsCode(mobile));
        ((CheckBox) login.findViewById(R.id.cbx_register)).setChecked(true);
        // Unlike smsLogin, this does not wait for the login screen to finish, so callers can check
        // the dialogs that the login answer brings up instead.
        login.findViewById(R.id.commitbtn).performClick();
        return login;
    }

    /**
     * Only the most recent dialog is checked, and it must still be showing, so an earlier or
     * dismissed dialog with the same text does not count.
     */
    private static boolean dialogShows(String text) {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() && Screens.withText(d.getWindow().getDecorView(), text) != null;
    }

    @Test
    public void deleteAccountThenRecoverItOnLogin() throws Exception {
        ActivityController<HomeActivity> home = smsLogin("13900000063");
        SettingActivity settings = settings(home.get());
        settings.findViewById(R.id.securelayout).performClick();
        // logoutlayout on the account security page leads to the deletion agreement.
        open(AccountSecureActivity.class).findViewById(R.id.logoutlayout).performClick();
        LogoutTreatyActivity treaty = open(LogoutTreatyActivity.class);
        // back and 注销账号, the agreement with the height left (a WebView gets no frame here: its measured
        // height fits between them), then the box with its words in one row, then 申请注销
        View words = Screens.withText(treaty, "我已阅读并同意注销协议"), box = treaty.findViewById(R.id.checkbox);
        assertTrue(bottom(treaty.findViewById(R.id.main_title)) <= top(box) && bottom(treaty.findViewById(R.id.backimg)) + treaty.findViewById(R.id.mywebview).getMeasuredHeight() <= top(box));
        assertTrue(top(words) < bottom(box) && top(box) < bottom(words) && bottom(box) <= top(treaty.findViewById(R.id.tv_confirm)));
        assertFalse(treaty.findViewById(R.id.networkcover).isShown());
        // the agreement shown is the deletion agreement the box asks to accept
        String agreement = shadowOf((android.webkit.WebView) treaty.findViewById(R.id.mywebview)).getLastLoadedUrl();
        // The URL last loaded into the agreement WebView is fetched from the backend, and its
        // title ties the page to the deletion agreement the box refers to.
        assertTrue(new String(new java.net.URL(agreement).openStream().readAllBytes(), "UTF-8").contains("<title>注销协议</title>"));
        treaty.findViewById(R.id.tv_confirm).performClick();
        // With the agreement unticked, 申请注销 only shows a toast, checked at once.
        assertTrue(toasted("请先阅读并同意注销协议"));
        treaty.findViewById(R.id.agree_check).performClick();
        // The code stored before the request is kept, so the wait below can spot the code sent for
        // the deletion.
        String before = BackendServer.smsCode("13900000063");
        treaty.findViewById(R.id.tv_confirm).performClick();
        PrivacySetVerCodeActivity verify = open(PrivacySetVerCodeActivity.class);
        assertTrue(Screens.settle(10, () -> !BackendServer.smsCode("13900000063").equals(before)));
        // 输入验证码 under back, then the phone line, then the six boxes in one row with the field over them
        assertEquals("输入验证码", ((TextView) verify.findViewById(R.id.ver_code_title)).getText().toString());
        assertTrue(bottom(verify.findViewById(R.id.ver_code_title)) <= top(verify.findViewById(R.id.tv_phone)) && bottom(verify.findViewById(R.id.tv_phone)) <= top(verify.findViewById(R.id.tv_code1)));
        assertTrue(top(verify.findViewById(R.id.tv_code6)) == top(verify.findViewById(R.id.tv_code1)) && top(verify.findViewById(R.id.et_code)) == top(verify.findViewById(R.id.tv_code1)));
        assertTrue(bottom(verify.findViewById(R.id.tv_code1)) <= top(verify.findViewById(R.id.tv_resend)) && !verify.findViewById(R.id.mywebview).isShown());
        // a wrong code is refused before the request is made, and the code screen is shown again
        ((EditText) verify.findViewById(R.id.et_code)).setText("000000");
        // The code is not checked on entry: six wrong digits still open the deletion screen. The
        // refusal comes only after 确认注销 and its dialog's OK.
        LogoutActivity wrong = open(LogoutActivity.class);
        // the title bar (back, 注销账号) first, then what deleting means, then 取消 / 确认注销
        assertEquals("注销账号", ((TextView) wrong.findViewById(R.id.title)).getText().toString());
        assertTrue(bottom(wrong.findViewById(R.id.title)) <= top(wrong.findViewById(R.id.rlv_logout)) && bottom(wrong.findViewById(R.id.backimg)) <= top(wrong.findViewById(R.id.rlv_logout)));
        assertTrue(bottom(wrong.findViewById(R.id.rlv_logout)) <= top(wrong.findViewById(R.id.tv_logout)));
        // The first row of the explanation list has its title above its divider and its iv icon
        // hidden.
        View row = ((RecyclerView) wrong.findViewById(R.id.rlv_logout)).getChildAt(0);
        assertTrue(bottom(row.findViewById(R.id.tv_title)) <= top(row.findViewById(R.id.divider)) && !row.findViewById(R.id.iv).isShown());
        wrong.findViewById(R.id.tv_logout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        assertTrue(Screens.settle(10, () -> toasted("验证码错误")));
        // After the refusal the deletion screen closes and the user is still logged in. The code
        // screen left open below it is used again.
        assertTrue(wrong.isFinishing());
        assertTrue(AppHelper.isLogined());
        ((EditText) verify.findViewById(R.id.et_code)).setText(BackendServer.smsCode("13900000063"));
        // The real code is typed on the same code screen, which opens a second deletion screen.
        LogoutActivity logout = open(LogoutActivity.class);
        logout.findViewById(R.id.tv_logout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        assertTrue(Screens.settle(10, () -> toasted("注销申请已提交")));
        // Once the deletion request is accepted, the app logs the user out.
        assertFalse(AppHelper.isLogined());

        // An SMS login with the deleted number on a fresh Home brings up a dialog offering
        // recovery instead of finishing the login.
        MianMiLoginActivity again = submitSmsCode(mineTab().get(), "13900000063");
        assertTrue(Screens.settle(10, () -> dialogShows("恢复账号")));
        // The dialog's OK recovers the account. The login then finishes, with up to fifteen
        // seconds allowed, and the user is logged in again.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        assertTrue("recovered login never finished", Screens.settle(15, again::isFinishing));
        assertTrue(AppHelper.isLogined());
    }

    @Test
    public void aDeregisteredAccountCannotLogIn() throws Exception {
        // The backend holds this number's account as already deregistered. The login answer shows
        // a dialog with the recovery instructions, the user stays logged out, and the login screen
        // stays open.
        MianMiLoginActivity login = submitSmsCode(mineTab().get(), "13900000055");
        assertTrue(Screens.settle(10, () -> dialogShows("账号已注销，如需恢复请在工作日内周一至周五上午8:30-12:00，下午3:00-17:30联系技术人员：13000000000进行更改")));
        assertFalse(AppHelper.isLogined());
        assertFalse(login.isFinishing());
    }

    @Test
    public void readingCommentsClearsTheirUnreadCount() throws Exception {
        HomeActivity home = smsLogin("13900000051").get();
        // The 我的消息 cell appears in Home's grid only after the login data loads, so it is waited
        // for.
        assertTrue(Screens.settle(10, () -> Screens.withText(home, "我的消息") != null));
        // its unread badge: a red count over the top end corner of 我的消息's icon
        View cell = (View) Screens.withText(home, "我的消息").getParent(), icon = cell.findViewById(R.id.img);
        TextView badge = cell.findViewById(R.id.tv_un_read);
        assertTrue(Screens.settle(10, () -> badge.isShown() && badge.getText().toString().matches("\\d+")));
        // corner is the icon's right edge. The badge must straddle it sideways and overlap the
        // icon's top. With the icon's left at 100 and its width 48, corner is 148, so the badge
        // must start before 148 and end after it.
        int corner = left(icon) + icon.getWidth();
        assertTrue(badge.getBackground() != null && left(badge) < corner && corner < left(badge) + badge.getWidth() && top(badge) <= top(icon) && top(icon) < bottom(badge));
        tap(home, "我的消息");
        // next keeps the list's controller for the pause and resume below.
        ActivityController<MessageListActivity> c = next(MessageListActivity.class);
        MessageListActivity list = c.get();
        // the title bar's button marks all read: it reads 全部已读 (not 清除)
        assertEquals(R.drawable.ic_ph_read_all, shadowOf(((ImageView) list.findViewById(R.id.img_all_read)).getDrawable()).getCreatedFromResId());
        View comments = ((View) Screens.withText(list, "评论").getParent());
        TextView sum = comments.findViewById(R.id.sum);
        // Before reading, the 评论 row counts two unread comments for this account.
        assertTrue(Screens.settle(10, () -> "2".contentEquals(sum.getText())));
        tap(list, "评论");
        MessageCommentActivity read = open(MessageCommentActivity.class);
        assertTrue(Screens.settle(10, () -> Screens.withText(read, "说得好") != null));
        Screens.settle(3, () -> false); // the screen marks them read after showing them
        // Pausing and resuming the list is expected to reload its counts. A cleared count shows as
        // empty text, not as 0.
        c.pause().resume();
        assertTrue(Screens.settle(10, () -> sum.getText().length() == 0));

        // a private conversation: its row shows the newest text and opens the messages of both sides
        assertTrue(Screens.settle(10, () -> Screens.withText(list, "周末一起去看月季？") != null));
        tap(list, "周末一起去看月季？");
        Activity talk = open(cn.lornelor.cloudnanyang.m_news.publicorigins.OriginSxActivity.class);
        assertTrue("no messages", Screens.settle(10, () -> Screens.withText(talk, "请问月季园几点开门？") != null));
        assertNotNull(Screens.withText(talk, "周末一起去看月季？"));
        assertEquals("the attach button shows no word", 3, Screens.colours(talk.findViewById(R.id.img_add)));

        // 系统通知: each notice shows what its kind holds (text, article card, home pick)
        tap(list, "系统通知");
        Activity sys = open(cn.lornelor.cloudnanyang.m_mine.MessageSysActivity.class);
        assertTrue("notice texts missing", Screens.settle(10, () -> Screens.withText(sys, "每日登录可得5积分") != null));
        assertNotNull(Screens.withText(sys, "南阳月季花展开幕"));
        ((RecyclerView) sys.findViewById(R.id.rcy)).scrollToPosition(2);
        Screens.settle(0.5, () -> false);
        assertNotNull(Screens.withText(sys, "恭喜您发布的《白河湿地公园迎来候鸟》已被首页推荐，引导粉丝转赞将获取更多流量扶持哦～"));

        // 审核通知: each notice shows its kind and result, a rejected one its reason
        tap(list, "审核通知");
        Activity audit = open(cn.lornelor.cloudnanyang.m_mine.MessageAuditActivity.class);
        assertTrue("audit notices missing", Screens.settle(10, () -> Screens.withText(audit, "未通过原因：含不文明用语") != null));
        ((RecyclerView) audit.findViewById(R.id.rcy)).scrollToPosition(2);
        Screens.settle(0.5, () -> false);
        assertNotNull(Screens.withText(audit, "认证审核通知"));

        // a conversation received at the user's own 大象号 reads from that side: 卧龙岗人's message left, the user's reply right
        HomeActivity wan = smsLogin("13977000001").get();
        tap(wan, "我的消息");
        MessageListActivity wanList = open(MessageListActivity.class);
        // The list is wrapped in a pull-to-refresh view, and getRefreshableView gives the
        // RecyclerView inside it.
        RecyclerView wanRows = ((cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView) wanList.findViewById(R.id.pullrefreshList)).getRefreshableView();
        assertTrue(Screens.settle(10, () -> wanRows.getAdapter().getItemCount() > 1));
        wanRows.scrollToPosition(wanRows.getAdapter().getItemCount() - 1);   // the oldest conversation, under the notice rows
        assertTrue(Screens.settle(10, () -> Screens.withText(wanList, "山顶观景台，早上五点半") != null));
        tap(wanList, "山顶观景台，早上五点半");
        Activity wanTalk = open(cn.lornelor.cloudnanyang.m_news.publicorigins.OriginSxActivity.class);
        assertTrue(Screens.settle(10, () -> Screens.withText(wanTalk, "独山日出在哪个位置拍的？") != null));
        TextView his = Screens.withText(wanTalk, "独山日出在哪个位置拍的？"), reply = Screens.withText(wanTalk, "山顶观景台，早上五点半");
        int[] h = new int[2], r = new int[2];
        his.getLocationOnScreen(h);
        reply.getLocationOnScreen(r);
        // half is the window's middle. A message centred left of it reads as received, and one
        // centred right of it reads as sent.
        int half = wanTalk.getWindow().getDecorView().getWidth() / 2;
        assertTrue("卧龙岗人's message shows as the user's own", h[0] + his.getWidth() / 2 < half && r[0] + reply.getWidth() / 2 > half);
    }

    @Test
    public void readArticlesShowInTheHistory() throws Exception {
        HomeActivity home = smsLogin("13900000051").get();
        home.findViewById(R.id.tablayout_sy).performClick();
        assertTrue(Screens.settle(10, () -> Screens.withText(home, "南阳发布年度民生实事清单") != null));
        tap(home, "南阳发布年度民生实事清单");
        open(NewsDetailActivity.class);
        Screens.settle(2, () -> false);
        home.findViewById(R.id.tablayout_mine).performClick();
        assertTrue(Screens.settle(10, () -> home.findViewById(R.id.iv_setting) != null));
        SettingActivity settings = settings(home);
        settings.findViewById(R.id.playrecordlayout).performClick();
        HistoryActivity history = open(HistoryActivity.class);
        // The first article read shows in the history list.
        assertTrue(Screens.settle(10, () -> Screens.withText(history, "南阳发布年度民生实事清单") != null));

        // an article opened by its id (a system notice's article card) is listed too, without a crash
        tap(home, "我的消息");
        MessageListActivity list = open(MessageListActivity.class);
        tap(list, "系统通知");
        Activity sys = open(cn.lornelor.cloudnanyang.m_mine.MessageSysActivity.class);
        assertTrue(Screens.settle(10, () -> Screens.withText(sys, "南阳月季花展开幕") != null));
        // The system notice's article card opens the article by its id rather than from a news
        // list item, and that visit must be recorded too.
        tap(sys, "南阳月季花展开幕");
        open(NewsDetailActivity.class);
        Screens.settle(2, () -> false);
        settings.findViewById(R.id.playrecordlayout).performClick();
        HistoryActivity again = open(HistoryActivity.class);
        assertTrue(Screens.settle(10, () -> Screens.withText(again, "南阳月季花展开幕") != null));
        // the latest read first
        assertTrue("history oldest first", top(Screens.withText(again, "南阳月季花展开幕")) < top(Screens.withText(again, "南阳发布年度民生实事清单")));
    }

    /** The history drawn to its foot: the next page loads on the history's own thread while the list lays out. */
    @Test
    public void historyLoadsItsNextPageWhileTheListLaysOut() throws Exception {
        HomeActivity home = smsLogin("13900000051").get();
        for (int i = 1; i <= 11; i++) { // eleven read articles, kept as the article page keeps them: a page of ten and one more
            cn.lornelor.cloudnanyang.model.mybeans.NewsItem read = new cn.lornelor.cloudnanyang.model.mybeans.NewsItem();
            read.setId("history-" + i);
            read.setTitle("读过的第" + i + "篇");
            read.setArticleType("0");
            read.setCoverType("3");
            cn.lornelor.cloudnanyang.model.local.DbManager.getInstance(home).getSearchHisDao().insertOrReplaceViewHis(read);
        }
        settings(home).findViewById(R.id.playrecordlayout).performClick();
        HistoryActivity history = open(HistoryActivity.class);
        android.widget.ListView list = history.findViewById(R.id.listview);
        // The first page holds exactly ten of the eleven rows inserted. getCount is the adapter's
        // count, while getChildCount counts only the rows laid out.
        assertTrue("first page not shown", Screens.settle(10, () -> list.getChildCount() > 0 && list.getCount() == 10));
        // Selecting the tenth row puts the list at its foot, where the next page is asked for.
        list.setSelection(9);
        Screens.settle(0.5, () -> false);
        // The activity's private handler is read by reflection, so work can be queued on the same
        // thread that loads pages.
        java.lang.reflect.Field worker = HistoryActivity.class.getDeclaredField("handler");
        worker.setAccessible(true);
        android.os.Handler thread = (android.os.Handler) worker.get(history);
        java.util.concurrent.CountDownLatch laying = new java.util.concurrent.CountDownLatch(1), read = new java.util.concurrent.CountDownLatch(1);
        // This first task blocks the handler's thread until laying is counted down. The page read
        // queued by the scroll therefore cannot run before the list's measure.
        thread.post(() -> { try { laying.await(); } catch (InterruptedException e) { throw new AssertionError(e); } });
        // reportScrollStateChange is private in AbsListView. Invoking it with TOUCH_SCROLL and
        // then IDLE reports a drag that ended, which reaches the list's scroll listener as a real
        // gesture would.
        java.lang.reflect.Method scrolled = android.widget.AbsListView.class.getDeclaredMethod("reportScrollStateChange", int.class);
        scrolled.setAccessible(true); // the finger drew the list to its foot and let go: the next page is read on the history's thread
        scrolled.invoke(list, android.widget.AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL);
        scrolled.invoke(list, android.widget.AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        // Posted after the scroll, so on that single thread it runs only once the page read queued
        // by the listener has finished. read.await therefore waits for the page.
        thread.post(read::countDown);
        // a layout pass of the list (measure, then layout) runs while that thread reads the page
        list.requestLayout();
        // The measure runs while the handler's thread is still blocked, so it sees the list before
        // the new page arrives.
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        // Releases the thread. The page read now runs between this measure and the layout below.
        laying.countDown();
        assertTrue(read.await(10, java.util.concurrent.TimeUnit.SECONDS));
        // Layout after the data changed is the step where ListView compares the adapter's count
        // with the one it last saw. Afterwards the list must show more than ten rows.
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        assertTrue("next page not shown", Screens.settle(10, () -> list.getCount() > 10));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the grid drawn as on a phone, its gaps' colour with it
    public void staffAuditsAndLeadLibrary() throws Exception {
        HomeActivity home = smsLogin("13900000058").get();
        assertTrue(Screens.settle(10, () -> Screens.withText(home, "稿件审核") != null));
        // a grid cell: icon and label centred in it; nothing painted in the gaps between cells
        TextView label = Screens.withText(home, "稿件审核");
        // The label's parent holds the text, its parent is the grid cell, and the cell's parent is
        // the grid.
        ViewGroup cell = (ViewGroup) label.getParent().getParent();
        View icon = cell.findViewById(R.id.img), grid = (View) cell.getParent();
        // Centres are compared to within one pixel: half the cell's width against the icon's
        // offset in the cell plus half the icon's width.
        assertEquals(cell.getWidth() / 2f, leftIn(cell, icon) + icon.getWidth() / 2f, 1);
        // For the label, the drawn line's own left and width are used, so text centred inside a
        // wide TextView still counts. A 200 px cell wants the line's midpoint at 100, give or take
        // one pixel.
        assertEquals(cell.getWidth() / 2f, leftIn(cell, label) + label.getLayout().getLineLeft(0) + label.getLayout().getLineWidth(0) / 2, 1);
        ImageView iconShown = (ImageView) icon; // its picture drawn square, as a cell's icon
        // The drawable's bounds, mapped through the image matrix, give its drawn size. Width and
        // height must agree to within one pixel.
        assertTrue("icon not square", Screens.settle(10, () -> { RectF r = new RectF(iconShown.getDrawable().getBounds()); iconShown.getImageMatrix().mapRect(r); return Math.abs(r.width() - r.height()) < 1; }));
        Bitmap drawn = Bitmap.createBitmap(grid.getWidth(), grid.getHeight(), Bitmap.Config.ARGB_8888);
        grid.draw(new Canvas(drawn));
        // One pixel right of the cell, at half its height, lies in the gap between cells. An alpha
        // of 0 there means the grid paints nothing in it.
        assertEquals(0, Color.alpha(drawn.getPixel(cell.getRight() + 1, cell.getTop() + cell.getHeight() / 2)));
        // the header: the login row, the grids, then one row 活动专区 … 更多 right above the activity rows
        View header = grid;
        while (!(header.getParent() instanceof RecyclerView)) header = (View) header.getParent();
        RecyclerView list = (RecyclerView) header.getParent();
        View more = header.findViewById(R.id.rl_more);
        // The first activity row is the child right after the header in the RecyclerView.
        int rowAt = list.indexOfChild(header) + 1;
        // Scrolls so that the header's foot sits one 更多 height below the list's top. 更多 stays on
        // screen and the rows under it are brought into layout.
        list.scrollBy(0, bottom(header) - top(list) - more.getHeight()); // as a finger would: the header's foot, then the rows
        assertTrue("no activity rows", Screens.settle(10, () -> list.getChildCount() > rowAt));
        View row = list.getChildAt(rowAt);
        // The feature grid must start less than one 更多 height below the login row.
        assertTrue(top(header.findViewById(R.id.rlv_feature)) - bottom(header.findViewById(R.id.rl_unlogin)) < more.getHeight());
        assertTrue(top(more) >= bottom(header.findViewById(R.id.rlv_regular)) && top(row) - bottom(more) < more.getHeight() && top(row) >= bottom(more));
        assertNotNull(Screens.withText(more, "活动专区"));
        tap(home, "稿件审核");
        ExaMineActivity exa = open(ExaMineActivity.class);
        assertTrue("no manuscripts", Screens.settle(10, () -> Screens.withText(exa, "南阳月季花展开幕") != null));
        // the source switch above the list, its two sources side by side, the chosen one's word readable on its pill
        View sources = pending(exa).findViewById(R.id.recy_h_title);
        TextView chosen = Screens.withText(sources, "南阳新闻"), other = Screens.withText(sources, "南阳号");
        assertTrue("source switch not above the list", bottom(sources) <= top(pending(exa).findViewById(R.id.pullrefreshList)));
        assertTrue("南阳号 not beside 南阳新闻", other != null && other.isShown() && top(other) == top(chosen) && left(other) > left(chosen));
        Bitmap pill = Bitmap.createBitmap(chosen.getWidth(), chosen.getHeight(), Bitmap.Config.ARGB_8888);
        chosen.draw(new Canvas(pill));
        // The chosen pill is drawn into a bitmap and sampled halfway into its left padding at half
        // its height, where there is background but no text. OR-ing with 0xFF000000 makes the
        // sample opaque, since calculateContrast rejects a translucent background.
        assertTrue("南阳新闻 unreadable on its pill", androidx.core.graphics.ColorUtils.calculateContrast(chosen.getCurrentTextColor(),
                pill.getPixel(chosen.getPaddingLeft() / 2, chosen.getHeight() / 2) | 0xFF000000) >= 3);
        // a row: its title beside its picture, its source and time under the title, beside the divider between them
        TextView podcast = Screens.withText(pending(exa), "听南阳：宛城故事");
        View podcastRow = podcast;
        while (!(podcastRow.getParent() instanceof RecyclerView)) podcastRow = (View) podcastRow.getParent();
        View time = podcastRow.findViewById(R.id.timetext), origin = podcastRow.findViewById(R.id.origintext), pic = podcastRow.findViewById(R.id.img);
        assertTrue("the row's time not under its title", top(time) >= bottom(podcast) && top(origin) == top(time) && left(origin) < left(time) && bottom(time) <= bottom(podcastRow));
        assertTrue("the divider not between source and time", top(podcastRow.findViewById(R.id.seperateline)) < bottom(time));
        assertTrue("the picture not beside the title", left(pic) >= left(podcast) + podcast.getWidth() && top(pic) < bottom(podcast));
        // the pinned manuscript: its 置顶 mark (a word on a chip) before its title, its source and time under the title too
        TextView pinned = Screens.withText(pending(exa), "南阳月季花展开幕");
        View pinnedRow = pinned;
        while (!(pinnedRow.getParent() instanceof RecyclerView)) pinnedRow = (View) pinnedRow.getParent();
        TextView pinnedOrigin = pinnedRow.findViewById(R.id.origintext), pinnedTime = pinnedRow.findViewById(R.id.timetext), mark = pinnedRow.findViewById(R.id.tv_top);
        assertEquals("南阳新闻", pinnedOrigin.getText().toString());
        assertTrue("the pinned row's time not under its title", pinnedTime.isShown() && pinnedTime.length() > 0 && top(pinnedTime) >= bottom(pinned));
        assertTrue("置顶 not before the title", mark.isShown() && left(mark) + mark.getWidth() <= left(pinned) && top(mark) < bottom(pinned));
        // The 置顶 mark is an ImageSpan in the mark's text. Its drawable's bitmap is taken to
        // inspect the chip.
        Bitmap chip = ((android.graphics.drawable.BitmapDrawable) ((android.text.Spanned) mark.getText()).getSpans(0, mark.length(), android.text.style.ImageSpan.class)[0].getDrawable()).getBitmap();
        java.util.Set<Integer> inks = new java.util.HashSet<>();
        // Every pixel is collected as an opaque colour. At least three distinct colours and a chip
        // wider than it is tall are what tell a word on a chip from a plain filled block.
        for (int x = 0; x < chip.getWidth(); x++) for (int y = 0; y < chip.getHeight(); y++) inks.add(chip.getPixel(x, y) | 0xFF000000);
        assertTrue("置顶's mark is a bare block", inks.size() >= 3 && chip.getWidth() > chip.getHeight());
        // a podcast manuscript: back, its title and 审核 in one bar on top, the comment field at the foot
        tap(exa, "听南阳：宛城故事");
        cn.lornelor.cloudnanyang.m_mine.examine.ExaMinePodCastPlayActivity play = open(cn.lornelor.cloudnanyang.m_mine.examine.ExaMinePodCastPlayActivity.class);
        View playBack = play.findViewById(R.id.img_podcast_play_back), playTitle = Screens.withText(play, "听南阳：宛城故事");
        assertTrue("no title bar on the podcast", playTitle != null && bottom(playBack) <= top(play.findViewById(R.id.scroll_play))
                && top(playTitle) < bottom(playBack) && top(playBack) < bottom(playTitle) && left(playTitle) > left(playBack)
                && top(play.findViewById(R.id.rl_sh_icon)) < bottom(playBack));
        assertTrue("comment field not at the foot", top(play.findViewById(R.id.edit_podcast_play_message)) >= bottom(play.findViewById(R.id.scroll_play)));
        // its column's + 订阅 subscribes
        TextView subscribe = play.findViewById(R.id.tv_podcast_play_channel_subscribe);
        // The column's subscribe label loads with the podcast's column. It reads '+ 订阅' until it
        // is clicked, and then '已订阅'.
        assertTrue("no column", Screens.settle(10, () -> "+ 订阅".equals(subscribe.getText().toString())));
        subscribe.performClick();
        assertTrue("+ 订阅 does nothing", Screens.settle(10, () -> "已订阅".equals(subscribe.getText().toString())));
        // 上一个 / 下一个 read their words (greyed: the manuscript has none before or after it)
        for (int id : new int[]{R.id.img_podcast_play_last, R.id.img_podcast_play_next}) {
            ImageView b = play.findViewById(id);
            assertTrue("上一个 / 下一个 without their words", Screens.settle(5, () -> b.getDrawable() instanceof android.graphics.drawable.BitmapDrawable && colours(((android.graphics.drawable.BitmapDrawable) b.getDrawable()).getBitmap()) > 2));
        }
        // The audit screen is still alive under the podcast screen. Tapping the pinned manuscript
        // there opens its article review.
        tap(exa, "南阳月季花展开幕");
        ExaMineNewsDetailActivity detail = open(ExaMineNewsDetailActivity.class);
        // the article: back and 审核 in one bar on top, the title first under it, the comment bar at the foot
        View back = detail.findViewById(R.id.backimg), audit = detail.findViewById(R.id.rl_sh_icon), article = detail.findViewById(R.id.web_listview);
        assertTrue("no article title", Screens.settle(10, () -> Screens.withText(article, "南阳月季花展开幕") != null));
        TextView articleTitle = Screens.withText(article, "南阳月季花展开幕");
        assertTrue("back and 审核 not in a bar above the article", bottom(back) <= top(article) && top(audit) < bottom(back) && top(back) < bottom(audit));
        assertTrue("the title not first on the page", articleTitle.isShown() && top(articleTitle) >= top(article) && top(articleTitle) < top(article) + articleTitle.getHeight());
        assertTrue("comment bar not at the foot", top(detail.findViewById(R.id.edittext)) >= bottom(article));
        detail.findViewById(R.id.rl_sh_icon).performClick();
        ExaMineSpeedActivity speed = open(ExaMineSpeedActivity.class);
        assertEquals("审核进度", ((TextView) speed.findViewById(R.id.titlelayout).findViewById(R.id.titletext)).getText().toString());
        RecyclerView actions = speed.findViewById(R.id.rcy_cz), people = speed.findViewById(R.id.rcy_person);
        // Two actions load. By their use below, index 0 rejects and index 1 passes.
        assertTrue("no actions", Screens.settle(10, () -> actions.getAdapter().getItemCount() == 2));
        // no step taken yet: 暂无数据 right under the title bar, above the steps, not at the page's foot
        View noSteps = speed.findViewById(R.id.view_no_data);
        assertTrue("暂无数据 not shown", Screens.settle(10, noSteps::isShown));
        assertTrue("暂无数据 not at the top", bottom(speed.findViewById(R.id.titlelayout)) <= top(noSteps) && bottom(noSteps) <= top(speed.findViewById(R.id.pullrefreshList)));
        // each action and person reads on its pill; the chosen action's pill apart from the other's (the adapter recolours them)
        java.util.List<Integer> grounds = new java.util.ArrayList<>();
        for (RecyclerView pills : new RecyclerView[] {actions, people}) {
            // A measure spec of 0 means UNSPECIFIED. Laying the list out in a fixed 1000 by 400
            // box then makes it bind its view holders, so findViewHolderForAdapterPosition finds
            // one for each item.
            pills.measure(0, 0);
            pills.layout(0, 0, 1000, 400);
            for (int i = 0; i < pills.getAdapter().getItemCount(); i++) {
                TextView word = pills.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_pass);
                grounds.add(((android.graphics.drawable.GradientDrawable) word.getBackground()).getColor().getDefaultColor());
                // The threshold here is 4.5, stricter than the 3 used for tiles. Each pill's
                // colour is kept in grounds, the actions first and then the people.
                assertTrue(word.getText() + " unreadable on its pill", androidx.core.graphics.ColorUtils.calculateContrast(word.getCurrentTextColor(), grounds.get(grounds.size() - 1)) >= 4.5);
            }
        }
        // grounds[0] and grounds[1] are the two action pills. Different colours are what mark one
        // of them as chosen.
        assertTrue("the chosen action looks as the other", !grounds.get(0).equals(grounds.get(1)));
        choose(actions, 0); // 拒绝, with no reason given: the manuscript stays pending
        choose(people, 0);
        // Choosing a person opens the reason dialog. Its edit field must fit its words, or its
        // hint when empty, on one line.
        assertDialogWhole(ShadowDialog.getLatestDialog(), ShadowDialog.getLatestDialog().findViewById(R.id.edt_msg));
        // btn2 submits with the reason left empty, and the manuscript must then still be pending
        // after the pause below.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn2).performClick();
        Screens.settle(3, () -> false);
        assertNotNull(Screens.withText(pending(exa), "南阳月季花展开幕"));
        detail.findViewById(R.id.rl_sh_icon).performClick();
        ExaMineSpeedActivity again = open(ExaMineSpeedActivity.class);
        RecyclerView actions2 = again.findViewById(R.id.rcy_cz);
        assertTrue(Screens.settle(10, () -> actions2.getAdapter().getItemCount() == 2));
        choose(actions2, 1); // 通过: on to the final step, off the pending list
        choose(again.findViewById(R.id.rcy_person), 0);
        // Passing asks for confirmation first with 确定通过？, and btn2 confirms it.
        assertEquals("确定通过？", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.titletext)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn2).performClick();
        assertTrue("still pending", Screens.settle(10, () -> Screens.withText(pending(exa), "南阳月季花展开幕") == null));
        ((com.google.android.material.tabs.TabLayout) exa.findViewById(R.id.tablayout)).getTabAt(1).select();
        // The second tab of the audit screen now lists the manuscript as under review.
        assertTrue("not in review", Screens.settle(10, () -> Screens.withText(pending(exa), "南阳月季花展开幕") != null));
        tap(home, "我的线索库");
        MyTrackActivity track = open(MyTrackActivity.class);
        // leads reads the adapter's data, so the count reflects what was loaded rather than what
        // is drawn. Two leads are expected, with the street-light report first.
        assertTrue("no leads", Screens.settle(10, () -> leads(track).size() == 2));
        assertEquals("市民反映路灯不亮", ((TrackBean) leads(track).get(0)).getTitle());
        // a lead: its title first, what it reports under it, both beside its picture; then its time with 重要
        assertTrue(Screens.settle(10, () -> Screens.withText(track, "市民反映路灯不亮") != null));
        TextView leadTitle = Screens.withText(track, "市民反映路灯不亮");
        View lead = leadTitle;
        while (!(lead.getParent() instanceof RecyclerView)) lead = (View) lead.getParent();
        View leadText = lead.findViewById(R.id.tv_content), leadTime = lead.findViewById(R.id.tv_time), leadPic = lead.findViewById(R.id.img_pic);
        assertTrue("the lead's text not under its title", bottom(leadTitle) <= top(leadText) && bottom(leadText) <= top(leadTime));
        assertTrue("the picture not beside the title", left(leadPic) >= left(leadTitle) + leadTitle.getWidth() && top(leadPic) < bottom(leadTitle));
        assertEquals("重要", ((TextView) lead.findViewById(R.id.tv_zhongyao)).getText().toString());

        // The permissions the live screen asks for are granted up front, so it opens straight to
        // its preview.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES,
                android.Manifest.permission.READ_MEDIA_VIDEO, android.Manifest.permission.CAMERA, android.Manifest.permission.READ_PHONE_STATE,
                android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.BLUETOOTH_CONNECT);
        tap(home, "我要直播");
        TCCameraAnchorActivity anchor = open(TCCameraAnchorActivity.class);
        TextView playUrl = anchor.findViewById(R.id.tv_copy_url);
        // The play address is filled in from the backend, and only its ending is matched.
        assertTrue(Screens.settle(10, () -> playUrl.getText().toString().endsWith("live/m58001.flv")));
        // the close and 我要直播 in a bar above the preview, the address and 开始直播 under it
        View close = anchor.findViewById(R.id.img_live_close), preview = anchor.findViewById(R.id.anchor_video_view);
        assertTrue("the close not on top", bottom(close) <= top(preview) && top(Screens.withText(anchor, "我要直播")) < bottom(close));
        assertTrue("开始直播 not under the preview", top(playUrl) >= bottom(preview) && top(anchor.findViewById(R.id.tv_live_start)) >= bottom(playUrl));
        // Both the resource the switch icon came from and its colour count are checked.
        assertEquals("the camera switch shows no word", R.drawable.ic_ph_switch_camera, shadowOf(((ImageView) anchor.findViewById(R.id.img_qiehuan)).getDrawable()).getCreatedFromResId());
        assertEquals("the camera switch shows no word", 3, Screens.colours(anchor.findViewById(R.id.img_qiehuan)));
    }

    /** Where the view's left edge stands within the cell. */
    private static int leftIn(ViewGroup cell, View v) {
        // offsetDescendantRectToMyCoords turns an empty rect at v's origin into the cell's
        // coordinates through every nested parent, so its left is v's x inside the cell. It throws
        // if v is not a descendant of the cell.
        android.graphics.Rect at = new android.graphics.Rect();
        cell.offsetDescendantRectToMyCoords(v, at);
        return at.left;
    }

    /** The page of the audit screen in front (待审核 until another tab is chosen). */
    private static View pending(ExaMineActivity exa) {
        // A page is in front when its left edge equals the pager's horizontal scroll. With pages
        // 1080 px wide, a scrollX of 1080 picks the page whose left is 1080. If no child matches,
        // an AssertionError is thrown.
        androidx.viewpager.widget.ViewPager pager = exa.findViewById(R.id.viewpager);
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) return pager.getChildAt(i);
        }
        throw new AssertionError("no page in front");
    }

    /** A tap on the n-th item of a list (an audit action or the person it goes to). */
    private static void choose(RecyclerView list, int n) {
        // The same measure and layout forcing as for the pills, so the holder for position n
        // exists. If n is past the adapter's count, findViewHolderForAdapterPosition returns null
        // and the click throws.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 400);
        list.findViewHolderForAdapterPosition(n).itemView.performClick();
    }

    /** The leads the lead library's first page lists. */
    private static java.util.List<?> leads(MyTrackActivity track) {
        // Returns an empty list rather than null while the list is not inflated or has no adapter
        // yet, so settle conditions can poll it. The adapter is cast to BaseQuickAdapter to read
        // its data list.
        RecyclerView list = track.findViewById(R.id.rcy_disclosure_pate);
        return list == null || list.getAdapter() == null ? java.util.Collections.emptyList() : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    @Test
    public void auditsNeedAStaffAccount() throws Exception {
        // This account has no staff rights. The audit screen opens, but none of the manuscripts
        // may be listed.
        HomeActivity home = smsLogin("13900000051").get();
        assertTrue(Screens.settle(10, () -> Screens.withText(home, "稿件审核") != null));
        tap(home, "稿件审核");
        ExaMineActivity exa = open(ExaMineActivity.class);
        // The full three seconds pass first, so the absence checked below is not just a load still
        // under way.
        Screens.settle(3, () -> false);
        assertNull(Screens.withText(exa, "南阳月季花展开幕"));
        // no hotline org and no local channel: the lead library opens empty, with its toast
        tap(home, "我的线索库");
        open(MyTrackActivity.class);
        // The lead library's failure toast is checked at once, without waiting, after the screen
        // opens.
        assertTrue(toasted("获取权限信息失败"));
    }

    @Test
    public void dailyLoginPointsOncePerDay() throws Exception {
        ActivityController<HomeActivity> home = smsLogin("13900000059");
        // the card 积分商城: its title beside its picture, the description the server gives under the title
        assertTrue(Screens.settle(10, () -> Screens.withText(home.get(), "积分商城") != null));
        TextView card = Screens.withText(home.get(), "积分商城"), des = Screens.withText(home.get(), "积分兑好礼");
        // The card's label sits two levels below the card, and the card's picture is found from
        // there.
        View pic = ((View) card.getParent().getParent()).findViewById(R.id.img);
        assertTrue(des.isShown() && left(card) >= left(pic) + pic.getWidth() && top(card) < bottom(pic) && top(des) >= bottom(card) && left(des) == left(card));
        // A pause and resume of Home counts as a return to the app. The daily reward toast must
        // appear exactly once for the first return.
        home.pause().resume();
        assertTrue(Screens.settle(10, () -> toasts("每日登录+5") == 1));
        // A second return on the same day: after three seconds there is still exactly one such
        // toast.
        home.pause().resume();
        Screens.settle(3, () -> false);
        assertEquals(1, toasts("每日登录+5"));
    }

    @Test
    public void reportRecordsListTheUsersReports() throws Exception {
        SettingActivity settings = settings(smsLogin("13900000051").get());
        settings.findViewById(R.id.jubaorecordlayout).performClick();
        ReportingRecordsActivitt records = open(ReportingRecordsActivitt.class);
        assertTrue(Screens.settle(10, () -> Screens.withText(records, "宛城区发布会视频") != null));
        assertNotNull(Screens.withText(records, "一条评论"));

        // a report as the report screen sends it: listed first, by its sender, still being handled
        java.net.HttpURLConnection post = (java.net.HttpURLConnection) new java.net.URL(System.getProperty("app.server")
                + "reporting/t/appreport").openConnection();
        // A POST goes straight to the reporting endpoint with the same form fields the report
        // screen sends, signed with the stored bearer token. With doOutput set, HttpURLConnection
        // sends a POST.
        post.setDoOutput(true);
        post.setRequestProperty("Authorization", SharePreferenceU.getBearToken());
        post.getOutputStream().write("type=1&source=1&describe=标题党&question=5&dxid=&title=南阳月季花展开幕".getBytes("UTF-8"));
        // A 200 response confirms the backend took the report before the records are opened again.
        assertEquals(200, post.getResponseCode());
        settings.findViewById(R.id.jubaorecordlayout).performClick();
        ReportingRecordsActivitt again = open(ReportingRecordsActivitt.class);
        assertTrue(Screens.settle(10, () -> Screens.withText(again, "南阳月季花展开幕") != null));
        assertNotNull(Screens.withText(again, "举 报 人：南阳小王"));
        assertNotNull(Screens.withText(again, "举报问题：内容不实"));

        // a conversation's 更多 → 举报 files a report on its 大象号, listed first
        HomeActivity home = HOMES.get(HOMES.size() - 1).get();
        // Home is taken from HOMES. The last one built is the Home that smsLogin returned at the
        // start of this test.
        tap(home, "我的消息");
        MessageListActivity list = open(MessageListActivity.class);
        RecyclerView rows = ((cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView) list.findViewById(R.id.pullrefreshList)).getRefreshableView();
        assertTrue(Screens.settle(10, () -> rows.getAdapter().getItemCount() > 3));
        // The conversation row sits near the end of the list, under the notice rows, so the list
        // is scrolled there first.
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        assertTrue(Screens.settle(10, () -> Screens.withText(list, "编辑老李") != null));
        tap(list, "编辑老李");
        Activity talk = open(cn.lornelor.cloudnanyang.m_news.publicorigins.OriginSxActivity.class);
        // The title bar's right icon opens a dialog of further actions, and lin_jb is its report
        // row.
        talk.findViewById(R.id.titlerightImg).performClick();
        Screens.settle(0.5, () -> false);
        ShadowDialog.getLatestDialog().findViewById(R.id.lin_jb).performClick();
        Activity report = open(cn.lornelor.cloudnanyang.activity.JubaoActivity.class);
        ((android.widget.RadioButton) report.findViewById(R.id.rdb_4)).setChecked(true);
        // A reason is chosen but the agreement is unticked, so the report is refused with a toast,
        // checked at once.
        report.findViewById(R.id.btn).performClick();
        assertTrue(toasted("请先勾选我已阅读并同意"));
        ((CheckBox) report.findViewById(R.id.check)).setChecked(true);
        ((EditText) report.findViewById(R.id.edit)).setText("私信里发广告链接");
        report.findViewById(R.id.btn).performClick();
        // Success shows in a dialog rather than a toast, so dialogShows is used.
        assertTrue(Screens.settle(10, () -> dialogShows("举报已提交，我们会尽快核实处理")));
        settings.findViewById(R.id.jubaorecordlayout).performClick();
        ReportingRecordsActivitt third = open(ReportingRecordsActivitt.class);
        assertTrue(Screens.settle(10, () -> Screens.withText(third, "举报描述：私信里发广告链接") != null));
        assertNotNull(Screens.withText(third, "举报问题：广告营销"));
        assertNotNull(Screens.withText(third, "编辑老李"));
    }

    /** The popup of the own-works list that is showing (pin, edit, hide, show, delete). */
    private static View worksPopup(androidx.fragment.app.FragmentManager fm) throws Exception {
        // Searches fragments depth first through their child managers. For each
        // OriginNewsListFragC it reads the private mPopupWindow field by reflection and returns
        // the content of the first popup that is showing, or null if none is. Only added fragments
        // are descended into, because getChildFragmentManager throws on a fragment that is not
        // attached.
        for (androidx.fragment.app.Fragment f : fm.getFragments()) {
            if (f instanceof cn.lornelor.cloudnanyang.m_news.publicorigins.OriginNewsListFragC) {
                java.lang.reflect.Field pop = f.getClass().getDeclaredField("mPopupWindow");
                pop.setAccessible(true);
                android.widget.PopupWindow w = (android.widget.PopupWindow) pop.get(f);
                if (w != null && w.isShowing()) return w.getContentView();
            }
            View v = f.isAdded() ? worksPopup(f.getChildFragmentManager()) : null;
            if (v != null) return v;
        }
        return null;
    }

    /** The own-works list in front (the pager's primary page). */
    private static RecyclerView works(androidx.fragment.app.FragmentManager fm) {
        for (androidx.fragment.app.Fragment f : fm.getFragments()) {
            // The page in front is taken to be the own-works fragment whose menu is visible. Its
            // RecyclerView sits inside the pull-to-refresh view.
            if (f instanceof cn.lornelor.cloudnanyang.m_news.publicorigins.OriginNewsListFragC && f.isMenuVisible()) {
                return ((cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView) f.getView().findViewById(R.id.pullrefreshList)).getRefreshableView();
            }
            RecyclerView r = f.isAdded() ? works(f.getChildFragmentManager()) : null;
            if (r != null) return r;
        }
        return null;
    }

    /** The 编辑 button of the own work showing this title, its row scrolled into view. */
    private static void editWork(RecyclerView list, String title) throws Exception {
        // Scrolls to positions 0, 1, 2 and so on, pausing 0.2 s at each, until a row with the
        // title is laid out or every position has been tried. If the title is never found, the
        // climb below fails on a null row.
        for (int i = 0; Screens.withText(list, title) == null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            Screens.settle(0.2, () -> false);
        }
        View row = Screens.withText(list, title);
        while (row.getParent() != list) row = (View) row.getParent();
        // The row is climbed up to the list's direct child, so rl_edit is looked up within that
        // one row and not in another row's menu.
        row.findViewById(R.id.rl_edit).performClick();
    }

    /**
     * The editor's 保存草稿 opens the user's own 大象号 page in edit state: its published works, pinned
     * first; one pinned, one made private, one deleted change what the list shows; a work in review does not
     * open; another account's work can't be changed.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h780dp") // a phone's screen: the status pills must all fit it
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // words measured and drawn as on a phone
    public void ownWorksPinHideDelete() throws Exception {
        HomeActivity home = smsLogin("13977000001").get();
        home.findViewById(R.id.tablayout_sy).performClick();
        assertTrue(Screens.settle(10, () -> home.findViewById(R.id.ll_publish) != null));
        home.findViewById(R.id.ll_publish).performClick();
        // DxhUtils keeps the publish popup in a static field. Its image-and-text entry opens the
        // editor.
        cn.lornelor.cloudnanyang.utils.DxhUtils.mPopupWindow.getContentView().findViewById(R.id.ll_img).performClick();
        ActivityController<cn.lornelor.cloudnanyang.activity.EditTextActivity> c = next(cn.lornelor.cloudnanyang.activity.EditTextActivity.class);
        // The WebView shadow records the callback of the last evaluateJavascript call, which is
        // answered below with the editor's HTML.
        org.robolectric.shadows.ShadowWebView web = shadowOf((android.webkit.WebView) c.get().findViewById(R.id.webview));
        ((TextView) c.get().findViewById(R.id.et_title)).setText("白河夜色");
        // Back with a title typed brings up the draft dialog. The one-second pause lets the
        // DraftDialogFragment attach before its view is searched.
        c.get().findViewById(R.id.rl_back).performClick();
        Screens.settle(1, () -> false);
        tap(c.get().getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof cn.lornelor.cloudnanyang.widgets.DraftDialogFragment)
                .findFirst().get().getView(), "保存草稿");
        // Saving asks the WebView for its content by script. The callback is fed a JSON-quoted
        // HTML string, the form in which evaluateJavascript returns values.
        web.getLastEvaluatedJavascriptCallback().onReceiveValue("\"<p>白河夜色很美</p>\"");
        // Saving the draft opens the user's own page.
        Activity page = open(cn.lornelor.cloudnanyang.m_news.publicorigins.OriginPageActivityC.class);
        androidx.fragment.app.FragmentManager fm = ((androidx.fragment.app.FragmentActivity) page).getSupportFragmentManager();
        assertTrue("own works never listed", Screens.settle(10, () -> Screens.withText(page, "月季园春色") != null));
        // the status pills (已发布 … 草稿): each whole on a 360 dp screen, its word readable on the band under it
        com.google.android.material.tabs.TabLayout pills = page.findViewById(R.id.own_origin_tab);
        View decor = page.getWindow().getDecorView();
        // The whole window is drawn to a bitmap once, and that bitmap is used to sample the band
        // behind each pill.
        Bitmap shot = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new android.graphics.Canvas(shot));
        assertEquals(5, pills.getTabCount());
        for (int i = 0; i < pills.getTabCount(); i++) {
            TextView pill = (TextView) pills.getTabAt(i).getCustomView();
            // Each pill must lie within the screen, and its text's measured width must fit within
            // its padded width. On a 360 dp wide screen, this is where long labels would be cut.
            assertTrue(pill.getText() + " cut at the screen's edge", pill.isShown() && left(pill) >= 0 && left(pill) + pill.getWidth() <= decor.getWidth()
                    && pill.getPaint().measureText(pill.getText().toString()) <= pill.getWidth() - pill.getTotalPaddingLeft() - pill.getTotalPaddingRight());
            // The sample is taken in the pill's left padding at half its height and made opaque
            // for calculateContrast.
            int under = shot.getPixel(left(pill) + pill.getPaddingLeft() / 2, top(pill) + pill.getHeight() / 2) | 0xFF000000;
            assertTrue(pill.getText() + " unreadable on the band (" + Integer.toHexString(under) + ")", androidx.core.graphics.ColorUtils.calculateContrast(pill.getCurrentTextColor(), under) >= 4.5);
        }
        assertEquals("the own page's 发布 shows no word", R.drawable.ic_ph_publish, shadowOf(((ImageView) page.findViewById(R.id.iv_publish)).getDrawable()).getCreatedFromResId());
        for (int id : new int[]{R.id.backimg, R.id.img_search, R.id.img_share}) {
            assertNotNull("a toolbar icon without its picture", ((android.widget.ImageView) page.findViewById(R.id.rl_title_button).findViewById(id)).getDrawable());
        }
        // Share must not show the no-address toast, and a ShareSDKUtils dialog must be showing
        // among all shown dialogs, not only the latest one.
        page.findViewById(R.id.rl_title_button).findViewById(R.id.rl_share).performClick();
        assertFalse("the account has no share address", toasted("没有分享地址"));
        assertTrue("no share sheet", ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof cn.lornelor.cloudnanyang.m_common.ShareSDKUtils && d.isShowing()));
        // its search: the field (with a hint), its clear icon and 取消 in one row, the results below
        page.findViewById(R.id.rl_title_button).findViewById(R.id.rl_search).performClick();
        cn.lornelor.cloudnanyang.m_video_tv.CommonSearchActivity search = open(cn.lornelor.cloudnanyang.m_video_tv.CommonSearchActivity.class);
        Screens.settle(0.5, () -> false);
        EditText field = search.findViewById(R.id.edit_podcast_search_search);
        View clear = search.findViewById(R.id.clearImg), cancel = Screens.withText(search, "取消");
        assertTrue("search field without a hint", field.getHint() != null && field.getHint().length() > 0);
        for (View v : new View[]{clear, cancel}) {
            assertTrue("clear icon or 取消 not in the field's row", v.isShown() && top(v) < top(field) + field.getHeight() && top(field) < top(v) + v.getHeight());
        }
        int[] atField = new int[2], atClear = new int[2], atCancel = new int[2];
        field.getLocationOnScreen(atField);
        clear.getLocationOnScreen(atClear);
        cancel.getLocationOnScreen(atCancel);
        // Screen x positions order the field, the clear icon and 取消 from the left.
        assertTrue("not field, clear icon, 取消 from the left", atField[0] < atClear[0] && atClear[0] < atCancel[0]);
        assertTrue("results not below the field", top(search.findViewById(R.id.rcy_pod_search_list)) >= top(field) + field.getHeight());
        // a word of a work's title finds that work alone
        field.setText("白河");
        // onEditorAction with IME_ACTION_SEARCH acts as the keyboard's search key.
        field.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        assertTrue("the account's search found nothing", Screens.settle(10, () -> Screens.withText(search, "白河湿地观鸟记") != null));
        View found = Screens.withText(search, "白河湿地观鸟记");
        while (found.getId() != R.id.ll_content) found = (View) found.getParent();
        TextView comments = found.findViewById(R.id.tv_text2), date = found.findViewById(R.id.tv_text3);
        // There must be at least four dp between the right edge of the 评论 text and the date.
        // Density converts dp to pixels: 4 dp at density 3 is 12 px.
        assertTrue("评论 and the date run together", comments.getText().toString().startsWith("评论") && date.length() > 0
                && left(date) - left(comments) - comments.getWidth() >= 4 * search.getResources().getDisplayMetrics().density);
        assertNull(Screens.withText(search, "月季园春色"));
        // a video work reads as a row: its title, the cover, then the author, the time and its count with its word
        field.setText("烩面");
        field.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        assertTrue("the video work never found", Screens.settle(10, () -> Screens.withText(search, "烩面小馆探店") != null));
        TextView video = Screens.withText(search, "烩面小馆探店");
        View card = video;
        while (card.findViewById(R.id.videofram) == null) card = (View) card.getParent();
        View cover = card.findViewById(R.id.videofram), author = card.findViewById(R.id.origintext), when = card.findViewById(R.id.timetext);
        TextView views = card.findViewById(R.id.tv_viewNum);
        assertTrue("not title, cover, then the author's line", left(video) > 0 && top(cover) >= bottom(video) && top(author) >= bottom(cover));
        assertTrue("author, time and count not on one line", top(when) < bottom(author) && top(views) < bottom(author)
                && left(when) >= left(author) + author.getWidth() && left(views) >= left(when) + when.getWidth());
        // getCompoundDrawablesRelative puts the start drawable at index 0, which here is the
        // drawable before the count.
        android.graphics.drawable.Drawable mark = views.getCompoundDrawablesRelative()[0];
        assertTrue("the count without its word", "150".contentEquals(views.getText()) && mark != null
                && shadowOf(mark).getCreatedFromResId() == R.drawable.ic_ph_read_count);
        // A work still in review must not appear in the published list.
        assertNull("a work in review listed as published", Screens.withText(page, "独山日出"));
        // works finds the RecyclerView of the own-works page in front, and it is used for all
        // three actions below.
        RecyclerView list = works(fm);

        editWork(list, "白河湿地观鸟记");
        // worksPopup is looked up again for each use, since it returns whichever popup is showing
        // at that moment.
        assertNotNull(Screens.withText(worksPopup(fm), "置顶"));
        worksPopup(fm).findViewById(R.id.rl_to_top).performClick();
        assertTrue(Screens.settle(10, () -> toasted("置顶成功")));
        list.scrollToPosition(0);
        // After scrolling to the top, the first laid-out child must be the pinned work.
        assertTrue("pinned work not first", Screens.settle(10, () -> list.getChildCount() > 0 && Screens.withText(list.getChildAt(0), "白河湿地观鸟记") != null));

        editWork(list, "月季园春色");
        worksPopup(fm).findViewById(R.id.rl_no_see).performClick();
        assertTrue(Screens.settle(10, () -> toasted("已设为仅自己可见")));
        assertTrue("private work still published", Screens.settle(10, () -> Screens.withText(list, "月季园春色") == null));

        editWork(list, "烩面小馆探店");
        worksPopup(fm).findViewById(R.id.rl_delete).performClick();
        // Delete asks first, and its dialog must show a message.
        TextView ask = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_content);
        assertTrue("delete dialog without its message", ask.isShown() && ask.length() > 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        assertTrue(Screens.settle(10, () -> toasted("删除成功")));
        assertTrue("deleted work still listed", Screens.settle(10, () -> Screens.withText(list, "烩面小馆探店") == null));

        // a work in review does not open
        ((com.google.android.material.tabs.TabLayout) page.findViewById(R.id.own_origin_tab)).getTabAt(1).select();
        // Tab 1 lists the works in review.
        assertTrue(Screens.settle(10, () -> Screens.withText(page, "独山日出") != null));
        tap(page, "独山日出");
        // Tapping a work in review only shows a toast and opens nothing. The toast is checked
        // without waiting.
        assertTrue(toasted("您已提交申请，正在审核中"));

        // another account's work can't be pinned
        java.net.HttpURLConnection post = (java.net.HttpURLConnection) new java.net.URL(System.getProperty("app.server")
                + "dxnum/app/article/top").openConnection();
        // A direct POST to the pin endpoint for another account's article, sent with this user's
        // token. The body is read through getInputStream, which throws for error statuses, so the
        // refusal text must come in a successful response.
        post.setDoOutput(true);
        post.setRequestProperty("Authorization", SharePreferenceU.getBearToken());
        post.setRequestProperty("Content-Type", "application/json");
        post.getOutputStream().write("{\"articleId\":\"5700000000000000005\",\"dxnumId\":\"7710000000000000001\",\"topFlag\":\"1\"}".getBytes("UTF-8"));
        assertTrue(new String(post.getInputStream().readAllBytes(), "UTF-8").contains("不是你的作品"));
    }

    /**
     * The own page's 编辑 menu shows its rows by their words (a published work: 置顶, 仅自己可见, 编辑,
     * 删除; a private one: 公开); 仅自己可见 moves the work to its tab, 公开 brings it back, 删除 asks with 确定.
     */
    @Test
    public void ownWorksMenuRowsShowTheirWords() throws Exception {
        HomeActivity home = smsLogin("13937500001").get();
        home.findViewById(R.id.tablayout_sy).performClick();
        assertTrue(Screens.settle(10, () -> home.findViewById(R.id.ll_publish) != null));
        home.findViewById(R.id.ll_publish).performClick();
        cn.lornelor.cloudnanyang.utils.DxhUtils.mPopupWindow.getContentView().findViewById(R.id.ll_img).performClick();
        ActivityController<cn.lornelor.cloudnanyang.activity.EditTextActivity> c = next(cn.lornelor.cloudnanyang.activity.EditTextActivity.class);
        ((TextView) c.get().findViewById(R.id.et_title)).setText("丹江夜航");
        c.get().findViewById(R.id.rl_back).performClick();
        Screens.settle(1, () -> false);
        tap(c.get().getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof cn.lornelor.cloudnanyang.widgets.DraftDialogFragment)
                .findFirst().get().getView(), "保存草稿");
        // The same editor path as in ownWorksPinHideDelete, answering the content script directly.
        shadowOf((android.webkit.WebView) c.get().findViewById(R.id.webview)).getLastEvaluatedJavascriptCallback().onReceiveValue("\"<p>夜航</p>\"");
        Activity page = open(cn.lornelor.cloudnanyang.m_news.publicorigins.OriginPageActivityC.class);
        androidx.fragment.app.FragmentManager fm = ((androidx.fragment.app.FragmentActivity) page).getSupportFragmentManager();
        assertTrue(Screens.settle(10, () -> Screens.withText(page, "丹江晨雾") != null));

        editWork(works(fm), "丹江晨雾");
        View menu = worksPopup(fm);
        // Measured 1080 px wide with unbounded height, so each row's parent gets a measured
        // height. A row that is shown but measured to zero height would still be invisible.
        menu.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        for (String word : new String[]{"置顶", "仅自己可见", "编辑", "删除"}) {
            View row = Screens.withText(menu, word);
            assertTrue(word, row != null && row.isShown() && ((View) row.getParent()).getMeasuredHeight() > 0);
        }
        // 公开 (rl_see) is hidden for a published work.
        assertFalse(worksPopup(fm).findViewById(R.id.rl_see).isShown());
        tap(worksPopup(fm), "仅自己可见");
        // The toast and the work leaving the published list are waited for together.
        assertTrue(Screens.settle(10, () -> toasted("已设为仅自己可见") && Screens.withText(works(fm), "丹江晨雾") == null));

        ((com.google.android.material.tabs.TabLayout) page.findViewById(R.id.own_origin_tab)).getTabAt(3).select();
        // Tab 3 is the private list. works(fm) can be null while its page is still coming up,
        // hence the null check.
        assertTrue(Screens.settle(10, () -> works(fm) != null && Screens.withText(works(fm), "丹江晨雾") != null));
        editWork(works(fm), "丹江晨雾");
        // 仅自己可见 (rl_no_see) is hidden for a private work, the reverse of the check made on the
        // published one.
        assertFalse(worksPopup(fm).findViewById(R.id.rl_no_see).isShown());
        tap(worksPopup(fm), "公开");
        assertTrue(Screens.settle(10, () -> toasted("已公开") && Screens.withText(works(fm), "丹江晨雾") == null));

        ((com.google.android.material.tabs.TabLayout) page.findViewById(R.id.own_origin_tab)).getTabAt(0).select();
        // Back on tab 0 the work shows as published again.
        assertTrue(Screens.settle(10, () -> works(fm) != null && Screens.withText(works(fm), "丹江晨雾") != null));
        editWork(works(fm), "南阳古城墙");
        tap(worksPopup(fm), "删除");
        // The delete dialog's 确定 is tapped by its word, searched in the dialog's own window.
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertTrue(Screens.settle(10, () -> toasted("删除成功") && Screens.withText(works(fm), "南阳古城墙") == null));
    }
}

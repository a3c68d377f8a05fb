package cn.lornelor.cloudnanyang.m_mine;

/**
 * m_mine.PrivacySetVerCodeActivity 打开的注销页，与 activity.LogoutActivity 相同
 */
public class LogoutActivity extends cn.lornelor.cloudnanyang.activity.LogoutActivity {
}

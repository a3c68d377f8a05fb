package cn.lornelor.cloudnanyang;

/**
 * 可右滑关闭的页面基类（同 SwipeBackActivity）
 */
public class SwipeBackBaseActivity extends SwipeBackActivity {
}

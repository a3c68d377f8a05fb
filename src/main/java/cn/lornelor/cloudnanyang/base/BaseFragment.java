package cn.lornelor.cloudnanyang.base;

import cn.lornelor.cloudnanyang.m_news.ZMyBaseFragment;

/**
 * 布局 + initView/initViewAfter 模式的 Fragment 基类，与 ZMyBaseFragment 相同
 */
public abstract class BaseFragment extends ZMyBaseFragment {
}

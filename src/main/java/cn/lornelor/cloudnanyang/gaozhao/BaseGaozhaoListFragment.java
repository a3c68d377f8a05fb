/*
 * Abstract fragment base that stubs out initView and initViewAfter and passes text-size changes on
 * to BaseDisclosureFragment.
 */
package cn.lornelor.cloudnanyang.gaozhao;

import cn.lornelor.cloudnanyang.m_disclosure.BaseDisclosureFragment;

public abstract class BaseGaozhaoListFragment extends BaseDisclosureFragment {

    @Override
    public void initViewAfter() {
    }

    @Override
    public void initView() {
    }

    @Override
    public void onTextSizeChanged() {
        super.onTextSizeChanged();
    }
}

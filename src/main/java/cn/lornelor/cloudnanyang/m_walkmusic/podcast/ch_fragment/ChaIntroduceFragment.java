/*
 * Fills a text view with the channel summary of the host activity's channelsBean, or "暂无" when
 * there is none. initView looks up the views and initViewAfter writes to them, so initView has to
 * run first.
 */
package cn.lornelor.cloudnanyang.m_walkmusic.podcast.ch_fragment;

import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.util.MyStringUtils;

/**
 * 播客节目单的“简介”页：显示专栏简介
 */
public class ChaIntroduceFragment extends ChaFragment {

    TextView tvChaIntroduce;
    RelativeLayout relRoot;

    @Override
    public int getLayout() {
        return R.layout.fragment_cha_introduce;
    }

    @Override
    public void initView() {
        tvChaIntroduce = view.findViewById(R.id.tv_cha_introduce);
        relRoot = view.findViewById(R.id.rel_root);
    }

    @Override
    public void initViewAfter() {
        // A missing channelsBean is treated the same as a missing summary.
        String summary = activity.channelsBean == null ? null : activity.channelsBean.getChannelSummary();
        // MyStringUtils.isString decides whether the summary is usable; otherwise the placeholder
        // is shown.
        tvChaIntroduce.setText(MyStringUtils.isString(summary) ? summary : "暂无");
    }
}

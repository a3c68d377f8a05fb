/*
 * Hosts one channel screen. It reads the channel description from the launching intent, picks a
 * fragment for it, and places that fragment in the frame layout with the channel passed under
 * "EXTRA". Type 9 channels are chosen by name, type 3 channels get ActFrag with the link form of
 * the channel, and all others are matched by channel code against a chain of known codes, with
 * NewsMultiTypeFrag as the fallback. jumpToChannel builds a minimal channel and starts this
 * activity with it.
 */
package cn.lornelor.cloudnanyang.m_news;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.Fragment;

import cn.lornelor.cloudnanyang.BaseActivity;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.bean.RecommendTabBean;
import cn.lornelor.cloudnanyang.fragment.ActFrag;
import cn.lornelor.cloudnanyang.fragment.ElephantFilmFrag;
import cn.lornelor.cloudnanyang.fragment.HuaYuZhiMenFragment;
import cn.lornelor.cloudnanyang.gaozhao.GaoZhaoFragment;
import cn.lornelor.cloudnanyang.m_dxh.DxhFragment;
import cn.lornelor.cloudnanyang.m_news.city.NewsCityFragment;
import cn.lornelor.cloudnanyang.m_news.hdw.NewsHdwFrag;
import cn.lornelor.cloudnanyang.m_news.homepager.HomePageFrag;
import cn.lornelor.cloudnanyang.m_news.live.Live5_0Fragment;
import cn.lornelor.cloudnanyang.m_news.lyc.NewsLycFragment;
import cn.lornelor.cloudnanyang.m_news.redscarf.RedScarFragment;
import cn.lornelor.cloudnanyang.m_news.yshn.NewsYshnFrag;
import cn.lornelor.cloudnanyang.m_news.zbhn.ZbhnFragment;
import cn.lornelor.cloudnanyang.m_video.FineClassFragment;
import cn.lornelor.cloudnanyang.m_video.RecentLessionFrag;
import cn.lornelor.cloudnanyang.model.mybeans.Channel;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.widgets.TitleLayout;

import com.google.gson.Gson;

public class NewsFragmentActivity extends BaseActivity {

    /**
     * Only the name, id and channel code "hnx" are set. Unless the bean's type is 9 or 3, "hnx"
     * matches none of the codes checked in onCreate, so the screen falls back to
     * NewsMultiTypeFrag.
     */
    public static void jumpToChannel(Context context, String name, String orgId) {
        RecommendTabBean.ResultBean resultBean = new RecommendTabBean.ResultBean();
        resultBean.setName(name);
        resultBean.setId(orgId);
        resultBean.setChannelCode("hnx");
        Intent intent = new Intent(context, NewsFragmentActivity.class);
        intent.putExtra(SELECTIONCHANNEL, resultBean);
        context.startActivity(intent);
    }

    private RecommendTabBean.ResultBean resultBean;
    /**
     * Intent extra key for a serialized ResultBean. SELECTIONCHANNEL_DATA is the key for the same
     * bean as a JSON string.
     */
    public static final String SELECTIONCHANNEL = "NewsFragmentActivity_selectionChannel";
    public static final String SELECTIONCHANNEL_DATA = SELECTIONCHANNEL + "_DATA";
    private final String ATTENTION = "attention";
    private final String CLASSROOM = "classroom";
    private final String GAOZHAO = "gzxx";
    private final String RECOMMEND = "recommend";
    private final String DAXIANG = "daxiang";
    private final String YSHN = "yshn";
    private final String ZBHN = "zbhn";
    private final String LIVE = "zhibo";
    private final String ZHENGZHOU = "zhengzhou";
    private final String ELEPHANT_VIDEO = "xsp";
    private final String HYZM="1247716587977445376";//华豫之门

    public final String TJ = "tj";//推荐
    public final String DXYS = "dxys";//大象影视
    public final String HDW = "hdw"; //弘德网
    public final String NewsCity = "NewsCity"; //市县


    public final String Act = "Act"; //活动

    public final String EDU = "jiaoyu";//教育
    public final String YXW = "yxw";//县区
    public final String Dxh = "dxh";//媒立方
    public final String HNX = "hnx";//首页河南channelcode：hnx
    public final String HLJ = "hlj";  // 红領巾


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newsfragment);
        Log.e("onCreate: ","222");
        ScreenUtils.setStatusBarWhite(this);
        // The serialized extra is tried first; the JSON string extra is read only when the
        // serialized one is absent.
        resultBean = (RecommendTabBean.ResultBean) getIntent().getSerializableExtra(SELECTIONCHANNEL);
        if (resultBean == null) {
            try {
                // A malformed JSON string is swallowed and leaves resultBean null. One of the two
                // extras must yield a bean for the title and the fragment choice below.
                String data = getIntent().getStringExtra(SELECTIONCHANNEL_DATA);
                if (!TextUtils.isEmpty(data)) {
                    Gson gson = new Gson();
                    resultBean = gson.fromJson(data, RecommendTabBean.ResultBean.class);
                }
            } catch (Exception e) {

            }
        }

        TitleLayout titleLayout = (TitleLayout) findViewById(R.id.titlelayout);
        titleLayout.setTitleText(resultBean.getName());

        Fragment fragment = null;
        Bundle bund = new Bundle();
        // The checks run in order: type 9, then type 3, then the channel code. The first match
        // decides.
        if (9 == resultBean.getType()) {
            switch (resultBean.getName()) {
                case "梨园春":
                        fragment = new NewsLycFragment();
                    break;

                case "华豫之门":
                    fragment = new HuaYuZhiMenFragment();
                    break;

                default:
                    // Names other than the two listed still get NewsMultiTypeFrag, with the
                    // channel as its argument.
                    bund.putSerializable("EXTRA", resultBean.toValueBean());
                    fragment = new NewsMultiTypeFrag();
                    break;
            }
        } else if (3 == resultBean.getType()) {
            // ActFrag receives the toValueBeanLink form of the channel, not toValueBean.
            bund.putSerializable("EXTRA", resultBean.toValueBeanLink());
            fragment = new ActFrag();
        } else {
            // For all other types, the channel is converted once and passed as "EXTRA" to
            // whichever fragment is chosen. Only its channel code is compared, by exact,
            // case-sensitive equals.
            Channel.ResultBean.ValueBean valueBean = resultBean.toValueBean();
            bund.putSerializable("EXTRA", valueBean);
            String code = valueBean.getChannelCode();
            if (ATTENTION.equals(code)) {
                fragment = new NewsGzFrag();
            } else if (CLASSROOM.equals(code)) {
                fragment = new RecentLessionFrag();
            } else if (GAOZHAO.equals(code)) {
                fragment = new GaoZhaoFragment();
            } else if ("jingpinketang".equals(code)) {
                fragment = new FineClassFragment();
            } else if (RECOMMEND.equals(code)) {
                fragment = new NewsRecommendFragment();
            } else if (DAXIANG.equals(code)) {
                fragment = new NewsDxFrag();
            } else if (YSHN.equals(code)) {
                fragment = new NewsYshnFrag();
            } else if (ZBHN.equals(code)) {
                fragment = new ZbhnFragment();
            } else if (ELEPHANT_VIDEO.equals(code)) {
                fragment = new ElephantVideoFrag();
            } else if (LIVE.equals(code)) {
                fragment = new Live5_0Fragment();
            } else if (TJ.equals(code)) {
                fragment = new HomePageFrag();
            } else if (EDU.equals(code)) {
                fragment = new EduFragment();
            } else if (DXYS.equals(code)) {
                fragment = new ElephantFilmFrag();
            } else if (HDW.equals(code)) {
                fragment = new NewsHdwFrag();
            } else if (NewsCity.equals(code)) {
                fragment = new NewsCityFragment();
            }
              else if (EDU.equals(code)) {
                fragment = new EduFragment();
            }else if ("gddjt".equals(code)) {
                fragment = new GddjtFragment();
            }
            else if (YXW.equals(code)){
                fragment = new YxwNewsMultiTypeFrag();
            }else if (Dxh.equals(code)){
                bund.putSerializable("EXTRA", resultBean.toValueBean());
                fragment = new DxhFragment();}
                else if (HLJ.equals(code)){
                fragment = new RedScarFragment();
            }
            else {
                Log.e("onCreate: ","111");
                // Any unrecognised code, including null, ends here, so fragment is never null when
                // setArguments is called.
                fragment = new NewsMultiTypeFrag();
            }
        }
        fragment.setArguments(bund);
        // replace swaps out whatever fragment the frame holds. commitAllowingStateLoss lets the
        // commit go through even after the state has been saved, at the cost of this transaction
        // possibly not being restored.
        getSupportFragmentManager().beginTransaction().replace(R.id.frameLayout, fragment).commitAllowingStateLoss();
    }
}

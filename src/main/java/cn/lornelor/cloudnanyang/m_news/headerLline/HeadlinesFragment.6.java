package cn.lornelor.cloudnanyang.m_news.headerLline;
import android.util.Log;
import cn.lornelor.cloudnanyang.m_common.workthread.SingleThread;
import cn.lornelor.cloudnanyang.m_news.NewsChildFragBase;
import cn.lornelor.cloudnanyang.model.mybeans.Channel;
import cn.lornelor.cloudnanyang.model.mybeans.NewsBean;
import cn.lornelor.cloudnanyang.model.mybeans.Origins;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.utils.CommonSharedPrefs;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;
import cn.lornelor.cloudnanyang.widgets.textView.MarqueeView3;
import java.util.List;

public class HeadlinesFragment extends NewsChildFragBase {
    private RefreshRecylerView refreshRecyclerView;
    private HeaderLinesAdapterQuee adapter;
    Channel.ResultBean.ValueBean extra;
    private GovNumAdapter mediaAdapter;
    private GovNumAdapter govNumAdapter;
    private GovNumAdapter celebritiAdapter;
    boolean isFirstPageDownloaded = false;

    public void loadFirstPage() {
        // Cleared before the cache load starts so the cached snapshot may render until the first
        // network page marks itself downloaded.
        isFirstPageDownloaded = false;
        // Shared-preference reads run on the worker thread; every view and adapter update is
        // posted back to the UI thread through refreshRecyclerView.post.
        SingleThread.start(new Runnable() {
            @Override
            public void run() {
                // Every cache key has the channel id as a prefix, so each channel keeps its own
                // cached sections.
                final String resetAllData = SharePreferenceU.read(extra.getId() + "Multi_ListView", "");
                final String HLFour = SharePreferenceU.read(extra.getId() + "hl_HLFour", "");
                final String HLBanner = SharePreferenceU.read(extra.getId() + "hl_HLBanner", "");
                final String HLSysz = SharePreferenceU.read(extra.getId() + "hl_HLSysz", "");
                final String tab = SharePreferenceU.read(extra.getId() + "hl_tab", "");
                final String HLSyzb = SharePreferenceU.read(extra.getId() + "hl_HLSyzb", "");
                final String HLSxlb = SharePreferenceU.read(extra.getId() + "hl_HLSxlb", "");
                final String hl_fun = SharePreferenceU.read(extra.getId() + "hl_fun", "");
                final String rmlm = SharePreferenceU.read(extra.getId() + "hl_rmlm", "");
                final List userChannels = CommonSharedPrefs.getCommonSharedPrefs(getActivity()).getList("hl_mrmj", Origins.ResultBean.class);
                final String HLSyrd = SharePreferenceU.read(extra.getId() + "hl_HLSyrd", "");
                // Read under the same "hl_zwh" key as resultBeansmth below, so both adapters start
                // from the same cached list.
                final List resultBeans = CommonSharedPrefs.getCommonSharedPrefs(getActivity()).getList("hl_zwh", Origins.ResultBean.class);
                final String HLSyms = SharePreferenceU.read(extra.getId() + "hl_HLSyms", "");
                final String HLSyhn = SharePreferenceU.read(extra.getId() + "hl_HLSyhn", "");
                final String HLRmzt = SharePreferenceU.read(extra.getId() + "hl_HLRmzt", "");
                final String HLSygj = SharePreferenceU.read(extra.getId() + "hl_HLSygj", "");
                final String HLSyjy = SharePreferenceU.read(extra.getId() + "hl_HLSyjy", "");
                final String HLSyyshn = SharePreferenceU.read(extra.getId() + "hl_HLSyyshn", "");
                final String HLMengma = SharePreferenceU.read(extra.getId() + "hl_HLMengma", "");
                final List resultBeansmth = CommonSharedPrefs.getCommonSharedPrefs(getActivity()).getList("hl_zwh", Origins.ResultBean.class);
                refreshRecyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        // The flag is checked on the UI thread after the cached reads, so if the
                        // network result from getData(1) arrived first and set it, stale cached
                        // data never overwrites fresh content.
                        if (!isFirstPageDownloaded) {
                            parseAndResetAllData(resetAllData, true, 1L, 1);
                            NewsBean bean = GSON.toObject(HLFour, NewsBean.class);
                            if (adapter != null) {
                                if (bean != null && bean.getResult() != null && bean.getResult().getContent() != null && bean.getResult().getContent().size() > 0) {
                                    // Both branches replace the adapter data, so a cached first
                                    // page and any other page number are shown the same way.
                                    if (bean.getResult().getPageNo() == 1) {
                                        adapter.setNewData(bean.getResult().getContent());
                                    } else {
                                        adapter.setNewData(bean.getResult().getContent());
                                    }
                                }
                            }
                            parseAndSetViewPager(HLBanner, 1L);
                            parseAndResetData(HLSysz, false, 1L, 1);
                            parseAndSetTab(tab, 1L);
                            parseAndSetDttl(HLSyzb, 1L);
                            parseAndSetSyMengma(HLMengma, false, 1L, 1);
                            parseAndSetSxlb(HLSxlb, 1L);
                            parseAndSetFun(hl_fun, 1L);
                            // At most five entries are shown; subList(0, 5) is a view of the
                            // cached list, and a list shorter than five is passed whole.
                            if (celebritiAdapter != null && userChannels != null) {
                                if (userChannels.size() >= 5) {
                                    celebritiAdapter.setNewData(userChannels.subList(0, 5));
                                } else {
                                    celebritiAdapter.setNewData(userChannels);
                                }
                            }
                            parseAndSetRMLM(rmlm, false, 1L, 1);
                            if (govNumAdapter != null && resultBeans != null) {
                                if (resultBeans.size() >= 5) {
                                    govNumAdapter.setNewData(resultBeans.subList(0, 5));
                                } else {
                                    govNumAdapter.setNewData(resultBeans);
                                }
                            }
                            parseAndSetSyRd(HLSyrd, false, 1L, 1);
                            parseAndSetSyMs(HLSyms, false, 1L, 1);
                            parseAndSetSyHn(HLSyhn, false, 1L, 1);
                            parseAndSetSyRmzt(HLRmzt, false, 1L, 1);
                            parseAndSetSyGj(HLSygj, false, 1L, 1);
                            parseAndSetSyJy(HLSyjy, true, 1L, 1);
                            parseAndSetSyYshn(HLSyyshn, true, 1L, 1);
                            if (mediaAdapter != null && resultBeansmth != null) {
                                if (resultBeansmth.size() >= 5) {
                                    mediaAdapter.setNewData(resultBeansmth.subList(0, 5));
                                } else {
                                    mediaAdapter.setNewData(resultBeansmth);
                                }
                            }
                        }
                    }
                });
            }
        });
        // Starts the network request right away without waiting for the cache task, so the two
        // race and isFirstPageDownloaded decides which one shows.
        getData(1);
    }

    private String content, content2, content3, content4;
    /**
     * Number of rolling views that have finished the current phase.
     */
    private int finishRoll;//完成次数
    /**
     * Number of completions needed before the next phase is queued.
     */
    private int maxRoll;//最大次数
    private boolean tv1roll;//tv1是否滚动
    private boolean tv2roll;//tv2是否滚动
    private boolean tv3roll;//tv3是否滚动
    private boolean tv4roll;//tv4是否滚动

    private MarqueeView3 tv11, tv22, tv33, tv44;
    private MarqueeView3 tv1, tv2, tv3, tv4;


    /**
     * Counts marquees that finished the first phase; once finishRoll reaches maxRoll, each rolling
     * view gets its phase-one message (11, 21, 31, 41) after 2000 ms, and the counter resets for
     * the next round.
     */
    private void sendHandle1() {
        finishRoll++;
        Log.i("handleroll", "sendHandle 1 finishRoll:" + finishRoll);
        // Uses >= so a count that passes maxRoll still triggers; if maxRoll is 0 or less, every
        // call triggers at once.
        if (finishRoll >= maxRoll) {
            Log.i("handleroll", "sendHandle 1 maxRoll:" + maxRoll + "   start 1");
            if (tv1roll) {
                handler.sendEmptyMessageDelayed(11, 2000);
            }
            if (tv2roll) {
                handler.sendEmptyMessageDelayed(21, 2000);
            }
            if (tv3roll) {
                handler.sendEmptyMessageDelayed(31, 2000);
            }
            if (tv4roll) {
                handler.sendEmptyMessageDelayed(41, 2000);
            }
            finishRoll = 0;
        }
    }

    /**
     * Same counting as sendHandle1 but queues the second-phase messages (12, 22, 32, 42), so the
     * two methods switch the views back and forth.
     */
    private void sendHandle2() {
        finishRoll++;
        Log.i("handleroll", "sendHandle 2 finishRoll:" + finishRoll);
        if (finishRoll >= maxRoll) {
            Log.i("handleroll", "sendHandle 2 maxRoll:" + maxRoll + "   start 2");
            if (tv1roll) {
                handler.sendEmptyMessageDelayed(12, 2000);
            }
            if (tv2roll) {
                handler.sendEmptyMessageDelayed(22, 2000);
            }
            if (tv3roll) {
                handler.sendEmptyMessageDelayed(32, 2000);
            }
            if (tv4roll) {
                handler.sendEmptyMessageDelayed(42, 2000);
            }
            finishRoll = 0;
        }
    }

    /**
     * Removes every pending handler message first so no earlier switch runs after the reset, then
     * shows each rolling primary view, hides its paired view, and starts the primary view again
     * with its current content.
     */
    private void initHandle() {
        Log.i("handleroll", "init handle!remove all message");
        handler.removeCallbacksAndMessages(null);
        if (tv1roll) {
            tv1.setAlpha(1.0f);
            tv11.setAlpha(0.0f);
            // The paired view is hidden and stopped, so only the visible view is rolling once the
            // reset is done.
            tv11.stopRoll();
            tv1.setContent(content);
            tv1.continueRoll();
            Log.i("handleroll", "init tv1");
        }
        if (tv2roll) {
            tv2.setAlpha(1.0f);
            tv22.setAlpha(0.0f);
            tv2.setContent(content2);
            tv22.stopRoll();
            tv2.continueRoll();
            Log.i("handleroll", "init tv2 ");
        }
        if (tv3roll) {
            tv3.setAlpha(1.0f);
            tv33.setAlpha(0.0f);
            tv3.setContent(content3);
            tv33.stopRoll();
            tv3.continueRoll();
            Log.i("handleroll", "init tv3 ");
        }
        if (tv4roll) {
            tv4.setAlpha(1.0f);
            tv44.setAlpha(0.0f);
            tv4.setContent(content4);
            tv44.stopRoll();
            tv4.continueRoll();
            Log.i("handleroll", "init tv4");
        }
        // Reset after the views restart so completions from the previous round are not counted
        // toward the next switch.
        finishRoll = 0;
        Log.i("handleroll", "init finishRoll");
    }
}

package cn.lornelor.cloudnanyang.m_news.headerLline;
import android.os.SystemClock;
import android.util.Log;
import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;
import cn.lornelor.cloudnanyang.m_news.NewsChildFragBase;
import cn.lornelor.cloudnanyang.model.mybeans.Channel;
import cn.lornelor.cloudnanyang.model.mybeans.NewsBean;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.network.BaseUrlList;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.shence.sdk.SensorsDataAPI;
import cn.lornelor.cloudnanyang.utils.CommonSharedPrefs;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;
import cn.lornelor.cloudnanyang.widgets.textView.MarqueeView3;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class HeadlinesFragment extends NewsChildFragBase {
    private RefreshRecylerView refreshRecyclerView;
    RefreshRecylerView.InternalRecyclerView internalRecyclerView;
    Channel.ResultBean.ValueBean extra;
    //要刷新的view对象
    private MarqueeView3 tv1, tv2, tv3, tv4, tv11, tv22, tv33, tv44;
    private boolean tv1roll, tv2roll, tv3roll, tv4roll;
    private ArrayList<NewsItem> newsItemsTT;
    private String content, content2, content3, content4;
    private int maxRoll;
    /**
     * Flags record which header requests failed. Each index is fixed to one request in getData.
     */
    private boolean[] headFlogList = new boolean[10];
    private HeaderAdditionAdapter additionAdapter;



    public void getData(int curPage) {
        // It is assigned on every branch, so it is definitely assigned before it is copied below.
        long allRequestTime;
        // One start time is taken before any request is sent, and every parser below receives this
        // same value. All sections started by one call to getData therefore share a single
        // timestamp.
        long requestTimeMills = SystemClock.uptimeMillis();
        // Header sections are requested only on the first page of the "toutiao" channel. Any other
        // channel or page skips to the single list request at the end, which is the only one that
        // uses curPage.
        if ("toutiao".equals(extra.getChannelCode()) && curPage == 1) {
            //加载第一个栏目，头条
            OkHttpUtils.get()
                    .url(BaseUrlList.CMSUrl + "mobile/cms/articles")
                    .addHeader("Authorization", SharePreferenceU.getBearToken())
                    .addHeader("tenant_id", "151")
                    .addParams("channelId", "1564878679732649986")
                    .addParams("pageNo", "1")
                    .addParams("version", "v3")
                    .addParams("pageSize", "4")
                    .addParams("distinct_id", "" + SensorsDataAPI.sharedInstance().getDistinctId())
                    .build()
                    .execute(new StringCallback() {

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            Log.d("e", e.toString());
                            // Slot 0 marks that the headline request failed. Other requests mark
                            // slots 1, 2, 3, 5, 6, 7 and 8. Several requests set no slot on
                            // failure, and slots 4 and 9 are never set here.
                            headFlogList[0] = true;
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            try {
                                NewsBean newsBean = GSON.toObject(response, NewsBean.class);
                                // A null result or content leaves the previous titles, maxRoll and
                                // listeners unchanged.
                                if (null != newsBean.getResult() && (null != newsBean.getResult().getContent())) {
                                    newsItemsTT = new ArrayList<>();
                                    newsItemsTT.addAll(newsBean.getResult().getContent());
                                    // Items 0 to 3 are read by index and assume at least four
                                    // entries, matching pageSize 4. With fewer entries, get()
                                    // throws and the catch below swallows it, so later titles and
                                    // initHandle are skipped.
                                    content = newsBean.getResult().getContent().get(0).getTitle();

                                    tv1.setContent(newsBean.getResult().getContent().get(0).getTitle());//第一条滚动
                                    tv11.setContent(newsBean.getResult().getContent().get(0).getTitle());//第一条滚动
                                    //内容宽度大于0时才设置滚动
                                    float width = tv1.getContentWidth(newsBean.getResult().getContent().get(0).getTitle());
                                    // maxRoll is reset here and rebuilt from the four titles. Each
                                    // title that has a positive width adds 2, because both of its
                                    // views (tv1 and tv11, for example) register a completion
                                    // listener. If all four titles have width, the result is 8. If
                                    // only the first two do, it is 4.
                                    maxRoll = 0;
                                    if (width > 0) {
                                        maxRoll += 1;
                                        maxRoll += 1;
                                        tv1roll = true;
                                        // A completion on the first view of each pair goes to
                                        // sendHandle1, and a completion on the doubled view (tv11
                                        // and the others) goes to sendHandle2.
                                        tv1.setOnMarqueeCompleteListener(() -> {
                                            Log.i("handleroll", "MarqueeComplete    tv1");
                                            sendHandle1();
                                        });
                                        tv11.setOnMarqueeCompleteListener(() -> {
                                            Log.i("handleroll", "MarqueeComplete    tv11");
                                            sendHandle2();
                                        });
                                    } else {
                                        tv1roll = false;
                                    }
                                    content2 = newsBean.getResult().getContent().get(1).getTitle();
                                    tv2.setContent(newsBean.getResult().getContent().get(1).getTitle());//第二条滚动
                                    tv22.setContent(newsBean.getResult().getContent().get(1).getTitle());//第二条滚动
                                    float width2 = tv2.getContentWidth(newsBean.getResult().getContent().get(1).getTitle());
                                    if (width2 > 0) {
                                        maxRoll += 1;
                                        maxRoll += 1;
                                        tv2roll = true;
                                        tv2.setOnMarqueeCompleteListener(() -> {
                                            Log.i("handleroll", "MarqueeComplete    tv2");
                                            sendHandle1();
                                        });
                                        tv22.setOnMarqueeCompleteListener(() -> {
                                            Log.i("handleroll", "MarqueeComplete    tv22");
                                            sendHandle2();
                                        });
                                    } else {
                                        tv2roll = false;
                                    }
                                    content3 = newsBean.getResult().getContent().get(2).getTitle();
                                    tv3.setContent(newsBean.getResult().getContent().get(2).getTitle());//第三条滚动
                                    tv33.setContent(newsBean.getResult().getContent().get(2).getTitle());//第三条滚动
                                    float width3 = tv3.getContentWidth(newsBean.getResult().getContent().get(2).getTitle());
                                    if (width3 > 0) {
                                        maxRoll += 1;
                                        maxRoll += 1;
                                        tv3roll = true;
                                        Log.e("11111", "TV1 开始滚动");
                                        tv3.setOnMarqueeCompleteListener(() -> {
                                            Log.i("handleroll", "MarqueeComplete    tv3");
                                            sendHandle1();
                                        });
                                        tv33.setOnMarqueeCompleteListener(() -> {
                                            Log.i("handleroll", "MarqueeComplete    tv33");
                                            sendHandle2();
                                        });
                                    } else {
                                        tv3roll = false;
                                    }
                                    content4 = newsBean.getResult().getContent().get(3).getTitle();
                                    tv4.setContent(newsBean.getResult().getContent().get(3).getTitle());//第四条滚动
                                    tv44.setContent(newsBean.getResult().getContent().get(3).getTitle());//第四条滚动
                                    float width4 = tv4.getContentWidth(newsBean.getResult().getContent().get(3).getTitle());
                                    if (width4 > 0) {
                                        maxRoll += 1;
                                        maxRoll += 1;
                                        tv4roll = true;
                                        tv4.setOnMarqueeCompleteListener(() -> {
                                            Log.i("handleroll", "MarqueeComplete    tv4");
                                            sendHandle1();
                                        });
                                        tv44.setOnMarqueeCompleteListener(() -> {
                                            Log.i("handleroll", "MarqueeComplete    tv44");
                                            sendHandle2();
                                        });
                                    } else {
                                        tv4roll = false;
                                    }
                                    Log.i("handleroll", "set maxRoll:" + maxRoll);
                                    // This runs only after all listeners are attached and maxRoll
                                    // is final, so the handler starts with the full count.
                                    initHandle();//设置完成之后启动
                                    // The raw response is cached under the channel id plus a
                                    // suffix, and only after the headline views were filled
                                    // without an exception.
                                    SharePreferenceU.write(extra.getId() + "hl_HLFour", response);
                                    // The list is returned to the top so the refreshed header is
                                    // visible.
                                    internalRecyclerView.scrollToPosition(0);
                                }
                            } catch (Exception e) {
                            }
                            // This is outside the try, so it runs whether parsing succeeded, threw
                            // an exception, or found a null result.
                            setHeaderView(0);
                        }
                    });

            OkHttpUtils.get()
                    .url(BaseUrlList.CMSUrl + "mobile/cms/articles")
                    .addHeader("Authorization", SharePreferenceU.getBearToken())
                    .addHeader("tenant_id", "151")
                    .addParams("channelId", "1566347393451687938")
                    .addParams("pageNo", "1")
                    .addParams("version", "v3")
                    .addParams("commentVersion", "v2")
                    .addParams("pageSize", "10")
                    .addParams("distinct_id", "" + SensorsDataAPI.sharedInstance().getDistinctId())
                    .addParams("tenantId", "151")
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int i) {
                            LogUtils.e("jrjqwegrj", e.toString());
                            headFlogList[1] = true;
                        }

                        @Override
                        public void onResponse(String s, int i) {
                            LogUtils.e("jrjqwegrj", s);
                            boolean isUpdata = parseAndSetViewPager(s, requestTimeMills);//解析滚动的viewPager数据
                            // The raw response is cached only when the parser reports that it
                            // accepted the data. The same rule applies to every section below.
                            if (isUpdata) {
                                SharePreferenceU.write(extra.getId() + "hl_HLBanner", s);
                            }
                        }
                    });
            OkHttpUtils.get()
                    .url(BaseUrlList.CMSUrl + "mobile/cms/articles")
                    .addHeader("Authorization", SharePreferenceU.getBearToken())
                    .addHeader("tenant_id", "151")
                    .addParams("channelId", "1564876701019918338")
                    .addParams("mustNotTag", "焦点")
                    .addParams("version", "v3")
                    .addParams("commentVersion", "v2")
                    .addParams("pageNo", "1")
                    .addParams("pageSize", "3")
                    .addParams("tenantId", "151")
                    .addParams("userId", SharePreferenceU.getUserId())
                    .addParams("businessId", "YSNYAPP_LY")
                    .addParams("distinct_id", "" + SensorsDataAPI.sharedInstance().getDistinctId())
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // The refresh indicator is also stopped on failure, so a failed
                            // section does not leave the pull-to-refresh spinning.
                            refreshRecyclerView.onRefreshComplete();
                            headFlogList[2] = true;
                        }

                        @Override
                        public void onResponse(String response, int id) {

                            LogUtils.str("jfkslafdsa", refreshRecyclerView.isRefreshing() + "==" + response);
                            // Several requests call onRefreshComplete, so the indicator stops on
                            // whichever of them returns first.
                            refreshRecyclerView.onRefreshComplete();
                            //解析数据
                            boolean isUpdata = parseAndResetData(response, false, requestTimeMills, curPage);
                            if (isUpdata) {
                                //将数据存入 SharePreferences中
                                SharePreferenceU.write(extra.getId() + "hl_HLSysz", response);
                            }
                        }

                    });


            // Paging parameters are part of the URL here rather than added with addParams.
            OkHttpUtils.get()
                    .url(BaseUrlList.CMSUrl + "plugins-config/appconfig/contentSidepage?onLine=1&pageNo=1&pageSize=10")
                    .addHeader("Authorization", SharePreferenceU.getBearToken())
                    .addHeader("tenant_id", "151")
                    .build()
                    .execute(new StringCallback() {

                        @Override
                        public void onError(Call call, Exception e, int i) {
                            LogUtils.e("jrjqwegrj", e.toString());
                            headFlogList[3] = true;
                        }

                        @Override
                        public void onResponse(String s, int i) {
                            LogUtils.str("jrjqwegrj", s);
                            Log.e("home_tab", "onResponse");
                            boolean isUpdata = parseAndSetTab(s, requestTimeMills);
                            if (isUpdata) {
                                SharePreferenceU.write(extra.getId() + "hl_tab", s);
                            }
                        }
                    });


            //同城灯塔
            OkHttpUtils.get()
                    .url(BaseUrlList.CMSUrl + "mobile/cms/articles")
                    .addHeader("Authorization", SharePreferenceU.getBearToken())
                    .addHeader("tenant_id", "151")
                    .addParams("channelId", "1563703064094318594")
                    .addParams("pageNo", "1")
                    .addParams("version", "v3")
                    .addParams("commentVersion", "v2")
                    .addParams("pageSize", "4")
                    .addParams("distinct_id", "" + SensorsDataAPI.sharedInstance().getDistinctId())
                    .addParams("tenantId", "151")
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int i) {
                            LogUtils.e("jrjqwegrj", e.toString());
                            headFlogList[5] = true;
                        }

                        @Override
                        public void onResponse(String s, int i) {
                            LogUtils.e("jrjqwegrj", s);
                            boolean isUpdata = parseAndSetDttl(s, requestTimeMills);//解析同城灯塔头条数据
                            if (isUpdata) {
                                SharePreferenceU.write(extra.getId() + "hl_HLSyzb", s);
                            }
                        }
                    });

            OkHttpUtils.get()
                    .url(BaseUrlList.CMSUrl + "mobile/cms/articles")
                    .addHeader("Authorization", SharePreferenceU.getBearToken())
                    .addHeader("tenant_id", "151")
                    .addParams("channelId", "1629311180003008514")
                    .addParams("pageNo", "1")
                    .addParams("commentVersion", "v2")
                    .addParams("version", "v3")
                    .addParams("pageSize", "10")
                    .addParams("distinct_id", "" + SensorsDataAPI.sharedInstance().getDistinctId())
                    .addParams("tenantId", "151")
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int i) {

                            LogUtils.e("jrjqwegrj", e.toString());
                            headFlogList[7] = true;
                        }

                        @Override
                        public void onResponse(String s, int i) {
                            LogUtils.e("jrjqwegrj", s);
                            boolean isUpdata = parseAndSetSxlb(s, requestTimeMills);//解析数据
                            if (isUpdata) {
                                SharePreferenceU.write(extra.getId() + "hl_HLSxlb", s);
                            }
                        }
                    });

            //sy萌马部落
            OkHttpUtils.get()
                    .url(BaseUrlList.CMSUrl + "mobile/cms/articles")
                    .addHeader("Authorization", SharePreferenceU.getBearToken())
                    .addHeader("tenant_id", "151")
                    .addParams("channelId", "1599677284521824257")
                    .addParams("pageNo", "1")
                    .addParams("commentVersion", "v2")
                    .addParams("version", "v3")
                    .addParams("pageSize", "6")
                    .addParams("distinct_id", "" + SensorsDataAPI.sharedInstance().getDistinctId())
                    .addParams("tenantId", "151")
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int i) {

                            LogUtils.e("jrjqwegrj", e.toString());
                            headFlogList[6] = true;
                        }

                        @Override
                        public void onResponse(String s, int i) {
                            LogUtils.e("jrjqwegrj", s);
                            boolean isUpdata = parseAndSetSyMengma(s, false, requestTimeMills, curPage);//解析数据
                            if (isUpdata) {
                                SharePreferenceU.write(extra.getId() + "hl_HLMengma", s);
                            }
                        }
                    });

            OkHttpUtils.get()
                    .url(BaseUrlList.CMSUrl + "mobile/cms/articles")
                    .addHeader("Authorization", SharePreferenceU.getBearToken())
                    .addHeader("tenant_id", "151")
                    .addParams("channelId", "1563703471265533954")
                    .addParams("mustNotTag", "焦点")
                    .addParams("version", "v3")
                    .addParams("commentVersion", "v2")
                    .addParams("pageNo", "1")
                    .addParams("pageSize", "4")
                    .addParams("tenantId", "151")
                    .addParams("userId", SharePreferenceU.getUserId())
                    .addParams("businessId", "YSNYAPP_LY")
                    .addParams("distinct_id", "" + SensorsDataAPI.sharedInstance().getDistinctId())
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            refreshRecyclerView.onRefreshComplete();
                            headFlogList[8] = true;
                        }

                        @Override
                        public void onResponse(String response, int id) {

                            LogUtils.str("jfkslafdsa", refreshRecyclerView.isRefreshing() + "==" + response);
                            refreshRecyclerView.onRefreshComplete();
                            //解析数据
                            boolean isUpdata = parseAndSetRMLM(response, false, requestTimeMills, curPage);
                            if (isUpdata) {
                                //将数据存入 SharePreferences中
                                SharePreferenceU.write(extra.getId() + "hl_rmlm", response);
                            }
                        }

                    });
            // This and the other helper calls are made between the inline requests, and their
            // responses can arrive in any order relative to them.
            getCelebritiesData();


            //新闻热点
            OkHttpUtils.get()
                    .url(BaseUrlList.CMSUrl + "mobile/cms/articles")
                    .addHeader("Authorization", SharePreferenceU.getBearToken())
                    .addHeader("tenant_id", "151")
                    .addParams("channelId", "1563703962740727810")
                    .addParams("mustNotTag", "焦点")
                    .addParams("version", "v3")
                    .addParams("commentVersion", "v2")
                    .addParams("pageNo", "1")
                    .addParams("pageSize", "4")
                    .addParams("tenantId", "151")
                    .addParams("userId", SharePreferenceU.getUserId())
                    .addParams("businessId", "YSNYAPP_LY")
                    .addParams("distinct_id", "" + SensorsDataAPI.sharedInstance().getDistinctId())
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            refreshRecyclerView.onRefreshComplete();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            LogUtils.str("jfkslafdsa", refreshRecyclerView.isRefreshing() + "==" + response);
                            refreshRecyclerView.onRefreshComplete();
                            //解析数据
                            boolean isUpdata = parseAndSetSyRd(response, false, requestTimeMills, curPage);
                            if (isUpdata) {
                                //将数据存入 SharePreferences中
                                SharePreferenceU.write(extra.getId() + "hl_HLSyrd", response);
                            }
                        }
                    });

            getPoliticalDxhData();
            OkHttpUtils.get()
                    .url(BaseUrlList.CMSUrl + "mobile/cms/articles")
                    .addHeader("Authorization", SharePreferenceU.getBearToken())
                    .addHeader("tenant_id", "151")
                    .addParams("channelId", "1563704016470016002")
                    .addParams("mustNotTag", "焦点")
                    .addParams("version", "v3")
                    .addParams("commentVersion", "v2")
                    .addParams("pageNo", "1")
                    .addParams("pageSize", "4")
                    .addParams("tenantId", "151")
                    .addParams("userId", SharePreferenceU.getUserId())
                    .addParams("businessId", "YSNYAPP_LY")
                    .addParams("distinct_id", "" + SensorsDataAPI.sharedInstance().getDistinctId())
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            refreshRecyclerView.onRefreshComplete();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            LogUtils.str("jfkslafdsa", refreshRecyclerView.isRefreshing() + "==" + response);
                            refreshRecyclerView.onRefreshComplete();
                            //解析数据
                            boolean isUpdata = parseAndSetSyMs(response, false, requestTimeMills, curPage);
                            if (isUpdata) {
                                //将数据存入 SharePreferences中
                                SharePreferenceU.write(extra.getId() + "hl_HLSyms", response);
                            }
                        }
                    });


            //湖南班组
            OkHttpUtils.get()
                    .url(BaseUrlList.CMSUrl + "mobile/cms/articles")
                    .addHeader("Authorization", SharePreferenceU.getBearToken())
                    .addHeader("tenant_id", "151")
                    .addParams("channelId", "1563704068400205826")
                    .addParams("mustNotTag", "焦点")
                    .addParams("version", "v3")
                    .addParams("commentVersion", "v2")
                    .addParams("pageNo", "1")
                    .addParams("pageSize", "4")
                    .addParams("tenantId", "151")
                    .addParams("userId", SharePreferenceU.getUserId())
                    .addParams("businessId", "YSNYAPP_LY")
                    .addParams("distinct_id", "" + SensorsDataAPI.sharedInstance().getDistinctId())
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            refreshRecyclerView.onRefreshComplete();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            LogUtils.str("jfkslafdsa", refreshRecyclerView.isRefreshing() + "==" + response);
                            refreshRecyclerView.onRefreshComplete();
                            //解析数据
                            boolean isUpdata = parseAndSetSyHn(response, false, requestTimeMills, curPage);
                            if (isUpdata) {
                                //将数据存入 SharePreferences中
                                SharePreferenceU.write(extra.getId() + "hl_HLSyhn", response);
                            }
                        }
                    });


            OkHttpUtils.get()
                    .url(BaseUrlList.CMSUrl + "plugins-config/appconfig/contentSideFirstpage" +
                            "?onLine=1&pageNo=1&pageSize=10&tenantId=1&appId=YOUR_APP_ID")
                    .addHeader("Authorization", SharePreferenceU.getBearToken())
                    .addHeader("tenant_id", "151")
                    .build()
                    .execute(new StringCallback() {

                        @Override
                        public void onError(Call call, Exception e, int i) {
                            LogUtils.e("jrjqwegrj", e.toString());
                        }

                        @Override
                        public void onResponse(String s, int i) {
                            LogUtils.str("jrjqwegrj", s);
                            Log.e("home_tab", "onResponse");
                            boolean isUpdata = parseAndSetFun(s, requestTimeMills);
                            if (isUpdata) {
                                SharePreferenceU.write(extra.getId() + "hl_fun", s);
                            }
                        }
                    });

            OkHttpUtils.get()
                    .url(BaseUrlList.CMSUrl + "mobile/cms/articles")
                    .addHeader("Authorization", SharePreferenceU.getBearToken())
                    .addHeader("tenant_id", "151")
                    .addParams("channelId", "1565257825298665474")
                    .addParams("mustNotTag", "焦点")
                    .addParams("commentVersion", "v2")
                    .addParams("pageNo", "1")
                    .addParams("pageSize", "6")
                    .addParams("tenantId", "151")
                    .addParams("userId", SharePreferenceU.getUserId())
                    .addParams("businessId", "YSNYAPP_LY")
                    .addParams("version", "v3")
                    .addParams("distinct_id", "" + SensorsDataAPI.sharedInstance().getDistinctId())
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            refreshRecyclerView.onRefreshComplete();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            LogUtils.str("jfkslafdsa", refreshRecyclerView.isRefreshing() + "==" + response);
                            refreshRecyclerView.onRefreshComplete();
                            //解析数据
                            boolean isUpdata = parseAndSetSyRmzt(response, false, requestTimeMills, curPage);
                            if (isUpdata) {
                                //将数据存入 SharePreferences中
                                SharePreferenceU.write(extra.getId() + "hl_HLRmzt", response);
                            }
                        }

                    });
            OkHttpUtils.get()
                    .url(BaseUrlList.CMSUrl + "mobile/cms/articles")
                    .addHeader("Authorization", SharePreferenceU.getBearToken())
                    .addHeader("tenant_id", "151")
                    .addParams("channelId", "1563704122124279809")
                    .addParams("mustNotTag", "焦点")
                    .addParams("commentVersion", "v2")
                    .addParams("pageNo", "1")
                    .addParams("version", "v3")
                    .addParams("pageSize", "4")
                    .addParams("tenantId", "151")
                    .addParams("userId", SharePreferenceU.getUserId())
                    .addParams("businessId", "YSNYAPP_LY")
                    .addParams("distinct_id", "" + SensorsDataAPI.sharedInstance().getDistinctId())
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            refreshRecyclerView.onRefreshComplete();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            LogUtils.str("jfkslafdsa", refreshRecyclerView.isRefreshing() + "==" + response);
                            refreshRecyclerView.onRefreshComplete();
                            //解析数据
                            boolean isUpdata = parseAndSetSyGj(response, false, requestTimeMills, curPage);
                            if (isUpdata) {
                                //将数据存入 SharePreferences中
                                SharePreferenceU.write(extra.getId() + "hl_HLSygj", response);
                            }
                        }

                    });
            OkHttpUtils.get()
                    .url(BaseUrlList.CMSUrl + "mobile/cms/articles")
                    .addHeader("Authorization", SharePreferenceU.getBearToken())
                    .addHeader("tenant_id", "151")
                    .addParams("channelId", "1563704169672290306")
                    .addParams("version", "v3")
                    .addParams("mustNotTag", "焦点")
                    .addParams("commentVersion", "v2")
                    .addParams("pageNo", "1")
                    .addParams("pageSize", "4")
                    .addParams("tenantId", "151")
                    .addParams("userId", SharePreferenceU.getUserId())
                    .addParams("businessId", "YSNYAPP_LY")
                    .addParams("distinct_id", "" + SensorsDataAPI.sharedInstance().getDistinctId())
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            refreshRecyclerView.onRefreshComplete();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            LogUtils.str("jfkslafdsa", refreshRecyclerView.isRefreshing() + "==" + response);
                            refreshRecyclerView.onRefreshComplete();
                            //解析数据
                            boolean isUpdata = parseAndSetSyJy(response, false, requestTimeMills, curPage);
                            if (isUpdata) {
                                //将数据存入 SharePreferences中
                                SharePreferenceU.write(extra.getId() + "hl_HLSyjy", response);
                            }
                        }

                    });
            OkHttpUtils.get()
                    .url(BaseUrlList.CMSUrl + "mobile/cms/articles")
                    .addHeader("Authorization", SharePreferenceU.getBearToken())
                    .addHeader("tenant_id", "151")
                    .addParams("channelId", "1597052050885787649")
                    .addParams("mustNotTag", "焦点")
                    .addParams("version", "v3")
                    .addParams("commentVersion", "v2")
                    .addParams("pageNo", "1")
                    .addParams("pageSize", "4")
                    .addParams("tenantId", "151")
                    .addParams("userId", SharePreferenceU.getUserId())
                    .addParams("businessId", "YSNYAPP_LY")
                    .addParams("distinct_id", "" + SensorsDataAPI.sharedInstance().getDistinctId())
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            refreshRecyclerView.onRefreshComplete();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            LogUtils.str("jfkslafdsa", refreshRecyclerView.isRefreshing() + "==" + response);
                            refreshRecyclerView.onRefreshComplete();
                            //解析数据
                            boolean isUpdata = parseAndSetSyYshn(response, false, requestTimeMills, curPage);
                            if (isUpdata) {
                                //将数据存入 SharePreferences中
                                SharePreferenceU.write(extra.getId() + "hl_HLSyyshn", response);
                            }
                        }

                    });


            getPoliticalMediaData();


            // The saved channel list decides whether the extra sections are requested at all.
            List<Channel.ResultBean.ValueBean> beanList = CommonSharedPrefs.getCommonSharedPrefs(getActivity()).getList("channels", Channel.ResultBean.ValueBean.class);
            if (null != beanList && beanList.size() > 0) {
                allRequestTime = requestTimeMills;
                //拼接已保存频道的id
                String channelIds = "";
                for (int i = 0; i < beanList.size(); i++) {
                    channelIds += beanList.get(i).getId() + ",";
                }

                // This request sends no tenant_id header, unlike the others.
                OkHttpUtils.get()
                        .url(BaseUrlList.CMSUrl + "mobile/cms/articlesByChannelIds")
                        .addHeader("Authorization", SharePreferenceU.getBearToken())
                        .addParams("channelIds", channelIds)
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                Log.d("e", e.toString());
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                try {
                                    HeadLineBean headLineBean = GSON.toObject(response, HeadLineBean.class);
                                    // A null bean, a null result or an empty result leaves the
                                    // adapter's current data as it is.
                                    if (headLineBean != null && headLineBean.getResult() != null && headLineBean.getResult().
                                            size() > 0) {


                                        List<HeadLineBean.HeadLineALLBean> headLineALLBeans = new ArrayList<>();
                                        for (int i = 0; i < headLineBean.getResult().size(); i++) {
                                            // Groups whose items are null or empty are dropped, so
                                            // the adapter only receives sections it can show.
                                            if (headLineBean.getResult().get(i).getItems() != null && headLineBean.getResult().get(i).getItems().size() > 0) {
                                                headLineALLBeans.add(headLineBean.getResult().get(i));
                                            }
                                        }
                                        // The adapter's data is replaced, not appended to, and the
                                        // response is cached only after the replacement succeeds.
                                        additionAdapter.setNewData(headLineALLBeans);
                                        SharePreferenceU.write(extra.getId() + "hl_HLadd", response);
                                    }
                                } catch (Exception e) {
                                    Log.e("s", e.toString());

                                }
                            }
                        });
            } else {
                allRequestTime = requestTimeMills;
                // With no saved channels, the extra sections are cleared and the adapter is
                // notified so the empty list is shown.
                additionAdapter.getData().clear();
                additionAdapter.notifyDataSetChanged();
            }

        } else {
            // Non-first pages or other channels still need the start time for the list request
            // below.
            allRequestTime = requestTimeMills;
        }

        // An effectively final copy is needed because the anonymous callback below cannot capture
        // allRequestTime, which is assigned in more than one place.
        long lastRequestTime = allRequestTime;
        OkHttpUtils.get()
                .url(BaseUrlList.CMSUrl + "mobile/cms/articles")
                .addHeader("Authorization", SharePreferenceU.getBearToken())
                .addHeader("tenant_id", "151")
                .addParams("version", "v3")
                .addParams("channelId", "1564810623836495873")
                .addParams("mustNotTag", "焦点")
                .addParams("commentVersion", "v2")
                .addParams("pageNo", Integer.toString(curPage))
                .addParams("pageSize", Integer.toString(10))
                .addParams("tenantId", "151")
                .addParams("userId", SharePreferenceU.getUserId())
                .addParams("businessId", "YSNYAPP_LY")
                .addParams("distinct_id", "" + SensorsDataAPI.sharedInstance().getDistinctId())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        refreshRecyclerView.onRefreshComplete();
                    }

                    @Override
                    public void onResponse(String response, int id) {

                        LogUtils.str("jfkslafdsa", refreshRecyclerView.isRefreshing() + "==" + response);
                        refreshRecyclerView.onRefreshComplete();
                        //解析数据

                        boolean isUpdata = parseAndResetAllData(response, false, lastRequestTime, curPage);
                        if (isUpdata) {
                            //将数据存入 SharePreferences中
                            SharePreferenceU.write(extra.getId() + "Multi_ListView", response);
                        }
                    }

                });
    }

}

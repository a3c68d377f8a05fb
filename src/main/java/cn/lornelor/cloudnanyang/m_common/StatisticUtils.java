/*
 * Times how long an article is viewed and forwards view events to ShenCeUtils. Call
 * onViewArticleStart first; onViewArticleEnd then passes the stored start time, in whole seconds,
 * with the article.
 */
package cn.lornelor.cloudnanyang.m_common;

import android.util.Log;

import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.utils.ShenCeUtils;

public class StatisticUtils {
    long startT ;
    public void onViewArticleStart() {
        startT = System.currentTimeMillis()/1000;
        Log.d("shencet","reset startT:"+startT);
    }
    public void onViewArticleEnd(NewsItem news) {
        if(null == news)return;
        ShenCeUtils.ViewArticleTime(news,startT);
    }
    public void onViewArticle(NewsItem news) {
        if(null == news)return;
        ShenCeUtils.viewArticle(news);
    }

}

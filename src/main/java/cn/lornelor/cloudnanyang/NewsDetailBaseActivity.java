/*
 * Base detail screen that reads the news item passed in the launching intent and records view
 * statistics around each visible period. onStart opens a view record and onPause closes it, and
 * both use the same filter on the item's fields.
 */
package cn.lornelor.cloudnanyang;

import android.os.Bundle;
import android.util.Log;

import cn.lornelor.cloudnanyang.m_common.StatisticUtils;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;

/**
 * 封装新闻详情页统计模块
 */

public class NewsDetailBaseActivity extends SwipeBackActivity {
    protected StatisticUtils statisticUtils = new StatisticUtils();
    protected NewsItem newsItem;

    public NewsItem getNewsItem() {
        return newsItem;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // A missing extra, or an extra of another type, leaves newsItem null and the exception
            // is swallowed, so every later use checks newsItem for null first.
            newsItem = (NewsItem) getIntent().getSerializableExtra("EXTRA");
            Log.e("resetPlayerCover:",newsItem.getLiveReserveStatus()+"");
        }catch (Exception e){

        }
    }



    @Override
    protected void onStart() {
        super.onStart();
        if (newsItem != null) {
            // Because && binds tighter than ||, this passes when 个人主页 is not "true", or when 仅我可见
            // is not "true" and the article status is "11". onPause repeats the exact test before
            // closing the record.
            if (!"true".equals(newsItem.getExtField("个人主页"))
                    || !"true".equals(newsItem.getExtField("仅我可见"))
                    && "11".equals(newsItem.getArticleStatus())) {//个人主页统计过滤
                statisticUtils.onViewArticleStart();
                statisticUtils.onViewArticle(newsItem);
            }

        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (newsItem != null) {
            if (!"true".equals(newsItem.getExtField("个人主页"))
                    || !"true".equals(newsItem.getExtField("仅我可见"))
                    && "11".equals(newsItem.getArticleStatus())) {//个人主页统计过滤
                statisticUtils.onViewArticleEnd(newsItem);
            }

        }
    }
}

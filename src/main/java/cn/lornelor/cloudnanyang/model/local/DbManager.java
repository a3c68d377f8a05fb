/*
 * Hands out one shared database helper and one lazily built DAO of each kind, all created on that
 * helper so they use the same SQLite database. getInstance must be called first; the DAO getters
 * and closeDB then act on that single stored instance.
 */
package cn.lornelor.cloudnanyang.model.local;

import android.content.Context;

import cn.lornelor.cloudnanyang.m_news.channel.ChannelDao;

public class DbManager {

    /**
     * Only the first context passed to getInstance is kept; later calls return the same object and
     * ignore their argument.
     */
    private static DbManager databaseManager = null;
    private Context context;
    private DbOpenHelper databaseOpenHelper;
    private SearchHisDao searchHisDao;
    private DraftDao draftDao;
    private ChannelDao channelDao;
    private LessionsDao lessionsDao;

    /**
     * 保证每次通过context获取，都是同一对象
     */
    public static DbManager getInstance(Context context) {
        if (databaseManager == null) {
            databaseManager = new DbManager(context);
        }
        return databaseManager;
    }

    private DbManager(Context context) {
        this.context = context;
        databaseOpenHelper = new DbOpenHelper(context);
    }

    public DraftDao getDraftDao() {
        // Each DAO is built on its first request and reused afterwards, so all callers share one
        // instance of it.
        if (draftDao == null) {
            draftDao = new DraftDao(databaseOpenHelper);
        }
        return draftDao;
    }

    public SearchHisDao getSearchHisDao() {
        if (searchHisDao == null) {
            searchHisDao = new SearchHisDao(databaseOpenHelper);
        }
        return searchHisDao;
    }

    public ChannelDao getChannelDao() {
        if (channelDao == null) {
            channelDao = new ChannelDao(databaseOpenHelper);
        }
        return channelDao;
    }

    public LessionsDao getLessionsDao() {
        if (lessionsDao == null) {
            lessionsDao = new LessionsDao(databaseOpenHelper);
        }
        return lessionsDao;
    }

    //关闭数据库
    public void closeDB() {
        // Closes the helper that every DAO here shares.
        databaseOpenHelper.close();
    }
}

/*
 * Stores reading and search history in two SQLite tables through a DbOpenHelper: NEWS_VIEWS_HIS
 * keeps each viewed NewsItem as GSON JSON keyed by NEWS_ID with a millisecond view time, and
 * SEARCH_HIS keeps each search string with a formatted timestamp and an int type. Every method
 * asks the helper for the database itself, so after construction no call order is needed. Inserts
 * go through replace, so whether a repeated view or search overwrites an older row depends on the
 * table's keys.
 */
package cn.lornelor.cloudnanyang.model.local;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.pysh.GSON;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * LessionsDao.java
 */
public class LessionsDao {
    /**
     * Every method gets its database from this helper on each call rather than keeping a handle.
     */
    private DbOpenHelper dbOpenHelper;
    public LessionsDao(DbOpenHelper dbOpenHelper) {
        this.dbOpenHelper = dbOpenHelper;
    }

    public ArrayList<NewsItem> getViewsHis(int page, int rows) {
        SQLiteDatabase readableDatabase = dbOpenHelper.getReadableDatabase();
        // The limit string is "offset,count" with 1-based pages: page 3 with 10 rows gives
        // "20,10", which skips the 20 most recent views and returns the next 10.
        Cursor query = readableDatabase.query("NEWS_VIEWS_HIS", null, null, null, null, null, "NEWS_VIEW_TIME DESC", (page-1)*rows+","+rows);
        ArrayList<NewsItem> objects = new ArrayList<>();
        try {
            while (query.moveToNext()) {
                objects.add(GSON.toObject(query.getString(query.getColumnIndex("NEWS_ITEM")), NewsItem.class));
            }
        }catch (Exception e){
            // A bad row ends the loop, but the items added so far are still returned, so the
            // caller gets a partial page instead of an exception.
            e.printStackTrace();
        }
        LogUtils.i("DbManager", objects.size()+"--fgcyh");
        return objects;
    }

    /**
     * Writes NEWS_ID, NEWS_ITEM and the view time NEWS_VIEW_TIME, which getViewsHis sorts by, so
     * the latest read comes first. The result is the row id from replace, or -1 on error.
     */
    public long insertOrReplaceViewHis(NewsItem newsItem) {
        SQLiteDatabase dba = dbOpenHelper.getReadableDatabase();
        String id = newsItem.getId();
        // The whole item is kept in one JSON column, which getViewsHis turns back into a NewsItem.
        String itemJson = GSON.toJson(newsItem);
        ContentValues contentValues = new ContentValues();
        contentValues.put("NEWS_ID", id);
        contentValues.put("NEWS_ITEM", itemJson);
        contentValues.put("NEWS_VIEW_TIME", System.currentTimeMillis());
        long replace = dba.replace("NEWS_VIEWS_HIS", null, contentValues);
        return replace;
    }

    public void deleteFromViewsHis(NewsItem newsViewHisBeans) {
        SQLiteDatabase dba = dbOpenHelper.getReadableDatabase();
        dba.execSQL("DELETE FROM NEWS_VIEWS_HIS WHERE NEWS_ID = ?", new String[] { newsViewHisBeans.getId() });
    }
    public void deleteFromViewList(ArrayList<NewsItem> items) {
        SQLiteDatabase dba = dbOpenHelper.getReadableDatabase();
        // All deletes share one transaction. If any delete throws, setTransactionSuccessful is
        // skipped and endTransaction rolls every delete back, and the exception is swallowed. An
        // empty list commits nothing.
        dba.beginTransaction();
        try {
            for (NewsItem item:items) {
                dba.delete("NEWS_VIEWS_HIS", "NEWS_ID = ?", new String[]{item.getId()});
            }
            dba.setTransactionSuccessful();
        }catch (Exception e){
        }finally {
            dba.endTransaction();
        }
    }
    public void deleteAllViewHis(){
        SQLiteDatabase dba = dbOpenHelper.getReadableDatabase();
        dba.delete("NEWS_VIEWS_HIS", null, null);
    }
    public int getViewsHisNum(){
        SQLiteDatabase dba = dbOpenHelper.getReadableDatabase();
        Cursor cursor = dba.rawQuery("select count(*) from NEWS_VIEWS_HIS", null);
        // count(*) always returns exactly one row, so this move succeeds and an empty table yields
        // 0.
        cursor.moveToNext();
        return cursor.getInt(0);
    }


    /**
     * 搜索历史
     */
    public List<SearchHis> getSearchHistory() {
        SQLiteDatabase dba = dbOpenHelper.getReadableDatabase();
        List<SearchHis> his = new ArrayList<>();
        // Returns every saved search of every type, with no paging; SEARCH_TIME text sorts in time
        // order, so DESC puts the newest first.
        Cursor cursor = dba.rawQuery("SELECT * FROM SEARCH_HIS ORDER BY SEARCH_TIME DESC",null);
        try {
            while (cursor.moveToNext()) {
                SearchHis sh = new SearchHis();
                sh.setSearchItem(cursor.getString(cursor.getColumnIndex("SEARCH_STR")));
                sh.setSearchTime(cursor.getString(cursor.getColumnIndex("SEARCH_TIME")));
                sh.setSearchType(cursor.getInt(cursor.getColumnIndex("SEARCH_TYPE")));
                his.add(sh);
            }
        } catch (Exception e) {

        }
        // If reading fails partway, the rows gathered so far are returned and no error reaches the
        // caller.
        return his;
    }

    public long insertOrReplaceSearchHis(String search, int type) {
        SQLiteDatabase dba = dbOpenHelper.getReadableDatabase();
        ContentValues contentValues = new ContentValues();
        // The zero-padded fields run from year down to second, so string order matches time order,
        // which the ORDER BY in getSearchHistory relies on; the device's default time zone is
        // used.
        String date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis()));
        LogUtils.i("insertOrReplacSearchHis", date);
        contentValues.put("SEARCH_STR", search);
        contentValues.put("SEARCH_TIME", date);
        contentValues.put("SEARCH_TYPE", type);
        return dba.replace("SEARCH_HIS", null, contentValues);
    }

    public void deleteAllSearchHis() {
        SQLiteDatabase dba = dbOpenHelper.getReadableDatabase();
        dba.execSQL("DELETE FROM SEARCH_HIS");
    }
}

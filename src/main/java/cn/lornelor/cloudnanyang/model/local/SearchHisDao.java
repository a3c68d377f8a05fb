/*
 * Manages two SQLite tables through a DbOpenHelper that each method asks for the database:
 * NEWS_VIEWS_HIS for viewed NewsItems stored as JSON, and SEARCH_HIS for searches. Search history
 * is split by an int type: reads, bulk deletes and single-item deletes all filter on SEARCH_TYPE,
 * and inserts record it. Both list queries close their cursor in a finally block, and no method
 * depends on another having been called first.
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

public class SearchHisDao {
    /**
     * Source of every database handle, asked again on each call.
     */
    private DbOpenHelper dbOpenHelper;
    public SearchHisDao(DbOpenHelper dbOpenHelper) {
        this.dbOpenHelper = dbOpenHelper;
    }

    public ArrayList<NewsItem> getViewsHis(int page, int rows) {
        SQLiteDatabase readableDatabase = dbOpenHelper.getReadableDatabase();
        // Pages are 1-based: page 1 with 20 rows gives the limit "0,20", which returns the 20 most
        // recent views.
        Cursor query = readableDatabase.query("NEWS_VIEWS_HIS", null, null, null, null, null, "NEWS_VIEW_TIME DESC", (page-1)*rows+","+rows);
        ArrayList<NewsItem> objects = new ArrayList<>();
        try {
            while (query.moveToNext()) {
                objects.add(GSON.toObject(query.getString(query.getColumnIndex("NEWS_ITEM")), NewsItem.class));
            }
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            // Runs whether parsing succeeds or not, so the cursor is released even when a JSON row
            // fails.
            query.close();
        }
        LogUtils.i("DbManager", objects.size()+"--fgcyh");
        return objects;
    }

    /**
     * Writes NEWS_ID, the item's JSON and the view time NEWS_VIEW_TIME, which getViewsHis sorts by,
     * so the latest read comes first. Returns the row id, or -1 on error.
     */
    public long insertOrReplaceViewHis(NewsItem newsItem) {
        SQLiteDatabase dba = dbOpenHelper.getReadableDatabase();
        String id = newsItem.getId();
        // Stored as one JSON column so getViewsHis can rebuild the full item.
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
        // Either every listed id is removed, or a delete throws and endTransaction rolls back,
        // leaving all rows in place while the error is swallowed.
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
        // count(*) yields one row even on an empty table, so getInt(0) then returns 0.
        cursor.moveToNext();
        return cursor.getInt(0);
    }


    /**
     * 搜索历史
     * @param searchType
     */
    public List<SearchHis> getSearchHistory(int searchType) {
        SQLiteDatabase dba = dbOpenHelper.getReadableDatabase();
        List<SearchHis> his = new ArrayList<>();
        // Only rows of the requested type are returned; SEARCH_TIME is yyyy-MM-dd HH:mm:ss text,
        // so DESC string order puts the newest first.
        Cursor cursor = dba.rawQuery("SELECT * FROM SEARCH_HIS WHERE SEARCH_TYPE = "+searchType+" ORDER BY SEARCH_TIME DESC",null);
        try {
            while (cursor.moveToNext()) {
                SearchHis sh = new SearchHis();
                sh.setSearchItem(cursor.getString(cursor.getColumnIndex("SEARCH_STR")));
                sh.setSearchTime(cursor.getString(cursor.getColumnIndex("SEARCH_TIME")));
                sh.setSearchType(cursor.getInt(cursor.getColumnIndex("SEARCH_TYPE")));
                his.add(sh);
            }
        } catch (Exception e) {

        } finally {
            // Reached even after a swallowed read error, and the partial list is still returned.
            cursor.close();
        }
        return his;
    }

    public long insertOrReplaceSearchHis(String search, int type) {
        SQLiteDatabase dba = dbOpenHelper.getReadableDatabase();
        ContentValues contentValues = new ContentValues();
        // This format sorts as text in time order, in the device's default time zone, which the
        // ORDER BY in getSearchHistory depends on.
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
    public void deleteSearchHisByType(int type) {
        SQLiteDatabase dba = dbOpenHelper.getReadableDatabase();
        // Clears one type's history and leaves searches of other types untouched.
        dba.execSQL("DELETE FROM SEARCH_HIS WHERE SEARCH_TYPE = "+type);
    }
    public void deleteItemHis(int type,String searchStr) {
        SQLiteDatabase dba = dbOpenHelper.getReadableDatabase();
        // A row must match both the type and the exact text; the text is bound as an argument, so
        // its characters are compared literally.
        dba.execSQL("DELETE FROM SEARCH_HIS WHERE SEARCH_TYPE = "+type+" and SEARCH_STR = ?", new Object[]{searchStr});
    }
}

/*
 * Defines the SQLite schema for the database file dxxw_db at version 3. onCreate builds the view
 * history, search history, draft and channel tables, and onUpgrade adds what a newer version
 * needs. The table SQL is built with String.format, which fills the table and column names into
 * the %s slots in order.
 */
package cn.lornelor.cloudnanyang.model.local;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DbOpenHelper extends SQLiteOpenHelper {

    //表-------浏览历史 缓存最新的浏览记录
    private String CREATE_VIEW_HIS = String.format("CREATE TABLE %s(%s integer PRIMARY KEY AUTOINCREMENT," +
                    "%s varchar NOT NULL UNIQUE," + "%s BLOB," + "%s varchar)",
            "NEWS_VIEWS_HIS", "_ID", "NEWS_ID", "NEWS_ITEM"
            , "NEWS_VIEW_TIME");
    //表-------搜索记录
    private String CREATE_SEARCHHIS = String.format("CREATE TABLE %s(%s integer PRIMARY KEY AUTOINCREMENT," +
                    "%s varchar NOT NULL UNIQUE," + "%s varchar," + "%s integer)",
            "SEARCH_HIS", "_ID", "SEARCH_STR", "SEARCH_TIME"
            , "SEARCH_TYPE");
    //表-------草稿箱
    private String CREATE_DRAFT = String.format("CREATE TABLE %s(%s varchar," + "%s integer PRIMARY KEY AUTOINCREMENT," +
                    "%s varchar NOT NULL UNIQUE," + "%s varchar NOT NULL," + "%s BLOB," + "%s varchar)",
            "NEWS_DRAFT", "IS_DEBUG", "_ID",
            "NEWS_ID", "DXH_ID", "NEWS_ITEM", "NEWS_CREATE_TIME");
    //表-------浏览历史 迁移用临时表
    private String ALTER_2_TEMP_NEWS_VIEW_HIS = "alter table NEWS_VIEWS_HIS rename to TEMP_NEWS_VIEWS_HIS";
    private String COPY_OLD_NEWS_VIEW_HIS = "insert into NEWS_VIEWS_HIS select * from TEMP_NEWS_VIEWS_HIS";
    private String DROP_TEMP_NEWS_VIEW_HIS = "drop table TEMP_NEWS_VIEWS_HIS";
    //表-------搜索记录 迁移用临时表
    private String ALTER_2_TEMP_SEARCHHIS = "alter table SEARCH_HIS rename to TEMP_SEARCH_HIS";
    private String COPY_OLD_SEARCHHIS_DATA = "insert into SEARCH_HIS select SEARCH_STR,SEARCH_TIME '' from TEMP_SEARCH_HIS";
    private String DROP_TEMP_SEARCHHIS = "drop table TEMP_SEARCH_HIS";

    public DbOpenHelper(Context context) {
        // Version 3 decides which branch of onUpgrade runs when an older database is opened.
        super(context, "dxxw_db", null, 3);
    }

    //第一次创建需要用
    @Override
    public void onCreate(SQLiteDatabase db) {
        //创建新闻浏览历史表
        db.execSQL(CREATE_VIEW_HIS);
        //创建搜索历史表
        db.execSQL(CREATE_SEARCHHIS);
        //创建草稿箱
        db.execSQL(CREATE_DRAFT);
        //表-------栏目表
        db.execSQL("create table if not exists CHANNEL(_id INTEGER PRIMARY KEY AUTOINCREMENT, CHANNEL_ID varchar , CHANNEL_NAME TEXT , CHANNEL_ORDERID INTEGER , CHANNEL_SELECTED SELECTED)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only the branch for newVersion runs. For example, opening a version 2 database runs case
        // 3 alone, which creates NEWS_DRAFT if it is absent.
        switch (newVersion) {
            case 2:
                if (oldVersion == 1) {//搜索类型区分
                    // The default of 0 gives every existing row a SEARCH_TYPE value.
                    db.execSQL("alter table SEARCH_HIS add column SEARCH_TYPE integer default 0");
                }
                break;
            case 3:
                // The existence check keeps CREATE TABLE from failing when NEWS_DRAFT is already
                // present.
                if (!isTableExists(db, "NEWS_DRAFT")) {
                    db.execSQL(CREATE_DRAFT);
                }
                break;
        }
    }

    private boolean isTableExists(SQLiteDatabase db, String tableName) {
        boolean result = false;
        String sql = "select count(*) from sqlite_master where type ='table' and name ='"
                + tableName + "';";
        Cursor cursor = db.rawQuery(sql, null);
        // count(*) yields one row; the table exists when that count is above zero.
        if (cursor.moveToNext()) {
            int count = cursor.getInt(0);
            if (count > 0) {
                result = true;
            }
        }
        cursor.close();
        return result;
    }

    /**
     * The empty override replaces SQLiteOpenHelper's default, which throws on a downgrade, so
     * opening a database with a higher stored version leaves the schema unchanged.
     */
    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}

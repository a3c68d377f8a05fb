/*
 * Creates and versions the SQLite database "chan", with one URL-keyed cache table and three tables
 * for file download records. onCreate builds all four tables with IF NOT EXISTS. onUpgrade drops
 * all four and calls onCreate again, so any version bump discards all stored data. Every table
 * except cache is named with a literal string, so those names must match between the two methods.
 */
package cn.lornelor.cloudnanyang.pysh;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DBHelper extends SQLiteOpenHelper {
	/**
	 * Raising this makes existing installs run onUpgrade, which wipes every table.
	 */
	public static final int version = 1;// 表版本
	public static final String DBNAME = "chan";// 数据库名字

	public static final String CACHE = "cache";// 缓存表
	// 缓存表的字段
	public static final String ID = "_id";
	/**
	 * The url column has no unique constraint, so nothing at this level stops duplicate rows for
	 * one URL.
	 */
	public static final String URL = "url";// 一个URL对应一个缓存数据
	public static final String TIME = "time";// 缓存时间
	public static final String DATA = "data";// 缓存数据，存的实际数据

	public DBHelper(Context context) {
		super(context, DBNAME, null, version);
	}

	/**
	 * 初始化数据，创建库和表
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
		// 创建数据缓存表
		String sql = "CREATE TABLE IF NOT EXISTS " + CACHE + " (" + ID
				+ " INTEGER PRIMARY KEY AUTOINCREMENT, " + URL + " TEXT, "
				+ TIME + " TEXT, " + DATA + " TEXT)";
		// IF NOT EXISTS lets this statement succeed when the table already exists.
		db.execSQL(sql);

		// 创建文件下载日志表
		String sql1 = "CREATE TABLE IF NOT EXISTS "
				+ "filedownlog"
				+ " (_id integer primary key autoincrement, "
				+ "downpath" + " varchar(100), "
				+ "threadid" + " INTEGER, "
				+ "downlength" + " INTEGER)";
		db.execSQL(sql1);

		// 创建标示文件下载记录
		String sql2 = "CREATE TABLE IF NOT EXISTS "
				+ "isfiledown"
				+ " (_id integer primary key autoincrement, "
				+ "fileurl" + " varchar,  "
				+ "progress" + " INTEGER,"
				+ "state" + " INTEGER)";
		db.execSQL(sql2);

		// 创建保存下载记录
		String sql3 = "CREATE TABLE IF NOT EXISTS "
				+ "filedown"
				+ " (_id integer primary key autoincrement, "
				+ "url" + " text,  "
				+ "data" + " text)";
		db.execSQL(sql3);
	}

	/**
	 * 更新表结构和版本
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int arg1, int arg2) {
		// 删除表
		String sql = "DROP TABLE IF EXISTS " + CACHE;
		db.execSQL(sql);
		// 删除文件下载日志表
		String sql1 = "DROP TABLE IF EXISTS " + "filedownlog";
		db.execSQL(sql1);
		String sql2 = "DROP TABLE IF EXISTS " + "isfiledown";
		db.execSQL(sql2);
		String sql3 = "DROP TABLE IF EXISTS " + "filedown";
		db.execSQL(sql3);
		// The old and new version numbers are ignored, so every upgrade path drops and rebuilds
		// the same way.
		onCreate(db);// 建立新表
	}
}

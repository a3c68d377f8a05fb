/*
 * Stores article drafts as JSON in the NEWS_DRAFT table, one row per news id, each tagged with the
 * current DXH id and the debug flag. The write methods insert, update or delete rows and return
 * whether any row changed. The read methods filter on the same tags and turn the JSON back into
 * NewsItem objects. Each method opens the database from the shared helper and closes it before a
 * normal return.
 */
package cn.lornelor.cloudnanyang.model.local;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import cn.lornelor.cloudnanyang.Constant;
import cn.lornelor.cloudnanyang.MyApp;
import cn.lornelor.cloudnanyang.bean.DXHNewsItem;
import cn.lornelor.cloudnanyang.m_common.utils.FileUtils;
import cn.lornelor.cloudnanyang.m_common.utils.FormatUtils;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;

import java.util.ArrayList;
import java.util.Calendar;

public class DraftDao {
    /**
     * Supplies the database for every call.
     */
    DbOpenHelper dbOpenHelper;

    public DraftDao(DbOpenHelper dbOpenHelper) {
        this.dbOpenHelper = dbOpenHelper;
    }

    //加入草稿-----
    public boolean addDraft(NewsItem newsItem) {
        SQLiteDatabase db = dbOpenHelper.getWritableDatabase();
        boolean result = false;
        try {
            ContentValues values = new ContentValues();
            String id = newsItem.getId();
            // The whole item is saved as JSON so that GSON.toObject can rebuild it on read.
            String newsItemStr = GSON.toJson(newsItem);
            values.put("DXH_ID", SharePreferenceU.getDxhId());
            values.put("NEWS_ID", id);
            values.put("NEWS_ITEM", newsItemStr);
            // The time is stored in milliseconds, and getDraftByPage sorts on it with the newest
            // first.
            values.put("NEWS_CREATE_TIME", Calendar.getInstance().getTimeInMillis());
            // Reads match this same value, so drafts saved by debug builds and release builds stay
            // apart.
            values.put("IS_DEBUG", String.valueOf(Constant.DEBUG));
            // insert returns -1 on failure, for example when a repeated NEWS_ID breaks the UNIQUE
            // constraint, and the result then stays false.
            long newsId = db.insert("NEWS_DRAFT", null, values);
            if (newsId != -1) {
                result = true;
            }
            db.close();
        } catch (Exception e) {
        }
        return result;
    }

    //删除草稿
    public boolean deleteDraft(String id, String coverImage, String coverVideo) {
        // Removes the stored value keyed pb_progress_ plus the id before the row is deleted.
        SharePreferenceU.delete("pb_progress_" + id);
        SQLiteDatabase db = dbOpenHelper.getWritableDatabase();
        boolean result = false;
        try {
            int mount = db.delete("NEWS_DRAFT", "NEWS_ID = ?", new String[]{id});
            if (mount > 0) {
                result = true;
            }
            db.close();
            //删除封面资源文件
            if (!TextUtils.isEmpty(coverImage) && coverImage.startsWith(MyApp.myApp.getExternalCacheDir() + "/publish_")) {
                FileUtils.deleteFile(coverImage);
            }
            if (!TextUtils.isEmpty(coverVideo) && coverVideo.startsWith(MyApp.myApp.getExternalCacheDir() + "/publish_")) {
                FileUtils.deleteFile(coverVideo);
            }
        } catch (Exception e) {
        }
        return result;
    }

    //删除全部草稿
    public boolean deleteAllDraft() {
        SQLiteDatabase db = dbOpenHelper.getWritableDatabase();
        boolean result = false;
        try {
            // Deletes every draft row whatever its DXH id or debug flag; returns false when the
            // table was already empty.
            int mount = db.delete("NEWS_DRAFT", null, null);
            if (mount > 0) {
                result = true;
            }
            db.close();
        } catch (Exception e) {
        }
        return result;
    }

    //修改草稿
    public boolean updateDraft(NewsItem newsItem) {
        SQLiteDatabase db = dbOpenHelper.getWritableDatabase();
        boolean result = false;
        try {
            ContentValues values = new ContentValues();
            values.put("NEWS_ITEM", GSON.toJson(newsItem));
            // Refreshing the time moves the edited draft to the top of getDraftByPage results.
            values.put("NEWS_CREATE_TIME", Calendar.getInstance().getTimeInMillis());
            // Matches on NEWS_ID only, and returns false when no draft has that id.
            int updatedRows = db.update("NEWS_DRAFT", values, "NEWS_ID = ?", new String[]{newsItem.getId()});
            if (updatedRows > 0) {
                result = true;
            }
            db.close();
        } catch (Exception e) {
        }
        return result;
    }

    //分页查询当前登录人的草稿-----
    public ArrayList<DXHNewsItem> getDraftByPage(String type, int page, int pagesize) {
        SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
        Cursor cursor = db.query("NEWS_DRAFT", null,
                "DXH_ID = ? AND IS_DEBUG = ?", new String[]{String.valueOf(SharePreferenceU.getDxhId()), String.valueOf(Constant.DEBUG)},
                null, null, "NEWS_CREATE_TIME DESC");
        ArrayList<DXHNewsItem> newsList = new ArrayList<DXHNewsItem>();
        // Paging is done in memory over the drafts that pass the type filter. Page 2 with pagesize
        // 10 gives skip 10, so the first ten matching drafts are passed over and the next ten are
        // collected; page 1 gives skip 0.
        int skip = (page - 1) * pagesize;
        try {
            while (newsList.size() != pagesize && cursor.moveToNext()) {
                String itemStr = cursor.getString(cursor.getColumnIndex("NEWS_ITEM"));
                String createTimeStr = cursor.getString(cursor.getColumnIndex("NEWS_CREATE_TIME"));
                NewsItem newsItem = GSON.toObject(itemStr, NewsItem.class);
                // A null type keeps every article type; otherwise drafts of another type are
                // dropped before they count toward skip.
                if (type != null && !type.equals(newsItem.getArticleType())) continue;
                if (skip-- > 0) continue;
                DXHNewsItem draftItem = new DXHNewsItem();
                draftItem.setArticleTitle(newsItem.getTitle());
                draftItem.setArticleType(String.valueOf(newsItem.getArticleType()));
                draftItem.setCoverType(String.valueOf(newsItem.getCoverType()));
                draftItem.setDxquanId(newsItem.getDxquanId());
                draftItem.setPublicFlag(Integer.parseInt(String.valueOf(newsItem.getPublicFlag())));
                draftItem.setMedia(newsItem.getMedia());
                draftItem.setArticleId(newsItem.getId());
                draftItem.setCoverImageList(newsItem.getCoverImageList());
                // The stored milliseconds are read back as text and turned into a display string.
                draftItem.setCreateTime(new FormatUtils().timeToHumanity(createTimeStr));
                newsList.add(draftItem);
            }
            cursor.close();
            db.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return newsList;
    }

    /**
     * Returns null when no draft has both the id and the DXH id; otherwise returns the rebuilt
     * NewsItem with articleId and articleTitle copied from its id and title.
     */
    public NewsItem getDraftById(String id, String dxhId) {
        SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
        Cursor cursor = db.query("NEWS_DRAFT", null,
                "NEWS_ID = ? AND DXH_ID = ?", new String[]{String.valueOf(id), String.valueOf(dxhId)},
                null, null, null);
        NewsItem newsItem = null;
        try {
            if (cursor.moveToNext()) {
                String itemStr = cursor.getString(cursor.getColumnIndex("NEWS_ITEM"));
                newsItem = GSON.toObject(itemStr, NewsItem.class);
                newsItem.setArticleId(newsItem.getId());
                newsItem.setArticleTitle(newsItem.getTitle());
            }
            cursor.close();
            db.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return newsItem;
    }
}

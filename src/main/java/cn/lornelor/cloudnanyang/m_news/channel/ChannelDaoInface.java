/*
 * Declares the basic operations on the channel table: insert one Channel.ResultBean, delete,
 * update and read rows by a where clause with ? arguments, and clear the table. Rows read come
 * back as maps from column name to string.
 */
package cn.lornelor.cloudnanyang.m_news.channel;

import android.content.ContentValues;

import cn.lornelor.cloudnanyang.model.mybeans.Channel;

import java.util.List;
import java.util.Map;

public interface ChannelDaoInface {

    boolean addCache(Channel.ResultBean obj);

    boolean deleteCache(String where, String[] whereValue);

    boolean updateCache(ContentValues values, String where, String[] whereValue);

    Map<String, String> viewCache(String where, String[] whereValue);

    List<Map<String, String>> listCache(String where, String[] whereValue);

    void clearFeedTable();

}

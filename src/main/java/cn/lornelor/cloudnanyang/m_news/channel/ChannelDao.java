/*
 * Stores news channels in the CHANNEL table of the SQLite database reached through DbOpenHelper,
 * and turns rows back into Channel.ResultBean objects. Generic helpers insert one bean, and
 * delete, update or read rows, where each row read comes back as a map from column name to string.
 * getUserChannel and getOtherChannel read the rows whose CHANNEL_SELECTED is 1 or 0 and rebuild
 * beans from them. saveUserChannel and saveOtherChannel number a list from 0 and insert it with
 * the matching flag. clearFeedTable empties the table and resets its AUTOINCREMENT counter.
 */
package cn.lornelor.cloudnanyang.m_news.channel;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import cn.lornelor.cloudnanyang.model.local.DbOpenHelper;
import cn.lornelor.cloudnanyang.model.mybeans.Channel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChannelDao implements ChannelDaoInface {
    DbOpenHelper dbOpenHelper;
    /**
     * Set to true by getUserChannel once it finds at least one selected row, and never reset in
     * this class; getOtherChannel reads it when no unselected rows exist.
     */
    private boolean userExist = false;

    public ChannelDao(DbOpenHelper helper) {
        dbOpenHelper = helper;
    }

    /**
     * Copies the bean's name, id, code, order and selected flag into the CHANNEL columns and
     * inserts one row. It returns true only when insert gives a row id; any exception leaves the
     * result false.
     */
    @Override
    public boolean addCache(Channel.ResultBean obj) {
        SQLiteDatabase db = dbOpenHelper.getWritableDatabase();
        boolean success = false;
        try {
            String name = "CHANNEL";
            ContentValues initialValues = new ContentValues();
            initialValues.put("CHANNEL_NAME", obj.getChannelName());
            initialValues.put("CHANNEL_ID", obj.getChannelId());
            initialValues.put("CHANNEL_CODE", obj.getChannelCode());
            initialValues.put("CHANNEL_ORDERID", obj.getOrderId());
            initialValues.put("CHANNEL_SELECTED", obj.getSelected());
            if (db.insert(name, null, initialValues) != -1) {// 不等于-1表示语句成功执行
                success = true;
            }
        } catch (Exception e) {
        } finally {
        }
        return success;
    }

    /**
     * Deletes the rows matched by the where clause and its ? arguments. It returns true only if at
     * least one row was removed, so a clause matching nothing also gives false, as does any
     * exception.
     */
    @Override
    public boolean deleteCache(String where, String[] whereValue) {
        SQLiteDatabase db = dbOpenHelper.getWritableDatabase();
        boolean success = false;
        try {
            if (db.delete("CHANNEL", where, whereValue) > 0) {
                success = true;
            }
        } catch (Exception e) {
        } finally {
        }
        return success;
    }

    /**
     * Applies the column values to the rows matched by the where clause and returns true only if
     * at least one row changed; exceptions leave the result false.
     */
    @Override
    public boolean updateCache(ContentValues values, String where, String[] whereValue) {
        SQLiteDatabase db = dbOpenHelper.getWritableDatabase();
        boolean success = false;
        try {
            if (db.update("CHANNEL", values, where, whereValue) > 0) {
                success = true;
            }
        } catch (Exception e) {
        } finally {
        }
        return success;
    }

    /**
     * Runs a DISTINCT query over all columns and flattens every row into one map. Each row
     * overwrites the entries of the row before it, so with several matches the map holds the last
     * row's values. Null columns become empty strings, and no match or a failed query gives an
     * empty map.
     */
    @Override
    public Map<String, String> viewCache(String where, String[] whereValue) {

        SQLiteDatabase db = dbOpenHelper.getWritableDatabase();
        String name = "CHANNEL";
        Cursor cur = null;
        Map<String, String> map = new HashMap<String, String>();
        try {
            cur = db.query(true, name, null, where, whereValue, null, null, null, null);
            int colum = cur.getColumnCount();
            while (cur.moveToNext()) {
                for (int j = 0; j < colum; j++) {
                    String colum_name = cur.getColumnName(j);
                    String value = cur.getString(cur.getColumnIndex(colum_name));
                    if (value == null) value = "";
                    map.put(colum_name, value);
                }
            }
        } catch (Exception e) {
        } finally {
            if (cur != null) {
                cur.close();
            }
        }
        return map;
    }

    /**
     * Reads rows the same way as viewCache but without DISTINCT, giving one map per row in cursor
     * order. Even when the query fails, the result is a list, never null.
     */
    @Override
    public List<Map<String, String>> listCache(String where, String[] whereValue) {
        SQLiteDatabase db = dbOpenHelper.getWritableDatabase();
        String name = "CHANNEL";
        List<Map<String, String>> list = new ArrayList<Map<String, String>>();
        Cursor cur = null;
        try {
            cur = db.query(false, name, null, where, whereValue, null, null, null, null);
            int colum = cur.getColumnCount();
            while (cur.moveToNext()) {
                Map<String, String> map = new HashMap<String, String>();
                for (int j = 0; j < colum; j++) {
                    String colum_name = cur.getColumnName(j);
                    String value = cur.getString(cur.getColumnIndex(colum_name));
                    if (value == null) value = "";
                    map.put(colum_name, value);
                }
                list.add(map);
            }
        } catch (Exception e) {
        } finally {
            if (cur != null) {
                cur.close();
            }
        }
        return list;
    }

    /**
     * Deletes every row with raw SQL; unlike the helpers above, an exception from execSQL is not
     * caught here and reaches the caller.
     */
    @Override
    public void clearFeedTable() {
        SQLiteDatabase db = dbOpenHelper.getWritableDatabase();
        String sql = "DELETE FROM " + "CHANNEL" + ";";
        db.execSQL(sql);

        // 将自增字段归零
        revertSeq();

    }

    // 将数据库中的所有自增字段的值自动归为零
    private void revertSeq() {
        // sqlite_sequence is SQLite's table of last AUTOINCREMENT values; setting CHANNEL's entry
        // to 0 makes numbering restart at 1.
        SQLiteDatabase db = dbOpenHelper.getWritableDatabase();
        String sql = "update sqlite_sequence set seq=0 where name='" + "CHANNEL" + "'";
        db.execSQL(sql);
    }


    public void deleteAllChannel() {
        clearFeedTable();
    }

    /**
     * 获取我的频道
     */
    public List<Channel.ResultBean> getUserChannel() {
        // Selected channels are stored with CHANNEL_SELECTED "1". It returns null rather than an
        // empty list when there are none, and it leaves userExist unchanged in that case.
        String where = "CHANNEL_SELECTED= ?";
        String[] values = new String[]{"1"};
        List<Map<String, String>> userList = listCache(where, values);
        if (userList == null || userList.isEmpty()) {
            return null;
        }
        userExist = true;
        int count = userList.size();
        List<Channel.ResultBean> channnelLst = new ArrayList<Channel.ResultBean>();
        for (int i = 0; i < count; i++) {
            Channel.ResultBean channnel = new Channel.ResultBean();
            Map<String, String> userItem = userList.get(i);
            channnel.setChannelId(userItem.get("CHANNEL_ID"));
            channnel.setChannelCode(userItem.get("CHANNEL_CODE"));
            channnel.setChannelName(userItem.get("CHANNEL_NAME"));
            // Order and flag come back as strings and are parsed here; an empty string, which is
            // what listCache gives for a null column, would make Integer.valueOf throw.
            channnel.setOrderId(Integer.valueOf(userItem.get("CHANNEL_ORDERID")));
            channnel.setSelected(Integer.valueOf(userItem.get("CHANNEL_SELECTED")));
            channnelLst.add(channnel);
        }
        return channnelLst;
    }


    /**
     * 获取其他的频道
     */
    public List<Channel.ResultBean> getOtherChannel() {

        String where = "CHANNEL_SELECTED= ?";
        String[] values = new String[]{"0"};
        List<Map<String, String>> otherList = listCache(where, values);
        List<Channel.ResultBean> channnelLst = new ArrayList<Channel.ResultBean>();
        // listCache never returns null, so both branches here hand back an empty list; the raw
        // cast only changes its declared element type.
        if (otherList == null || otherList.isEmpty()) {
            if (userExist) {//之前用户已修改了频道
                return channnelLst;
            }
            return (List) otherList;
        }
        int count = otherList.size();
        for (int i = 0; i < count; i++) {
            Channel.ResultBean channnel = new Channel.ResultBean();
            Map<String, String> userItem = otherList.get(i);
            channnel.setChannelId(userItem.get("CHANNEL_ID"));
            channnel.setChannelName(userItem.get("CHANNEL_NAME"));
            channnel.setChannelCode(userItem.get("CHANNEL_CODE"));
            channnel.setOrderId(Integer.valueOf(userItem.get("CHANNEL_ORDERID")));
            channnel.setSelected(Integer.valueOf(userItem.get("CHANNEL_SELECTED")));
            channnelLst.add(channnel);
        }
        return channnelLst;
    }

    /**
     * 保存用户频道到数据库
     *
     * @param userList
     */
    public void saveUserChannel(List<Channel.ResultBean> userList) {
        // Overwrites each bean's orderId with its list index and its flag with 1 before inserting,
        // so list order becomes stored order and the caller's beans are changed. Existing rows are
        // not removed first, and insert failures are dropped.
        for (int i = 0; i < userList.size(); i++) {
            Channel.ResultBean channel = userList.get(i);
            channel.setOrderId(i);
            channel.setSelected(Integer.valueOf(1));
            addCache(channel);
        }
    }

    /**
     * 保存其它频道到数据库
     *
     * @param userList
     */
    public void saveOtherChannel(List<Channel.ResultBean> userList) {
        // Same as saveUserChannel, but it stores flag 0, so these rows are the ones
        // getOtherChannel reads back.
        for (int i = 0; i < userList.size(); i++) {
            Channel.ResultBean channel = userList.get(i);
            channel.setOrderId(i);
            channel.setSelected(Integer.valueOf(0));
            addCache(channel);
        }
    }

    private void initDefaultChannel() {
        deleteAllChannel();
    }
}

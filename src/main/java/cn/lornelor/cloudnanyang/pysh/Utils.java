/*
 * Groups static helpers for JSON parsing, emptiness checks, a current-time string, NFC tag
 * reading, date trimming and EXIF-based image rotation. The public varargs emptiness checks test
 * each argument through the private single-object isNotEmpty, where null, blank strings, numeric
 * zeros and collections that are empty once nulls are removed count as empty; isEmpty(Object...)
 * negates that result. The only shared state is the static DATEFORMAT1 formatter behind
 * nowTimestring. readPictureDegree returns angles in the form rotaingImageView takes.
 */
package cn.lornelor.cloudnanyang.pysh;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.nfc.Tag;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class Utils {


    public static JSONObject read(String json){
        JSONObject jsonObject;
        try {
             jsonObject=new JSONObject(json);
         }catch (JSONException e){
            // A parse failure becomes a CException with a fixed message; the JSONException itself
            // is not attached.
            throw new CException("解析JSON错误");
         }
         return jsonObject;
    }

    /**
     * 判断某个对象是否非空<br/>
     * 1.String: 判断去除首尾空白后长度>0 <br/>
     * 2.Long/long: 判断不为0 <br/>
     * 3.Integer/int: 判断不为0<br/>
     * 4.Double/double: 判断不为0<br/>
     * 5.Float/float: 判断不为0<br/>
     * 6.Collection: 移除list中的null值, 判断长度>0<br/>
     * 7.其他对象: 判断不为null<br/>
     *
     * @param o
     * @return
     */
    private static boolean isNotEmpty(Object o) {
        if (o == null)
            return false;
        if (o instanceof String) {
            if (o.toString().trim().length() <= 0) {
                return false;
            }
        } else if (o instanceof Integer) {
            if ((Integer) o == 0) {
                return false;
            }
        } else if (o instanceof Long) {
            if ((Long) o == 0) {
                return false;
            }
        } else if (o instanceof Double) {
            if ((Double) o == 0) {
                return false;
            }
        } else if (o instanceof Float) {
            if ((Float) o == 0) {
                return false;
            }
        } else if (o instanceof Collection) {
            // The caller's collection is changed in place: nulls are stripped before the size
            // check, so a list of [null, null] counts as empty and is left empty.
            Collection col = (Collection) o;
            removeNull(col);
            if (col.isEmpty())
                return false;
        } else if (o != null)
            return true;
        // Reached by non-blank strings, non-zero numbers, collections that keep at least one
        // element, and any other non-null type such as Short or an array.
        return true;
    }

    /**
     * 判断某个对象是否为空，规则与 isNotEmpty(Object) 相反
     *
     * @param o 对象
     * @return boolean  为空则返回true，否则返回false
     */
    private static boolean isEmpty(Object o) {
        return !isNotEmpty(o);
    }

    /**
     * 判断某个对象是否非空<br/>
     * 1.String: 判断去除首尾空白后长度>0<br/>
     * 2.Long/long: 判断不为0<br/>
     * 3.Integer/int: 判断不为0<br/>
     * 4.Double/double: 判断不为0<br/>
     * 5.Float/float: 判断不为0<br/>
     * 6.Collection: 移除list中的null值, 判断长度>0<br/>
     * 7.其他对象: 判断不为null       <br/>
     * 传入的参数必须都非空
     *
     * @param args 参数
     * @return boolean
     */
    public static boolean isNotEmpty(Object... args) {
        try {
            // With no arguments the loop never runs and the result is true; any exception thrown
            // during the checks is swallowed by the catch, which also ends in true.
            for (Object arg : args) {
                // 目标参数为空
                if (isEmpty(arg))
                    return false;
            }
        }catch (Exception e){

        }
        return true;
    }

    /**
     * 判断某个对象是否非空<br/>
     * 1.String: 判断去除首尾空白后长度>0<br/>
     * 2.Long/long: 判断不为0<br/>
     * 3.Integer/int: 判断不为0<br/>
     * 4.Double/double: 判断不为0<br/>
     * 5.Float/float: 判断不为0<br/>
     * 6.Collection: 移除list中的null值, 判断长度>0<br/>
     * 7.其他对象: 判断不为null       <br/>
     * 传入的参数只要有一个为空，就返回true
     *
     * @param args 参数
     * @return boolean  如果有一个为空则返回true，参数都非空则返回false
     */
    public static boolean isEmpty(Object... args) {
        // Overload resolution passes args as the array to isNotEmpty(Object...), so each element
        // is tested; one empty argument makes this true, and an empty argument list makes it
        // false.
        return !isNotEmpty(args);
    }

    /**
     * 从list中移除所有为null的值
     *
     * @param list
     */
    private static void removeNull(Collection list) {
        // The iterator's own remove is used, so deleting during the traversal does not throw
        // ConcurrentModificationException.
        for (Iterator element = list.iterator(); element.hasNext(); ) {
            if (element.next() == null) {
                element.remove();
            }
        }
    }

    /**
     * A single shared instance; SimpleDateFormat holds mutable state, so calls from several
     * threads need outside synchronization.
     */
    public final static DateFormat DATEFORMAT1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public static String nowTimestring() {
        return DATEFORMAT1.format(new Date());
    }

    public static String readFromTag(Intent intent){
        // Reads the first NDEF message and its first record; a missing message extra leaves a null
        // array and the indexing throws.
        NdefMessage msg = (NdefMessage) intent.getParcelableArrayExtra(NfcAdapter.EXTRA_NDEF_MESSAGES)[0];
        NdefRecord record =  msg.getRecords()[0];
        String str =null;
        if(record!=null){
            try {
                //更改解码方式为UTF-8,避免出现乱码
                str = new String(record.getPayload(),"UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        // Skips three leading characters, which in an NFC Forum text record with a two-letter
        // language code are the status byte and that code, e.g. status byte plus "en" plus "Hello"
        // gives "Hello".
        return str.substring(3);
    }


    public static String readTagId(Intent intent){
        Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
        byte[] id = tag.getId();
        // Signum 1 makes BigInteger read the bytes as unsigned, and a width of two hex digits per
        // byte keeps leading zeros, e.g. bytes 0x04 0xA1 format with "%04X" as "04A1".
        String stringId=String.format("%0"+(id.length*2)+"X",new BigInteger(1,id));
        return stringId;
    }


    public static String trimDateString(String sourceDate) {
        if(sourceDate!=null){
            // A "yyyy-MM-dd HH:mm:ss" string keeps only its "yyyy-MM-dd" part; null and strings of
            // ten characters or fewer come back unchanged.
            if (sourceDate.length() > 10) {
                return sourceDate.substring(0, 10);
            }
        }
        return sourceDate;
    }

    public static int readPictureDegree(String path) {
        int degree = 0;
        try {
            ExifInterface exif = new ExifInterface(path);
            // A missing tag defaults to normal; mirrored or transposed orientations also fall to
            // 0, and an unreadable file is logged and reported as 0.
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90: // 顺时针旋转90度
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180: // 顺时针旋转180度
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270: // 顺时针旋转270度
                    degree = 270;
                    break;
                default:
                    degree = 0;
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return degree;
    }

    public static Bitmap rotaingImageView(int angle, Bitmap bitmap) {
        // 旋转图片 动作
        Matrix matrix = new Matrix();
        // Rotating about the origin suffices because createBitmap fits the output to the rotated
        // bounds, so 90 or 270 swaps the size, e.g. 400x300 becomes 300x400; the final true
        // enables filtering.
        matrix.postRotate(angle);
        // 创建新的图片
        Bitmap resizedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        return resizedBitmap;
    }
}

/*
 * Converts images to and from Base64 text: one method encodes a file's bytes as a no-wrap Base64
 * string, the other decodes a string and writes it to a fixed file in the image directory.
 */
package cn.lornelor.cloudnanyang.m_mine;

import android.text.TextUtils;
import android.util.Base64;

import cn.lornelor.cloudnanyang.Constant;
import cn.lornelor.cloudnanyang.m_common.utils.FileUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * @description ImageBase64转换
 */
public class TypeConverter {
    /**
     * Reads the file into one buffer and encodes it without line breaks; returns null if opening
     * or reading throws IOException.
     */
    public static String GetImageStr(String imgFilePath) {
        byte[] data = null;
        try {
            InputStream in = new FileInputStream(imgFilePath);
            data = new byte[in.available()];
            in.read(data);
            in.close();
        } catch (IOException e) {
            // On an IO error there is no data to encode, so null is returned.
            e.printStackTrace();
            return null;
        }
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }


    /**
     * Returns null for null or empty input or if decoding or writing fails; otherwise writes the
     * same file name each call, replacing the last one, and returns its absolute path.
     */
    public static String GenerateImage(String imgStr) {
        if (TextUtils.isEmpty(imgStr))
            return null;
        FileUtils.ensureImgDir();
        File imgFile = new File(Constant.File.IMG_DIR, "邀请码.jpg");
        try {
            byte[] b = Base64.decode(imgStr, Base64.DEFAULT);
            OutputStream out = new FileOutputStream(imgFile);
            out.write(b);
            out.flush();
            out.close();
            return imgFile.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }
}

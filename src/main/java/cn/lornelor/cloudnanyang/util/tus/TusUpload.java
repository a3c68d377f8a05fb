/*
 * A file to upload, passed to the library's TusUpload.
 */
package cn.lornelor.cloudnanyang.util.tus;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * 要上传的文件，metadata 里已有 filename
 */
public class TusUpload extends io.tus.java.client.TusUpload {

    public TusUpload(File file) throws FileNotFoundException {
        // A file that does not exist throws FileNotFoundException here.
        super(file);
    }
}

/*
 * Wraps the library uploader, rethrowing its protocol errors as this package's type. After finish
 * it reads the link and thump headers from the client's last connection into TusHeaderBean.
 */
package cn.lornelor.cloudnanyang.util.tus;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 包装 tus-java-client 的 TusUploader；finish 后 getTusHeaderBean 给出服务端在最后一个
 * 响应里用 link、thump 头返回的文件地址和缩略图地址
 */
public class TusUploader {
    private final TusClient client;
    private final io.tus.java.client.TusUploader uploader;
    /**
     * Stays null until finish succeeds and the client has a recorded connection.
     */
    private TusHeaderBean tusHeaderBean;

    public static class TusHeaderBean {
        private final String link;
        private final String thump;

        TusHeaderBean(String link, String thump) {
            this.link = link;
            this.thump = thump;
        }

        public String getLink() {
            return link;
        }

        public String getThump() {
            return thump;
        }
    }

    /**
     * Package-private: only TusClient.resumeOrCreateUpload builds an uploader.
     */
    TusUploader(TusClient client, io.tus.java.client.TusUploader uploader) {
        this.client = client;
        this.uploader = uploader;
    }

    public void setChunkSize(int size) {
        uploader.setChunkSize(size);
    }

    public long getOffset() {
        return uploader.getOffset();
    }

    public URL getUploadURL() {
        return uploader.getUploadURL();
    }

    /**
     * 返回本次上传的字节数，已全部上传时为 -1
     */
    public int uploadChunk() throws ProtocolException, IOException {
        try {
            return uploader.uploadChunk();
        } catch (io.tus.java.client.ProtocolException e) {
            throw ProtocolException.of(e);
        }
    }

    public void finish() throws ProtocolException, IOException {
        try {
            uploader.finish();
        } catch (io.tus.java.client.ProtocolException e) {
            throw ProtocolException.of(e);
        }
        // The connection is per thread, so finish must run on the same thread as the upload's
        // requests for these headers to belong to it.
        HttpURLConnection connection = client.getLastConnection();
        if (connection != null) {
            // getHeaderField returns null for an absent header, so either getter may return null.
            tusHeaderBean = new TusHeaderBean(connection.getHeaderField("link"), connection.getHeaderField("thump"));
        }
    }

    /**
     * Null before finish, or when no connection was recorded.
     */
    public TusHeaderBean getTusHeaderBean() {
        return tusHeaderBean;
    }
}

/*
 * Extends the library client. It returns this package's TusUploader and records, per thread, the
 * connection of the latest request so the uploader can read headers after finish.
 */
package cn.lornelor.cloudnanyang.util.tus;

import java.io.IOException;
import java.net.HttpURLConnection;

/**
 * tus-java-client 的 TusClient；返回带服务端结果头的 TusUploader。
 * 记下每个线程最近一次的连接，上传完成后从它的响应头里取文件地址
 */
public class TusClient extends io.tus.java.client.TusClient {
    /**
     * Kept per thread, so uploads on different threads never see each other's connection.
     */
    private final ThreadLocal<HttpURLConnection> lastConnection = new ThreadLocal<>();

    public TusUploader resumeOrCreateUpload(TusUpload upload) throws ProtocolException, IOException {
        try {
            // Library protocol errors are rethrown as this package's ProtocolException.
            return new TusUploader(this, super.resumeOrCreateUpload(upload));
        } catch (io.tus.java.client.ProtocolException e) {
            throw ProtocolException.of(e);
        }
    }

    @Override
    public void prepareConnection(HttpURLConnection connection) {
        super.prepareConnection(connection);
        // Every request the library prepares replaces the stored connection, so it always holds
        // the latest request made on this thread.
        lastConnection.set(connection);
    }

    HttpURLConnection getLastConnection() {
        return lastConnection.get();
    }
}

/*
 * Subclass of the library's protocol exception, so code catching either type sees the same
 * failure; of converts library instances into this type.
 */
package cn.lornelor.cloudnanyang.util.tus;

import java.net.HttpURLConnection;

/**
 * 上传协议错误；是 tus-java-client 同名异常的子类，TusExecutor 照样按它判断是否重试
 */
public class ProtocolException extends io.tus.java.client.ProtocolException {

    public ProtocolException(String message, HttpURLConnection connection) {
        super(message, connection);
    }

    /**
     * An instance of this class is returned as it is. Any other has its message and connection
     * copied, with the original kept as the cause so its stack trace survives.
     */
    static ProtocolException of(io.tus.java.client.ProtocolException e) {
        if (e instanceof ProtocolException) {
            return (ProtocolException) e;
        }
        ProtocolException wrapped = new ProtocolException(e.getMessage(), e.getCausingConnection());
        wrapped.initCause(e);
        return wrapped;
    }
}

// Stand-in for the Tencent LiteAV SDK's TXPlayInfoParams: a source given by url, or by app id, file id and signature.
package com.tencent.rtmp;

public class TXPlayInfoParams {
    private final int mAppId;
    private final String mFileId;
    private final String mPSign;
    private final String mUrl;
    private int mMediaType;

    public TXPlayInfoParams(String url) {
        mAppId = 0;
        mFileId = null;
        mPSign = null;
        mUrl = url;
    }

    public TXPlayInfoParams(int appId, String fileId, String pSign) {
        mAppId = appId;
        mFileId = fileId;
        mPSign = pSign;
        mUrl = null;
    }

    public void setMediaType(int mediaType) {
        mMediaType = mediaType;
    }

    public String getUrl() {
        return mUrl;
    }

    public String getFileId() {
        return mFileId;
    }
}

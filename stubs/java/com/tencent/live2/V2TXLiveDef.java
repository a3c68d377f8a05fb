// Stand-in for the Tencent LiteAV SDK's V2TXLiveDef: the types of the V2 live player API.
package com.tencent.live2;

public class V2TXLiveDef {
    public enum V2TXLiveFillMode {
        V2TXLiveFillModeFill,
        V2TXLiveFillModeFit
    }

    public enum V2TXLiveRotation {
        V2TXLiveRotation0,
        V2TXLiveRotation90,
        V2TXLiveRotation180,
        V2TXLiveRotation270
    }

    public static class V2TXLiveStreamInfo {
        public int width;
        public int height;
        public int bitrate;
        public String url;
    }

    public static class V2TXLiveAudioFrame {
        public byte[] data;
        public int sampleRate;
        public int channel;
    }

    public static class V2TXLiveVideoFrame {
        public int width;
        public int height;
    }

    public static class V2TXLiveLocalRecordingParams {
        public String filePath;
    }

    public static class V2TXLivePlayerStatistics {
        public int appCpu;
        public int systemCpu;
        public int width;
        public int height;
        public int fps;
        public int videoBitrate;
        public int audioBitrate;
        public int netSpeed;
        public int jitterBufferDelay;
        public int videoPacketLoss;
        public int audioPacketLoss;
        public int audioTotalBlockTime;
        public int videoTotalBlockTime;
        public int videoBlockRate;
        public int audioBlockRate;
        public int rtt;
    }
}

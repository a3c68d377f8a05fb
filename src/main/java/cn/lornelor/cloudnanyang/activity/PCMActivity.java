/*
 * Records 16 kHz mono 16-bit PCM from the microphone and streams it as Base64 text over a
 * WebSocket. The start button begins recording and, 1 ms later, posts SDK_MAX, which opens the
 * socket. The recording thread encodes each read and posts it to the main thread, where sendData
 * sends it only while the socket is open, so audio captured before the connection opens is
 * dropped. The first binary frame received sets isConnectGood. A close clears it and schedules
 * another SDK_MAX after 2 s, which reconnects only while the activity is alive and still not
 * connected.
 */
package cn.lornelor.cloudnanyang.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;

import java.net.URI;
import java.nio.ByteBuffer;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

public class PCMActivity extends AppCompatActivity {

    private static final String TAG = "OICQ";

    private AudioRecord audioRecord;
    /**
     * Sized to the device minimum buffer and reused on every read; each chunk is Base64-encoded on
     * the recording thread before the next read overwrites it.
     */
    private byte[] buffer;
    private Thread recordingThread;
    private MyWebSocketClient myWebSocketClient;
    /**
     * Used to move each encoded chunk onto the main thread before it is sent.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    private static final int SDK_MAX = 1000;
    private static final int SDK_OFF = 1001;
    private boolean isConnectGood = false;

    /**
     * Created during activity construction, so its callback runs on that thread's looper. SDK_MAX
     * reconnects and SDK_OFF shows an offline toast.
     */
    private Handler mHandler = new Handler(msg -> {
        switch (msg.what) {
            case SDK_MAX:
                // For example, after a close the message arrives 2 s later and restarts the
                // socket, unless the activity is destroyed or a binary frame has already marked
                // the link good.
                if(!isDestroyed() && !isConnectGood) {
                    Log.i(TAG, "handleMessage: restart");
                    start();
                }
                break;

            case SDK_OFF:
                AlertUtils.getsingleton().toast("该设备已离线");
                break;
        }
        return false;
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pcmactivity);

        initAudioRecord();

        findViewById(R.id.start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startRecording();
                // The recording starts first and the socket is opened 1 ms later through the
                // handler.
                mHandler.sendEmptyMessageDelayed(SDK_MAX, 1);
            }
        });
    }

    /**
     * 长链接发送 消息
     */
    public void sendData(String content) {
        // When there is no open client the chunk is discarded without retry.
        if (myWebSocketClient != null && myWebSocketClient.isOpen()) {
            Log.e("正式发送-------------------------------------", content + "---------------------------");
            myWebSocketClient.send(content);
        }
    }

    public void start() {
        try {
            // Only an already-open client is closed before the field is pointed at a new one.
            if (myWebSocketClient != null && myWebSocketClient.isOpen()) {
                myWebSocketClient.close();
            }
            String base = "wss://speech-server.example/ai-plat/iat";
            URI uri = URI.create(base);
            myWebSocketClient = new MyWebSocketClient(uri);
            // connect() in the java-websocket library returns at once; the handshake result
            // arrives later in onOpen or onError.
            myWebSocketClient.connect();
        } catch (Exception e) {
            Log.e("开始了", e.toString());
        }

    }

    // 长连接  建立
    private class MyWebSocketClient extends WebSocketClient {

        public MyWebSocketClient(URI httpUrl) {
            super(httpUrl);
        }

        // 打开
        @Override
        public void onOpen(ServerHandshake handShakeData) {
            Log.e("获取打开------------------------------------", "打开 socket  onOpen:————————----------------------------" + handShakeData.getHttpStatusMessage());
        }

        // 收到消息
        @Override
        public void onMessage(String content) {
            Log.e(TAG, "onMessage:n " + content);
            Log.e("获取string------------------------------------", "打开 socket  onOpen:————————----------------------------" + content);

            // This callback runs on the socket thread, so the toast is routed through mHandler.
            if(content.contains("终端不在线")){
                mHandler.sendEmptyMessage(SDK_OFF);
            }
        }

        // 收到数据
        @Override
        public void onMessage(ByteBuffer bytes) {
            // Any binary frame counts as proof of a working link and stops further reconnect
            // attempts.
            isConnectGood = true;
            Log.e("获取buffer------------------------------------", "打开 socket  onOpen:————————----------------------------" + bytes.toString());

        }

        // 长链接 关闭
        @Override
        public void onClose(int i, String s, boolean b) {
            Log.e(TAG, "onClose: ");
            // Clearing the flag lets the delayed SDK_MAX pass its check and reconnect.
            isConnectGood = false;
            mHandler.sendEmptyMessageDelayed(SDK_MAX,2000);
        }

        @Override
        public void onError(Exception e) {
            Log.e(TAG, "onError: " + e.toString());
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (myWebSocketClient != null && myWebSocketClient.isOpen()) {
            myWebSocketClient.close();
        }
        stopRecording();
        // Drops any reconnect or toast message still pending, so nothing runs after destruction.
        mHandler.removeCallbacksAndMessages(null);
    }

    // PCM  语音   录制
    public void initAudioRecord() {
        // 设置音频采样率，44100是目前的标准，但是某些设备仍然支持22050，16000，11025
        int sampleRateInHz = 16000;
        // 设置音频的录制的声道CHANNEL_IN_STEREO为双声道，CHANNEL_IN_MONO为单声道
        int channelConfig = AudioFormat.CHANNEL_IN_MONO;
        // 音频数据格式:PCM 16位每个样本。保证设备支持。PCM 8位每个样本。不一定能得到设备支持。
        int audioFormat = AudioFormat.ENCODING_PCM_16BIT;
        // 缓冲区字节大小
        int bufferSize = AudioRecord.getMinBufferSize(sampleRateInHz, channelConfig, audioFormat);
        // Without the permission the method returns and leaves audioRecord null, which turns
        // startRecording and stopRecording into no-ops; the permission is not requested here.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, sampleRateInHz, channelConfig, audioFormat, bufferSize);
        buffer = new byte[bufferSize];
    }

    public void startRecording() {
        // Prevents a second recording thread when the button is pressed again while recording.
        if (audioRecord == null || audioRecord.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) return;
        audioRecord.startRecording();
        // The thread keeps its own reference, so it does not depend on the field, which
        // stopRecording later sets to null.
        final AudioRecord recorder = audioRecord;
        Log.e("发送了什么-------------------------------------", "准备开始---------------------------");
        recordingThread = new Thread(new Runnable() {
            @Override
            public void run() {
                // The loop ends once stop() changes the recording state.
                while (recorder.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) {
                    int bytesRead = recorder.read(buffer, 0, buffer.length);
                    if (bytesRead > 0) {
                        // For example, a 1280-byte read is 40 ms of audio at 32000 bytes per
                        // second and encodes to 1708 characters.
                        String audioData = Base64.encodeToString(buffer, 0, bytesRead, Base64.NO_WRAP);
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                sendData(audioData);
                            }
                        });
                    }
                }
            }
        });
        recordingThread.start();
    }

    public void stopRecording() {
        if (audioRecord == null) return;
        // Stopping first makes the loop exit, and the join waits for it, so release() does not
        // happen during a read.
        audioRecord.stop();
        try {
            if (recordingThread != null) recordingThread.join();
        } catch (InterruptedException e) {
            // Restores the interrupt flag that the caught exception cleared.
            Thread.currentThread().interrupt();
        }
        audioRecord.release();
        // Nothing calls initAudioRecord again afterwards, so recording cannot be restarted in this
        // activity instance.
        audioRecord = null;
        if (recordingThread != null) {
            recordingThread.interrupt();
            recordingThread = null;
        }
    }
}

/*
 * Captures microphone audio as 16-bit mono PCM at 44100 Hz and Base64-encodes each chunk on a
 * background thread. initAudioRecord must run first, and it creates the recorder only when
 * RECORD_AUDIO is granted. startRecording then starts capture and the read loop. stopRecording
 * stops and releases the recorder and clears both references, so another session needs
 * initAudioRecord again.
 */
package cn.lornelor.cloudnanyang.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

import androidx.core.app.ActivityCompat;

public class AudioRecorderWithBase64 {
    private AudioRecord audioRecord;
    private Thread recordingThread;
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    private byte[] buffer;

    public void initAudioRecord(Context context) {
        // This minimum size sets both the recorder's internal buffer and the chunk size each read
        // fills.
        int bufferSize = AudioRecord.getMinBufferSize(44100, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);

        // 检查权限
        if (ActivityCompat.checkSelfPermission(context, android.Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            // Returns without creating a recorder, so if audioRecord is still null, startRecording
            // and stopRecording do nothing.
            return;
        }

        audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, 44100, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSize);
        buffer = new byte[bufferSize];
    }

    public void startRecording() {
        if (audioRecord != null) {
            audioRecord.startRecording();
            // 录音线程持有自己的引用，stopRecording置空字段后不会空指针
            final AudioRecord record = audioRecord;
            recordingThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    // The loop ends only once stop() takes the recorder out of the recording
                    // state; interrupt() alone would not end it, since this state is the only
                    // check.
                    while (record.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) {
                        int readSize = record.read(buffer, 0, buffer.length);
                        if (readSize > 0) {
                            // Only the first readSize bytes are encoded, so a short read does not
                            // include stale bytes from an earlier chunk; NO_WRAP keeps the output
                            // on one line.
                            final String base64Data = android.util.Base64.encodeToString(buffer, 0, readSize, android.util.Base64.NO_WRAP);
                            mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                }
                            });
                        }
                    }
                }
            });
            recordingThread.start();
        }
    }

    public void stopRecording() {
        if (audioRecord != null) {
            audioRecord.stop();
            audioRecord.release();
            audioRecord = null;
            if (recordingThread != null) {
                recordingThread.interrupt();
                recordingThread = null;
            }
        }
    }
}

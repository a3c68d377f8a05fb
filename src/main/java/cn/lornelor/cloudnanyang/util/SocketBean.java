/*
 * Keeps one OkHttp WebSocket open to a given URL, passes each received text message to a callback
 * on the activity's UI thread, and sends "ping" about every two seconds from a Handler loop.
 * initSocket builds the request, client, listener and socket once and starts the loop. The
 * listener's reconnect swaps mSocket for a new socket from the same request, and desSocket stops
 * the loop and closes the socket.
 */
package cn.lornelor.cloudnanyang.util;

import android.app.Activity;
import android.os.Handler;

import cn.lornelor.cloudnanyang.EchoWebSocketListener;

import dc.squareup.okhttp3.OkHttpClient;
import dc.squareup.okhttp3.Request;
import dc.squareup.okhttp3.WebSocket;

public class SocketBean {

    private Handler mHandler;
    private Request request;
    private OkHttpClient client;
    private EchoWebSocketListener listener;
    private WebSocket mSocket;
    /**
     * Time of the last ping. Starting at 0 makes the first heartbeat run send at once.
     */
    private long sendTime = 0L;
    private final long HEART_BEAT_RATE = 2000;//每隔2秒进行一次对长连接的心跳检测

    public interface OnMessageCallBack {
        void onGetMessage(WebSocket webSocket, String text);
    }

    //webSocket 客户端开启心跳元素
    private final Runnable heartBeatRunnable = new Runnable() {
        @Override
        public void run() {
            // The elapsed check skips a send when a run fires early, for example 1990 ms after the
            // last ping, and leaves it to the next run.
            if (System.currentTimeMillis() - sendTime >= HEART_BEAT_RATE) {
                mSocket.send("ping");//发送ping消息给服务器，进行长连接的心跳检测
                sendTime = System.currentTimeMillis();
            }
            // Reposting only while mHandler is set lets desSocket end the loop by nulling the
            // field.
            if (mHandler != null)
                mHandler.postDelayed(this, HEART_BEAT_RATE);//每隔一定的时间，对长连接进行一次心跳检测

        }
    };


    public void initSocket(final Activity activity, final String wsUrl, final OnMessageCallBack callBack) {
        // A non-null handler marks an active session, so repeated calls do nothing until desSocket
        // clears it. The no-argument Handler binds to the calling thread's Looper, so this must
        // run on a thread that has one.
        if (mHandler == null) {
            mHandler = new Handler();
            listener = new EchoWebSocketListener(new EchoWebSocketListener.ConnectListener() {
                @Override
                public void reconnect() {
                    // Once desSocket has nulled the handler, no new socket is opened.
                    if (mHandler != null) {
                        mSocket = client.newWebSocket(request, listener);
                    }
                }

                @Override
                public void onMessage(final WebSocket webSocket, final String text) {

                    try {
                        // Moves delivery onto the UI thread so the callback may touch views.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                callBack.onGetMessage(webSocket, text);
                            }
                        });
                    }catch (Exception e){

                    }
                }
            });
            request = new Request.Builder().url(wsUrl).build();
            client = new OkHttpClient();

            mSocket = client.newWebSocket(request, listener);

            mHandler.postDelayed(heartBeatRunnable, HEART_BEAT_RATE);//开启心跳检测
        }
    }


    public void desSocket() {
        if (mHandler != null) {
            // Passing null removes every pending heartbeat post.
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        if (mSocket != null) {
            mSocket.cancel();
            // 1000 is the WebSocket normal-closure code.
            mSocket.close(1000, null);
        }
    }

}

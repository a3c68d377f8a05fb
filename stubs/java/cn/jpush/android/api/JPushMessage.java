// Stand-in for JPush (JIGUANG push SDK, cn.jpush.android): no push server; a tag/alias operation result.
package cn.jpush.android.api;

public class JPushMessage {
    public String alias;
    public int errorCode;
    public int sequence;

    @Override
    public String toString() {
        return "JPushMessage{alias=" + alias + ", errorCode=" + errorCode + ", sequence=" + sequence + "}";
    }
}

/*
 * Callback contract for a single asynchronous result: success with a payload, or failure with a
 * code and message.
 */
package ad.api.callback;

public interface ResultCallback {

    void onSuccess(Object msg);

    void failure(int errorCode, String errorMsg);
}

/*
 * Receives the HTTP status code and the response text.
 */
package app.http.request;

public interface ResponseCallback {
    void onResponse(int code, String responseData);
}

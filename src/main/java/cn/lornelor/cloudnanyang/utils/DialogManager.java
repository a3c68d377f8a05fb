/*
 * Lazily creates one shared DialogManager that keeps the application context of the first Context
 * passed in; later calls return that instance and ignore their argument.
 */
package cn.lornelor.cloudnanyang.utils;

import android.content.Context;

public class DialogManager{

    private static DialogManager mInstance;
    private Context mContext;
    private DialogManager(Context context) {
        mContext=context.getApplicationContext();
    }

    public static DialogManager getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new DialogManager(context);
        }
        return mInstance;
    }

    public void showDialog() {
    }

}

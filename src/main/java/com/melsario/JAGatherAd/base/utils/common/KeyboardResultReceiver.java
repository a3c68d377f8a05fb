/*
 * Receives the outcome of a soft-keyboard request and notifies SoftInputHelper when the keyboard
 * is hidden, whether it already was or was just hidden.
 */
package com.melsario.JAGatherAd.base.utils.common;

import app.device.info.input.SoftInputHelper;

import android.os.Bundle;
import android.os.ResultReceiver;
import android.view.inputmethod.InputMethodManager;

/**
 * 功能描述：接收软用户输入结果
 */
public final class KeyboardResultReceiver extends ResultReceiver {
    protected KeyboardResultReceiver() {
        // A null Handler makes onReceiveResult run directly on the sending thread instead of being
        // posted.
        super(null);
    }

    @Override
    public void onReceiveResult(int resultCode, Bundle resultData) {
        if (resultCode == InputMethodManager.RESULT_UNCHANGED_HIDDEN || resultCode == InputMethodManager.RESULT_HIDDEN) {
            SoftInputHelper.onSoftInputHidden();
        }
    }
}

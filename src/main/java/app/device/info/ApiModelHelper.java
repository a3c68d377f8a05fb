/*
 * Exposes Android framework and AndroidX calls as plain static methods, so callers get each result
 * through one call on this class. Four methods build or fetch framework objects: a notification
 * channel and channel group, a job work item, a media session, and a dialog's back-invoked
 * dispatcher. Three methods forward their arguments unchanged to an AndroidX widget method. The
 * two parameterless methods have empty bodies. No state is held, so the methods can be called in
 * any order.
 */
package app.device.info;

import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.job.JobWorkItem;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.media.session.MediaSession;
import android.os.Bundle;
import android.util.AttributeSet;
import android.window.OnBackInvokedDispatcher;

import androidx.activity.ComponentDialog;
import androidx.appcompat.widget.ActivityChooserView;
import androidx.appcompat.widget.ButtonBarLayout;
import androidx.appcompat.widget.SearchView;

public final class ApiModelHelper {
    public static NotificationChannel newNotificationChannel(String id, CharSequence name, int importance) {
        return new NotificationChannel(id, name, importance);
    }

    public static NotificationChannelGroup newNotificationChannelGroup(String groupId, CharSequence groupName) {
        return new NotificationChannelGroup(groupId, groupName);
    }

    public static JobWorkItem newJobWorkItem(Intent intent) {
        return new JobWorkItem(intent);
    }

    public static MediaSession newMediaSession(Context context, String tag, Bundle sessionInfo) {
        return new MediaSession(context, tag, sessionInfo);
    }

    public static OnBackInvokedDispatcher getOnBackInvokedDispatcher(ComponentDialog dialog) {
        return dialog.getOnBackInvokedDispatcher();
    }

    public static void noOp() {
    }

    /**
     * Passes all six arguments straight through, in the same order, and adds no checks of its own,
     * so any null handling is the widget's.
     */
    public static void saveStyleableForView(ActivityChooserView view, Context context, int[] attrs, AttributeSet attrSet, TypedArray typedArray, int defStyleAttr, int defStyleRes) {
        view.saveAttributeDataForStyleable(context, attrs, attrSet, typedArray, defStyleAttr, defStyleRes);
    }

    public static void saveStyleableForLayout(ButtonBarLayout view, Context context, int[] attrs, AttributeSet attrSet, TypedArray typedArray, int defStyleAttr, int defStyleRes) {
        view.saveAttributeDataForStyleable(context, attrs, attrSet, typedArray, defStyleAttr, defStyleRes);
    }

    /**
     * The result of the refresh depends only on the widget's current text and adapter.
     */
    public static void refreshAutoComplete(SearchView.SearchAutoComplete autoComplete) {
        autoComplete.refreshAutoCompleteResults();
    }

    public static void noOpSecondary() {
    }

}

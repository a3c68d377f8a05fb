/*
 * Binds the activity_lock layout to typed references for its FrameLayout root and eight child
 * views, so callers reach them without repeated lookups. Callers either inflate the layout through
 * one of the two inflate methods, which both end in bind, or pass an already inflated root
 * straight to bind. bind looks up each required child in turn and builds the instance only when
 * every one is found; otherwise it throws and no binding is returned. All fields are final and set
 * once in the private constructor, so an instance keeps pointing at the view tree it was bound to.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.personview.CustomTextView;
import cn.lornelor.cloudnanyang.widgets.SwipeFinishLayout;

public final class ActivityLockBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout lockControl;

  @NonNull
  public final TextView lockDate;

  @NonNull
  public final TextView lockMusicArtsit;

  @NonNull
  public final TextView lockMusicLrc;

  @NonNull
  public final TextView lockMusicName;

  @NonNull
  public final SwipeFinishLayout lockRoot;

  @NonNull
  public final TextView lockTime;

  @NonNull
  public final CustomTextView lockTip;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null.
   */
  private ActivityLockBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout lockControl,
      @NonNull TextView lockDate, @NonNull TextView lockMusicArtsit,
      @NonNull TextView lockMusicLrc, @NonNull TextView lockMusicName,
      @NonNull SwipeFinishLayout lockRoot, @NonNull TextView lockTime,
      @NonNull CustomTextView lockTip) {
    this.rootView = rootView;
    this.lockControl = lockControl;
    this.lockDate = lockDate;
    this.lockMusicArtsit = lockMusicArtsit;
    this.lockMusicLrc = lockMusicLrc;
    this.lockMusicName = lockMusicName;
    this.lockRoot = lockRoot;
    this.lockTime = lockTime;
    this.lockTip = lockTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLockBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container; callers that
    // need them use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching would make it return the parent
    // instead of the layout root, and bind needs the root itself; the parent still supplies layout
    // parameters. When attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.activity_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLockBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump straight to the error path with id still
    // holding the ID being searched, so only the first missing view in this order is reported even
    // when several are absent.
    missingId: {
      id = R.id.lock_control;
      LinearLayout lockControl = ViewBindings.findChildViewById(rootView, id);
      if (lockControl == null) {
        break missingId;
      }

      id = R.id.lock_date;
      TextView lockDate = ViewBindings.findChildViewById(rootView, id);
      if (lockDate == null) {
        break missingId;
      }

      id = R.id.lock_music_artsit;
      TextView lockMusicArtsit = ViewBindings.findChildViewById(rootView, id);
      if (lockMusicArtsit == null) {
        break missingId;
      }

      id = R.id.lock_music_lrc;
      TextView lockMusicLrc = ViewBindings.findChildViewById(rootView, id);
      if (lockMusicLrc == null) {
        break missingId;
      }

      id = R.id.lock_music_name;
      TextView lockMusicName = ViewBindings.findChildViewById(rootView, id);
      if (lockMusicName == null) {
        break missingId;
      }

      id = R.id.lock_root;
      SwipeFinishLayout lockRoot = ViewBindings.findChildViewById(rootView, id);
      if (lockRoot == null) {
        break missingId;
      }

      id = R.id.lock_time;
      TextView lockTime = ViewBindings.findChildViewById(rootView, id);
      if (lockTime == null) {
        break missingId;
      }

      id = R.id.lock_tip;
      CustomTextView lockTip = ViewBindings.findChildViewById(rootView, id);
      if (lockTip == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; a root of another type fails here with
      // ClassCastException rather than with the missing-view error.
      return new ActivityLockBinding((FrameLayout) rootView, lockControl, lockDate,
          lockMusicArtsit, lockMusicLrc, lockMusicName, lockRoot, lockTime, lockTip);
    }
    // getResourceName turns the numeric ID into a readable name, so a missing lock_tip, for
    // example, gives a message ending in a name of the form package:id/lock_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

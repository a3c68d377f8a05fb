/*
 * Binds the audio_func_fragment layout, a LinearLayout root that holds five check boxes and two
 * text views, and exposes each of them as a final field so callers need no repeated id lookups.
 * Both inflate overloads build the view tree and pass it to bind. bind resolves the seven children
 * by id in a fixed order and constructs the holder only when all are found. bind can also be
 * called alone on a tree inflated elsewhere.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class AudioFuncFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView audioFilter;

  @NonNull
  public final CheckBox audioLd;

  @NonNull
  public final CheckBox audioPreview;

  @NonNull
  public final CheckBox bgm;

  @NonNull
  public final TextView bgmFilter;

  @NonNull
  public final CheckBox mute;

  @NonNull
  public final CheckBox ns;

  private AudioFuncFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView audioFilter,
      @NonNull CheckBox audioLd, @NonNull CheckBox audioPreview, @NonNull CheckBox bgm,
      @NonNull TextView bgmFilter, @NonNull CheckBox mute, @NonNull CheckBox ns) {
    this.rootView = rootView;
    this.audioFilter = audioFilter;
    this.audioLd = audioLd;
    this.audioPreview = audioPreview;
    this.bgm = bgm;
    this.bgmFilter = bgmFilter;
    this.mute = mute;
    this.ns = ns;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioFuncFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioFuncFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself rather than the
    // parent. When attachToParent is true, that root is then added by hand, and a null parent
    // makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.audio_func_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioFuncFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error below can name it.
    int id;
    missingId: {
      id = R.id.audio_filter;
      TextView audioFilter = ViewBindings.findChildViewById(rootView, id);
      if (audioFilter == null) {
        break missingId;
      }

      id = R.id.audio_ld;
      CheckBox audioLd = ViewBindings.findChildViewById(rootView, id);
      if (audioLd == null) {
        break missingId;
      }

      id = R.id.audio_preview;
      CheckBox audioPreview = ViewBindings.findChildViewById(rootView, id);
      if (audioPreview == null) {
        break missingId;
      }

      id = R.id.bgm;
      CheckBox bgm = ViewBindings.findChildViewById(rootView, id);
      if (bgm == null) {
        break missingId;
      }

      id = R.id.bgm_filter;
      TextView bgmFilter = ViewBindings.findChildViewById(rootView, id);
      if (bgmFilter == null) {
        break missingId;
      }

      id = R.id.mute;
      CheckBox mute = ViewBindings.findChildViewById(rootView, id);
      if (mute == null) {
        break missingId;
      }

      id = R.id.ns;
      CheckBox ns = ViewBindings.findChildViewById(rootView, id);
      if (ns == null) {
        break missingId;
      }

      // Five arguments are CheckBoxes, so swapping two of them would still compile, and the order
      // must match the constructor. The root cast runs only after every lookup has succeeded.
      return new AudioFuncFragmentBinding((LinearLayout) rootView, audioFilter, audioLd,
          audioPreview, bgm, bgmFilter, mute, ns);
    }
    // getResourceName returns the package:type/entry form, so a missing ns view gives a message
    // ending in id/ns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

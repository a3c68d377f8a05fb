/*
 * Binds the videoview_scenicweatherinfo layout: a RelativeLayout root that also serves as the
 * cover view, plus a LinearLayout and three TextViews found by ID. inflate creates the tree
 * without attaching it, optionally adds it to a parent, and hands it to bind. bind resolves the
 * four children in order and throws, naming the first missing ID, so a built binding always has
 * every field set.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class VideoviewScenicweatherinfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: bind assigns the cast root to both.
   */
  @NonNull
  public final RelativeLayout videoviewSceneweathercover;

  @NonNull
  public final LinearLayout videoviewSceniclayout;

  @NonNull
  public final TextView videoviewScenicpointtext;

  @NonNull
  public final TextView videoviewScenictext;

  @NonNull
  public final TextView videoviewWeathertext;

  private VideoviewScenicweatherinfoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout videoviewSceneweathercover,
      @NonNull LinearLayout videoviewSceniclayout, @NonNull TextView videoviewScenicpointtext,
      @NonNull TextView videoviewScenictext, @NonNull TextView videoviewWeathertext) {
    this.rootView = rootView;
    this.videoviewSceneweathercover = videoviewSceneweathercover;
    this.videoviewSceniclayout = videoviewSceniclayout;
    this.videoviewScenicpointtext = videoviewScenicpointtext;
    this.videoviewScenictext = videoviewScenictext;
    this.videoviewWeathertext = videoviewWeathertext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoviewScenicweatherinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null, because addView is called on it after
   * inflation.
   */
  @NonNull
  public static VideoviewScenicweatherinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.videoview_scenicweatherinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cover needs no lookup because it is the root; only the four children below can be missing,
   * and they are checked in the order written.
   */
  @NonNull
  public static VideoviewScenicweatherinfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a RelativeLayout throws ClassCastException
      // even if all children are present.
      RelativeLayout videoviewSceneweathercover = (RelativeLayout) rootView;

      // From here each lookup records its ID first, so a failed search leaves id naming the
      // missing view.
      id = R.id.videoview_sceniclayout;
      LinearLayout videoviewSceniclayout = ViewBindings.findChildViewById(rootView, id);
      if (videoviewSceniclayout == null) {
        break missingId;
      }

      id = R.id.videoview_scenicpointtext;
      TextView videoviewScenicpointtext = ViewBindings.findChildViewById(rootView, id);
      if (videoviewScenicpointtext == null) {
        break missingId;
      }

      id = R.id.videoview_scenictext;
      TextView videoviewScenictext = ViewBindings.findChildViewById(rootView, id);
      if (videoviewScenictext == null) {
        break missingId;
      }

      id = R.id.videoview_weathertext;
      TextView videoviewWeathertext = ViewBindings.findChildViewById(rootView, id);
      if (videoviewWeathertext == null) {
        break missingId;
      }

      // Reached only after all four child lookups returned non-null values.
      return new VideoviewScenicweatherinfoBinding((RelativeLayout) rootView,
          videoviewSceneweathercover, videoviewSceniclayout, videoviewScenicpointtext,
          videoviewScenictext, videoviewWeathertext);
    }
    // Example: if videoview_weathertext is absent, the first three lookups succeed, id stays
    // R.id.videoview_weathertext, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

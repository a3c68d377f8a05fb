/*
 * Binds the multi_news_homevideo layout: a LinearLayout root holding a MyYSNYVideo and a TextView.
 * inflate builds the tree and calls bind, which finds both children by ID before the private
 * constructor runs, so neither field is ever null.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.video.MyYSNYVideo;

public final class MultiNewsHomevideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyYSNYVideo liveVideoview;

  @NonNull
  public final TextView nameTitle;

  private MultiNewsHomevideoBinding(@NonNull LinearLayout rootView,
      @NonNull MyYSNYVideo liveVideoview, @NonNull TextView nameTitle) {
    this.rootView = rootView;
    this.liveVideoview = liveVideoview;
    this.nameTitle = nameTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the root gets no layout params derived from one.
   */
  @NonNull
  public static MultiNewsHomevideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiNewsHomevideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind casts. Attaching,
    // if requested, follows through addView.
    View root = inflater.inflate(R.layout.multi_news_homevideo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiNewsHomevideoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    // live_videoview is checked first, so if both views are missing the error names
    // live_videoview.
    missingId: {
      id = R.id.live_videoview;
      MyYSNYVideo liveVideoview = ViewBindings.findChildViewById(rootView, id);
      if (liveVideoview == null) {
        break missingId;
      }

      id = R.id.name_title;
      TextView nameTitle = ViewBindings.findChildViewById(rootView, id);
      if (nameTitle == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout. Otherwise ClassCastException is thrown
      // instead of the missing-view NullPointerException.
      return new MultiNewsHomevideoBinding((LinearLayout) rootView, liveVideoview, nameTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

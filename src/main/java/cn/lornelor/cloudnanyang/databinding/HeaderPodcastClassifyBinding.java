/*
 * Binds the header_podcast_classify layout and exposes a LoadingCover, a RecyclerView, a
 * ChannelTablayout and a TextView from a RelativeLayout root. inflate builds the tree unattached
 * and hands it to bind. bind resolves the four children in order and then constructs the holder or
 * throws naming the first missing id.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.widgets.ChannelTablayout;
import cn.lornelor.cloudnanyang.widgets.LoadingCover;

public final class HeaderPodcastClassifyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared with the LoadingCover type, so the layout's coverview must be that class, or
   * assigning the lookup's result throws ClassCastException.
   */
  @NonNull
  public final LoadingCover coverview;

  @NonNull
  public final RecyclerView rlv;

  @NonNull
  public final ChannelTablayout tablayout;

  @NonNull
  public final TextView tvNoData;

  private HeaderPodcastClassifyBinding(@NonNull RelativeLayout rootView,
      @NonNull LoadingCover coverview, @NonNull RecyclerView rlv,
      @NonNull ChannelTablayout tablayout, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.coverview = coverview;
    this.rlv = rlv;
    this.tablayout = tablayout;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderPodcastClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderPodcastClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent without attaching. Adding happens below only on request,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.header_podcast_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderPodcastClassifyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.coverview;
      LoadingCover coverview = ViewBindings.findChildViewById(rootView, id);
      if (coverview == null) {
        break missingId;
      }

      id = R.id.rlv;
      RecyclerView rlv = ViewBindings.findChildViewById(rootView, id);
      if (rlv == null) {
        break missingId;
      }

      id = R.id.tablayout;
      ChannelTablayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // Only here is the root cast to RelativeLayout, so a layout whose root is another type
      // throws ClassCastException after every child lookup has succeeded.
      return new HeaderPodcastClassifyBinding((RelativeLayout) rootView, coverview, rlv, tablayout,
          tvNoData);
    }
    // For instance, if tablayout and tv_no_data are both missing, the break happens at tablayout,
    // so only its resource name reaches the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

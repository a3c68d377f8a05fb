/*
 * Holds the header_tv_play layout's root LinearLayout and six child views, among them a GzLayout
 * and a RoundImageView, in final fields. inflate builds the view tree and hands its root to bind.
 * bind checks the six ids in a fixed order. It either builds the object with every field set or
 * throws NullPointerException for the first id it cannot find.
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
import cn.lornelor.cloudnanyang.personview.RoundImageView;
import cn.lornelor.cloudnanyang.widgets.GzLayout;

/**
 * A view binding class for the layout {@code header_tv_play}.
 */
public final class HeaderTvPlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GzLayout gzOriGz;

  @NonNull
  public final LinearLayout linTitle;

  @NonNull
  public final RoundImageView rmgOriImg;

  @NonNull
  public final TextView tvOriName;

  @NonNull
  public final TextView tvTitleTime;

  @NonNull
  public final TextView tvTitleTitle;

  /**
   * Only bind calls this, after all six lookups succeed. The fields are never reassigned, so a
   * binding keeps pointing at the same views even if they are later removed from the tree.
   */
  private HeaderTvPlayBinding(@NonNull LinearLayout rootView, @NonNull GzLayout gzOriGz,
      @NonNull LinearLayout linTitle, @NonNull RoundImageView rmgOriImg,
      @NonNull TextView tvOriName, @NonNull TextView tvTitleTime,
      @NonNull TextView tvTitleTitle) {
    this.rootView = rootView;
    this.gzOriGz = gzOriGz;
    this.linTitle = linTitle;
    this.rmgOriImg = rmgOriImg;
    this.tvOriName = tvOriName;
    this.tvTitleTime = tvTitleTime;
    this.tvTitleTitle = tvTitleTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderTvPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderTvPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_tv_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderTvPlayBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Order decides what is reported. If both lin_title and tv_title_time are missing, the break
    // at lin_title comes first, so only R.id.lin_title appears in the message.
    missingId: {
      id = R.id.gz_ori_gz;
      GzLayout gzOriGz = ViewBindings.findChildViewById(rootView, id);
      if (gzOriGz == null) {
        break missingId;
      }

      id = R.id.lin_title;
      LinearLayout linTitle = ViewBindings.findChildViewById(rootView, id);
      if (linTitle == null) {
        break missingId;
      }

      id = R.id.rmg_ori_img;
      RoundImageView rmgOriImg = ViewBindings.findChildViewById(rootView, id);
      if (rmgOriImg == null) {
        break missingId;
      }

      id = R.id.tv_ori_name;
      TextView tvOriName = ViewBindings.findChildViewById(rootView, id);
      if (tvOriName == null) {
        break missingId;
      }

      id = R.id.tv_title_time;
      TextView tvTitleTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTime == null) {
        break missingId;
      }

      id = R.id.tv_title_title;
      TextView tvTitleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTitle == null) {
        break missingId;
      }

      // rootView is cast here, after all lookups, so a root of another class shows up as
      // ClassCastException only when every child exists.
      return new HeaderTvPlayBinding((LinearLayout) rootView, gzOriGz, linTitle, rmgOriImg,
          tvOriName, tvTitleTime, tvTitleTitle);
    }
    // id still holds the last id tried, which after any break is the missing one. getResourceName
    // turns it into the package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

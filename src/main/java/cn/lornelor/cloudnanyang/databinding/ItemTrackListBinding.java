/*
 * Inflates or wraps the item_track_list layout and gives typed access to its image, RecyclerView,
 * root layout and four text views. Both inflate overloads end in bind, which finds each required
 * child by id and throws if one is absent, so every field of a returned binding holds a view.
 */
package cn.lornelor.cloudnanyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

/**
 * A view binding class for the layout file {@code item_track_list.xml}
 */
public final class ItemTrackListBinding implements ViewBinding {
  /**
   * The top view of the layout; bind stores the same object here and in root.
   */
  @NonNull
  private final LinearLayout rootView;

  public final ImageView imgPic;

  public final RecyclerView rcy;

  public final LinearLayout root;

  public final TextView tvContent;

  public final TextView tvTime;

  public final TextView tvTitle;

  public final TextView tvZhongyao;

  private ItemTrackListBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgPic,
      @NonNull RecyclerView rcy, @NonNull LinearLayout root, @NonNull TextView tvContent,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvZhongyao) {
    this.rootView = rootView;
    this.imgPic = imgPic;
    this.rcy = rcy;
    this.root = root;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvZhongyao = tvZhongyao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params; attaching is done separately
    // and then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_track_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrackListBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before searching, so after a break id names the missing view; e.g.
    // with tv_time and tv_title both absent, tv_time is checked first and is the one reported.
    missingId: {
      id = R.id.img_pic;
      ImageView imgPic = ViewBindings.findChildViewById(rootView, id);
      if (imgPic == null) {
        break missingId;
      }

      id = R.id.rcy;
      RecyclerView rcy = ViewBindings.findChildViewById(rootView, id);
      if (rcy == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after img_pic and rcy
      // were already found.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_zhongyao;
      TextView tvZhongyao = ViewBindings.findChildViewById(rootView, id);
      if (tvZhongyao == null) {
        break missingId;
      }

      return new ItemTrackListBinding((LinearLayout) rootView, imgPic, rcy, root, tvContent,
          tvTime, tvTitle, tvZhongyao);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the full resource name of the missing id rather than its number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

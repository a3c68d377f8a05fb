/*
 * Holds typed references into the dialog_tv_play_list layout: imgTitleExpand, the rcyTvListPlay
 * list, tvTvName and a plain View, plus the root LinearLayout under both rootView and relRoot.
 * Both inflate overloads end in bind, which either returns a binding with every field filled or
 * throws, naming the first missing ID.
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

public final class DialogTvPlayListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgTitleExpand;

  @NonNull
  public final RecyclerView rcyTvListPlay;

  @NonNull
  public final LinearLayout relRoot;

  @NonNull
  public final TextView tvTvName;

  @NonNull
  public final View view;

  private DialogTvPlayListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgTitleExpand, @NonNull RecyclerView rcyTvListPlay,
      @NonNull LinearLayout relRoot, @NonNull TextView tvTvName, @NonNull View view) {
    this.rootView = rootView;
    this.imgTitleExpand = imgTitleExpand;
    this.rcyTvListPlay = rcyTvListPlay;
    this.relRoot = relRoot;
    this.tvTvName = tvTvName;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTvPlayListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTvPlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached during inflation so bind receives the layout root; attaching happens through
    // addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_tv_play_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTvPlayListBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks here to the throw, with id naming the lookup that failed; if
    // img_title_expand is found but rcy_tv_list_play is not, the message names rcy_tv_list_play.
    missingId: {
      id = R.id.img_title_expand;
      ImageView imgTitleExpand = ViewBindings.findChildViewById(rootView, id);
      if (imgTitleExpand == null) {
        break missingId;
      }

      id = R.id.rcy_tv_list_play;
      RecyclerView rcyTvListPlay = ViewBindings.findChildViewById(rootView, id);
      if (rcyTvListPlay == null) {
        break missingId;
      }

      // Same object as rootView, taken by cast since findChildViewById does not return the root
      // itself.
      LinearLayout relRoot = (LinearLayout) rootView;

      id = R.id.tv_tv_name;
      TextView tvTvName = ViewBindings.findChildViewById(rootView, id);
      if (tvTvName == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new DialogTvPlayListBinding((LinearLayout) rootView, imgTitleExpand, rcyTvListPlay,
          relRoot, tvTvName, view);
    }
    // Maps the failing numeric ID to its resource name; the resulting NullPointerException leaves
    // bind without returning a binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the views of the dialog_tv layout, whose root LinearLayout is exposed both through getRoot
 * and as relRoot. Inflation always goes through bind, which resolves imgCached, imgClose,
 * rcyTvList and tvTitle by ID and throws on the first one missing.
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

public final class DialogTvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCached;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RecyclerView rcyTvList;

  /**
   * Same object as rootView; bind fills it by casting the root, because findChildViewById only
   * looks below it.
   */
  @NonNull
  public final LinearLayout relRoot;

  @NonNull
  public final TextView tvTitle;

  private DialogTvBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCached,
      @NonNull ImageView imgClose, @NonNull RecyclerView rcyTvList,
      @NonNull LinearLayout relRoot, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgCached = imgCached;
    this.imgClose = imgClose;
    this.rcyTvList = rcyTvList;
    this.relRoot = relRoot;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout root rather than parent; the optional addView
    // below does the attaching, and throws if parent is null.
    View root = inflater.inflate(R.layout.dialog_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTvBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so that, after a break, it names the view that was not
    // found; with img_cached and img_close present but rcy_tv_list absent, the message names
    // rcy_tv_list.
    missingId: {
      id = R.id.img_cached;
      ImageView imgCached = ViewBindings.findChildViewById(rootView, id);
      if (imgCached == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.rcy_tv_list;
      RecyclerView rcyTvList = ViewBindings.findChildViewById(rootView, id);
      if (rcyTvList == null) {
        break missingId;
      }

      LinearLayout relRoot = (LinearLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogTvBinding((LinearLayout) rootView, imgCached, imgClose, rcyTvList, relRoot,
          tvTitle);
    }
    // getResourceName gives the readable name of the failing ID for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a LinearLayout-rooted layout with two ImageViews and two TextViews, and exposes the root a
 * second time as rootAddition. inflate creates the tree and hands its root to bind. bind checks
 * the children in order and either builds the binding or throws, naming the first absent id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lornelor.cloudnanyang.R;

public final class HeaderHeaderVersionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgSj;

  /**
   * The same view as rootView, obtained in bind by casting rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout rootAddition;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvVersion;

  private HeaderHeaderVersionBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgDelete,
      @NonNull ImageView imgSj, @NonNull LinearLayout rootAddition, @NonNull TextView tvDownload,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.imgSj = imgSj;
    this.rootAddition = rootAddition;
    this.tvDownload = tvDownload;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderHeaderVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true with a null parent makes parent.addView throw
   * NullPointerException. Attaching after inflation keeps the inflated root as bind's input.
   */
  @NonNull
  public static HeaderHeaderVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_header_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order of search: img_delete, img_sj, tv_download, tv_version. If img_sj and tv_version are
   * both missing, only img_sj is reported.
   */
  @NonNull
  public static HeaderHeaderVersionBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id still held in `id`.
    int id;
    missingId: {
      id = R.id.img_delete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.img_sj;
      ImageView imgSj = ViewBindings.findChildViewById(rootView, id);
      if (imgSj == null) {
        break missingId;
      }

      // Cast without a lookup, placed between the searches. A non-LinearLayout root throws
      // ClassCastException here before tv_download or tv_version is checked.
      LinearLayout rootAddition = (LinearLayout) rootView;

      id = R.id.tv_download;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      return new HeaderHeaderVersionBinding((LinearLayout) rootView, imgDelete, imgSj, rootAddition,
          tvDownload, tvVersion);
    }
    // id still holds the id of the lookup that returned null, and getResourceName makes it
    // readable for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
